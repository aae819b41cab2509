/*
 * Shows the agent locations for one district that the user picks. onCreate builds the screen and a
 * GeneralRemitPresenter, whose constructor hands itself back through setPresenter. Tapping the
 * district name opens SelectDistrictActivity. Its reply, a Gson-encoded district under the
 * "district" extra, starts presenter.getAddress. The presenter answers through setUpAddress, which
 * fills rvAgents, or showErrorMsg, which shows the text in tvEmpty, while showProgress and
 * hideProgress share the progressDialog field. Apart from setPresenter, the session handling and
 * these callbacks, the View methods do nothing here, and isValid returns false.
 */
package com.nornerix.mbankcore.remittance.findAgent;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityFindAgentBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.SelectDistrictActivity;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.mvp.GeneralRemitContract;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.mvp.GeneralRemitPresenter;
import com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails.branch_selection.adapter.BranchSelectAdapter;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListDetails;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankLisDetail;
import com.nornerix.mbankcore.remittance.send_money.model.RemittanceChargeDetail;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the remittance agent locations of a district. The district is picked with
 * SelectDistrictActivity; the locations come from the general-remit presenter.
 */
public class FindAgentActivity extends BaseActivity implements GeneralRemitContract.View {
    /**
     * Request code checked in onActivityResult, so only the district picker's reply starts a
     * lookup.
     */
    private static final int REQUEST_DISTRICT = 101;
    ActivityFindAgentBinding binding;
    private GeneralRemitContract.Presenter presenter;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private CustomProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_agent);
        // The cast requires the application object to be a MoboScanApplication and throws
        // ClassCastException otherwise.
        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        // Preferences must exist before the presenter is built, because it receives them;
        // accessTokenFailed also writes the session flag through this field.
        preferences = new TmkSharedPreferences(getApplicationContext());
        // the presenter hands itself back through setPresenter
        new GeneralRemitPresenter(this, daoSession, preferences, getApplicationContext());

        setSupportActionBar(binding.toolbarFindAgent.toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Find Agents");
        binding.toolbarFindAgent.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow closes the screen without setting a result.
                finish();
            }
        });

        binding.rvAgents.setLayoutManager(new LinearLayoutManager(this));
        binding.tvDistrictName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's answer comes back in onActivityResult under REQUEST_DISTRICT.
                startActivityForResult(new Intent(FindAgentActivity.this, SelectDistrictActivity.class), REQUEST_DISTRICT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any returned intent that carries a district extra is
        // accepted, and a reply with no intent is ignored through the null check.
        if (requestCode == REQUEST_DISTRICT && data != null && data.getStringExtra("district") != null) {
            // The extra is a JSON string, and Gson rebuilds the DistrictListDetails from it; only
            // its name is used for display and for the lookup.
            DistrictListDetails district = new Gson().fromJson(data.getStringExtra("district"), DistrictListDetails.class);
            binding.tvDistrictName.setText(district.getDistrictName());
            // Clearing the list before the request means an error reply leaves only the tvEmpty
            // message on screen, not the previous district's agents.
            binding.rvAgents.setAdapter(null);
            // The reply arrives later through setUpAddress or showErrorMsg.
            presenter.getAddress(district.getDistrictName());
        }
    }

    @Override
    public void setUpAddress(ArrayList<RemitBankLisDetail> locations) {
        // Hides any message left by an earlier failed lookup.
        binding.tvEmpty.setVisibility(View.GONE);
        // Each reply builds a fresh adapter over the given list, replacing whatever was shown
        // before.
        BranchSelectAdapter adapter = new BranchSelectAdapter(getApplicationContext(), locations, "agent");
        // The list is for reading only; a tap on a location does nothing.
        adapter.setOnDistrictSelectedListener(new BranchSelectAdapter.onItemSelectedListener() {
            @Override
            public void onDistrictSelected(RemitBankLisDetail remitBankLisDetail) {

            }
        });
        binding.rvAgents.setAdapter(adapter);
    }

    @Override
    public void setPresenter(GeneralRemitContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Title and message are ignored. Each call overwrites progressDialog, so hideProgress
        // dismisses only the latest dialog.
        progressDialog = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        // Any exception from dismiss is printed rather than thrown, so a late hide does not crash
        // the screen.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // The empty-state text doubles as the error display; the next successful setUpAddress
        // hides it again.
        binding.tvEmpty.setVisibility(View.VISIBLE);
        binding.tvEmpty.setText(message);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // A false flag does nothing. Only an expired session stores the flag and, once the dialog
        // is dismissed, opens the lock screen with this class's simple name.
        if (isExpired) {
            preferences.setTokenExpired(true);
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            FindAgentActivity.this.showLockScreen(FindAgentActivity.class.getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void showSuccessSms(String message) {

    }

    /**
     * The rest of the shared contract is not used on this screen.
     */
    @Override
    public boolean isValid() {
        // Presenter.isValid forwards here, so on this screen it always yields false.
        return false;
    }

    @Override
    public void setUpRemitPayType(HashMap<String, String> remitPayType) {

    }

    @Override
    public void setUpRemitBankList(ArrayList<RemitBankLisDetail> banks) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {

    }

    @Override
    public void setUpCharge(RemittanceChargeDetail charge) {

    }

    @Override
    public void setUpDistrict(ArrayList<DistrictListDetails> districts) {

    }

    @Override
    public void setLocationList(ArrayList<RemitBankLisDetail> locations) {

    }
}

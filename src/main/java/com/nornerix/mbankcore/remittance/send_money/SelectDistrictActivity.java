/*
 * Shows a searchable list of districts and returns the one the user taps to the calling activity.
 * onCreate inflates the layout with data binding, creates a GeneralRemitPresenter and asks it for
 * districts; the presenter field is filled only through setPresenter. The list arrives in
 * setUpDistrict, which builds the adapter and links the search box to the adapter's filter. On a
 * selection it sets a RESULT_OK intent carrying the DistrictListDetails as Gson JSON under
 * "district", then finishes. The progress, error and session-expiry callbacks show dialogs, and an
 * expired session opens the lock screen through BaseActivity.showLockScreen; the other
 * GeneralRemitContract callbacks have empty bodies.
 */
package com.nornerix.mbankcore.remittance.send_money;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivitySelectDistrictBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.adapter.DistrictAdapter;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.mvp.GeneralRemitContract;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.mvp.GeneralRemitPresenter;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListDetails;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankLisDetail;
import com.nornerix.mbankcore.remittance.send_money.model.RemittanceChargeDetail;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectDistrictActivity extends BaseActivity implements GeneralRemitContract.View {
    ActivitySelectDistrictBinding binding;
    private GeneralRemitContract.Presenter presenter;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private CustomProgressDialogFragment progressDialog;
    /**
     * Keeps the adapter from an earlier delivery if a later one is null, in which case the
     * listeners are rebound to that older adapter.
     */
    private DistrictAdapter districtAdapter;
    ArrayList<DistrictListDetails> districtListDetailsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_select_district, sets it as the content view and returns the generated
        // binding in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_district);
        // Casts the application object to MoboScanApplication to reach the shared DaoSession; any
        // other Application class throws ClassCastException here.
        daoSession = ((MoboScanApplication) getApplicationContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getApplicationContext());
        // Here the view is the first constructor argument. The presenter object is not kept, so
        // presenter.getDistrict() below depends on setPresenter having already stored it, or it
        // throws NullPointerException.
        new GeneralRemitPresenter(this, daoSession, preferences, getApplicationContext());

        setSupportActionBar(binding.toolbar.toolbar);
        // Unlike the city screen, the title is set on the action bar itself rather than on a
        // custom title view. getSupportActionBar is non-null after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select District");
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The result comes back through setUpDistrict; the other setUp callbacks do nothing on
        // this screen.
        presenter.getDistrict();

    }

    @Override
    public void setUpRemitPayType(HashMap<String, String> mode) {

    }

    @Override
    public void setUpRemitBankList(ArrayList<RemitBankLisDetail> remitBankList) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> objRp) {

    }

    @Override
    public void setUpCharge(RemittanceChargeDetail details) {

    }

    @Override
    public void setUpAddress(ArrayList<RemitBankLisDetail> list) {

    }

    @Override
    public void setUpDistrict(ArrayList<DistrictListDetails> details) {
        this.districtListDetailsList = details;
        if (districtListDetailsList != null) {
            districtAdapter = new DistrictAdapter(getApplicationContext(), details);
            binding.recyclerSelectDistrict.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerSelectDistrict.setNestedScrollingEnabled(false);
            binding.recyclerSelectDistrict.setAdapter(districtAdapter);
        }
        // Example: a null list on the first call leaves districtAdapter null, so the method
        // returns here before any listener is attached and the list stays empty.
        if (districtAdapter == null) return;

        // The listener is replaced on every delivery that has an adapter. Each keystroke and each
        // submit applies the same filter. Returning false keeps SearchView's default behaviour.
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                districtAdapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                districtAdapter.getFilter().filter(s);
                return false;
            }
        });

        districtAdapter.setOnDistrictSelectedListener(new DistrictAdapter.onItemSelectedListener() {
            @Override
            public void onDistrictSelected(DistrictListDetails districtListDetails) {
                // The caller must read the "district" extra and turn the JSON back into
                // DistrictListDetails with Gson; nothing else is put in the intent.
                setResult(RESULT_OK, new Intent().putExtra("district", new Gson().toJson(districtListDetails)));
                finish();
            }
        });

    }

    @Override
    public void setLocationList(ArrayList<RemitBankLisDetail> list) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void setPresenter(GeneralRemitContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Only delegates to the superclass, so view inflation behaves as in AppCompat.
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void showProgress(String tittle, String msg) {
        // Only the first call creates the dialog; while the field is set, later calls do nothing.
        // The title and message are ignored.
        if (progressDialog == null)
            progressDialog = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        // Any exception from dismissing is printed and swallowed, so hiding cannot crash the
        // screen.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String headerContent, String errorMessage) {
        // Unlike the city screen, an exception while showing this dialog is not caught and passes
        // back to the caller.
        Utility.showInfoDialog(this, headerContent, errorMessage);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // A false isExpired does nothing. The flag is written first, so the stored state reads
        // expired even if the dialog is never dismissed.
        if (isExpired) {
            preferences.setTokenExpired(true);
            // The dialog is tied to this activity. Dismissing it opens the lock screen on this
            // activity, tagged with this activity's class name.
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // The class's simple name is passed to showLockScreen to identify
                            // which screen started the lock.
                            SelectDistrictActivity.this.showLockScreen(SelectDistrictActivity.class.getSimpleName());
                        }
                    });
        }

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public boolean isValid() {
        return false;
    }
}

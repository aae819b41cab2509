/*
 * Shows a searchable list of remittance companies and returns the one the user picks to the screen
 * that opened it. onCreate builds a RequestRemittPresenter, which registers itself through
 * setPresenter and asks its model for the list. The presenter then calls back into showProgress
 * and hideProgress, and then into setupLocations, showErrorMsg or accessTokenFailed.
 * setupLocations builds the adapter, wires the search box to the adapter's filter and sends the
 * chosen company back as JSON under the "company" extra with RESULT_OK. The account, payment and
 * setup methods of the interface are empty here, since this screen only starts the company-list
 * request.
 */
package com.nornerix.mbankcore.banking.RequestRemitt;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.banking.RequestRemitt.mvp.RequestRemittInterface;
import com.nornerix.mbankcore.banking.RequestRemitt.mvp.RequestRemittPresenter;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemitRequestResponse;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemittanceResponseDetails;
import com.nornerix.mbankcore.databinding.ActivityShowResultRemittBinding;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyActivity extends AppCompatActivity implements RequestRemittInterface.View
{
    ActivityShowResultRemittBinding binding;
    CompanyAdapter companyAdapter;
    ArrayList<RemittanceResponseDetails> company;
    RequestRemittInterface.Presenter presenter;
    private CustomProgressDialogFragment progressDialogFragment;
    TmkSharedPreferences preferences;
    DaoSession daoSession;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityShowResultRemittBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The application object owns the DaoSession. The presenter's model reads the stored token
        // from it when it is built, so the session must be fetched before the presenter is
        // created.
        daoSession = ((MoboScanApplication) getApplicationContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getApplicationContext());
        // The presenter's constructor calls setPresenter with itself, so the field ends up holding
        // the same object assigned here.
        presenter = new RequestRemittPresenter(this,daoSession,preferences);
        company = new ArrayList<>();
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Uses the caller's "title" extra when one is given, otherwise a fixed title.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title")!=null?getIntent().getStringExtra("title"):"Select Company");
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        // Starts the only request this screen makes. The result arrives later through
        // setupLocations, showErrorMsg or accessTokenFailed, each after hideProgress.
        presenter.getRemitLocation();



    }

    @Override
    public void setupLocations(List<RemittanceResponseDetails> companies)
    {
        // A null list is stored as null and leaves the recycler without an adapter, so nothing is
        // listed.
        company = (ArrayList<RemittanceResponseDetails>) companies;
        if (companies != null)
        {
            companyAdapter = new CompanyAdapter(getApplicationContext(), (ArrayList<RemittanceResponseDetails>) companies);
            binding.recyclerSelectCompany.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            binding.recyclerSelectCompany.setNestedScrollingEnabled(false);
            binding.recyclerSelectCompany.setAdapter(companyAdapter);
        }

        // The listener is set even when no adapter exists, and both callbacks then do nothing.
        // Returning false leaves SearchView's default handling in place, and each keystroke
        // re-filters the list.
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String s)
            {
                if (companyAdapter != null)
                    companyAdapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s)
            {
                if (companyAdapter != null)
                    companyAdapter.getFilter().filter(s);
                return false;
            }
        });

        if (companyAdapter != null)
        {
            // Selection can only be wired when an adapter was built, so a null list gives a screen
            // that can only be left through the toolbar.
            companyAdapter.setOnCompanySelectedListener(new CompanyAdapter.onItemSelectedListener()
            {
                @Override
                public void onCompanySelected(RemittanceResponseDetails remittanceResponseDetails)
                {
                    // The selected item is serialized with Gson into a string extra, so the
                    // receiver must parse that JSON back into RemittanceResponseDetails.
                    Intent result = new Intent().putExtra("company", new Gson().toJson(remittanceResponseDetails));
                    setResult(RESULT_OK, result);
                    finish();
                }
            });
        }

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setPresenter(RequestRemittInterface.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> allAccounts) {

    }

    @Override
    public void setUpOnPayment(RemitRequestResponse response) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String successMsg) {

    }

    @Override
    public void showProgress(String title, String message) {
        // A dialog is created only when none is held, so repeated calls do not stack dialogs.
        if (progressDialogFragment == null) {
            progressDialogFragment = Utility.showCustomDialog(SelectCompanyActivity.this);
        }
    }

    @Override
    public void hideProgress() {
        // Any exception from dismissing is logged and swallowed so that hiding the progress cannot
        // crash the response callback.
        try {
            if (progressDialogFragment != null) {
                progressDialogFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            Utility.showInfoDialog(this, title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only true does anything here. The expired flag is saved and, once the info dialog is
        // dismissed, the lock screen is started. With false the call has no effect.
        if (isExpired) {
            preferences.setTokenExpired(true);
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // This screen is no BaseActivity, so it opens the lock screen itself.
                    startActivity(new Intent(SelectCompanyActivity.this, LockScreenActivity.class));
                }
            });
        }
    }
}

/*
 * Builds the bank picker: the presenter is created, then the toolbar, the shared load-fund
 * BankListAdapter and the search box are wired, and getBankList runs last. A tapped bank goes back
 * as JSON, search text goes through the adapter's own Filter, and the View methods below show
 * progress, errors and session expiry as dialogs.
 */
package com.nornerix.mbankcore.creditcard.banklist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.creditcard.banklist.mvp.CreditCardBankListContract;
import com.nornerix.mbankcore.creditcard.banklist.mvp.CreditCardBankListPresenter;
import com.nornerix.mbankcore.databinding.LayoutCreditCardBankListBinding;
import com.nornerix.mbankcore.loadFund.banklist.BankListAdapter;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

/**
 * Lists the card-issuing banks. The chosen one goes back to the caller with RESULT_OK, as JSON
 * under the "bank" extra.
 */
public class CreditCardBankListActivity extends BaseActivity implements CreditCardBankListContract.View {

    LayoutCreditCardBankListBinding binding;
    CreditCardBankListContract.Presenter presenter;
    BankListAdapter bankListAdapter;
    CustomProgressDialogFragment progressDialog;
    TmkSharedPreferences tmkSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_credit_card_bank_list);
        DaoSession daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        // The new instance is not kept here; only setPresenter writes the presenter field, so
        // getBankList below relies on that call having happened by then.
        new CreditCardBankListPresenter(daoSession, tmkSharedPreferences, this);

        setSupportActionBar(binding.toolbarTop.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The platform title is hidden so only the layout's toolbarTitle shows.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbarTop.toolbarTitle.setText("Choose Bank");
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bankListAdapter = new BankListAdapter(getApplicationContext());
        binding.rvBankList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBankList.setAdapter(bankListAdapter);
        bankListAdapter.setOnItemClickListener(new BankListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Datum datum, int position) {
                // A fresh Gson serialises the chosen Datum, so the caller parses the JSON under
                // "bank" back into a Datum.
                setResult(RESULT_OK, new Intent().putExtra("bank", new Gson().toJson(datum)));
                finish();
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Android's Filter runs the filtering off the main thread and publishes results
                // later, so the list can trail fast typing briefly.
                bankListAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        presenter.getBankList();
    }

    @Override
    public void onBankListFetched(ArrayList<Datum> banks) {
        // The search text is not applied again here after new data arrives.
        bankListAdapter.updateList(banks);
    }

    @Override
    public void setPresenter(CreditCardBankListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // A failure is logged and dropped, leaving progressDialog at its earlier value.
            progressDialog = Utility.showCustomDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            // Null if no dialog was ever shown; errors while dismissing are logged and ignored.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    /**
     * Left empty: success messages are not shown on this screen.
     */
    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token acts: the flag is stored and the lock screen opens once the info
        // dialog is dismissed; false does nothing.
        if (isExpired) {
            tmkSharedPreferences.setTokenExpired(true);
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(dialog -> showLockScreen(getClass().getSimpleName()));
        }
    }
}

/*
 * Shows a searchable, paged list of remittance banks, branches or agents and returns the chosen
 * entry to the caller. The "from" intent extra sets the mode. The mode picks the toolbar title and
 * whether the "bankName" extra goes with each request. The presenter is asked for page 0 at start
 * and for later pages as the list scrolls. Page results arrive in setUpRemitBankList, which builds
 * the adapter from the first response and appends later ones, while search text triggers a by-name
 * request whose results replace the adapter contents.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails.branch_selection;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.transactionhistory.EndlessRecyclerViewScrollListener;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivitySelectDistrictBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails.branch_selection.adapter.BranchSelectAdapter;
import com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails.branch_selection.mvp.BranchSelectionContract;
import com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails.branch_selection.mvp.BranchSelectionPresenter;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankLisDetail;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankListResponse;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class SelectBranchActivity extends BaseActivity implements BranchSelectionContract.View {
    ActivitySelectDistrictBinding binding;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private BranchSelectionContract.Presenter presenter;
    private CustomProgressDialogFragment progressDialog;
    String from;
    String bankName;
    String locationName;
    private BranchSelectAdapter branchSelectAdapter;
    /**
     * True only in "bank" mode; decides whether scroll-driven loads send a null bank name or the
     * stored bankName.
     */
    private boolean isBankList = false;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Set to true by loadMoreDataOnScroll, and nothing here resets it, so after the first scroll
     * load every page response is appended instead of rebuilding the adapter.
     */
    private boolean isLoadingData = false;
    /**
     * Starts at 999 and is overwritten with page+1 on each load-more; setUpRemitBankList compares
     * it with the response's total page count before appending.
     */
    long pageNumber = 999;
    ArrayList<RemitBankLisDetail> remitBankLisDetailArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_select_district);
        setSupportActionBar(binding.toolbar.toolbar);

        // The application object supplies the DaoSession that is passed to the presenter below.
        daoSession = ((MoboScanApplication) getApplicationContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getApplicationContext());
        // the presenter hands itself back through setPresenter
        new BranchSelectionPresenter(daoSession, preferences, this, getApplicationContext());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
            // "bank" requests without a bank name, while "branch" and "agent" send the "bankName"
            // extra. Any other value sets no title and makes no initial request.
            switch (from)
            {
                case "bank":
                    isBankList = true;
                    getSupportActionBar().setTitle("Select Bank");
                    // Page 0 is the first request; its response builds the adapter because
                    // isLoadingData is still false.
                    presenter.getRemitBankList(null,from,0);
                    break;
                case "branch":
                    isBankList=false;
                    getSupportActionBar().setTitle("Select Branch");
                    bankName = getIntent().getStringExtra("bankName");
                    presenter.getRemitBankList(bankName,from,0);
                    break;
                case "agent":
                    isBankList=false;
                    getSupportActionBar().setTitle("Select Agent");
                    bankName = getIntent().getStringExtra("bankName");
                    presenter.getRemitBankList(bankName,from,0);
                    break;
            }
        }

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),RecyclerView.VERTICAL,false);
        binding.recyclerSelectDistrict.setLayoutManager(linearLayoutManager);
        binding.recyclerSelectDistrict.setNestedScrollingEnabled(false);

        // The listener's page index is shifted by one before requesting. For example, a reported
        // page 1 requests page 2 and stores pageNumber = 2. pageNumber is written after the
        // request is issued, and setUpRemitBankList reads it when that response arrives.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadMoreDataOnScroll(page+1);
                pageNumber = page+1;
            }
        };
        binding.recyclerSelectDistrict.addOnScrollListener(scrollListener);

        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both submitting and every text change send a by-name query with the current mode and
        // bank name. Returning false leaves the SearchView's default handling in place.
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                presenter.getRemitBankListByName(query,from,bankName);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                presenter.getRemitBankListByName(newText,from,bankName);
                return false;
            }
        });
    }

    /**
     * Marks the load as a continuation before calling the presenter, so the matching response is
     * appended to the existing adapter.
     */
    private void loadMoreDataOnScroll(int page) {
        isLoadingData = true;
        if (isBankList) {
            presenter.getRemitBankList(null,from,page);
        } else {
            presenter.getRemitBankList(bankName,from,page);
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showErrorMsg(String title, String errorMsg) {
        Utility.showInfoDialog(this, title, errorMsg);
    }

    @Override
    public void setUpRemitBankList(RemitBankListResponse bankListResponse) {
        // A null response neither builds nor appends anything.
        if (bankListResponse!=null) {
            ArrayList<RemitBankLisDetail> remitBankLisDetails = new ArrayList<>();
            remitBankLisDetails = bankListResponse.getDetails();
            // Until a scroll load has happened, each response replaces the list and creates a new
            // adapter bound to the RecyclerView.
            if (!isLoadingData) {
                remitBankLisDetailArrayList = remitBankLisDetails;
                branchSelectAdapter = new BranchSelectAdapter(getApplicationContext(), remitBankLisDetails, from);
                binding.recyclerSelectDistrict.setAdapter(branchSelectAdapter);
            } else {
                // Appends only while the requested page is within the server's page count. For
                // example, with getTotalPageNo() = 3, responses for pages 2 and 3 are appended and
                // a page 4 response is dropped.
                if (isLoadingData && pageNumber<=bankListResponse.getTotalPageNo()) {
                    branchSelectAdapter.updateDataToList(remitBankLisDetails, from);
                }
            }
        }
        // Registered after every response, so a newly created adapter gets the listener and an
        // existing one has it replaced.
        branchSelectAdapter.setOnDistrictSelectedListener(new BranchSelectAdapter.onItemSelectedListener() {
            @Override
            public void onDistrictSelected(RemitBankLisDetail remitBankLisDetail) {
                // The chosen item is returned as JSON under an extra whose key is the mode string
                // ("bank", "branch" or "agent").
                setResult(RESULT_OK, new Intent().putExtra(from, new Gson().toJson(remitBankLisDetail)));
                finish();
            }
        });
    }

    @Override
    public void setUpBankByName(RemitBankListResponse bankListResponse) {
        // Search results replace the adapter's contents and are ignored until a page response has
        // created the adapter.
        if (bankListResponse!=null) {
            ArrayList<RemitBankLisDetail> remitBankLisDetails = new ArrayList<>();
            remitBankLisDetails = bankListResponse.getDetails();
            if (branchSelectAdapter != null) {
                branchSelectAdapter.upDateAdapter(remitBankLisDetails);
            }
        }
    }

    @Override
    public void setPresenter(BranchSelectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String tag, String msg) {
        // A new dialog is created only when none is currently held; hideProgress releases it.
        if (progressDialog == null) {
            progressDialog = Utility.showCustomDialog(this);
        }
    }

    @Override
    public void hideProgress() {
        // If dismiss throws, the exception is only printed and the reference is kept, so
        // showProgress will not create another dialog.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // With isExpired false nothing happens. Otherwise the token is marked expired, and the
        // lock screen opens only after the dialog is dismissed.
        if (isExpired){
            preferences.setTokenExpired(true);
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    SelectBranchActivity.this.showLockScreen(SelectBranchActivity.class.getSimpleName());
                }
            });
        }
    }


}

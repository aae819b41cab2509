/*
 * Lists the transactions passed in through the intent and downloads the PDF receipt for a row
 * whose download button is tapped. onCreate unwraps the Parceler-wrapped list under
 * "transaction_list", hands it to TransactionAdapter and registers a download callback. It then
 * creates a DownloadPdfPresenterImpl with this activity as its view. A tap first stores the
 * transaction in transactionDetail. Items without an airline PDF path go through a storage
 * permission request and presenter.getPdf, whose answer returns in onShowSucessPdf and is
 * downloaded by downloadPdf. Items with that path are downloaded at once by downloadPdfUrl.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadListenerInterface;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadPdfPresenterImpl;
import com.nornerix.mbankcore.utility.FileDownloadFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * Acts both as the presenter's view, receiving progress, error and PDF callbacks, and as the
 * adapter's row click listener.
 */
public class TransactionHistoryListActivity extends BaseActivity implements DownloadListenerInterface.View, TransactionAdapter.onTranItemClickListener {


    private static final int PAGE_START = 0;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    LinearLayout linearLayout;
    Toolbar toolbar;
    private ArrayList<TransactionDetail> transactionDetails = new ArrayList<>();
    // flags for page
    private boolean isLoading = false;
    private boolean islastPage = false;
    private int TOTAL_PAGES = 27;
    private int currentPage = PAGE_START;
    DownloadListenerInterface.Presenter presenter;
    MaterialDialog progressDialog;
    /**
     * Transaction whose download was last tapped; onShowSucessPdf and downloadPdf read it, so it
     * must be set before presenter.getPdf runs.
     */
    TransactionDetail transactionDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_list);
        toolbar =  findViewById(R.id.toolbar);
        linearLayout =  findViewById(R.id.listHeader);
        swipeRefresh =  findViewById(R.id.swipeRefresh);
        recyclerView =  findViewById(R.id.recyclerView);
        setSupportActionBar(toolbar);
        // The toolbar title comes from an optional "title" extra; without it the default label
        // stays.
        if (getIntent().getStringExtra("title") != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Requires intent extras holding "transaction_list"; if getExtras() returns null, this
        // line throws.
        transactionDetails =  Parcels.unwrap(getIntent().getExtras().getParcelable("transaction_list"));
        TransactionAdapter adapter = new TransactionAdapter(transactionDetails, getApplicationContext(), this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new TransactionAdapter.DownloadTransaction() {
            @Override
            public void onDownloadClicked(TransactionDetail detail) {
                // Stored before either branch so the later presenter callback knows which
                // transaction it answers.
                setTransactionDetails(detail);
                // A null airline PDF path means the receipt must be requested from the server by
                // transaction identifier.
                if (detail.getAirlinesPdfUrl() == null) {
                    new RequestPermissionHandler().requestPermission(TransactionHistoryListActivity.this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                        @Override
                        public void onSuccess() {
                            if (detail.getTransactionIdentifier() != null) {
                                presenter.getPdf(detail.getTransactionIdentifier());

                            } else {
                                // showErrorMsg finishes this activity when its dialog is
                                // dismissed, so a missing identifier or a denied permission closes
                                // the list.
                                showErrorMsg("Error", "Sorry , Unable to download the pdf");
                            }
                        }

                        @Override
                        public void onFailed() {
                            showErrorMsg("", "request permission failed");
                        }
                    });
                } else {

                    downloadPdfUrl(detail);
                }
            }
        });

        // The presenter registers itself through setPresenter
        new DownloadPdfPresenterImpl(((MoboScanApplication) getApplication()).getDaoSession(), new TmkSharedPreferences(this), this);


    }

    private void setTransactionDetails(TransactionDetail detail) {
        this.transactionDetail = detail;
    }

    /**
     * Downloads an airline PDF whose path is relative to NetworkUtil.BASE_URL, after installing a
     * VM policy that detects nothing; only API 18 and above download anything.
     */
    private void downloadPdfUrl(TransactionDetail detail) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        String ref = detail.getAirlinesPdfUrl();
        String finalUrl = NetworkUtil.BASE_URL + ref;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();


                    // The file name joins service and identifier, e.g. "Flight" and "TX9" give
                    // "FlightTX9".
                    FileDownloader.downloadAndOpenPDF(TransactionHistoryListActivity.this, finalUrl, detail.getService() + detail.getTransactionIdentifier());


            }
        } catch (Exception e) {
            // Failures are logged and reported to the user with a short message.
            e.printStackTrace();
            Toast.makeText(this, "Sorry , Unable to download the pdf", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Called from onShowSucessPdf; with a stored transaction it downloads and opens the file under
     * the service-plus-identifier name.
     */
    private void downloadPdf(String url, String filename) {

        if (transactionDetail != null) {
            FileDownloader.downloadAndOpenPDF(this, url, transactionDetail.getService() + transactionDetail.getTransactionIdentifier());

        } else {
            FileDownloadFragment fileDownloadFragment = new FileDownloadFragment();

            Bundle bundle = new Bundle();
            bundle.putString("link", NetworkUtil.BASE_URL + transactionDetail.getAirlinesPdfUrl());
            bundle.putString("tranId", transactionDetail.getTransactionIdentifier());
            fileDownloadFragment.setArguments(bundle);

            fileDownloadFragment.show(getSupportFragmentManager(), "");
        }


    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void clearFields() {

    }


    @Override
    public void showProgress(String title, String subtitle) {
        // The reference is kept so hideProgress can close it; showErrorMsg reuses the same field.
        progressDialog = Utility.showProgressDialog(this, title, subtitle);

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Hands this activity's simple class name to showLockScreen from BaseActivity, whatever
        // the value of isExpired.
        showLockScreen(getClass().getSimpleName());
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        // Dismissing this info dialog finishes the activity.
        progressDialog = Utility.showInfoDialog(this, title, msg);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponse) {
        // Builds the absolute URL from a fixed host prefix and the relative URL in the response
        // detail; transactionDetail must already be set by the download tap.
        downloadPdf("https://portal.example" + downloadPdfResponse.getDetail().getURL(), transactionDetail.getTransactionIdentifier());
    }

    /**
     * Fetch failures show nothing here.
     */
    @Override
    public void onFailFetchPdf(String title, String msg) {

    }

    @Override
    public void setPresenter(DownloadListenerInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int pos) {


        // Row taps only show a toast with the position, e.g. position 3 shows "item3".
        Toast.makeText(this, "item" + pos, Toast.LENGTH_SHORT).show();

    }
}

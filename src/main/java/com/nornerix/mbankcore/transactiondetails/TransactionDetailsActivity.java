/*
 * Shows one transaction's details and lets the user download its PDF receipt. onCreate parses a
 * PaymentDetailsModel from a JSON intent extra, passes it to the detail fragment as JSON, and
 * builds a DownloadPdfPresenterImpl that hands itself back through setPresenter. A download click
 * first requests the storage permissions, then asks the presenter for the PDF by transaction id.
 * The presenter answers through onShowSucessPdf, onFailFetchPdf or accessTokenFailed, and a
 * success opens FileDownloadFragment with the full link. presenter and paymentDetailsModel must
 * both be set before a download click can proceed.
 */
package com.nornerix.mbankcore.transactiondetails;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.databinding.ActivityTransactionDetailsBinding;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.fragments.banktransfer.BlankTransferFragmentsDetails;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadListenerInterface;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadPdfPresenterImpl;
import com.nornerix.mbankcore.utility.FileDownloadFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;

import java.io.File;

public class TransactionDetailsActivity extends BaseActivity implements DownloadListenerInterface.View {

    ActivityTransactionDetailsBinding binding;
    PaymentDetailsModel paymentDetailsModel;
    DaoSession daoSession;

    DownloadListenerInterface.Presenter presenter;
    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Holds only the most recent dialog from showProgress, so hideProgress can dismiss just that
     * one.
     */
    MaterialDialog progressDialog;
    int downloadIdOne = 0;
    String dirPath = "";
    String status = "Incomplete";

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(this, title, message);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();

    }

    @Override
    public void showErrorMsg(String title, String message) {
        // The title is ignored; only the message is shown, in a long Snackbar anchored to
        // rootLayout.
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // isExpired is not consulted; every token failure sends the user to the lock screen, keyed
        // by this class's simple name.
        showLockScreen(getClass().getSimpleName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_details);
        // The toolbar must be installed as the support action bar first, otherwise
        // getSupportActionBar below returns null.
        this.setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Transaction Details");

        // The up arrow just finishes this activity, so the user returns to whatever started it.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TransactionDetailsActivity.this.finish();
            }
        });


        // The intent must carry extras, or this throws. The model is parsed from the
        // "bankTransfer" JSON string, or from "broker" when that is the only one present.
        if (getIntent().getExtras().containsKey("bankTransfer") || getIntent().getExtras().containsKey("broker")) {
            String modelKey = getIntent().getExtras().containsKey("bankTransfer") ? "bankTransfer" : "broker";
            paymentDetailsModel = new Gson().fromJson(getIntent().getStringExtra(modelKey), PaymentDetailsModel.class);
            // The fragment takes the model as a String argument in its Bundle, so the parsed
            // object is serialized back to JSON for it.
            replaceFragment(BlankTransferFragmentsDetails.newInstance(new Gson().toJson(paymentDetailsModel)));
        }
        // The DaoSession is where DownloadPdfModel later reads the stored access token from.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        // The presenter registers itself through setPresenter
        new DownloadPdfPresenterImpl(daoSession, tmkSharedPreferences, this);
    }

    private void replaceFragment(Fragment fragment) {
        // The fragment goes into fl_container, and commit schedules the change rather than running
        // it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    public void onDownloadClick(View view) {
        // Both storage permissions must be granted before any request is sent, and the model must
        // have been parsed in onCreate or the id lookup fails.
        new RequestPermissionHandler().requestPermission(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123, new RequestPermissionHandler.RequestPermissionListener() {
            @Override
            public void onSuccess() {
                // A model without a transaction id ends with an error message and no network call.
                if (paymentDetailsModel.getTransactionId() != null)
                    presenter.getPdf(paymentDetailsModel.getTransactionId());
                else
                    showErrorMsg("Error", "Sorry , Unable to download the pdf");

            }

            @Override
            public void onFailed() {

                showErrorMsg("", "request permission failed");
            }
        });
    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel) {
        // The detail URL is concatenated onto a fixed host prefix to form the absolute link.
        // DownloadPdfModel reports success only when that URL is non-null, so the concatenation
        // never sees a null path.
        downloadPdf("https://mbank.example" + downloadPdfResponseModel.getDetail().getURL(), paymentDetailsModel.getTransactionId());
    }

    @Override
    public void onFailFetchPdf(String title, String message) {
        showErrorMsg(title, message);
    }

    @Override
    public void setPresenter(DownloadListenerInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Passes the link and transaction id to FileDownloadFragment through its arguments Bundle and
     * shows it as a dialog with an empty tag.
     */
    public void downloadPdf(String link, String tranId) {

        FileDownloadFragment dialogFragment = new FileDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("tranId", tranId);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    private void setSTatus(String status, String fileUrl, String tranId) {
        this.status = status;
        dirPath = Utility.getRootDirPath(getApplicationContext());
        File file = new File(dirPath + "/" + Utility
                .getFileNameFromURL(fileUrl).concat(tranId)
                .concat(".pdf"));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        Intent chooser = Intent.createChooser(intent, "Open File");
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    StrictMode.class.getMethod("disableDeathOnFileUriExposure")
                            .invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {
        }

    }

    public void onFinishClicked(View view) {

        // Starts MainActivity and closes this screen, so back navigation does not return to these
        // details.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}

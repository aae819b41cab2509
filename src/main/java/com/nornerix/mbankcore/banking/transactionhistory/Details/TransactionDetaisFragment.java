/*
 * Shows one transaction's details in a full-screen dialog fragment and lets the user fetch its PDF
 * receipt. The TransactionDetail arrives wrapped with Parceler in the fragment arguments via
 * newInstance. onViewCreated unwraps it, binds it to the text views and keeps it in a field that
 * the PDF helpers read later. Tapping the PDF button takes one of two routes. One asks for storage
 * permission and calls presenter.getPdf, whose result comes back through onShowSucessPdf and
 * downloadPdf. The other downloads a ready-made airline PDF path directly. Progress and error
 * dialogs share the progressDialog field, and many other contract callbacks are left empty.
 */
package com.nornerix.mbankcore.banking.transactionhistory.Details;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryContract;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryPresenter;
import com.nornerix.mbankcore.databinding.FragmentTransactionDetaisBinding;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.DateTimeUtils;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

public class TransactionDetaisFragment extends DialogFragment implements TransactionHistoryContract.View {


    /**
     * Argument key under which newInstance stores the wrapped TransactionDetail and onViewCreated
     * reads it back.
     */
    private static final String DATA = "data";
    FragmentTransactionDetaisBinding binding;

    DaoSession daoSession;

    /**
     * Assigned only through setPresenter; the PDF click path calls getPdf on it, so it must be set
     * before the user taps the PDF button.
     */
    private TransactionHistoryContract.Presenter presenter;
    /**
     * Holds whichever dialog was shown last, either the progress dialog or the info dialog from
     * showErrorMsg, so hideProgress dismisses the most recent of them.
     */
    private MaterialDialog progressDialog;
    /**
     * Transaction shown by this fragment; the click handler and downloadPdf read it again, the
     * latter to name the saved file.
     */
    TransactionDetail transactionDetail;


    /**
     * Factory that packs the detail with Parcels.wrap, so TransactionDetail travels through the
     * Bundle as a Parceler wrapper; use it instead of the constructor so onViewCreated finds the
     * argument.
     */
    public static TransactionDetaisFragment newInstance(TransactionDetail data) {

        TransactionDetaisFragment fragment = new TransactionDetaisFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, Parcels.wrap(data));
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog d = getDialog();
        // setStyle only takes effect if called before the dialog is built, which DialogFragment
        // does after onCreate; it drops the title bar and applies the full-screen app theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Data binding gives typed access to the views used below, such as tranId, amount, pdf and
        // btnDone.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_detais, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();


        // Without arguments or with a null detail, nothing is bound and neither button gets a
        // listener.
        if (bundle != null) {
            transactionDetail = Parcels.unwrap(bundle.getParcelable(DATA));


            if (transactionDetail != null) {
                binding.tranId.setText(transactionDetail.getTransactionIdentifier());
                binding.dateTime.setText(transactionDetail.getDate());
                binding.service.setText(transactionDetail.getService());
                binding.serviceTo.setText(transactionDetail.getServiceTo());
                // getAmount returns an object shown through toString, so a null amount throws
                // here.
                binding.amount.setText(transactionDetail.getAmount().toString());
                binding.status.setText(transactionDetail.getStatus());

                // The DAO session comes from the application object, so the application context
                // must be a MoboScanApplication.
                daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
                // The new presenter is not stored here; this fragment only receives one through
                // setPresenter.
                new TransactionHistoryPresenter(this, daoSession, getContext());

                binding.pdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Three cases: with a transaction identifier the receipt is requested from
                        // the server; otherwise an airline PDF path is downloaded directly; if
                        // both are null, only a toast is shown.
                        if (transactionDetail != null) {

                            if (transactionDetail.getTransactionIdentifier() != null) {
                                // Storage read and write permissions must be granted before the
                                // server request is made; the outcome comes back through onSuccess
                                // or onFailed.
                                new RequestPermissionHandler().requestPermission(getActivity(), new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                                }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                                    @Override
                                    public void onSuccess() {
                                        if (transactionDetail.getTransactionIdentifier() != null) {
                                            presenter.getPdf(transactionDetail.getTransactionIdentifier());

                                        } else {
                                            // showErrorMsg closes this dialog fragment once the
                                            // message is dismissed.
                                            showErrorMsg("Error", "Sorry , Unable to download the pdf");
                                        }
                                    }

                                    @Override
                                    public void onFailed() {
                                        showErrorMsg("", "request permission failed");
                                    }
                                });
                            } else if (transactionDetail.getAirlinesPdfUrl() != null) {
                                // Installs a VM policy built from an empty builder, so the
                                // process-wide policy detects no VM violations while
                                // FileDownloader opens the file.
                                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                StrictMode.setVmPolicy(builder.build());
                                String ref = transactionDetail.getAirlinesPdfUrl();
                                // The airline field holds a path relative to the API base, e.g. a
                                // ref of "pdf/7.pdf" becomes BASE_URL followed by "pdf/7.pdf".
                                String finalUrl = NetworkUtil.BASE_URL + ref;

                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                        builder.detectFileUriExposure();


                                        // The file name is the current time in milliseconds as
                                        // text, so each tap normally gets a fresh name; below API
                                        // 18 nothing is downloaded.
                                        FileDownloader.downloadAndOpenPDF(getContext(), finalUrl, Calendar.getInstance().getTimeInMillis() + "");


                                    }
                                } catch (Exception e) {
                                    // Failures are logged and a short message is shown.
                                    e.printStackTrace();
                                    if (getContext() != null) {
                                        Toast.makeText(getContext(), "sorry, failed to download pdf", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(getActivity(), "sorry we can't processed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                binding.btnDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes the host activity, not just this dialog.
                        getActivity().finish();
                    }
                });



            }
        }

    }

    @Override
    public void setPresenter(TransactionHistoryContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void showProgress(String title, String msg) {
        // Non-cancelable so the user cannot dismiss it while the request runs; hideProgress closes
        // it.
        progressDialog = Utility.showProgressDialog(getContext(), title, msg);
        progressDialog.setCancelable(false);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
    }

    @Override

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        // Overwrites progressDialog, so a following hideProgress dismisses this info dialog; any
        // dismissal of it, by the user or by code, also dismisses the whole fragment.
        progressDialog = Utility.showInfoDialog(getContext(), title, msg);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismiss();
            }
        });

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void showFullStatement(List<AccountStatementDtos> accountStatementDtos, Details details) {

    }

    @Override
    public void showInitialTransacionList(MiniTransactionListHistory miniTransactionListHistory) {

    }

    @Override
    public void showTransactionList(MiniTransactionListHistory miniTransactionListHistory) {

    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServiceArrayList) {

    }

    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetailList) {

    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponse) {
        // The response carries a relative URL, which is appended to NetworkUtil.BASE_URL before
        // the download.
        downloadPdf(NetworkUtil.BASE_URL + downloadPdfResponse.getDetail().getURL());

    }

    @Override
    public void onFailFetchPdf(String title, String msg) {
        // The title and message from the presenter are ignored; a fixed toast is shown instead.
        Toast.makeText(getContext(), "sorry, failed to download pdf", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void clearFields() {

    }

    @Override
    public boolean isFormValid() {
        // Always false here, as is isValid below.
        return false;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Downloads the given URL and opens it. It does nothing below API 18; failures are logged and
     * a short message is shown.
     */
    private void downloadPdf(String url) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();


                if (transactionDetail!=null){
                    // Names the file by joining service and identifier with no separator, e.g.
                    // service "Airtime" and identifier "TX42" give "AirtimeTX42".
                    FileDownloader.downloadAndOpenPDF(getContext(), url, transactionDetail.getService() + transactionDetail.getTransactionIdentifier());


                }else{
                    // Without a detail, the current date string from DateTimeUtils serves as the
                    // file name.
                    FileDownloader.downloadAndOpenPDF(getContext(), url, "" + DateTimeUtils.getCurrentDate());


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (getContext() != null) {
                Toast.makeText(getContext(), "sorry, failed to download pdf", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

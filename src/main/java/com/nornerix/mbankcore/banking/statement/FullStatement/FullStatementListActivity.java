/*
 * Shows a full account statement for the date range and PIN sent as JSON in the "data" extra, by
 * asking a TransactionHistoryPresenter for it as soon as the activity is created. The presenter
 * answers through showFullStatement, which stores the returned Details, attaches the account of
 * the latest request and swaps a FullStatementDialogFragment into the container. The options menu
 * reuses those Details: the PDF item downloads and opens the statement file once storage
 * permission is granted, and the filter item re-requests the statement for a new account and range
 * with the MPIN kept in preferences. Errors close the activity after the user acknowledges them.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.FullStatementParam;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionAdapter;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryContract;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryPresenter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.TransactionResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FullStatementListActivity extends BaseActivity implements TransactionHistoryContract.View, TransactionAdapter.DownloadTransaction {

    CustomProgressDialogFragment progressDialog;
    AccountDetail selectedAccountDetail;
    /**
     * Null until the first statement arrives; the PDF menu action checks for that and shows a
     * toast when no URL is available.
     */
    Details details;
    Toolbar toolbar;
    FullStatementParam fullStatementParam;
    private TransactionHistoryContract.Presenter presenter;
    DaoSession daoSession;
    private TmkSharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_statement_list);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Full Statement");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        preferences = new TmkSharedPreferences(getApplicationContext());
        daoSession = ((MoboScanApplication) getApplicationContext().getApplicationContext()).getDaoSession();
        // The presenter field is assigned only through setPresenter, and the next lines call
        // through it, so it must be set by then.
        new TransactionHistoryPresenter(this, daoSession, getApplicationContext());
        // With no "data" extra, no request is made and the screen stays empty until a filter is
        // applied.
        if (getIntent().getStringExtra("data") != null) {
            fullStatementParam = new Gson().fromJson(getIntent().getStringExtra("data"), FullStatementParam.class);
            // The first request uses the static Constant.Account_Number, which
            // FullStatementFragment sets just before launching, together with the dates and PIN
            // taken from the JSON.
            presenter.getFullStatement(Constant.Account_Number, fullStatementParam.getFromDate(), fullStatementParam.getToDate(), fullStatementParam.getPin());
            // Remembered so that showFullStatement can attach this account to the returned
            // Details.
            selectedAccountDetail = fullStatementParam.getAccountDetail();
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }






    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setPresenter(TransactionHistoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void showProgress(String title, String message) {
        // The title and message are not used, and each call replaces the stored dialog, so
        // hideProgress dismisses only the most recent one.
        progressDialog = Utility.showCustomDialog(this);
    }


    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Acknowledging any error finishes the activity; this includes the permission failure
        // reported from the PDF action.
        Utility.showInfoDialogNewWithListener(this, title, message
                , new Utility.DialogOkClickListener() {
                    @Override
                    public void onOKClicked() {
                        finish();
                    }
                });
    }

    @Override
    public void showSuccessSms(String message) {
        new MaterialDialog.Builder(getApplicationContext())
                .title("Transaction list request sent")
                .content("An SMS with transaction list request has been sent. You'll soon receive an SMS with a mini transaction list.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            try {
                // The expiry flag is written through a new preferences instance, and closing the
                // dialog shows the lock screen keyed by this activity's simple class name.
                new TmkSharedPreferences(getApplicationContext()).setTokenExpired(isExpired);
                Utility.showInfoDialog(FullStatementListActivity.this, "Session Expired", "Your session has expired. Please login again to continue.")
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                FullStatementListActivity.this.showLockScreen(FullStatementListActivity.class.getSimpleName());
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showTransactionList(MiniTransactionListHistory miniTransactionListHistory) {
        // A null history shows an info dialog; otherwise the list is shown in a
        // TransactionResponseFragment tagged "RESPONSE".
        if (miniTransactionListHistory == null) {
            Utility.showInfoDialog(FullStatementListActivity.this, "Transaction list unavailable", "No transaction list available at this moment ");

        } else {
            TransactionResponseFragment.getInstance("Transaction list Request", miniTransactionListHistory)
                    .show(getSupportFragmentManager(), "RESPONSE");
        }
    }

    @Override
    public boolean isFormValid() {
        return false;
    }


    @Override
    public void showFullStatement(List<AccountStatementDtos> statementDtos, Details details) {
        // Kept in a field because the PDF menu action later reads its URL.
        this.details = details;
        // The account of the latest request, from the launching parameters or from a filter, is
        // attached to the result.
        this.details.setAccountDetail(selectedAccountDetail);
        // Replacing the fragment means a filtered result takes the place of the earlier statement
        // instead of stacking on it; commitAllowingStateLoss lets a result that arrives after
        // state is saved still be committed rather than throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, FullStatementDialogFragment.getInstance("Transaction list Request", statementDtos, details)).commitAllowingStateLoss();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_full_statement, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A VM policy built from a fresh builder, with no checks enabled, becomes the process-wide
        // policy each time a menu item is selected, before either action runs.
        final  StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (item.getItemId() == R.id.action_pdf) {
            if (details != null && details.getPdfUrl() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // Asks for both external-storage permissions with request code 123; the
                    // download starts only from the success callback.
                    new RequestPermissionHandler().requestPermission(this, new String[]{
                                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                            123, new RequestPermissionHandler.RequestPermissionListener() {
                                @Override
                                public void onSuccess() {
                                    builder.detectFileUriExposure();
                                    // The server's relative PDF path is appended to
                                    // NetworkUtil.BASE_URL, and the file name gets the current
                                    // time in milliseconds so each download has its own name.
                                    FileDownloader.downloadAndOpenPDF(FullStatementListActivity.this, NetworkUtil.BASE_URL + details.getPdfUrl()
                                            , "FullStatement" + Calendar.getInstance().getTimeInMillis());


                                }

                                @Override
                                public void onFailed() {
                                    showErrorMsg("", "request permission failed");
                                }
                            });
                }
            } else {
                Toast.makeText(FullStatementListActivity.this, "Pdf url not available", Toast.LENGTH_LONG).show();
            }

        } else if (item.getItemId() == R.id.action_fiter) {
            final FilterDialogFragment filterDialogFragment =new FilterDialogFragment();
            filterDialogFragment.setOnFilterDialogClickListener(new FilterDialogFragment.OnFilterDialogClickListener() {
                @Override
                public void onDateSelected(AccountDetail accountDetail, String fromDate, String toDate) {
                    filterDialogFragment.dismissAllowingStateLoss();
                    // Updated before the request so that showFullStatement attaches the filtered
                    // account; Constant.Account_Number is left as it was.
                    selectedAccountDetail = accountDetail;
                    // A filtered request sends the MPIN stored in preferences, not the PIN entered
                    // on the previous screen.
                    presenter.getFullStatement(accountDetail.getAccountNumber(), fromDate, toDate, preferences.getMpin());
                }
            });
            filterDialogFragment.show(getSupportFragmentManager(),"");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This and the following contract callbacks do no work on this screen, and the two validity
     * checks always return false.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {

    }

    @Override
    public void showInitialTransacionList(MiniTransactionListHistory transactionListHistory) {

    }

    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetailArrayList) {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void onDownloadClicked(TransactionDetail transactionDetail) {

    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel responseModel) {

    }

    @Override
    public void onFailFetchPdf(String title, String message) {

    }

}

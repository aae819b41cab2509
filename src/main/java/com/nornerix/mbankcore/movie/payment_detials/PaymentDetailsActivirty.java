/*
 * Shows the movie booking passed in the intent, lets the user pick a non-loan account and pays for
 * the ticket through a MovieGetTicketContract.Presenter. Control runs from the proceed button to a
 * fingerprint or PIN dialog and then to presenter.commitTicket. A successful result opens a dialog
 * whose proceed button asks the presenter to download the ticket. The download reply leads to a
 * storage permission request and then a PDF download. The steps share the Detail, whose
 * SelectedSeatParam collects the account number and PIN, and selectedAccount, which the spinner
 * sets; presenter must be assigned through setPresenter before onCreate reaches
 * presenter.getAccount.
 */
package com.nornerix.mbankcore.movie.payment_detials;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityPaymentDetailsActivirtyBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.movie.payment_detials.pojo.Details;
import com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket.DownloadTicketResponse;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PaymentDetailsActivirty extends BaseActivity implements MovieGetTicketContract.View {


    /**
     * Intent extra key under which the caller puts the serialized Detail that onCreate reads.
     */
    public static final String MOVIE_DETAILS = "DETAILS";
    /**
     * The booking being paid for. Its SelectedSeatParam gets the account number and mPin before
     * commit, and its session id is reused for the ticket download.
     */
    Detail detail;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    MovieGetTicketContract.Presenter presenter;
    Map<Long, AccountDetail> stringAccountDetailMap = new LinkedHashMap<>();
    Map<Long, String> accountMap = new LinkedHashMap<>();
    /**
     * The account selected in the spinner; its number is used for the payment
     */
    private AccountDetail selectedAccount;
    /**
     * The non-loan accounts shown in the account spinner
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    ActivityPaymentDetailsActivirtyBinding binding;
    /**
     * Kept from showProgress so that hideProgress can dismiss the same dialog.
     */
    MaterialDialog progressDialog;

    /**
     * Formats epoch milliseconds with a SimpleDateFormat pattern in the default time zone and
     * locale; for example, a time of 19:05 with "hh:mm aa" renders as "07:05 PM" in an English
     * locale.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        return formatter.format(new Date(milliSeconds));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later view access goes through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details_activirty);

        if (getIntent() != null) {
            // The extra must be present, because every line below dereferences detail.
            detail = (Detail) getIntent().getSerializableExtra(MOVIE_DETAILS);

            binding.customToolbar.toolbarTitleB.setText("Payment Details");
            binding.movieName.setText(detail.getName());

            // Shows the total prefixed with "Rs ", so a total of 500 appears as "Rs 500".
            binding.tvAmount.setText("Rs " + detail.getSelectedSeatParam().getTottal_amount());
            // Date and time come from the same timestamp, formatted with two different patterns.
            binding.tvDates.setText(getDate(detail.getSelectedSeatParam().getDateTime(),"dd MMM , yyyy "));


            binding.tvTime.setText(getDate(detail.getSelectedSeatParam().getDateTime(),"hh:mm aa"));
            binding.seats.setText(detail.getSelectedSeatParam().getSelectedSeats());

            if (detail.getSelectedSeatParam().getRefrence() != null) {
                detail.getSelectedSeatParam().getSession_id();
            }

            // Shown as the theatre name followed by the auditorium name in parentheses.
            binding.audutoriam.setText(detail.getSelectedSeatParam().getTheatre_name() + "(" + detail.getSelectedSeatParam().getAuditorium_name() + ")");
        }
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);


        // The presenter instance is not stored here; the presenter field is assigned only through
        // setPresenter.
        new MovieGetTicketPresenter(this, daoSession, tmkSharedPreferences);
        binding.customToolbar.backPressButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.customToolbar.linearBackB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // Payment is refused until the spinner has selected an account. Otherwise the account
        // number is copied into the seat params before authentication is requested.
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedAccount == null) {
                    showErrotMessage("Sorry , Unable to fetch the account");
                    return;
                }
                detail.getSelectedSeatParam().setAccount_number(selectedAccount.getAccountNumber());
                showPinOrFingerPrintDialog(detail);
            }
        });
        // Cancel, like both toolbar back controls, closes the screen without paying.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The accounts come back through onAccountFetched or onAccountFailed, and onAccountFetched
        // fills the spinner.
        presenter.getAccount();


    }

    /**
     * Fingerprint is used only when the API level is at least 23, a fingerprint is available and
     * fingerprint payment is enabled in preferences. Every other path sets the fingerprint-dialog
     * preference to true and falls back to the PIN dialog.
     */
    private void showPinOrFingerPrintDialog(Detail seatParam) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /**
             * Fingerprint available from android version M (23)
             */
            if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {
                /**
                 * At least one fingerprint is enrolled
                 */
                if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                    showAuthenticateDialog(seatParam);
                } else {
                    tmkSharedPreferences.setFingerPrintDialog(true);
                    showMPinDialog(seatParam);
                }
            } else {
                /**
                 * No fingerprint enrolled
                 */
                tmkSharedPreferences.setFingerPrintDialog(true);
                showMPinDialog(seatParam);
            }
        } else {
            /**
             * Fingerprint not available (Android version < M (23))
             */
            tmkSharedPreferences.setFingerPrintDialog(true);
            showMPinDialog(seatParam);
        }
    }

    /**
     * On success the fingerprint response is stored as the mPin and payment proceeds. On failure
     * the dialog is only dismissed, so the user must press proceed again. Choosing mPin switches
     * to the PIN dialog.
     */
    public void showAuthenticateDialog(final Detail seatParam) {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String response) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                seatParam.getSelectedSeatParam().setmPin(response);
                proceedPayment(seatParam.getSelectedSeatParam());
            }

            @Override
            public void onPinAccessFaild(String response) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();

            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog(seatParam);
            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");

    }

    private void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The PIN dialog is built and shown 200 ms after this call, through a Handler on the calling
     * thread's looper. An entered PIN is stored in the seat params and paid with; cancel dismisses
     * without paying.
     */
    private void showMPinDialog(final Detail seatParam) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        seatParam.getSelectedSeatParam().setmPin(pin);
                        proceedPayment(seatParam.getSelectedSeatParam());
                    }

                    @Override
                    public void onCancelClicked() {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getSupportFragmentManager(), "");
            }
        }, 200);

    }

    /**
     * The outcome comes back through the view callbacks below: onGetTicketFetched on success, or a
     * failure or token-expiry callback.
     */
    private void proceedPayment(SelectedSeatParam seatParam) {

        presenter.commitTicket(seatParam);

    }

    /**
     * Non-blocking error shown as a long snackbar on the root view.
     */
    private void showErrotMessage(String errorMessage) {
        Snackbar.make(binding.rootView, errorMessage, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
    }

    @Override
    public void setPresenter(MovieGetTicketContract.Presenter presenter) {
        this.presenter = presenter;
    }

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
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Blocking error dialog. Its OK button runs onBackPressed, so acknowledging the error also
     * navigates back.
     */
    @Override
    public void showErrorMsg(String title, String message) {
        new MaterialDialog.Builder(this).title(title).content(message).neutralText(R.string.ok).onNeutral(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                onBackPressed();
            }
        }).show();
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String message) {

    }


    /**
     * Only an expired token is handled. The expired flag is stored through a fresh preferences
     * instance and an info dialog asks the user to log in again.
     */
    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
            tmkSharedPreferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(this, "Session Expired",
                    "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            dialog.dismiss();

                        }
                    });
        }
    }

    @Override
    public void onGetTicketFetched(Details details) {
        // A null result shows nothing at all.
        if (details != null) {
            showSuccesfulDialog(details, detail);
        }
    }

    /**
     * Proceed downloads the ticket using the session id from the booking's Detail. Cancel just
     * closes the dialog with no download.
     */
    private void showSuccesfulDialog(Details details, final Detail detail) {
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(
                "Transaction Succesful", "Please , Download Ticket", R.drawable.info));
        infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialogFragment.dismissAllowingStateLoss();
                presenter.downloadTicket(detail.getSelectedSeatParam().getSession_id());

            }

            @Override
            public void onCancelClick() {
                infoDialogFragment.dismissAllowingStateLoss();
            }
        });
        infoDialogFragment.show(getSupportFragmentManager(), "");
    }


    @Override
    public void onCommitTicketFetchedFailed(String message) {
        showErrotMessage(message);

    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        if (isExpired) {
            showErrotMessage("Session Expired");
        }
    }

    /**
     * Each call rebuilds the spinner from scratch. A null list leaves accountDetails empty and the
     * spinner untouched.
     */
    @Override
    public void onAccountFetched(ArrayList<AccountDetail> accountDetailList) {
        accountDetails.clear();
        if (accountDetailList != null) {
            for (AccountDetail accountDetail : accountDetailList) {
                // The mode is compared ignoring case, so "Loan" and "LOAN" are excluded as well.
                if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                    accountDetails.add(accountDetail);
                }
            }
            TopUpFragment.AccountSpinnerAdapter topupAccountAdapter =
                    new TopUpFragment.AccountSpinnerAdapter(getApplicationContext(), accountDetails);
            try {
                // The listener is attached before the adapter so that the spinner's initial
                // selection of the first item also sets selectedAccount. position indexes
                // accountDetails, the same list the adapter shows.
                binding.accountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            selectedAccount = accountDetails.get(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                binding.accountSpinner.setAdapter(topupAccountAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAccountFailed(String message) {
        showErrotMessage("Sorry , Unable to fetch the account");

    }

    @Override
    public void onDownloadTicket(final DownloadTicketResponse response) {
        if (response != null) {
            // The server message is shown before the permission prompt. The PDF is only fetched
            // once both storage permissions are granted. 123 is this request's code.
            showErrotMessage(response.getMessage());
            new RequestPermissionHandler().
                    requestPermission(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                        @Override
                        public void onSuccess() {

                            // The details field holds the PDF path. When it is missing, the error
                            // dialog is shown instead of downloading.
                            if (response.getDetails() != null)
                                downloadPdfUrl(response);

                            else
                                showErrorMsg("Error", "Sorry , Unable to download the pdf");


                        }

                        @Override
                        public void onFailed() {
                            // A denied permission shows an error dialog with an empty title.
                            showErrorMsg("", "request permission failed");
                        }
                    });
        }


    }

    /**
     * Downloads and opens the ticket PDF from BASE_URL followed by the returned path, titled
     * "Movie Ticket " plus the movie name. Nothing is downloaded below API 18, and any exception
     * is reported through the error dialog.
     */
    private void downloadPdfUrl(DownloadTicketResponse response) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();

                if (response != null && response.getDetails() != null)
                    FileDownloader.downloadAndOpenPDF(this, NetworkUtil.BASE_URL + response.getDetails(), "Movie Ticket " + detail.getName());
                else
                    showErrorMsg("Error", "Sorry , Unable to download the pdf");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMsg("Error", "Sorry , Unable to download the pdf");
        }

    }
}

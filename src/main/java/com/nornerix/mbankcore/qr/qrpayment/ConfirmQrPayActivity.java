/*
 * Shows a confirmation screen for a QR payment and submits it once the user proves who they are.
 * onCreate unwraps the selected account and the QR payment details from the launching intent. It
 * fills the summary views and shows either one merchant image or a horizontal strip of partner
 * icons. Tapping pay runs showUsePinOrFingerprint, which picks fingerprint or MPIN. Both paths end
 * in the presenter: submitQpayPayment, which also sends the QR payload, when isQpay is set, and
 * submitQrPay otherwise. The presenter answers through the QrContract.View callbacks, where the
 * progress dialog is managed and the response status picks a success or an error dialog.
 */
package com.nornerix.mbankcore.qr.qrpayment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityConfirmQrPayBinding;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrContract;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrPresenter;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * Acts as the view half of the QR contract. Only the payment, progress and error callbacks do any
 * work here; the other contract methods are left empty.
 */
public class ConfirmQrPayActivity extends AppCompatActivity implements QrContract.View {
    /**
     * Bundle keys the launching screen must use. Both values are read back with Parcels.unwrap, so
     * they must be stored as Parcels.wrap results under exactly these keys.
     */
    public static final String SELECTEDACCOUNT = "account";
    public static final String QRDETAILS = "qrDetails";
    Toolbar toolbar;
    QrContract.Presenter presenter;
    TmkSharedPreferences preferences;
    DaoSession daoSession;
    QrMerchantListAdapter qrMerchantListAdapter;
    /**
     * Copied from the payment details in onCreate. Both authentication paths read it to choose
     * between the QPay submit call and the plain QR one.
     */
    boolean isQPay;
    private ActivityConfirmQrPayBinding binding;
    private AccountDetail selectedAccount;
    private QrPaymentDetails qrPaymentDetails;
    /**
     * Kept so that hideProgress can dismiss the dialog created by the latest showProgress call. It
     * stays null until the presenter first shows progress.
     */
    CustomProgressDialogFragment customProgressDialogFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmQrPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = new TmkSharedPreferences(getApplicationContext());
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        qrMerchantListAdapter = new QrMerchantListAdapter(getApplicationContext());
        // The presenter gets this activity as its view, so every submit result comes back through
        // onPaymentSuccess, onQpayPaymentSuccess or showErrorMsg below.
        presenter = new QrPresenter(this, daoSession, preferences, getApplicationContext());
        setSupportActionBar(binding.toolbarTop.toolbar);
        getSupportActionBar().setTitle("Confirm");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The single merchant image is the default. The branch below swaps it for the partner
        // strip only when the details carry image URLs.
        binding.recyclerQrPartners.setVisibility(View.GONE);
        binding.merchantImage.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            selectedAccount = Parcels.unwrap(bundle.getParcelable(SELECTEDACCOUNT));
            qrPaymentDetails = Parcels.unwrap(bundle.getParcelable(QRDETAILS));
            // A null or empty URL list keeps the single image. A list with one or more URLs shows
            // the horizontal partner strip and hides the image.
            if (qrPaymentDetails.getImageUrl() == null || qrPaymentDetails.getImageUrl().size() == 0) {
                binding.recyclerQrPartners.setVisibility(View.GONE);
                binding.merchantImage.setVisibility(View.VISIBLE);
            } else {

                binding.recyclerQrPartners.setVisibility(View.VISIBLE);
                binding.merchantImage.setVisibility(View.GONE);
                binding.recyclerQrPartners.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                qrMerchantListAdapter.updateImageData(qrPaymentDetails.imageUrl);
                binding.recyclerQrPartners.setAdapter(qrMerchantListAdapter);
            }
        }

        // The launching intent must carry both parcels, because they are read here without a null
        // check. The amount and remarks shown here are the same values later submitted.
        isQPay = qrPaymentDetails.isQpay;
        binding.merchantName.setText(qrPaymentDetails.getMerchantName());
        binding.confirmAmount.setText(qrPaymentDetails.getAmount());
        binding.confirmAccountNumber.setText(selectedAccount.getAccountNumber());
        binding.confirmRemarks.setText(qrPaymentDetails.getRemarks());
        binding.confirmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // authenticate with fingerprint or MPIN before submitting the payment
                showUsePinOrFingerprint();
            }
        });
    }


    /**
     * Show Use PIN or Finger print Dialg
     */
    public void showUsePinOrFingerprint() {
        // Fingerprint is offered only on API 23 (M) or later, and only when the helper reports a
        // sensor and the user has turned on fingerprint for payments. Every other case sets the
        // fingerprint-dialog preference to true and falls back to MPIN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {
                if (preferences.getFingerPrintPaymentEnableClicked()) {
                    showAuthenticateDialog();
                } else {
                    preferences.setFingerPrintDialog(true);
                    showMPinDialog();
                }
            } else {
                preferences.setFingerPrintDialog(true);
                showMPinDialog();
            }
        } else {
            preferences.setFingerPrintDialog(true);
            showMPinDialog();
        }
    }

    /**
     * On proceed it starts MainActivity and calls finishAffinity, which closes this activity and
     * those beneath it in the task, so back does not reach the confirm screen again. Cancel only
     * dismisses the dialog. Any exception thrown while showing it is printed and swallowed.
     */
    void showSuccessDialog(String message) {
        try {
            final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Transaction Successful", message, R.color.greenLight, R.drawable.ic_action_check, "success"));
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                    startActivity(new Intent(ConfirmQrPayActivity.this, MainActivity.class));
                    finishAffinity();
                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }
            });
            infoDialogFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built like the success dialog but red, and both buttons only dismiss it. The user stays on
     * this screen and can tap pay again.
     */
    void showErrorMessage(String title, String message) {
        try {
            final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(title, message, R.color.colorRed, R.drawable.ic_action_remove, "fail"));
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }
            });
            infoDialogFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The success callback ignores its pin argument. It submits the payment at once with the
     * account number, the amount and the remarks, plus the payload for QPay.
     */
    public void showAuthenticateDialog() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                if (isQPay) {
                    presenter.submitQpayPayment(selectedAccount.getAccountNumber(),
                            qrPaymentDetails.getAmount(),
                            qrPaymentDetails.getRemarks(),
                            qrPaymentDetails.getPayload());
                } else {
                    presenter.submitQrPay(selectedAccount.getAccountNumber(), qrPaymentDetails.getAmount(), qrPaymentDetails.getRemarks());
                }
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();
            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void showToastMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

    }


    /**
     * The dialog is built and shown 200 ms later through a Handler created on the calling thread.
     * Work already queued, such as the fingerprint dialog's dismissal from onUsemPin, therefore
     * runs before it.
     */
    private void showMPinDialog() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        // The entered PIN is compared with the MPIN stored in preferences,
                        // ignoring case. On a mismatch the dialog is not dismissed, so the user
                        // can try again right away.
                        if (pin.equalsIgnoreCase(preferences.getMpin())) {
                            enterPinDialogFragment.dismissAllowingStateLoss();
                            if (isQPay) {
                                presenter.submitQpayPayment(selectedAccount.getAccountNumber(),
                                        qrPaymentDetails.getAmount(),
                                        qrPaymentDetails.getRemarks(),
                                        qrPaymentDetails.getPayload());
                            } else {
                                presenter.submitQrPay(selectedAccount.getAccountNumber(), qrPaymentDetails.getAmount(), qrPaymentDetails.getRemarks());
                            }

                        } else {
                            showToastMessage("MPIN doesnt match");
                        }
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
     * A non-cancellable alert whose Ok starts MainActivity and finishes only this activity. By
     * contrast, showSuccessDialog clears the task with finishAffinity.
     */
    private void successdialogbox(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmQrPayActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        builder.setCancelable(true);
                        startActivity(new Intent(ConfirmQrPayActivity.this, MainActivity.class));
                        finish();
                    }
                });
        builder.show();
    }


    /**
     * Left empty because onCreate already sets up the toolbar from the binding.
     */
    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // does nothing
    }

    @Override
    public boolean isValid() {
        //empty method
        return false;
    }

    @Override
    public void showPersonalQr(String qrContent) {
        //does nothing
    }

    @Override
    public void clearFields() {
        //does nothing
    }

    @Override
    public void showSuccessSms(String msg) {
        //does nothing
    }

    @Override
    public void onDetailsFetched(QPayResponse qPayResponse) {
        //does nothing
    }

    /**
     * The status is compared with "success", ignoring case. Any other value opens an error dialog
     * titled with the raw status; for example, status "FAILED" shows "FAILED" as the title and the
     * server message as the body.
     */
    @Override
    public void onPaymentSuccess(QRResponse qrResponse) {
        if (qrResponse.getStatus().equalsIgnoreCase("success"))
            showSuccessDialog(qrResponse.getMessage());
        else
            showErrorMessage(qrResponse.getStatus(), qrResponse.getMessage());

    }

    /**
     * Same status check as the plain QR path. On success it also sets isQPay before showing the
     * success dialog.
     */
    @Override
    public void onQpayPaymentSuccess(QPayPaymentResponse qPayPaymentResponse) {
        if (qPayPaymentResponse.getStatus().equalsIgnoreCase("success")) {
            isQPay = true;
            showSuccessDialog(qPayPaymentResponse.getMessage());
        } else
            showErrorMessage(qPayPaymentResponse.getStatus(), qPayPaymentResponse.getMessage());

    }


    @Override
    public void setPresenter(QrContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The title and message are not used. Each call replaces the stored reference, so hideProgress
     * can dismiss only the most recent dialog.
     */
    @Override
    public void showProgress(String title, String message) {
        customProgressDialogFragment = Utility.showCustomDialog(this);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        //empty method
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null)
            customProgressDialogFragment.dismissAllowingStateLoss();
    }

    /**
     * Errors reported by the presenter go to the shared Utility dialog rather than this class's
     * showErrorMessage.
     */
    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialogNew(this, title, message);
    }
}

/*
 * Runs a four-step send-money wizard (general, sender, receiver, confirm) and then the payment
 * steps that follow it. onFragmentInteraction swaps in each step's fragment, moves the StepView
 * marker and wires the fragment's listener so that next and previous clicks call it again with the
 * request object. When the confirm step finishes, requestPayment stores that object in data and
 * either asks the presenter for an OTP check or goes straight to proceedToPayment.
 * proceedToPayment chooses a fingerprint or PIN dialog, and either dialog hands the PIN to
 * presenter.remitPayment. The presenter must already be registered through setPresenter, and data
 * must be set before the OTP or payment callbacks run.
 */
package com.nornerix.mbankcore.remittance.send_money;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivitySendRemitBinding;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.fragments.confirmation.ConfirmationPageFragment;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.GeneralDetailsFragment;
import com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails.ReceiverDetailsFragment;
import com.nornerix.mbankcore.remittance.send_money.fragments.senderdetails.SenderDetailsFragment;
import com.nornerix.mbankcore.remittance.send_money.listeners.SendMoneyInetractionlistener;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;
import com.nornerix.mbankcore.remittance.send_money.model.paymentModel.SendRemitPayDetails;
import com.nornerix.mbankcore.remittance.send_money.mvp.SendRemitContract;
import com.nornerix.mbankcore.remittance.send_money.mvp.SendRemitPresenter;
import com.nornerix.mbankcore.remittance.send_money.successactivity.RemittanceResponseActivity;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Acts as the SendRemitContract view, so the presenter reports progress, errors, OTP requests and
 * payment results back through the overridden callbacks below.
 */
public class SendRemitMoneyActivity extends BaseActivity implements SendRemitContract.View {
    /**
     * Data-binding handle for activity_send_remit, used for the toolbar, the step indicator and
     * the fragment container id.
     */
    ActivitySendRemitBinding binding;
    StepView stepView;
    /**
     * Null until the presenter calls setPresenter; every payment and OTP call goes through it.
     */
    private SendRemitContract.Presenter presenter;
    /**
     * Holds the last dialog returned by Utility.showCustomDialog; stays null if showProgress never
     * ran or failed, which is why hideProgress checks it.
     */
    private CustomProgressDialogFragment progressDialog;
    private DaoSession daoSession;
    /**
     * Stores the fingerprint-dialog flags that proceedToPayment reads and writes.
     */
    private TmkSharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_remit);
        setSupportActionBar(binding.toolbarSendmoney.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Send Money(City Express Money Transfer)");

        // The cast assumes the application object is a MoboScanApplication and throws
        // ClassCastException otherwise; the DaoSession goes to the presenter.
        daoSession = ((MoboScanApplication) getApplicationContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(this);
        // the presenter registers itself through setPresenter
        new SendRemitPresenter(getApplicationContext(), this, daoSession);

        stepView = binding.stepView;
        // The four labels are indexed 0 to 3, and these are the indices onFragmentInteraction
        // passes to stepView.go, so adding or reordering a step means changing both places and
        // stepsNumber.
        stepView.getState()
                .selectedTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .animationType(1)
                .selectedStepNumberColor(ContextCompat.getColor(this, R.color.colorWhite))
                .selectedCircleColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .selectedCircleRadius(getResources().getDimensionPixelSize(R.dimen._14sdp))
                .selectedStepNumberColor(ContextCompat.getColor(this, R.color.colorWhite))
                .steps(new ArrayList<String>() {
                    {
                        add("General\nDetails");
                        add("Sender\nDetails");
                        add("Receiver\nDetails");
                        add("Confirm\nPayment");
                    }
                })
                .stepsNumber(4)
                .animationDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                .stepLineWidth(getResources().getDimensionPixelSize(R.dimen._1sdp))
                .textSize(getResources().getDimensionPixelSize(R.dimen._10sdp))
                .doneStepMarkColor(ContextCompat.getColor(this, R.color.colorWhite))
                .doneTextColor(ContextCompat.getColor(this, R.color.colorGreen))
                .stepNumberTextSize(getResources().getDimensionPixelSize(R.dimen._12sdp))
                .typeface(ResourcesCompat.getFont(getApplicationContext(), R.font.roboto_rtegular))
                .commit();

        // The toolbar's up arrow closes the whole wizard at once, dropping whatever was entered.
        binding.toolbarSendmoney.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Field initializers run before onCreate, so sendMoneyRequestParam is already a non-null
        // empty request when the first step opens.
        onFragmentInteraction("general", sendMoneyRequestParam);

    }

    /**
     * The starting request object. It is used only by the first call in onCreate; after that each
     * step passes along whatever object its fragment gives back.
     */
    SendMoneyRequestParam sendMoneyRequestParam = new SendMoneyRequestParam();

    /**
     * The parameter shadows the field. A screen key other than the four cases does nothing, and a
     * null key throws NullPointerException, because Java's switch on a String dereferences it.
     */
    public void onFragmentInteraction(String screen, SendMoneyRequestParam sendMoneyRequestParam) {

        switch (screen) {
            case "general":
                // Index 0 is "General\nDetails"; true asks StepView to animate the move.
                stepView.go(0, true);
                GeneralDetailsFragment generalDetailsFragment = GeneralDetailsFragment.newInstance(sendMoneyRequestParam);
                // The first step has no previous screen, so only onNextClick is wired; onFinished
                // belongs to the confirm step alone.
                generalDetailsFragment.setOnListener(new SendMoneyInetractionlistener() {
                    @Override
                    public void onNextClick(String stepName, SendMoneyRequestParam sendMoneyRequestParam) {

                        onFragmentInteraction("sender", sendMoneyRequestParam);
                    }

                    @Override
                    public void onFinished(SendMoneyRequestParam sendMoneyRequestParam) {

                    }

                    @Override
                    public void onPrevClick(String stepName, SendMoneyRequestParam sendMoneyRequestParam) {

                    }
                });
                // Each step replaces the container's fragment without a back-stack entry, so
                // moving between steps happens only through these listener calls.
                replaceFragment(generalDetailsFragment);
                break;
            case "sender":
                stepView.go(1, true);
                SenderDetailsFragment senderDetailsFragment = SenderDetailsFragment.newInstance(sendMoneyRequestParam);
                // Next goes to receiver details and previous goes back to general details, each
                // time building a new fragment from the object the sender fragment passes back.
                senderDetailsFragment.setOnListener(new SendMoneyInetractionlistener() {
                    @Override
                    public void onNextClick(String stepName, SendMoneyRequestParam sendMoneyRequestParam) {
                        onFragmentInteraction("receiver", sendMoneyRequestParam);
                    }

                    @Override
                    public void onPrevClick(String stepName, SendMoneyRequestParam sendMoneyRequestParam) {
                        onFragmentInteraction("general", sendMoneyRequestParam);
                    }

                    @Override
                    public void onFinished(SendMoneyRequestParam sendMoneyRequestParam) {

                    }

                });
                replaceFragment(senderDetailsFragment);

                break;
            case "receiver":
                stepView.go(2, true);
                ReceiverDetailsFragment receiverDetailsFragment = ReceiverDetailsFragment.newInstance(sendMoneyRequestParam);
                // Next opens the confirm step and previous goes back to sender details.
                receiverDetailsFragment.setOnListener(new SendMoneyInetractionlistener() {
                    @Override
                    public void onNextClick(String stepName, SendMoneyRequestParam sendMoneyRequestParam) {
                        onFragmentInteraction("confirm", sendMoneyRequestParam);

                    }

                    @Override
                    public void onFinished(SendMoneyRequestParam sendMoneyRequestParam) {

                    }

                    @Override
                    public void onPrevClick(String stepName, SendMoneyRequestParam sendMoneyRequestParam) {
                        onFragmentInteraction("sender", sendMoneyRequestParam);
                    }
                });
                replaceFragment(receiverDetailsFragment);


                break;
            case "confirm":
                stepView.go(3, true);
                ConfirmationPageFragment confirmationPageFragment = ConfirmationPageFragment.newInstance(sendMoneyRequestParam);
                // On the last step onNextClick is a no-op; payment starts only when the fragment
                // calls onFinished.
                confirmationPageFragment.setOnListener(new SendMoneyInetractionlistener() {
                    @Override
                    public void onNextClick(String stepName, SendMoneyRequestParam sendMoneyRequestParam) {

                    }

                    @Override
                    public void onFinished(SendMoneyRequestParam sendMoneyRequestParam) {

                        requestPayment(sendMoneyRequestParam);
                    }

                    @Override
                    public void onPrevClick(String stepName, SendMoneyRequestParam sendMoneyRequestParam) {

                        onFragmentInteraction("receiver", sendMoneyRequestParam);

                    }
                });
                replaceFragment(confirmationPageFragment);


                break;
        }
    }

    /**
     * Keeps the request between requestPayment and the later OTP and dialog callbacks; it is null
     * until the confirm step has finished once.
     */
    SendMoneyRequestParam data;

    /**
     * Starts the payment phase. With OTP turned on, the flow continues only when the presenter
     * calls showVerificationAndContinue; otherwise it goes straight to PIN or fingerprint.
     */
    private void requestPayment(SendMoneyRequestParam sendMoneyRequestParam) {
        this.data = sendMoneyRequestParam;
        // When OTP is required the amount must be a numeric string: parseDouble throws
        // NumberFormatException on text such as "abc" and NullPointerException on null.
        if (Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER) {
            // A decimal amount such as "100.50" is rounded up for the OTP check.
            presenter.checkOtpVerification("Remittance", 0L, (long) Math.ceil(Double.parseDouble(sendMoneyRequestParam.getAmount())));
        } else {
            proceedToPayment();
        }
    }

    /**
     * Offers the fingerprint dialog only on API 23 or later with fingerprint available; every
     * other path shows the PIN dialog. Both fingerprint branches show the same dialog and differ
     * only in whether the FingerPrintDialog flag is set.
     */
    public void proceedToPayment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(this)) {
                if (preferences.getFingerPrintPaymentEnableClicked()) {
                    showUsePinOrFingerprint(SendRemitMoneyActivity.this, data);
                } else {
                    preferences.setFingerPrintDialog(true);
                    showUsePinOrFingerprint(SendRemitMoneyActivity.this, data);
                }
            } else {
                preferences.setFingerPrintDialog(true);
                showEnterPinDialog(SendRemitMoneyActivity.this, data);

            }
        } else {
            preferences.setFingerPrintDialog(true);
            showEnterPinDialog(SendRemitMoneyActivity.this, data);
        }
    }

    /**
     * Each callback dismisses the dialog before acting. A matched PIN goes to remitPayment, a
     * failure only shows a toast, and choosing PIN opens the PIN dialog for the same request.
     * dismissAllowingStateLoss avoids an IllegalStateException if the activity state is already
     * saved.
     */
    public void showUsePinOrFingerprint(Activity activity, SendMoneyRequestParam sendMoneyRequestParam) {
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");

        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.remitPayment(sendMoneyRequestParam, pin);
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showEnterPinDialog(activity, sendMoneyRequestParam);
            }
        });

        // The dialog uses an empty tag, so it cannot be looked up later by tag.
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");


    }

    /**
     * Uses the application context, so the toast does not hold this activity.
     */
    private void showToastMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the PIN dialog; a fetched PIN starts the remittance, while cancelling only closes the
     * dialog and leaves the user on the confirm step with nothing sent.
     */
    private void showEnterPinDialog(Activity activity, SendMoneyRequestParam sendMoneyRequestParam) {
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                presenter.remitPayment(sendMoneyRequestParam, pin);
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * The replace runs asynchronously when the transaction is committed, so the new fragment is
     * not attached when this method returns.
     */
    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(binding.frameContainer.getId(), fragment).commit();
    }

    String otpReceived = "";

    @Override
    public void clearFields() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    /**
     * Receives the presenter after SendRemitPresenter is constructed in onCreate; requestPayment
     * and the dialogs depend on this having happened.
     */
    @Override
    public void setPresenter(SendRemitContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores title and message and shows the shared custom dialog; an exception is printed and
     * swallowed, leaving progressDialog at its previous value.
     */
    @Override
    public void showProgress(String title, String message) {
        try {
            progressDialog = Utility.showCustomDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Both presenter-supplied strings go into Utility's info dialog.
        Utility.showInfoDialog(this, title, message);
    }


    /**
     * Copies the payment result into a CommonResponseDetails for the result screen. String
     * concatenation turns null values into the text "null" rather than throwing.
     */
    @Override
    public void remitPaymentSuccess(SendRemitPayDetails sendRemitPayDetails) {
        CommonResponseDetails responseDetails = new CommonResponseDetails();
        responseDetails.setMessage("" + sendRemitPayDetails.getMessage());
        responseDetails.setStatus("" + sendRemitPayDetails.getStatus());
        responseDetails.setmAmount("" + sendRemitPayDetails.getPayoutAmount());
        // A null session id becomes 0; a non-null id that is not a whole number, such as "AB12",
        // makes Long.parseLong throw NumberFormatException.
        responseDetails.setAssociatedId(sendRemitPayDetails.getAgentSessionID() != null ? Long.parseLong(sendRemitPayDetails.getAgentSessionID()) : 0L);
        responseDetails.setServiceInfoType("SERVICE");
        responseDetails.setServiceTo("Remittance");
        responseDetails.setmCustomerId("");
        responseDetails.setTransactionIdentifier("" + sendRemitPayDetails.getTransactionIdentifier());
        responseDetails.setServiceName("" + sendRemitPayDetails.getPayoutLocation());
        // LinkedHashMap keeps these rows in insertion order, from the transaction identifier first
        // to the agent session id last. Several keys end in a space, and any code reading them
        // must match exactly.
        Map<String, String> detailsMap = new LinkedHashMap<>();
        detailsMap.put("Transaction Identifier", "" + sendRemitPayDetails.getTransactionIdentifier());
        detailsMap.put("Status", "" + sendRemitPayDetails.getStatus());
        detailsMap.put("Pin No ", "" + sendRemitPayDetails.getPinNo());
        detailsMap.put("Payment Amount ", "" + sendRemitPayDetails.getPayoutAmount());
        detailsMap.put("Payment Location ", "" + sendRemitPayDetails.getPayoutLocation());
        detailsMap.put("Agent Session Id", "" + sendRemitPayDetails.getAgentSessionID());


        responseDetails.setDetailMap(detailsMap);
        // The details travel as one Gson JSON string under the "data" key, and the result screen
        // has to read them back under that key.
        startActivity(new Intent(this, RemittanceResponseActivity.class).putExtra("data", new Gson().toJson(responseDetails)));
        // Finishing removes the wizard, so going back from the result screen does not reopen the
        // confirm step.
        finish();
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    /**
     * Shows the OTP screen. A received code is stored on data and the flow continues to PIN or
     * fingerprint; resend repeats the same OTP check for the stored amount. Dismissing does
     * nothing, so the payment stops there.
     */
    @Override
    public void showVerificationAndContinue(ReqOtpResponse response) {
        VerifyFragment verifyFragment = VerifyFragment.getInstance();
        verifyFragment.onOTPListenerCallback(new VerifyFragment.OTPListener() {
            @Override
            public void onOTPReceived(String otp) {

                data.setOtp(otp);
                proceedToPayment();

            }

            @Override
            public void onDismmiss() {

            }

            @Override
            public void onResendCode() {
                presenter.checkOtpVerification("Remittance", 0L, (long) Math.ceil(Double.parseDouble(data.getAmount())));
            }
        });
        verifyFragment.show(getSupportFragmentManager(), "");
    }
}

/*
 * Full-screen dialog that verifies the sign-up OTP, whether the user types it or it arrives by
 * SMS. getInstance puts the SignUpParam into the arguments as JSON, and onCreate restores it,
 * creates a VerifyPresenter, registers an SMS broadcast receiver on the application context and
 * starts the SMS Retriever client. A received code fills the input and is verified automatically
 * one second later, unless hasClicked was set by a button tap, a dismissal or destruction. On
 * success the OTP is written into the SignUpParam, and the updated param is passed to
 * PinSetUpActivity as a JSON extra.
 */
package com.nornerix.mbankcore.login.verify;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.pinsetup.PinSetUpActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.utility.smsHelper.OtpReceivedInterface;
import com.nornerix.mbankcore.utility.smsHelper.SmsBroadcastReceiver;

public class SignOtpVerificationFragment extends DialogFragment implements VerifyContract.View {


    EditText etVerify;
    Button btnVerify, btnResendVerify;
    TextInputLayout inputLayoutPassword;

    private VerifyContract.Presenter presenter;
    private CustomProgressDialogFragment progressDialog;
    SignUpParam signUpParam;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;

    private LinearLayout llSmsModeHolder;
    private SmsBroadcastReceiver mSmsBroadcastReceiver;

    private String encryptedPin;
    private String pin;
    private String username;
    /**
     * Guards the delayed automatic verification. It is set when the user taps Verify or Resend, or
     * when the dialog is dismissed or destroyed, and it is never reset, so any later SMS only
     * fills the field.
     */
    boolean hasClicked = false;

    public SignOtpVerificationFragment() {
        // Required empty public constructor
    }

    /**
     * The param is stored as a JSON string under "param", so it stays in the fragment's arguments
     * across recreation and is parsed again in onCreate.
     */
    public static SignOtpVerificationFragment getInstance(SignUpParam signUpParam) {

        SignOtpVerificationFragment fragment = new SignOtpVerificationFragment();

        Bundle args = new Bundle();
        args.putString("param", new Gson().toJson(signUpParam));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unregisters from the application context that registerReceiver used. Clearing the field
     * makes any later call skip unregisterReceiver, which throws IllegalArgumentException for a
     * receiver that is no longer registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hasClicked = true;
        if (mSmsBroadcastReceiver != null && getContext() != null) {
            getContext().getApplicationContext().unregisterReceiver(mSmsBroadcastReceiver);
            mSmsBroadcastReceiver = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        hasClicked = true;
    }

    /**
     * Success needs no action here because the code arrives through the registered receiver. A
     * failure only shows a toast, and manual entry still works.
     */
    public void startSMSListener() {
        Task<Void> task = SmsRetriever.getClient(getContext()).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(requireActivity(), "Listener Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The UI callbacks below act only while this returns true, so results that arrive after the
     * dialog has closed or been hidden are dropped.
     */
    public boolean isAttachedToActivity() {
        return isVisible() && getActivity() != null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dialog dialog = getDialog();
        // setStyle has to be called before the dialog is created, which happens after onCreate, or
        // the no-title theme is not applied.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
        if (dialog != null) {
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // With no arguments, signUpParam stays null and is handed to the presenter as null.
        if (getArguments() != null) {
            signUpParam = new Gson().fromJson(getArguments().getString("param"), SignUpParam.class);
        }
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());

        new VerifyPresenter(this, daoSession, preferences);

        mSmsBroadcastReceiver = new SmsBroadcastReceiver();

        mSmsBroadcastReceiver.setOnOtpListeners(new OtpReceivedInterface() {
            @Override
            public void onOtpReceived(final String otp) {
                // Filling the field first means that both a later Verify tap and the success
                // handler read this code.
                etVerify.setText(otp);

                // verify automatically unless the user already acted on the dialog
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is checked when the one-second delay ends, so any tap or
                        // dismissal within that second stops the automatic request.
                        if (!hasClicked) {
                            presenter.verifyRegistrationRequest(otp, signUpParam);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onOtpTimeout() {
                Toast.makeText(getContext(), "Time out, please resend", Toast.LENGTH_LONG).show();
            }
        });

        IntentFilter filter = new IntentFilter();
        // This is the action that the SMS Retriever API broadcasts when a matching message
        // arrives.
        filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Registered on the application context and unregistered in onDestroy.
        requireActivity().getApplicationContext().registerReceiver(mSmsBroadcastReceiver, filter);

        // Retrieval starts only after registration, so the receiver is already in place when a
        // broadcast can arrive.
        startSMSListener();


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_verify, container, false);

        initView(view);


        return view;
    }

    @Override
    public void setPresenter(VerifyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        if (isAttachedToActivity()) {
            // The dialog is kept so hideProgress can dismiss it; when the fragment is not
            // attached, nothing is shown or stored.
            progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void hideProgress() {
        // A progress dialog that is not yet visible is left alone, and so is one whose fragment is
        // no longer attached.
        if (progressDialog != null && progressDialog.isVisible()) {
            if (isAttachedToActivity()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            if (isAttachedToActivity()) {
                Utility.showInfoDialog(getContext(), title, message);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showResendSuccess() {
        if (isAttachedToActivity()) {
            new MaterialDialog.Builder(getContext())
                    .title("Verification code sent")
                    .content("A verification code has been send to your mobile. Please wait a couple of minutes for the SMS to arrive.")
                    .neutralText(R.string.ok)
                    .show();
        }
    }

    @Override
    public boolean isValid() {
        // Only emptiness is checked, so any non-empty text passes, including a single space.
        if (etVerify.getText().toString().isEmpty()) {
            etVerify.setError("please enter otp");
            return false;
        } else {
            return true;
        }

    }


    @Override
    public void startMainActivity() {

    }

    @Override
    public void onRegistrationOtpVerificationSuccess() {

        // The code is stored before the dialog appears, so the param passed to PinSetUpActivity
        // carries the verified OTP.
        signUpParam.setmOtp(etVerify.getText().toString());

        if (isAttachedToActivity()) {

            Utility.showAirlineDialog(getActivity(), "Verification Successful!!", "Otp verification has been successful . Please , Click ok to setup your mPin.", "Ok", "Cancel", new Utility.DialogInteractionListener() {
                @Override
                public void onPositiveButtonClicked(MaterialDialog dialog) {

                    // dismissAllowingStateLoss does not throw when the host's state is already
                    // saved. The dismissal also sets hasClicked through onDismiss.
                    dismissAllowingStateLoss();
                    startActivity(new Intent(getActivity(), PinSetUpActivity.class).putExtra("param", new Gson().toJson(signUpParam)));
                }

                @Override
                public void onNegativeButtonClicked(MaterialDialog dialog) {
                    dismissAllowingStateLoss();
                    dialog.dismiss();
                    // Cancel closes both dialogs and then backs out of the screen that hosts them.
                    getActivity().onBackPressed();

                }
            });
        }
    }

    @Override
    public void onRegistrationOtpVerificationFailed(String message) {
        if (isAttachedToActivity()) {
            new MaterialDialog.Builder(getContext())
                    .title("Verification Failed")
                    .content(message)
                    .neutralText(R.string.ok)
                    .show();
        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void clearFields() {

    }

    private void initView(View view) {
        inputLayoutPassword = view.findViewById(R.id.inputLayoutPassword);
        etVerify = view.findViewById(R.id.etVerify);
        btnVerify = view.findViewById(R.id.btnVerify);
        llSmsModeHolder = view.findViewById(R.id.llSmsModeHolder);
        btnResendVerify = view.findViewById(R.id.btnResendVerify);

        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the flag before the request stops a pending automatic verification from
                // sending a second request for the same code.
                hasClicked = true;
                presenter.verifyRegistrationRequest(etVerify.getText().toString(), signUpParam);
            }
        });

        btnResendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend also cancels any pending automatic verification, so a newly delivered
                // code only fills the field and waits for a tap.
                hasClicked = true;
                presenter.resendRegistrationVerificationCode(signUpParam);
            }
        });

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }
}

/*
 * Shows a full-screen dialog that takes an SMS verification code and then either completes a login
 * or, in OTP-only mode, hands the code back to an OTPListener. In login mode the username and PIN
 * come from the arguments, and verification goes through the presenter. onCreate builds a
 * VerifyPresenter, which hands itself back through setPresenter, reads the arguments and starts an
 * SMS Retriever receiver on the application context; onDestroy unregisters that receiver. An
 * arriving SMS fills the field and, in login mode, triggers verification one second later unless
 * hasClicked shows the user pressed a button or the dialog is gone. dismissNotified lets
 * onDismmiss reach the listener at most once, from whichever of onDismiss or onDestroy runs first.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.utility.smsHelper.OtpReceivedInterface;
import com.nornerix.mbankcore.utility.smsHelper.SmsBroadcastReceiver;

public class VerifyFragment extends DialogFragment implements VerifyContract.View {

    EditText etVerify;
    Button btnVerify;
    Button btnResendVerify;
    TextInputLayout inputLayoutPassword;
    /**
     * Argument keys; the MPINN key carries the PIN passed to the two-argument getInstance.
     */
    private static final String USERNAME = "username";
    private static final String MPINN = "password";
    private LinearLayout llSmsModeHolder;
    private String username;
    private String pin;
    private VerifyContract.Presenter presenter;
    private CustomProgressDialogFragment progressDialog;
    private DaoSession daoSession;
    TmkSharedPreferences sharedPreferences;
    private TmkSharedPreferences preferences;
    private String encryptedPin;
    /**
     * Assigned only through onOTPListenerCallback; while null, the OTP-only buttons do nothing and
     * no dismissal is reported.
     */
    OTPListener otpListener;
    /**
     * Set by either button, by dismissal and by destruction; the delayed auto-verify checks it so
     * a late SMS cannot send a second request.
     */
    boolean hasClicked = false;
    boolean onlyOTP = false;
    private boolean dismissNotified = false;
    private SmsBroadcastReceiver mSmsBroadcastReceiver;


    /**
     * Login-mode factory; its arguments have no "returnOTP" entry, so getBoolean in onCreate reads
     * false.
     */
    public static VerifyFragment getInstance(String username, String password) {
        VerifyFragment verifyFragment = new VerifyFragment();

        Bundle bundle = new Bundle();
        bundle.putString(USERNAME, username);
        bundle.putString(MPINN, password);
        verifyFragment.setArguments(bundle);

        return verifyFragment;
    }

    /**
     * OTP-only factory; no username or PIN is stored, and the code is returned through OTPListener
     * instead of being verified here.
     */
    public static VerifyFragment getInstance() {
        VerifyFragment verifyFragment = new VerifyFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("returnOTP",true);
        verifyFragment.setArguments(bundle);

        return verifyFragment;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Marks the dialog as finished so any auto-verify runnable still waiting in the handler
        // skips its request.
        hasClicked = true;
        if(otpListener!=null && !dismissNotified) {
            dismissNotified = true;
            otpListener.onDismmiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hasClicked = true;
        // The receiver was registered on the application context, so it must be unregistered
        // there; nulling it stops a second unregister.
        if (mSmsBroadcastReceiver != null) {
            requireActivity().getApplicationContext().unregisterReceiver(mSmsBroadcastReceiver);
            mSmsBroadcastReceiver = null;
        }
        if(otpListener!=null && !dismissNotified) {
            dismissNotified = true;
            otpListener.onDismmiss();
        }
    }

    public VerifyFragment() { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // the presenter registers itself through setPresenter
        new VerifyPresenter(this, daoSession, preferences);

        // getArguments must be non-null, which both factories ensure; login mode also saves the
        // PIN to preferences right away.
        if(getArguments().getBoolean("returnOTP")){
            onlyOTP = true;
        } else {
            onlyOTP = false;
            username = getArguments().getString(USERNAME);
            pin = getArguments().getString(MPINN);
            preferences.setMpin(pin);
        }
        startSMSListener();
    }

    /**
     * Called once from onCreate; each call replaces mSmsBroadcastReceiver and registers a new
     * receiver.
     */
    public void startSMSListener(){
        mSmsBroadcastReceiver = new SmsBroadcastReceiver();

        //fill in the received otp and verify automatically unless the user already acted
        mSmsBroadcastReceiver.setOnOtpListeners(new OtpReceivedInterface() {
            @Override
            public void onOtpReceived(String otp) {
                // Relies on etVerify already being set by onCreateView when the SMS arrives.
                etVerify.setText(otp);

                // In OTP-only mode the code is only filled in; the user still has to press verify.
                if(!onlyOTP){
                    // The handler binds to the looper of the thread running onOtpReceived, and the
                    // 1000 ms delay leaves the user time to see the code.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // hasClicked is checked again after the delay, not when the SMS
                            // arrived.
                            if(!hasClicked)
                                presenter.verifyAccount(username, pin, preferences.getRandomUniqueID(), otp);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onOtpTimeout() {
            }
        });

        //Register broadcast receiver to listener otp message
        IntentFilter intentFilter = new IntentFilter();
        // Play services sends this action once startSmsRetriever below is listening and a matching
        // SMS arrives.
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        requireActivity().getApplicationContext().registerReceiver(mSmsBroadcastReceiver, intentFilter);

        //start sms retriever
        Task<Void> task = SmsRetriever.getClient(getContext()).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                //do nothing
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(requireActivity(), "Listener Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_verify, container, false);
        initView(view);

        return view;
    }


    @Override
    public void setPresenter(VerifyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showProgress(String title, String message) {
        // isAttachedToActivity also requires the fragment to be visible, so no progress dialog
        // appears before the view is shown.
        if (isAttachedToActivity())
            progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && isAttachedToActivity()) {
            progressDialog.dismiss();
        }
    }

    /**
     * isVisible is false until the fragment is added and its view is attached, and false again
     * once it is hidden.
     */
    public boolean isAttachedToActivity() {
        return isVisible() && getActivity() != null;
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            if (isAttachedToActivity())
                Utility.showInfoDialog(getContext(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Prompts only when preferences mark the token expired and SMS mode is off; otherwise the
        // call does nothing.
        if (preferences.hasTokenExpired() && !preferences.isSmsMde()) {
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((LoginActivity) getActivity()).showLockScreen();
                }
            });
        }
    }

    @Override
    public void startMainActivity() {
        // The PIN is saved as plain text and, when AES encryption succeeds, also in encrypted form
        // for biometric use; if encryption throws, only the plain PIN is saved.
        preferences.setIsScrennoFill(true);
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("pin", pin);
        try {
            encryptedPin = AESHelper.encrypt(pin);
            preferences.setMpin(pin);
            preferences.setMpinForEnableBiometric(encryptedPin);
        } catch (Exception e) {
            preferences.setMpin(pin);
            e.printStackTrace();
        }
        // The dialog is dismissed before the main screen starts, and a failed start is only
        // logged.
        dismiss();
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showResendSuccess() {
        new MaterialDialog.Builder(getContext())
                .title("Verification code sent")
                .content("A verification code has been send to your mobile. Please wait a couple of minutes for the SMS to arrive.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public boolean isValid() {
        boolean valid = true;
        // Anything shorter than six characters is rejected, including an empty field; longer input
        // passes.
        if (etVerify.getText().toString().isEmpty() || etVerify.getText().length() < 6) {
            valid = false;
            etVerify.setError("please enter otp");
        }
        return valid;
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
                // Set before validation, so even invalid input cancels a pending auto-verify.
                hasClicked = true;
                if (isValid()) {
                    // In OTP-only mode the typed code goes to the listener and the dialog closes;
                    // with no listener set, nothing happens and the dialog stays open.
                    if(onlyOTP){
                        if(otpListener!=null){
                            otpListener.onOTPReceived(etVerify.getText().toString());
                            dismissAllowingStateLoss();
                        }
                    } else
                        presenter.verifyAccount(username, pin, preferences.getRandomUniqueID(), etVerify.getText().toString());
                }
            }
        });
        btnResendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend in OTP-only mode is left to the listener; in login mode the presenter
                // asks for a new code using the stored username, PIN and unique id.
                hasClicked = true;
                if(onlyOTP){
                    if(otpListener!=null){
                        otpListener.onResendCode();
                        dismissAllowingStateLoss();
                    }
                } else
                    presenter.resendVerificationCode(username, pin, preferences.getRandomUniqueID());
            }
        });
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void onRegistrationOtpVerificationFailed(String errorMessage) {

    }

    @Override
    public void onRegistrationOtpVerificationSuccess() {

    }

    /**
     * Must be called before the user acts in OTP-only mode; in both modes it also decides who
     * hears onDismmiss.
     */
    public void onOTPListenerCallback(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /**
     * Callbacks for OTP-only mode: the entered code, a resend request, and a single dismissal
     * notice.
     */
    public interface OTPListener{
        void onOTPReceived(String otp);
        void onResendCode();
        void onDismmiss();
    }
}

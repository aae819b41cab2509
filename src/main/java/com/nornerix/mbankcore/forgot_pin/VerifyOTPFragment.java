/*
 * Full-screen dialog that takes a 6-digit OTP, either typed or filled in from an SMS caught by the
 * Play services SMS Retriever, and verifies it through ForgotPinPresenter. onCreate builds the
 * presenter, registers the SMS receiver on the application context and starts the retriever;
 * onCreateView wires the close, resend and verify controls; onViewCreated reads the mobile and
 * account arguments. The hasClicked flag is shared by the click handlers, dismiss, destroy and the
 * delayed auto-submit, so any user action or teardown stops the auto-submit. The host must call
 * setOTPSuccessListener before the dialog can close or succeed, since both paths call that
 * listener.
 */
package com.nornerix.mbankcore.forgot_pin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.utility.smsHelper.OtpReceivedInterface;
import com.nornerix.mbankcore.utility.smsHelper.SmsBroadcastReceiver;

import java.util.ArrayList;

public class VerifyOTPFragment extends DialogFragment implements ForgotPinInterface.View {
    private EditText pinview;
    TextView btnResendVerify;
    private String mobileNumber;
    /**
     * Argument keys used by newInstance and read back in onViewCreated.
     */
    public static String MOBILE_NUMBER = "mobile";
    public static String ACCOUNT_NUMBER = "account";

    private String accountNumber;
    Button btnVerify;
    onOTPSuccess onOTPSuccess;

    TmkSharedPreferences preferences;
    DaoSession daoSession;
    ForgotPinInterface.Presenter presenter;

    private CustomProgressDialogFragment customProgressDialogFragment;
    /**
     * Once true it stays true; the auto-submit after an SMS arrives runs only while it is still
     * false.
     */
    boolean hasClicked = false;
    private SmsBroadcastReceiver smsBroadcastReceiver;



    public interface onOTPSuccess{
        void onSuccess(String otp);
        void onFailure();
    }

    /**
     * Stores both values as arguments; without this factory they stay null and resend does
     * nothing.
     */
    public static VerifyOTPFragment newInstance(String mobileNumber,String accountNumber){
        VerifyOTPFragment verifyOTPFragment = new VerifyOTPFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MOBILE_NUMBER,mobileNumber);
        bundle.putString(ACCOUNT_NUMBER,accountNumber);
        verifyOTPFragment.setArguments(bundle);
        return verifyOTPFragment;

    }

    public void startSMSListener(){
        SmsRetrieverClient mClient = SmsRetriever.getClient(getContext());
        Task<Void> task = mClient.startSmsRetriever();
        task.addOnSuccessListener(aVoid -> {
            // Retriever started, the broadcast receiver handles the message
        });

        // Failure to start the retriever only shows a toast; manual entry still works.
        task.addOnFailureListener(e -> {
            Toast.makeText(requireActivity() , "Listener Error" , Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the flag so a delayed auto-submit still pending does not run after the fragment is
        // gone.
        hasClicked = true;
        if (smsBroadcastReceiver != null) {
            // Unregisters from the application context, the same context used for registration in
            // onCreate, and nulls the field so this runs once.
            requireActivity().getApplicationContext().unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver = null;
        }


    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal also cancels any pending auto-submit.
        hasClicked = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        // setStyle has to run before the dialog is created; MATCH_PARENT sizing below applies only
        // if a dialog already exists.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
        if (dialog != null){
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        daoSession = ((MoboScanApplication)getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // Built here, but setPresenter can replace it later.
        presenter = new ForgotPinPresenter(this, preferences,daoSession);

        smsBroadcastReceiver = new SmsBroadcastReceiver();

        //set google api callback

        smsBroadcastReceiver.setOnOtpListeners(new OtpReceivedInterface() {
            @Override
            public void onOtpReceived(String otp) {
                // Setting the text fires the TextWatcher, so a 6-digit code also turns the verify
                // button green.
                pinview.setText(otp);

                Log.i("OTPReceived:", otp );

                // Waits 1000 ms, then submits only if hasClicked is still false; tapping verify or
                // resend, dismissing or destroying within that second cancels it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!hasClicked) {
                            /*Submit OTP*/
                            presenter.verifyOTPRequest(preferences.getChangeMpinUsername(), otp, Constant.CLIENT_ID);
                        }
                    }
                },1000);
            }

            @Override
            public void onOtpTimeout() {
                Toast.makeText(getContext(), "Time out, please resend", Toast.LENGTH_LONG).show();
            }
        });

        //registering the broadcast receiver for the retrieved SMS
        IntentFilter intentFilter = new IntentFilter();
        // Receives only the SMS Retriever broadcast action.
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Registered on the application context, and unregistered in onDestroy.
        requireActivity().getApplicationContext().registerReceiver(smsBroadcastReceiver, intentFilter);

        // Started after the receiver is registered, so a retrieved message already has somewhere
        // to arrive.
        startSMSListener();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_new, container, false);
        ImageView imgClose = view.findViewById(R.id.img_back_arrow);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then tells the host; the listener must already be set or this
                // call fails.
                getDialog().dismiss();
                onOTPSuccess.onFailure();
            }
        });

        pinview  = view.findViewById(R.id.etVerify);
        btnVerify = view.findViewById(R.id.btnVerify);

        // Focus moves to resend first, then to the OTP field below, so the field ends up focused
        // with the keyboard forced visible.
        view.findViewById(R.id.btnResendVerify).requestFocus();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        btnResendVerify = view.findViewById(R.id.btnResendVerify);

        btnResendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any resend tap also cancels a pending auto-submit, even when the arguments are
                // missing and nothing is sent.
                hasClicked = true;
                if (mobileNumber != null && accountNumber != null) {
                    presenter.resendOTPRequest(mobileNumber, accountNumber);
                }
            }
        });

        pinview.requestFocus();

        pinview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 6 characters enable the button; the colours change only while the
                // fragment is visible, otherwise just clickability is updated.
                if(s.length() == 6){
                    btnVerify.setClickable(true);
                    if (isAttachedToActivity()) {
                        btnVerify.setBackground(getResources().getDrawable(R.drawable.btn_verify_green));
                        btnVerify.setTextColor(getResources().getColor(R.color.colorWhite));

                    }

                }else{
                    btnVerify.setClickable(false);
                    if (isAttachedToActivity()) {
                        btnVerify.setBackground(getResources().getDrawable(R.drawable.btn_verify));
                        btnVerify.setTextColor(getResources().getColor(R.color.unselected_button));

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the length check, so even a rejected tap stops the auto-submit.
                hasClicked = true;
                // Only fewer than 6 is rejected here; for example, a 7-character paste would be
                // sent.
                if (pinview.getText().toString().length() < 6){
                    Toast.makeText(getContext(), "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                }else {
                    presenter.verifyOTPRequest(preferences.getChangeMpinUsername(), pinview.getText().toString(), Constant.CLIENT_ID);

                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            // Read after onCreateView, which is fine because the resend handler reads these fields
            // only when it is clicked.
            this.accountNumber = bundle.getString(ACCOUNT_NUMBER);
            this.mobileNumber = bundle.getString(MOBILE_NUMBER);
        }
    }
    public void setOTPSuccessListener(onOTPSuccess onOTPSuccess){
        this.onOTPSuccess = onOTPSuccess;
    }


    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onSuccessfulOTPVerfify(String otp) {
        // Hands the OTP to the host before closing the dialog.
        this.onOTPSuccess.onSuccess(otp);
       getDialog().dismiss();

    }

    @Override
    public void resendOtpRequestSuccessful(String message) {
        new MaterialDialog.Builder(getContext())
            .title("Verification code sent")
                 .content(message)
                 .neutralText(R.string.ok)
               .show();
    }

    /**
     * Left empty: this view handles only OTP verification and resend, so the other presenter
     * results do nothing here.
     */
    @Override
    public void onOTPSuccessful() {

    }

    @Override
    public void setupBranch(ArrayList<BranchDetail> result) {

    }

    @Override
    public void onSuccessChangeMPIN() {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setPresenter(ForgotPinInterface.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void showProgress(String title, String message) {
        // Ignores title and message and shows a progress dialog only while visible; a new call
        // replaces the stored reference.
        if(isAttachedToActivity()) {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) requireActivity());
        }
    }

    @Override
    public void hideProgress() {
        // Dismisses only while visible; otherwise the progress dialog is left as it is.
        if (customProgressDialogFragment!= null && isAttachedToActivity()){
            customProgressDialogFragment.dismiss();
        }

    }

    @Override
    public void showErrorMsg(String title, String message) {
        if (isAttachedToActivity()) {
            Utility.showInfoDialog(getContext(),title,message);
        }

    }


    public boolean isAttachedToActivity(){
        // Needs both visibility and an activity, so before the dialog is shown this is false even
        // once attached.
        return (this.isVisible()&& getActivity() != null);
    }
}

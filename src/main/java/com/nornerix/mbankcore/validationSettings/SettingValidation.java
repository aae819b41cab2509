/*
 * Activity that acts as the View in the validation settings contract. It builds a
 * ValidationPresenter, which registers itself back through setPresenter. Tapping the radio button
 * opposite the current flag stores the target state in switchStatus and asks the presenter for an
 * OTP. When the OTP request succeeds, a VerifyFragment collects the code and sends it to the
 * presenter along with switchStatus. The flag changes only in onChangeSuccess, so the buttons are
 * redrawn from the unchanged flag after dismissal or on resume, which undoes any tap that was
 * never confirmed.
 */
package com.nornerix.mbankcore.validationSettings;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.databinding.ActivitySettingValidationBinding;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;
import com.nornerix.mbankcore.validationSettings.pojo.OTPStatusResponse;

/**
 * Screen for turning OTP on bank transfers on or off. The radio buttons mirror
 * Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER, which a confirmed change sets.
 */
public class SettingValidation extends AppCompatActivity implements ValidationInterface.View {

    ActivitySettingValidationBinding binding;

    DaoSession daoSession;
    TmkSharedPreferences preferences;
    ValidationInterface.Presenter presenter;
    /**
     * Pending target state. It is written before each OTP request and read both when the OTP is
     * entered and when the change is confirmed, so it must not change between those steps.
     */
    boolean switchStatus;
    CustomProgressDialogFragment customProgressDialogFragment;

    boolean isToggledFromUser = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingValidationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Requires the application object to be MoboScanApplication, otherwise this cast throws.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        preferences = new TmkSharedPreferences(getApplicationContext());
        // The presenter's constructor already calls setPresenter with itself, so the field ends up
        // holding this same instance.
        presenter = new ValidationPresenter(this,daoSession,preferences);
        setSupportActionBar(binding.customToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Validation");
        binding.customToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Syncs the buttons to the flag. A RadioButton checks itself before its click listener
        // runs, so later calls to refreshStatus are what undo an unconfirmed tap.
        refreshStatus();

        binding.rbOtpEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a tap that would change the current flag starts the OTP flow. Tapping the
                // state that is already active shows a toast instead.
                if (!Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER) {
                    switchStatus = true;
                    presenter.requestOtp();
                }
                else
                    Toast.makeText(getApplicationContext(), "Already Enabled",
                            Toast.LENGTH_SHORT).show();

            }
        });
        binding.rbOtpDisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER) {
                    switchStatus = false;
                    presenter.requestOtp();
                }else
                    Toast.makeText(getApplicationContext(), "Already Disabled",
                            Toast.LENGTH_SHORT).show();


            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so at launch the buttons are synced twice. It also re-syncs
        // them after returning from another screen that may have changed the flag.
        refreshStatus();
    }


    /**
     * Sets both buttons explicitly rather than relying on the radio group to uncheck the other
     * one.
     */
    private void refreshStatus(){
        if (Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER) {
            binding.rbOtpEnable.setChecked(true);
            binding.rbOtpDisable.setChecked(false);
        } else {
            binding.rbOtpEnable.setChecked(false);
            binding.rbOtpDisable.setChecked(true);
        }
    }

    @Override
    public void initToolbar() {

    }


    @Override
    public void initViews() {

    }

    @Override
    public void showValidationAndContinue(ReqOtpResponse reqOtpResponse) {
        Toast.makeText(getApplicationContext(), reqOtpResponse.getMessage(),
                Toast.LENGTH_SHORT).show();


        VerifyFragment verifyFragment = VerifyFragment.getInstance();
        // The listener is attached before the fragment is shown. OTP entry passes the current
        // switchStatus, so the change requested is the one from the last tap.
        verifyFragment.onOTPListenerCallback(new VerifyFragment.OTPListener() {
            @Override
            public void onOTPReceived(String otp) {
                presenter.validateOTPAndResume(switchStatus,otp);
            }

            @Override
            public void onResendCode() {
                // A successful resend comes back through showValidationAndContinue, which attaches
                // the listener and shows the fragment again.
                presenter.requestOtp();
            }

            @Override
            public void onDismmiss() {
                // The flag has not changed yet, so dismissing puts the buttons back to the last
                // confirmed state.
                refreshStatus();
            }
        });
        verifyFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onChangeSuccess(OTPStatusResponse otpStatusResponse) {
        Toast.makeText(getApplicationContext(),otpStatusResponse.getMessage(), Toast.LENGTH_SHORT).show();
        // The confirmed state becomes the flag that refreshStatus and the transfer screens read.
        Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER = switchStatus;
        // Redraws the buttons from the newly stored state, giving the same result as
        // refreshStatus.
        if (switchStatus){
            binding.rbOtpEnable.setChecked(true);
            binding.rbOtpDisable.setChecked(false);

        }else {
            binding.rbOtpEnable.setChecked(false);
            binding.rbOtpDisable.setChecked(true);
        }
    }

    @Override
    public void showSuccessSms(String otpStatusResponse) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setPresenter(ValidationInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        try {
            // If creating the dialog throws, the exception is only logged and the field keeps any
            // earlier dialog. hideProgress dismisses whatever the field currently holds.
            customProgressDialogFragment = Utility.showCustomDialog(SettingValidation.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment!=null){
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        // Used for both kinds of failure, a failed OTP request and a rejected change, with the
        // message the presenter passes on.
        Utility.showInfoDialog(SettingValidation.this,title,msg);
    }
}

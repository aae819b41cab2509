/*
 * Binds two switches to the fingerprint-login and fingerprint-payment flags in
 * TmkSharedPreferences. Each switch starts from its stored flag and writes back on every change. A
 * switch turned on where the device offers no fingerprint is flipped back off with a toast.
 */
package com.nornerix.mbankcore.settings.EnableDisableBiometric;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.BiometricHelper;

/**
 * Turns fingerprint use for login and for payments on or off. Both are stored in preferences and
 * read by the login, lock and payment screens.
 */
public class BiometricEnableDisableActivity extends BaseActivity {
    private TmkSharedPreferences preferences;
    Switch switchLogin, switchPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_enable_disable);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called, so the action bar is present here; the toolbar's up
        // arrow closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Biometric");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        preferences = new TmkSharedPreferences(getApplicationContext());
        switchLogin = findViewById(R.id.switch_fingerprint_login);
        switchPayment = findViewById(R.id.switch_fingerprint_payment);
        // Switches are set from the stored flags before the listeners are attached, so this first
        // setChecked writes nothing back.
        switchLogin.setChecked(preferences.getFingerPrintLoginEnableClicked());
        switchPayment.setChecked(preferences.getFingerPrintPaymentEnableClicked());

        switchLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning on is checked against the device; turning off is always stored.
                if (isChecked && !canUseFingerprint()) {
                    // setChecked(false) fires this listener again with isChecked false, which
                    // stores false, so a failed turn-on leaves both switch and flag off.
                    buttonView.setChecked(false);
                    return;
                }
                preferences.setFingerPrintLoginEnableClicked(isChecked);
            }
        });
        switchPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !canUseFingerprint()) {
                    buttonView.setChecked(false);
                    return;
                }
                preferences.setFingerPrintPaymentEnableClicked(isChecked);
            }
        });
    }

    /**
     * Returns BiometricHelper.isFingerPrintAvaliable's answer for this activity and shows a short
     * toast when it is false.
     */
    private boolean canUseFingerprint() {
        if (!BiometricHelper.isFingerPrintAvaliable(this)) {
            Toast.makeText(getApplicationContext(), "Fingerprint is not available on this device", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}

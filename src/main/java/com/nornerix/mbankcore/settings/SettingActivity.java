/*
 * Settings menu screen whose entries each open a settings sub-screen. On creation it reads the
 * stored banking-service list and decides whether to show the validation-settings entry. The
 * visibility follows the shared static flag Constant.HAS_OTP_VERIFICATION. The click methods take
 * a View, the form layout click handlers need.
 */
package com.nornerix.mbankcore.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivitySettingBinding;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.favrioute_account.FavriouteAccountActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiaryActivity;
import com.nornerix.mbankcore.settings.changePin.ChangePinnActivity;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.validationSettings.SettingValidation;

import java.util.ArrayList;

public class SettingActivity extends BaseActivity {
    ActivitySettingBinding binding;
    TmkSharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       binding= DataBindingUtil.setContentView(this,R.layout.activity_setting);
        setSupportActionBar(binding.customToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Settings");
        binding.customToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        preferences = new TmkSharedPreferences(getApplicationContext());
        // When no services are stored, the block is skipped and the flag keeps whatever value it
        // last had elsewhere in the app.
        if (preferences.getBankingServices() != null) {
            // The stored value is a JSON array of BankingService objects; the TypeToken keeps the
            // generic element type for Gson.
            ArrayList<BankingService> bankingServices = new Gson().fromJson(preferences.getBankingServices(), new TypeToken<ArrayList<BankingService>>() {
            }.getType());


            // Resetting first means the flag ends true only if the current list has a match.
            Constant.HAS_OTP_VERIFICATION = false;
            for (BankingService bankingService : bankingServices) {
                // All three fields must match, ignoring case: {"transaction_otp", "ACTIVE",
                // "Feature"} sets the flag, while the same entry with type "service" does not.
                if ((bankingService.getUniqueIdentifier().equalsIgnoreCase("transaction_otp")
                        && bankingService.getStatus().equalsIgnoreCase("Active") && bankingService.getType().equalsIgnoreCase("feature"))) {
                    // The static flag is recomputed from the stored list each time this screen is
                    // created, so it follows the latest list.
                    Constant.HAS_OTP_VERIFICATION = true;

                }

            }

        }
        // GONE rather than INVISIBLE removes the validation entry from the layout entirely.
        if(Constant.HAS_OTP_VERIFICATION) {
            binding.settingValidation.setVisibility(View.VISIBLE);
        }
        else{

            binding.settingValidation.setVisibility(View.GONE);
        }
    }


    public void onModeSetting(View view) {
        startActivity(new Intent(SettingActivity.this, AppSettingActivity.class));
    }

    public void onAddBankAccount(View view) {
        startActivity(new Intent(SettingActivity.this, BeneficiaryActivity.class));
    }

    public void onFavriouteAccountClicked(View view) {
        startActivity(new Intent(SettingActivity.this, FavriouteAccountActivity.class));
    }

    public void onTransactionPinChanged(View view) {
        startActivity(new Intent(this, ChangePinnActivity.class));
    }

    public void onDisclainerClick(View view) {
        startActivity(new Intent(SettingActivity.this, DisclaimerActivity.class));
    }

    /**
     * Shown only when OTP verification is enabled, per the check in onCreate.
     */
    public void onValidationChange(View view) {

        startActivity(new Intent(SettingActivity.this, SettingValidation.class));
    }

}

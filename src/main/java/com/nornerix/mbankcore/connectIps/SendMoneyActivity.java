/*
 * Shows the send-money menu and opens the chosen transfer screen. The fund-transfer and co-op
 * transfer entries are visible only when the banking-services JSON cached in TmkSharedPreferences,
 * parsed with Gson, lists them as Active. The three public handlers that take a View have the
 * signature used by layout onClick attributes.
 */
package com.nornerix.mbankcore.connectIps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivitySendMoney3Binding;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.favrioute_account.FavriouteAccountActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;

public class SendMoneyActivity extends BaseActivity {
    ActivitySendMoney3Binding binding;
    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Starts false on each creation and is set only by the services loop below.
     */
    Boolean hasFundTransfer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_money3);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Send Money");
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        if (tmkSharedPreferences.getBankingServices() != null) {
            Gson gson = new Gson();
            // Matching on identifier and status ignores case. Any one Active entry is enough to
            // set a flag.
            ArrayList<BankingService> bankingServices = gson.fromJson(tmkSharedPreferences.getBankingServices(), new TypeToken<ArrayList<BankingService>>() {
            }.getType());
            for (BankingService bankingService : bankingServices) {
                if (bankingService.getUniqueIdentifier().equalsIgnoreCase("fund_transfer") && bankingService.getStatus().equalsIgnoreCase("Active")) {
                    hasFundTransfer = true;
                }
                if (bankingService.getUniqueIdentifier().equalsIgnoreCase("coop_transfer") && bankingService.getStatus().equalsIgnoreCase("Active")) {
                    // A static flag shared across the app. This loop only ever sets it to true, so
                    // a true value from an earlier run survives even if the service is no longer
                    // listed.
                    Constant.HAS_COOP_TRANSFER = true;
                }
            }
        }

        if (!hasFundTransfer)
            binding.fundTransferLayout.setVisibility(View.GONE);
        else
            binding.fundTransferLayout.setVisibility(View.VISIBLE);
        // Because the static flag is read here, the co-op entry can be visible from a value set
        // before this activity started.
        if (Constant.HAS_COOP_TRANSFER)
            binding.coopTransferLayout.setVisibility(View.VISIBLE);
        else
            binding.coopTransferLayout.setVisibility(View.GONE);

        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.coopTransferLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCoop is sent as the string "true", not as a boolean extra. SINGLE_TOP reuses
                // the activity if it is already on top.
                startActivity(new Intent(SendMoneyActivity.this, ConnectIPSActivity.class)
                        .putExtra("isCoop", "true").setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    public void onSendMoneyToFavrouteAccount(View view) {
        // Tags the launch with from=send_money so the receiving screen can tell where it was
        // opened from.
        startActivity(new Intent(this, FavriouteAccountActivity.class).putExtra("from", "send_money"));
    }


    public void onSendMoneyToSameBank(View v) {
        startActivity(new Intent(this, FundTransferActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public void onSendNoneyToDifferentBank(View v) {
        startActivity(new Intent(this, ConnectIPSActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}

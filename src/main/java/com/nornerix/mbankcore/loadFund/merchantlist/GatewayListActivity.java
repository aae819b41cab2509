/*
 * Shows a screen whose toolbar up arrow closes it and whose two tinted icons lead elsewhere: bank
 * transfer opens ConnectIPSActivity and the co-op deposit entry opens LoadFundActivity.
 */
package com.nornerix.mbankcore.loadFund.merchantlist;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.ConnectIPSActivity;
import com.nornerix.mbankcore.databinding.ActivityGatewayListBinding;

public class GatewayListActivity extends BaseActivity {

    ActivityGatewayListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_gateway_list);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(" Send & Receive Funds");


        // A failure while tinting is printed and ignored, so the screen still finishes setup with
        // untinted icons.
        try{
            binding.ivBankTransfer.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)));
            binding.ivCoopDeposit.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)));
        }catch (Exception e){
            e.printStackTrace();
        }


        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Public with a single View parameter, the form a layout android:onClick handler requires; the
     * view argument is not read.
     */
    public void onBankTransferClick(android.view.View view) {
        startActivity(new Intent(GatewayListActivity.this, ConnectIPSActivity.class));
    }

    /**
     * Leads to LoadFundActivity, where the load method is chosen.
     */
    public void onCoopDepositClick(android.view.View view) {
        startActivity(new Intent(GatewayListActivity.this, LoadFundActivity.class));
    }
}

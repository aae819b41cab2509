/*
 * Lists ways to load funds, and each handler opens ChargeActivity with a "type" code and a "title"
 * extra that differ per method. The toolbar's up arrow finishes the activity, and the four method
 * icons are tinted with the primary color.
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
import com.nornerix.mbankcore.databinding.ActivityLoadFundBinding;
import com.nornerix.mbankcore.loadFund.chargeactivity.ChargeActivity;

public class LoadFundActivity extends BaseActivity {

    ActivityLoadFundBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_fund);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_load_fund);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(" Load Funds");

        // Any exception while tinting is swallowed without logging, leaving icons untinted while
        // the rest of setup runs.
        try{
            binding.imageMobileBanking.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
            binding.imageInternetBanking.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
            binding.imageViaCard.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
            binding. icWallet.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
        }catch (Exception e){

        }

        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each handler takes one View, the form layout onClick handlers need, and ignores it.
     */
    public void onLoadMObileBanking(View view) {
        // Mobile banking sends type "mbanks" under the "type" key; internet banking and card send
        // "ebanks" and "sct", each with its own "title".
        startActivity(new Intent(LoadFundActivity.this, ChargeActivity.class).putExtra("type","mbanks").putExtra("title","Mobile Banking"));

    }

    public void onLoadInternetBanking(View view) {
        startActivity(new Intent(LoadFundActivity.this, ChargeActivity.class).putExtra("type","ebanks").putExtra("title","Internet Banking"));
    }

    public void onLoadViaCard(View view) {
        startActivity(new Intent(LoadFundActivity.this, ChargeActivity.class).putExtra("type","sct").putExtra("title","Load via Card"));

    }

    public void onLoadViaConnectIps(View view) {

    }
}

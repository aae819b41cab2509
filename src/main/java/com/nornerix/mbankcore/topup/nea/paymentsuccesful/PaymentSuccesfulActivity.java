/*
 * Shows the receipt for a completed NEA payment. It deserialises the intent's JSON with Gson and
 * copies the customer name, SC number and amount from its hash response into the layout. Both the
 * toolbar back arrow and the Done button simply finish the activity.
 */
package com.nornerix.mbankcore.topup.nea.paymentsuccesful;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityPaymentSuccesfulBinding;
import com.nornerix.mbankcore.model.NeaDetails;

/**
 * Shows a paid NEA bill. The bill arrives as NeaDetails JSON under the "data" extra.
 */
public class PaymentSuccesfulActivity extends BaseActivity {

    ActivityPaymentSuccesfulBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_succesful);
        setSupportActionBar(binding.toolbarTop.toolbar);
        // getSupportActionBar can return null, so the up arrow and the title setting are applied
        // only when a bar is attached.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbarTop.toolbarTitle.setText("Payment Successful");
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String data = getIntent().getStringExtra("data");
        // With no extra, or with JSON that has no hash response, the three fields keep whatever
        // the layout defines, and no error is shown.
        if (data != null) {
            NeaDetails neaDetails = new Gson().fromJson(data, NeaDetails.class);
            if (neaDetails != null && neaDetails.getHashResponse() != null) {
                binding.tvCustomerName.setText(neaDetails.getHashResponse().getCustomerName());
                binding.tvScNo.setText(neaDetails.getHashResponse().getScNumber());
                // The amount is shown as the exact string the response holds, without formatting.
                binding.tvAmount.setText(neaDetails.getHashResponse().getAmount());
            }
        }
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

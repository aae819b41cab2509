/*
 * Shows the outcome of a remittance payment: a title, a message and a list of detail rows read
 * from the JSON in the "data" extra. The toolbar's up arrow and the Done button both just finish
 * the activity. When the extra is missing, the title stays "Payment Successful", the message is
 * left as the layout has it and the list is empty.
 */
package com.nornerix.mbankcore.remittance.send_money.successactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataAdapter;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityRemittanceResponseBinding;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;

import java.util.LinkedHashMap;

/**
 * Result screen of a payment. The "data" extra holds CommonResponseDetails as JSON; its detail map
 * is listed row by row in insertion order.
 */
public class RemittanceResponseActivity extends AppCompatActivity {
    ActivityRemittanceResponseBinding binding;
    CommonResponseDetails responseDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remittance_response);
        setSupportActionBar(binding.toolbarResponse.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Default title, replaced below when the response names the receiving side.
        getSupportActionBar().setTitle("Payment Successful");
        binding.toolbarResponse.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Without this extra responseDetails stays null and only the defaults show.
        if (getIntent().getStringExtra("data") != null) {
            responseDetails = new Gson().fromJson(getIntent().getStringExtra("data"), CommonResponseDetails.class);
        }

        // Stays empty when there is no response or no detail map, so the adapter always gets a
        // map.
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        if (responseDetails != null) {
            if (!TextUtils.isEmpty(responseDetails.getServiceTo())) {
                getSupportActionBar().setTitle(responseDetails.getServiceTo());
            }
            if (!TextUtils.isEmpty(responseDetails.getMessage())) {
                binding.tvMessage.setText(responseDetails.getMessage());
            } else {
                binding.tvMessage.setText("Transaction Successful");
            }
            if (responseDetails.getDetailMap() != null) {
                // Copying into a LinkedHashMap keeps the source map's iteration order, which
                // becomes the row order.
                details.putAll(responseDetails.getDetailMap());
            }
        }
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDetails.setAdapter(new ConfirmDataAdapter(details, this));

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

/*
 * Hosts the receive-money fragment under a toolbar whose up arrow closes the screen. When launched
 * with a JSON "data" extra, it parses the extra as a tracked remittance, titles the screen for a
 * status check and passes the record on to the fragment. Otherwise it shows the blank form under
 * the receive-money title.
 */
package com.nornerix.mbankcore.remittance.receivemoney.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityReceiveMoneyBinding;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail;

public class ReceiveMoneyActivity extends AppCompatActivity {
    ActivityReceiveMoneyBinding binding;
    TrackReceiveMoneyDetail detail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_receive_money);

        setSupportActionBar(binding.toolbarSendmoney.toolbar);

        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().getStringExtra("data") != null) {
            getSupportActionBar().setTitle("Check Remit Status");
            // Parsing and then re-serializing with Gson keeps only the fields
            // TrackReceiveMoneyDetail maps, which is the same shape the fragment parses back.
            detail = new Gson().fromJson(getIntent().getStringExtra("data"), TrackReceiveMoneyDetail.class);
            ReceiveMoneyFragment receiveMoneyFragment = ReceiveMoneyFragment.newInstance(new Gson().toJson(detail));
            getSupportFragmentManager().beginTransaction().replace(binding.flContainer.getId(), receiveMoneyFragment).commit();

        } else {
            getSupportActionBar().setTitle("Receive Money(City Express Money Transfer)");
            getSupportFragmentManager().beginTransaction().replace(binding.flContainer.getId(), new ReceiveMoneyFragment()).commit();
        }
        binding.toolbarSendmoney.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

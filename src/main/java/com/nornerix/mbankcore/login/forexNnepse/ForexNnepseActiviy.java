/*
 * Hosts ForexxFragment in a frame below a toolbar titled "Forex", whose up arrow closes the
 * activity.
 */
package com.nornerix.mbankcore.login.forexNnepse;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityForexNnepseActiviyBinding;
import com.nornerix.mbankcore.login.forex.ForexxFragment;

public class ForexNnepseActiviy extends AppCompatActivity {
    ActivityForexNnepseActiviyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forex_nnepse_activiy);
        setSupportActionBar(binding.tlToolbar.toolbar);
        getSupportActionBar().setTitle("Forex");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.tlToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // commitNow attaches the fragment before onCreate returns. Because this runs on every
        // creation, a recreated activity replaces any restored fragment with a new one.
        getSupportFragmentManager().beginTransaction().replace(binding.frameContainer.getId(), new ForexxFragment()).commitNow();
    }
}

/*
 * Hosts the remittance screen. It inflates a data-bound layout and installs its toolbar as the
 * action bar, with an up arrow that closes the activity. It then places a RemittanceFragment in
 * the frame container, and that fragment supplies the content.
 */
package com.nornerix.mbankcore.remittance;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityRemittanceBinding;

public class RemittanceActivity extends BaseActivity {
    ActivityRemittanceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_remittance);

        setSupportActionBar(binding.toolbarRemittance.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Remittance (City Express Money Transfer)");
        binding.toolbarRemittance.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The fragment replaces whatever is in the container, and the transaction is not added to
        // the back stack.
        getSupportFragmentManager().beginTransaction().replace(binding.frameContainer.getId(), new RemittanceFragment())
                .commit();
    }
}

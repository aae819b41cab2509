/*
 * Sets the data-bound layout, turns its toolbar into the action bar with the up arrow finishing
 * the activity, and places the payment form fragment in its container.
 */
package com.nornerix.mbankcore.creditcard;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityCreditCardBinding;

/**
 * Hosts the credit card payment form.
 */
public class CreditCardActivity extends BaseActivity {

    ActivityCreditCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_card);
        setSupportActionBar(binding.toolbarTop.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The platform title is hidden so only the layout's toolbarTitle text shows.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbarTop.toolbarTitle.setText("Credit Card Payment");
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only on first creation: after a configuration change the fragment manager restores the
        // existing fragment, and committing again would replace it with a fresh one and lose its
        // state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.credit_card_container, new CreditCardFragment())
                    .commit();
        }
    }
}

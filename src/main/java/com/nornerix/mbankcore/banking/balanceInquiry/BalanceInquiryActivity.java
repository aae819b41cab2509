/*
 * Hosts the balance inquiry screen. It sets a toolbar titled "Balance Inquiry" whose back arrow
 * finishes the activity, then places a new BalanceInquiryFragment in the fragmentFundTransfer
 * container, where the account choice and PIN flow happen.
 */
package com.nornerix.mbankcore.banking.balanceInquiry;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class BalanceInquiryActivity extends BaseActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_inquiry);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Balance Inquiry");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow only closes this activity; it does not pop any fragment back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A new fragment is created on every onCreate, including recreation, and replace removes
        // whatever that container already holds, so one instance stays attached.
        BalanceInquiryFragment balanceInquiryFragment = new BalanceInquiryFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentFundTransfer, balanceInquiryFragment).commit();

    }
}

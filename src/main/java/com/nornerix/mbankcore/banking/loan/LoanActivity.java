/*
 * Hosts the loan screen: the toolbar becomes the action bar with a "Loan" title and an up arrow, a
 * LoanFragment fills the container, and tapping the navigation icon closes the activity.
 */
package com.nornerix.mbankcore.banking.loan;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class LoanActivity extends BaseActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Loan");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The call uses replace rather than add, so each run of onCreate leaves exactly one new
        // LoanFragment in fl_container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new LoanFragment()).commit();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

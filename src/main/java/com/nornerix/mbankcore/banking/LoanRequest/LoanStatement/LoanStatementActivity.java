/*
 * Sets up the toolbar and places a LoanStatementFragment in the container. The fragment is built
 * through LoanStatementFragment.getInstance with the flag read from the intent. The toolbar's
 * navigation icon closes the activity.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanRequestActivity;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Hosts LoanStatementFragment. The LOAN_PAYMENT_STATEMENT extra picks the payment statement view,
 * and the optional "title" extra names the screen.
 */
public class LoanStatementActivity extends BaseActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_statement);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A missing "title" extra falls back to the fixed label.
        String title = getIntent().getStringExtra("title");
        getSupportActionBar().setTitle(title != null ? title : "Loan Statement");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The flag defaults to false when the caller did not set the extra.
        boolean isLoanPayment = getIntent().getBooleanExtra(LoanRequestActivity.LOAN_PAYMENT_STATEMENT, false);
        // replace, not add, so when the activity is recreated a new fragment takes the container
        // instead of being stacked on a restored one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, LoanStatementFragment.getInstance(isLoanPayment)).commit();
    }
}

/*
 * Shows a screen titled "Loan Statement" whose toolbar up arrow closes the activity. onCreate sets
 * the layout, installs the toolbar as the action bar with that arrow, and reads the "data" string
 * extra from the launching intent.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class LoanStatementResponseActivity extends BaseActivity {

    Toolbar toolbar;
    private static final String DATA = "data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_statement_response);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Loan Statement");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String data = getIntent().getStringExtra(DATA);



    }


}

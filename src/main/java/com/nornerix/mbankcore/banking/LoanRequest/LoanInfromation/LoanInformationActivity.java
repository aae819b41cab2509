/*
 * Hosts the loan-information screen: it inflates the layout, installs the layout's toolbar as the
 * action bar titled "Loan Information" with an up arrow, and closes the activity when that arrow
 * is tapped.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class LoanInformationActivity extends BaseActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_loan_information);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Loan Information");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the up arrow runs the normal back handling first and then finishes this
                // activity.
                onBackPressed();
                finish();
            }
        });

    }

}

/*
 * Sets up the loan schedule screen: it inflates the layout, installs its toolbar as the action
 * bar, and gives it a fixed title and an up arrow.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class LoanScheduleActivity extends BaseActivity {

    private static final String TAG = LoanScheduleActivity.class.getCanonicalName();
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_schedule);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Loan Schedule");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation click just finishes the activity, so the up arrow goes back to the screen
        // below it in the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

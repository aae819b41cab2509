/*
 * Sets the layout, makes its toolbar the action bar with an up arrow that finishes the activity,
 * and fills the container with a new fragment.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Hosts TransactionHistoryFragment under a toolbar titled from the "title" extra.
 */
public class TransactionHistoryActivity extends BaseActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String title = getIntent().getStringExtra("title");
        // Falls back to "Transaction History" when the intent has no "title" extra.
        getSupportActionBar().setTitle(title != null ? title : "Transaction History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // There is no savedInstanceState check, so a re-created activity also commits a new
        // fragment in place of the one restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new TransactionHistoryFragment()).commit();
    }
}

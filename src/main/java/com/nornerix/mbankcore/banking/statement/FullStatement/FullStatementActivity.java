/*
 * Hosts FullStatementFragment in the container view under a toolbar titled "Full Statement".
 * Tapping the toolbar's up arrow finishes the activity.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class FullStatementActivity extends BaseActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_statement);
        toolbar = findViewById(R.id.toolbar);


        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Full Statement");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Because this is replace, each onCreate, including recreation after a configuration
        // change, swaps in a fresh FullStatementFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new FullStatementFragment()).commit();

    }
}

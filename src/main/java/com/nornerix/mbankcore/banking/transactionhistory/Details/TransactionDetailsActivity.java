/*
 * Hosts the transaction details screen: the activity only inflates activity_transaction_details2
 * as its content view and adds no behaviour of its own.
 */
package com.nornerix.mbankcore.banking.transactionhistory.Details;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.R;

public class TransactionDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details2);
    }
}

/*
 * Shows the activity_coop_deposit layout after BaseActivity's setup, with no further behaviour of
 * its own.
 */
package com.nornerix.mbankcore.loadFund.coopDeposit;

import android.os.Bundle;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class CoopDepositActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coop_deposit);


    }
}

/*
 * Shows the activity_request_new_account layout as a plain screen, adding no behaviour beyond the
 * standard AppCompatActivity creation steps.
 */
package com.nornerix.mbankcore.login.categories;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.R;

public class RequestNewAccountActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_new_account);
    }
}

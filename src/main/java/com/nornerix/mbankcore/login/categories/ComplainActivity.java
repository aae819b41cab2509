/*
 * Shows the activity_complain layout as a plain screen, adding no behaviour beyond the standard
 * AppCompatActivity creation steps.
 */
package com.nornerix.mbankcore.login.categories;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.R;

public class ComplainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
    }
}

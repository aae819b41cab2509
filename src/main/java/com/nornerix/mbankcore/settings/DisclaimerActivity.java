/*
 * Shows the disclaimer fragment under a toolbar whose navigation button acts as back.
 */
package com.nornerix.mbankcore.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class DisclaimerActivity extends BaseActivity {

    Toolbar toolbar;

    FrameLayout frameContainer;

    @Override
    public void onBackPressed() {
        // Defers entirely to BaseActivity's back handling.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Disclaimer");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        frameContainer= findViewById(R.id.frameContainer);
        // commitNow attaches the fragment synchronously, so it is in place as soon as onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(),new DisclaimerFragment()).commitNow();
    }
}

/*
 * Hosts the contact screen: it makes the toolbar the action bar with an up arrow and a fixed
 * title, puts a ContactUsFragment into the frame container, and closes the activity when the
 * navigation icon is tapped.
 */
package com.nornerix.mbankcore.navigation.contactus;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class ContactUsActivity extends BaseActivity {
    Toolbar toolbar;
    FrameLayout frameContainer;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us2);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Contact mBank");

        frameContainer = findViewById(R.id.frameContainer);
        // commitNow runs the replace at once, so the fragment is attached before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), new ContactUsFragment()).commitNow();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

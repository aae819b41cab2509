/*
 * Hosts a BankContactFragment inside a data-bound layout that has a toolbar titled "Contact us".
 * The toolbar's up arrow closes the activity. All setup happens in onCreate: binding first, then
 * the action bar, then the fragment.
 */
package com.nornerix.mbankcore.login.contactUs;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityContactUs3Binding;
import com.nornerix.mbankcore.navigation.contactus.BankContactFragment;

public class ContactActivity extends BaseActivity {

    ActivityContactUs3Binding binding;
    FrameLayout frameLayout;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        binding = DataBindingUtil.setContentView(ContactActivity.this, R.layout.activity_contact_us3);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Contact us");
        
        
        frameLayout=findViewById(R.id.frameContainer);
        
        // commitNow attaches the fragment synchronously, so it exists before onCreate returns.
        // Because replace is used, any fragment already in frameContainer is swapped out.
        getSupportFragmentManager().beginTransaction()
                .replace(frameLayout.getId(),new BankContactFragment())
                .commitNow();

        // The up arrow just finishes this activity instead of navigating to a parent.
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    
    }
}

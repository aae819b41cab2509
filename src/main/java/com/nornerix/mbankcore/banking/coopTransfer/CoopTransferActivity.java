/*
 * Builds a two-tab cooperative transfer screen. The toolbar's back arrow closes the activity, and
 * a ViewPager holds two CoopTransferFragment pages, one in account-number mode and one in mobile
 * mode, with the TabLayout bound to it.
 */
package com.nornerix.mbankcore.banking.coopTransfer;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ViewPagerAdapter;

public class CoopTransferActivity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    Toolbar toolbar;
    ViewPagerAdapter viewPagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coop_transfer);

        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Cooperative Transfer");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Calling finish() here closes this activity and returns to whichever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        viewPager = findViewById(R.id.viewpagerBankNATM);
        tabLayout = findViewById(R.id.tabsBankNATM);

        // The boolean sets each page's mode: false keeps the account-number form and true switches
        // the fragment to mobile-number entry.
        viewPagerAdapter.addFragment(CoopTransferFragment.newInstance(false),"Account Number");
        viewPagerAdapter.addFragment(CoopTransferFragment.newInstance(true),"Mobile");
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setAdapter(viewPagerAdapter);
    }
}

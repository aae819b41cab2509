/*
 * Tabbed screen holding a Send page and a Receive page in one ViewPager, with the tabs linked to
 * the pager; the toolbar's up arrow finishes the activity.
 */
package com.nornerix.mbankcore.remittance.trackMoney;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ViewPagerAdapter;
import com.nornerix.mbankcore.databinding.ActivityTrackMoneyBinding;
import com.nornerix.mbankcore.remittance.trackMoney.fragments.ReceivedTrackMoneyFragment;
import com.nornerix.mbankcore.remittance.trackMoney.fragments.SendTrackMoneyFragment;

/**
 * Two tabs: the status of money the user sent, and the money received that can be paid out.
 */
public class TrackMoneyActivity extends AppCompatActivity {
    ActivityTrackMoneyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_track_money);
        setSupportActionBar(binding.toolbarTrackMoney.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Track Money");
        binding.toolbarTrackMoney.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Pages appear in the order added: Send at index 0, Receive at index 1.
        viewPagerAdapter.addFragment(new SendTrackMoneyFragment(), "Send");
        viewPagerAdapter.addFragment(ReceivedTrackMoneyFragment.newInstance(), "Receive");
        // The TabLayout is tied to the pager before the adapter is set; it builds its tabs from
        // the adapter once the adapter is attached.
        binding.layoutTrackMoney.tabsTrackMoney.setupWithViewPager(binding.layoutTrackMoney.viewpagerTrackMoney);
        binding.layoutTrackMoney.viewpagerTrackMoney.setAdapter(viewPagerAdapter);
    }
}

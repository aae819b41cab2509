/*
 * Shows the notice list screen: a toolbar titled Notification whose up arrow closes the activity,
 * and a NoticeListFragment placed inside the frame container.
 */
package com.nornerix.mbankcore.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityNoticeBinding;

public class NoticeActivity extends BaseActivity {
    View frameContainer;
    View flNoticeIcon;
    TextView topBarText;
    ActivityNoticeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        this.setSupportActionBar(binding.layoutToolbar.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle("Notification");

        frameContainer = findViewById(R.id.frameContainer);

        // commitNow runs the replace synchronously, so the list is attached before onCreate
        // returns; because it is added to a container, the DialogFragment renders as an embedded
        // view rather than a separate window.
        getSupportFragmentManager().
                beginTransaction()
                .replace(frameContainer.getId(), new NoticeListFragment())
                .commitNow();

        // The navigation icon enabled above only finishes this activity and returns no result.
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}

/*
 * Hosts SuggestionBoxFragment under a toolbar whose title can be set by the caller, with a back
 * arrow that closes the activity.
 */
package com.nornerix.mbankcore.navigation.suggestionbox;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivitySuggestionboxBinding;

public class SuggestionboxActivity extends BaseActivity {

    ActivitySuggestionboxBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggestionbox);
        setSupportActionBar(binding.tlToolbar.toolbar);
        // A "name" string extra sets the title; without one the title is "Feedback Box".
        if (getIntent().getStringExtra("name") != null)
            getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        else
        getSupportActionBar().setTitle("Feedback Box");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.tlToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // commitNow attaches the fragment synchronously, so it is in place before onCreate
        // returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.frameContainer.getId(), new SuggestionBoxFragment())
                .commitNow();
        binding.tlToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


}

/*
 * Sets up the cardless ATM screen from its layout, with a toolbar titled Cardless ATM that shows
 * an up arrow. Tapping the arrow goes through onBackPressed, so the activity's normal back
 * handling applies rather than an immediate close.
 */
package com.nornerix.mbankcore.banking.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class OTPRequestActivity extends BaseActivity {

    private static final String TAG = OTPRequestActivity.class.getCanonicalName();
    Toolbar toolbar;

    TextView topBarText;
    ImageButton topBarBack, imageButtonNotice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otprequest);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Cardless ATM");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * This listener calls finish directly, skipping any back-press handling that onBackPressed
     * would run.
     */
    private View.OnClickListener backNavigation = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

}

/*
 * Screen that inflates the payment layout, looks up its toolbar and header views, and installs the
 * toolbar as the action bar with an up arrow whose tap closes the activity.
 */
package com.nornerix.mbankcore.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class PaymentActivity extends BaseActivity {
    Toolbar toolbar;
    private FrameLayout flNotification;
    private TextView textViewNotificationCount;
    private ImageButton imageButtonNotice;
    private ImageView ivSettings;
    private TextView tvBalance;
    private ImageView ivRefreshBalance;


    //Content Payment
    TextInputLayout merchantCodeET, referenceNoTV, paymentAmountET;
    AppCompatButton paymentConfirmBtn, cancelButton;

    /**
     * Shared listener for the toolbar's navigation icon; finishing the activity returns to
     * whichever screen started it.
     */
    private View.OnClickListener backNavigation = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // initView must run before setSupportActionBar, because toolbar is still null until it is
        // looked up.
        initView();
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because a toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set after setSupportActionBar so that this listener, and not the default one, handles
        // taps on the up arrow.
        toolbar.setNavigationOnClickListener(backNavigation);
    }

    private void initView() {

        toolbar = findViewById(R.id.toolbar);
        flNotification = findViewById(R.id.flNotification);
        textViewNotificationCount = findViewById(R.id.textViewNotificationCount);
        imageButtonNotice = findViewById(R.id.imageButtonNotice);
        ivSettings = findViewById(R.id.ivSettings);
        tvBalance = findViewById(R.id.tvBalance);
        ivRefreshBalance = findViewById(R.id.ivRefreshBalance);

    }

}

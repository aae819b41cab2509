/*
 * Hosts the cheque request screen. It sets the toolbar as the action bar with a fixed title and an
 * up arrow whose click finishes the activity. It then places a new ChecqueRequestFragment into
 * fl_container with replace, so anything already in that container is swapped out.
 */
package com.nornerix.mbankcore.banking.cheque;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.more.ChecqueRequestFragment;

public class ChequeRequestActivity extends BaseActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheque_request);
        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run first, because the next two lines call getSupportActionBar,
        // which reads the action bar set here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Cheque Request");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ChecqueRequestFragment checqueRequestFragment = new ChecqueRequestFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, checqueRequestFragment).commit();
    }
}

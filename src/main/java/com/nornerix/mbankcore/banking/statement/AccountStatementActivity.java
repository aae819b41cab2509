/*
 * Shows a statement menu screen with two tappable rows: the mini-statement row opens
 * MiniStatementActivity, and the full-statement row sets the static Constant.Statement to 1 and
 * then opens FullStatementActivity. Each row's icon is tinted with the primary color, and the
 * toolbar's up arrow closes the screen. No data is loaded here; the screen only routes to the two
 * statement screens.
 */
package com.nornerix.mbankcore.banking.statement;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.FullStatementActivity;
import com.nornerix.mbankcore.banking.statement.ministatement.MiniStatementActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

public class AccountStatementActivity extends BaseActivity {

    Toolbar toolbar;
    LinearLayout miniStatement;
    LinearLayout fullStatement;
    ImageButton back;
    ImageView image_ministatement;
    ImageView iv_full_statement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_statement);
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // getSupportActionBar() is not null-checked because the toolbar was installed as the
        // action bar on the line above.
        getSupportActionBar().setTitle("Statement");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        miniStatement = findViewById(R.id.mini_statement);
        fullStatement = findViewById(R.id.full_statement);
        image_ministatement = findViewById(R.id.image_ministatement);
        iv_full_statement = findViewById(R.id.iv_full_statement);

        // The icons are tinted only on API 21 and later. On older devices the icons keep their
        // drawable's own color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utility.changeDrawableColor(getApplicationContext(),image_ministatement,R.color.colorPrimary);
            Utility.changeDrawableColor(getApplicationContext(),iv_full_statement,R.color.colorPrimary);
        }

        miniStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountStatementActivity.this, MiniStatementActivity.class));
            }
        });

        fullStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static flag is set before startActivity, so it already holds 1 when the full
                // statement screen is created. It stays 1 for anything else in the process that
                // reads it later.
                Constant.Statement=1;
                startActivity(new Intent(AccountStatementActivity.this, FullStatementActivity.class));
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing pops this menu and returns to the screen that launched it.
                finish();
            }
        });

    }
}

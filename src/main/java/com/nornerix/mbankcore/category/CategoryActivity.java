/*
 * Shows the activity_category2 layout with its toolbar as the action bar, and the toolbar's up
 * arrow acts as the back button.
 */
package com.nornerix.mbankcore.category;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;

public class CategoryActivity extends AppCompatActivity {

    private static final String TAG = CategoryActivity.class.getCanonicalName();
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category2);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(backNavigation);
    }

    /**
     * The field initializer runs before onCreate, so the listener already exists when it is
     * attached to the toolbar.
     */
    private View.OnClickListener backNavigation = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    };
}

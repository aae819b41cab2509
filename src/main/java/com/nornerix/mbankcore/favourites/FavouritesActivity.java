/*
 * Hosts the favourites screen by making the toolbar the action bar with an up arrow, placing a
 * FavouritesFragment in the container and finishing when the navigation icon is tapped.
 */
package com.nornerix.mbankcore.favourites;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;

public class FavouritesActivity extends AppCompatActivity {

    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar, which installs the toolbar that getSupportActionBar
        // returns.
        getSupportActionBar().setTitle("Favourites");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // replace swaps out any fragment already in fl_container, so only one favourites list is
        // shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new FavouritesFragment()).commit();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
}

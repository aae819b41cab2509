/*
 * Activity without a layout of its own; the fragment fills the window's content view.
 */
package com.nornerix.mbankcore.qr.myqr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts MyQRFragment, which shows and shares the user's own QR.
 */
public class MyQrActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MyQRFragment())
                    .commit();
        }
    }
}

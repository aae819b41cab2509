/*
 * Shows the web page named by the "webUrl" intent extra in a WebView that has JavaScript enabled.
 * The back arrow closes the activity. Without the extra, the WebView stays empty.
 */
package com.nornerix.mbankcore.login.requestAccount;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityRequestAccountBinding;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;

import java.util.HashMap;

public class RequestAccount extends AppCompatActivity {
    ActivityRequestAccountBinding binding;
    FrameLayout frameLayout;
    CustomProgressDialogFragment customProgressDialogFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRequestAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        frameLayout = findViewById(R.id.flNotification);
        // INVISIBLE hides the notification frame but keeps its space in the layout.
        frameLayout.setVisibility(View.INVISIBLE);


        ImageView back = findViewById(R.id.arrow_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.webViewMain.getSettings().setJavaScriptEnabled(true);
        // The extra is read once for this check and again for loading; a missing extra leaves the
        // page blank.
        if (getIntent().getStringExtra("webUrl") != null) {
            new HashMap<>();

            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            binding.webViewMain.setWebViewClient(new WebViewClient());
            binding.webViewMain.loadUrl(getIntent().getStringExtra("webUrl"));
        }

    }
}

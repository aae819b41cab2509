/*
 * Hosts ServiceFragment in a frame below a toolbar titled "Products & Services", whose up arrow
 * closes the activity.
 */
package com.nornerix.mbankcore.login.productsNservices;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityProductNServicesBinding;
import com.nornerix.mbankcore.login.productsNservices.services.ServiceFragment;

public class ProductNServicesActivity extends AppCompatActivity {
    ActivityProductNServicesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_n_services);
        setSupportActionBar(binding.tlToolbar.toolbar);
        getSupportActionBar().setTitle("Products & Services");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.tlToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // commitNow attaches the fragment before onCreate returns. Each creation replaces whatever
        // fragment the container held, including a restored one.
        getSupportFragmentManager().beginTransaction().replace(binding.frameContainer.getId(), new ServiceFragment()).commitNow();
    }
}

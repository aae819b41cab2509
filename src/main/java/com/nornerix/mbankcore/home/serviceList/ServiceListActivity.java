/*
 * Builds the toolbar with a back arrow that only finishes the activity, then fills a four-column
 * grid through MoreAdapter from the JSON in the intent. The activity is itself the item listener,
 * so a tap reaches onItemClicked. That method starts the next screen with the service wrapped by
 * Parceler.
 */
package com.nornerix.mbankcore.home.serviceList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityServiceListBinding;
import com.nornerix.mbankcore.home.HorizontalAdapter;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.more.MoreAdapter;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.parceler.Parcels;

import java.util.ArrayList;

/**
 * Lists the services of one category, passed as JSON in the "services" extra under the "title"
 * extra. A tapped service opens TopUpActivity with the service under "service".
 */
public class ServiceListActivity extends BaseActivity implements HorizontalAdapter.HorizontalAdapterInterface {

    ActivityServiceListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_list);
        setSupportActionBar(binding.toolbarTop.toolbar);
        // The toolbar's own title view shows the title, so the built-in action bar title is
        // hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarTop.toolbarTitle.setText(getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "Services");
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Starts empty so the adapter still gets a list when the extra is missing.
        ArrayList<ServiceDetail> services = new ArrayList<>();
        if (getIntent().getStringExtra("services") != null) {
            // The TypeToken keeps the generic type ArrayList<ServiceDetail> at runtime, so Gson
            // builds ServiceDetail objects rather than maps.
            services = new Gson().fromJson(getIntent().getStringExtra("services"), new TypeToken<ArrayList<ServiceDetail>>() {
            }.getType());
        }
        MoreAdapter moreAdapter = new MoreAdapter(this);
        moreAdapter.addAll(services);
        moreAdapter.setItemClickListener(this);
        binding.rvServices.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvServices.setAdapter(moreAdapter);
    }

    @Override
    public void onItemClicked(int position, ServiceDetail serviceDetail) {
        Intent intent = new Intent(this, TopUpActivity.class);
        Bundle bundle = new Bundle();
        // Parcels.wrap turns the ServiceDetail into a Parcelable so it fits in the Bundle.
        bundle.putParcelable("service", Parcels.wrap(serviceDetail));
        intent.putExtras(bundle);
        startActivity(intent);
    }
}

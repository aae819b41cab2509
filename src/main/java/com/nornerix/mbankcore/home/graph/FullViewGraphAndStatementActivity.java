/*
 * Hosts a two-tab pager that shows the same balance data as a chart and as a transaction list.
 * onCreate decodes the GraphResponseDetail passed as JSON in the "statement" intent extra. It
 * hands that object to a GraphFragment on tab 0 and a StatementListFragment on tab 1 and links the
 * tab bar to the pager. Only then does createTabIcons replace each tab with a custom
 * icon-and-title view.
 */
package com.nornerix.mbankcore.home.graph;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityFullViewGraphAndStatementBinding;
import com.nornerix.mbankcore.home.HomeFragment;
import com.nornerix.mbankcore.home.graph.model.GraphResponseDetail;

public class FullViewGraphAndStatementActivity extends BaseActivity {

    ActivityFullViewGraphAndStatementBinding binding;
    private HomeFragment.TabAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_view_graph_and_statement);

        //Tab setup
        tabAdapter = new HomeFragment.TabAdapter(getSupportFragmentManager());
        // The extra holds JSON text; each fragment factory serializes the decoded object again
        // into its own arguments.
        GraphResponseDetail detail = new Gson().fromJson(getIntent().getStringExtra("statement"), GraphResponseDetail.class);
        // Page order sets tab order, graph at index 0 and list at index 1, which createTabIcons
        // relies on; titles are empty because the custom tab views supply them.
        tabAdapter.addFragment(GraphFragment.newInstance(detail), "");
        tabAdapter.addFragment(StatementListFragment.newInstance(detail), "");
        binding.viewPager.setAdapter(tabAdapter);
        // setupWithViewPager creates one tab per adapter page, so it has to run before
        // createTabIcons, whose getTabAt(0) and getTabAt(1) need those tabs to exist.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        createTabIcons();
    }

    /**
     * Both tabs inflate the same tab_graph layout and differ only in their icon drawable and title
     * text.
     */
    private void createTabIcons() {
        //First Tab
        View firstTabView = getLayoutInflater().inflate(R.layout.tab_graph, null);
        firstTabView.findViewById(com.nornerix.mbankcore.R.id.icon).setBackgroundResource(R.drawable.ic_graph);
        TextView firstTitle = firstTabView.findViewById(R.id.text);
        firstTitle.setText("Graph");
        // setImageTintList exists only from API 21, hence the version check around the tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                ImageView imageView = firstTabView.findViewById(R.id.icon);
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The custom view replaces the tab's default layout, and setIcon also records the same
        // icon on the tab object.
        binding.tabLayout.getTabAt(0).setCustomView(firstTabView).setIcon(R.drawable.ic_graph);

        //Second Tab
        View secondTabView = getLayoutInflater().inflate(R.layout.tab_graph, null);
        secondTabView.findViewById(com.nornerix.mbankcore.R.id.icon).setBackgroundResource(R.drawable.ic_activities);
        TextView secondTitle = secondTabView.findViewById(R.id.text);
        secondTitle.setText("Activities");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                ImageView imageView = secondTabView.findViewById(R.id.icon);
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.tabLayout.getTabAt(1).setCustomView(secondTabView).setIcon(R.drawable.ic_activities);

    }
}

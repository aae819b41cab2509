/*
 * Builds the branch list from the local DAO when the activity is created, with no network request,
 * and opens a maps app when a row is tapped. Each BranchDetail becomes a two-key map, which
 * SimpleAdapter binds to the two text lines of the platform list row. The loaded list is kept
 * final so the click handler can index it by row position. An empty-state text shows when no
 * branch is stored.
 */
package com.nornerix.mbankcore.locate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityLocateBinding;
import com.nornerix.mbankcore.model.BranchDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the bank's branches stored on the device, name and address. A tapped branch is looked up
 * by its address in a maps app.
 */
public class LocateActivity extends BaseActivity {

    ActivityLocateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_locate);
        setSupportActionBar(binding.tlToolbar.toolbar);
        getSupportActionBar().setTitle("Locate Us");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.tlToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        final List<BranchDetail> branches = ((MoboScanApplication) getApplication()).getDaoSession().getBranchDetailDao().loadAll();
        List<Map<String, String>> rows = new ArrayList<>();
        for (BranchDetail branch : branches) {
            Map<String, String> row = new HashMap<>();
            row.put("name", branch.getName());
            row.put("address", branch.getAddress());
            rows.add(row);
        }
        // The "name" and "address" keys map in order onto text1 and text2, so the arrays must stay
        // aligned.
        binding.lvBranches.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "address"}, new int[]{android.R.id.text1, android.R.id.text2}));
        binding.tvEmptyBranches.setVisibility(branches.isEmpty() ? View.VISIBLE : View.GONE);

        binding.lvBranches.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows were built in the same order as branches, so the list position indexes the
                // matching BranchDetail.
                BranchDetail branch = branches.get(position);
                // For example, name "North Branch" with address "Main Road" gives "North Branch,
                // Main Road"; with a null address, only the name is searched.
                String query = branch.getName() + (branch.getAddress() != null ? ", " + branch.getAddress() : "");
                try {
                    // A geo URI with 0,0 and a q parameter asks a maps app to search for the text
                    // rather than show fixed coordinates. Encoding keeps spaces and commas in the
                    // query intact.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query))));
                } catch (ActivityNotFoundException e) {
                    // Thrown when no installed app handles the geo URI; the user gets a short
                    // toast instead of a crash.
                    Toast.makeText(LocateActivity.this, "No map application found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

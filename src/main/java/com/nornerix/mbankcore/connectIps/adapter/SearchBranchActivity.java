/*
 * Lets the user pick a branch from a Parceler-wrapped list passed in the BRANCHLIST extra and
 * returns the branch's name and id as the activity result. A SearchView filters the list by a
 * case-insensitive substring match on each query change. The activity's list and the adapter's
 * live list are one object, so clicks index the filtered rows.
 */
package com.nornerix.mbankcore.connectIps.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class SearchBranchActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    SearchView searchView;
    ListView listView;
    Toolbar mToolbar;
    BranchListViewAdapter adapter;
    private ArrayList<BranchListDetail> branchListDetailArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_branch);
        searchView = findViewById(R.id.search);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Branch List");
        listView = findViewById(R.id.list_view);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Replaces the empty default list. Without extras no branches are shown.
            branchListDetailArrayList = Parcels.unwrap(extras.getParcelable("BRANCHLIST"));
        }
        // Shares this list object with the adapter, which filters it in place.
        adapter = new BranchListViewAdapter(this, branchListDetailArrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();

                // Because the list is shared, the position refers to the filtered row the user
                // tapped, not to the original order.
                intent.putExtra("branch_name", branchListDetailArrayList.get(position).getBranchName());
                intent.putExtra("branch_id", branchListDetailArrayList.get(position).getBranchId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        searchView.setOnQueryTextListener(this);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting a result, so the caller gets the canceled result code.
                finish();
            }
        });

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView carry out its default submit action. Filtering has
        // already happened as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every change. An empty query restores all branches.
        adapter.filter(newText);
        return false;
    }


    ////////////////////////////////////////////////AdapterClass//////////////////////////


    private class BranchListViewAdapter extends BaseAdapter {

        /**
         * The same list object as the activity's, which filter rewrites.
         */
        private List<BranchListDetail> branchList = null;
        Context mcontext;
        LayoutInflater inflater;
        private ArrayList<BranchListDetail> allBranches;

        /**
         * allBranches is the untouched source copy. branchList is the live list that filter
         * clears and refills.
         */
        public BranchListViewAdapter(Context context, ArrayList<BranchListDetail> branchList) {
            mcontext = context;
            this.branchList = branchList;
            inflater = LayoutInflater.from(mcontext);
            this.allBranches = new ArrayList<BranchListDetail>();
            // Without this snapshot, clear() in filter would lose the original branches for good.
            this.allBranches.addAll(branchList);
        }

        public class ViewHolder {
            TextView name;

        }

        @Override
        public int getCount() {
            return branchList.size();
        }

        @Override
        public BranchListDetail getItem(int position) {
            return branchList.get(position);
        }

        @Override
        public long getItemId(int position) {

            // The id is just the position, so it changes as filtering reorders the rows.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            final View itemView;
            // A new row is inflated only when no recycled view is supplied. Recycled rows reuse
            // the holder stored in their tag.
            if (view == null) {
                holder = new ViewHolder();
                itemView = inflater.inflate(R.layout.listview_item, null);
                // Locate the TextViews in listview_item.xml
                holder.name = (TextView) itemView.findViewById(R.id.name);
                itemView.setTag(holder);
            } else {
                itemView = view;
                holder = (ViewHolder) view.getTag();
            }
            // Set the results into TextViews
            holder.name.setText(branchList.get(position).getBranchName());

            return itemView;
        }

        public void filter(String charText) {
            // Lowercasing both sides with the default locale makes the match case-insensitive. For
            // example, "MAIN" matches "Main Road Branch".
            charText = charText.toLowerCase(Locale.getDefault());
            // The list is cleared before refilling so that each query replaces the previous
            // results.
            branchList.clear();
            if (charText.length() == 0) {
                branchList.addAll(allBranches);
            } else {
                for (BranchListDetail branch : allBranches) {
                    if (branch.getBranchName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        branchList.add(branch);
                    }
                }
            }
            // Tells the ListView that the count and rows changed after the in-place rewrite.
            notifyDataSetChanged();
        }
    }

}

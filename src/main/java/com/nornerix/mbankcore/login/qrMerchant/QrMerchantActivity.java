/*
 * Lists QR merchants, with a server-side name search and endless scrolling. onCreate sets up the
 * toolbar and the list, creates a QrMerchantPresenter and requests the full list. The presenter
 * answers through three setters. setUpMerchants installs a new adapter and a new scroll listener
 * that requests the next page. setUpMerchantsByPage appends to that adapter, and
 * setUpMerchantsByName replaces its rows. Submitting a search asks the server for matching names,
 * and clearing the search text reloads the full list. The progress bar and the dialog field are
 * shared by showProgress and hideProgress.
 */
package com.nornerix.mbankcore.login.qrMerchant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.transactionhistory.EndlessRecyclerViewScrollListener;
import com.nornerix.mbankcore.model.QrMerchantList;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class QrMerchantActivity extends AppCompatActivity implements QrMerchantInterface.View {

    Toolbar toolbar;
    RecyclerView merchantRecycler;
    SearchView searchView;
    private ProgressBar progressBar;
    private QrMerchantInterface.Presenter presenter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private LinearLayoutManager linearLayoutManager;
    private MerchantListAdapter merchantListAdapter;
    CustomProgressDialogFragment customProgressDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_merchant);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText("QR Merchant List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressBar=findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        merchantRecycler = findViewById(R.id.recycler_merchant_list);
        searchView=findViewById(R.id.search);
        // Kept as a field because the scroll listener in setUpMerchants is built from this same
        // layout manager, which must be the one attached to the RecyclerView.
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        merchantRecycler.setLayoutManager(linearLayoutManager);
        // The presenter field is assigned here directly, because the QrMerchantPresenter
        // constructor does not call setPresenter.
        presenter = new QrMerchantPresenter(this);
        presenter.getAllMerchants();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                presenter.getMerchantByName(newText);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only a cleared field triggers a request. Text typed before submitting sends
                // nothing, and the name search runs only on submit.
                if(newText.equals("")){
                    presenter.getAllMerchants();
                }
                return false;
            }
        });

    }
    /**
     * Passes the page number unchanged to the presenter, which shows the inline progress bar and
     * calls setUpMerchantsByPage with the result.
     */
    private void updateDataWithPage(int page) {
        presenter.getMerchantsByPage(page);
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setUpMerchants(List<QrMerchantList> qrMerchantLists) {
        // The adapter wraps the given list object itself, so later pages are appended into the
        // list the presenter passed in.
        MerchantListAdapter adapter = new MerchantListAdapter(qrMerchantLists);
        merchantListAdapter = adapter;
        merchantRecycler.setAdapter(adapter);
        // Removes the old listener before adding a new one. Without this, each full reload would
        // stack another listener, and one scroll would request the same page several times.
        if (scrollListener != null) {
            merchantRecycler.removeOnScrollListener(scrollListener);
        }
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Requests one page past the listener's count. For example, if the listener
                // reports page 1, getMerchantsByPage(2) is called.
                updateDataWithPage(page + 1);
            }
        };
        merchantRecycler.addOnScrollListener(scrollListener);
    }
    @Override
    public void setUpMerchantsByName(List<QrMerchantList> qrMerchantLists) {
        // With no match, the user sees a toast and the full list is fetched again. That reload
        // passes through setUpMerchants, which puts back a fresh adapter and scroll listener.
        if (qrMerchantLists == null || qrMerchantLists.size() == 0) {
            Toast.makeText(getApplicationContext(), "No Result found",
                    Toast.LENGTH_SHORT).show();
            presenter.getAllMerchants();

        }else {
            // Replaces the adapter's contents in place, making the adapter first when no full load
            // has. The result is not paged: the next pages are those of the whole list.
            merchantRecycler.removeOnScrollListener(scrollListener);
            if (merchantListAdapter == null) {
                merchantListAdapter = new MerchantListAdapter(new ArrayList<QrMerchantList>());
                merchantRecycler.setAdapter(merchantListAdapter);
            }
            // Clears and refills the adapter's current list. The filter snapshot taken when the
            // adapter was built stays unchanged.
            merchantListAdapter.updateAll(qrMerchantLists);
        }

    }

    @Override
    public void setUpMerchantsByPage(List<QrMerchantList> qrMerchantLists) {
        // An empty page means the end of the list: a toast, and the rows shown stay.
        if (qrMerchantLists == null || qrMerchantLists.size() == 0) {
            Toast.makeText(getApplicationContext(), "No Result found",
                    Toast.LENGTH_SHORT).show();

        } else {
            // merchantListAdapter is non-null here, because paging is only started by the scroll
            // listener that setUpMerchants installs after it sets the adapter.
            merchantListAdapter.updateList(qrMerchantLists);
        }
    }

    @Override
    public void showProgress(String indicator, String message) {
        // indicator is compared without regard to case: "paging" shows the inline bar
        // and "loading" opens the dialog. Any other value shows nothing, and indicator must not be null.
        if (indicator.equalsIgnoreCase("paging")){
            if(progressBar!=null){
                progressBar.setVisibility(View.VISIBLE);
            }
        }else if(indicator.equalsIgnoreCase("loading")){
            // The field keeps only the most recently shown dialog, and that is the one
            // hideProgress dismisses.
            customProgressDialogFragment = Utility.showCustomDialog(this);
        }
    }

    @Override
    public void hideProgress() {
        // Hides both indicators whichever was shown, so one call works for either "paging" or
        // "loading".
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (customProgressDialogFragment != null) {
            // Allowing state loss lets the dialog be dismissed even when the response arrives
            // after the activity's state has been saved.
            customProgressDialogFragment.dismissAllowingStateLoss();
        }

    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialogNew(this, title, message);
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void setPresenter(QrMerchantInterface.Presenter presenter) {
        this.presenter=presenter;
    }
    /**
     * Keeps two lists. qrMerchantLists holds the rows shown and is the caller's own list object.
     * newqrMerchantLists is a copy taken at construction and serves as the filter's source.
     */
    public class MerchantListAdapter extends RecyclerView.Adapter<MerchantListAdapter.MyViewHolder> implements Filterable {

        List<QrMerchantList> qrMerchantLists, newqrMerchantLists;
        MerchantListAdapter(List<QrMerchantList> qrMerchantListData){
            // The reference is stored before the null check. A null argument therefore leaves
            // qrMerchantLists null, which getItemCount treats as zero rows until updateList or
            // updateAll creates a list.
            this.qrMerchantLists= qrMerchantListData;
            if(qrMerchantListData==null){
                qrMerchantListData=new ArrayList<>();
            }
            // This copy is not touched by updateList, updateAll or publishResults. The filter
            // therefore searches only the items given to the constructor, and it can bring back
            // rows that the displayed list has dropped.
            this.newqrMerchantLists=new ArrayList<>(qrMerchantListData);
        }

        /**
         * Appends a page to the rows shown. Clearing is left to updateAll.
         */
        public void updateList(List<QrMerchantList> data) {
            if(qrMerchantLists==null){
                qrMerchantLists= new ArrayList<>();
            }
            qrMerchantLists.addAll(data);
            notifyDataSetChanged();
        }
        public void updateAll(List<QrMerchantList> data) {
            if(qrMerchantLists==null){
                qrMerchantLists= new ArrayList<>();
            }
            // Clearing here also empties the list object that was passed to the constructor,
            // because the adapter does not copy it.
            qrMerchantLists.clear();
            qrMerchantLists.addAll(data);
            notifyDataSetChanged();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView name, address;
            ImageView icon;

            public MyViewHolder(View view) {
                super(view);
                name = view.findViewById(R.id.qr_merchant_name);
                address = view.findViewById(R.id.qr_merchant_address);
                icon = view.findViewById(R.id.qr_merchant_image);
            }
        }

        /**
         * Filters the merchant list by merchant name according to the search text
         */
        public Filter userFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<QrMerchantList> filteredList = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(newqrMerchantLists);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (QrMerchantList item : newqrMerchantLists) {
                        if (item.getMerchantName().toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the rows shown with the filtered ones. The list object is reused rather
                // than reassigned.
                qrMerchantLists.clear();
                qrMerchantLists.addAll((List) results.values);
                notifyDataSetChanged();
            }
        };

        @Override
        public Filter getFilter() {
            return userFilter;
        }

        @Override
        public QrMerchantActivity.MerchantListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.adapter_list_qrmerchant, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Each row shows only the merchant's name and address. The icon view is not set.
            holder.name.setText(qrMerchantLists.get(position).getMerchantName());
            holder.address.setText(qrMerchantLists.get(position).getAddress());

        }
        @Override
        public int getItemCount() {
            // Returns zero while no list exists, which happens when the adapter was built with
            // null.
            return qrMerchantLists == null ? 0 : qrMerchantLists.size();
        }
    }
}

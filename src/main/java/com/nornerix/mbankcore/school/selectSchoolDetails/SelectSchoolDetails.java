/*
 * A screen that lets the user pick one SchoolFieldDetail from a searchable list and returns it to
 * the calling activity as JSON. onCreate decodes a DataApi from the "apiUrl" intent extra, titles
 * the toolbar with its action and asks the presenter to fetch the options from that object's URL.
 * Of the view callbacks, only the progress, error, setUpDetails and setPresenter methods have
 * bodies. setUpDetails builds the adapter and wires the search box and the item click. A click
 * sets RESULT_OK with the chosen item under "schoolField" and closes the screen, while the
 * toolbar's back arrow closes it without a result.
 */
package com.nornerix.mbankcore.school.selectSchoolDetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.databinding.ActivitySelectCityBinding;
import com.nornerix.mbankcore.databinding.DistrictListBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.school.mvp.SchoolTypeInterface;
import com.nornerix.mbankcore.school.mvp.SchoolTypePresenter;
import com.nornerix.mbankcore.school.schoolPaymentPojo.DataApi;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolDetails;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolPayementAllResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolRecords;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.StudentDetails;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolDetails extends AppCompatActivity implements SchoolTypeInterface.View {
    ActivitySelectCityBinding binding;
    SchoolFieldAdapter schoolFieldAdapter;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    SchoolTypeInterface.Presenter presenter;
    /**
     * Decoded from the intent extra in onCreate; it supplies the toolbar action text and the URL
     * passed to the presenter.
     */
    DataApi schoolFieldDetail;
    /**
     * Despite its name, this holds the JSON text of a DataApi object rather than a bare URL.
     */
    String apiUrl = "";
    CustomProgressDialogFragment customProgressDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The cast requires the application class to be MoboScanApplication; any other Application
        // subclass would throw ClassCastException here.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        // The presenter gets this activity as its view, so its results can only come back through
        // the SchoolTypeInterface.View methods below.
        presenter = new SchoolTypePresenter(this, daoSession, tmkSharedPreferences);
        setSupportActionBar(binding.toolbarTop.toolbar);
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here sets no result, so the caller receives RESULT_CANCELED and no
                // "schoolField" extra.
                finish();
            }
        });
        // The built-in title is hidden because the text goes into the layout's own toolbarTitle
        // view; the up arrow enabled next is what the navigation listener above reacts to.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent() != null) {
            apiUrl = getIntent().getStringExtra("apiUrl");
            // Gson parses the extra as a DataApi; for an action of "Grade", the title below reads
            // "Select Grade".
            schoolFieldDetail = new Gson().fromJson(apiUrl, DataApi.class);
            binding.toolbarTop.toolbarTitle.setText("Select " + schoolFieldDetail.getAction());
            // This call shows nothing itself; the list appears on screen only when setUpDetails
            // runs.
            presenter.getSchoolApiDetails(schoolFieldDetail, schoolFieldDetail.getUrl());
        }

    }


    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showProgress(String title, String message) {

        // The title and message are ignored. The dialog reference is kept so hideProgress can
        // dismiss it, and any exception while showing it is only printed.
        try {
            customProgressDialogFragment = Utility.showCustomDialog(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public void hideProgress() {
        // The field is null until showProgress has succeeded. dismissAllowingStateLoss avoids the
        // IllegalStateException that a plain dismiss throws after the activity state is saved.
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();
        }

    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Any exception from showing the dialog is printed instead of propagating to the caller.
        try {
            Utility.showInfoDialog(this, title, message);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void setupSchoolList(String type, SchoolResponse schoolResponse, boolean schoolListForTypeLogic) {

    }

    @Override
    public void setupSchoolDetails(SchoolDetails schoolDetails) {

    }

    @Override
    public void setUpStudentDetails(StudentDetails studentDetails) {

    }

    @Override
    public void setupPaymentTypes(List<SchoolRecords> schoolRecords) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetailArrayList) {

    }

    @Override
    public void onPaymentSuccess(SchoolPayementAllResponse schoolPayementAllResponse) {

    }

    @Override
    public void setUpDetails(SelectDetailsClass selectDetailsClass, DataApi dataApi) {

        // A missing wrapper and a missing _default_ list both end in the same "List not found"
        // dialog. An empty but present list goes on to show an empty screen.
        if (selectDetailsClass == null || selectDetailsClass.get_default_() == null) {
            showErrorMsg("Error", "List not found");
        } else {
            // The adapter displays this very list object and filters by clearing and refilling it,
            // so the list inside selectDetailsClass changes as the user searches.
            schoolFieldAdapter = new SchoolFieldAdapter(getApplicationContext(), selectDetailsClass.get_default_());
            binding.recyclerSelectCity.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // Tells RecyclerView that content changes don't alter its own size, so it can skip a
            // relayout on each filter update.
            binding.recyclerSelectCity.setHasFixedSize(true);
            binding.recyclerSelectCity.setAdapter(schoolFieldAdapter);
            schoolFieldAdapter.onFieldSelectedLister(new SchoolFieldAdapter.FieldSelected() {
                @Override
                public void onFieldSelected(SchoolFieldDetail schoolFieldDetail) {
                    // The chosen item goes back as JSON under "schoolField", so the caller must
                    // decode it with Gson into SchoolFieldDetail.
                    setResult(Activity.RESULT_OK, new Intent().putExtra("schoolField", new Gson().toJson(schoolFieldDetail)));
                    finish();
                }
            });
            // Both submit and each keystroke re-run the same filter, each pass starting from the
            // full copy. Returning false leaves SearchView's default handling in place.
            binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    schoolFieldAdapter.getFilter().filter(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    schoolFieldAdapter.getFilter().filter(query);
                    return false;
                }
            });
        }

    }

    @Override
    public void setPresenter(SchoolTypeInterface.Presenter presenter) {
        // Replaces the presenter created in onCreate when called.
        this.presenter = presenter;
    }

    /**
     * Adapter showing each item's label. It keeps the displayed list and a separate full copy, so
     * every filter pass can start from all items.
     */
    public static class SchoolFieldAdapter extends RecyclerView.Adapter<SchoolFieldAdapter.MyViewHolder> implements Filterable {
        Context context;
        /**
         * Holds the displayed items. The constructor replaces this initial empty list with the
         * caller's list, and publishResults rewrites it in place.
         */
        List<SchoolFieldDetail> schoolFieldDetails = new ArrayList<>();
        FieldSelected fieldSelected;
        /**
         * Snapshot of all items taken in the constructor; filtering reads from it and never
         * changes it.
         */
        List<SchoolFieldDetail> schoolFieldDetailsList;

        public SchoolFieldAdapter(Context context, List<SchoolFieldDetail> schoolFieldDetails) {
            this.schoolFieldDetails = schoolFieldDetails;
            this.schoolFieldDetailsList = new ArrayList<>(schoolFieldDetails);
            this.context = context;

        }

        /**
         * Only one listener is kept, so a later call replaces the earlier one; with none set,
         * clicks do nothing.
         */
        public void onFieldSelectedLister(FieldSelected fieldSelected) {
            this.fieldSelected = fieldSelected;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(DistrictListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // position indexes the currently displayed, possibly filtered, list.
            // notifyDataSetChanged in publishResults rebinds every row, so the captured position
            // follows the new contents.
            holder.itemView.selectDistrictName.setText(schoolFieldDetails.get(position).getLabel());
            holder.itemView.selectDistrictName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (fieldSelected != null) {
                        fieldSelected.onFieldSelected(schoolFieldDetails.get(position));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return schoolFieldDetails.size();
        }

        /**
         * Returns the same Filter instance each time, so a new filter call cancels earlier
         * requests that are still waiting to run.
         */
        @Override
        public Filter getFilter() {
            return userFilter;
        }

        public interface FieldSelected {
            public void onFieldSelected(SchoolFieldDetail schoolFieldDetail);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            DistrictListBinding itemView;

            public MyViewHolder(@NonNull DistrictListBinding itemView) {
                super(itemView.getRoot());
                this.itemView = itemView;
            }
        }

        public Filter userFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<SchoolFieldDetail> filterList = new ArrayList<>();
                // A null or empty query restores every item from the full copy.
                if (charSequence == null || charSequence.length() == 0) {
                    filterList.addAll(schoolFieldDetailsList);
                } else {
                    // The match is a case-insensitive substring test. A query of " Gr " becomes
                    // "gr", which keeps a label such as "Grade 5" but drops "Section A".
                    String query = charSequence.toString().toLowerCase().trim();
                    for (SchoolFieldDetail p : schoolFieldDetailsList) {
                        if (p.getLabel().toLowerCase().contains(query)) {
                            filterList.add(p);
                        }
                    }

                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filterList;
                return filterResults;

            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                schoolFieldDetails.clear();
                // The raw List cast holds because performFiltering always stores an ArrayList of
                // SchoolFieldDetail in values.
                schoolFieldDetails.addAll((List) filterResults.values);
                notifyDataSetChanged();
            }
        };


    }
}

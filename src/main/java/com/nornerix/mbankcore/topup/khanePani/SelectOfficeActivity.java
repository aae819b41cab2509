/*
 * Lets the user pick one counter from a searchable list and returns it to the calling activity as
 * a JSON result. onCreate builds the presenter and asks it for counters. The callback
 * setUpKhanePaniCounter then creates the adapter and only after that wires the search box and the
 * tap handler, because both need that adapter. A tap serializes the chosen counter with Gson, sets
 * RESULT_OK and closes the screen. The remaining view methods are empty because this screen
 * requests nothing but counters.
 */
package com.nornerix.mbankcore.topup.khanePani;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivitySelectOfficeBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.khanePani.KhanePaniBill;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class SelectOfficeActivity extends AppCompatActivity implements KhanePaniContract.View {

    ActivitySelectOfficeBinding binding;

    RecyclerView rv_select_office;
    SearchView search;
    Context context;
    KhanePaniCounterAdapter khanePaniCounterAdapter;

    ArrayList<KhanePaniCounter> office;
    DaoSession daoSession;
    TmkSharedPreferences preferences;

    CustomProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectOfficeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Both views come from the bound root by id, so they are the same widgets the binding
        // inflated.
        rv_select_office = view.findViewById(R.id.rv_select_office);
        search = view.findViewById(R.id.search);

        daoSession = ((MoboScanApplication) getApplicationContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getApplicationContext());
        // The presenter constructor calls setPresenter on this activity, so the field is already
        // assigned before this line stores the same object again.
        presenter = new KhanePaniPresenter(this, daoSession, preferences, context);


        office = new ArrayList<>();
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The caller may pass a "title" extra; without one the toolbar reads "Select Office
        // Counter".
        getSupportActionBar().setTitle(getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "Select Office Counter");
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The outcome comes back through setUpKhanePaniCounter, showErrorMsg or accessTokenFailed,
        // called from the presenter's callbacks.
        presenter.getKhanePaniCounters();

    }

    @Override
    public void setUpKhanePaniCounter(List<KhanePaniCounter> khanePaniCounterList) {
        // The cast needs the model to deliver an ArrayList. On null the method returns before an
        // adapter exists, so the search box and the tap handler are never attached.
        office = (ArrayList<KhanePaniCounter>) khanePaniCounterList;
        if (khanePaniCounterList == null) {
            return;
        }
        if (khanePaniCounterList != null) {
            // The adapter receives office itself, so each filter pass also rewrites this
            // activity's office list.
            khanePaniCounterAdapter = new KhanePaniCounterAdapter(getApplicationContext(), office);
            rv_select_office.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rv_select_office.setNestedScrollingEnabled(false);
            rv_select_office.setAdapter(khanePaniCounterAdapter);
        }

        // Both submitting and typing refilter, so the list narrows on every keystroke. Returning
        // false leaves SearchView's default handling in place.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                khanePaniCounterAdapter.getFilter().filter(query);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                khanePaniCounterAdapter.getFilter().filter(newText);

                return false;
            }
        });
        khanePaniCounterAdapter.setOnOfficeSelectedListener(new KhanePaniCounterAdapter.onItemSelectedListener() {
            @Override
            public void onOfficeSelected(KhanePaniCounter office) {
                // The caller must read the "office" extra and parse it back with Gson into a
                // KhanePaniCounter.
                setResult(RESULT_OK, new Intent().putExtra("office", new Gson().toJson(office)));
                finish();
            }
        });
    }

    @Override
    public void setPresenter(KhanePaniContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    private KhanePaniContract.Presenter presenter;
    private CustomProgressDialogFragment progressDialogFragment;

    /**
     * Title and Msg are not used. The first call keeps the dialog returned by
     * Utility.showCustomDialog, and later calls show that same fragment again through the fragment
     * manager.
     */
    @Override
    public void showProgress(String Title, String Msg) {
        try {
            if (progressDialog == null) {
                progressDialog = Utility.showCustomDialog(this);
            } else {
                progressDialog.show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // Only a dialog that was created is dismissed. Any exception from dismissing is printed
        // instead of propagating.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        try {
            Utility.showInfoDialog(this, title, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public boolean isValid() {
        return false;
    }

    /**
     * Left empty, so when the counter request reports an expired token the presenter only hides
     * the progress dialog and no list is shown.
     */
    @Override
    public void accessTokenFailed(boolean isExpired) {

    }




    @Override
    public void setUpKhanePaniBill(KhanePaniBill khanePaniBill) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {

    }

    @Override
    public void showSuccess(NeaPayResponse payResponse) {

    }
}

/*
 * Shows a searchable list of states and returns the one the user picks to the calling screen. If
 * the launching intent carries a string list under STRINGARRAYLIST, that list is sorted and shown
 * directly. Otherwise the presenter is asked for the states and hands them back through
 * setUpStates. Both paths build the same adapter, search filter and selection listener. A
 * selection finishes the screen with RESULT_OK and the chosen item as JSON under the "states"
 * extra.
 */
package com.nornerix.mbankcore.selectState;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.databinding.ActivitySelectCityBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.selectState.mvp.SelectInterface;
import com.nornerix.mbankcore.selectState.mvp.SelectPresenter;
import com.nornerix.mbankcore.selectState.pojo.StateResponseDetail;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectStateActivity extends AppCompatActivity implements SelectInterface.View {
    ActivitySelectCityBinding binding;
    /**
     * Backs the adapter; replaced wholesale when the presenter delivers its own list.
     */
    ArrayList<StateResponseDetail> states;
    List<String> stateNames;
    public static final String STRINGARRAYLIST = "STRING_DATA_LIST";
    private StateAdapter stateAdapter;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    SelectInterface.Presenter presenter;
    private CustomProgressDialogFragment progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The DaoSession comes from the application object, so the application must be
        // MoboScanApplication or this cast fails.
        daoSession = ((MoboScanApplication) this.getApplicationContext().getApplicationContext()).getDaoSession();
        preferences=new TmkSharedPreferences(getApplicationContext());
        // the presenter registers itself through setPresenter
        new SelectPresenter(this,daoSession,preferences);

        stateNames = new ArrayList<>();
        states = new ArrayList<>();
        setSupportActionBar(binding.toolbarTop.toolbar);
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Falls back to "Select State" when the caller passes no "title" extra.
        binding.toolbarTop.toolbarTitle.setText(getIntent().getStringExtra("title")!=null?getIntent().getStringExtra("title"):"Select State");


        // Caller-supplied names take priority; the presenter is only asked for states when this
        // extra is absent.
        if (getIntent().getStringArrayListExtra(STRINGARRAYLIST) != null) {
            states.clear();
            stateNames = getIntent().getStringArrayListExtra(STRINGARRAYLIST);
            // Sorting happens before ids are assigned, so each id is the name's alphabetical
            // position: ["Koshi", "Bagmati"] becomes Bagmati with id 0 and Koshi with id 1.
            Collections.sort(stateNames);
            for (int i = 0; i < stateNames.size(); i++) {
                states.add(new StateResponseDetail(i, stateNames.get(i)));
            }

                       // An empty extra list leaves stateAdapter null, so the search and selection
                       // setup below must tolerate a missing adapter.
                       if(states.size()!=0) {
                stateAdapter = new StateAdapter(getApplicationContext(), states);
                binding.recyclerSelectCity.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                binding.recyclerSelectCity.setNestedScrollingEnabled(false);
                binding.recyclerSelectCity.setAdapter(stateAdapter);
            }

            // Both submit and each keystroke refilter the adapter. Returning false leaves the
            // SearchView's default handling in place.
            binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (stateAdapter != null) stateAdapter.getFilter().filter(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (stateAdapter != null) stateAdapter.getFilter().filter(newText);
                    return false;
                }
            });

            if (stateAdapter != null) {
                stateAdapter.setOnStateSelectedListener(new StateAdapter.onItemSelectedListener() {
                    @Override
                    public void onStateSelected(StateResponseDetail item) {
                        // The whole item is serialised with Gson, so the caller must parse the
                        // "states" extra back into a StateResponseDetail.
                        setResult(RESULT_OK, new Intent().putExtra("states", new Gson().toJson(item)));
                        finish();
                    }
                });
            }
        } else {
            // The list is then expected to arrive later through setUpStates.
            presenter.getAllStates();
        }
    }

    @Override
    public void setUpStates(ArrayList<StateResponseDetail> states) {
        this.states = states;
        if(this.states!=null) {
            stateAdapter = new StateAdapter(getApplicationContext(), states);
            binding.recyclerSelectCity.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerSelectCity.setNestedScrollingEnabled(false);
            binding.recyclerSelectCity.setAdapter(stateAdapter);
        }

        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (stateAdapter != null) stateAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (stateAdapter != null) stateAdapter.getFilter().filter(newText);
                return false;
            }
        });

        if (stateAdapter != null) {
            stateAdapter.setOnStateSelectedListener(new StateAdapter.onItemSelectedListener() {
                @Override
                public void onStateSelected(StateResponseDetail item) {
                    setResult(RESULT_OK, new Intent().putExtra("states", new Gson().toJson(item)));
                    finish();
                }
            });
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setPresenter(SelectInterface.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        if(progressDialog==null){
            progressDialog=Utility.showCustomDialog(this);
        }
    }

    @Override
    public void hideProgress() {
        // Any exception from dismissing is printed and swallowed, so it cannot crash the screen.
        try {
            if(progressDialog!=null) {
                progressDialog.dismiss();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String errorMsg) {
        try {
            Utility.showInfoDialog(this,title, errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        if(isExpired) {
            preferences.setTokenExpired(true);
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    // This screen is no BaseActivity, so it opens the lock screen itself.
                    startActivity(new Intent(SelectStateActivity.this, LockScreenActivity.class));
                }
            });

        }

    }

    /**
     * The remaining View callbacks are required by the interface but have no work on this screen.
     */
    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {

    }


}

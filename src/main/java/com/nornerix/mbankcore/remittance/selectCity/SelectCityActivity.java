/*
 * Shows a searchable list of cities and returns the one the user taps to the calling activity.
 * onCreate builds the view and a SenderDetailsPresenter, then asks the presenter for cities; the
 * presenter field is filled only through setPresenter. The presenter answers through the
 * SenderDetailsContract.View callbacks. onCitiesFetched builds the adapter, links the search box
 * to the adapter's filter and, on a selection, sets a RESULT_OK intent whose "cities" extra holds
 * the chosen CityDetail as Gson JSON, then finishes. The progress, error and session-expiry
 * callbacks show dialogs, and the remaining contract methods have empty bodies or return false.
 */
package com.nornerix.mbankcore.remittance.selectCity;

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
import com.nornerix.mbankcore.model.CityDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.remittance.send_money.fragments.senderdetails.mvp.SenderDetailsContract;
import com.nornerix.mbankcore.remittance.send_money.fragments.senderdetails.mvp.SenderDetailsPresenter;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class SelectCityActivity extends AppCompatActivity implements SenderDetailsContract.View {
    ActivitySelectCityBinding binding;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    SenderDetailsContract.Presenter presenter;
    private CustomProgressDialogFragment progressDialog;
    /**
     * Holds the last list the presenter delivered, which may be null; no adapter is built from a
     * null list.
     */
    ArrayList<CityDetail> cityDetails;
    /**
     * Keeps the adapter from an earlier delivery if a later one brings null, so the search and
     * selection listeners are then rebound to that older adapter.
     */
    private CityAdapter cityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Casts the application object to MoboScanApplication to reach its shared DaoSession; any
        // other Application class would throw ClassCastException here.
        daoSession = ((MoboScanApplication) getApplicationContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getApplicationContext());
        // The new presenter is not stored here. The presenter field is set only through
        // setPresenter, which must have run before presenter.getCities() below, or that call
        // throws NullPointerException.
        new SenderDetailsPresenter(daoSession, preferences, this,this.getApplicationContext());

        setSupportActionBar(binding.toolbarTop.toolbar);
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The action bar title is hidden because the custom toolbarTitle view shows the text
        // instead. getSupportActionBar is non-null once setSupportActionBar has run above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarTop.toolbarTitle.setText("Select City");

        // Starts the fetch; the list comes back through onCitiesFetched.
        presenter.getCities();

    }

    @Override
    public void onCitiesFetched(ArrayList<CityDetail> details) {
        cityDetails = details;
        if (cityDetails != null) {
            cityAdapter = new CityAdapter(getApplicationContext(), details);
            binding.recyclerSelectCity.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerSelectCity.setNestedScrollingEnabled(false);
            binding.recyclerSelectCity.setAdapter(cityAdapter);
        }
        // Example: if the first delivery is null, cityAdapter stays null and the method returns
        // here, so the list is empty and no search listener is attached. A later non-null list
        // then sets everything up.
        if (cityAdapter == null) return;

        // Each fetch with an adapter replaces the listener. Typing and submitting both filter the
        // same way. Returning false leaves SearchView's default handling in place.
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                cityAdapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                cityAdapter.getFilter().filter(s);
                return false;
            }
        });

        cityAdapter.setOnDistrictSelectedListener(new CityAdapter.onItemSelectedListener() {
            @Override
            public void onDistrictSelected(CityDetail cityDetail) {
                // The caller reads the "cities" extra and must parse the JSON back into a
                // CityDetail with Gson; no other extras are set.
                setResult(RESULT_OK, new Intent().putExtra("cities", new Gson().toJson(cityDetail)));
                finish();
            }
        });
    }

    @Override
    public void setPresenter(SenderDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String tittle, String msg) {
        // Only the first call creates the dialog; later calls while the field is set do nothing.
        // The title and message arguments are not used.
        if (progressDialog == null)
            progressDialog = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        // Any exception from dismissing is printed and swallowed, so hiding the dialog never ends
        // the screen with a crash.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String headerContent, String errorMessage) {
        try {
            // Failures while showing the dialog are printed rather than thrown to the presenter.
            Utility.showInfoDialog(this, headerContent, errorMessage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // When isExpired is false nothing happens. The expired flag is stored before the dialog
        // appears, so it persists even if the user never dismisses the dialog.
        if (isExpired) {
            preferences.setTokenExpired(true);
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // This screen is no BaseActivity, so it opens the lock screen itself.
                            startActivity(new Intent(SelectCityActivity.this, LockScreenActivity.class));
                        }
                    });
        }
    }

    @Override
    public void onAccountDetailsFetchSuccess(Details data) {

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
    public void showSuccessSms(String msg) {

    }

    @Override
    public boolean isValid() {
        return false;
    }
}

/*
 * Builds the broker picker: onCreate creates the presenter, which registers itself through
 * setPresenter, then wires the toolbar, adapter and search box and asks the presenter for brokers.
 * The presenter wraps the fetch in showProgress and hideProgress and ends in onBrokerListFetched,
 * showErrorMsg or onAccessTokenExpired. Search runs locally in the adapter and is reapplied when
 * data lands, so text typed during loading still counts.
 */
package com.nornerix.mbankcore.brokerpayment.brokerlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.brokerpayment.brokerlist.model.Broker;
import com.nornerix.mbankcore.brokerpayment.brokerlist.mvp.BrokerListInterface;
import com.nornerix.mbankcore.brokerpayment.brokerlist.mvp.BrokerListPresenter;
import com.nornerix.mbankcore.databinding.ActivityBrokerListBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

/**
 * Lists the brokers. The chosen one goes back to the caller with RESULT_OK, as JSON under the
 * "broker" extra.
 */
public class BrokerListActivity extends BaseActivity implements BrokerListInterface.View {

    ActivityBrokerListBinding binding;
    BrokerListInterface.Presenter presenter;
    BrokerListAdapter brokerListAdapter;
    CustomProgressDialogFragment progressDialog;
    TmkSharedPreferences tmkSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_broker_list);
        DaoSession daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        // The instance is not kept here: its constructor calls setPresenter(this), which fills the
        // presenter field that getBrokerList below needs, so this line must stay ahead of that
        // call.
        new BrokerListPresenter(daoSession, tmkSharedPreferences, this);

        setSupportActionBar(binding.toolbarTop.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbarTop.toolbarTitle.setText("Select Broker");
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        brokerListAdapter = new BrokerListAdapter();
        binding.rvBrokerList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBrokerList.setAdapter(brokerListAdapter);
        brokerListAdapter.setOnBrokerSelectedListener(new BrokerListAdapter.OnBrokerSelectedListener() {
            @Override
            public void onBrokerSelected(Broker broker) {
                // A fresh Gson serialises the broker, so the caller has to parse the JSON under
                // "broker" back into a Broker.
                setResult(RESULT_OK, new Intent().putExtra("broker", new Gson().toJson(broker)));
                finish();
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on each keystroke against the full list the adapter keeps, so deleting
                // characters widens the result again.
                brokerListAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        presenter.getBrokerList();
    }

    @Override
    public void onBrokerListFetched(List<Broker> brokers) {
        brokerListAdapter.updateData(brokers);
        // updateData clears the filter, so the search text already typed is applied again right
        // after.
        brokerListAdapter.filter(binding.etSearch.getText().toString());
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        // Sets the expired flag whatever isExpired holds; the lock screen opens only once the user
        // dismisses the dialog.
        tmkSharedPreferences.setTokenExpired(true);
        Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.")
                .setOnDismissListener(dialog -> showLockScreen(getClass().getSimpleName()));
    }

    @Override
    public void setPresenter(BrokerListInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // A failure here is logged and dropped, and progressDialog keeps its earlier value.
            progressDialog = Utility.showCustomDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            // Null if showProgress never managed to show a dialog; errors while dismissing are
            // logged and ignored.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    /**
     * Left empty: success messages are not shown on this screen.
     */
    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Routes the base-view token failure down the same path as the presenter's expiry
        // callback.
        onAccessTokenExpired(isExpired);
    }
}

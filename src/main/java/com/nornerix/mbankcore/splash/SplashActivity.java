/*
 * Runs launch work in a fixed order: onCreate sets the shared preferences and DAO session, then
 * each step starts the next one from its callback. The order is services fetch, then branches
 * fetch, then login. Every success and failure branch ends in openLogin, so no network result can
 * leave the user on this screen. Offline, both fetches are skipped.
 */
package com.nornerix.mbankcore.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.model.BankingServiceResponse;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.bankBranches.bankBranchModel;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First screen: gives the device its unique id, caches the bank's services and branches, then opens
 * the login screen. A failed fetch keeps what was cached before and still goes on to login.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any fetch starts, and used by both callbacks.
     */
    private TmkSharedPreferences preferences;
    private DaoSession daoSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        preferences = new TmkSharedPreferences(this);
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();

        // The id is created only when none is stored, so it stays the same across launches.
        if (preferences.getRandomUniqueID().isEmpty()) {
            preferences.setRandomUniqueID(UUID.randomUUID().toString());
        }
        // Offline skips both fetches, and the screen goes straight to login with whatever was
        // cached earlier.
        if (Utility.isNetworkConnected()) {
            fetchBankingServices();
        } else {
            openLogin();
        }
    }

    private void fetchBankingServices() {
        NetworkService networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
        networkService.getBankingServices(Constant.CLIENT_ID).enqueue(new Callback<BankingServiceResponse>() {
            @Override
            public void onResponse(Call<BankingServiceResponse> call, Response<BankingServiceResponse> response) {
                // The details are stored as a JSON string only when all three checks pass.
                // Otherwise the earlier stored value stays.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    preferences.setBankingServices(new Gson().toJson(response.body().getDetails()));
                }
                // Called on both paths, so the branch fetch runs whether or not the services
                // arrived.
                fetchBranches();
            }

            @Override
            public void onFailure(Call<BankingServiceResponse> call, Throwable t) {
                fetchBranches();
            }
        });
    }

    private void fetchBranches() {
        new bankBranchModel(daoSession, preferences).getAddress(new bankBranchModel.AddressCallback() {
            @Override
            public void onSuccess(ArrayList<BranchDetail> addressDetails) {
                // A null list leaves the cached branches alone. An empty list still clears them,
                // because deleteAll runs and nothing is inserted.
                if (addressDetails != null) {
                    daoSession.getBranchDetailDao().deleteAll();
                    // Deleting first makes the table hold exactly the fetched branches, not old
                    // rows mixed with new ones.
                    daoSession.getBranchDetailDao().insertOrReplaceInTx(addressDetails);
                }
                openLogin();
            }

            @Override
            public void onFailed(String errorMesage) {
                openLogin();
            }
        });
    }

    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes the splash from the back stack, so Back from login does not return here.
        finish();
    }
}

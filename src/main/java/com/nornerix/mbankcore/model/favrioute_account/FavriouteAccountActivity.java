/*
 * Screen that lists the favourite accounts saved in the local database and, when opened for
 * sending money, forwards a tapped account to the ConnectIPS screen. On creation it builds the
 * presenter, which wires itself to this view and owns an interactor that reads the DAO session.
 * presenter.getFavrioutesAccounts then returns the list synchronously through
 * onFavriouteAccountsFetched into the adapter. Most BaseView callbacks are left empty here.
 */
package com.nornerix.mbankcore.model.favrioute_account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.ConnectIPSActivity;
import com.nornerix.mbankcore.databinding.ActivityFavriouteAccountBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.model.favrioute_account.mvp.FavriouteAccountPrensenter;
import com.nornerix.mbankcore.model.favrioute_account.mvp.FavvrioutAccountInerface;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class FavriouteAccountActivity extends BaseActivity implements FavvrioutAccountInerface.View {
    ActivityFavriouteAccountBinding binding;
    FavvrioutAccountInerface.Presenter presenter;
    FavrioutAccoutAdapter favrioutesAdapter;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favrioute_account);

        setSupportActionBar(binding.layoutToolbar.toolbar);
        getSupportActionBar().setTitle("Favourite Account");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);

        // the presenter registers itself through setPresenter
        new FavriouteAccountPrensenter(daoSession, tmkSharedPreferences, this);
        // The adapter must exist before the fetch below, because the interactor calls back at once
        // and onFavriouteAccountsFetched writes straight into this adapter.
        favrioutesAdapter = new FavrioutAccoutAdapter(getApplicationContext());
        binding.rvFavriouteAccount.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        binding.rvFavriouteAccount.setAdapter(favrioutesAdapter);
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Works only because the presenter constructor above already called setPresenter, so the
        // presenter field is set by this point.
        presenter.getFavrioutesAccounts();


        favrioutesAdapter.setOnFavrioutAccountClick(new FavrioutAccoutAdapter.OnFavrioutAccountClick() {
            @Override
            public void onClick(FavrioteAccountModel favrioteAccount) {
                try {
                    // Only the "send_money" caller gets navigation; the tapped model is passed as
                    // a Gson JSON string under "favriouteAccount". Without a "from" extra,
                    // getStringExtra returns null, the comparison throws, and the catch swallows
                    // it, so nothing happens.
                    if (getIntent().getStringExtra("from").equalsIgnoreCase("send_money")) {
                        startActivity(new Intent(getApplicationContext(), ConnectIPSActivity.class)
                                .putExtra("favriouteAccount", new Gson().toJson(favrioteAccount)));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setPresenter(FavvrioutAccountInerface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String title, String content) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String title, String msg) {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void onFavriouteAccountsFetched(ArrayList<FavrioteAccountModel> list) {
        favrioutesAdapter.updateData(list);
    }
}

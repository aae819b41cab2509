/*
 * getWalletList shows progress and hands this presenter to LoadWalletModel as the callback. The
 * model reports back through the three callback methods below, and each of them forwards to the
 * view.
 */
package com.nornerix.mbankcore.loadWallet;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

/**
 * Loads the wallet list through LoadWalletModel; each model outcome hides the progress first.
 */
public class LoadWalletPresenter implements LoadWalletContract.Presenter, LoadWalletModel.LoadWalletCallback {
    private final LoadWalletContract.View view;
    private final LoadWalletModel model;

    public LoadWalletPresenter(LoadWalletContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        // Builds its own model from the session and preferences, so the model stays private to
        // this presenter.
        this.model = new LoadWalletModel(daoSession, tmkSharedPreferences);
        view.setPresenter(this);
    }

    @Override
    public void getWalletList() {
        view.showProgress("", "");
        model.getWalletList(this);
    }

    @Override
    public void onLoadSuccess(ArrayList<WalletDetail> wallets) {
        view.hideProgress();
        view.setUpWallet(wallets);
    }

    @Override
    public void onLoadFailed(String message) {
        view.hideProgress();
        // Failures show under the fixed title "Sorry!", with the model's message as the text.
        view.showErrorMsg("Sorry!", message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        // The flag is passed on as given, so the view decides what a false value means.
        view.accessTokenFailed(isExpired);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }
}

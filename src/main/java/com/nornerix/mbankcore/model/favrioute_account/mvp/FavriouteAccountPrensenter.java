/*
 * Presenter that links the favourite-account view to its interactor. Fetch requests go view →
 * presenter → interactor, and results come back through the FavriouteAccountCallBack this class
 * implements, then to the view.
 */
package com.nornerix.mbankcore.model.favrioute_account.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class FavriouteAccountPrensenter implements FavvrioutAccountInerface.Presenter,
        FavvrioutAccountInerface.FavriouteAccountCallBack {
    FavvrioutAccountInerface.View view;
    FavrioutreAccountInteractor interactor;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;

    public FavriouteAccountPrensenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, FavvrioutAccountInerface.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        // The interactor gets this presenter as its callback, so it must be built before any fetch
        // is requested.
        interactor = new FavrioutreAccountInteractor(daoSession, tmkSharedPreferences, this);
        // Hands itself to the view during construction, before initViews; the view has no other
        // way to get the presenter.
        view.setPresenter(this);
        view.initViews();
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }


    @Override
    public void getFavrioutesAccounts() {
        interactor.getFavrioutesAccounts();
    }

    @Override
    public void onFavrivoutAccountFetched(ArrayList<FavrioteAccountModel> list) {
        view.onFavriouteAccountsFetched(list);
    }

    @Override
    public void onDestroy() {

    }
}

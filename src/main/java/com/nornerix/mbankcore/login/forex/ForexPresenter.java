/*
 * Loads forex details through ForexModel and receives them as its ForexCallback. Progress is
 * hidden in both outcomes: the list goes to the view, or the message appears under "Failed". The
 * model is assigned after setPresenter, so getForexDetail must not run from within setPresenter.
 */
package com.nornerix.mbankcore.login.forex;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ForexDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class ForexPresenter implements ForexContract.Presenter, ForexModel.ForexCallback {
    private final ForexContract.View view;
    private final ForexModel model;

    public ForexPresenter(ForexContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.view.setPresenter(this);
        model = new ForexModel(daoSession, preferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getForexDetail() {
        view.showProgress("Please wait", "Loading...");
        model.getForexInfo(this);
    }

    @Override
    public void onSuccess(ArrayList<ForexDetail> forexDetailList) {
        view.hideProgress();
        view.setUpForex(forexDetailList);
    }

    @Override
    public void onFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Failed", message);
    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Connects the fragment to RecentTransactionModel. Each query shows progress on the view, hands
 * this presenter to the model as the listener, and later turns the model's callbacks into view
 * calls. On success the list is set before hideProgress reveals it; an empty result hides both
 * views; failures hide the progress bar before reporting the error or the token failure.
 */
package com.nornerix.mbankcore.recentTransaction.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;

import java.util.List;

public class RecentTransactionPresenter implements RecentTransactionContract.Presenter, RecentTransactionModel.onRecentListListener {

    RecentTransactionContract.View view;

    DaoSession daoSession;

    TmkSharedPreferences tmkSharedPreferences;

    RecentTransactionModel model;

    public RecentTransactionPresenter(RecentTransactionContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.view = view;
        this.tmkSharedPreferences = tmkSharedPreferences;
        // Registers with the view here, so the view that created this presenter receives it
        // without a separate call.
        this.view.setPresenter(this);
        model = new RecentTransactionModel(tmkSharedPreferences,daoSession);
    }

    @Override
    public void getRecentTransactionByService(String service, long associatedId) {
        view.showProgress("Loading","");
        model.getRecentTransactionByService(service,associatedId,this);
    }

    @Override
    public void getRecentTransactionByName(String service) {
        view.showProgress("Loading","");
        model.getResponseByName(service,this);
    }

    @Override
    public void getRecentTransactionByCategory(String service, long categoryId) {
        view.showProgress("Loading","");
        model.getResponseByCategory(service,categoryId,this);
    }

    @Override
    public void onRecentListFetched(List<RecentTransactionDetails> transactionDetails) {
        // Order matters: the adapter is set before hideProgress shows the list layout.
        view.setupRecentTransaction(transactionDetails);
        view.hideProgress();
    }

    @Override
    public void onListEmpty() {
        // Only clearFields runs here, without hideProgress, so the list layout stays hidden along
        // with the progress bar.
        view.clearFields();
    }

    @Override
    public void onFailure(String msg) {
        view.hideProgress();
        view.showErrorMsg("Error",msg);
    }

    @Override
    public void onTokenFailed(Boolean tokenFailed) {
        view.hideProgress();
        view.accessTokenFailed(tokenFailed);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }



}

/*
 * Links the broker list screen to an interactor: the constructor registers itself on the view and
 * builds the interactor, getBrokerList shows progress and starts the fetch, and each of the three
 * callbacks hides progress before passing its outcome to the view. initToolbar and initViews only
 * forward to the view.
 */
package com.nornerix.mbankcore.brokerpayment.brokerlist.mvp;

import com.nornerix.mbankcore.brokerpayment.brokerlist.model.Broker;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.List;

public class BrokerListPresenter implements BrokerListInterface.Presenter, BrokerListInterface.OnBrokerListFetchedCallback {

    private final BrokerListInterface.View view;
    private final BrokerListInteractor interactor;

    public BrokerListPresenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, BrokerListInterface.View view) {
        this.view = view;
        // Calls back into the view while still constructing, so the view's presenter field is set
        // before the constructor returns.
        this.view.setPresenter(this);
        interactor = new BrokerListInteractor(daoSession, tmkSharedPreferences);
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

    @Override
    public void getBrokerList() {
        view.showProgress("Please wait", "Loading brokers...");
        // Passes this as the callback, so the result comes back in one of the three methods below.
        interactor.getBrokerList(this);
    }

    @Override
    public void onListFechedSuccess(List<Broker> brokers) {
        view.hideProgress();
        view.onBrokerListFetched(brokers);
    }

    @Override
    public void onFetchedFailed(String title, String message) {
        view.hideProgress();
        view.showErrorMsg(title, message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.onAccessTokenExpired(isExpired);
    }
}

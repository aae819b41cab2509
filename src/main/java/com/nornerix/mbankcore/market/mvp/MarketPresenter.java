/*
 * Drives the market screen by turning view requests into model calls and model callbacks into view
 * updates. Accounts come from TrafficPaymentModel with the presenter itself as the callback, while
 * catalogue and payment results arrive through anonymous listeners on MarketModel. Every request
 * shows a progress indicator first, and every outcome (success, error or token failure) hides it
 * before updating the view.
 */
package com.nornerix.mbankcore.market.mvp;

import com.nornerix.mbankcore.market.marketPojo.MarketPaymentResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketResponse;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.traffic.mvp.TrafficPaymentModel;

import java.util.ArrayList;
import java.util.HashMap;

public class MarketPresenter implements MarketContract.Presenter,
        TrafficPaymentModel.AccountsCallback {

    MarketContract.View view;

    TmkSharedPreferences preferences;

    DaoSession daoSession;

    TrafficPaymentModel trafficPaymentModel;

    MarketModel marketModel;

    /**
     * Registers itself with the view through setPresenter and builds both models from the same
     * DaoSession and preferences.
     */
    public MarketPresenter(MarketContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.preferences = preferences;
        this.view.setPresenter(this);
        this.daoSession = daoSession;
        marketModel = new MarketModel(daoSession, preferences);
        trafficPaymentModel = new TrafficPaymentModel(daoSession, preferences);

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initToolbar() {

    }

    /**
     * Unlike the market calls, loading accounts shows a titled progress message. Results return
     * through accountsSuccess, accountsFailed or onAccessTokenExpired below.
     */
    @Override
    public void getAccounts() {
        view.showProgress("Please wait", "Loading...");
        trafficPaymentModel.getAccounts(this);
    }

    @Override
    public void accountsSuccess(ArrayList<AccountDetail> accounts) {
        view.hideProgress();
        view.setUpAccounts(accounts);
    }

    @Override
    public void accountsFailed(String err) {
        view.hideProgress();
        view.showErrorMsg("Error", err);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }

    /**
     * Shows progress with an empty title and message. The result lands in setUpMarketDetails, in
     * an error titled "Sorry", or in accessTokenFailed, where false means MarketModel found no
     * network.
     */
    @Override
    public void getAllMarketDetails() {
        view.showProgress("", "");
        marketModel.getAllMarketItem(new MarketModel.onMarketListFetchedListener() {
            @Override
            public void onMarketDetailsSuccess(MarketResponse response) {
                view.hideProgress();
                view.setUpMarketDetails(response);
            }

            @Override
            public void onMarketDetailsFailed(String err) {
                view.hideProgress();
                view.showErrorMsg("Sorry", err);
            }

            @Override
            public void onAccessTokenFailed(Boolean tokenExpired) {
                view.hideProgress();
                view.accessTokenFailed(tokenExpired);
            }
        });
    }

    /**
     * params go to the server as they are, and the presenter neither checks nor adds keys. A
     * failure titles the error "Failed", and a token failure is passed on with the same meaning as
     * in getAllMarketDetails.
     */
    @Override
    public void payMarketItems(HashMap<String, String> params) {
        view.showProgress("", "");

        marketModel.payMarketItem(params, new MarketModel.onMarketPaymentCallback() {
            @Override
            public void onPaymentSuccess(MarketPaymentResponse paymentResponse) {
                view.hideProgress();
                view.onMarketPaymentSuccess(paymentResponse);
            }

            @Override
            public void onPaymentFailed(String err) {
                view.hideProgress();
                view.showErrorMsg("Failed", err);
            }

            @Override
            public void onAccessTokenFailed(Boolean tokenExpired) {
                view.hideProgress();
                view.accessTokenFailed(tokenExpired);
            }
        });

    }
}

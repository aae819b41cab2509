/*
 * Relays the payments view to PaymentsInteractor. getServices passes this presenter as the
 * ServicesCallback, and each callback result is forwarded to the view: the list, a failure shown
 * under the title "Failed", or the token-expiry flag. The lifecycle methods from BasePresenter do
 * nothing.
 */
package com.nornerix.mbankcore.payments.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class PaymentsPresenter implements PaymentsInterface.Presenter, PaymentsInteractor.ServicesCallback {

    private final PaymentsInterface.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final PaymentsInteractor paymentsInteractor;

    public PaymentsPresenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, PaymentsInterface.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        // The view gets this presenter before paymentsInteractor is assigned, so setPresenter must
        // not call getServices.
        this.view.setPresenter(this);
        paymentsInteractor = new PaymentsInteractor(daoSession, tmkSharedPreferences);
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

    @Override
    public void getServices(String deviceId) {
        // This presenter is its own callback, so results come back through the three methods
        // below.
        paymentsInteractor.getServices(this, deviceId);
    }

    @Override
    public void serviceFetched(ArrayList<ServiceDetail> serviceList) {
        view.onServiceFetchedSuccess(serviceList);
    }

    @Override
    public void serviceFetchFailed(String message) {
        view.showErrorMsg("Failed", message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.accessTokenFailed(isExpired);
    }
}

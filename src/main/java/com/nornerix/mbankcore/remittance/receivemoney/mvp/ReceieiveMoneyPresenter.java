/*
 * Mediates the receive-money lookup between a view and a ReceiveMoneyModel that it builds itself.
 * On construction it registers itself with the view. getDetails shows progress and hands the
 * reference number and amount to the model, and each model callback hides progress before
 * forwarding the outcome to the view.
 */
package com.nornerix.mbankcore.remittance.receivemoney.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveMoneyDetails;

public class ReceieiveMoneyPresenter implements ReceiveMoneyContract.Presenter, ReceiveMoneyModel.GetDetailsCallBack {

    private final ReceiveMoneyContract.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final Context context;

    private ReceiveMoneyModel moneyModel;

    public ReceieiveMoneyPresenter(ReceiveMoneyContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.context = context;
        moneyModel = new ReceiveMoneyModel(daoSession, tmkSharedPreferences);

        // The view gets its presenter only through this back-call, so callers of the constructor
        // need not keep the returned object.
        view.setPresenter(this);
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
    public boolean isValid() {
        // Validation is delegated because only the view can read and flag its input fields.
        return view.isValid();
    }

    @Override
    public void getDetails(String rfNo, String Amt) {

        // Title and message are left empty; the fragment implementing the view ignores both.
        view.showProgress("", "");
        // Exactly one of the three callbacks below follows for a request that reaches the network,
        // so the progress shown here is hidden once.
        moneyModel.getDetails(rfNo, Amt, this);
    }

    @Override
    public void onReceiveMoneyFetched(ReceiveMoneyDetails receiveMoneyDetails) {
        view.hideProgress();
        view.onReceiveMoneyFetched(receiveMoneyDetails);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(true);
    }

    @Override
    public void onReceiveMoneyFailed(String message) {
        view.hideProgress();
        view.onReceiveMoneyFailed(message);
    }
}

/*
 * Submits a receive-money payment and routes the outcome to the view. The network work goes to a
 * ReceiveMoneyModel built from the DAO session and shared preferences. Each call is wrapped in a
 * progress indicator, which is hidden before any result, error or token expiry is passed on.
 */
package com.nornerix.mbankcore.remittance.receivemoney.details.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.receivemoney.details.model.ReceiverPaymentSuccessDetails;
import com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveMoneyDetails;
import com.nornerix.mbankcore.remittance.receivemoney.mvp.ReceiveMoneyModel;

public class ReceiverDetailsPresenter implements ReceiverDetailsContract.Presenter {

    private final ReceiverDetailsContract.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final Context context;
    private final ReceiveMoneyModel moneyModel;

    public ReceiverDetailsPresenter(ReceiverDetailsContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.context = context;
        // Registers itself with the view during construction, so the view holds this presenter as
        // soon as the constructor runs.
        view.setPresenter(this);
        moneyModel = new ReceiveMoneyModel(daoSession,tmkSharedPreferences);
    }

    @Override
    public void initiatePayment(ReceiveMoneyDetails receiveMoneyDetails, String pin) {
        // Progress starts before the call, and each of the three callbacks below hides it before
        // reporting to the view.
        view.showProgress("","");
        moneyModel.initiatePayment(receiveMoneyDetails, pin, new ReceiveMoneyModel.InitatePaymentCallBack() {
            @Override
            public void onCallBackSuccess(ReceiverPaymentSuccessDetails paymentSuccessDetails) {
                view.hideProgress();
                view.onPaymentSuccess(paymentSuccessDetails);

            }

            @Override
            public void onShowError(String message) {
                view.hideProgress();
                view.showErrorMsg("Transaction Failed",message);

            }

            @Override
            public void onTokenExpired(boolean isExpired) {
                view.hideProgress();
                // The isExpired argument is not forwarded; the view always receives true.
                view.accessTokenFailed(true);
            }
        });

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

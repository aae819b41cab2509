/*
 * Connects a RequestRemittInterface.View to RequestRemittModel. Each request first shows progress
 * and hands the work to the model. Each model outcome hides progress and then forwards a result or
 * an error to the view. The account and payment requests use the presenter itself as the model
 * callback, while the company list uses an anonymous callback. The view reference is kept for the
 * presenter's whole life, and onDestroy does not release it.
 */
package com.nornerix.mbankcore.banking.RequestRemitt.mvp;

import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemitRequestResponse;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemittanceResponseDetails;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RequestRemittPresenter implements RequestRemittInterface.Presenter, RequestRemittModel.AccountsCallback, RequestRemittModel.paymentcallback {
    private RequestRemittInterface.View view;
    private RequestRemittModel model;

    public RequestRemittPresenter(RequestRemittInterface.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        // The presenter registers itself on the view before the model exists, so the view holds it
        // even if building the model throws.
        this.view.setPresenter(this);
        // Building the model reads the stored token, so a presenter can only be created once a
        // token has been saved.
        model = new RequestRemittModel(daoSession,tmkSharedPreferences);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void getRemitLocation() {
        view.showProgress("","");
        model.getRemitLocation(new RequestRemittModel.remitCallback()
        {
            @Override
            public void onListFetched(List<RemittanceResponseDetails> companies)
            {
                view.hideProgress();
                view.setupLocations(companies);

            }

            @Override
            public void onLIstFetchFailed(String msg)
            {
                view.hideProgress();
                view.showErrorMsg("Failed",msg);
            }

            @Override
            public void onAccesstokenFailed()
            {
                view.hideProgress();
                view.accessTokenFailed(true);
            }
        });
    }

    @Override
    public void getAccounts() {
        view.showProgress("Please wait", "Loading...");
        model.getAccounts(this);

    }

    @Override
    public void getRemittancePayment(HashMap<String,String> paymentHashmap) {
        view.showProgress("","");
        model.getRemittancePayment(paymentHashmap,this);
    }

    @Override
    public void accountsSuccess(ArrayList<AccountDetail> accounts) {
        view.hideProgress();
        view.setUpAccounts(accounts);
    }

    @Override
    public void accountsFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error", message);
    }

    @Override
    public void onPaymentSuccess(RemitRequestResponse response) {
        view.hideProgress();
        view.setUpOnPayment(response);
    }

    @Override
    public void onPaymentFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Failed", message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        // True is passed whatever the model reports, so both an OAuth error (false) and being
        // offline (true) lead the view into its session-expired handling.
        view.accessTokenFailed(true);
    }


    @Override
    public void onDestroy() {
        //Do nothing on destroying the view
    }
}

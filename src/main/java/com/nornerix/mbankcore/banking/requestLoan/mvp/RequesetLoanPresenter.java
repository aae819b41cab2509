/*
 * Sits between the loan request screen and RequestLoanModel. Each request method shows progress,
 * then hands the work to the model with this object as the callback. Each model callback hides
 * progress and forwards its result or error to the view. Progress is therefore shown and hidden in
 * pairs, one pair per request.
 */
package com.nornerix.mbankcore.banking.requestLoan.mvp;

import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanPurpose;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanRequestResponse;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanTypes;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.HashMap;
import java.util.List;

/**
 * One object implements all three model callback interfaces, so a single onFailed and a single
 * onAccessTokenExpired serve loan types, loan purposes and loan requests alike.
 */
public class RequesetLoanPresenter implements RequestLoanContract.Presenter, RequestLoanModel.LoanTypeCallback,
        RequestLoanModel.LoanPurposeCallback, RequestLoanModel.LoanRequestCallback {

    RequestLoanContract.View view;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    RequestLoanModel requestLoanModel;

    public RequesetLoanPresenter(RequestLoanContract.View view,
                                 DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;

        // The model is built with the same session and preferences that this presenter receives.
        requestLoanModel = new RequestLoanModel(daoSession, tmkSharedPreferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getLoanTypes() {
        // Progress is shown before the model call, because the model may call back synchronously
        // when offline, and hideProgress must come after showProgress.
        view.showProgress("", "");
        requestLoanModel.getLoanTypes(this);
    }

    @Override
    public void getLoanPurpose(String loanTypeId) {
        view.showProgress("", "");
        requestLoanModel.getLoanPurpose(loanTypeId, this);
    }

    @Override
    public void requestForLoan(HashMap<String, String> loanRequest) {
        view.showProgress("", "");
        requestLoanModel.requestForLoan(loanRequest, this);
    }


    @Override
    public void onDestroy() {

    }

    /**
     * Hiding progress before updating the view means an exception in setUpLoanTypes cannot leave
     * the spinner showing.
     */
    @Override
    public void onLoanTypeSuccess(List<LoanTypes> loanTypes) {
        view.hideProgress();
        view.setUpLoanTypes(loanTypes);
    }

    @Override
    public void onLoanPurposeSuccess(List<LoanPurpose> loanPurpose) {
        view.hideProgress();
        view.setUpLoanPurpose(loanPurpose);
    }

    @Override
    public void onLoanRequestSuccess(LoanRequestResponse loanRequestResponse) {

        view.hideProgress();
        // A successful loan request is reported through the view's onPaymentSuccess.
        view.onPaymentSuccess(loanRequestResponse);
    }

    @Override
    public void onFailed(String message) {
        // Every error message from the model is shown under the fixed title "Sorry".
        view.hideProgress();
        view.showErrorMsg("Sorry", message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        // isExpired is true when the model found no network connection, and false when the server
        // returned an OauthError.
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }
}

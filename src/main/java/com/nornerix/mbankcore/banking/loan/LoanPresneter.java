/*
 * Runs the loan balance inquiry by delegating to a BalanceInquiryModel it builds itself, and acts
 * as that model's account and balance callback. The constructor registers it with the view, and
 * getAccounts feeds setUpAccounts. getBalance shows a progress dialog, and every balance outcome
 * (success, failure, SMS sent, token problem) hides it before updating the view. Validation and
 * enabling of views pass straight through to the view.
 */
package com.nornerix.mbankcore.banking.loan;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.mvp.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.DaoSession;

import java.util.ArrayList;

/**
 * Loan balance inquiry through the balance inquiry model.
 */
public class LoanPresneter implements LoanContract.Presenter,
        BalanceInquiryModel.AccountsCallback, BalanceInquiryModel.BalanceCallback {

    private final LoanContract.View view;
    private final BalanceInquiryModel balanceInquiryModel;

    public LoanPresneter(LoanContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.balanceInquiryModel = new BalanceInquiryModel(daoSession, context);
        this.view.setPresenter(this);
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
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getAccounts() {
        balanceInquiryModel.getAccounts(this);
    }

    @Override
    public void enableViews(boolean isValid) {
        view.enableViews(isValid);
    }

    @Override
    public void getBalance(AccountDetail accountDetail, String mPin) {
        // Progress is shown before the request so the balance callbacks below can always hide it,
        // whichever way the request ends.
        view.showProgress("Please wait", "Requesting Balance...");
        balanceInquiryModel.getBalance(accountDetail, mPin, this);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String message) {
        // hideProgress is called here too, though getAccounts itself shows no progress dialog.
        view.hideProgress();
        view.showErrorMsg("Error", message);
    }

    @Override
    public void onBalanceSuccess(BalanceResponse balanceResponse) {
        view.hideProgress();
        // Input fields are cleared before the result is displayed.
        view.clearFields();
        view.showSuccess(balanceResponse);
    }

    @Override
    public void onBalanceFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error", message);
    }

    @Override
    public void onBalanceSmsSent(String message) {
        view.hideProgress();
        view.showSuccessSms(message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }
}

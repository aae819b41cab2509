/*
 * Connects the statement view to AccountStatementModel by passing itself as the model's callback
 * for both accounts and statements. A statement request shows a progress dialog, and each
 * statement outcome (data, failure, SMS sent or token expiry) hides it before updating the view.
 * Account loading does not show progress, and its success path leaves progress untouched.
 */
package com.nornerix.mbankcore.banking.statement.mvp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniStatementDetail;

import java.util.ArrayList;

public class AccountStatementPresenter implements AccountStatementContract.Presenter, AccountStatementModel.StatementCallback, AccountStatementModel.AccountsCallback {

    private final AccountStatementModel accountStatementModel;
    private AccountStatementContract.View view;

    /**
     * Registers itself with the view before creating the model, so the view holds its presenter
     * from construction onward.
     */
    public AccountStatementPresenter(@NonNull final AccountStatementContract.View statementView, @NonNull final DaoSession daoSession, @NonNull final Context context) {
        this.view = statementView;
        this.view.setPresenter(this);
        this.accountStatementModel = new AccountStatementModel(daoSession, context);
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
    public boolean isFormValid() {
        return view.isFormValid();
    }

    @Override
    public void getAccounts() {
        this.accountStatementModel.getAccounts(this);
    }

    @Override
    public void getStatement(String accountNumber, String mPin) {
        // Progress must be shown before the model call, because the cached or offline-failure
        // paths can call back synchronously and hide it.
        this.view.showProgress("Please wait", "Requesting Statement...");
        this.accountStatementModel.getStatement(accountNumber, mPin, this);
    }

    @Override
    public void onStatementSuccess(MiniStatementDetail response) {
        this.view.hideProgress();
        this.view.clearFields();
        this.view.showStatement(response);
    }

    @Override
    public void onStatementFailed(String message) {
        this.view.hideProgress();
        this.view.clearFields();
        this.view.showErrorMsg("Alert", message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        this.view.hideProgress();
        this.view.accessTokenFailed(isExpired);
    }

    @Override
    public void onStatementSmsSend(String message) {
        this.view.hideProgress();
        this.view.clearFields();
        this.view.showSuccessSms(message);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> response) {
        this.view.setUpAccounts(response);
    }

    @Override
    public void onAccountFailed(String message) {
        // On account failure the view has its progress hidden and is shown the message.
        this.view.hideProgress();
        this.view.showErrorMsg("Alert", message);
    }
}

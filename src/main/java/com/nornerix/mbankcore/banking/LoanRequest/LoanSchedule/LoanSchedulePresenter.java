/*
 * Sits between the loan schedule view and two models. Account loads go to BalanceInquiryModel,
 * while schedule, statement and loan request lookups go to LoanRequestModel, with this presenter
 * passed in as the callback each time. Every loan call shows progress first, and each loan reply
 * hides it, resets the view's fields and then forwards either the data or an error message.
 * Account replies are forwarded without touching progress or fields. The constructor registers
 * itself with the view, so creating the presenter wires both sides.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import android.content.Context;

import com.nornerix.mbankcore.banking.LoanRequest.LoanRequestModel;
import com.nornerix.mbankcore.banking.balanceInquiry.mvp.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class LoanSchedulePresenter implements LoanScheduleContract.Presenter,
        LoanRequestModel.LoanRequestCallback, BalanceInquiryModel.AccountsCallback,
        LoanRequestModel.LoanStatementCallBack, LoanRequestModel.LoanScheduleCallBack {

    LoanScheduleContract.View view;
    private LoanRequestModel loanRequestModel;
    private BalanceInquiryModel balanceInquiryModel;

    /**
     * setPresenter is called before the models are built, so the view holds this presenter as soon
     * as construction returns. LoanRequestModel also receives the view itself.
     */
    public LoanSchedulePresenter(LoanScheduleContract.View view, DaoSession daoSession, TmkSharedPreferences sharedPreferences, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        loanRequestModel = new LoanRequestModel(this.view, daoSession, sharedPreferences);
        balanceInquiryModel = new BalanceInquiryModel(daoSession, context);
    }

    /**
     * The reply comes back through onSuccess or onFailed. The empty message is replaced by fixed
     * text in the fragment's showProgress anyway.
     */
    @Override
    public void getLoanSchedule(AccountDetail accountDetail, String pin) {
        view.showProgress("Please wait", "");
        loanRequestModel.getLoanRequestDetails(this, accountDetail, pin);
    }

    /**
     * The reply comes back through onSuccessSchedule or onFailedSchedule.
     */
    @Override
    public void getLoanScheduleDetails(String accountNumber, String mPin) {
        view.showProgress("Please wait", "Fetching schedule...");
        loanRequestModel.getLoanSchedule(this, accountNumber, mPin);
    }

    /**
     * The reply comes back through onSuccessStatement or onFailedStatement.
     */
    @Override
    public void getLoanStatement(AccountDetail accountDetail, String fromDate, String toDate, String pin) {
        view.showProgress("Please wait", "Fetching statement...");
        loanRequestModel.getLoanStatement(this, accountDetail, fromDate, toDate, pin);
    }

    @Override
    public void getAccounts() {
        // No progress is shown for the account load. onAccountFailed shows an error message and
        // leaves the spinner as it was.
        balanceInquiryModel.getAccounts(this);
    }

    /**
     * Progress is closed and the spinner reset before the detail is handed on. A null detail is
     * passed through unchanged for the view to treat as no schedule.
     */
    @Override
    public void onSuccess(LoanRequestDetail loanRequestDetail) {
        view.hideProgress();
        view.clearFields();
        view.SetUpLoanISchedule(loanRequestDetail);

    }


    /**
     * Shares the hide, clear and error sequence with onFailedStatement and onFailedSchedule, so
     * every loan failure leaves the view in the same state.
     */
    @Override
    public void onFailed(String errMessage) {
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Error", errMessage);
    }


    @Override
    public void initViews() {
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isLoanValid() {
        return false;
    }

    /**
     * Unlike the loan failures, this neither hides progress nor clears fields, since getAccounts
     * never showed progress.
     */
    @Override
    public void onAccountFailed(String message) {
        view.showErrorMsg("Error", message);
    }

    /**
     * The raw list is forwarded, and the view does the loan-mode filtering.
     */
    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> loadAccountDetails) {
        view.setUpAccounts(loadAccountDetails);
    }


    @Override
    public void onSuccessStatement(ArrayList<LoanStatementDetail> loanStatemenDetails) {
        view.hideProgress();
        view.clearFields();
        view.SetUpLoanStatement(loanStatemenDetails);
    }

    @Override
    public void onFailedStatement(String message) {
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Error", message);
    }


    @Override
    public void onSuccessSchedule(ArrayList<LoanScheduleDetails> loanScheduleDetails) {
        view.hideProgress();
        view.clearFields();
        view.SetUpLoanScheduleDetails(loanScheduleDetails);
    }

    @Override
    public void onFailedSchedule(String message) {
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Error", message);
    }

    @Override
    public void initToolbar() {

    }


    @Override
    public void onDestroy() {

    }

    /**
     * Progress is hidden first so the expiry notice is not left behind a progress dialog. What
     * happens next depends on isExpired in the view.
     */
    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }
}

/*
 * Connects the broker payment view to BrokerPaymentInteractor: view requests start interactor
 * calls, and the presenter itself is the callback for all three of them, turning results back into
 * view updates. The constructor registers the presenter with the view, then builds the interactor
 * from the same session and preferences. Charge and payment requests show a progress dialog first,
 * and each of their result callbacks hides it before showing the outcome.
 */
package com.nornerix.mbankcore.brokerpayment.payment.mvp;

import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementModel;
import com.nornerix.mbankcore.brokerpayment.payment.model.param.BorkerPaymentRequestParam;
import com.nornerix.mbankcore.connectIps.ConnectIPSModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class BrokerPaymentPresenter implements BrorkerPaymentInterface.Presenter,
        AccountStatementModel.AccountsCallback, ConnectIPSModel.SchemeChargeCallback, BrorkerPaymentInterface.OnBrokerPaymentCallBack {

    private final BrorkerPaymentInterface.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final BrokerPaymentInteractor brokerPaymentInteractor;

    public BrokerPaymentPresenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, BrorkerPaymentInterface.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        // Because registration happens here, the view holds this presenter as soon as construction
        // ends, and the caller need not call setPresenter.
        this.view.setPresenter(this);
        brokerPaymentInteractor = new BrokerPaymentInteractor(daoSession, tmkSharedPreferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isValid() {
        // Validation lives in the view; the presenter only forwards its answer.
        return view.isValid();
    }

    @Override
    public void getAccounts() {
        // No progress dialog is shown for accounts, which is why the account callbacks below never
        // hide one.
        brokerPaymentInteractor.getAccounts(this);
    }

    @Override
    public void getCharge(String brokerCode, String amount) {
        view.showProgress("Processing", "Fetching charge...");
        brokerPaymentInteractor.getCharge(this, brokerCode, amount);
    }

    @Override
    public void proceedBrokerPayment(BorkerPaymentRequestParam param) {
        view.showProgress("Processing", "Please Wait.....");
        brokerPaymentInteractor.proceedBrokerPayment(this, param);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accounts) {
        view.onAccountFectchedSuccess(accounts);
    }

    @Override
    public void onAccountFailed(String message) {
        // Account failures show an error under a fixed title without calling hideProgress.
        view.showErrorMsg("Failed!!", message);
    }

    @Override
    public void onSchemeChargeFetched(Double charge) {
        view.hideProgress();
        view.onChargeFetchedSuccess(charge);
    }

    @Override
    public void onSchemeChargeFetchedFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Failed!!", message);
    }

    @Override
    public void onPaymentSuccess(BankTransferResponse response) {
        view.hideProgress();
        view.showOnPaymentSuccess(response);
    }

    @Override
    public void onBrokerPaymentFailed(String status, String message) {
        view.hideProgress();
        // The status chosen by the interactor becomes the dialog title, for example
        // "Processing..." for an ambiguous transaction or "Network Error" when offline.
        view.showErrorMsg(status, message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        // Progress is hidden before expiry is passed to the view, since this callback can end
        // either a charge request or a payment request.
        view.onAccessTokenExpired(isExpired);
    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Connects the main screen's view to two data sources: a MainModel built over a Retrofit
 * NetworkService, the DAO session and shared preferences, and a HomeModel over the same session
 * and preferences. Request methods hand the work to a model, passing this presenter or a one-off
 * anonymous callback as the listener, and each success callback forwards its data to the matching
 * view method. Of the failure callbacks, those for accounts, balance, services and beneficiaries
 * hide the progress indicator, and only the balance one also shows an error dialog. The presenter
 * keeps no data of its own beyond the view and the two models.
 */
package com.nornerix.mbankcore.main;

import com.nornerix.mbankcore.home.HomeModel;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;

import java.util.ArrayList;

/**
 * Acts as its own listener for six MainModel callback interfaces, so the results of accounts,
 * balance, services, beneficiaries, notice and customer-detail requests all arrive on this one
 * object.
 */
public class MainPresenter implements MainContract.Presenter, MainModel.AccountsCallback,
        MainModel.BalanceCallback, MainModel.ServicesCallback, MainModel.BeneficiaryCallback, MainModel.NoticeCallBack
        , MainModel.CustomerDetailsCallBack {
    private MainContract.View view;
    private MainModel model;
    private HomeModel homeModel;

    public MainPresenter(MainContract.View view, DaoSession daoSession, TmkSharedPreferences
            tmkSharedPreferences) {
        this.view = view;
        // The view is bound before model and homeModel are assigned, so the view must not call
        // presenter methods from inside setPresenter, because both fields are still null at that
        // point.
        this.view.setPresenter(this);
        // A new NetworkService proxy is created from the shared Retrofit instance for each
        // presenter and is handed only to this presenter's MainModel.
        NetworkService networkService = NetworkUtil.getInstance().getRetrofit().create
                (NetworkService.class);
        this.model = new MainModel(networkService, daoSession, tmkSharedPreferences);
        this.homeModel = new HomeModel(daoSession, tmkSharedPreferences);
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
    public void getAccounts() {
        model.getAccounts(this);
    }

    @Override
    public void getBalance(AccountDetail accountDetail, String pinCode) {
        model.getBalance(accountDetail, pinCode, this);
    }

    @Override
    public void getServices(String deviceId) {
        model.getServices(this, deviceId);
    }

    @Override
    public void getBeneficiaries() {
        model.getBeneficiaries(this);
    }

    @Override
    public void accountsFetched(ArrayList<AccountDetail> accountDetails) {
        view.onAccountsFetched(accountDetails);
    }

    @Override
    public void userAccountNum(String user_accountID) {
        view.setUpUserAccount(user_accountID);
    }

    @Override
    public void accountsFetched(Details details) {
        view.onAccountDetailsFetchSuccess(details);
    }

    @Override
    public void accountsFailed(String error) {
        view.hideProgress();
    }

    @Override
    public void balanceFetched(BalanceResponse balanceResponse) {
        view.onBalanceFetched(balanceResponse);
    }

    @Override
    public void balanceFailed(String error) {
        // Progress is hidden before the dialog is shown, so the indicator does not stay on screen
        // over the error.
        view.hideProgress();
        view.showErrorMsg("Error", error);
    }

    @Override
    public void servicesFetched(ArrayList<ServiceDetail> services) {
        view.hideProgress();
        view.onServicesFetched(services);
    }

    @Override
    public void servicesFailed(String error) {
        view.hideProgress();
    }

    @Override
    public void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
        view.hideProgress();
        view.onBeneficiariesFetched(beneficiaryDetails);
    }

    @Override
    public void beneficiariesFailed(String error) {
        view.hideProgress();
    }

    @Override
    public void syncViewedNotices() {
        model.updateViewedNotices();

    }

    @Override
    public void onNoticeRetrieved() {
        view.onNoticeRetrieved();
    }

    @Override
    public void getContactDetails() {
        // Uses an anonymous listener instead of this presenter, so these user-detail results serve
        // only this request; a token expiry is passed on to the view, and a failure leads to no
        // view call.
        model.getUserDetails(new MainModel.UserDetailsCallback() {
            @Override
            public void userDetailsFetched(String fullName, String mobileNumber) {
                view.setUpUserDetails(fullName, mobileNumber);
            }

            @Override
            public void userDetailsFailed(String error) {

            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(isExpired);
            }
        });
    }

    /**
     * Loads banking services through HomeModel. Its failure and
     * token-expiry results are ignored.
     */
    @Override
    public void loadBankingServices() {

        homeModel.getBankingService(new HomeModel.OnBankingServiceFetchedCallback() {
            @Override
            public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {

                view.setUpBankingService(bankingServices);

            }

            @Override
            public void onBankingServiceFetchedFailed(String message) {

            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {

            }
        });
    }


    @Override
    public void onNoticeRetrieveFailed(String error) {

    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {

    }

    @Override
    public void getUserDetails() {
        // Passes false as the model's second argument, and results come back through this
        // presenter's own callback methods.
        model.getCustomerDetails(this, false);
    }

    @Override
    public void onDestroy() {

    }
}

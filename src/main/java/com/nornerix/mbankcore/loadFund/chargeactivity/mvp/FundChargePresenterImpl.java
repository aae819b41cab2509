/*
 * Connects the fund-charge view to FundChargeInteractor: view requests go to the interactor, and
 * the presenter passes itself as the callback for all three requests. Each result therefore comes
 * back here and is forwarded to the view. The constructor builds the interactor and registers
 * itself with the view through setPresenter. Only the account fetch shows a progress dialog, and
 * both of its outcomes hide it.
 */
package com.nornerix.mbankcore.loadFund.chargeactivity.mvp;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class FundChargePresenterImpl implements
        LoadFundChargeInterface.Presenter,
        LoadFundChargeInterface.SchemeChargeCallback,
        LoadFundChargeInterface.ServiceInfoCallback,
        LoadFundChargeInterface.AccountCallback {

    private final LoadFundChargeInterface.View view;

    private FundChargeInteractor interactor;

    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;

    public FundChargePresenterImpl(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, LoadFundChargeInterface.View view) {
        this.daoSession = daoSession;

        this.tmkSharedPreferences = tmkSharedPreferences;

        this.view = view;

        interactor = new FundChargeInteractor(daoSession, tmkSharedPreferences);

        view.setPresenter(this);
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
    public void onAccountListFetched(ArrayList<AccountDetail> accountDetails) {
        view.hideProgress();
        view.onAccountsFetched(accountDetails);
    }


    @Override
    public void onAccountListFerchedfail(String message) {
        view.showErrorMsg("", message);
        view.hideProgress();
    }


    @Override
    public void onSchemeChargeFetched(Double charge) {
        view.setServiceCharge(charge);
    }

    @Override
    public void onSchemeChargeFetchedFailed(String error) {
        view.showErrorMsg("", error);
    }

    /**
     * One method serves all three callback interfaces, so the interactor's flag passes through
     * unchanged: true from the charge request, false from the account and info requests.
     */
    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.accessTokenFailed(isExpired);
    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void onServiceInfoGet(String html) {
        view.onServiceInfoFetched(html);
    }

    @Override
    public void onServiceFetchedFailed(String error) {
        view.onServiceFetchedFailed(error);
    }

    @Override
    public void getAccounts() {
        // Shown before the request because the cached path may call back synchronously and hide
        // the dialog before this method returns.
        view.showProgress("Loading", "Please wait...");

        interactor.getAccounts(this);
    }

    @Override
    public void getSchemeCharge(String paymentMethodCode, String amount) {
        // The interactor receives "SERVICE" as its payment method code and this method's
        // paymentMethodCode as its reference argument.
        interactor.getServiceCharge(this, "SERVICE", amount, paymentMethodCode);
    }

    @Override
    public void getServiceInfo(String serviceCode, String serviceType) {
        interactor.getServiceInfo(serviceCode,serviceType,this);

    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }
}

/*
 * Connects a GeneralRemitContract.View to two models. Each get* method hands a callback to
 * GeneralRemitModel or BankingModel and turns its three outcomes, data, failure and token expiry,
 * into View calls. getRemitPayType, getRemitBankList and getDistrict replace null data with an
 * empty collection, getAddress and getCharge report null or empty data as errors, and getAccount
 * passes its list through unchanged. getCharge is the only request that shows no progress. The
 * presenter holds nothing besides the view and the two models.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.general.mvp;

import android.content.Context;

import com.nornerix.mbankcore.banking.BankingModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListDetails;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankLisDetail;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankListResponse;
import com.nornerix.mbankcore.remittance.send_money.model.RemittanceChargeDetail;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Remittance requests go through GeneralRemitModel and the account list through BankingModel.
 * Every request that shows progress hides it again in each of its callbacks.
 */
public class GeneralRemitPresenter implements GeneralRemitContract.Presenter {
    private final GeneralRemitContract.View view;
    private final GeneralRemitModel generalRemitModel;
    private final BankingModel bankingModel;

    public GeneralRemitPresenter(GeneralRemitContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        // setPresenter runs before the models below are assigned, so a view must not call
        // presenter methods from inside setPresenter.
        this.view.setPresenter(this);
        // Both models are built from the same DaoSession and preferences that the view passed in.
        this.generalRemitModel = new GeneralRemitModel(daoSession, preferences, context);
        this.bankingModel = new BankingModel(daoSession, preferences);
    }

    @Override
    public boolean isValid() {
        // The answer is whatever the current view's isValid returns.
        return view.isValid();
    }

    @Override
    public void getAccount() {
        view.showProgress("", "");
        bankingModel.getAccounts(new BankingModel.GetAccountsCallback() {
            @Override
            public void accountsFetched(ArrayList<AccountDetail> accountDetailArrayList) {
                // The account list goes to the view as received, null included.
                view.hideProgress();
                view.setUpAccounts(accountDetailArrayList);
            }

            @Override
            public void accountsFailed(String msg) {
                view.hideProgress();
                view.showErrorMsg("Account fetch error", msg);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(true);
            }
        });
    }

    @Override
    public void getRemitPayType() {
        view.showProgress("", "");
        generalRemitModel.getRemitPayType(new GeneralRemitModel.RemitPayTypeCallback() {
            @Override
            public void onPaymentTypeReceived(HashMap<String, String> details) {
                view.hideProgress();
                // A null map becomes an empty one, so setUpRemitPayType always gets a map.
                view.setUpRemitPayType(details != null ? details : new HashMap<String, String>());
            }

            @Override
            public void onPaymentTypeReceivedFailed(String error) {
                view.hideProgress();
                view.showErrorMsg("Sorry!", error);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void getAddress(String district) {
        view.showProgress("", "");
        // The district string is passed to getRemitLocation after the callback and is used again
        // in the error text below.
        generalRemitModel.getRemitLocation(new GeneralRemitModel.RemitLocationCallback() {
            @Override
            public void onRemitLocationListReceived(ArrayList<RemitBankLisDetail> detail) {
                view.hideProgress();
                // The view takes the first location as the default, so an empty list is reported
                // as an error instead.
                if (detail != null && !detail.isEmpty()) {
                    view.setUpAddress(detail);
                } else {
                    // For example, a request for "Rampur" that finds nothing yields "No agent
                    // location found for Rampur".
                    view.showErrorMsg("Sorry!", "No agent location found for " + district);
                }
            }

            @Override
            public void onLocationListFailed(String error) {
                view.hideProgress();
                view.showErrorMsg("Sorry!", error);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        }, district);
    }

    @Override
    public void getRemitBankList() {
        view.showProgress("", "");
        generalRemitModel.getRemitBankList(new GeneralRemitModel.RemitBankListCallback() {
            @Override
            public void onBankListFetched(RemitBankListResponse remitBankListResponse) {
                view.hideProgress();
                // The view gets the response's details, or an empty list when the response or its
                // details are null.
                view.setUpRemitBankList(remitBankListResponse != null && remitBankListResponse.getDetails() != null
                        ? remitBankListResponse.getDetails() : new ArrayList<RemitBankLisDetail>());
            }

            @Override
            public void onBankListFetchedFailed(String error) {
                view.hideProgress();
                view.showErrorMsg("Sorry!", error);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        }, null, "bank", 0);
    }

    /**
     * Asked on every change of the amount, so no progress is shown.
     */
    @Override
    public void getCharge(String amount, String paymentType, String locationId, String payoutDistrict) {
        // With no showProgress call, none of these callbacks call hideProgress; a null charge is
        // reported through showErrorMsg.
        generalRemitModel.getRemitCharge(new GeneralRemitModel.RemitChargeCallback() {
            @Override
            public void onChargeReceived(RemittanceChargeDetail detail) {
                if (detail != null) {
                    view.setUpCharge(detail);
                } else {
                    view.showErrorMsg("Sorry!", "Unable to get the charge");
                }
            }

            @Override
            public void onChargeFailed(String error) {
                view.showErrorMsg("Sorry!", error);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(isExpired);
            }
        }, amount, paymentType, locationId, payoutDistrict);
    }

    @Override
    public void getDistrict() {
        view.showProgress("", "");
        generalRemitModel.getDistrictList(new GeneralRemitModel.DistrictListCallback() {
            @Override
            public void onDistrictListFetched(ArrayList<DistrictListDetails> districtListDetails) {
                view.hideProgress();
                // A null district list becomes an empty one, so setUpDistrict always gets a list.
                view.setUpDistrict(districtListDetails != null ? districtListDetails : new ArrayList<DistrictListDetails>());
            }

            @Override
            public void onoDistrictListFetchedFailed(String error) {
                view.hideProgress();
                view.showErrorMsg("Sorry!", error);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void initToolbar() {
        // initToolbar and initViews only forward to the view, which does the work.
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    /**
     * Empty, since the presenter owns only its three final fields.
     */
    @Override
    public void onDestroy() {

    }
}

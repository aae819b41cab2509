/*
 * Connects the bank-selection view to GeneralRemitModel. Each request method first shows progress
 * on the view. It then passes the country and currency codes, plus either a bank type or a bank
 * name, to the model with an anonymous callback. Every callback outcome hides progress before it
 * routes to a list setup, an error dialog or token-expiry handling, so each reply ends the
 * progress indicator. The view is given to the constructor, which registers this presenter on it.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails.branch_selection.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.mvp.GeneralRemitModel;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankListResponse;

public class BranchSelectionPresenter implements BranchSelectionContract.Presenter{
    BranchSelectionContract.View view;
    Context context;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    BranchSelectionModel receiverDetailsModel;
    private GeneralRemitModel generalRemitModel;

    public BranchSelectionPresenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences,
                                    BranchSelectionContract.View view, Context context) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        // The view gets its presenter as soon as the presenter is built, so callers do not need to
        // call setPresenter themselves.
        this.view.setPresenter(this);
        this.receiverDetailsModel = new BranchSelectionModel(daoSession, tmkSharedPreferences, context);
        this.generalRemitModel = new GeneralRemitModel(daoSession, tmkSharedPreferences, context);
    }

    @Override
    public void getRemitBankList(String countryCode, String currencyCode, int bankType) {
        this.view.showProgress("", "");
        // A result for a type query goes to setUpRemitBankList, and the name query below uses
        // setUpBankByName, so the view can tell the two apart.
        this.generalRemitModel.getRemitBankList(new GeneralRemitModel.RemitBankListCallback() {
            @Override
            public void onBankListFetched(RemitBankListResponse remitBankListResponse) {
                view.hideProgress();
                view.setUpRemitBankList(remitBankListResponse);
            }

            @Override
            public void onBankListFetchedFailed(String message) {
                view.hideProgress();
                // The model's failure message is shown unchanged under a fixed title.
                view.showErrorMsg("Sorry!", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                // The expiry flag is passed through unchanged, and the view decides how to react
                // to it.
                view.accessTokenFailed(isExpired);
            }
        }, countryCode, currencyCode, bankType);
    }

    @Override
    public void getRemitBankListByName( String countryCode, String currencyCode, String bankName) {
        this.view.showProgress("", "");

        this.generalRemitModel.getRemitBankListByName(new GeneralRemitModel.RemitBankListCallback() {
            @Override
            public void onBankListFetched(RemitBankListResponse remitBankListResponse) {
                view.hideProgress();
                view.setUpBankByName(remitBankListResponse);
            }

            @Override
            public void onBankListFetchedFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Sorry!", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        }, countryCode, currencyCode, bankName);
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void initToolbar() {

    }


    @Override
    public void onDestroy() {

    }



    }

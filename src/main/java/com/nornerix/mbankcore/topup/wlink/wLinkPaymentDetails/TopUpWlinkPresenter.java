/*
 * Drives the Wlink top-up screen by relaying its requests to a TopUpModel and turning model
 * callbacks into view calls. getPackages and topUpWlink wrap their request in showProgress and
 * hideProgress, while getAccounts and setFavourite show no progress. Outside setFavourite, each
 * callback ends in one of three view reactions: data on success, showErrorMsg titled "Failed", or
 * accessTokenFailed when the model reports an expired token. The presenter keeps no state beyond
 * the view and the model.
 */
package com.nornerix.mbankcore.topup.wlink.wLinkPaymentDetails;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.WlinkPackageDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpModel;
import com.nornerix.mbankcore.topup.wlink.WLinkPayResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class TopUpWlinkPresenter implements TopUpWlinkContract.Presenter {

    private final TopUpWlinkContract.View view;
    private final TopUpModel model;

    /**
     * Registers itself with the view before building the model, so the view already holds its
     * presenter when the constructor returns.
     */
    public TopUpWlinkPresenter(TopUpWlinkContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        model = new TopUpModel(daoSession, tmkSharedPreferences, context);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    /**
     * The presenter holds no resources of its own, so there is nothing to release here.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * Delegates to the view, where the field checks live.
     */
    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getAccounts() {
        // No progress dialog is shown, so none of the three callbacks needs hideProgress, and
        // accounts go straight to setUpAccounts.
        model.getAccounts(new TopUpModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
                view.setUpAccounts(accountDetails);
            }

            @Override
            public void accountsFailed(String message) {
                view.showErrorMsg("Failed", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean favourite) {
        // All three callbacks are empty, so a favourite change gives the view no result, error or
        // token-expiry report from here.
        model.setFavourite(serviceDetail, favourite, new TopUpModel.FavouriteCallback() {
            @Override
            public void onFavourite(String msg) {

            }

            @Override
            public void onFavouriteFailed(String msg) {

            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {

            }
        });
    }

    @Override
    public void getPackages(String username, String serviceIdentifier) {
        // Shown before the request; each of the three callbacks below calls hideProgress first, so
        // the dialog goes away whichever way the request ends.
        view.showProgress("Please wait", "Getting packages...");
        model.getWlinkPackages(username, serviceIdentifier, new TopUpModel.WlinkPackagesCallback() {
            @Override
            public void onPackagesReceived(WlinkPackageDetail packageDetail) {
                view.hideProgress();
                view.setUpPackages(packageDetail);
            }

            @Override
            public void onPackagesFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Failed", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void topUpWlink(ServiceDetail serviceDetail, AccountDetail accountDetail, String username, String amount, String mPin,
                           HashMap<String, String> params) {
        // Same wrapping as getPackages: every branch hides the progress before showing the
        // success, error or token-expiry result.
        view.showProgress("Please wait", "Performing payment...");
        model.payWlink(serviceDetail, accountDetail, username, amount, mPin, params, new TopUpModel.WlinkPayCallback() {
            @Override
            public void onWlinkPaySuccess(WLinkPayResponse response) {
                view.hideProgress();
                view.showSuccess(response);
            }

            @Override
            public void onWlinkPayFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Failed", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        });
    }
}

/*
 * Connects TopUpContract.View to TopUpModel for the generic top-up screen. The constructor
 * registers the presenter with the view and builds its own model. Lifecycle and validation calls
 * are forwarded straight to the view. Model callbacks become view calls: a progress dialog opens
 * before a payment request, and each outcome closes it before showing the result.
 */
package com.nornerix.mbankcore.topup;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class TopUpPresenter implements TopUpContract.Presenter {

    private final TopUpContract.View view;
    private final TopUpModel model;

    public TopUpPresenter(TopUpContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.view = view;
        // Registers with the view before the model exists, so the view holds its presenter as soon
        // as construction finishes.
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

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean validate() {
        return view.validate();
    }

    @Override
    public void getAccounts() {
        // No progress is shown for account loading; a failure appears as an error titled "Failed".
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
    public void topUp(ServiceDetail serviceDetail, AccountDetail accountDetail, String phoneNumber, String amount, String mPin) {
        // Progress opens before the model call, and every TopUpCallback outcome hides it. That
        // includes the offline path, where the model calls onTopUpFailed before returning.
        view.showProgress("Please wait", "Performing top up...");
        model.topUp(serviceDetail, accountDetail, phoneNumber, amount, mPin, topUpCallback());
    }

    @Override
    public void subisuPay(ServiceDetail serviceDetail, AccountDetail accountDetail, String customerId, String phoneNumber,
                          String amount, String mPin) {
        view.showProgress("Please wait", "Performing top up...");
        model.subisuPay(serviceDetail, accountDetail, customerId, phoneNumber, amount, mPin, topUpCallback());
    }

    /**
     * Shared by topUp and subisuPay, so both payments end the same way on the view.
     */
    private TopUpModel.TopUpCallback topUpCallback() {
        return new TopUpModel.TopUpCallback() {
            @Override
            public void onTopUpSuccess(TopUpResponse topUpResponse) {
                view.hideProgress();
                // Fields are cleared before the success message is shown, so the form is empty
                // once that message appears.
                view.clearFields();
                view.showSuccessMsg(topUpResponse);
            }

            @Override
            public void onTopUpFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Failed", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                // Progress is hidden before the token failure is passed on, so the dialog does not
                // outlive the request.
                view.accessTokenFailed(isExpired);
            }
        };
    }
}

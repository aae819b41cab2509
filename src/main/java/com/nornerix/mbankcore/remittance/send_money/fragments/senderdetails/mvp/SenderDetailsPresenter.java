/*
 * Presenter for the sender-details screen that forwards each request from the view to a model. It
 * shows a progress indicator first, and on each outcome hides it before passing data, an error
 * message or a token-expiry signal back to the view. City lookups go through SenderDetailsModel
 * and customer details through AccountDetailsModel, both built in the constructor from the same
 * DAO session and preferences.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.senderdetails.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CityDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.profile.mvp.AccountDetailsModel;

import java.util.ArrayList;

public class SenderDetailsPresenter implements SenderDetailsContract.Presenter, SenderDetailsModel.AccountsCallback {
    SenderDetailsModel senderDetailsModel;
    SenderDetailsContract.View view;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    private final AccountDetailsModel accountDetailsModel;

    public SenderDetailsPresenter(DaoSession session, TmkSharedPreferences tmkSharedPreferences, SenderDetailsContract.View view,
                                  Context context) {
        this.view = view;
        // The view receives this presenter before either model exists, so it must not call
        // presenter methods from inside setPresenter.
        this.view.setPresenter(this);
        this.daoSession = session;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.senderDetailsModel = new SenderDetailsModel(daoSession, tmkSharedPreferences, context);
        this.accountDetailsModel=new AccountDetailsModel(daoSession,tmkSharedPreferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getCustomerDetails() {
        view.showProgress("", "");
        // Each callback that reports a result calls hideProgress, balancing the showProgress
        // above; the profile-image callback does neither.
        accountDetailsModel.getCustomerDetails(new AccountDetailsModel.CustomerDetailsCallBack() {
            @Override
            public void accountsFetched(Details details) {
                view.hideProgress();
                view.onAccountDetailsFetchSuccess(details);
            }

            @Override
            public void accountsFailed(String msg) {
                view.hideProgress();
                view.showErrorMsg("Info !!", msg);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }

            @Override
            public void onProfileImageUploadSuccess(ProfileImageUploadResponse response) {

            }
        });
    }

    @Override
    public void getCities() {
        view.showProgress("", "");
        // A city failure is shown under the title "Try again" with the model's message, whether it
        // came from the server or from the connection.
        senderDetailsModel.getCities(new SenderDetailsModel.CitiesCallback() {
            @Override
            public void onCitiesSuccess(ArrayList<CityDetail> details) {
                view.hideProgress();
                view.onCitiesFetched(details);
            }

            @Override
            public void onCitiesFailed(String msg) {
                view.hideProgress();
                view.showErrorMsg("Try again", msg);
            }
        });
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Account callbacks: a success is ignored here, while a failure or an expiry goes to the view
     * without touching the progress indicator.
     */
    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> details) {

    }

    @Override
    public void onAccountFailed(String msg) {
        view.showErrorMsg("Account fetch error", msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        // Always reports true, whatever isExpired the caller supplied.
        view.accessTokenFailed(true);
    }
}

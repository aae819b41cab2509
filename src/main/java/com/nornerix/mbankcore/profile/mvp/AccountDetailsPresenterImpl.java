/*
 * Presenter that joins AccountDetailsInteract.View to AccountDetailsModel. Each request first
 * shows progress on the view and then passes this presenter to the model as its callback. Each
 * callback hides progress before it forwards the result or error to the view. The constructor
 * registers the presenter with the view through setPresenter.
 */
package com.nornerix.mbankcore.profile.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;

public class AccountDetailsPresenterImpl implements AccountDetailsInteract.Presenter, AccountDetailsModel.CustomerDetailsCallBack {

    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final AccountDetailsInteract.View view;
    private final AccountDetailsModel accountDetailsModel;

    public AccountDetailsPresenterImpl(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, AccountDetailsInteract.View view) {

        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;

        // The model shares this presenter's DaoSession and preferences, so the token table and the
        // cached user details are the same ones the rest of the screen uses.
        accountDetailsModel = new AccountDetailsModel(daoSession, tmkSharedPreferences);

        // The view has its presenter as soon as construction ends, with no separate attach step.
        this.view.setPresenter(this);

    }


    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getCustomerDetails() {
        // Progress is shown with an empty title and message. The matching hideProgress comes from
        // whichever callback the model fires.
        view.showProgress("", "");
        accountDetailsModel.getCustomerDetails(this);
    }

    @Override
    public void sendImage(String path) {
        view.showProgress("", "");
        accountDetailsModel.uploadImage(this, path);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void accountsFetched(Details details) {
        view.hideProgress();
        view.onAccountDetailsFetchSuccess(details);
    }

    /**
     * Failures from both the details fetch and the image upload arrive here and are shown under
     * the same "Info !!" title.
     */
    @Override
    public void accountsFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Info !!", message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }

    @Override
    public void onProfileImageUploadSuccess(ProfileImageUploadResponse response) {
        view.hideProgress();
        view.onProfileImageUploadSuccess(response);
    }
}

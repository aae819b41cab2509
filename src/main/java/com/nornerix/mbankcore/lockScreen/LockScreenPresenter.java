/*
 * Unlocks the app by requesting a token from LockScreenModel with the entered MPIN and the device
 * identifier, acting as the model's callback. Progress is shown before the request and hidden in
 * each of the three outcomes. Success dismisses the lock screen, failure shows the error, and a
 * verify request passes the MPIN and message to the view's verification fragment. The model is
 * assigned after setPresenter, so getToken must not be called from within setPresenter.
 */
package com.nornerix.mbankcore.lockScreen;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class LockScreenPresenter implements LockScreenContract.Presenter, LockScreenModel.TokenCallback {
    private final LockScreenContract.View view;
    private final LockScreenModel model;

    public LockScreenPresenter(LockScreenContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.view.setPresenter(this);
        model = new LockScreenModel(daoSession, preferences);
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
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getToken(String mpin, String deviceUniqueIdentifier) {
        view.showProgress("Please wait", "Loading...");
        // The presenter itself is the callback; the second argument is passed as null.
        model.getToken(mpin, null, deviceUniqueIdentifier, this);
    }

    @Override
    public void onTokenSuccess(TokenResponse tokenResponse) {
        view.hideProgress();
        view.dismissLockScreen();
    }

    @Override
    public void onTokenFailed(String errorMessage) {
        view.hideProgress();
        view.showErrorMsg("Error", errorMessage);
    }

    @Override
    public void showVerify(String mpin, String msg) {
        view.hideProgress();
        view.showVerifyFragment(mpin, msg);
    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Presenter for sign-up that passes each request to SignUpModel and sends the model's callbacks
 * back to the view. getSignUp shows a progress dialog, and each of the three callbacks hides it
 * before passing on the response or showing a "Failed" error, so the spinner closes when an answer
 * comes.
 */
package com.nornerix.mbankcore.login.signUp.mvp;

import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class SignUpPresenter implements SignUpContract.Presenter, SignUpModel.SignUpCallback {
    private final SignUpContract.View view;
    private final SignUpModel model;

    public SignUpPresenter(SignUpContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // The presenter registers with the view before the model exists; the model also gets the
        // view.
        this.view.setPresenter(this);
        model = new SignUpModel(view, daoSession, preferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getSignUp(SignUpParam signUpParam) {
        view.showProgress("Please wait", "Loading...");
        // The presenter passes itself as the callback; SignUpModel decides which of the three
        // methods below runs.
        model.signUpRequestDetails(this, signUpParam);
    }

    @Override
    public void onSuccessSignUpOtpSent(SignUpDetailsResponse response) {
        view.hideProgress();
        view.onSuccessSignUpOtpSent(response);
    }

    @Override
    public void onSuccessSignUpOtpNotSent(SignUpDetailsResponse response) {
        view.hideProgress();
        view.onSuccessSignUpOtpNotSent(response);
    }

    @Override
    public void onFailedSignUp(String msg) {
        view.hideProgress();
        view.showErrorMsg("Failed", msg);
    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Drives the verification screen. Each request method shows a progress dialog on the view, then
 * hands the call to a VerifyModel with this presenter as the callback. Each callback hides the
 * progress before passing the outcome back to the view. It covers two flows that share one view
 * and one model: account verification with resend, and registration OTP verification with resend.
 * The view must stay usable for the whole round trip, because every callback calls it directly.
 */
package com.nornerix.mbankcore.login.verify;

import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class VerifyPresenter implements VerifyContract.Presenter, VerifyModel.VerificationCallback, VerifyModel.ResendVerificationCallback, VerifyModel.OnRegistrationOtpVerificationCallBack {
    private VerifyContract.View view;
    private VerifyModel model;


    /**
     * The presenter registers itself on the view before the model is built, so the view holds its
     * presenter once construction returns. The model gets the DAO session and preferences.
     */
    public VerifyPresenter(VerifyContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        view.setPresenter(this);
        model = new VerifyModel(daoSession, preferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void verifyAccount(String accountNum, String pin, String client_id, String imei) {
        view.showProgress("Please wait", "Verifying account...");
        model.verifyAccount(accountNum, pin, client_id, imei, this);
    }

    @Override
    public void resendVerificationCode(String accountNum, String client_id, String imei) {
        view.showProgress(" wait", "Sending code...");
        model.resendVerificationCode(accountNum, client_id, imei, this);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void verifyRegistrationRequest(String accessToken, SignUpParam signUpParam) {
        view.showProgress("Please wait", "Verifying ...");
        model.verifyRegistrationRequest(accessToken, signUpParam, this);

    }

    @Override
    public void resendRegistrationVerificationCode(SignUpParam signUpParam) {
        view.showProgress(" wait", "Sending code...");
        model.resendRegistrationVerificationCode(signUpParam, this);
    }




    /**
     * On success the progress closes and the view starts the main activity.
     */
    @Override
    public void onVerificationSuccess() {
        view.hideProgress();
        view.startMainActivity();
    }

    @Override
    public void onVerificationFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Verification Failed", message);
    }

    /**
     * Progress is hidden first, then the expiry flag is handed to the view to handle.
     */
    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResendSuccess() {
        view.hideProgress();
        view.showResendSuccess();
    }

    /**
     * A resend failure reuses the shared error dialog, under a different title from a verification
     * failure.
     */
    @Override
    public void onResendFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Info !!!", message);
    }




    /**
     * Registration OTP outcomes go to the view's own OTP methods rather than to the shared error
     * dialog that the account flow uses.
     */
    @Override
    public void onRegistrationOtpVerificationSuccess() {
        view.hideProgress();
        view.onRegistrationOtpVerificationSuccess();

    }

    @Override
    public void onRegistrationOtpVerificationFailed(String message) {
        view.hideProgress();
        view.onRegistrationOtpVerificationFailed(message);
    }
}

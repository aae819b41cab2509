/*
 * Connects the settings View to OTPValidationModel. Each presenter method shows progress, calls
 * the model, and hides progress in every callback before passing the result or error to the View.
 * After a confirmed change it also starts a HomeModel user-details request, whose outcome is
 * ignored.
 */
package com.nornerix.mbankcore.validationSettings;

import com.nornerix.mbankcore.home.HomeModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.validation.otpValidation.OTPValidationModel;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;
import com.nornerix.mbankcore.validationSettings.pojo.OTPStatusResponse;

public class ValidationPresenter implements ValidationInterface.Presenter {


    ValidationInterface.View view;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    OTPValidationModel validationModel;
    HomeModel homeModel;
    public ValidationPresenter(ValidationInterface.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view= view;
        this.daoSession = daoSession;
        this.preferences = preferences;
        // Registers with the view before the models are created, so the view's presenter field
        // points here from construction onward.
        this.view.setPresenter(this);
        this.validationModel = new OTPValidationModel(daoSession,preferences);
        this.homeModel = new HomeModel(daoSession,preferences);


    }


    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }




    @Override
    public void requestOtp() {
        view.showProgress("","");
        // Sends an empty amount, zero balances and a false transfer flag, so the request is not
        // tied to any transfer.
        validationModel.checkIsOtpRequired("",0,0, new OTPValidationModel.OTPInfoCallback() {
            @Override
            public void onOTPFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Failed",message);
            }

            @Override
            public void onOtpRequestSuccess(ReqOtpResponse reqOtpResponse) {
                view.hideProgress();
                view.showValidationAndContinue(reqOtpResponse);

            }
        }, false);
    }

    @Override
    public void validateOTPAndResume(boolean isOTPEnabled, String otp) {
        view.showProgress("","");
        // isOTPEnabled is the target state chosen on screen. The model decides whether the server
        // accepted it.
        validationModel.changeOTPRequirement(isOTPEnabled,otp,new OTPValidationModel.OTPChangeCallBack() {
            @Override
            public void onOTPFailed(String message) {

                view.hideProgress();
                view.showErrorMsg("Failed",message);

            }

            @Override
            public void onOtpChangeSuccess(OTPStatusResponse otpStatusResponse) {
                // The details request runs asynchronously and all of its callbacks are empty.
                // Progress is hidden and success is reported straight away, without waiting for
                // it.
                homeModel.getUserDetails(new HomeModel.CustomerDetailsCallBack() {
                    @Override
                    public void accountsFetched(Details details) {

                    }

                    @Override
                    public void accountsFailed(String message) {

                    }

                    @Override
                    public void onAccessTokenExpired(boolean isExpired) {

                    }
                });
                view.hideProgress();
                view.onChangeSuccess(otpStatusResponse);
            }

            // According to the model, this path is only reached when there is no network
            // connection.
            @Override
            public void onAccessTokenFailed(boolean isAccessFailed) {

                view.hideProgress();
                view.accessTokenFailed(isAccessFailed);

            }
        });
    }
}

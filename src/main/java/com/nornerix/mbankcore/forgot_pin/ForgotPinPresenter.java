/*
 * Presenter for the forgot-PIN screens, sitting between a ForgotPinInterface.View and two models:
 * ForgotPinModel for the OTP and MPIN calls and bankBranchModel for the branch list. Each action
 * shows progress on the view, calls a model, and every callback first hides progress and then
 * routes to either a view success method or showErrorMsg. It implements the branch model's
 * AddressCallback itself, so branch results come back through onSuccess and onFailed on this
 * object.
 */
package com.nornerix.mbankcore.forgot_pin;

import com.nornerix.mbankcore.login.bankBranches.bankBranchModel;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class ForgotPinPresenter implements ForgotPinInterface.Presenter, bankBranchModel.AddressCallback {
    ForgotPinInterface.View view;
    TmkSharedPreferences preferences;
    DaoSession daoSession;
    ForgotPinModel model;
    bankBranchModel branchModel;


    /**
     * Builds both models here from the given preferences and DAO session, so a presenter owns its
     * own model instances.
     */
    public ForgotPinPresenter(ForgotPinInterface.View view, TmkSharedPreferences preferences,DaoSession daoSession){
        this.view = view;
        this.preferences = preferences;
        this.daoSession = daoSession;
        this.model = new ForgotPinModel(preferences);
        this.branchModel = new bankBranchModel(daoSession,preferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void submitOTPRequest(String mobileNumber,String accountNumber, String clientId) {
        view.showProgress("Requesting","OTP Request");
        model.getOTPRequest(mobileNumber, accountNumber, clientId, new ForgotPinModel.OTPRequestCallback() {
            @Override
            public void onOTPSuccess() {
                view.hideProgress();
                view.onOTPSuccessful();
            }

            @Override
            public void onOTPFailed() {
                view.hideProgress();
                // Reached only when the server returned an OAuth error, which carries no message
                // to show.
                view.showErrorMsg("Try Again","OTP Request Failed");
            }

            @Override
            public void onFailedWithMessage(String message) {
                view.hideProgress();
                view.showErrorMsg("Try Again",message);

            }
        });
    }

    @Override
    public void verifyOTPRequest(String mobileNumber, String otp, String clientId) {
        view.showProgress("Requesting","OTP Request");
        model.verifyOTPRequest(mobileNumber, otp, clientId, new ForgotPinModel.verifyOTPCallBack() {
            @Override
            public void onOTPVerifySuccess(String otp) {
                view.hideProgress();
                // Passes the OTP on so the view can hand it to the next step together with the new
                // MPIN.
                view.onSuccessfulOTPVerfify(otp);

            }

            @Override
            public void onOTPVerifyFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Try Again", message);
            }
        });
    }


    @Override
    public void submitNewMpin(String mobileNumber, String otp, String clientId, String newMpin) {

        view.showProgress("Requesting","OTP Request");
        model.submitNewMPIN(mobileNumber, otp, clientId, newMpin, new ForgotPinModel.verifyOTPCallBack() {
            @Override
            public void onOTPVerifySuccess(String mpin) {
                view.hideProgress();
                // The string given to this callback is ignored; success here only means the MPIN
                // change was accepted.
                view.onSuccessChangeMPIN();
            }

            @Override
            public void onOTPVerifyFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Try Again", message);
            }
        });

    }

    @Override
    public void getBraches() {
        view.showProgress("Loading", "");
        // Passes this presenter as the callback, so the result arrives in onSuccess or onFailed
        // below.
        branchModel.getAddress(this);
    }

    @Override
    public void resendOTPRequest(String mobileNumber, String accountNumber) {
        // Empty title and message; the fragment view shows the same progress dialog whatever text
        // it gets.
        view.showProgress("","");
        model.resendOtpRequest(mobileNumber, accountNumber, new ForgotPinModel.ResendOtpRequestCallback() {
            @Override
            public void resendOtpRequestSuccess(String message) {
                view.hideProgress();
                view.resendOtpRequestSuccessful(message);
            }

            @Override
            public void resendOtpRequestFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Info !!!", message);
            }
        });
    }

    @Override
    public void onSuccess(ArrayList<BranchDetail> resultBranch) {
        view.hideProgress();
        view.setupBranch(resultBranch);
    }

    @Override
    public void onFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Failed",message);
    }

    @Override
    public void onDestroy() {

    }
}

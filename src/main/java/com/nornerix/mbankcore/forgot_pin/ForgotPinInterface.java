/*
 * Defines the contract between the forgot-PIN screen and its presenter. The Presenter starts the
 * OTP request, OTP verification, OTP resend, new-PIN submission and branch loading, and the View
 * receives each outcome, including the branch list used to fill the spinner.
 */
package com.nornerix.mbankcore.forgot_pin;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.BranchDetail;

import java.util.ArrayList;

public interface ForgotPinInterface  {
    interface Presenter extends BasePresenter {
        void submitOTPRequest(String mobilenum, String accountnum, String clientID);
        void verifyOTPRequest(String mobilenum, String otp, String clientID);
        void resendOTPRequest(String mobilenum, String accountnum);
        void submitNewMpin(String mobilenum, String otp, String clientID, String mpin);
        void getBraches();

    }
    interface View extends BaseView<ForgotPinInterface.Presenter> {
        void onOTPSuccessful();
        void onSuccessfulOTPVerfify(String message);
        void resendOtpRequestSuccessful(String message);
        void onSuccessChangeMPIN();
        void setupBranch(ArrayList<BranchDetail> branches);
    }

}

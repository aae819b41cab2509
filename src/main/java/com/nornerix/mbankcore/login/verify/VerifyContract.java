/*
 * MVP contract for checking an OTP in two flows: login checks by account number with the client id
 * and imei, and registration checks with a SignUpParam. Each flow has its own resend request, and
 * registration reports its result through a success or failure view callback.
 */
package com.nornerix.mbankcore.login.verify;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;

public interface VerifyContract {
    interface View extends BaseView<Presenter> {
        void startMainActivity();

        void showResendSuccess();

        boolean isValid();

        void onRegistrationOtpVerificationSuccess();

        void onRegistrationOtpVerificationFailed(String message);
    }

    interface Presenter extends BasePresenter {
        void verifyAccount(String accountNum, String pin, String client_id, String imei);

        void resendVerificationCode(String accountNum, String client_id, String imei);

        boolean isValid();

        void verifyRegistrationRequest(String accessToken, SignUpParam signUpParam);

        void resendRegistrationVerificationCode(SignUpParam signUpParam);
    }
}

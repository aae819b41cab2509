/*
 * MVP contract for the sign-up screen: the view passes a SignUpParam to getSignUp, and the
 * presenter answers through one of two success callbacks, chosen by whether an OTP was sent.
 */
package com.nornerix.mbankcore.login.signUp.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;

public interface SignUpContract {
    interface View extends BaseView<Presenter> {
        void onSuccessSignUpOtpSent(SignUpDetailsResponse body);

        void onSuccessSignUpOtpNotSent(SignUpDetailsResponse body);

        boolean isValid();
    }

    interface Presenter extends BasePresenter {
        void getSignUp(SignUpParam signUpParam);
    }
}

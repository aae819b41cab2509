/*
 * MVP contract for the validation settings screen. The Presenter requests an OTP and later submits
 * it with the wanted on or off state, while the View shows OTP entry and applies a confirmed
 * change.
 */
package com.nornerix.mbankcore.validationSettings;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;
import com.nornerix.mbankcore.validationSettings.pojo.OTPStatusResponse;

public interface ValidationInterface {


     interface Presenter extends BasePresenter {
        void requestOtp();

         void validateOTPAndResume(boolean isOTPEnabled,String otp);
    }

     interface View extends BaseView<ValidationInterface.Presenter> {
        void showValidationAndContinue(ReqOtpResponse message);

        void onChangeSuccess(OTPStatusResponse otpStatusResponse);

    }
}

/*
 * Defines the contract between the send-money screen and its presenter. The presenter submits
 * payments and checks whether an OTP is needed, and the view receives either the payment result or
 * the OTP response to verify.
 */
package com.nornerix.mbankcore.remittance.send_money.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;
import com.nornerix.mbankcore.remittance.send_money.model.paymentModel.SendRemitPayDetails;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

public interface SendRemitContract {
    interface Presenter extends BasePresenter {
        void remitPayment(SendMoneyRequestParam sendMoneyRequestParam,String paymentType);
        void checkOtpVerification(String phoneNumber, long selectedType, long availedFor);
    }

    interface View extends BaseView<SendRemitContract.Presenter> {
        void remitPaymentSuccess(SendRemitPayDetails details);
        void showVerificationAndContinue(ReqOtpResponse response);
    }
}

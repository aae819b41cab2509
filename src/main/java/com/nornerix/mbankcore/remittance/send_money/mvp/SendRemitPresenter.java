/*
 * Presenter for the send-money screen, wrapping SendRemitInteractor for payments and
 * OTPValidationModel for deciding whether the user must verify an OTP first. Each call shows
 * progress, and each callback hides it before telling the view the result. When no OTP is needed,
 * the flow continues by calling proceedToPayment on the view directly.
 */
package com.nornerix.mbankcore.remittance.send_money.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.SendRemitMoneyActivity;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;
import com.nornerix.mbankcore.remittance.send_money.model.paymentModel.SendRemitPayDetails;
import com.nornerix.mbankcore.validation.otpValidation.OTPValidationModel;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

public class SendRemitPresenter implements SendRemitContract.Presenter {
    Context context;
    private final SendRemitContract.View view;
    private SendRemitInteractor interactor;
    OTPValidationModel otpValidationModel;

    public SendRemitPresenter(Context context, SendRemitContract.View view, DaoSession session) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
        this.interactor = new SendRemitInteractor(session, context);
        // The OTP model gets its own preferences object, built from this context rather than
        // passed in.
        this.otpValidationModel=new OTPValidationModel(session ,new TmkSharedPreferences(context));
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void remitPayment(SendMoneyRequestParam sendMoneyRequestParam, String paymentGateway) {
        view.showProgress("", "");
        // The interactor normalises sendMoneyRequestParam in place before sending, so the view's
        // own object changes too.
        interactor.postRemitPayment(new SendRemitInteractor.RemitPayCallback() {
            @Override
            public void onRemitPaySuccess(SendRemitPayDetails details) {
                view.hideProgress();
                view.remitPaymentSuccess(details);
            }

            @Override
            public void onRemitPaySuccessFailed(String msg) {
                view.hideProgress();
                view.showErrorMsg("Sorry!!", msg);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        }, sendMoneyRequestParam,paymentGateway);
    }

    @Override
    public void checkOtpVerification(String user_phoneNumber,long remittanceTypeId,long selectedCurrencyId) {
        view.showProgress("", "");
        otpValidationModel.checkIsOtpRequired(user_phoneNumber,remittanceTypeId,selectedCurrencyId,new OTPValidationModel.OTPInfoCallback() {
            @Override
            public void onOtpRequestSuccess(ReqOtpResponse reqOtpResponse) {
                view.hideProgress();
                // Only an explicit true opens the verification step; a false or null flag both go
                // straight to payment.
                if(reqOtpResponse.getDetail().getOtpRequired()!=null){
                    boolean otpRequired=reqOtpResponse.getDetail().getOtpRequired();
                    if (otpRequired) {
                        view.showVerificationAndContinue(reqOtpResponse);

                    } else {
                        //no otp is required
                        //just proceed to send money
                        ((SendRemitMoneyActivity) view).proceedToPayment();
                    }
                }else{
                    //no otp is required
                    //just proceed to send money
                    ((SendRemitMoneyActivity) view).proceedToPayment();
                }
            }

            @Override
            public void onOTPFailed(String msg) {
                view.hideProgress();
                // OTP errors appear under the title "OTP Failed" and the flow stops there, without
                // calling proceedToPayment.
                view.showErrorMsg("OTP Failed",msg);
            }
        },false);
    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Wraps two asynchronous Retrofit calls about OTP: asking the server whether an OTP is required,
 * and submitting an OTP together with the desired on or off state. Both methods follow the same
 * path. They check connectivity, read the first stored TokenResponse row through the DaoSession to
 * build the access token, enqueue the request, and report the outcome only through the caller's
 * callback. No state is kept between calls apart from the injected session and preferences.
 */
package com.nornerix.mbankcore.validation.otpValidation;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;
import com.nornerix.mbankcore.validationSettings.pojo.OTPStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPValidationModel {

    DaoSession daoSession;
    TmkSharedPreferences preferences;
    public OTPValidationModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;
    }


    public void checkIsOtpRequired(String amount, long totbal, long actbal, OTPInfoCallback listner,boolean isTransferOtp){
        if (Utility.isNetworkConnected()) {
            // Precondition: at least one token row must already be stored, because the first row
            // is taken unconditionally.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String accessToken = Utility.getToken(tokenResponse);
            // Amount, both balances, the device map from preferences and the transfer flag are
            // forwarded unchanged; the result arrives later in one of the two methods below.
            NetworkUtil.getInstance().getRetrofit().create(NetworkService.class).isOtpRequired(accessToken,amount,totbal,actbal,preferences.getDEVICE_HASHMAP(),isTransferOtp).enqueue(new Callback<ReqOtpResponse>() {
                @Override
                public void onResponse(Call<ReqOtpResponse> call, Response<ReqOtpResponse> response) {
                    // Any 2xx status is passed on as success without looking at the body. A
                    // non-2xx status, a transport failure and being offline all produce the same
                    // generic message, so the caller cannot tell them apart.
                    if (response.isSuccessful()) {

                        listner.onOtpRequestSuccess(response.body());
                    }else {

                        listner.onOTPFailed("Unable to proceed. Please Try Again.");
                    }
                }

                @Override
                public void onFailure(Call<ReqOtpResponse> call, Throwable t) {

                    listner.onOTPFailed("Unable to proceed. Please Try Again.");

                }
            });
        }else {
            listner.onOTPFailed("Unable to proceed. Please Try Again.");
        }
    }


    public void changeOTPRequirement(boolean otpRequired, String otp,OTPChangeCallBack listner){
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String accessToken = Utility.getToken(tokenResponse);
            NetworkUtil.getInstance().getRetrofit().create(NetworkService.class).changeOtpRequirement(accessToken,otpRequired,otp).enqueue(new Callback<OTPStatusResponse>() {
                @Override
                public void onResponse(Call<OTPStatusResponse> call, Response<OTPStatusResponse> response) {
                    if (response.isSuccessful()) {

                        // The change counts as accepted if the code equals M0000 or the status
                        // equals either listed string, ignoring case. Otherwise the server's
                        // message is forwarded, or a fixed OTP-mismatch text if there is none.
                        if ((response.body().getCode().equalsIgnoreCase("M0000"))
                                || ("success".equalsIgnoreCase(response.body().getStatus()))
                                || ("succcess".equalsIgnoreCase(response.body().getStatus()))
                        ) {
                            listner.onOtpChangeSuccess(response.body());

                        } else
                            listner.onOTPFailed(response.body().getMessage() != null ? response.body().getMessage() : "OTP did not match. Please Try Again");
                    }else {

                        // A non-2xx status is reported as a wrong OTP, whatever the real cause
                        // was.
                        listner.onOTPFailed("OTP did not match. Please Try Again");
                    }
                }

                @Override
                public void onFailure(Call<OTPStatusResponse> call, Throwable t) {

                    listner.onOTPFailed("Cannot change status. Please Try Again");

                }
            });
        }else {
            // Being offline is reported through onAccessTokenFailed(true), not onOTPFailed.
            // Callers therefore receive lost connectivity on the token-failure path.
            listner.onAccessTokenFailed(true);
        }
    }

    /**
     * Each checkIsOtpRequired call ends in exactly one of these two methods.
     */
    public interface OTPInfoCallback {

         void onOTPFailed(String message);
         void onOtpRequestSuccess(ReqOtpResponse reqOtpResponse);
    }

    /**
     * Each changeOTPRequirement call ends in exactly one of these methods. onAccessTokenFailed is
     * only used when there is no network.
     */
    public interface OTPChangeCallBack {

         void onOTPFailed(String message);

         void onOtpChangeSuccess(OTPStatusResponse otpStatusResponse);

        void onAccessTokenFailed(boolean isAccessTokenFailed);
    }

}

/*
 * Runs the four forgot-PIN network steps: request an OTP, verify it, submit a new MPIN and resend
 * the OTP. Each public method first checks connectivity, then enqueues a Retrofit call on the
 * shared NetworkService and reports the outcome through a small callback interface. Outcomes are
 * sorted the same way in each method: a 2xx body whose status is "success", a 2xx body with
 * another status, an HTTP error parsed into a typed error object, or a transport failure with
 * fixed text. The same Retrofit instance both builds the service and parses error bodies, so the
 * two stay on one configuration.
 */
package com.nornerix.mbankcore.forgot_pin;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ForgotPinModel implements BaseModel {

    private TmkSharedPreferences preferences;
    /**
     * Kept as a field because the error branches need it to decode error bodies with the same
     * converters that built the service.
     */
    private Retrofit retrofit;
    private final NetworkService networkService;

    /**
     * Package-private, so it is built from this package, such as by ForgotPinPresenter.
     */
    ForgotPinModel(TmkSharedPreferences preferences){
        this.preferences = preferences;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getOTPRequest(String mobileNumber, String accountNumber, String clientId, final OTPRequestCallback callback){
        if (Utility.isNetworkConnected()) {
            // Sends the device map stored in preferences along with the caller's mobile, account
            // and client id.
            Call<OTPRequestResponse> call = networkService.submitOTPRequest(mobileNumber,accountNumber,clientId, preferences.getDEVICE_HASHMAP());
            call.enqueue(new Callback<OTPRequestResponse>() {
                @Override
                public void onResponse(Call<OTPRequestResponse> call, Response<OTPRequestResponse> response) {
                    if (response.isSuccessful()){
                        // Compared ignoring case, so "SUCCESS" and "Success" both count as
                        // success; any other status is treated as a failure with the server's
                        // message.
                        if (response.body().getStatus().equalsIgnoreCase("success")){
                            callback.onOTPSuccess();
                        }
                        else {
                            callback.onFailedWithMessage(response.body().getMessage());
                        }
                    }else {
                        Object error = null;
                        // Turns the error body into a typed object; which type comes back decides
                        // which callback fires below.
                        error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse){
                           callback.onFailedWithMessage(((ErrorResponse) error).getMessage());
                        }else if(error instanceof OauthError){
                            // An OAuth error carries no message that is passed on; onOTPFailed
                            // lets the presenter show its own fixed text.
                            callback.onOTPFailed();
                        }
                        else {
                            // Falls back to a message read from the raw error body when the body
                            // matched neither known error type.
                            callback.onFailedWithMessage(Utility.getErrorMessage(response.errorBody()));
                        }
                    }

                }

                @Override
                public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                    // The throwable is dropped; the caller only sees this fixed text.
                    callback.onFailedWithMessage("Network Connection Error");
                }
            });
        }else {
            // Offline, no request is made and the callback fires before this method returns.
            callback.onFailedWithMessage("No Internet Connection ");
        }    }

    /**
     * Unlike getOTPRequest, this sends no device map and has no OAuth-specific branch, so an OAuth
     * error falls through to the raw error-body message.
     */
    public void verifyOTPRequest(String mobileNumber, String otp, String clientId, final verifyOTPCallBack callback){
        if (Utility.isNetworkConnected()){

            Call<OTPRequestResponse> call = networkService.verifyOTPRequest(mobileNumber,otp,clientId);
            call.enqueue(new Callback<OTPRequestResponse>() {
                @Override
                public void onResponse(Call<OTPRequestResponse> call, Response<OTPRequestResponse> response) {
                    if (response.isSuccessful()){
                        if (response.body().getStatus().equalsIgnoreCase("success")){
                            // Hands back the OTP the caller passed in, not a value from the
                            // response, so the next step can reuse it.
                            callback.onOTPVerifySuccess(otp);
                        }
                        else {
                            callback.onOTPVerifyFailed(response.body().getMessage());
                        }
                    }else {
                        Object error = null;
                        error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse){
                            callback.onOTPVerifyFailed(((ErrorResponse) error).getMessage());
                        }
                        else {
                            callback.onOTPVerifyFailed(Utility.getErrorMessage(response.errorBody()));
                        }
                    }

                }

                @Override
                public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                    callback.onOTPVerifyFailed("Network Connection Error");
                }
            });

        }else {
               // Offline path, reported as a verify failure before the method returns.
               callback.onOTPVerifyFailed("No internet connection");
        }
    }

    /**
     * Submits the new MPIN. It reuses verifyOTPCallBack, and success reports an empty string
     * because there is no OTP to return.
     */
    public void submitNewMPIN(String mobileNumber, String otp, String clientId, String newMpin, final verifyOTPCallBack callback) {
        if (Utility.isNetworkConnected()){



         // The OTP verified in the previous step is sent again with the new MPIN.
         Call<OTPRequestResponse> call = networkService.newMPINRequest(mobileNumber,otp,clientId,newMpin);
         call.enqueue(new Callback<OTPRequestResponse>() {
            @Override
            public void onResponse(Call<OTPRequestResponse> call, Response<OTPRequestResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().getStatus().equalsIgnoreCase("success")){
                        callback.onOTPVerifySuccess("");
                    }
                    else {
                        callback.onOTPVerifyFailed(response.body().getMessage());
                    }
                }else {
                    Object error = null;
                    error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse){
                        callback.onOTPVerifyFailed(((ErrorResponse) error).getMessage());
                    }
                    else {
                        callback.onOTPVerifyFailed(Utility.getErrorMessage(response.errorBody()));
                    }
                }

            }

            @Override
            public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                callback.onOTPVerifyFailed("Network Connection Error");
            }
        });

    }else {
        // Offline path; the text differs from the other methods' "No Internet Connection".
        callback.onOTPVerifyFailed("Cannot change Pin");
    }
    }
    /**
     * Hits the same endpoint as getOTPRequest but always uses Constant.CLIENT_ID instead of a
     * caller-supplied id.
     */
    public void resendOtpRequest(String mobileNumber, String accountNumber,final ResendOtpRequestCallback callback) {
        if (Utility.isNetworkConnected()) {
            Call<OTPRequestResponse> call = networkService.submitOTPRequest(mobileNumber,accountNumber, Constant.CLIENT_ID, preferences.getDEVICE_HASHMAP());
            call.enqueue(new Callback<OTPRequestResponse>() {
                @Override
                public void onResponse(Call<OTPRequestResponse> call, Response<OTPRequestResponse> response) {
                    if (response.isSuccessful()){
                       // Any 2xx counts as success here; the status field is not checked and the
                       // server message is passed on as is.
                       callback.resendOtpRequestSuccess(response.body().getMessage());
                    }else {
                        Object error = null;
                        error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse){
                            callback.resendOtpRequestFailed(((ErrorResponse) error).getMessage());
                        }else {
                            callback.resendOtpRequestFailed(Utility.getErrorMessage(response.errorBody()));
                        }
                    }

                }

                @Override
                public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                    callback.resendOtpRequestFailed("Network Connection Error");
                }
            });
        }else {
            callback.resendOtpRequestFailed("No Internet Connection ");
        }
    }
    /**
     * onOTPFailed has no message and is used only for the OAuth error case; every other failure
     * goes to onFailedWithMessage.
     */
    public interface OTPRequestCallback {
        void onOTPSuccess();
        void onOTPFailed();
        void onFailedWithMessage(String message);
    }

    public interface verifyOTPCallBack {
        /**
         * Despite the parameter name, this carries the verified OTP from verifyOTPRequest, or an
         * empty string from submitNewMPIN.
         */
        void onOTPVerifySuccess(String mpin);
        void onOTPVerifyFailed(String message);
    }

    public interface ResendOtpRequestCallback {
        void resendOtpRequestSuccess(String message);
        void resendOtpRequestFailed(String message);
    }
}

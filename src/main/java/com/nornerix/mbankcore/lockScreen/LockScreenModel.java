/*
 * Requests an OAuth token using the password grant and reports the outcome through TokenCallback.
 * The request sends the MPIN, OTP, device identifier and device map for a username built from the
 * client ID plus the stored username. On success, the stored token rows are replaced with the new
 * response. Server errors are mapped to user-facing messages. A duplicate-record error deletes the
 * server's OAuth entry for the user and repeats the whole request.
 */
package com.nornerix.mbankcore.lockScreen;

import android.util.Log;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LockScreenModel {

    private final DaoSession daoSession;
    private final TmkSharedPreferences prefrences;
    private final Retrofit retrofit;

    public LockScreenModel(DaoSession daoSession, TmkSharedPreferences prefrences) {
        this.daoSession = daoSession;
        this.prefrences = prefrences;
        // Taken from the NetworkUtil singleton. It is also used to convert error bodies into error
        // objects.
        retrofit = NetworkUtil.getInstance().getRetrofit();
    }


    public void getToken(final String mpin, final String otp, final String deviceUniqueIdentifier, final TokenCallback callback) {
        // When offline, the callback fails at once and no request is sent.
        if (Utility.isNetworkConnected()) {
            final NetworkService networkService = retrofit.create(NetworkService.class);
            // The username sent is Constant.CLIENT_ID followed by the stored username, so client
            // ID "X" and username "Y" give "XY". deleteOauth uses the same form.
            Call<TokenResponse> mobileLoginCall = networkService.getToken("password",
                    Constant.CLIENT_ID,
                    Constant.CLIENT_SECRET,
                    Constant.CLIENT_ID + prefrences.getUsername(),
                    mpin,
                    otp,
                    deviceUniqueIdentifier,
                    prefrences.getDEVICE_HASHMAP());

            // enqueue runs the call asynchronously. On Android, Retrofit delivers these callbacks
            // on the main thread by default.
            mobileLoginCall.enqueue(new Callback<TokenResponse>() {
                @Override
                public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                    if (response.isSuccessful()) {
                        // deleteAll followed by insert leaves exactly one token row, the newest
                        // response.
                        daoSession.getTokenResponseDao().deleteAll();
                        daoSession.getTokenResponseDao().insert(response.body());
                        callback.onTokenSuccess(response.body());
                    } else {
                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponse instanceof OauthError) {
                            final String errorMessage = ((OauthError) errorResponse).getErrorDescription();
                            // This exact description triggers deleteOauth for the user. Success
                            // re-runs getToken with the same arguments, and each new response is
                            // checked again in the same way. If the delete fails or the request
                            // cannot be sent, the original description is reported.
                            if ("Incorrect result size: expected 1, actual 2".equals(errorMessage)) {
                                Call<ResponseBody> oauthDeleteCall = networkService.deleteOauth(Constant.CLIENT_ID + prefrences.getUsername());
                                oauthDeleteCall.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (response.isSuccessful()) {
                                            getToken(mpin, otp, deviceUniqueIdentifier, callback);
                                        } else {
                                            callback.onTokenFailed(errorMessage);
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        callback.onTokenFailed(errorMessage);
                                    }
                                });
                            } else if (errorMessage.equalsIgnoreCase("Bad credentials")) {
                                callback.onTokenFailed("Your mobile number and PIN did not match. Please retry with valid mobile number and PIN \n"+Constant.BANK);
                            } else if (errorMessage.contains("unauthorized device.")) {
                                // The prefix is removed before the message is shown, so
                                // "unauthorized device. Check SMS" becomes "Check SMS". If the
                                // text lacks the trailing space after the period, it is passed
                                // unchanged.
                                callback.showVerify(mpin, errorMessage.replace("unauthorized device. ", ""));
                            } else {
                                callback.onTokenFailed(errorMessage);
                            }
                        } else if (errorResponse instanceof ErrorResponse) {
                            callback.onTokenFailed(((ErrorResponse) errorResponse).getMessage());
                        } else {
                            // Reached when the error body parses as neither OauthError nor
                            // ErrorResponse.
                            callback.onTokenFailed("Unable to login. Please contact support.");
                        }
                    }
                }
                @Override
                public void onFailure(Call<TokenResponse> call, Throwable t) {
                    // A transport failure gives a fixed message, and the throwable is only logged.
                    callback.onTokenFailed("Unable to connect to server");
                    Log.i("LockModel","response:"+t);
                }
            });
        }else {
            callback.onTokenFailed("Network not available. Please check your internet connection");
        }
    }

    /**
     * Each getToken call ends in exactly one of these methods. The retry path defers the outcome
     * to the repeated request.
     */
    public interface TokenCallback {
        void onTokenSuccess(TokenResponse tokenResponse);

        void onTokenFailed(String errorMessage);

        void showVerify(String mpin, String msg);

    }


    public interface NoticeCallBack {
        void onNoticeRetrieved();

        void onNoticeRetrieveFailed(String errorMessage);
    }

}

/*
 * Sends a customer sign-up request and reports the result through a callback with three outcomes.
 * The constructor stores the view, database session and preferences, and takes the shared Retrofit
 * instance. signUpRequestDetails builds the endpoint URL, adds the device headers from preferences
 * and enqueues the call. The server reply is sorted into OTP sent, OTP not sent or failure, and a
 * transport error becomes a fixed network message.
 */
package com.nornerix.mbankcore.login.signUp.mvp;

import android.net.Uri;
import android.util.Log;

import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SignUpModel {


    SignUpContract.View view;
    Retrofit retrofit;
    TmkSharedPreferences preferences;
    DaoSession daoSession;


    public SignUpModel(SignUpContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.preferences = preferences;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();

    }


    /**
     * At most one of these methods is called for each request, and none is called when the device
     * reports no connection.
     */
    public interface SignUpCallback {

        void onSuccessSignUpOtpSent(SignUpDetailsResponse response);

        void onSuccessSignUpOtpNotSent(SignUpDetailsResponse response);

        void onFailedSignUp(String msg);

    }

    /**
     * When Utility reports no network connection, nothing is sent and the caller receives no
     * callback at all.
     */
    public void signUpRequestDetails(final SignUpCallback signUpCallback, SignUpParam signUpParam) {
        if (Utility.isNetworkConnected()) {
            retrofit.create(NetworkService.class)
                    .getSignUp(buildUrl(Constant.CLIENT_ID), signUpParam, preferences.getDEVICE_HASHMAP()).enqueue(new Callback<SignUpDetailsResponse>() {
                @Override
                public void onResponse(Call<SignUpDetailsResponse> call, Response<SignUpDetailsResponse> response) {
                    // A 2xx reply is judged by its body. A status of "SUCCESS" in any letter case,
                    // with a detail whose otpSent flag is true, goes to onSuccessSignUpOtpSent. If
                    // that flag is false, it goes to onSuccessSignUpOtpNotSent. A missing detail
                    // or any other status reports the body's message as a failure.
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                            if(response.body().getDetail()!=null) {
                                if (response.body().getDetail().getOtpSent()) {
                                    signUpCallback.onSuccessSignUpOtpSent(response.body());
                                } else {
                                    signUpCallback.onSuccessSignUpOtpNotSent(response.body());
                                }
                            }else{
                                signUpCallback.onFailedSignUp(response.body().getMessage());
                            }
                        } else {
                            signUpCallback.onFailedSignUp(response.body().getMessage());

                        }
                    } else {
                        // For a non-2xx reply, the error body is converted through Retrofit. If it
                        // parses as an ErrorResponse, its message is used. Otherwise the HTTP
                        // reason phrase is used, for example "Not Found" for a 404.
                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponse instanceof ErrorResponse) {
                            signUpCallback.onFailedSignUp(((ErrorResponse) errorResponse).getMessage());
                        } else {
                            // an unsuccessful response has no body
                            signUpCallback.onFailedSignUp(response.message());
                        }

                    }
                }

                @Override
                public void onFailure(Call<SignUpDetailsResponse> call, Throwable t) {
                    // Every transport failure, such as a timeout or an unreachable host, becomes
                    // this same text, and the Throwable is not passed on.
                    signUpCallback.onFailedSignUp("Network Connection Error");

                }
            });
        }
    }

    /**
     * Appends clientId as an encoded query parameter to BASE_URL plus "customer/signup". For
     * example, clientId "abc" gives ".../customer/signup?clientId=abc", and the whole URL is
     * passed to getSignUp.
     */
    private String buildUrl(String clientId) {
        Uri uri = Uri.parse(NetworkUtil.BASE_URL + "customer/signup");
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("clientId", clientId);
        Log.e("URL",builder.toString());
        return builder.toString();
    }
}

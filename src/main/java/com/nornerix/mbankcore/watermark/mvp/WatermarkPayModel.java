/*
 * Makes the two network calls behind watermark payment: fetching details for a customer and
 * posting a payment. Each method checks connectivity, reads the first stored token through
 * daoSession, sends an asynchronous Retrofit request and reports through its own callback
 * interface. A non-success response is parsed into an error object: an ErrorResponse gives its
 * message, an OauthError signals token expiry, and anything else gives a generic message.
 * Transport failures give a network message, and an offline caller gets a failure at once without
 * any request.
 */
package com.nornerix.mbankcore.watermark.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.watermark.pojo.WatermarkDetails;
import com.nornerix.mbankcore.watermark.pojo.WatermarkPayResponse;
import com.nornerix.mbankcore.watermark.pojo.WatermarkPaymentDetails;
import com.nornerix.mbankcore.watermark.pojo.WatermarkResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WatermarkPayModel {
    private final Retrofit retrofit;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private Context context;
    private NetworkService networkService;

    public WatermarkPayModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.context = context;
        // Kept in a field because the error branches need it to convert error bodies through
        // Utility.getErrorObjectFromResponse.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getWaterMarkPaymentDetails(String customerId, WatermarkPaymentCallback callback) {
        if (Utility.isNetworkConnected()) {
            // Uses the first stored token row; with an empty table, get(0) throws before any
            // request is sent, so this relies on a logged-in session.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.getWaterMarkPayDetails(token, customerId).enqueue(new Callback<WatermarkResponse>() {
                @Override
                public void onResponse(Call<WatermarkResponse> call, Response<WatermarkResponse> response) {
                    if (response.isSuccessful()) {
                        // The response does not tie the details to the request, so the customer id
                        // passed in is set on them before they go to the callback.
                        WatermarkDetails details = response.body().getDetails();
                        details.setCustomerId(customerId);
                        callback.onDetailsFetched(details);
                    } else {
                        //error body
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        // A server-supplied ErrorResponse message is checked first; an OauthError
                        // means the token was rejected and goes to onAccessTokenExpired(true)
                        // instead of a failure message.
                        if (errorObject instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;
                            callback.onDetailsFetchedFailed(errorResponse.getMessage());
                        } else {
                            if (errorObject instanceof OauthError) {
                                callback.onAccessTokenExpired(true);
                            } else
                                callback.onDetailsFetchedFailed("Something went wrong. please try again");
                        }
                    }
                }

                @Override
                public void onFailure(Call<WatermarkResponse> call, Throwable t) {
                    // Reached when no HTTP response arrived at all, which is distinct from the
                    // non-success branch above.
                    callback.onDetailsFetchedFailed("Network Connection Error");
                }
            });
        } else {
            // When offline the failure is reported on the calling thread, before returning, rather
            // than later from Retrofit's callback.
            callback.onDetailsFetchedFailed("Please check your internet and try again");
        }

    }


    /**
     * Sends the mPin and the account number as separate arguments beside the data map, with a
     * fixed "application/json" content type. detail must be non-null because its account number is
     * read while the request is built. Token lookup and error handling follow
     * getWaterMarkPaymentDetails.
     */
    public void payWaterMark(String mPin, AccountDetail detail, HashMap<String, String> data, PayWaterMarkCallback callback) {
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.postWaterMarkPayment(token, "application/json", mPin, detail.getAccountNumber(), data).
                    enqueue(new Callback<WatermarkPayResponse>() {
                        @Override
                        public void onResponse(Call<WatermarkPayResponse> call, Response<WatermarkPayResponse> response) {
                            if (response.isSuccessful()) {
                                // The body's details go to the callback without a null check on
                                // the body.
                                callback.waterMarkPaySuccess(response.body().getDetails());
                            } else {
                                //error body
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorObject instanceof ErrorResponse) {
                                    ErrorResponse errorResponse = (ErrorResponse) errorObject;
                                    callback.waterMarkPayFailed(errorResponse.getMessage());
                                } else {
                                    if (errorObject instanceof OauthError) {
                                        callback.onAccessTokenExpired(true);
                                    } else
                                        callback.waterMarkPayFailed("Something went wrong. please try again");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<WatermarkPayResponse> call, Throwable t) {
                            callback.waterMarkPayFailed("Network Connection Error");
                        }
                    });
        } else {
            callback.waterMarkPayFailed("Please check your internet and try again");
        }

    }


    /**
     * Receives the outcome of payWaterMark; each outcome path in that method calls one of these
     * methods.
     */
    public interface PayWaterMarkCallback {
        void waterMarkPaySuccess(WatermarkPaymentDetails details);

        void waterMarkPayFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Receives the outcome of getWaterMarkPaymentDetails, with the same three kinds of outcome as
     * PayWaterMarkCallback.
     */
    public interface WatermarkPaymentCallback {
        void onDetailsFetched(WatermarkDetails details);

        void onDetailsFetchedFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }
}

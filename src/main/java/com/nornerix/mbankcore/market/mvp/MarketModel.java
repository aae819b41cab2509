/*
 * Performs the market's network calls with Retrofit: fetching the catalogue and paying for items.
 * Each method first checks connectivity, then enqueues an asynchronous request and reports back
 * through its own listener interface. A non-success response is parsed either into ErrorResponse,
 * whose message is forwarded, or into OauthError, which is reported as an access-token failure.
 * The DaoSession supplies the stored token and TmkSharedPreferences the MPIN, and both are used
 * only for payment.
 */
package com.nornerix.mbankcore.market.mvp;

import com.nornerix.mbankcore.market.marketPojo.MarketDetailsResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketPaymentResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MarketModel {

    DaoSession daoSession;

    TmkSharedPreferences preferences;

    private final Retrofit retrofit;

    private final NetworkService networkService;

    /**
     * Builds the NetworkService from the Retrofit instance held by NetworkUtil. That same instance
     * is kept and passed to Utility.getErrorObjectFromResponse when a request fails.
     */
    public MarketModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Requests the catalogue with only the client id and no user token. When offline it calls
     * onAccessTokenFailed(false) at once and sends no request, so the false flag, not a message,
     * tells the caller the device had no connection.
     */
    public void getAllMarketItem(final onMarketListFetchedListener callback) {
        if (Utility.isNetworkConnected()) {

            networkService.getMarketDetails(Constant.CLIENT_ID).enqueue(new Callback<MarketDetailsResponse>() {
                @Override
                public void onResponse(Call<MarketDetailsResponse> call, Response<MarketDetailsResponse> response) {
                    if (response.isSuccessful()) {
                        // The listener receives the details object from inside the response body,
                        // not the body itself.
                        callback.onMarketDetailsSuccess(response.body().getDetails());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);

                        if (errorObject instanceof ErrorResponse) {
                            callback.onMarketDetailsFailed(((ErrorResponse) errorObject).getMessage());

                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenFailed(true);
                        } else {
                            // The fallback passes the response's HTTP status message.
                            callback.onMarketDetailsFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<MarketDetailsResponse> call, Throwable t) {

                    // onFailure covers requests that got no usable HTTP response, so a fixed
                    // message replaces the unknown cause.
                    callback.onMarketDetailsFailed("Unable to fetch list. Please try again.");
                }
            });
        } else {
            callback.onAccessTokenFailed(false);
        }
    }

    /**
     * Sends params with the stored token and the MPIN from preferences. The token is taken from
     * the first TokenResponse row, so at least one row must be stored: on an empty table get(0)
     * throws before any request is made. Outcomes map as in getAllMarketItem, with
     * onAccessTokenFailed(true) for an OauthError and onAccessTokenFailed(false) when offline.
     */
    public void payMarketItem(HashMap<String, String> params, final onMarketPaymentCallback callback) {

        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String authToken = Utility.getToken(tokenResponse);


            networkService.payMarketItem(authToken, preferences.getMpin(), params).enqueue(new Callback<MarketPaymentResponse>() {
                @Override
                public void onResponse(Call<MarketPaymentResponse> call, Response<MarketPaymentResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onPaymentSuccess(response.body());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);

                        if (errorObject instanceof ErrorResponse) {
                            callback.onPaymentFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenFailed(true);
                        } else {
                            callback.onPaymentFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<MarketPaymentResponse> call, Throwable t) {
                    callback.onPaymentFailed("Payment Failed, Please try again");
                }
            });
        } else {
            callback.onAccessTokenFailed(false);
        }
    }

    public interface onMarketListFetchedListener {
        void onMarketDetailsSuccess(MarketResponse response);

        void onMarketDetailsFailed(String err_msg);

        void onAccessTokenFailed(Boolean failed);
    }

    public interface onMarketPaymentCallback {
        void onPaymentSuccess(MarketPaymentResponse paymentResponse);

        void onPaymentFailed(String err_msg);

        void onAccessTokenFailed(Boolean failed);
    }
}

/*
 * Fetches cashback over Retrofit with the stored access token and reports to a CashBackCallback.
 * The constructor builds the NetworkService from the shared Retrofit instance. getCashBack
 * enqueues an asynchronous call and converts the body to the airlines top-up CashbackResponse
 * before the callback sees it. Only a successful body with status SUCCESS, or an OAuth error body,
 * leads to a callback method being called.
 */
package com.nornerix.mbankcore.cashback.mvp;

import android.content.Context;

import com.google.gson.Gson;
import com.nornerix.mbankcore.model.CashBackResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.airlines.topup.CashbackResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CashBackModel {
    private final TmkSharedPreferences tmkSharedPreferences;
    private final DaoSession daoSession;
    NetworkService networkService;
    Retrofit retrofit;
    Context context;

    public CashBackModel(TmkSharedPreferences tmkSharedPreferences, DaoSession daoSession, Context context) {
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.daoSession = daoSession;
        this.context = context;
        NetworkUtil networkUtil = NetworkUtil.getInstance();
        // The Retrofit instance is kept as a field because onResponse uses it to convert error
        // bodies.
        retrofit = networkUtil.getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Fetches cashback for the given service id and amount and reports only through the callback. When
     * offline, no request is made and neither callback fires.
     */
    public void getCashBack(Long serviceId, String amount, final CashBackCallback callback) {
        if (Utility.isNetworkConnected()) {
            // Uses the first stored TokenResponse as the credential; on an empty table get(0)
            // throws before any request is sent.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
//            call cashBack
            networkService.getCashBack(token, amount, serviceId).enqueue(new Callback<CashBackResponse>() {
                @Override
                public void onResponse(Call<CashBackResponse> call, Response<CashBackResponse> response) {
                    Object errorObject = null;
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // Serializes the network model to JSON and parses it back as the
                            // airlines top-up CashbackResponse, so a field carries over only where
                            // its JSON name matches.
                            CashbackResponse cashbackResponse = new Gson().fromJson(new Gson().toJson(response.body()), CashbackResponse.class);
                            // The status match ignores case, so values such as success or Success
                            // also pass; any other status fires no callback.
                            if (cashbackResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                                callback.onCashBackFetched(cashbackResponse);
                            }
                        }
                    } else {
                        // A non-2xx body is decoded into an error object, and only an OauthError
                        // is reported, as onAccessTokenExpired(true).
                        errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {

                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        }


                    }
                }

                @Override
                public void onFailure(Call<CashBackResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Mirrors the two View methods so the presenter can forward each result one-to-one.
     */
    public interface CashBackCallback {
        void onCashBackFetched(CashbackResponse cashbackResponse);

        void onAccessTokenExpired(boolean isExpired);
    }
}

/*
 * Fetches a list of ProductDetail items from the network for a given key and client id, and
 * reports the outcome through a two-method callback. The constructor builds a NetworkService from
 * the shared Retrofit instance and keeps that same Retrofit so error bodies can be converted
 * later. Each call to getOfferNService ends in exactly one callback invocation: onPostSuccess with
 * the details list, or onPostFailed with a user-facing message. When no connection is detected,
 * the failure is reported at once on the calling thread and no request is sent.
 */
package com.nornerix.mbankcore.offerNServices.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.ProductDetail;
import com.nornerix.mbankcore.model.ProductResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OfferNServiceModel {

    NetworkService networkService;
    private TmkSharedPreferences tmkSharedPreferences;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;

    public OfferNServiceModel(TmkSharedPreferences tmkSharedPreferences, DaoSession daoSession, Context context) {
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public interface OfferNServiceCallback {

        void onPostSuccess(ArrayList<ProductDetail> detailArrayList);
        void onPostFailed(String error);
    }


    public void getOfferNService(String key,String clientId, final OfferNServiceCallback offerNServiceCallback) {
        if (Utility.isNetworkConnected()) {
            networkService.getOfferNservice(key,clientId).enqueue(new Callback<ProductResponse>() {
                @Override
                public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                    if (response.isSuccessful()) {
                        // A 2xx reply still counts as a failure when the body or its details list
                        // is null, so the caller never receives null on success.
                        if (response.body() != null && response.body().getDetails() != null) {
                            ProductResponse productResponse = response.body();
                            ArrayList<ProductDetail> detailArrayList = (ArrayList<ProductDetail>) productResponse.getDetails();
                            offerNServiceCallback.onPostSuccess(detailArrayList);
                        } else {
                            offerNServiceCallback.onPostFailed("Something went wrong. Please try again.");
                        }
                        } else {
                        // For non-2xx replies the error body is converted with the kept Retrofit
                        // instance. The server's message is passed on only when it parses as
                        // ErrorResponse; otherwise the generic message is used.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) error;
                            offerNServiceCallback.onPostFailed(errorResponse.getMessage());
                        } else {
                            offerNServiceCallback.onPostFailed("Something went wrong. Please try again.");

                        }
                    }
                }

                @Override
                public void onFailure(Call<ProductResponse> call, Throwable t) {
                    // Reached on transport failures such as timeouts or lost connections, not on
                    // HTTP error codes.
                    offerNServiceCallback.onPostFailed("Unable to perform post suggestion");

                }
            });
        } else {
            offerNServiceCallback.onPostFailed("Please check you internet and try again.");

        }




    }
}

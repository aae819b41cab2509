package com.nornerix.mbankcore.service;

import com.nornerix.mbankcore.model.forex.ForexResponse;
import com.nornerix.mbankcore.network.NetworkUtil;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * Exchange rates in the query/results/rate shape. The Retrofit instance is built with the base
 * URL set when this interface is first used.
 */
public interface ForexService {

    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(NetworkUtil.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @GET("get/forex/rates")
    Call<ForexResponse> getForex();
}

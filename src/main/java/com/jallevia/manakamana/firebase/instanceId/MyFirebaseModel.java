/*
 * Saves a new push device token and, when a stored token response exists, reports the device token
 * to the backend. registerToken writes the token to preferences first, then loads all token
 * responses. With at least one response, it builds an authorization value from the first one and
 * enqueues an asynchronous registration call, logging any failure. With none, only the local save
 * happens. The network service is created once in the constructor from the shared Retrofit
 * instance.
 */
package com.jallevia.manakamana.firebase.instanceId;

import android.util.Log;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseModel {

    private static final String TAG = "FIREBASE SERVICE";
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    private NetworkService networkServices;

    public MyFirebaseModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.networkServices = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
    }

    public void registerToken(final String deviceToken) {
        // Saving first means the token is kept locally even when no token response is stored or
        // the network call later fails.
        tmkSharedPreferences.setDeviceToken(deviceToken);
        List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
        // A null or empty list skips the network call entirely.
        if (tokenResponseList != null && !tokenResponseList.isEmpty()) {
            String token = Utility.getToken(tokenResponseList.get(0));
            Call<ResponseBody> callToken = networkServices.registerDeviceToken(token, deviceToken, Constant.FCM_PROJECT);
            // enqueue returns at once, so registerToken finishes before the server answers and
            // callers never learn the outcome.
            callToken.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        tmkSharedPreferences.setDeviceToken(deviceToken);
                    } else {
                        Log.e(TAG, "Device token registration failed");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "Device token registration failed");
                }
            });
        } else {
            tmkSharedPreferences.setDeviceToken(deviceToken);
        }
    }
}

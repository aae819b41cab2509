/*
 * Fetches forex detail records from the backend for the presenter layer and reports the outcome
 * through a two-method callback. getForexInfo first checks connectivity, then enqueues a
 * NetworkService request keyed by the client ID. It passes the parsed detail list to onSuccess, or
 * a readable message to onFailed. The DAO session and preferences are stored but not read by the
 * code here.
 */
package com.nornerix.mbankcore.login.forex;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.ForexDetail;
import com.nornerix.mbankcore.model.ForexResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ForexModel implements BaseModel {
    private DaoSession daoSession;
    private Retrofit retrofit;
    private TmkSharedPreferences preferences;

    /**
     * The Retrofit instance comes from the shared NetworkUtil singleton. The same instance also
     * converts error bodies in the failure branch.
     */
    public ForexModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();

    }

    /**
     * Exactly one callback method is invoked per call. When there is no connection, it is invoked
     * synchronously; otherwise it is invoked later, when the request finishes.
     */
    public void getForexInfo(final ForexCallback forexCallback) {
        if (Utility.isNetworkConnected()) {
            NetworkService apiService = retrofit.create(NetworkService.class);
            Call<ForexResponse> call = apiService.getForexDetail(Constant.CLIENT_ID);
            call.enqueue(new Callback<ForexResponse>() {
                @Override
                public void onResponse(Call<ForexResponse> call, Response<ForexResponse> response) {
                    if (response.isSuccessful()){
                        // The cast assumes getDetails returns an ArrayList at runtime. Any other
                        // List implementation would throw ClassCastException here.
                        ArrayList<ForexDetail> forexDetail = (ArrayList<ForexDetail>) response.body().getDetails();
                        forexCallback.onSuccess(forexDetail);
                    }else{
                        // An error body is first parsed into an ErrorResponse so its server
                        // message can be shown. Any other result falls back to the response's
                        // HTTP status message.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse){
                            forexCallback.onFailed(((ErrorResponse) errorObject).getMessage());
                        }else{
                            forexCallback.onFailed(response.message());
                        }
                    }

                }

                @Override
                public void onFailure(Call<ForexResponse> call, Throwable t) {
                    // Transport-level failures, such as timeouts or no route, all map to this
                    // single fixed message, and the throwable itself is discarded.
                    forexCallback.onFailed("Network Connection Error");
                    }
            });
        }else{
            // Reached when Utility.isNetworkConnected() reports no connection, before any request
            // is built.
            forexCallback.onFailed("Unable to get forex details");
        }

    }

    /**
     * Package-private contract that is implemented by the presenter. onSuccess receives the server
     * list, and onFailed receives one display string.
     */
    interface ForexCallback {
        void onSuccess(ArrayList<ForexDetail> forexDetailList);

        void onFailed(String message);
    }
    }

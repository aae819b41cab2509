/*
 * Loads the broker list from the server with Retrofit and reports the result through the callback
 * passed to getBrokerList. The request is sent only when a network connection is present, and it
 * is authorised with a header built from the first stored token. Results fall into four outcomes:
 * success with details, failure with a message, token expiry for an OAuth error, and a fixed
 * message for transport failure.
 */
package com.nornerix.mbankcore.brokerpayment.brokerlist.mvp;

import com.nornerix.mbankcore.brokerpayment.brokerlist.model.BrokerListResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BrokerListInteractor  {
    private final NetworkService networkService;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private Retrofit retrofit;

    public BrokerListInteractor(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    public void getBrokerList(final BrokerListInterface.OnBrokerListFetchedCallback callback){
        if(Utility.isNetworkConnected()) {
            // Requires at least one stored token row; the first row loaded is the one used for the
            // header.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String header = Utility.getToken(tokenResponse);

            Call<BrokerListResponse> call = networkService.getBrokerList(header, Constant.CLIENT_ID);
            call.enqueue(new Callback<BrokerListResponse>() {
                @Override
                public void onResponse(Call<BrokerListResponse> call, Response<BrokerListResponse> response) {
                    if(response.isSuccessful()){
                        // An HTTP success that has no details is still reported as a failure,
                        // using the HTTP status message.
                        if(response.body().getDetails() != null){
                            callback.onListFechedSuccess(response.body().getDetails());
                        }else {
                            callback.onFetchedFailed("Failed", response.message());
                        }
                    }else {
                        // Parses the error body into a typed object; an ErrorResponse supplies its
                        // own message, an OauthError is treated as an expired access token, and
                        // anything else falls back to the raw error body text.
                        Object errorResponse = Utility.getErrorObjectFromResponse(response,retrofit);
                        if (errorResponse instanceof ErrorResponse){
                            callback.onFetchedFailed("Failed", ((ErrorResponse) errorResponse).getMessage());
                        }else if (errorResponse instanceof OauthError){
                            callback.onAccessTokenExpired(true);
                        }else {
                            callback.onFetchedFailed("Failed", Utility.getErrorMessage(response.errorBody()));
                        }
                    }
                }

                @Override
                public void onFailure(Call<BrokerListResponse> call, Throwable t) {
                    // Any transport error, such as a timeout or an unreachable host, is reported
                    // with the same fixed message.
                    callback.onFetchedFailed("Failed!!", "Network Connection Error");
                }
            });
        }else {
            // With no connection, no call is made and the callback fails at once.
            callback.onFetchedFailed("Connection Error", "No Internet connection");
        }
    }
}

/*
 * Fetches recent transactions from the server for three kinds of lookup and reports the outcome to
 * an onRecentListListener. Each method checks connectivity, builds an authenticated Retrofit call
 * with the token of the first stored TokenResponse, and enqueues it, so the result arrives later
 * in a callback, never as a return value. Outcomes map to listener methods: onRecentListFetched
 * for a non-empty list, onListEmpty for an empty one, onTokenFailed for an OAuth error body, and
 * onFailure for everything else handled. The three methods differ only in the NetworkService
 * endpoint and its arguments.
 */
package com.nornerix.mbankcore.recentTransaction.mvp;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RecentTransactionModel implements BaseModel {

    /**
     * {@link TmkSharedPreferences} providing access to persistent storage.
     */
    TmkSharedPreferences sharedPreferences;

    DaoSession daoSession;

    /**
     * Retrofit.
     */
    Retrofit retrofit;

    /**
     * NetworkService.
     */
    NetworkService networkService;


    public RecentTransactionModel(TmkSharedPreferences sharedPreferences, DaoSession daoSession) {
        this.sharedPreferences = sharedPreferences;
        this.daoSession = daoSession;
        // Retrofit comes from NetworkUtil's shared instance; the callbacks pass this same instance
        // to getErrorObjectFromResponse to parse error bodies.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);

    }

    /**
     * Requests the transactions for a service and an associated id. Precondition: the
     * TokenResponse table holds at least one row, since loadAll().get(0) throws
     * IndexOutOfBoundsException on an empty list before any request is made.
     */
    public void getRecentTransactionByService(String service,long associatedId,final onRecentListListener recentListListener){

        final TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();

        // Without connectivity, the listener gets onFailure at once, on the calling thread, and no
        // request is sent.
        if (Utility.isNetworkConnected()) {
            NetworkService apiServiceToken = retrofit.create(NetworkService.class);

            Call<RecentTransactionResponse> responseCall = apiServiceToken.getResponseByService(service,associatedId,Utility.getToken(tokenResponseDao.loadAll().get(0)));

            // enqueue returns immediately and the callback runs after the response arrives, so the
            // presenter's showProgress has already run by then.
            responseCall.enqueue(new Callback<RecentTransactionResponse>() {
                @Override
                public void onResponse(Call<RecentTransactionResponse> call, Response<RecentTransactionResponse> response) {
                    // A 2xx response must also carry the status "success", in any case; any other
                    // status reports "Cannot retrieve data". A success with zero details calls
                    // onListEmpty rather than passing an empty list on.
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            if(response.body().getDetails().size() != 0) {
                                recentListListener.onRecentListFetched(response.body().getDetails());
                            }else
                                recentListListener.onListEmpty();
                        } else {
                            recentListListener.onFailure("Cannot retrieve data");
                        }
                    } else {

                        // The error body is parsed. ErrorResponse passes on the server's message,
                        // OauthError reports a token failure, and anything else reports a generic
                        // failure message.
                        Object errorObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObjectFromResponse instanceof ErrorResponse) {
                            recentListListener.onFailure(((ErrorResponse) errorObjectFromResponse).getMessage());
                        } else if (errorObjectFromResponse instanceof OauthError) {
                            recentListListener.onTokenFailed(true);
                        } else {
                            recentListListener.onFailure("Cannot retrieve data");
                        }

                    }
                }

                // Called when no usable HTTP response is obtained, such as on a connection
                // failure; the Throwable is discarded and a fixed message is reported.
                @Override
                public void onFailure(Call<RecentTransactionResponse> call, Throwable t) {
                    recentListListener.onFailure("Network Connection Error");
                }
            });
        } else {
            recentListListener.onFailure("No internet connection in the device.");
        }
    }

    /**
     * Same flow as getRecentTransactionByService, but it queries by name alone, with the same
     * stored-token precondition.
     */
    public void getResponseByName(String name,final onRecentListListener recentListListener){
        final TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();

        if (Utility.isNetworkConnected()) {
            NetworkService apiServiceToken = retrofit.create(NetworkService.class);


            Call<RecentTransactionResponse> responseCall = apiServiceToken.getResponseByName(name,Utility.getToken(tokenResponseDao.loadAll().get(0)));

            responseCall.enqueue(new Callback<RecentTransactionResponse>() {
                @Override
                public void onResponse(Call<RecentTransactionResponse> call, Response<RecentTransactionResponse> response) {
                    // Same status and empty-list handling as the by-service callback.
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            if(response.body().getDetails().size() != 0) {
                                recentListListener.onRecentListFetched(response.body().getDetails());
                            }else
                                recentListListener.onListEmpty();
                        } else {
                            recentListListener.onFailure("Cannot retrieve data");
                        }
                    } else {

                        // Same error-body mapping: an ErrorResponse passes on its message, an
                        // OauthError becomes onTokenFailed(true), and anything else gets the
                        // generic message.
                        Object errorObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObjectFromResponse instanceof ErrorResponse) {
                            recentListListener.onFailure(((ErrorResponse) errorObjectFromResponse).getMessage());
                        } else if (errorObjectFromResponse instanceof OauthError) {
                            recentListListener.onTokenFailed(true);
                        } else {
                            recentListListener.onFailure("Cannot retrieve data");
                        }

                    }
                }

                @Override
                public void onFailure(Call<RecentTransactionResponse> call, Throwable t) {
                    recentListListener.onFailure("Network Connection Error");
                }
            });
        } else {
            recentListListener.onFailure("No internet connection in the device.");
        }
    }

    /**
     * Same flow again, for a category. The endpoint takes the token before categoryId, whereas the
     * by-service call passes its id before the token.
     */
    public void getResponseByCategory(String service,long categoryId,final onRecentListListener recentListListener){
        final TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();

        if (Utility.isNetworkConnected()) {
            NetworkService apiServiceToken = retrofit.create(NetworkService.class);



            Call<RecentTransactionResponse> responseCall = apiServiceToken.getResponseByCategory(service,Utility.getToken(tokenResponseDao.loadAll().get(0)),categoryId);

            responseCall.enqueue(new Callback<RecentTransactionResponse>() {
                @Override
                public void onResponse(Call<RecentTransactionResponse> call, Response<RecentTransactionResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            if(response.body().getDetails().size() != 0) {
                                recentListListener.onRecentListFetched(response.body().getDetails());
                            }else
                                recentListListener.onListEmpty();
                        } else {
                            recentListListener.onFailure("Cannot retrieve data");
                        }
                    } else {

                        // This error mapping matches the other two callbacks, so a change to one
                        // needs the same change in all three.
                        Object errorObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObjectFromResponse instanceof ErrorResponse) {
                            recentListListener.onFailure(((ErrorResponse) errorObjectFromResponse).getMessage());
                        } else if (errorObjectFromResponse instanceof OauthError) {
                            recentListListener.onTokenFailed(true);
                        } else {
                            recentListListener.onFailure("Cannot retrieve data");
                        }

                    }
                }

                @Override
                public void onFailure(Call<RecentTransactionResponse> call, Throwable t) {
                    recentListListener.onFailure("Network Connection Error");
                }
            });
        } else {
            recentListListener.onFailure("No internet connection in the device.");
        }
    }

    /**
     * Callback interface for fetching recent transaction response.
     */

    public interface onRecentListListener{
        void onRecentListFetched(List<RecentTransactionDetails> transactionDetails);
        void onFailure(String msg);
        void onListEmpty();
        void onTokenFailed(Boolean tokenFailed);
    }
}

/*
 * Fetches remittance details and initiates the receiver payment over Retrofit, using the first
 * stored access token for each request. Both methods take the same path: they fail at once when
 * offline, or else enqueue an asynchronous call and map its outcome to exactly one callback (a
 * success, a token-expiry signal or a text error). An HTTP success with a body is judged by its
 * status field. HTTP errors are decoded through the shared Retrofit instance into an OAuth or
 * service error.
 */
package com.nornerix.mbankcore.remittance.receivemoney.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.receivemoney.details.model.ReceiverPayentSuccessResponse;
import com.nornerix.mbankcore.remittance.receivemoney.details.model.ReceiverPaymentSuccessDetails;
import com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveModeyDetailsResponse;
import com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveMoneyDetails;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ReceiveMoneyModel {

    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    /**
     * Kept as a field, not only used to create the service, because error bodies are decoded with
     * this instance's converters.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public ReceiveMoneyModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        preferences = tmkSharedPreferences;


        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getDetails(String id, String amt, final GetDetailsCallBack callBack) {

        // When offline the callback fires synchronously, before getDetails returns, and no request
        // is made.
        if (Utility.isNetworkConnected()) {
            // Requires at least one stored token row; with an empty table get(0) throws here and
            // no callback is called.
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            // enqueue returns at once; Retrofit delivers onResponse or onFailure later on its
            // callback executor, which on Android is the main thread by default.
            networkService.getRemittanceDetails(id, amt, token).enqueue(new Callback<ReceiveModeyDetailsResponse>() {
                @Override
                public void onResponse(Call<ReceiveModeyDetailsResponse> call, Response<ReceiveModeyDetailsResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // Status is compared case-insensitively, so "SUCCESS" and "success"
                            // both pass; a Success status with null details is still reported as a
                            // failure.
                            if ("Success".equalsIgnoreCase(response.body().getStatus())) {
                                if (response.body().getDetails() != null) {
                                    callBack.onReceiveMoneyFetched(response.body().getDetails());
                                } else {
                                    // Prefers the server's message and falls back to the fixed
                                    // text only when that message is null; an empty message is
                                    // passed on as is.
                                    callBack.onReceiveMoneyFailed(response.body().getMessage() != null ? response.body().getMessage() : "System Error . Please contact service provider ");
                                }

                            } else {
                                callBack.onReceiveMoneyFailed(response.body().getMessage() != null ? response.body().getMessage() : "System Error . Please contact service provider ");

                            }
                        } else {
                            callBack.onReceiveMoneyFailed("System Error . Please contact service provider ");

                        }
                    } else {
                        //converting reponse to error body and get error messgage
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        // For example, a rejected token whose error body decodes to an OauthError
                        // goes to onAccessTokenExpired instead of showing a message; a body that
                        // decodes to neither type gives "System Error".
                        if (errorObject instanceof OauthError) {
                            callBack.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            callBack.onReceiveMoneyFailed((((ErrorResponse) errorObject).getMessage()));
                        } else {
                            callBack.onReceiveMoneyFailed("System Error");
                        }

                    }
                }

                @Override
                public void onFailure(Call<ReceiveModeyDetailsResponse> call, Throwable t) {
                    // Reached when no HTTP response arrived at all, such as on a timeout or a
                    // dropped connection, so there is no status or body to inspect.
                    callBack.onReceiveMoneyFailed("Network Connection Error");
                }
            });
        } else {
            callBack.onReceiveMoneyFailed("Please check you internet and try again.");
        }


    }


    /**
     * Pays out the remittance identified by the fetched details' id for the given amount;
     * receiveMoneyDetails must be non-null because its id is read before any check.
     */
    public void initiatePayment(ReceiveMoneyDetails receiveMoneyDetails, String amount, final InitatePaymentCallBack callBack) {

        if (Utility.isNetworkConnected()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.initiatePayment(receiveMoneyDetails.getId(), amount, token).enqueue(new Callback<ReceiverPayentSuccessResponse>() {
                @Override
                public void onResponse(Call<ReceiverPayentSuccessResponse> call, Response<ReceiverPayentSuccessResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // Unlike getDetails, success here rests on the status alone and the
                            // details object is passed on as returned.
                            if ("Success".equalsIgnoreCase(response.body().getStatus())) {
                                callBack.onCallBackSuccess(response.body().getDetails());
                            } else {
                                callBack.onShowError(response.body().getMessage() != null ? response.body().getMessage() : "System Error . Please contact service provider ");

                            }
                        } else {
                            callBack.onShowError("System Error . Please contact service provider ");

                        }
                    } else {
                        //converting reponse to error body and get error messgage
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        // Same decoding as getDetails, but token expiry goes to onTokenExpired and
                        // errors go to onShowError.
                        if (errorObject instanceof OauthError) {
                            callBack.onTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            callBack.onShowError((((ErrorResponse) errorObject).getMessage()));
                        } else {
                            callBack.onShowError("System Error");
                        }

                    }
                }

                @Override
                public void onFailure(Call<ReceiverPayentSuccessResponse> call, Throwable t) {
                    callBack.onShowError("Network Connection Error");

                }
            });
        } else {
            callBack.onShowError("Please check you internet and try again.");
        }

    }


    /**
     * Implemented by the presenter; each getDetails call that gets past the token lookup ends in
     * exactly one of these methods.
     */
    public interface GetDetailsCallBack {

        public void onAccessTokenExpired(boolean isExpired);
        public void onReceiveMoneyFetched(ReceiveMoneyDetails receiveMoneyDetails);

        public void onReceiveMoneyFailed(String message);
    }


    public interface InitatePaymentCallBack {

        public void onCallBackSuccess(ReceiverPaymentSuccessDetails receiverPaymentSuccessDetails);

        public void onShowError(String message);
        public void onTokenExpired(boolean isExpired);

    }
}

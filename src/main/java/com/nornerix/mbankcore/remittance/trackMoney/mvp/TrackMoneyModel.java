/*
 * Runs the remittance-tracking REST calls for the presenter. Each public method checks
 * connectivity, reads the saved access token from the local database and enqueues one Retrofit
 * request. It then turns the outcome into exactly one call on the callback the caller passed in. A
 * non-2xx response is sorted by the type of its parsed error body: an OAuth error means the token
 * expired, a server error response gives its own message, and anything else gets fixed text.
 * Transport failures and the offline case produce fixed messages instead.
 */
package com.nornerix.mbankcore.remittance.trackMoney.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.remittance.receivemoney.details.model.ReceiverPayentSuccessResponse;
import com.nornerix.mbankcore.remittance.receivemoney.mvp.ReceiveMoneyModel;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.RemittancePayStatusResponse;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.RemittanceStatusPayDetails;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyDetails;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyResponse;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TrackMoneyModel {
    /**
     * Local database session; only the token table is read here, and only its first row.
     */
    private final DaoSession daoSession;
    private final Context context;
    /**
     * Kept as a field because error parsing is given this Retrofit as well as the response.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;
    /**
     * Builds the service proxy once per model, from the Retrofit returned by NetworkUtil.
     */
    public TrackMoneyModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Results of the sent-payments fetch; each request ends in exactly one of these methods.
     */
    public interface GetRemittancePaymentCallback{
        void onAccessTokenExpired(boolean isExpired);
        void onFetchedRemittancePayment(ArrayList<TrackMoneyDetails> details);
        void onFetchedRemittancePaymentFailed(String errorMessage);
    }
    /**
     * Results of the single-payment status fetch, with the same one-call-per-request rule.
     */
    public interface GetRemittancePaymentStatusCallback{
        void onAccessTokenExpired(boolean isExpired);
        void onFetchedRemittanceStatusPayment(RemittanceStatusPayDetails details);
        void onFetchedRemittancePaymentStatusFailed(String errorMessage);
    }

    /**
     * Fetches the list of sent remittances. When offline, the failure callback runs synchronously,
     * before this method returns; otherwise the result arrives later through the enqueued call.
     */
    public void getRemittancePayment(final GetRemittancePaymentCallback remittancePaymentCallback){

        if(Utility.isNetworkConnected()){
            // A token must have been saved before any request, because get(0) on an empty list
            // throws.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.getRemittancePayment(token).enqueue(new Callback<TrackMoneyResponse>() {
                @Override
                public void onResponse(Call<TrackMoneyResponse> call, Response<TrackMoneyResponse> response) {
                    if(response.isSuccessful()){
                        // A 2xx response hands the body's details list straight to the caller.
                        remittancePaymentCallback.onFetchedRemittancePayment(response.body().getDetails());
                    }else{
                        // Non-2xx responses are sorted by the type of the parsed error body. For
                        // example, an OauthError calls onAccessTokenExpired(true) and shows no
                        // message, an ErrorResponse forwards its server message, and anything else
                        // gives the text "error".
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if(errorObject instanceof OauthError){
                            remittancePaymentCallback.onAccessTokenExpired(true);
                        }else if (errorObject instanceof ErrorResponse) {
                            remittancePaymentCallback.onFetchedRemittancePaymentFailed(((ErrorResponse) errorObject).getMessage());
                        }else{
                            remittancePaymentCallback.onFetchedRemittancePaymentFailed("error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<TrackMoneyResponse> call, Throwable t) {
                    // Retrofit calls onFailure for transport problems such as timeouts or
                    // unreachable hosts; HTTP error codes go to onResponse instead.
                    remittancePaymentCallback.onFetchedRemittancePaymentFailed("Network Connection Error");
                }
            });

        }else {
            remittancePaymentCallback.onFetchedRemittancePaymentFailed("Please check you internet and try again.");
        }
    }

    /**
     * Same flow as getRemittancePayment, but for a single payment; trackCod is sent with the token
     * unchanged and is not checked for null or empty.
     */
    public void getRemittancePaymentStatus(String trackCod, final GetRemittancePaymentStatusCallback paymentStatusCallback){

        if(Utility.isNetworkConnected()){
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.getRemittancePaymentStatus(token, trackCod).enqueue(new Callback<RemittancePayStatusResponse>() {
                @Override
                public void onResponse(Call<RemittancePayStatusResponse> call, Response<RemittancePayStatusResponse> response) {
                    if(response.isSuccessful()){
                        paymentStatusCallback.onFetchedRemittanceStatusPayment(response.body().getDetails());
                    }else{
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if(errorObject instanceof OauthError){
                            paymentStatusCallback.onAccessTokenExpired(true);
                        }else if (errorObject instanceof ErrorResponse) {
                            paymentStatusCallback.onFetchedRemittancePaymentStatusFailed(((ErrorResponse) errorObject).getMessage());
                        }else{
                            paymentStatusCallback.onFetchedRemittancePaymentStatusFailed("error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<RemittancePayStatusResponse> call, Throwable t) {
                    paymentStatusCallback.onFetchedRemittancePaymentStatusFailed("Network Connection Error");
                }
            });

        }else {
            paymentStatusCallback.onFetchedRemittancePaymentStatusFailed("Please check you internet and try again.");
        }
    }
    /**
     * Pays out a received transfer by its id and the user's PIN, and reports through
     * ReceiveMoneyModel's callback type. Unlike the fetches, a 2xx response is not enough here:
     * the body must exist and carry a success status.
     */
    public void initiatePayment(Long id, String pin, ReceiveMoneyModel.InitatePaymentCallBack callBack) {
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.initiatePayment(id, pin, token).enqueue(new Callback<ReceiverPayentSuccessResponse>() {
                @Override
                public void onResponse(Call<ReceiverPayentSuccessResponse> call, Response<ReceiverPayentSuccessResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // The status is compared without regard to case, so "SUCCESS" and
                            // "success" both succeed. Any other status shows the server message,
                            // or a fixed system-error text when that message is null.
                            if (response.body().getStatus().equalsIgnoreCase("Success")){
                                callBack.onCallBackSuccess(response.body().getDetails());
                            }else {
                                callBack.onShowError(response.body().getMessage()!= null ?response.body().getMessage():"System Error . Please contact service provider ");
                            }
                        } else {
                            // A 2xx response with no body counts as a system error, not as
                            // success.
                            callBack.onShowError("System Error . Please contact service provider ");
                        }

                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);

                        if (errorObject instanceof OauthError) {
                            callBack.onTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            callBack.onShowError(((ErrorResponse) errorObject).getMessage());
                        } else {
                            // The fallback text here is "System Error", while the fetch methods
                            // fall back to "error".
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
     * Results of the received-transfers fetch.
     */
    public interface OnReceiveTrackMoneyCallback {
        void onAuthenticationExpired(boolean isExpired);
        void onGetReceiveMoneyList(ArrayList<TrackReceiveMoneyDetail> trackReceivemoneyModels);
        void onGetReceiveMoneyFailded(String message);
    }
    /**
     * Unlike the other fetches, a success here never hands the list callback a null. A missing
     * body or missing details both become an empty list, so the view can show an empty state
     * without checking for null.
     */
    public void getReciveTrackMoney(OnReceiveTrackMoneyCallback callBack) {
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.getAllTransactionReceive(token).enqueue(new Callback<TrackReceiveMoneyResponse>() {
                @Override
                public void onResponse(Call<TrackReceiveMoneyResponse> call, Response<TrackReceiveMoneyResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body()!= null) {
                            if (response.body().getDetails() !=null){
                                callBack.onGetReceiveMoneyList(response.body().getDetails());
                            }else {
                                callBack.onGetReceiveMoneyList(new ArrayList<TrackReceiveMoneyDetail>());
                            }
                        } else {

                            callBack.onGetReceiveMoneyList(new ArrayList<TrackReceiveMoneyDetail>());
                        }
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof OauthError) {
                            callBack.onAuthenticationExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            callBack.onGetReceiveMoneyFailded(((ErrorResponse) errorObject).getMessage());
                        } else {
                            callBack.onGetReceiveMoneyFailded("error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<TrackReceiveMoneyResponse> call, Throwable t) {
                    callBack.onGetReceiveMoneyFailded("Network Connection Error");
                }
            });

        } else {
            callBack.onGetReceiveMoneyFailded("Please check you internet and try again.");
        }
    }
}

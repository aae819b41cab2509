/*
 * Runs the three loan API calls with Retrofit. Each public method first checks connectivity and
 * then enqueues an asynchronous call that carries the client id. It reports back through its own
 * callback interface. Success passes the parsed body on. HTTP errors go through a shared mapping
 * to onFailed or onAccessTokenExpired, and transport failures become a fixed message.
 */
package com.nornerix.mbankcore.banking.requestLoan.mvp;

import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanPurpose;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanPurposeResponse;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanRequestResponse;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanTypeResponse;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanTypes;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RequestLoanModel {
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    NetworkService networkService;
    /**
     * Kept as a field because Utility.getErrorObjectFromResponse needs the Retrofit instance to
     * convert error bodies.
     */
    Retrofit retrofit;
    String clientId;

    public RequestLoanModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        // The Retrofit instance comes from the shared NetworkUtil singleton, so every model uses
        // the same configuration.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        // Every request sends Constant.CLIENT_ID as its client header. It is read once here, and this
        // class never changes it.
        clientId = Constant.CLIENT_ID;
    }

    public void getLoanTypes(final LoanTypeCallback callback) {
        // When offline, no call is made, and the callback runs on the caller's thread before this
        // method returns.
        if (Utility.isNetworkConnected()) {
            networkService.getLoanTypes(clientId).enqueue(new Callback<LoanTypeResponse>() {
                @Override
                public void onResponse(Call<LoanTypeResponse> call, Response<LoanTypeResponse> response) {
                    if (response.isSuccessful()) {
                        // Only the details list inside the response is passed on, not the whole
                        // response.
                        callback.onLoanTypeSuccess(response.body().getDetails());
                    } else {
                        // Error bodies are checked in this order: an ErrorResponse yields its
                        // message, and an OauthError yields onAccessTokenExpired(false). Anything
                        // else falls back to the error body's text, or the HTTP status message.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;
                            callback.onFailed(errorResponse.getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(false);

                        } else {
                            callback.onFailed(errorText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoanTypeResponse> call, Throwable t) {
                    // Any transport or conversion failure ends up here; the Throwable is dropped,
                    // and the caller sees only this fixed text.
                    callback.onFailed("Network Connection Error");
                }
            });
        } else {
            // Offline is reported as onAccessTokenExpired(true), not onFailed; the true flag tells
            // it apart from the OauthError case, which passes false.
            callback.onAccessTokenExpired(true);

        }
    }

    public void getLoanPurpose(String loanTypeId,final LoanPurposeCallback callback) {
        if (Utility.isNetworkConnected()) {
            networkService.getLoanPurpose(clientId,loanTypeId).enqueue(new Callback<LoanPurposeResponse>() {
                @Override
                public void onResponse(Call<LoanPurposeResponse> call, Response<LoanPurposeResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onLoanPurposeSuccess(response.body().getDetails());
                    } else {
                        // The error mapping is the same as in getLoanTypes: ErrorResponse, then
                        // OauthError, then the raw text.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;
                            callback.onFailed(errorResponse.getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onFailed(errorText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoanPurposeResponse> call, Throwable t) {
                    callback.onFailed("Network Connection Error");
                }
            });
        } else {
            // Offline handling matches getLoanTypes: callback with true and no request.
            callback.onAccessTokenExpired(true);
        }
    }

    public void requestForLoan(HashMap<String, String> requestParam,final LoanRequestCallback callback) {
        if (Utility.isNetworkConnected()) {
            // requestParam is not read or checked here; the network service sends it as given.
            networkService.requestForLoan(clientId, requestParam).enqueue(new Callback<LoanRequestResponse>() {
                @Override
                public void onResponse(Call<LoanRequestResponse> call, Response<LoanRequestResponse> response) {
                    if (response.isSuccessful()) {
                        // Unlike the two fetches, the whole response body is passed on here.
                        callback.onLoanRequestSuccess(response.body());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;
                            callback.onFailed(errorResponse.getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onFailed(errorText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoanRequestResponse> call, Throwable t) {
                    callback.onFailed("Network Connection Error");

                }
            });
        } else {
            // Offline handling matches the other two methods.
            callback.onAccessTokenExpired(true);
        }
    }

    /**
     * Returns the error body text when it is non-empty, and otherwise Response.message(). For
     * example, a 404 with an empty body returns the server's reason phrase, such as "Not Found". A
     * null errorBody() throws inside the try, and the catch then turns that into the status
     * message.
     */
    private static String errorText(Response<?> response) {
        try {
            String body = response.errorBody().string();
            if (body != null && !body.isEmpty()) {
                return body;
            }
        } catch (Exception e) {
            // The body may already have been read; fall back to the status message.
        }
        return response.message();
    }

    /**
     * The three callback interfaces share onFailed and onAccessTokenExpired with identical
     * signatures, so one presenter can implement all three with one method each.
     */
    interface LoanTypeCallback {
        void onLoanTypeSuccess(List<LoanTypes> loanTypes);
        void onFailed(String msg);
        void onAccessTokenExpired(boolean isExpired);
    }

    interface LoanPurposeCallback {
        void onLoanPurposeSuccess(List<LoanPurpose> loanPurpose);
        void onFailed(String msg);
        void onAccessTokenExpired(boolean isExpired);
    }
    interface LoanRequestCallback{
        void onLoanRequestSuccess(LoanRequestResponse loanRequestResponse);
        void onFailed(String msg);
        void onAccessTokenExpired(boolean isExpired);
    }
}

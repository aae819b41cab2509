/*
 * Supplies account lists and mini statements to a callback, choosing between the local DaoSession
 * store, the Retrofit NetworkService and an SMS request. Both online requests read the first
 * stored token to build the auth header. A server error body is parsed with the same Retrofit
 * instance into an ErrorResponse, an OauthError or raw text. Network results arrive asynchronously
 * through Retrofit's enqueue, while the cached-account path and the empty-cache and empty-SMS
 * failures call back immediately on the caller's thread.
 */
package com.nornerix.mbankcore.banking.statement.mvp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.StatementResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AccountStatementModel {

    private final NetworkService networkService;
    private final Retrofit retrofit;
    private final DaoSession daoSession;
    private final Context context;

    /**
     * The Retrofit instance is kept as a field, not just used to build the service, because the
     * error handlers need it to convert error bodies.
     */
    public AccountStatementModel(final DaoSession daoSession, final Context context) {
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * The network is used only when the device is connected and no accounts are stored. A
     * non-empty store is returned as is, even when online, and an empty store while offline fails
     * with a fixed message.
     */
    public void getAccounts(final AccountsCallback callback) {
        final boolean isConnected = Utility.isNetworkConnected();
        final List<AccountDetail> accountList = this.daoSession.getAccountDetailDao().loadAll();

        if (isConnected && accountList.isEmpty()) {
            // Requires at least one stored token; with an empty token table, get(0) throws
            // IndexOutOfBoundsException before any request is sent.
            final TokenResponse token = this.daoSession.getTokenResponseDao().loadAll().get(0);
            final String authHeader = Utility.getToken(token);
            // With Constant.IS_GOODWILL set, the client comes from the first stored SMS token
            // record, which must then exist; otherwise the fixed CLIENT_ID is sent.
            final String client = Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID;
            this.networkService.getAccounts(authHeader, client).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(@NonNull final Call<AccountResponse> call, @NonNull final Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onAccountSuccess(response.body().getDetails());
                    } else {
                        // An OauthError is reported as token expiry rather than as a failure, so
                        // the view can react to it separately from ordinary error messages.
                        final Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callback.onAccountFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            // The false flag marks expiry during the accounts request; the
                            // statement request passes true for the same case.
                            callback.onAccessTokenExpired(false);
                        } else {
                            // When the error body matches neither known type, its raw text becomes
                            // the message, falling back to the fixed text if it cannot be read.
                            callback.onAccountFailed(readErrorBody(response, "Failed to get accounts"));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<AccountResponse> call, @NonNull final Throwable t) {
                    callback.onAccountFailed("Failed to get accounts");
                }
            });
        } else {
            if (!accountList.isEmpty()) {
                // The cast assumes loadAll returned an ArrayList; any other List type would throw
                // ClassCastException here.
                callback.onAccountSuccess((ArrayList<AccountDetail>) accountList);
            } else {
                callback.onAccountFailed("Failed to get accounts");
            }
        }
    }

    /**
     * Online, the statement comes from the API. Offline, an SMS holding the account number and
     * mPin is composed and sent instead, and success is then reported through onStatementSmsSend,
     * not onStatementSuccess.
     */
    void getStatement(final String accountNumber, final String mPin, final StatementCallback callback) {
        if (Utility.isNetworkConnected()) {
            final TokenResponse token = this.daoSession.getTokenResponseDao().loadAll().get(0);
            final String authHeader = Utility.getToken(token);
            this.networkService.getMiniStatement(authHeader, accountNumber, mPin).enqueue(new Callback<StatementResponse>() {
                @Override
                public void onResponse(@NonNull final Call<StatementResponse> call, @NonNull final Response<StatementResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onStatementSuccess(response.body().getDetails());

                    } else {
                        final Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callback.onStatementFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onStatementFailed(readErrorBody(response, "Network Connection Error"));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<StatementResponse> call, @NonNull final Throwable t) {
                    callback.onStatementFailed("Network Connection Error");
                }
            });
        } else {
            final SmsHelper smsHelper = new SmsHelper(daoSession, this.context);
            final String statementSms = smsHelper.composeStatementSms(daoSession, accountNumber, mPin);
            // An empty composed message is treated as a failure without attempting to send
            // anything.
            if (!statementSms.isEmpty()) {
                smsHelper.sendSMS(statementSms, new SmsHelper.SmsCallback() {
                    @Override
                    public void onSmsSent(final String message) {
                        callback.onStatementSmsSend(message);
                    }

                    @Override
                    public void onSmsFailed(String message) {
                        // The helper's own failure message is dropped and the same fixed text as
                        // the empty-message case is shown.
                        callback.onStatementFailed("Unable to send statement request SMS.");
                    }
                });
            } else {
                callback.onStatementFailed("Unable to send statement request SMS.");
            }
        }
    }

    /**
     * Reading the error body consumes it, so this can give the text only once per response; read
     * or state failures return the caller's fallback.
     */
    private static String readErrorBody(final Response<?> response, final String fallback) {
        try {
            return response.errorBody().string();
        } catch (IOException | IllegalStateException e) {
            return fallback;
        }
    }

    interface StatementCallback {
        void onAccessTokenExpired(boolean isExpired);

        void onStatementSuccess(MiniStatementDetail details);

        void onStatementFailed(String message);

        void onStatementSmsSend(String message);
    }

    public interface AccountsCallback {
        void onAccessTokenExpired(boolean isExpired);

        void onAccountSuccess(ArrayList<AccountDetail> response);

        void onAccountFailed(String message);
    }
}

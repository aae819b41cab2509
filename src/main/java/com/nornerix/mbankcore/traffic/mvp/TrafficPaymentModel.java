/*
 * Fetches traffic chit details, pays a chit and loads the user's accounts through Retrofit, and
 * reports each outcome to a callback interface the caller supplies. Every request reads the first
 * stored TokenResponse from the DaoSession for its access token, so a token must already be saved
 * before any method is called. All three responses are sorted the same way: a 2xx body leads to
 * success or to a failure message, a non-2xx body is parsed with the shared Retrofit instance, and
 * a transport failure reports a fixed network error text. Accounts are cached in the AccountDetail
 * table and served from there when present.
 */
package com.nornerix.mbankcore.traffic.mvp;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.traffic.pojo.ChitHashResponse;
import com.nornerix.mbankcore.traffic.pojo.ChitPaymentResponse;
import com.nornerix.mbankcore.traffic.pojo.ChitResponse;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TrafficPaymentModel {
    /**
     * Built from the shared Retrofit instance in the constructor; all three requests go through
     * it.
     */
    NetworkService networkService;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Kept so that non-2xx error bodies are converted with the same Retrofit setup that created
     * networkService.
     */
    Retrofit retrofit;

    public TrafficPaymentModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getChitDetails(String chitNumber, String serviceIdentifier, String fiscalYear, final ChitCallBack callBack) {
        if (Utility.isNetworkConnected()) {
            // get(0) throws if no token has been stored, so one must have been saved earlier.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String accessToken = Utility.getToken(tokenResponse);
            Call<ChitResponse> chitResponseCall = networkService.getChitResponse(accessToken, serviceIdentifier, chitNumber, fiscalYear);
            chitResponseCall.enqueue(new Callback<ChitResponse>() {
                @Override
                public void onResponse(Call<ChitResponse> call, Response<ChitResponse> response) {
                    if (response.isSuccessful()) {
                        // The status is compared case-insensitively, so "SUCCESS" also counts.
                        // Only then is the hash response from the details handed on; any other
                        // status passes on the body's message.
                        if (response.body().getStatus().equalsIgnoreCase("success"))
                            callBack.onChitResponseSuccess(response.body().getDetails().getHashResponse());
                        else callBack.onChitRespomseFailed(response.body().getMessage());
                    } else {
                        // A non-2xx body that parses as OauthError means the token was rejected.
                        // Any other unparsed error falls back to the error body's text.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callBack.onChitRespomseFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            callBack.onAccessTokenExpired(true);
                        } else {
                            callBack.onChitRespomseFailed(Utility.getErrorMessage(response.errorBody()));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ChitResponse> call, Throwable t) {
                    // onFailure means no HTTP response arrived at all, unlike the non-2xx branch
                    // above.
                    callBack.onChitRespomseFailed("Network Connection Error");
                }
            });
        } else {
            // Without a connection no request is made, and the caller is sent down the
            // token-expired path with true.
            callBack.onAccessTokenExpired(true);
        }
    }

    public void getAccounts(final AccountsCallback callback) {
        final AccountDetailDao accountDetailDao = daoSession.getAccountDetailDao();
        ArrayList<AccountDetail> accountDetails = (ArrayList<AccountDetail>) accountDetailDao.loadAll();
        // The server is asked only when the table is empty or the preference reports a first call.
        // Otherwise the else branch returns the stored list synchronously, without reading the
        // token or making a request. This method has no connectivity check.
        if (accountDetails.isEmpty() || tmkSharedPreferences.isAccountsFirstCall()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String accessToken = Utility.getToken(tokenResponse);
            Call<AccountResponse> accountResponseCall;
            // The client value sent depends on this flag: it is either the client from the first
            // SmsTokenDetails row, which must then exist, or the fixed Constant.CLIENT_ID.
            if (Constant.IS_GOODWILL) {
                SmsTokenDetails smsTokenDetails = daoSession.getSmsTokenDetailsDao().loadAll().get(0);
                String client = smsTokenDetails.getClient();
                accountResponseCall = networkService.getAccounts(accessToken, client);
            } else {
                accountResponseCall = networkService.getAccounts(accessToken, Constant.CLIENT_ID);
            }
            accountResponseCall.enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        ArrayList<AccountDetail> accountDetails = response.body().getDetails();
                        // Rows with the same key are overwritten in one transaction, but rows the
                        // server no longer returns stay in the table.
                        accountDetailDao.insertOrReplaceInTx(accountDetails);
                        callback.accountsSuccess(accountDetails);
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callback.accountsFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.accountsFailed(Utility.getErrorMessage(response.errorBody()));
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // A network failure does not fall back to the cached list, even when that list
                    // is non-empty.
                    callback.accountsFailed("Network Connection Error");
                }
            });
        } else {
            // Cached rows are passed on as loaded, with no request made.
            callback.accountsSuccess(accountDetails);
        }
    }

    /**
     * serviceIdentifier, accountNumber and mPin are forwarded unchanged with requestBody. Building
     * them is the caller's job.
     */
    public void payTrafficChit(final String amount, final String serviceIdentifier, final String accountNumber,
                               final String mPin, final JsonObject requestBody, final ChitPaymentCallBack callBack) {
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            final String accessToken = Utility.getToken(tokenResponse);
            Call<ChitPaymentResponse> chitPaymentResponseCall = networkService.payTrafficChit(accessToken, serviceIdentifier, amount, accountNumber, mPin, requestBody);
            chitPaymentResponseCall.enqueue(new Callback<ChitPaymentResponse>() {
                @Override
                public void onResponse(Call<ChitPaymentResponse> call, Response<ChitPaymentResponse> response) {
                    if (response.isSuccessful()) {
                        // Success is decided by a non-null ebpnumber rather than by a status
                        // field. A 2xx body without one is reported as a failure with its message.
                        if (response.body().getEbpnumber() != null)
                            callBack.onChitPaymentSuccess(response.body());
                        else
                            callBack.onChitPaymentFailed(response.body().getMessage());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callBack.onChitPaymentFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            callBack.onAccessTokenExpired(true);
                        } else {
                            callBack.onChitPaymentFailed(Utility.getErrorMessage(response.errorBody()));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ChitPaymentResponse> call, Throwable t) {
                    callBack.onChitPaymentFailed("Network Connection Error");
                }
            });
        } else {
            callBack.onAccessTokenExpired(true);
        }

    }

    /**
     * The isExpired flag passed to onAccessTokenExpired is true for both chit calls and false for
     * accounts.
     */
    interface ChitPaymentCallBack {
        void onAccessTokenExpired(boolean isExpired);

        void onChitPaymentSuccess(ChitPaymentResponse body);

        void onChitPaymentFailed(String message);
    }

    /**
     * This interface is public, unlike the two chit callbacks, which are package-private and can
     * only be implemented inside this package.
     */
    public interface AccountsCallback {
        void accountsSuccess(ArrayList<AccountDetail> accountDetails);

        void accountsFailed(String errorBody);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * onChitResponseSuccess receives only the ChitHashResponse from the body's details, not the
     * whole ChitResponse.
     */
    interface ChitCallBack {
        void onChitResponseSuccess(ChitHashResponse body);

        void onChitRespomseFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }
}

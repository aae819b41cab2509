/*
 * Turns the presenter's two requests into calls on AccountsCallback or BalanceCallback. Both
 * request methods read the first stored token from the DAO session. A non-success HTTP reply is
 * sorted into three outcomes through Utility.getErrorObjectFromResponse: an ErrorResponse message,
 * an expired token for an OauthError, or the raw error body. Retrofit's enqueue delivers these
 * callbacks asynchronously. The offline balance path instead goes through SmsHelper and reports
 * back through its own callback.
 */
package com.nornerix.mbankcore.banking.balanceInquiry.mvp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Loads the accounts (stored ones first) and requests an account's balance. Offline, the balance
 * request is sent by SMS.
 */
public class BalanceInquiryModel {

    /**
     * Built from the shared Retrofit instance in the constructor. The same Retrofit is kept to
     * convert error bodies.
     */
    private final NetworkService networkService;
    private final Retrofit retrofit;
    private final DaoSession daoSession;
    private final Context context;

    public BalanceInquiryModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Stored accounts are used when there are any; otherwise they are fetched, which needs a
     * connection and a stored token.
     */
    public void getAccounts(final AccountsCallback callback) {
        // An empty table sends the method to the network path.
        List<AccountDetail> accountList = daoSession.getAccountDetailDao().loadAll();
        if (!accountList.isEmpty()) {
            // Stored accounts are copied into an ArrayList because the callback takes that type.
            callback.onAccountSuccess(new ArrayList<>(accountList));
        } else if (Utility.isNetworkConnected()) {
            // Expects at least one stored token. With none, get(0) throws before any request is
            // sent.
            TokenResponse token = daoSession.getTokenResponseDao().loadAll().get(0);
            // When IS_GOODWILL is set, the client id is read from the first stored SMS token
            // details instead of Constant.CLIENT_ID, so that table also must not be empty.
            String client = Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID;
            networkService.getAccounts(Utility.getToken(token), client).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(@NonNull Call<AccountResponse> call, @NonNull Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        // Accounts fetched here go to the callback as the server sent them and are
                        // not written to the DAO in this method.
                        callback.onAccountSuccess(response.body().getDetails());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callback.onAccountFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            // true is passed as the expired flag, and the presenter forwards it to
                            // the view's accessTokenFailed.
                            callback.onAccessTokenExpired(true);
                        } else {
                            String message;
                            try {
                                // The raw error body becomes the message shown to the user.
                                // Reading it can throw, which drops to the fixed text.
                                message = response.errorBody().string();
                            } catch (Exception e) {
                                message = "Failed to get accounts";
                            }
                            callback.onAccountFailed(message);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AccountResponse> call, @NonNull Throwable t) {
                    // Transport failures such as timeouts or DNS errors end here with the same
                    // fixed message as the offline case.
                    callback.onAccountFailed("Failed to get accounts");
                }
            });
        } else {
            // With no stored accounts and no connection, the lookup fails at once without a
            // request.
            callback.onAccountFailed("Failed to get accounts");
        }
    }

    /**
     * Online, it asks the server for the balance of accountDetail's account number with the given
     * PIN. Offline, it sends a balance SMS for that account number, and the PIN is not used.
     * Exactly one BalanceCallback method fires for each call.
     */
    public void getBalance(AccountDetail accountDetail, String mPin, final BalanceCallback callback) {
        if (Utility.isNetworkConnected()) {
            // Expects at least one stored token, as in getAccounts.
            TokenResponse token = daoSession.getTokenResponseDao().loadAll().get(0);
            networkService.getBalance(Utility.getToken(token), accountDetail.getAccountNumber(), mPin).enqueue(new Callback<BalanceResponse>() {
                @Override
                public void onResponse(@NonNull Call<BalanceResponse> call, @NonNull Response<BalanceResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onBalanceSuccess(response.body());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callback.onBalanceFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            String message;
                            try {
                                // The raw error body becomes the shown message, with a fixed
                                // fallback when reading it throws.
                                message = response.errorBody().string();
                            } catch (Exception e) {
                                message = "Failed to get balance";
                            }
                            callback.onBalanceFailed(message);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BalanceResponse> call, @NonNull Throwable t) {
                    // A transport failure reports a connection error rather than the fixed "Failed
                    // to get balance" text used above.
                    callback.onBalanceFailed("Network Connection Error");
                }
            });
        } else {
            // Offline, the request goes by SMS. The composed text is built by SmsHelper from the
            // DAO session and the account number.
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            String sms = smsHelper.composeBalanceSms(daoSession, accountDetail.getAccountNumber());
            smsHelper.sendSMS(sms, new SmsHelper.SmsCallback() {
                @Override
                public void onSmsSent(String message) {
                    // A sent SMS is not a balance, so it gets its own callback instead of
                    // onBalanceSuccess. The reply arrives outside this flow.
                    callback.onBalanceSmsSent(message);
                }

                @Override
                public void onSmsFailed(String message) {
                    callback.onBalanceFailed(message);
                }
            });
        }
    }

    /**
     * Exactly one of its methods is called for each getAccounts call.
     */
    public interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accountDetails);

        void onAccountFailed(String message);

        /**
         * Declared with the same signature in both callback interfaces, so one implementing method
         * serves both.
         */
        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Exactly one of its methods is called for each getBalance call.
     */
    public interface BalanceCallback {
        void onBalanceSuccess(BalanceResponse balanceResponse);

        void onBalanceFailed(String message);

        void onBalanceSmsSent(String message);

        void onAccessTokenExpired(boolean isExpired);
    }
}

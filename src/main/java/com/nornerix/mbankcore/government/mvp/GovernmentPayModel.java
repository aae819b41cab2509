/*
 * Fetches government revenue details for a voucher and then posts the matching payment, reporting
 * each outcome through one of two nested callback interfaces. The constructor builds a
 * NetworkService from the shared Retrofit instance. Both request methods first check connectivity,
 * then turn the first stored TokenResponse into credentials and enqueue an asynchronous call.
 * Every response is sorted into one of five outcomes: success, a server ErrorResponse message, an
 * OauthError reported as an expired token, a generic failure, or a transport failure. Nothing is
 * returned directly, so callers must wait for a callback before acting on the result.
 */
package com.nornerix.mbankcore.government.mvp;

import android.content.Context;

import com.nornerix.mbankcore.government.pojo.GovernmentRevenueDetails;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenuePayResponse;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenueResponse;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GovernmentPayModel {
    private Context context;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    /**
     * Kept after construction because error bodies are converted with this same instance in
     * Utility.getErrorObjectFromResponse.
     */
    private final Retrofit retrofit;
    private NetworkService networkService;

    public GovernmentPayModel(final DaoSession daoSession, final TmkSharedPreferences tmkSharedPreferences, final Context context) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.context = context;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Requests the details for a service code, voucher and amount. The result arrives later on the
     * Retrofit callback, so the method returns at once. When offline, onDetailsFetchedFailed fires
     * immediately and no request is sent.
     */
    public void getGovernmentRevenueDetails(String serviceCode, final String voucherCode, String amount, final GovernmentRevenueDetailCallback detailCallback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenResponses = daoSession.getTokenResponseDao().loadAll();
            // Requires at least one stored token, because the first row loaded becomes the
            // credentials. With an empty table, get(0) throws before any callback runs.
            String credentials = Utility.getToken(tokenResponses.get(0));
            networkService.getGovernmentPayDetails(credentials, serviceCode, voucherCode, amount).enqueue(new Callback<GovernmentRevenueResponse>() {
                @Override
                public void onResponse(Call<GovernmentRevenueResponse> call, Response<GovernmentRevenueResponse> response) {
                    if (response.isSuccessful()) {
                        // Adds the voucher code to the returned hash map under the key
                        // "voucherCode", so the later pay request can carry it with the other
                        // fields.
                        response.body().getDetails().getHashResponse().put("voucherCode", voucherCode);
                        detailCallback.onDetailsFetched(response.body().getDetails());
                    } else {
                        // A non-2xx body is parsed as either an ErrorResponse that carries a
                        // message or an OauthError. Any other result falls through to the generic
                        // message below.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            detailCallback.onDetailsFetchedFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            // An OAuth error is reported as an expired token, with no message, so
                            // the caller takes its token-expiry path instead of showing text.
                            detailCallback.onAccessTokenExpired(true);
                        } else {
                            detailCallback.onDetailsFetchedFailed("Something went wrong. please try again");
                        }
                    }
                }

                @Override
                public void onFailure(Call<GovernmentRevenueResponse> call, Throwable t) {
                    // Retrofit calls onFailure when no HTTP response was obtained, such as on an
                    // I/O error, so there is no body to inspect here.
                    detailCallback.onDetailsFetchedFailed("Network Connection Error");
                }
            });
        } else {
            detailCallback.onDetailsFetchedFailed("Please check your internet and try again");
        }
    }

    /**
     * Posts the payment against the selected account's number, with the mPin and the extra fields
     * map. Like the details call, it returns at once and reports through
     * PayGovernmentRevenueCallback, using the same offline check and token precondition.
     */
    public void payGovernmentRevenue(String serviceCode, final String amount, AccountDetail selectedAccount, final String mPin, final HashMap<String, String> fields, final PayGovernmentRevenueCallback detailCallback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenResponses = daoSession.getTokenResponseDao().loadAll();
            String credentials = Utility.getToken(tokenResponses.get(0));

            networkService.postGovernmentRevenuePay(credentials, serviceCode
                    , amount, selectedAccount.getAccountNumber(), mPin, fields)
                    .enqueue(new Callback<GovernmentRevenuePayResponse>() {
                        @Override
                        public void onResponse(Call<GovernmentRevenuePayResponse> call, Response<GovernmentRevenuePayResponse> response) {
                            if (response.isSuccessful()) {
                                GovernmentRevenuePayResponse payResponse = new GovernmentRevenuePayResponse();
                                payResponse.setAmount(amount);
                                // The success callback receives the parsed server body unchanged.
                                detailCallback.governmentRevenuePaySuccess(response.body());
                            } else {
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorObject instanceof ErrorResponse) {
                                    detailCallback.governmentRevenuePayFailed(((ErrorResponse) errorObject).getMessage());
                                } else if (errorObject instanceof OauthError) {
                                    detailCallback.onAccessTokenExpired(true);
                                } else {
                                    detailCallback.governmentRevenuePayFailed("Something went wrong. please try again");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<GovernmentRevenuePayResponse> call, Throwable t) {
                            detailCallback.governmentRevenuePayFailed("Network Connection Error");
                        }
                    });
        } else {
            detailCallback.governmentRevenuePayFailed("Please check your internet and try again");
        }
    }

    /**
     * Receives the results of getGovernmentRevenueDetails, one method per request. Retrofit on
     * Android delivers these on the main thread, so implementations may touch views directly.
     */
    public interface GovernmentRevenueDetailCallback {
        void onDetailsFetched(GovernmentRevenueDetails data);

        void onDetailsFetchedFailed(String error);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Receives the results of payGovernmentRevenue, split the same way as the detail callback,
     * including the token-expiry case.
     */
    public interface PayGovernmentRevenueCallback {
        void governmentRevenuePaySuccess(GovernmentRevenuePayResponse payResponse);

        void governmentRevenuePayFailed(String failMsg);

        void onAccessTokenExpired(boolean isExpired);
    }
}

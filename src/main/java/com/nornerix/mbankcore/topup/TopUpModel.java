/*
 * Wraps the Retrofit NetworkService and the local DAO session for the top-up and bill screens.
 * Each network method first checks connectivity and fails at once with a fixed message when
 * offline. Otherwise it enqueues a request carrying the stored access token and maps the answer to
 * one of three outcomes. Those are success with the body, failure with a message, or
 * onAccessTokenExpired(true) when the error body parses as OauthError. Accounts are cached in the
 * database, and a shared-preference flag decides when they are fetched again.
 */
package com.nornerix.mbankcore.topup;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.model.WlinkPackageDetail;
import com.nornerix.mbankcore.model.WlinkPackageResponse;
import com.nornerix.mbankcore.model.khanePani.KhanePaniBill;
import com.nornerix.mbankcore.model.khanePani.KhanePaniBillResponse;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounterRespone;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.wlink.WLinkPayResponse;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Network and local-storage calls shared by the top-up and bill payment screens. Every result
 * arrives through the callback passed in.
 */
public class TopUpModel {

    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final Context context;
    /**
     * Kept, besides building networkService, so that each non-2xx response body can be converted
     * through Utility.getErrorObjectFromResponse.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public TopUpModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Reads the first stored TokenResponse row each time a request is built. At least one row must
     * exist, since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private String getToken() {
        TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
        return Utility.getToken(tokenResponse);
    }

    /**
     * Serves the stored accounts; the server is asked only when none are stored or the
     * first-call preference is set.
     */
    public void getAccounts(final AccountsCallback callback) {
        // Loads the stored accounts first; they decide whether a request is needed and serve as
        // the offline fallback.
        final AccountDetailDao accountDetailDao = daoSession.getAccountDetailDao();
        ArrayList<AccountDetail> accountDetails = new ArrayList<>(accountDetailDao.loadAll());
        // Cache hit: with, say, three stored accounts and the first-call flag cleared, the
        // callback gets those three and no request is sent.
        if (!accountDetails.isEmpty() && !tmkSharedPreferences.isAccountsFirstCall()) {
            callback.accountsSuccess(accountDetails);
            return;
        }
        // When offline, stored accounts are served even if the first-call flag asks for a refresh;
        // only an empty store fails.
        if (!Utility.isNetworkConnected()) {
            if (!accountDetails.isEmpty()) {
                callback.accountsSuccess(accountDetails);
            } else {
                callback.accountsFailed("Please check your internet and try again");
            }
            return;
        }
        String client;
        // In the IS_GOODWILL build the client value comes from the first stored SmsTokenDetails
        // row, which must exist for get(0) to succeed. Other builds use the fixed CLIENT_ID.
        if (Constant.IS_GOODWILL) {
            SmsTokenDetails smsTokenDetails = daoSession.getSmsTokenDetailsDao().loadAll().get(0);
            client = smsTokenDetails.getClient();
        } else {
            client = Constant.CLIENT_ID;
        }
        networkService.getAccounts(getToken(), client).enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                // A 2xx answer with no body or no details list is treated as failure, not as an
                // empty account list.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    ArrayList<AccountDetail> details = response.body().getDetails();
                    // Rows are inserted or replaced by key and nothing is deleted, so stored
                    // accounts absent from this response stay in the table.
                    accountDetailDao.insertOrReplaceInTx(details);
                    // The flag is cleared only after a successful save, so a failed refresh leaves
                    // it set and the next call asks the server again.
                    tmkSharedPreferences.setAccountsFirstCall(false);
                    callback.accountsSuccess(details);
                } else if (response.isSuccessful()) {
                    callback.accountsFailed("Failed to get accounts");
                } else {
                    // For non-2xx answers an ErrorResponse supplies the server's own message, an
                    // OauthError reports an expired token, and any other body falls back to the
                    // generic text.
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        callback.accountsFailed(((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.accountsFailed("Failed to get accounts");
                    }
                }
            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {
                // Called for I/O or conversion failures, where no HTTP answer is available.
                callback.accountsFailed("Network Connection Error");
            }
        });
    }

    /**
     * Favourites are kept only on the device, in the stored service row.
     */
    public void setFavourite(ServiceDetail serviceDetail, boolean favourite, final FavouriteCallback callback) {
        // Rejects a null service before it is mutated and stored.
        if (serviceDetail == null) {
            callback.onFavouriteFailed("Service not found");
            return;
        }
        // The caller's object is changed in place and then written as a whole row, so the
        // in-memory service and the stored one agree afterwards.
        serviceDetail.setFavourite(favourite);
        daoSession.getServiceDetailDao().insertOrReplace(serviceDetail);
        // Runs synchronously on the caller's thread; this method never calls onAccessTokenExpired.
        callback.onFavourite(favourite ? "Added to favourites" : "Removed from favourites");
    }

    public void getKhanePaniCounters(final KhanePaniCounterCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onKhanePaniCountersFailed("Please check your internet and try again");
            return;
        }
        // Unlike the other requests here, this one is sent without getToken().
        networkService.getKhanePaniCounters().enqueue(new Callback<KhanePaniCounterRespone>() {
            @Override
            public void onResponse(Call<KhanePaniCounterRespone> call, Response<KhanePaniCounterRespone> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<KhanePaniCounter> counters = response.body().getDetails();
                    // A null details list is turned into an empty list, so the callback never
                    // receives null on success.
                    callback.onKhanePaniCountersFetched(counters != null ? counters : new ArrayList<KhanePaniCounter>());
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        callback.onKhanePaniCountersFailed(((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.onKhanePaniCountersFailed("Unable to get counters");
                    }
                }
            }

            @Override
            public void onFailure(Call<KhanePaniCounterRespone> call, Throwable t) {
                callback.onKhanePaniCountersFailed("Network Connection Error");
            }
        });
    }

    /**
     * monthId is passed through unchanged with the customer code and counter to select the bill.
     */
    public void getKhanePaniBull(String customerCode, String counter, int monthId, final KhanePaniBillCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onKhanePaniBillFailed("Please check your internet and try again");
            return;
        }
        networkService.getKhanePaniBill(getToken(), customerCode, counter, monthId).enqueue(new Callback<KhanePaniBillResponse>() {
            @Override
            public void onResponse(Call<KhanePaniBillResponse> call, Response<KhanePaniBillResponse> response) {
                // A 2xx answer without a bill detail reports "Bill not found" rather than an error
                // body.
                if (response.isSuccessful() && response.body() != null && response.body().getDetail() != null) {
                    callback.onKhanePaniBillFetched(response.body().getDetail());
                } else if (response.isSuccessful()) {
                    callback.onKhanePaniBillFailed("Bill not found");
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        callback.onKhanePaniBillFailed(((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.onKhanePaniBillFailed("Unable to get bill");
                    }
                }
            }

            @Override
            public void onFailure(Call<KhanePaniBillResponse> call, Throwable t) {
                callback.onKhanePaniBillFailed("Network Connection Error");
            }
        });
    }

    public void payKhanePaniBill(double amount, String customerCode, String counter, String accountNumber, String mPin,
                                 final KhanePaniPaymentCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onKhanePaniPayFailed("Please check your internet and try again");
            return;
        }
        // The amount goes out in Java's double-to-string form; for example 1250 becomes "1250.0"
        // and 1250.5 becomes "1250.5".
        networkService.payKhanePaniBill(getToken(), String.valueOf(amount), customerCode, counter, accountNumber, mPin)
                .enqueue(new Callback<NeaPayResponse>() {
                    @Override
                    public void onResponse(Call<NeaPayResponse> call, Response<NeaPayResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onKhanePaniPaid(response.body());
                        } else {
                            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (error instanceof ErrorResponse) {
                                callback.onKhanePaniPayFailed(((ErrorResponse) error).getMessage());
                            } else if (error instanceof OauthError) {
                                callback.onAccessTokenExpired(true);
                            } else {
                                callback.onKhanePaniPayFailed("Unable to pay the bill");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NeaPayResponse> call, Throwable t) {
                        callback.onKhanePaniPayFailed("Network Connection Error");
                    }
                });
    }

    /**
     * serviceDetail and accountDetail are dereferenced without checks, so both must be non-null.
     */
    public void topUp(ServiceDetail serviceDetail, AccountDetail accountDetail, String phoneNumber, String amount, String mPin,
                      final TopUpCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onTopUpFailed("Please check your internet and try again");
            return;
        }
        // Sends the service identifier, amount, account number, phone and PIN; the answer is
        // handled by the shared topUpCallback.
        networkService.topUp(getToken(), serviceDetail.getUniqueIdentifier(), amount, accountDetail.getAccountNumber(), phoneNumber, mPin)
                .enqueue(topUpCallback(callback));
    }

    public void subisuPay(ServiceDetail serviceDetail, AccountDetail accountDetail, String customerId, String phoneNumber,
                          String amount, String mPin, final TopUpCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onTopUpFailed("Please check your internet and try again");
            return;
        }
        // Same flow as topUp with the customer id added, and the same answer handling.
        networkService.subisuPay(getToken(), serviceDetail.getUniqueIdentifier(), amount, accountDetail.getAccountNumber(), customerId, phoneNumber, mPin)
                .enqueue(topUpCallback(callback));
    }

    /**
     * Builds a fresh Retrofit callback per request that translates the HTTP outcome into the
     * caller's TopUpCallback.
     */
    private Callback<TopUpResponse> topUpCallback(final TopUpCallback callback) {
        return new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                // A 2xx answer with a body is success whatever its content; any status inside the
                // body is left to the caller.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onTopUpSuccess(response.body());
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        callback.onTopUpFailed(((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.onTopUpFailed("Unable to perform top up");
                    }
                }
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                callback.onTopUpFailed("Network Connection Error");
            }
        };
    }

    /**
     * Fetches packages for one username under the given service identifier.
     */
    public void getWlinkPackages(String username, String serviceIdentifier, final WlinkPackagesCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onPackagesFailed("Please check your internet and try again");
            return;
        }
        networkService.getWlinkPackages(getToken(), username, serviceIdentifier).enqueue(new Callback<WlinkPackageResponse>() {
            @Override
            public void onResponse(Call<WlinkPackageResponse> call, Response<WlinkPackageResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    callback.onPackagesReceived(response.body().getDetails());
                } else if (response.isSuccessful()) {
                    // On a 2xx answer without details, the body's own message is preferred when
                    // present, else the generic text.
                    callback.onPackagesFailed(response.body() != null && response.body().getMessage() != null
                            ? response.body().getMessage() : "Unable to get packages");
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        callback.onPackagesFailed(((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.onPackagesFailed("Unable to get packages");
                    }
                }
            }

            @Override
            public void onFailure(Call<WlinkPackageResponse> call, Throwable t) {
                callback.onPackagesFailed("Network Connection Error");
            }
        });
    }

    public void payWlink(ServiceDetail serviceDetail, AccountDetail accountDetail, String username, String amount, String mPin,
                         HashMap<String, String> params, final WlinkPayCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onWlinkPayFailed("Please check your internet and try again");
            return;
        }
        // A null params map is replaced by an empty one, so the request always carries a map.
        networkService.worldLinPay(getToken(), serviceDetail.getUniqueIdentifier(), username, amount, accountDetail.getAccountNumber(), mPin,
                params != null ? params : new HashMap<String, String>()).enqueue(new Callback<WLinkPayResponse>() {
            @Override
            public void onResponse(Call<WLinkPayResponse> call, Response<WLinkPayResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onWlinkPaySuccess(response.body());
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        callback.onWlinkPayFailed(((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.onWlinkPayFailed("Unable to perform payment");
                    }
                }
            }

            @Override
            public void onFailure(Call<WLinkPayResponse> call, Throwable t) {
                callback.onWlinkPayFailed("Network Connection Error");
            }
        });
    }

    /**
     * Each callback interface pairs success and failure methods with onAccessTokenExpired, which
     * this model only ever calls with true.
     */
    public interface AccountsCallback {
        void accountsSuccess(ArrayList<AccountDetail> accountDetails);

        void accountsFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface FavouriteCallback {
        void onFavourite(String msg);

        void onFavouriteFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface KhanePaniCounterCallback {
        void onKhanePaniCountersFetched(List<KhanePaniCounter> khanePaniCounters);

        void onKhanePaniCountersFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface KhanePaniBillCallback {
        void onKhanePaniBillFetched(KhanePaniBill khanePaniBill);

        void onKhanePaniBillFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface KhanePaniPaymentCallback {
        void onKhanePaniPaid(NeaPayResponse response);

        void onKhanePaniPayFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface TopUpCallback {
        void onTopUpSuccess(TopUpResponse topUpResponse);

        void onTopUpFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface WlinkPackagesCallback {
        void onPackagesReceived(WlinkPackageDetail packageDetail);

        void onPackagesFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface WlinkPayCallback {
        void onWlinkPaySuccess(WLinkPayResponse response);

        void onWlinkPayFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }
}

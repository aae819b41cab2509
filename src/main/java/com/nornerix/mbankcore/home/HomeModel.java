/*
 * Each public method makes one Retrofit call through a NetworkService created once in the
 * constructor, and reports only through its own callback interface, never by return value. Each
 * one checks connectivity first and, when offline, either fails at once or serves a local copy:
 * DAO tables for services and accounts, JSON in preferences for user details and banking services.
 * Most non-2xx responses are decoded with Utility.getErrorObjectFromResponse; an OauthError sets
 * the token-expired flag in preferences before the callback's expiry method runs, and other errors
 * become the server message or a fixed text.
 */
package com.nornerix.mbankcore.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.home.graph.model.GraphResponseDetail;
import com.nornerix.mbankcore.home.graph.model.GraphStatementModel;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.home.model.BankingServiceResponse;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.BannerResponse;
import com.nornerix.mbankcore.model.Category;
import com.nornerix.mbankcore.model.CategoryResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.FooterBannerResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.ServiceDetailDao;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.AccountDetailsResponse;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Data layer for the home screen: services, banners, customer details, the balance graph,
 * accounts, categories and the bank's app services. Requests that need a token read it from the
 * first stored TokenResponse.
 */
public class HomeModel implements BaseModel {

    /**
     * Source of the stored token, the cached services and accounts, and the SMS token details read
     * when Constant.IS_GOODWILL is set.
     */
    private final DaoSession daoSession;
    /**
     * Receives the token-expired flag and the JSON copies of user details and banking services.
     */
    private final TmkSharedPreferences tmkSharedPreferences;
    /**
     * Kept beside networkService because it is passed to Utility.getErrorObjectFromResponse to
     * decode error bodies.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public HomeModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        // The Retrofit comes from NetworkUtil.getInstance(); networkService is created from it
        // once here, not per request.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /** The stored session's header, or null once a logout has cleared it (the bank then refuses). */
    private String getToken() {
        // Only the first stored row is read, even if the table holds several.
        List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
        return tokens.isEmpty() ? null : Utility.getToken(tokens.get(0));
    }

    /**
     * Offline with cached services, the cache is returned. Otherwise the services are fetched and
     * stored, keeping each stored row's favourite flag.
     */
    public void getServices(final ServicesCallback callback, String device) {
        // Services are loaded before the connectivity check so the offline branch can return them.
        final ServiceDetailDao serviceDetailDao = daoSession.getServiceDetailDao();
        List<ServiceDetail> services = serviceDetailDao.loadAll();
        // The cache is returned only when offline and non-empty; offline with an empty table still
        // falls through to the request.
        if (!Utility.isNetworkConnected() && !services.isEmpty()) {
            // Copied into an ArrayList because the callback takes that type while loadAll returns
            // a List.
            callback.serviceFetched(new ArrayList<>(services));
            return;
        }
        networkService.getServices(getToken(), device).enqueue(new Callback<ServiceResponse>() {
            @Override
            public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                if (response.isSuccessful()) {
                    ArrayList<ServiceDetail> serviceDetails = response.body().getDetails();
                    if (serviceDetails != null) {
                        for (ServiceDetail serviceDetail : serviceDetails) {
                            // Merge by id: the server row overwrites the stored one but keeps its
                            // favourite flag, so a refresh does not reset favourites; rows not
                            // stored yet are inserted with the flag the server sent. Stored
                            // services missing from the response are not deleted, so the cache can
                            // hold entries the server no longer lists.
                            ServiceDetail stored = serviceDetailDao.load(serviceDetail.getId());
                            if (stored != null) {
                                serviceDetail.setFavourite(stored.isFavourite());
                                serviceDetailDao.update(serviceDetail);
                            } else {
                                serviceDetailDao.insertOrReplace(serviceDetail);
                            }
                        }
                        // The caller gets the server list with the merged favourite flags already
                        // set on its objects.
                        callback.serviceFetched(serviceDetails);
                    } else {
                        // A successful response without details is reported as failure, not as an
                        // empty list.
                        callback.serviceFetchFailed("No services available");
                    }
                } else {
                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                    // The expired flag is written to preferences before the callback runs, so it
                    // is already set when the caller reacts.
                    if (errorObject instanceof OauthError) {
                        tmkSharedPreferences.setTokenExpired(true);
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.serviceFetchFailed("Unable to get services");
                    }
                }
            }

            @Override
            public void onFailure(Call<ServiceResponse> call, Throwable t) {
                // The same fixed text is reported whatever the Throwable was.
                callback.serviceFetchFailed("Network Connection Error");
            }
        });
    }

    /**
     * Banners are requested with the client id only and no token, so this method has no
     * token-expiry path.
     */
    public void getBannerImages(final BannerCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onBannerFetchFailed("No internet connection in the device.");
            return;
        }
        networkService.getBannerImage(Constant.CLIENT_ID).enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                if (response.isSuccessful()) {
                    callback.onBannerFetched(response.body().getDetails());
                } else {
                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                    // An error body that decodes to ErrorResponse passes its message through;
                    // anything else gets the fixed text.
                    if (errorObject instanceof ErrorResponse) {
                        callback.onBannerFetchFailed(((ErrorResponse) errorObject).getMessage());
                    } else {
                        callback.onBannerFetchFailed("Unable to get banner images");
                    }
                }
            }

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {
                callback.onBannerFetchFailed("Network Connection Error");
            }
        });
    }

    /**
     * Unlike getBannerImages, this request sends the token, so an OauthError marks it expired
     * here.
     */
    public void getHtBannerImages(final HtBannerCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onHtBannerFetchFailed("No internet connection in the device.");
            return;
        }
        networkService.getHTbannerImage(getToken()).enqueue(new Callback<FooterBannerResponse>() {
            @Override
            public void onResponse(Call<FooterBannerResponse> call, Response<FooterBannerResponse> response) {
                if (response.isSuccessful()) {
                    callback.onHtBannerFetched(response.body().getDetails());
                } else {
                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (errorObject instanceof OauthError) {
                        tmkSharedPreferences.setTokenExpired(true);
                        callback.onAccessTokenExpired(true);
                    } else if (errorObject instanceof ErrorResponse) {
                        callback.onHtBannerFetchFailed(((ErrorResponse) errorObject).getMessage());
                    } else {
                        callback.onHtBannerFetchFailed("Unable to get banner images");
                    }
                }
            }

            @Override
            public void onFailure(Call<FooterBannerResponse> call, Throwable t) {
                callback.onHtBannerFetchFailed("Network Connection Error");
            }
        });
    }

    /**
     * Fetches the customer with all accounts and their balances. A successful result is also
     * stored as the user details JSON in preferences; offline, that stored JSON is returned.
     */
    public void getUserDetails(final CustomerDetailsCallBack callBack) {
        // Online, the request is always made and the stored JSON is not consulted.
        if (Utility.isNetworkConnected()) {
            networkService.getAccountsDetails(getToken(), true, false).enqueue(new Callback<AccountDetailsResponse>() {
                @Override
                public void onResponse(Call<AccountDetailsResponse> call, Response<AccountDetailsResponse> response) {
                    if (response.isSuccessful()) {
                        Details details = response.body().getDetails();
                        if (details != null) {
                            // Stored before the callback so the offline branch below can return
                            // the most recent successful details.
                            tmkSharedPreferences.setUserDetails(new Gson().toJson(details));
                            callBack.accountsFetched(details);
                        } else {
                            callBack.accountsFailed("Unable to get user details");
                        }
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof OauthError) {
                            tmkSharedPreferences.setTokenExpired(true);
                            callBack.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            callBack.accountsFailed(((ErrorResponse) errorObject).getMessage());
                        } else {
                            callBack.accountsFailed("Unable to get user details");
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountDetailsResponse> call, Throwable t) {
                    callBack.accountsFailed("Network Connection Error");
                }
            });
        } else if (tmkSharedPreferences.getUserDetails() != null) {
            // Offline with stored JSON, it is parsed back into Details without any request, so the
            // data is only as fresh as the last successful fetch.
            callBack.accountsFetched(new Gson().fromJson(tmkSharedPreferences.getUserDetails(), Details.class));
        } else {
            callBack.accountsFailed("No internet connection in the device.");
        }
    }

    /**
     * Daily balances and statement rows of the given account for the balance graph.
     */
    public void getGraphData(String accountNumber, final graphCallBack callBack) {
        if (!Utility.isNetworkConnected()) {
            callBack.onStatementFetchedFailed("No internet connection in the device.");
            return;
        }
        // The account number is passed ahead of the token in this call.
        networkService.getGraphData(accountNumber, getToken()).enqueue(new Callback<GraphStatementModel>() {
            @Override
            public void onResponse(Call<GraphStatementModel> call, Response<GraphStatementModel> response) {
                if (response.isSuccessful()) {
                    // A 2xx body without details is a failure and reports the message from that
                    // same body.
                    if (response.body().getDetails() != null) {
                        callBack.onFullStatementSuccessful(response.body().getDetails());
                    } else {
                        callBack.onStatementFetchedFailed(response.body().getMessage());
                    }
                } else {
                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (errorObject instanceof OauthError) {
                        tmkSharedPreferences.setTokenExpired(true);
                        callBack.onAccessTokenExpired(true);
                    } else if (errorObject instanceof ErrorResponse) {
                        callBack.onStatementFetchedFailed(((ErrorResponse) errorObject).getMessage());
                    } else {
                        callBack.onStatementFetchedFailed("Unable to get statement");
                    }
                }
            }

            @Override
            public void onFailure(Call<GraphStatementModel> call, Throwable t) {
                callBack.onStatementFetchedFailed("Network Connection Error");
            }
        });
    }

    public void getRecentServices(final RecentServicesCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.recentserviceFetchFailed("No internet connection in the device.");
            return;
        }
        networkService.getRecentServices(getToken()).enqueue(new Callback<ServiceResponse>() {
            @Override
            public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                if (response.isSuccessful()) {
                    ArrayList<ServiceDetail> recent = response.body().getDetails();
                    // A missing list becomes an empty one, so callers get recentserviceFetched
                    // with zero items rather than a failure, unlike getServices.
                    callback.recentserviceFetched(recent != null ? recent : new ArrayList<ServiceDetail>());
                } else {
                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (errorObject instanceof OauthError) {
                        tmkSharedPreferences.setTokenExpired(true);
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.recentserviceFetchFailed("Unable to get recent services");
                    }
                }
            }

            @Override
            public void onFailure(Call<ServiceResponse> call, Throwable t) {
                callback.recentserviceFetchFailed("Network Connection Error");
            }
        });
    }

    /**
     * Fetches the accounts and replaces the stored ones with a non-empty result. Offline, the
     * stored accounts are returned.
     */
    public void getAccounts(final GetAccountsCallback callback) {
        // Loaded before the connectivity check so the offline branch can use them.
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();
        if (!Utility.isNetworkConnected()) {
            if (!accountDetails.isEmpty()) {
                callback.accountsFetched(new ArrayList<>(accountDetails));
                // useraccount always follows accountsFetched and gets the first account of the
                // same list, online or offline.
                callback.useraccount(accountDetails.get(0));
            } else {
                callback.accountsFailed("No internet connection in the device.");
            }
            return;
        }
        // With Constant.IS_GOODWILL the client comes from the first stored SMS token row;
        // otherwise the fixed Constant.CLIENT_ID is sent.
        String client = Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID;
        networkService.getAccounts(getToken(), client, true).enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                if (response.isSuccessful()) {
                    ArrayList<AccountDetail> accountDetailList = response.body().getDetails();
                    if (accountDetailList != null && !accountDetailList.isEmpty()) {
                        // The whole table is replaced, so accounts the server no longer returns
                        // disappear from the offline copy; this runs only for a non-empty list.
                        daoSession.getAccountDetailDao().deleteAll();
                        daoSession.getAccountDetailDao().insertOrReplaceInTx(accountDetailList);
                        callback.accountsFetched(accountDetailList);
                        callback.useraccount(accountDetailList.get(0));
                    } else {
                        // An empty or missing list is a failure and leaves the stored accounts
                        // untouched.
                        callback.accountsFailed("No accounts found");
                    }
                } else {
                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (errorObject instanceof OauthError) {
                        tmkSharedPreferences.setTokenExpired(true);
                        callback.onAccessTokenExpired(true);
                    } else if (errorObject instanceof ErrorResponse) {
                        callback.accountsFailed(((ErrorResponse) errorObject).getMessage());
                    } else {
                        callback.accountsFailed("Unable to get accounts");
                    }
                }
            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {
                callback.accountsFailed("Network Connection Error");
            }
        });
    }

    public void getCategoryWithServices(final CatagaoryCallBack callBack) {
        if (!Utility.isNetworkConnected()) {
            callBack.recentCategoryFetchedFailed("No internet connection in the device.");
            return;
        }
        networkService.getCategoryWiseService(getToken(), true).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getDetails() != null) {
                        callBack.recentCategoryFetchedSuccess(response.body().getDetails());
                    } else {
                        callBack.recentCategoryFetchedFailed("No categories available");
                    }
                } else {
                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (errorObject instanceof OauthError) {
                        tmkSharedPreferences.setTokenExpired(true);
                        // This callback's expiry method is sessionExpired, reached the same way as
                        // onAccessTokenExpired in the other methods.
                        callBack.sessionExpired(true);
                    } else if (errorObject instanceof ErrorResponse) {
                        callBack.recentCategoryFetchedFailed(((ErrorResponse) errorObject).getMessage());
                    } else {
                        callBack.recentCategoryFetchedFailed("Unable to get categories");
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                callBack.recentCategoryFetchedFailed("Network Connection Error");
            }
        });
    }

    /**
     * The bank's app services (dashboard entries and feature flags). A successful list is stored as
     * JSON in preferences; offline, the stored list is returned.
     */
    public void getBankingService(final OnBankingServiceFetchedCallback callback) {
        if (!Utility.isNetworkConnected()) {
            if (tmkSharedPreferences.getBankingServices() != null) {
                // The TypeToken keeps the element type, so Gson builds BankingService objects
                // instead of generic maps.
                ArrayList<BankingService> stored = new Gson().fromJson(tmkSharedPreferences.getBankingServices(),
                        new TypeToken<ArrayList<BankingService>>() {
                        }.getType());
                callback.onBankingServiceFetched(stored);
            } else {
                callback.onBankingServiceFetchedFailed("No internet connection in the device.");
            }
            return;
        }
        // Requested by client id without a token; every non-2xx response, and a 2xx without
        // details, gives the same fixed message, so this method has no token-expiry path.
        networkService.getBankingServices(Constant.CLIENT_ID).enqueue(new Callback<BankingServiceResponse>() {
            @Override
            public void onResponse(Call<BankingServiceResponse> call, Response<BankingServiceResponse> response) {
                if (response.isSuccessful() && response.body().getDetails() != null) {
                    // Saved before the callback, so the offline branch above returns this list
                    // later.
                    tmkSharedPreferences.setBankingServices(new Gson().toJson(response.body().getDetails()));
                    callback.onBankingServiceFetched(response.body().getDetails());
                } else {
                    callback.onBankingServiceFetchedFailed("Unable to get banking services");
                }
            }

            @Override
            public void onFailure(Call<BankingServiceResponse> call, Throwable t) {
                callback.onBankingServiceFetchedFailed("Network Connection Error");
            }
        });
    }

    /**
     * Each getServices call fires exactly one of these: serviceFetched from cache or server,
     * serviceFetchFailed, or onAccessTokenExpired.
     */
    public interface ServicesCallback {
        void serviceFetched(ArrayList<ServiceDetail> serviceDetails);

        void serviceFetchFailed(String error);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Has no expiry method, matching the token-free request in getBannerImages.
     */
    public interface BannerCallback {
        void onBannerFetched(List<BannerDetail> bannerUrlList);

        void onBannerFetchFailed(String error);
    }

    /**
     * Used by getHtBannerImages, which can also report token expiry.
     */
    public interface HtBannerCallback {
        void onHtBannerFetched(List<FooterBannerDetail> bannerUrlList);

        void onHtBannerFetchFailed(String error);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface TransactionCallback {
        void onFullStatementSuccess(com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details details);

        void onStatementFetchedFailed(String error);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Used by getCategoryWithServices; expiry arrives through sessionExpired.
     */
    public interface CatagaoryCallBack {
        void recentCategoryFetchedSuccess(ArrayList<Category> categories);

        void recentCategoryFetchedFailed(String error);

        void sessionExpired(boolean isExpired);
    }

    /**
     * Used by getBankingService, which reports only success or failure.
     */
    public interface OnBankingServiceFetchedCallback {
        void onBankingServiceFetched(ArrayList<BankingService> bankingServices);

        void onBankingServiceFetchedFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Named for accounts, but accountsFetched carries the customer Details from getUserDetails,
     * from the server or from the stored JSON.
     */
    public interface CustomerDetailsCallBack {
        void accountsFetched(Details details);

        void accountsFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Used by getGraphData; onFullStatementSuccessful receives the details from a successful
     * response body.
     */
    public interface graphCallBack {
        void onFullStatementSuccessful(GraphResponseDetail details);

        void onStatementFetchedFailed(String error);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Used by getRecentServices; recentserviceFetched may receive an empty list.
     */
    public interface RecentServicesCallback {
        void recentserviceFetched(ArrayList<ServiceDetail> serviceList);

        void recentserviceFetchFailed(String error);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * On success accountsFetched and then useraccount both fire; failure and expiry fire alone.
     */
    public interface GetAccountsCallback {
        void accountsFetched(ArrayList<AccountDetail> accountDetails);

        void useraccount(AccountDetail accountDetail);

        void accountsFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }
}

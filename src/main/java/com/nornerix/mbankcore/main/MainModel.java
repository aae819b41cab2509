/*
 * Loads the main-screen data (accounts, balance, services, beneficiaries and customer details) and
 * caches most results in local DAO tables. Each network path reads the first stored token to
 * authorise its request. Each method chooses between the network and the cache based on
 * connectivity and on whether the cache is empty. Results go back through the small callback
 * interfaces declared in the class, usually from inside Retrofit's enqueue callbacks. Notices that
 * were viewed on the device are reported to the server and marked viewed once the request
 * succeeds.
 */
package com.nornerix.mbankcore.main;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetailDao;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.CustomerResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.ServiceDetailDao;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.AccountDetailsResponse;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MainModel implements BaseModel {

    private static final String TAG = "MainModel";
    private final NetworkService networkService;
    private final DaoSession daoSession;
    /**
     * This is the shared Retrofit instance from NetworkUtil. It is used to create a fresh
     * NetworkService for user and customer details, and to parse error bodies.
     */
    private final Retrofit retrofit;
    private final TmkSharedPreferences tmkSharedPreferences;

    public MainModel(NetworkService networkService, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.networkService = networkService;
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
    }

    /**
     * The network is used when connected or when nothing is cached. The cache is used only when
     * offline with stored accounts, and that path never calls userAccountNum.
     */
    void getAccounts(final AccountsCallback callback) {
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();

        // The context is used only to resolve error strings.
        final Context context = tmkSharedPreferences.getContext();

        if (Utility.isNetworkConnected() || accountDetails.isEmpty()) {
            // Every network path expects at least one stored token row; get(0) on an empty token
            // table throws IndexOutOfBoundsException before any callback runs.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            // With IS_GOODWILL set, the client comes from the first stored SMS token row;
            // otherwise it is the CLIENT_ID constant. The same choice is made for beneficiaries
            // and notices.
            networkService.getAccounts(token, Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID, true).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        ArrayList<AccountDetail> accountDetailList = response.body().getDetails();
                        if (accountDetailList != null && !accountDetailList.isEmpty()) {
                            // A non-empty response replaces the whole cache, so accounts the
                            // server no longer returns disappear locally. A null or empty list
                            // leaves the old cache in place and reports failure.
                            daoSession.getAccountDetailDao().deleteAll();
                            daoSession.getAccountDetailDao().insertOrReplaceInTx(accountDetailList);
                            callback.accountsFetched(accountDetailList);
                            // userAccountNum is called after accountsFetched and carries the first
                            // account's number.
                            callback.userAccountNum(accountDetailList.get(0).getAccountNumber());
                        } else {
                            callback.accountsFailed(context.getString(R.string.get_accounts_err));
                        }
                    } else {
                        callback.accountsFailed(context.getString(R.string.get_accounts_err));
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    callback.accountsFailed("Network Connection Error");
                }
            });
        } else {
            if (!accountDetails.isEmpty()) {
                callback.accountsFetched((ArrayList<AccountDetail>) accountDetails);
            } else {
                callback.accountsFailed(context.getString(R.string.get_accounts_err));
            }
        }
    }

    /**
     * Balances are never cached. Offline the call fails at once with the balance error string, and
     * a non-2xx response gets the same string.
     */
    void getBalance(AccountDetail account, String pinCode, final BalanceCallback callback) {
        final Context context = tmkSharedPreferences.getContext();
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.getBalance(token, account.getAccountNumber(), pinCode).enqueue(new Callback<BalanceResponse>() {
                @Override
                public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
                    if (response.isSuccessful()) {
                        callback.balanceFetched(response.body());
                    } else {
                        callback.balanceFailed(context.getString(R.string.get_balance_err));
                    }
                }

                @Override
                public void onFailure(Call<BalanceResponse> call, Throwable t) {
                    callback.balanceFailed("Network Connection Error");
                }
            });
        } else {
            callback.balanceFailed(context.getString(R.string.get_balance_err));
        }
    }


    /**
     * Cached services are returned only when offline with a non-empty cache; every other case
     * fetches. The try covers only the work done before enqueue returns, and an SQLiteException
     * there is printed with no callback fired. DAO calls inside the response callback run later,
     * outside it.
     */
    void getServices(final ServicesCallback callback, String deviceId) {
       try{
        ServiceDetailDao serviceDetailDao = daoSession.getServiceDetailDao();
        ArrayList<ServiceDetail> services = (ArrayList<ServiceDetail>) serviceDetailDao.loadAll();

        if (!Utility.isNetworkConnected() && !services.isEmpty()) {
            if (!services.isEmpty()) {
                callback.servicesFetched(services);
            } else {
                callback.servicesFailed("Unable to get services");
            }
        } else {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.getServices(token, deviceId).enqueue(new Callback<ServiceResponse>() {
                @Override
                public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                    if (response.isSuccessful()) {
                        // The first-call flag is cleared on any successful response, even when the
                        // body has no details.
                        tmkSharedPreferences.setServiceFirstCall(false);
                        // save new data into DB excluding favorite
                        ArrayList<ServiceDetail> serviceDetails = response.body().getDetails();
                        if (serviceDetails != null) {

                            // The merge keeps the user's favourite flag. For example, if stored id
                            // 5 is a favourite and the server returns id 5, the new row gets
                            // favourite true before update. An unseen id 9 is inserted as sent.
                            // Services missing from the response stay in the table.
                            for (ServiceDetail serviceDetail : serviceDetails) {
                                // load the service by it's id. if it exists then update it.
                                ServiceDetail serviceDetail1 = serviceDetailDao.load(serviceDetail.getId());
                                if (serviceDetail1 != null) {
                                    // update
                                    serviceDetail.setFavourite(serviceDetail1.isFavourite());
                                    serviceDetailDao.update(serviceDetail);
                                } else {
                                    serviceDetailDao.insertOrReplace(serviceDetail);
                                }
                            }
                            // The callback gets the server list, with favourites copied over for
                            // ids already stored.
                            callback.servicesFetched(serviceDetails);

                        } else {
                            callback.servicesFailed("No services available");
                        }
                    } else {
                        callback.servicesFailed("Unable to get services");
                    }
                }

                @Override
                public void onFailure(Call<ServiceResponse> call, Throwable t) {
                    callback.servicesFailed("Network Connection Error");
                }
            });
        }
       }catch (SQLiteException ex){
           ex.printStackTrace();
       }
    }

    /**
     * A fetch happens only when connected and the cache is empty. Once any beneficiary is stored,
     * the cached list is returned without a network call, online or not.
     */
    public void getBeneficiaries(final BeneficiaryCallback callback) {
        final BeneficiaryDetailDao beneficiaryDetailDao = daoSession.getBeneficiaryDetailDao();
        List<BeneficiaryDetail> beneficiaries = beneficiaryDetailDao.loadAll();

        if (Utility.isNetworkConnected() && beneficiaries.isEmpty()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.getBeneficiaries(token, Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID)
                    .enqueue(new Callback<BeneficiariesResponse>() {
                        @Override
                        public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {
                            if (response.isSuccessful()) {
                                ArrayList<BeneficiaryDetail> beneficiaryDetails = response.body().getDetails();
                                // cache each beneficiaries;
                                if (beneficiaryDetails != null) {
                                    // Rows are inserted or replaced but never deleted. A null
                                    // details list is still passed to beneficiariesSuccess.
                                    beneficiaryDetailDao.insertOrReplaceInTx(beneficiaryDetails);
                                }
                                callback.beneficiariesSuccess(beneficiaryDetails);
                            } else {
                                callback.beneficiariesFailed("Unable to get beneficiaries");
                            }
                        }

                        @Override
                        public void onFailure(Call<BeneficiariesResponse> call, Throwable t) {
                            callback.beneficiariesFailed("Network Connection Error");
                        }
                    });
        } else {
            if (!beneficiaries.isEmpty()) {
                callback.beneficiariesSuccess((ArrayList<BeneficiaryDetail>) beneficiaries);
            } else {
                callback.beneficiariesFailed("Unable to get beneficiaries");
            }
        }
    }


    /**
     * Online, this always fetches, replaces the cached customer rows with the one returned, and
     * reports the name and mobile number. Offline, it reads the first cached row.
     */
    void getUserDetails(final UserDetailsCallback callback) {
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String accessToken = Utility.getToken(tokenResponse);
            // A new NetworkService is created from the shared Retrofit here, rather than using the
            // injected one.
            NetworkService networkService = retrofit.create(NetworkService.class);
            networkService.getCustomerDetails(accessToken).enqueue(new Callback<CustomerResponse>() {
                @Override
                public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                    if (response.isSuccessful()) {
                        CustomerDetail2 customerDetail2 = response.body().getDetails();
                        daoSession.getCustomerDetail2Dao().deleteAll();
                        daoSession.getCustomerDetail2Dao().insertOrReplaceInTx(customerDetail2);
                        callback.userDetailsFetched(customerDetail2.getFullName(), customerDetail2.getMobileNumber());
                    } else {
                        // The error body is parsed against the shared Retrofit. An OauthError is
                        // reported as token expiry, an ErrorResponse passes on its server message,
                        // and anything else gets a generic message.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            callback.userDetailsFailed(((ErrorResponse) errorObject).getMessage());
                        } else {
                            callback.userDetailsFailed("Unable to get user details");
                        }
                    }
                }

                @Override
                public void onFailure(Call<CustomerResponse> call, Throwable t) {
                    callback.userDetailsFailed("Network Connection Error");
                }
            });
        } else {
            // The offline fallback relies on the row stored by the last successful fetch; a null
            // or empty list fails.
            List<CustomerDetail2> customerDetail2List = daoSession.getCustomerDetail2Dao().loadAll();
            if (customerDetail2List == null || customerDetail2List.isEmpty()) {
                callback.userDetailsFailed("Unable to get user details");
            } else {
                callback.userDetailsFetched(customerDetail2List.get(0).getFullName(), customerDetail2List.get(0).getMobileNumber());
            }
        }
    }

    /**
     * Each callback interface pairs a success method with failure methods. The getAccounts network
     * success path is the only one that makes two calls.
     */
    interface ServicesCallback {
        void servicesFetched(ArrayList<ServiceDetail> serviceDetails);

        void servicesFailed(String msg);
    }

    interface BalanceCallback {
        void balanceFetched(BalanceResponse balanceResponse);

        void balanceFailed(String msg);
    }

    interface AccountsCallback {
        void accountsFetched(ArrayList<AccountDetail> accountDetails);

        void userAccountNum(String accountNum);

        void accountsFailed(String msg);
    }

    interface BeneficiaryCallback {
        void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails);

        void beneficiariesFailed(String message);
    }

    interface UserDetailsCallback {
        void userDetailsFetched(String fullName, String mobile);

        void userDetailsFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface NoticeCallBack {
        void onNoticeRetrieved();

        void onNoticeRetrieveFailed(String msg);
    }

    public interface CustomerDetailsCallBack {
        void accountsFetched(Details details);

        void accountsFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Online, this requests account details with downloadBytes passed through and stores the bank
     * name. Offline, it rebuilds Details from the JSON held in preferences, which this method
     * never writes.
     */
    public void getCustomerDetails(final CustomerDetailsCallBack callBack, boolean downloadBytes) {
        TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = tokenResponseDao.loadAll().get(0);
            String accessToken = Utility.getToken(tokenResponse);
            NetworkService networkService = retrofit.create(NetworkService.class);
            networkService.getAccountsDetails(accessToken, true,downloadBytes).enqueue(new Callback<AccountDetailsResponse>() {
                @Override
                public void onResponse(Call<AccountDetailsResponse> call, Response<AccountDetailsResponse> response) {
                    if (response.isSuccessful()) {
                        Details details = response.body().getDetails();
                        if (details != null) {
                            callBack.accountsFetched(details);
                            // The bank name is saved after the callback returns; a null bank is
                            // stored as an empty string.
                            tmkSharedPreferences.setBankName(details.getBank() != null ? details.getBank() : "");
                        } else {
                            callBack.accountsFailed("Unable to get account details");
                        }
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callBack.accountsFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            // Unlike getUserDetails, this path also records the expiry in
                            // preferences before notifying the callback.
                            tmkSharedPreferences.setTokenExpired(true);
                            callBack.onAccessTokenExpired(true);
                        } else {
                            callBack.accountsFailed("Unable to get account details");
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountDetailsResponse> call, Throwable t) {
                    callBack.accountsFailed("Network Connection Error");
                }
            });
        } else {
            if (tmkSharedPreferences.getUserDetails() != null) {
                // Gson turns the stored string into Details, so it must be JSON that matches the
                // fields of Details.
                Details details = new Gson().fromJson(tmkSharedPreferences.getUserDetails(), Details.class);
                callBack.accountsFetched(details);
            } else {
                callBack.accountsFailed("No internet connection in the device.");
            }
        }
    }

    /**
     * Collects notices viewed on the device whose server-side viewed flag differs, sends their ids
     * in one request, and marks them viewed after success. For example, notices 3 and 7, viewed
     * locally with viewed false, produce ids [3, 7].
     */
    public void updateViewedNotices() {
        final NoticeDetailDao noticeDetailDao = daoSession.getNoticeDetailDao();
        List<NoticeDetail> noticeDetails = noticeDetailDao.queryBuilder()
                .where(NoticeDetailDao.Properties.ViewedLocally.eq(true))
                .build()
                .list();
        final List<Long> noticeIds = new ArrayList<>();
        for (NoticeDetail noticeDetail : noticeDetails) {
            if (noticeDetail.getViewed() != noticeDetail.getViewedLocally()) {
                noticeIds.add(noticeDetail.getId());
            }
        }

        // When nothing is pending, no request is made and no token is read.
        if (!noticeIds.isEmpty()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);

            networkService.updateViewedNotice(token, Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID, noticeIds).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    if (response.isSuccessful()) {
                        // Local rows change only after a successful response. On failure or a
                        // non-2xx status the flags still differ, so the same ids are sent again on
                        // the next call.
                        for (long id : noticeIds) {
                            NoticeDetail noticeDetail = noticeDetailDao.load(id);
                            noticeDetail.setViewed(true);
                            noticeDetailDao.update(noticeDetail);
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "onFailure: notice updateNetwork Connection Error");
                }
            });
        }

    }
}

/*
 * Supplies the sender-details screen with the user's accounts and the city list. Each comes from
 * the local database or from the server, through a Retrofit service built in the constructor.
 * Results and errors go back only through the callback interfaces at the end. They are called
 * straight away when cached data is used, or later from Retrofit's callback. Cities fetched from
 * the server are written to the local table so that later offline calls can use them, while
 * fetched accounts are passed on without being stored here.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.senderdetails.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.CitiesResponse;
import com.nornerix.mbankcore.model.CityDetail;
import com.nornerix.mbankcore.model.CityDetailDao;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SenderDetailsModel {
    private final NetworkService networkService;
    private final Retrofit retrofit;
    private final DaoSession daoSession;
    private final Context context;
    private final TmkSharedPreferences preferences;

    public SenderDetailsModel(DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        this.preferences = preferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

   /**
    * Serves the stored accounts whenever any exist. Only when the table is empty and the
    * connection check passes does it request them from the server. An empty table with no
    * connection fails at once with the generic message, and no request is made.
    */
   public void getAccounts(final AccountsCallback accountsCallback) {
        boolean userIsLoggedIn = Utility.isNetworkConnected();
        DaoSession daoSession = this.daoSession;
        List<AccountDetail> accountDetailList = daoSession.getAccountDetailDao().loadAll();

        if (userIsLoggedIn && accountDetailList.isEmpty()) {
            // Needs at least one stored token row: get(0) on an empty list throws before any
            // request is built.
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            String accessToken = Utility.getToken(tokenResponseList.get(0));

            //if is good will is true client id gets changed
            String clientId;
            if (Constant.IS_GOODWILL){
                // In this branch the SMS token table must also hold a row, since its first row
                // supplies the client id.
                SmsTokenDetails smsTokenDetails = daoSession.getSmsTokenDetailsDao().loadAll().get(0);
                clientId = smsTokenDetails.getClient();
            }else {
                clientId = Constant.CLIENT_ID;
            }

            networkService.getAccounts(accessToken,clientId).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        AccountResponse accountResponse = response.body();
                        accountsCallback.onAccountSuccess(accountResponse.getDetails());
                    } else {
                        // A non-2xx response is mapped by the type of its parsed error body: the
                        // server message, token expiry, or the generic failure text when the body
                        // is neither.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            accountsCallback.onAccountFailed(((ErrorResponse) errorObject).getMessage());

                        } else if (errorObject instanceof OauthError) {
                            // An OAuth error body is reported as token expiry with isExpired
                            // false.
                            accountsCallback.onAccessTokenExpired(false);
                        } else {
                            accountsCallback.onAccountFailed("Failed to get accounts");
                        }

                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {

                    // Transport failures such as timeouts give the same text as an unrecognised
                    // error body, so the view cannot tell them apart.
                    accountsCallback.onAccountFailed("Failed to get accounts");
                }
            });

        } else if (!accountDetailList.isEmpty()) {
            accountsCallback.onAccountSuccess((ArrayList<AccountDetail>) accountDetailList);
        } else {
            accountsCallback.onAccountFailed("Failed to get accounts");
        }
    }

    /**
     * Unlike getAccounts, this prefers the server. It requests cities whenever connected, and also
     * when the cache is empty even if offline, so only an offline call with cached rows is
     * answered from the table.
     */
    public void getCities(final CitiesCallback callback) {

        final CityDetailDao cityDetailDao = daoSession.getCityDetailDao();
        List<CityDetail> accountDetailList = daoSession.getCityDetailDao().loadAll();

        if (Utility.isNetworkConnected() || accountDetailList.isEmpty()) {
            networkService.getCities().enqueue(new Callback<CitiesResponse>() {
                @Override
                public void onResponse(Call<CitiesResponse> call, Response<CitiesResponse> response) {
                    if (response.isSuccessful()) {
                        // The cities are cached before the callback runs, so they stay stored for
                        // the next offline call whatever the UI then does. Rows are inserted or
                        // replaced in one transaction, and cached cities missing from this
                        // response are not removed here.
                        cityDetailDao.insertOrReplaceInTx(response.body().getDetails());
                        callback.onCitiesSuccess(response.body().getDetails());
                    } else {
                        callback.onCitiesFailed("Failed to connect to server");
                    }
                }

                @Override
                public void onFailure(Call<CitiesResponse> call, Throwable t) {
                    callback.onCitiesFailed("Network Connection Error");
                }
            });
        } else {
            if (!accountDetailList.isEmpty()) {
                callback.onCitiesSuccess((ArrayList<CityDetail>) accountDetailList);
            } else {
                callback.onCitiesFailed("Failed to connect to server");
            }
        }
    }

    public interface CitiesCallback {
        void onCitiesSuccess(ArrayList<CityDetail> details);

        void onCitiesFailed(String msg);
    }

    /**
     * The callback's isExpired flag is passed on as is by SendRemitPresenter;
     * SenderDetailsPresenter ignores it.
     */
    interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> details);

        void onAccountFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }
}

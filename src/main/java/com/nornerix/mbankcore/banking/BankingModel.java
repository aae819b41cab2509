/*
 * Loads the banking screen's account list and banner image lists, using the local DAO session as a
 * cache and Retrofit for network requests. Each method answers through its callback interface. The
 * callback fires later from Retrofit's enqueue handlers when a request is made, or immediately
 * when stored data is returned instead. Both network paths sort a failed response the same way: an
 * ErrorResponse message, an OauthError reported as access-token expiry with false, or the raw
 * error body text. The accounts request needs a TokenResponse row to be stored already.
 */
package com.nornerix.mbankcore.banking;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.FooterBannerDetailDao;
import com.nornerix.mbankcore.model.LoginBannerResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BankingModel implements BaseModel {

    private final DaoSession daoSession;
    /**
     * Kept so that error bodies are decoded with the same Retrofit instance that made the call.
     */
    private Retrofit retrofit;
    private TmkSharedPreferences tmkSharedPreferences;
    private final NetworkService networkService;


    /**
     * The NetworkService proxy is built once here from the shared Retrofit singleton and reused
     * for account requests.
     */
    public BankingModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Returns the stored accounts unless the table is empty or the first-call preference flag is
     * set. Nothing here clears that flag, so while it stays set every call goes to the network.
     */
    public void getAccounts(final GetAccountsCallback callback) {
        final AccountDetailDao accountDetailDao = daoSession.getAccountDetailDao();
        final TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();

        // The cast requires the DAO to return an ArrayList; any other List type would throw
        // ClassCastException.
        ArrayList<AccountDetail> accountDetailList = (ArrayList<AccountDetail>) accountDetailDao.loadAll();

        if (accountDetailList.isEmpty() || tmkSharedPreferences.isAccountsFirstCall()) {

            // The token comes from the first stored TokenResponse. An empty token table makes
            // get(0) throw before any request is sent.
            String token = Utility.getToken(tokenResponseDao.loadAll().get(0));
            // With Constant.IS_GOODWILL set, the client value is taken from the first stored
            // SmsTokenDetails row, which must exist; otherwise Constant.CLIENT_ID is used.
            Call<AccountResponse> accountResponseCall = networkService.getAccounts(token, Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID);
            accountResponseCall.enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful response is expected to carry a body; only the details list
                        // inside it is checked for null.
                        List<AccountDetail> accountList = response.body().getDetails();
                        ArrayList<AccountDetail> accountArrayList = (ArrayList<AccountDetail>) accountList;
                        // If details are null, nothing is stored and an empty list is reported.
                        if (accountList != null) {
                            // insertOrReplaceInTx upserts by key in one transaction, so stored
                            // accounts missing from this response stay in the table.
                            accountDetailDao.insertOrReplaceInTx(accountArrayList);
                            callback.accountsFetched(accountArrayList);
                        } else {
                            callback.accountsFetched(new ArrayList<AccountDetail>());
                        }
                    } else {
                        // The error body is decoded through the same Retrofit instance. A
                        // message-bearing error is shown, an OAuth error goes through the
                        // token-expired path with false, and anything else falls
                        // back to the raw error body text.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse)
                            callback.accountsFailed(((ErrorResponse) error).getMessage());
                        else if (error instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            // errorBody().string() reads the body stream; if reading fails, the
                            // generic network message is reported instead.
                            try {
                                callback.accountsFailed(response.errorBody().string());
                            } catch (IOException e) {
                                callback.accountsFailed("Network Connection Error");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Transport failures such as no connection or a timeout all end up here with
                    // one fixed message.
                    callback.accountsFailed("Network Connection Error");
                }
            });
        } else {
            // Cached path: the callback runs synchronously, before getAccounts returns.
            callback.accountsFetched(accountDetailList);
        }
    }

    /**
     * When online, fetches the banner image strings for the screen key and stores them. When
     * offline, reports every stored banner row, whichever screen key saved them.
     */
    public void getHtBannerImages(final HtBannerCallback callback, final String fromScree) {
        final FooterBannerDetailDao footerBannerDetailDao = daoSession.getFooterBannerDetailDao();
        if (Utility.isNetworkConnected()) {
            final TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
            TokenResponse tokenResponse = tokenResponseDao.loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            NetworkService bannerService = retrofit.create(NetworkService.class);
            Call<LoginBannerResponse> call = bannerService.getLoginBannerImage(Constant.CLIENT_ID, fromScree);
            call.enqueue(new Callback<LoginBannerResponse>() {
                @Override
                public void onResponse(Call<LoginBannerResponse> call, Response<LoginBannerResponse> response) {
                    if (response.isSuccessful()) {
                        List<String> loginBannerResponse = response.body().getDetails();
                        List<FooterBannerDetail> detailse = new ArrayList<>();
                        for (String s : loginBannerResponse) {
                            FooterBannerDetail footerBannerDetail = new FooterBannerDetail();
                            // Ids are list positions taken from indexOf, which finds the first
                            // match. For ["a","b","a"] the ids are 0, 1, 0, so the callback gets
                            // three items but the table keeps two rows. A shorter later list
                            // leaves older rows with higher ids in place.
                            footerBannerDetail.setId(loginBannerResponse.indexOf(s));
                            footerBannerDetail.setImage(s);
                            detailse.add(footerBannerDetail);
                        }

                        //to save in data base
                        footerBannerDetailDao.insertOrReplaceInTx(detailse);
                        callback.onHtBannerFetched(detailse, fromScree);
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse)
                            callback.onHtBannerFetchFailed(((ErrorResponse) error).getMessage());
                        else if (error instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            try {
                                callback.onHtBannerFetchFailed(response.errorBody().string());
                            } catch (IOException e) {
                                callback.onHtBannerFetchFailed("Network Connection Error");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoginBannerResponse> call, Throwable t) {
                    callback.onHtBannerFetchFailed("Network Connection Error");
                }
            });
        } else {
            // Offline path: the callback runs synchronously with stored rows, which may be an
            // empty list.
            List<FooterBannerDetail> detailList = footerBannerDetailDao.loadAll();
            callback.onHtBannerFetched(detailList, fromScree);
        }
    }

    /**
     * Implemented by the caller to receive the account results; onAccessTokenExpired is called
     * with false when the server returns an OAuth error.
     */
    public interface GetAccountsCallback {
        void accountsFetched(ArrayList<AccountDetail> accountDetailArrayList);

        void accountsFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Receives banner results tagged with the screen key that was requested, so one implementer
     * can serve several banner slots.
     */
    public interface HtBannerCallback {
        void onHtBannerFetched(List<FooterBannerDetail> detailse, String fromScree);

        void onHtBannerFetchFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

}

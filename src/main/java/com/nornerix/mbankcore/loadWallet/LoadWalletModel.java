/*
 * Fetches the wallet list and reports it through a LoadWalletCallback. When the device is online
 * it calls the wallet endpoint with the stored token and, on a non-null list, replaces the local
 * WalletDetail table and clears the wallet-first-call preference before reporting success. When
 * offline it serves whatever the table already holds. Each branch reports through one of the
 * callback's three methods.
 */
package com.nornerix.mbankcore.loadWallet;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.model.WalletDetailDao;
import com.nornerix.mbankcore.model.WalletResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoadWalletModel implements BaseModel {

    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private Retrofit retrofit;


    public LoadWalletModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
    }

    public void getWalletList(final LoadWalletModel.LoadWalletCallback callback) {
        boolean isConnectedToInternet = Utility.isNetworkConnected();
        final WalletDetailDao walletDetailDao = daoSession.getWalletDetailDao();
        // Cached rows are loaded up front but read only by the offline branch.
        final ArrayList<WalletDetail> walletDetails = (ArrayList<WalletDetail>) walletDetailDao.loadAll();
        if (isConnectedToInternet) {
            final List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            // Needs at least one stored token row; an empty table makes get(0) throw.
            TokenResponse tokenResponse = tokenResponseList.get(0);
            String accessToken = Utility.getToken(tokenResponse);
            NetworkService service = retrofit.create(NetworkService.class);
            Call<WalletResponse> call = service.getWalletList(accessToken);
            call.enqueue(new Callback<WalletResponse>() {
                @Override
                public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                    if (response.isSuccessful()) {
                        ArrayList<WalletDetail> WalletDetails = response.body().getDetails();
                        if (WalletDetails!=null) {
                                // Deleting first drops wallets the server no longer returns; an
                                // empty but non-null list still succeeds and leaves the table
                                // empty.
                                walletDetailDao.deleteAll();
                                walletDetailDao.insertOrReplaceInTx(WalletDetails);
                                preferences.setWalletFirstCall(false);
                                callback.onLoadSuccess(WalletDetails);
                        } else {
                            // A success response with no details list counts as a failure and
                            // leaves the cache untouched.
                            callback.onLoadFailed("Wallet not Available");
                        }
                    } else {
                        // Error bodies are sorted three ways: an ErrorResponse reports its own
                        // message, an OauthError signals an expired token, and anything else
                        // reports the raw error body, falling back to the HTTP status message if
                        // reading it throws.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            ErrorResponse error = (ErrorResponse) errorObject;
                            callback.onLoadFailed(error.getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            String errorText;
                            try {
                                errorText = response.errorBody().string();
                            } catch (Exception e) {
                                errorText = response.message();
                            }
                            callback.onLoadFailed(errorText);
                        }

                    }
                }

                @Override
                public void onFailure(Call<WalletResponse> call, Throwable t) {
                    // A transport failure reports a fixed message and does not fall back to the
                    // cached wallets.
                    callback.onLoadFailed("Network Connection Error");
                }
            });


        } else {
            // Offline with an empty cache, for example before any successful fetch, the call
            // fails.
            if (!walletDetails.isEmpty()) {
                callback.onLoadSuccess(walletDetails);
            } else {
                callback.onLoadFailed("Unable to get wallets");
            }
        }
    }

    /**
     * On Android, Retrofit's enqueue delivers these callbacks on the main thread; the offline path
     * calls them synchronously on the caller's thread.
     */
    interface LoadWalletCallback {
        void onLoadSuccess(ArrayList<WalletDetail> wallets);

        void onLoadFailed(String message);

        void onAccessTokenExpired(boolean isExpired);

    }
}

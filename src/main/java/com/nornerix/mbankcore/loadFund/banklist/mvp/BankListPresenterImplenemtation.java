/*
 * Presenter for the bank picker. getetBank checks connectivity, shows progress, then calls
 * NetworkService.getBanklistLoadFund with the method type and a token from the first stored
 * TokenResponse, and routes the reply to the view. Every callback path hides the progress before
 * it reports. The constructor registers this presenter with the view through setPresenter while
 * the object is still being built.
 */
package com.nornerix.mbankcore.loadFund.banklist.mvp;

import com.nornerix.mbankcore.loadFund.banklist.model.BankListResponseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Loads the banks offered for a load-fund method from /api/load_from_bank/{type}.
 */
public class BankListPresenterImplenemtation implements BankListContract.Presenter {
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final BankListContract.View view;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public BankListPresenterImplenemtation(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, BankListContract.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        // Retrofit is kept because onResponse parses error bodies with it.
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
        view.setPresenter(this);
    }

    @Override
    public void getetBank(String type) {
        // The offline check comes before showProgress, so this early failure needs no
        // hideProgress.
        if (!Utility.isNetworkConnected()) {
            view.onBankListFetchedFailed("Please check you internet and try again.");
            return;
        }
        view.showProgress("", "");
        // Precondition: at least one TokenResponse row must be stored, because get(0) on an empty
        // result throws IndexOutOfBoundsException.
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        networkService.getBanklistLoadFund(type, token).enqueue(new Callback<BankListResponseModel>() {
            @Override
            public void onResponse(Call<BankListResponseModel> call, Response<BankListResponseModel> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // A 2xx reply with no body gets the same generic message as an unknown error.
                    if (response.body() != null) {
                        view.onBankListFetched(response.body().getData());
                    } else {
                        view.onBankListFetchedFailed("Unable to get bank list");
                    }
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    // An OauthError marks the token expired in preferences before the view is
                    // told, so the flag is already set when the view reacts.
                    if (error instanceof OauthError) {
                        tmkSharedPreferences.setTokenExpired(true);
                        view.accessTokenFailed(true);
                    } else if (error instanceof ErrorResponse) {
                        // ErrorResponse replies pass the server's message through unchanged.
                        view.onBankListFetchedFailed(((ErrorResponse) error).getMessage());
                    } else {
                        view.onBankListFetchedFailed("Unable to get bank list");
                    }
                }
            }

            @Override
            public void onFailure(Call<BankListResponseModel> call, Throwable t) {
                view.hideProgress();
                // Retrofit calls onFailure for transport failures such as a lost connection or a
                // timeout, and also for errors while reading the body.
                view.onBankListFetchedFailed("Network Connection Error");
            }
        });
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }
}

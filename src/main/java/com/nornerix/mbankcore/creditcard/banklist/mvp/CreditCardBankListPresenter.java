/*
 * Fetches the banks available for credit card payment and hands them to the view. The constructor
 * registers itself as the view's presenter and builds a network service from the shared Retrofit
 * instance. getBankList checks connectivity, shows progress and reads the first stored token. It
 * then makes an asynchronous call whose callback hides progress and sends success, server errors,
 * token errors and transport failures to different view methods.
 */
package com.nornerix.mbankcore.creditcard.banklist.mvp;

import com.nornerix.mbankcore.loadFund.banklist.model.BankListResponseModel;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CreditCardBankListPresenter implements CreditCardBankListContract.Presenter {

    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final CreditCardBankListContract.View view;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public CreditCardBankListPresenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, CreditCardBankListContract.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        // The view receives its presenter inside the constructor, so it must be able to accept it
        // before construction finishes.
        this.view.setPresenter(this);
        // The Retrofit instance is kept alongside the service because the callback uses it to
        // convert error bodies.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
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

    @Override
    public void getBankList() {
        // With no connection, no request is made and no progress is shown, so there is nothing to
        // hide afterwards.
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Connection Error", "Please check your internet and try again");
            return;
        }
        view.showProgress("Please wait", "Loading banks...");
        // At least one token row must already be stored; the first row supplies the authorization
        // value.
        TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
        networkService.getCreditCardBankList(Utility.getToken(tokenResponse)).enqueue(new Callback<BankListResponseModel>() {
            @Override
            public void onResponse(Call<BankListResponseModel> call, Response<BankListResponseModel> response) {
                // Progress is hidden before any branching, so every outcome of the call closes it.
                view.hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    ArrayList<Datum> banks = response.body().getData();
                    // A missing data list is replaced by an empty one, so on this path the view
                    // never receives null.
                    view.onBankListFetched(banks != null ? banks : new ArrayList<Datum>());
                } else {
                    // Unsuccessful responses, and successful ones with no body, are sorted by
                    // their parsed error body. An ErrorResponse shows its own message, an
                    // OauthError asks the view to handle the expired token, and anything else gets
                    // a generic message.
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        view.showErrorMsg("Failed", ((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        view.accessTokenFailed(true);
                    } else {
                        view.showErrorMsg("Failed", "Unable to get banks");
                    }
                }
            }

            @Override
            public void onFailure(Call<BankListResponseModel> call, Throwable t) {
                view.hideProgress();
                view.showErrorMsg("Failed", "Network Connection Error");
            }
        });
    }
}

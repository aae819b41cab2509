/*
 * Loads the state list over Retrofit and reports it through the view's callbacks. The constructor
 * registers the presenter with the view and builds the service once. getAllStates checks
 * connectivity and shows progress; on reply it hides progress and either passes the states on or
 * shows an error.
 */
package com.nornerix.mbankcore.selectState.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.selectState.pojo.StatesResponseMain;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches the list of states from get/states and hands it to the view.
 */
public class SelectPresenter implements SelectInterface.Presenter {

    private SelectInterface.View view;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public SelectPresenter(SelectInterface.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.preferences = preferences;
        // Registers with the view so it can call getAllStates and the toolbar and view setup
        // methods.
        this.view.setPresenter(this);
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    @Override
    public void getAllStates() {
        // The connectivity check comes before showProgress, so no progress dialog is left open
        // when no call is made.
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Error", "No internet connection in the device.");
            return;
        }
        view.showProgress("", "");
        networkService.getAllStates().enqueue(new Callback<StatesResponseMain>() {
            @Override
            public void onResponse(Call<StatesResponseMain> call, Response<StatesResponseMain> response) {
                view.hideProgress();
                // A 2xx reply without a body or without details is treated as a failure, not as an
                // empty list.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    view.setUpStates(response.body().getDetails());
                } else {
                    // Parses the error body with the shared Retrofit converters; the server's
                    // message is shown when it parses as ErrorResponse, else a fixed text.
                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (errorObject instanceof ErrorResponse) {
                        view.showErrorMsg("Error", ((ErrorResponse) errorObject).getMessage());
                    } else {
                        view.showErrorMsg("Error", "Unable to get states");
                    }
                }
            }

            @Override
            public void onFailure(Call<StatesResponseMain> call, Throwable t) {
                // Transport failures, where no reply arrives at all, hide progress and show a
                // generic network error.
                view.hideProgress();
                view.showErrorMsg("Error", "Network Connection Error");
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

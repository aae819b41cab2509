/*
 * Loads the products-and-services list in one request keyed only by the client id and passes its
 * details to the view. Connectivity is checked first, and progress is hidden in both outcomes. Any
 * reply without details ends in an error dialog titled "Failed", showing the server's
 * ErrorResponse text when one can be decoded.
 */
package com.nornerix.mbankcore.login.productsNservices.services;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.ProductServiceResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ServicePresenter implements ServiceContract.Presenter {
    private final ServiceContract.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    private final Retrofit retrofit;

    public ServicePresenter(ServiceContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.preferences = preferences;
        // Kept so error bodies can be decoded with the same converters that built the service.
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.view.setPresenter(this);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getServiceDetail() {
        // Checked before progress is shown, so an offline device only gets the error dialog.
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Failed", "Unable to get service details");
            return;
        }
        view.showProgress("Please wait", "Loading...");
        // A new service proxy is created for each call. The request carries Constant.CLIENT_ID and
        // no access token.
        retrofit.create(NetworkService.class).getServiceDetail(Constant.CLIENT_ID)
                .enqueue(new Callback<ProductServiceResponse>() {
                    @Override
                    public void onResponse(Call<ProductServiceResponse> call, Response<ProductServiceResponse> response) {
                        view.hideProgress();
                        if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                            view.setUpServiceDeatil(response.body().getDetails());
                        } else {
                            // Also reached by a 2xx reply lacking a body or details. Only a
                            // decoded ErrorResponse supplies its own message; any other result
                            // uses the generic text.
                            Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorObject instanceof ErrorResponse) {
                                view.showErrorMsg("Failed", ((ErrorResponse) errorObject).getMessage());
                            } else {
                                view.showErrorMsg("Failed", "Unable to get service details");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductServiceResponse> call, Throwable t) {
                        view.hideProgress();
                        view.showErrorMsg("Failed", "Network Connection Error");
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}

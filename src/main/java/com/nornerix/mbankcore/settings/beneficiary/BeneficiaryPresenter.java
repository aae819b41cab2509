package com.nornerix.mbankcore.settings.beneficiary;

import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetailDao;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BeneficiaryPresenter implements BeneficiaryContract.Presenter {
    private final BeneficiaryContract.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    private final Retrofit retrofit;

    public BeneficiaryPresenter(BeneficiaryContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.preferences = preferences;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.view.setPresenter(this);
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
    public void getBeneficiaries() {
        final BeneficiaryDetailDao beneficiaryDetailDao = daoSession.getBeneficiaryDetailDao();
        List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
        if (!Utility.isNetworkConnected() || tokens.isEmpty()) {
            view.setUpBeneficiaries(beneficiaryDetailDao.loadAll());
            return;
        }
        view.showProgress("Please wait", "Loading...");
        retrofit.create(NetworkService.class).getBeneficiaries(Utility.getToken(tokens.get(0)), getClient())
                .enqueue(new Callback<BeneficiariesResponse>() {
                    @Override
                    public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {
                        view.hideProgress();
                        if (response.isSuccessful() && response.body() != null) {
                            beneficiaryDetailDao.deleteAll();
                            if (response.body().getDetails() != null) {
                                beneficiaryDetailDao.insertOrReplaceInTx(response.body().getDetails());
                            }
                            view.setUpBeneficiaries(beneficiaryDetailDao.loadAll());
                        } else {
                            onError(response, "Unable to get beneficiaries");
                        }
                    }

                    @Override
                    public void onFailure(Call<BeneficiariesResponse> call, Throwable t) {
                        view.hideProgress();
                        view.showErrorMsg("Failed", "Network Connection Error");
                    }
                });
    }

    @Override
    public void addBeneficiary(BeneficiaryDetail beneficiaryDetail) {
        List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
        if (!Utility.isNetworkConnected() || tokens.isEmpty()) {
            view.showErrorMsg("Failed", "Network not available. Please check your internet connection");
            return;
        }
        view.showProgress("Please wait", "Adding beneficiary...");
        retrofit.create(NetworkService.class).addBeneficiary(Utility.getToken(tokens.get(0)), getClient(), beneficiaryDetail)
                .enqueue(new Callback<BeneficiariesResponse>() {
                    @Override
                    public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {
                        view.hideProgress();
                        if (response.isSuccessful() && response.body() != null) {
                            view.onBeneficiaryAdded(response.body().getMessage());
                            getBeneficiaries();
                        } else {
                            onError(response, "Unable to add beneficiary");
                        }
                    }

                    @Override
                    public void onFailure(Call<BeneficiariesResponse> call, Throwable t) {
                        view.hideProgress();
                        view.showErrorMsg("Failed", "Network Connection Error");
                    }
                });
    }

    private void onError(Response<?> response, String defaultMessage) {
        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
        if (error instanceof ErrorResponse) {
            view.showErrorMsg("Failed", ((ErrorResponse) error).getMessage());
        } else if (error instanceof OauthError) {
            preferences.setTokenExpired(true);
            view.accessTokenFailed(true);
        } else {
            view.showErrorMsg("Failed", defaultMessage);
        }
    }

    private String getClient() {
        return Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID;
    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Keeps the customer's beneficiaries in step with the bank and a local cache. getBeneficiaries
 * serves the cached rows when offline or without a stored token; otherwise it fetches the list,
 * replaces the cache and shows it. Add, update and delete all go through change, which needs the
 * first stored token and, on success, tells the view and reloads. onError sorts failed replies
 * into a server message, an expired token or a fixed text.
 */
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
    /**
     * Also supplies the converters onError uses to parse error bodies.
     */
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
        // Offline or signed out, the cached rows are shown with no error and no progress dialog.
        if (!Utility.isNetworkConnected() || tokens.isEmpty()) {
            view.setUpBeneficiaries(beneficiaryDetailDao.loadAll());
            return;
        }
        view.showProgress("Please wait", "Loading...");
        // Uses the first stored token; getClient picks the client value sent alongside it.
        network().getBeneficiaries(Utility.getToken(tokens.get(0)), getClient())
                .enqueue(new Callback<BeneficiariesResponse>() {
                    @Override
                    public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {
                        view.hideProgress();
                        if (response.isSuccessful() && response.body() != null) {
                            // The cache is cleared and refilled from the reply, so entries removed
                            // on the server disappear locally; a reply with null details leaves
                            // the cache empty.
                            beneficiaryDetailDao.deleteAll();
                            if (response.body().getDetails() != null) {
                                beneficiaryDetailDao.insertOrReplaceInTx(response.body().getDetails());
                            }
                            // The server's list carries the ids that editing and deleting name.
                            view.setUpBeneficiaries(response.body().getDetails());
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
        // Each change passes a lambda that builds its call from the token, so token lookup and the
        // connectivity check stay in one place.
        change(token -> network().addBeneficiary(token, getClient(), beneficiaryDetail),
                "Adding beneficiary...", "Unable to add beneficiary");
    }

    @Override
    public void updateBeneficiary(BeneficiaryDetail beneficiaryDetail) {
        change(token -> network().updateBeneficiary(token, getClient(), beneficiaryDetail),
                "Updating beneficiary...", "Unable to update beneficiary");
    }

    @Override
    public void deleteBeneficiary(BeneficiaryDetail beneficiaryDetail) {
        // Only the id is sent, as a string, e.g. id 42 becomes "42".
        change(token -> network().deleteBeneficiary(token, getClient(), String.valueOf(beneficiaryDetail.getId())),
                "Deleting beneficiary...", "Unable to delete beneficiary");
    }

    /** A call to the bank with the customer's token. */
    private interface Request {
        Call<BeneficiariesResponse> send(String token);
    }

    /**
     * Creates a new service proxy from the shared Retrofit on each call.
     */
    private NetworkService network() {
        return retrofit.create(NetworkService.class);
    }

    /** Sends an add, edit or delete and lists the beneficiaries again when the bank accepts it. */
    private void change(Request request, String progress, final String failure) {
        List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
        // Unlike getBeneficiaries, a change cannot fall back to the cache, so missing network or
        // token is reported as an error.
        if (!Utility.isNetworkConnected() || tokens.isEmpty()) {
            view.showErrorMsg("Failed", "Network not available. Please check your internet connection");
            return;
        }
        // The call is built before the progress dialog opens; it runs when enqueued below.
        Call<BeneficiariesResponse> call = request.send(Utility.getToken(tokens.get(0)));
        view.showProgress("Please wait", progress);
        call.enqueue(new Callback<BeneficiariesResponse>() {
            @Override
            public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {
                view.hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    // The view resets its form first, then the list is fetched again so it shows
                    // the bank's current entries and ids.
                    view.onBeneficiariesChanged(response.body().getMessage());
                    getBeneficiaries();
                } else {
                    onError(response, failure);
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
        // A parsed ErrorResponse gives the server message, and an OauthError marks the token
        // expired in preferences and hands off to the view. Anything else shows the caller's
        // default text.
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
        // When Constant.IS_GOODWILL is set, the client comes from the first stored SmsTokenDetails
        // row, which must exist or get(0) throws IndexOutOfBoundsException; otherwise
        // Constant.CLIENT_ID is used.
        return Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID;
    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Changes the customer's PIN through the bank. changePin first asks the view to validate the form,
 * then needs network and a stored token before it shows progress and sends the old, new and
 * repeated PIN. The reply either reports the new PIN to the view or is mapped to an error message
 * or an expired-token hand-off.
 */
package com.nornerix.mbankcore.settings.changePin;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ChangePinPresenter implements ChangePinContract.Presenter {
    private final ChangePinContract.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    private final Retrofit retrofit;

    public ChangePinPresenter(ChangePinContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.preferences = preferences;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        // Registers itself with the view, which keeps it as its presenter.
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
    public void changePin(String oldPin, final String newPin, String rePin) {
        // All form checks live in the view; when it rejects the input nothing is sent and the
        // presenter shows nothing itself.
        if (!view.isValid()) {
            return;
        }
        List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
        if (!Utility.isNetworkConnected() || tokens.isEmpty()) {
            view.showErrorMsg("Failed", "Network not available. Please check your internet connection");
            return;
        }
        view.showProgress("Please wait", "Changing PIN...");
        // All three PINs are sent as given, with the first stored token; the presenter does not
        // compare newPin with rePin.
        retrofit.create(NetworkService.class)
                .changePin(Utility.getToken(tokens.get(0)), oldPin, newPin, rePin)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        view.hideProgress();
                        // Any 2xx reply counts as success and its body is not read; the view
                        // receives the PIN that was sent.
                        if (response.isSuccessful()) {
                            view.onPinChanged(newPin);
                        } else {
                            // The error body becomes a server message, an expired token marked in
                            // preferences and handed to the view, or a fixed text.
                            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (error instanceof ErrorResponse) {
                                view.showErrorMsg("Failed", ((ErrorResponse) error).getMessage());
                            } else if (error instanceof OauthError) {
                                preferences.setTokenExpired(true);
                                view.accessTokenFailed(true);
                            } else {
                                view.showErrorMsg("Failed", "Unable to change PIN. Please try again.");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // No reply at all: progress is hidden and a generic network error shown.
                        view.hideProgress();
                        view.showErrorMsg("Failed", "Network Connection Error");
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Sends the user's chosen mPIN to the server and reports the result to the view. verifyPin checks
 * the connection, shows progress, builds a new SignUpParam with the account, mobile, OTP and PIN,
 * and posts it through Retrofit, without waiting, to the address that buildUrl makes. One Retrofit
 * instance both creates the NetworkService and parses error bodies. Every path that shows progress
 * hides it before calling onPinSetSuccess or onPinSetFailed.
 */
package com.nornerix.mbankcore.login.signUp.pinsetup.mvp;

import android.net.Uri;

import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.pinsetup.model.PinSetUpResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PinSetUpPresenterImpl implements PinSetUpInterface.Presenter {
    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    private final PinSetUpInterface.View view;
    private final Retrofit retrofit;

    public PinSetUpPresenterImpl(DaoSession daoSession, TmkSharedPreferences preferences, PinSetUpInterface.View view) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        this.view = view;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        // Runs last, once all fields are set, so a view that calls back into the presenter at once
        // finds it ready.
        this.view.setPresenter(this);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void verifyPin(String pin, SignUpParam signUpParam) {
        // When offline the call fails at once without showing progress, so this path needs no
        // hideProgress.
        if (!Utility.isNetworkConnected()) {
            view.onPinSetFailed("No Internet Connection");
            return;
        }
        view.showProgress("Please wait", "Setting up mPin...");
        // The OTP and the PIN go in the body, not in the address, which request logs record.
        SignUpParam param = new SignUpParam(signUpParam.getAccountNumber(), signUpParam.getMobileNumber());
        // Only the account and mobile are copied from the incoming param, so its message field is
        // not sent.
        param.setmOtp(signUpParam.getmOtp());
        param.setmPin(pin);
        retrofit.create(NetworkService.class)
                .postSetPin(buildUrl(), param)
                .enqueue(new Callback<PinSetUpResponse>() {
                    @Override
                    public void onResponse(Call<PinSetUpResponse> call, Response<PinSetUpResponse> response) {
                        view.hideProgress();
                        // A 2xx status with an empty body counts as a failure and goes to the
                        // error branch.
                        if (response.isSuccessful() && response.body() != null) {
                            view.onPinSetSuccess(response.body());
                        } else {
                            // Parses the error body with this Retrofit's converters. Each of the
                            // two known shapes gives its own server text; anything else, including
                            // a null result, gets the general message.
                            Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorResponse instanceof ErrorResponse) {
                                view.onPinSetFailed(((ErrorResponse) errorResponse).getMessage());
                            } else if (errorResponse instanceof OauthError) {
                                view.onPinSetFailed(((OauthError) errorResponse).getErrorDescription());
                            } else {
                                view.onPinSetFailed("Unable to set mPin. Please, try again");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PinSetUpResponse> call, Throwable t) {
                        view.hideProgress();
                        // Retrofit calls this when no usable answer arrives, for example on a
                        // network error or a parse error.
                        view.onPinSetFailed("Network Connection Error");
                    }
                });
    }

    private String buildUrl() {
        // Uri.Builder percent-encodes the clientId value, so a Constant.CLIENT_ID with reserved
        // characters still makes a valid query.
        return Uri.parse(NetworkUtil.BASE_URL + "customer/signup/setpin").buildUpon()
                .appendQueryParameter("clientId", Constant.CLIENT_ID).toString();
    }

    @Override
    public void onDestroy() {

    }
}

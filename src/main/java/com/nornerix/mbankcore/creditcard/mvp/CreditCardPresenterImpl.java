/*
 * Drives the credit card payment screen: it loads accounts through TopUpModel, fetches service
 * info and a service charge, and submits the payment. Every request is asynchronous and reports
 * back only through the view. Each authorized call reads the first stored token through getToken.
 * Server errors become either the server's own message, an expired-token signal or a fixed
 * fallback. Transport failures are reported as a network error, except for the service info call,
 * whose failure is ignored.
 */
package com.nornerix.mbankcore.creditcard.mvp;

import com.nornerix.mbankcore.creditcard.model.CreditCardRequestParam;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.WalletChargeResponse;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.service_info.ServiceInfoResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpModel;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CreditCardPresenterImpl implements CreditCardInterface.Presenter {

    /**
     * Type sent to the service info endpoint so that it returns the text for this kind of payment.
     */
    private static final String SERVICE_INFO_TYPE = "CREDIT_CARD";

    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final CreditCardInterface.View view;
    private final TopUpModel topUpModel;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public CreditCardPresenterImpl(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, CreditCardInterface.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        this.view.setPresenter(this);
        // TopUpModel is built with a null third argument; only its account loading is used here.
        topUpModel = new TopUpModel(daoSession, tmkSharedPreferences, null);
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Called for each request, so the stored token is read fresh every time; at least one token
     * row must exist.
     */
    private String getToken() {
        TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
        return Utility.getToken(tokenResponse);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    /**
     * Sets up the views and loads the service information shown above the form.
     */
    @Override
    public void initViews() {
        view.initViews();
        // Offline, the form still appears, but service info is not requested and no error is
        // shown.
        if (!Utility.isNetworkConnected()) {
            return;
        }
        networkService.getServiceInfo(getToken(), "0", SERVICE_INFO_TYPE).enqueue(new Callback<ServiceInfoResponse>() {
            @Override
            public void onResponse(Call<ServiceInfoResponse> call, Response<ServiceInfoResponse> response) {
                // A successful response with no body is ignored. An unsuccessful one is acted on
                // only when it is a token error; other errors leave the screen without service
                // info.
                if (response.isSuccessful() && response.body() != null) {
                    view.onServiceInfoFetched(response.body().getHtml());
                } else if (!response.isSuccessful()) {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof OauthError) {
                        view.accessTokenFailed(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ServiceInfoResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getAccounts() {
        // Account results are forwarded unchanged, and a failure uses the same view callback as
        // service errors.
        topUpModel.getAccounts(new TopUpModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
                view.onAccountsFetched(accountDetails);
            }

            @Override
            public void accountsFailed(String message) {
                view.onServiceFetchedFailed(message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(isExpired);
            }
        });
    }

    /**
     * An amount that is not a number asks for no charge.
     */
    @Override
    public void getSchemeCharge(String bankCode, String amount) {
        // Parsing happens before the connection check, so text such as "12a" returns silently with
        // no request and no error, while "12.50" parses to 12.5 and is sent as the amount.
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (Exception e) {
            return;
        }
        if (!Utility.isNetworkConnected()) {
            view.onServiceFetchedFailed("Please check your internet and try again");
            return;
        }
        networkService.getCreditCardServiceCharge(getToken(), value, bankCode).enqueue(new Callback<WalletChargeResponse>() {
            @Override
            public void onResponse(Call<WalletChargeResponse> call, Response<WalletChargeResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The charge is read from the response's details field and handed straight to
                    // the view.
                    view.setServiceCharge(response.body().getDetails());
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        view.onServiceFetchedFailed(((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        view.accessTokenFailed(true);
                    } else {
                        view.onServiceFetchedFailed("Unable to get service charge");
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletChargeResponse> call, Throwable t) {
                view.onServiceFetchedFailed("Network Connection Error");
            }
        });
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void proceedPayment(String mPin, CreditCardRequestParam param) {
        if (!Utility.isNetworkConnected()) {
            view.onCreditCardPaymentFailed("Please check your internet and try again");
            return;
        }
        // Progress is shown only after the connection check passes, and both callback paths hide
        // it before reporting.
        view.showProgress("Processing", "Please Wait.....");
        // The mPin is passed as a separate argument to the service rather than inside the request
        // body.
        networkService.requestCreditCardPayment(getToken(), param, mPin).enqueue(new Callback<BankTransferResponse>() {
            @Override
            public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                view.hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    view.onCreditCardPaymentSuccess(response.body());
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        view.onCreditCardPaymentFailed(((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        view.accessTokenFailed(true);
                    } else {
                        view.onCreditCardPaymentFailed("Transaction Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<BankTransferResponse> call, Throwable t) {
                view.hideProgress();
                view.onCreditCardPaymentFailed("Network Connection Error");
            }
        });
    }
}

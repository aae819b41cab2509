/*
 * Drives the wallet-load screen. Each request method checks connectivity where needed, sends one
 * asynchronous call with the stored access token, and routes the reply to a single view callback.
 * Non-2xx replies pass through errorMessage, which handles an expired token itself and otherwise
 * yields text to show; a null result tells the caller to stay silent. The presenter registers
 * itself with the view at the end of the constructor. All calls share the Retrofit instance from
 * NetworkUtil, which is also used to decode error bodies.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa;

import com.nornerix.mbankcore.banking.BankingModel;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponse;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.WalletChargeResponse;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.WalletLoadResponse;
import com.nornerix.mbankcore.model.service_info.ServiceInfoResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Runs the wallet-load requests. Accounts come through BankingModel; the wallet calls go straight
 * to NetworkService. Requests that show progress hide it in every outcome.
 */
public class LoadToEsewaPresenter implements LoadToEsewaContract.Presenter {
    private final LoadToEsewaContract.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    /**
     * Used by getAccount; it wraps the account lookup and reports token expiry through its own
     * callback.
     */
    private final BankingModel bankingModel;
    /**
     * Kept next to networkService because errorMessage decodes error bodies with it.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public LoadToEsewaPresenter(LoadToEsewaContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.bankingModel = new BankingModel(daoSession, tmkSharedPreferences);
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
        // Runs after every field is assigned, so anything the view does inside setPresenter sees a
        // complete presenter.
        view.setPresenter(this);
    }

    private String getToken() {
        // Loads every stored token row and uses the first one. With no row stored, get(0) throws
        // IndexOutOfBoundsException, so a token must be saved before any wallet request is made.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    /**
     * Decodes a non-2xx reply: an expired token goes to accessTokenFailed, anything else is
     * returned as the message to show.
     */
    private String errorMessage(Response<?> response, String fallback) {
        // Decoded with the same Retrofit converters, so the body comes back as whichever error
        // type the server sent.
        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
        if (error instanceof OauthError) {
            // The expired flag is persisted before the view is told. Returning null keeps callers
            // from showing a second message on top of the token handling.
            tmkSharedPreferences.setTokenExpired(true);
            view.accessTokenFailed(true);
            return null;
        } else if (error instanceof ErrorResponse) {
            return ((ErrorResponse) error).getMessage();
        }
        // Any other object, including null, falls back to the caller's text; for example,
        // proceedload gets "Unable to load the wallet".
        return fallback;
    }

    @Override
    public void getAccount() {
        view.showProgress("", "");
        bankingModel.getAccounts(new BankingModel.GetAccountsCallback() {
            @Override
            public void accountsFetched(ArrayList<AccountDetail> accountDetailArrayList) {
                view.hideProgress();
                view.setUpAccounts(accountDetailArrayList);
            }

            @Override
            public void accountsFailed(String msg) {
                view.hideProgress();
                view.onfetchedFailed(msg);
            }

            // The flag BankingModel passes is ignored; the view always receives true.
            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(true);
            }
        });
    }

    @Override
    public boolean validate() {
        return view.validate();
    }

    @Override
    public void valiadateWallet(String walletUsername, String walletId, String amount) {
        // Checked before progress is shown, so an offline tap only shows the error dialog and
        // leaves no spinner running.
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Sorry!", "Please check you internet and try again.");
            return;
        }
        view.showProgress("", "");
        networkService.validateWalletId(getToken(), walletUsername, walletId, amount).enqueue(new Callback<ValidationResponse>() {
            @Override
            public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // A 2xx reply without a body or details is still reported as a failed
                    // validation.
                    if (response.body() != null && response.body().getDetails() != null) {
                        view.onValidateSuccess(response.body().getDetails());
                    } else {
                        view.showErrorMsg("Sorry!", "Unable to validate the customer");
                    }
                } else {
                    String message = errorMessage(response, "Unable to validate the customer");
                    // Null means an expired token was already handled, so no dialog is shown.
                    if (message != null) {
                        view.showErrorMsg("Sorry!", message);
                    }
                }
            }

            @Override
            public void onFailure(Call<ValidationResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMsg("Sorry!", "Network Connection Error");
            }
        });
    }

    /**
     * Asked on every change of the amount, so no progress is shown.
     */
    @Override
    public void getServiceCharge(String amount, String associatedId, String serviceChargeOf) {
        // Going offline reports through the charge-failure callback rather than a dialog, matching
        // the silent, progress-free design of this lookup.
        if (!Utility.isNetworkConnected()) {
            view.setServiceChargedFaied("Please check you internet and try again.");
            return;
        }
        double value;
        try {
            // For example, "250" gives 250.0, while "25O" or an empty field lands in the catch. No
            // request is sent for text that is not a number.
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            view.setServiceChargedFaied("Invalid amount");
            return;
        }
        networkService.getServiceCharge(getToken(), value, serviceChargeOf, associatedId).enqueue(new Callback<WalletChargeResponse>() {
            @Override
            public void onResponse(Call<WalletChargeResponse> call, Response<WalletChargeResponse> response) {
                if (response.isSuccessful()) {
                    // A missing body or details is shown as a charge of 0 rather than as an error;
                    // details of 10.0 shows 10.0.
                    Double charge = response.body() != null ? response.body().getDetails() : null;
                    view.setServiceCharge(charge != null ? charge : 0);
                } else {
                    String message = errorMessage(response, "Failed to get service charge");
                    if (message != null) {
                        view.setServiceChargedFaied(message);
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletChargeResponse> call, Throwable t) {
                view.setServiceChargedFaied("Failed to get service charge");
            }
        });
    }

    @Override
    public void getServiceInfo(String associatedId, String infoOf) {
        if (!Utility.isNetworkConnected()) {
            // Failures here pass empty text. errorMessage also gets an empty fallback, so the view
            // receives a non-empty message only when the server sends an ErrorResponse.
            view.onfetchedFailed("");
            return;
        }
        networkService.getServiceInfo(getToken(), associatedId, infoOf).enqueue(new Callback<ServiceInfoResponse>() {
            @Override
            public void onResponse(Call<ServiceInfoResponse> call, Response<ServiceInfoResponse> response) {
                if (response.isSuccessful()) {
                    // The HTML is null when the body is missing, and the view receives that null
                    // as is.
                    view.onServiceInfoFetched(response.body() != null ? response.body().getHtml() : null);
                } else {
                    String message = errorMessage(response, "");
                    if (message != null) {
                        view.onfetchedFailed(message);
                    }
                }
            }

            @Override
            public void onFailure(Call<ServiceInfoResponse> call, Throwable t) {
                view.onfetchedFailed("");
            }
        });
    }

    /**
     * The customer was validated just before, so the server is told to skip its own validation and
     * use the validation identifier instead. A reply without details means the load is pending.
     */
    @Override
    public void proceedload(String descOne, String descTwo, String accountNumber, Integer walletId, String amount, String validationIdentifier) {
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Transaction Failed!", "Please check you internet and try again.");
            return;
        }
        view.showProgress("", "");
        // The validation identifier and the fixed string "true" go into the same request as the
        // account, wallet and amount.
        networkService.loadWallet(getToken(), descOne, descTwo, walletId, accountNumber, amount, validationIdentifier, "true").enqueue(new Callback<WalletLoadResponse>() {
            @Override
            public void onResponse(Call<WalletLoadResponse> call, Response<WalletLoadResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getDetails() != null) {
                        view.setSuccess(response.body().getDetails());
                    } else {
                        // A 2xx reply without details goes to the success-SMS display; if the body
                        // itself is missing, the text is empty.
                        view.showSuccessSms(response.body() != null ? response.body().getMessage() : "");
                    }
                } else {
                    String message = errorMessage(response, "Unable to load the wallet");
                    if (message != null) {
                        view.showErrorMsg("Transaction Failed!", message);
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletLoadResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMsg("Transaction Failed!", "Network Connection Error");
            }
        });
    }

    @Override
    public void initToolbar() {
        // Both init calls only forward to the view.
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

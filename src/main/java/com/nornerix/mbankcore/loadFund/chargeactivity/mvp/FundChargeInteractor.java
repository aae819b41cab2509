/*
 * Fetches the user's accounts, the service charge for an amount and service-info HTML, and reports
 * each result to a callback supplied by the presenter. Every request first reads the first stored
 * token from the DAO session. It then sends that token through a NetworkService built once from
 * the shared Retrofit instance. Accounts come from the local table when possible and are written
 * back there after a network fetch. Failed HTTP responses are decoded into an error object and
 * routed by type: a message, a token-expiry signal, or text from the raw error body.
 */
package com.nornerix.mbankcore.loadFund.chargeactivity.mvp;

import android.util.Log;

import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.WalletChargeResponse;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.model.service_info.ServiceInfoResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FundChargeInteractor {

    private final DaoSession daoSession;
    private NetworkService networkService;
    /**
     * Kept as a field because the error decoder needs it to convert error bodies, not only to
     * create networkService.
     */
    private Retrofit retrofit;
    /**
     * Supplies the accounts-first-call flag that chooses between cache and network, and records
     * token expiry on an OAuth error from the account fetch.
     */
    private final TmkSharedPreferences tmkSharedPreferences;

    public FundChargeInteractor(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;

        this.tmkSharedPreferences = tmkSharedPreferences;

        retrofit = NetworkUtil.getInstance().getRetrofit();

        networkService = retrofit.create(NetworkService.class);
    }


    /**
     * On the cached path the callback fires synchronously, before this method returns; on the
     * network path it fires later, on the main thread, as Retrofit does on Android.
     */
    public void getAccounts(LoadFundChargeInterface.AccountCallback callback) {

        final AccountDetailDao accountDetailDao = daoSession.getAccountDetailDao();

        final TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();

        ArrayList<AccountDetail> accountDetails = (ArrayList<AccountDetail>) accountDetailDao.loadAll();

        // The cache is used only when it holds rows and the first-call flag is false. For example,
        // three stored accounts with the flag false return at once with no request, while the same
        // rows with the flag true still trigger a fetch.
        if (!accountDetails.isEmpty() && !tmkSharedPreferences.isAccountsFirstCall()) {
            callback.onAccountListFetched(accountDetails);
        } else {
            // Requires at least one stored token; get(0) on an empty table throws
            // IndexOutOfBoundsException before any request is made.
            TokenResponse tokenResponse = tokenResponseDao.loadAll().get(0);

            // Goodwill builds take the client from the first stored SMS token record, which must
            // exist; other builds use the fixed client id.
            String clientId = Constant.IS_GOODWILL ?
                    daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID;


            networkService.getAccounts(Utility.getToken(tokenResponse), clientId)
                    .enqueue(new Callback<AccountResponse>() {
                        @Override
                        public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                            if (response.isSuccessful()) {
                                ArrayList<AccountDetail> accountDetails = response.body().getDetails();

                                // When the response carries null details, the failure callback is
                                // called.
                                if (accountDetails != null) {

                                    // Saves the fetched list in one transaction, replacing rows
                                    // with matching keys so a later call can be served from the
                                    // table; rows missing from this response stay stored.
                                    accountDetailDao.insertOrReplaceInTx(accountDetails);

                                    callback.onAccountListFetched(accountDetails);
                                } else {
                                    callback.onAccountListFerchedfail("Unable to get accounts");
                                }
                            } else {
                                //handle error
                                Object error = Utility.getErrorObjectFromResponse(response, retrofit);

                                // The decoded error is dispatched by type: a server ErrorResponse
                                // shows its message, an OauthError signals token expiry, and
                                // anything else falls back to text read from the raw error body.
                                if (error instanceof ErrorResponse) {
                                    callback.onAccountListFerchedfail(((ErrorResponse) error).getMessage());
                                } else if (error instanceof OauthError) {
                                    // Only this method records expiry in preferences before
                                    // notifying; the charge and info paths only signal through the
                                    // callback.
                                    tmkSharedPreferences.setTokenExpired(true);
                                    callback.onAccessTokenExpired(false);
                                } else {
                                    callback.onAccountListFerchedfail(Utility.getErrorMessage(response.errorBody()));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AccountResponse> call, Throwable t) {
                            // Reached when no HTTP response arrived at all, such as a transport
                            // failure, so a fixed message is shown.
                            callback.onAccountListFerchedfail("Network Connection Error");
                        }
                    });
        }
    }


    /**
     * Asks the server for the charge on an amount; nothing is requested when the device is
     * offline. The presenter passes "SERVICE" as paymentMethodCode and its own payment method code
     * as reference.
     */
    public void getServiceCharge(LoadFundChargeInterface.SchemeChargeCallback callback, String paymentMethodCode, String amount, String reference) {
        if (Utility.isNetworkConnected()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));

            // amount must parse as a double, e.g. "150" becomes 150.0; null or non-numeric text
            // throws before the call is queued.
            networkService.getServiceCharge(token, Double.parseDouble(amount), paymentMethodCode, reference)
                    .enqueue(new Callback<WalletChargeResponse>() {
                        @Override
                        public void onResponse(Call<WalletChargeResponse> call, Response<WalletChargeResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onSchemeChargeFetched((response.body().getDetails()));
                            } else {
                                Object error = Utility.getErrorObjectFromResponse(response, retrofit);

                                if (error instanceof ErrorResponse) {
                                    callback.onSchemeChargeFetchedFailed(((ErrorResponse) error).getMessage());
                                } else if (error instanceof OauthError) {
                                    // Signals expiry with true, where the account and info paths
                                    // pass false; preferences are not touched here.
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onSchemeChargeFetchedFailed(Utility.getErrorMessage(response.errorBody()));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<WalletChargeResponse> call, Throwable t) {
                            callback.onSchemeChargeFetchedFailed("Failed to get scheme charge");
                        }
                    });
        } else {
            callback.onSchemeChargeFetchedFailed("Unable to get scheme");
        }
    }

    /**
     * Every failure here, including offline and transport errors, ends in onServiceFetchedFailed,
     * mostly with an empty message.
     */
    public void getServiceInfo(String serviceCode, String serviceType, LoadFundChargeInterface.ServiceInfoCallback stringServiceCallback) {
        if (Utility.isNetworkConnected()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.getServiceInfo(token, serviceCode, serviceType)
                    .enqueue(new Callback<ServiceInfoResponse>() {
                        @Override
                        public void onResponse(Call<ServiceInfoResponse> call, Response<ServiceInfoResponse> response) {
                            if (response.isSuccessful()) {
                                // A null body or null html reports a failure with an empty message.
                                if (response.body() != null && response.body().getHtml() != null) {
                                    stringServiceCallback.onServiceInfoGet(response.body().getHtml());
                                } else {
                                    stringServiceCallback.onServiceFetchedFailed("");
                                }
                            } else {
                                Object error = Utility.getErrorObjectFromResponse(response, retrofit);

                                if (error instanceof ErrorResponse) {
                                    stringServiceCallback.onServiceFetchedFailed(((ErrorResponse) error).getMessage());
                                } else if (error instanceof OauthError) {
                                    stringServiceCallback.onAccessTokenExpired(false);
                                } else {
                                    stringServiceCallback.onServiceFetchedFailed(Utility.getErrorMessage(response.errorBody()));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ServiceInfoResponse> call, Throwable t) {
                            Log.e("asfdsa","Network Connection Error");
                            // Transport failures report an empty message, the same as the offline
                            // branch, so the view gets no text to tell them apart.
                            stringServiceCallback.onServiceFetchedFailed("");

                        }
                    });

        } else stringServiceCallback.onServiceFetchedFailed("");

    }
}

/*
 * Fetches the user's accounts and the broker charge for an amount, and submits a broker payment,
 * handing each outcome to a callback rather than returning it. Each network path first checks
 * connectivity, reads the first stored token to authorise the request, and queues the call on the
 * shared Retrofit instance, so results arrive asynchronously. Non-2xx responses are decoded
 * through that same Retrofit instance: an ErrorResponse yields a message, and an OauthError is
 * reported as an expired token. Any other error falls back to the raw error body. Accounts are
 * served from the local database whenever any are stored.
 */
package com.nornerix.mbankcore.brokerpayment.payment.mvp;

import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementModel;
import com.nornerix.mbankcore.brokerpayment.payment.model.param.BorkerPaymentRequestParam;
import com.nornerix.mbankcore.connectIps.ConnectIPSModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.SchemeChargeResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BrokerPaymentInteractor {

    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;

    private final NetworkService networkService;
    /**
     * Kept as a field because the response callbacks pass it to Utility.getErrorObjectFromResponse
     * to convert error bodies.
     */
    private Retrofit retrofit;

    public BrokerPaymentInteractor(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        // NetworkService is created from the shared Retrofit instance, so requests and error
        // decoding go through the same object.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getAccounts(final AccountStatementModel.AccountsCallback callback) {
        boolean isNetworkConnected = Utility.isNetworkConnected();
        List<AccountDetail> accounts = daoSession.getAccountDetailDao().loadAll();
        // The network is asked only when online and no accounts are stored. Stored accounts win
        // even when online, and being offline with an empty table falls through to the failure
        // branch.
        if (isNetworkConnected && accounts.isEmpty()) {
            List<TokenResponse> responseList = daoSession.getTokenResponseDao().loadAll();
            // Requires at least one stored token row; an empty table makes get(0) throw
            // IndexOutOfBoundsException before any request is sent.
            String token = Utility.getToken(responseList.get(0));
            String clientId;
            // With IS_GOODWILL set, the client id comes from the first stored SMS token record,
            // which must exist; otherwise the fixed CLIENT_ID is used.
            if (Constant.IS_GOODWILL) {
                List<SmsTokenDetails> smsTokenDetails = daoSession.getSmsTokenDetailsDao().loadAll();
                clientId = smsTokenDetails.get(0).getClient();
            } else {
                clientId = Constant.CLIENT_ID;
            }


            networkService.getAccounts(token, clientId).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        // Fetched accounts go straight to the callback and are not written to the
                        // account table here, so a later call still finds the table empty and asks
                        // the network again.
                        callback.onAccountSuccess(response.body().getDetails());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callback.onAccountFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            // An OAuth error is reported as token expiry with the flag false, the
                            // same value the other two requests pass.
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onAccountFailed("" + readErrorBody(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Transport failures such as timeouts land here, and the Throwable's detail is
                    // dropped in favour of a fixed message.
                    callback.onAccountFailed("Failed to get accounts");
                }
            });
        } else {

            if (!accounts.isEmpty()) {
                // The cast expects the DAO list to be an ArrayList, because the callback takes
                // ArrayList rather than List.
                callback.onAccountSuccess((ArrayList<AccountDetail>) accounts);
            } else {
                callback.onAccountFailed("Failed to get accounts");
            }
        }
    }

    /**
     * The network call takes amount before brokerCode, which is the reverse of this method's order.
     */
    public void getCharge(final ConnectIPSModel.SchemeChargeCallback callback, String brokerCode, String amount) {
        boolean isNetworkConnected = Utility.isNetworkConnected();
        // Unlike getAccounts, there is no local fallback: being offline fails at once with a fixed
        // message.
        if (isNetworkConnected) {
            List<TokenResponse> responseList = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(responseList.get(0));
            networkService.getBrokerCharge(token, amount, brokerCode).enqueue(new Callback<SchemeChargeResponse>() {
                @Override
                public void onResponse(Call<SchemeChargeResponse> call, Response<SchemeChargeResponse> response) {
                    if (response.isSuccessful()) {
                        // The body's details hold the charge as a Double, which the presenter
                        // passes on to the view.
                        callback.onSchemeChargeFetched(response.body().getDetails());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callback.onSchemeChargeFetchedFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onSchemeChargeFetchedFailed("" + readErrorBody(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SchemeChargeResponse> call, Throwable t) {
                    callback.onSchemeChargeFetchedFailed("Failed to get scheme charge");
                }
            });
        } else {
            callback.onSchemeChargeFetchedFailed("Unable to get scheme");
        }
    }

    public void proceedBrokerPayment(final BrorkerPaymentInterface.OnBrokerPaymentCallBack callback, BorkerPaymentRequestParam param) {
        boolean isNetworkConnected = Utility.isNetworkConnected();
        if (isNetworkConnected) {
            List<TokenResponse> responseList = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(responseList.get(0));
            // The mPin is passed as its own argument as well as inside param itself.
            networkService.proceedBrokerPayment(token, param.getmPin(), param).enqueue(new Callback<BankTransferResponse>() {
                @Override
                public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onPaymentSuccess(response.body());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) error;
                            // Spaces are removed and case is ignored before comparing, so a status
                            // such as "Ambigious Transaction" matches and is shown under the title
                            // "Processing..." instead of a failure status. Any other status
                            // becomes the title as it is.
                            if (errorResponse.getStatus().replace(" ", "").equalsIgnoreCase("ambigioustransaction")) {
                                callback.onBrokerPaymentFailed("Processing...", errorResponse.getMessage());
                            } else {
                                callback.onBrokerPaymentFailed(errorResponse.getStatus(), errorResponse.getMessage());
                            }

                        } else if (error instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            // The error is neither an ErrorResponse nor an OauthError, so the raw
                            // error body text becomes the message under a fixed title.
                            callback.onBrokerPaymentFailed("Failed!!", "" + readErrorBody(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<BankTransferResponse> call, Throwable t) {
                    callback.onBrokerPaymentFailed("Error", "Failed to get scheme charge");
                }
            });
        } else {
            callback.onBrokerPaymentFailed("Network Error", "No Inernet Connection");
        }
    }

    /**
     * Reads the error body as text, and returns the HTTP status message instead if reading throws
     * IOException. An OkHttp body can be read only once, so each response passes through here at
     * most once.
     */
    private static String readErrorBody(Response<?> response) {
        try {
            return response.errorBody().string();
        } catch (IOException e) {
            return response.message();
        }
    }
}

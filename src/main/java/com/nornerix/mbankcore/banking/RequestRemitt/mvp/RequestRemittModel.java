/*
 * Performs the remittance network and database calls for the presenter and reports each outcome
 * through one of three callback interfaces. The constructor builds the Retrofit service and reads
 * the access token once from the first stored token row, and every request reuses that token. The
 * company-list and payment requests run only when the device is online; otherwise they report a
 * token failure. The account list comes from the local database when it is cached and otherwise
 * from the network. Responses arrive asynchronously through Retrofit's enqueue, which on Android
 * delivers them on the main thread.
 */
package com.nornerix.mbankcore.banking.RequestRemitt.mvp;

import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemitRequestResponse;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemittanceResponseAll;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemittanceResponseDetails;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RequestRemittModel
{
    private final NetworkService networkService;
    private final Retrofit retrofit;
    String token;
    TmkSharedPreferences tmkSharedPreferences;

    private final DaoSession daoSession;

    public RequestRemittModel(DaoSession daoSession, TmkSharedPreferences preferences)
    {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = preferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);

        // get(0) requires at least one stored token row and throws when there is none. The token
        // is read only here, so a token saved later is not seen by this instance.
        token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    public void getRemittancePayment(HashMap<String, String> paymentHashmap, paymentcallback paymentcallback)
    {
        // Being offline is reported as onAccessTokenExpired(true), not as a payment failure, so
        // the caller takes its session-expired path.
        if (Utility.isNetworkConnected())
        {
            // Sends the token, the stored MPIN and the caller's fields in one request.
            networkService.getRemittancePayment(token, tmkSharedPreferences.getMpin(), paymentHashmap).enqueue(new Callback<RemitRequestResponse>()
            {
                @Override
                public void onResponse(Call<RemitRequestResponse> call, Response<RemitRequestResponse> response)
                {
                    if (response.isSuccessful())
                    {
                        paymentcallback.onPaymentSuccess(response.body());
                    } else
                    {
                        // The error body is parsed into one of three outcomes. An ErrorResponse
                        // passes its message on. An OauthError is reported as token expiry with
                        // false. Anything else passes the raw error body's text.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse)
                        {
                            paymentcallback.onPaymentFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError)
                        {
                            paymentcallback.onAccessTokenExpired(false);
                        } else
                        {
                            paymentcallback.onPaymentFailed(readErrorBody(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<RemitRequestResponse> call, Throwable t)
                {
                    // Transport failures such as timeouts reach onFailure and get a fixed message.
                    // The Throwable itself is not passed on.
                    paymentcallback.onPaymentFailed("Payment Failed. Please try again");                }
            });
        } else
        {
            paymentcallback.onAccessTokenExpired(true);
        }

    }

    public void getRemitLocation(remitCallback remitCallback)
    {
        // Being offline is reported through onAccesstokenFailed, the same callback used for a
        // token failure.
        if(Utility.isNetworkConnected())
        {
            networkService.getLocation(token).enqueue(new Callback<RemittanceResponseAll>()
            {
                @Override
                public void onResponse(Call<RemittanceResponseAll> call, Response<RemittanceResponseAll> response)
                {
                    if(response.isSuccessful())
                    {
                        // Passes the body's details list as it is. A null list leaves the view
                        // with no adapter.
                        remitCallback.onListFetched(response.body().getDetails());

                    }
                    else
                    {
                        // Any non-2xx status gets one fixed message. Unlike the payment and
                        // accounts calls, this call does not parse the error body.
                        remitCallback.onLIstFetchFailed("Unable to fetch data");
                    }

                }

                @Override
                public void onFailure(Call<RemittanceResponseAll> call, Throwable t)
                {
                    remitCallback.onLIstFetchFailed("Unable to fetch data");
                }
            });
        }
        else
        {
            remitCallback.onAccesstokenFailed();
        }

    }

    public void getAccounts(AccountsCallback accountsCallback)
    {
        AccountDetailDao accountDetailDao = daoSession.getAccountDetailDao();
        ArrayList<AccountDetail> accountDetails = (ArrayList<AccountDetail>) accountDetailDao.loadAll();
        // The cache is used only when it holds rows and the first-call flag is off. For example,
        // three stored accounts with the flag set still go to the network. Neither path checks
        // connectivity first.
        if (!accountDetails.isEmpty() && !tmkSharedPreferences.isAccountsFirstCall()) {


            accountsCallback.accountsSuccess(accountDetails);


        } else {
            String clientId = Constant.CLIENT_ID;
            // When that build flag is on, the client id comes from the first stored SMS token row,
            // which must exist.
            if (Constant.IS_GOODWILL)
                clientId = daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient();
            networkService.getAccounts(token, clientId).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        ArrayList<AccountDetail> accountDetails = response.body().getDetails();
                        // Fresh accounts are written before the callback runs, so a later call
                        // with the flag off can serve them from the cache. Stored rows that are
                        // missing from the new list are not removed.
                        accountDetailDao.insertOrReplaceInTx(accountDetails);
                        accountsCallback.accountsSuccess(accountDetails);

                    } else {
                        // Uses the same three-way error mapping as the payment request.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            accountsCallback.accountsFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            accountsCallback.onAccessTokenExpired(false);
                        } else {
                            accountsCallback.accountsFailed(readErrorBody(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    accountsCallback.accountsFailed("Network Connection Error");
                }
            });
        }



    }

    /**
     * Returns the raw error body as text. If reading it throws an IOException, it falls back to
     * the response's HTTP status message.
     */
    private static String readErrorBody(Response<?> response)
    {
        try
        {
            return response.errorBody().string();
        } catch (IOException e)
        {
            return response.message();
        }
    }

    public interface AccountsCallback {
        void accountsSuccess(ArrayList<AccountDetail> accounts);

        void accountsFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface paymentcallback {
        void onPaymentSuccess(RemitRequestResponse response);

        void onPaymentFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    interface remitCallback
    {
        void onListFetched(List<RemittanceResponseDetails> companies);

        void onLIstFetchFailed(String msg);

        void onAccesstokenFailed();
    }

}

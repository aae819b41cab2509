/*
 * Loads beneficiaries and accounts and sends fund transfers for the transfer screen, reporting
 * each outcome through the callback interfaces declared at the end. Lists come from the local
 * DaoSession tables when those hold rows, and from NetworkService only when a table is empty and
 * the device is online. Transfers go over the network when online and fall back to an SMS built by
 * SmsHelper when offline. Network calls take the access token from the first stored TokenResponse
 * row, and Constant.IS_GOODWILL picks both the client id source and the transfer endpoint.
 * Requests are queued asynchronously, so results arrive later through the callbacks.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetailDao;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.FundTransferResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FundTransferModel {

    private final DaoSession daoSession;
    /**
     * The same Retrofit instance built the service and is reused to parse error bodies in every
     * failure branch.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;
    private final Context context;

    /**
     * The Retrofit instance is taken from NetworkUtil.getInstance(), and the service is created
     * from it once per model.
     */
    public FundTransferModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Delivers beneficiaries in one of four ways: stored rows when the table is not empty, a
     * network fetch when it is empty and the device is online, a fixed failure message when it is
     * empty and offline, or error mapping when the fetch fails. For example, 3 stored rows while
     * online go straight to beneficiariesSuccess with no request made.
     */
    public void getBeneficiaries(final BeneficiaryCallback callback) {

        final BeneficiaryDetailDao beneficiaryDetailDao = daoSession.getBeneficiaryDetailDao();
        List<BeneficiaryDetail> benefitDetails = beneficiaryDetailDao.loadAll();
        if (Utility.isNetworkConnected() && benefitDetails.isEmpty()) {
            // The token, and in IS_GOODWILL builds the client, come from the first row of their
            // tables, so this path expects those tables to hold at least one row.
            String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            Call<BeneficiariesResponse> call = networkService.getBeneficiaries(accessToken,(Constant.IS_GOODWILL)?daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient():Constant.CLIENT_ID);
            call.enqueue(new Callback<BeneficiariesResponse>() {
                @Override
                public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {
                    if (response.isSuccessful()) {
                        // Fetched rows are saved with insertOrReplaceInTx, so the next call finds
                        // them in the table and skips the network; a null list is passed on to the
                        // callback without being saved.
                        ArrayList<BeneficiaryDetail> beneficiaryDetails = response.body().getDetails();
                        if (beneficiaryDetails != null) {
                            beneficiaryDetailDao.insertOrReplaceInTx(beneficiaryDetails);
                        }
                        callback.beneficiariesSuccess(beneficiaryDetails);
                    } else {
                        // Error bodies are mapped three ways: ErrorResponse gives its message,
                        // OauthError reports token expiry, and anything else gets the same fixed
                        // text as a transport failure.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) error;
                            callback.beneficiariesFailed(errorResponse.getMessage());
                        } else if (error instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.beneficiariesFailed("Network Connection Error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<BeneficiariesResponse> call, Throwable t) {
                    callback.beneficiariesFailed("Network Connection Error");
                }
            });
        }
        else {
            // This branch is reached either offline or with stored rows, and only an empty table
            // while offline yields the failure message.
            if (!benefitDetails.isEmpty()) {
                callback.beneficiariesSuccess((ArrayList<BeneficiaryDetail>) benefitDetails);
            } else {
                callback.beneficiariesFailed("Unable to get beneficiaries");
            }
        }
    }

    /**
     * Follows the same cache-first rule as getBeneficiaries, but fetched accounts go to the
     * callback without being written to the table, so every call made online while the table stays
     * empty sends a new request.
     */
    public void getAccounts(final AccountsCallback accountsCallback) {
        boolean hasNetwork = Utility.isNetworkConnected();
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();
        if (hasNetwork && accountDetails.isEmpty()) {

            // Both the token row and the client row are read before the request, even when
            // IS_GOODWILL is false and Constant.CLIENT_ID is sent instead. An empty table in
            // either throws IndexOutOfBoundsException, which lands in the catch below as a
            // failure.
            try {
                String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
                String client = daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient();

                networkService.getAccounts(accessToken, !Constant.IS_GOODWILL?Constant.CLIENT_ID:client).enqueue(new Callback<AccountResponse>() {
                    @Override
                    public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                        if (response.isSuccessful()) {
                            AccountResponse accountResponse = response.body();
                            ArrayList<AccountDetail> accounts = accountResponse.getDetails();

                            accountsCallback.onAccountSuccess(accounts);
                        } else {
                            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (error instanceof ErrorResponse) {
                                ErrorResponse errorResponse = (ErrorResponse) error;
                                accountsCallback.onAccountFailed(errorResponse.getMessage());
                            } else if (error instanceof OauthError) {
                                // Unlike the beneficiary and transfer paths, an expired token here
                                // is reported with false.
                                accountsCallback.onAccessTokenExpired(false);
                            } else {
                                accountsCallback.onAccountFailed("Failed to get accounts");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountResponse> call, Throwable t) {
                        accountsCallback.onAccountFailed("Failed to get accounts");
                    }
                });
            } catch (IndexOutOfBoundsException e) {
                // Catching here turns a missing token or client row into the normal failure
                // callback instead of an uncaught exception.
                e.printStackTrace();
                accountsCallback.onAccountFailed("Failed to get accounts");
            }
        } else if (!accountDetails.isEmpty()) {
            accountsCallback.onAccountSuccess((ArrayList<AccountDetail>) accountDetails);
        } else {
            accountsCallback.onAccountFailed("Failed to get accounts");
        }
    }


    /**
     * Sends a transfer when online, choosing the endpoint by Constant.IS_GOODWILL; otherwise it
     * composes an SMS from the same details and sends that. The verificationCode goes to both
     * network endpoints but not into the SMS text, which is built from the accounts, amount,
     * purpose and remarks.
     */
    public void fundTransfer(String fromAccount, String toAccountNo, long amount, String bankCode,
                             String purpose, String remarks, String statementRemarks, final FundTransferCallback fundTransferCallback, String verificationCode) {
        if (Utility.isNetworkConnected()) {
            // The token is read from the first TokenResponse row before either endpoint is chosen,
            // so both endpoints need a stored token.
            String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            if (Constant.IS_GOODWILL) {
                // This endpoint receives the amount as a decimal string, so 1500 becomes "1500",
                // along with the bank code.
                Call<FundTransferResponse> call = networkService.transferFundGoodWill(
                        accessToken,
                        fromAccount,
                        toAccountNo,
                        amount+"",
                        bankCode,
                        purpose,
                        remarks,
                        statementRemarks,
                        verificationCode,
                        true
                );
                call.enqueue(new Callback<FundTransferResponse>() {
                    @Override
                    public void onResponse(Call<FundTransferResponse> call, Response<FundTransferResponse> response) {
                        if (response.isSuccessful()) {
                            FundTransferResponse fundTransferResponse = response.body();
                            fundTransferCallback.onFundTransferSuccess(fundTransferResponse.getMessage());
                        } else {
                            // Error bodies follow the same three-way mapping as the beneficiary
                            // request.
                            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (error instanceof ErrorResponse) {
                                fundTransferCallback.onFundTransferFailed(((ErrorResponse) error).getMessage());
                            } else if (error instanceof OauthError) {
                                fundTransferCallback.onAccessTokenExpired(true);
                            } else {
                                fundTransferCallback.onFundTransferFailed("Network Connection Error");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FundTransferResponse> call, Throwable t) {
                        fundTransferCallback.onFundTransferFailed("Network Connection Error");
                    }
                });
            } else {
                Call<FundTransferResponse> call = networkService.transferFund(
                        accessToken,
                        fromAccount,
                        toAccountNo,
                        purpose,
                        remarks,
                        statementRemarks,
                        verificationCode,
                        true
                );

                // Success and error handling here mirror the IS_GOODWILL branch exactly; only the
                // request differs.
                call.enqueue(new Callback<FundTransferResponse>() {
                    @Override
                    public void onResponse(Call<FundTransferResponse> call, Response<FundTransferResponse> response) {
                        if (response.isSuccessful()) {
                            FundTransferResponse fundTransferResponse = response.body();
                            fundTransferCallback.onFundTransferSuccess(fundTransferResponse.getMessage());
                        } else {
                            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (error instanceof ErrorResponse) {
                                fundTransferCallback.onFundTransferFailed(((ErrorResponse) error).getMessage());
                            } else if (error instanceof OauthError) {
                                fundTransferCallback.onAccessTokenExpired(true);
                            } else {
                                fundTransferCallback.onFundTransferFailed("Network Connection Error");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FundTransferResponse> call, Throwable t) {
                        fundTransferCallback.onFundTransferFailed("Network Connection Error");
                    }
                });
            }
        } else {
            // Offline, the transfer goes out as an SMS, and a sent message reaches
            // onFundTransferSmsSend rather than onFundTransferSuccess, so an SMS submission is
            // reported separately from a completed network transfer.
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            String msg = smsHelper.composeFundTransferSms(daoSession, fromAccount, toAccountNo, amount, purpose, remarks);
            smsHelper.sendSMS(msg, new SmsHelper.SmsCallback() {
                @Override
                public void onSmsSent(String msg) {
                    fundTransferCallback.onFundTransferSmsSend(msg);
                }

                @Override
                public void onSmsFailed(String msg) {
                    fundTransferCallback.onFundTransferFailed(msg);
                }
            });
        }
    }

    /**
     * AccountsCallback and FundTransferCallback are package-private, so only classes in this
     * package can implement them, while BeneficiaryCallback is public.
     */
    interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accounts);
        void onAccountFailed(String msg);
        void onAccessTokenExpired(boolean isExpired);
    }

    public interface BeneficiaryCallback {
        void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails);
        void beneficiariesFailed(String msg);
        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * There are four outcomes: network success with the server's message, SMS sent with
     * SmsHelper's text, any failure with a message, or an expired token.
     */
    interface FundTransferCallback {
        void onFundTransferSuccess(String message);
        void onFundTransferSmsSend(String msg);
        void onFundTransferFailed(String msg);
        void onAccessTokenExpired(boolean isExpired);
    }
}

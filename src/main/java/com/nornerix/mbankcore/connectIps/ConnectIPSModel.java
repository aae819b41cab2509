/*
 * Fetches bank, branch, scheme, charge and account data, checks whether an OTP is needed, submits
 * interbank transfers and loads service info, each through one asynchronous Retrofit call whose
 * outcome goes to a per-operation callback interface. Every method first asks
 * Utility.isNetworkConnected(); when it is false, the failure callback runs at once on the calling
 * thread and no request is made. When it is true, the auth token comes from the first row of the
 * DAO session's token table, so a token must be stored before any of these methods runs. The
 * retrofit field both builds networkService and decodes error bodies, and the preferences supply
 * the device map and the add-to-favourite flag.
 */
package com.nornerix.mbankcore.connectIps;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.FavrioteAccountModelDao;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;
import com.nornerix.mbankcore.model.connectIps.BankListResponse;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.model.connectIps.BranchListResponse;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.model.connectIps.IPSSchmeneRespone;
import com.nornerix.mbankcore.model.connectIps.SchemeChargeResponse;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.model.service_info.ServiceInfoResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Nothing is returned from any method; each request ends in exactly one callback method, on the
 * thread Retrofit delivers to, or synchronously when offline.
 */
public class ConnectIPSModel implements BaseModel {
    /**
     * Read in two places only: the device map sent with the OTP check, and the flag that decides
     * whether a successful transfer is saved as a favourite.
     */
    private final TmkSharedPreferences tmkSharedPreferences;
    /**
     * Kept so that error bodies are converted by the same Retrofit setup that created
     * networkService.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;
    /**
     * Supplies the token (first row), the locally cached accounts, the SMS token details used for
     * the client id, and the favourites table written after transfers.
     */
    private final DaoSession daoSession;


    /**
     * networkService is created once here and reused by every call this instance makes.
     */
    public ConnectIPSModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.daoSession = daoSession;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * IsRefresh travels as the string "true" or "false" through String.valueOf. Offline gives
     * "Unable to fetch bank list.", while a request that never gets a reply gives "Network
     * Connection Error", so the two cases can be told apart.
     */
    public void getBankList(final BankListCallback bankListCallback, boolean IsRefresh) {
        if (Utility.isNetworkConnected()) {
            // get(0) on an empty token list throws IndexOutOfBoundsException before any request is
            // made, so at least one token row is a precondition.
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.getBankList(token, String.valueOf(IsRefresh)).enqueue(new Callback<BankListResponse>() {
                @Override
                public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                    if (response.isSuccessful()) {
                        // On a 2xx reply, getDetails() of the body is handed over exactly as
                        // received.
                        bankListCallback.onBankListFetched(response.body().getDetails());
                    } else {
                        // Failed replies are mapped three ways. An ErrorResponse passes its
                        // message on, an OauthError reports an expired token, and anything else
                        // reports the error body's text. The same retrofit instance that made
                        // the call decodes the error.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse)
                            bankListCallback.onBankListFetchedFailed(((ErrorResponse) errorObject).getMessage());
                        else if (errorObject instanceof OauthError) {
                            // This is the only method in the class that reports an expired token
                            // with true; every other callback's onAccessTokenExpired receives
                            // false.
                            bankListCallback.onAccessTokenExpired(true);
                        } else {
                            bankListCallback.onBankListFetchedFailed(Utility.getErrorMessage(response.errorBody()));
                        }
                    }

                }

                @Override
                public void onFailure(Call<BankListResponse> call, Throwable t) {
                    bankListCallback.onBankListFetchedFailed("Network Connection Error");

                }
            });
        } else {
            bankListCallback.onBankListFetchedFailed("Unable to fetch bank list.");
        }

    }

    /**
     * Sends amount, source bank id, source account, the stored device map and isVerified. Offline,
     * a non-2xx reply and a transport failure all produce the same message. There is no OAuth
     * branch, so an expired token looks like any other failure to the caller.
     */
    public void checkIsOtpRequired(String amount, long sourceBankId, long sourceAccount, OTPInfoCallback otpInfoCallback, boolean isVerified) {
        if (Utility.isNetworkConnected()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.isOtpRequired(token, amount, sourceBankId, sourceAccount,
                    tmkSharedPreferences.getDEVICE_HASHMAP(), isVerified).enqueue(new Callback<ReqOtpResponse>() {
                @Override
                public void onResponse(Call<ReqOtpResponse> call, Response<ReqOtpResponse> response) {
                    if (response.isSuccessful()) {
                        // The whole ReqOtpResponse is passed on, so the caller reads whether an
                        // OTP is needed from its contents.
                        otpInfoCallback.onOtpRequestSuccess(response.body());
                    } else {
                        otpInfoCallback.onOTPFailed("Unable to proceed. Please Try Again.");

                    }
                }

                @Override
                public void onFailure(Call<ReqOtpResponse> call, Throwable t) {
                    otpInfoCallback.onOTPFailed("Unable to proceed. Please Try Again.");

                }
            });
        } else {
            otpInfoCallback.onOTPFailed("Unable to proceed. Please Try Again.");
        }
    }

    /**
     * bankId is sent as given, with IsRefresh as a "true"/"false" string as in getBankList.
     */
    public void getBranchList(final BranchListCallback branchListCallback, String bankId, boolean IsRefresh) {
        if (Utility.isNetworkConnected()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.getBranchList(token, bankId, String.valueOf(IsRefresh)).enqueue(new Callback<BranchListResponse>() {
                @Override
                public void onResponse(Call<BranchListResponse> call, Response<BranchListResponse> response) {
                    if (response.isSuccessful()) {
                        branchListCallback.onBranchListFetched(response.body().getDetails());
                    } else {
                        // The same three-way error mapping as in getBankList, except that an
                        // OauthError is reported with false.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse)
                            branchListCallback.onBranchListFetchedFailed(((ErrorResponse) errorObject).getMessage());
                        else if (errorObject instanceof OauthError) {
                            branchListCallback.onAccessTokenExpired(false);
                        } else {
                            branchListCallback.onBranchListFetchedFailed(Utility.getErrorMessage(response.errorBody()));
                        }
                    }

                }

                @Override
                public void onFailure(Call<BranchListResponse> call, Throwable t) {
                    branchListCallback.onBranchListFetchedFailed("Network Connection Error");

                }
            });
        } else {
            // Offline uses "Failed to get branch". A call that gets no reply uses "Network
            // Connection Error".
            branchListCallback.onBranchListFetchedFailed("Failed to get branch");

        }
    }

    /**
     * Only the token is sent. The result is the list of IPSChargeDetail entries from the body's
     * details.
     */
    public void getSchemeInfo(final SchemeInfoCallback schemeInfoCallback) {
        if (Utility.isNetworkConnected()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));

            networkService.getScheme(token).enqueue(new Callback<IPSSchmeneRespone>() {
                @Override
                public void onResponse(Call<IPSSchmeneRespone> call, Response<IPSSchmeneRespone> response) {
                    if (response.isSuccessful()) {
                        schemeInfoCallback.onSchemeReceived((response.body().getDetails()));
                    } else {
                        // Same three-way error mapping as getBankList, with an expired token
                        // reported as false.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse)
                            schemeInfoCallback.onSchemeReceivedFail(((ErrorResponse) errorObject).getMessage());
                        else if (errorObject instanceof OauthError) {
                            schemeInfoCallback.onAccessTokenExpired(false);
                        } else {
                            schemeInfoCallback.onSchemeReceivedFail(Utility.getErrorMessage(response.errorBody()));
                        }
                    }

                }

                @Override
                public void onFailure(Call<IPSSchmeneRespone> call, Throwable t) {
                    schemeInfoCallback.onSchemeReceivedFail("Failed to get accounts");

                }
            });
        } else {
            schemeInfoCallback.onSchemeReceivedFail("Unable to get scheme");

        }
    }

    /**
     * Cache first: the server is asked only when the device is connected and the local account
     * table is empty. Connected with cached rows, or offline with cached rows, returns the rows.
     * Offline with no rows fails with "Failed to get accounts". Accounts fetched from the server
     * are passed to the callback but not written to the table here.
     */
    public void getAccount(final AccountCallback accountCallback) {
        boolean isNetworkAvaible = Utility.isNetworkConnected();
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();
        if (isNetworkAvaible && accountDetails.isEmpty()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            // When Constant.IS_GOODWILL is set, the client comes from the first stored
            // SmsTokenDetails row, which must then exist. Otherwise the fixed Constant.CLIENT_ID
            // is sent.
            networkService.getAccounts(token, Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        accountCallback.onAccountListFetched(response.body().getDetails());
                    } else {
                        // Same three-way error mapping as getBankList, with an expired token
                        // reported as false.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse)
                            accountCallback.onAccountListFerchedfail(((ErrorResponse) errorObject).getMessage());
                        else if (errorObject instanceof OauthError) {
                            accountCallback.onAccessTokenExpired(false);

                        } else {
                            accountCallback.onAccountListFerchedfail(Utility.getErrorMessage(response.errorBody()));
                        }
                    }

                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    accountCallback.onAccountListFerchedfail("Failed to get accounts");

                }
            });

        } else {
            // The cast succeeds only if the DAO's loadAll returns an ArrayList at runtime; any
            // other List implementation would throw ClassCastException here.
            if (!accountDetails.isEmpty())
                accountCallback.onAccountListFetched((ArrayList<AccountDetail>) accountDetails);
            else accountCallback.onAccountListFerchedfail("Failed to get accounts");
        }

    }

    /**
     * amount is parsed before the request is built. For example, "150.50" is sent as 150.5, while
     * a non-numeric string throws NumberFormatException on the caller's thread and no callback
     * runs. IsRefresh is sent as a "true"/"false" string.
     */
    public void getSchemeCharge(final SchemeChargeCallback schemeChargeCallback, String sourceAccount, String amount, String schemeCode, boolean IsRefresh) {

        if (Utility.isNetworkConnected()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.getSchemeCharge(token,
                    Double.parseDouble(amount), schemeCode, String.valueOf(IsRefresh)).enqueue(new Callback<SchemeChargeResponse>() {
                @Override
                public void onResponse(Call<SchemeChargeResponse> call, Response<SchemeChargeResponse> response) {
                    if (response.isSuccessful()) {
                        // The details of a successful reply are a single Double charge, handed
                        // over unchanged.
                        schemeChargeCallback.onSchemeChargeFetched((response.body().getDetails()));
                    } else {
                        // Same three-way error mapping as getBankList, with an expired token
                        // reported as false.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse)
                            schemeChargeCallback.onSchemeChargeFetchedFailed(((ErrorResponse) errorObject).getMessage());
                        else if (errorObject instanceof OauthError) {
                            schemeChargeCallback.onAccessTokenExpired(false);
                        } else {
                            schemeChargeCallback.onSchemeChargeFetchedFailed(Utility.getErrorMessage(response.errorBody()));
                        }
                    }

                }

                @Override
                public void onFailure(Call<SchemeChargeResponse> call, Throwable t) {
                    schemeChargeCallback.onSchemeChargeFetchedFailed("Failed to get scheme charge");

                }
            });
        } else {
            schemeChargeCallback.onSchemeChargeFetchedFailed("Unable to get scheme");

        }
    }

    /**
     * Transfer without an OTP. All fields go to the server as strings, together with isVerified. A
     * successful reply first reaches the callback and may then be stored as a favourite.
     */
    public void bankTransfer(final AmountTransferCallback amountTransferCallback, String sourceBankId,
                             String amount,
                             String source_account_id,
                             String destination_bank_id,
                             String destination_bank_name,
                             String purpose_category,
                             String purpose,
                             String destination_name,
                             String destination_account_number,
                             String remarks,
                             String sourceBankName,
                             boolean isVerified) {
        if (Utility.isNetworkConnected()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));

            networkService.transferAmount(token, sourceBankId, amount, source_account_id,
                    destination_bank_id, destination_bank_name,
                    purpose_category, purpose, destination_name, destination_account_number,
                    remarks, sourceBankName, Boolean.valueOf(true), isVerified).enqueue(new Callback<BankTransferResponse>() {
                @Override
                public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                    if (response.isSuccessful()) {
                        // On the success path a null callback is tolerated: the transfer result is
                        // simply not reported, but the favourite step below still runs.
                        if (amountTransferCallback != null)
                            amountTransferCallback.onTransferSuccess(response.body());
                        // A favourite is written only after a 2xx reply and only when the
                        // preference flag is set. It stores the destination bank name and id,
                        // account number, holder name and the amount just sent. A null session or
                        // DAO skips the save without any report.
                        if (tmkSharedPreferences.getAddToFavriouteChecked()) {
                            if (daoSession != null) {
                                FavrioteAccountModelDao favrioteAccountModelDao = daoSession.getFavrioteAccountModelDao();
                                if (favrioteAccountModelDao != null) {
                                    favrioteAccountModelDao.save(new FavrioteAccountModel(destination_bank_name, destination_bank_id, destination_account_number, destination_name, amount));
                                }
                            }

                        }

                    } else {
                        // Same three-way error mapping as getBankList, with an expired token
                        // reported as false.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            if (amountTransferCallback != null)
                                amountTransferCallback.onTransferFailure(((ErrorResponse) errorObject).getMessage());

                        } else if (errorObject instanceof OauthError) {
                            amountTransferCallback.onAccessTokenExpired(false);
                        } else {
                            amountTransferCallback.onTransferFailure(Utility.getErrorMessage(response.errorBody()));
                        }
                    }

                }

                @Override
                public void onFailure(Call<BankTransferResponse> call, Throwable t) {
                    amountTransferCallback.onTransferFailure("Network Connection Error");

                }
            });
        } else {
            amountTransferCallback.onTransferFailure("Unable to transfer in offline mode");
        }
    }

    /**
     * The same as the overload above, except that otp is also sent, placed between the constant
     * true and isVerified. Success, favourite saving and error mapping behave identically.
     */
    public void bankTransfer(final AmountTransferCallback amountTransferCallback,
                             String sourceBankId,
                             String amount,
                             String source_account_id,
                             String destination_bank_id,
                             String destination_bank_name,
                             String purpose_category,
                             String purpose,
                             String destination_name,
                             String destination_account_number,
                             String remarks,
                             String sourceBankName,
                             String otp, boolean isVerified) {
        if (Utility.isNetworkConnected()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.transferAmount(token, sourceBankId, amount, source_account_id,
                    destination_bank_id, destination_bank_name,
                    purpose_category, purpose, destination_name, destination_account_number, remarks, sourceBankName, Boolean.valueOf(true), otp, isVerified).enqueue(new Callback<BankTransferResponse>() {
                @Override
                public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                    if (response.isSuccessful()) {
                        if (amountTransferCallback != null)
                            amountTransferCallback.onTransferSuccess(response.body());
                        // The same favourite rule as the other overload applies: save after
                        // success, only when the preference is set and the session and DAO are
                        // present.
                        if (tmkSharedPreferences.getAddToFavriouteChecked()) {
                            if (daoSession != null) {
                                FavrioteAccountModelDao favrioteAccountModelDao = daoSession.getFavrioteAccountModelDao();
                                if (favrioteAccountModelDao != null) {
                                    favrioteAccountModelDao.save(new FavrioteAccountModel(destination_bank_name, destination_bank_id, destination_account_number, destination_name, amount));
                                }
                            }

                        }

                    } else {
                        // Same three-way error mapping as getBankList, with an expired token
                        // reported as false.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            if (amountTransferCallback != null)
                                amountTransferCallback.onTransferFailure(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            amountTransferCallback.onAccessTokenExpired(false);
                        } else {
                            amountTransferCallback.onTransferFailure(Utility.getErrorMessage(response.errorBody()));
                        }
                    }

                }

                @Override
                public void onFailure(Call<BankTransferResponse> call, Throwable t) {
                    amountTransferCallback.onTransferFailure("Network Connection Error");

                }
            });
        } else {
            amountTransferCallback.onTransferFailure("Unable to transfer in offline mode");

        }
    }

    /**
     * Reports failure with an empty message when offline, on a non-2xx reply, on a transport
     * error, or on a successful reply with a null body or null html.
     */
    public void getServiceInfo(String serviceCode, String merchant_id, final ServiceInfoCallback detailResponse, boolean isRetry) {
        // The token is read only on the connected path, so offline calls do not need a stored
        // token.
        if (Utility.isNetworkConnected()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.getServiceInfo(token, serviceCode, merchant_id).enqueue(new Callback<ServiceInfoResponse>() {
                public void onResponse(Call<ServiceInfoResponse> call, Response<ServiceInfoResponse> response) {
                    // Unlike the other methods, this one checks for a null body and null html
                    // before using them, so a 2xx reply without html counts as a failure.
                    if (response.isSuccessful() && response.body() != null && response.body().getHtml() != null) {
                        detailResponse.onServiceInfoGet(response.body().getHtml());
                    } else {
                        detailResponse.onServiceFetchedFailed("");
                    }
                }

                public void onFailure(Call<ServiceInfoResponse> call, Throwable t) {
                    detailResponse.onServiceFetchedFailed("");
                }
            });
            // Returning here keeps the offline failure below from also firing after a request has
            // been enqueued, so each call reports exactly once.
            return;
        }
        detailResponse.onServiceFetchedFailed("");
    }

    /**
     * One of these three methods runs per getBankList call. Here isExpired is always true.
     */
    interface BankListCallback {
        void onBankListFetched(ArrayList<BankListDetail> bankList);

        void onBankListFetchedFailed(String message);

        void onAccessTokenExpired(boolean isExpired);

    }

    /**
     * Has no token-expiry method, so checkIsOtpRequired reports every problem through onOTPFailed.
     */
    interface OTPInfoCallback {
        void onOtpRequestSuccess(ReqOtpResponse reqOtpResponse);

        void onOTPFailed(String message);

    }

    /**
     * Filled by getSchemeInfo. onAccessTokenExpired receives false there.
     */
    interface SchemeInfoCallback {
        void onSchemeReceived(ArrayList<IPSChargeDetail> ipsChargeDetails);

        void onSchemeReceivedFail(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Public, unlike the other callback interfaces, so it can be implemented outside this package.
     * The charge arrives as a boxed Double taken straight from the reply.
     */
    public interface SchemeChargeCallback {
        void onSchemeChargeFetched(Double charge);

        void onSchemeChargeFetchedFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Fed either by the server or by the local account table. The success method cannot tell which
     * source the list came from.
     */
    interface AccountCallback {
        void onAccountListFetched(ArrayList<AccountDetail> accountDetails);

        void onAccountListFerchedfail(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Shared by both transfer overloads. A successful transfer receives the full response body.
     */
    interface AmountTransferCallback {
        void onTransferSuccess(BankTransferResponse bankTransferResponse);

        void onTransferFailure(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * getServiceInfo always passes an empty string to onServiceFetchedFailed, so the message
     * carries no detail.
     */
    interface ServiceInfoCallback {
        void onServiceInfoGet(String html);

        void onServiceFetchedFailed(String message);
    }

    /**
     * Filled by getBranchList. Unlike getBankList, an expired token is reported with false.
     */
    interface BranchListCallback {
        void onBranchListFetched(ArrayList<BranchListDetail> branchLists);

        void onBranchListFetchedFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

}

/*
 * Wraps the network and local database work behind the cardless-cash OTP screen: loading the
 * user's accounts, loading banks that support card-less withdrawal, and requesting the OTP itself.
 * Each method reads the token from the first stored TokenResponse row, sends a Retrofit call
 * through a NetworkService built on the shared NetworkUtil Retrofit instance, and reports through
 * its own callback interface. Responses that are not successful are parsed with
 * Utility.getErrorObjectFromResponse. A server ErrorResponse passes its message on, an OauthError
 * becomes onAccessTokenExpired, and anything else or a transport failure becomes a fixed failure
 * message.
 */
package com.nornerix.mbankcore.banking.otp;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.CardLessBank;
import com.nornerix.mbankcore.model.CardLessBankResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OTPModel {

    private TmkSharedPreferences preferences;
    private DaoSession daoSession;
    private Retrofit retrofit;
    private NetworkService networkService;

    /**
     * The Retrofit instance is kept so that error bodies can later be converted with it.
     */
    public OTPModel(TmkSharedPreferences preferences, DaoSession daoSession) {
        this.preferences = preferences;
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Accounts come from the local table when it has rows. The network is used only when online
     * and that table is empty, and the fetched list is handed to the callback without being
     * written back.
     */
    public void getAccounts(final AccountsCallback callback) {

        boolean isConnected = Utility.isNetworkConnected();

        List<AccountDetail> loadedAccounts = daoSession.getAccountDetailDao().loadAll();
        if (isConnected && loadedAccounts.isEmpty()) {
            // Requires at least one stored token row; get(0) throws on an empty table.
            TokenResponse tk = daoSession.getTokenResponseDao().loadAll().get(0);

            String token = Utility.getToken(tk);
            Call<AccountResponse> call;

            String clientId;
            // With IS_GOODWILL set, the client id comes from the first stored SMS token row;
            // otherwise it is the CLIENT_ID constant. getCardLessBanks picks it the same way.
            if (Constant.IS_GOODWILL) {
                SmsTokenDetails smsToken = daoSession.getSmsTokenDetailsDao().loadAll().get(0);
                clientId = smsToken.getClient();
            } else {
                clientId = Constant.CLIENT_ID;
            }
            call = networkService.getAccounts(token, clientId);
            call.enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        List<AccountDetail> accountDetails = response.body().getDetails();
                        callback.onAccountSuccess((ArrayList<AccountDetail>) accountDetails);

                    } else {
                        // The error body is converted with this class's Retrofit instance to
                        // decide which callback fires.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;
                            callback.onAccountFailed(errorResponse.getMessage());

                        } else if (errorObject instanceof OauthError) {
                            // The OAuth case passes false, but OTPPresenter ignores the flag and
                            // reports an expired session anyway.
                            callback.onAccessTokenExpired(false);

                        } else {
                            callback.onAccountFailed("Failed to get accounts");
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    callback.onAccountFailed("Failed to get accounts");

                }
            });
        } else if (!loadedAccounts.isEmpty()) {
            callback.onAccountSuccess((ArrayList<AccountDetail>) loadedAccounts);
        } else {
            callback.onAccountFailed("Failed to get accounts");
        }
    }

    public void getCardLessBanks(final CardLessBankCallback callback) {
        // When offline, the caller is told the request failed.
        if (Utility.isNetworkConnected()) {
            TokenResponse tk = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tk);
            Call<CardLessBankResponse> cardLessBankCall = null;
            String clientId;
            if (Constant.IS_GOODWILL) {
                SmsTokenDetails smsToken = daoSession.getSmsTokenDetailsDao().loadAll().get(0);
                clientId = smsToken.getClient();
            } else {
                clientId = Constant.CLIENT_ID;
            }

            cardLessBankCall = networkService.getCardLessBank(token, clientId);

            cardLessBankCall.enqueue(new Callback<CardLessBankResponse>() {
                @Override
                public void onResponse(Call<CardLessBankResponse> call, Response<CardLessBankResponse> response) {
                    // A successful response with a non-null body replaces the whole card-less bank
                    // table in one transaction before the callback runs, so the table mirrors the
                    // latest server list. A null body is reported as no banks available.
                    if (response.isSuccessful()) {
                        CardLessBankResponse cardLessBankResponse = response.body();
                        if (cardLessBankResponse != null) {
                            daoSession.getCardLessBankDao().deleteAll();
                            daoSession.getCardLessBankDao().insertInTx(cardLessBankResponse.getDetails());
                            callback.onCardLessBankFetched((ArrayList<CardLessBank>) cardLessBankResponse.getDetails());

                        } else {
                            callback.onCardLessBankFailed("No card less banks available");
                        }
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;
                            callback.onCardLessBankFailed(errorResponse.getMessage());

                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(false);

                        } else {
                            callback.onCardLessBankFailed("Failed to get Card-less Bank");

                        }
                    }


                }

                @Override
                public void onFailure(Call<CardLessBankResponse> call, Throwable t) {
                    callback.onCardLessBankFailed("Failed to get Card-less Bank");

                }
            });
        } else {
            callback.onCardLessBankFailed("Failed to get Card-less Bank");
        }
    }

    /**
     * Unlike the other two methods, this one has no connectivity check, so an offline call ends in
     * onFailure with the generic failure text. The PIN is sent along with the amount, source
     * account, mobile number and target bank id.
     */
    public void getOTP(String amount, String fromAccount, String mobileNo, String toBankId, String mPin, final OtpCallback callback) {
        TokenResponse tk = daoSession.getTokenResponseDao().loadAll().get(0);
        String token = Utility.getToken(tk);
        Call<ResponseBody> otpCall = networkService.getCardlessCash(token, amount, fromAccount, mobileNo, toBankId, mPin);
        otpCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The response body is not read, and success always yields the same fixed
                    // message.
                    callback.onOTPgenerated("You'll soon receive an SMS with OTP");
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response,retrofit);
                    if (error instanceof ErrorResponse) {
                        ErrorResponse errorResponse = (ErrorResponse) error;
                        callback.onOTPgenerationFailed(errorResponse.getMessage());
                    } else if (error instanceof OauthError) {
                        callback.onAccessTokenExpired(false);

                    } else {
                        callback.onOTPgenerationFailed("failure");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onOTPgenerationFailed("failure");

            }
        });
    }


    /**
     * The callback interfaces are package-private, so only classes in this package, such as
     * OTPPresenter, can implement them.
     */
    interface OtpCallback {
        void onOTPgenerated(String response);

        void onOTPgenerationFailed(String response);

        void onAccessTokenExpired(boolean isExpired);
    }

    interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accountResponse);

        void onAccountFailed(String response);

        void onAccessTokenExpired(boolean isExpired);
    }

    interface CardLessBankCallback {
        void onCardLessBankFetched(ArrayList<CardLessBank> cardLessBanks);

        void onCardLessBankFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }
}

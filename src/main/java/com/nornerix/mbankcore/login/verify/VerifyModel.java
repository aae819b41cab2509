/*
 * Talks to the backend and the local DAO store for OTP verification, code resend and sign-up OTP
 * handling, and reports every outcome through the three callback interfaces. verifyAccount takes
 * one of two paths chosen by Constant.IS_GOODWILL. In the first, the code is sent with the stored
 * access token and the stored SmsTokenDetails are replaced. In the second, a password-grant token
 * request carries the code; the returned TokenResponse replaces the stored one and is then read
 * back to fetch a VerifyResponse, and success is reported only after both calls. Each call is
 * asynchronous via Retrofit enqueue, and failed HTTP bodies are parsed by
 * Utility.getErrorObjectFromResponse into an ErrorResponse or OauthError message.
 */
package com.nornerix.mbankcore.login.verify;

import android.net.Uri;
import android.util.Log;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.verify.model.ResendOtpResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetailsDao;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.model.VerifyResponseGoodWill;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class VerifyModel implements BaseModel {

    /**
     * Kept so that error bodies can be converted with the same Retrofit instance that made the
     * call.
     */
    private final Retrofit retrofit;
    private NetworkService networkService;
    private DaoSession daoSession;
    TmkSharedPreferences preferences;

    /**
     * Package-private; the Retrofit instance comes from the NetworkUtil singleton, and every
     * request goes through the NetworkService built from it.
     */
    VerifyModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
        this.preferences = preferences;
    }

    void verifyAccount(final String username, final String pin, final String uniqueId, final String code, final VerificationCallback callback) {

        // The GoodWill path sends only the code and the saved token, so username, PIN and uniqueId
        // are not used here.
        if (Constant.IS_GOODWILL) {
            // Needs at least one stored token; on an empty table get(0) throws
            // IndexOutOfBoundsException before any request is made.
            List<TokenResponse> tokenlist = daoSession.getTokenResponseDao().loadAll();
            String access_token = Utility.getToken(tokenlist.get(0));
            networkService.verifyAccountGoodWill(access_token, code).enqueue(new Callback<VerifyResponseGoodWill>() {
                @Override
                public void onResponse(Call<VerifyResponseGoodWill> call, Response<VerifyResponseGoodWill> response) {
                    if (response.isSuccessful()) {
                        SmsTokenDetailsDao smsTokenDetailsDao = daoSession.getSmsTokenDetailsDao();
                        // Deleting first leaves exactly the details row from this response in the
                        // table.
                        smsTokenDetailsDao.deleteAll();
                        smsTokenDetailsDao.insertOrReplace(response.body().getDetails());
                        callback.onVerificationSuccess();
                    } else {
                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponse instanceof ErrorResponse) {
                            callback.onVerificationFailed(((ErrorResponse) errorResponse).getMessage());
                        } else if (errorResponse instanceof OauthError) {
                            callback.onVerificationFailed(((OauthError) errorResponse).getErrorDescription());
                            callback.onAccessTokenExpired(true);
                        } else {
                            // An error body that parses to neither known type is treated as an
                            // expired token.
                            callback.onAccessTokenExpired(true);
                        }

                    }
                }

                @Override
                public void onFailure(Call<VerifyResponseGoodWill> call, Throwable t) {
                    // Every transport failure on this path gets the same message, with no check of
                    // the throwable's type.
                    callback.onVerificationFailed("Network Connection Error");
                }
            });
        } else {
            // The login name sent is the client id with the username appended, for example client
            // id "abc" and username "u7" give "abcu7".
            networkService.getToken(
                    "password",
                    Constant.CLIENT_ID,
                    Constant.CLIENT_SECRET,
                    Constant.CLIENT_ID + username,
                    pin,
                    code,
                    uniqueId,
                    preferences.getDEVICE_HASHMAP())
                    .enqueue(new Callback<TokenResponse>() {
                        @Override
                        public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                            if (response.isSuccessful()) {
                                // The new token has to be stored first, because the follow-up call
                                // below reads it back from the DAO.
                                daoSession.getTokenResponseDao().deleteAll();
                                daoSession.getTokenResponseDao().insert(response.body());

                                // Second request, authorised with the fresh token; verification
                                // counts as successful only if this one succeeds too.
                                networkService.getDeviceToken(Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0)))
                                        .enqueue(new Callback<VerifyResponse>() {
                                            @Override
                                            public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {
                                                if (response.isSuccessful()) {
                                                    daoSession.getVerifyResponseDao().deleteAll();
                                                    daoSession.getVerifyResponseDao().insertOrReplace(response.body());
                                                    callback.onVerificationSuccess();
                                                } else {

                                                    Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                                    if (errorResponse instanceof ErrorResponse) {
                                                        callback.onVerificationFailed(((ErrorResponse) errorResponse).getMessage());
                                                    } else if (errorResponse instanceof OauthError) {
                                                        // Unlike the GoodWill path, an OAuth error here
                                                        // reports only the description and does not signal
                                                        // expiry.
                                                        callback.onVerificationFailed(((OauthError) errorResponse).getErrorDescription());
                                                    } else {
                                                        callback.onAccessTokenExpired(true);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<VerifyResponse> call, Throwable t) {
                                                callback.onVerificationFailed("Network Connection Error");
                                            }
                                        });

                            } else {

                                Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorResponse instanceof ErrorResponse) {
                                    callback.onVerificationFailed(((ErrorResponse) errorResponse).getMessage());
                                } else if (errorResponse instanceof OauthError) {
                                    callback.onVerificationFailed(((OauthError) errorResponse).getErrorDescription());
                                } else {
                                    callback.onAccessTokenExpired(true);
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<TokenResponse> call, Throwable t) {
                            // SocketTimeoutException is an IOException, so it has to be checked
                            // before IOException or timeouts would show "No Internet Connection".
                            if (t instanceof HttpException) {
                                ResponseBody body = ((HttpException) t).response().errorBody();
                                callback.onVerificationFailed(Utility.getErrorMessage(body));
                            } else if (t instanceof SocketTimeoutException) {
                                callback.onVerificationFailed(t.getMessage());
                            } else if (t instanceof IOException) {
                                callback.onVerificationFailed("No Internet Connection");
                            } else {
                                callback.onVerificationFailed("Connection Error . Please , try again .");
                            }
                        }
                    });
        }
    }

    /**
     * Repeats the password-grant token request with a null code; on success the returned token
     * still replaces the stored one before onResendSuccess.
     */
    void resendVerificationCode(String username, String pin, String uniqueID, final ResendVerificationCallback callback) {
        networkService.getToken(
                "password",
                Constant.CLIENT_ID,
                Constant.CLIENT_SECRET,
                Constant.CLIENT_ID + username,
                pin,
                null,
                uniqueID,
                preferences.getDEVICE_HASHMAP())
                .enqueue(new Callback<TokenResponse>() {
                    @Override
                    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                        if (response.isSuccessful()) {
                            daoSession.getTokenResponseDao().deleteAll();
                            daoSession.getTokenResponseDao().insert(response.body());
                            callback.onResendSuccess();
                        } else {
                            Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorResponse instanceof ErrorResponse) {
                                callback.onResendFailed(((ErrorResponse) errorResponse).getMessage());
                            } else if (errorResponse instanceof OauthError) {
                                callback.onResendFailed(((OauthError) errorResponse).getErrorDescription());
                            } else {
                                callback.onAccessTokenExpired(true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TokenResponse> call, Throwable t) {
                        if (t instanceof HttpException) {
                            ResponseBody body = ((HttpException) t).response().errorBody();
                            callback.onResendFailed(Utility.getErrorMessage(body));
                        } else if (t instanceof SocketTimeoutException) {
                            callback.onResendFailed(t.getMessage());
                        } else if (t instanceof IOException) {
                            callback.onResendFailed("No Internet Connection");
                        } else {
                            callback.onResendFailed("Connection Error . Please , try again .");
                        }
                    }
                });
    }

    /**
     * Only account number and mobile number are copied into the new SignUpParam sent to the
     * server; the OTP and client id go in the URL.
     */
    public void verifyRegistrationRequest(String otp, SignUpParam model, final OnRegistrationOtpVerificationCallBack callBack) {
        networkService.verifyRegistrationRequest(
                buildUrl(otp, Constant.CLIENT_ID),
                new SignUpParam(
                        model.getAccountNumber(),
                        model.getMobileNumber()))
                .enqueue(new Callback<TokenResponse>() {
                    @Override
                    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                        if (response.isSuccessful()) {
                            // A successful sign-up OTP check returns a token, which replaces any
                            // stored token.
                            daoSession.getTokenResponseDao().deleteAll();
                            daoSession.getTokenResponseDao().insert(response.body());
                            callBack.onRegistrationOtpVerificationSuccess();
                        } else {
                            Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorResponse instanceof ErrorResponse) {
                                callBack.onRegistrationOtpVerificationFailed(((ErrorResponse) errorResponse).getMessage());
                            } else if (errorResponse instanceof OauthError) {
                                callBack.onRegistrationOtpVerificationFailed(((OauthError) errorResponse).getErrorDescription());
                            } else {
                                // Unlike the other methods, an unrecognised error body ends in a
                                // generic failure message and never signals token expiry.
                                callBack.onRegistrationOtpVerificationFailed("Unable to verify Otp . PLease ,Try again");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TokenResponse> call, Throwable t) {
                        if (t instanceof HttpException) {
                            ResponseBody body = ((HttpException) t).response().errorBody();
                            callBack.onRegistrationOtpVerificationFailed(Utility.getErrorMessage(body));
                        } else if (t instanceof SocketTimeoutException) {
                            callBack.onRegistrationOtpVerificationFailed(t.getMessage());
                        } else if (t instanceof IOException) {
                            callBack.onRegistrationOtpVerificationFailed("No Internet Connection");
                        } else {
                            callBack.onRegistrationOtpVerificationFailed("Connection Error . Please , try again .");
                        }
                    }
                });
    }

    /**
     * Produces BASE_URL plus "customer/signup/otp?clientId=...&otp=...", with both values encoded
     * by appendQueryParameter, in that order.
     */
    private String buildUrl(String otp, String clientId) {
        return Uri.parse(NetworkUtil.BASE_URL + "customer/signup/otp").buildUpon()
                .appendQueryParameter("clientId", clientId)
                .appendQueryParameter("otp", otp).toString();
    }

    /**
     * Success only depends on the HTTP status; the ResendOtpResponse body is not read.
     */
    public void resendRegistrationVerificationCode(SignUpParam model, final ResendVerificationCallback callback) {
        networkService.resendOtp(
                getResendUrl(Constant.CLIENT_ID),
                new SignUpParam(model.getAccountNumber(), model.getMobileNumber()), preferences.getDEVICE_HASHMAP())
                .enqueue(new Callback<ResendOtpResponse>() {
                    @Override
                    public void onResponse(Call<ResendOtpResponse> call, Response<ResendOtpResponse> response) {
                        if (response.isSuccessful()) {
                            callback.onResendSuccess();
                        } else {
                            Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorResponse instanceof ErrorResponse) {
                                callback.onResendFailed(((ErrorResponse) errorResponse).getMessage());
                            } else if (errorResponse instanceof OauthError) {
                                callback.onResendFailed(((OauthError) errorResponse).getErrorDescription());
                            } else {
                                callback.onAccessTokenExpired(true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResendOtpResponse> call, Throwable t) {
                        if (t instanceof HttpException) {
                            ResponseBody body = ((HttpException) t).response().errorBody();
                            callback.onResendFailed(Utility.getErrorMessage(body));
                        } else if (t instanceof SocketTimeoutException) {
                            callback.onResendFailed(t.getMessage());
                        } else if (t instanceof IOException) {
                            callback.onResendFailed("No Internet Connection");
                        } else {
                            callback.onResendFailed("Connection Error . Please , try again .");
                        }
                    }
                });
    }

    private String getResendUrl(String clientId) {
        // The same URL is built twice, once for the error-level log entry and once for the return
        // value.
        Log.e("URL",
                Uri.parse(NetworkUtil.BASE_URL + "customer/signup/otp/resend").buildUpon()
                        .appendQueryParameter("clientId", clientId).toString());
        return Uri.parse(NetworkUtil.BASE_URL + "customer/signup/otp/resend").buildUpon()
                .appendQueryParameter("clientId", clientId).toString();
    }

    /**
     * Used by verifyAccount; on some failures both onVerificationFailed and onAccessTokenExpired
     * are called.
     */
    interface VerificationCallback {
        void onAccessTokenExpired(boolean isExpired);

        void onVerificationSuccess();

        void onVerificationFailed(String errorMessage);
    }

    /**
     * Shared by resendVerificationCode and resendRegistrationVerificationCode.
     */
    interface ResendVerificationCallback {
        void onAccessTokenExpired(boolean isExpired);

        void onResendSuccess();

        void onResendFailed(String errorMessage);
    }

    /**
     * Used only by verifyRegistrationRequest, which has no expiry callback and reports every
     * failure as a message.
     */
    interface OnRegistrationOtpVerificationCallBack {
        void onRegistrationOtpVerificationFailed(String errorMessage);

        void onRegistrationOtpVerificationSuccess();

    }
}

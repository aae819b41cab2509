/*
 * Does the login screen's network work through Retrofit and caches results in the greenDAO
 * session. A login call stores the returned token, then registers the device's push token with it.
 * Other calls refresh the stored SMS short code and the banner image list, and the banner list
 * falls back to cached rows when offline. Results go back through the callback interfaces declared
 * at the end, except a successful login, which drives the view directly. Requests are queued with
 * enqueue, so their callbacks fire after the method returns, while the offline branches answer at
 * once.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.util.Log;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.LoginBannerDetails;
import com.nornerix.mbankcore.model.LoginBannerDetailsDao;
import com.nornerix.mbankcore.model.LoginBannerResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.OfferBannerDetail;
import com.nornerix.mbankcore.model.ShortCodeResponse;
import com.nornerix.mbankcore.model.ShortCodeResponseDao;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.VerifyTokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoginModel implements BaseModel, LoginContract {
    private Retrofit retrofit;
    /**
     * The successful login path uses this directly to hide progress and open the home screen,
     * bypassing the token callback.
     */
    private LoginContract.View view;
    @SuppressWarnings("FieldCanBeLocal")
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    /**
     * Built once in the constructor for getToken; the other methods create a fresh service from
     * the same Retrofit instance on each call.
     */
    private NetworkService networkService;


    public LoginModel(LoginContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.preferences = preferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Logs in with the password grant. The username is sent prefixed with the client id, along
     * with the PIN, account number, push token and the stored device map. With no network the
     * callback fails at once and no request is made.
     */
    void getToken(final String username, final String mpin, final TokenCallback callback, String accountNo, String pushNotificationToken) {
        if (Utility.isNetworkConnected()) {
            networkService.getToken("password", Constant.CLIENT_ID,
                    Constant.CLIENT_SECRET,
                    Constant.CLIENT_ID + username, mpin, accountNo, pushNotificationToken, preferences.getDEVICE_HASHMAP()).enqueue(new Callback<TokenResponse>() {
                @Override
                public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                    if (response.isSuccessful()) {
                        // Only one token row is kept: the old row is cleared before the new
                        // response is stored, so the get(0) below reads this login's token.
                        daoSession.getTokenResponseDao().deleteAll();
                        daoSession.getTokenResponseDao().insert(response.body());
                        final String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
                        preferences.setUsername(username);

                        view.hideProgress();
                        view.showHomeActivity(mpin);
                        // Registration runs after navigation and its outcome is only logged, so a
                        // failure there does not undo the login.
                        registerFcmToken(token);

                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof OauthError) {
                            String errorDesc = ((OauthError) errorObject).getErrorDescription();

                            // Descriptions are checked in order. This exact text gets no callback
                            // at all, and the last branch also drops any other description that
                            // contains "unauthorized".
                            if ("Incorrect result size: expected 1, actual 2".equals(errorDesc)) {
                                // no message is shown for this error
                            } else if (errorDesc.equalsIgnoreCase("Bad credentials")) {
                                // Matched case-insensitively and replaced by a fixed message that
                                // ends with the bank name.
                                callback.onTokenFailed("Your mobile number and PIN did not match. Please retry with valid mobile number and PIN \n" + Constant.BANK);

                            } else if (errorDesc.contains("unauthorized device.")) {
                                // This check must stay before the "unauthorized" exclusion below,
                                // which would otherwise swallow it. For example, "unauthorized
                                // device. Enter the code" reaches showVerify as "Enter the code".
                                callback.showVerify(mpin, errorDesc.replace("unauthorized device. ", ""));
                            } else if (!errorDesc.contains("unauthorized")) {
                                callback.onTokenFailed(errorDesc);
                            }
                        } else if (errorObject instanceof ErrorResponse) {
                            callback.onTokenFailed(((ErrorResponse) errorObject).getMessage());
                        } else {
                            // Reached when the error body parses as neither known error type.
                            callback.onTokenFailed("Unable to login. Please contact support.");

                        }


                    }
                }

                @Override
                public void onFailure(Call<TokenResponse> call, Throwable t) {
                    // Retrofit calls this when the request could not complete or its response
                    // could not be processed; HTTP error codes go to onResponse instead.
                    callback.onTokenFailed("Unable to login. Please check your internet connection." );
                }
            });
        } else {
            callback.onTokenFailed("Network not available. Please check your internet connection.");
        }
    }

    /**
     * Sends the device's push token together with the given access token, preferring the in-memory
     * Firebase token over the one saved in preferences. The result is only logged and no caller is
     * told.
     */
    public void registerFcmToken(String token) {
        String deviceToken = Constant.getFirebaseToken() != null ? Constant.getFirebaseToken() : preferences.getDeviceToken();
        retrofit.create(NetworkService.class).registerDeviceToken(token, deviceToken, Constant.FCM_PROJECT).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.i("FCM DEVICE TOKEN", "registered");
                } else {
                    Log.i("FCM DEVICE TOKEN", "failed");

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i("FCM DEVICE TOKEN", "Network Connection Error");

            }
        });
    }

    /**
     * Checks a code against the stored access token, so a token row must exist: get(0) on an empty
     * table throws. A details value of 1 means verified and any other value fails. A
     * non-successful HTTP response calls neither callback.
     */
    private void verifyToken(String code, String userName, final VerifyTokenCallback callback) {
        TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
        retrofit.create(NetworkService.class).verifyToken(Utility.getToken(tokenResponse), code, userName).enqueue(new Callback<VerifyTokenResponse>() {
            @Override
            public void onResponse(Call<VerifyTokenResponse> call, Response<VerifyTokenResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getDetails() == 1) {
                        callback.onTokenVerified();
                    } else {
                        callback.onTokenVerificationFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<VerifyTokenResponse> call, Throwable t) {
                callback.onTokenVerificationFailed();
            }
        });


    }

    /**
     * Replaces the single stored short code row on success. The callback is never called, so
     * callers learn the result only from the table.
     */
    public void getSmsShortCode(final SmsShortCodeCallback callback) {
        retrofit.create(NetworkService.class).getShortCode().enqueue(new Callback<ShortCodeResponse>() {
            @Override
            public void onResponse(Call<ShortCodeResponse> call, Response<ShortCodeResponse> response) {
                if (response.isSuccessful()) {
                    ShortCodeResponseDao shortCodeDao = daoSession.getShortCodeResponseDao();
                    shortCodeDao.deleteAll();
                    shortCodeDao.insert(response.body());
                }
            }

            @Override
            public void onFailure(Call<ShortCodeResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Reads the cached banners first so they can serve the offline case. When connected, it
     * fetches fresh paths, replaces the cache and hands the new rows to the callback.
     */
    public void getLoginBannerImage(final LoginBannerCallback callback, String bankSMSCode) {
        final LoginBannerDetailsDao loginBannerDetailsDao = daoSession.getLoginBannerDetailsDao();
        List<LoginBannerDetails> loadAll = null;

        // If reading the cache throws, the table is dropped and recreated, which leaves it empty,
        // so the offline branch below then reports failure.
        try {
            loadAll = loginBannerDetailsDao.loadAll();
        } catch (Exception e) {
            Database database = loginBannerDetailsDao.getDatabase();
            database.execSQL("DROP TABLE IF EXISTS " + loginBannerDetailsDao.getTablename());
            LoginBannerDetailsDao.createTable(database, true);
            // need to rebuild table
            loadAll = loginBannerDetailsDao.loadAll();

        }
        if (Utility.isNetworkConnected()) {
            final NetworkService networkService = retrofit.create(NetworkService.class);

            networkService.getLoginBannerImage(Constant.CLIENT_ID, bankSMSCode).enqueue(new Callback<LoginBannerResponse>() {
                @Override
                public void onResponse(Call<LoginBannerResponse> call, Response<LoginBannerResponse> response) {
                    if (response.isSuccessful()) {

                        List<String> images = response.body().getDetails();
                        List<LoginBannerDetails> loginBannerDetails = new ArrayList<>();
                        LoginBannerDetails loginBannerDetails1 = null;
                        for (String image : images) {
                            loginBannerDetails1 = new LoginBannerDetails();
                            // The id is the first index of the path, so duplicate paths share an
                            // id. For example, ["a","b","a"] gives ids 0, 1, 0: insertOrReplace
                            // stores two rows while the callback still receives three.
                            loginBannerDetails1.setId(images.indexOf(image));
                            loginBannerDetails1.setImage(image);
                            loginBannerDetails.add(loginBannerDetails1);
                        }
                        // A failed write rebuilds the table the same way as the read above and
                        // retries the insert once.
                        try {
                            loginBannerDetailsDao.deleteAll();
                            loginBannerDetailsDao.insertOrReplaceInTx(loginBannerDetails);

                        } catch (Exception e) {
                            Database database = loginBannerDetailsDao.getDatabase();
                            database.execSQL("DROP TABLE IF EXISTS " + loginBannerDetailsDao.getTablename());
                            LoginBannerDetailsDao.createTable(database, true);
                            // need to rebuild table
                            loginBannerDetailsDao.insertOrReplaceInTx(loginBannerDetails);
                        }
                        callback.onLoginBannerFetched(loginBannerDetails);


                    } else {
                        // The error text prefers the parsed message, then the OAuth description,
                        // then the HTTP status message.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callback.onLoginBannerFetchFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onLoginBannerFetchFailed(((OauthError) errorObject).getErrorDescription());
                        } else {
                            callback.onLoginBannerFetchFailed(response.message());

                        }
                    }

                }

                @Override
                public void onFailure(Call<LoginBannerResponse> call, Throwable t) {
                    try {
                        callback.onLoginBannerFetchFailed("Network Connection Error");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // When offline with cached rows, those rows are reloaded and served. The cache is not
            // used when a fetch fails while connected.
            if (!loadAll.isEmpty()) {
                callback.onLoginBannerFetched(loginBannerDetailsDao.loadAll());
            } else {
                callback.onLoginBannerFetchFailed("Failed to connect to server");
            }
        }

    }

    /**
     * Calls the same endpoint as the login banner but keeps the raw path strings. They go to
     * showOfferBanner only when the list is non-empty; failures, empty lists and having no network
     * produce no callback.
     */
    public void getOfferBannerImage(final OfferBannerCallback callback, String bankSMSCode) {
        if (Utility.isNetworkConnected()) {
            retrofit.create(NetworkService.class).getLoginBannerImage(Constant.CLIENT_ID, bankSMSCode).enqueue(new Callback<LoginBannerResponse>() {
                @Override
                public void onResponse(Call<LoginBannerResponse> call, Response<LoginBannerResponse> response) {
                    if (response.isSuccessful() && response.body().getDetails()!=null&&response.body().getDetails().size()>0) {

                        callback.showOfferBanner(response.body().getDetails());
                    }
                }

                @Override
                public void onFailure(Call<LoginBannerResponse> call, Throwable t) {
                }
            });

        }

    }

    private interface VerifyTokenCallback {
        void onTokenVerified();

        void onTokenVerificationFailed();
    }

    private interface VerifyBankCallback {
        void onBankVerified();

        void onBankVerificationFailed(String errorDescription);
    }

    /**
     * getOfferBannerImage calls only showOfferBanner; the presenter implements the other two
     * methods.
     */
    public interface OfferBannerCallback {
        void onOfferBannerFetched(List<OfferBannerDetail> loginBannerDetailsList);

        void onOfferBannerFetchFailed(String errorDescription);

        void showOfferBanner(List<String> loginBannerDetailsList);

    }

    /**
     * Receives either the fresh or the cached banner rows, or a readable error text.
     */
    public interface LoginBannerCallback {
        void onLoginBannerFetched(List<LoginBannerDetails> loginBannerDetailsList);

        void onLoginBannerFetchFailed(String errorDescription);

    }

    public interface SmsShortCodeCallback {
        void onSmsShortCodeReceived();

        void onSmsShortCodeFailed();
    }


    /**
     * getToken reports failures and the device-verification case here, passing the PIN as the
     * first argument of showVerify. Its success path goes to the view instead of onTokenSuccess.
     */
    public interface TokenCallback {
        void onTokenSuccess(TokenResponse tokenResponse, String mpin);

        void onTokenFailed(String errorDescription);

        void showVerify(String result, String message);
    }
}

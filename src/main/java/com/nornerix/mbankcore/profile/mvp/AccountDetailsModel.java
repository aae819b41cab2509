/*
 * Fetches the signed-in customer's account details and uploads a profile picture through Retrofit,
 * and reports each outcome through the CustomerDetailsCallBack interface. Both requests take their
 * token from the first row of the DaoSession token table and run with enqueue, so the callback
 * fires after the method has returned. Failed HTTP responses are sorted by
 * Utility.getErrorObjectFromResponse: an ErrorResponse passes its message on, an OauthError marks
 * the token expired in preferences and then calls onAccessTokenExpired, and anything else gets a
 * fixed message. When the device is offline, details come from the JSON cached in
 * TmkSharedPreferences, while uploads simply fail.
 */
package com.nornerix.mbankcore.profile.mvp;

import com.google.gson.Gson;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.AccountDetailsResponse;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AccountDetailsModel {

    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    /**
     * The shared Retrofit instance is kept because it is needed twice: to create the service and
     * to convert error bodies in the failure branches.
     */
    private final Retrofit retrofit = NetworkUtil.getInstance().getRetrofit();
    private final NetworkService networkService = retrofit.create(NetworkService.class);

    public AccountDetailsModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
    }

    /**
     * Needs at least one stored token row, because the token is read with loadAll().get(0); an
     * empty table throws before any request is made.
     */
    public void getCustomerDetails(final CustomerDetailsCallBack callBack) {

        TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
        if (Utility.isNetworkConnected()) {

            NetworkService networkService = retrofit.create(NetworkService.class);
            Call<AccountDetailsResponse> call = networkService
                    .getAccountsDetails(
                            Utility.getToken(tokenResponseDao.loadAll().get(0)),
                            true,
                            false
                    );
            call.enqueue(new Callback<AccountDetailsResponse>() {
                @Override
                public void onResponse(Call<AccountDetailsResponse> call, Response<AccountDetailsResponse> response) {
                    // Only 2xx responses take this branch, and their body is expected to be
                    // non-null.
                    if (response.isSuccessful()) {

                        Details details = response.body().getDetails();
                        // If a successful reply carries null details, it is reported as a failure.
                        if (details != null) {
                            if (callBack != null) {
                                callBack.accountsFetched(details);
                            }
                        } else if (callBack != null) {
                            callBack.accountsFailed("Account details are unavailable.");
                        }
                    } else {
                        // The error body is converted with the same Retrofit instance, so its
                        // converters decide whether it becomes an ErrorResponse, an OauthError or
                        // neither.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;
                            callBack.accountsFailed(errorResponse.getMessage());
                        } else if (errorObject instanceof OauthError) {
                            // The expired flag is saved before the callback runs, so it is already
                            // set when the listener reacts.
                            tmkSharedPreferences.setTokenExpired(true);
                            callBack.onAccessTokenExpired(true);
                        } else {
                            callBack.accountsFailed("Unable to get account details");
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountDetailsResponse> call, Throwable t) {
                    // Reached on transport failures where no HTTP response arrived, such as a
                    // timeout or a lost connection.
                    callBack.accountsFailed("Network Connection Error");
                }
            });
        } else {
            // Offline fallback: the cached user-details JSON is parsed into Details and reported
            // as fetched, so the caller can't tell it apart from a live result.
            if (tmkSharedPreferences.getUserDetails() != null) {
                Gson gson = new Gson();
                Details details = gson.fromJson(tmkSharedPreferences.getUserDetails(), Details.class);
                callBack.accountsFetched(details);
            } else {
                callBack.accountsFailed("No internet connection in the device.");
            }
        }
    }

    /**
     * Uploads the image file at path with the same token lookup and error handling as
     * getCustomerDetails. Unlike the fetch, it has no offline fallback.
     */
    public void uploadImage(final CustomerDetailsCallBack callBack, String path) {

        if (Utility.isNetworkConnected()) {
            NetworkService networkService = retrofit.create(NetworkService.class);
            // The multipart part is built from the file path under the "image" key.
            Call<ProfileImageUploadResponse> call = networkService
                    .upLoadImage(
                            Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0)),
                            Utility.createMultiPartFromString(path, "image")
                    );
            call.enqueue(new Callback<ProfileImageUploadResponse>() {
                @Override
                public void onResponse(Call<ProfileImageUploadResponse> call, Response<ProfileImageUploadResponse> response) {
                    if (response.isSuccessful()) {

                        // A 2xx reply counts as an upload only when it carries a detail; otherwise
                        // the server's own message is reported as a failure.
                        if (response.body().getDetail() != null) {

                            // The whole upload response is cached as JSON before the callback, so
                            // the stored image details are current when the listener runs.
                            tmkSharedPreferences.setProfileImageDetails(new Gson().toJson(response.body()));

                            callBack.onProfileImageUploadSuccess(response.body());

                        } else {
                            callBack.accountsFailed(response.body().getMessage());
                        }
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;

                            callBack.accountsFailed(errorResponse.getMessage());

                        } else if (errorObject instanceof OauthError) {
                            tmkSharedPreferences.setTokenExpired(true);
                            callBack.onAccessTokenExpired(true);
                        } else {

                            callBack.accountsFailed("Unable to upload image");

                        }
                    }
                }

                @Override
                public void onFailure(Call<ProfileImageUploadResponse> call, Throwable t) {
                    callBack.accountsFailed("Network Connection Error");
                }
            });
        } else {
            callBack.accountsFailed("No internet connection in the device.");
        }
    }

    /**
     * Receives results from both operations. accountsFailed serves fetch and upload failures
     * alike, so its message is the only way to tell them apart.
     */
    public interface CustomerDetailsCallBack {
        void accountsFetched(Details details);

        void accountsFailed(String message);

        void onAccessTokenExpired(boolean isExpired);

        void onProfileImageUploadSuccess(ProfileImageUploadResponse response);
    }
}

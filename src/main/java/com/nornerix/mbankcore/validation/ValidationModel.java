/*
 * Checks a destination account with the server and reports the result through IsValidateCallback.
 * isValidate builds a relative GET path with buildUrl and authorizes it with a token taken from
 * the first stored token record. It then enqueues the call on the Retrofit service that the
 * constructor creates from the shared NetworkUtil instance. The outcome arrives through isValid,
 * isNotValid or onAccessTokenExpired, and the no-network case also goes through isNotValid.
 */
package com.nornerix.mbankcore.validation;

import android.net.Uri;
import android.text.TextUtils;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ValidationModel {
    NetworkService networkService;
    private DaoSession daoSession;
    private Retrofit retrofit;

    public ValidationModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The Retrofit instance is kept so that error bodies in onResponse are converted with the
        // same converters.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void isValidate(String accountNumber, String accountName, String bankId, String branchId, final IsValidateCallback callback, boolean isCoop) {

        if (Utility.isNetworkConnected()) {
            // Requires at least one stored token record; with an empty table, get(0) throws before
            // any request is made.
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));

            Call<ValidationResponse> call = networkService.isValid(token, buildUrl(accountNumber, accountName, bankId, branchId, isCoop));
            call.enqueue(new Callback<ValidationResponse>() {
                @Override
                public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                    if (response.isSuccessful()) {
                        ValidationResponse validationResponse = response.body();
                        // Only the detail object is passed on; the rest of the body is dropped.
                        callback.isValid(validationResponse.getDetail());
                    } else {
                        // An OauthError is treated as an expired access token and reports true. An
                        // ErrorResponse passes on its detail message, and any other parsed body
                        // yields the generic text "error".
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            ErrorResponse error = (ErrorResponse) errorObject;
                            callback.isNotValid(error.getDetail().getMessage());
                        } else {
                            callback.isNotValid("error");
                        }
                    }

                }

                @Override
                public void onFailure(Call<ValidationResponse> call, Throwable t) {
                    // Every transport failure gets the same fixed message, whatever t holds.
                    callback.isNotValid("Network Connection Error");
                }
            });
        } else {
            callback.isNotValid("Please check your internet connection and try again.");
        }
    }

    /**
     * Example: account 123, name "A B", bankId 7, branchId 9 and isCoop false give
     * /api/account/validation?destinationAccountNumber=123&destinationAccountName=A%20B&coop=false&destinationBankId=7&destinationBranchId=9.
     * A null branchId is sent as the text null because of String.valueOf.
     */
    private String buildUrl(String accountNumber, String accountName, String bankId, String branchId, boolean isCoop) {
        // A null or empty bankId drops destinationBankId.
        if (!TextUtils.isEmpty(bankId)) {
            return Uri.parse("/api/account/validation").buildUpon()
                    .appendQueryParameter("destinationAccountNumber", accountNumber)
                    .appendQueryParameter("destinationAccountName", accountName)
                    .appendQueryParameter("coop", String.valueOf(isCoop))
                    .appendQueryParameter("destinationBankId", String.valueOf(bankId))
                    .appendQueryParameter("destinationBranchId", String.valueOf(branchId))
                    .toString();
        } else {
            return Uri.parse("/api/account/validation").buildUpon()
                    .appendQueryParameter("destinationAccountNumber", accountNumber)
                    .appendQueryParameter("destinationAccountName", accountName)
                    .appendQueryParameter("coop", String.valueOf(isCoop))
                    .appendQueryParameter("destinationBranchId", String.valueOf(branchId))
                    .toString();
        }
    }


    /**
     * Receives the results of isValidate; onAccessTokenExpired is only ever called with true.
     */
    public interface IsValidateCallback {
        void isValid(ValidationDetail detail);

        void isNotValid(String error);

        void onAccessTokenExpired(boolean isExpired);
    }
}

/*
 * Fetches demat details and submits demat payments through Retrofit. Each public method turns the
 * asynchronous outcome into exactly one call on its callback interface. Every request checks
 * connectivity first, then takes the token from the first stored TokenResponse, then enqueues the
 * call. Non-success responses are decoded by Utility.getErrorObjectFromResponse: an OauthError is
 * reported as token expiry, an ErrorResponse has its message forwarded, and anything else gets a
 * fixed message. The Retrofit instance from the NetworkUtil singleton builds NetworkService and is
 * also used to decode error bodies.
 */
package com.nornerix.mbankcore.demat.mvp;

import android.content.Context;
import android.net.Uri;

import com.nornerix.mbankcore.demat.pojo.dematDetails.DematDetails;
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematResponse;
import com.nornerix.mbankcore.demat.pojo.dematPay.DematPayResponse;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DematModel {
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final Context context;
    private NetworkService networkService;
    private TmkSharedPreferences preferences;


    public DematModel(DaoSession daoSession, TmkSharedPreferences preferences, Context context)
    {
        this.daoSession = daoSession;
        this.preferences = preferences;
        this.context = context;
        // The Retrofit instance is kept in a field because error bodies are later decoded with its
        // converters.
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Loads details for one service through a query URL; the result goes to onPackagesReceived or
     * to exactly one of the failure callbacks.
     */
    public void getDematDetail(String serviceIdentifier,final DematDetailCallback dematDetailCallback){
        if (Utility.isNetworkConnected()) {
            // Precondition: the token table holds at least one row; if it is empty, get(0) throws
            // before any request is made.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            // The relative URL comes from buildUrl; for example "abc" gives
            // "/api/demat/detail?service_identifier=abc".
            Call<DematResponse> call=networkService.getDematDetails(token,buildUrl(serviceIdentifier));
            call.enqueue(new Callback<DematResponse>() {
                @Override
                public void onResponse(Call<DematResponse> call, Response<DematResponse> response) {
                    if (response.isSuccessful()){
                        // Only the details part of the response body is passed on to the callback.
                        DematDetails dematDetails=response.body().getDetails();
                        dematDetailCallback.onPackagesReceived(dematDetails);

                    }else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        // OauthError is tested before ErrorResponse here and signals that the
                        // token has to be renewed, reported with true.
                        if (errorObject instanceof OauthError) {
                            dematDetailCallback.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;
                            dematDetailCallback.onPackagesFailed(errorResponse.getMessage());
                        }else {
                            // Any other decoded result, including null, is reported with the
                            // generic text "error".
                            dematDetailCallback.onPackagesFailed("error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<DematResponse> call, Throwable t) {
                    // Reached when no HTTP response arrives, for example on a transport error, so
                    // only a fixed message is given.
                    dematDetailCallback.onPackagesFailed(("Network Connection Error"));
                }
            });
        } else {
            // When offline, the failure callback runs synchronously, before this method returns
            // and without any request.
            dematDetailCallback.onPackagesFailed("Please check you internet and try again.");
        }
    }

    /**
     * Follows the same flow as getDematDetail but narrows the query to one demat account by adding
     * a second parameter.
     */
    public void getDematDetailForAccount(String serviceIdentifier,String dematAccountNumber,final DematDetailCallback dematDetailCallback){
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            // For example "abc" and "123" give
            // "/api/demat/detail?service_identifier=abc&demat_account_number=123".
            Call<DematResponse> call=networkService.getDematDetails(token,buildUrlWithAccountNumber(serviceIdentifier,dematAccountNumber));
            call.enqueue(new Callback<DematResponse>() {
                @Override
                public void onResponse(Call<DematResponse> call, Response<DematResponse> response) {
                    if (response.isSuccessful()){
                        DematDetails dematDetails=response.body().getDetails();
                        dematDetailCallback.onPackagesReceived(dematDetails);

                    }else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof OauthError) {
                            dematDetailCallback.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;
                            dematDetailCallback.onPackagesFailed(errorResponse.getMessage());
                        }else {
                            dematDetailCallback.onPackagesFailed("error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<DematResponse> call, Throwable t) {
                    dematDetailCallback.onPackagesFailed(("Network Connection Error"));
                }
            });
        } else {
            dematDetailCallback.onPackagesFailed("Please check you internet and try again.");
        }
    }


    /**
     * Sends the chosen account, total and mPIN along with any extra form fields in paramsList.
     * As with the detail calls, every path ends in exactly one callback.
     */
    public void payDemat(ServiceDetail serviceDetail, AccountDetail accountDetail,String totalAmount,String mPin, HashMap<String, String> paramsList, final DematPayCallback dematPayCallback) {
        if (Utility.isNetworkConnected()){
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            // The service's unique identifier and the account number are read from the passed
            // objects, and paramsList is sent alongside as extra fields.
            Call<DematPayResponse> call = networkService.dematPay(token, serviceDetail.getUniqueIdentifier(),accountDetail.getAccountNumber(), totalAmount,mPin, paramsList);
            call.enqueue(new Callback<DematPayResponse>() {
                @Override
                public void onResponse(Call<DematPayResponse> call, Response<DematPayResponse> response) {
                    if (response.isSuccessful()){
                        // The server's message from the body is forwarded unchanged to the success
                        // callback.
                        String message=response.body().getMessage();
                        dematPayCallback.onDataPaySuccess(message);
                    }else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response,retrofit);
                        // Here ErrorResponse is tested before OauthError, the reverse of the
                        // detail calls; the order only matters if one object matched both types.
                        if (errorObject instanceof ErrorResponse){
                            ErrorResponse errorResponse=(ErrorResponse) errorObject;
                            dematPayCallback.onDataPayFailed(errorResponse.getMessage());
                        }
                        else if (errorObject instanceof OauthError) {
                            dematPayCallback.onAccessTokenExpired(true);
                        } else {
                            dematPayCallback.onDataPayFailed("Something went wrong. Please try again.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<DematPayResponse> call, Throwable t) {
                    dematPayCallback.onDataPayFailed("Unable to perform top up");

                }
            });
        }else {
            // When offline, payment fails synchronously without a request.
            dematPayCallback.onDataPayFailed("Please check you internet and try again.");
        }



    }


    /**
     * Implemented by callers; each detail request ends in exactly one of these methods.
     */
    public interface DematDetailCallback{
        void onPackagesReceived(DematDetails dematDetails);

        void onPackagesFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }
    /**
     * Implemented by callers; each payment request ends in exactly one of these methods.
     */
    public interface DematPayCallback{
        void onDataPaySuccess(String message);

        void onDataPayFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }


    /**
     * A relative path is parsed so the builder only adds a query; appendQueryParameter
     * percent-encodes the value, so a space becomes %20.
     */
    private String buildUrl(String serviceIdentifier) {
        Uri dummyUri = Uri.parse("/api/demat/detail");
        Uri.Builder uriBuilder = dummyUri.buildUpon();
        uriBuilder.appendQueryParameter("service_identifier", serviceIdentifier);
        return uriBuilder.toString();
    }
    /**
     * Parameters are appended in this order, service_identifier first and then
     * demat_account_number, each encoded the same way.
     */
    private String buildUrlWithAccountNumber(String serviceIdentifier,String dematAccountNumber) {
        Uri dummyUri = Uri.parse("/api/demat/detail");
        Uri.Builder uriBuilder = dummyUri.buildUpon();
        uriBuilder.appendQueryParameter("service_identifier", serviceIdentifier);
        uriBuilder.appendQueryParameter("demat_account_number", dematAccountNumber);
        return uriBuilder.toString();
    }

}

/*
 * Fetches the details of one show from the server by its id and reports the result through a
 * three-method callback. The constructor keeps the database session and preferences and takes the
 * shared Retrofit instance, which getShowInfo then uses to build the API service and send an
 * asynchronous request. A reply ends in one of four ways: the show details, a server error
 * message, an expired-token signal, or raw error text. With no network connection it fails at once
 * and sends no request.
 */
package com.nornerix.mbankcore.movie.theatreShowTime.mvp;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.movies.MovieShowInfoResponse;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MovieTicketSelectionModel implements BaseModel{
    TmkSharedPreferences sharedPreferences;
    DaoSession daoSession;
    private Retrofit retrofit;

    public MovieTicketSelectionModel(DaoSession daoSession,TmkSharedPreferences sharedPreferences){
        this.daoSession=daoSession;
        this.sharedPreferences=sharedPreferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
    }

    public void getShowInfo(ShowInfoCallback showInfoCallback, String showId){

        if (Utility.isNetworkConnected()){
            // Precondition: the token table must hold at least one row, because loadAll().get(0)
            // throws IndexOutOfBoundsException when the table is empty, before any request is
            // built.
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));

            NetworkService apiService = retrofit.create(NetworkService.class);
            Call<MovieShowInfoResponse> request = apiService.getMoviesShowInfo(token,showId);
            // enqueue returns at once, so the callback methods run later, after getShowInfo has
            // already returned to its caller.
            request.enqueue(new Callback<MovieShowInfoResponse>() {
                @Override
                public void onResponse(Call<MovieShowInfoResponse> call, Response<MovieShowInfoResponse> response) {
                    if (response.isSuccessful()) {
                        MovieShowInfoResponse showInfoResponse = response.body();
                        // Only the details part of the body is passed on, and the body is assumed
                        // to be non-null on a successful status.
                        showInfoCallback.onShowInfoFetched(showInfoResponse.getDetails());
                    } else {
                        // parse the error body
                        Object remoteServerError = Utility.getErrorObjectFromResponse(response, retrofit);
                        // The type of the parsed error object chooses the branch: an ErrorResponse
                        // gives its own message, while an OauthError is reported as an expired
                        // token and not as a failure message.
                        if (remoteServerError instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) remoteServerError;
                            showInfoCallback.onShowInfoFetchedFailed(errorResponse.getMessage());
                        } else if (remoteServerError instanceof OauthError) {
                            showInfoCallback.onAccessTokenExpired(true);
                        } else {
                            // Fallback when the error body fits neither known shape: the raw body
                            // text is used, or the HTTP status message if reading the body fails.
                            String errorText;
                            try {
                                errorText = response.errorBody().string();
                            } catch (IOException e) {
                                errorText = response.message();
                            }
                            showInfoCallback.onShowInfoFetchedFailed(errorText);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MovieShowInfoResponse> call, Throwable t) {

                    showInfoCallback.onShowInfoFetchedFailed("Network Connection Error");
                }
            });

        }else {
            // When the device has no data connection, the caller gets this fixed message and no
            // call is made.
            showInfoCallback.onShowInfoFetchedFailed("Unavailable in SMS mode");
        }
    }

    /**
     * Package-private, so only callers in this package, such as a presenter, can implement it and
     * receive the results.
     */
    interface ShowInfoCallback{
        void onShowInfoFetched(ShowNTicketDetail showInfoResponse);
        void onShowInfoFetchedFailed(String msg);
        void onAccessTokenExpired(boolean isExpired);
    }
}

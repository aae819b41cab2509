/*
 * Wraps four authenticated Retrofit requests for movie seat selection: fetching show info,
 * fetching a seat layout, and selecting or unselecting one seat. Every method follows the same
 * path: check connectivity, read the first stored token from the DAO session, build the access
 * token, create the NetworkService from the shared Retrofit instance and enqueue the call. Results
 * come back asynchronously through ShowInfoCallback or SeatInfoCallback. A success passes only the
 * body's details on. An error body is turned into a message or a token-expiry signal, and a
 * transport failure or a missing connection reports a fixed message.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import android.util.Log;

import com.google.gson.Gson;
import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.MovieShowInfoResponse;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.model.movies.TheaterSeatResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MovieSeatSelectionModel implements BaseModel {
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final TmkSharedPreferences preferences;

    public MovieSeatSelectionModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        // The Retrofit instance comes from the NetworkUtil singleton, so every request uses one
        // configured client. The same instance is handed to Utility.getErrorObjectFromResponse so
        // error bodies are parsed with the same converters.
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.preferences = preferences;
    }

    /**
     * Each call ends in exactly one callback method. It runs synchronously when there is no
     * connection; otherwise it runs later, from Retrofit's enqueue, which on Android delivers on
     * the main thread.
     */
    public void getShowInfo(final ShowInfoCallback callback, String show_id) {
        if (Utility.isNetworkConnected()) {
            // Uses the first row of the token table, so a token must already be stored. With an
            // empty table get(0) throws IndexOutOfBoundsException before any callback fires.
            TokenResponse token = daoSession.getTokenResponseDao().loadAll().get(0);
            // Utility.getToken converts the stored token into the string passed as the first
            // argument of every service call.
            String accessToken = Utility.getToken(token);
            final NetworkService networkService = retrofit.create(NetworkService.class);
            networkService
                    .getMoviesShowInfo(accessToken, show_id)
                    .enqueue(new Callback<MovieShowInfoResponse>() {
                        @Override
                        public void onResponse(Call<MovieShowInfoResponse> call, Response<MovieShowInfoResponse> response) {
                            // isSuccessful is true only for HTTP status codes 200 to 299; every
                            // other status goes to the error branch.
                            if (response.isSuccessful()) {
                                MovieShowInfoResponse showInfoResponse = response.body();
                                // Only the details part of the response reaches the callback; the
                                // wrapper object is dropped here.
                                callback.onShowInfoFetched(showInfoResponse.getDetails());
                            } else {
                                // The error body is parsed into a typed object. An ErrorResponse
                                // carries a message to show the user, and an OauthError means the
                                // token was rejected. Anything else falls back to the response's
                                // HTTP status message.
                                Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorResponse instanceof ErrorResponse) {
                                    callback.onShowInfoFetchedFailed(((ErrorResponse) errorResponse).getMessage());
                                } else if (errorResponse instanceof OauthError) {
                                    // Always passes true, so the flag never carries a false value
                                    // from this model.
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onShowInfoFetchedFailed(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<MovieShowInfoResponse> call, Throwable t) {
                            // onFailure covers I/O errors and failures to convert the body; the
                            // Throwable is dropped and the user sees a fixed message.
                            callback.onShowInfoFetchedFailed("Network Connection Error");
                        }
                    });
        } else {
            // With no connection the request is never built and the token is never read; the
            // failure is reported synchronously.
            callback.onShowInfoFetchedFailed("Unavailable in SMS mode");
        }
    }

    /**
     * The service call takes the ids in a different order from this method's parameters (show,
     * session, theater, auditorium), so keep both lists in step when changing either signature.
     */
    public void getSeatInfo(final SeatInfoCallback callback, String auditorium_id, String theater_id, String show_id, String session_id) {
        if (Utility.isNetworkConnected()) {
            TokenResponse token = daoSession.getTokenResponseDao().loadAll().get(0);
            String accessToken = Utility.getToken(token);
            final NetworkService networkService = retrofit.create(NetworkService.class);
            networkService
                    .getSeatInfo(accessToken, show_id, session_id, theater_id, auditorium_id)
                    .enqueue(new Callback<TheaterSeatResponse>() {
                        @Override
                        public void onResponse(Call<TheaterSeatResponse> call, Response<TheaterSeatResponse> response) {
                            if (response.isSuccessful()) {
                                TheaterSeatResponse seatResponse = response.body();
                                // A successful seat fetch hands the seat layout in the body's
                                // details to onSeatInfoFetched, which the presenter uses to draw
                                // the seat map.
                                callback.onSeatInfoFetched(seatResponse.getDetails());
                            } else {
                                // Logs the error body at error level under the tag "select" before
                                // the error is parsed.
                                Log.e("select", new Gson().toJson(response.errorBody()));
                                Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorResponse instanceof ErrorResponse) {
                                    callback.onSeatInfoFeatchedFailed(((ErrorResponse) errorResponse).getMessage());
                                } else if (errorResponse instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onSeatInfoFeatchedFailed(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TheaterSeatResponse> call, Throwable t) {
                            callback.onSeatInfoFeatchedFailed("Network Connection Error");
                        }
                    });
        } else {
            callback.onSeatInfoFeatchedFailed("Unavailable in SMS mode");
        }
    }

    /**
     * The seat is identified by the auditorium and theatre names plus the show, session and seat
     * ids. The server's reply is a seat layout delivered through onSeatInfoFetched, the same path
     * as a fetch, so the screen is redrawn from the returned state.
     */
    public void selectSeat(final SeatInfoCallback callback, SelectedSeatParam seatParam) {
        // The whole parameter object is logged as JSON before the connectivity check, so it is
        // logged even when the request is never sent.
        Log.e("selecte_seat", new Gson().toJson(seatParam));
        if (Utility.isNetworkConnected()) {
            TokenResponse token = daoSession.getTokenResponseDao().loadAll().get(0);
            String accessToken = Utility.getToken(token);
            final NetworkService networkService = retrofit.create(NetworkService.class);
            networkService
                    .selectSeat(accessToken, seatParam.getAuditorium_name(), seatParam.getTheatre_name(), seatParam.getShow_id(), seatParam.getSession_id(), seatParam.getSeat_id())
                    .enqueue(new Callback<TheaterSeatResponse>() {
                        @Override
                        public void onResponse(Call<TheaterSeatResponse> call, Response<TheaterSeatResponse> response) {
                            if (response.isSuccessful()) {
                                TheaterSeatResponse seatResponse = response.body();
                                callback.onSeatInfoFetched(seatResponse.getDetails());
                            } else {
                                // Logs the response's string form, which carries the status line,
                                // before the error is parsed.
                                Log.e("safdsadf", response.toString());
                                Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorResponse instanceof ErrorResponse) {
                                    callback.onSeatInfoFeatchedFailed(((ErrorResponse) errorResponse).getMessage());
                                } else if (errorResponse instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onSeatInfoFeatchedFailed(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TheaterSeatResponse> call, Throwable t) {
                            Log.e("selecte_seat", "Network Connection Error");
                            callback.onSeatInfoFeatchedFailed("Network Connection Error");
                        }
                    });
        } else {
            Log.e("selecte_seat", "Unavailable in SMS mode");
            callback.onSeatInfoFeatchedFailed("Unavailable in SMS mode");
        }
    }

    /**
     * Works like selectSeat and sends the same five fields, but differs in its final error
     * fallback below.
     */
    public void unSelectSeat(final SeatInfoCallback callback, SelectedSeatParam seatParam) {
        Log.e("unselecte_seat", new Gson().toJson(seatParam));
        if (Utility.isNetworkConnected()) {
            TokenResponse token = daoSession.getTokenResponseDao().loadAll().get(0);
            String accessToken = Utility.getToken(token);
            final NetworkService networkService = retrofit.create(NetworkService.class);
            networkService
                    .unSelectSeat(accessToken, seatParam.getAuditorium_name(), seatParam.getTheatre_name(), seatParam.getShow_id(), seatParam.getSession_id(), seatParam.getSeat_id())
                    .enqueue(new Callback<TheaterSeatResponse>() {
                        @Override
                        public void onResponse(Call<TheaterSeatResponse> call, Response<TheaterSeatResponse> response) {
                            if (response.isSuccessful()) {
                                TheaterSeatResponse seatResponse = response.body();
                                callback.onSeatInfoFetched(seatResponse.getDetails());
                            } else {
                                Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorResponse instanceof ErrorResponse) {
                                    callback.onSeatInfoFeatchedFailed(((ErrorResponse) errorResponse).getMessage());
                                } else if (errorResponse instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    // When the error is neither an ErrorResponse nor an
                                    // OauthError, this method shows the raw error body text
                                    // instead of the status message. It falls back to the status
                                    // message only if reading the body throws IOException.
                                    String message;
                                    try {
                                        message = response.errorBody().string();
                                    } catch (IOException e) {
                                        message = response.message();
                                    }
                                    callback.onSeatInfoFeatchedFailed(message);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TheaterSeatResponse> call, Throwable t) {
                            Log.e("unselecte_seat", "Network Connection Error");
                            callback.onSeatInfoFeatchedFailed("Network Connection Error");
                        }
                    });
        } else {
            Log.e("unselecte_seat", "Unavailable in SMS mode");
            callback.onSeatInfoFeatchedFailed("Unavailable in SMS mode");
        }
    }


    /**
     * Implemented by the presenter. Each getShowInfo call ends in exactly one of these three
     * methods.
     */
    interface ShowInfoCallback {
        void onShowInfoFetched(ShowNTicketDetail response);

        void onShowInfoFetchedFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Shared by getSeatInfo, selectSeat and unSelectSeat, so a fetched layout and a layout
     * returned after a seat change both arrive through onSeatInfoFetched.
     */
    interface SeatInfoCallback {
        void onSeatInfoFetched(MovieDetails response);

        void onSeatInfoFeatchedFailed(String message);

        /**
         * Has the same signature as in ShowInfoCallback, so one implementation in the presenter
         * serves both interfaces.
         */
        void onAccessTokenExpired(boolean isExpired);
    }
}

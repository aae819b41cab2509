/*
 * Performs the network calls behind movie ticket payment: committing the booking, loading the
 * user's accounts and fetching the ticket download. Each call checks connectivity, builds the auth
 * token from the first stored TokenResponse and enqueues an asynchronous Retrofit call. Replies
 * are turned into callbacks: success passes the body, an ErrorResponse passes its message, an
 * OauthError reports an expired token, and anything else passes the HTTP status message. The
 * Retrofit instance and a shared NetworkService are created once in the constructor. Without a
 * network, commit and download fail at once, while getAccount falls back to accounts cached in the
 * DAO session.
 */
package com.nornerix.mbankcore.movie.payment_detials;

import com.nornerix.mbankcore.banking.balanceInquiry.mvp.BalanceInquiryModel;
import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.movie.payment_detials.pojo.BookTicketResponse;
import com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket.DownloadTicketResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaymentDetailsModel implements BaseModel {


    /**
     * Source of the stored tokens, the SMS token details and the cached accounts.
     */
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;

    private Retrofit retrofit;
    private NetworkService networkService;
    MovieGetTicketPresenter presenter;

    /**
     * The same Retrofit instance is later used to parse error bodies.
     */
    public PaymentDetailsModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.preferences = preferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        this.daoSession = daoSession;
        networkService = retrofit.create(NetworkService.class);
    }


    public void commitTicket(final MoviePaymentDetailsCallBack callback, SelectedSeatParam param) {
        if (Utility.isNetworkConnected()) {
            // Takes the first row of the token table; List.get(0) throws if the table is empty, so
            // a token must already be stored.
            TokenResponse accessToken = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(accessToken);

            NetworkService networkService = retrofit.create(NetworkService.class);
            // Sends the session id, reference, total amount, account number and mPin, all taken
            // from param as the view filled it.
            Call<BookTicketResponse> call = networkService.getCommitTicket(token, param.getSession_id(), param.getRefrence(), param.getTottal_amount(), param.getAccount_number(), param.getmPin());

            call.enqueue(new Callback<BookTicketResponse>() {
                @Override
                public void onResponse(Call<BookTicketResponse> call, Response<BookTicketResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onCommitTicketFetched(response.body());

                    } else {
                        // Errors are mapped as follows. An ErrorResponse passes on its message. An
                        // OauthError is reported as an expired token. Anything else passes on the
                        // response's HTTP status message.
                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponse instanceof ErrorResponse) {
                            ErrorResponse error = (ErrorResponse) errorResponse;
                            callback.onCommitTicketFetchedFailed(error.getMessage());
                        } else if (errorResponse instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onCommitTicketFetchedFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BookTicketResponse> call, Throwable t) {
                    // Every transport failure reports the same fixed message, whatever its cause.
                    callback.onCommitTicketFetchedFailed("Network Connection Error");
                }
            });
        } else {
            // With no connection the commit is reported as a failure and no request is sent.
            String message = "Unavailable in SMS mode";
            callback.onCommitTicketFetchedFailed(message);
        }
    }

    /**
     * Reports accounts through the balance-inquiry callback. The online request and its error
     * mapping follow the same pattern as commitTicket.
     */
    public void getAccount(final BalanceInquiryModel.AccountsCallback callback) {

        boolean isConnected = Utility.isNetworkConnected();
        // The cache is read before the connectivity check but used only in the offline branches.
        List<AccountDetail> accountList = daoSession.getAccountDetailDao().loadAll();
        if (isConnected) {
            TokenResponse accessToken = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(accessToken);
            // When IS_GOODWILL is set, the client id comes from the first stored SMS token details
            // row; otherwise the fixed CLIENT_ID is sent. Both branches handle the response the
            // same way.
            if (Constant.IS_GOODWILL) {
                String clientId = daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient();
                clientId = Constant.IS_GOODWILL ? clientId : Constant.CLIENT_ID;
                Call<AccountResponse> call = networkService.getAccounts(token, clientId);
                call.enqueue(new Callback<AccountResponse>() {
                    @Override
                    public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                        if (response.isSuccessful()) {
                            // The account list from the response body is passed on unfiltered; the
                            // view does the loan filtering.
                            callback.onAccountSuccess(response.body().getDetails());
                        } else {
                            Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorResponse instanceof ErrorResponse) {
                                ErrorResponse error = (ErrorResponse) errorResponse;
                                callback.onAccountFailed(error.getMessage());
                            } else if (errorResponse instanceof OauthError) {
                                callback.onAccessTokenExpired(true);
                            } else {
                                callback.onAccountFailed(response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountResponse> call, Throwable t) {
                        callback.onAccountFailed("Failed to get accounts");
                    }
                });
            } else {
                Call<AccountResponse> call = networkService.getAccounts(token, Constant.CLIENT_ID);
                call.enqueue(new Callback<AccountResponse>() {
                    @Override
                    public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                        if (response.isSuccessful()) {
                            callback.onAccountSuccess(response.body().getDetails());
                        } else {
                            Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorResponse instanceof ErrorResponse) {
                                ErrorResponse error = (ErrorResponse) errorResponse;
                                callback.onAccountFailed(error.getMessage());
                            } else if (errorResponse instanceof OauthError) {
                                callback.onAccessTokenExpired(true);
                            } else {
                                callback.onAccountFailed(response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountResponse> call, Throwable t) {
                        callback.onAccountFailed("Failed to get accounts");
                    }
                });
            }
        } else if (!accountList.isEmpty()) {
            callback.onAccountSuccess((ArrayList<AccountDetail>) accountList);

        } else {
            // Offline with nothing cached, the call fails with the same message as a transport
            // failure.
            callback.onAccountFailed("Failed to get accounts");
        }

    }

    /**
     * Without a network connection the download fails at once with an SMS-mode message.
     */
    public void downloadTicket(final MoviePaymentDetailsCallBack callback, String sessionId) {

        if (Utility.isNetworkConnected()) {
            TokenResponse accessToken = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(accessToken);

            NetworkService networkService = retrofit.create(NetworkService.class);
            // The session id is the one the booking was committed with.
            Call<DownloadTicketResponse> call = networkService.downloaMovieTicket(token, sessionId);

            call.enqueue(new Callback<DownloadTicketResponse>() {
                @Override
                public void onResponse(Call<DownloadTicketResponse> call, Response<DownloadTicketResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onDownloadTicketSuccesful(response.body());

                    } else {
                        // Download errors go through onCommitTicketFetchedFailed, the same
                        // callback as commit failures, so the receiver cannot tell the two apart
                        // by callback.
                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponse instanceof ErrorResponse) {
                            ErrorResponse error = (ErrorResponse) errorResponse;
                            callback.onCommitTicketFetchedFailed(error.getMessage());
                        } else if (errorResponse instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onCommitTicketFetchedFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<DownloadTicketResponse> call, Throwable t) {
                    callback.onCommitTicketFetchedFailed("Network Connection Error");
                }
            });
        } else {
            callback.onCommitTicketFetchedFailed("Unavailable in SMS mode");
        }

    }


    /**
     * Implemented by the caller. It has a success method for each of commit and download, one
     * failure method shared by both, and a token-expiry notice.
     */
    public interface MoviePaymentDetailsCallBack {

        void onCommitTicketFetched(BookTicketResponse bookTicketResponse);

        void onDownloadTicketSuccesful(DownloadTicketResponse downloadTicketSuccesful);

        void onCommitTicketFetchedFailed(String message);

        void onAccessTokenExpired(boolean isExpired);

    }

}

/*
 * Fetches transaction pages and full account statements and reports each outcome to a
 * TransactionCallback. Each request method first checks connectivity. When online, it loads the
 * first stored token, enqueues a Retrofit call and maps success, error bodies and transport
 * failures to callback methods. When offline, it composes a request SMS from the mPIN and sends
 * it, and every SMS outcome is reported through onTransactionFailed. The two page requests also
 * store the returned current and last page numbers in TmkSharedPreferences after notifying the
 * callback.
 */
package com.nornerix.mbankcore.banking.transactionhistory.mvp;

import android.content.Context;
import android.util.Log;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.FullStatementModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TransactionResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TransactionHistoryModel {

    private final DaoSession daoSession;
    private final Context context;
    /**
     * Kept alongside networkService because Utility.getErrorObjectFromResponse needs it to parse
     * error bodies.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;
    /**
     * Recreated on each successful page response rather than built once in the constructor.
     */
    TmkSharedPreferences sharedPreferences;


    public TransactionHistoryModel(DaoSession startDaoSession, Context mContext) {
        this.daoSession = startDaoSession;
        this.context = mContext;
        // All requests share the Retrofit instance held by the NetworkUtil singleton.
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    /**
     * The arguments reach the network call reordered as fromDate, toDate, accountNumber, mPin,
     * followed by a fixed true flag.
     */
    public void getFullStatement(String accountNumber, String fromDate, String toDate, String mPin, final TransactionCallback transactionCallback) {

        // Connectivity is checked only when the request starts; a connection lost after that point
        // surfaces through onFailure instead.
        if (Utility.isNetworkConnected()) {
            // Only the first stored TokenResponse is used; if none is stored, get(0) throws
            // IndexOutOfBoundsException before any request is made.
            List<TokenResponse> list = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(list.get(0));

            Call<FullStatementModel> call = networkService.getFullStatement(token, fromDate, toDate, accountNumber, mPin, true);
            call.enqueue(new Callback<FullStatementModel>() {
                @Override
                public void onResponse(Call<FullStatementModel> call, Response<FullStatementModel> response) {
                    if (response.isSuccessful()) {
                        Log.i("Statement_Process", "Success");
                        // Success needs a non-null body with non-null details; the statement rows
                        // and the details object that holds them are passed together.
                        transactionCallback.onFullStatementSuccess(response.body().getDetails().getAccountStatementDto(), response.body().getDetails());

                    } else {
                        // A parsed server error forwards its message. An OAuth error reports an
                        // expired token. Anything else gets the transport failure's text.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            transactionCallback.onTransactionFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            transactionCallback.onAccessTokenExpired(true);
                        } else {
                            transactionCallback.onTransactionFailed("Network Connection Error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<FullStatementModel> call, Throwable t) {
                    // A transport failure, such as a timeout or an unreachable server, gets the
                    // same message as an error body that could not be parsed.
                    transactionCallback.onTransactionFailed("Network Connection Error");
                }
            });
        } else {
            // A new SmsHelper is created for each offline request.
            final SmsHelper smsHelper = new SmsHelper(daoSession,context);
            // The SMS is built from the stored session data and the mPIN alone, so accountNumber
            // and the dates do not reach it.
            String sms = smsHelper.composeTransactionSms(daoSession, mPin);
            // An empty composed message is reported as a failure without any attempt to send it.
            if(!sms.isEmpty()) {
                smsHelper.sendSMS(sms, new SmsHelper.SmsCallback() {
                    @Override
                    public void onSmsSent(String message) {
                        // A sent SMS is also reported through onTransactionFailed, carrying the
                        // helper's message; no success callback is called on the SMS path.
                        transactionCallback.onTransactionFailed(message);
                    }
                    @Override
                    public void onSmsFailed(String message) {
                        // The helper's own failure message is replaced with a fixed text.
                        transactionCallback.onTransactionFailed("Unable to send statement request SMS.");
                    }
                });
            } else {
                transactionCallback.onTransactionFailed("Unable to send statement request SMS.");
            }
        }
    }

    /**
     * Makes the same request as getTransactionList and differs only in calling
     * onInitialTransactionSuccess on success.
     */
    public void getInitialTransaction(String mPin, String fromDate, String toDate, String pageNumber, final TransactionCallback transactionCallback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> list = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(list.get(0));
            // The token comes first, followed by the arguments in the order this method receives
            // them.
            Call<TransactionResponse> call = networkService.getTransaction(token, mPin, fromDate, toDate, pageNumber);
            call.enqueue(new Callback<TransactionResponse>() {
                @Override
                public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                    if (response.isSuccessful()) {
                        // The callback runs before the page numbers are saved, so code inside it
                        // that reads the preferences still sees the previous values. For example,
                        // with currentPage 2 and lastPage 5 in the response, "2" and "5" are
                        // stored only after the callback returns.
                        transactionCallback.onInitialTransactionSuccess(response.body().getDetails());
                        sharedPreferences = new TmkSharedPreferences(context);
                        // Both page values must be non-null, because toString is called on them.
                        sharedPreferences.setLastPage(response.body().getDetails().getLastPage().toString());
                        sharedPreferences.setCurrentPage(response.body().getDetails().getCurrentPage().toString());
                    } else {
                        // Uses the same error mapping as getFullStatement.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            transactionCallback.onTransactionFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            transactionCallback.onAccessTokenExpired(true);
                        } else {
                            transactionCallback.onTransactionFailed("Network Connection Error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<TransactionResponse> call, Throwable t) {
                    transactionCallback.onTransactionFailed("Network Connection Error");
                }
            });
        } else {
            final SmsHelper smsHelper = new SmsHelper(daoSession,context);
            // Here the SMS is composed from the mPIN, not from the account number.
            String sms = smsHelper.composeTransactionSms(daoSession, mPin);
            if(!sms.isEmpty()) {
                smsHelper.sendSMS(sms, new SmsHelper.SmsCallback() {
                    @Override
                    public void onSmsSent(String message) {
                        transactionCallback.onTransactionFailed(message);
                    }
                    @Override
                    public void onSmsFailed(String message) {
                        transactionCallback.onTransactionFailed("Unable to send statement request SMS.");
                    }
                });
            } else {
                transactionCallback.onTransactionFailed("Unable to send statement request SMS.");
            }
        }
    }

    /**
     * Fetches a later page of transactions; the page number is passed through as a string.
     */
    public void getTransactionList(String mPin, String fromDate, String toDate, String pageNumber, final TransactionCallback transactionCallback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> list = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(list.get(0));
            Call<TransactionResponse> call = networkService.getTransaction(token, mPin, fromDate, toDate, pageNumber);
            call.enqueue(new Callback<TransactionResponse>() {
                @Override
                public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                    if (response.isSuccessful()) {
                        transactionCallback.onTransactionSuccess(response.body().getDetails());
                        sharedPreferences = new TmkSharedPreferences(context);
                        sharedPreferences.setLastPage(response.body().getDetails().getLastPage().toString());
                        sharedPreferences.setCurrentPage(response.body().getDetails().getCurrentPage().toString());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            transactionCallback.onTransactionFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            transactionCallback.onAccessTokenExpired(true);
                        } else {
                            transactionCallback.onTransactionFailed("Network Connection Error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<TransactionResponse> call, Throwable t) {
                    transactionCallback.onTransactionFailed("Network Connection Error");
                }
            });
        } else {
            final SmsHelper smsHelper = new SmsHelper(daoSession,context);
            String sms = smsHelper.composeTransactionSms(daoSession, mPin);
            if(!sms.isEmpty()) {
                smsHelper.sendSMS(sms, new SmsHelper.SmsCallback() {
                    public void onSmsSent(String message) {
                        transactionCallback.onTransactionFailed(message);
                    }

                    public void onSmsFailed(String message) {
                        transactionCallback.onTransactionFailed("Unable to send statement request SMS.");
                    }
                });
            } else {
                transactionCallback.onTransactionFailed("Unable to send statement request SMS.");
            }
        }
    }


    /**
     * Every result from this model goes through this interface. In this model onAccessTokenExpired
     * is called only with true, and onTransactionFailed carries server messages, network errors
     * and SMS outcomes alike.
     */
    public interface TransactionCallback {
        void onTransactionSuccess(MiniTransactionListHistory transactionList);

        void onInitialTransactionSuccess(MiniTransactionListHistory transactionList);

        void onTransactionFailed(String Message);

        void onAccessTokenExpired(boolean isExpired);

        void onFullStatementSuccess(List<AccountStatementDtos> detailsList, Details fullstatement);
    }

}

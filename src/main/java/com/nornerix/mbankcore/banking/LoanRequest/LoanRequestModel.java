/*
 * Fetches loan details, loan statements and loan schedules for an account from the bank's network
 * service and hands each result to a caller-supplied callback. All three request methods follow
 * the same path: check connectivity, read the first stored token through the DAO session, create
 * the Retrofit service, enqueue the call, and map the asynchronous outcome onto a success payload,
 * a server error message, an expired-token signal or a fixed failure text. The Retrofit instance
 * is taken once in the constructor and reused both to create the service and to decode error
 * bodies. Results reach the caller only through the callbacks, since every request method returns
 * void.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanRequestResponse;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanScheduleResponse;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.model.LoanStatementResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoanRequestModel  {

    LoanScheduleContract.View view;
    /**
     * Source of the stored access tokens; only the first row loaded is ever sent with a request.
     */
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Shared client used for two jobs: building the service proxy for each request and converting
     * unsuccessful response bodies into error objects.
     */
    Retrofit retrofit;


    public LoanRequestModel(LoanScheduleContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences){
        this.daoSession=daoSession;
        this.tmkSharedPreferences=tmkSharedPreferences;
        this.view=view;
        // Taken from the network utility singleton, so every request and every error decode here
        // goes through that one configured instance.
        this.retrofit= NetworkUtil.getInstance().getRetrofit();
    }

    /**
     * Requests the loan details of the given account, authorised by the stored token and the
     * user's mPIN. When online the outcome arrives later on the callback; when offline a callback
     * method is called before this method returns.
     */
    public void getLoanRequestDetails(final LoanRequestCallback callback, AccountDetail accountDetail, String mPin) {
        boolean isNetworkConnected = Utility.isNetworkConnected();
        LoanRequestDetail loanRequestDetail=new LoanRequestDetail();

        if (isNetworkConnected) {
            NetworkService service = retrofit.create(NetworkService.class);
            List<TokenResponse> tokenResponse = daoSession.getTokenResponseDao().loadAll();
            // Only the first stored token is used; if none is stored, get(0) throws before any
            // request is enqueued, so a token must already be persisted.
            String token = Utility.getToken(tokenResponse.get(0));

            Call<LoanRequestResponse> call = service.getLoanDetails(token, accountDetail.getAccountNumber(), mPin);
            // enqueue returns at once and runs the request asynchronously; the callback below is
            // the only path by which the result reaches the caller.
            call.enqueue(new Callback<LoanRequestResponse>() {
                @Override
                public void onResponse(Call<LoanRequestResponse> call, Response<LoanRequestResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful status passes the body's details straight through without
                        // checks or copying.
                        callback.onSuccess(response.body().getDetails());
                    }
                    else {

                        // A failed response's body is decoded with the same Retrofit instance, and
                        // the decoded type decides which callback method fires.
                        Object error = Utility.getErrorObjectFromResponse(response,retrofit);

                        // A structured server error forwards its own message, so the user sees the
                        // server's text rather than the generic one.
                        if (error instanceof ErrorResponse) {
                            callback.onFailed(((ErrorResponse)error).getMessage());
                        }
                        else  if(error instanceof OauthError){
                            // An OAuth error gets the expiry signal instead of a failure message,
                            // letting the caller deal with the token rather than show an error.
                            callback.onAccessTokenExpired(true);
                        }
                        else{
                            // Anything else the decoder returns falls back to the fixed text.
                            callback.onFailed("failed to fetch Loan Information");
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoanRequestResponse> call, Throwable t) {
                    // Retrofit calls onFailure when no usable response exists, such as an I/O
                    // error or a body that could not be converted; these share the fixed text with
                    // unknown server errors.
                    callback.onFailed("failed to fetch Loan Information");
                }

            });

        }
        else {

               if(loanRequestDetail.getProduct()!=null){
                   callback.onSuccess(loanRequestDetail);
               }
               else{
                   callback.onFailed("failed to fetch Loan Information");
               }


        }
    }

    /**
     * Same flow as the loan-details request, for the account's transactions between fromDate and
     * toDate; the dates are passed on exactly as given, with no parsing or range check here.
     */
    public void getLoanStatement(final LoanStatementCallBack callBack, AccountDetail accountDetail, String fromDate, String toDate, String mPin) {
        boolean isNetworkConnected = Utility.isNetworkConnected();
        ArrayList<LoanStatementDetail> loanStatementDetails=new ArrayList<>();

        if (isNetworkConnected && loanStatementDetails.isEmpty()) {
            NetworkService service = retrofit.create(NetworkService.class);
            List<TokenResponse> tokenResponse = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(tokenResponse.get(0));
            // Argument order follows the service method: token, the two dates, then account number
            // and mPIN.
            Call<LoanStatementResponse> call = service.getLoanStatement(token,fromDate,toDate, accountDetail.getAccountNumber(), mPin);
            call.enqueue(new Callback<LoanStatementResponse>() {
                @Override
                public void onResponse(Call<LoanStatementResponse> call, Response<LoanStatementResponse> response) {
                    if (response.isSuccessful()) {
                        callBack.onSuccessStatement(response.body().getDetails());
                    }
                    else {

                        Object error = Utility.getErrorObjectFromResponse(response,retrofit);

                        if (error instanceof ErrorResponse) {
                            callBack.onFailedStatement(((ErrorResponse)error).getMessage());
                        }
                        else  if(error instanceof OauthError){
                            // Token expiry goes to onAccessTokenExpired rather than
                            // onFailedStatement, mirroring the loan-details request.
                            callBack.onAccessTokenExpired(true);
                        }
                        else{
                            callBack.onFailedStatement("failed to fetch Loan Statement");
                        }
                    }

                }

                @Override
                public void onFailure(Call<LoanStatementResponse> call, Throwable t) {
                      callBack.onFailedStatement("failed to fetch Loan Statement");
                }
            });

        }
        else {

            if(!loanStatementDetails.isEmpty()){
                callBack.onSuccessStatement(loanStatementDetails);
            }
            else{
                callBack.onFailedStatement("failed to fetch Loan Statement");
            }
        }

    }

    /**
     * Asks for the loan schedule of one account. The account number and mPIN are the only query
     * values of this request.
     */
    public void getLoanSchedule(final LoanScheduleCallBack callBack, String accountNumber, String mPin) {
        boolean isNetworkConnected = Utility.isNetworkConnected();
        ArrayList<LoanScheduleDetails> loanScheduleDetails=new ArrayList<>();

        if (isNetworkConnected && loanScheduleDetails.isEmpty()) {
            NetworkService service = retrofit.create(NetworkService.class);
            List<TokenResponse> tokenResponse = daoSession.getTokenResponseDao().loadAll();
            String token = Utility.getToken(tokenResponse.get(0));

            // Unlike the other two requests, the account number arrives as a plain string rather
            // than being read from an AccountDetail.
            Call<LoanScheduleResponse> call = service.getLoanSchedule(token, accountNumber, mPin);

            call.enqueue(new Callback<LoanScheduleResponse>() {
                @Override
                public void onResponse(Call<LoanScheduleResponse> call, Response<LoanScheduleResponse> response) {

                    if (response.isSuccessful()) {
                        // The payload comes from getScheduleDetails, whereas the other two
                        // responses use getDetails.
                        callBack.onSuccessSchedule(response.body().getScheduleDetails());
                    }
                    else {
                        Object error = Utility.getErrorObjectFromResponse(response,retrofit);

                        if (error instanceof ErrorResponse) {
                            callBack.onFailedSchedule(((ErrorResponse)error).getMessage());
                        }
                        else  if(error instanceof OauthError){
                            callBack.onAccessTokenExpired(true);
                        }
                        else{
                            callBack.onFailedSchedule("failed to fetch loan Schedule");
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoanScheduleResponse> call, Throwable t) {
                    // Transport failures here report a connection-error text, which differs from
                    // the fixed text this method uses for unrecognised server errors.
                    callBack.onFailedSchedule("Network Connection Error");
                }
            });

        } else {

          if(!loanScheduleDetails.isEmpty()){
              callBack.onSuccessSchedule(loanScheduleDetails);
          }
          else {
              callBack.onFailedSchedule("failed to fetch loan Schedule");
          }
        }
    }

    /**
     * The three callback interfaces share one shape: a success method with the payload, a failure
     * method with a displayable message, and a token-expiry signal that the code here only ever
     * calls with true.
     */
    public interface LoanScheduleCallBack {
        void onSuccessSchedule(ArrayList<LoanScheduleDetails> scheduleDetails);
        void onFailedSchedule(String message);
        void onAccessTokenExpired(boolean isExpired);
    }
    public interface LoanStatementCallBack {
        void onSuccessStatement(ArrayList<LoanStatementDetail> loanStatementDetails);
        void onFailedStatement(String message);
        void onAccessTokenExpired(boolean isExpired);
    }
    public interface LoanRequestCallback {
        void onSuccess(LoanRequestDetail response);
        void onFailed(String message);
        void onAccessTokenExpired(boolean isExpired);
    }
}

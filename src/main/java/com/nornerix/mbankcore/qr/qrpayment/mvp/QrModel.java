/*
 * Performs the QR screen's network work through Retrofit: it looks up QPay details for a scanned
 * payload, loads the user's accounts, submits merchant QR and QPay payments, and requests a
 * personal QR code. Most operations read the access token from the first TokenResponse row in the
 * DaoSession, enqueue an asynchronous call and report through one of the small callback interfaces
 * declared at the end. Error responses are converted by Utility.getErrorObjectFromResponse using
 * the same Retrofit instance. When the error body is an ErrorResponse its message is passed on;
 * any other body gets a fixed text.
 */
package com.nornerix.mbankcore.qr.qrpayment.mvp;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.myqr.pojo.MyQrResponseMain;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRDetails;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class QrModel {

    private final NetworkService networkService;
    /**
     * Kept alongside networkService because every error branch converts the error body through
     * this same Retrofit instance.
     */
    private final Retrofit retrofit;
    /**
     * Supplies the MPIN sent with both payment calls and the merchant code used by QRpay.
     */
    TmkSharedPreferences tmkSharedPreferences;
    Context context;
    /**
     * Local store read for the access token rows, the cached account list and the SMS token
     * client.
     */
    DaoSession daoSession;


    public QrModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }


    /**
     * Sends the scanned payload with the caller's content type to the QPay endpoint. A successful
     * body is passed on unchanged, and every failure is reduced to a single user-facing string.
     */
    public void getPaymentDetails(String contentType, String payload, final DetailsCallback callback) {
        if (Utility.isNetworkConnected()) {

            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String access_token = Utility.getToken(tokenResponse);


            networkService.QPay(contentType, access_token, payload).enqueue(new Callback<QPayResponse>() {
                @Override
                public void onResponse(Call<QPayResponse> call, Response<QPayResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onDetailsFetched(response.body());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                           ErrorResponse errorResponse =(ErrorResponse) errorObject;
                            // Server code M0001 is replaced by the fixed text "Invalid QR code";
                            // any other ErrorResponse shows the server's own message as is.
                            if (errorResponse.getCode().equals("M0001")) {
                                callback.onDetailFetchFailed("Invalid QR code");
                            }
                            else {
                                callback.onDetailFetchFailed(errorResponse.getMessage());
                            }

                        } else {
                            // Any other error body, including an OauthError, is reported
                            // generically here, whereas getAccounts treats an OauthError as an
                            // expired token.
                            callback.onDetailFetchFailed("QR Failed");
                        }
                    }
                }

                @Override
                public void onFailure(Call<QPayResponse> call, Throwable t) {
                    // Transport failures such as no connection, a timeout or a body that cannot be
                    // converted all map to the same retry message.
                    callback.onDetailFetchFailed("Sorry Failed, Please try again");
                }
            });
        } else {
            callback.onAccessTokenExpired();
        }
    }


    /**
     * Serves accounts from the local AccountDetail table whenever it has rows, and calls the
     * server only when the table is empty and the network is up. With an empty table and no
     * network it fails at once with "Failed to get accounts". Accounts fetched from the server are
     * handed to the callback but are not written to the table here.
     */
    public void getAccounts(final AccountsCallback accountsCallback) {

        boolean isNetworkAvailable = Utility.isNetworkConnected();
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();

        if (isNetworkAvailable && accountDetails.isEmpty()) {

            // Both get(0) lookups throw IndexOutOfBoundsException when the token table or the SMS
            // token table is empty; the catch turns that into the usual failure message instead of
            // a crash.
            try {
                TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
                String access_token = Utility.getToken(tokenResponse);
                String client = daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient();
                // The client sent is the stored SMS token client when Constant.IS_GOODWILL is
                // true; otherwise it is Constant.CLIENT_ID.
                networkService.getAccounts(access_token, Constant.IS_GOODWILL ? client : Constant.CLIENT_ID).enqueue(new Callback<AccountResponse>() {
                    @Override
                    public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {

                        if (response.isSuccessful()) {
                            accountsCallback.onAccountSuccess(response.body().getDetails());
                        } else {
                            Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorObject instanceof ErrorResponse) {
                                ErrorResponse errorResponse = (ErrorResponse) errorObject;
                                accountsCallback.onAccountFailed(errorResponse.getMessage());
                            } else if (errorObject instanceof OauthError) {
                                // An OauthError body is reported as onAccessTokenExpired(false),
                                // and the presenter forwards that flag unchanged to
                                // view.accessTokenFailed.
                                accountsCallback.onAccessTokenExpired(false);
                            } else {
                                accountsCallback.onAccountFailed("Failed to get accounts");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<AccountResponse> call, Throwable t) {
                        accountsCallback.onAccountFailed("Failed to get accounts");
                    }
                });
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                accountsCallback.onAccountFailed("Failed to get accounts");
            }

        } else if (!accountDetails.isEmpty()) {
            // Cached rows are handed over directly, without any server round trip.
            accountsCallback.onAccountSuccess((ArrayList<AccountDetail>) accountDetails);
        } else {
            accountsCallback.onAccountFailed("Failed to get accounts");
        }
    }

    /**
     * Pays a QPay merchant from the given account. The parameter order is amount, accountNumber,
     * payload, remarks, which differs from the presenter's own order, so callers must match it.
     * The stored MPIN is added to the request, which is sent with a JSON content type.
     */
    public void QPayPayment(String amount, String accountNumber, String payload,String remarks, final QpayPaymentCallBack callBack) {

        if(Utility.isNetworkConnected()){

            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String access_token = Utility.getToken(tokenResponse);
            String mpin=tmkSharedPreferences.getMpin();

            networkService.QPayPayement( "application/json",access_token,amount,accountNumber,mpin,payload,remarks).enqueue(new Callback<QPayPaymentResponse>() {
                @Override
                public void onResponse(Call<QPayPaymentResponse> call, Response<QPayPaymentResponse> response) {
                Log.e("response",new Gson().toJson(response.body()));
                    if(response.isSuccessful()){
                        callBack.onQpayPaymentSuccess(response.body());

                    }
                    else{
                        Object errorObject=Utility.getErrorObjectFromResponse(response,retrofit);

                        // Only an ErrorResponse message reaches the user; any other error body
                        // gives "QR Process Failed".
                        if(errorObject instanceof ErrorResponse){
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;
                            callBack.onPaymentFailed(errorResponse.getMessage());

                        }else {
                            callBack.onPaymentFailed("QR Process Failed");
                        }
                    }
                }

                @Override
                public void onFailure(Call<QPayPaymentResponse> call, Throwable t) {
                    callBack.onPaymentFailed("Sorry Failed, Please try again");

                }
            });
        }
    }

    /**
     * Make payment to merchant using qr
     */
    public void QRpay(String accountNumber, String amount, String remarks, final PaymentCallBack callBack) {
        // The merchant code is not a parameter: it is read from shared preferences, so it must
        // have been stored there before this method runs.
        String mercCode = tmkSharedPreferences.getMerchantCode();
        String mpin = tmkSharedPreferences.getMpin();
         String access_token= Utility.getToken( daoSession.getTokenResponseDao().loadAll().get(0));

        if (Utility.isNetworkConnected()) {
            new QRDetails(mercCode, accountNumber, amount, remarks);

            // The body is a JSON object with four string fields, so an amount of "500" goes out as
            // "amount":"500". The MPIN travels as a separate argument rather than inside this
            // body.
            JsonObject details =new JsonObject();
            details.addProperty("merchantCode",mercCode);
            details.addProperty("accountNumber", accountNumber);
            details.addProperty("amount", amount);
            details.addProperty("remarks", remarks);

            Log.i("details_json",details.toString());


            networkService.QRpay("application/json",access_token,mpin, details).enqueue(new Callback<QRResponse>() {
                @Override
                public void onResponse(Call<QRResponse> call, Response<QRResponse> response) {
                    if (response.isSuccessful()) {
                        callBack.onPaymentSuccess(response.body());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) errorObject;
                            callBack.onPaymentFailed(errorResponse.getMessage());

                        } else {
                            // An error body that is not an ErrorResponse is reported as "No
                            // response from server".
                            callBack.onPaymentFailed("No response from server");
                        }
                    }


                }

                @Override
                public void onFailure(Call<QRResponse> call, Throwable t) {
                    callBack.onPaymentFailed("Sorry Failed, Please try again");
                }
            });
        }
    }

    /**
     * Requests a personal QR image for the given customer name and bank account id; on success,
     * only the QR code path from the response details is passed on.
     */
    public void generateQr(String customerName, String customerBankAccountId, final MyQrCallBack callBack) {

        if (Utility.isNetworkConnected()) {
            String access_token= Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.generateAndQrCode(access_token, customerName, customerBankAccountId).enqueue(new Callback<MyQrResponseMain>() {
                @Override
                public void onResponse(Call<MyQrResponseMain> call, Response<MyQrResponseMain> response) {
                    if (response.isSuccessful()) {
                        // An HTTP success still counts as a failure unless the body status equals
                        // "success", compared case-insensitively, so "SUCCESS" passes. Every
                        // failure path gives the same retry message.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            callBack.onQrSuccess(response.body().getDetails().getQrCodePath());
                        } else {
                            callBack.onQrFailed("Unable to create QR. Please Try again");
                        }
                    } else {
                        callBack.onQrFailed("Unable to create QR. Please Try again");
                    }
                }

                @Override
                public void onFailure(Call<MyQrResponseMain> call, Throwable t) {
                    callBack.onQrFailed("Unable to create QR. Please Try again");
                }
            });
        } else {
            callBack.onAccessTokenExpired();
        }
    }

    /**
     * Callbacks for getPaymentDetails. This interface is public, unlike the four below, which are
     * package-private and implemented within this package by QrPresenter.
     */
    public interface DetailsCallback {
        void onDetailsFetched( QPayResponse qpresponse );
        void onDetailFetchFailed( String error );
        void onAccessTokenExpired();
    }

    /**
     * Callback for the result of fetching accounts
     */
    interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accountDetails);


        void onAccountFailed(String error);

        /**
         * getAccounts calls this with false when it receives an OauthError body.
         */
        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Callback for payment success or failure
     */
    interface PaymentCallBack {
        void onPaymentSuccess( QRResponse qrResponse );

        void onPaymentFailed( String error );

        void onAccessTokenExpired();
    }

    /**
     * Callbacks for QPayPayment; success carries a QPayPaymentResponse rather than the QRResponse
     * used for merchant QR payments.
     */
    interface QpayPaymentCallBack {
        void onQpayPaymentSuccess( QPayPaymentResponse qrResponse );

        void onPaymentFailed( String error );

        void onAccessTokenExpired();
    }

    /**
     * Callbacks for generateQr; success carries only the QR code path string.
     */
    interface MyQrCallBack {
        void onQrSuccess(String qrPath);
        void onQrFailed( String error );

        void onAccessTokenExpired();
    }
}

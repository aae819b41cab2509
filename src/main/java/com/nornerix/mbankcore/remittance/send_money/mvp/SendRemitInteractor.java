/*
 * Submits a send-money payment to the server and reports the outcome through RemitPayCallback.
 * Before the request it normalises the request object in place and reads the access token from the
 * first stored token row. The result arrives asynchronously in Retrofit's callback and is mapped
 * to success, a failure message or token expiry.
 */
package com.nornerix.mbankcore.remittance.send_money.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;
import com.nornerix.mbankcore.remittance.send_money.model.paymentModel.SendRemitPayDetails;
import com.nornerix.mbankcore.remittance.send_money.model.paymentModel.SendRemitPayResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SendRemitInteractor {
    private final NetworkService networkService;
    private final Retrofit retrofit;
    private final DaoSession daoSession;
    private final Context context;

    public SendRemitInteractor(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Mutates the caller's SendMoneyRequestParam, so the changes stay visible to whoever holds it
     * after the call. With no connection the callback fails at once and nothing is sent.
     */
    public void postRemitPayment(final RemitPayCallback remitPayCallback, SendMoneyRequestParam sendMoneyRequestParam, String paymentGateway) {
        if (Utility.isNetworkConnected()) {
            // An empty receiver account number is sent as null instead, and a null one stays null.
            // Whitespace-only values are not changed.
            if (sendMoneyRequestParam.getReceiverAccountNumber() != null) {
                if (sendMoneyRequestParam.getReceiverAccountNumber().equals("")) {
                    sendMoneyRequestParam.setReceiverAccountNumber(null);
                }
            }

            // The check ignores case, so "Any" and "ANY" both become "kathmandu"; any other name,
            // or null, is left as it is.
            if (sendMoneyRequestParam.getLocationName() != null) {
                if (sendMoneyRequestParam.getLocationName().equalsIgnoreCase("any")) {
                    sendMoneyRequestParam.setLocationName("kathmandu");
                }
            }

            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            // Requires at least one stored token; get(0) throws on an empty table before the
            // request is built.
            String accessToken = Utility.getToken(tokenResponseList.get(0));

            // A missing OTP is passed as an empty string, so the call always carries an OTP value.
            networkService.postRemitPay(accessToken, sendMoneyRequestParam, paymentGateway, sendMoneyRequestParam.getOtp() != null ? sendMoneyRequestParam.getOtp() : "").enqueue(new Callback<SendRemitPayResponse>() {
                @Override
                public void onResponse(Call<SendRemitPayResponse> call, Response<SendRemitPayResponse> response) {
                    // Only the body's details object is handed to the success callback.
                    if (response.isSuccessful()) {
                        SendRemitPayResponse sendRemitPayResponse = response.body();
                        SendRemitPayDetails details = sendRemitPayResponse.getDetails();
                        remitPayCallback.onRemitPaySuccess(details);
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        // OAuth errors are checked first and reported with isExpired true.
                        // Other error bodies report the server message, or "error" if they cannot
                        // be parsed.
                        if (errorObject instanceof OauthError) {
                            remitPayCallback.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            remitPayCallback.onRemitPaySuccessFailed(((ErrorResponse) errorObject).getMessage());
                        } else {
                            remitPayCallback.onRemitPaySuccessFailed("error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<SendRemitPayResponse> call, Throwable t) {
                    // All transport failures, such as timeouts, collapse into one fixed message.
                    remitPayCallback.onRemitPaySuccessFailed("Network Connection Error");
                }
            });
        } else {
            remitPayCallback.onRemitPaySuccessFailed("Please check you internet and try again.");
        }
    }

    public interface RemitPayCallback {

        void onRemitPaySuccess(SendRemitPayDetails details);

        void onRemitPaySuccessFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }
}

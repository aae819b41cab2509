/*
 * Sends a cheque book request for an account and leaf count, then reports the outcome to the view.
 * requestCheque refuses to run offline and builds a ChequeLeaveRequest. It then opens progress and
 * posts the request with the first stored token. The reply closes progress and shows a success
 * message, an error message or the expired-token path.
 */
package com.nornerix.mbankcore.banking.cheque.requestCheque;

import android.content.Context;

import com.nornerix.mbankcore.model.ChequeLeaveRequest;
import com.nornerix.mbankcore.model.ChequeReqResponse;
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

/**
 * Sends the cheque book request (POST api/chequerequest) and reports the result to the view.
 */
public class RequestChequePresenter implements RequestChequeContract.Presenter {

    private final RequestChequeContract.View view;
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    /**
     * Created from the shared Retrofit in the constructor. retrofit is kept so error bodies can be
     * converted.
     */
    private final NetworkService networkService;

    public RequestChequePresenter(RequestChequeContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.view.setPresenter(this);
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void requestCheque(String accountNumber, String noOfLeaves, String mPin) {
        // Without a connection the view shows an error immediately, and nothing is built or sent.
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Error", "No internet connection in the device.");
            return;
        }
        // noOfLeaves stays a String. Whatever the view passed, possibly non-numeric, goes into the
        // body as is.
        ChequeLeaveRequest chequeLeaveRequest = new ChequeLeaveRequest();
        chequeLeaveRequest.setAccountNumber(accountNumber);
        chequeLeaveRequest.setNoOfLeaves(noOfLeaves);
        chequeLeaveRequest.setMPin(mPin);

        // Progress opens before the token read. With no stored token, get(0) throws while the
        // dialog is still showing.
        view.showProgress("Please wait", "Sending cheque book request...");
        String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        networkService.sendChequeRequest(accessToken, chequeLeaveRequest).enqueue(new Callback<ChequeReqResponse>() {
            @Override
            public void onResponse(Call<ChequeReqResponse> call, Response<ChequeReqResponse> response) {
                // Hidden first, so each server reply, successful or not, closes the dialog.
                view.hideProgress();
                if (response.isSuccessful()) {
                    // The form is cleared only on success, just before the server's message.
                    view.clearFields();
                    view.showSuccessMsg(response.body().getMessage());
                } else {
                    // ErrorResponse bodies show their message. OauthError leads to the
                    // expired-token path. Other bodies fall through to the status line.
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        view.showErrorMsg("Error", ((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        view.accessTokenFailed(true);
                    } else {
                        // The fallback joins the status code and reason phrase, for example "503
                        // Service Unavailable".
                        view.showErrorMsg("Error", response.code() + " " + response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ChequeReqResponse> call, Throwable t) {
                // A transport failure closes the dialog and shows a fixed connection error.
                view.hideProgress();
                view.showErrorMsg("Error", "Network Connection Error");
            }
        });
    }
}

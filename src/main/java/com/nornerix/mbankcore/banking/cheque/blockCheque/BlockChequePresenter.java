/*
 * Sends a stop-payment request for one cheque and reports the outcome to the view. blockCheque
 * checks the connection and builds a ChequeBlockRequest. It then shows progress and sends the
 * request with the first stored token. The response hides progress and leads to either a success
 * message, an error message or the expired-token path. There is no offline fallback.
 */
package com.nornerix.mbankcore.banking.cheque.blockCheque;

import android.content.Context;

import com.nornerix.mbankcore.model.ChequeBlockRequest;
import com.nornerix.mbankcore.model.ChequeBlockResponse;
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
 * Sends the cheque block request (POST api/chequeblockrequest) and reports the result to the view.
 */
public class BlockChequePresenter implements BlockChequeContract.Presenter {

    private final BlockChequeContract.View view;
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    /**
     * Created from the shared Retrofit in the constructor. retrofit itself is kept to convert
     * error bodies.
     */
    private final NetworkService networkService;

    public BlockChequePresenter(BlockChequeContract.View view, DaoSession daoSession, Context context) {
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
    public void blockCheque(String accountNumber, String chequeNumber, String mPin) {
        // Offline, the view gets an error right away, with no progress shown and no request built.
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Error", "No internet connection in the device.");
            return;
        }
        // The view's inputs go into the body unchanged. Checking them is left to isValid, which
        // only forwards to the view.
        ChequeBlockRequest chequeBlockRequest = new ChequeBlockRequest();
        chequeBlockRequest.setAccountNumber(accountNumber);
        chequeBlockRequest.setChequeNumber(chequeNumber);
        chequeBlockRequest.setMPin(mPin);

        // Progress opens before the token lookup. If no token is stored, get(0) throws while the
        // dialog is open.
        view.showProgress("Please wait", "Sending cheque block request...");
        String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        networkService.blockChequeRequest(accessToken, chequeBlockRequest).enqueue(new Callback<ChequeBlockResponse>() {
            @Override
            public void onResponse(Call<ChequeBlockResponse> call, Response<ChequeBlockResponse> response) {
                // Progress is hidden before branching, so every server reply closes the dialog.
                view.hideProgress();
                if (response.isSuccessful()) {
                    // Fields are cleared before the server message is shown, and only on success.
                    view.clearFields();
                    view.showSuccessMsg(response.body().getMessage());
                } else {
                    // A non-success body that parses as ErrorResponse shows its message. An
                    // OauthError goes to the expired-token path. Anything else shows the HTTP
                    // status.
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        view.showErrorMsg("Error", ((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        view.accessTokenFailed(true);
                    } else {
                        // Example: a 500 reply with an unrecognised body reads "Request failed
                        // with code 500".
                        view.showErrorMsg("Error", "Request failed with code " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ChequeBlockResponse> call, Throwable t) {
                // Transport failures also close the dialog before showing the error.
                view.hideProgress();
                view.showErrorMsg("Error", "Network Connection Error");
            }
        });
    }
}

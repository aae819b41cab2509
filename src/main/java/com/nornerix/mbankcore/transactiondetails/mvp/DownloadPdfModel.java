/*
 * Asks the server where a transaction's PDF lives and reports the outcome to a
 * DownloadPdfCallBack. getPdf checks connectivity, authorizes with the first stored token and
 * enqueues an asynchronous Retrofit call. onFetchPdfSuccess fires only for a successful HTTP
 * response whose status is SUCCESS and whose detail carries a URL. An OauthError error body
 * triggers onAccessTokenExpired. Every other outcome ends in onFailFetchedPdf with a title and a
 * message.
 */
package com.nornerix.mbankcore.transactiondetails.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DownloadPdfModel {

    Retrofit retrofit;
    DaoSession daoSession;
    private NetworkService networkService;
    TmkSharedPreferences tmkSharedPreferences;
    DownloadListenerInterface.DownloadPdfCallBack callBack;


    public DownloadPdfModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, DownloadListenerInterface.DownloadPdfCallBack callBack) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.callBack = callBack;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }


    public void getPdf(String tranId) {

        // When offline, the failure is reported at once and no request is made.
        if (Utility.isNetworkConnected()) {


            // This needs at least one stored TokenResponse; if there are several, only the first
            // loaded row is used.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);

            String authorizationToken = Utility.getToken(tokenResponse);

            // enqueue returns immediately. On Android, Retrofit delivers the callback methods on
            // the main thread, so the callback may touch views.
            retrofit.create(NetworkService.class).getPdf(authorizationToken, tranId).enqueue(new Callback<DownloadPdfResponseModel>() {
                @Override
                public void onResponse(Call<DownloadPdfResponseModel> call, Response<DownloadPdfResponseModel> response) {
                    if (response.isSuccessful()) {
                        // The status match ignores case, so "success" also counts.
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {

                            // Both the detail and its URL must be present, because the activity
                            // builds the download link from that URL.
                            if (response.body().getDetail() != null && response.body().getDetail().getURL() != null)
                                callBack.onFetchPdfSuccess(response.body());
                            else {

                                // When the server sends no message, a fixed fallback text is used,
                                // and the same rule applies to a non-SUCCESS status below.
                                callBack.onFailFetchedPdf("Failed", response.body().getMessage() != null ? response.body().getMessage() : "Error , On Fetching pdf");
                            }
                        } else
                            callBack.onFailFetchedPdf("Failed", response.body().getMessage() != null ? response.body().getMessage() : "Error , On Fetching pdf");

                    } else {
                        // A non-2xx response has its error body converted to a model type, and
                        // that type decides the branch.
                        Object errorResponseObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponseObject instanceof ErrorResponse) {
                            callBack.onFailFetchedPdf("Failed", ((ErrorResponse) errorResponseObject).getMessage());
                        } else if (errorResponseObject instanceof OauthError) {
                            // An OAuth-shaped error is treated as an expired token rather than a
                            // plain failure, so the view can ask the user to authenticate again.
                            callBack.onAccessTokenExpired(true);
                        } else {
                            // An error body matching neither type is reduced to a message by
                            // Utility.getErrorMessage.
                            callBack.onFailFetchedPdf("Failed", Utility.getErrorMessage(response.errorBody()));
                        }
                    }

                }

                @Override
                public void onFailure(Call<DownloadPdfResponseModel> call, Throwable t) {
                    // onFailure means no HTTP response arrived at all, for example a transport
                    // error or timeout, so a generic network message is reported.
                    callBack.onFailFetchedPdf("Error", "Network Connection Error");
                }
            });
        } else {
            callBack.onFailFetchedPdf("Connection Error", "Sorry , No Internet Connection");
        }

    }

}

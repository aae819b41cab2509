/*
 * Connects the payment result view to DownloadPdfModel. getPdf opens a progress dialog and passes
 * the transaction identifier to the model, which answers through the success, failure or
 * token-expiry callbacks here. The constructor links the view to this presenter and this presenter
 * to the model, so the object can be used as soon as it is built.
 */
package com.nornerix.mbankcore.response.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadListenerInterface;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadPdfModel;

/**
 * Fetches a payment's receipt location through DownloadPdfModel and reports it to the view.
 */
public class PaymentResponsePresenter implements PaymentResponseContract.Presenter, DownloadListenerInterface.DownloadPdfCallBack {

    private final PaymentResponseContract.View view;
    private final DownloadPdfModel downloadPdfModel;

    public PaymentResponsePresenter(PaymentResponseContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        // The model gets this presenter as its listener, so its results arrive in the three
        // callback methods below.
        this.downloadPdfModel = new DownloadPdfModel(daoSession, preferences, this);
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
    public void getPdf(String transactionIdentifier) {
        view.showProgress("Please wait", "Fetching receipt...");
        downloadPdfModel.getPdf(transactionIdentifier);
    }

    @Override
    public void onFetchPdfSuccess(DownloadPdfResponseModel downloadPdfResponseModel) {
        // Progress is hidden first in every callback, so the dialog opened by getPdf never stays
        // over the result or the error.
        view.hideProgress();
        view.onShowSucessPdf(downloadPdfResponseModel);
    }

    @Override
    public void onFailFetchedPdf(String title, String message) {
        view.hideProgress();
        view.showErrorMsg(title, message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }
}

/*
 * Passes PDF requests to a DownloadPdfModel and relays the model's three outcomes to the view,
 * hiding progress first in each case.
 */
package com.nornerix.mbankcore.loadFund.webview.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadListenerInterface;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadPdfModel;

public class WebViewPresenter implements WebViewContract.Presenter, DownloadListenerInterface.DownloadPdfCallBack {
    WebViewContract.View view;
    DownloadPdfModel downloadPdfModel;
    DaoSession daoSession;
    TmkSharedPreferences preferences;

    public WebViewPresenter(WebViewContract.View view, DaoSession daoSession,TmkSharedPreferences preferences) {
        this.view = view;
        // Registers with the view before the other fields are set, so the view holds this
        // presenter as soon as construction returns.
        this.view.setPresenter(this);
        this.daoSession = daoSession;
        this.preferences=preferences;
        // The presenter is the model's callback, so the model's results arrive in the three
        // callback methods below.
        this.downloadPdfModel = new DownloadPdfModel(daoSession, preferences, this);
    }

    @Override
    public void getPdf(String txnId) {
        // Progress is shown before the request; success, failure and token expiry each hide it
        // again.
        view.showProgress("Processing", "Please wait ..");
        downloadPdfModel.getPdf(txnId);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onFetchPdfSuccess(DownloadPdfResponseModel pdfResponse) {
        view.hideProgress();
        view.onShowSucessPdf(pdfResponse);
    }

    @Override
    public void onFailFetchedPdf(String title, String msg) {
        view.hideProgress();
        view.showErrorMsg(title,msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);

    }
}

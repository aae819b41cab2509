/*
 * Serves both as the screen's presenter and as the callback DownloadPdfModel reports to, passing
 * itself into the model's constructor. getPdf shows a progress dialog and starts the lookup.
 * Whichever of the three callbacks fires hides the dialog, then hands the view the response, the
 * title and message, or the token-expiry flag.
 */
package com.nornerix.mbankcore.transactiondetails.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

/**
 * Asks DownloadPdfModel for a receipt's location and hands the outcome to the view.
 */
public class DownloadPdfPresenterImpl implements DownloadListenerInterface.Presenter, DownloadListenerInterface.DownloadPdfCallBack {

    private final DownloadListenerInterface.View view;
    private final DownloadPdfModel downloadPdfModel;

    public DownloadPdfPresenterImpl(DaoSession daoSession, TmkSharedPreferences preferences, DownloadListenerInterface.View view) {
        this.view = view;
        // The view gets its presenter before the model is built around this same object.
        this.view.setPresenter(this);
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
    public void getPdf(String tranId) {
        view.showProgress("Please wait", "Fetching receipt...");
        // Returns nothing; the outcome arrives through one of the callback methods below, not as a
        // return value.
        downloadPdfModel.getPdf(tranId);
    }

    @Override
    public void onFetchPdfSuccess(DownloadPdfResponseModel downloadPdfResponseModel) {
        view.hideProgress();
        view.onShowSucessPdf(downloadPdfResponseModel);
    }

    @Override
    public void onFailFetchedPdf(String title, String message) {
        view.hideProgress();
        view.onFailFetchPdf(title, message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }
}

/*
 * Presenter.getPdf starts a lookup by transaction id, and DownloadPdfCallBack brings back the
 * result. DownloadPdfPresenterImpl relays that result to onShowSucessPdf or onFailFetchPdf.
 */
package com.nornerix.mbankcore.transactiondetails.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

/**
 * Contract for fetching a transaction's PDF receipt location, and the callback DownloadPdfModel
 * reports to.
 */
public interface DownloadListenerInterface {

    interface View extends BaseView<Presenter> {
        void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel);

        void onFailFetchPdf(String title, String message);
    }

    interface Presenter extends BasePresenter {
        void getPdf(String tranId);
    }

    interface DownloadPdfCallBack {
        void onFetchPdfSuccess(DownloadPdfResponseModel downloadPdfResponseModel);

        /**
         * Carries the title along with the message so the view can show both unchanged.
         */
        void onFailFetchedPdf(String title, String message);

        void onAccessTokenExpired(boolean isExpired);
    }
}

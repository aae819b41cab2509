/*
 * Pairs the web-view screen's presenter, which requests a transaction PDF by id, with a view that
 * receives the successful download response.
 */
package com.nornerix.mbankcore.loadFund.webview.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

public interface WebViewContract {
    interface Presenter extends BasePresenter {

        void getPdf(String txnId);
    }

    interface View extends BaseView<Presenter>{

        void onShowSucessPdf(DownloadPdfResponseModel pdfResponse);
    }
}

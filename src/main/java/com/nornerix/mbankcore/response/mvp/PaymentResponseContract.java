package com.nornerix.mbankcore.response.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

/**
 * MVP contract of the payment result dialog: the presenter fetches the receipt PDF's location.
 */
public interface PaymentResponseContract {

    interface View extends BaseView<Presenter> {
        void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel);
    }

    interface Presenter extends BasePresenter {
        void getPdf(String transactionIdentifier);
    }
}

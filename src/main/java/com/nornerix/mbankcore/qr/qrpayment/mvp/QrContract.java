/*
 * Declares the two sides of the QR payment screen. The presenter side covers loading accounts,
 * paying a merchant by QR, looking up QPay details for a scanned payload, paying through QPay and
 * generating a personal QR. The view side has one result method for each of these presenter
 * requests.
 */
package com.nornerix.mbankcore.qr.qrpayment.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;

import java.util.ArrayList;

/**
 * Qr Contract gives rules for both presenter and view
 */
public interface QrContract {
    interface View extends BaseView<Presenter> {
        boolean isValid();

        void setUpAccounts(ArrayList<AccountDetail> accounts);

        void onPaymentSuccess(QRResponse qpresponse);
        void onQpayPaymentSuccess(QPayPaymentResponse qpresponse);
        void onDetailsFetched(QPayResponse qpresponse);

        void showPersonalQr(String qrPath);
    }

    interface Presenter extends BasePresenter {
        /**
         * Mirrors View.isValid, and QrPresenter simply delegates to the view, so form validation
         * lives in the view implementation.
         */
        boolean isValid();
        void getAccounts();
        void submitQrPay(String accountNumber, String amount, String remarks);
        void getPersonalQr(String customerName, String customerBankAccountId);
        void getPaymentDetails(String contentType, String payload);
        void submitQpayPayment(String accountNumber, String amount, String remarks, String payload);
    }
}

/*
 * Declares the view, presenter and payment-callback contracts for broker payment.
 * BrokerPaymentPresenter implements both Presenter and OnBrokerPaymentCallBack, and
 * BrokerPaymentInteractor reports payment outcomes through the latter.
 */
package com.nornerix.mbankcore.brokerpayment.payment.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.brokerpayment.payment.model.param.BorkerPaymentRequestParam;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;

import java.util.ArrayList;

public interface BrorkerPaymentInterface {
    interface View extends BaseView<Presenter> {

        boolean isValid();

        void onAccountFectchedSuccess(ArrayList<AccountDetail> accounts);

        void onChargeFetchedSuccess(Double charge);

        void showOnPaymentSuccess(BankTransferResponse response);

        void onAccessTokenExpired(boolean isExpired);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void getAccounts();

        /**
         * Arguments come in the order brokerCode then amount, both as strings, matching the
         * interactor's getCharge.
         */
        void getCharge(String brokerCode, String amount);

        void proceedBrokerPayment(BorkerPaymentRequestParam param);
    }

    interface OnBrokerPaymentCallBack {
        void onPaymentSuccess(BankTransferResponse response);

        /**
         * status is shown as the error title and message as its body text.
         */
        void onBrokerPaymentFailed(String status, String message);

        void onAccessTokenExpired(boolean isExpired);
    }

}

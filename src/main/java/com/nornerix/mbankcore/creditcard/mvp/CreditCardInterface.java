/*
 * Declares the credit card payment screen contract. The presenter loads accounts, the service
 * charge and the payment, and reports each result through its own view callback. Validation is
 * asked of the view.
 */
package com.nornerix.mbankcore.creditcard.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.creditcard.model.CreditCardRequestParam;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;

import java.util.ArrayList;

public interface CreditCardInterface {

    interface View extends BaseView<Presenter> {

        void onAccountsFetched(ArrayList<AccountDetail> accounts);

        void setServiceCharge(Double charge);

        void onServiceInfoFetched(String html);

        void onServiceFetchedFailed(String message);

        /**
         * The presenter's isValid is answered by this method, so the form checks belong to the
         * view.
         */
        boolean isValid();

        void onCreditCardPaymentSuccess(BankTransferResponse response);

        void onCreditCardPaymentFailed(String message);
    }

    interface Presenter extends BasePresenter {

        void getAccounts();

        void getSchemeCharge(String bankCode, String amount);

        boolean isValid();

        void proceedPayment(String mPin, CreditCardRequestParam param);
    }
}

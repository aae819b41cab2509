/*
 * MVP contract for the receive-money details screen. The view asks the presenter to initiate a
 * payment with the entered PIN, and the presenter reports success back through onPaymentSuccess
 * with the parsed payment details.
 */
package com.nornerix.mbankcore.remittance.receivemoney.details.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.remittance.receivemoney.details.model.ReceiverPaymentSuccessDetails;
import com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveMoneyDetails;

public interface ReceiverDetailsContract {

    interface View extends BaseView<Presenter>{
        void onPaymentSuccess(ReceiverPaymentSuccessDetails paymentSuccessDetails);
    }

    interface  Presenter extends BasePresenter{
        void initiatePayment(ReceiveMoneyDetails receiveMoneyDetails,String pin);
    }
}

/*
 * Defines the screen contract for tracking remittances. The presenter offers four requests: sent
 * payments, one payment's status, received transfers, and paying out a received transfer with a
 * PIN. The view gets each result through its own method. Progress, error and token-expiry calls
 * come from the base view type.
 */
package com.nornerix.mbankcore.remittance.trackMoney.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.remittance.receivemoney.details.model.ReceiverPaymentSuccessDetails;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.RemittanceStatusPayDetails;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyDetails;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail;

import java.util.ArrayList;

public interface TrackMoneyContract {
    interface  Presenter extends BasePresenter{
        void getRemittancePayment();
        void getPaymentStatus(String paymentId);
        void getReceiveTrackMoney();
        /**
         * The PIN is sent along with the chosen detail, and only the detail's id reaches the
         * model.
         */
        void initiatePayment(TrackReceiveMoneyDetail detail, String pin);

    }

    interface View extends BaseView<Presenter>{
        void setUpRemittancePayment(ArrayList<TrackMoneyDetails> detailsess);
        void setUpRemittancePaymentStatus(RemittanceStatusPayDetails detailsess);
        void onGetReceiveMoneyList(ArrayList<TrackReceiveMoneyDetail> receiveMoneyList);
        void receiptPaymentSuccess(ReceiverPaymentSuccessDetails details);
    }
}

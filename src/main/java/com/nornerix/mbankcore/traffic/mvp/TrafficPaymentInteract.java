/*
 * Links the traffic chit payment screen to its presenter: the screen asks for chit details and
 * accounts, then submits the payment, and the presenter answers through the View callbacks.
 */
package com.nornerix.mbankcore.traffic.mvp;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.traffic.pojo.ChitHashResponse;
import com.nornerix.mbankcore.traffic.pojo.ChitPaymentResponse;

import java.util.ArrayList;

public interface TrafficPaymentInteract {

    interface View extends BaseView<Presenter> {

        boolean isValid();

        void onChitDetailsSuccess(ChitHashResponse chitHashResponse);

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void onChitPaymentSuccess(ChitPaymentResponse chitPaymentResponse);
    }

    interface Presenter extends BasePresenter {

        boolean isValid();

        void getChitDetails(String serviceIdentifier, String chitNumber, String fiscalYear);

        void getAccounts();

        /**
         * jsonObject goes with the fixed fields to the model's payTrafficChit; accountNumber is a
         * plain account number here, not an AccountDetail.
         */
        void submitChitPayment(String serviceIdentifier, String amount, String accountNumber, String mPin, JsonObject jsonObject);
    }
}

/*
 * Pairs a view that validates input and shows fetched details or a failure message with a
 * presenter that validates through it and starts the lookup by reference number and amount.
 */
package com.nornerix.mbankcore.remittance.receivemoney.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveMoneyDetails;

public interface ReceiveMoneyContract {

    interface View extends BaseView<Presenter> {

        boolean isValid();

        void onReceiveMoneyFetched(ReceiveMoneyDetails receiveMoneyModel);

        void onReceiveMoneyFailed(String message);
    }

    interface Presenter extends BasePresenter {

        boolean isValid();

        void getDetails(String rfNo, String Amt);
    }
}

package com.nornerix.mbankcore.banking.cheque.requestCheque;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

/**
 * MVP contract between the cheque book request form and its presenter.
 */
public interface RequestChequeContract {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        void showSuccessMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void requestCheque(String accountNumber, String noOfLeaves, String mPin);
    }
}

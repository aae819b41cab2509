package com.nornerix.mbankcore.banking.cheque.blockCheque;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

/**
 * MVP contract between the cheque block (stop payment) form and its presenter.
 */
public interface BlockChequeContract {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        void showSuccessMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void blockCheque(String accountNumber, String chequeNumber, String mPin);
    }
}

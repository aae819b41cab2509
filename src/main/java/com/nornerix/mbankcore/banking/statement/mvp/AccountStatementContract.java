/*
 * Declares the two roles of the statement screen: the presenter loads accounts and requests a mini
 * statement, and the view shows the accounts, the statement or an SMS confirmation.
 */
package com.nornerix.mbankcore.banking.statement.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.MiniStatementDetail;

import java.util.ArrayList;

public interface AccountStatementContract {

    interface View extends BaseView<Presenter> {
        /**
         * The presenter's isFormValid delegates straight back to this view method.
         */
        boolean isFormValid();

        void showSuccessSms(String message);

        void showStatement(MiniStatementDetail miniStatementDetail);

        void setUpAccounts(ArrayList<AccountDetail> details);
    }

    interface Presenter extends BasePresenter {
        boolean isFormValid();
        void getAccounts();
        void getStatement(String accountNumber, String mPin);
    }
}

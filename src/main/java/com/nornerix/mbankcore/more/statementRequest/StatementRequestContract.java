/*
 * MVP pair for the statement request screen: the view shows whatever accounts the presenter reads
 * for it.
 */
package com.nornerix.mbankcore.more.statementRequest;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;

public interface StatementRequestContract {

    interface View extends BaseView<Presenter> {

        /**
         * Receives every stored account; the list is empty when there are none.
         */
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);
    }

    interface Presenter extends BasePresenter {

        /**
         * Loads the stored accounts into the view's account spinner.
         */
        void getAccount();
    }
}

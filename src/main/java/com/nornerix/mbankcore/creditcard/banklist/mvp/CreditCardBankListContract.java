/*
 * Declares the two sides of the credit card bank list screen: a view that receives the fetched
 * banks, and a presenter that fetches them.
 */
package com.nornerix.mbankcore.creditcard.banklist.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;

import java.util.ArrayList;

public interface CreditCardBankListContract {

    interface View extends BaseView<Presenter> {

        void onBankListFetched(ArrayList<Datum> banks);
    }

    interface Presenter extends BasePresenter {

        void getBankList();
    }
}

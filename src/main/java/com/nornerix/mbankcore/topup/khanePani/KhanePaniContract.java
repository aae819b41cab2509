/*
 * Defines the presenter–view pair for a bill screen. The presenter starts requests for counters, a
 * bill, accounts, a favourite flag and a payment, and the view receives each result through its
 * own setUp or showSuccess method. Both sides declare isValid, and KhanePaniPresenter answers it
 * by asking the view.
 */
package com.nornerix.mbankcore.topup.khanePani;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.khanePani.KhanePaniBill;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;

import java.util.ArrayList;
import java.util.List;

public interface KhanePaniContract {

    interface Presenter extends BasePresenter {

        boolean isValid();

        void getKhanePaniCounters();

        /**
         * billingMonth is an int that KhanePaniPresenter passes straight to the model's bill
         * request.
         */
        void getKhanePaniBill(String customerId, String countryCode, int billingMonth);

        void getAccounts();

        void setFavourite(ServiceDetail serviceDetail, boolean setFavourite);

        void payKhanePaniBill(double amount, String customerId, String counterCode,
                                  String customerName, String customerMobileNumber);
    }

    interface View extends BaseView<Presenter> {

        boolean isValid();

        void setUpKhanePaniCounter(List<KhanePaniCounter> khanePaniCounterList);

        void setUpKhanePaniBill(KhanePaniBill khanePaniBill);

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void showSuccess(NeaPayResponse payResponse);

    }
}

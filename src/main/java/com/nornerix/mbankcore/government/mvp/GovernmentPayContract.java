/*
 * Contract for the government revenue payment screen, split into a View and a Presenter. The View
 * receives fetched revenue details, the list of debit accounts and a payment result. The Presenter
 * is asked to look up details, load accounts and submit a payment. Both sides declare isValid;
 * GovernmentPayPresenter answers it by asking the view.
 */
package com.nornerix.mbankcore.government.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenueDetails;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenuePayResponse;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;
import java.util.HashMap;

public interface GovernmentPayContract {

    interface View extends BaseView<Presenter> {

        void setUpGovernmentRevenueDetail(GovernmentRevenueDetails governmentRevenueDetails);

        void setUpAccounts(ArrayList<AccountDetail> details);

        void governmentPaySuccessDetails(GovernmentRevenuePayResponse respData);

        boolean isValid();
    }

    interface Presenter extends BasePresenter {

        void getGovernmentRevenueDetail(String serviceCode, String voucherCode, String amount);

        void getAccount();

        /**
         * The presenter passes fields, the extra key/value pairs, unchanged to GovernmentPayModel
         * along with the service code, amount, chosen account and mPin.
         */
        void payGovernmentRevenue(String serviceCode, String amount, AccountDetail accountDetail, String mPin, HashMap<String, String> fields);

        boolean isValid();
    }
}

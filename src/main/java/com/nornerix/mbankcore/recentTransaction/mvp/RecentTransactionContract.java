/*
 * Pairs the recent-transaction view and presenter. The presenter offers three lookups (by
 * associated id, by name, by category id), and the view receives the fetched list through
 * setupRecentTransaction, alongside the progress and error calls it inherits.
 */
package com.nornerix.mbankcore.recentTransaction.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;

import java.util.List;

public interface RecentTransactionContract {
    interface View extends BaseView<Presenter> {

        void setupRecentTransaction(List<RecentTransactionDetails> transactionDetails);
    }

    interface Presenter extends BasePresenter{

        void getRecentTransactionByService(String service, long associatedId);

        void getRecentTransactionByName(String service);

        void getRecentTransactionByCategory(String service,long categoryId);

    }
}

/*
 * Pairs a cashback view and presenter: the presenter takes a service id and amount, and the view
 * receives the fetched CashbackResponse or an expired-token signal.
 */
package com.nornerix.mbankcore.cashback.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.airlines.topup.CashbackResponse;

public interface CashBackContract {
    public interface View extends BaseView<CashBackContract.Presenter>{
        void onCashBackFetched(CashbackResponse cashbackResponse);

        void onAccessTokenExpired(boolean isExpired);

    }

    public interface Presenter extends BasePresenter{
        void getCashback(Long serviceId, String amount);
    }
}

/*
 * Groups the broker list contract: the View takes results, the Presenter starts the fetch, and the
 * presenter receives the fetch outcome as success, failure or an expired token through
 * OnBrokerListFetchedCallback.
 */
package com.nornerix.mbankcore.brokerpayment.brokerlist.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.brokerpayment.brokerlist.model.Broker;

import java.util.List;

public interface BrokerListInterface {

    interface View extends BaseView<Presenter> {

        void onBrokerListFetched(List<Broker> brokers);

        void onAccessTokenExpired(boolean isExpired);
    }

    interface Presenter extends BasePresenter {

        void getBrokerList();
    }

    interface OnBrokerListFetchedCallback {

        void onListFechedSuccess(List<Broker> brokers);

        void onFetchedFailed(String title, String message);

        void onAccessTokenExpired(boolean isExpired);
    }
}

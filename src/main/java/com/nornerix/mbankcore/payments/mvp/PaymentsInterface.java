/*
 * Contract between the payments screen and its presenter. The presenter fetches services for a
 * device id, and the view receives them through onServiceFetchedSuccess.
 */
package com.nornerix.mbankcore.payments.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;

public interface PaymentsInterface {

    interface View extends BaseView<Presenter> {

        void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetails);
    }

    interface Presenter extends BasePresenter {

        void getServices(String deviceId);
    }
}

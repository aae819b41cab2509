/*
 * Pairs a view that displays ProdServiceDetail entries with a presenter whose single request loads
 * them.
 */
package com.nornerix.mbankcore.login.productsNservices.services;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.ProdServiceDetail;

import java.util.ArrayList;

public interface ServiceContract {
    interface View extends BaseView<Presenter> {
        void setUpServiceDeatil(ArrayList<ProdServiceDetail> services);
    }

    interface Presenter extends BasePresenter {
        void getServiceDetail();
    }
}

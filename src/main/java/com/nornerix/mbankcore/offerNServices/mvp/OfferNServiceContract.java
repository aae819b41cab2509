/*
 * Pairs a view that can display a list of ProductDetail items with a presenter whose
 * getOfferNService(key) starts loading that list; the view receives its presenter through
 * setPresenter.
 */
package com.nornerix.mbankcore.offerNServices.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.ProductDetail;

import java.util.ArrayList;

public interface OfferNServiceContract {
    interface View extends BaseView<Presenter> {

        void showShowList(ArrayList<ProductDetail> list);
    }

    interface Presenter extends BasePresenter {
        void getOfferNService(String key);


    }
}

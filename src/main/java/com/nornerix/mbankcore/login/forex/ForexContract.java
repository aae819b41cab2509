/*
 * Pairs a view that displays ForexDetail rows with a presenter whose single request loads them.
 */
package com.nornerix.mbankcore.login.forex;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.ForexDetail;

import java.util.ArrayList;

public interface ForexContract {
    interface View extends BaseView<Presenter> {
        void setUpForex(ArrayList<ForexDetail> forexDetails);
    }

    interface Presenter extends BasePresenter {
        void getForexDetail();
    }
}

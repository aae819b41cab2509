/*
 * Pairs a view that displays a list of BranchDetail entries with a presenter whose single request
 * loads that list.
 */
package com.nornerix.mbankcore.login.bankBranches.address;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.BranchDetail;

import java.util.ArrayList;

public interface adressContract {
    interface View extends BaseView<Presenter> {
        void setUpAdressDetail(ArrayList<BranchDetail> details);
    }

    interface Presenter extends BasePresenter {
        void getAddressDetail();
    }
}

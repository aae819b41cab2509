/*
 * Pairs the state-picker screen with its presenter: the presenter's getAllStates starts the load
 * and delivers the result through the view's setUpStates, while setUpAccounts lets the view take a
 * list of accounts.
 */
package com.nornerix.mbankcore.selectState.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.selectState.pojo.StateResponseDetail;

import java.util.ArrayList;

/**
 * Contract of the state picker.
 */
public interface SelectInterface {

    interface View extends BaseView<Presenter> {

        void setUpStates(ArrayList<StateResponseDetail> states);

        void setUpAccounts(ArrayList<AccountDetail> accounts);
    }

    interface Presenter extends BasePresenter {

        void getAllStates();
    }
}

/*
 * Contract for the favourite-account screen: the view receives fetched lists, the presenter starts
 * fetches, and the callback carries interactor results back to the presenter.
 */
package com.nornerix.mbankcore.model.favrioute_account.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;

import java.util.ArrayList;

public interface FavvrioutAccountInerface {
    interface View extends BaseView<Presenter> {

        void onFavriouteAccountsFetched(ArrayList<FavrioteAccountModel> list);
    }

    interface Presenter extends BasePresenter {

        void getFavrioutesAccounts();
    }

    interface FavriouteAccountCallBack{
        void onFavrivoutAccountFetched(ArrayList<FavrioteAccountModel> list);
    }
}

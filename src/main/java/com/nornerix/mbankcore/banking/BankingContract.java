/*
 * Ties the banking screen to its presenter: the presenter fetches accounts and banners by type
 * string, and the view receives the results through its setUp callbacks.
 */
package com.nornerix.mbankcore.banking;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.FooterBannerDetail;

import java.util.List;

public interface BankingContract {


    interface Presenter extends BasePresenter {

        void getHtBanner(String type);

        void getAccounts();

    }

    interface View extends BaseView<BankingContract.Presenter> {

        void setUpAccounts();

        void setUpHtBanner(List<FooterBannerDetail> banners, String type);

        void setUpHtFooterBanner(List<FooterBannerDetail> banners, String type);

    }
}

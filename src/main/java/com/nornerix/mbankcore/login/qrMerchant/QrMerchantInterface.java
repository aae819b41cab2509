/*
 * Pairs the QR merchant screen with its presenter. Each presenter request (full list, one page,
 * name search) answers through its own View setter, so the screen can replace, append or
 * search-replace its rows.
 */
package com.nornerix.mbankcore.login.qrMerchant;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.QrMerchantList;

import java.util.List;

public interface QrMerchantInterface {
    interface View extends BaseView<Presenter> {
        void setUpMerchants(List<QrMerchantList> qrMerchantLists);
        void setUpMerchantsByName(List<QrMerchantList> qrMerchantLists);
        void setUpMerchantsByPage(List<QrMerchantList> qrMerchantLists);
    }

    interface Presenter extends BasePresenter {
        void getAllMerchants();
        void getMerchantsByPage(int page);
        void getMerchantByName(String name);
    }
}

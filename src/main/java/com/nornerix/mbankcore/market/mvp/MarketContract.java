/*
 * Pairs the market screen's view and presenter. The presenter loads the user's accounts and the
 * market catalogue and submits a payment, and the view receives each result through the matching
 * setUp or onMarketPaymentSuccess call.
 */
package com.nornerix.mbankcore.market.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.market.marketPojo.MarketPaymentResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketResponse;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;
import java.util.HashMap;

public interface MarketContract {

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accounts);


        void setUpMarketDetails(MarketResponse response);

        void onMarketPaymentSuccess(MarketPaymentResponse response);
    }
    interface Presenter extends BasePresenter{
        void getAccounts();

        void getAllMarketDetails();

        void payMarketItems(HashMap<String, String> params);
    }
}

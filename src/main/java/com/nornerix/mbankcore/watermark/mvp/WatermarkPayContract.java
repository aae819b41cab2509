/*
 * Pairs the view and presenter for the watermark payment screen. The presenter fetches details by
 * customer id, loads the accounts, and submits a payment with an mPin, an account and a string map
 * of fields. The view receives each result through its setUp and success methods. Both sides
 * declare isValid, and the presenter in this document forwards it to the view.
 */
package com.nornerix.mbankcore.watermark.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.watermark.pojo.WatermarkDetails;
import com.nornerix.mbankcore.watermark.pojo.WatermarkPaymentDetails;

import java.util.ArrayList;
import java.util.HashMap;

public interface WatermarkPayContract {

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accounts);

        void WaterMarkPaySuccessDetails(WatermarkPaymentDetails details);

        void setUpWaterMarkDetail(WatermarkDetails details);

        boolean isValid();
    }

    interface Presenter extends BasePresenter {
        void getWatermarkPaymentDetails(String customerId);

        void getAccount();

        void payWaterMark(String mPin, AccountDetail accountDetail, HashMap<String,String> data);

        boolean isValid();
    }
}

/*
 * Pairs the generic top-up view and presenter. The view shows accounts, cashback and the success
 * response, and it answers validation. The presenter loads accounts, stores favourites, and sends
 * plain top-ups and subisu payments, passing amount and PIN through as strings.
 */
package com.nornerix.mbankcore.topup;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;

import java.util.ArrayList;

public interface TopUpContract {

    interface View extends BaseView<Presenter> {

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpCashBack(double cashBackAmount);

        boolean validate();

        void showSuccessMsg(TopUpResponse topUpResponse);
    }

    interface Presenter extends BasePresenter {

        /**
         * The presenter answers this by asking the view, so validation rules live in the view.
         */
        boolean validate();

        void getAccounts();

        void setFavourite(ServiceDetail serviceDetail, boolean favourite);

        void topUp(ServiceDetail serviceDetail, AccountDetail accountDetail, String phoneNumber, String amount, String mPin);

        void subisuPay(ServiceDetail serviceDetail, AccountDetail accountDetail, String customerId, String phoneNumber,
                       String amount, String mPin);
    }
}

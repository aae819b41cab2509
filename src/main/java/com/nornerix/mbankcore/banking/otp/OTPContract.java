package com.nornerix.mbankcore.banking.otp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CardLessBank;

import java.util.ArrayList;

/**
 * MVP contract of the Cardless ATM screen: accounts and cardless banks are loaded, then a
 * withdrawal OTP is requested.
 */
public interface OTPContract {

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accounts);

        void setUpCardLessBank(ArrayList<CardLessBank> banks);

        boolean checkFormValidity();
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        void getCardLessBanks();

        void getCardLessCash(String amount, String fromAccount, String mobileNo, String toBankId, String mPin);

        boolean isValid();
    }
}

package com.nornerix.mbankcore.banking.balanceInquiry.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;

import java.util.ArrayList;

/**
 * Contract of the balance inquiry form: the view validates and shows the balance, the presenter
 * loads the accounts and requests the balance.
 */
public interface BalanceInquiryContract {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void updateBalance(BalanceResponse balanceResponse);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void getAccounts();

        void getBalance(AccountDetail accountDetail, String mPin);
    }
}

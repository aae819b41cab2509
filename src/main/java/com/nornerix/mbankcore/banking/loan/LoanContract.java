package com.nornerix.mbankcore.banking.loan;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;

import java.util.ArrayList;

/**
 * Contract of the loan balance inquiry: the view lists the loan accounts and shows the balance,
 * the presenter loads the accounts and requests the balance.
 */
public interface LoanContract {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void enableViews(boolean isValid);

        void showSuccess(BalanceResponse balanceResponse);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void getAccounts();

        void enableViews(boolean isValid);

        void getBalance(AccountDetail accountDetail, String mPin);
    }
}

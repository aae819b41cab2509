/*
 * Declares the contract between the NEA customer detail screen and its presenter. The presenter
 * loads accounts, sums bill rows and submits the payment, then reports each outcome through the
 * view callbacks. The presenter's isValid is answered by the view, so input validation lives in
 * the UI.
 */
package com.nornerix.mbankcore.topup.nea.customerdetail.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.NeaPayment;

import java.util.ArrayList;
import java.util.HashMap;

public interface CustomerDetailInterface {

    interface View extends BaseView<Presenter> {

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        /**
         * tag is a short title for the error; the presenter passes "Failed".
         */
        void onAccountFetchedFailed(String tag, String message);

        void sessionExpired(String message);

        void onAuthenticationFailed(String message);

        void showPaymentSuccesful(NeaPayResponse response);

        boolean isValid();

        /**
         * total is in paisa (hundredths of a rupee).
         */
        void setUpCalculatedAmount(double total);
    }

    interface Presenter extends BasePresenter {

        boolean isValid();

        void getAccountsList();

        void setCalculatedAmount(ArrayList<NeaPayment> payments);

        void payNea(String serviceIdentifier, String scNumber, String officeCode, String customerId, String customerName,
                    String amount, HashMap<String, String> params, String accountNumber, String mPin);
    }
}

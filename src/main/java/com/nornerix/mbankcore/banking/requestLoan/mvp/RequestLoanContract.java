/*
 * Defines the MVP pair for the loan request screen. The View receives loan types, loan purposes
 * and the request result. The Presenter starts those three fetches.
 */
package com.nornerix.mbankcore.banking.requestLoan.mvp;

import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanPurpose;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanRequestResponse;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanTypes;
import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

import java.util.HashMap;
import java.util.List;

public interface RequestLoanContract {
    interface View extends BaseView<Presenter> {
        /**
         * Called with the details list from the loan types response.
         */
        void setUpLoanTypes(List<LoanTypes> loanTypes);

        void setUpLoanPurpose(List<LoanPurpose> loanPurpose);

        void onPaymentSuccess(LoanRequestResponse loanRequestResponse);

    }

    interface Presenter extends BasePresenter {
        void getLoanTypes();

        /**
         * loanTypeId is sent unchanged to the loan purpose endpoint, so purposes are fetched for
         * one chosen type.
         */
        void getLoanPurpose(String loanTypeId);

        /**
         * The map's entries are passed straight to the network service as request parameters.
         */
        void requestForLoan(HashMap<String,String> loanRequest);
    }
}

/*
 * Defines the two sides of the loan schedule screen. The Presenter takes requests for accounts,
 * loan schedules, statements and schedule details, and the View receives each result through a
 * matching set-up method. BaseView supplies setPresenter, which the presenter uses to register
 * itself.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;

import java.util.ArrayList;

public interface LoanScheduleContract {

    interface Presenter extends BasePresenter {


        void getLoanSchedule(AccountDetail accountDetail, String pin);

        void getLoanStatement(AccountDetail accountDetail, String fromDate, String toDate, String pin);

        void getLoanScheduleDetails(String accountNumber, String mPin);

        void getAccounts();

        boolean isLoanValid();

        boolean isValid();

    }

    interface View extends BaseView<Presenter> {

        /**
         * Receives a single request detail, which may be null; the fragment treats null as "no
         * schedule available".
         */
        void SetUpLoanISchedule(LoanRequestDetail loanRequestDetail);


        void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatemenDetails);

        void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetails);

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        boolean isLoanValid();

        boolean isValid();

    }
}

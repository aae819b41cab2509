/*
 * Declares the view/presenter pair for the full statement screen. The view handles validation,
 * success messages, showing a MiniTransactionListHistory, spinner selection and back navigation.
 * The presenter validates input and fetches transactions for an account code, a subcode and a date
 * range. The view is typed against TransactionHistoryContract.Presenter rather than the Presenter
 * declared here.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.widget.AdapterView;

import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryContract;
import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;

public interface FullStatementContract {


    interface View extends BaseView<TransactionHistoryContract.Presenter> {
        boolean isValid();

        boolean isFormValid();

        @Override
        void showSuccessSms(String msg);

        void showTransactionList(MiniTransactionListHistory miniTransactionListHistory);

        void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id);

        void onBackPressed();
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        boolean isFormValid();

        /**
         * Takes the account main code, the start and end dates and the subcode. The argument order
         * differs from the call order main code, subcode, dates.
         */
        void getTransaction(String mainCode, String fromDate, String toDate, String subCode);
    }
}

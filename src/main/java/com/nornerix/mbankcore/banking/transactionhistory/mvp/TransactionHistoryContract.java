/*
 * Defines the MVP contract for the transaction history screen. The Presenter exposes requests for
 * transaction pages, services, banking services, a PDF and a full statement, and the View receives
 * each result through a matching callback.
 */
package com.nornerix.mbankcore.banking.transactionhistory.mvp;

import android.widget.AdapterView;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

import java.util.ArrayList;
import java.util.List;

public interface TransactionHistoryContract {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        boolean isFormValid();

        void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetails);

        void onBankingServiceFetched(ArrayList<BankingService> serviceList);

        void onFailFetchPdf(String path, String message);

        void showInitialTransacionList(MiniTransactionListHistory transactionList);

        void showTransactionList(MiniTransactionListHistory transactionList);

        void showSuccessSms(String message);

        void onShowSucessPdf(DownloadPdfResponseModel dto);

        void onBackPressed();

        void onItemSelected(AdapterView<?> adapterView, android.view.View view, int i, long l);

        /**
         * Takes the statement rows together with the details object they came from, which matches
         * what TransactionHistoryModel.TransactionCallback.onFullStatementSuccess delivers.
         */
        void showFullStatement(List<AccountStatementDtos> list, Details details);

    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        boolean isFormValid();

        /**
         * Arguments here are the mPIN, from date, to date, then page number, the order
         * TransactionHistoryModel takes them in.
         */
        void getTransaction(String mPin, String fromDate, String toDate, String pageNumber);

        /**
         * Takes the same four arguments in the same order as getTransaction;
         * TransactionHistoryModel.getInitialTransaction differs only in reporting success through
         * onInitialTransactionSuccess.
         */
        void getInitialTransaction(String mPin, String fromDate, String toDate, String pageNumber);

        void getServices(String key);

        void getPdf(String mToken);

        void getBankingService();

        /**
         * The argument order matches TransactionHistoryModel.getFullStatement, which reorders the
         * values for the network call.
         */
        void getFullStatement(String accountNumber, String fromDate, String toDate, String mPin);
    }
}

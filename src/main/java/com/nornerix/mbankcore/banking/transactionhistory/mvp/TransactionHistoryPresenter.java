/*
 * Connects the transaction history screen to four data sources: the transaction model, the PDF
 * download model, the payments interactor and the home model. Most request methods first show a
 * progress dialog on the view and then start the call with this presenter as the callback. The
 * matching callback hides the progress and passes the result or the error message to the view. The
 * constructor calls setPresenter on the view before it builds any model, so the view holds this
 * presenter before any request can start.
 */
package com.nornerix.mbankcore.banking.transactionhistory.mvp;

import android.content.Context;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.home.HomeModel;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.payments.mvp.PaymentsInteractor;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadListenerInterface;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadPdfModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryPresenter implements TransactionHistoryContract.Presenter, TransactionHistoryModel.TransactionCallback,DownloadListenerInterface.DownloadPdfCallBack,PaymentsInteractor.ServicesCallback, HomeModel.OnBankingServiceFetchedCallback {
    TmkSharedPreferences tmkSharedPreferences;
    DownloadPdfModel downloadPdfModel;
    HomeModel homeModel;
    private TransactionHistoryContract.View view;
    private TransactionHistoryModel model;
    private PaymentsInteractor interactor;

    public TransactionHistoryPresenter(TransactionHistoryContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.model = new TransactionHistoryModel(daoSession, context);
        this.tmkSharedPreferences = new TmkSharedPreferences(context);
        // Unlike the other sources, the PDF model gets its callback here at construction rather
        // than with each call, so getPdf takes only the contract id.
        this.downloadPdfModel = new DownloadPdfModel(daoSession, tmkSharedPreferences, this);
        this.interactor = new PaymentsInteractor(daoSession, new TmkSharedPreferences(context));
        this.homeModel = new HomeModel(daoSession, new TmkSharedPreferences(context));
    }


    @Override
    public boolean isValid() {
        // Returns false no matter what; the check that the view uses goes through isFormValid
        // instead.
        return false;
    }

    @Override
    public boolean isFormValid() {
        return view.isFormValid();
    }

    @Override
    public void getTransaction(String mPin, String fromDate, String toDate, String pageNumber) {
        view.showProgress("Please wait..","Requesting statement...");
        model.getTransactionList(mPin,fromDate,toDate,pageNumber,this);
    }

    @Override
    public void getInitialTransaction(String mPin, String fromDate, String toDate, String pageNumber) {
        view.showProgress("Please wait..","Requesting statements...");
        // Runs the same flow as getTransaction, but its success arrives in
        // onInitialTransactionSuccess, which leaves the form fields as they are.
        model.getInitialTransaction(mPin,fromDate,toDate,pageNumber,this);
    }

    @Override
    public void getFullStatement(String accountNumber, String fromDate, String toDate, String mPin) {
        view.showProgress("Please wait..","Requesting statement...");
        model.getFullStatement(accountNumber,fromDate,toDate,mPin,this);
    }

    @Override
    public void getPdf(String contract_Id) {
        view.showProgress("Processing","Please wait ..");
        downloadPdfModel.getPdf(contract_Id);
    }

    @Override
    public void getServices(String accountNo) {
        view.showProgress("Loading", "");
        interactor.getServices(this, accountNo);
    }

    @Override
    public void getBankingService() {
        // No progress dialog is shown for this request, which is why onBankingServiceFetched does
        // not hide one.
        homeModel.getBankingService(this);
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onTransactionFailed(String message) {
        // The form fields are cleared on failure as well as on success, so the user enters the
        // query again after an error.
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Alert",message);
    }

    @Override
    public void onFetchPdfSuccess(DownloadPdfResponseModel downloadPdfResponseModel) {
        view.hideProgress();
        view.onShowSucessPdf(downloadPdfResponseModel);
    }

    @Override
    public void onFailFetchedPdf(String title, String message) {
        view.hideProgress();
        view.showErrorMsg(title,message);
    }

    @Override
    public void serviceFetched(ArrayList<ServiceDetail> serviceDetails) {
        view.hideProgress();
        view.onServiceFetchedSuccess(serviceDetails);
    }

    @Override
    public void serviceFetchFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error", message);
    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {
        view.onBankingServiceFetched(bankingServices);
    }

    @Override
    public void onBankingServiceFetchedFailed(String message) {

    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }

    @Override
    public void onTransactionSuccess(MiniTransactionListHistory miniTransactionListHistory) {
        view.hideProgress();
        view.clearFields();
        view.showTransactionList(miniTransactionListHistory);
    }

    @Override
    public void onFullStatementSuccess(List<AccountStatementDtos> accountStatementDtos, Details details) {
        view.hideProgress();
        view.clearFields();
        view.showFullStatement(accountStatementDtos,details);
    }

    @Override
    public void onInitialTransactionSuccess(MiniTransactionListHistory miniTransactionListHistory) {
        view.hideProgress();
        view.showInitialTransacionList(miniTransactionListHistory);
    }
}

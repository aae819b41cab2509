/*
 * Connects the QR view to QrModel: each request from the view is forwarded to the model, and the
 * model's callbacks become view updates. Payment, detail lookup and personal QR requests show a
 * progress indicator first. Each of their result callbacks hides it before showing data, an error
 * dialog or an access token failure. The presenter implements the account and payment callbacks
 * itself, while detail lookup and QR generation use anonymous callbacks. The constructor creates
 * the model and registers this presenter with the view.
 */
package com.nornerix.mbankcore.qr.qrpayment.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;

import java.util.ArrayList;

/**
 * PaymentCallBack and QpayPaymentCallBack both declare onPaymentFailed and onAccessTokenExpired(),
 * so one implementation of each serves both payment flows.
 */
public class QrPresenter implements QrContract.Presenter, QrModel.AccountsCallback, QrModel.PaymentCallBack,QrModel.QpayPaymentCallBack {
    QrContract.View view;
    QrModel model;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    Context context;

    public QrPresenter(QrContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.view = view;
        this.model = new QrModel(daoSession, tmkSharedPreferences, context);
        this.view.setPresenter( this );
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isValid() {
        return this.view.isValid();
    }

    @Override
    public void getAccounts() {
        // Unlike the other requests, this shows no progress indicator. Results arrive at
        // onAccountSuccess or onAccountFailed, or at onAccessTokenExpired(false) for an OauthError
        // body.
        this.model.getAccounts(this);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        this.view.setUpAccounts(accountDetails);
    }


    /**
     * getAccounts shows no progress indicator, so there is nothing to dismiss here; the failure
     * is shown.
     */
    @Override
    public void onAccountFailed(String error) {
        this.view.showErrorMsg("Error", error);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        // Passes the model's flag through unchanged, and for account loading it is false; the
        // no-argument variant below always passes true.
        this.view.hideProgress();
        this.view.accessTokenFailed(isExpired);

    }

    @Override
    public void submitQrPay(String accountNumber, String amount, String remarks) {
        // The progress indicator has an empty title and message and stays visible until a
        // PaymentCallBack result hides it.
        this.view.showProgress("", "");
        this.model.QRpay(accountNumber, amount, remarks,this);
    }
    @Override
    public void submitQpayPayment(String accountNumber,String amount,String remarks, String payload) {
        this.view.showProgress("", "");
        // Arguments are passed to QPayPayment in its positional order: amount, accountNumber,
        // payload, then remarks.
        this.model.QPayPayment(amount,accountNumber,payload,remarks,this);
    }



    @Override
    public void onPaymentSuccess(QRResponse qrResponse) {
        this.view.hideProgress();
        this.view.onPaymentSuccess( qrResponse );
    }

    @Override
    public void onQpayPaymentSuccess(QPayPaymentResponse qpresponse) {
        this.view.hideProgress();
        this.view.onQpayPaymentSuccess(qpresponse);

    }

    @Override
    public void onPaymentFailed(String error) {
        this.view.hideProgress();
        this.view.showErrorMsg("Failed", error);
    }


    /**
     * Notifies the view that the access token has expired
     */
    @Override
    public void onAccessTokenExpired() {
        this.view.hideProgress();
        this.view.accessTokenFailed( true );
    }

    /**
     * The customer's name and bank account id are sent to generateQr unchanged.
     */
    @Override
    public void getPersonalQr(String customerName, String customerBankAccountId) {
        this.view.showProgress("", "");
        this.model.generateQr(customerName,  customerBankAccountId, new QrModel.MyQrCallBack() {
            @Override
            public void onQrSuccess(String qrPath) {
                view.hideProgress();
                view.showPersonalQr(qrPath);
            }

            @Override
            public void onQrFailed(String error) {
                view.hideProgress();
                // Every QR generation failure from QrModel carries the same retry text.
                view.showErrorMsg("Failed", error);

            }

            @Override
            public void onAccessTokenExpired() {
                view.hideProgress();
                view.accessTokenFailed( true );
            }
        });
    }

    @Override
    public void getPaymentDetails(String contentType, String payload) {
        this.view.showProgress("", "");
        this.model.getPaymentDetails(contentType, payload, new QrModel.DetailsCallback() {
            @Override
            public void onDetailsFetched(QPayResponse qpresponse) {
                view.hideProgress();
                view.onDetailsFetched(qpresponse);

            }

            @Override
            public void onDetailFetchFailed(String error) {
                view.hideProgress();
                // A lookup failure, including "Invalid QR code" for server code M0001, is shown
                // under the title "Failed".
                view.showErrorMsg("Failed", error);

            }

            @Override
            public void onAccessTokenExpired() {
                view.hideProgress();
                view.accessTokenFailed( true );
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}

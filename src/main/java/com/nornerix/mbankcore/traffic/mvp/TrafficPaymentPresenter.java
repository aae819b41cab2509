package com.nornerix.mbankcore.traffic.mvp;

import android.content.Context;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.traffic.pojo.ChitHashResponse;
import com.nornerix.mbankcore.traffic.pojo.ChitPaymentResponse;

import java.util.ArrayList;

/**
 * Runs the traffic chit flow for its view: getChitDetails looks up a chit, getAccounts loads
 * source accounts and submitChitPayment pays, each through a TrafficPaymentModel built in the
 * constructor. The detail and payment calls wrap the request in a progress dialog that each of
 * their callbacks hides before reporting; getAccounts shows none. Failures reach the view through
 * showErrorMsg, titled "Payment Failed" for the payment and "Failed" otherwise.
 */
public class TrafficPaymentPresenter implements TrafficPaymentInteract.Presenter {

    private final Context context;
    private final TrafficPaymentInteract.View view;
    private final TrafficPaymentModel model;

    /**
     * The view is given this presenter before the model is created.
     */
    public TrafficPaymentPresenter(Context context, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences,
                                   TrafficPaymentInteract.View view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
        model = new TrafficPaymentModel(daoSession, tmkSharedPreferences);
    }

    /**
     * All three lifecycle hooks are empty, so calling them leaves the view untouched.
     */
    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean isValid() {
        // Validation stays in the view; this only forwards its answer.
        return view.isValid();
    }

    @Override
    public void getChitDetails(String serviceIdentifier, String chitNumber, String fiscalYear) {
        view.showProgress("Please wait", "Fetching details...");
        // The model sends its second argument as service_identifier, its first as chitNumber and
        // its third as fiscalYear.
        model.getChitDetails(chitNumber, serviceIdentifier, fiscalYear, new TrafficPaymentModel.ChitCallBack() {
            @Override
            public void onChitResponseSuccess(ChitHashResponse body) {
                view.hideProgress();
                // The view receives the ChitHashResponse as the model delivers it, with no checks
                // here.
                view.onChitDetailsSuccess(body);
            }

            @Override
            public void onChitRespomseFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Failed", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void getAccounts() {
        // No progress is shown for the account load, so these callbacks skip hideProgress.
        model.getAccounts(new TrafficPaymentModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
                view.setUpAccounts(accountDetails);
            }

            @Override
            public void accountsFailed(String errorBody) {
                view.showErrorMsg("Failed", errorBody);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(true);
            }
        });
    }

    @Override
    public void submitChitPayment(String serviceIdentifier, String amount, String accountNumber, String mPin, JsonObject jsonObject) {
        // Shown first; each of the three callbacks hides it before calling the view, so no branch
        // leaves it open.
        view.showProgress("Please wait", "Processing payment...");
        // The model sends its arguments as amount, service_identifier, account_number and mPin in
        // that order.
        model.payTrafficChit(amount, serviceIdentifier, accountNumber, mPin, jsonObject, new TrafficPaymentModel.ChitPaymentCallBack() {
            // Declared first here but handled like the other branches: hide the progress, then
            // report.
            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }

            @Override
            public void onChitPaymentSuccess(ChitPaymentResponse body) {
                view.hideProgress();
                view.onChitPaymentSuccess(body);
            }

            @Override
            public void onChitPaymentFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Payment Failed", message);
            }
        });
    }
}

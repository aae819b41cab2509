/*
 * Connects the government revenue payment view to two models: GovernmentPayModel looks up revenue
 * details and submits payments, and TopUpModel lists the debit accounts. The constructor registers
 * this presenter with the view through setPresenter. Detail and payment requests show a progress
 * dialog first, and each of their callback branches hides it again; the account request shows
 * none. Token expiry on any of the three requests is forwarded to view.accessTokenFailed, and
 * failure messages go to showErrorMsg.
 */
package com.nornerix.mbankcore.government.mvp;

import android.content.Context;

import com.nornerix.mbankcore.government.pojo.GovernmentRevenueDetails;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenuePayResponse;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpModel;

import java.util.ArrayList;
import java.util.HashMap;

public class GovernmentPayPresenter implements GovernmentPayContract.Presenter {

    private final Context context;
    private final GovernmentPayContract.View view;
    /**
     * Built in the constructor from the same DAO session, preferences and context as topUpModel.
     */
    private final GovernmentPayModel governmentPayModel;
    /**
     * Used here only by getAccount, for its account list.
     */
    private final TopUpModel topUpModel;

    public GovernmentPayPresenter(Context context, GovernmentPayContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.context = context;
        this.view = view;
        // The view reference is final, so a presenter serves only the view it was built with.
        this.view.setPresenter(this);
        governmentPayModel = new GovernmentPayModel(daoSession, tmkSharedPreferences, context);
        topUpModel = new TopUpModel(daoSession, tmkSharedPreferences, context);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getGovernmentRevenueDetail(String serviceCode, String voucherCode, String amount) {
        view.showProgress("Please wait..", "Processing");
        governmentPayModel.getGovernmentRevenueDetails(serviceCode, voucherCode, amount, new GovernmentPayModel.GovernmentRevenueDetailCallback() {
            @Override
            public void onDetailsFetched(GovernmentRevenueDetails data) {
                // hideProgress runs first in each branch so the dialog shown above is dismissed
                // before the view updates or shows an error.
                view.hideProgress();
                view.setUpGovernmentRevenueDetail(data);
            }

            @Override
            public void onDetailsFetchedFailed(String error) {
                view.hideProgress();
                view.showErrorMsg("Sorry!", error);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void getAccount() {
        topUpModel.getAccounts(new TopUpModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
                view.setUpAccounts(accountDetails);
            }

            @Override
            public void accountsFailed(String errorResponse) {
                view.showErrorMsg("Sorry!", errorResponse);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void payGovernmentRevenue(String serviceCode, String amount, AccountDetail accountDetail, String mPin, HashMap<String, String> fields) {
        view.showProgress("Please wait..", "Processing");
        governmentPayModel.payGovernmentRevenue(serviceCode, amount, accountDetail, mPin, fields, new GovernmentPayModel.PayGovernmentRevenueCallback() {
            @Override
            public void governmentRevenuePaySuccess(GovernmentRevenuePayResponse payResponse) {
                view.hideProgress();
                // Fields are cleared before the success details are shown, so the form is already
                // empty when the result appears.
                view.clearFields();
                view.governmentPaySuccessDetails(payResponse);
            }

            @Override
            public void governmentRevenuePayFailed(String failMsg) {
                view.hideProgress();
                view.showErrorMsg("Transaction Failed! ", failMsg);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }
}

/*
 * Connects the watermark payment view to WatermarkPayModel for details and payment, and to
 * TopUpModel for the account list. Each request method shows progress on the view and starts one
 * model call; every callback hides progress before passing on a result, an error message or the
 * token-expired flag. The constructor registers itself with the view through setPresenter.
 * initToolbar and onDestroy do nothing, and isValid and initViews forward to the view.
 */
package com.nornerix.mbankcore.watermark.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpModel;
import com.nornerix.mbankcore.watermark.pojo.WatermarkDetails;
import com.nornerix.mbankcore.watermark.pojo.WatermarkPaymentDetails;

import java.util.ArrayList;
import java.util.HashMap;

public class WatermarkPayPresenter implements WatermarkPayContract.Presenter {
    Context context;
    private final WatermarkPayContract.View view;
    private final WatermarkPayModel watermarkPayModel;
    /**
     * Taken from the top-up feature and used here only to load accounts.
     */
    private TopUpModel topUpModel;

    public WatermarkPayPresenter(Context context, WatermarkPayContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.context = context;
        this.view = view;
        // The view receives this presenter before either model is created, so the view must not
        // call presenter methods from inside setPresenter.
        this.view.setPresenter(this);

        watermarkPayModel = new WatermarkPayModel(daoSession, tmkSharedPreferences, context);
        topUpModel = new TopUpModel(daoSession, tmkSharedPreferences, context);
    }


    @Override
    public void initToolbar() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getWatermarkPaymentDetails(String customerId) {
        // Progress is shown before the request, and each callback below hides it first, so the
        // indicator is dismissed on success, failure and token expiry alike.
        view.showProgress("Please wait..", "Processing");
        watermarkPayModel.getWaterMarkPaymentDetails(customerId, new WatermarkPayModel.WatermarkPaymentCallback() {
            @Override
            public void onDetailsFetched(WatermarkDetails details) {
                view.hideProgress();
                view.setUpWaterMarkDetail(details);
            }

            @Override
            public void onDetailsFetchedFailed(String errorResponse) {
                view.hideProgress();
                // The message comes from the model: the server's own text, or a fixed offline,
                // network or generic message.
                view.showErrorMsg("Sorry!", errorResponse);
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
        // Account loading and payment show progress with an empty title and message.
        view.showProgress("", "");
        topUpModel.getAccounts(new TopUpModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
                view.hideProgress();
                view.setUpAccounts(accountDetails);

            }

            // On failure the progress is hidden and the error is shown. setUpAccounts is not
            // called, so the account list stays as it was.
            @Override
            public void accountsFailed(String errorResponse) {
                view.hideProgress();
                view.showErrorMsg("Sorry!", errorResponse);

            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void payWaterMark(String mPin, AccountDetail accountDetail, HashMap<String, String> data) {
        view.showProgress("", "");
        watermarkPayModel.payWaterMark(mPin, accountDetail, data, new WatermarkPayModel.PayWaterMarkCallback() {
            @Override
            public void waterMarkPaySuccess(WatermarkPaymentDetails details) {
                view.hideProgress();
                // The form is cleared only on success, before the success details are shown; after
                // a failure the entered fields stay for a retry.
                view.clearFields();
                view.WaterMarkPaySuccessDetails(details);
            }

            @Override
            public void waterMarkPayFailed(String message) {
                view.hideProgress();
                // A failed payment shows the model's message under a "Transaction Failed! " title.
                view.showErrorMsg("Transaction Failed! ",message);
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
        // Validation lives in the view, so the presenter's answer is whatever the view's isValid
        // returns.
        return view.isValid();
    }

    @Override
    public void initViews() {
        view.initViews();
    }
}

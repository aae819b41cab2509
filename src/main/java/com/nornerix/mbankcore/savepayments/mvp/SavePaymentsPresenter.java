/*
 * Connects the saved-payments view to a SavePaymentsModel that it builds itself from the given DAO
 * session, preferences and context. The constructor registers the presenter with the view through
 * setPresenter. Each request method wraps one model call in an anonymous callback. That callback
 * sends the success list to a view setup method, failure text to showErrorMsg under an "Error"
 * title, and token expiry to accessTokenFailed.
 */
package com.nornerix.mbankcore.savepayments.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails;

import java.util.ArrayList;

/**
 * Forwards view requests to SavePaymentsModel and hands its results, failures and token expiry
 * included, back to the view.
 */
public class SavePaymentsPresenter implements SavePaymentsContract.Presenter {

    private SavePaymentsContract.View view;
    private SavePaymentsModel savePaymentsModel;
    public SavePaymentsPresenter(SavePaymentsContract.View savePaymentView, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = savePaymentView;
        // setPresenter runs before savePaymentsModel is assigned. A view that starts a request
        // from inside setPresenter would therefore reach a null model.
        this.view.setPresenter(this);
       this. savePaymentsModel =new SavePaymentsModel(daoSession,preferences,context);
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    /**
     * The serviceType must be non-null because the model trims it while building the URL. The two
     * ids may be null to skip those filters.
     */
    @Override
    public void getUserSavedPayment(String serviceType, Long serviceId, Long categoryId) {
    // On success, the fetched list goes to setUpSavePayment; a failure's message to showErrorMsg.
    savePaymentsModel.getSavePayment(serviceType, serviceId, categoryId, new SavePaymentsModel.GetSavePaymentCallback() {
        @Override
        public void onSavePaymentSuccess(ArrayList<GetPaymentDetails> getPaymentDetailsArrayList) {
            view.setUpSavePayment(getPaymentDetailsArrayList);
        }

        @Override
        public void onSavePaymentFailed(String message) {
            view.showErrorMsg("Error", message);
        }

        @Override
        public void onAccessTokenExpired(boolean isExpired) {
            view.accessTokenFailed(isExpired);
        }
    });
    }

    @Override
    public void updateUserSavedPayment(SavePaymentParam savePaymentParam) {
        // Update results go to setUpUpdateSavePayment rather than setUpSavePayment, which keeps
        // them apart from fetch results on the view side. Errors and token expiry take the same
        // paths as a fetch.
        savePaymentsModel.updateUserSavePayment(savePaymentParam, new SavePaymentsModel.UpdateUserSavePaymentCallback() {
            @Override
            public void onUpdateSavePaymentSuccess(ArrayList<GetPaymentDetails> getPaymentDetailsArrayList) {
                view.setUpUpdateSavePayment(getPaymentDetailsArrayList);
            }

            @Override
            public void onUpdateSavePaymentFailed(String message) {
                view.showErrorMsg("Error", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                // Passes the expiry flag through unchanged. The model only ever sends true.
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public ArrayList<SavedPaymentModel> getMyTransaction(String serviceIdentifier) {
        return null;
    }

    @Override
    public void onDestroy() {

    }
}

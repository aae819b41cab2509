/*
 * Declares the MVP pair for saved payments. The Presenter fetches the user's saved payments
 * filtered by service-info type and optional ids, sends updates, and reads locally stored
 * transactions. The View receives the fetched list and the list returned after an update through
 * separate setup methods.
 */
package com.nornerix.mbankcore.savepayments.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;
import com.nornerix.mbankcore.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails;

import java.util.ArrayList;

public interface SavePaymentsContract {
    interface View extends BaseView<Presenter>{
        void setUpSavePayment(ArrayList<GetPaymentDetails> getPaymentDetailsArrayList);

        void setUpUpdateSavePayment(ArrayList<GetPaymentDetails> getPaymentDetailsArrayList);
    }
    interface Presenter extends BasePresenter {
        /**
         * These values become the serviceInfoType, associatedId and serviceCategoryId query
         * parameters that SavePaymentsModel builds.
         */
        void getUserSavedPayment(String serviceInfoType, Long associatedId, Long serviceCategoryId);
        void updateUserSavedPayment(SavePaymentParam savePaymentParam);
        ArrayList<SavedPaymentModel> getMyTransaction(String uniqueIdentifier);
    }

}

/*
 * Declares the two sides of the wallet-load screen. The presenter issues the account,
 * service-charge, service-info, customer-validation and load requests. The view gets each result
 * through its own callback, and the presenter's validate simply asks the view.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponseDetails;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.LoadDetails;

import java.util.ArrayList;

/**
 * Contract of the load-wallet form: accounts, charge and info, customer validation, then the load.
 */
public interface LoadToEsewaContract {

    interface View extends BaseView<Presenter> {

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        /**
         * Form check done by the view; the presenter's validate returns this result unchanged.
         */
        boolean validate();

        void setSuccess(LoadDetails loadDetails);

        /**
         * Receives 0 when a successful reply carries no charge figure.
         */
        void setServiceCharge(double serviceCharge);

        /**
         * Receives the message for an offline device, an amount that does not parse, or a failed
         * reply.
         */
        void setServiceChargedFaied(String message);

        void onServiceInfoFetched(String info);

        /**
         * Called only when a successful reply carried a details object.
         */
        void onValidateSuccess(ValidationResponseDetails details);

        /**
         * An account or service-info lookup failed.
         */
        void onfetchedFailed(String message);
    }

    interface Presenter extends BasePresenter {

        void getAccount();

        boolean validate();

        void valiadateWallet(String walletUsername, String walletId, String amount);

        void getServiceCharge(String amount, String associatedId, String serviceChargeOf);

        void getServiceInfo(String associatedId, String infoOf);

        void proceedload(String descOne, String descTwo, String accountNumber, Integer walletId, String amount, String validationIdentifier);
    }
}

/*
 * Groups the contract for the fund-charge screen: the View and Presenter that the MVP pair
 * implement, and three callback interfaces that the interactor reports through. Each callback
 * pairs a success and a failure method with onAccessTokenExpired, whose identical signature lets
 * one presenter method serve all three. View, Presenter and SchemeChargeCallback are public; the
 * other two callbacks are package-private.
 */
package com.nornerix.mbankcore.loadFund.chargeactivity.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;

public class LoadFundChargeInterface {
    public interface View extends BaseView<LoadFundChargeInterface.Presenter> {
        void setServiceCharge(Double charge);

        void onServiceInfoFetched(String html);

        void onServiceFetchedFailed(String error);

        void onAccountsFetched(ArrayList<AccountDetail> accountDetails);

        /**
         * Lets the presenter ask the view to validate its own input, exposed through
         * Presenter.isValid.
         */
        boolean isValid();
    }

    public interface Presenter extends BasePresenter {
        void getAccounts();

        void getSchemeCharge(String paymentMethodCode, String amount);

        void getServiceInfo(String serviceCode, String serviceType);

        boolean isValid();
    }

    public interface SchemeChargeCallback {
        void onSchemeChargeFetched(Double charge);

        void onSchemeChargeFetchedFailed(String error);

        void onAccessTokenExpired(boolean isExpired);
    }

    interface ServiceInfoCallback {
        void onServiceInfoGet(String html);

        void onServiceFetchedFailed(String error);

        void onAccessTokenExpired(boolean isExpired);
    }

    interface AccountCallback {
        void onAccountListFetched(ArrayList<AccountDetail> accountDetails);

        void onAccountListFerchedfail(String message);

        void onAccessTokenExpired(boolean isExpired);

    }


}

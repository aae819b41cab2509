/*
 * Defines the contract between the mobile top-up screen and its presenter. The Presenter checks
 * numbers, loads accounts and cashback, sets favourites and sends top-ups, and it reports each
 * outcome back through a View method. The presenter hands itself to the View through setPresenter
 * when it is constructed.
 */
package com.nornerix.mbankcore.topup.mobiletopup.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.model.airlines.topup.CashbackResponse;
import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;
import java.util.Map;

public interface MobileTopUpInterface {

    interface View extends BaseView<Presenter> {

        void setAccounts(ArrayList<AccountDetail> accountDetailList);

        void sessionExpired(String message);

        /**
         * The number matched the prefixes of serviceDetail; serviceType is null when its
         * identifier is not a Constant.Service name.
         */
        void setTopUpType(Constant.Service serviceType, ServiceDetail serviceDetail);

        void showValidationError();

        /**
         * Called after the progress dialog is hidden, once the top-up call succeeds with its
         * response.
         */
        void onTopUpSuccess(TopUpResponse topUpResponse);

        void topUpFailed(String message);

        void topUpSmsSend(String message);

        /**
         * Reached from the cashback and account loads as well as from a top-up.
         */
        void onAccessTokenExpired(boolean isExpired);

        void onCashBackFetched(CashbackResponse cashbackResponse);

        void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel);

        void onFailFetchPdf(String title, String message);
    }

    interface Presenter extends BasePresenter {

        /**
         * services maps each service's unique identifier to the service.
         */
        void validateMobileNumber(String number, Map<String, ServiceDetail> services);

        void getCashback(Long serviceId, String amount);

        void setFavourite(ServiceDetail serviceDetail, boolean favourite);

        void getAccounts();

        /**
         * In MobileTopUpPresenter this reads every saved payment from the local database, with no
         * network call.
         */
        ArrayList<SavedPaymentModel> getMyTransaction();

        void requestTopUp(ServiceDetail serviceDetail, AccountDetail accountDetail, String phoneNumber, String amount, String mPin);
    }
}

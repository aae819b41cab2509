/*
 * Defines the contract between the main screen's view and presenter. Presenter methods start loads
 * for accounts, balance, services, beneficiaries, user and contact details, banking services and
 * viewed notices. The view receives each result through its matching callback. Both sides extend
 * the base contract types, which link the view to its presenter.
 */
package com.nornerix.mbankcore.main;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.profile.model.Details;

import java.util.ArrayList;
import java.util.List;

public interface MainContract {

    interface View extends BaseView<Presenter> {
        void onNoticeRetrieved();
        void setUpBankingService(List<BankingService> bankingServices);
        void setUpUserAccount(String firstAccountNum);
        void setUpUserDetails(String fullname,String number);
        void onAccountDetailsFetchSuccess(Details detail);
        void onBalanceFetched(BalanceResponse balance);
        void onAccountsFetched(ArrayList<AccountDetail> accounts);
        void onServicesFetched(ArrayList<ServiceDetail> services);
        void onBeneficiariesFetched(ArrayList<BeneficiaryDetail> beneficiaries);
    }


    interface Presenter extends BasePresenter {
        void getAccounts();
        void getContactDetails();
        /**
         * A balance is requested per account together with the user's PIN, and the model sends
         * both with the account number.
         */
        void getBalance(AccountDetail account, String pinCode);
        void getServices(String deviceId);
        void getBeneficiaries();
        void getUserDetails();
        void loadBankingServices();
        void syncViewedNotices();
    }

}

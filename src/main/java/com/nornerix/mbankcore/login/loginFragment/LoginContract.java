/*
 * Defines the MVP pair for the login screen. The presenter takes credential, banner and
 * bank-detail requests from the view. The view receives results back through navigation, banner
 * setup and bank-detail calls.
 */
package com.nornerix.mbankcore.login.loginFragment;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.LoginBannerDetails;
import com.nornerix.mbankcore.model.OfferBannerDetail;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;

import java.util.List;

public interface LoginContract {
    interface View extends BaseView<Presenter>{
        boolean isValid();
        void setUpBankDetails(BankDetails bankDetails);
        void showHomeActivity(String mpin);
        void showVerifyFragment(String mpin, String message);
        /**
         * Takes raw image path strings as the server sends them, unlike setupLoginBanner, which
         * takes stored banner rows.
         */
        void showLoginBanner(List<String> loginBannerDetails);
        void setupLoginBanner(List<LoginBannerDetails> loginBannerDetails);
        void setupOfferBanner(List<OfferBannerDetail> loginBannerDetails);
    }
    interface Presenter extends BasePresenter{
        /**
         * Starts the password login; the outcome reaches the view as home navigation, a
         * verification screen or an error message.
         */
        void getToken(String username, String mpin, String accountNo);
        boolean isValid();
        void getSmsShortCode();
        void getLoginBanner(String bankSMSCode);
        void getOfferBanner(String bankSMSCode);
        void getBankDetails(String bankCode);
        void validateAccount(String accountNo);
        void validateCredentials(String username, String password);
    }
}

package com.nornerix.mbankcore.navigation.suggestionbox.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.pojo.SuggestionPostParam;

public interface SuggestionBoxContract {
    interface View extends BaseView<Presenter> {
        boolean isValid();

        void setUpBankDetails(BankDetails bankDetails);


    }

    interface Presenter extends BasePresenter {
        void postSuggestion(SuggestionPostParam params);     //For only logged in user

        void postSuggestionWithoutToken(String name, String number, String email, String message);     //For not logged in user

        boolean isValid();                              //checks if suggestion is valid or not

        void getBankDetails(String clientId);
    }
}

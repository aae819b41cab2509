/*
 * Connects the login view to LoginModel for login and banners, and to SuggestionBoxModel for bank
 * details. It also serves as the model's callback for token and banner results. Each result hides
 * the progress indicator where needed and forwards data or an error message to the view. The view
 * holds this presenter once the constructor has run.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.content.Context;
import android.util.Log;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoginBannerDetails;
import com.nornerix.mbankcore.model.OfferBannerDetail;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxModel;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.List;

public class LoginPresenter implements LoginContract.Presenter, LoginModel.TokenCallback, LoginModel.LoginBannerCallback, LoginModel.OfferBannerCallback {

    private LoginContract.View view;
    private LoginModel model;
    SuggestionBoxModel suggestionBoxModel;

    public LoginPresenter(LoginContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        // Registers itself with the view before the models exist. The same view instance is handed
        // to LoginModel, which calls it directly on a successful login.
        this.view.setPresenter(this);
        model = new LoginModel(view, daoSession, preferences);
        suggestionBoxModel=new SuggestionBoxModel(context,daoSession,preferences);

    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void getToken(String username, String mpin, String accountNo) {
        // The dialog stays up until a token callback or the model's success path hides it.
        view.showProgress("Please wait", "Loading...");
        // Passes itself as the TokenCallback, so failures and device verification come back to
        // onTokenFailed and showVerify.
        model.getToken(username, mpin, this, null, accountNo);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getSmsShortCode() {
        // The model never calls this callback; the fetched code is only stored.
        model.getSmsShortCode(new LoginModel.SmsShortCodeCallback() {
            @Override
            public void onSmsShortCodeReceived() {
                Log.i("SMS SHORT CODE", "onSmsShortCodeReceived: ");
            }

            @Override
            public void onSmsShortCodeFailed() {

            }
        });
    }

    @Override
    public void getLoginBanner(String bankSMSCode) {
        model.getLoginBannerImage(this, bankSMSCode);
    }

    @Override
    public void getOfferBanner(String bankSMSCode) {
        model.getOfferBannerImage(this, bankSMSCode);
    }

    @Override
    public void getBankDetails(String bankCode) {
        view.showProgress("Please wait", "Loading");
        suggestionBoxModel.getBandDetails(bankCode, new SuggestionBoxModel.BankDetailCallBack() {
            @Override
            public void onDetailsFetchSuccess(BankDetails bankDetails) {
                view.hideProgress();
                view.setUpBankDetails(bankDetails);
            }

            @Override
            public void onDetailsFetchFailed(String message) {
                view.hideProgress();
                // Every failure shows the same fixed message, and the text the model supplies is
                // not shown.
                view.showErrorMsg("Sorry", "Feature will be available soon");
            }
        });
    }

    @Override
    public void validateAccount(String accountNo) {

    }

    @Override
    public void validateCredentials(String username, String password) {

    }

    /**
     * result carries the PIN from the model, and the verification screen receives it along with
     * the server's message.
     */
    @Override
    public void showVerify(String result, String message) {
        view.hideProgress();
        view.showVerifyFragment(result, message);
    }

    @Override
    public void onTokenSuccess(TokenResponse tokenResponse, String mpin) {
        view.hideProgress();
        view.showHomeActivity(mpin);

    }

    @Override
    public void onTokenFailed(String errorDescription) {
        view.hideProgress();
        view.showErrorMsg("Error", errorDescription);

    }

    @Override
    public void onLoginBannerFetched(List<LoginBannerDetails> loginBannerDetailsList) {
        view.setupLoginBanner(loginBannerDetailsList);
    }

    @Override
    public void onLoginBannerFetchFailed(String errorDescription) {
        view.hideProgress();
        view.showErrorMsg("Error loading banner image", errorDescription);
    }

    @Override
    public void onOfferBannerFetched(List<OfferBannerDetail> loginBannerDetailsList) {
        view.setupOfferBanner(loginBannerDetailsList);
    }

    @Override
    public void onOfferBannerFetchFailed(String errorDescription) {
        view.hideProgress();
        view.showErrorMsg("Error loading banner image", errorDescription);
    }

    @Override
    public void showOfferBanner(List<String> loginBannerDetailsList) {

        view.showLoginBanner(loginBannerDetailsList);
    }


    @Override
    public void onDestroy() {

    }

}

/*
 * Sits between the OTP view and OTPModel. It registers itself with the view on construction,
 * forwards account, card-less bank and OTP requests to the model, and turns each model callback
 * into a view update or an error dialog. Validation is left entirely to the view.
 */
package com.nornerix.mbankcore.banking.otp;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CardLessBank;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class OTPPresenter implements OTPContract.Presenter {

    private OTPContract.View view;
    private OTPModel model;

    public OTPPresenter(OTPContract.View view, TmkSharedPreferences sharedPreferences, DaoSession daoSession) {
        this.view = view;
        // The view gets its presenter reference during construction, so the presenter is usable as
        // soon as it has been created.
        this.view.setPresenter(this);
        model = new OTPModel(sharedPreferences, daoSession);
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
    public void getAccounts() {
        model.getAccounts(new OTPModel.AccountsCallback() {
            @Override
            public void onAccountSuccess(ArrayList<AccountDetail> accountResponse) {
                view.setUpAccounts(accountResponse);
            }

            // An account failure is shown to the view.
            @Override
            public void onAccountFailed(String response) {
                view.showErrorMsg("Error", response);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                // The model's flag is ignored, so any token failure is shown as an expired
                // session.
                view.accessTokenFailed(true);

            }
        });
    }

    @Override
    public void getCardLessBanks() {
        model.getCardLessBanks(new OTPModel.CardLessBankCallback() {
            @Override
            public void onCardLessBankFetched(ArrayList<CardLessBank> cardLessBanks) {
                view.setUpCardLessBank(cardLessBanks);
            }

            @Override
            public void onCardLessBankFailed(String message) {
                // Card-less bank failures use an "Info !!!" title, whereas account and OTP
                // failures use "Error".
                view.showErrorMsg("Info !!!", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(true);
            }
        });

    }

    @Override
    public void getCardLessCash(String amount, String fromAccount, String mobileNo, String toBankId, String mPin) {
        // The progress dialog opens before the request, and each of the three callbacks hides it
        // before showing its result.
        view.showProgress("Please wait...", "Generating OTP...");
        model.getOTP(amount, fromAccount, mobileNo, toBankId, mPin, new OTPModel.OtpCallback() {
            @Override
            public void onOTPgenerated(String response) {
                view.hideProgress();
                view.showSuccessSms(response);
            }

            @Override
            public void onOTPgenerationFailed(String response) {
                view.hideProgress();
                view.showErrorMsg("Error", response);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(true);
            }
        });
    }

    /**
     * Nothing is released here, and pending model callbacks keep this presenter and its view
     * reachable until they complete.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public boolean isValid() {
        return view.checkFormValidity();
    }
}

/*
 * Connects the suggestion-box view to SuggestionBoxModel. Each user action shows a progress
 * dialog, hands the work to the model, and in either callback hides the progress before it shows a
 * success or error message. The constructor registers this presenter with the view and creates its
 * own model, so a view and a presenter are built as a pair. Validation is passed on to the view.
 */
package com.nornerix.mbankcore.navigation.suggestionbox.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.pojo.SuggestionPostParam;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class SuggestionBoxPresenter implements SuggestionBoxContract.Presenter {

    private SuggestionBoxModel suggestionBoxModel;

    private SuggestionBoxContract.View view;
    private Context context;

    /**
     * constructor for getting models and view of suggestion box
     * @param view
     * @param tmkSharedPreferences
     * @param daoSession
     */
    public SuggestionBoxPresenter(SuggestionBoxContract.View view, TmkSharedPreferences tmkSharedPreferences, DaoSession daoSession) {
        this.view=view;
        // The view receives its presenter here, during construction, so the view must be ready for
        // setPresenter before the model exists.
        this.view.setPresenter(this);
        suggestionBoxModel=new SuggestionBoxModel(context,daoSession,tmkSharedPreferences);
    }


    /**
     * function to send suggestion to backend
     * @param suggestionPostParam
     */
    @Override
    public void postSuggestion(SuggestionPostParam suggestionPostParam) {
        // The progress dialog opens before the asynchronous call; both callback paths close it
        // first, so a reply of either kind closes the dialog.
        view.showProgress("please wait","complain is on process..");
        suggestionBoxModel.postSuggestion(suggestionPostParam, new SuggestionBoxModel.SuggestionCallback() {
            @Override
            public void onPostSuccess(String message) {
                view.hideProgress();
                view.showSuccessSms(message);}

            @Override
            public void onPostFailed(String message) {
                view.hideProgress();
                // Every model failure, whether offline, not logged in, a server error or a
                // transport failure, shows up under the same "Sorry!" title.
                view.showErrorMsg("Sorry!",message);
            }
        });
    }

    @Override
    public void postSuggestionWithoutToken(String name, String number, String email, String message) {
        // Same flow as the token-based post, but the model checks no login state, so this works
        // for users who are not signed in.
        view.showProgress("please wait","complain is on process..");
        suggestionBoxModel.postSuggestionWithoutToken(name,number,email,message, new SuggestionBoxModel.SuggestionCallback() {
            @Override
            public void onPostSuccess(String message) {
                view.hideProgress();
                view.showSuccessSms(message);
            }

            @Override
            public void onPostFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Sorry!",message);
            }
        });
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {
        view.initViews();
    }


    @Override
    public void onDestroy() {

    }


    @Override
    public boolean isValid() {
        // The rules for a valid suggestion live in the view, and the presenter only passes its
        // answer on.
        return view.isValid();
    }

    @Override
    public void getBankDetails(String clientId) {
        // The progress dialog shows an empty title and message while bank details load from the
        // network or from the cache.
        view.showProgress("","");
        suggestionBoxModel.getBandDetails(clientId, new SuggestionBoxModel.BankDetailCallBack() {
            @Override
            public void onDetailsFetchSuccess(BankDetails bankDetails) {
                view.hideProgress();
                // Cached details come back through this same path when offline, so the view cannot
                // tell cached data from fresh data.
                view.setUpBankDetails(bankDetails);
            }

            @Override
            public void onDetailsFetchFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Error",message);
            }
        });
    }
}

/*
 * Connects the view's counter, bill, account, favourite and payment requests to TopUpModel and
 * routes each callback back to the view. The constructor registers itself with the view and builds
 * the model, so a view only needs to construct it. Requests that open a progress dialog hide it on
 * every outcome (success, failure or expired token) before passing on the result, the error text
 * or the expiry flag. initToolbar and initViews are forwarded to the view unchanged.
 */
package com.nornerix.mbankcore.topup.khanePani;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.khanePani.KhanePaniBill;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpModel;

import java.util.ArrayList;
import java.util.List;

public class KhanePaniPresenter implements KhanePaniContract.Presenter {

    private final KhanePaniContract.View view;
    private final TopUpModel model;

    public KhanePaniPresenter(KhanePaniContract.View view, DaoSession session, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        // Because it registers here, the view's presenter is set as soon as this constructor
        // returns, before any request is made.
        this.view.setPresenter(this);
        model = new TopUpModel(session, preferences, context);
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
    public boolean isValid() {
        // Validation lives in the view; the presenter only relays its answer.
        return view.isValid();
    }

    @Override
    public void getKhanePaniCounters() {
        // Every branch of the callback below calls hideProgress first, so the dialog opened here
        // closes whether counters arrive, the request fails or the token has expired.
        view.showProgress("Please wait", "Loading counters...");
        model.getKhanePaniCounters(new TopUpModel.KhanePaniCounterCallback() {

            @Override
            public void onKhanePaniCountersFetched(List<KhanePaniCounter> khanePaniCountersList) {
                view.hideProgress();
                // The list goes to the view exactly as received, including null, and the view
                // decides how to handle a missing result.
                view.setUpKhanePaniCounter(khanePaniCountersList);
            }

            @Override
            public void onKhanePaniCountersFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Error loading counters", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void getKhanePaniBill(String customerId, String countryCode, int billingMonth) {
        view.showProgress("Please wait", "Getting bill...");
        // customerId, countryCode and billingMonth pass to the model's getKhanePaniBull unchanged.
        // Results follow the same hide-then-report pattern as the counter request.
        model.getKhanePaniBull(customerId, countryCode, billingMonth, new TopUpModel.KhanePaniBillCallback() {
            @Override
            public void onKhanePaniBillFetched(KhanePaniBill khanePaniBill) {
                view.hideProgress();
                view.setUpKhanePaniBill(khanePaniBill);
            }

            @Override
            public void onKhanePaniBillFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Error getting bill", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void getAccounts() {
        // No progress is shown for this request. A failure is shown, token expiry does nothing,
        // and a null list leaves the view untouched.
        model.getAccounts(new TopUpModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountList) {
                if (accountList != null) {
                    view.setUpAccounts(accountList);
                }
            }

            @Override
            public void accountsFailed(String message) {
                view.showErrorMsg("Error", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
            }
        });
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean setAsFavourite) {
        // All three outcomes are ignored, so the view gets no confirmation or error, and no
        // progress is shown for this call.
        model.setFavourite(serviceDetail, setAsFavourite, new TopUpModel.FavouriteCallback() {
            @Override
            public void onFavourite(String msg) {

            }

            @Override
            public void onFavouriteFailed(String msg) {

            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {

            }
        });

    }

    @Override
    public void payKhanePaniBill(double amount, String customerId, String accountCode, String customerName, String customerMobileNumber) {
        view.showProgress("Please wait", "Performing request...");
        // accountCode goes to the model in the same position. A failure is shown under the title
        // "Info !!!" instead of an error title, and on success the whole NeaPayResponse goes to
        // showSuccess.
        model.payKhanePaniBill(amount, customerId, accountCode, customerName, customerMobileNumber,
                new TopUpModel.KhanePaniPaymentCallback() {
                    @Override
                    public void onKhanePaniPaid(NeaPayResponse response) {
                        view.hideProgress();
                        view.showSuccess(response);
                    }

                    @Override
                    public void onKhanePaniPayFailed(String message) {
                        view.hideProgress();
                        view.showErrorMsg("Info !!!", message);
                    }

                    @Override
                    public void onAccessTokenExpired(boolean isExpired) {
                        view.hideProgress();
                        view.accessTokenFailed(isExpired);
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}

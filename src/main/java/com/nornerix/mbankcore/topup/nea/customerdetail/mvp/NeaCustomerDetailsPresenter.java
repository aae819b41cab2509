/*
 * Drives the NEA bill screen. It fetches the user's accounts through TopUpModel, totals the bill
 * rows locally and posts the payment with Retrofit, then routes every result to the view. The
 * stored token from the DAO session authorises the pay request, and each pay callback clears the
 * progress dialog before showing success or an error. No state is kept between calls beyond the
 * collaborators built in the constructor.
 */
package com.nornerix.mbankcore.topup.nea.customerdetail.mvp;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.NeaPayment;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpModel;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NeaCustomerDetailsPresenter implements CustomerDetailInterface.Presenter {

    private final CustomerDetailInterface.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final TopUpModel topUpModel;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public NeaCustomerDetailsPresenter(CustomerDetailInterface.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        // Registers itself with the view first; the model and the Retrofit service are built
        // afterwards from the shared NetworkUtil instance.
        this.view.setPresenter(this);
        topUpModel = new TopUpModel(daoSession, tmkSharedPreferences, null);
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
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
    public void onDestroy() {

    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getAccountsList() {
        // Account loading is delegated to TopUpModel, and each of its three callbacks maps onto
        // one view method; an expired token is passed on as the boolean the model reports.
        topUpModel.getAccounts(new TopUpModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
                view.setUpAccounts(accountDetails);
            }

            @Override
            public void accountsFailed(String message) {
                view.onAccountFetchedFailed("Failed", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(isExpired);
            }
        });
    }

    /**
     * Adds up the amounts of the payment rows; a row whose amount is not a number counts as zero.
     */
    @Override
    public void setCalculatedAmount(ArrayList<NeaPayment> payments) {
        // Example: amounts "120.5", "abc" and "30" give 150.5, because the unparsable row throws
        // and is skipped; a null list or an empty one gives 0.
        double total = 0;
        if (payments != null) {
            for (NeaPayment payment : payments) {
                try {
                    // A null amount also lands in the catch, since parseDouble throws on null.
                    total += Double.parseDouble(payment.getAmount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        view.setUpCalculatedAmount(total);
    }

    @Override
    public void payNea(String serviceIdentifier, String scNumber, String officeCode, String customerId, String customerName,
                       String amount, HashMap<String, String> params, String accountNumber, String mPin) {
        // Offline requests stop here, before the progress dialog is shown, so this path needs no
        // hideProgress.
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Connection Error", "Please check your internet and try again");
            return;
        }
        view.showProgress("Please wait", "Performing payment...");
        // Uses the first stored token row; at least one row must exist, because get(0) on an empty
        // list throws.
        TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
        String token = Utility.getToken(tokenResponse);
        // A null params map is replaced by an empty one, so the request always carries a map.
        networkService.neaPay(token, serviceIdentifier, scNumber, officeCode, customerId, customerName, amount,
                params != null ? params : new HashMap<String, String>(), accountNumber, mPin)
                .enqueue(new Callback<NeaPayResponse>() {
                    @Override
                    public void onResponse(Call<NeaPayResponse> call, Response<NeaPayResponse> response) {
                        view.hideProgress();
                        // A 2xx status with no body falls through to the error branch.
                        if (response.isSuccessful() && response.body() != null) {
                            view.showPaymentSuccesful(response.body());
                        } else {
                            // The error body is converted with this presenter's Retrofit instance.
                            // An ErrorResponse shows its own message, an OauthError reports token
                            // expiry, and anything else gets a generic failure.
                            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (error instanceof ErrorResponse) {
                                view.showErrorMsg("Failed", ((ErrorResponse) error).getMessage());
                            } else if (error instanceof OauthError) {
                                view.accessTokenFailed(true);
                            } else {
                                view.showErrorMsg("Failed", "Unable to pay the bill");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NeaPayResponse> call, Throwable t) {
                        // Only transport failures, where no response arrived at all, end here;
                        // server errors are handled in onResponse.
                        view.hideProgress();
                        view.showErrorMsg("Failed", "Network Connection Error");
                    }
                });
    }
}

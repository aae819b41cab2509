/*
 * Drives the mobile top-up screen: it registers itself with the view on construction, then
 * forwards each request to a TopUpModel or CashBackModel and turns their callbacks into view
 * calls. Number checks run synchronously against the services' prefixes, while accounts, cashback,
 * favourites and the top-up itself complete through callbacks. Saved payments come straight from
 * the local database session.
 */
package com.nornerix.mbankcore.topup.mobiletopup.mvp;

import android.content.Context;

import com.nornerix.mbankcore.cashback.mvp.CashBackModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.model.airlines.topup.CashbackResponse;
import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpModel;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;
import java.util.Map;

public class MobileTopUpPresenter implements MobileTopUpInterface.Presenter {

    private final TmkSharedPreferences tmkSharedPreferences;
    private final DaoSession daoSession;
    private final Context context;
    private final MobileTopUpInterface.View view;
    private final TopUpModel topUpModel;
    private final CashBackModel cashBackModel;

    public MobileTopUpPresenter(TmkSharedPreferences tmkSharedPreferences, DaoSession daoSession, Context context,
                                MobileTopUpInterface.View view) {
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.daoSession = daoSession;
        this.context = context;
        this.view = view;
        // Registering here lets the view call back into the presenter as soon as the constructor
        // returns; both models are then built from the same preferences, session and context.
        this.view.setPresenter(this);
        topUpModel = new TopUpModel(daoSession, tmkSharedPreferences, context);
        cashBackModel = new CashBackModel(tmkSharedPreferences, daoSession, context);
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

    /**
     * A number that starts with one of a service's comma-separated prefixes selects that service.
     * A number that is still shorter than some prefix it begins is left undecided; anything else
     * is reported as invalid.
     */
    @Override
    public void validateMobileNumber(String number, Map<String, ServiceDetail> services) {
        // A null number ends the check with no view call at all, neither a type nor an error.
        if (number == null) {
            return;
        }
        String phone = number.trim();
        boolean undecided = false;
        // Services are visited in the map's iteration order and the first matching prefix wins, so
        // when prefixes overlap, the service chosen depends on that order.
        for (ServiceDetail serviceDetail : services.values()) {
            if (serviceDetail.getLabelPrefix() == null) {
                continue;
            }
            // For prefixes "984, 985" the split gives "984" and " 985", trimmed to "984" and
            // "985"; blank pieces such as those from ",," are skipped.
            for (String prefix : serviceDetail.getLabelPrefix().split(",")) {
                String trimmed = prefix.trim();
                if (trimmed.isEmpty()) {
                    continue;
                }
                // For phone "9851" and prefix "985" this matches; for phone "98" and prefix "985"
                // the prefix begins with the phone, so the number is undecided rather than
                // invalid.
                if (phone.startsWith(trimmed)) {
                    // The maximum length is stored as text and parsed as a double, so "10" allows
                    // up to ten characters and a longer number skips this prefix; text that is not
                    // a number throws NumberFormatException out of this method.
                    if (serviceDetail.getLabelMaxLength() != null
                            && phone.length() > Double.parseDouble(serviceDetail.getLabelMaxLength())) {
                        continue;
                    }
                    Constant.Service serviceType = null;
                    // An identifier that is not a Constant.Service name makes valueOf throw, and
                    // the catch lets the service still be reported with a null type.
                    try {
                        serviceType = Constant.Service.valueOf(serviceDetail.getUniqueIdentifier());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    view.setTopUpType(serviceType, serviceDetail);
                    return;
                } else if (trimmed.startsWith(phone)) {
                    undecided = true;
                }
            }
        }
        // The error shows only when no prefix matched and none could still match; an empty phone
        // is a prefix of every non-empty prefix, so it stays undecided.
        if (!undecided) {
            view.showValidationError();
        }
    }

    @Override
    public void getCashback(Long serviceId, String amount) {
        cashBackModel.getCashBack(serviceId, amount, new CashBackModel.CashBackCallback() {
            @Override
            public void onCashBackFetched(CashbackResponse cashbackResponse) {
                view.onCashBackFetched(cashbackResponse);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.onAccessTokenExpired(isExpired);
            }
        });
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean favourite) {
        topUpModel.setFavourite(serviceDetail, favourite, new TopUpModel.FavouriteCallback() {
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
    public void getAccounts() {
        topUpModel.getAccounts(new TopUpModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
                view.setAccounts(accountDetails);
            }

            @Override
            public void accountsFailed(String message) {
                view.showErrorMsg("Failed", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.onAccessTokenExpired(isExpired);
            }
        });
    }

    @Override
    public ArrayList<SavedPaymentModel> getMyTransaction() {
        // Copies the DAO result into a new ArrayList so the caller gets the declared list type.
        return new ArrayList<>(daoSession.getSavedPaymentModelDao().loadAll());
    }

    @Override
    public void requestTopUp(ServiceDetail serviceDetail, AccountDetail accountDetail, String phoneNumber, String amount, String mPin) {
        // Each of the three callbacks closes the progress dialog opened here before it reports the
        // outcome.
        view.showProgress("Please wait", "Performing top up...");
        topUpModel.topUp(serviceDetail, accountDetail, phoneNumber, amount, mPin, new TopUpModel.TopUpCallback() {
            @Override
            public void onTopUpSuccess(TopUpResponse topUpResponse) {
                view.hideProgress();
                view.onTopUpSuccess(topUpResponse);
            }

            @Override
            public void onTopUpFailed(String message) {
                view.hideProgress();
                view.topUpFailed(message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.onAccessTokenExpired(isExpired);
            }
        });
    }
}

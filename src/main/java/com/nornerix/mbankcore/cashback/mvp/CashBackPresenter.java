/*
 * Connects a CashBackContract.View to a CashBackModel. The constructor registers itself with the
 * view and builds its own model. getCashback hands the model a callback that passes each result
 * unchanged to the view. The lifecycle hooks do nothing.
 */
package com.nornerix.mbankcore.cashback.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.airlines.topup.CashbackResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class CashBackPresenter implements CashBackContract.Presenter {
    CashBackContract.View view;
    CashBackModel cashBackModel;
    Context context;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final DaoSession daoSession;

    public CashBackPresenter(TmkSharedPreferences tmkSharedPreferences,
                             DaoSession daoSession, Context context, CashBackContract.View view) {
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.daoSession = daoSession;
        this.view = view;
        // The view receives this presenter before the model is built, so a view that calls
        // getCashback from inside setPresenter would find cashBackModel still null.
        this.view.setPresenter(this);
        this.context = context;
        this.cashBackModel = new CashBackModel(tmkSharedPreferences, daoSession, context);

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {


    }

    @Override
    public void onDestroy() {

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
}

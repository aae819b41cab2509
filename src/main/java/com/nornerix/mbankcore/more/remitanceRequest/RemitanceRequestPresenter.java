/*
 * Thin presenter that passes toolbar and view set-up straight back to the view and reads accounts
 * from the local DAO session.
 */
package com.nornerix.mbankcore.more.remitanceRequest;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;

import java.util.ArrayList;

/**
 * Gives the view the accounts stored on the device.
 */
public class RemitanceRequestPresenter implements RemitanceRequestContract.Presenter {

    private RemitanceRequestContract.View view;
    private DaoSession daoSession;

    public RemitanceRequestPresenter(RemitanceRequestContract.View view, DaoSession daoSession) {
        this.view = view;
        this.daoSession = daoSession;
        // The view holds this presenter as soon as the constructor ends.
        this.view.setPresenter(this);
    }

    @Override
    public void getAccount() {
        // Copied into an ArrayList because the view's method takes ArrayList, not List.
        view.setUpAccounts(new ArrayList<AccountDetail>(daoSession.getAccountDetailDao().loadAll()));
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
}

/*
 * Pairs the wallet list view, which receives the loaded WalletDetail entries through setUpWallet,
 * with a presenter that starts loading through getWalletList.
 */
package com.nornerix.mbankcore.loadWallet;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.WalletDetail;

import java.util.ArrayList;

/**
 * Contract of the wallet list screen.
 */
public interface LoadWalletContract {

    interface View extends BaseView<Presenter> {

        void setUpWallet(ArrayList<WalletDetail> wallets);
    }

    interface Presenter extends BasePresenter {

        void getWalletList();
    }
}

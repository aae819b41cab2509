/*
 * Connects the banking view to BankingModel. The presenter registers itself with the view and
 * builds its model, and it also implements both model callback interfaces. It turns the model's
 * results into view calls. For banners, the screen key decides whether the model is asked to
 * fetch, or whether the view is called with null because the matching list in Constant is already
 * filled.
 */
package com.nornerix.mbankcore.banking;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;
import java.util.List;

public class BankingPresenter implements BankingContract.Presenter, BankingModel.GetAccountsCallback, BankingModel.HtBannerCallback {

    private BankingModel model;
    private BankingContract.View view;

    public BankingPresenter(BankingContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        this.view.setPresenter(this);
        model = new BankingModel(daoSession, tmkSharedPreferences);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void getAccounts() {
        view.showProgress("Please wait", "Loading...");
        // Progress is hidden again by whichever callback ends the request: accountsFetched,
        // accountsFailed or onAccessTokenExpired.
        model.getAccounts(this);
    }

    @Override
    public void getHtBanner(String fromScree) {
        // Keys are compared ignoring case. An unknown key does nothing, and a null key throws
        // NullPointerException.
        if (fromScree.equalsIgnoreCase("LoanBannerHeader")) {
            if (Constant.HTBANNER_LIST == null || Constant.HTBANNER_LIST.isEmpty()) {
                model.getHtBannerImages(this, fromScree);
            } else {
                // A null list is passed here in place of fetched data, because the matching
                // Constant list is already non-empty.
                view.setUpHtBanner(null, fromScree);
            }
        } else if (fromScree.equalsIgnoreCase("LoanBannerFooter")) {
            if (Constant.HTBANNER_LIST_LOAN_REQ == null || Constant.HTBANNER_LIST_LOAN_REQ.isEmpty()) {
                model.getHtBannerImages(this, fromScree);
            } else {
                view.setUpHtFooterBanner(null, fromScree);
            }
        } else if (fromScree.equalsIgnoreCase("BankingBannerHeader")) {
            if (Constant.HTBANNER_LIST_NEW == null || Constant.HTBANNER_LIST_NEW.isEmpty()) {
                model.getHtBannerImages(this, fromScree);
            } else {
                view.setUpHtBanner(null, fromScree);
            }
        } else if (fromScree.equalsIgnoreCase("BankingBannerFooter")) {
            // The footer key checks HTBANNER_LIST_NEW, the same list as the header key, and goes
            // to setUpHtBanner, not the footer setter.
            if (Constant.HTBANNER_LIST_NEW == null || Constant.HTBANNER_LIST_NEW.isEmpty()) {
                model.getHtBannerImages(this, fromScree);
            } else {
                view.setUpHtBanner(null, fromScree);
            }
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void accountsFetched(ArrayList<AccountDetail> accountDetailArrayList) {
        view.hideProgress();
        // The fetched list is not passed on; setUpAccounts gets no arguments.
        view.setUpAccounts();
    }

    @Override
    public void accountsFailed(String msg) {
        // The failure message is dropped; only the progress indicator is cleared.
        view.hideProgress();
    }

    @Override
    public void onHtBannerFetched(List<FooterBannerDetail> detailse, String fromScree) {
        // Uses the same key routing as getHtBanner; only LoanBannerFooter goes to
        // setUpHtFooterBanner.
        if (fromScree.equalsIgnoreCase("LoanBannerHeader")) {
            view.setUpHtBanner(detailse, fromScree);
        } else if (fromScree.equalsIgnoreCase("LoanBannerFooter")) {
            view.setUpHtFooterBanner(detailse, fromScree);
        } else if (fromScree.equalsIgnoreCase("BankingBannerHeader")) {
            view.setUpHtBanner(detailse, fromScree);
        } else if (fromScree.equalsIgnoreCase("BankingBannerFooter")) {
            view.setUpHtBanner(detailse, fromScree);
        }
    }

    @Override
    public void onHtBannerFetchFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error loading banner image", message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }

    @Override
    public void onDestroy() {

    }
}

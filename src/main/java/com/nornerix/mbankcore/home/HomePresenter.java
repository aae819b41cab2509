/*
 * Sits between a HomeContract.View and a HomeModel, forwarding each presenter request to the
 * model. Answers come back either through this class, which implements several HomeModel callback
 * interfaces, or through anonymous callbacks created for each request. Most handlers hide a
 * progress indicator before passing data or an error message to the view. Cached data is used in
 * two places: a non-empty Constant.HTBANNER_LIST skips the footer banner request, and saved
 * user-details JSON serves getContactDetails when offline.
 */
package com.nornerix.mbankcore.home;

import com.google.gson.Gson;
import com.nornerix.mbankcore.home.graph.model.GraphResponseDetail;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.Category;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter implements HomeContract.Presenter, HomeModel.ServicesCallback, HomeModel.BannerCallback, HomeModel.HtBannerCallback, HomeModel.TransactionCallback, HomeModel.CatagaoryCallBack, HomeModel.OnBankingServiceFetchedCallback {
    private TmkSharedPreferences preferences;
    private HomeModel model;
    private HomeContract.View view;

    public HomePresenter(HomeContract.View view,DaoSession daoSession,TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        // setPresenter is called before preferences and model are assigned, so a view must not
        // call back into the presenter from inside setPresenter.
        this.view.setPresenter(this);
        this.preferences = tmkSharedPreferences;
        // Each presenter gets its own HomeModel, built from the same DAO session and preferences
        // that the view supplied.
        this.model = new HomeModel(daoSession,tmkSharedPreferences);
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void getServices(String serviceType) {
        model.getServices(this,serviceType);
    }



    @Override
    public void getBanner() {
        model.getBannerImages(this);
    }

    @Override
    public void getHtBanner() {
        // When the static footer banner list already has entries, no request is made and the view
        // is called with null instead of a list.
        if (Constant.HTBANNER_LIST != null && !Constant.HTBANNER_LIST.isEmpty()) {
            view.setUpHtBanner(null);
        } else {
            model.getHtBannerImages(this);
        }
    }

    /**
     * Online, details come from the server. Offline, the JSON cached by setUpAccount is used. With
     * neither, the view gets no callback; a failed fetch is reported to the view as an error.
     */
    @Override
    public void getContactDetails() {
        if (Utility.isNetworkConnected()) {
            model.getUserDetails(new HomeModel.CustomerDetailsCallBack() {
                @Override
                public void accountsFetched(Details customerDetail) {
                    view.setUpAccount(customerDetail);
                }

                @Override
                public void accountsFailed(String failMsg) {
                    view.showErrorMsg("Alert", failMsg);
                }

                @Override
                public void onAccessTokenExpired(boolean isExpired) {
                    view.accessTokenFailed(isExpired);
                }
            });
        } else if (preferences.getUserDetails() != null) {
            // Gson maps the stored string back into profile Details, so the saved JSON must match
            // that class's shape.
            view.setUpAccount(new Gson().fromJson(preferences.getUserDetails(), Details.class));
        }
    }

    @Override
    public void getStatementDetails(String fromDate, String toDate, String accountNumber, String noOf) {
        // Only fromDate reaches the model; toDate, accountNumber and noOf are not passed on. The
        // answer goes to setupGraph, not to onStatementCallBack.
        model.getGraphData(fromDate, new HomeModel.graphCallBack() {
            @Override
            public void onFullStatementSuccessful(GraphResponseDetail details) {
                view.hideProgressBar();
                view.setupGraph(details);
            }

            @Override
            public void onStatementFetchedFailed(String someError) {
                view.hideProgressBar();
                view.onStatementFetchedFaild(someError);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgressBar();
                // Always reports true to the view, whatever isExpired value the model sends.
                view.accessTokenFailed(true);
            }
        });
    }

    @Override
    public void getRecentServices() {
        model.getRecentServices(new HomeModel.RecentServicesCallback() {
            @Override
            public void recentserviceFetched(ArrayList<ServiceDetail> serviceList) {
                view.hideProgress();
                view.setUpRecentServices(serviceList);
            }

            @Override
            public void recentserviceFetchFailed(String error) {
                view.hideProgress();
                view.showErrorMsg("Alert",error);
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
        // Every callback here is empty, so the account results are dropped. Views receive account
        // data through getContactDetails instead.
        model.getAccounts(new HomeModel.GetAccountsCallback() {
            @Override
            public void accountsFetched(ArrayList<AccountDetail> data) {
            }

            @Override
            public void useraccount(AccountDetail accountDetail) {

            }

            @Override
            public void accountsFailed(String failMsg) {

            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
            }

        });

    }

    @Override
    public void getCatagoryWithServices() {
        model.getCategoryWithServices(this);
    }

    @Override
    public void getGraphData(String selectedAccountNumber) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Answers for getServices, shared through the ServicesCallback this class implements. Progress
     * is hidden before the list is handed over.
     */
    @Override
    public void serviceFetched(ArrayList<ServiceDetail> serviceDetailList) {
        view.hideProgress();
        view.setUpServices(serviceDetailList);
    }

    /**
     * A failed services load hides the progress indicator and shows the error message.
     */
    @Override
    public void serviceFetchFailed(String error) {
        view.hideProgress();
        view.showErrorMsg("Alert", error);
    }

    /**
     * Unlike the failure path below, a successful banner load does not hide progress.
     */
    @Override
    public void onBannerFetched(List<BannerDetail> bannerUrlList) {
        view.setUpBanner(bannerUrlList);
    }

    @Override
    public void onBannerFetchFailed(String error) {
        view.hideProgress();
        view.showErrorMsg("Error loading banner image", error);
    }

    @Override
    public void onHtBannerFetched(List<FooterBannerDetail> bannerUrlList) {
        view.setUpHtBanner(bannerUrlList);
    }

    @Override
    public void onHtBannerFetchFailed(String error) {
        view.hideProgress();
        view.showErrorMsg("Error loading banner image", error);
    }


    /**
     * Statement answers use hideProgressBar, the indicator also used on the graph path, not
     * hideProgress.
     */
    @Override
    public void onStatementFetchedFailed(String someError) {
        view.hideProgressBar();
        view.onStatementFetchedFaild(someError);
    }

    /**
     * Shared token-expiry handler for the model callbacks this class implements. It hides progress
     * before telling the view.
     */
    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }

    @Override
    public void onFullStatementSuccess(com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details detailsList) {
        view.hideProgressBar();
        view.onStatementCallBack(detailsList);
    }

    @Override
    public void recentCategoryFetchedFailed(String error) {
        view.onCategoryFetchedFailed(error);
    }

    @Override
    public void recentCategoryFetchedSuccess(ArrayList<Category> categoryList) {
        view.recentCategoryFetchedSuccess(categoryList);
    }

    /**
     * Goes to the same view method as onAccessTokenExpired, but leaves the progress indicator
     * alone.
     */
    @Override
    public void sessionExpired(boolean isExpired) {
        view.accessTokenFailed(isExpired);
    }

    @Override
    public void getBankingService() {
        model.getBankingService(this);
    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {
        view.onBankingServiceFetched(bankingServices);
    }

    /**
     * A failed banking-service load shows the error; the view keeps whatever list it already had.
     */
    @Override
    public void onBankingServiceFetchedFailed(String error) {
        view.showErrorMsg("Alert", error);
    }
}

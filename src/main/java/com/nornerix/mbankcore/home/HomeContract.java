/*
 * Pairs the home screen's presenter and view interfaces. Presenter methods start loads of
 * services, banners, account and contact details, statements, recent services, categories, graph
 * data and banking services. View methods receive the matching results or errors. HomePresenter's
 * constructor wires the two together by calling View.setPresenter.
 */
package com.nornerix.mbankcore.home;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.home.graph.model.GraphResponseDetail;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.Category;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {

    interface Presenter extends BasePresenter {

        void getServices(String serviceType);

        void getBanner();

        void getHtBanner();

        void getContactDetails();

        /**
         * All four statement arguments are strings, covering the date range, the account number
         * and a count.
         */
        void getStatementDetails(String fromDate, String toDate, String accountNumber, String noOf);

        void getRecentServices();

        void getAccounts();

        void getCatagoryWithServices();

        void getGraphData(String selectedAccountNumber);

        void getBankingService();
    }

    interface View extends BaseView<HomeContract.Presenter> {

        void setUpServices(ArrayList<ServiceDetail> serviceDetailList);

        void setUpBanner(List<BannerDetail> banners);

        void setUpHtBanner(List<FooterBannerDetail> bannerUrlList);

        /**
         * This takes the profile model's Details, which is a different type from the statement
         * Details used by onStatementCallBack.
         */
        void setUpAccount(com.nornerix.mbankcore.profile.model.Details customerDetail);

        void setUpUserDetails(String accountName, String picURL);

        void setUpUserAccount(String availableBalance);

        void setupGraph(GraphResponseDetail graphData);

        void hideProgressBar();

        void onCategoryFetchedFailed(String error);

        void onStatementCallBack(Details data);

        void onStatementFetchedFaild(String errorMsg);

        void setUpRecentServices(ArrayList<ServiceDetail> serviceList);

        void recentCategoryFetchedSuccess(ArrayList<Category> categories);

        void onBankingServiceFetched(ArrayList<BankingService> bankingServices);
    }
}

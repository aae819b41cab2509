/*
 * Presenter of the movie ticket payment screen: for accounts and the ticket commit it shows a
 * progress dialog and hands the request to a PaymentDetailsModel built from the DAO session and
 * preferences, passing itself as the callback. It keeps no state beyond the view and the model.
 */
package com.nornerix.mbankcore.movie.payment_detials;

import com.nornerix.mbankcore.banking.balanceInquiry.mvp.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.movie.payment_detials.pojo.BookTicketResponse;
import com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket.DownloadTicketResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

/**
 * Implements both model callback interfaces, so the model reports straight back here. Every
 * callback hides the progress dialog before it updates the view.
 */
public class MovieGetTicketPresenter implements MovieGetTicketContract.Presenter,
        PaymentDetailsModel.MoviePaymentDetailsCallBack, BalanceInquiryModel.AccountsCallback {

    private MovieGetTicketContract.View view;
    private PaymentDetailsModel model;

    public MovieGetTicketPresenter(MovieGetTicketContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // setPresenter runs before model is assigned, so the view must not call getAccount or
        // commitTicket from inside setPresenter.
        this.view.setPresenter(this);
        model = new PaymentDetailsModel(daoSession, preferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getAccount() {
        // Stays up until onAccountSuccess, onAccountFailed or onAccessTokenExpired hides it.
        view.showProgress("Processing", "Please wait");
        model.getAccount(this);
    }

    @Override
    public void commitTicket(SelectedSeatParam seatParam) {
        // Hidden again by onCommitTicketFetched, onCommitTicketFetchedFailed or
        // onAccessTokenExpired.
        view.showProgress("Processing", "Please wait");
        model.commitTicket(this, seatParam);
    }

    /**
     * No progress is shown: offline, the model makes no request and calls nothing back.
     */
    @Override
    public void downloadTicket(String sessionId) {
        model.downloadTicket(this, sessionId);
    }

    /**
     * Releases nothing; the view and model stay referenced.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void onCommitTicketFetched(BookTicketResponse bookTicketResponse) {
        view.hideProgress();
        // A null response becomes null details, so the view, which needs details before it offers
        // the download, offers none.
        view.onGetTicketFetched(bookTicketResponse != null ? bookTicketResponse.getDetails() : null);
    }

    @Override
    public void onDownloadTicketSuccesful(DownloadTicketResponse downloadTicketResponse) {
        // downloadTicket showed no dialog, so the view's hideProgress must cope with none being
        // shown.
        view.hideProgress();
        view.onDownloadTicket(downloadTicketResponse);
    }

    @Override
    public void onCommitTicketFetchedFailed(String message) {
        view.hideProgress();
        view.onCommitTicketFetchedFailed(message);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.hideProgress();
        view.onAccountFetched(accountDetails);
    }

    @Override
    public void onAccountFailed(String message) {
        view.hideProgress();
        view.onAccountFailed(message);
    }

    /**
     * Both callback interfaces declare this method, so a token rejection from any model call ends
     * up here.
     */
    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        // The flag reaches the view unchanged.
        view.hideProgress();
        view.onAccessTokenExpired(isExpired);
    }
}

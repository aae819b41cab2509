package com.nornerix.mbankcore.movie.payment_detials;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.movie.payment_detials.pojo.Details;
import com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket.DownloadTicketResponse;

import java.util.ArrayList;

/**
 * Movie ticket payment: the accounts to pay from, committing the booked seats and downloading
 * the ticket.
 */
public interface MovieGetTicketContract {

    interface View extends BaseView<Presenter> {
        void onGetTicketFetched(Details details);

        void onCommitTicketFetchedFailed(String message);

        void onAccessTokenExpired(boolean isExpired);

        void onAccountFetched(ArrayList<AccountDetail> accountDetails);

        void onAccountFailed(String message);

        void onDownloadTicket(DownloadTicketResponse response);
    }

    interface Presenter extends BasePresenter {
        void getAccount();

        /**
         * The param must already hold the account number and mPIN.
         */
        void commitTicket(SelectedSeatParam seatParam);

        void downloadTicket(String sessionId);
    }
}

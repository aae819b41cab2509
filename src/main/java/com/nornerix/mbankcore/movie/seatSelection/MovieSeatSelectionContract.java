package com.nornerix.mbankcore.movie.seatSelection;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;

/**
 * Seat selection: the show's details, the auditorium's seat plan, and selecting or releasing a
 * seat (each answered with the updated plan).
 */
public interface MovieSeatSelectionContract {

    interface View extends BaseView<Presenter> {
        void setUpShowInfo(ShowNTicketDetail showInfo);

        void setUpSeatInfo(MovieDetails seatInfo);
    }

    interface Presenter extends BasePresenter {
        void getShowInfo(String showId);

        void getSeatInfo(String auditoriumId, String theaterId, String showId, String sessionId);

        void selectSeat(SelectedSeatParam seatParam);

        void unSelectSeat(SelectedSeatParam seatParam);
    }
}

/*
 * Connects the seat-selection view to the model. It registers itself with the view, forwards each
 * request to the model and passes itself as the callback for both of the model's callback
 * interfaces. It turns each result into view calls. Fetch requests open a progress dialog, and
 * every result method closes it. Select and unselect open no dialog, but their results still call
 * hideProgress.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class MovieSeatSelectionPresenter implements MovieSeatSelectionContract.Presenter, MovieSeatSelectionModel.ShowInfoCallback, MovieSeatSelectionModel.SeatInfoCallback {
    private MovieSeatSelectionContract.View view;
    private MovieSeatSelectionModel model;

    public MovieSeatSelectionPresenter(MovieSeatSelectionContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // The presenter registers itself before the model exists, so the view must not issue
        // requests from within setPresenter.
        this.view.setPresenter(this);
        model = new MovieSeatSelectionModel(daoSession, preferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getShowInfo(String show_id) {
        view.showProgress("Processing", "Please wait");
        model.getShowInfo(this, show_id);
    }

    @Override
    public void getSeatInfo(String auditoriumId, String theaterId, String showId, String sessionId) {
        view.showProgress("Processing", "Please wait");
        model.getSeatInfo(this, auditoriumId, theaterId, showId, sessionId);
    }

    /**
     * Opens no progress dialog, so the seat map stays usable while the request runs; the result
     * still calls hideProgress.
     */
    @Override
    public void selectSeat(SelectedSeatParam seatParam) {
        model.selectSeat(this, seatParam);
    }

    @Override
    public void unSelectSeat(SelectedSeatParam seatParam) {
        model.unSelectSeat(this, seatParam);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onShowInfoFetched(ShowNTicketDetail response) {
        view.hideProgress();
        view.setUpShowInfo(response);
    }

    @Override
    public void onShowInfoFetchedFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error", message);
    }

    @Override
    public void onSeatInfoFetched(MovieDetails response) {
        view.hideProgress();
        view.setUpSeatInfo(response);
    }

    @Override
    public void onSeatInfoFeatchedFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Eror", message);
    }

    /**
     * A single method satisfies both callback interfaces. It closes the progress dialog first, so
     * the view is not left blocked when it handles the expired token.
     */
    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }
}

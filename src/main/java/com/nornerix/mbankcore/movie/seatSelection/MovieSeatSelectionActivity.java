/*
 * Seat picking for one show, run by a presenter that links itself in through setPresenter. Show
 * info is fetched by the intent's show id, then setUpShowInfo stores it and asks for the seat
 * plan; every plan reply rebuilds the grid and the held-seat map. Taps send one seat id each, and
 * Proceed joins all held ids into one param for PaymentDetailsActivirty, all under one random
 * session id kept for the activity's life.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.model.movies.ColumnDetail;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.movie.payment_detials.PaymentDetailsActivirty;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The seats of one show: its info and seat plan. A tap holds or releases a seat at the bank for
 * this booking session; Proceed pays for the seats held.
 */
public class MovieSeatSelectionActivity extends BaseActivity implements MovieSeatSelectionContract.View, SeatManagingAdapter.onSeatSelectedListeaner {

    public static final String SHOW_ID = "show_id";
    /**
     * Made per instance, so a recreated activity, such as after rotation, gets a new id.
     */
    private final String sessionId = UUID.randomUUID().toString();
    /**
     * Keyed by seat id, so duplicates collapse, and ids join in the order the plan lists them.
     */
    private final Map<String, ColumnDetail> selectedSeats = new LinkedHashMap<>();
    private MovieSeatSelectionContract.Presenter presenter;
    private ShowNTicketDetail show;
    private RecyclerView seatsView;
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_seat_selection);
        seatsView = findViewById(R.id.recycler_seats);
        // The instance is not kept: presenter is set only through setPresenter, which must have
        // run before the next lines use it.
        new MovieSeatSelectionPresenter(this, ((MoboScanApplication) getApplication()).getDaoSession(), new TmkSharedPreferences(this));
        findViewById(R.id.btn_proceed).setOnClickListener(v -> proceed());
        presenter.getShowInfo(getIntent().getStringExtra(SHOW_ID));
    }

    @Override
    public void setUpShowInfo(ShowNTicketDetail showInfo) {
        // show must be set before any tap or Proceed, since seatParam and proceed read its names
        // and price.
        show = showInfo;
        ((TextView) findViewById(R.id.movie_name)).setText(show.getMovie_name());
        ((TextView) findViewById(R.id.audutoriam)).setText(show.getTheatre_name() + "(" + show.getAuditorium_name() + ")");
        ((TextView) findViewById(R.id.tv_dates)).setText(PaymentDetailsActivirty.getDate(show.getShow_time(), "dd MMM , yyyy hh:mm aa"));
        // The plan is requested only now, because it needs the theatre and auditorium names from
        // the show info.
        presenter.getSeatInfo(show.getAuditorium_name(), show.getTheatre_name(), getIntent().getStringExtra(SHOW_ID), sessionId);
    }

    /**
     * Every reply of the bank carries the whole plan; the seats it marks "selected" are this
     * session's.
     */
    @Override
    public void setUpSeatInfo(MovieDetails seatInfo) {
        // Cleared first so a seat released since the last reply does not stay held.
        selectedSeats.clear();
        int columns = 0;
        for (ColumnDetail seat : seatInfo.getSeats()) {
            // Columns are the seats sharing the first seat's row label, e.g. a plan whose row A
            // has 8 seats gives 8 columns; an empty plan leaves 0, which GridLayoutManager
            // rejects.
            if (seat.getRowLabel().equals(seatInfo.getSeats().get(0).getRowLabel())) {
                columns++;
            }
            // Calling equalsIgnoreCase on the literal means a null status counts as not held
            // instead of throwing.
            if ("selected".equalsIgnoreCase(seat.getSeat_detail().getSeat_status())) {
                selectedSeats.put(seat.getSeat_detail().getSeat_id(), seat);
            }
        }
        SeatManagingAdapter adapter = new SeatManagingAdapter(this, seatInfo.getSeats(), selectedSeats);
        adapter.setonSeatSelectedListeaner(this);
        seatsView.setLayoutManager(new GridLayoutManager(this, columns));
        // The labels then show the held ids joined by commas and the price times their count, e.g.
        // 3 seats at 250.0 read "Rs 750.0".
        seatsView.setAdapter(adapter);
        ((TextView) findViewById(R.id.seats)).setText(TextUtils.join(",", selectedSeats.keySet()));
        ((TextView) findViewById(R.id.tv_amount)).setText("Rs " + show.getTicket_price() * selectedSeats.size());
    }

    @Override
    public void onSeatSelected(ColumnDetail columnDetail, Map<String, ColumnDetail> integerColumnDetailMap) {
        presenter.selectSeat(seatParam(columnDetail.getSeat_detail().getSeat_id()));
    }

    @Override
    public void onRemoveSelectedSeat(ColumnDetail columnDetail, Map<String, ColumnDetail> integerColumnDetailMap) {
        presenter.unSelectSeat(seatParam(columnDetail.getSeat_detail().getSeat_id()));
    }

    /**
     * Fills the fields shared by hold, release and payment; seats may be one id or a comma-joined
     * list.
     */
    private SelectedSeatParam seatParam(String seats) {
        SelectedSeatParam seatParam = new SelectedSeatParam();
        seatParam.setShow_id(getIntent().getStringExtra(SHOW_ID));
        seatParam.setTheatre_name(show.getTheatre_name());
        seatParam.setAuditorium_name(show.getAuditorium_name());
        seatParam.setSession_id(sessionId);
        seatParam.setSeat_id(seats);
        return seatParam;
    }

    private void proceed() {
        // With no seats held, the amount comes out as "0.0".
        SelectedSeatParam seatParam = seatParam(TextUtils.join(",", selectedSeats.keySet()));
        seatParam.setSelectedSeats(seatParam.getSeat_id());
        // String.valueOf of a double, e.g. 2 seats at 300.0 give "600.0".
        seatParam.setTottal_amount(String.valueOf(show.getTicket_price() * selectedSeats.size()));
        seatParam.setDateTime(show.getShow_time());
        // Detail travels as one intent extra, so it has to be Serializable or Parcelable.
        Detail detail = new Detail();
        detail.setName(show.getMovie_name());
        detail.setSelectedSeatParam(seatParam);
        startActivity(new Intent(this, PaymentDetailsActivirty.class).putExtra(PaymentDetailsActivirty.MOVIE_DETAILS, detail));
    }

    @Override
    public void setPresenter(MovieSeatSelectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(this, title, message);
    }

    @Override
    public void hideProgress() {
        // The null check lets hideProgress run before any dialog was shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // The flag is ignored; the lock screen opens with this class's simple name either way.
        showLockScreen(getClass().getSimpleName());
    }
}

package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.movie.payment_detials.PaymentDetailsActivirty;
import com.nornerix.mbankcore.movie.seatSelection.MovieSeatSelectionContract;
import com.nornerix.mbankcore.movie.seatSelection.MovieSeatSelectionPresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.MovieRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking a movie ticket: the show's info, its seat map, holding and releasing seats, paying for the
 * held seats and downloading the ticket. The repo has no movie list or seat screen (nothing opens the
 * movie part), so the test plays the seat screen's part: it drives the seat presenter and hands the
 * booking to the payment screen as that screen would.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieTicketTest {

    private static final String RAM_SAVING = "00101000000001";

    private AppDriver app;
    private Activity main;
    private MovieRoutes.Show show;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        main = app.login("9841000001", "1234", "device-ram-1");
        show = app.server.bank().data.movieShows.get(0);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The seat screen's side of the seat presenter: counts the replies it shows. */
    static class SeatScreen implements MovieSeatSelectionContract.View {
        MovieSeatSelectionContract.Presenter presenter;
        int replies;

        @Override
        public void setPresenter(MovieSeatSelectionContract.Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void setUpShowInfo(ShowNTicketDetail showInfo) {
            replies++;
        }

        @Override
        public void setUpSeatInfo(MovieDetails seatInfo) {
            replies++;
        }

        @Override
        public void showProgress(String title, String message) {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showErrorMsg(String title, String message) {
            throw new AssertionError(message);
        }

        @Override
        public void showSuccessSms(String message) {
        }

        @Override
        public void accessTokenFailed(boolean isAccessFailed) {
            throw new AssertionError("session expired");
        }
    }

    /** Opens the show's seats for the session and holds the seats named. */
    private SeatScreen holdSeats(String session, String... seats) {
        SeatScreen screen = new SeatScreen();
        new MovieSeatSelectionPresenter(screen, ((MoboScanApplication) main.getApplication()).getDaoSession(),
                new TmkSharedPreferences(main));
        screen.presenter.getShowInfo("SH101");
        app.waitFor("the show", () -> screen.replies == 1);
        screen.presenter.getSeatInfo("Audi 2", "QFX Civil Mall", "SH101", session);
        app.waitFor("the seat map", () -> screen.replies == 2);
        for (String seat : seats) {
            int replies = screen.replies;
            screen.presenter.selectSeat(param(session, seat, null));
            app.waitFor("seat " + seat, () -> screen.replies == replies + 1);
        }
        return screen;
    }

    private SelectedSeatParam param(String session, String seats, String amount) {
        SelectedSeatParam param = new SelectedSeatParam();
        param.setShow_id(show.showId);
        param.setTheatre_name(show.theatre);
        param.setAuditorium_name(show.auditorium);
        param.setSession_id(session);
        param.setSeat_id(seats);
        param.setSelectedSeats(seats);
        param.setRefrence("REF-" + session);
        param.setTottal_amount(amount);
        param.setDateTime(show.dateTime);
        return param;
    }

    /** The payment screen as the seat screen opens it, paid with the PIN. */
    private PaymentDetailsActivirty pay(SelectedSeatParam param, String pin) {
        Detail detail = new Detail();
        detail.setName(show.movie);
        detail.setSelectedSeatParam(param);
        PaymentDetailsActivirty pay = app.start(PaymentDetailsActivirty.class,
                new Intent(main, PaymentDetailsActivirty.class).putExtra(PaymentDetailsActivirty.MOVIE_DETAILS, detail));
        Spinner accounts = pay.findViewById(R.id.account_spinner);
        app.waitFor("the accounts", () -> accounts.getAdapter() != null);
        app.choose(accounts, 0);
        pay.findViewById(R.id.btn_proceed).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View pinView = InterbankTransferTest.find(pay, EnterPinDialogFragment.class).getView();
        ((EditText) pinView.findViewById(R.id.et_enter_pin)).setText(pin);
        pinView.findViewById(R.id.btn_pin_proceed).performClick();
        return pay;
    }

    @Test
    public void heldSeatsArePaidForAndTheTicketIsDownloaded() throws Exception {
        SeatScreen screen = holdSeats("S-1", "A1", "A2", "B3");
        screen.presenter.unSelectSeat(param("S-1", "A2", null));
        app.waitFor("the seat released", () -> screen.replies == 6);
        assertEquals(Map.of("A1", "S-1", "B3", "S-1"), show.held);

        PaymentDetailsActivirty pay = pay(param("S-1", "A1,B3", "800.0"), "1234");
        assertTrue(AppDriver.screenText(pay).containsAll(List.of("Jatra Again", "QFX Civil Mall(Audi 2)", "Rs 800.0", "A1,B3")));
        app.waitFor("the booking", () -> InterbankTransferTest.find(pay, InfoDialogFragment.class) != null);
        View done = InterbankTransferTest.find(pay, InfoDialogFragment.class).getView();
        assertTrue(InterbankTransferTest.texts(done).contains("Please , Download Ticket"));
        assertEquals(50000.0 - 800, app.server.bank().account(RAM_SAVING).balance, 0.001);
        assertEquals(800.0, show.account.balance, 0.001);
        assertEquals(List.of("sold", "normal", "sold", "normal"), List.of(show.rows.get(0).seats.get(0),
                show.rows.get(0).seats.get(1), show.rows.get(1).seats.get(2), show.rows.get(1).seats.get(3)));

        done.findViewById(R.id.btn_info_proceed).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE));
        app.waitFor("the ticket's download", () -> downloads.getRequestCount() == 1);
        String url = shadowOf(downloads.getRequest(0)).getUri().toString();
        assertEquals(app.server.baseUrl() + "movie/ticket/S-1.pdf", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("(Seats A1,B3)"));
        }
    }

    @Test
    public void aWrongPinOrAnAmountNotOfTheHeldSeatsPaysNothing() throws Exception {
        holdSeats("S-2", "A4");
        PaymentDetailsActivirty pay = pay(param("S-2", "A4", "400.0"), "9999");
        app.waitFor("the PIN refusal", () -> AppDriver.screenText(pay).contains("Invalid MPIN"));

        PaymentDetailsActivirty again = pay(param("S-2", "A4", "1.0"), "1234");
        app.waitFor("the amount refusal", () -> AppDriver.screenText(again).contains("Amount does not match the seats"));
        assertEquals(50000.0, app.server.bank().account(RAM_SAVING).balance, 0.001);
        assertEquals(Map.of("A4", "S-2"), show.held);
    }
}

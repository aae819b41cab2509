/*
 * Walks a movie-ticket booking through the app against show data held by the test server. setUp
 * takes the first show from the server's data. openSeats reaches that show's seat screen, tapSeat
 * holds or releases one seat at the bank, and pay proceeds and enters the PIN. The tests then read
 * the server's side directly: which seats are held or sold, the customer's and the show's
 * balances, and the ticket file offered for download.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.movie.payment_detials.PaymentDetailsActivirty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Set;

import standin.MovieRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking a movie ticket from the Payments tab: the movie list, the show's seat screen (holding and
 * releasing seats at the bank), paying for the held seats and downloading the ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieTicketTest {

    private static final String RAM_SAVING = "00101000000001";

    private AppDriver app;
    /**
     * The server's own show object; tests read its held seats, tickets and balance directly and
     * edit its seat states.
     */
    private MovieRoutes.Show show;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only the first show of the server's data is used, and the movie-list row and the seat
        // checks below are built from it.
        show = app.server.bank().data.movieShows.get(0);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Logs in, taps the movie service, picks the show in the movie list and returns its seat screen. */
    private Activity openSeats() throws Exception {
        Activity list = BillPaymentTest.openService(app, "Movie Tickets");
        app.waitFor("the movies", () -> AppDriver.screenText(list).contains("Jatra Again"));
        // The row text joins the hall, the formatted show time and the price with newlines, so
        // when() must match the list's date format exactly.
        PaymentsTest.tap(list, "QFX Civil Mall(Audi 2)\n" + when() + "\nRs 400.0");
        Activity seats = app.next(list);
        app.settle();
        return seats;
    }

    private String when() {
        // The pattern, including the space before the comma, must match what the movie list shows;
        // it formats in the default locale and time zone.
        return new SimpleDateFormat("dd MMM , yyyy hh:mm aa").format(new Date(show.dateTime));
    }

    /** Taps the seat in the seat plan and waits for the bank's answer. */
    private void tapSeat(Activity seats, String seat) {
        // Looks through the laid-out cells of the seat plan for the one whose label equals the
        // seat, then presses its image.
        RecyclerView plan = seats.findViewById(R.id.recycler_seats);
        for (int i = 0; i < plan.getChildCount(); i++) {
            View cell = plan.getChildAt(i);
            if (seat.equals(((TextView) cell.findViewById(R.id.tv_seat_lavel)).getText().toString())) {
                cell.findViewById(R.id.ivThumb).performClick();
                app.settle();
                return;
            }
        }
        // The failure lists the screen's text to show which seats were on offer.
        throw new AssertionError("no seat " + seat + ": " + AppDriver.screenText(seats));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Proceeds from the seat screen and pays on the payment screen with the PIN. */
    private PaymentDetailsActivirty pay(Activity seats, String pin) throws Exception {
        seats.findViewById(R.id.btn_proceed).performClick();
        // Proceeding starts the payment screen, and its account spinner is filled asynchronously
        // before index 0 can be chosen.
        PaymentDetailsActivirty pay = (PaymentDetailsActivirty) app.next(seats);
        Spinner accounts = pay.findViewById(R.id.account_spinner);
        app.waitFor("the accounts", () -> accounts.getAdapter() != null);
        app.choose(accounts, 0);
        pay.findViewById(R.id.btn_proceed).performClick();
        // Advances the main looper by 300 ms so the delayed PIN dialog exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View pinView = InterbankTransferTest.find(pay, EnterPinDialogFragment.class).getView();
        ((EditText) pinView.findViewById(R.id.et_enter_pin)).setText(pin);
        pinView.findViewById(R.id.btn_pin_proceed).performClick();
        // Returns right after the PIN is submitted; callers wait for the bank's answer themselves.
        return pay;
    }

    @Test
    public void seatsPickedForAShowArePaidForAndTheTicketIsDownloaded() throws Exception {
        Activity seats = openSeats();
        assertTrue(AppDriver.screenText(seats).containsAll(List.of("Jatra Again", "QFX Civil Mall(Audi 2)", when())));
        tapSeat(seats, "A1");
        tapSeat(seats, "A2");
        // A2 is tapped a second time, which releases it, so it ends up neither held nor selected.
        tapSeat(seats, "A2");
        // A4 is sold to another customer after the plan was shown: the bank refuses it.
        synchronized (show) {
            // Index 3 of the first row is A4. It is marked sold while the seat plan still offers
            // it, and the edit is made under the show's lock.
            show.rows.get(0).seats.set(3, "sold");
        }
        tapSeat(seats, "A4");
        assertEquals("Seat A4 is not available",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        tapSeat(seats, "B3");
        // A1 and B3 at Rs 400 each give the 800 shown, and the bank must hold exactly those two
        // seats.
        assertEquals("A1,B3", text(seats, R.id.seats));
        assertEquals("Rs 800.0", text(seats, R.id.tv_amount));
        assertEquals(Set.of("A1", "B3"), show.held.keySet());

        PaymentDetailsActivirty pay = pay(seats, "1234");
        assertTrue(AppDriver.screenText(pay).containsAll(List.of("Jatra Again", "QFX Civil Mall(Audi 2)", "Rs 800.0", "A1,B3")));
        app.waitFor("the booking", () -> InterbankTransferTest.find(pay, InfoDialogFragment.class) != null);
        View done = InterbankTransferTest.find(pay, InfoDialogFragment.class).getView();
        assertTrue(InterbankTransferTest.texts(done).contains("Please , Download Ticket"));
        assertEquals(50000.0 - 800, app.server.bank().account(RAM_SAVING).balance, 0.001);
        assertEquals(800.0, show.account.balance, 0.001);
        // After payment A1 and B3 are sold, while A2, held and then released, is back to normal.
        assertEquals(List.of("sold", "normal", "sold"), List.of(show.rows.get(0).seats.get(0),
                show.rows.get(0).seats.get(1), show.rows.get(1).seats.get(2)));

        done.findViewById(R.id.btn_info_proceed).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE));
        // Pressing the dialog's button must queue exactly one download request.
        app.waitFor("the ticket's download", () -> downloads.getRequestCount() == 1);
        String url = shadowOf(downloads.getRequest(0)).getUri().toString();
        // The ticket URL is the server's base URL plus movie/ticket/, the booking's single ticket
        // key and ".pdf".
        assertEquals(app.server.baseUrl() + "movie/ticket/" + show.tickets.keySet().iterator().next() + ".pdf", url);
        try (InputStream in = new URL(url).openStream()) {
            // The PDF is fetched from the server and read as ISO-8859-1, which maps each byte to
            // one character, so its plain text can be searched for the seats line.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("(Seats A1,B3)"));
        }
    }

    @Test
    public void aWrongPinPaysNothing() throws Exception {
        Activity seats = openSeats();
        tapSeat(seats, "A4");
        PaymentDetailsActivirty pay = pay(seats, "9999");
        // A wrong PIN gets "Invalid MPIN". The balance stays at 50000, and A4 stays held rather
        // than sold.
        app.waitFor("the PIN refusal", () -> AppDriver.screenText(pay).contains("Invalid MPIN"));
        assertEquals(50000.0, app.server.bank().account(RAM_SAVING).balance, 0.001);
        assertEquals(Set.of("A4"), show.held.keySet());
    }
}

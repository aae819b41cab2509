/*
 * Exercises screens opened from the More entry in the drawer: favourites, the discount calculator
 * and the EMI calculator. setUp logs in once per test and keeps the main screen. more() opens More
 * from the drawer, taps an entry whose label it first checks, and returns the screen that entry
 * starts. The package-level tapRow and row helpers find a RecyclerView row by its shown text, and
 * MarketTest reuses them. row lays the list out at a fixed size first, because its rows are
 * searched among its laid-out children.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanCalculator.LoanCalculatorActivity;
import com.nornerix.mbankcore.favourites.FavouritesActivity;
import com.nornerix.mbankcore.more.DiscountCalculatorActivity;
import com.nornerix.mbankcore.more.MoreActivity;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** More (from the drawer): favourite services (kept on the phone), the discount and EMI calculators. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    private AppDriver app;
    /**
     * The main screen from login, kept for the steps that return to the home tab.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        main = app.login("9841000001", "1234", "device-ram-1");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void favouriteServiceIsListed() throws Exception {
        // Favourites start empty, so the empty-list message must be visible before any favourite
        // is added.
        Activity empty = more(R.id.fav_container, "Favourites");
        assertEquals(FavouritesActivity.class, empty.getClass());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvEmptyFavourites).getVisibility());

        // Home's Electricity category has one service, NEA: its form has the favourite box.
        main.findViewById(R.id.dashHomeLayout).performClick();
        AppDriver.idle();
        RecyclerView grid = main.findViewById(R.id.rv_cataggories);
        // The category grid is filled asynchronously, so the test waits for it to have items
        // before tapping Electricity.
        app.waitFor("the categories", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        tapRow(grid, "Electricity");
        Activity form = app.next(main);
        assertEquals(TopUpActivity.class, form.getClass());
        // Ticks the favourite box on the electricity form; the favourites list reopened below must
        // then hold exactly this one service.
        form.findViewById(R.id.neaFavourite).performClick();
        AppDriver.idle();

        Activity favourites = more(R.id.fav_container, "Favourites");
        assertEquals(View.GONE, favourites.findViewById(R.id.tvEmptyFavourites).getVisibility());
        RecyclerView list = favourites.findViewById(R.id.recyclerFavourites);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(row(list, "Nea"));
    }

    @Test
    public void discountCalculatorShowsDiscountAndPrice() throws Exception {
        Activity calculator = more(R.id.discount_calculator, "Discount Calculator");
        assertEquals(DiscountCalculatorActivity.class, calculator.getClass());
        // Pressing calculate with no marked price must show the required-field error.
        calculator.findViewById(R.id.calculate_loan).performClick();
        AppDriver.idle();
        assertNotNull(SettingsTest.find(calculator.getWindow().getDecorView(), "Marked price required"));

        ((EditText) calculator.findViewById(R.id.loan_amount)).setText(".");
        ((EditText) calculator.findViewById(R.id.interest_rate)).setText("15");
        calculator.findViewById(R.id.calculate_loan).performClick();
        AppDriver.idle();
        assertNotNull(SettingsTest.find(calculator.getWindow().getDecorView(), "Enter a valid number"));

        ((EditText) calculator.findViewById(R.id.loan_amount)).setText("2000");
        ((EditText) calculator.findViewById(R.id.interest_rate)).setText("15");
        calculator.findViewById(R.id.calculate_loan).performClick();
        // 2000 at 15% gives a discount of 2000 × 15 / 100 = 300 and a price of 2000 − 300 = 1700;
        // the expected strings carry two spaces after "NPR".
        assertEquals("NPR  300.0", text(calculator, R.id.tv_discount));
        assertEquals("NPR  1700.0", text(calculator, R.id.tv_discounted_amount));
    }

    @Test
    public void emiCalculatorShowsInstalmentAndTotals() throws Exception {
        Activity calculator = more(R.id.loan_calculator, "EMI Calculator");
        assertEquals(LoanCalculatorActivity.class, calculator.getClass());
        ((EditText) calculator.findViewById(R.id.et_loan_amount)).setText("100000");
        ((EditText) calculator.findViewById(R.id.et_interest_rate)).setText("12");
        calculator.findViewById(R.id.btn_calculate).performClick();
        AppDriver.idle();
        // With the amount and rate given but no duration, the calculator must ask for the
        // duration.
        assertNotNull(SettingsTest.find(calculator.getWindow().getDecorView(), "Loan duration required"));

        ((EditText) calculator.findViewById(R.id.et_loan_duration)).setText("12");
        calculator.findViewById(R.id.btn_calculate).performClick();
        // At 12% a year (1% a month) over 12 instalments, 100000 gives an instalment of about
        // 8884.8788, shown as 8884.88. The total of 12 × 8884.8788 ≈ 106618.55 leaves 6618.55 of
        // interest over the 100000.
        assertEquals("NPR 8884.88", text(calculator, R.id.tv_emi));
        assertEquals("NPR 6618.55", text(calculator, R.id.tv_total_interest));
        assertEquals("NPR 106618.55", text(calculator, R.id.tv_total_payment));
    }

    /**
     * Opens More from the drawer (the bank offers the market, so the bottom bar's last tab is the Market),
     * taps the entry that shows the label, and returns the screen it opens.
     */
    private Activity more(int entry, String label) throws Exception {
        // Opens the drawer entry that starts More and checks that the screen it opened is
        // MoreActivity.
        Activity more = SettingsTest.drawer(app, main, 8);
        assertEquals(MoreActivity.class, more.getClass());
        // The entry must show the expected label before it is tapped; the label is the assertion's
        // failure message.
        assertNotNull(label, SettingsTest.find(more.findViewById(entry), label));
        more.findViewById(entry).performClick();
        AppDriver.idle();
        // Returns the screen the tapped entry started.
        return app.next(more);
    }

    /**
     * Fails with a message naming the text when no row shows it, and idles after the click so the
     * work it starts runs before the caller goes on.
     */
    static void tapRow(RecyclerView list, String text) {
        View row = row(list, text);
        assertNotNull("a row shows " + text, row);
        row.performClick();
        AppDriver.idle();
    }

    /** The list's row that shows the text, once the list has laid its rows out on a phone-sized screen. */
    static View row(RecyclerView list, String text) {
        // Measures and lays the list out at exactly 1080 × 1920 so its children exist. Only rows
        // that fit in that area become children and are searched, so a row further down returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SettingsTest.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // Null when no laid-out row contains the text.
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

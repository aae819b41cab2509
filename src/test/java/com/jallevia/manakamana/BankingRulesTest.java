/*
 * Logs in through the real screens with a fresh AppDriver for each test and reaches the screen
 * under test with BankingTest's static helpers. Some tests change the server's bank data before
 * login so the screens load the change. Refusals are read from the latest dialog's texts or the
 * latest toast, and a refused form must start no further screen.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornerix.mbankcore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the account screens rest on: the PIN, the date ranges, and money moved showing up. */
@RunWith(RobolectricTestRunner.class)
public class BankingRulesTest {

    private AppDriver app;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void miniStatementWithAWrongPinIsRefused() throws Exception {
        Activity statement = miniStatement();
        statement.findViewById(R.id.asProceedBtn).performClick();
        // 9999 is not the PIN of the customer logged in with 1234, so the server's answer is a
        // refusal.
        BankingTest.enterPin(statement, "9999");
        // shown returns an empty list while no dialog exists, so the condition stays false and the
        // loop keeps polling instead of throwing.
        app.waitFor("the refusal", () -> shown(ShadowDialog.getLatestDialog()).contains("Invalid mPIN"));
        assertTrue(shown(ShadowDialog.getLatestDialog()).contains("Alert"));
    }

    @Test
    public void aPaymentShowsInTheMiniStatementWithTheBalanceMoved() throws Exception {
        Bank bank = app.server.bank();
        // Debits 1250 from the seeded account, with no receiving account, before login, so the
        // statement loads it: 50000 − 1250 = 48750, the balance checked below.
        bank.transfer(bank.account("00101000000001"), null, 1250, "Electricity", "NEA 012345");
        Activity statement = miniStatement();
        statement.findViewById(R.id.asProceedBtn).performClick();
        BankingTest.enterPin(statement, "1234");
        app.waitFor("the statement", () -> AppDriver.screenText(statement).contains("1250.00"));
        // The balance line ends with an "as of" time, so only its start is compared.
        assertTrue(AppDriver.screenText(statement).stream().anyMatch(t -> t.startsWith("Available balance is 48750.00 ")));
    }

    @Test
    public void fullStatementNeedsAStartingDate() throws Exception {
        // The seeded services have no full statement; adding this entry makes the Statement tile
        // open the choice between mini and full statement.
        app.server.bank().data.services.add(com.google.gson.JsonParser.parseString(
                "{name: 'Statement', uniqueIdentifier: 'statement', type: 'service', status: 'Active'}"));
        main = app.login("9841000001", "1234", "device-ram-1");
        // Called for its side effect of opening the Banking tab and laying out its tiles, which
        // tapTile needs.
        BankingTest.tiles(main);
        Activity choice = BankingTest.tapTile(app, main, "Statement");
        choice.findViewById(R.id.full_statement).performClick();
        Activity form = app.next(choice);
        // Proceed with no date picked: the form must show the alert below and start no screen.
        form.findViewById(R.id.asProceedBtn).performClick();
        AppDriver.idle();
        assertTrue(shown(ShadowDialog.getLatestDialog()).contains("Please select starting date"));
        assertFalse(AppDriver.started(form));
    }

    @Test
    public void historyDatesMustBeInOrderAndWithin90Days() throws Exception {
        main = app.login("9841000001", "1234", "device-ram-1");
        // Group 4 of the drawer is the transaction history screen.
        Activity history = BankingTest.openDrawerEntry(app, main, 4);
        BankingTest.pickDate(history, R.id.asFromEt, 2026, 12, 10);
        // 10 Dec to 1 Dec has the To date before the From date, which gives the ordering toast.
        BankingTest.pickDate(history, R.id.asToEt, 2026, 12, 1);
        history.findViewById(R.id.asProceedBtn).performClick();
        assertEquals("To date should not be less than From date", ShadowToast.getTextOfLatestToast());

        // In order but 1 Aug to 1 Dec is 31+30+31+30 = 122 days, over the 90-day limit; pickDate
        // takes 1-based months.
        BankingTest.pickDate(history, R.id.asFromEt, 2026, 8, 1);
        BankingTest.pickDate(history, R.id.asToEt, 2026, 12, 1);
        history.findViewById(R.id.asProceedBtn).performClick();
        assertEquals("Statement only available between 90 days", ShadowToast.getTextOfLatestToast());
    }

    private Activity miniStatement() throws Exception {
        main = app.login("9841000001", "1234", "device-ram-1");
        BankingTest.tiles(main);
        return BankingTest.tapTile(app, main, "Statement");
    }

    /**
     * Returns an empty list when no dialog was shown yet.
     */
    private static List<String> shown(Dialog dialog) {
        List<String> out = new ArrayList<>();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /**
     * Unlike AppDriver.collect, this walk includes hidden views and ignores EditText hints, and
     * any non-empty text is added trimmed, so a text of spaces adds "".
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

/*
 * Checks the reasons a same-bank fund transfer is refused, and that each refusal moves no money.
 * The tests fill the form through FundTransferTest.fill and confirm. They read field errors
 * through error, which gives null when a field has none.
 */
package com.jallevia.manakamana;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jallevia.manakamana.BankingScreens.*;
import static com.jallevia.manakamana.FundTransferTest.confirm;
import static com.jallevia.manakamana.FundTransferTest.fill;
import static org.junit.Assert.assertEquals;

/** What a fund transfer is refused for: empty fields, an unknown account, a wrong PIN, a short balance. */
@RunWith(RobolectricTestRunner.class)
public class FundTransferRulesTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void theFormNeedsAccountFullNameAmountAndRemarks() throws Exception {
        Activity transfer = openTile(app, app.login("9841000001", "1234", "device-ram-1"), "Fund Transfer");
        // Only a one-word name is typed, yet the full-name error still appears, so a single word
        // does not count as a full name.
        type(transfer, R.id.etAccountHolderName, "Sita");
        transfer.findViewById(R.id.fundTransferButton).performClick();
        AppDriver.idle();
        assertEquals("Please enter recipient account", error(transfer, R.id.tilAccount));
        assertEquals("Please enter recipient full name", error(transfer, R.id.tilAccountHolderName));
        assertEquals("Please enter amount", error(transfer, R.id.tilAmount));
        assertEquals("Please enter remarks", error(transfer, R.id.tilRemarks));
        assertEquals(50000.0, app.server.bank().account("00101000000001").balance, 0);
    }

    @Test
    public void anUnknownAccountIsRefusedAtTheCheck() throws Exception {
        Activity transfer = openTile(app, app.login("9841000001", "1234", "device-ram-1"), "Fund Transfer");
        // 01000000099 at branch position 1 is not a known account, so the account check refuses it
        // before any PIN is asked.
        fill(transfer, "01000000099", 1, "Sita Devi Sharma", "1500");
        app.waitFor("the refusal", () -> dialog().startsWith("Sorry!"));
        assertEquals("Sorry!: Account not found", dialog());
    }

    @Test
    public void aWrongPinAndAShortBalanceMoveNothing() throws Exception {
        // Logged in as the second customer, whose account holds 800.
        Activity transfer = openTile(app, app.login("9841000002", "4321", "device-sita-1"), "Fund Transfer");
        fill(transfer, "01000000001", 0, "Ram Bahadur Thapa", "500");
        // 500 with PIN 1111 is refused for the PIN alone.
        confirm(app, transfer, "1111");
        app.waitFor("the refusal", () -> dialog().startsWith("Error"));
        assertEquals("Error: Invalid MPIN", dialog());

        // 900 exceeds the 800 balance, so it is refused even with the right PIN 4321.
        fill(transfer, "01000000001", 0, "Ram Bahadur Thapa", "900");
        confirm(app, transfer, "4321");
        app.waitFor("the refusal", () -> dialog().contains("balance"));
        assertEquals("Error: Insufficient balance", dialog());
        // Neither refusal moved money, so the balances stay at 800 and 50000.
        assertEquals(800.0, app.server.bank().account("00201000000001").balance, 0);
        assertEquals(50000.0, app.server.bank().account("00101000000001").balance, 0);
    }
}

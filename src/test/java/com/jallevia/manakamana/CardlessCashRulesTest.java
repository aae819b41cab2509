/*
 * Checks the cardless cash form's refusals. Amounts outside the allowed steps never reach the PIN
 * dialog, and a wrong PIN leaves both the balance and the server's cardless cash list untouched.
 * The screen is opened with CardlessCashTest.open, and the BankingScreens helpers type text, wait,
 * enter the PIN and look up dialogs.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jallevia.manakamana.BankingScreens.*;
import static com.jallevia.manakamana.CardlessCashTest.info;
import static com.jallevia.manakamana.CardlessCashTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cardless cash: multiples of 500 from 500 to 25000 only, and a wrong PIN holds nothing. */
@RunWith(RobolectricTestRunner.class)
public class CardlessCashRulesTest {

    /**
     * Driver for one test, built in setUp and stopped in tearDown.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theAmountMustBeAMultipleOf500UpTo25000() throws Exception {
        Activity cash = open(app);
        ((Spinner) cash.findViewById(R.id.spinnerBank)).setSelection(0);
        AppDriver.idle();
        TextView error = cash.findViewById(R.id.tv_error);
        // Each case pairs an amount with its error: 300 is under 500, 1250 is not a multiple of
        // 500, and both 25500 and the eleven-digit value are over 25000.
        for (String[] c : new String[][]{{"300", "Amount must be multiple of 500 and minimum 500"},
                {"1250", "Amount must be multiple of 500"}, {"25500", "Amount must be maximum of 25000"},
                {"10000000000", "Amount must be maximum of 25000"}}) {
            type(cash, R.id.editTextAmount, c[0]);
            cash.findViewById(R.id.buttonRequestOTP).performClick();
            later(300);
            assertEquals(c[1], error.getText().toString());
            // After the error shows, no PIN dialog may be open, so a bad amount never reaches the
            // PIN step.
            assertTrue(shown(cash, com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment.class) == null);
        }
    }

    @Test
    public void aWrongPinIsRefusedAndNothingHeld() throws Exception {
        Activity cash = open(app);
        ((Spinner) cash.findViewById(R.id.spinnerBank)).setSelection(0);
        AppDriver.idle();
        type(cash, R.id.editTextAmount, "1000");
        cash.findViewById(R.id.buttonRequestOTP).performClick();
        // The wrong PIN 4444 is entered and the OTP step is confirmed, and the refusal must then
        // arrive in an info dialog.
        enterPin(app, cash, "4444");
        AppDriver.idle();
        cash.findViewById(R.id.otpOkButton).performClick();
        app.waitFor("the refusal", () -> shown(cash, InfoDialogFragment.class) != null);
        assertEquals("Error: Invalid MPIN", info(cash));
        // Balance and the cardless cash list are unchanged, so nothing was held for the refused
        // request.
        assertEquals(50000.0, app.server.bank().account("00101000000001").balance, 0);
        assertTrue(app.server.bank().data.cardlessCash.isEmpty());
    }
}

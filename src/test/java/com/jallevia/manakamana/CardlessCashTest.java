/*
 * Drives the cardless ATM cash flow through the app and checks both the screen and the bank
 * records that app.server holds. Each test gets a new AppDriver in setUp, which tearDown stops.
 * open logs in, taps the home card and waits for the bank spinner's two entries, and info reads
 * the title and message of the info dialog. The first test goes through the amount, PIN, fee text
 * and OK, then checks the issued OTP. The second stops at the fee and checks that nothing was held
 * or issued.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.otp.OTPRequestActivity;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jallevia.manakamana.BankingScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cardless ATM cash from the home screen's card: the ATM bank, the amount, the PIN, the fee, the OTP. */
@RunWith(RobolectricTestRunner.class)
public class CardlessCashTest {

    /**
     * Replaced in setUp before each test and stopped in tearDown after it.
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

    static Activity open(AppDriver app) throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.card_less_atm).performClick();
        Activity cash = app.next(main);
        Spinner banks = cash.findViewById(R.id.spinnerBank);
        // The bank list fills in after the screen opens, so without this wait a test could select
        // position 1 before that entry exists.
        app.waitFor("the cardless banks", () -> banks.getCount() == 2);
        return cash;
    }

    static String info(Activity activity) {
        // The lookup is dereferenced at once, so callers wait for the info dialog first, as the
        // success test does.
        View box = shown(activity, InfoDialogFragment.class).requireView();
        return ((TextView) box.findViewById(R.id.tv_info_title)).getText() + ": "
                + ((TextView) box.findViewById(R.id.tv_info_message)).getText();
    }

    @Test
    public void anOtpIsIssuedAndTheAmountAndFeeHeld() throws Exception {
        Activity cash = open(app);
        // The card click opens the OTP request activity, which app.next returns.
        assertEquals(OTPRequestActivity.class, cash.getClass());
        ((Spinner) cash.findViewById(R.id.spinnerBank)).setSelection(1);
        // Idling lets the spinner's selection callback run before the form is read.
        AppDriver.idle();
        assertEquals("9841000001", ((TextView) cash.findViewById(R.id.editTextMobileNo)).getText().toString());
        type(cash, R.id.editTextAmount, "5000");
        cash.findViewById(R.id.buttonRequestOTP).performClick();
        enterPin(app, cash, "1234");
        AppDriver.idle();
        // The fee text appears only after the PIN is taken. It quotes the typed amount and a fee
        // of 25.0.
        assertEquals("Dear Customer, you will be processed for Cardless ATM cash withdraw of Rs.5000 and associated fee of Rs.25.0 will be charged.",
                ((TextView) cash.findViewById(R.id.otpChargeTextView)).getText().toString());
        cash.findViewById(R.id.otpOkButton).performClick();
        app.waitFor("the answer", () -> shown(cash, InfoDialogFragment.class) != null);
        assertEquals("OTP request successful!!: You'll soon receive an SMS with OTP", info(cash));
        // Amount and fee are both held at once: 50000 − 5000 − 25 = 44975, where 50000 is the
        // starting balance that the cancel test asserts.
        assertEquals(44975.0, app.server.bank().account("00101000000001").balance, 0);
        JsonObject otp = app.server.bank().data.cardlessCash.get(0);
        assertEquals("Himal Bank ATM", otp.get("bank").getAsString());
        // Only the OTP's form, six digits, is checked, not its value.
        assertTrue(otp.get("otp").getAsString().matches("\\d{6}"));
    }

    /** Cancel on the fee confirmation is the one cancel the app offers (no call undoes an issued OTP). */
    @Test
    public void cancellingAtTheFeeClosesTheScreenAndAsksForNoOtp() throws Exception {
        Activity cash = open(app);
        ((Spinner) cash.findViewById(R.id.spinnerBank)).setSelection(1);
        AppDriver.idle();
        type(cash, R.id.editTextAmount, "5000");
        cash.findViewById(R.id.buttonRequestOTP).performClick();
        enterPin(app, cash, "1234");
        AppDriver.idle();
        // Cancel finishes the activity and leaves the 50000 balance and the OTP list untouched.
        cash.findViewById(R.id.otpCancelButton).performClick();
        assertTrue(cash.isFinishing());
        assertEquals(50000.0, app.server.bank().account("00101000000001").balance, 0);
        assertTrue(app.server.bank().data.cardlessCash.isEmpty());
    }
}

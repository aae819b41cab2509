/*
 * Checks the refusals on the NEA electricity bill form and the Ncell data pack form, and that each
 * refusal leaves the account at its starting 50000. The NEA tests reach the bill through
 * ElectricityAndDataPackTest.openNeaBill, whose bill comes to 1500, and pay through
 * BillPaymentTest.enterPin. messageGoes must run between two on-screen messages so that the later
 * one can be read at once.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The NEA bill's and the data pack's rules: required fields, unknown customer, wrong PIN, advance. */
@RunWith(RobolectricTestRunner.class)
public class ElectricityAndDataPackRulesTest {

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
    public void neaQueryNeedsItsFieldsAndAnUnknownCustomerIsNotFound() throws Exception {
        Activity form = BillPaymentTest.openService(app, "Nea");
        // Tapping the query with every field empty sets all three field errors together, and no
        // screen may start.
        form.findViewById(R.id.topUpButton).performClick();
        assertEquals("Please select office", String.valueOf(((TextInputLayout) form.findViewById(R.id.tilBranch)).getError()));
        assertEquals("Please enter SC number", String.valueOf(((TextInputLayout) form.findViewById(R.id.tilSCNo)).getError()));
        assertEquals("Please enter customer id", String.valueOf(((TextInputLayout) form.findViewById(R.id.tilCustomerId)).getError()));
        assertFalse(AppDriver.started(form));

        // Customer id 9999 is unknown, so openNeaBill returns the form itself rather than a bill
        // screen. That is why the result is checked for having started nothing, and the toast is
        // read.
        Activity same = ElectricityAndDataPackTest.openNeaBill(app, "273", "012.34.567", "9999");
        assertFalse(AppDriver.started(same));
        assertEquals("Customer not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPinPaysNothingAndAnAdvanceMustExceedTheBill() throws Exception {
        Activity bill = ElectricityAndDataPackTest.openNeaBill(app, "273", "012.34.567", "1122");
        app.waitFor("the accounts", () -> ((Spinner) bill.findViewById(R.id.spinner_account)).getCount() > 0);
        app.choose(bill.findViewById(R.id.spinner_account), 0);
        bill.findViewById(R.id.proceed_button).performClick();
        // The wrong PIN 9999 is refused, and the balance must stay at 50000.
        BillPaymentTest.enterPin(bill, "9999");
        app.waitFor("the refusal", () -> AppDriver.screenText(bill).contains("Invalid MPIN"));
        assertEquals(50000, app.server.bank().account("00101000000001").balance, 0.001);

        // The refusal message must time out first, or the advance message would wait behind it and
        // the next wait would not see it.
        messageGoes();
        // Switching the advance on makes the typed advance amount take part in proceeding.
        bill.findViewById(R.id.enable_advance_payment).performClick();
        ((EditText) bill.findViewById(R.id.advance_amount)).setText("1200");
        // An advance of 1200 is below the 1500 bill, so it is refused with the "less then"
        // message.
        bill.findViewById(R.id.proceed_button).performClick();
        app.waitFor("the small advance refused", () -> AppDriver.screenText(bill).contains("Advance payment amount is less then actual payment amount"));
        messageGoes();
        ((EditText) bill.findViewById(R.id.advance_amount)).setText(".");
        // A lone "." is not a number and gets its own refusal text, different from the too-small
        // one.
        bill.findViewById(R.id.proceed_button).performClick();
        app.waitFor("the bare '.' refused", () -> AppDriver.screenText(bill).contains("Invalid advance payment amount"));
        ((EditText) bill.findViewById(R.id.advance_amount)).setText("1600");
        bill.findViewById(R.id.proceed_button).performClick();
        BillPaymentTest.enterPin(bill, "1234");
        app.waitFor("the receipt", () -> PaymentsTest.dialog(bill, "RESPONSE") != null);
        assertEquals(50000 - 1600, app.server.bank().account("00101000000001").balance, 0.001);
    }

    /**
     * Lets the shown message time out, so that the next one shows at once instead of waiting
     * behind it in Material's SnackbarManager.
     */
    private static void messageGoes() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void anAdvanceSwitchedOffBeforeProceedingIsNotCharged() throws Exception {
        Activity bill = ElectricityAndDataPackTest.openNeaBill(app, "273", "012.34.567", "1122");
        app.waitFor("the accounts", () -> ((Spinner) bill.findViewById(R.id.spinner_account)).getCount() > 0);
        app.choose(bill.findViewById(R.id.spinner_account), 0);
        bill.findViewById(R.id.enable_advance_payment).performClick();
        ((EditText) bill.findViewById(R.id.advance_amount)).setText("1600");
        // A second tap switches the advance off again. The typed 1600 is therefore ignored and
        // only the 1500 bill is charged: 50000 - 1500 = 48500.
        bill.findViewById(R.id.enable_advance_payment).performClick();
        bill.findViewById(R.id.proceed_button).performClick();
        BillPaymentTest.enterPin(bill, "1234");
        app.waitFor("the receipt", () -> PaymentsTest.dialog(bill, "RESPONSE") != null);
        assertEquals(50000 - 1500, app.server.bank().account("00101000000001").balance, 0.001);
    }

    @Test
    public void dataPackNeedsAPhoneNumber() throws Exception {
        Activity form = BillPaymentTest.openService(app, "Ncell Data Pack");
        // Waits for the packages to load, so that proceeding is tried on a loaded form with only
        // the phone number empty.
        app.waitFor("the packages", () -> ((Spinner) form.findViewById(R.id.spinner_package)).getCount() > 0);
        form.findViewById(R.id.btn_proceed).performClick();
        assertEquals("Please enter phone number", String.valueOf(((EditText) form.findViewById(R.id.et_phone_number)).getError()));
        // Nothing was bought, so the balance stays at 50000.
        assertEquals(50000, app.server.bank().account("00101000000001").balance, 0.001);
    }
}

/*
 * Tests two ride-payment forms reached through BillPaymentTest.openService: a rider looked up by
 * mobile and paid an amount, and a user looked up by number and type and topped up. Each flow
 * waits for the looked-up name, enters an amount, confirms, then gives the PIN through
 * BillPaymentTest.enterPin. Success is read from the closing form, its toast, and the paying
 * account 00101000000001 in the server's bank records, whose balance starts at 50000 as the
 * wrong-PIN test shows.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.nornerix.mbankcore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Ride payments from the Payments tab: a Pathao rider's wallet and a Tootle top-up, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class RideTest {

    /**
     * A new driver is built for each test and stopped after it.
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
    public void pathaoRiderIsCheckedAndHisWalletLoaded() throws Exception {
        Activity form = openRider("9801112233");
        // The name appears only after the server has found the rider, so the amount is entered
        // after that.
        app.waitFor("the rider", () -> "Hari Gurung".equals(((TextView) form.findViewById(R.id.tv_customer_name)).getText().toString()));
        ((EditText) form.findViewById(R.id.etAmount)).setText("500");
        form.findViewById(R.id.asProceedBtn).performClick();
        BillPaymentTest.enterPin(form, "1234");
        app.waitFor("the payment", form::isFinishing);
        assertEquals("Pathao of Rs. 500.00 to 9801112233 successful", ShadowToast.getTextOfLatestToast());
        // The first history entry of the debited account must carry both the paid amount and the
        // rider's number.
        Bank.Transaction paid = app.server.bank().history("00101000000001").get(0);
        assertEquals(500.0, paid.amount, 0.001);
        assertEquals("9801112233", paid.serviceTo);
    }

    @Test
    public void anUnknownRiderIsRefusedAndAWrongPinPaysNothing() throws Exception {
        Activity form = openRider("9800000000");
        // After the refusal the same form is reused: the proceed button looks up the corrected
        // number first, and a second press goes on to payment.
        app.waitFor("the refusal", () -> "Pathao user not found".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) form.findViewById(R.id.etPhoneNumber)).setText("9801112233");
        form.findViewById(R.id.asProceedBtn).performClick();
        app.waitFor("the rider", () -> "Hari Gurung".equals(((TextView) form.findViewById(R.id.tv_customer_name)).getText().toString()));
        ((EditText) form.findViewById(R.id.etAmount)).setText("500");
        form.findViewById(R.id.asProceedBtn).performClick();
        BillPaymentTest.enterPin(form, "9999");
        app.waitFor("the wrong PIN", () -> "Invalid MPIN".equals(ShadowToast.getTextOfLatestToast()));
        // A refused PIN leaves the form open, and the balance stays at its starting 50000.
        assertTrue(!form.isFinishing());
        assertEquals(50000, app.server.bank().account("00101000000001").balance, 0.001);
    }

    @Test
    public void tootleRiderIsFoundByNumberAndTypeAndToppedUp() throws Exception {
        // This form uses its own view IDs for the account spinner, number field and buttons.
        Activity form = BillPaymentTest.openService(app, "Tootle");
        app.waitFor("the accounts", () -> ((Spinner) form.findViewById(R.id.spinner_Account_new)).getCount() > 0);
        ((EditText) form.findViewById(R.id.et_policy_number)).setText("9812345678");
        form.findViewById(R.id.btnproceed).performClick();
        // The number alone is refused while the type spinner holds its default, so the lookup
        // depends on both number and type.
        app.waitFor("the refusal", () -> "Tootle user not found".equals(ShadowToast.getTextOfLatestToast()));

        BillPaymentTest.select(form.findViewById(R.id.spinnerTypeStatus), "rider");
        form.findViewById(R.id.btnproceed).performClick();
        app.waitFor("the user", () -> "Bikash Tamang".equals(((TextView) form.findViewById(R.id.tvcustomer_name)).getText().toString()));
        ((EditText) form.findViewById(R.id.etAmount)).setText("300");
        form.findViewById(R.id.btnConfirm).performClick();
        BillPaymentTest.enterPin(form, "1234");
        app.waitFor("the payment", form::isFinishing);
        assertEquals("Tootle of Rs. 300.00 to 9812345678 successful", ShadowToast.getTextOfLatestToast());
        // 50000 minus the 300 top-up leaves 49700.
        assertEquals(50000 - 300, app.server.bank().account("00101000000001").balance, 0.001);
    }

    /**
     * Waits for the account spinner to fill so a debit account is selected, then starts the
     * lookup; callers wait for its outcome.
     */
    private Activity openRider(String mobile) throws Exception {
        Activity form = BillPaymentTest.openService(app, "Pathao");
        app.waitFor("the accounts", () -> ((Spinner) form.findViewById(R.id.spinnerAccount)).getCount() > 0);
        ((EditText) form.findViewById(R.id.etPhoneNumber)).setText(mobile);
        form.findViewById(R.id.asProceedBtn).performClick();
        return form;
    }
}

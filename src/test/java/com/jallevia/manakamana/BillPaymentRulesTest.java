/*
 * Checks how three bill payment forms refuse bad input. Empty or malformed fields are flagged on
 * the form, and unknown or mismatched bill numbers are refused in a titled MaterialDialog. A wrong
 * PIN leaves the account balance and its history untouched. Each test gets a fresh AppDriver,
 * reaches its form through BillPaymentTest.openService, and uses that class's shown and enterPin
 * helpers to find dialogs and pass the PIN step.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The rules the bill payments rest on: required fields, unknown bills, amounts, the PIN. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentRulesTest {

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
    public void voucherNeedsCodeAndAmountAndUnknownOrMismatchedVoucherIsRefused() throws Exception {
        Activity form = BillPaymentTest.openService(app, "Revenue Voucher");
        // Both errors appear after one tap, so the form checks every required field instead of
        // stopping at the first empty one.
        form.findViewById(R.id.btn_proceed_btn).performClick();
        assertEquals("Please enter VoucherCode", String.valueOf(((TextInputLayout) form.findViewById(R.id.til_voucher_code)).getError()));
        assertEquals("Please enter Amount", String.valueOf(((TextInputLayout) form.findViewById(R.id.til_amount)).getError()));

        ((EditText) form.findViewById(R.id.et_voucher_code)).setText("RV-0000");
        ((EditText) form.findViewById(R.id.et_amount)).setText("2500");
        form.findViewById(R.id.btn_proceed_btn).performClick();
        // "RV-0000" passes the form's checks and is refused by the server, in a dialog titled
        // "Sorry!".
        app.waitFor("the refusal", () -> BillPaymentTest.shown("Sorry!") != null);
        assertEquals("Voucher not found", BillPaymentTest.shown("Sorry!").getContentView().getText().toString());
        // shown only returns dialogs that are still showing, so dismissing this one makes the next
        // wait need a new refusal. Otherwise the old dialog would satisfy the wait at once.
        BillPaymentTest.shown("Sorry!").dismiss();

        ((EditText) form.findViewById(R.id.et_voucher_code)).setText("RV-7701");
        ((EditText) form.findViewById(R.id.et_amount)).setText("100");
        form.findViewById(R.id.btn_proceed_btn).performClick();
        app.waitFor("the amount refusal", () -> BillPaymentTest.shown("Sorry!") != null);
        assertEquals("Amount does not match the voucher", BillPaymentTest.shown("Sorry!").getContentView().getText().toString());
        // With the amount refused, the voucher holder's name never appears on the form.
        assertFalse(AppDriver.screenText(form).contains("Sita Kumari Rai"));
    }

    @Test
    public void unknownChitIsRefused() throws Exception {
        Activity form = BillPaymentTest.openService(app, "Traffic Fine");
        // This form proceeds with as_proceed_btn, and its chit error sits on the TextInputLayout
        // chitNumbertET.
        form.findViewById(R.id.as_proceed_btn).performClick();
        assertEquals("Please enter chit number", String.valueOf(((TextInputLayout) form.findViewById(R.id.chitNumbertET)).getError()));
        ((EditText) form.findViewById(R.id.et_chit_number)).setText("TC-0000");
        form.findViewById(R.id.as_proceed_btn).performClick();
        app.waitFor("the refusal", () -> BillPaymentTest.shown("Failed") != null);
        assertEquals("Chit not found", BillPaymentTest.shown("Failed").getContentView().getText().toString());
    }

    @Test
    public void waterBillNeedsAValidCustomerIdAndAWrongPinDebitsNothing() throws Exception {
        Activity form = BillPaymentTest.openService(app, "Mahadevsthan Khanepani");
        TextInputLayout id = form.findViewById(R.id.til_customer_id);
        form.findViewById(R.id.btn_proceed_btn).performClick();
        assertEquals("Please enter customer id", String.valueOf(id.getError()));
        ((EditText) form.findViewById(R.id.et_customer_id)).setText("MK1");
        form.findViewById(R.id.btn_proceed_btn).performClick();
        // "MK1" has three characters, one short of the four-character minimum named in the error.
        assertEquals("Customer Id must be at least 4 and maximum 10 characters long", String.valueOf(id.getError()));

        ((EditText) form.findViewById(R.id.et_customer_id)).setText("MK1001");
        form.findViewById(R.id.btn_proceed_btn).performClick();
        app.waitFor("the bill", () -> AppDriver.screenText(form).contains("Hari Bahadur Thapa"));
        ((Spinner) form.findViewById(R.id.spinner_account)).setSelection(1);
        AppDriver.idle();
        form.findViewById(R.id.btn_proceed_btn).performClick();
        // The PIN "9999" differs from the "1234" used to log in, so the payment is refused.
        BillPaymentTest.enterPin(form, "9999");
        app.waitFor("the refusal", () -> BillPaymentTest.shown("Transaction Failed! ") != null);
        assertEquals("Invalid mPin", BillPaymentTest.shown("Transaction Failed! ").getContentView().getText().toString());
        // The paying account keeps its opening balance of 50000, and its history holds no
        // transaction for MK1001.
        assertEquals(50000.0, app.server.bank().account("00101000000001").balance, 0.001);
        assertNull(app.server.bank().history("00101000000001").stream().filter(t -> "MK1001".equals(t.serviceTo)).findFirst().orElse(null));
    }
}

/*
 * Pays an NEA electricity bill and buys an Ncell data pack, each from its Payments tile, then
 * checks the receipt and the server's Bank record. openNeaBill is shared with the rules test. It
 * picks the office from a dialog, types the SC number and customer id, and queries. It returns the
 * bill screen, or the form itself when the query only raises a toast. Payment then runs account
 * spinner, proceed, PIN, then the RESPONSE dialog.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.topup.nea.customerdetail.NeaCustomerDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An NEA electricity bill and a data pack, each paid from the Payments tab. */
@RunWith(RobolectricTestRunner.class)
public class ElectricityAndDataPackTest {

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
    public void neaBillIsFetchedForTheOfficeAndCustomerAndPaid() throws Exception {
        Activity bill = openNeaBill(app, "273", "012.34.567", "1122");
        // The account spinner fills asynchronously. Choosing before it has entries would leave no
        // account to pay from.
        app.waitFor("the accounts", () -> ((Spinner) bill.findViewById(R.id.spinner_account)).getCount() > 0);
        // The fetched bill shows the customer's name, the office for code 273 and the 1500 due.
        assertTrue(AppDriver.screenText(bill).containsAll(java.util.List.of("Ram Bahadur Thapa", "Kathmandu (Ratnapark)", "Rs. 1500.0")));
        app.choose(bill.findViewById(R.id.spinner_account), 0);
        bill.findViewById(R.id.proceed_button).performClick();
        BillPaymentTest.enterPin(bill, "1234");
        // The receipt is looked up by the name RESPONSE and appears only after the payment answer
        // arrives.
        app.waitFor("the receipt", () -> PaymentsTest.dialog(bill, "RESPONSE") != null);
        assertTrue(PaymentsTest.dialogText(PaymentsTest.dialog(bill, "RESPONSE")).contains("NEA of Rs. 1500.00 to 012.34.567 successful"));
        assertEquals("Rs. 1500.0", ((TextView) PaymentsTest.dialog(bill, "RESPONSE").requireView().findViewById(R.id.tv_amount)).getText().toString());
        // The first history entry is this payment: 1500 to the SC number, leaving 50000 - 1500 =
        // 48500.
        Bank.Transaction paid = app.server.bank().history("00101000000001").get(0);
        assertEquals(1500.0, paid.amount, 0.001);
        assertEquals("012.34.567", paid.serviceTo);
        assertEquals(50000 - 1500, app.server.bank().account("00101000000001").balance, 0.001);
    }

    @Test
    public void dataPackIsPickedAndBoughtForTheTypedNumber() throws Exception {
        Activity form = BillPaymentTest.openService(app, "Ncell Data Pack");
        // Both spinners must be filled, with exactly two packages, before a package is selected.
        app.waitFor("the packages and accounts", () -> ((Spinner) form.findViewById(R.id.spinner_package)).getCount() == 2
                && ((Spinner) form.findViewById(R.id.spinner_account)).getCount() > 0);
        ((EditText) form.findViewById(R.id.et_phone_number)).setText("9801234567");
        ((Spinner) form.findViewById(R.id.spinner_package)).setSelection(1);
        // With package position 1 chosen, the receipt below reports 600, the price of that second
        // package.
        form.findViewById(R.id.btn_proceed).performClick();
        BillPaymentTest.enterPin(form, "1234");
        app.waitFor("the receipt", () -> PaymentsTest.dialog(form, "RESPONSE") != null);
        assertTrue(PaymentsTest.dialogText(PaymentsTest.dialog(form, "RESPONSE")).contains("Ncell Data Pack of Rs. 600.00 to 9801234567 successful"));
        Bank.Transaction paid = app.server.bank().history("00101000000001").get(0);
        assertEquals(600.0, paid.amount, 0.001);
        assertEquals("9801234567", paid.serviceTo);
    }

    /** Opens the NEA tile, picks the office, types the SC number and customer id, and proceeds. */
    static Activity openNeaBill(AppDriver app, String officeCode, String scNumber, String customerId) throws Exception {
        Activity form = BillPaymentTest.openService(app, "Nea");
        // The spinner is clicked again on each poll until a showing AlertDialog is the latest
        // dialog, and only then is its list read.
        app.waitFor("the offices", () -> {
            form.findViewById(R.id.spinnerOfficeCode).performClick();
            AppDriver.idle();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        ListView offices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Only two offices are told apart: code 273 picks the first row, and any other code picks
        // the second row.
        int office = "273".equals(officeCode) ? 0 : 1;
        offices.performItemClick(offices.getAdapter().getView(office, null, offices), office, office);
        // Runs pending work so that the picked office is applied before the fields are filled.
        AppDriver.idle();
        ((EditText) form.findViewById(R.id.etSCNo)).setText(scNumber);
        ((EditText) form.findViewById(R.id.etCustomerId)).setText(customerId);
        // The toast count is taken before the query, so that only a toast raised by this query
        // ends the wait.
        int toasts = ShadowToast.shownToastCount();
        form.findViewById(R.id.topUpButton).performClick();
        app.waitFor("the bill", () -> AppDriver.started(form) || ShadowToast.shownToastCount() > toasts);
        // A new toast with no started screen means the query was refused. The form is returned so
        // the caller can read the toast.
        if (!AppDriver.started(form)) {
            return form;
        }
        Activity bill = app.next(form);
        assertEquals(NeaCustomerDetailsActivity.class, bill.getClass());
        return bill;
    }
}

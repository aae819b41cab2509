/*
 * Walks three payments as a user would, from opening the form to the result: a credit card bill, a
 * school fee for a student of a group's campus, and a demat fee. Each test fills the form, waits
 * on the app through AppDriver.waitFor and enters the PIN through BillPaymentTest. It then checks
 * both the shown message and the transaction recorded by the server's bank, including the debited
 * amount and the balance. The static helpers are also used by CardSchoolDematRulesTest. Picker
 * screens are handled by keeping the started intent, opening the picker, tapping a row and handing
 * its result back to the form with receiveResult.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.transactiondetails.TransactionDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit card bills, school fees and demat fees, each from the start as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class CardSchoolDematTest {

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
    public void creditCardBillIsChargedAndPaid() throws Exception {
        Activity form = openCreditCard(app);
        fillCard(app, form, "2000", "4111 1111 1111 1111");
        // Proceed before the charge has come goes no further.
        form.findViewById(R.id.btn_proceed).performClick();
        assertFalse(BillPaymentTest.hasDialog(form, "ConfirmDataDialog"));
        // For a bill of 2000 the charge shown is 10.0, and the wait holds the next proceed until
        // it has arrived.
        app.waitFor("the charge", () -> "10.0".equals(text(form, R.id.schemecharge)));

        form.findViewById(R.id.btn_proceed).performClick();
        BillPaymentTest.enterPin(form, "1234");
        app.waitFor("the result", () -> BillPaymentTest.hasDialog(form, "InfoDialogFragment"));
        View result = BillPaymentTest.dialog(form, "InfoDialogFragment").getDialog().findViewById(R.id.btn_info_proceed);
        // The full list of texts on the dialog is the assertion message, so a failure shows what
        // was displayed instead.
        assertTrue(AppDriver.texts(result.getRootView()).toString(),
                AppDriver.texts(result.getRootView()).contains("Rs. 2000.0 paid to the Nabil Bank card ending 1111. Charge Rs. 10.0."));
        result.performClick();
        // The result button opens the receipt, and the receipt's creditCardPayment extra must
        // carry the id of the newest transaction.
        Activity receipt = app.next(form);
        assertEquals(TransactionDetailsActivity.class, receipt.getClass());
        Bank.Transaction paid = BillPaymentTest.last(app);
        assertTrue(receipt.getIntent().getStringExtra("creditCardPayment").contains(paid.id));
        // The recorded amount is the bill plus its charge, 2000 + 10 = 2010, and the balance falls
        // by that sum from 50000.
        assertEquals(2010.0, paid.amount, 0.001);
        // serviceTo holds the issuer's code followed by the card digits with their spaces removed.
        assertEquals("NABIL 4111111111111111", paid.serviceTo);
        assertEquals(50000.0 - 2010.0, app.server.bank().account(paid.account).balance, 0.001);
    }

    @Test
    public void schoolFeeIsPaidForAStudentOfAGroupsCampus() throws Exception {
        // Two names are tapped in turn, the group and then its campus, before the student id is
        // typed.
        Activity form = openSchoolForm(app, "Valley Group of Schools", "Valley School Lalitpur");
        type(form, 2, "ST-1001");
        form.findViewById(R.id.btn_proceed).performClick();
        app.waitFor("the student", () -> form.findViewById(51) != null);
        // The student lookup shows the student's name and a due of 4500.0.
        assertTrue(AppDriver.screenText(form).containsAll(java.util.List.of("Anish Thapa", "4500.0")));

        // A month is picked and 3000 of the 4500.0 due is paid from the saving account.
        pickMonth(app, form, "Magh");
        type(form, 51, "3000");
        BillPaymentTest.select(form.findViewById(R.id.spinner_account), "00101000000001");
        form.findViewById(R.id.btn_proceed).performClick();
        BillPaymentTest.enterPin(form, "1234");
        app.waitFor("the payment", () -> BillPaymentTest.shown("Payment Successful") != null);
        assertEquals("Rs. 3000.0 paid to Valley School Lalitpur for Anish Thapa",
                BillPaymentTest.shown("Payment Successful").getContentView().getText().toString());
        // The success dialog's negative action opens the receipt, whose data extra carries the
        // transaction id.
        BillPaymentTest.shown("Payment Successful").getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE).performClick();
        Activity receipt = app.next(form);
        Bank.Transaction paid = BillPaymentTest.last(app);
        assertTrue(receipt.getIntent().getStringExtra("data").contains(paid.id));
        assertEquals(3000.0, paid.amount, 0.001);
        // serviceTo joins a school code and the student id with a slash, and the payment must be
        // the newest entry in the account's history.
        assertEquals("S21/ST-1001", paid.serviceTo);
        assertEquals(paid, app.server.bank().history("00101000000001").get(0));
    }

    @Test
    public void dematFeeIsLookedUpForTheAccountAndPaid() throws Exception {
        Activity form = BillPaymentTest.openService(app, "Naasa Demat");
        type(form, R.id.et_demat_account_number, "1301000000012345");
        form.findViewById(R.id.btn_proceed).performClick();
        app.waitFor("the packages", () -> form.findViewById(R.id.lv_demat_details).getVisibility() == View.VISIBLE);
        ((android.widget.Spinner) form.findViewById(R.id.spinner_packages)).setSelection(1);
        // Idling after choosing the second package lets the total refresh to Rs. 200.0.
        AppDriver.idle();
        assertEquals("Rs. 200.0", text(form, R.id.tv_total_amount));

        // Proceed is tapped only once the account spinner has entries to pay from.
        app.waitFor("the accounts", () -> ((android.widget.Spinner) form.findViewById(R.id.spinner_account)).getCount() > 0);
        form.findViewById(R.id.btn_proceed).performClick();
        BillPaymentTest.enterPin(form, "1234");
        app.waitFor("the payment", () -> BillPaymentTest.shown("Payment Successful") != null);
        Bank.Transaction paid = BillPaymentTest.last(app);
        // The success text ends with the id of the transaction just recorded.
        assertEquals("Rs. 200.0 paid to Naasa Securities for demat account 1301000000012345 (2 Years), " + paid.id,
                BillPaymentTest.shown("Payment Successful").getContentView().getText().toString());
        assertEquals(200.0, paid.amount, 0.001);
        assertEquals("Naasa Securities 1301000000012345", paid.serviceTo);
        assertEquals(50000.0 - 200.0, app.server.bank().account(paid.account).balance, 0.001);
    }

    /** From the School Fee tile: taps the "Schools" category, then each school name in turn; the school's form. */
    static Activity openSchoolForm(AppDriver app, String... schools) throws Exception {
        // Each name is passed to waitFor, which is given tapText as its condition, so a list that
        // loads after the previous tap is retried until the row shows.
        Activity top = BillPaymentTest.openService(app, "School Fee");
        app.waitFor("the school categories", () -> tapText(top, "Schools"));
        for (String school : schools) {
            app.waitFor(school, () -> tapText(top, school));
        }
        // The school form is the activity the list screen starts. It is ready once its
        // payment-type spinner holds more than one entry, and Tuition Fee is then selected.
        Activity form = app.next(top);
        app.waitFor("the payment types", () -> ((android.widget.Spinner) form.findViewById(R.id.spinner_payment_types)).getCount() > 1);
        BillPaymentTest.select(form.findViewById(R.id.spinner_payment_types), "Tuition Fee");
        return form;
    }

    /** Taps the dynamic dropdown field (id 50) and picks the month in its list. */
    static void pickMonth(AppDriver app, Activity form, String month) throws Exception {
        // Peeking leaves the intent queued, so app.next can still open the month list from it, and
        // the same intent is used later to return the result.
        form.findViewById(50).performClick();
        android.content.Intent asked = shadowOf(form).peekNextStartedActivity();
        Activity months = app.next(form);
        app.waitFor("the months", () -> tapText(months, month));
        // The month list's result code and intent are handed back to the form, and the idle lets
        // the form apply the chosen month.
        shadowOf(form).receiveResult(asked, shadowOf(months).getResultCode(), shadowOf(months).getResultIntent());
        AppDriver.idle();
    }

    /**
     * Sets the text of the field with the given id, whether it is a layout id or a number given to
     * a dynamic field.
     */
    static void type(Activity form, int fieldId, String text) {
        ((EditText) form.findViewById(fieldId)).setText(text);
    }

    /** Lays the lists out as a device does and taps the row showing the text; false when none shows it. */
    static boolean tapText(Activity activity, String text) {
        // Measuring and laying out the window at 1080 by 1920 makes the lists create their rows,
        // which are not present before a layout pass.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View found = find(root, text);
        // The match is usually a label, so the search climbs to the nearest ancestor with a click
        // listener and stops at the root.
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        if (found != null) {
            found.performClick();
            AppDriver.idle();
        }
        // The boolean result lets tapText serve directly as a waitFor condition.
        return found != null;
    }

    /**
     * Searches depth first and returns the first match in child order. EditText is skipped, so
     * text typed into a field is never taken for a row.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in and taps the home screen's card payment tile: the credit card form, its accounts loaded. */
    static Activity openCreditCard(AppDriver app) throws Exception {
        // Logs in with a PIN and a known device id, which leads straight to the main screen.
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.lv_card_payment).performClick();
        Activity form = app.next(main);
        // The form is handed back only when its account spinner is filled and the app has settled.
        app.waitFor("the accounts", () -> ((android.widget.Spinner) form.findViewById(R.id.spinner_account)).getCount() > 0);
        app.settle();
        return form;
    }

    /** Picks Nabil Bank from the issuer list and types the amount, holder, card number and remarks. */
    static void fillCard(AppDriver app, Activity form, String amount, String card) throws Exception {
        form.findViewById(R.id.etbankname).performClick();
        // The started intent is kept so the issuer list's result can be returned to the form after
        // a row is tapped.
        android.content.Intent asked = shadowOf(form).peekNextStartedActivity();
        Activity banks = app.next(form);
        RecyclerView list = banks.findViewById(R.id.rv_bank_list);
        app.waitFor("the issuers", () -> list.getAdapter().getItemCount() > 0);
        // measure(0, 0) is unspecified in both directions, and laying out at 1000 by 2000 creates
        // rows, so only rows created in that layout are searched.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // There is no break, so every laid-out row showing the issuer name gets a click.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Nabil Bank".equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_bankname)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        shadowOf(form).receiveResult(asked, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        AppDriver.idle();
        // The issuer field shows the name only once the returned result has been applied, which
        // confirms the pick before the other fields are typed.
        assertEquals("Nabil Bank", text(form, R.id.etbankname));
        ((EditText) form.findViewById(R.id.et_amounts)).setText(amount);
        ((EditText) form.findViewById(R.id.et_credit_card_holder_name)).setText("Ram Bahadur Thapa");
        ((EditText) form.findViewById(R.id.et_credit_card_number)).setText(card);
        ((EditText) form.findViewById(R.id.et_remarks)).setText("December bill");
    }

    /**
     * Returns a TextView's current text as a String for the comparisons.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

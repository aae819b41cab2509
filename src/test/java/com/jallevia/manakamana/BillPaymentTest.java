/*
 * Pays four kinds of bill end to end, starting from login and a tile on the Payments tab, and
 * checks both the receipt screen and the transaction the bank recorded. The static helpers are
 * shared with BillPaymentRulesTest. openService searches for a service tile and taps it, swiping
 * the category rows if needed. enterPin passes the confirm dialog and the PIN dialog. dialog,
 * hasDialog and shown find fragment dialogs by class name and MaterialDialogs by title, and last
 * reads the bank's newest transaction.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.remittance.send_money.successactivity.RemittanceResponseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bill payments from the Payments tab's tiles, each from the start as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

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
    public void mahadevsthanWaterBillIsLookedUpAndPaid() throws Exception {
        Activity form = openService(app, "Mahadevsthan Khanepani");
        ((EditText) form.findViewById(R.id.et_customer_id)).setText("MK1001");
        form.findViewById(R.id.btn_proceed_btn).performClick();
        // The lookup is asynchronous, so the test waits for the customer's name before checking
        // the other bill detail.
        app.waitFor("the bill", () -> AppDriver.screenText(form).contains("Hari Bahadur Thapa"));
        assertTrue(AppDriver.screenText(form).contains("MT-5521"));

        ((Spinner) form.findViewById(R.id.spinner_account)).setSelection(1);
        AppDriver.idle();
        // An advance must exceed the dues (850); the dues and the advance are paid together.
        ((android.widget.CheckBox) form.findViewById(R.id.enable_advance_payment)).setChecked(true);
        ((EditText) form.findViewById(R.id.advance_amount)).setText("500");
        // An advance of 500 is below the dues of 850, so the form sets an error on
        // til_advance_amount and goes no further.
        form.findViewById(R.id.btn_proceed_btn).performClick();
        AppDriver.idle();
        assertEquals("Advance payment amount is less then actual payment amount", String.valueOf(
                ((com.google.android.material.textfield.TextInputLayout) form.findViewById(R.id.til_advance_amount)).getError()));
        ((EditText) form.findViewById(R.id.advance_amount)).setText("900");
        form.findViewById(R.id.btn_proceed_btn).performClick();
        AppDriver.idle();
        // In the confirm dialog, the text right after the "Amount" label is its value: 850 dues
        // plus the 900 advance gives 1750.0.
        List<String> confirm = AppDriver.texts(dialog(form, "ConfirmDataDialog").getDialog().getWindow().getDecorView());
        assertEquals(List.of("Amount", "1750.0"), confirm.subList(confirm.indexOf("Amount"), confirm.indexOf("Amount") + 2));
        enterPin(form, "1234");
        // started(form) becomes true once the form launches its next activity, which is the
        // receipt.
        app.waitFor("the receipt", () -> AppDriver.started(form));
        Activity receipt = app.next(form);
        assertEquals(RemittanceResponseActivity.class, receipt.getClass());
        // The receipt's "data" extra is a JSON-style string keyed by display labels, such as
        // "Amount (Rs)".
        String shown = receipt.getIntent().getStringExtra("data");
        assertTrue(shown, shown.contains("\"Amount (Rs)\":\"1750.0\"") && shown.contains("Hari Bahadur Thapa"));
        Bank.Transaction paid = last(app);
        assertEquals(1750.0, paid.amount, 0.001);
        assertEquals("MK1001", paid.serviceTo);
    }

    @Test
    public void trafficFineChitIsLookedUpAndPaid() throws Exception {
        Activity form = openService(app, "Traffic Fine");
        ((EditText) form.findViewById(R.id.et_chit_number)).setText("TC-5501");
        // Picks the fiscal year by its exact item text through select.
        select(form.findViewById(R.id.spinner_physical_year), "2082/83");
        form.findViewById(R.id.as_proceed_btn).performClick();
        app.waitFor("the chit", () -> AppDriver.screenText(form).contains("Ram Prasad Sharma"));
        assertTrue(AppDriver.screenText(form).contains("1000.0"));

        // A second tap on the same button moves from the looked-up chit to the confirm dialog.
        form.findViewById(R.id.as_proceed_btn).performClick();
        enterPin(form, "1234");
        app.waitFor("the EBP number", () -> shown("Payment Successful") != null);
        // The success dialog shows the EBP number first; its negative action then opens the
        // receipt.
        assertTrue(shown("Payment Successful").getContentView().getText().toString().contains("EPB Number: EBP"));
        shown("Payment Successful").getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(RemittanceResponseActivity.class, app.next(form).getClass());
        Bank.Transaction paid = last(app);
        assertEquals(1000.0, paid.amount, 0.001);
        assertEquals("TC-5501", paid.serviceTo);
        // The paying account is left with 50000 - 1000 = 49000.
        assertEquals(50000.0 - 1000.0, app.server.bank().account(paid.account).balance, 0.001);
    }

    @Test
    public void governmentRevenueVoucherIsLookedUpAndPaid() throws Exception {
        Activity form = openService(app, "Revenue Voucher");
        ((EditText) form.findViewById(R.id.et_voucher_code)).setText("RV-7701");
        ((EditText) form.findViewById(R.id.et_amount)).setText("2500");
        form.findViewById(R.id.btn_proceed_btn).performClick();
        app.waitFor("the voucher", () -> AppDriver.screenText(form).contains("Sita Kumari Rai"));

        ((Spinner) form.findViewById(R.id.spinner_account)).setSelection(1);
        AppDriver.idle();
        form.findViewById(R.id.btn_proceed_btn).performClick();
        enterPin(form, "1234");
        app.waitFor("the receipt", () -> AppDriver.started(form));
        assertEquals(RemittanceResponseActivity.class, app.next(form).getClass());
        Bank.Transaction paid = last(app);
        // The bank records 2510.0, ten more than the 2500 typed on the form.
        assertEquals(2510.0, paid.amount, 0.001);
        assertEquals("RV-7701", paid.serviceTo);
    }

    @Test
    public void brokerIsPickedChargedAndPaid() throws Exception {
        Activity form = openService(app, "Broker Payment");
        ((EditText) form.findViewById(R.id.et_client_name)).setText("Ram Bahadur Thapa");
        ((EditText) form.findViewById(R.id.et_client_id)).setText("C-101");
        ((EditText) form.findViewById(R.id.et_mobile_number)).setText("9841000001");
        ((EditText) form.findViewById(R.id.et_amounts)).setText("5000");
        // Waits for the account spinner to load before tapping proceed.
        app.waitFor("the accounts", () -> ((Spinner) form.findViewById(R.id.spinner_account)).getCount() > 0);
        form.findViewById(R.id.btn_proceed).performClick();
        // With no broker chosen yet, proceed does not open the PIN dialog.
        assertFalse(hasDialog(form, "EnterPinDialogFragment"));

        form.findViewById(R.id.tv_broker_name).performClick();
        // The outgoing intent is kept so that the list's result can be handed back against it with
        // receiveResult below.
        android.content.Intent asked = shadowOf(form).peekNextStartedActivity();
        Activity list = app.next(form);
        app.waitFor("the brokers", () -> find(list.getWindow().getDecorView(), "Vision Securities") != null);
        ((View) find(list.getWindow().getDecorView(), "Vision Securities").getParent()).performClick();
        find(list.getWindow().getDecorView(), "Vision Securities").performClick();
        // The list's result is delivered to the form by hand, and the form then shows the chosen
        // broker.
        shadowOf(form).receiveResult(asked, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(AppDriver.screenText(form).contains("Vision Securities"));
        form.findViewById(R.id.btn_proceed).performClick();
        AppDriver.idle();
        android.app.Dialog pinDialog = dialog(form, "EnterPinDialogFragment").getDialog();
        ((EditText) pinDialog.findViewById(R.id.et_enter_pin)).setText("1234");
        pinDialog.findViewById(R.id.btn_pin_proceed).performClick();
        // After the PIN, a PaymentConfirmationFragment shows the charge, and its done button sends
        // the payment.
        app.waitFor("the charge", () -> hasDialog(form, "PaymentConfirmationFragment"));
        dialog(form, "PaymentConfirmationFragment").getDialog().findViewById(R.id.btn_done).performClick();
        app.waitFor("the result", () -> hasDialog(form, "InfoDialogFragment"));
        dialog(form, "InfoDialogFragment").getDialog().findViewById(R.id.btn_info_proceed).performClick();
        assertEquals(RemittanceResponseActivity.class, app.next(form).getClass());
        Bank.Transaction paid = last(app);
        // The recorded amount is the 5000 typed plus 20, giving 5020. serviceTo joins B34 and the
        // client id C-101 with a slash.
        assertEquals(5020.0, paid.amount, 0.001);
        assertEquals("B34/C-101", paid.serviceTo);
    }

    /**
     * Clears the search and types it again, then returns false so the enclosing waitFor condition
     * stays false and polling goes on.
     */
    private static boolean retype(EditText search, String text) {
        search.setText("");
        search.setText(text);
        return false;
    }

    /**
     * Calls AppDriver.idle before looking, and turns dialog's AssertionError into false.
     */
    static boolean hasDialog(Activity activity, String type) {
        AppDriver.idle();
        try {
            return dialog(activity, type).getDialog() != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Matches only MaterialDialogs that are still showing and whose title equals the text exactly;
     * returns null when none does.
     */
    static MaterialDialog shown(String title) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MaterialDialog && d.isShowing() && ((MaterialDialog) d).getTitleView().getText().toString().equals(title)) {
                return (MaterialDialog) d;
            }
        }
        return null;
    }

    /**
     * Compares each item through String.valueOf and selects with AppDriver.pick; fails the test if
     * no item matches.
     */
    static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                AppDriver.pick(spinner, i);
                return;
            }
        }
        throw new AssertionError("no " + item + " in the spinner");
    }

    /** Logs in, opens the Payments tab and taps the service's tile: the service's form. */
    static Activity openService(AppDriver app, String service) throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.dashPaymentLayout).performClick();
        // The "Mobile Top-up" text shows that the service list has loaded, so typing the search
        // before it appears is avoided.
        app.waitFor("the services", () -> AppDriver.screenText(main).contains("Mobile Top-up"));
        ((EditText) main.findViewById(R.id.searchViewPayments)).setText(service);
        // The list may be reloaded after the first search; the user then types the search again.
        app.waitFor("the tile " + service, () -> swipeTo(main.getWindow().getDecorView(), service) != null
                || retype(main.findViewById(R.id.searchViewPayments), service));
        // find returns the tile's title text view; walking up the parents reaches the nearest view
        // with a click listener, which is the tile itself.
        View tile = find(main.getWindow().getDecorView(), service);
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // The activity started by the tap is the service's form.
        return app.next(main);
    }

    /** Confirms the shown data dialog, then types the PIN in the PIN dialog. */
    static void enterPin(Activity form, String pin) {
        AppDriver.idle();
        dialog(form, "ConfirmDataDialog").getDialog().findViewById(R.id.btnproceed).performClick();
        // Runs main-looper tasks due within the next 300 ms, so the PIN dialog is there before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        android.app.Dialog pinDialog = dialog(form, "EnterPinDialogFragment").getDialog();
        ((EditText) pinDialog.findViewById(R.id.et_enter_pin)).setText(pin);
        pinDialog.findViewById(R.id.btn_pin_proceed).performClick();
    }

    /**
     * Looks at the activity's fragments and one level of their child fragments, comparing simple
     * class names. It throws AssertionError when nothing matches, which hasDialog relies on.
     */
    static DialogFragment dialog(Activity activity, String type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(type)) {
                return (DialogFragment) f;
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child.getClass().getSimpleName().equals(type)) {
                    return (DialogFragment) child;
                }
            }
        }
        throw new AssertionError("no " + type + " shown");
    }

    /**
     * The bank appends transactions, so the newest is the last element; an empty list throws an
     * IndexOutOfBoundsException.
     */
    static Bank.Transaction last(AppDriver app) {
        return app.server.bank().data.transactions.get(app.server.bank().data.transactions.size() - 1);
    }

    /** The tile with that title, swiping the category rows along (as a user does) till it shows. */
    private static View swipeTo(View root, String text) {
        View found = find(root, text);
        List<RecyclerView> rows = new ArrayList<>();
        rows(root, rows);
        for (RecyclerView row : rows) {
            // Scrolls each category row one position at a time and stops as soon as the text is
            // found.
            for (int i = 0; found == null && row.getAdapter() != null && i < row.getAdapter().getItemCount(); i++) {
                row.scrollToPosition(i);
                AppDriver.idle();
                // Measuring and laying out at the row's current exact size binds the items just
                // scrolled into view, so find can see them.
                row.measure(View.MeasureSpec.makeMeasureSpec(row.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(row.getHeight(), View.MeasureSpec.EXACTLY));
                row.layout(row.getLeft(), row.getTop(), row.getRight(), row.getBottom());
                found = find(root, text);
            }
        }
        return found;
    }

    /**
     * Collects horizontal RecyclerViews with a LinearLayoutManager, depth first; vertical lists
     * are skipped.
     */
    private static void rows(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) ((RecyclerView) view).getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first TextView, depth first, whose text equals the given text exactly. EditTexts
     * are skipped so the search box holding the service name is not taken for the tile.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Runs the payments flows end to end as a user would, through AppDriver: log in, open the payments
 * tab or a home category, fill a form, confirm, enter the PIN, then read the receipt dialog and
 * the balance straight from the server's bank. Each test gets a fresh AppDriver in setUp that
 * tearDown stops; the package-private helpers are also driven by PaymentsRulesTest through an
 * instance it sets up itself. Dialogs are looked up by walking each fragment manager and the child
 * managers of added fragments, since forms can host their dialogs inside fragments. PhoneBook
 * stands in for the contacts store so the contact-picker path can return a number.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.topup.mobiletopup.MobleTopUpActivity;
import com.nornerix.mbankcore.topup.ConfirmActivity;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.topup.nea.NeaFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Bank;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payments tab and the top-up and bill forms it opens, from the start as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    /**
     * Created afresh for each test; app() exposes it to tests that borrow these helpers.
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

    AppDriver app() {
        return app;
    }

    @Test
    public void paymentsTabListsSearchesAndOpensTheServiceForm() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.dashPaymentLayout).performClick();
        // The Nea tile appearing marks the service list as loaded.
        app.waitFor("the services", () -> AppDriver.screenText(main).contains("Nea"));
        List<String> shown = AppDriver.screenText(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("Mobile Top-up", "Ntc Prepaid", "Electricity", "Nea")));

        ((EditText) main.findViewById(R.id.searchViewPayments)).setText("nEa");
        AppDriver.idle();
        shown = AppDriver.screenText(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("Electricity", "Nea")));
        assertFalse(shown.toString(), shown.contains("Mobile Top-up") || shown.contains("Internet"));

        tap(main, "Nea");
        Activity form = app.next(main);
        assertEquals(TopUpActivity.class, form.getClass());
        assertEquals("NEA", ((TopUpActivity) form).getSupportActionBar().getTitle());
        // The form is hosted as a fragment under the "topUpForm" tag, so its type is checked there
        // and not through the activity.
        assertTrue(((TopUpActivity) form).getSupportFragmentManager().findFragmentByTag("topUpForm") instanceof NeaFragment);
    }

    @Test
    public void mobileTopUpToAPickedContactShowsCashbackAndDebitsTheAccount() throws Exception {
        Activity topUp = openMobileTopUp();
        // Registers PhoneBook under the contacts authority, so the picked contact's URI is
        // answered by it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        topUp.findViewById(R.id.btn_pick_contacts).performClick();
        // Robolectric starts no real picker: the test takes the pick intent and hands back the
        // result itself.
        Intent pick = shadowOf(topUp).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(topUp).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
        // The contact's "+977 961-2345678" reaches the field as ten digits, with the country code,
        // spaces and dash removed.
        assertEquals("9612345678", text(topUp, R.id.et_phone_number));
        app.waitFor("the accounts", () -> AppDriver.screenText(topUp).contains("00101000000001"));
        ((EditText) topUp.findViewById(R.id.et_amounts)).setText("400");
        // The cashback is 2.5% of the amount: 400 pays 390.0 and returns 10.0, as 150 gives 146.25
        // and 3.75 in a later test.
        app.waitFor("the cashback", () -> "390.0".equals(text(topUp, R.id.tv_paying_amount)));
        assertEquals("10.0", text(topUp, R.id.tv_cashback));

        topUp.findViewById(R.id.btn_proceed).performClick();
        confirmWithPin(topUp, "1234");
        app.waitFor("the receipt", () -> dialog(topUp, "RESPONSE") != null);
        assertTrue(AppDriver.screenText(topUp).toString(), dialogText(dialog(topUp, "RESPONSE")).contains("Smart Cell of Rs. 400.00 to 9612345678 successful"));
        // The full 400 is debited, not the 390 shown as paying.
        assertEquals(50000 - 400, app.server.bank().account("00101000000001").balance, 0.001);
        // Index 0 is read as the newest transaction.
        Bank.Transaction last = app.server.bank().history("00101000000001").get(0);
        assertEquals("Smart Cell", last.service);
        assertEquals("9612345678", last.serviceTo);
    }

    @Test
    public void mobileTopUpPaysTheOperatorOfTheNumbersPrefix() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // Contacts permission is granted up front so the top-up form opens without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        double balance = 50000;
        // Both operators offer fixed amounts (50,100,200,500,1000): the amount is picked from their list.
        for (String[] topUp : new String[][]{{"9841234567", "100", "NTC Prepaid", "1"}, {"9801234599", "200", "Ncell Prepaid", "2"}}) {
            app.waitFor("the categories", () -> AppDriver.screenText(main).contains("Mobile Top-up"));
            tap(main, "Mobile Top-up");
            Activity form = app.next(main);
            app.waitFor("the accounts", () -> AppDriver.screenText(form).contains("00101000000001"));
            ((EditText) form.findViewById(R.id.et_phone_number)).setText(topUp[0]);
            // Lets the prefix lookup finish, which is what brings up the amount spinner.
            app.settle();
            assertTrue(form.findViewById(R.id.spinnerAmount).isShown());
            app.choose(form.findViewById(R.id.spinnerAmount), Integer.parseInt(topUp[3]));
            form.findViewById(R.id.btn_proceed).performClick();
            confirmWithPin(form, "1234");
            app.waitFor("the receipt", () -> dialog(form, "RESPONSE") != null);
            String receipt = String.format("%s of Rs. %s.00 to %s successful", topUp[2], topUp[1], topUp[0]);
            assertTrue(receipt, dialogText(dialog(form, "RESPONSE")).contains(receipt));
            // The expected balance runs down across the loop: 50000 - 100 = 49900, then 49900 -
            // 200 = 49700.
            balance -= Double.parseDouble(topUp[1]);
            assertEquals(balance, app.server.bank().account("00101000000001").balance, 0.001);
        }
    }

    @Test
    public void operatorFormOffersItsAmountsAndRefusesANumberWithoutItsPrefix() throws Exception {
        Activity form = openService("ntc", "Ntc Prepaid");
        app.waitFor("the accounts", () -> AppDriver.screenText(form).contains("00101000000001"));
        // Tapping an amount row copies it into the amount field.
        MoreTabTest.tapRow(form.findViewById(R.id.rv_select_amount), "100");
        assertEquals("100", text(form, R.id.etSelectAmount));
        ((EditText) form.findViewById(R.id.etPhone)).setText("12345");
        form.findViewById(R.id.topUpButton).performClick();
        AppDriver.idle();
        // String.valueOf turns a missing error into "null", so the assert fails with a message
        // rather than a NullPointerException.
        assertEquals("Mobile Number must begin from [984, 985, 986]", String.valueOf(((EditText) form.findViewById(R.id.etPhone)).getError()));
        assertFalse(AppDriver.started(form));
    }

    @Test
    public void topUpFormConfirmsAndPaysTheTypedNumber() throws Exception {
        Activity form = openService("Smart Cell");
        app.waitFor("the accounts", () -> AppDriver.screenText(form).contains("00101000000001"));
        ((EditText) form.findViewById(R.id.etPhone)).setText("9881234567");
        ((EditText) form.findViewById(R.id.etAmount)).setText("150");
        app.waitFor("the cashback", () -> AppDriver.screenText(form).contains("146.25"));
        assertTrue(AppDriver.screenText(form).contains("3.75"));
        form.findViewById(R.id.topUpButton).performClick();

        // This form confirms in a separate ConfirmActivity, not in a dialog, so the PIN is typed
        // there.
        Activity confirm = app.next(form);
        assertEquals(ConfirmActivity.class, confirm.getClass());
        assertTrue(AppDriver.screenText(confirm).containsAll(List.of("Smart Cell", "9881234567", "150", "00101000000001")));
        confirm.findViewById(R.id.btnConfirm).performClick();
        // This path has no ConfirmDataDialog; the PIN dialog comes straight after the confirm
        // button.
        typePin(confirm, "1234");
        app.waitFor("the receipt", () -> dialog(confirm, "RESPONSE") != null);
        assertTrue(dialogText(dialog(confirm, "RESPONSE")).contains("Smart Cell of Rs. 150.00 to 9881234567 successful"));
        assertEquals(50000 - 150, app.server.bank().account("00101000000001").balance, 0.001);
    }

    @Test
    public void ispPaymentSendsTheCustomerIdAndTheTypedPin() throws Exception {
        Activity form = openService("Subisu");
        app.waitFor("the accounts", () -> AppDriver.screenText(form).contains("00101000000001"));
        ((EditText) form.findViewById(R.id.etCustomerId)).setText("SUB7788");
        ((EditText) form.findViewById(R.id.etPhone)).setText("9841000001");
        ((EditText) form.findViewById(R.id.etAmount)).setText("1200");
        form.findViewById(R.id.topUpButton).performClick();
        // The ISP form goes straight to the PIN dialog, and its receipt names the customer id, not
        // the phone number.
        typePin(form, "1234");
        app.waitFor("the receipt", () -> dialog(form, "RESPONSE") != null);
        assertTrue(dialogText(dialog(form, "RESPONSE")).contains("Subisu of Rs. 1200.00 to SUB7788 successful"));
        assertEquals(50000 - 1200, app.server.bank().account("00101000000001").balance, 0.001);
    }

    @Test
    public void khanepaniBillIsFetchedAndPaidWithTheTypedPin() throws Exception {
        Activity form = openKhanepaniBill("1001");
        app.waitFor("the bill", () -> "830".equals(text(form, R.id.tvTotalDues)));
        assertEquals("Ram Bahadur Thapa", text(form, R.id.tvCustomerName));
        // The 10 service charge is added to the 830 dues, so 840 is paid.
        assertEquals("10", text(form, R.id.tvServiceCharge));

        ((Spinner) form.findViewById(R.id.spinnerAccount)).setSelection(2);
        form.findViewById(R.id.topUpButton).performClick();
        // The PIN here is asked in a plain Dialog with its own field and button, not an
        // EnterPinDialogFragment, so typePin does not fit.
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.et_mpin)).setText("1234");
        pin.findViewById(R.id.btn_use_mpin).performClick();
        app.waitFor("the receipt", () -> dialog(form, "RESPONSE") != null);
        assertTrue(dialogText(dialog(form, "RESPONSE")).contains("Khanepani of Rs. 840.00 to 1001 successful"));
        assertEquals(12000.5 - 840, app.server.bank().account("00101000000002").balance, 0.001);
    }

    @Test
    public void internetPackageIsListedForTheUsernameAndPaid() throws Exception {
        Activity form = openService("world", "Worldlink");
        ((EditText) form.findViewById(R.id.etWlinkName)).setText("ram_wlink");
        form.findViewById(R.id.topUpButton).performClick();
        // The expiry text marks the package lookup as done.
        app.waitFor("the packages", () -> "Expires on 2026-12-31".equals(text(form, R.id.paymentInfo)));
        assertEquals(View.VISIBLE, form.findViewById(R.id.spinnerPackages).getVisibility());
        ((Spinner) form.findViewById(R.id.spinnerPackages)).setSelection(2);
        AppDriver.idle();
        // Picking package index 2 sets the payable amount to 4200.0.
        assertEquals("4200.0", text(form, R.id.tvPayAmount));

        form.findViewById(R.id.topUpButton).performClick();
        confirmWithPin(form, "1234");
        app.waitFor("the receipt", () -> dialog(form, "RESPONSE") != null);
        assertTrue(dialogText(dialog(form, "RESPONSE")).contains("WorldLink of Rs. 4200.00 to ram_wlink successful"));
        assertEquals(50000 - 4200, app.server.bank().account("00101000000001").balance, 0.001);
    }

    /** Opens the khanepani form, picks the Kathmandu counter and asks for the customer's bill. */
    Activity openKhanepaniBill(String customerCode) throws Exception {
        Activity form = openService("Khanepani");
        form.findViewById(R.id.tvOfficeCode).performClick();
        Intent pick = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity offices = app.next(form);
        app.waitFor("the counters", () -> AppDriver.screenText(offices).contains("Kathmandu Upatyaka Khanepani"));
        tap(offices, "Kathmandu Upatyaka Khanepani");
        shadowOf(form).receiveResult(pick, shadowOf(offices).getResultCode(), shadowOf(offices).getResultIntent());
        ((EditText) form.findViewById(R.id.etCustomerCode)).setText(customerCode);
        form.findViewById(R.id.topUpButton).performClick();
        return form;
    }

    /** From the payments tab, searches for the service and taps it; returns its form. */
    Activity openService(String service) throws Exception {
        return openService(service, service);
    }

    /**
     * Waits for the full list before typing the search, then taps the now filtered tile; the 300
     * ms on the main looper let work the new form posts with a delay run before it is used.
     */
    Activity openService(String search, String service) throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.dashPaymentLayout).performClick();
        app.waitFor("the services", () -> AppDriver.screenText(main).contains("Nea"));
        ((EditText) main.findViewById(R.id.searchViewPayments)).setText(search);
        AppDriver.idle();
        tap(main, service);
        Activity form = app.next(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return form;
    }

    /** Types the PIN into the PIN dialog (shown after a short delay) and proceeds. */
    static void typePin(Activity activity, String pin) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View pinView = dialogOf(activity, EnterPinDialogFragment.class);
        ((EditText) pinView.findViewById(R.id.et_enter_pin)).setText(pin);
        pinView.findViewById(R.id.btn_pin_proceed).performClick();
        AppDriver.idle();
    }

    /** The phone book with one contact, as the contacts picker's result reads it. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The columns are the display name and the number, in that order.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"Hari", "+977 961-2345678"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Logs in as the default user before opening the top-up screen.
     */
    Activity openMobileTopUp() throws Exception {
        return openMobileTopUp(app.login("9841000001", "1234", "device-ram-1"));
    }

    /** From the main screen, taps the home "Top Up" category (contacts permission granted). */
    Activity openMobileTopUp(Activity main) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        app.waitFor("the categories", () -> AppDriver.screenText(main).contains("Top Up"));
        tap(main, "Top Up");
        Activity topUp = app.next(main);
        assertEquals(MobleTopUpActivity.class, topUp.getClass());
        return topUp;
    }

    /** Proceeds on the confirm dialog and types the PIN into the PIN dialog. */
    static void confirmWithPin(Activity activity, String pin) {
        // Lets the proceed click bring up the confirm dialog before it is looked up, and lets its
        // proceed open the PIN step.
        AppDriver.idle();
        View confirm = dialogOf(activity, ConfirmDataDialog.class);
        confirm.findViewById(R.id.btnproceed).performClick();
        AppDriver.idle();
        typePin(activity, pin);
    }

    /**
     * Throws an AssertionError when no such dialog is shown, which PaymentsRulesTest.shown catches
     * while polling; returns the dialog's decor view so callers can findViewById on it.
     */
    static View dialogOf(Activity activity, Class<?> type) {
        DialogFragment found = find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        return found.getDialog().getWindow().getDecorView();
    }

    /**
     * Depth first over the fragments: a match counts only while its dialog exists, and only added
     * fragments are searched further, as the child fragment manager of an unattached fragment
     * cannot be used.
     */
    private static DialogFragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
            DialogFragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The dialog shown under the tag by the activity or one of its fragments, or null. */
    static DialogFragment dialog(Activity activity, String tag) {
        return dialog(((FragmentActivity) activity).getSupportFragmentManager(), tag);
    }

    /**
     * The tag is tried at this level first, then inside each added child fragment; the first shown
     * dialog found wins.
     */
    private static DialogFragment dialog(FragmentManager manager, String tag) {
        Fragment f = manager.findFragmentByTag(tag);
        if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
            return (DialogFragment) f;
        }
        for (Fragment child : manager.getFragments()) {
            DialogFragment found = child.isAdded() ? dialog(child.getChildFragmentManager(), tag) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the list's toString, such as "[a, b]", so callers test it with contains on one
     * joined string.
     */
    static String dialogText(DialogFragment dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    /**
     * Reads the current text of a TextView or of an EditText, which extends it.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the view showing the text, or the nearest clickable parent (a tile's row). */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + ": " + AppDriver.screenText(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle();
    }

    /**
     * A view that is not VISIBLE is skipped together with its children; EditText is left out so
     * typed search text never matches; labels are compared after trimming, and the first match in
     * tree order wins.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString().trim())) {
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

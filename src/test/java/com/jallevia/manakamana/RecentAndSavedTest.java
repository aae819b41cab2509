/*
 * Covers the lists that prefill payment forms. These are the recent and saved payments on a
 * service form, the recent transfers and favourite accounts on the interbank screens, and the
 * dashboard's recent tab with its 90-day window and its category filter. Recent payments are made
 * on the bank before login, so the app receives them in the bank's history answer, while
 * favourites are inserted straight into the device database. openService logs in, opens the
 * payments tab, narrows it by typing the service name, runs a hook and taps the service. That hook
 * is where the offline and ended-session cases are set up.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.connectIps.ConnectIPSActivity;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.transactionFilterDash.TransactionHistoryDashResponseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.function.Consumer;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recent payments and saved payments in the payment forms, favourite accounts, the recent tab's 90 days. */
@RunWith(RobolectricTestRunner.class)
public class RecentAndSavedTest {

    private AppDriver app;
    private Bank bank;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The same bank object the server answers from, so transfers and token changes made
        // through it reach the app's requests.
        bank = app.server.bank();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void recentPaymentOfTheServiceFillsTheForm() throws Exception {
        // Two payments from two accounts of the same customer to different services; only the one
        // for the opened service may show.
        bank.transfer(bank.account("00101000000001"), null, 400, "Smart Cell", "9612345678");
        bank.transfer(bank.account("00101000000002"), null, 1450, "NEA", "012.34.567");
        Activity form = openService("9841000001", "1234", "device-ram-1", "Smart Cell");
        app.waitFor("the recent payments", () -> AppDriver.screenText(form).contains("9612345678"));
        assertTrue(AppDriver.screenText(form).contains("400.0"));
        // The other service's payment must not appear on this form.
        assertFalse(AppDriver.screenText(form).contains("012.34.567"));

        PaymentsTest.tap(form, "9612345678");
        assertEquals("9612345678", text(form, R.id.etPhone));
        // The list shows 400.0 but the field receives 400: the amount is filled without its
        // decimal part.
        assertEquals("400", text(form, R.id.etAmount));
    }

    @Test
    public void savedPaymentFillsThePayment() throws Exception {
        Activity form = openService("9841000001", "1234", "device-ram-1", "Smart Cell");
        app.waitFor("the saved payments", () -> AppDriver.screenText(form).contains("Mum's phone"));
        assertTrue(AppDriver.screenText(form).contains("300"));
        // Saved payments are filtered by service, so the electricity entry must not show on the
        // top-up form.
        assertFalse(AppDriver.screenText(form).contains("Home electricity"));

        PaymentsTest.tap(form, "Mum's phone");
        assertEquals("9612345670", text(form, R.id.etPhone));
        assertEquals("300", text(form, R.id.etAmount));
    }

    @Test
    public void savedPaymentsThatCannotBeFetchedOfflineSaySo() throws Exception {
        // The network is dropped after login but before the tap, so the form's saved-payments
        // request finds no connection.
        Activity form = openService("9841000001", "1234", "device-ram-1", "Smart Cell", main ->
                shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null));
        // Checked at once, without waitFor: the offline message is already on screen when the form
        // opens.
        assertTrue(AppDriver.screenText(form).contains("Please check your internet connection."));
    }

    @Test
    public void savedPaymentsRefusedForAnEndedSessionSaySo() throws Exception {
        // Revoking the customer's tokens at the bank just before the tap makes the form's
        // saved-payments request come back refused.
        openService("9841000001", "1234", "device-ram-1", "Smart Cell", main -> bank.revokeTokens(bank.customer("9841000001")));
        // The refusal must appear as a MaterialDialog whose title reads Session Expired.
        app.waitFor("the session expired message", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "Session Expired".contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText()));
    }

    @Test
    public void aCustomerSeesOnlyTheirOwnSavedAndRecentPayments() throws Exception {
        // The recent payment comes from another customer's account, so the customer who logs in
        // below must not see it.
        bank.transfer(bank.account("00101000000001"), null, 400, "Smart Cell", "9612345678");
        Activity form = openService("9841000002", "4321", "device-sita-1", "Smart Cell");
        app.waitFor("the saved payments", () -> AppDriver.screenText(form).contains("Sita's phone"));
        // No recent payment of hers: the recent list stays hidden once its answer is in.
        app.waitFor("the empty recent list", () -> {
            // The recent list is a child fragment of the form fragment, found under the two tags
            // the form uses.
            View recent = ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("topUpForm")
                    .getChildFragmentManager().findFragmentByTag("recentTransaction").getView();
            // Both the progress view and the list must be gone; this holds only after the empty
            // answer has been handled, not while the list is still loading.
            return recent.findViewById(R.id.progress_layout).getVisibility() == View.GONE
                    && recent.findViewById(R.id.transaction_layout).getVisibility() == View.GONE;
        });
        List<String> shown = AppDriver.screenText(form);
        assertFalse(shown.toString(), shown.contains("Mum's phone") || shown.contains("9612345678"));
    }

    @Test
    public void recentInterbankTransferFillsAccountHolderAndAmountWithoutTheCharge() throws Exception {
        // A transfer of 1505 whose recent entry must refill 1500: the 5 charged on top of the
        // transfer is left out.
        bank.transfer(bank.account("00101000000001"), null, 1505, "Interbank Transfer", "Everest Bank 01700100000011");
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.connectISP).performClick();
        Activity menu = app.next(main);
        PaymentsTest.tap(menu, "Different Bank");
        Activity ips = app.next(menu);
        app.waitFor("the recent transfers", () -> AppDriver.screenText(ips).contains("01700100000011"));

        PaymentsTest.tap(ips, "01700100000011");
        assertEquals("01700100000011", text(ips, R.id.edittextAccount));
        assertEquals("Gita Kumari Rai", text(ips, R.id.edittextName));
        assertEquals("1500", text(ips, R.id.edittextAmount));
    }

    @Test
    public void favouriteAccountOpensTheInterbankTransferFilled() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // Saved on this device by an earlier interbank transfer with "save as favourite" ticked.
        ((MoboScanApplication) main.getApplication()).getDaoSession().getFavrioteAccountModelDao()
                .insert(new FavrioteAccountModel("Everest Bank", "1101", "01700100000011", "Gita Kumari Rai", "1500"));
        main.findViewById(R.id.connectISP).performClick();
        Activity menu = app.next(main);
        PaymentsTest.tap(menu, "Favourite Accounts");
        Activity favourites = app.next(menu);
        assertTrue(AppDriver.screenText(favourites).containsAll(List.of("Gita Kumari Rai", "01700100000011", "Everest Bank")));

        PaymentsTest.tap(favourites, "Gita Kumari Rai");
        Activity ips = app.next(favourites);
        // Tapping a favourite opens the interbank transfer screen with every field filled.
        assertEquals(ConnectIPSActivity.class, ips.getClass());
        assertEquals("01700100000011", text(ips, R.id.edittextAccount));
        assertEquals("Gita Kumari Rai", text(ips, R.id.edittextName));
        assertEquals("Everest Bank", text(ips, R.id.etbankname));
        assertEquals("1500", text(ips, R.id.edittextAmount));
    }

    @Test
    public void recentTabListsOnlyTheLast90Days() throws Exception {
        // Sita's only transaction was 91 days ago: the tab shows its empty-list alert.
        for (Bank.Transaction t : bank.data.transactions) {
            // Each transaction on that account is moved 91 days back, one day past the window, in
            // the bank's text form with a space between date and time and with no fraction of a
            // second.
            if (t.account.equals("00201000000001")) {
                t.date = LocalDateTime.now().minusDays(91).withNano(0).toString().replace('T', ' ');
            }
        }
        Activity main = app.login("9841000002", "4321", "device-sita-1");
        main.findViewById(R.id.dashFavoritesLayout).performClick();
        AppDriver.idle();
        // The alert view may not exist until the tab's fragment is inflated, hence the null check
        // inside the wait.
        app.waitFor("the empty list's alert", () -> main.findViewById(R.id.statement_alert) != null
                && main.findViewById(R.id.statement_alert).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.transaction_history_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void recentTabSortOpensTheServicesByCategoryAndAChoiceClosesIt() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.dashFavoritesLayout).performClick();
        AppDriver.idle();
        RecyclerView rows = main.findViewById(R.id.transaction_history_recycler_view);
        // The filter is opened only after the tab's first rows are in.
        app.waitFor("the first page", () -> rows.getAdapter().getItemCount() > 0);
        main.findViewById(R.id.sortLayout).performClick();
        app.waitFor("the filter", () -> filter(main) != null);
        View filter = filter(main).getDialog().getWindow().getDecorView();
        // The filter first lists categories and services; a service such as NEA appears only after
        // its category is tapped.
        assertTrue(AppDriver.texts(filter).toString(), AppDriver.texts(filter).containsAll(
                List.of("Mobile Top-up", "Electricity", "NTC Prepaid", "Ncell Prepaid")));
        assertFalse(AppDriver.texts(filter).contains("NEA"));

        tap(filter, "Electricity");
        assertTrue(AppDriver.texts(filter).contains("NEA"));
        tap(filter, "NEA");
        // Choosing a service shows its name in a toast and closes the filter.
        assertEquals("NEA", ShadowToast.getTextOfLatestToast());
        assertNull(filter(main));
    }

    /** The recent tab's filter dialog while it is shown, or null. */
    private static DialogFragment filter(Activity main) {
        // Looks for the recent tab's fragment among the activity's top-level fragments; the filter
        // dialog is its child, under the tag filter.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof TransactionHistoryDashResponseFragment) {
                DialogFragment shown = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("filter");
                // The filter counts as shown only when the fragment exists, has a dialog and that
                // dialog is showing; otherwise the result is null.
                return shown == null || shown.getDialog() == null || !shown.getDialog().isShowing() ? null : shown;
            }
        }
        return null;
    }

    /** Taps the row (the nearest clickable parent) of the text shown in the view. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // Walks up from the matched text to the first ancestor with a click listener, which is the
        // row that reacts to the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle();
    }

    private static View find(View view, String text) {
        // Depth-first in child order: the first TextView whose whole text equals the string is
        // returned, and partial matches do not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null when no view in this subtree shows the text.
        return null;
    }

    /** Logs in, finds the service in the payments tab and opens its form. */
    private Activity openService(String mobile, String pin, String device, String service) throws Exception {
        return openService(mobile, pin, device, service, main -> { });
    }

    /** The same, with a step of the test's own (going offline, the bank ending the session) just before the tap. */
    private Activity openService(String mobile, String pin, String device, String service, Consumer<Activity> before) throws Exception {
        Activity main = app.login(mobile, pin, device);
        main.findViewById(R.id.dashPaymentLayout).performClick();
        // Waits until the service list has loaded, recognised by one of its entries, before typing
        // the search.
        app.waitFor("the services", () -> AppDriver.screenText(main).contains("Nea"));
        ((EditText) main.findViewById(R.id.searchViewPayments)).setText(service);
        AppDriver.idle();
        // The hook runs after the search and before the tap, so it affects only the requests the
        // form makes.
        before.accept(main);
        PaymentsTest.tap(main, service);
        Activity form = app.next(main);
        // Gives the form 300 ms of main-looper time to attach its fragments before the caller
        // reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return form;
    }

    private static String text(Activity activity, int id) {
        // Cast to EditText: this helper reads only input fields.
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}

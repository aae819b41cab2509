/*
 * Covers login with mobile number and mPIN: what the main screen shows, what the app stores and
 * registers with the bank, the refusal of a wrong PIN or an empty field, and logout through the
 * drawer. Tests log in through AppDriver and poll with waitFor, because the bank's answers come in
 * after a screen opens. Screens and dialogs are read as flat lists of texts via texts and collect.
 * The server's bank object is checked directly to match stored and push tokens to the customer.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Logging in with mobile number and PIN, the main screen it opens, and logging out from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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
    public void loginOpensTheMainScreenWithTheCustomer() throws Exception {
        // The push service has stored the device's push token, as it does on a device.
        new TmkSharedPreferences(RuntimeEnvironment.getApplication()).setDeviceToken("push-ram-1");
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        assertEquals(MainActivity.class, main.getClass());
        TextView accountNumber = main.findViewById(R.id.accountnum);
        // Both the customer's name and the formatted account number must appear before the balance
        // is checked.
        app.waitFor("the customer and the accounts", () -> AppDriver.screenText(main).contains("Ram Bahadur Thapa")
                && accountNumber.getText().toString().equals("A/c no: 00101000000001"));
        System.out.println("SCREEN " + AppDriver.screenText(main));
        assertTrue(AppDriver.screenText(main).contains("NPR 50000.00"));
        app.waitFor("the categories", () -> AppDriver.screenText(main).contains("Mobile Top-up"));
        // Every dialog shown since the test began must be closed by now; the message names any
        // still open by its texts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("no dialog left open: " + dialogText(dialog), dialog.isShowing());
        }

        // The stored token is the bank's session of this customer, and the push token is registered.
        Bank bank = app.server.bank();
        List<TokenResponse> tokens = ((MoboScanApplication) main.getApplication()).getDaoSession().getTokenResponseDao().loadAll();
        // Exactly one token row is stored, and the token it holds must resolve on the bank to the
        // same customer object as the login number.
        assertEquals(1, tokens.size());
        assertSame(bank.customer("9841000001"), bank.customerForToken(Utility.getToken(tokens.get(0))));
        // The push token reaches the bank on its own, after login, so it is polled for.
        app.waitFor("the push token", () -> "push-ram-1".equals(bank.customer("9841000001").pushToken));

        // The PIN and the merchant secret are stored encrypted and read back as they were given.
        TmkSharedPreferences preferences = new TmkSharedPreferences(main);
        assertEquals("1234", preferences.getMpin());
        assertEquals("manakamana-merchant-secret", preferences.getSecretKey());
        // The raw preference file tmkPreference must not hold the PIN or the secret as plain
        // values, while the getters above still return them as given.
        Map<String, ?> stored = main.getSharedPreferences("tmkPreference", Context.MODE_PRIVATE).getAll();
        assertFalse(stored.containsValue("1234") || stored.containsValue("manakamana-merchant-secret"));
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        Activity login = app.openLogin();
        AppDriver.submitLogin(login, "9841000001", "1111");
        // dialogText joins the dialog's texts with line breaks, so the expected message may span
        // more than one text view.
        app.waitFor("the error", () -> ShadowDialog.getLatestDialog() != null && dialogText(ShadowDialog.getLatestDialog()).contains(
                "Your mobile number and PIN did not match. Please retry with valid mobile number and PIN \nManakamana Bank"));
        // A refused login stores no token and starts no screen.
        assertTrue(((MoboScanApplication) login.getApplication()).getDaoSession().getTokenResponseDao().loadAll().isEmpty());
        assertFalse(AppDriver.started(login));
    }

    @Test
    public void emptyMobileOrPinIsMarkedOnItsField() throws Exception {
        Activity login = app.openLogin();
        EditText mobile = login.findViewById(R.id.usernameEt);
        EditText pin = login.findViewById(R.id.passwordEt);

        AppDriver.submitLogin(login, "", "1234");
        // An empty mobile number sets the error on the mobile field only; the PIN field has none.
        assertEquals(login.getString(R.string.empty_username_err), String.valueOf(mobile.getError()));
        assertNull(pin.getError());

        AppDriver.submitLogin(login, "9841000001", "");
        assertEquals(login.getString(R.string.empty_mpin_err), String.valueOf(pin.getError()));

        // Pending work runs first, so a request sent by either submit would have had time to store
        // a token or start a screen.
        AppDriver.idle();
        assertTrue("nothing is sent", ((MoboScanApplication) login.getApplication()).getDaoSession().getTokenResponseDao().loadAll().isEmpty());
        assertFalse(AppDriver.started(login));
    }

    @Test
    public void logoutFromTheDrawerOpensTheLoginScreen() throws Exception {
        Activity main = app.login("9841000002", "4321", "device-sita-1");
        ExpandableListView menu = main.findViewById(R.id.expandableListView);
        app.waitFor("the drawer menu", () -> menu.getAdapter() != null && menu.getAdapter().getCount() > 0);
        // The user opens the drawer with the toolbar's navigation button and taps Logout.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Records each drawer state change so the test can see the drawer start to slide.
        List<Integer> drawerStates = new ArrayList<>();
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerStates.add(newState);
            }
        });
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Clicks each ImageButton among the toolbar's children; the navigation button is one, and
        // it must put the drawer into STATE_SETTLING.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue("the drawer slides in", drawerStates.contains(DrawerLayout.STATE_SETTLING));
        // Robolectric draws no frames, so the slide is settled at once.
        drawer.openDrawer(GravityCompat.START, false);
        // Logout is the menu's last entry: the user scrolls down to it (again, when the banking
        // services arrive later and the menu is rebuilt at its top).
        View[] found = new View[1];
        // Each poll scrolls to the last entry, runs pending work and searches the visible rows for
        // the Logout label; a one-element array holds the match because the lambda cannot assign a
        // local variable.
        app.waitFor("Logout in the menu", () -> {
            menu.setSelection(menu.getAdapter().getCount() - 1);
            AppDriver.idle();
            // If several visible rows contain the label, the last one found is kept.
            for (int i = 0; i < menu.getChildCount(); i++) {
                if (texts(menu.getChildAt(i)).contains(main.getString(R.string.logout))) {
                    found[0] = menu.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        View logout = found[0];
        // The click uses the row's position in the whole list, not its index among the visible
        // children.
        int position = menu.getPositionForView(logout);
        menu.performItemClick(logout, position, menu.getItemIdAtPosition(position));
        AppDriver.idle();

        Activity login = app.next(main);
        assertEquals(LoginActivity.class, login.getClass());
        // The login screen reached by logout must mention mPIN.
        assertTrue(AppDriver.screenText(login).contains("mPIN"));
    }

    /**
     * All texts of the dialog's window, one per line, used both for matching and for assertion
     * messages.
     */
    private static String dialogText(Dialog dialog) {
        return String.join("\n", texts(dialog.getWindow().getDecorView()));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Depth first, a view's own text before its children's, in child order.
     */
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
}

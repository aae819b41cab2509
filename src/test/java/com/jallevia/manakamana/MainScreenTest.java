/*
 * Exercises the main screen after login: the bottom tabs that swap the fragment in frameContainer,
 * the toolbar's settings icon, the drawer's balance and its menu entries. Each test logs in
 * through AppDriver. Small helpers run pending main-thread work first, so taps and fragment
 * changes have taken effect before the checks.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.BankingFragment;
import com.nornerix.mbankcore.home.HomeFragment;
import com.nornerix.mbankcore.login.contactUs.ContactActivity;
import com.nornerix.mbankcore.main.SettingsActivity;
import com.nornerix.mbankcore.market.MarketFragment;
import com.nornerix.mbankcore.profile.ProfileActivity;
import com.nornerix.mbankcore.settings.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen after login: its bottom tabs, toolbar and drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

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
    public void bottomTabsOpenTheirScreensAndTheToolbarOpensSettings() throws Exception {
        FragmentActivity main = (FragmentActivity) app.login("9841000001", "1234", "device-ram-1");
        // Home is shown right after login; each tab tap replaces the fragment in frameContainer,
        // and tapping Home again brings HomeFragment back.
        assertEquals(HomeFragment.class, shown(main).getClass());
        tap(main, R.id.dashBankingLayout);
        assertEquals(BankingFragment.class, shown(main).getClass());
        tap(main, R.id.dashMoreLayout);
        assertEquals(MarketFragment.class, shown(main).getClass());
        tap(main, R.id.dashHomeLayout);
        assertEquals(HomeFragment.class, shown(main).getClass());

        main.findViewById(R.id.ivSettings).performClick();
        Activity settings = app.next(main);
        assertEquals(SettingsActivity.class, settings.getClass());
        // Without the phone-state permission, SMS mode asks for it and waits.
        settings.findViewById(R.id.rbSMS).performClick();
        // The radio button stays unchecked, and READ_PHONE_STATE must be the first permission of
        // the activity's last permission request.
        assertFalse(((RadioButton) settings.findViewById(R.id.rbSMS)).isChecked());
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void drawerShowsTheCustomerAndRefreshesTheBalanceAfterAPayment() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        TextView balance = main.findViewById(R.id.tv_primary_account_balance);
        app.waitFor("the drawer's balance", () -> balance.getText().toString().equals("NPR 50000.00"));
        assertTrue(AppDriver.screenText(main).contains("Ram Bahadur Thapa"));

        Bank bank = app.server.bank();
        // Moves 1500 out of the customer's account on the bank's side, so 50000.00 − 1500 leaves
        // 48500.00; the test then taps the refresh icon and waits for the drawer to show it.
        bank.transfer(bank.account("00101000000001"), bank.account("00201000000001"), 1500, "Transfer", "00201000000001");
        main.findViewById(R.id.iv_refresh1).performClick();
        app.waitFor("the new balance", () -> balance.getText().toString().equals("NPR 48500.00"));
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // Each entry is opened from the same main screen, and app.next(main) returns the screen
        // that entry started.
        assertEquals(ProfileActivity.class, openFromDrawer(main, R.string.profile).getClass());
        assertEquals(SettingActivity.class, openFromDrawer(main, R.string.settings).getClass());
        assertEquals(ContactActivity.class, openFromDrawer(main, R.string.contact_us).getClass());
    }

    /**
     * Runs pending work first so a fragment transaction from a tap is committed, then returns the
     * fragment in frameContainer, or null if none is there.
     */
    private static Fragment shown(FragmentActivity main) {
        AppDriver.idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    private static void tap(Activity main, int id) {
        main.findViewById(id).performClick();
        AppDriver.idle();
    }

    /** Scrolls the drawer's menu to the entry named `name`, taps it and returns the screen it opens. */
    private Activity openFromDrawer(Activity main, int name) throws Exception {
        ExpandableListView menu = main.findViewById(R.id.expandableListView);
        app.waitFor("the drawer menu", () -> menu.getAdapter() != null && menu.getAdapter().getCount() > 0);
        String label = main.getString(name);
        // A list view has child views only for its visible rows, so each position is scrolled into
        // view and the visible rows are searched for the label; the first match is clicked by its
        // list position.
        for (int position = 0; position < menu.getAdapter().getCount(); position++) {
            menu.setSelection(position);
            AppDriver.idle();
            for (int i = 0; i < menu.getChildCount(); i++) {
                View row = menu.getChildAt(i);
                if (texts(row).contains(label)) {
                    int at = menu.getPositionForView(row);
                    menu.performItemClick(row, at, menu.getItemIdAtPosition(at));
                    AppDriver.idle();
                    return app.next(main);
                }
            }
        }
        // Reached only when no scrolled position showed the label.
        throw new AssertionError(label + " is not in the drawer");
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A TextView adds its text, a ViewGroup adds its children's texts depth first in child
        // order, and any other view adds nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}

/*
 * Drives the logged-in home screen end to end under Robolectric, with each test starting from a
 * new AppDriver whose server object holds the bank's accounts, banners, services and categories.
 * Tests log in, then use AppDriver.waitFor to poll until the data loaded after login reaches the
 * views. They then tap views and check the text shown, the stored user details or the next
 * activity started. RecyclerViews are measured and laid out by hand before rows are looked up,
 * because view holders exist only for laid-out children. tapService and texts find a row of the
 * services strip by the texts it contains.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.home.HomeFragment;
import com.nornerix.mbankcore.home.graph.FullViewGraphAndStatementActivity;
import com.nornerix.mbankcore.message_dialogs.ComingSoonDialogue;
import com.nornerix.mbankcore.remittance.RemittanceActivity;
import com.nornerix.mbankcore.settings.changePin.ChangePinnActivity;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.topup.mobiletopup.MobleTopUpActivity;
import com.nornerix.mbankcore.profile.model.AccountDetail;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.After;
import org.parceler.Parcels;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** The home dashboard: account summary, balance graph and activities. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    /**
     * Created again before each test and stopped in tearDown after each one.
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
    public void accountSummaryMasksSwitchesAndRefreshes() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        TextView balance = main.findViewById(R.id.profile_balance);
        TextView account = main.findViewById(R.id.profile_account);
        // The balance arrives after login, so the test polls for the primary account's text
        // instead of reading it once.
        app.waitFor("the primary balance", () -> balance.getText().toString().equals("NPR 50000.00"));

        // Masking replaces the amount with a fixed placeholder, and unmasking must restore the
        // same formatted value.
        main.findViewById(R.id.profile_visibility_On).performClick();
        assertEquals("xxxx.xx", balance.getText().toString());
        main.findViewById(R.id.profile_visibility_off).performClick();
        assertEquals("NPR 50000.00", balance.getText().toString());

        main.findViewById(R.id.changeAccount).performClick();
        AppDriver.idle();
        // The account chooser is a dialog. Its list is measured with unspecified specs (0, 0) and
        // laid out in a 1000×1000 box so that position 1, the second account, has a bound row to
        // click.
        RecyclerView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_account_number);
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1000, 1000);
        accounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.idle();
        assertEquals("NPR 12000.50", balance.getText().toString());
        assertEquals("00101000000002", account.getText().toString());
        // The choice persists: the user details saved as JSON in shared preferences now mark the
        // second account primary and the first not, with both flags stored as the strings "true"
        // and "false".
        Details stored = new Gson().fromJson(new TmkSharedPreferences(main).getUserDetails(), Details.class);
        assertEquals("true", stored.getAccountDetail().get(1).getPrimary());
        assertEquals("false", stored.getAccountDetail().get(0).getPrimary());

        // 2000 is moved out of the first account on the server side and refresh is tapped. The
        // balance becomes 48000.00, which is that account's 50000.00 less 2000, a value only a new
        // fetch can supply.
        Bank bank = app.server.bank();
        bank.transfer(bank.account("00101000000001"), bank.account("00201000000001"), 2000, "Transfer", "00201000000001");
        main.findViewById(R.id.profile_refresh).performClick();
        app.waitFor("the refreshed balance", () -> balance.getText().toString().equals("NPR 48000.00"));
    }

    @Test
    public void graphShowsTheLast30DaysAndOpensInFull() throws Exception {
        Bank bank = app.server.bank();
        // The transfer is made before login, so the activities and graph loaded at login already
        // include it.
        bank.transfer(bank.account("00101000000001"), bank.account("00201000000001"), 1500, "Transfer", "00201000000001");
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // Debits are listed as "Dr. Rs." with two decimals, and the narration is followed by the
        // destination account.
        app.waitFor("the activities", () -> AppDriver.screenText(main).contains("Dr. Rs. 1500.00"));
        assertTrue(AppDriver.screenText(main).contains("Transfer 00201000000001"));

        main.findViewById(R.id.view_full_mode).performClick();
        // The full view repeats the statement rows and adds a closing balance of 48500.0, the
        // first account's 50000.00 less the 1500 transfer, printed here with one decimal.
        Activity full = app.next(main);
        assertEquals(FullViewGraphAndStatementActivity.class, full.getClass());
        List<String> shown = AppDriver.screenText(full);
        assertTrue(shown.toString(), shown.containsAll(List.of("Closing Balance", "48500.0", "Transfer 00201000000001",
                "Dr. Rs. 1500.00")));
    }
    @Test
    public void bannersShowTheBankImages() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        RecyclerView top = main.findViewById(R.id.bannerRecyclerView);
        RecyclerView footer = main.findViewById(R.id.htbannerRecyclerView);
        // Both banner lists fill after login, and the counts of 2 and 1 are the images the server
        // supplies for the top and footer strips.
        app.waitFor("the banners", () -> top.getAdapter().getItemCount() == 2 && footer.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.VISIBLE, footer.getVisibility());
    }

    @Test
    public void bankingServicesStripOpensEachServiceScreen() throws Exception {
        FragmentActivity main = (FragmentActivity) app.login("9841000001", "1234", "device-ram-1");
        RecyclerView strip = main.findViewById(R.id.rv_banking_services);
        // Entries are found by their visible labels, so their order in the strip does not affect
        // the test.
        app.waitFor("the banking services", () -> strip.getAdapter().getItemCount() > 0);
        assertEquals(FundTransferActivity.class.getName(), tapService(main, strip, "Fund Transfer"));
        assertEquals(RemittanceActivity.class.getName(), tapService(main, strip, "Remittance"));
        assertEquals(ChangePinnActivity.class.getName(), tapService(main, strip, "Change mPIN"));
        // Gift Card starts no activity. Instead, the home fragment adds a ComingSoonDialogue among
        // its child fragments, which is checked below.
        assertEquals(null, tapService(main, strip, "Gift Card"));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        assertTrue(home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ComingSoonDialogue));
    }

    @Test
    public void fundTransferTileOpensTheTransferAndHidesWithMiteriTransfers() throws Exception {
        FragmentActivity main = (FragmentActivity) app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.fund_transfer).performClick();
        AppDriver.idle();
        assertEquals(FundTransferActivity.class, app.next(main).getClass());
        // Setting the static flag alone does not change the view already shown. Calling initViews
        // again rebuilds the fragment's views with the flag set, and the tile then becomes GONE.
        Constant.IS_MITERI_FUND_TRANSFER = true;
        ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameContainer)).initViews();
        assertEquals(View.GONE, main.findViewById(R.id.fund_transfer).getVisibility());
    }

    @Test
    public void categoryGridOpensTheCategoryServices() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        RecyclerView grid = main.findViewById(R.id.rv_cataggories);
        app.waitFor("the categories", () -> grid.getAdapter().getItemCount() >= 3);
        // Exact specs of 1080×1000 give the grid a real size, so the first two category cells are
        // bound before they are clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1000);

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.idle();
        Activity topUp = app.next(main);
        assertEquals(TopUpActivity.class, topUp.getClass());
        // The chosen category's service travels as a Parceler-wrapped extra named "service" and
        // must be unwrapped to be read. Position 1 carries NEA.
        ServiceDetail service = Parcels.unwrap(topUp.getIntent().getParcelableExtra("service"));
        assertEquals("NEA", service.getService());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.idle();
        Activity mobile = app.next(main);
        assertEquals(MobleTopUpActivity.class, mobile.getClass());
        // The mobile top-up screen gets its services as one string extra, "data", which is only
        // checked for both prepaid operator names.
        String services = mobile.getIntent().getStringExtra("data");
        assertTrue(services, services.contains("NTC Prepaid") && services.contains("Ncell Prepaid"));
    }

    /** Taps the strip's entry named `name`; returns the screen it starts, or null. */
    private static String tapService(Activity main, RecyclerView strip, String name) {
        // For each position, scrollToPosition followed by an explicit measure and a layout in a
        // 1080×400 box binds that row. Without this, rows outside the laid-out area have no view
        // holder and findViewHolderForAdapterPosition returns null.
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            strip.scrollToPosition(i);
            strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            strip.layout(0, 0, 1080, 400);
            View row = strip.findViewHolderForAdapterPosition(i).itemView;
            // A row matches when one of its TextViews has exactly the given text. The click goes
            // to the row's lv_banking_service view, not to the row itself.
            if (texts(row).contains(name)) {
                row.findViewById(R.id.lv_banking_service).performClick();
                AppDriver.idle();
                // getNextStartedActivity removes the intent it returns, so each tap sees only the
                // activity it started itself. A result of null means nothing was started, as for
                // Gift Card.
                return AppDriver.started(main) ? shadowOf(main).getNextStartedActivity().getComponent().getClassName() : null;
            }
        }
        // Running out of rows fails the test instead of returning null, so a null result always
        // means the entry was found but opened no screen.
        throw new AssertionError(name + " is not in the strip");
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order, whatever its
     * visibility and even when empty. A leaf that is not a TextView adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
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

/*
 * Covers the edge cases of the login screen's information tiles. Each test first edits the
 * server's bank data (contacts or branches), then opens a tile through InfoTilesTest.openTile and
 * checks the dialog shown or the intent started. When one field holds several numbers, separated
 * by "/" for branches or "|" for the bank, a picker opens; the test taps its second row and
 * assertDials checks the dial intent. Offline behaviour is tested by clearing Robolectric's active
 * network.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the information tiles rest on: missing pages, several numbers, offline, the row actions. */
@RunWith(RobolectricTestRunner.class)
public class InfoTilesRulesTest {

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
    public void requestNewAccountWithoutARegisterPageSaysItComesSoon() throws Exception {
        // An empty registerUrl in the bank's contact entry must not open the register page. The
        // tap shows the coming-soon dialog and starts no activity.
        JsonObject contact = app.server.bank().data.contacts.get("manakamana");
        contact.addProperty("registerUrl", "");
        Activity login = app.openLogin();
        login.findViewById(R.id.requestNewAccount).performClick();
        app.waitFor("the coming-soon notice", () -> dialogShows("This feature will be available soon."));
        assertFalse(AppDriver.started(login));

        // Without contact details for the bank, the same tap says so in an error dialog.
        app.server.bank().data.contacts.remove("manakamana");
        login.findViewById(R.id.requestNewAccount).performClick();
        // The two cases are told apart only by wording: "Feature will be available soon" here
        // versus "This feature will be available soon." above.
        app.waitFor("the error", () -> dialogShows("Feature will be available soon"));
        assertFalse(AppDriver.started(login));
    }

    @Test
    public void branchNumbersSeparatedBySlashOfferAChoice() throws Exception {
        // The first branch's mobileNumber is set to two numbers joined by "/". The list shows the
        // raw field, and callContact then offers a choice instead of dialing at once.
        app.server.bank().data.branches.get(0).getAsJsonObject().addProperty("mobileNumber", "9800000100/9800000101");
        Activity branches = InfoTilesTest.openTile(app, app.openLogin(), R.id.branch);
        app.waitFor("the branches", () -> AppDriver.screenText(branches).contains("Contact: 9800000100/9800000101"));
        branches.findViewById(R.id.callContact).performClick();
        AppDriver.idle();
        assertTrue(InfoTilesTest.shownText(ShadowDialog.getLatestDialog()).contains("9800000101"));

        RecyclerView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerListAccount);
        // Child 1 is the second row, the number after the slash, so the dial intent must carry
        // 9800000101.
        numbers.getChildAt(1).performClick();
        assertDials(branches, "9800000101");
    }

    @Test
    public void bankNumbersSeparatedByBarOfferAChoice() throws Exception {
        app.server.bank().data.contacts.get("manakamana").addProperty("contactNumber", "014000001|014000002");
        FragmentActivity contact = (FragmentActivity) InfoTilesTest.openTile(app, app.openLogin(), R.id.contactUs);
        app.waitFor("the bank's details", () -> AppDriver.screenText(contact).contains("014000001|014000002"));
        contact.findViewById(R.id.phonelayout).performClick();
        AppDriver.idle();
        // The bank's picker is a DialogFragment added to the contact fragment's child manager, so
        // its Dialog is reached through that fragment rather than through ShadowDialog.
        Dialog picker = ((DialogFragment) contactFragment(contact).getChildFragmentManager().getFragments().get(0)).getDialog();
        assertTrue(InfoTilesTest.shownText(picker).contains("014000002"));

        RecyclerView numbers = picker.findViewById(R.id.recyclerItems);
        numbers.getChildAt(1).performClick();
        assertDials(contact, "014000002");
    }

    @Test
    public void bankWebRowOpensTheBankSite() throws Exception {
        Activity contact = InfoTilesTest.openTile(app, app.openLogin(), R.id.contactUs);
        app.waitFor("the bank's details", () -> AppDriver.screenText(contact).contains("https://manakamana.example"));
        contact.findViewById(R.id.WebLayout).performClick();
        // The web row starts an ACTION_VIEW intent whose data is the same site URL the screen
        // shows.
        Intent web = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://manakamana.example", web.getDataString());
    }

    @Test
    public void offlineThePlatformContactComesFromItsCache() throws Exception {
        Activity login = app.openLogin();
        Activity online = InfoTilesTest.openTile(app, login, R.id.mBank);
        app.waitFor("the platform's details", () -> AppDriver.screenText(online).contains("support@mbank.example"));
        // The first visit is made online so the platform contact gets fetched. Finishing that
        // screen first means the second one must build its content without the network.
        online.finish();

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity manager report no connection. The offline
        // screen is checked straight away, without waitFor, so the cached details must already be
        // shown when it opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity offline = InfoTilesTest.openTile(app, login, R.id.mBank);
        assertTrue(AppDriver.screenText(offline).containsAll(List.of("mBank Platform", "support@mbank.example")));
    }

    @Test
    public void aLocatedBranchOpensInTheMapsApp() throws Exception {
        Activity locate = InfoTilesTest.openTile(app, app.openLogin(), R.id.map);
        ListView list = locate.findViewById(R.id.lv_branches);
        // Item 1 is the second branch. The geo URI query is its name and city joined by ", " and
        // percent-encoded, so the space becomes %20 and the comma %2C.
        shadowOf(list).performItemClick(1);
        Intent map = shadowOf(locate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=Pokhara%20Branch%2C%20Pokhara", map.getDataString());
    }

    /**
     * Returns false when there is no latest dialog or it is no longer showing, so waitFor can poll
     * this before any dialog exists.
     */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && InfoTilesTest.shownText(dialog).contains(text);
    }

    private static Fragment contactFragment(FragmentActivity contact) {
        return contact.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    /**
     * Takes the next intent started from the given activity and checks that it dials the number
     * through a tel: URI.
     */
    private static void assertDials(Activity from, String number) {
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }
}

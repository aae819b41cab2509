/*
 * Opens each information tile on the login screen without logging in. Each test checks the
 * activity class the tile starts and the bank or platform data it shows, and checks phone rows by
 * their ACTION_DIAL intents. openTile and shownText are shared with InfoTilesRulesTest: openTile
 * taps a tile and waits for the started activity, and shownText flattens a dialog's visible texts
 * into one string so assertions can match substrings.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.locate.LocateActivity;
import com.nornerix.mbankcore.login.bankBranches.BankBranchActivity;
import com.nornerix.mbankcore.login.contactUs.ContactActivity;
import com.nornerix.mbankcore.login.forexNnepse.ForexNnepseActiviy;
import com.nornerix.mbankcore.login.requestAccount.RequestAccount;
import com.nornerix.mbankcore.navigation.contactus.ContactUsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen's information tiles, each from the start as a user taps it. */
@RunWith(RobolectricTestRunner.class)
public class InfoTilesTest {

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
    public void requestNewAccountOpensTheBankRegisterPage() throws Exception {
        Activity page = openTile(app, app.openLogin(), R.id.requestNewAccount);
        assertEquals(RequestAccount.class, page.getClass());
        WebView web = page.findViewById(R.id.web_view_main);
        // The register page loads in an in-app WebView, and the shadow records the last URL loaded
        // into it.
        assertEquals("https://manakamana.example/open-account", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void forexListsTheBankRates() throws Exception {
        Activity forex = openTile(app, app.openLogin(), R.id.forex);
        assertEquals(ForexNnepseActiviy.class, forex.getClass());
        // JPY is waited for as the sign that the rates have loaded. The list's toString joins
        // entries with ", ", so "USD, 1, 133.27, 133.87" matches four adjacent texts: the
        // currency, its unit and two rates.
        app.waitFor("the rates", () -> AppDriver.screenText(forex).contains("JPY"));
        String shown = AppDriver.screenText(forex).toString();
        assertTrue(shown, shown.contains("USD, 1, 133.27, 133.87"));
        assertTrue(shown, shown.contains("INR, 100, 160.00, 160.15"));
    }

    @Test
    public void branchesListAddressAndPhoneAndDialABranch() throws Exception {
        Activity branches = openTile(app, app.openLogin(), R.id.branch);
        assertEquals(BankBranchActivity.class, branches.getClass());
        app.waitFor("the branches", () -> AppDriver.screenText(branches).contains("Pokhara Branch"));
        List<String> shown = AppDriver.screenText(branches);
        // Branch rows prefix fields with labels such as "Address: " or "Contact: ", and these
        // checks span both the Head Office and Pokhara Branch rows.
        assertTrue(shown.toString(), shown.containsAll(List.of("Head Office", "Address: Kathmandu",
                "Contact: 9800000100", "TelephoneNumber: 061400002", "BranchManager: Hari Gurung")));

        // When the first branch's mobile number holds a single number, callContact dials it
        // directly without a picker.
        branches.findViewById(R.id.callContact).performClick();
        Intent dial = shadowOf(branches).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9800000100", dial.getData().toString());
    }

    @Test
    public void contactUsShowsTheBankAndDialsIt() throws Exception {
        Activity contact = openTile(app, app.openLogin(), R.id.contactUs);
        assertEquals(ContactActivity.class, contact.getClass());
        app.waitFor("the bank's details", () -> AppDriver.screenText(contact).contains("info@manakamana.example"));
        // The bank's own contact entry fills this screen, and the phone row dials the same
        // 014000001 it shows.
        assertTrue(AppDriver.screenText(contact).containsAll(List.of("Manakamana Bank", "014000001", "Kathmandu",
                "https://manakamana.example")));

        contact.findViewById(R.id.phonelayout).performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:014000001", dial.getData().toString());
    }

    @Test
    public void mBankShowsThePlatformContact() throws Exception {
        Activity contact = openTile(app, app.openLogin(), R.id.mBank);
        assertEquals(ContactUsActivity.class, contact.getClass());
        app.waitFor("the platform's details", () -> AppDriver.screenText(contact).contains("support@mbank.example"));
        // The mBank tile shows the platform's contact, a separate entry from the bank's,
        // recognised here by the support address.
        assertTrue(AppDriver.screenText(contact).containsAll(List.of("mBank Platform", "015900001", "Lalitpur")));
    }

    @Test
    public void faqAndSignInHelpOpenTheirTexts() throws Exception {
        FragmentActivity login = (FragmentActivity) app.openLogin();
        login.findViewById(R.id.tvFaq).performClick();
        AppDriver.idle();
        assertTrue(shownText(ShadowDialog.getLatestDialog()).contains("How do I log in?"));
        ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("FAQ")).dismiss();
        AppDriver.idle();

        login.findViewById(R.id.tvSignInHelp).performClick();
        AppDriver.idle();
        assertTrue(shownText(ShadowDialog.getLatestDialog()).contains("Signing in"));
    }

    @Test
    public void locateListsTheBranches() throws Exception {
        Activity locate = openTile(app, app.openLogin(), R.id.map);
        assertEquals(LocateActivity.class, locate.getClass());
        assertTrue(AppDriver.screenText(locate).containsAll(List.of("Locate Us", "Head Office", "Kathmandu",
                "Pokhara Branch", "Pokhara")));
    }


    /** Taps a tile of the login screen and returns the screen it opens. */
    static Activity openTile(AppDriver app, Activity login, int tile) throws Exception {
        login.findViewById(tile).performClick();
        // Polls until the login activity has started another, because the tap may not start it at
        // once; next then returns that activity.
        app.waitFor("the tile's screen", () -> AppDriver.started(login));
        return app.next(login);
    }

    /** The texts a dialog shows. */
    static String shownText(Dialog dialog) {
        List<String> out = new ArrayList<>();
        // Walking from the decor view includes every view of the dialog's window, title as well as
        // content.
        collect(dialog.getWindow().getDecorView(), out);
        // Returns the list's toString, for example "[Title, Body]", so a caller's contains matches
        // a substring of any collected text.
        return out.toString();
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden texts
        // are never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing, which keeps blank labels out of the result.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

/*
 * Tests the drawer's Settings screens after a real login: drawer position 5 opens SettingActivity,
 * and the entry labelled "Mode Setting" opens AppSettingActivity. Choices are checked both in the
 * stored preferences and in the screens built after them. The static helpers drawer, tap and find
 * open screens by drawer position or by shown text; they are package-visible for other tests.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.settings.AppSettingActivity;
import com.nornerix.mbankcore.settings.DisclaimerActivity;
import com.nornerix.mbankcore.settings.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's Settings: mode (SMS/Internet), language, disclaimer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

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
    public void smsModeIsStoredAndShownAgain() throws Exception {
        Activity mode = openModeSettings();
        // The phone-state permission is granted before SMS is chosen, so the choice goes ahead
        // with it held.
        shadowOf(mode.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        mode.findViewById(R.id.rbSMS).performClick();
        AppDriver.idle();
        assertTrue(new TmkSharedPreferences(mode).isSmsMde());

        // A fresh screen must read the stored mode back and check the SMS button.
        Activity again = app.start(AppSettingActivity.class, new android.content.Intent(mode, AppSettingActivity.class));
        assertTrue(((RadioButton) again.findViewById(R.id.rbSMS)).isChecked());
        // Choosing Internet clears the stored mode straight away; the next line reads it without
        // idling.
        again.findViewById(R.id.rbInternet).performClick();
        assertFalse(new TmkSharedPreferences(mode).isSmsMde());
    }

    @Test
    public void smsModeSkipsTheLockScreenWhenTheSessionEnds() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // Sets SMS mode from the logged-in main screen, so the session check that follows runs
        // under it.
        Activity mode = tap(app, drawer(app, main, 5), "Mode Setting");
        shadowOf(mode.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        mode.findViewById(R.id.rbSMS).performClick();

        // Back on the main screen the bank refuses the ended session's token.
        app.server.bank().revokeTokens(app.server.bank().customer("9841000001"));
        // A full pause, stop, restart and resume makes main run its resume checks against the
        // revoked token.
        app.controller(main).pause().stop().restart().resume();
        app.waitFor("the session expired message", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "Session Expired".contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText()));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.idle();
        // Unlike Internet mode in SessionTimeoutTest, confirming the message starts no lock screen
        // from main.
        assertFalse("no lock screen in SMS mode", AppDriver.started(main));
    }

    @Test
    public void languageSwitchesToNepaliAndBack() throws Exception {
        Activity mode = openModeSettings();
        List<Activity> created = new ArrayList<>();
        // Switching language builds a new settings screen, so every created activity is recorded
        // and the last one is taken as the new screen.
        mode.getApplication().registerActivityLifecycleCallbacks(new AppDriver.Created(created));

        mode.findViewById(R.id.rbNepali).performClick();
        AppDriver.idle();
        Activity nepali = created.get(created.size() - 1);
        assertNotSame(mode, nepali);
        assertTrue(new TmkSharedPreferences(mode).isNepaleseLanguage());
        // The new screen's configuration locale must be Nepali, with the Nepali button already
        // checked.
        assertEquals("ne", nepali.getResources().getConfiguration().locale.getLanguage());
        assertTrue(((RadioButton) nepali.findViewById(R.id.rbNepali)).isChecked());

        nepali.findViewById(R.id.rbEnglish).performClick();
        AppDriver.idle();
        Activity english = created.get(created.size() - 1);
        assertFalse(new TmkSharedPreferences(mode).isNepaleseLanguage());
        assertEquals("en", english.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void disclaimerShowsTheTerms() throws Exception {
        Activity settings = openSettings();
        Activity disclaimer = tap(app, settings, "Disclaimer");
        assertEquals(DisclaimerActivity.class, disclaimer.getClass());
        String shown = String.join("\n", AppDriver.screenText(disclaimer));
        // The terms string resource is HTML; it is turned into plain text and trimmed before
        // comparison.
        String terms = android.text.Html.fromHtml(disclaimer.getString(R.string.eula_details)).toString().trim();
        // Only the first 40 characters of the terms, or all of them if shorter, must appear among
        // the screen's text.
        assertTrue(shown, shown.contains(terms.substring(0, Math.min(40, terms.length()))));
    }

    private Activity openModeSettings() throws Exception {
        Activity mode = tap(app, openSettings(), "Mode Setting");
        assertEquals(AppSettingActivity.class, mode.getClass());
        return mode;
    }

    private Activity openSettings() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        Activity settings = drawer(app, main, 5);
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    /** Taps the drawer's entry at the position and returns the screen it opens. */
    static Activity drawer(AppDriver app, Activity main, int position) throws Exception {
        ExpandableListView menu = main.findViewById(R.id.expandableListView);
        app.waitFor("the drawer menu", () -> menu.getAdapter() != null && menu.getAdapter().getCount() > position);
        View entry = menu.getExpandableListAdapter().getGroupView(position, false, null, menu);
        menu.performItemClick(entry, position, menu.getItemIdAtPosition(position));
        AppDriver.idle();
        // Returns the screen started from main after the click.
        return app.next(main);
    }

    /** Taps the view that shows the text and returns the screen it opens. */
    static Activity tap(AppDriver app, Activity from, String text) throws Exception {
        // Finds the first view in the window whose text equals the given text; a null result fails
        // with that text as its message.
        View view = find(from.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        AppDriver.idle();
        return app.next(from);
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * (Buttons included) whose text matches exactly, or null.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

/*
 * Taps the login screen's language link twice and checks that each tap replaces the screen with a
 * recreated one. Every activity created is recorded through a lifecycle callback, and the newest
 * is taken as the current screen. Its labels and the saved language preference are then checked.
 */
package com.jallevia.manakamana;

import android.app.Activity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The login screen's language link: Nepali and back to English, the screen recreated each time. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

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
    public void languageSwitchRecreatesTheLoginScreen() throws Exception {
        Activity login = app.openLogin();
        List<Activity> created = new ArrayList<>();
        // The callback is registered after the first login screen exists, so the list holds only
        // screens created by the taps.
        login.getApplication().registerActivityLifecycleCallbacks(new AppDriver.Created(created));

        login.findViewById(R.id.tvLanguage).performClick();
        AppDriver.idle();
        // The newest created activity is the recreated login screen.
        Activity nepali = created.get(created.size() - 1);
        assertNotSame(login, nepali);
        List<String> shown = AppDriver.screenText(nepali);
        // The labels are in Nepali, and the link offers English to switch back.
        assertTrue(shown.toString(), shown.containsAll(List.of("लग इन", "मोबाइल नम्बर", "एमपिन", "पिन बिर्सनुभयो?", "English")));
        assertTrue(new TmkSharedPreferences(login).isNepaleseLanguage());

        nepali.findViewById(R.id.tvLanguage).performClick();
        AppDriver.idle();
        Activity english = created.get(created.size() - 1);
        assertNotSame(nepali, english);
        assertTrue(AppDriver.screenText(english).containsAll(List.of("Login", "Mobile Number", "mPIN", "Forgot PIN?", "Nepali")));
    }
}

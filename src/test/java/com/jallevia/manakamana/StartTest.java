package com.jallevia.manakamana;

import android.app.Activity;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: the launcher configures the library and opens the splash, which caches the bank's data
 * and opens the login screen. The README's start command runs this and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void launcherOpensTheLoginScreen() throws Exception {
        Activity splash = app.next(app.launch());
        assertEquals(SplashActivity.class, splash.getClass());
        app.waitFor("the login screen", () -> AppDriver.started(splash));
        Activity login = app.next(splash);
        assertEquals(LoginActivity.class, login.getClass());
        System.out.println("SCREEN " + login.getClass().getSimpleName() + ": " + AppDriver.screenText(login));
        assertTrue(splash.isFinishing());
        // The splash cached what the bank serves: its branches and its services.
        MoboScanApplication application = (MoboScanApplication) login.getApplication();
        assertEquals(2, application.getDaoSession().getBranchDetailDao().count());
        assertTrue(new TmkSharedPreferences(login).getBankingServices().contains("fund_transfer"));
        // It stored the device id that login sends as deviceUniqueIdentifier.
        UUID.fromString(new TmkSharedPreferences(login).getRandomUniqueID());
        assertTrue(AppDriver.screenText(login).contains("mPIN"));
    }
}

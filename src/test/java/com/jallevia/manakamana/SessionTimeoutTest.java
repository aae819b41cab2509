/*
 * Tests the session lock by driving activity lifecycles by hand through Robolectric controllers.
 * setUp logs in and keeps the main screen and its controller, which every helper uses.
 * toNoticesAndBack, lockScreen and leave replay the order in which Android pauses, stops, restarts
 * and resumes two screens during a switch. Revoking the customer's tokens at the server makes the
 * next check fail, which the app shows as "Session Expired" and then answers with the lock screen.
 * dialog searches every shown dialog, because the main screen and the lock screen can each have
 * one up.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.notice.NoticeActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The session timeout: the app in the background past the allowed time marks the token expired;
 * when the bank refuses the token the lock screen asks for the PIN and returns to the same screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutTest {

    private AppDriver app;
    /**
     * The server's bank records, used to revoke tokens and to look customers up by token.
     */
    private Bank bank;
    private Activity main;
    /**
     * Controls the main screen's lifecycle; Robolectric does not pause or resume it when another
     * screen starts.
     */
    private ActivityController<Activity> mainScreen;
    /**
     * Holds the token-expired flag that the timeout sets and a successful unlock clears.
     */
    private TmkSharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        bank = app.server.bank();
        main = app.login("9841000001", "1234", "device-ram-1");
        mainScreen = app.controller(main);
        preferences = new TmkSharedPreferences(main);
        // The main screen ignores pauses during its first 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    @Test
    public void pastTheTimeoutThePinUnlocksTheSameScreen() throws Exception {
        // Sends the app to the background; the flag marks that the allowed time passed there.
        mainScreen.pause().stop();
        app.waitFor("the token marked expired", preferences::hasTokenExpired);
        // The bank's session has ended too: it refuses the old token.
        bank.revokeTokens(bank.customer("9841000001"));
        // Returning with the flag set and a refused token brings up the session message and then
        // the lock screen.
        mainScreen.restart().resume();
        Activity lock = lockScreen();
        enterPin(lock, "1234");
        app.waitFor("the unlock", lock::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        // Without delivering the result the main screen would never see the unlock.
        leave(lock);
        assertFalse(main.isFinishing());
        assertFalse(preferences.hasTokenExpired());
        // The token now stored locally must map back to the same customer at the bank.
        String token = Utility.getToken(((MoboScanApplication) main.getApplication()).getDaoSession()
                .getTokenResponseDao().loadAll().get(0));
        assertEquals("9841000001", bank.customerForToken(token).mobile);
    }

    @Test
    public void aQuickScreenChangeDoesNotLockButTokenExpiryDoes() throws Exception {
        toNoticesAndBack();
        // Real time passes here, yet a quick trip to the notices and back leaves the flag unset
        // and starts no screen from main.
        Thread.sleep(2500);
        AppDriver.idle();
        assertFalse(preferences.hasTokenExpired());
        assertFalse(AppDriver.started(main));

        // With the token revoked, the same quick trip now locks: the bank's refusal locks the app
        // even without a timeout.
        bank.revokeTokens(bank.customer("9841000001"));
        toNoticesAndBack();
        assertEquals(LockScreenActivity.class, lockScreen().getClass());
    }

    @Test
    public void theLockScreenRefusesAWrongPinAndBackAsksToQuit() throws Exception {
        bank.revokeTokens(bank.customer("9841000001"));
        toNoticesAndBack();
        Activity lock = lockScreen();
        // An empty PIN is stopped on the field itself, with no request.
        enterPin(lock, "");
        assertEquals("Please enter mpin", ((EditText) lock.findViewById(R.id.passwordEt)).getError().toString());

        enterPin(lock, "9999");
        // A wrong PIN is refused by the server and the lock screen stays open for another try.
        app.waitFor("the refusal", () -> dialog("Error", "Your mobile number and PIN did not match") != null);
        assertFalse(lock.isFinishing());

        // Confirming quit sends the user to the home screen and finishes the lock screen; once its
        // result arrives, main finishes too.
        lock.onBackPressed();
        dialog("Quit app", "Are you sure you want to quit?").getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.idle();
        assertTrue(shadowOf(lock).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(lock.isFinishing());
        leave(lock);
        assertTrue(main.isFinishing());
    }

    /** The user opens the notices from the main screen and comes straight back. */
    private void toNoticesAndBack() throws Exception {
        // Main is paused before the notices are taken, then stopped, matching Android's order when
        // a new screen opens.
        main.findViewById(R.id.imageButtonNotice).performClick();
        mainScreen.pause();
        Activity notices = app.next(main);
        assertEquals(NoticeActivity.class, notices.getClass());
        mainScreen.stop();
        notices.onBackPressed();
        ActivityController<Activity> noticeScreen = app.controller(notices);
        // Going back: the notices pause, main restarts and resumes, then the notices stop and are
        // destroyed.
        noticeScreen.pause();
        mainScreen.restart().resume();
        noticeScreen.stop().destroy();
        // Lets main's resume work, such as its token check, run before the caller asserts.
        AppDriver.idle();
    }

    /** The bank refuses the token: "Session Expired", then OK opens the lock screen. */
    private Activity lockScreen() throws Exception {
        // The dialog is fetched again for the click, and after it the test waits until main has
        // started the next screen.
        app.waitFor("the session expired message", () -> dialog("Session Expired", "Your session has expired.") != null);
        dialog("Session Expired", "Your session has expired.").getActionButton(DialogAction.POSITIVE).performClick();
        app.waitFor("the lock screen", () -> AppDriver.started(main));
        // The same pause and stop order as a new screen opening over main.
        mainScreen.pause();
        Activity lock = app.next(main);
        mainScreen.stop();
        return lock;
    }

    private static void enterPin(Activity lock, String pin) {
        ((EditText) lock.findViewById(R.id.passwordEt)).setText(pin);
        lock.findViewById(R.id.loginBtn).performClick();
        AppDriver.idle();
    }

    /** The lock screen closes and the main screen gets its result and comes back, as Android does. */
    private void leave(Activity lock) {
        ActivityController<Activity> lockScreen = app.controller(lock);
        lockScreen.pause();
        // Main receives the lock screen's result code and data between the lock screen's pause and
        // its stop.
        shadowOf(main).receiveResult(lock.getIntent(), shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        // After a quit the result makes main finish, so it is not restarted.
        if (!main.isFinishing()) {
            mainScreen.restart().resume();
        }
        lockScreen.stop().destroy();
        AppDriver.idle();
    }

    /** The dialog showing with this title and text (other screens' dialogs may be up too). */
    private static MaterialDialog dialog(String title, String text) {
        // Matches only showing MaterialDialogs with an exact title and content starting with the
        // text; returns null when none match, so callers can poll.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof MaterialDialog
                    && title.equals(((MaterialDialog) dialog).getTitleView().getText().toString())
                    && ((MaterialDialog) dialog).getContentView().getText().toString().startsWith(text)) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }
}

/*
 * Checks the change-PIN screen under Settings: a successful change with the logins that follow,
 * and the two refusals. open logs in and reaches the screen through SettingsTest's drawer helpers.
 * submit fills the three PIN fields, taps the button and idles. The success test attaches a
 * handler to the OkHttp logger through logRequests before the change and removes it once the
 * screen finishes, so that it collects the request lines of the change. It then checks that the
 * old PIN fails and the new one logs in. The refusal test covers unequal new PINs, caught on the
 * screen, and a wrong old PIN, refused by the bank.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.settings.changePin.ChangePinnActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings > Change Transaction Pin: the bank takes the new PIN; a wrong old PIN or unequal new PINs are refused. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {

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
    public void newPinLogsInAndOldOneNoLonger() throws Exception {
        // The PINs go in the request's body, not in its address, which logs record.
        List<String> logged = new ArrayList<>();
        // Attached before the screen opens, so the change request's log lines are captured.
        Handler log = logRequests(logged);
        Activity change = open();
        submit(change, "1234", "5678", "5678");
        app.waitFor("the PIN changed", change::isFinishing);
        // A java.util.logging Logger of a given name is shared by the whole process and keeps its
        // handlers until they are removed. Without this removal the list would keep growing in
        // later requests.
        Logger.getLogger("okhttp3.OkHttpClient").removeHandler(log);
        assertEquals("Pin Changed Successfully", ShadowToast.getTextOfLatestToast());
        // The change went out as a POST to api/changepin, which shows the request lines were
        // captured. Without it, the next check could pass on an empty capture.
        assertTrue(logged.toString(), logged.stream().anyMatch(line -> line.startsWith("--> POST") && line.contains("api/changepin")));
        // No captured line contains the new PIN 5678.
        assertFalse(logged.toString(), logged.stream().anyMatch(line -> line.contains("5678")));

        Activity login = app.openLogin();
        AppDriver.submitLogin(login, "9841000001", "1234");
        // The old PIN 1234 now brings the mismatch dialog, and the login screen starts nothing.
        app.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ((MaterialDialog) ShadowDialog
                .getLatestDialog()).getContentView().getText().toString().startsWith("Your mobile number and PIN did not match"));
        assertFalse(AppDriver.started(login));
        assertEquals(MainActivity.class, app.login("9841000001", "5678", "device-ram-1").getClass());
    }

    /** Collects the lines that OkHttp logs for each request until the handler is removed. */
    static Handler logRequests(List<String> into) {
        // Keeps only the raw message. synchronized serializes adds to the plain ArrayList if
        // several threads log.
        Handler log = new StreamHandler() {
            @Override
            public synchronized void publish(LogRecord record) {
                into.add(record.getMessage());
            }
        };
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(log);
        return log;
    }

    @Test
    public void wrongOldPinOrUnequalNewPinsAreRefused() throws Exception {
        Activity change = open();
        submit(change, "1234", "5678", "5679");
        // Unequal new PINs are caught on the screen: the confirm field shows the error and no
        // request is needed.
        assertEquals("PIN doesnt match", String.valueOf(((EditText) change.findViewById(R.id.et_re_pin)).getError()));

        // setText overwrites the fields left from the previous submit.
        submit(change, "9999", "5678", "5678");
        app.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog refusal = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Failed", refusal.getTitleView().getText().toString());
        assertEquals("Old mPIN did not match.", refusal.getContentView().getText().toString());
        // The bank still holds 1234, and the screen stays open for another try.
        assertEquals("1234", app.server.bank().customer("9841000001").pin);
        assertFalse(change.isFinishing());
    }

    private Activity open() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // Reaches the screen through SettingsTest's drawer and item helpers, so this test follows
        // whatever path those helpers take.
        Activity change = SettingsTest.tap(app, SettingsTest.drawer(app, main, 5), "Change Transaction Pin");
        assertEquals(ChangePinnActivity.class, change.getClass());
        return change;
    }

    private static void submit(Activity change, String old, String pin, String again) {
        ((EditText) change.findViewById(R.id.et_old_pin)).setText(old);
        ((EditText) change.findViewById(R.id.et_new_pin)).setText(pin);
        ((EditText) change.findViewById(R.id.et_re_pin)).setText(again);
        change.findViewById(R.id.btn_change_pin).performClick();
        // Idling lets validation and the start of the request run before the caller asserts.
        AppDriver.idle();
    }
}

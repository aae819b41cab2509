/*
 * Drives the app under Robolectric to check fingerprint login from the settings drawer: it is
 * switched on, used on the next start, switched off, and refused where no finger is enrolled. Each
 * test builds its own AppDriver before it runs and stops it afterwards. The first test makes a
 * full login with the SMS verify step before it gives the device fingerprint hardware. It then
 * checks each switch tap twice: through the value stored in TmkSharedPreferences, and through the
 * fingerprint icon on a newly opened login screen. The sensor helper returns the shadow
 * fingerprint manager that these steps configure.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.Switch;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.settings.EnableDisableBiometric.BiometricEnableDisableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.security.Security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's Biometric screen: fingerprint login turned on (it then logs in with the stored PIN) and off. */
@RunWith(RobolectricTestRunner.class)
public class BiometricSettingTest {

    /**
     * Driver shared by the steps of one test; setUp replaces it before each test.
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
    public void fingerprintLoginTurnedOnThenOff() throws Exception {
        // The login screen offers the finger on a phone verified by the bank's SMS code.
        new TmkSharedPreferences(RuntimeEnvironment.getApplication()).setRandomUniqueID("new-phone-1");
        // The login is made from the device id set just above, and the notice that follows is a
        // MaterialDialog whose positive button leads to the code entry.
        Activity first = app.openLogin();
        AppDriver.submitLogin(first, "9841000001", "1234");
        app.waitFor("the verify notice", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Idling lets the fragment transaction started by the click run, so VerifyFragment can
        // then be found by its class-name tag.
        AppDriver.idle();
        Fragment verify = ((FragmentActivity) first).getSupportFragmentManager().findFragmentByTag(VerifyFragment.class.getSimpleName());
        ((EditText) verify.requireView().findViewById(R.id.etVerify)).setText("123456");
        // Tapping verify with the six-digit code finishes the login, and the main screen is the
        // activity that the login activity starts next.
        verify.requireView().findViewById(R.id.btnVerify).performClick();
        app.waitFor("the main screen", () -> AppDriver.started(first));
        Activity main = app.next(first);
        // The phone gets a finger enrolled after this login (so the main screen made no offer).
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        shadowOf(main.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // The provider is added only when none is registered under that name, so repeated tests in
        // one JVM keep a single AndroidKeyStore provider, taken from DeviceLoginTest.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new DeviceLoginTest.AndroidKeyStore());
        }
        // Drawer item 2 opens the biometric settings screen, as the next assertion confirms.
        Activity biometric = SettingsTest.drawer(app, main, 2);
        assertEquals(BiometricEnableDisableActivity.class, biometric.getClass());
        biometric.findViewById(R.id.switch_fingerprint_login).performClick();
        // The flag is read through a fresh TmkSharedPreferences, which shows that the tap was
        // stored and not only drawn on the switch.
        assertTrue(new TmkSharedPreferences(main).getFingerPrintLoginEnableClicked());

        // Next start: the finger logs in with the PIN kept from this login.
        Activity login = app.openLogin();
        assertEquals(View.VISIBLE, login.findViewById(R.id.fingerprintIcon).getVisibility());
        // The first idle lets the fingerprint prompt start listening before the shadow reports a
        // good scan, and the second lets the login that follows run.
        login.findViewById(R.id.fingerprintIcon).performClick();
        AppDriver.idle();
        sensor().authenticationSucceeds();
        AppDriver.idle();
        app.waitFor("the main screen", () -> AppDriver.started(login));
        Activity again = app.next(login);
        assertEquals(MainActivity.class, again.getClass());

        // Reopening the settings from the new main screen must show the switch already checked,
        // and tapping it turns the setting off.
        Activity off = SettingsTest.drawer(app, again, 2);
        assertTrue(((Switch) off.findViewById(R.id.switch_fingerprint_login)).isChecked());
        off.findViewById(R.id.switch_fingerprint_login).performClick();
        assertFalse(new TmkSharedPreferences(main).getFingerPrintLoginEnableClicked());
        // A newly opened login screen then hides the icon entirely, with GONE rather than
        // INVISIBLE.
        assertEquals(View.GONE, app.openLogin().findViewById(R.id.fingerprintIcon).getVisibility());
    }

    @Test
    public void noEnrolledFingerKeepsItOff() throws Exception {
        // This test sets no hardware or finger on the shadow, so the tap is refused: the switch
        // stays unchecked, nothing is stored and a toast gives the reason.
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        Activity biometric = SettingsTest.drawer(app, main, 2);
        biometric.findViewById(R.id.switch_fingerprint_login).performClick();
        assertFalse(((Switch) biometric.findViewById(R.id.switch_fingerprint_login)).isChecked());
        assertFalse(new TmkSharedPreferences(main).getFingerPrintLoginEnableClicked());
        assertEquals("Fingerprint is not available on this device", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Extracts the Robolectric shadow behind the application's FingerprintManager, so a test can
     * set the hardware, the enrolled fingers and the scan results that the app sees.
     */
    private static ShadowFingerprintManager sensor() {
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }
}

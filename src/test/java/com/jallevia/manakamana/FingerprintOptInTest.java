/*
 * Checks the fingerprint offer shown in a dialog after login. The device is set up with
 * fingerprint hardware, one enrolled finger, a secure lock screen and the fingerprint permission.
 * Each test reads the app's choices back through TmkSharedPreferences, and shown finds buttons in
 * whichever dialog is showing. The enabling test expects the PIN to be stored so that
 * AESHelper.decrypt returns 1234.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.security.Security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After login on a phone with an enrolled finger, the main screen offers fingerprint use. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintOptInTest {

    private AppDriver app;
    private TmkSharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        Context context = RuntimeEnvironment.getApplication();
        preferences = new TmkSharedPreferences(context);
        // The device is made ready for fingerprint use before any login: hardware present, one
        // finger enrolled, keyguard secure, permission granted.
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // Security providers are registered for the whole JVM. The key store provider is therefore
        // added only when no provider of that name is present yet.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new DeviceLoginTest.AndroidKeyStore());
        }
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void enablingStoresTheChoiceAndTheEncryptedPin() throws Exception {
        app.login("9841000001", "1234", "device-ram-1");
        shown(R.id.fingerprintBtn).performClick();
        // The sensor reports a successful scan. Idling lets the app's callback run before the
        // checkboxes are tapped.
        sensor().authenticationSucceeds();
        AppDriver.idle();
        shown(R.id.checkboxLogin).performClick();
        shown(R.id.checkboxPayment).performClick();
        assertTrue(preferences.getFingerPrintLoginEnableClicked());
        assertTrue(preferences.getFingerPrintPaymentEnableClicked());
        // getFingerPrintDialog returning true is read as the offer not being shown again.
        assertTrue("no more prompts", preferences.getFingerPrintDialog());
        assertEquals("1234", AESHelper.decrypt(preferences.getMpinForEnableBiometric()));
    }

    @Test
    public void usePinStopsThePromptAndCancelKeepsIt() throws Exception {
        app.login("9841000001", "1234", "device-ram-1");
        // Cancel leaves the offer on, so the next login shows it again.
        shown(R.id.cancelDialogueBtn).performClick();
        assertFalse(preferences.getFingerPrintDialog());

        app.login("9841000001", "1234", "device-ram-1");
        // Use PIN turns the offer off and does not enable fingerprint login.
        shown(R.id.usePinBtn).performClick();
        assertTrue(preferences.getFingerPrintDialog());
        assertFalse(preferences.getFingerPrintLoginEnableClicked());

        // Only dialogs shown by the third login are checked. They are counted from the size of the
        // shown-dialog list before that login.
        int before = ShadowDialog.getShownDialogs().size();
        app.login("9841000001", "1234", "device-ram-1");
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            // A dialog from that login passes if it has no fingerprint button or is no longer
            // showing.
            assertTrue("no prompt", dialog.findViewById(R.id.fingerprintBtn) == null || !dialog.isShowing());
        }
    }

    /** The view of that id in the showing dialog that has one. */
    private static View shown(int id) {
        // Dialogs are searched in the order they were shown. The first one that is showing and
        // contains the id wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        // The error names the id's resource entry, so a failure says which button was missing.
        throw new AssertionError("no dialog shows " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /**
     * This is the shadow of the fingerprint service, through which the test sets hardware,
     * enrolled fingers and scan results.
     */
    private static ShadowFingerprintManager sensor() {
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }
}

/*
 * Drives login from a device id the bank doesn't list for the customer: the "Verify your device"
 * notice, the OTP code screen, and fingerprint login once the device is verified. setUp fetches
 * Ram's record from the bank and sets the app's stored unique id to new-phone-1, so each login
 * looks like it comes from an unknown phone. The code reaches VerifyFragment either by typing or
 * by broadcasting an SMS Retriever result. Success is judged from the bank's device list and the
 * app's local database. The fingerprint test sets up sensor, keyguard and permission state, and
 * installs a keystore provider where the app can create and read its AES key.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A login from a phone the bank doesn't know: the SMS code check, then fingerprint login on it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLoginTest {

    /**
     * Ram's mobile number, used both to log in and to look up his bank record.
     */
    private static final String RAM = "9841000001";

    private AppDriver app;
    /**
     * Ram's bank record: its otp drives verification, and its devices list shows the result.
     */
    private Bank.Customer ram;
    private TmkSharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        ram = app.server.bank().customer(RAM);
        preferences = new TmkSharedPreferences(RuntimeEnvironment.getApplication());
        // Set before any login, so the app sends this id. The bank doesn't list this id for Ram.
        preferences.setRandomUniqueID("new-phone-1");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void smsCodeVerifiesANewDevice() throws Exception {
        Activity login = app.openLogin();
        AppDriver.submitLogin(login, RAM, "1234");
        openVerification(login);
        // Play services hands the app the bank's SMS, which ends with the app's hash.
        deliverSms("<#> Your Manakamana verification code is " + ram.otp + "\n" + preferences.getDEVICE_HASHMAP());
        // Moves the main looper's clock one second ahead, so work delayed after the code is read
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.waitFor("the main screen", () -> AppDriver.started(login));
        assertEquals(MainActivity.class, app.next(login).getClass());
        // Verification added the device to Ram's list and stored one verify response locally.
        assertTrue(ram.devices.contains("new-phone-1"));
        assertEquals(1, ((MoboScanApplication) login.getApplication()).getDaoSession().getVerifyResponseDao().count());
    }

    @Test
    public void fingerprintLogsInOnceEnabled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gives the device fingerprint hardware and one enrolled finger. A secure keyguard and the
        // USE_FINGERPRINT permission follow.
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // Security providers are process-wide and outlast a test, so the provider is added only if
        // none of that name exists yet.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStore());
        }
        // First login on this phone: the SMS code, then the main screen offers fingerprint login.
        Activity login = app.openLogin();
        AppDriver.submitLogin(login, RAM, "1234");
        typeOtp(openVerification(login), ram.otp);
        app.waitFor("the main screen", () -> AppDriver.started(login));
        app.next(login);
        // The fingerprint button in the dialog on the main screen starts a scan. After it
        // succeeds, the checkbox turns on fingerprint login, which preferences record.
        shown(R.id.fingerprintBtn).performClick();
        scanFinger();
        shown(R.id.checkboxLogin).performClick();
        assertTrue(preferences.getFingerPrintLoginEnableClicked());

        // Next start: the login screen asks for the finger instead of the mPIN.
        Activity again = app.openLogin();
        // With fingerprint login on, the sign-in holder is hidden and the fingerprint icon is
        // shown.
        assertEquals(View.GONE, again.findViewById(R.id.signInHolder).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.fingerprintIcon).getVisibility());
        again.findViewById(R.id.fingerprintIcon).performClick();
        AppDriver.idle();
        scanFinger();
        app.waitFor("the main screen", () -> AppDriver.started(again));
        assertEquals(MainActivity.class, app.next(again).getClass());
    }

    @Test
    public void unknownDeviceGetsNoTokenUntilVerified() throws Exception {
        // Sita's phone is registered, but not for Ram.
        preferences.setRandomUniqueID("device-sita-1");
        Activity login = app.openLogin();
        AppDriver.submitLogin(login, RAM, "1234");
        MaterialDialog notice = dialog("Verify your device");
        assertEquals("unauthorized device.", notice.getContentView().getText().toString());
        // No token was stored, and the device was not added for Ram.
        assertEquals(0, ((MoboScanApplication) login.getApplication()).getDaoSession().getTokenResponseDao().count());
        assertFalse(ram.devices.contains("device-sita-1"));
        assertFalse(AppDriver.started(login));
    }

    @Test
    public void wrongOrShortOtpIsRefused() throws Exception {
        Activity login = app.openLogin();
        AppDriver.submitLogin(login, RAM, "1234");
        VerifyFragment verify = openVerification(login);
        // Three digits fail on the device with a field error. 111111 is sent, and the bank refuses
        // it with a Verification Failed dialog.
        typeOtp(verify, "123");
        assertEquals("please enter otp", ((EditText) verify.requireView().findViewById(R.id.etVerify)).getError().toString());
        typeOtp(verify, "111111");
        assertEquals("unauthorized device.", dialog("Verification Failed").getContentView().getText().toString());
        assertFalse(ram.devices.contains("new-phone-1"));
        assertFalse(AppDriver.started(login));
    }

    /** Waits for a dialog with that title. */
    private MaterialDialog dialog(String title) {
        // Matching the title skips other dialogs that may show first, such as a progress dialog.
        app.waitFor("the dialog " + title, () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** The view of that id in the showing dialog that has one. */
    private static View shown(int id) {
        // Searches every dialog shown so far and skips hidden ones, since the dialog holding the
        // id may not be the latest.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        // Names the id by its resource entry so the failure is readable.
        throw new AssertionError("no dialog shows " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    private static ShadowFingerprintManager sensor() {
        // The shadow of the system FingerprintManager, through which the hardware, enrolment and
        // scan results are set.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    private static void scanFinger() {
        // Reports success to the app's pending authentication, and idling runs its callback.
        sensor().authenticationSucceeds();
        AppDriver.idle();
    }

    /** Waits for the "Verify your device" notice, taps OK and returns the code screen it opens. */
    private VerifyFragment openVerification(Activity login) {
        dialog("Verify your device").getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.idle();
        // Found by tag, so this depends on the app adding the fragment under its simple class
        // name.
        return (VerifyFragment) ((FragmentActivity) login).getSupportFragmentManager()
                .findFragmentByTag(VerifyFragment.class.getSimpleName());
    }

    private static void typeOtp(VerifyFragment verify, String otp) {
        ((EditText) verify.requireView().findViewById(R.id.etVerify)).setText(otp);
        verify.requireView().findViewById(R.id.btnVerify).performClick();
    }

    private static void deliverSms(String message) {
        // Shaped like an SMS Retriever result: a SUCCESS status plus the message text.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        AppDriver.idle();
    }

    /** The phone's keystore, which Robolectric lacks: keeps the AES keys made for fingerprint scans. */
    public static final class AndroidKeyStore extends Provider {
        /**
         * Shared by Generator and Store, and static, so keys stay between tests. Keys are saved
         * and looked up by alias.
         */
        static final Map<String, Key> KEYS = new HashMap<>();

        public AndroidKeyStore() {
            // Registered under the name AndroidKeyStore. It maps the keystore type and the AES key
            // generator to the two nested classes.
            super("AndroidKeyStore", "1.0", "Android keystore stand-in");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        /**
         * Makes random 256-bit AES keys and saves each one under the alias taken from the
         * KeyGenParameterSpec.
         */
        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            @Override
            protected void engineInit(SecureRandom random) {
            }

            @Override
            protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                // Only the alias is taken from the spec. A spec of another class would throw
                // ClassCastException.
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }

            @Override
            protected void engineInit(int keysize, SecureRandom random) {
            }

            @Override
            protected SecretKey engineGenerateKey() {
                // 32 bytes, a 256-bit AES key.
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                // Saved so the app can load it later through KeyStore.getKey with the same alias.
                // A new key for the same alias replaces the old one.
                KEYS.put(alias, key);
                return key;
            }
        }

        /**
         * Holds only key entries from KEYS. With no certificates kept, certificate lookups return
         * null or false.
         */
        public static final class Store extends KeyStoreSpi {
            @Override
            public Key engineGetKey(String alias, char[] password) {
                return KEYS.get(alias);
            }

            @Override
            public Certificate[] engineGetCertificateChain(String alias) {
                return null;
            }

            @Override
            public Certificate engineGetCertificate(String alias) {
                return null;
            }

            @Override
            public Date engineGetCreationDate(String alias) {
                return null;
            }

            @Override
            public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
                KEYS.put(alias, key);
            }

            @Override
            public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void engineSetCertificateEntry(String alias, Certificate cert) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void engineDeleteEntry(String alias) {
                KEYS.remove(alias);
            }

            @Override
            public Enumeration<String> engineAliases() {
                return Collections.enumeration(KEYS.keySet());
            }

            @Override
            public boolean engineContainsAlias(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public int engineSize() {
                return KEYS.size();
            }

            @Override
            public boolean engineIsKeyEntry(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public boolean engineIsCertificateEntry(String alias) {
                return false;
            }

            @Override
            public String engineGetCertificateAlias(Certificate cert) {
                return null;
            }

            /**
             * Keys live only in KEYS, so store and load do nothing. An empty load lets
             * KeyStore.load(null) succeed, which a KeyStore needs before use.
             */
            @Override
            public void engineStore(OutputStream stream, char[] password) {
            }

            @Override
            public void engineLoad(InputStream stream, char[] password) {
            }
        }
    }
}

/*
 * Tests turning OTP on bank transfers on and off from the validation settings screen, which each
 * test reaches by logging in, opening drawer entry 5 and tapping "Validation Settings". change
 * taps a radio button and waits for the SMS code fragment that codeScreen finds. It checks the
 * toast saying the code was sent, types the code, taps Verify and waits for the caller's
 * condition. The server's transferOtp map, keyed by mobile number, shows what was saved. "123456"
 * is accepted and "111111" is answered with a mismatch dialog.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.validationSettings.SettingValidation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings > Validation Settings: OTP on bank transfers turned on and off with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class TransferOtpSettingTest {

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
    public void otpOnTransfersTurnedOnThenOff() throws Exception {
        Activity settings = SettingsTest.drawer(app, app.login("9841000001", "1234", "device-ram-1"), 5);
        Activity screen = SettingsTest.tap(app, settings, "Validation Settings");
        // A customer who has never changed the setting starts with the disable option checked.
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_otp_disable)).isChecked());

        change(screen, R.id.rb_otp_enable, "123456", () -> ShadowToast.showedToast("OTP on bank transfer enabled."));
        // After a successful verify the server holds true for this customer's mobile number.
        assertTrue(app.server.bank().data.transferOtp.get("9841000001"));
        // Opening the screen again checks that the saved choice is read back and is not just the
        // radio the test tapped.
        Activity again = SettingsTest.tap(app, settings, "Validation Settings");
        assertTrue(((RadioButton) again.findViewById(R.id.rb_otp_enable)).isChecked());

        change(again, R.id.rb_otp_disable, "123456", () -> ShadowToast.showedToast("OTP on bank transfer disabled."));
        // assertEquals against false, since the map value is a Boolean: it fails on null, meaning
        // nothing saved, where unboxing into assertFalse would throw instead.
        assertEquals(false, app.server.bank().data.transferOtp.get("9841000001"));
        assertTrue(((RadioButton) again.findViewById(R.id.rb_otp_disable)).isChecked());
    }

    @Test
    public void wrongOtpOrSameChoiceChangesNothing() throws Exception {
        Activity settings = SettingsTest.drawer(app, app.login("9841000001", "1234", "device-ram-1"), 5);
        Activity screen = SettingsTest.tap(app, settings, "Validation Settings");
        // Tapping the option that is already checked only shows a toast and requests no code.
        screen.findViewById(R.id.rb_otp_disable).performClick();
        assertEquals("Already Disabled", ShadowToast.getTextOfLatestToast());

        // A wrong code gives a dialog instead of the success toast, so that is the condition to
        // wait for.
        change(screen, R.id.rb_otp_enable, "111111", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("OTP did not match. Please Try Again",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        // null rather than false: no choice was ever saved for this number.
        assertEquals(null, app.server.bank().data.transferOtp.get("9841000001"));
    }

    /** Taps the radio, waits for the SMS code screen, types the code and taps Verify. */
    private void change(Activity screen, int radio, String otp, BooleanSupplier answered) {
        screen.findViewById(radio).performClick();
        // The code screen appears only after the OTP request goes out, so the test waits for it.
        app.waitFor("the code screen", () -> codeScreen(screen) != null);
        assertTrue(ShadowToast.showedToast("OTP has been sent to your mobile number 9841000001."));
        // Looked up again after the wait, because waitFor only reports that a fragment with a view
        // exists.
        Fragment verify = codeScreen(screen);
        ((EditText) verify.requireView().findViewById(R.id.etVerify)).setText(otp);
        verify.requireView().findViewById(R.id.btnVerify).performClick();
        app.waitFor("the answer", answered);
    }

    /**
     * Returns the first VerifyFragment that has a view, or null. The view check skips fragments
     * not yet created or already torn down, so requireView in change does not throw.
     */
    private static Fragment codeScreen(Activity screen) {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VerifyFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }
}

/*
 * Tests for resetting a forgotten PIN, run on Robolectric against the app's own screens and the
 * test server's bank records. Each test opens login, taps the forgot-PIN link and waits for the
 * branch list. It then fills mobile, account and branch and requests an OTP, enters the code in
 * the OTP dialog and, once the new-PIN form shows, submits the new PIN twice. The helpers must run
 * in that order on the same activity, because each one needs the view the step before it revealed.
 * Assertions read inline error labels, toasts, dialogs, the stored PIN and the logged request
 * lines.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResetPinTest {

    /**
     * This mobile, these account digits and spinner position 1 are the matching holder data that
     * lets an OTP be sent.
     */
    private static final String MOBILE = "9841000001";
    private static final String ACCOUNT_DIGITS = "01000000001";
    /**
     * A spinner position, not a branch code; position 0 is the unselected entry and triggers
     * "Please select branch".
     */
    private static final int HEAD_OFFICE = 1;

    /**
     * A fresh driver is built for each test and stopped after it, so no screens or server state
     * carry over.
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
    public void aResetPinReplacesTheOldOne() throws Exception {
        // Stores the device ID before login opens, so the logins at the end of the test run with
        // it; SignUpTest shows that an unknown device gets "Verify your device" instead of the
        // main screen.
        new TmkSharedPreferences(RuntimeEnvironment.getApplication()).setRandomUniqueID("device-ram-1");
        Activity login = app.openLogin();
        Activity forgot = openForgotPin(login);
        requestOtp(forgot, MOBILE, ACCOUNT_DIGITS, HEAD_OFFICE);
        verifyOtp(forgot, "123456");
        // The new-PIN form becomes visible only after the server accepts the OTP, so this waits
        // for that answer.
        app.waitFor("the new PIN form", () -> forgot.findViewById(R.id.submit_new_mpin).getVisibility() == View.VISIBLE);
        List<String> logged = new ArrayList<>();
        // Capture starts only after the OTP step, so the list holds just the set-PIN request; the
        // handler is removed once the screen closes, so later requests are not added.
        Handler log = ChangePinTest.logRequests(logged);
        setPin(forgot, "8642", "8642");
        app.waitFor("the screen to close", forgot::isFinishing);
        Logger.getLogger("okhttp3.OkHttpClient").removeHandler(log);
        assertEquals("Pin Changed Successfully", ShadowToast.getTextOfLatestToast());
        // The new PIN goes in the request's body, not in its address.
        assertTrue(logged.toString(), logged.stream().anyMatch(line -> line.contains("customer/reset/setPin")));
        assertFalse(logged.toString(), logged.stream().anyMatch(line -> line.contains("8642")));

        // The old PIN "1234" must now be refused, and only the new one may reach MainActivity.
        AppDriver.submitLogin(login, MOBILE, "1234");
        assertTrue(SignUpTest.waitForDialog(app, "Error").getContentView().getText().toString()
                .startsWith("Your mobile number and PIN did not match"));
        AppDriver.submitLogin(login, MOBILE, "8642");
        app.waitFor("the main screen", () -> AppDriver.started(login));
        assertEquals(MainActivity.class, app.next(login).getClass());
    }

    @Test
    public void resetFieldsAreCheckedInOrder() throws Exception {
        Activity forgot = openForgotPin(app.openLogin());
        requestOtp(forgot, "", ACCOUNT_DIGITS, HEAD_OFFICE);
        assertEquals("Please enter your mobile number", text(forgot, R.id.mobile_error));
        requestOtp(forgot, "98410", ACCOUNT_DIGITS, HEAD_OFFICE);
        assertEquals("Please enter 10 digit number", text(forgot, R.id.mobile_error));
        requestOtp(forgot, MOBILE, "", HEAD_OFFICE);
        assertEquals("Please enter your account number", text(forgot, R.id.account_error));
        requestOtp(forgot, MOBILE, ACCOUNT_DIGITS, 0);
        assertEquals("Please select branch", text(forgot, R.id.branch_error));
        // An unselected branch gives both the inline label and a toast, with different
        // capitalisation.
        assertEquals("Please Select Branch", ShadowToast.getTextOfLatestToast());
        // Sita's account is not Ram's.
        requestOtp(forgot, MOBILE, "01000000001", 2);
        assertEquals("The account number does not match this mobile number",
                SignUpTest.waitForDialog(app, "Try Again").getContentView().getText().toString());
    }

    @Test
    public void aWrongOtpIsRefused() throws Exception {
        Activity forgot = openForgotPin(app.openLogin());
        requestOtp(forgot, MOBILE, ACCOUNT_DIGITS, HEAD_OFFICE);
        // Five digits are refused on the device with a toast; six wrong digits reach the server
        // and come back as a "Try Again" dialog.
        verifyOtp(forgot, "12345");
        assertEquals("Please enter valid OTP", ShadowToast.getTextOfLatestToast());
        verifyOtp(forgot, "654321");
        assertEquals("OTP did not match. Please try again.",
                SignUpTest.waitForDialog(app, "Try Again").getContentView().getText().toString());
        // After a refused OTP the new-PIN form stays hidden.
        assertEquals(View.GONE, forgot.findViewById(R.id.submit_new_mpin).getVisibility());
    }

    @Test
    public void newPinsMustBeGivenAndEqual() throws Exception {
        Activity forgot = openForgotPin(app.openLogin());
        requestOtp(forgot, MOBILE, ACCOUNT_DIGITS, HEAD_OFFICE);
        verifyOtp(forgot, "123456");
        app.waitFor("the new PIN form", () -> forgot.findViewById(R.id.submit_new_mpin).getVisibility() == View.VISIBLE);
        setPin(forgot, "8642", "");
        assertEquals("Please enter new PIN", text(forgot, R.id.pin_error));
        setPin(forgot, "8642", "8643");
        assertEquals("PIN doesnt match", text(forgot, R.id.pin_error));
        // Both invalid submissions are stopped before any request, so the server still holds the
        // old PIN.
        assertEquals("1234", app.server.bank().customer(MOBILE).pin);
    }

    /**
     * The spinner count must exceed 1 because position 0 is the placeholder; the tests select
     * positions up to 2.
     */
    private Activity openForgotPin(Activity login) throws Exception {
        login.findViewById(R.id.tvForgotPasswordNew).performClick();
        Activity forgot = app.next(login);
        app.waitFor("the branches", () -> ((Spinner) forgot.findViewById(R.id.spinnerBankBranch)).getCount() > 1);
        return forgot;
    }

    private static void requestOtp(Activity forgot, String mobile, String account, int branch) {
        ((EditText) forgot.findViewById(R.id.edittextmobilenum)).setText(mobile);
        ((EditText) forgot.findViewById(R.id.edittextaccountnum)).setText(account);
        ((Spinner) forgot.findViewById(R.id.spinnerBankBranch)).setSelection(branch);
        // Runs pending main-thread work so the spinner selection has settled before the button
        // reads it.
        AppDriver.idle();
        forgot.findViewById(R.id.btn_request_otp).performClick();
    }

    private void verifyOtp(Activity forgot, String otp) {
        // The OTP dialog is added after the server answers, and its view exists only once the
        // fragment is created, so both are awaited.
        app.waitFor("the OTP dialog", () -> otpDialog(forgot) != null && otpDialog(forgot).getView() != null);
        View view = otpDialog(forgot).getView();
        ((EditText) view.findViewById(R.id.etVerify)).setText(otp);
        view.findViewById(R.id.btnVerify).performClick();
        // Lets the verify request and its result run before the caller checks toasts or dialogs.
        AppDriver.idle();
    }

    private static DialogFragment otpDialog(Activity forgot) {
        // Returns null until the screen has added the fragment, which the wait in verifyOtp relies
        // on.
        return (DialogFragment) ((FragmentActivity) forgot).getSupportFragmentManager().findFragmentByTag("");
    }

    private static void setPin(Activity forgot, String pin, String again) {
        ((EditText) forgot.findViewById(R.id.edittextNewPIN)).setText(pin);
        ((EditText) forgot.findViewById(R.id.edittextConfirmPIN)).setText(again);
        // No idle here: PIN validation errors appear at once, and callers expecting a network
        // result wait for it themselves.
        forgot.findViewById(R.id.buttonSubmit).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

/*
 * Tests sign-up from the login screen to a stored PIN, against the test server's bank records. The
 * path is login, register, the active-service option, then the form that requests an OTP. After
 * the "Otp Sent" dialog, the code goes into the VerifyFragment dialog, and "Verification
 * Successful!!" leads to PinSetUpActivity. The customer exists at the bank only after a matching
 * PIN pair is submitted, so a failed OTP or unequal PINs leave no customer. The static
 * waitForDialog is shared with other tests; it watches only the most recent dialog and waits until
 * it carries the wanted title.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.signUp.pinsetup.PinSetUpActivity;
import com.nornerix.mbankcore.login.verify.VerifyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Logger;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private static final String MOBILE = "9841000003";
    private static final String ACCOUNT_DIGITS = "01000000007";
    private static final String OTP = "246810";
    /**
     * Spinner position 2; the asserted account numbers show the app prefixes the branch to the
     * digits: position 1 sends 00101000000007, position 2 stores 00201000000007.
     */
    private static final int POKHARA = 2;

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
    public void signUpSetsAPinThatLogsIn() throws Exception {
        Activity pinSetUp = verifiedSignUp();
        assertEquals(PinSetUpActivity.class, pinSetUp.getClass());
        // The PIN and the OTP go in the request's body, not in its address, which logs record.
        List<String> logged = new ArrayList<>();
        // Capture starts only after the OTP step, so it covers the set-PIN request and is removed
        // once the success dialog is confirmed.
        Handler log = ChangePinTest.logRequests(logged);
        setPin(pinSetUp, "5678", "5678");
        waitForDialog("Successfull!!").getActionButton(DialogAction.POSITIVE).performClick();
        Logger.getLogger("okhttp3.OkHttpClient").removeHandler(log);
        // The set-PIN call must be a POST, and no logged line may carry the PIN or the OTP.
        assertTrue(logged.toString(), logged.stream().anyMatch(line -> line.startsWith("--> POST") && line.contains("signup/setpin")));
        assertTrue(logged.toString(), logged.stream().noneMatch(line -> line.contains("5678") || line.contains(OTP)));
        // The server now holds the customer with the chosen PIN and the branch-prefixed account.
        Bank.Customer customer = app.server.bank().customer(MOBILE);
        assertEquals("5678", customer.pin);
        assertEquals("00201000000007", customer.accounts.get(0).number);

        Activity login = app.next(pinSetUp);
        AppDriver.submitLogin(login, MOBILE, "5678");
        // The PIN is accepted; the new customer's phone is not yet a registered device.
        assertEquals("unauthorized device.", waitForDialog("Verify your device").getContentView().getText().toString());
    }

    @Test
    public void signUpFieldsAreCheckedInOrder() throws Exception {
        // Each call fixes the field that failed before: mobile, account, branch, then the server
        // lookup.
        Activity register = openSignUp();
        requestOtp(register, "", ACCOUNT_DIGITS, POKHARA);
        // Missing fields are shown as EditText errors, not as separate labels.
        assertEquals("Mobile Number Required", ((EditText) register.findViewById(R.id.mobileNumber)).getError().toString());
        requestOtp(register, MOBILE, "", POKHARA);
        assertEquals("Account Number Required", ((EditText) register.findViewById(R.id.accountNumber)).getError().toString());
        requestOtp(register, MOBILE, ACCOUNT_DIGITS, 0);
        // Position 0 is the unselected branch and gives only a toast.
        assertEquals("Please Select Branch", ShadowToast.getTextOfLatestToast());
        // An account the bank doesn't hold at the chosen branch.
        requestOtp(register, MOBILE, ACCOUNT_DIGITS, 1);
        assertEquals("Account 00101000000007 not found", waitForDialog("Failed").getContentView().getText().toString());
    }

    @Test
    public void aWrongOtpIsRefused() throws Exception {
        Activity register = openSignUp();
        requestOtp(register, MOBILE, ACCOUNT_DIGITS, POKHARA);
        // The "Otp Sent" dialog is confirmed before the code is entered.
        waitForDialog("Otp Sent").getActionButton(DialogAction.POSITIVE).performClick();
        verifyOtp(register, "111111");
        assertEquals("OTP did not match. Please try again.",
                waitForDialog("Verification Failed").getContentView().getText().toString());
        // A refused OTP creates no customer.
        assertNull(app.server.bank().customer(MOBILE));
    }

    @Test
    public void unequalPinsAreNotSent() throws Exception {
        Activity pinSetUp = verifiedSignUp();
        setPin(pinSetUp, "5678", "5679");
        // The mismatch is shown on the screen and nothing is sent, so no customer exists.
        assertTrue(AppDriver.screenText(pinSetUp).contains("Pin Doesnot match with Each Other"));
        assertNull(app.server.bank().customer(MOBILE));
    }

    private Activity openSignUp() throws Exception {
        Activity login = app.openLogin();
        // Sign-up is two screens deep: register opens a chooser, and active service opens the
        // form.
        login.findViewById(R.id.register).performClick();
        Activity signUp = app.next(login);
        signUp.findViewById(R.id.activeService).performClick();
        return app.next(signUp);
    }

    /** Signs up with the holder's mobile and account, verifies the OTP and returns the PIN screen. */
    private Activity verifiedSignUp() throws Exception {
        Activity register = openSignUp();
        requestOtp(register, MOBILE, ACCOUNT_DIGITS, POKHARA);
        waitForDialog("Otp Sent").getActionButton(DialogAction.POSITIVE).performClick();
        verifyOtp(register, OTP);
        waitForDialog("Verification Successful!!").getActionButton(DialogAction.POSITIVE).performClick();
        // The screen started from the register form after confirmation is the PIN set-up screen.
        return app.next(register);
    }

    private void requestOtp(Activity register, String mobile, String account, int branch) {
        ((EditText) register.findViewById(R.id.mobileNumber)).setText(mobile);
        ((EditText) register.findViewById(R.id.accountNumber)).setText(account);
        ((Spinner) register.findViewById(R.id.spinnerBankBranch)).setSelection(branch);
        // Runs pending main-thread work so the branch selection has settled before the button
        // reads it.
        AppDriver.idle();
        register.findViewById(R.id.btnNext).performClick();
    }

    private void verifyOtp(Activity register, String otp) {
        // The fragment and its view appear asynchronously after the OTP is sent, so both are
        // awaited.
        app.waitFor("the OTP dialog", () -> otpDialog(register) != null && otpDialog(register).getView() != null);
        View view = otpDialog(register).getView();
        ((EditText) view.findViewById(R.id.etVerify)).setText(otp);
        // No idle here; callers wait for the resulting dialog.
        view.findViewById(R.id.btnVerify).performClick();
    }

    private static DialogFragment otpDialog(Activity register) {
        // The fragment is looked up by its class's simple name as the tag; null until it is added.
        return (DialogFragment) ((FragmentActivity) register).getSupportFragmentManager()
                .findFragmentByTag(VerifyFragment.class.getSimpleName());
    }

    private static void setPin(Activity pinSetUp, String pin, String again) {
        ((EditText) pinSetUp.findViewById(R.id.et_pin)).setText(pin);
        ((EditText) pinSetUp.findViewById(R.id.et_repin)).setText(again);
        pinSetUp.findViewById(R.id.btnNext).performClick();
        // Lets the PIN check or request run before the caller looks at the screen or the dialogs.
        AppDriver.idle();
    }


    /**
     * Instance shortcut that uses this test's driver.
     */
    private MaterialDialog waitForDialog(String title) {
        return waitForDialog(app, title);
    }

    /** Waits for a dialog with the title to show and returns it. */
    static MaterialDialog waitForDialog(AppDriver app, String title) {
        // Polls the latest dialog only: it must be a showing MaterialDialog whose title equals the
        // text exactly, so a matching dialog underneath a newer one is not found.
        app.waitFor("the dialog \"" + title + "\"", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof MaterialDialog && dialog.isShowing()
                    && title.equals(((MaterialDialog) dialog).getTitleView().getText().toString());
        });
        // Fetches the latest dialog again; this is the matched one unless another dialog opened in
        // between.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }
}

/*
 * Checks a same-bank fund transfer after the customer turns on OTP for bank transfers in
 * Validation Settings. transferWithOtpOn makes the setting, waits until the server records it,
 * then fills and proceeds with a 1500 transfer. Each test then types a code, enters the PIN and
 * checks balances. typeCode handles the code screen the same way for the setting and for the
 * transfer.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;

import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jallevia.manakamana.BankingScreens.*;
import static org.junit.Assert.assertEquals;

/** Same-bank fund transfer once the customer has turned on OTP on bank transfers. */
@RunWith(RobolectricTestRunner.class)
public class FundTransferOtpTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Turns OTP on bank transfers on in Settings > Validation Settings, then fills a transfer and proceeds. */
    private Activity transferWithOtpOn() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // Drawer entry 5 opens Settings, where Validation Settings is tapped.
        Activity validation = SettingsTest.tap(app, SettingsTest.drawer(app, main, 5), "Validation Settings");
        validation.findViewById(R.id.rb_otp_enable).performClick();
        // Turning OTP on itself needs the code 123456 to be verified.
        typeCode(validation, "123456");
        // The server keeps the choice per phone number. A number with no entry counts as off.
        app.waitFor("the setting", () -> app.server.bank().data.transferOtp.getOrDefault("9841000001", false));
        // Lets the app finish with the settings screen before the transfer tile is opened.
        app.settle();

        Activity transfer = openTile(app, main, "Fund Transfer");
        FundTransferTest.fill(transfer, "01000000001", 1, "Sita Devi Sharma", "1500");
        app.waitFor("the account check", () -> shown(transfer, ConfirmDataDialog.class) != null);
        shown(transfer, ConfirmDataDialog.class).requireView().findViewById(R.id.btnproceed).performClick();
        return transfer;
    }

    /** Waits for the code screen, types the code and taps Verify. */
    private void typeCode(Activity screen, String otp) {
        app.waitFor("the code screen", () -> shown(screen, VerifyFragment.class) != null);
        View verify = shown(screen, VerifyFragment.class).requireView();
        type(verify, R.id.etVerify, otp);
        verify.findViewById(R.id.btnVerify).performClick();
    }

    @Test
    public void theCodeSentToThePhoneConfirmsTheTransfer() throws Exception {
        Activity transfer = transferWithOtpOn();
        typeCode(transfer, "123456");
        enterPin(app, transfer, "1234");
        app.waitFor("the answer", () -> shown(transfer, ResponseFragment.class) != null);
        // 50000 - 1500 = 48500 leaves the sender, and 800 + 1500 = 2300 reaches the recipient.
        assertEquals(48500.0, app.server.bank().account("00101000000001").balance, 0);
        assertEquals(2300.0, app.server.bank().account("00201000000001").balance, 0);
    }

    @Test
    public void aWrongCodeMovesNothing() throws Exception {
        Activity transfer = transferWithOtpOn();
        // 111111 is not the code, so the transfer is refused even though the PIN is right, and the
        // balance stays at 50000.
        typeCode(transfer, "111111");
        enterPin(app, transfer, "1234");
        app.waitFor("the refusal", () -> dialog().startsWith("Error"));
        assertEquals("Error: Invalid OTP", dialog());
        assertEquals(50000.0, app.server.bank().account("00101000000001").balance, 0);
    }
}

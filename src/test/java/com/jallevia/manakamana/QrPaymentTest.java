/*
 * Pays a merchant by QR from the home screen. scan() logs in once, waits for the accounts to be
 * stored, taps the QR tile and hands a zxing result back to QRSupportingActivity. confirm() fills
 * the amount and remarks and proceeds to ConfirmQrPayActivity, and enterPin() opens the PIN dialog
 * and submits it. pay() chains those two steps and waits for the receipt dialog. Codes come in two
 * forms: a plain code that the bank looks up, and a JSON text read on the phone.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.qr.qrpayment.ConfirmQrPayActivity;
import com.nornerix.mbankcore.qr.qrpayment.QRScannerActivity;
import com.nornerix.mbankcore.qr.qrpayment.QRSupportingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a merchant's QR from the home screen's QR tile and paying it with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class QrPaymentTest {

    /**
     * The customer's saving account, which every payment here debits.
     */
    private static final String RAM_SAVING = "00101000000001";
    /**
     * A plain code that the bank resolves to the first merchant in its list.
     */
    private static final String ANNAPURNA = "000201QPAY-ANNAPURNA-1001";

    private AppDriver app;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void scanningAQPayCodeShowsTheMerchantAndPays() throws Exception {
        QRSupportingActivity qr = scan(ANNAPURNA);
        app.waitFor("the merchant", () -> "Annapurna Traders".equals(text(qr, R.id.tv_qr_merchant_name)));
        View receipt = pay(qr, "750", "1234");
        assertTrue(InterbankTransferTest.texts(receipt), InterbankTransferTest.texts(receipt).contains("Rs. 750.00 paid to Annapurna Traders"));
        // The payer starts at 50000 and loses exactly the amount, 50000 - 750 = 49250, with
        // nothing charged on top.
        assertEquals(50000.0 - 750, app.server.bank().account(RAM_SAVING).balance, 0.001);
        // The merchant's account is credited the same 750.
        assertEquals(750.0, app.server.bank().data.qrMerchants.get(0).account.balance, 0.001);
    }

    @Test
    public void theQrTextPicksTheMerchantAndItsAmount() throws Exception {
        // A bank merchant's JSON code is read on the phone: its fixed amount fills and locks the field.
        QRSupportingActivity qr = scan("{\"merchantCode\":\"MC1002\",\"merchantName\":\"Bhaktapur Sweets\",\"amount\":\"450\"}");
        assertEquals("Bhaktapur Sweets", text(qr, R.id.tv_qr_merchant_name));
        // A fixed amount in the JSON code fills the field and disables it, so the customer cannot
        // change it.
        assertEquals("450", text(qr, R.id.et_qr_amount));
        assertFalse(qr.findViewById(R.id.et_qr_amount).isEnabled());
        View receipt = pay(qr, "450", "1234");
        assertTrue(InterbankTransferTest.texts(receipt), InterbankTransferTest.texts(receipt).contains("Rs. 450.00 paid to Bhaktapur Sweets"));
        // Index 1 of the bank's merchant list is the merchant whose code the JSON carries.
        assertEquals(450.0, app.server.bank().data.qrMerchants.get(1).account.balance, 0.001);
    }

    @Test
    public void anUnknownCodeIsRefusedAndACancelledScanLeaves() throws Exception {
        QRSupportingActivity qr = scan("000201QPAY-NOBODY");
        // For a code the bank does not know, the screen shows a MaterialDialog instead of a
        // merchant.
        app.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("Invalid QR code", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // With no merchant on screen, proceeding is stopped by a toast.
        qr.findViewById(R.id.btn_qr_proceed).performClick();
        assertEquals("Please scan a QR code", ShadowToast.getTextOfLatestToast());

        QRSupportingActivity cancelled = scan(null);
        // A cancelled scan closes the QR screen at once.
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void theAmountAndThePinAreChecked() throws Exception {
        QRSupportingActivity qr = scan(ANNAPURNA);
        app.waitFor("the merchant", () -> "Annapurna Traders".equals(text(qr, R.id.tv_qr_merchant_name)));
        qr.findViewById(R.id.btn_qr_proceed).performClick();
        // An empty amount is flagged as an error on the field itself.
        assertEquals("Please enter amount", ((EditText) qr.findViewById(R.id.et_qr_amount)).getError().toString());
        ((EditText) qr.findViewById(R.id.et_qr_amount)).setText("0");
        qr.findViewById(R.id.btn_qr_proceed).performClick();
        // Zero is refused too, and neither error starts the confirm screen.
        assertEquals("Please enter valid amount", ((EditText) qr.findViewById(R.id.et_qr_amount)).getError().toString());
        assertFalse(AppDriver.started(qr));

        ConfirmQrPayActivity confirm = confirm(qr, "100");
        View pin = enterPin(confirm, "9999");
        // A wrong PIN is refused with a toast, the PIN dialog stays up for another try and the
        // balance is untouched.
        assertEquals("MPIN doesnt match", ShadowToast.getTextOfLatestToast());
        assertTrue(pin.isShown());
        assertEquals(50000.0, app.server.bank().account(RAM_SAVING).balance, 0.001);
    }

    // --- the user's steps ---

    /** Home's QR tile, then the scanner's result as zxing hands it back (null: the scan was cancelled). */
    private QRSupportingActivity scan(String decoded) throws Exception {
        // The login happens only on a test's first scan, so a second scan starts again from the
        // same home screen.
        if (main == null) {
            // The camera permission is granted up front, so the QR screen can start the scanner
            // without asking.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            main = app.login("9841000001", "1234", "device-ram-1");
            // The home screen stores the customer's accounts, which the QR screen lists.
            com.nornerix.mbankcore.model.DaoSession session =
                    ((com.nornerix.mbankcore.MoboScanApplication) main.getApplication()).getDaoSession();
            // The QR screen lists accounts from the local database, so it must not open before the
            // home screen has stored them.
            app.waitFor("the accounts", () -> session.getAccountDetailDao().count() > 0);
        }
        main.findViewById(R.id.topQrPayLl).performClick();
        QRSupportingActivity qr = (QRSupportingActivity) app.next(main);
        // The QR screen must start zxing's scanner activity with the integrator's request code;
        // this intent is later used to match the answer.
        ShadowActivity.IntentForResult scanner = shadowOf(qr).getNextStartedActivityForResult();
        assertEquals(QRScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        assertEquals(IntentIntegrator.REQUEST_CODE, scanner.requestCode);
        // Also takes the same start off the plain started-activity queue, so it is not later
        // mistaken for a new screen.
        shadowOf(qr).getNextStartedActivity();
        // The result mirrors zxing's own: the decoded text and its format as extras, or no extras
        // and RESULT_CANCELED when decoded is null.
        Intent result = new Intent(Intents.Scan.ACTION);
        if (decoded != null) {
            result.putExtra(Intents.Scan.RESULT, decoded).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
        }
        shadowOf(qr).receiveResult(scanner.intent, decoded == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        AppDriver.idle();
        return qr;
    }

    private ConfirmQrPayActivity confirm(QRSupportingActivity qr, String amount) throws Exception {
        ((EditText) qr.findViewById(R.id.et_qr_amount)).setText(amount);
        ((EditText) qr.findViewById(R.id.et_qr_remarks)).setText("groceries");
        qr.findViewById(R.id.btn_qr_proceed).performClick();
        ConfirmQrPayActivity confirm = (ConfirmQrPayActivity) app.next(qr);
        // The confirm screen shows the paying account, which must be the saving account.
        assertEquals(RAM_SAVING, text(confirm, R.id.confirm_account_number));
        return confirm;
    }

    private View enterPin(ConfirmQrPayActivity confirm, String pin) {
        confirm.findViewById(R.id.confirm_pay).performClick();
        // 300 ms of main-looper time lets the PIN dialog appear before its view is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The dialog fragment is found by its class through the helper shared with
        // InterbankTransferTest.
        View pinView = InterbankTransferTest.find(confirm, EnterPinDialogFragment.class).getView();
        ((EditText) pinView.findViewById(R.id.et_enter_pin)).setText(pin);
        pinView.findViewById(R.id.btn_pin_proceed).performClick();
        AppDriver.idle();
        return pinView;
    }

    private View pay(QRSupportingActivity qr, String amount, String pin) throws Exception {
        ConfirmQrPayActivity confirm = confirm(qr, amount);
        assertEquals(amount, text(confirm, R.id.confirm_amount));
        enterPin(confirm, pin);
        // The receipt is an InfoDialogFragment shown once the bank has answered; waitFor repeats
        // the check until it exists.
        app.waitFor("the receipt", () -> InterbankTransferTest.find(confirm, InfoDialogFragment.class) != null);
        return InterbankTransferTest.find(confirm, InfoDialogFragment.class).getView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

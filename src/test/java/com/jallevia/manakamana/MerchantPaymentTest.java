/*
 * Checks a merchant payment request scanned from the home screen's QR tile: the payment screen
 * shows the scanned amount, and confirming moves the money from the customer to the merchant. No
 * scanner runs. The test answers the QR screen's scan request with a JSON result, follows the
 * screens it starts, and checks the payment toast and both balances on the server.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.qr.MerchantPaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A merchant's payment request scanned from the home screen's QR tile and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class MerchantPaymentTest {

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
    public void aScannedPaymentRequestShowsItsAmountAndIsPaidWithTheHostsMerchantKeys() throws Exception {
        // The camera permission is granted up front, before the QR tile is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.topQrPayLl).performClick();
        Activity qr = app.next(main);
        // The QR screen starts the scanner for a result; this takes that request so a reply can be
        // delivered to it.
        ShadowActivity.IntentForResult scanner = shadowOf(qr).getNextStartedActivityForResult();
        // Pops the same scanner start from the plain started-activity queue, so the next
        // app.next(qr) reaches the screen opened after the scan.
        shadowOf(qr).getNextStartedActivity();
        // The scan result is a JSON payload with an amount of 2750, an invoice identifier and a
        // service code, reported in the QR_CODE format.
        shadowOf(qr).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, "{\"amount\":2750,\"identifier\":\"INV-77\",\"service\":\"MC1002\"}")
                .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        AppDriver.idle();

        Activity pay = app.next(qr);
        assertEquals(MerchantPaymentActivity.class, pay.getClass());
        assertEquals("Payment amount: NPR 2750.0", ((TextView) pay.findViewById(R.id.paymentForTv)).getText().toString());
        pay.findViewById(R.id.paymentConfirmBtn).performClick();
        app.waitFor("the payment", () -> String.valueOf(ShadowToast.getTextOfLatestToast())
                .startsWith("Rs. 2750.00 paid to Bhaktapur Sweets for INV-77"));
        // The customer's account drops by 2750, and the merchant at index 1 of the server's
        // merchant list receives the same 2750.
        assertEquals(50000.0 - 2750, app.server.bank().account("00101000000001").balance, 0.001);
        assertEquals(2750.0, app.server.bank().data.qrMerchants.get(1).account.balance, 0.001);
    }
}

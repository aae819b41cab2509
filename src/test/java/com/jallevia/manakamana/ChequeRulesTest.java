/*
 * Runs through the three refusals of the stop-cheque page in one pass, using ChequeTest's fragment
 * lookup and PIN dialog helpers. The form refuses an empty number. A wrong PIN is refused with a
 * toast. The bank refuses a number not issued to the account, since this test requests no cheque
 * book first.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.cheque.blockCheque.BlockChequeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.jallevia.manakamana.BankingScreens.*;
import static com.jallevia.manakamana.ChequeTest.page;
import static com.jallevia.manakamana.ChequeTest.pin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stopping a cheque: the number is needed, the PIN must match, and only an issued cheque is stopped. */
@RunWith(RobolectricTestRunner.class)
public class ChequeRulesTest {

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
    public void anEmptyNumberAWrongPinAndAChequeNotIssuedAreRefused() throws Exception {
        Activity cheques = openTile(app, app.login("9841000001", "1234", "device-ram-1"), "Cheque Request");
        View stop = page(cheques, BlockChequeFragment.class).requireView();
        stop.findViewById(R.id.buttonConfirm).performClick();
        AppDriver.idle();
        assertEquals("Cheque number must not be empty",
                ((TextInputLayout) stop.findViewById(R.id.tilChequeNumber)).getError().toString());

        type(stop, R.id.editTextChequeNo, "100007");
        stop.findViewById(R.id.buttonConfirm).performClick();
        // 9999 is refused on the device. The next pin call types into the latest dialog again.
        pin("9999");
        AppDriver.idle();
        assertEquals("MPin does not match.", ShadowToast.getTextOfLatestToast());

        pin("1234");
        app.waitFor("the refusal", () -> dialog().startsWith("Error"));
        assertEquals("Error: Cheque 100007 is not issued to 00101000000001", dialog());
        // The bank recorded no stopped cheque.
        assertTrue(app.server.bank().data.stoppedCheques.isEmpty());
    }
}

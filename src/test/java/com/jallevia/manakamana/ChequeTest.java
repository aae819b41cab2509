/*
 * Requests a 25-leaf cheque book, then stops one cheque from that book, checking the bank's
 * answers and records. page finds a fragment one level down, in the child manager of a top-level
 * fragment, which is where the cheque screen's request and stop pages are found. pin fills in the
 * latest dialog. answer waits for the ResponseFragment, reads its text, dismisses it and idles.
 * The stop step depends on the request having issued cheque 100007, which lies in 100001–100025.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.cheque.ChequeRequestActivity;
import com.nornerix.mbankcore.banking.cheque.blockCheque.BlockChequeFragment;
import com.nornerix.mbankcore.banking.cheque.requestCheque.RequestChequeFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.jallevia.manakamana.BankingScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The cheque book request and stopping a cheque of that book, from the Banking tab. */
@RunWith(RobolectricTestRunner.class)
public class ChequeTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Searches only one level down, so a matching top-level fragment or a deeper one is missed,
     * and the AssertionError names the type not found.
     */
    static <T extends Fragment> T page(Activity activity, Class<T> type) {
        for (Fragment outer : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            for (Fragment inner : outer.getChildFragmentManager().getFragments()) {
                if (type.isInstance(inner)) {
                    return type.cast(inner);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Types the PIN into the screen's own PIN dialog and confirms. */
    static void pin(String pin) {
        // Fills in the latest dialog, so it must be called right after the tap that opens the PIN
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editTextEnterPin)).setText(pin);
        dialog.findViewById(R.id.usePinConfirm).performClick();
    }

    static String answer(AppDriver app, Activity activity) {
        app.waitFor("the answer", () -> shown(activity, ResponseFragment.class) != null);
        String text = ((TextView) shown(activity, ResponseFragment.class).requireView().findViewById(R.id.tvContent)).getText().toString();
        // Dismissed so that a later answer call doesn't read this same text again.
        shown(activity, ResponseFragment.class).dismiss();
        AppDriver.idle();
        return text;
    }

    @Test
    public void aBookOfTwentyFiveLeavesThenOneOfItsChequesStopped() throws Exception {
        Activity cheques = openTile(app, app.login("9841000001", "1234", "device-ram-1"), "Cheque Request");
        assertEquals(ChequeRequestActivity.class, cheques.getClass());
        View request = page(cheques, RequestChequeFragment.class).requireView();
        ((Spinner) request.findViewById(R.id.spinnerChequeLeaves)).setSelection(1);
        AppDriver.idle();
        request.findViewById(R.id.buttonConfirm).performClick();
        // Kept so the test can check afterwards that it closed.
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        pin("1234");
        assertEquals("Cheque book of 25 leaves (100001-100025) requested for 00101000000001", answer(app, cheques));
        // Once the request is sent its PIN dialog is gone, so no second book is asked for.
        assertFalse(pinDialog.isShowing());

        View stop = page(cheques, BlockChequeFragment.class).requireView();
        type(stop, R.id.editTextChequeNo, "100007");
        stop.findViewById(R.id.buttonConfirm).performClick();
        pin("1234");
        assertEquals("Cheque 100007 of 00101000000001 stopped", answer(app, cheques));
        // Exactly one cheque is recorded as stopped.
        assertEquals(1, app.server.bank().data.stoppedCheques.size());
    }
}

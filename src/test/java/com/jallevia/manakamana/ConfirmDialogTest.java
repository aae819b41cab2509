/*
 * Checks the shared payment confirmation dialog through mobile top-up: what it lists, and that
 * Cancel and Proceed each close it. openMobileTopUp logs in, grants contacts access, lays out the
 * category grid so its first cell has a view holder to click, and waits for the account spinner to
 * load. confirm fills in phone, account and amount, taps Proceed and returns the ConfirmDataDialog
 * that is showing. After Cancel, a second confirm on the same screen must give a new dialog
 * instance.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.topup.mobiletopup.MobleTopUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payment confirmation that the payment screens share, as mobile top-up shows it. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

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
    public void confirmationListsThePaymentAndCancelOrProceedReachTheCaller() throws Exception {
        FragmentActivity topUp = openMobileTopUp();
        ConfirmDataDialog confirm = confirm(topUp);
        // shownText gives the dialog's texts in order, so they read as label and value pairs. The
        // remark's value between the two checked ends isn't checked.
        String shown = InfoTilesTest.shownText(confirm.getDialog());
        assertTrue(shown, shown.startsWith("[Account Number, 00101000000002, Mobile Number, 9841000001, Amount, 150, Remark, "));
        assertTrue(shown, shown.endsWith(", Cancel, Proceed]"));

        confirm.getDialog().findViewById(R.id.buttonCancel).performClick();
        AppDriver.idle();
        // Any of the three counts as closed: being removed, no dialog, or a hidden dialog.
        assertTrue(confirm.isRemoving() || confirm.getDialog() == null || !confirm.getDialog().isShowing());

        ConfirmDataDialog again = confirm(topUp);
        assertNotSame(confirm, again);
        again.getDialog().findViewById(R.id.btnproceed).performClick();
        AppDriver.idle();
        assertTrue(again.getDialog() == null || !again.getDialog().isShowing());
        // After Proceed the dialog has left the fragment manager. The message names what comes
        // next, the caller's mPIN request.
        assertFalse("the caller asks for the mPIN", topUp.getSupportFragmentManager().getFragments().contains(again));
    }

    private FragmentActivity openMobileTopUp() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // Granted before the top-up screen opens, so the permission is already held there.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        RecyclerView grid = main.findViewById(R.id.rv_cataggories);
        app.waitFor("the categories", () -> grid.getAdapter().getItemCount() >= 3);
        // A RecyclerView has no item views until measured and laid out. Without this step,
        // findViewHolderForAdapterPosition(0) would return null. 1080×1000 gives room for the
        // first cell.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        // The first category opens mobile top-up, as the class check below shows.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.idle();
        FragmentActivity topUp = (FragmentActivity) app.next(main);
        assertEquals(MobleTopUpActivity.class, topUp.getClass());
        Spinner accounts = topUp.findViewById(R.id.spinnerAccount);
        // More than one entry is needed, because confirm selects position 1.
        app.waitFor("the accounts", () -> accounts.getAdapter() != null && accounts.getAdapter().getCount() > 1);
        return topUp;
    }

    /** Fills in the top-up and taps Proceed; returns the confirmation shown. */
    private static ConfirmDataDialog confirm(FragmentActivity topUp) {
        ((EditText) topUp.findViewById(R.id.et_phone_number)).setText("9841000001");
        Spinner accounts = topUp.findViewById(R.id.spinnerAccount);
        accounts.setSelection(1);
        AppDriver.idle();
        ((EditText) topUp.findViewById(R.id.et_amounts)).setText("150");
        AppDriver.idle();
        topUp.findViewById(R.id.btn_proceed).performClick();
        AppDriver.idle();
        // Only a showing dialog counts, so a cancelled instance still in the manager is passed
        // over.
        for (Fragment fragment : topUp.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDataDialog && ((ConfirmDataDialog) fragment).getDialog().isShowing()) {
                return (ConfirmDataDialog) fragment;
            }
        }
        // The screen's text is added to the failure to show what was on the screen instead.
        throw new AssertionError("no confirmation shown: " + AppDriver.screenText(topUp));
    }
}

/*
 * Covers same-bank fund transfers from the Banking tab, once to a typed account and once to a
 * saved beneficiary. fill and confirm are shared with the other transfer tests. fill types the
 * form and taps Transfer. confirm waits for the account check dialog, proceeds and enters the PIN.
 * A transfer ends when the ResponseFragment shows, and then the server's Bank balances are read.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary.SelectBeneficiaryActivity;
import com.nornerix.mbankcore.utility.ResponseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.Bank;

import static com.jallevia.manakamana.BankingScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Same-bank fund transfer from the Banking tab. */
@RunWith(RobolectricTestRunner.class)
public class FundTransferTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Fills the form with a typed account of a branch (position in the branch list) and taps Transfer. */
    static void fill(Activity transfer, String account, int branch, String name, String amount) {
        // The account is typed without its branch part, which comes from the branch spinner
        // position. In this file, 01000000001 at position 1 is reported as 00201000000001.
        type(transfer, R.id.etAccountNumber, account);
        ((Spinner) transfer.findViewById(R.id.spinnerBankBranch)).setSelection(branch);
        type(transfer, R.id.etAccountHolderName, name);
        type(transfer, R.id.etAmount, amount);
        type(transfer, R.id.etRemarks, "rent");
        // Lets the typed values and the branch choice settle before the button reads them.
        AppDriver.idle();
        transfer.findViewById(R.id.fundTransferButton).performClick();
    }

    /** Proceeds past the account check and confirms with the PIN. */
    static void confirm(AppDriver app, Activity transfer, String pin) {
        // The account check answers asynchronously, so its dialog is waited for before the proceed
        // button is tapped.
        app.waitFor("the account check", () -> shown(transfer, ConfirmDataDialog.class) != null);
        shown(transfer, ConfirmDataDialog.class).requireView().findViewById(R.id.btnproceed).performClick();
        enterPin(app, transfer, pin);
    }

    @Test
    public void aTransferToATypedAccountMovesTheAmount() throws Exception {
        Activity transfer = openTile(app, app.login("9841000001", "1234", "device-ram-1"), "Fund Transfer");
        assertEquals(FundTransferActivity.class, transfer.getClass());
        fill(transfer, "01000000001", 1, "Sita Devi Sharma", "1500");
        confirm(app, transfer, "1234");
        app.waitFor("the answer", () -> shown(transfer, ResponseFragment.class) != null);
        Bank bank = app.server.bank();
        // 50000 - 1500 = 48500 leaves the sender, and 800 + 1500 = 2300 reaches the recipient.
        assertEquals(48500.0, bank.account("00101000000001").balance, 0);
        assertEquals(2300.0, bank.account("00201000000001").balance, 0);
        assertTrue(((android.widget.TextView) shown(transfer, ResponseFragment.class).requireView()
                .findViewById(R.id.tvContent)).getText().toString().startsWith("NPR 1500.00 transferred from 00101000000001 to 00201000000001"));
    }

    @Test
    public void aPickedBeneficiaryGetsTheAmount() throws Exception {
        Activity transfer = openTile(app, app.login("9841000001", "1234", "device-ram-1"), "Fund Transfer");
        // The picker is opened only once both saved beneficiaries are in the local database.
        app.waitFor("the beneficiaries", () -> ((com.nornerix.mbankcore.MoboScanApplication) transfer.getApplication())
                .getDaoSession().getBeneficiaryDetailDao().count() == 2);
        transfer.findViewById(R.id.imageBtnBeneficiary).performClick();
        // The started picker is not run by itself here. Its intent is taken and started through
        // the driver, then its result is handed back by hand.
        ShadowActivity.IntentForResult asked = shadowOf(transfer).getNextStartedActivityForResult();
        Activity picker = app.start(SelectBeneficiaryActivity.class, asked.intent);
        ListView list = picker.findViewById(R.id.lv_beneficiary);
        assertEquals(2, list.getCount());
        // Row 1, the second beneficiary, is picked, and the picker must be finishing with its
        // result.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(picker.isFinishing());
        // The picker's result code and data go back to the transfer screen, which fills in the
        // beneficiary's name.
        shadowOf(transfer).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.idle();
        assertEquals("Hari Prasad Adhikari", ((EditText) transfer.findViewById(R.id.etAccountHolderName)).getText().toString());
        type(transfer, R.id.etAmount, "2000");
        type(transfer, R.id.etRemarks, "fees");
        // The button opens the account check that confirm then waits for.
        transfer.findViewById(R.id.fundTransferButton).performClick();
        confirm(app, transfer, "1234");
        app.waitFor("the answer", () -> shown(transfer, ResponseFragment.class) != null);
        assertEquals(48000.0, app.server.bank().account("00101000000001").balance, 0);
        // 50000 - 2000 = 48000 leaves the sender. The beneficiary's account ends at 17000, so it
        // held 15000 before.
        assertEquals(17000.0, app.server.bank().account("00201000000007").balance, 0);
    }
}

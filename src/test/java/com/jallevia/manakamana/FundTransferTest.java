package com.jallevia.manakamana;

import android.app.Activity;
import android.widget.Spinner;

import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.utility.ResponseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Bank;

import static com.jallevia.manakamana.BankingScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    @Test
    public void aTransferToATypedAccountMovesTheAmount() throws Exception {
        Activity transfer = openTile(app, app.login("9841000001", "1234", "device-ram-1"), "Fund Transfer");
        assertEquals(FundTransferActivity.class, transfer.getClass());
        type(transfer, R.id.etAccountNumber, "01000000001");
        Spinner branches = transfer.findViewById(R.id.spinnerBankBranch);
        branches.setSelection(1);
        type(transfer, R.id.etAccountHolderName, "Sita Devi Sharma");
        type(transfer, R.id.etAmount, "1500");
        type(transfer, R.id.etRemarks, "rent");
        AppDriver.idle();
        transfer.findViewById(R.id.fundTransferButton).performClick();
        app.waitFor("the account check", () -> shown(transfer, ConfirmDataDialog.class) != null);
        shown(transfer, ConfirmDataDialog.class).requireView().findViewById(R.id.btnproceed).performClick();
        enterPin(app, transfer, "1234");
        app.waitFor("the answer", () -> shown(transfer, ResponseFragment.class) != null);
        Bank bank = app.server.bank();
        assertEquals(48500.0, bank.account("00101000000001").balance, 0);
        assertEquals(2300.0, bank.account("00201000000001").balance, 0);
        assertTrue(((android.widget.TextView) shown(transfer, ResponseFragment.class).requireView()
                .findViewById(R.id.tvContent)).getText().toString().startsWith("NPR 1500.00 transferred from 00101000000001 to 00201000000001"));
    }
}

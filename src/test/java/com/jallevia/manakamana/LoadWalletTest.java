/*
 * Drives Load Wallet through Robolectric. The wallet list opens the eSewa load form, which checks
 * id, purpose and amount and shows a charge for larger amounts. It then asks for confirmation and
 * a PIN and reports the result in an info dialog. Balances in the bank model show whether the
 * account was debited. The dialog and text helpers come from InterbankTransferTest.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.LoadToEsewaActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loading a wallet (eSewa, Khalti) from an account, from the home screen's Load Wallet button. */
@RunWith(RobolectricTestRunner.class)
public class LoadWalletTest {

    /**
     * The user's saving account; balances are expected to start at 50000.
     */
    private static final String RAM_SAVING = "00101000000001";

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
    public void loadingEsewaDebitsAmountAndCharge() throws Exception {
        LoadToEsewaActivity load = openWallet("esewa");
        assertEquals("Load Esewa", load.getSupportActionBar().getTitle());
        // Once the list has loaded, the app's database holds two wallet entries.
        assertEquals(2, ((MoboScanApplication) load.getApplication()).getDaoSession().getWalletDetailDao().loadAll().size());
        fill(load, "9841000009", "gift", "1500");
        // Typing 1500 brings up the charge row, which reads 5.0.
        app.waitFor("the charge", () -> load.findViewById(R.id.lvServiceCharge).getVisibility() == View.VISIBLE);
        assertEquals("5.0", text(load, R.id.etServiceCharge));

        View confirm = confirm(load);
        // The confirm dialog names the holder of eSewa id 9841000009.
        assertTrue(InterbankTransferTest.texts(confirm), InterbankTransferTest.texts(confirm).contains("Kiran Lama"));
        View result = payWithPin(load, confirm, "1234");
        // The message is matched exactly, tabs and double spaces included.
        assertTrue(InterbankTransferTest.texts(result), InterbankTransferTest.texts(result)
                .contains("Balance of Rs.\t 1500.00 successfully loaded to  9841000009  from account\t  " + RAM_SAVING));
        // The amount and the charge both leave the account: 50000 - 1500 - 5 = 48495.
        assertEquals(50000.0 - 1500 - 5, app.server.bank().account(RAM_SAVING).balance, 0.001);
    }

    @Test
    public void theFormIsCheckedAndSmallLoadsAreFree() throws Exception {
        LoadToEsewaActivity load = openWallet("esewa");
        fill(load, "", "", "");
        load.findViewById(R.id.asProceedBtn).performClick();
        // The eSewa id error shows on tvcustomername and the purpose error on tvwalletid.
        assertEquals("Please enter the eSewa Id.", error(load, R.id.tvcustomername));
        assertEquals("Please enter the Purpose.", error(load, R.id.tvwalletid));
        assertEquals("Please enter the amount", error(load, R.id.tvamount));

        fill(load, "9991234567", "gift", "30000");
        load.findViewById(R.id.asProceedBtn).performClick();
        // 9991234567 fails the phone check on the field itself, and 30000 is over the 25000 limit,
        // reported as a toast. Neither lets the confirm dialog open.
        assertEquals("Invalid Phone Number", ((EditText) load.findViewById(R.id.etcustomername)).getError().toString());
        assertEquals("Sorry, No transaction for above Rs 25000.0", ShadowToast.getTextOfLatestToast());
        assertNull(InterbankTransferTest.find(load, ConfirmDataDialog.class));

        // The charge row is visible for 30000. After 500 is typed it hides, so 500 carries no
        // charge.
        app.waitFor("the charge", () -> load.findViewById(R.id.lvServiceCharge).getVisibility() == View.VISIBLE);
        fill(load, "9841000009", "gift", "500");
        app.waitFor("no charge", () -> load.findViewById(R.id.lvServiceCharge).getVisibility() == View.GONE);
    }

    @Test
    public void unknownWalletUserAndWrongPinAreRefused() throws Exception {
        LoadToEsewaActivity load = openWallet("esewa");
        // 9841000000 passes the local checks, but the wallet has no such id, and the refusal
        // arrives in an info dialog.
        fill(load, "9841000000", "gift", "100");
        load.findViewById(R.id.asProceedBtn).performClick();
        app.waitFor("the refusal", () -> InterbankTransferTest.find(load, InfoDialogFragment.class) != null);
        String shown = InterbankTransferTest.texts(InterbankTransferTest.find(load, InfoDialogFragment.class).getView());
        assertTrue(shown, shown.contains("No eSewa Id 9841000000"));
        ((InfoDialogFragment) InterbankTransferTest.find(load, InfoDialogFragment.class)).dismissAllowingStateLoss();
        // Dismissing the refusal and draining the looper returns the test to the form.
        AppDriver.idle();

        fill(load, "9841000009", "gift", "100");
        confirm(load).findViewById(R.id.btnproceed).performClick();
        // As in payWithPin, the looper is advanced 300 ms so the PIN dialog is in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View pin = InterbankTransferTest.find(load, EnterPinDialogFragment.class).getView();
        ((EditText) pin.findViewById(R.id.et_enter_pin)).setText("9999");
        pin.findViewById(R.id.btn_pin_proceed).performClick();
        AppDriver.idle();
        // A wrong PIN gives only a toast, and the balance stays at 50000.
        assertEquals("Sorry , Invalid mPin .", ShadowToast.getTextOfLatestToast());
        assertEquals(50000.0, app.server.bank().account(RAM_SAVING).balance, 0.001);
    }

    // --- the user's steps ---

    private LoadToEsewaActivity openWallet(String name) throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.loadwallet).performClick();
        Activity wallets = app.next(main);
        RecyclerView list = wallets.findViewById(R.id.walletrecycler);
        app.waitFor("the wallets", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is laid out by hand so it creates row views; otherwise getChildCount would be
        // zero.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Compared ignoring case, so "esewa" matches the row's title however it is
            // capitalised.
            if (name.equalsIgnoreCase(((TextView) row.findViewById(R.id.walletTitleTv)).getText().toString())) {
                row.performClick();
                LoadToEsewaActivity load = (LoadToEsewaActivity) app.next(wallets);
                app.waitFor("the accounts", () -> ((Spinner) load.findViewById(R.id.spinnerAccount)).getAdapter() != null);
                return load;
            }
        }
        throw new AssertionError(name + " is not in the list");
    }

    /**
     * Fills the id, purpose and amount fields in that order.
     */
    private static void fill(Activity load, String id, String purpose, String amount) {
        ((EditText) load.findViewById(R.id.etcustomername)).setText(id);
        ((EditText) load.findViewById(R.id.etwalletid)).setText(purpose);
        ((EditText) load.findViewById(R.id.etAmount)).setText(amount);
    }

    /** Taps Proceed and returns the confirm dialog that follows the wallet's validation. */
    private View confirm(LoadToEsewaActivity load) {
        load.findViewById(R.id.asProceedBtn).performClick();
        app.waitFor("the confirm dialog", () -> InterbankTransferTest.find(load, ConfirmDataDialog.class) != null);
        return InterbankTransferTest.find(load, ConfirmDataDialog.class).getView();
    }

    private View payWithPin(LoadToEsewaActivity load, View confirm, String pin) {
        confirm.findViewById(R.id.btnproceed).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View pinView = InterbankTransferTest.find(load, EnterPinDialogFragment.class).getView();
        ((EditText) pinView.findViewById(R.id.et_enter_pin)).setText(pin);
        pinView.findViewById(R.id.btn_pin_proceed).performClick();
        // The flow is finished once the info dialog with the result is added.
        app.waitFor("the result", () -> InterbankTransferTest.find(load, InfoDialogFragment.class) != null);
        return InterbankTransferTest.find(load, InfoDialogFragment.class).getView();
    }

    private static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        // Gives null when the field shows no error.
        return error == null ? null : error.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

/*
 * Drives the Send Money screens through Robolectric the way a user would. Each test logs in
 * through AppDriver and taps through the Send Money menu into the inter-bank or co-operative form.
 * It then picks a bank and branch from picker activities, fills the form, and goes through the
 * confirm, PIN and result dialogs. Outcomes are checked on screen, by walking view trees for their
 * text, and in the bank model reached through app.server, whose balances and history show whether
 * money moved. The package-visible helpers find, byText and texts are reused by the load fund and
 * load wallet tests.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.connectIps.ConnectIPSActivity;
import com.nornerix.mbankcore.connectIps.SendMoneyActivity;
import com.nornerix.mbankcore.connectIps.dialog.PaymentDialogeFragment;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.favrioute_account.FavriouteAccountActivity;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.transactiondetails.TransactionDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sending money to another bank or co-operative, from the home screen's Send Money button. */
@RunWith(RobolectricTestRunner.class)
public class InterbankTransferTest {

    /**
     * Saving account of the user who logs in as 9841000001. The balance assertions read it from
     * the bank model and expect it to hold 50000 before any transfer.
     */
    private static final String RAM_SAVING = "00101000000001";

    /**
     * Built anew in setUp and stopped in tearDown, so each test starts from its own login.
     */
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
    public void sendMoneyMenuOpensEachWay() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.connectISP).performClick();
        // A click that starts a screen is followed by app.next on the clicked screen, which yields
        // the screen it started.
        Activity menu = app.next(main);
        assertEquals(SendMoneyActivity.class, menu.getClass());

        // The menu stays open for every option. Each tap starts a new screen from it, and
        // app.next(menu) takes the one just started, so the four options are checked in turn
        // without going back.
        menu.findViewById(R.id.fund_transfer_layout).performClick();
        assertEquals(FundTransferActivity.class, app.next(menu).getClass());
        byText(menu, "Different Bank").performClick();
        ConnectIPSActivity bank = (ConnectIPSActivity) app.next(menu);
        assertEquals("Send Money(Inter Bank)", bank.getSupportActionBar().getTitle());
        byText(menu, "Favourite Accounts").performClick();
        Activity favourites = app.next(menu);
        assertEquals(FavriouteAccountActivity.class, favourites.getClass());
        // The favourites list learns through its from extra that Send Money opened it.
        assertEquals("send_money", favourites.getIntent().getStringExtra("from"));
        menu.findViewById(R.id.coop_transfer_layout).performClick();
        ConnectIPSActivity coop = (ConnectIPSActivity) app.next(menu);
        assertEquals("Send Money(Inter Co-operative)", coop.getSupportActionBar().getTitle());
        // screenText gives the screen's texts as a list, so contains matches one whole label. Only
        // the co-operative form shows this one.
        assertTrue(AppDriver.screenText(coop).contains("InterCoop Fund Transfer(ICFT)"));
    }

    @Test
    public void interbankTransferDebitsAmountAndChargeAndSavesTheFavourite() throws Exception {
        ConnectIPSActivity ips = openDifferentBank();
        pickBank(ips, "Everest Bank");
        pickBranch(ips, "Baneshwor");
        fill(ips, "01700100000011", "Gita Kumari Rai", "1500", "rent");
        // Ticking this makes a successful payment also store the destination account in the local
        // database, which is checked after payment.
        ips.findViewById(R.id.cb_save_favrioute_tran).performClick();

        // Proceed validates the form and fetches the charge before the dialog appears. For 1500
        // the charge field then reads 5.0.
        View confirm = confirmDialog(ips);
        assertEquals("5.0", ((EditText) ips.findViewById(R.id.schemecharge)).getText().toString());
        // Name, branch and amount may sit on the form or in the dialog, so both sets of text are
        // joined before the check.
        String shown = AppDriver.screenText(ips).toString() + texts(confirm);
        assertTrue(shown, shown.contains("Gita Kumari Rai") && shown.contains("Baneshwor") && shown.contains("1500"));
        View result = payWithPin(ips, confirm, "1234");

        // The amount and the charge both leave the account: 50000 - 1500 - 5 = 48495.
        assertEquals(50000.0 - 1500 - 5, app.server.bank().account(RAM_SAVING).balance, 0.001);
        // The first history entry is this transfer. Its serviceTo joins the bank name and the
        // destination account with a space.
        Bank.Transaction debit = app.server.bank().history(RAM_SAVING).get(0);
        assertEquals("Everest Bank 01700100000011", debit.serviceTo);
        assertTrue(texts(result), texts(result).contains("Rs. 1500.00 sent to Gita Kumari Rai (01700100000011), Everest Bank. Charge Rs. 5.00."));
        List<FavrioteAccountModel> favourites = ((MoboScanApplication) ips.getApplication()).getDaoSession()
                .getFavrioteAccountModelDao().loadAll();
        // The last row is taken rather than the only row, so rows already in the table do not
        // affect the check.
        assertEquals("01700100000011", favourites.get(favourites.size() - 1).getAccountNumber());

        result.findViewById(R.id.btn_info_proceed).performClick();
        AppDriver.idle();
        Activity receipt = app.next(ips);
        assertEquals(TransactionDetailsActivity.class, receipt.getClass());
        // The receipt's bankTransfer extra carries the transaction id that the bank recorded for
        // the debit.
        assertTrue(receipt.getIntent().getStringExtra("bankTransfer").contains(debit.id));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() throws Exception {
        ConnectIPSActivity ips = openDifferentBank();
        // Account, amount and remarks are empty, the name is a single word and no bank is chosen,
        // so every check fails on the same tap. The name check asks for a full name, not just any
        // text.
        fill(ips, "", "Gita", "", "");
        ips.findViewById(R.id.buttonNext).performClick();
        AppDriver.idle();
        assertEquals("Amount must not be empty", error(ips, R.id.tilamount));
        assertEquals("Destination account number must not be empty", error(ips, R.id.tilaccount));
        assertEquals("Account holder name must have fullname", error(ips, R.id.tilname));
        assertEquals("Remarks must not be empty", error(ips, R.id.tilremarks));
        assertEquals("Bank name is empty", error(ips, R.id.tlbankname));
        // With no confirm dialog, validation stopped the flow before any payment was offered.
        assertNull(find(ips, PaymentDialogeFragment.class));
    }

    @Test
    public void aNewBankClearsTheBranchAndTheBranchIsRequired() throws Exception {
        ConnectIPSActivity ips = openDifferentBank();
        pickBank(ips, "Everest Bank");
        pickBranch(ips, "Baneshwor");
        // Choosing another bank after a branch has been picked empties the branch field.
        pickBank(ips, "Nabil Bank");
        assertEquals("", ((EditText) ips.findViewById(R.id.etbranchname)).getText().toString());

        fill(ips, "02100100000021", "Bikash Shrestha", "700", "fees");
        ips.findViewById(R.id.buttonNext).performClick();
        AppDriver.idle();
        // With the branch empty the form refuses to go on, even though every other field is valid.
        assertEquals("Please , Select branch", error(ips, R.id.tlbranchname));
        assertNull(find(ips, PaymentDialogeFragment.class));
    }

    @Test
    public void unknownDestinationAccountIsRefusedByValidation() throws Exception {
        ConnectIPSActivity ips = openDifferentBank();
        pickBank(ips, "Nabil Bank");
        pickBranch(ips, "Teku");
        // This account number is unknown to Nabil Bank. The form passes its local checks, and the
        // refusal comes back as an info dialog titled INVALID rather than as a field error.
        fill(ips, "02100100009999", "Bikash Shrestha", "700", "fees");
        ips.findViewById(R.id.buttonNext).performClick();
        View shown = infoDialog(ips);
        assertEquals("INVALID", ((TextView) shown.findViewById(R.id.tv_info_title)).getText().toString());
        assertTrue(texts(shown).contains("Account not found at Nabil Bank"));
    }

    @Test
    public void wrongPinAndShortBalanceAreRefusedAndNothingMoves() throws Exception {
        ConnectIPSActivity ips = openDifferentBank();
        pickBank(ips, "Nabil Bank");
        pickBranch(ips, "Teku");
        fill(ips, "02100100000021", "Bikash Shrestha", "400", "fees");
        // 9999 is not the user's PIN 1234, so the result dialog reports a failure with Invalid
        // mPin.
        View failed = payWithPin(ips, confirmDialog(ips), "9999");
        assertTrue(texts(failed), texts(failed).contains("Failure Transaction") && texts(failed).contains("Invalid mPin"));
        ((DialogFragment) find(ips, InfoDialogFragment.class)).dismissAllowingStateLoss();
        // Dismissing the failure dialog and draining the looper returns the test to the form.
        AppDriver.idle();

        // A refused transfer clears the form: the user enters it again.
        pickBank(ips, "Nabil Bank");
        pickBranch(ips, "Teku");
        // 49999 plus the 5 charge is 50004, which is more than the 50000 balance. The account
        // therefore falls short only once the charge is added.
        fill(ips, "02100100000021", "Bikash Shrestha", "49999", "fees");
        // Checked before the second try: the wrong PIN moved nothing.
        assertEquals(50000.0, app.server.bank().account(RAM_SAVING).balance, 0.001);
        View confirm = confirmDialog(ips);
        assertEquals("5.0", ((EditText) ips.findViewById(R.id.schemecharge)).getText().toString());
        failed = payWithPin(ips, confirm, "1234");
        assertTrue(texts(failed), texts(failed).contains("Insufficient balance"));
        // The shortfall refusal also leaves the balance at 50000.
        assertEquals(50000.0, app.server.bank().account(RAM_SAVING).balance, 0.001);
    }

    @Test
    public void coopTransferChargesTheCoopRate() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.connectISP).performClick();
        Activity menu = app.next(main);
        menu.findViewById(R.id.coop_transfer_layout).performClick();
        ConnectIPSActivity ips = (ConnectIPSActivity) app.next(menu);
        pickBank(ips, "Sahara Saving Co-operative");
        // The co-operative form hides the branch row, so pickBranch is not used here.
        assertEquals(View.GONE, ips.findViewById(R.id.llbranch).getVisibility());
        fill(ips, "SCO000101", "Maya Tamang", "300", "loan");
        payWithPin(ips, confirmDialog(ips), "1234");
        // The co-operative rate is higher: 300 costs 10, leaving 50000 - 300 - 10 = 49690.
        assertEquals(50000.0 - 300 - 10, app.server.bank().account(RAM_SAVING).balance, 0.001);
    }

    // --- the user's steps ---

    private ConnectIPSActivity openDifferentBank() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.connectISP).performClick();
        Activity menu = app.next(main);
        byText(menu, "Different Bank").performClick();
        ConnectIPSActivity ips = (ConnectIPSActivity) app.next(menu);
        // Waits until the bank field has a click listener and the account spinner has an adapter,
        // so later taps reach a ready form.
        app.waitFor("the banks", () -> ips.findViewById(R.id.etbankname).hasOnClickListeners()
                && ((Spinner) ips.findViewById(R.id.spinnerAccount)).getAdapter() != null);
        return ips;
    }

    private void pickBank(ConnectIPSActivity ips, String name) throws Exception {
        // Waits again because this is also called on a form that has been reset after a refused
        // transfer.
        app.waitFor("the banks", () -> ips.findViewById(R.id.etbankname).hasOnClickListeners());
        ips.findViewById(R.id.etbankname).performClick();
        pick(ips, app.next(ips), name);
        AppDriver.idle();
        // Returns only once the branch field has its listener, so pickBranch can tap it straight
        // away.
        app.waitFor("the branches", () -> ips.findViewById(R.id.etbranchname).hasOnClickListeners());
    }

    private void pickBranch(ConnectIPSActivity ips, String name) throws Exception {
        // The branch row must be visible first; co-operative banks keep it hidden.
        app.waitFor("the branch row", () -> ips.findViewById(R.id.llbranch).getVisibility() == View.VISIBLE);
        ips.findViewById(R.id.etbranchname).performClick();
        pick(ips, app.next(ips), name);
    }

    /**
     * The row click sets the picker's result. shadowOf(from).receiveResult then hands that code
     * and intent to the opener, matched by the intent that started the picker, because Robolectric
     * does not deliver it on its own.
     */
    private static void pick(Activity from, Activity picker, String name) {
        ListView list = picker.findViewById(R.id.list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built straight from the adapter, with no view to recycle, since the list is
            // never laid out.
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
                AppDriver.idle();
                return;
            }
        }
        // Reached when no row's name text equals the name exactly, which fails the test.
        throw new AssertionError(name + " is not in the list");
    }

    /**
     * Sets only the four text fields; bank and branch come from the pickers.
     */
    private static void fill(Activity ips, String account, String name, String amount, String remarks) {
        ((EditText) ips.findViewById(R.id.edittextAccount)).setText(account);
        ((EditText) ips.findViewById(R.id.edittextName)).setText(name);
        ((EditText) ips.findViewById(R.id.edittextAmount)).setText(amount);
        ((EditText) ips.findViewById(R.id.edittextRemarks)).setText(remarks);
    }

    /** Taps Proceed and returns the confirm dialog that follows validation and the charge. */
    private View confirmDialog(ConnectIPSActivity ips) {
        ips.findViewById(R.id.buttonNext).performClick();
        app.waitFor("the confirm dialog", () -> find(ips, PaymentDialogeFragment.class) != null);
        return find(ips, PaymentDialogeFragment.class).getView();
    }

    /** Proceeds in the confirm dialog, types the PIN and returns the result dialog. */
    private View payWithPin(ConnectIPSActivity ips, View confirm, String pin) {
        confirm.findViewById(R.id.btn_done).performClick();
        // The main looper is advanced 300 ms after the confirm tap, so the PIN dialog is in place
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View pinView = find(ips, EnterPinDialogFragment.class).getView();
        ((EditText) pinView.findViewById(R.id.et_enter_pin)).setText(pin);
        pinView.findViewById(R.id.btn_pin_proceed).performClick();
        return infoDialog(ips);
    }

    private View infoDialog(ConnectIPSActivity ips) {
        app.waitFor("the result", () -> find(ips, InfoDialogFragment.class) != null);
        return find(ips, InfoDialogFragment.class).getView();
    }

    /**
     * Returns the first added fragment of the type, or null if there is none. isAdded excludes
     * fragments that have been removed, such as a dismissed dialog.
     */
    static Fragment find(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return fragment;
            }
        }
        return null;
    }

    private static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        // Gives null when the field shows no error.
        return error == null ? null : error.toString();
    }

    static View byText(Activity activity, String text) {
        View found = byText(activity.getWindow().getDecorView(), text);
        if (found == null) {
            // A missing text fails the test here instead of returning null to the caller.
            throw new AssertionError(text + " is not on the screen");
        }
        return found;
    }

    private static View byText(View view, String text) {
        // Matches only the whole text exactly. EditText is a TextView, so typed text can match
        // too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth first in child order and returns the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects every TextView's text in tree order, one per line, so one contains can search a
     * whole dialog.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

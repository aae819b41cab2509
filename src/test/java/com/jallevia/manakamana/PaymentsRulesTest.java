/*
 * Checks the refusal paths of the payments: a top-up number must match an operator prefix and
 * carry an amount, a wrong PIN or a short balance debits nothing, an unknown bill customer is
 * reported, and an internet username with no packages still pays its dues. The tests reuse
 * PaymentsTest rather than repeat its setup: setUp builds a PaymentsTest, runs its setUp by hand
 * and takes its AppDriver, so the flow helpers and the balance checks work on one app and one
 * server. tearDown goes back through that instance to stop the driver. The two private helpers
 * flatten dialogs into their texts so that waits can poll for a message.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the payments rest on: number and amount checks, the PIN, the balance, an unknown bill. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsRulesTest {

    /**
     * The driver owned by flows; its server's bank is read directly to prove what was and was not
     * debited.
     */
    private AppDriver app;
    private PaymentsTest flows;

    @Before
    public void setUp() throws Exception {
        // JUnit runs @Before only on this class's own methods, so the borrowed instance's setUp
        // must be called here, or flows.app() would have no driver to hand back.
        flows = new PaymentsTest();
        flows.setUp();
        app = flows.app();
    }

    @After
    public void tearDown() {
        // The driver belongs to flows, so it is stopped through flows.
        flows.tearDown();
    }

    @Test
    public void mobileTopUpNumberMustMatchAnOperatorAndAmountIsRequired() throws Exception {
        Activity topUp = flows.openMobileTopUp();
        EditText phone = topUp.findViewById(R.id.et_phone_number);
        // The number is checked as it is typed: this prefix matches no operator, so the error
        // shows before any proceed.
        phone.setText("9551234567");
        assertEquals("Invalid Phone Number", PaymentsTest.text(topUp, R.id.tv_number_error));

        // An empty number gets its own message, and only once proceed is pressed.
        phone.setText("");
        topUp.findViewById(R.id.btn_proceed).performClick();
        assertEquals("Phone Number Required", PaymentsTest.text(topUp, R.id.tv_number_error));

        phone.setText("9721234567");
        // The account number appearing on screen marks the accounts as loaded; proceeding before
        // that would test a half-built form.
        app.waitFor("the accounts", () -> AppDriver.screenText(topUp).contains("00101000000001"));
        assertEquals(View.GONE, topUp.findViewById(R.id.tv_number_error).getVisibility());
        // An amount typed and then cleared is no amount.
        ((EditText) topUp.findViewById(R.id.et_amounts)).setText("300");
        ((EditText) topUp.findViewById(R.id.et_amounts)).setText("");
        topUp.findViewById(R.id.btn_proceed).performClick();
        // The amount error is set with setError rather than as the view's text, so it is read
        // through getError.
        assertEquals("Amounts Required", ((TextView) topUp.findViewById(R.id.tv_amount_error)).getError().toString());

        // An amount typed for a valid number is not sent to a number that no operator takes.
        ((EditText) topUp.findViewById(R.id.et_amounts)).setText("300");
        // The amount stays at 300 while the number turns invalid again, so the refusal can only
        // come from the number.
        phone.setText("9551234567");
        topUp.findViewById(R.id.btn_proceed).performClick();
        // Lets any posted work run, so a confirm dialog would exist by now if proceed had accepted
        // the form.
        AppDriver.idle();
        assertEquals("Invalid Phone Number", PaymentsTest.text(topUp, R.id.tv_number_error));
        assertEquals(null, InterbankTransferTest.find((FragmentActivity) topUp, ConfirmDataDialog.class));
    }

    @Test
    public void topUpFormChecksTheOperatorPrefixAndTheAmountRange() throws Exception {
        // One argument both searches for the service and taps it.
        Activity form = flows.openService("Smart Cell");
        app.waitFor("the accounts", () -> AppDriver.screenText(form).contains("00101000000001"));
        EditText phone = form.findViewById(R.id.etPhone);
        // The 984 prefix is not in this form's list, and 5001 is one above the top of the 10 to
        // 5000 range, so both errors must show together.
        phone.setText("9841234567");
        ((EditText) form.findViewById(R.id.etAmount)).setText("5001");
        form.findViewById(R.id.topUpButton).performClick();
        assertEquals("Mobile Number must begin from [961, 962, 988]", phone.getError().toString());
        assertEquals("amount must be between 10 and 5000",
                ((TextInputLayout) form.findViewById(R.id.transferAmountET)).getError().toString());
        assertFalse(AppDriver.started(form));
    }

    @Test
    public void wrongPinAndShortBalanceAreRefusedAndNothingIsDebited() throws Exception {
        // The history size is taken before any attempt so the last assert can show that neither
        // refusal recorded a transaction.
        int seeded = app.server.bank().history("00201000000001").size();
        Activity main = app.login("9841000002", "4321", "device-sita-1");
        Activity topUp = flows.openMobileTopUp(main);
        ((EditText) topUp.findViewById(R.id.et_phone_number)).setText("9621234567");
        app.waitFor("the accounts", () -> AppDriver.screenText(topUp).contains("00201000000001"));
        ((EditText) topUp.findViewById(R.id.et_amounts)).setText("500");
        topUp.findViewById(R.id.btn_proceed).performClick();
        // 1111 is not this user's PIN (the login used 4321), so the first attempt must fail on the
        // PIN.
        PaymentsTest.confirmWithPin(topUp, "1111");
        app.waitFor("the refusal", () -> shown(topUp).contains("Invalid MPIN"));
        // The refusal dialog is closed through its own button before the second attempt, so the
        // next wait cannot be met by this old dialog.
        PaymentsTest.dialogOf(topUp, InfoDialogFragment.class).findViewById(R.id.btn_info_proceed).performClick();
        AppDriver.idle();

        ((EditText) topUp.findViewById(R.id.et_amounts)).setText("1000");
        topUp.findViewById(R.id.btn_proceed).performClick();
        PaymentsTest.confirmWithPin(topUp, "4321");
        app.waitFor("the refusal", () -> shown(topUp).contains("Insufficient balance"));

        // Still exactly 800: neither the 500 nor the 1000 was taken.
        assertEquals(800, app.server.bank().account("00201000000001").balance, 0.001);
        assertEquals(seeded, app.server.bank().history("00201000000001").size());
    }

    @Test
    public void khanepaniBillOfAnUnknownCustomerIsNotFoundAndAWrongPinPaysNothing() throws Exception {
        Activity form = flows.openKhanepaniBill("9999");
        // This bill form reports through a plain dialog, so the latest dialog is polled instead of
        // a fragment lookup.
        app.waitFor("the error", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Customer not found"));
        // Dismissed so that the next getLatestDialog call returns the PIN dialog and not this
        // error.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) form.findViewById(R.id.etCustomerCode)).setText("1001");
        form.findViewById(R.id.topUpButton).performClick();
        // A known customer's bill arrives once the total shows 830.
        app.waitFor("the bill", () -> "830".equals(PaymentsTest.text(form, R.id.tvTotalDues)));
        ((android.widget.Spinner) form.findViewById(R.id.spinnerAccount)).setSelection(1);
        form.findViewById(R.id.topUpButton).performClick();
        android.app.Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.et_mpin)).setText("9999");
        pin.findViewById(R.id.btn_use_mpin).performClick();
        // A wrong PIN here is reported by a toast and the PIN dialog stays open for another try.
        assertEquals("MPin does not match.", ShadowToast.getTextOfLatestToast());
        assertTrue(pin.isShowing());
        // The starting balance of 50000 is untouched.
        assertEquals(50000, app.server.bank().account("00101000000001").balance, 0.001);
    }

    @Test
    public void anInternetUsernameWithoutPackagesPaysItsDuesAfterAnotherUsersPackage() throws Exception {
        // The search text differs from the tile's label, so the two-argument form of openService
        // is used.
        Activity form = flows.openService("world", "Worldlink");
        ((EditText) form.findViewById(R.id.etWlinkName)).setText("ram_wlink");
        form.findViewById(R.id.topUpButton).performClick();
        app.waitFor("the packages", () -> "Expires on 2026-12-31".equals(PaymentsTest.text(form, R.id.paymentInfo)));
        ((Spinner) form.findViewById(R.id.spinnerPackages)).setSelection(2);
        AppDriver.idle();
        form.findViewById(R.id.cancelButton).performClick();

        ((EditText) form.findViewById(R.id.etWlinkName)).setText("sita_wlink");
        form.findViewById(R.id.topUpButton).performClick();
        // The expiry text marks the second lookup as done; this user has no packages, so the
        // package spinner stays hidden.
        app.waitFor("the dues", () -> "Expires on 2027-01-15".equals(PaymentsTest.text(form, R.id.paymentInfo)));
        assertEquals(View.GONE, form.findViewById(R.id.spinnerPackages).getVisibility());
        // With no package chosen, proceed pays the user's dues: 800 comes off 50000.
        form.findViewById(R.id.topUpButton).performClick();
        PaymentsTest.confirmWithPin(form, "1234");
        app.waitFor("the receipt", () -> PaymentsTest.dialog(form, "RESPONSE") != null);
        assertEquals(50000 - 800, app.server.bank().account("00101000000001").balance, 0.001);
    }

    /** The texts of the info dialog the screen shows. */
    private static List<String> shown(Activity activity) {
        try {
            return texts(PaymentsTest.dialogOf(activity, InfoDialogFragment.class));
        } catch (AssertionError e) {
            return List.of();
        }
    }

    /**
     * Collects texts depth first, each parent before its children; EditText is a TextView, so
     * typed input is included too.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}

/*
 * Covers the complaint and loan request forms that the login screen offers before any login. Valid
 * forms are saved in the bank's data; invalid ones show field errors and send nothing. openTile
 * opens the login screen, taps a tile and returns the activity it starts. type, error and dialog
 * fill in and read the forms. The loan test must choose a type before it can wait for that type's
 * purposes.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.requestLoan.RequestLoanActivity;
import com.nornerix.mbankcore.navigation.suggestionbox.SuggestionboxActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplaintAndLoanTest {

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
     * Needs no login, because the tiles are on the login screen.
     */
    private Activity openTile(int tile) throws Exception {
        Activity login = app.openLogin();
        login.findViewById(tile).performClick();
        return app.next(login);
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Returns the layout's error text, or null if none is set.
     */
    private static CharSequence error(Activity activity, int layout) {
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    /** The title and text of the dialog shown last. */
    private static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty rather than null, so waits can call startsWith before any dialog exists or after
        // it is hidden.
        return dialog instanceof MaterialDialog && dialog.isShowing()
                ? ((MaterialDialog) dialog).getTitleView().getText() + ": " + ((MaterialDialog) dialog).getContentView().getText()
                : "";
    }

    @Test
    public void aComplaintFromTheLoginScreenIsRecorded() throws Exception {
        Activity box = openTile(R.id.complain);
        assertEquals(SuggestionboxActivity.class, box.getClass());
        type(box, R.id.et_name, "Hari Prasad");
        type(box, R.id.et_number, "9851000003");
        type(box, R.id.et_email_id, "hari@example.com");
        type(box, R.id.et_descriptions, "The ATM at New Road gave no cash.");
        box.findViewById(R.id.btn_proceed).performClick();
        // Waits for a dialog titled COMPLAINT. The 1 in its title goes with the single complaint
        // then on record.
        app.waitFor("the answer", () -> dialog().startsWith("COMPLAINT"));
        assertEquals("COMPLAINT 1 RECEIVED: Submitted Successfully", dialog());
        List<JsonObject> complaints = app.server.bank().data.complaints;
        assertEquals(1, complaints.size());
        assertEquals("Hari Prasad", complaints.get(0).get("name").getAsString());
        assertEquals("The ATM at New Road gave no cash.", complaints.get(0).get("message").getAsString());
    }

    @Test
    public void aComplaintNeedsNameEmailAndMessage() throws Exception {
        Activity box = openTile(R.id.complain);
        type(box, R.id.et_number, "9851000003");
        // An address ending at @ gives the invalid email error. The empty name and descriptions
        // give their own errors, and all three show after one tap.
        type(box, R.id.et_email_id, "hari@");
        box.findViewById(R.id.btn_proceed).performClick();
        AppDriver.idle();
        assertEquals("Please Enter name", error(box, R.id.til_name));
        assertEquals("Invalid email type", error(box, R.id.til_email_id));
        assertEquals("Descriptions field must not be empty", error(box, R.id.til_descriptions));
        // Nothing reached the bank.
        assertTrue(app.server.bank().data.complaints.isEmpty());
    }

    @Test
    public void aLoanRequestFromTheLoginScreenIsRecorded() throws Exception {
        Activity loan = openTile(R.id.loan);
        assertEquals(RequestLoanActivity.class, loan.getClass());
        Spinner types = loan.findViewById(R.id.spinner_loan_type);
        Spinner purposes = loan.findViewById(R.id.spinner_loan_purpose);
        // The three loan types are loaded before app.choose picks position 1.
        app.waitFor("the loan types", () -> types.getCount() == 3);
        app.choose(types, 1);
        // The purpose list changes with the chosen type. Waiting for Car at position 1 makes sure
        // the vehicle list, and not one loaded for another type, is in place before choosing.
        app.waitFor("the purposes of a vehicle loan", () -> purposes.getCount() == 2
                && "Car".equals(purposes.getItemAtPosition(1)));
        app.choose(purposes, 1);
        type(loan, R.id.et_full_name, "Sita Devi Sharma");
        type(loan, R.id.et_mobile_number, "9841000002");
        type(loan, R.id.et_email, "sita@example.com");
        type(loan, R.id.et_address, "Pokhara");
        type(loan, R.id.et_amount, "1500000");
        loan.findViewById(R.id.btn_submit).performClick();
        app.waitFor("the answer", () -> dialog().startsWith("Loan Request"));
        // The bank's answer gives the amount 1500000 with two decimals.
        assertEquals("Loan Request: Loan request 1: Vehicle Loan (Car) of NPR 1500000.00 for Sita Devi Sharma received",
                dialog());
        List<JsonObject> requests = app.server.bank().data.loanRequests;
        assertEquals(1, requests.size());
        assertEquals("Car", requests.get(0).get("loanPurpose").getAsString());
        assertEquals(1500000.0, requests.get(0).get("amount").getAsDouble(), 0);
    }

    @Test
    public void aLoanRequestNeedsNameAddressAmountAndATenDigitMobileNumber() throws Exception {
        Activity loan = openTile(R.id.loan);
        Spinner purposes = loan.findViewById(R.id.spinner_loan_purpose);
        // Lets the purposes load and settle, so that only the fields left empty give errors.
        app.waitFor("the purposes", () -> purposes.getCount() > 0);
        AppDriver.idle();
        // Five digits fail the ten-digit check.
        type(loan, R.id.et_mobile_number, "98410");
        loan.findViewById(R.id.btn_submit).performClick();
        AppDriver.idle();
        assertEquals("Please enter full name", ((EditText) loan.findViewById(R.id.et_full_name)).getError());
        assertEquals("Please enter valid mobile number", ((EditText) loan.findViewById(R.id.et_mobile_number)).getError());
        assertEquals("Please enter address", ((EditText) loan.findViewById(R.id.et_address)).getError());
        assertEquals("Please enter amount", ((EditText) loan.findViewById(R.id.et_amount)).getError());
        // Nothing reached the bank.
        assertTrue(app.server.bank().data.loanRequests.isEmpty());
    }
}

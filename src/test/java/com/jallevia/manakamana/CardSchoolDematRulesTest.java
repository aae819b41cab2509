/*
 * Checks the refusals of the credit card, school fee and demat forms. Some are field errors raised
 * before any request; others are server refusals after the PIN that must leave the paying account
 * at 50000.0. The tests reuse the openers and fill helpers of CardSchoolDematTest and the dialog,
 * select and PIN helpers of BillPaymentTest. The school form builds its fields at run time with
 * numeric ids: 2 for the student id, 50 for the month dropdown and 51 for the amount. The error
 * helper reads those fields through their enclosing TextInputLayout.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules credit card, school fee and demat payments rest on: form fields, amounts, cards, dues, accounts. */
@RunWith(RobolectricTestRunner.class)
public class CardSchoolDematRulesTest {

    /**
     * Account the tests pay from, and every refusal here expects its balance to stay at 50000.0.
     */
    private static final String RAM_SAVING = "00101000000001";

    /**
     * Driver for one test, built in setUp and stopped in tearDown.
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
    public void cardPaymentNeedsTheMinimumAmountAndACardOfTheIssuer() throws Exception {
        Activity form = CardSchoolDematTest.openCreditCard(app);
        CardSchoolDematTest.fillCard(app, form, "5", "4111 1111 1111 1111");
        form.findViewById(R.id.btn_proceed).performClick();
        AppDriver.idle();
        // An amount of 5 is under the minimum, so the form shows the message and no confirm dialog
        // opens.
        assertTrue(AppDriver.screenText(form).contains("Minimum amount required is 1000"));
        assertFalse(BillPaymentTest.hasDialog(form, "ConfirmDataDialog"));

        // After settling, a larger amount and a different card number are typed, and the wait on
        // the charge field holds the proceed until the charge for 7000 (25.0) has arrived.
        app.settle();
        ((android.widget.EditText) form.findViewById(R.id.et_amounts)).setText("7000");
        ((android.widget.EditText) form.findViewById(R.id.et_credit_card_number)).setText("4000 0000 0000 0002");
        app.waitFor("the charge", () -> "25.0".equals(CardSchoolDematTest.text(form, R.id.schemecharge)));
        form.findViewById(R.id.btn_proceed).performClick();
        BillPaymentTest.enterPin(form, "1234");
        app.waitFor("the refusal", () -> BillPaymentTest.hasDialog(form, "InfoDialogFragment"));
        View shown = BillPaymentTest.dialog(form, "InfoDialogFragment").getDialog().getWindow().getDecorView();
        // The card is not known at the chosen issuer, so the server refuses after the PIN and the
        // balance check proves no debit was made.
        assertTrue(AppDriver.texts(shown).contains("Card not found at Nabil Bank"));
        assertEquals(50000.0, app.server.bank().account(RAM_SAVING).balance, 0.001);
    }

    @Test
    public void lookupFormChecksTheStudentIdAndAnUnknownStudentIsRefused() throws Exception {
        Activity form = CardSchoolDematTest.openSchoolForm(app, "Everest English School");
        form.findViewById(R.id.btn_proceed).performClick();
        // An empty id gives the enter error, while 1001 without the prefix breaks the ST- and four
        // digits format.
        assertEquals("Please enter Student Id", error(form, 2));
        CardSchoolDematTest.type(form, 2, "1001");
        form.findViewById(R.id.btn_proceed).performClick();
        assertEquals("Student Id is ST- and 4 digits", error(form, 2));

        // The format is now right but no such student exists, so the refusal comes in an Error
        // dialog and the payment fields from id 50 on are never added.
        CardSchoolDematTest.type(form, 2, "ST-1001");
        form.findViewById(R.id.btn_proceed).performClick();
        app.waitFor("the refusal", () -> BillPaymentTest.shown("Error") != null);
        assertEquals("No student ST-1001 at Everest English School", BillPaymentTest.shown("Error").getContentView().getText().toString());
        assertNull(form.findViewById(50));
    }

    @Test
    public void paymentFormChecksItsFieldsTheAccountAndTheDues() throws Exception {
        Activity form = CardSchoolDematTest.openSchoolForm(app, "Everest English School");
        CardSchoolDematTest.type(form, 2, "ST-2001");
        form.findViewById(R.id.btn_proceed).performClick();
        // Field 51 appears only after a successful student lookup, so its presence marks the
        // payment part as built.
        app.waitFor("the student", () -> form.findViewById(51) != null);
        // Proceeding with nothing filled puts errors on the month and amount fields at once.
        form.findViewById(R.id.btn_proceed).performClick();
        assertEquals("Please select Month", error(form, 50));
        assertEquals("Please enter Amount", error(form, 51));
        CardSchoolDematTest.pickMonth(app, form, "Poush");
        CardSchoolDematTest.type(form, 51, "30.50");
        form.findViewById(R.id.btn_proceed).performClick();
        // 30.50 is refused as not whole rupees before any request is sent.
        assertEquals("Amount must be whole rupees", error(form, 51));

        CardSchoolDematTest.type(form, 51, "7000");
        form.findViewById(R.id.btn_proceed).performClick();
        // The account check comes only after the field checks pass, and it reports through a toast
        // rather than a field error.
        assertEquals("Please select account", ShadowToast.getTextOfLatestToast());
        BillPaymentTest.select(form.findViewById(R.id.spinner_account), RAM_SAVING);
        form.findViewById(R.id.btn_proceed).performClick();
        BillPaymentTest.enterPin(form, "1234");
        app.waitFor("the refusal", () -> BillPaymentTest.shown("Error") != null);
        // 7000 passes the form but is over this student's due of 6000.0, so the server refuses
        // after the PIN and no money moves.
        assertEquals("Amount is more than the due balance of Rs. 6000.0", BillPaymentTest.shown("Error").getContentView().getText().toString());
        assertEquals(50000.0, app.server.bank().account(RAM_SAVING).balance, 0.001);
    }

    @Test
    public void dematNeedsAKnownAccountAndTheRightPin() throws Exception {
        Activity form = BillPaymentTest.openService(app, "Naasa Demat");
        form.findViewById(R.id.btn_proceed).performClick();
        // With the number empty, the error is set on the layout wrapping the demat field.
        assertEquals("Please enter demat account number",
                String.valueOf(((TextInputLayout) form.findViewById(R.id.til_demat_account_number)).getError()));
        CardSchoolDematTest.type(form, R.id.et_demat_account_number, "1301000000099999");
        form.findViewById(R.id.btn_proceed).performClick();
        app.waitFor("the refusal", () -> BillPaymentTest.shown("Sorry!") != null);
        // An unknown account is refused in a Sorry dialog, which is dismissed so it no longer
        // covers the form for the next try.
        assertEquals("Demat account not found at Naasa Securities", BillPaymentTest.shown("Sorry!").getContentView().getText().toString());
        BillPaymentTest.shown("Sorry!").dismiss();

        // A known account loads the packages and the accounts, and the wrong PIN 9999 then fails
        // the payment without any debit.
        CardSchoolDematTest.type(form, R.id.et_demat_account_number, "1301000000012345");
        form.findViewById(R.id.btn_proceed).performClick();
        app.waitFor("the packages", () -> form.findViewById(R.id.lv_demat_details).getVisibility() == View.VISIBLE);
        app.waitFor("the accounts", () -> ((android.widget.Spinner) form.findViewById(R.id.spinner_account)).getCount() > 0);
        form.findViewById(R.id.btn_proceed).performClick();
        BillPaymentTest.enterPin(form, "9999");
        app.waitFor("the refusal", () -> BillPaymentTest.shown("Transaction Failed") != null);
        assertEquals("Invalid mPin", BillPaymentTest.shown("Transaction Failed").getContentView().getText().toString());
        assertEquals(50000.0, app.server.bank().account(RAM_SAVING).balance, 0.001);
    }

    /**
     * The dynamic fields sit two levels below their TextInputLayout, so the error is read from the
     * grandparent; the result is null when no error is set.
     */
    private static String error(Activity form, int fieldId) {
        CharSequence error = ((TextInputLayout) form.findViewById(fieldId).getParent().getParent()).getError();
        return error == null ? null : error.toString();
    }
}

/*
 * Tests the life insurance premium flow, reached through BillPaymentTest.openService. lookUp fills
 * in the policy number and birth date and taps proceed, which looks the policy up first. Once the
 * details are shown, the same button pays the premium after a PIN is entered. Payment is confirmed
 * both in the RESPONSE dialog and in the server's account history.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.nornerix.mbankcore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A life insurance premium looked up by policy number and date of birth, and paid; and its rules. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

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
    public void policyIsLookedUpAndItsPremiumPaid() throws Exception {
        Activity form = lookUp("NL-1001", "1980-01-15");
        // A found policy fills in the customer name and the premium amount. The button keeps its
        // "Proceed" label, and tapping it again starts the payment.
        app.waitFor("the policy", () -> "Ram Bahadur Thapa".equals(((TextView) form.findViewById(R.id.customer_name)).getText().toString()));
        assertEquals("12500", ((TextView) form.findViewById(R.id.amount)).getText().toString());
        assertEquals("Proceed", ((TextView) form.findViewById(R.id.btnproceed)).getText().toString());
        form.findViewById(R.id.btnproceed).performClick();
        BillPaymentTest.enterPin(form, "1234");
        app.waitFor("the receipt", () -> PaymentsTest.dialog(form, "RESPONSE") != null);
        assertTrue(PaymentsTest.dialogText(PaymentsTest.dialog(form, "RESPONSE")).contains("Nepal Life Insurance of Rs. 12500.00 to NL-1001 successful"));
        // The payment is the first entry of the first account's history, 12500.0 sent to the
        // policy number.
        Bank.Transaction paid = app.server.bank().history("00101000000001").get(0);
        assertEquals(12500.0, paid.amount, 0.001);
        assertEquals("NL-1001", paid.serviceTo);
    }

    @Test
    public void lookUpNeedsPolicyAndBirthDateThatMatch() throws Exception {
        // Blank fields are rejected on the form itself, and both error labels become visible.
        Activity form = lookUp("", "");
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_policy_error).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_dob_error).getVisibility());

        ((EditText) form.findViewById(R.id.et_policy_number)).setText("NL-1001");
        ((EditText) form.findViewById(R.id.et_dob)).setText("1981-01-15");
        // The birth date is one year off the policy's, so the server refuses with a "Policy not
        // found" toast and the details section stays GONE.
        form.findViewById(R.id.btnproceed).performClick();
        app.waitFor("the refusal", () -> "Policy not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, form.findViewById(R.id.details_part).getVisibility());
    }

    private Activity lookUp(String policy, String dob) throws Exception {
        Activity form = BillPaymentTest.openService(app, "Nepal Life Insurance");
        // Waits until the account spinner has entries, so the form has finished loading before it
        // is filled in.
        app.waitFor("the accounts", () -> ((Spinner) form.findViewById(R.id.spinner_Account)).getCount() > 0);
        ((EditText) form.findViewById(R.id.et_policy_number)).setText(policy);
        ((EditText) form.findViewById(R.id.et_dob)).setText(dob);
        form.findViewById(R.id.btnproceed).performClick();
        return form;
    }
}

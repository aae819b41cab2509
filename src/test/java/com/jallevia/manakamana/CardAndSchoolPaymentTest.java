package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.transactiondetails.TransactionDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit card bills and school fees, each from the start as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class CardAndSchoolPaymentTest {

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
    public void creditCardBillIsChargedAndPaid() throws Exception {
        Activity form = openCreditCard(app);
        fillCard(app, form, "2000", "4111 1111 1111 1111");
        app.waitFor("the charge", () -> "10.0".equals(text(form, R.id.schemecharge)));

        form.findViewById(R.id.btn_proceed).performClick();
        BillPaymentTest.enterPin(form, "1234");
        app.waitFor("the result", () -> BillPaymentTest.hasDialog(form, "InfoDialogFragment"));
        View result = BillPaymentTest.dialog(form, "InfoDialogFragment").getDialog().findViewById(R.id.btn_info_proceed);
        assertTrue(AppDriver.texts(result.getRootView()).toString(),
                AppDriver.texts(result.getRootView()).contains("Rs. 2000.0 paid to the Nabil Bank card ending 1111. Charge Rs. 10.0."));
        result.performClick();
        Activity receipt = app.next(form);
        assertEquals(TransactionDetailsActivity.class, receipt.getClass());
        Bank.Transaction paid = BillPaymentTest.last(app);
        assertTrue(receipt.getIntent().getStringExtra("creditCardPayment").contains(paid.id));
        assertEquals(2010.0, paid.amount, 0.001);
        assertEquals("NABIL 4111111111111111", paid.serviceTo);
        assertEquals(50000.0 - 2010.0, app.server.bank().account(paid.account).balance, 0.001);
    }

    /** Logs in and taps the home screen's card payment tile: the credit card form, its accounts loaded. */
    static Activity openCreditCard(AppDriver app) throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.lv_card_payment).performClick();
        Activity form = app.next(main);
        app.waitFor("the accounts", () -> ((android.widget.Spinner) form.findViewById(R.id.spinner_account)).getCount() > 0);
        return form;
    }

    /** Picks Nabil Bank from the issuer list and types the amount, holder, card number and remarks. */
    static void fillCard(AppDriver app, Activity form, String amount, String card) throws Exception {
        form.findViewById(R.id.etbankname).performClick();
        android.content.Intent asked = shadowOf(form).peekNextStartedActivity();
        Activity banks = app.next(form);
        RecyclerView list = banks.findViewById(R.id.rv_bank_list);
        app.waitFor("the issuers", () -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Nabil Bank".equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_bankname)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        shadowOf(form).receiveResult(asked, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        AppDriver.idle();
        assertEquals("Nabil Bank", text(form, R.id.etbankname));
        ((EditText) form.findViewById(R.id.et_amounts)).setText(amount);
        ((EditText) form.findViewById(R.id.et_credit_card_holder_name)).setText("Ram Bahadur Thapa");
        ((EditText) form.findViewById(R.id.et_credit_card_number)).setText(card);
        ((EditText) form.findViewById(R.id.et_remarks)).setText("December bill");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

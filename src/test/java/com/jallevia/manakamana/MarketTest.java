/*
 * Drives the market purchase end to end under Robolectric. It logs in, opens a product's detail
 * screen from the More tab and pays cash on delivery with a PIN. Each test gets a fresh AppDriver
 * in setUp, and tearDown stops it. The private helpers chain in the order a user acts:
 * openDetails, then buyNow, then openPayment, then pick and fill on the payment form. The tests
 * check what the user sees (dialogs, field errors, toasts) and the balance the server's bank keeps
 * for the charged account.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.market.MarketPaymentActivity;
import com.nornerix.mbankcore.market.PhoneDetailsActivity;
import com.nornerix.mbankcore.market.bottomDialog.BottomDialogFragment;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The market on the More tab (the bank offers it): a phone bought and paid on delivery, with the state picked. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {

    /**
     * The saving account the order is charged to; the balance check below expects it to start at
     * 50000.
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
    public void phonePaidOnDeliveryIsChargedForTheQuantity() throws Exception {
        MarketPaymentActivity pay = openPayment();
        // The district and the state each open their own picker screen, whose result pick feeds
        // back to the payment form.
        pick(pay, R.id.etDistrict, R.id.recycler_select_district, "Kaski");
        pick(pay, R.id.etState, R.id.recycler_select_city, "Gandaki");
        // A quantity of 2 at the unit price of 24999.0 shown on the detail screen gives 49998.00,
        // the amount the order dialog and the balance check expect.
        fill(pay, "2");
        pay.findViewById(R.id.btnProceed).performClick();
        AppDriver.idle();
        ConfirmDataDialog confirm = (ConfirmDataDialog) InterbankTransferTest.find(pay, ConfirmDataDialog.class);
        // The confirm dialog must repeat the picked state before the order can go on.
        assertTrue(InfoTilesTest.shownText(confirm.getDialog()).contains("Gandaki"));
        confirm.getDialog().findViewById(R.id.btnproceed).performClick();
        // Advances the main looper by 300 ms so the delayed PIN dialog exists before find looks it
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View pin = InterbankTransferTest.find(pay, EnterPinDialogFragment.class).getView();
        ((EditText) pin.findViewById(R.id.et_enter_pin)).setText("1234");
        pin.findViewById(R.id.btn_pin_proceed).performClick();

        // The order is answered by the server asynchronously, so the test polls until a
        // MaterialDialog is the latest dialog shown.
        app.waitFor("the order", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("Order placed for 2 x Galaxy A15: NPR 49998.00 paid.",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        // 50000 minus 49998 leaves 2 in the account.
        assertEquals(50000.0 - 49998.0, app.server.bank().account(RAM_SAVING).balance, 0.001);
    }

    @Test
    public void onlyDeliveryGoesOnAndTheFormNamesWhatIsMissing() throws Exception {
        PhoneDetailsActivity details = openDetails();
        // Of the buy-now options, EMI is refused with a toast and must start no screen.
        MoreTabTest.tapRow(buyNow(details).getView().findViewById(R.id.recyclerItems), "EMI");
        assertEquals("Service Currently Unavailable", ShadowToast.getTextOfLatestToast());
        assertTrue(!AppDriver.started(details));

        MoreTabTest.tapRow(buyNow(details).getView().findViewById(R.id.recyclerItems), "Cash On Delivery");
        MarketPaymentActivity pay = (MarketPaymentActivity) app.next(details);
        // Quantity "0" with no state picked: the proceed press must flag both fields and open no
        // confirm dialog.
        fill(pay, "0");
        pay.findViewById(R.id.btnProceed).performClick();
        assertEquals("Select state", String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                pay.findViewById(R.id.tlState)).getError()));
        assertEquals("Please enter valid quantity", String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                pay.findViewById(R.id.tlQuantity)).getError()));
        assertEquals(null, InterbankTransferTest.find(pay, ConfirmDataDialog.class));
    }

    @Test
    public void aColourPickerAlsoListsAVariantWithoutAColour() throws Exception {
        PhoneDetailsActivity details = openDetails();
        // The Colour row of the specification list opens a bottom picker, and after Black is
        // chosen that row must show it.
        MoreTabTest.tapRow(details.findViewById(R.id.recycler_specifications), "Colour");
        BottomDialogFragment picker = (BottomDialogFragment) InterbankTransferTest.find(details, BottomDialogFragment.class);
        MoreTabTest.tapRow(picker.getView().findViewById(R.id.recyclerItems), "Black");
        assertNotNull(SettingsTest.find(MoreTabTest.row(details.findViewById(R.id.recycler_specifications), "Colour"), "Black"));
    }

    // --- the user's steps ---

    private PhoneDetailsActivity openDetails() throws Exception {
        // Waits for Constant.HAS_MARKET to be true before opening the More tab, where the market's
        // product list is looked for.
        FragmentActivity main = (FragmentActivity) app.login("9841000001", "1234", "device-ram-1");
        app.waitFor("the market service", () -> Constant.HAS_MARKET);
        main.findViewById(R.id.dashMoreLayout).performClick();
        AppDriver.idle();
        RecyclerView products = main.findViewById(R.id.rv_market_list);
        // The product list is filled asynchronously, so the test waits for an adapter with at
        // least one item before tapping a row.
        app.waitFor("the products", () -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        MoreTabTest.tapRow(products, "Galaxy A15");
        PhoneDetailsActivity details = (PhoneDetailsActivity) app.next(main);
        // The detail screen must show the unit price that the payment test multiplies by the
        // quantity.
        assertTrue(AppDriver.screenText(details).contains("NPR 24999.0"));
        return details;
    }

    /**
     * Presses buy now and returns the bottom dialog that lists the payment options, whose rows the
     * tests tap by label.
     */
    private BottomDialogFragment buyNow(PhoneDetailsActivity details) {
        details.findViewById(R.id.btn_buy_now).performClick();
        AppDriver.idle();
        return (BottomDialogFragment) InterbankTransferTest.find(details, BottomDialogFragment.class);
    }

    private MarketPaymentActivity openPayment() throws Exception {
        PhoneDetailsActivity details = openDetails();
        MoreTabTest.tapRow(buyNow(details).getView().findViewById(R.id.recyclerItems), "Cash On Delivery");
        MarketPaymentActivity pay = (MarketPaymentActivity) app.next(details);
        // The account spinner gets its adapter only once the accounts arrive; fill then chooses
        // index 1, so it must wait for this.
        app.waitFor("the accounts", () -> ((Spinner) pay.findViewById(R.id.spinnerAccount)).getAdapter() != null);
        return pay;
    }

    /** Opens a picker from the field, taps the row that shows the name and hands the result back. */
    private void pick(Activity form, int field, int list, String name) throws Exception {
        form.findViewById(field).performClick();
        Activity picker = app.next(form);
        app.waitFor("the " + name + " row", () -> AppDriver.screenText(picker).contains(name));
        MoreTabTest.tapRow(picker.findViewById(list), name);
        // Robolectric does not hand a finished activity's result back to its caller, so the
        // picker's result code and intent are delivered to the form by hand, paired with the
        // intent that started the picker.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.idle();
    }

    private void fill(Activity pay, String quantity) {
        ((EditText) pay.findViewById(R.id.etMunicipality)).setText("Pokhara");
        ((EditText) pay.findViewById(R.id.etWard)).setText("8");
        ((EditText) pay.findViewById(R.id.etTole)).setText("Lakeside");
        ((EditText) pay.findViewById(R.id.etNearestLandmark)).setText("Fewa Lake");
        ((EditText) pay.findViewById(R.id.etQuantity)).setText(quantity);
        ((EditText) pay.findViewById(R.id.etRemarks)).setText("phone");
        // Chooses the second entry (index 1) of the account spinner.
        Spinner accounts = pay.findViewById(R.id.spinnerAccount);
        app.choose(accounts, 1);
    }
}

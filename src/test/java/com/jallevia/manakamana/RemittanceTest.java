/*
 * Robolectric tests for the remittance screens. They cover the dashboard's four tiles, sending by
 * cash pickup or bank deposit, receiving by reference number, tracking sent and received
 * remittances, finding agents, the send wizard's field checks and an offline bank search. Each
 * test logs in through openRemittance, which finds the Remittance row among the banking services.
 * openTile then taps a dashboard row by position: 0 send, 1 track, 2 find agents and 3 receive, as
 * the first test confirms. pick drives picker activities by starting them itself and feeding their
 * result back, and enterPin fills whichever dialog is showing last. Checks read the server's
 * recorded remittances and the balance of account 00101000000001, which the arithmetic expects to
 * start at 50000.0.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.remittance.RemittanceActivity;
import com.nornerix.mbankcore.remittance.findAgent.FindAgentActivity;
import com.nornerix.mbankcore.remittance.receivemoney.ui.ReceiveMoneyActivity;
import com.nornerix.mbankcore.remittance.send_money.SendRemitMoneyActivity;
import com.nornerix.mbankcore.remittance.trackMoney.TrackMoneyActivity;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The remittance jobs, each from the start as a user goes: login, the home screen's remittance service. */
@RunWith(RobolectricTestRunner.class)
public class RemittanceTest {

    /**
     * A new driver per test, so each test logs in and starts from its own server state.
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
    public void dashboardShowsTheFourTilesAndEachOpensItsScreen() throws Exception {
        Activity dashboard = openRemittance(app);
        assertEquals(RemittanceActivity.class, dashboard.getClass());
        List<String> shown = AppDriver.screenText(dashboard);
        // containsAll ignores order and extra text, so only the four labels' presence is checked.
        assertTrue(shown.toString(), shown.containsAll(List.of("Send Money", "Track Money", "Find Agents", "Receive Money")));

        Class<?>[] opened = {SendRemitMoneyActivity.class, TrackMoneyActivity.class, FindAgentActivity.class,
                ReceiveMoneyActivity.class};
        // getNextStartedActivity takes each recorded start off the queue, so each pass reads the
        // start caused by its own tap, in dashboard order.
        for (int i = 0; i < opened.length; i++) {
            tapRow(dashboard.findViewById(R.id.rv_recycler), i);
            assertEquals(opened[i].getName(), org.robolectric.Shadows.shadowOf(dashboard).getNextStartedActivity()
                    .getComponent().getClassName());
        }
    }

    @Test
    public void sendingCashPickupDebitsAmountAndChargeAndGivesAControlNumber() throws Exception {
        Activity send = cashPickupInKathmandu(app);

        ((EditText) send.findViewById(R.id.et_amount)).setText("20000");
        // 20000 with a one percent charge of 200 makes the 20200.0 total the first step shows.
        app.waitFor("the charge", () -> AppDriver.screenText(send).contains("20200.0"));
        send.findViewById(R.id.as_proceed_btn).performClick();
        AppDriver.idle();
        // The sender's document type and number are expected to arrive filled in before the sender
        // step is completed.
        app.waitFor("the sender's ID", () -> AppDriver.screenText(send).containsAll(List.of("Citizenship", "27-01-75-01234")));
        fillSender(app, send);
        ((EditText) send.findViewById(R.id.et_receiver_name)).setText("Maya Gurung");
        ((EditText) send.findViewById(R.id.et_receiver_mobile)).setText("9812345678");
        ((EditText) send.findViewById(R.id.et_receiver_address)).setText("Pokhara");
        send.findViewById(R.id.as_proceed_btn).performClick();
        AppDriver.idle();
        // The review step must show the agent picked for Kathmandu and the paying amount including
        // the charge.
        assertTrue(AppDriver.screenText(send).toString(), AppDriver.screenText(send).containsAll(
                List.of("New Road Agent", "Paying Amount", "20200.0")));
        // The review step's button has a different id from the wizard's proceed button; tapping it
        // brings up the PIN dialog.
        send.findViewById(R.id.asProceedBtn).performClick();
        AppDriver.idle();
        enterPin("1234");
        app.waitFor("the response screen", () -> AppDriver.started(send));
        Activity response = app.next(send);
        List<JsonObject> remittances = app.server.bank().data.remittances;
        // The last recorded remittance is the one this test just sent.
        JsonObject remit = remittances.get(remittances.size() - 1);
        assertEquals("Maya Gurung", remit.get("receiverName").getAsString());
        assertEquals("Citizenship", remit.get("senderIdType").getAsString());
        // pinNo is the control number that the response screen must show the user.
        String controlNumber = remit.get("pinNo").getAsString();
        assertTrue(AppDriver.screenText(response).toString(), AppDriver.screenText(response).contains(controlNumber));
        // 50000 minus 20200 leaves 29800, so both the amount and the charge were debited.
        assertEquals(50000.0 - 20200.0, app.server.bank().account("00101000000001").balance, 0.001);
    }

    @Test
    public void receivingByReferenceNumberCreditsThePrimaryAccount() throws Exception {
        Activity receive = openTile(app, 3);
        ((EditText) receive.findViewById(R.id.et_receiver_name)).setText("CE10000001");
        ((EditText) receive.findViewById(R.id.et_amount)).setText("25000");
        receive.findViewById(R.id.as_proceed_btn).performClick();
        app.waitFor("the details", () -> AppDriver.started(receive));
        Activity details = app.next(receive);
        assertTrue(AppDriver.screenText(details).toString(), AppDriver.screenText(details).containsAll(List.of(
                "Sender: Bishnu Rai", "Country: Qatar", "Receiver: Ram Bahadur Thapa", "Amount: NPR 25000")));
        details.findViewById(R.id.btn_done).performClick();
        AppDriver.idle();
        enterPin("1234");
        // The null check guards the first polls, before any dialog has been shown.
        app.waitFor("the payout", () -> ShadowDialog.getLatestDialog() != null
                && shownText(ShadowDialog.getLatestDialog()).contains("Receive Successful"));
        // get(0) is the remittance with reference CE10000001; paying it out flips its status to
        // PAID.
        assertEquals("PAID", app.server.bank().data.remittances.get(0).get("status").getAsString());
        // 50000 plus 25000 gives 75000: the full amount is credited, with no charge taken on
        // receipt.
        assertEquals(50000.0 + 25000.0, app.server.bank().account("00101000000001").balance, 0.001);
    }

    @Test
    public void aWrongPinPaysNothingOut() throws Exception {
        Activity receive = openTile(app, 3);
        ((EditText) receive.findViewById(R.id.et_receiver_name)).setText("CE10000001");
        ((EditText) receive.findViewById(R.id.et_amount)).setText("25000");
        receive.findViewById(R.id.as_proceed_btn).performClick();
        app.waitFor("the details", () -> AppDriver.started(receive));
        Activity details = app.next(receive);
        details.findViewById(R.id.btn_done).performClick();
        AppDriver.idle();
        // 9999 differs from the 1234 the other tests use as the correct PIN.
        enterPin("9999");
        app.waitFor("the refusal", () -> shownText(ShadowDialog.getLatestDialog()).contains("Invalid mPin"));
        // The refusal leaves the remittance unpaid and the balance at its starting 50000.
        assertEquals("UNPAID", app.server.bank().data.remittances.get(0).get("status").getAsString());
        assertEquals(50000.0, app.server.bank().account("00101000000001").balance, 0.001);
    }

    @Test
    public void anUnknownReferenceNumberIsRefused() throws Exception {
        Activity receive = openTile(app, 3);
        ((EditText) receive.findViewById(R.id.et_receiver_name)).setText("CE99999999");
        ((EditText) receive.findViewById(R.id.et_amount)).setText("25000");
        receive.findViewById(R.id.as_proceed_btn).performClick();
        app.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && shownText(ShadowDialog.getLatestDialog()).contains("No remittance found for this reference number and amount"));
        // The refusal keeps the user on the form: no details screen was started.
        assertTrue(!AppDriver.started(receive));
    }

    @Test
    public void trackingASentRemittanceShowsItsStatus() throws Exception {
        Activity track = openTile(app, 1);
        Spinner sent = track.findViewById(R.id.spinner_transaction_identifier);
        // More than one entry means remittances have loaded beyond position 0, which is then
        // skipped by selecting position 1.
        app.waitFor("the sent remittances", () -> sent.getCount() > 1);
        sent.setSelection(1);
        // The tracked remittance's reference number appearing marks the status as loaded.
        app.waitFor("the status", () -> AppDriver.screenText(track).contains("CE20000000"));
        assertTrue(AppDriver.screenText(track).toString(), AppDriver.screenText(track).containsAll(
                List.of("UNPAID", "Rs 15000 to Gita Sharma", "TXN0901")));
    }

    @Test
    public void aPendingAndALockedRemittanceArePaidOutFromTrackReceive() throws Exception {
        Activity track = openTile(app, 1);
        ((com.google.android.material.tabs.TabLayout) track.findViewById(R.id.tabsTrackMoney)).getTabAt(1).select();
        RecyclerView received = track.findViewById(R.id.rv_trackmoney_receive);
        app.waitFor("the received remittances", () -> received.getAdapter().getItemCount() == 3);
        // Each pair holds the dialog text expected for a row and the reference number its receipt
        // must show.
        String[][] rows = {{"Transaction Pending.", "CE10000003"}, {"Transaction Lock.", "CE10000004"}};
        for (int i = 0; i < rows.length; i++) {
            // Rows 1 and 2 are tapped; row 0, the first of the three received remittances, is left
            // alone.
            tapRow(received, i + 1);
            assertTrue(shownText(ShadowDialog.getLatestDialog()).contains(rows[i][0]));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_info_proceed).performClick();
            AppDriver.idle();
            enterPin("1234");
            // Each payout must start a receipt screen; next takes it, so the second pass waits for
            // a new start.
            app.waitFor("the receipt", () -> AppDriver.started(track));
            assertTrue(AppDriver.screenText(app.next(track)).contains(rows[i][1]));
        }
        // 50000 plus 12000 and 8000 makes 70000, so both remittances were credited.
        assertEquals(50000.0 + 12000.0 + 8000.0, app.server.bank().account("00101000000001").balance, 0.001);
    }

    @Test
    public void findAgentsListsTheAgentsOfTheChosenDistrict() throws Exception {
        Activity agents = openTile(app, 2);
        // Row 1 of the district list, in the order the trailing comment gives, is Kaski; the wait
        // on the Kaski text only ensures the list has loaded.
        pick(app, agents, R.id.tv_district_name, R.id.recycler_select_district, "Kaski", 1); // Kathmandu, Kaski
        app.waitFor("the agents", () -> AppDriver.screenText(agents).contains("Lakeside Agent"));
        // New Road Agent, the Kathmandu agent, must be absent, so the list is filtered to the
        // chosen district.
        assertTrue(!AppDriver.screenText(agents).contains("New Road Agent"));
    }

    /** Opens Send Money and picks cash pickup in Kathmandu, as the first step asks. */
    static Activity cashPickupInKathmandu(AppDriver app) throws Exception {
        Activity send = sendMoney(app, "Cash Pickup");
        // Row 0 of the district list is Kathmandu; waiting for Kaski only confirms the list has
        // loaded.
        pick(app, send, R.id.tv_district_name, R.id.recycler_select_district, "Kaski", 0);
        app.waitFor("the agent", () -> AppDriver.screenText(send).contains("New Road Agent"));
        return send;
    }

    /** Opens Send Money and picks the pay type ("Select", "Bank Deposit", "Cash Pickup"). */
    static Activity sendMoney(AppDriver app, String payType) throws Exception {
        Activity send = openTile(app, 0);
        Spinner types = send.findViewById(R.id.spinner_remittance_pay_type);
        app.waitFor("the pay types", () -> types.getCount() > 2);
        // Bank Deposit selects position 1 and every other name selects position 2, so a name other
        // than the two real types fails the assertion below.
        types.setSelection(payType.equals("Bank Deposit") ? 1 : 2);
        AppDriver.idle();
        assertEquals(payType, types.getSelectedItem().toString());
        return send;
    }

    /** Taps the field that opens a picker, waits for its list to show `shown`, taps a row and hands the choice back. */
    static void pick(AppDriver app, Activity from, int field, int list, String shown, int row) throws Exception {
        from.findViewById(field).performClick();
        // The driver's next gives the picker activity, which the test then drives itself.
        Activity picker = app.next(from);
        // The wait ends once the picker's screen text contains the given entry, so the list has
        // loaded before a row is tapped.
        app.waitFor(shown, () -> AppDriver.screenText(picker).contains(shown));
        tapRow(picker.findViewById(list), row);
        // getNextStartedActivityForResult removes the pending request; its intent, with the
        // picker's result, is fed back to the opening screen.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The sender step: the customer's details come filled in; the user adds the city. */
    static void fillSender(AppDriver app, Activity send) throws Exception {
        // An empty name means the customer's details have not arrived yet.
        app.waitFor("the sender", () -> ((EditText) send.findViewById(R.id.et_sender_name)).getText().length() > 0);
        // Row 1 of Kaski, Kathmandu and Pokhara is Kathmandu, which the next line confirms landed
        // in the field.
        pick(app, send, R.id.et_sender_city, R.id.recycler_select_city, "Pokhara", 1); // Kaski, Kathmandu, Pokhara
        assertEquals("Kathmandu", ((EditText) send.findViewById(R.id.et_sender_city)).getText().toString());
        send.findViewById(R.id.as_proceed_btn).performClick();
        AppDriver.idle();
    }

    @Test
    public void sendingToABankAccountSendsTheBranchChosenAfterPrevious() throws Exception {
        Activity send = sendMoney(app, "Bank Deposit");
        // Row 0 of the banks is Nabil Bank, and row 0 of its branches below is Kamaladi.
        pick(app, send, R.id.tv_bank, R.id.recycler_select_district, "Global IME Bank", 0); // Nabil Bank, Global IME Bank
        pick(app, send, R.id.tv_branch, R.id.recycler_select_district, "Pokhara", 0); // Kamaladi, Pokhara
        ((EditText) send.findViewById(R.id.et_amount)).setText("10000");
        // 10000 with a one percent charge of 100 makes the 10100.0 total.
        app.waitFor("the charge", () -> AppDriver.screenText(send).contains("10100.0"));
        send.findViewById(R.id.as_proceed_btn).performClick();
        // Lets the wizard reach the sender step before previous is tapped.
        app.settle();
        send.findViewById(R.id.as_prev_btn).performClick();
        // Going back must keep the bank, the branch and the total already given.
        app.waitFor("the first step again", () -> AppDriver.screenText(send).containsAll(List.of("Nabil Bank", "Kamaladi", "10100.0")));
        // Row 1 re-picks the branch as Pokhara, replacing Kamaladi.
        pick(app, send, R.id.tv_branch, R.id.recycler_select_district, "Pokhara", 1);
        send.findViewById(R.id.as_proceed_btn).performClick();
        AppDriver.idle();
        fillSender(app, send);
        ((EditText) send.findViewById(R.id.et_receiver_name)).setText("Maya Gurung");
        ((EditText) send.findViewById(R.id.et_receiver_mobile)).setText("9812345678");
        ((EditText) send.findViewById(R.id.et_receiver_address)).setText("Baglung");
        ((EditText) send.findViewById(R.id.et_account_number)).setText("02900100000077");
        send.findViewById(R.id.as_proceed_btn).performClick();
        AppDriver.idle();
        assertTrue(AppDriver.screenText(send).toString(), AppDriver.screenText(send).containsAll(
                List.of("Bank Deposit", "Nabil Bank", "Pokhara")));
        send.findViewById(R.id.asProceedBtn).performClick();
        AppDriver.idle();
        enterPin("1234");
        app.waitFor("the response screen", () -> AppDriver.started(send));
        List<JsonObject> remittances = app.server.bank().data.remittances;
        JsonObject remit = remittances.get(remittances.size() - 1);
        // The recorded branchId is compared with 302, the id the test expects for the branch
        // picked after going back.
        assertEquals("302", remit.get("branchId").getAsString());
        assertEquals("Nabil Bank", remit.get("bankName").getAsString());
        assertEquals("02900100000077", remit.get("receiverAccountNumber").getAsString());
        // 50000 minus 10100 leaves 39900.
        assertEquals(50000.0 - 10100.0, app.server.bank().account("00101000000001").balance, 0.001);
    }

    @Test
    public void eachStepOfTheWizardHoldsTheUserUntilItsFieldsAreGiven() throws Exception {
        Activity send = sendMoney(app, "Cash Pickup");
        // Proceed with no district picked must stay on the first step.
        send.findViewById(R.id.as_proceed_btn).performClick();
        AppDriver.idle();
        assertEquals("Please select district", error(send, R.id.til_district));
        // findViewById giving null shows the sender step's views were never created, so the wizard
        // held the user.
        assertEquals(null, send.findViewById(R.id.et_sender_name));

        pick(app, send, R.id.tv_district_name, R.id.recycler_select_district, "Kaski", 0);
        ((EditText) send.findViewById(R.id.et_amount)).setText("500");
        // 500 at one percent would be 5, which is below the minimum charge of 100, so the total is
        // 600.
        app.waitFor("the charge", () -> AppDriver.screenText(send).contains("600.0"));
        send.findViewById(R.id.as_proceed_btn).performClick();
        AppDriver.idle();
        EditText name = send.findViewById(R.id.et_sender_name);
        app.waitFor("the sender", () -> name.getText().length() > 0);
        // The prefilled sender name and document id are cleared to trigger the sender step's
        // checks.
        name.setText("");
        ((EditText) send.findViewById(R.id.et_sender_id)).setText("");
        send.findViewById(R.id.as_proceed_btn).performClick();
        AppDriver.idle();
        assertEquals("Sender name required", error(send, R.id.til_sender_name));
        assertEquals("Please verify your KYC before proceeding", error(send, R.id.til_sender_id));
        assertEquals(null, send.findViewById(R.id.et_receiver_name));

        name.setText("Ram Bahadur Thapa");
        ((EditText) send.findViewById(R.id.et_sender_id)).setText("27-01-75-01234");
        fillSender(app, send);
        ((EditText) send.findViewById(R.id.et_receiver_name)).setText("Maya Gurung");
        ((EditText) send.findViewById(R.id.et_receiver_mobile)).setText("98123");
        send.findViewById(R.id.as_proceed_btn).performClick();
        AppDriver.idle();
        assertEquals("Invalid contact number", error(send, R.id.til_receiver_mobile));
        assertEquals("Receiver address required", error(send, R.id.til_receiver_address));
        // The review step's button is absent, so the receiver step did not advance.
        assertEquals(null, send.findViewById(R.id.asProceedBtn));
    }

    /**
     * Returns the error text of a TextInputLayout. String.valueOf turns a missing error into the
     * text "null" instead of throwing.
     */
    static String error(Activity activity, int layout) {
        return String.valueOf(((com.google.android.material.textfield.TextInputLayout) activity.findViewById(layout)).getError());
    }

    @Test
    public void theChargeIsOnePercentAtLeast100AndAmountsBelow100StayOnTheFirstStep() throws Exception {
        Activity send = cashPickupInKathmandu(app);
        EditText amount = send.findViewById(R.id.et_amount);
        amount.setText("5000");
        // 5000 at one percent is 50, raised to the minimum of 100, giving 5100.0.
        app.waitFor("the charge", () -> AppDriver.screenText(send).contains("5100.0"));
        amount.setText("99");
        // 99 plus the minimum charge of 100 makes 199.0; the total still shows, but proceeding is
        // refused.
        app.waitFor("the charge", () -> AppDriver.screenText(send).contains("199.0"));
        send.findViewById(R.id.as_proceed_btn).performClick();
        AppDriver.idle();
        assertEquals("Amount shouldn't be less than 100 .",
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) send.findViewById(R.id.til_amount)).getError()));
        assertEquals(null, send.findViewById(R.id.et_sender_name));

        // A lone decimal point is no amount: the step says so.
        amount.setText(".");
        AppDriver.idle();
        send.findViewById(R.id.as_proceed_btn).performClick();
        AppDriver.idle();
        assertEquals(" Invalid Amount .", error(send, R.id.til_amount));
        assertEquals(null, send.findViewById(R.id.et_sender_name));
    }

    @Test
    public void searchingTheBankPickerOfflineSaysSoAndLetsTheUserGoOn() throws Exception {
        Activity send = sendMoney(app, "Bank Deposit");
        send.findViewById(R.id.tv_bank).performClick();
        Activity picker = app.next(send);
        app.waitFor("the banks", () -> AppDriver.screenText(picker).contains("Global IME Bank"));
        // A null active network makes the picker's connectivity check see no connection.
        shadowOf((ConnectivityManager) picker.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((SearchView) picker.findViewById(R.id.search)).setQuery("Nabil", false);
        AppDriver.idle();
        // Any showing dialog may carry the message, since the picker may show more than one.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && shownText(d).contains("Please check you internet and try again.")));
        // No progress dialog fragment may remain under its class-name tag, so the picker is not
        // left blocked while loading.
        assertEquals(null, ((AppCompatActivity) picker).getSupportFragmentManager()
                .findFragmentByTag(CustomProgressDialogFragment.class.getSimpleName()));
    }

    /**
     * Logs in fresh, opens the remittance dashboard and taps the tile at the given position.
     */
    static Activity openTile(AppDriver app, int position) throws Exception {
        Activity dashboard = openRemittance(app);
        tapRow(dashboard.findViewById(R.id.rv_recycler), position);
        return app.next(dashboard);
    }

    /**
     * Gathers the text of every TextView under the dialog's decor view, depth first. It returns
     * the list's toString, such as "[Title, Message, OK]".
     */
    static String shownText(Dialog dialog) {
        List<String> out = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, List<String> out) {
        // EditTexts and Buttons are TextViews too, so typed values and button labels are collected
        // as well.
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void enterPin(String pin) {
        // The PIN dialog must be the latest shown dialog, or the field lookups below find nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_enter_pin)).setText(pin);
        dialog.findViewById(R.id.btn_pin_proceed).performClick();
        AppDriver.idle();
    }

    /** Logs in as Ram and taps Remittance among the home screen's banking services. */
    static Activity openRemittance(AppDriver app) throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        RecyclerView services = main.findViewById(R.id.rv_banking_services);
        app.waitFor("the banking services", () -> services.getAdapter() != null && services.getAdapter().getItemCount() > 0);
        // Scrolls to each position and lays the list out 1080 by 400, so that row's view holder
        // exists. A holder missing after layout fails the test with a NullPointerException.
        for (int i = 0; i < services.getAdapter().getItemCount(); i++) {
            services.scrollToPosition(i);
            services.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            services.layout(0, 0, 1080, 400);
            View row = services.findViewHolderForAdapterPosition(i).itemView;
            // The first row whose text contains Remittance is opened through its clickable
            // container.
            if (AppDriver.texts(row).contains("Remittance")) {
                row.findViewById(R.id.lv_banking_service).performClick();
                AppDriver.idle();
                return app.next(main);
            }
        }
        throw new AssertionError("Remittance is not among the banking services");
    }

    static void tapRow(RecyclerView list, int position) {
        // An unspecified measure and a 1000 by 2000 layout create the rows. A position outside
        // what fits gives a null view, and the click below then fails with a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getLayoutManager().findViewByPosition(position);
        row.performClick();
        AppDriver.idle();
    }
}

/*
 * Robolectric test that fills the remittance request form reached from the Banking tab, submits it
 * through confirmation and PIN, and checks both sides of the result. On the server side it reads
 * the request the driver's bank data recorded; on the app side it reads the receipt screen's text.
 * setUp adds an active Request Remit service to the bank's data before any login, because the tile
 * is expected only when that service is listed. fill is static and takes the driver as a
 * parameter, so it can be called from outside this class. It returns the filled form, ready for
 * proceed.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.RequestRemitt.RequestRemittActivity;
import com.nornerix.mbankcore.banking.RequestRemitt.SelectCompanyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.jallevia.manakamana.BankingScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requesting a remittance into an account, from the Banking tab's Request Remit tile. */
@RunWith(RobolectricTestRunner.class)
public class RemittanceRequestTest {

    /**
     * A new driver per test, stopped in tearDown.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The bank offers remittance requests to its customers (the splash reads its services).
        JsonObject service = new JsonObject();
        service.addProperty("name", "Request Remit");
        service.addProperty("uniqueIdentifier", "request_remit");
        service.addProperty("type", "service");
        service.addProperty("status", "Active");
        // Must happen before fill logs in, so the service is already in the bank's list when it is
        // read.
        app.server.bank().data.services.add(service);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Opens the form and fills it, the company picked from the bank's list. */
    static Activity fill(AppDriver app) throws Exception {
        // openTile and the other unqualified helpers used below come from the static import of
        // BankingScreens.
        Activity remit = openTile(app, app.login("9841000001", "1234", "device-ram-1"), "Request Remit");
        assertEquals(RequestRemittActivity.class, remit.getClass());
        Spinner accounts = remit.findViewById(R.id.spinnerAccount);
        // Three entries are expected; position 2 is the one the test later finds recorded as
        // account 00101000000002.
        app.waitFor("the accounts", () -> accounts.getCount() == 3);
        accounts.setSelection(2);
        remit.findViewById(R.id.tvCompany).performClick();
        // Robolectric records the company picker's start without running it, so the test starts
        // SelectCompanyActivity itself with the recorded intent.
        ShadowActivity.IntentForResult asked = shadowOf(remit).getNextStartedActivityForResult();
        Activity picker = app.start(SelectCompanyActivity.class, asked.intent);
        RecyclerView companies = picker.findViewById(R.id.recycler_select_company);
        app.waitFor("the companies", () -> companies.getAdapter() != null && companies.getAdapter().getItemCount() == 3);
        // Measure spec 0 is UNSPECIFIED, letting the list size to its content; the layout then
        // creates the row views that getChildAt reads.
        companies.measure(0, 0);
        companies.layout(0, 0, 1080, 1920);
        // Row 1 is the second of the three companies, which the test later expects recorded as IME
        // Remit.
        companies.getChildAt(1).performClick();
        // receiveResult hands the picker's result code and intent back to the form, completing the
        // round trip the system would make.
        shadowOf(remit).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        type(remit, R.id.etAccountHolderName, "Ram Bahadur Thapa");
        type(remit, R.id.etAddress, "Kathmandu");
        type(remit, R.id.etNumber, "9841000001");
        ((Spinner) remit.findViewById(R.id.spinnerDocumentTypes)).setSelection(1);
        type(remit, R.id.etDocumentId, "27-01-75-01234");
        type(remit, R.id.etIssuePlace, "Kathmandu");
        remit.findViewById(R.id.etIssueDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(remit, R.id.etRemitPin, "4455667788");
        type(remit, R.id.etAmount, "25000");
        type(remit, R.id.etRemarks, "from brother");
        AppDriver.idle();
        return remit;
    }

    @Test
    public void aRequestIsRecordedForTheChosenAccount() throws Exception {
        Activity remit = fill(app);
        remit.findViewById(R.id.asProceedBtn).performClick();
        // Proceed shows a ConfirmDataDialog fragment; the wait ends once shown finds it on the
        // form.
        app.waitFor("the confirmation", () -> shown(remit, ConfirmDataDialog.class) != null);
        shown(remit, ConfirmDataDialog.class).requireView().findViewById(R.id.btnproceed).performClick();
        enterPin(app, remit, "1234");
        // The answer dialog's text must begin with the success phrase before the stored request is
        // read.
        app.waitFor("the answer", () -> dialog().startsWith("Remittance Request Successful"));
        // The first request the server recorded; its fields echo the company, account, document
        // type and amount chosen in fill.
        JsonObject request = app.server.bank().data.remitRequests.get(0);
        assertEquals("IME Remit", request.get("company").getAsString());
        assertEquals("00101000000002", request.get("account").getAsString());
        assertEquals("Citizenship", request.get("beneficiaryDocumentType").getAsString());
        assertEquals("25000", request.get("amount").getAsString());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        Activity result = app.next(remit);
        android.view.View screen = result.getWindow().getDecorView();
        // The decor view is measured unspecified and laid out 6000 pixels tall, so every row of
        // the receipt has a laid-out view before its text is read.
        screen.measure(0, 0);
        screen.layout(0, 0, 1080, 6000);
        String shown = AppDriver.screenText(result).toString();
        // The collected text is a list, so its toString begins with a bracket and keeps screen
        // order. The message argument prints the whole list when the check fails.
        assertTrue(shown, shown.startsWith("[Payment Successful, Transaction Successful, Remittance Company Id, IME Remit")
                && shown.contains("Amount, 25000"));
    }
}

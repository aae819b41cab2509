/*
 * Drives the Beneficiary screen the way a user does, then checks what the screen shows and what
 * the bank behind app.server has stored. Each test gets a fresh AppDriver with the bank's
 * beneficiaries emptied, and the driver is stopped after the test. A test logs in and opens drawer
 * entry 3 through SettingsTest.drawer. It then fills and submits the form through add, counts list
 * entries through rows, and reaches a laid-out list item through row.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiaryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Bank;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's Beneficiary screen: the customer's list, kept by the bank, adding to it, editing and deleting. */
@RunWith(RobolectricTestRunner.class)
public class BeneficiaryTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // These tests start from a customer without saved beneficiaries.
        app.server.bank().data.beneficiaries.clear();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void addedBeneficiaryIsListedAgainLater() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        Activity screen = SettingsTest.drawer(app, main, 3);
        assertEquals(BeneficiaryActivity.class, screen.getClass());
        // The list arrives from the server after the screen opens, so the test polls for the
        // empty-state view instead of checking it at once.
        app.waitFor("the empty list", () -> screen.findViewById(R.id.tv_empty_beneficiary).getVisibility() == View.VISIBLE);

        add(screen, "Sita Devi Sharma", "Pokhara Branch", "00201000000001");
        app.waitFor("the list", () -> rows(screen) == 1);
        assertEquals("Beneficiary added successfully.", ShadowToast.getTextOfLatestToast());

        // Opening the entry again gives a new activity that loads the list anew, so one row there
        // shows the bank kept the entry. The bank keys beneficiaries by the mobile number used to
        // log in, "9841000001".
        Activity again = SettingsTest.drawer(app, main, 3);
        app.waitFor("the list", () -> rows(again) == 1);
        List<String> shown = AppDriver.screenText(again);
        assertTrue(shown.toString(), shown.containsAll(List.of("Sita Devi Sharma", "00201000000001")));
        assertEquals(1, app.server.bank().data.beneficiaries.get("9841000001").size());
    }

    @Test
    public void incompleteOrUnknownAccountIsRefused() throws Exception {
        Activity screen = SettingsTest.drawer(app, app.login("9841000001", "1234", "device-ram-1"), 3);
        add(screen, "", "Pokhara Branch", "00201000000001");
        // An empty name is caught on the form, and the error is set on the name field itself.
        assertEquals("Please enter name", String.valueOf(((EditText) screen.findViewById(R.id.et_beneficiary_name)).getError()));
        // "Select Branch" is one of the spinner's items; choosing it is refused with a toast, not
        // a field error.
        add(screen, "Sita", "Select Branch", "00201000000001");
        assertEquals("Please Select Branch", ShadowToast.getTextOfLatestToast());

        // Sita's account is at Pokhara, not at the Head Office.
        add(screen, "Sita", "Head Office", "00201000000001");
        // The branch and account check comes back from the server, so the test waits until the
        // latest dialog is a MaterialDialog and then reads its content.
        app.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("Account not found in the selected branch.",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertEquals(0, rows(screen));
    }

    @Test
    public void tappedBeneficiaryIsEditedAndItsDeleteRemovesIt() throws Exception {
        // The seeded beneficiaries give this customer two entries, which the wait below expects.
        app.server.bank().data.beneficiaries.putAll(Bank.seeded().data.beneficiaries);
        Activity screen = SettingsTest.drawer(app, app.login("9841000001", "1234", "device-ram-1"), 3);
        app.waitFor("the list", () -> rows(screen) == 2);
        EditText name = screen.findViewById(R.id.et_beneficiary_name);
        // Tapping a row loads that entry into the same form, and the add button then saves it as
        // an update.
        row(screen, 1).performClick();
        assertEquals("Hari Prasad Adhikari", name.getText().toString());
        name.setText("Hari Adhikari");
        screen.findViewById(R.id.btn_add_beneficiary).performClick();
        app.waitFor("the update", () -> "Beneficiary updated successfully.".equals(ShadowToast.getTextOfLatestToast()));
        app.waitFor("the new name in the list", () -> AppDriver.texts(row(screen, 1)).contains("Hari Adhikari"));

        // Delete first asks for confirmation in an AlertDialog, and its positive button confirms.
        row(screen, 0).findViewById(R.id.btn_delete_beneficiary).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor("one left", () -> rows(screen) == 1);
        // Row 0 was deleted, so the one entry left in the bank must be the renamed one.
        assertEquals(List.of("Hari Adhikari"), List.of(app.server.bank().data.beneficiaries.get("9841000001").get(0).get("name").getAsString()));
    }

    /**
     * Measures and lays out the list at a fixed 1000 by 2000 first, because a view holder exists
     * only for positions that have been laid out; otherwise findViewHolderForAdapterPosition would
     * return null.
     */
    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_beneficiary);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Fills and submits the form, then calls AppDriver.idle so the caller can check field errors
     * and toasts. The branch is matched by exact item text; if no item matches, the spinner keeps
     * its current selection.
     */
    private static void add(Activity screen, String name, String branch, String account) {
        ((EditText) screen.findViewById(R.id.et_beneficiary_name)).setText(name);
        Spinner branches = screen.findViewById(R.id.spinner_beneficiary_branch);
        for (int i = 0; i < branches.getCount(); i++) {
            if (branch.equals(branches.getItemAtPosition(i))) {
                branches.setSelection(i);
            }
        }
        ((EditText) screen.findViewById(R.id.et_beneficiary_account)).setText(account);
        screen.findViewById(R.id.btn_add_beneficiary).performClick();
        AppDriver.idle();
    }

    /**
     * Counts the adapter's items rather than child views, so it needs no layout pass.
     */
    private static int rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_beneficiary);
        return list.getAdapter().getItemCount();
    }
}

/*
 * Logs in as the seeded customer with a fresh AppDriver and walks the Banking tab's tiles, the
 * mini and full statements, the balance and loan inquiries, the drawer's transaction history and
 * the recent tab. Each test checks the texts that screens, dialogs, shared intents and downloaded
 * files show against the seeded bank's accounts and transactions. Static helpers shared with
 * BankingRulesTest hold the steps: tiles opens the Banking tab and must run before tapTile, which
 * only searches tiles already laid out. enterPin moves the main looper's clock on so a delayed PIN
 * dialog appears, pickDate drives the platform date picker with 1-based months, and
 * completeDownload finishes the latest recorded download. Answers reach the screens on the main
 * looper, so waitFor or idle comes between each step and the check that depends on it.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.ministatement.MiniStatementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The banking tab and the account screens it opens, from the login as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class BankingTest {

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
    public void bankingTabTilesFollowTheBankServices() throws Exception {
        // Mobile number, PIN and the device id the login registers on the device before signing
        // in.
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // The bank's services have fund_transfer active, and no full statement.
        assertEquals(List.of("Account Info..", "Statement", "Loan", "Cheque Request", "Balance Inquiry",
                "Fund Transfer"), tiles(main));
        // Without the full-statement service, the Statement tile goes straight to the mini
        // statement.
        Activity statement = tapTile(app, main, "Statement");
        assertEquals(MiniStatementActivity.class, statement.getClass());
    }

    @Test
    public void accountInfoListsTheAccountsAndSharesOne() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        tiles(main);
        Activity info = tapTile(app, main, "Account Info..");
        // The accounts arrive by network, so the test polls the screen's texts until the number is
        // laid out.
        app.waitFor("the accounts", () -> AppDriver.screenText(info).contains("00101000000001"));
        List<String> shown = AppDriver.screenText(info);
        assertTrue(shown.toString(), shown.containsAll(List.of("Ram Bahadur Thapa", "Manakamana Bank", "Head Office",
                "Primary Account", "00101000000001", "NPR 50000.00", "Saving", "5.5%", "Head Office-001")));
        RecyclerView rows = info.findViewById(R.id.rv_account_details);
        // The adapter counts all of its items, not only the rows laid out, so off-screen rows
        // count too.
        assertEquals(3, rows.getAdapter().getItemCount());

        // The first row's icon shows a summary AlertDialog; its positive button shares the text.
        rows.getChildAt(0).findViewById(R.id.iv_download_invoice).performClick();
        AlertDialog summary = (AlertDialog) ShadowDialog.getLatestDialog();
        summary.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        Intent chooser;
        // Skips intents started before the chooser; if no chooser follows, getNextStartedActivity
        // returns null and the loop ends in a NullPointerException.
        do {
            chooser = shadowOf(info).getNextStartedActivity();
        } while (!Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        // The chooser wraps the SEND intent in EXTRA_INTENT, and the shared text is read from that
        // intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Bank Name: Manakamana Bank"));
        assertTrue(text, text.contains("Account Number: 00101000000001"));
        assertTrue(text, text.contains("Account Holder's Name: Ram Bahadur Thapa"));
        assertTrue(text, text.contains("Account Type: Saving"));
        // The shared text puts the branch code in parentheses, "Head Office(001)", while the list
        // shows "Head Office-001".
        assertTrue(text, text.contains("Branch: Head Office(001)"));
    }

    @Test
    public void miniStatementListsTheLatestTransactionsAndTheBalance() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        tiles(main);
        Activity statement = tapTile(app, main, "Statement");
        // Waits for the account list so Proceed has an account to ask about.
        app.waitFor("the accounts", () -> AppDriver.screenText(statement).contains("00101000000001"));
        statement.findViewById(R.id.asProceedBtn).performClick();
        enterPin(statement, "1234");
        app.waitFor("the statement", () -> AppDriver.screenText(statement).contains("Statement details for 00101000000001"));
        List<String> shown = AppDriver.screenText(statement);
        assertTrue(shown.toString(), shown.containsAll(List.of("2026-12-05 14:30:00", "500.00", "2026-12-01 10:15:00",
                "20000.00", "Cr.")));
        // Layout order is the display order, so 5 Dec above 1 Dec means newest first.
        assertTrue(shown.toString(), shown.indexOf("2026-12-05 14:30:00") < shown.indexOf("2026-12-01 10:15:00"));
        // The balance line ends with a time that changes from run to run, so only its start is
        // compared.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Available balance is 50000.00 as of ")));
    }

    @Test
    public void fullStatementForTheChosenDaysWithOpeningAndClosingBalances() throws Exception {
        // Adding the statement service makes the Statement tile open the choice screen, as in
        // BankingRulesTest.
        app.server.bank().data.services.add(JsonParser.parseString(
                "{name: 'Statement', uniqueIdentifier: 'statement', type: 'service', status: 'Active'}"));
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        tiles(main);
        Activity choice = tapTile(app, main, "Statement");
        choice.findViewById(R.id.full_statement).performClick();
        Activity form = app.next(choice);
        // 2 to 10 Dec takes in the 5 Dec top-up and leaves out the 1 Dec transaction.
        pickDate(form, R.id.asFromEtDate, 2026, 12, 2);
        pickDate(form, R.id.asToEtDate, 2026, 12, 10);
        form.findViewById(R.id.asProceedBtn).performClick();
        enterPin(form, "1234");
        // After the PIN, the form starts the statement screen, which loads its rows on its own.
        Activity statement = app.next(form);
        app.waitFor("the statement", () -> AppDriver.screenText(statement).contains("2026-12-05 14:30:00"));
        List<String> shown = AppDriver.screenText(statement);
        // Only the top-up of 5 Dec lies in the days chosen: 50500 before it, 50000 (today's balance) after.
        assertEquals(List.of("00101000000001", "From", "2026-12-02", "To", "2026-12-10", "Opening Balance", "50500.00",
                "Closing Balance", "50000.00"), shown.subList(4, 13));
        assertTrue(shown.toString(), shown.containsAll(List.of("500.00", "Mobile Top-up 9841000001")));
        // 1 Dec falls before the From date, so that transaction must not be listed.
        assertFalse(shown.toString(), shown.contains("2026-12-01 10:15:00"));

        // Download PDF: with the storage permissions granted, the phone downloads it and a viewer opens it.
        shadowOf(statement.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(statement).clickMenuItem(R.id.action_pdf);
        // The menu tap records a download request; completeDownload fetches it and returns the
        // written file.
        File pdf = completeDownload(statement);
        // FullStatement followed by one or more digits, then .pdf.
        assertTrue(pdf.getName(), pdf.getName().matches("FullStatement\\d+\\.pdf"));
        // ISO_8859_1 maps each byte to exactly one char, so text in the PDF bytes can be searched
        // without decode errors.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text, text.startsWith("%PDF") && text.contains("Statement of 00101000000001 from 2026-12-02 to 2026-12-10")
                && text.contains("Closing balance 50000.00"));
        // Once the download is marked complete, the screen starts an ACTION_VIEW intent for the
        // file.
        Intent view = shadowOf(statement).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The viewer gets the app's own provider's address for the file, with leave to read it.
        assertEquals(FileProvider.getUriForFile(statement, "com.jallevia.manakamana.fileprovider", pdf), view.getData());
        // Masking with the flag checks that the read grant is set, whatever other flags the intent
        // also has.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Filtering by the other account shows its statement under that account's number.
        shadowOf(statement).clickMenuItem(R.id.action_fiter);
        // Runs the posted work so the filter dialog is showing before the test reads its views.
        AppDriver.idle();
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((Spinner) filter.findViewById(R.id.spinnerAccount)).setSelection(1);
        pickDate(filter, R.id.asFromEtDate, 2026, 12, 2);
        // Only the account and the From date are changed before Proceed.
        filter.findViewById(R.id.asProceedBtn).performClick();
        // Polls until the statement screen's account number switches to the second account's.
        app.waitFor("the other account's statement", () -> "00101000000002".equals(
                ((TextView) statement.findViewById(R.id.accountNumberTextView)).getText().toString()));
    }

    /**
     * Does what the phone's download manager does with the screen's latest download: fetches the URL
     * into the destination file and broadcasts its completion. Returns the file.
     */
    static File completeDownload(Activity screen) throws Exception {
        // Runs pending work so the screen's latest download request is recorded before it is read.
        AppDriver.idle();
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // The latest request's id is its index, count − 1: with one request the id is 0, and the
        // broadcast below carries the same id.
        long id = shadowOf(downloads).getRequestCount() - 1;
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(id));
        File file = new File(request.getDestination().getPath());
        // Creates the destination folder, which may not exist yet under Robolectric.
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Runs the completion receiver, which starts the viewer intent that the caller reads next.
        AppDriver.idle();
        return file;
    }

    @Test
    public void balanceInquiryShowsTheChosenAccountsBalance() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        tiles(main);
        Activity inquiry = tapTile(app, main, "Balance Inquiry");
        // Two deposit accounts must be in the spinner before one can be chosen.
        app.waitFor("the accounts", () -> ((Spinner) inquiry.findViewById(R.id.spinnerAccount)).getCount() == 2);
        // choose runs the layout pass that delivers the selection, so the screen registers
        // position 1.
        app.choose(inquiry.findViewById(R.id.spinnerAccount), 1);
        inquiry.findViewById(R.id.buttonNext).performClick();
        enterPin(inquiry, "1234");
        FragmentManager screens = ((FragmentActivity) inquiry).getSupportFragmentManager();
        // The answer is shown as a dialog fragment tagged "RESPONSE"; the test polls until it has
        // been added.
        app.waitFor("the balance", () -> screens.findFragmentByTag("RESPONSE") != null);
        List<String> shown = dialogText(((DialogFragment) screens.findFragmentByTag("RESPONSE")).getDialog());
        // The second account, with its balance.
        assertTrue(shown.toString(), shown.containsAll(List.of("00101000000002", "Rs. 12000.50")));
    }

    @Test
    public void loanTileShowsTheLoanAccountsOutstandingBalance() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        tiles(main);
        Activity loans = tapTile(app, main, "Loan");
        // One loan account, so the spinner's default selection is the account asked about.
        app.waitFor("the loan account", () -> ((Spinner) loans.findViewById(R.id.spinnerAccount)).getCount() == 1);
        loans.findViewById(R.id.buttonNext).performClick();
        enterPin(loans, "1234");
        FragmentManager screens = ((FragmentActivity) loans).getSupportFragmentManager();
        app.waitFor("the balance", () -> screens.findFragmentByTag("RESPONSE") != null);
        List<String> shown = dialogText(((DialogFragment) screens.findFragmentByTag("RESPONSE")).getDialog());
        assertTrue(shown.toString(), shown.containsAll(List.of("00101700000001", "Rs. 1200000.00")));
    }

    @Test
    public void transactionHistoryFromTheDrawerWithADetailAndItsReceipt() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // Drawer group 4 opens the transaction history screen.
        Activity history = openDrawerEntry(app, main, 4);
        RecyclerView rows = history.findViewById(R.id.transaction_history_recyclerview);
        // The screen sets the adapter only when the answer arrives, so a non-null adapter means
        // the rows are loaded.
        app.waitFor("the transactions", () -> rows.getAdapter() != null);
        // The last month's transactions of both accounts, newest first; the first row opens with its details.
        assertEquals(2, rows.getAdapter().getItemCount());
        List<String> shown = AppDriver.screenText(history);
        // This list shows the amount as "500.0", unlike the two decimals of the statements.
        assertTrue(shown.toString(), shown.containsAll(List.of("Mobile Top-up", "2026-12-05 14:30:00", "500.0", "TXN1002",
                "9841000001", "Complete")));

        shadowOf(history.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        rows.getChildAt(0).findViewById(R.id.lv_download_pdf).performClick();
        DownloadManager downloads = (DownloadManager) history.getSystemService(Context.DOWNLOAD_SERVICE);
        // The receipt is requested after an asynchronous step, so the test polls until exactly one
        // download is recorded.
        app.waitFor("the receipt's download", () -> shadowOf(downloads).getRequestCount() == 1);
        File pdf = completeDownload(history);
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text, text.contains("Receipt TXN1002") && text.contains("Amount 500.00"));
        Intent view = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(FileProvider.getUriForFile(history, "com.jallevia.manakamana.fileprovider", pdf), view.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void recentTabPagesTheLast90Days() throws Exception {
        Bank bank = app.server.bank();
        for (int i = 1; i <= 5; i++) {
            // Five transfers of 100, 200, 300, 400 and 500, all between the customer's two
            // accounts; the last, 500, is the newest.
            bank.transfer(bank.account("00101000000001"), bank.account("00101000000002"), 100 * i, "Fund Transfer", "00101000000002");
        }
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.dashFavoritesLayout).performClick();
        AppDriver.idle();
        RecyclerView rows = main.findViewById(R.id.transaction_history_recycler_view);
        app.waitFor("the first page", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // 12 transactions: the first page has 10, newest first; scrolling down brings the last 2.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(AppDriver.screenText(main).containsAll(List.of("Fund Transfer", "500.0")));
        // A scroll far past the end reaches the list's bottom, which makes the screen load the
        // next page.
        rows.scrollBy(0, 10000);
        app.waitFor("the next page", () -> rows.getAdapter().getItemCount() == 12);
        // Brings the last row into the layout so its date is among the screen's texts.
        rows.scrollToPosition(11);
        AppDriver.idle();
        assertTrue(AppDriver.screenText(main).toString(), AppDriver.screenText(main).contains("2026-12-01 10:15:00"));
    }

    /** Opens the drawer's entry of that group and returns the screen it opens. */
    static Activity openDrawerEntry(AppDriver app, Activity main, int group) throws Exception {
        ExpandableListView menu = main.findViewById(R.id.expandableListView);
        // Waits until the drawer's menu has more groups than the index, or the position lookup
        // below would miss.
        app.waitFor("the drawer menu", () -> menu.getAdapter() != null && menu.getAdapter().getCount() > group);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // Scrolls the group into view so its row is among the laid-out children.
        menu.setSelection(group);
        AppDriver.idle();
        // The flat list position minus the first visible position gives the child index, e.g.
        // position 4 with first visible 0 is child 4.
        int position = menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        View entry = menu.getChildAt(position - menu.getFirstVisiblePosition());
        menu.performItemClick(entry, position, menu.getItemIdAtPosition(position));
        AppDriver.idle();
        return app.next(main);
    }

    /** The texts a dialog shows. */
    static List<String> dialogText(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Skips views not VISIBLE, unlike BankingRulesTest's walk, so hidden texts never reach the
     * assertions.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps a date field and picks the day in its date picker. */
    static void pickDate(Activity screen, int field, int year, int month, int day) {
        pickDate(screen.getWindow().getDecorView(), field, year, month, day);
    }

    static void pickDate(View screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        AppDriver.idle();
        // The field's click is expected to show a DatePickerDialog; any other latest dialog fails
        // this cast.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months come in 1-based and DatePicker counts from 0, so December, 12, becomes 11.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    /** Types the PIN into the PIN dialog the screen shows and taps Proceed. */
    static void enterPin(Activity screen, String pin) {
        // Some screens show it 200 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The latest dialog may not be the PIN dialog, so the PIN field is looked up before
        // typing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.findViewById(R.id.et_enter_pin) == null) {
            // The failure lists the screen's and the dialog's texts, to show what was up instead.
            throw new AssertionError("no PIN dialog; screen shows " + AppDriver.screenText(screen)
                    + (dialog == null ? "" : ", dialog " + AppDriver.texts(dialog.getWindow().getDecorView())));
        }
        ((EditText) dialog.findViewById(R.id.et_enter_pin)).setText(pin);
        dialog.findViewById(R.id.btn_pin_proceed).performClick();
        // Runs the Proceed click's work so the PIN request is sent before the caller waits for its
        // answer.
        AppDriver.idle();
    }

    /** Opens the banking tab and returns its tiles' names. */
    static List<String> tiles(Activity main) {
        // Opening the tab lays out the tiles; only children laid out are read, so tiles off screen
        // are not listed.
        main.findViewById(R.id.dashBankingLayout).performClick();
        AppDriver.idle();
        RecyclerView grid = main.findViewById(R.id.rv_banking);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** Taps the banking tab's tile of that name and returns the screen it opens. */
    static Activity tapTile(AppDriver app, Activity main, String name) throws Exception {
        // Searches only the tiles laid out by an earlier call to tiles; it does not open the tab
        // itself.
        RecyclerView grid = main.findViewById(R.id.rv_banking);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            if (name.equals(((TextView) tile.findViewById(R.id.tv_name)).getText().toString())) {
                tile.performClick();
                AppDriver.idle();
                return app.next(main);
            }
        }
        // No laid-out tile has that name.
        throw new AssertionError("no tile " + name);
    }
}

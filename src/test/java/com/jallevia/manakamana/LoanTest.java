/*
 * Drives the banking app under Robolectric through its loan menu: the loan information, the
 * monthly schedule, the statement for a date range with its PDF copy, and a new loan request. Each
 * test logs in through loanMenu, taps a menu entry and takes the screen it started with app.next.
 * It then confirms with the mPIN and polls with app.waitFor until the server's answer is on
 * screen. setUp must add the loan service to the server's bank before any test logs in, and
 * tearDown stops the driver after each test. Screens are read as flat lists of texts by rows and
 * collect.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation.LoanInformationActivity;
import com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation.LoanInformationResponseFragment;
import com.nornerix.mbankcore.banking.LoanRequest.LoanRequestActivity;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LonaScheduleResponseFragment;
import com.nornerix.mbankcore.banking.requestLoan.RequestLoanActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jallevia.manakamana.BankingScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The loan menu of a bank that offers loans, and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    /**
     * Made anew in setUp before each test and stopped in tearDown after it.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The bank offers loans to its customers (the splash reads its services).
        JsonObject service = new JsonObject();
        service.addProperty("name", "Loan");
        service.addProperty("uniqueIdentifier", "loan_payment");
        service.addProperty("type", "service");
        service.addProperty("status", "Active");
        // The service must be in the bank's list before loanMenu logs in, so it is added here
        // rather than inside a test.
        app.server.bank().data.services.add(service);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Logs in as customer 9841000001 with mPIN 1234 on device device-ram-1 and opens the Loan tile
     * of the screen that login returns. It fails at once unless that tile started
     * LoanRequestActivity, so each test that calls it starts on the loan menu.
     */
    static Activity loanMenu(AppDriver app) throws Exception {
        Activity menu = openTile(app, app.login("9841000001", "1234", "device-ram-1"), "Loan");
        assertEquals(LoanRequestActivity.class, menu.getClass());
        return menu;
    }

    @Test
    public void loanInformationShowsTheLoanOfTheAccount() throws Exception {
        Activity menu = loanMenu(app);
        menu.findViewById(R.id.loan_information).performClick();
        Activity info = app.next(menu);
        assertEquals(LoanInformationActivity.class, info.getClass());
        // Runs pending main-thread work so the screen is set up before its preferences are changed
        // and its button is tapped.
        AppDriver.idle();
        // The mPIN alone is checked: no biometric copy is stored, as after verifying a new device.
        new TmkSharedPreferences(info).setMpinForEnableBiometric("");
        info.findViewById(R.id.btnProceed).performClick();
        enterPin(app, info, "1234");
        // The answer fragment appears only after the server replies, so the test polls for it
        // instead of asserting straight away.
        app.waitFor("the loan", () -> shown(info, LoanInformationResponseFragment.class) != null);
        android.view.View loan = shown(info, LoanInformationResponseFragment.class).requireView();
        // All texts of the answer are joined into one string, which the assertion prints as its
        // message when a value is missing.
        String text = String.valueOf(collect(loan));
        assertTrue(text, text.contains("Home Loan") && text.contains("00101700000001") && text.contains("2030-01-15")
                && text.contains("1200000.00"));
        // Exactly one answer fragment must exist among the activity's fragments and their direct
        // child fragments, so an answer added twice fails the test.
        assertEquals(1, ((androidx.fragment.app.FragmentActivity) info).getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> java.util.stream.Stream.concat(java.util.stream.Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                .filter(f -> f instanceof LoanInformationResponseFragment).count());
    }

    @Test
    public void offlineTheLoanInformationSaysItCannotBeFetched() throws Exception {
        Activity menu = loanMenu(app);
        menu.findViewById(R.id.loan_information).performClick();
        Activity info = app.next(menu);
        AppDriver.idle();
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) info.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network set after the screen opens, the mPIN step must end in the error
        // dialog instead of a loan.
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        info.findViewById(R.id.btnProceed).performClick();
        enterPin(app, info, "1234");
        app.waitFor("the answer", () -> dialog().equals("Error: failed to fetch Loan Information"));
    }

    @Test
    public void theLoanScheduleListsTheMonthlyInstalments() throws Exception {
        Activity menu = loanMenu(app);
        menu.findViewById(R.id.loan_schedule).performClick();
        Activity schedule = app.next(menu);
        AppDriver.idle();
        schedule.findViewById(R.id.btnProceed).performClick();
        enterPin(app, schedule, "1234");
        // Waits until the list's adapter holds 60 rows, one per monthly instalment of the 60-month
        // loan.
        app.waitFor("the schedule", () -> shown(schedule, LonaScheduleResponseFragment.class) != null
                && ((androidx.recyclerview.widget.RecyclerView) shown(schedule, LonaScheduleResponseFragment.class).requireView()
                .findViewById(R.id.recyclerViewLoanSchedule)).getAdapter().getItemCount() == 60);
        androidx.recyclerview.widget.RecyclerView list = shown(schedule, LonaScheduleResponseFragment.class).requireView()
                .findViewById(R.id.recyclerViewLoanSchedule);
        java.util.List<String> rows = rows(list);
        // 1,200,000 over 60 months at 10.5%: 25792.68 a month, the first of it 10500.00 interest.
        int first = rows.indexOf("2025-02-15");
        assertEquals(java.util.List.of("1", "2025-02-15", "25792.68", "15292.68", "10500.00"), rows.subList(first - 1, first + 4));

        // The screen lists the loan accounts; asked by the loan account, the bank answers the same schedule.
        Spinner loans = shown(schedule, LonaScheduleResponseFragment.class).requireView().findViewById(R.id.spinnerAccount);
        // Only one loan account is offered, the one chosen at index 0 below.
        assertEquals(1, loans.getCount());
        app.choose(loans, 0);
        assertEquals("00101700000001", ((android.widget.TextView) loans.getSelectedView()).getText().toString());
        shown(schedule, LonaScheduleResponseFragment.class).requireView().findViewById(R.id.btnSubmit).performClick();
        // The latest dialog is the PIN prompt that Submit opened; its field is filled and
        // confirmed directly.
        android.app.Dialog pin = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) pin.findViewById(R.id.editTextEnterPin)).setText("1234");
        // Clearing the adapter before confirming means the wait below passes only once the second
        // answer sets a new adapter, not on the old one that already had 60 rows.
        list.setAdapter(null);
        pin.findViewById(R.id.usePinConfirm).performClick();
        app.waitFor("the loan account's schedule", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 60);
    }

    /** Opens the loan statement from the loan menu with the first account chosen. */
    private Activity loanStatement() throws Exception {
        Activity menu = loanMenu(app);
        menu.findViewById(R.id.loan_statement).performClick();
        Activity statement = app.next(menu);
        Spinner accounts = statement.findViewById(R.id.spinnerAccount);
        // The accounts arrive from the server after the screen opens, so the spinner is polled
        // before one is chosen.
        app.waitFor("the accounts", () -> accounts.getCount() > 0);
        app.choose(accounts, 0);
        return statement;
    }

    /** Taps the date field and sets the date in the picker it opens. */
    private static void pick(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so the calendar month is lowered by one:
        // March, 3, becomes 2.
        picker.updateDate(year, month - 1, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending work so the picked date reaches the field before the next step.
        AppDriver.idle();
    }

    @Test
    public void theLoanStatementOfADateRangeIsListedAndSavedAsPdf() throws Exception {
        Activity statement = loanStatement();
        pick(statement, R.id.asFromEt, 2025, 1, 1);
        pick(statement, R.id.asToEt, 2025, 3, 31);
        statement.findViewById(R.id.asProceedBtn).performClick();
        enterPin(app, statement, "1234");
        // The statement rows are shown by a new activity, so the test waits until the statement
        // screen has started one.
        app.waitFor("the statement", () -> AppDriver.started(statement));
        Activity list = app.next(statement);
        // The disbursement and the first two instalments of 25792.68, each row with the balance after it.
        assertEquals(java.util.List.of("1", "2025-01-15", "1200000.00", "", "1200000.00", "Disbursement",
                        "2", "2025-02-15", "0", "15292.68", "1184707.32", "Instalment 1",
                        "3", "2025-03-15", "0", "15426.49", "1169280.83", "Instalment 2"),
                rows(list.findViewById(R.id.recycler_new_loan_statement)));

        list.findViewById(R.id.fb_download_pdf).performClick();
        // The PDF is expected in the app's external Downloads directory under the name
        // loanstatement.pdf.
        java.io.File pdf = new java.io.File(list.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "loanstatement.pdf");
        String text = new com.lowagie.text.pdf.parser.PdfTextExtractor(new com.lowagie.text.pdf.PdfReader(pdf.getPath())).getTextFromPage(1);
        // A PDF row reads date, date, a dash, instalment, principal, interest and balance:
        // 1184707.32 × 0.875% = 10366.19 interest, and 25792.68 − 10366.19 = 15426.49 principal.
        assertTrue(text, text.contains("2025-03-15 2025-03-15 - 25792.68 15426.49 10366.19 1169280.83"));
        // After saving, the screen must ask to view the file with the PDF type and a file URI of
        // exactly that path.
        android.content.Intent viewer = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals(android.net.Uri.fromFile(pdf), viewer.getData());
    }

    @Test
    public void aStatementNeedsARangeInOrderAndTheMpin() throws Exception {
        Activity statement = loanStatement();
        // Proceed with no dates marks the From field with an error and goes no further.
        statement.findViewById(R.id.asProceedBtn).performClick();
        assertEquals("Provide valid date", ((android.widget.TextView) statement.findViewById(R.id.asFromEt)).getError().toString());

        // A From date after the To date is refused with a toast, not with a field error.
        pick(statement, R.id.asFromEt, 2025, 3, 31);
        pick(statement, R.id.asToEt, 2025, 1, 1);
        statement.findViewById(R.id.asProceedBtn).performClick();
        assertEquals("To date should not be less than From date", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // A valid 2024 range reaches the mPIN prompt, where the wrong PIN 9999 gives a toast.
        pick(statement, R.id.asFromEt, 2024, 1, 1);
        pick(statement, R.id.asToEt, 2024, 12, 31);
        statement.findViewById(R.id.asProceedBtn).performClick();
        enterPin(app, statement, "9999");
        assertEquals("MPin does not match.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The PIN dialog stays for another try; before the loan was issued there is nothing to list.
        enterPin(app, statement, "1234");
        app.waitFor("the answer", () -> org.robolectric.shadows.ShadowToast.showedToast("NO Loan Statement Available"));
        // No statement list is started when the bank has nothing to list.
        assertFalse(AppDriver.started(statement));
    }

    /** The texts of the view once laid out on a tall screen (lists show their rows). */
    private static java.util.List<String> rows(android.view.View view) {
        // Measuring and laying out at 1080×6000 pixels gives the view a layout pass, which a
        // RecyclerView needs before it attaches row views; without it collect would find no rows.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
        return collect(view);
    }

    /**
     * Walks the view tree depth first, a parent before its children in child order, and keeps
     * every TextView's text, empty ones included, so buttons and edit fields count too.
     */
    private static java.util.List<String> collect(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(collect(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void applyingForALoanFromTheLoanMenuRecordsTheRequest() throws Exception {
        Activity menu = loanMenu(app);
        menu.findViewById(R.id.loan_payment).performClick();
        Activity loan = app.next(menu);
        assertEquals(RequestLoanActivity.class, loan.getClass());
        Spinner types = loan.findViewById(R.id.spinner_loan_type);
        Spinner purposes = loan.findViewById(R.id.spinner_loan_purpose);
        // The loan types come from the server; index 2, the third of three, is the education loan
        // whose purposes load next.
        app.waitFor("the loan types", () -> types.getCount() == 3);
        app.choose(types, 2);
        // Purposes reload after a type is chosen, so the wait checks both their count and that
        // Study abroad sits at index 1.
        app.waitFor("the purposes of an education loan", () -> purposes.getCount() == 2
                && "Study abroad".equals(purposes.getItemAtPosition(1)));
        app.choose(purposes, 1);
        type(loan, R.id.et_full_name, "Ram Bahadur Thapa");
        type(loan, R.id.et_mobile_number, "9841000001");
        type(loan, R.id.et_email, "ram@example.com");
        type(loan, R.id.et_address, "Kathmandu");
        type(loan, R.id.et_amount, "800000");
        loan.findViewById(R.id.btn_submit).performClick();
        // The answer dialog must name the request number, type, purpose, the amount with two
        // decimals and the applicant.
        app.waitFor("the answer", () -> dialog().startsWith("Loan Request"));
        assertEquals("Loan Request: Loan request 1: Education Loan (Study abroad) of NPR 800000.00 for Ram Bahadur Thapa received",
                dialog());
        // The server's bank must have kept the first request with the chosen purpose.
        assertEquals("Study abroad", app.server.bank().data.loanRequests.get(0).get("loanPurpose").getAsString());
    }
}

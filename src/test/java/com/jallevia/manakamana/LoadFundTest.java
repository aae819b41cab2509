/*
 * Drives Load Fund through Robolectric. A method icon opens the charge form, which takes a bank,
 * amount and remarks and shows the charge; after the PIN it opens an in-app web view on the
 * gateway's page. The test does not render that page. It fetches the loaded URL with
 * HttpURLConnection using the headers the web view sent, then follows the page's complete or
 * cancel link. The account balance in the bank model shows whether the load went through.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.loadFund.chargeactivity.ChargeActivity;
import com.nornerix.mbankcore.loadFund.webview.InAppWebviewActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loading funds into an account through a payment gateway's page, from the home screen's Load Fund button. */
@RunWith(RobolectricTestRunner.class)
public class LoadFundTest {

    /**
     * The user's saving account; balances are expected to start at 50000.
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
    public void internetBankingLoadCreditsTheAccountWhenThePageCompletes() throws Exception {
        ChargeActivity charge = openMethod(R.id.image_internet_banking);
        assertEquals("Internet Banking", charge.getSupportActionBar().getTitle());
        chooseBank(charge, "Everest Bank");
        fill(charge, "2000", "top up");
        // The charge for 2000 is 10.0, and the wait ends once the form shows it.
        app.waitFor("the charge", () -> "10.0".equals(text(charge, R.id.schemecharge)));

        String[] page = payAndOpenPage(charge, "1234");
        assertTrue(page[1], page[1].contains("Load Rs. 2000.00 to account 00101000000001 (charge Rs. 10.00)"));
        // Following the page's complete link credits the account, with the charge taken off: 50000
        // + 2000 - 10 = 51990.
        String done = browse(page[0], link(page[1], "complete"), Map.of());
        assertTrue(done, done.contains("Rs. 2000.00 loaded to 00101000000001"));
        assertEquals(50000.0 + 2000 - 10, app.server.bank().account(RAM_SAVING).balance, 0.001);
    }

    @Test
    public void chargeFollowsTheAmountAndTheFormIsChecked() throws Exception {
        ChargeActivity charge = openMethod(R.id.image_internet_banking);
        // 6000 carries a 25.0 charge, and the empty remarks then stop the form.
        fill(charge, "6000", "");
        app.waitFor("the charge", () -> "25.0".equals(text(charge, R.id.schemecharge)));
        tapProceed(charge);
        String shown = AppDriver.screenText(charge).toString();
        assertTrue(shown, shown.contains("Remarks is Required"));

        // 900 is below the 1000 minimum, so no PIN dialog follows.
        fill(charge, "900", "top up");
        tapProceed(charge);
        shown = AppDriver.screenText(charge).toString();
        assertTrue(shown, shown.contains("Minimum amount required is 1000"));
        assertNull(InterbankTransferTest.find(charge, EnterPinDialogFragment.class));

        // Amount and remarks now pass, but no bank has been chosen yet.
        fill(charge, "1500", "top up");
        tapProceed(charge);
        assertTrue(AppDriver.screenText(charge).toString().contains("Please choose bank"));
    }

    @Test
    public void wrongPinStopsAndACancelledPageLoadsNothing() throws Exception {
        ChargeActivity charge = openMethod(R.id.image_via_card);
        // The card method hides the bank row, so no bank is chosen.
        assertEquals(View.GONE, charge.findViewById(R.id.ltbankk).getVisibility());
        fill(charge, "3000", "card load");
        tapProceed(charge);
        View pin = InterbankTransferTest.find(charge, EnterPinDialogFragment.class).getView();
        ((EditText) pin.findViewById(R.id.et_enter_pin)).setText("9999");
        pin.findViewById(R.id.btn_pin_proceed).performClick();
        // A wrong PIN gives a toast, and the same PIN dialog stays open for a second try.
        assertEquals("MPIN Doesnt Match", ShadowToast.getTextOfLatestToast());
        assertTrue(!AppDriver.started(charge));

        ((EditText) pin.findViewById(R.id.et_enter_pin)).setText("1234");
        pin.findViewById(R.id.btn_pin_proceed).performClick();
        // The same 1100 ms wait as in payAndOpenPage before the web view screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        String[] page = openPage(charge);
        String cancelled = browse(page[0], link(page[1], "cancel"), Map.of());
        assertTrue(cancelled, cancelled.contains("Payment cancelled"));
        // A cancelled page leaves the balance at 50000.
        assertEquals(50000.0, app.server.bank().account(RAM_SAVING).balance, 0.001);
    }

    // --- the user's steps ---

    private ChargeActivity openMethod(int methodIcon) throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.load_fund).performClick();
        Activity methods = app.next(main);
        ((View) methods.findViewById(methodIcon).getParent()).performClick();
        ChargeActivity charge = (ChargeActivity) app.next(methods);
        app.waitFor("the accounts", () -> ((Spinner) charge.findViewById(R.id.spinner_account)).getAdapter() != null);
        // The screen opens asking the charge for Rs. 1000; the user types once it is shown.
        app.settle();
        return charge;
    }

    private void chooseBank(ChargeActivity charge, String name) throws Exception {
        charge.findViewById(R.id.etbankname).performClick();
        Activity banks = app.next(charge);
        RecyclerView list = banks.findViewById(R.id.rv_bank_list);
        app.waitFor("the banks", () -> list.getAdapter().getItemCount() > 0);
        // The RecyclerView is measured and laid out by hand at 1000 by 2000 so that it creates row
        // views. Without this, getChildCount is zero.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_bankname)).getText().toString())) {
                row.performClick();
                // As in pick, the bank list's result is handed to the form by hand.
                shadowOf(charge).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
                AppDriver.idle();
                assertEquals(name, text(charge, R.id.etbankname));
                return;
            }
        }
        throw new AssertionError(name + " is not in the list");
    }

    private static void fill(Activity charge, String amount, String remarks) {
        ((EditText) charge.findViewById(R.id.et_amounts)).setText(amount);
        ((EditText) charge.findViewById(R.id.et_remarks)).setText(remarks);
    }

    private static void tapProceed(Activity charge) {
        // The form's message shows in a snackbar; the earlier one has timed out when the user taps
        // again, and the last message of the tap is on screen once the snackbars have moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        InterbankTransferTest.byText(charge, "Proceed").performClick();
        // 600 ms gives the tap's message or dialog time to show before the caller reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private String[] payAndOpenPage(ChargeActivity charge, String pin) throws Exception {
        tapProceed(charge);
        View pinView = InterbankTransferTest.find(charge, EnterPinDialogFragment.class).getView();
        ((EditText) pinView.findViewById(R.id.et_enter_pin)).setText(pin);
        pinView.findViewById(R.id.btn_pin_proceed).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return openPage(charge);
    }

    /** The web view loads the gateway's page (the device's browser part): the page's URL and text. */
    private String[] openPage(FragmentActivity charge) throws Exception {
        Activity web = app.next(charge);
        assertEquals(InAppWebviewActivity.class, web.getClass());
        WebView view = web.findViewById(R.id.web_view_main);
        String url = shadowOf(view).getLastLoadedUrl();
        // Returns the URL and the page text, fetched with the same extra headers that the web view
        // sent.
        return new String[]{url, browse(url, null, shadowOf(view).getLastAdditionalHttpHeaders())};
    }

    private static String link(String html, String id) {
        // The anchor must have id directly before href, exactly as in the pattern. A missing link
        // fails the test with the whole page as the message.
        Matcher m = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    /** Fetches a page as the web view does: `href` is resolved against `base`. */
    private static String browse(String base, String href, Map<String, String> headers) throws IOException {
        // A null href fetches the base itself; otherwise a relative href resolves against the
        // base, keeping its host.
        URL url = href == null ? new URL(base) : new URL(new URL(base), href);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        headers.forEach(connection::setRequestProperty);
        // For status 400 or above, getInputStream would throw, so the error stream is read and the
        // page text is still returned.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

/*
 * Tests the suggestion box and the drawer's contact screen by driving the app under Robolectric
 * with AppDriver, which logs a customer in and gives access to the bank data its server holds.
 * Each test gets a new driver in setUp, and tearDown stops it. Two tests reach the form through
 * openBox, which logs in and taps the suggestion row in the home strip. They fill it with submit,
 * then check the thanks dialog or the field errors against what the server stored. The third test
 * opens entry 6 of the drawer through SettingsTest's helper and waits for the bank's details.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.contactUs.ContactActivity;
import com.nornerix.mbankcore.navigation.suggestionbox.SuggestionboxActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The logged-in customer's suggestion box (home's service strip) and contacting the bank from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionBoxTest {

    /**
     * A new driver for each test; get(0) in one test and the empty-list check in another both rely
     * on its server holding no earlier suggestions.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including failing ones, so each driver is stopped
        // before the next is built.
        app.stop();
    }

    @Test
    public void suggestionReachesTheBank() throws Exception {
        Activity box = openBox();
        submit(box, "ram@example.com", "Please open on Saturdays");
        // The thanks dialog only appears after the server answers, so the test polls for it
        // instead of reading the latest dialog at once.
        app.waitFor("the thanks", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog thanks = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The title carries the logged-in customer's name in capitals, although the form never
        // asks for a name.
        assertEquals("THANK YOU, RAM BAHADUR THAPA", thanks.getTitleView().getText().toString());
        assertEquals("Submitted Successfully", thanks.getContentView().getText().toString());
        JsonObject stored = app.server.bank().data.suggestions.get(0);
        // The mobile number is not typed anywhere, since openBox checks that the name and number
        // fields are hidden, so it must come from the logged-in account.
        assertEquals("9841000001", stored.get("mobile").getAsString());
        assertEquals("Please open on Saturdays", stored.get("message").getAsString());
    }

    @Test
    public void emptyOrBadFieldsAreNotSent() throws Exception {
        Activity box = openBox();
        // "ram@" has no domain, so the email check fails and the error lands on the email field's
        // TextInputLayout.
        submit(box, "ram@", "Hello");
        assertEquals("Invalid email type", String.valueOf(((TextInputLayout) box.findViewById(R.id.til_email_id)).getError()));
        // A valid email with an empty message trips the second check, on the descriptions field.
        submit(box, "ram@example.com", "");
        assertEquals("Descriptions field must not be empty",
                String.valueOf(((TextInputLayout) box.findViewById(R.id.til_descriptions)).getError()));
        // Lets any pending work run, so a request sent despite the errors would reach the server
        // before the emptiness check.
        AppDriver.idle();
        assertTrue(app.server.bank().data.suggestions.isEmpty());
    }

    @Test
    public void drawerContactShowsTheBank() throws Exception {
        Activity contact = SettingsTest.drawer(app, app.login("9841000001", "1234", "device-ram-1"), 6);
        assertEquals(ContactActivity.class, contact.getClass());
        // The bank's details fill in after the screen opens, so the test waits for the email text
        // before checking the rest.
        app.waitFor("the bank's details", () -> AppDriver.screenText(contact).contains("info@manakamana.example"));
        assertTrue(AppDriver.screenText(contact).containsAll(List.of("Manakamana Bank", "014000001", "Kathmandu")));
    }

    /** Taps "Suggestion Box" in the home screen's strip of banking services. */
    private Activity openBox() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        RecyclerView strip = main.findViewById(R.id.rv_banking_services);
        app.waitFor("the services strip", () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0);
        // One holder is created and rebound to each position in turn, without being attached, so
        // the label search depends only on what binding writes into it.
        RecyclerView.ViewHolder row = strip.getAdapter().createViewHolder(strip, strip.getAdapter().getItemViewType(0));
        int position = -1;
        // The loop stops right after the binding that shows "Suggestion Box", so the holder still
        // shows that row when it is clicked below.
        for (int i = 0; i < strip.getAdapter().getItemCount() && position < 0; i++) {
            strip.getAdapter().bindViewHolder(row, i);
            if (SettingsTest.find(row.itemView, "Suggestion Box") != null) {
                position = i;
            }
        }
        assertTrue("the strip offers the suggestion box", position >= 0);
        // The click goes to the holder's view, which is bound to the found position.
        row.itemView.performClick();
        AppDriver.idle();
        Activity box = app.next(main);
        assertEquals(SuggestionboxActivity.class, box.getClass());
        // A logged-in customer's form hides name and number, so submit fills only the email and
        // the description.
        assertEquals(View.GONE, box.findViewById(R.id.name_number_layout).getVisibility());
        return box;
    }

    /**
     * Sets both fields, then taps proceed and idles; it checks nothing itself, and any errors are
     * left on the layouts for the caller to read.
     */
    private static void submit(Activity box, String email, String message) {
        ((EditText) box.findViewById(R.id.et_email_id)).setText(email);
        ((EditText) box.findViewById(R.id.et_descriptions)).setText(message);
        box.findViewById(R.id.btn_proceed).performClick();
        AppDriver.idle();
    }
}

package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.topup.TopUpFragment1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The payments tab and the top-up and bill forms it opens, from the start as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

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
    public void paymentsTabListsSearchesAndOpensTheServiceForm() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.dashPaymentLayout).performClick();
        app.waitFor("the services", () -> AppDriver.screenText(main).contains("Nea"));
        List<String> shown = AppDriver.screenText(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("Mobile Top-up", "Ntc Prepaid", "Electricity", "Nea")));

        ((EditText) main.findViewById(R.id.searchViewPayments)).setText("nEa");
        AppDriver.idle();
        shown = AppDriver.screenText(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("Electricity", "Nea")));
        assertFalse(shown.toString(), shown.contains("Mobile Top-up") || shown.contains("Internet"));

        tap(main, "Nea");
        Activity form = app.next(main);
        assertEquals(TopUpActivity.class, form.getClass());
        assertEquals("NEA", ((TopUpActivity) form).getSupportActionBar().getTitle());
        assertTrue(((TopUpActivity) form).getSupportFragmentManager().findFragmentByTag("topUpForm") instanceof TopUpFragment1);
    }

    /** Taps the view showing the text, or the nearest clickable parent (a tile's row). */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + ": " + AppDriver.screenText(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

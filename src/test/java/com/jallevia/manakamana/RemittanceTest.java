package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.remittance.RemittanceActivity;
import com.nornerix.mbankcore.remittance.findAgent.FindAgentActivity;
import com.nornerix.mbankcore.remittance.receivemoney.ui.ReceiveMoneyActivity;
import com.nornerix.mbankcore.remittance.send_money.SendRemitMoneyActivity;
import com.nornerix.mbankcore.remittance.trackMoney.TrackMoneyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The remittance jobs, each from the start as a user goes: login, the home screen's remittance service. */
@RunWith(RobolectricTestRunner.class)
public class RemittanceTest {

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
        assertTrue(shown.toString(), shown.containsAll(List.of("Send Money", "Track Money", "Find Agents", "Receive Money")));

        Class<?>[] opened = {SendRemitMoneyActivity.class, TrackMoneyActivity.class, FindAgentActivity.class,
                ReceiveMoneyActivity.class};
        for (int i = 0; i < opened.length; i++) {
            tapRow(dashboard.findViewById(R.id.rv_recycler), i);
            assertEquals(opened[i].getName(), org.robolectric.Shadows.shadowOf(dashboard).getNextStartedActivity()
                    .getComponent().getClassName());
        }
    }

    /** Logs in as Ram and taps Remittance among the home screen's banking services. */
    static Activity openRemittance(AppDriver app) throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        RecyclerView services = main.findViewById(R.id.rv_banking_services);
        app.waitFor("the banking services", () -> AppDriver.screenText(main).contains("Remittance"));
        tapRow(services, 0); // the bank's one dashboard service
        return app.next(main);
    }

    static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getLayoutManager().findViewByPosition(position);
        row.performClick();
        AppDriver.idle();
    }
}

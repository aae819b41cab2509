package com.jallevia.manakamana;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.ministatement.MiniStatementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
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
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // The bank's services have fund_transfer active, and no full statement.
        assertEquals(List.of("Account Info..", "Statement", "Loan", "Cheque Request", "Balance Inquiry",
                "Fund Transfer"), tiles(main));
        Activity statement = tapTile(main, "Statement");
        assertEquals(MiniStatementActivity.class, statement.getClass());
    }

    /** Opens the banking tab and returns its tiles' names. */
    static List<String> tiles(Activity main) {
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
    Activity tapTile(Activity main, String name) throws Exception {
        RecyclerView grid = main.findViewById(R.id.rv_banking);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            if (name.equals(((TextView) tile.findViewById(R.id.tv_name)).getText().toString())) {
                tile.performClick();
                AppDriver.idle();
                return app.next(main);
            }
        }
        throw new AssertionError("no tile " + name);
    }
}

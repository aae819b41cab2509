package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.graph.FullViewGraphAndStatementActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.AccountDetail;
import com.nornerix.mbankcore.profile.model.Details;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home dashboard: account summary, balance graph and activities. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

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
    public void accountSummaryMasksSwitchesAndRefreshes() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        TextView balance = main.findViewById(R.id.profile_balance);
        TextView account = main.findViewById(R.id.profile_account);
        app.waitFor("the primary balance", () -> balance.getText().toString().equals("NPR 50000.00"));

        main.findViewById(R.id.profile_visibility_On).performClick();
        assertEquals("xxxx.xx", balance.getText().toString());
        main.findViewById(R.id.profile_visibility_off).performClick();
        assertEquals("NPR 50000.00", balance.getText().toString());

        main.findViewById(R.id.changeAccount).performClick();
        AppDriver.idle();
        RecyclerView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_account_number);
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1000, 1000);
        accounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.idle();
        assertEquals("NPR 12000.50", balance.getText().toString());
        assertEquals("00101000000002", account.getText().toString());
        Details stored = new Gson().fromJson(new TmkSharedPreferences(main).getUserDetails(), Details.class);
        assertEquals("true", stored.getAccountDetail().get(1).getPrimary());
        assertEquals("false", stored.getAccountDetail().get(0).getPrimary());

        Bank bank = app.server.bank();
        bank.transfer(bank.account("00101000000001"), bank.account("00201000000001"), 2000, "Transfer", "00201000000001");
        main.findViewById(R.id.profile_refresh).performClick();
        app.waitFor("the refreshed balance", () -> balance.getText().toString().equals("NPR 48000.00"));
    }

    @Test
    public void graphShowsTheLast30DaysAndOpensInFull() throws Exception {
        Bank bank = app.server.bank();
        bank.transfer(bank.account("00101000000001"), bank.account("00201000000001"), 1500, "Transfer", "00201000000001");
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        app.waitFor("the activities", () -> AppDriver.screenText(main).contains("Dr. Rs. 1500.00"));
        assertTrue(AppDriver.screenText(main).contains("Transfer 00201000000001"));

        main.findViewById(R.id.view_full_mode).performClick();
        Activity full = app.next(main);
        assertEquals(FullViewGraphAndStatementActivity.class, full.getClass());
        List<String> shown = AppDriver.screenText(full);
        assertTrue(shown.toString(), shown.containsAll(List.of("Closing Balance", "48500.0", "Transfer 00201000000001",
                "Dr. Rs. 1500.00")));
    }
}

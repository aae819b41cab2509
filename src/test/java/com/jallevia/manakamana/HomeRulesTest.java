/*
 * Checks two rules of the home screen. First, masking and unmasking the balance must keep the
 * account picked in the account chooser. Second, notices that arrive as push messages are filtered
 * by client id, listed, and marked read in place when a text notice is tapped. Notices are
 * injected by calling the messaging service's onMessageReceived directly, and the stored notice is
 * read back through the application's DAO session.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.jallevia.manakamana.firebase.messaging.MyFirebaseMessagingService;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the home jobs rest on: masking follows the chosen account, notice storage and reading. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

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
    public void maskingKeepsTheChosenAccount() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        TextView balance = main.findViewById(R.id.profile_balance);
        TextView account = main.findViewById(R.id.profile_account);
        app.waitFor("the primary balance", () -> balance.getText().toString().equals("NPR 50000.00"));
        main.findViewById(R.id.changeAccount).performClick();
        AppDriver.idle();
        RecyclerView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_account_number);
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1000, 1000);
        accounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.idle();

        // Here masking is toggled through lv_user_details instead of the eye icons. After two taps
        // the balance must be the chosen second account's 12000.50, not the primary's 50000.00.
        main.findViewById(R.id.lv_user_details).performClick();
        assertEquals("xxxx.xx", balance.getText().toString());
        main.findViewById(R.id.lv_user_details).performClick();
        assertEquals("NPR 12000.50", balance.getText().toString());
        assertEquals("00101000000002", account.getText().toString());
    }

    @Test
    public void noticesOfThisBankAreListedAndATextNoticeIsMarkedReadInPlace() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // Before any push arrives, the notice screen shows its lvError view as the empty state.
        main.findViewById(R.id.imageButtonNotice).performClick();
        Activity empty = app.next(main);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.lvError).getVisibility());

        // Only the message whose clientId equals Constant.CLIENT_ID should be listed, and the
        // second message exercises that filter.
        push("Maintenance", "Service down at midnight", Constant.CLIENT_ID);
        push("Other bank", "Not ours", "otherbank");
        main.findViewById(R.id.imageButtonNotice).performClick();
        FragmentActivity notices = (FragmentActivity) app.next(main);
        assertTrue(AppDriver.screenText(notices).contains("Maintenance"));
        assertTrue(!AppDriver.screenText(notices).contains("Other bank"));

        RecyclerView list = notices.findViewById(R.id.rvContent);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llNoticeLayout).performClick();
        AppDriver.idle();
        Fragment shownList = notices.getSupportFragmentManager().getFragments().get(0);
        // A text-only notice opens no detail fragment. It is instead marked viewedLocally in the
        // database, which is checked by querying its single row by title.
        assertTrue("no detail for a text notice", shownList.getChildFragmentManager().getFragments().isEmpty());
        NoticeDetailDao dao = ((MoboScanApplication) RuntimeEnvironment.getApplication()).getDaoSession().getNoticeDetailDao();
        assertTrue(dao.queryBuilder().where(NoticeDetailDao.Properties.Title.eq("Maintenance")).unique().getViewedLocally());
    }

    /**
     * Builds the payload with the title, message, date and clientId keys the service reads. The
     * service is created through Robolectric's lifecycle before it is called, and the driver then
     * idles so the notice is handled before the next screen opens.
     */
    private static void push(String title, String text, String clientId) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("message", text);
        data.putString("date", "2026-12-10 08:00:00");
        data.putString("clientId", clientId);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        AppDriver.idle();
    }
}

/*
 * Tests notices pushed through the app's Firebase messaging service, which stores each one in the
 * local notice table and posts a system notification. One test opens the bell list from the main
 * screen and checks that the later notice is listed first. It then checks that opening a notice
 * shows its text and marks it viewed locally. The other taps the notification, goes through login,
 * and checks that the main screen opens the same stored notice and that the read state reaches the
 * server. Both use push to deliver messages and dao to read the table.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.jallevia.manakamana.firebase.messaging.MyFirebaseMessagingService;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.notice.NoticeActivity;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.notice.NoticeDetailFragment;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.ResponseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notices: pushed messages are kept, the bell lists them, a tap opens one, a notification tap opens the same notice. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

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
    public void bellListsTheNoticesAndOneOpensInDetail() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        push("Maintenance", "Service down at midnight", "2026-12-01 09:30:00", null);
        // Keeps the two pushes in different milliseconds.
        Thread.sleep(2);
        push("Dashain offer", "Free transfers this week", "2026-12-10 08:00:00", "mbank/notice/dashain.png");

        main.findViewById(R.id.imageButtonNotice).performClick();
        FragmentActivity notices = (FragmentActivity) app.next(main);
        assertEquals(NoticeActivity.class, notices.getClass());
        List<String> shown = AppDriver.screenText(notices);
        // The later notice must be listed above the earlier one; the full shown text is the
        // failure message.
        assertTrue(shown.toString(), shown.indexOf("Dashain offer") >= 0 && shown.indexOf("Dashain offer") < shown.indexOf("Maintenance"));

        RecyclerView list = notices.findViewById(R.id.rvContent);
        // The first row is the notice the order check just put on top.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llNoticeLayout).performClick();
        AppDriver.idle();
        // The detail dialog is a child fragment of the first fragment hosted by the notice screen.
        NoticeDetailFragment detail = (NoticeDetailFragment) notices.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        assertTrue(detail.getDialog().isShowing());
        assertTrue(InfoTilesTest.shownText(detail.getDialog()), InfoTilesTest.shownText(detail.getDialog()).contains("Free transfers this week"));
        // Looks up the stored record by title; opening it in detail must set its locally viewed
        // flag.
        NoticeDetail read = dao().queryBuilder().where(NoticeDetailDao.Properties.Title.eq("Dashain offer")).unique();
        assertTrue(read.getViewedLocally());
    }

    @Test
    public void notificationTapOpensTheSameNoticeAndTheBankLearnsItIsRead() throws Exception {
        app.login("9841000001", "1234", "device-ram-1");
        push("Dashain offer", "Free transfers this week", "2026-12-10 08:00:00", null);
        // The push stores exactly one record.
        assertEquals(1, dao().count());

        Notification notification = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // Sending the notification's content intent starts an activity, which Robolectric records
        // on the application.
        notification.contentIntent.send();
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent the notification started is replayed into a fresh LoginActivity, so whatever
        // it carries goes through login to the main screen.
        Activity login = app.start(LoginActivity.class, tapped);
        AppDriver.submitLogin(login, "9841000001", "1234");
        app.waitFor("the main screen", () -> AppDriver.started(login));
        FragmentActivity main = (FragmentActivity) app.next(login);
        assertEquals(MainActivity.class, main.getClass());
        // Opening the notice from the notification must not add a second record.
        assertEquals(1, dao().count());
        // The main screen shows the notice in a dialog fragment tagged "NoticeDetail".
        ResponseFragment shown = (ResponseFragment) main.getSupportFragmentManager().findFragmentByTag("NoticeDetail");
        assertTrue(InfoTilesTest.shownText(shown.getDialog()), InfoTilesTest.shownText(shown.getDialog()).contains("Free transfers this week"));
        long id = dao().loadAll().get(0).getId();
        // The record's viewed flag turns true once the server has been told, and the server's read
        // list for this user must then hold just this id.
        app.waitFor("the read notice to reach the bank", () -> dao().load(id).getViewed());
        assertEquals(List.of(id), app.server.bank().data.readNotices.get("9841000001"));
    }

    private void push(String title, String text, String date, String image) {
        // The data bundle carries the fields the messaging service reads; the image key is added
        // only when one is given.
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("message", text);
        data.putString("date", date);
        data.putString("clientId", Constant.CLIENT_ID);
        if (image != null) {
            data.putString("image", image);
        }
        // A new service instance is created for each push and handed a RemoteMessage built from
        // the bundle, then the main looper is idled so the service's work runs.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        AppDriver.idle();
    }

    private static NoticeDetailDao dao() {
        // Reads through the application's DaoSession, the same store the messaging service writes
        // to.
        return ((MoboScanApplication) RuntimeEnvironment.getApplication()).getDaoSession().getNoticeDetailDao();
    }
}

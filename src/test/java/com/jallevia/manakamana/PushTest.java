/*
 * Exercises the app's two Firebase services without a Firebase backend. Each service is built and
 * created through Robolectric, and then its callback (onNewToken, onTokenRefresh,
 * onMessageReceived) is called directly with a token or with a RemoteMessage built from a data
 * bundle. Results are read from the bank's customer record, the app's shared preferences, its
 * DaoSession and the shadow NotificationManager. Most tests log in first. The push-start test
 * instead shows that a token received before any session is kept and then delivered at login. The
 * logout test shows that a data message can end the session both at the bank and on the device.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.RemoteMessage;
import com.jallevia.manakamana.firebase.instanceId.MyFirebaseService;
import com.jallevia.manakamana.firebase.messaging.MyFirebaseMessagingService;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.Bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push: new device tokens reach the bank, and data messages become notifications and notices. The
 * services are driven as Firebase drives them: created by Android, then called back.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Appears both in the Firebase options and in the key of the stored token entry, so the two
     * uses share one value.
     */
    private static final String SENDER_ID = "1234567890";

    private AppDriver app;
    private Application application;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The application Robolectric built for this test; services, preferences, the database and
        // the notification manager are all reached through it.
        application = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void newTokenIsStoredAndSentToTheBank() throws Exception {
        app.login("9841000001", "1234", "device-ram-1");
        Bank.Customer ram = app.server.bank().customer("9841000001");

        // Called as Firebase would call it after issuing a token; the assertions show the service
        // both stores it locally and sends it to the bank.
        messagingService().onNewToken("fcm-token-1");
        app.waitFor("the new token at the bank", () -> "fcm-token-1".equals(ram.pushToken));
        assertEquals("fcm-token-1", new TmkSharedPreferences(application).getDeviceToken());

        // onTokenRefresh takes no token argument, so the token is first placed where Firebase
        // keeps it for the sender, and only then is the service created and called.
        firebaseHoldsToken("fcm-token-2");
        Robolectric.buildService(MyFirebaseService.class).create().get().onTokenRefresh();
        app.waitFor("the refreshed token at the bank", () -> "fcm-token-2".equals(ram.pushToken));
        assertEquals("fcm-token-2", new TmkSharedPreferences(application).getDeviceToken());
    }

    @Test
    public void tokenFromAPushStartIsKeptAndSentAtLogin() throws Exception {
        // Firebase starts the process with a new token before the app was opened: no session yet.
        messagingService().onNewToken("fcm-token-0");
        // Asserted right after the call, without waiting: with no session yet, the token is stored
        // on the device at once.
        assertEquals("fcm-token-0", new TmkSharedPreferences(application).getDeviceToken());

        app.login("9841000001", "1234", "device-ram-1");
        // No further service call is made, so it is the login that delivers the stored token to
        // the bank.
        app.waitFor("the token at the bank", () -> "fcm-token-0".equals(app.server.bank().customer("9841000001").pushToken));
    }

    @Test
    public void messagesShowNotificationsThatOpenTheAppAndAreStoredAsNotices() throws Exception {
        app.login("9841000001", "1234", "device-ram-1");
        MyFirebaseMessagingService service = messagingService();
        service.onMessageReceived(message("Dashain offer", "Free transfers this week", Constant.CLIENT_ID));
        // A two-millisecond pause separates the two deliveries in time; the test then expects two
        // distinct notifications and two stored notices.
        Thread.sleep(2);
        service.onMessageReceived(message("Maintenance", "Service down at midnight", Constant.CLIENT_ID));
        // Runs the work posted to the main looper before the notification manager and the database
        // are read.
        AppDriver.idle();

        List<Notification> shown = notifications();
        assertEquals(2, shown.size());
        // Every notification must open LoginActivity carrying the message's title, text, date and
        // client id, which are put under different extra names from the keys set in message().
        for (Notification notification : shown) {
            String title = notification.extras.getString(Notification.EXTRA_TITLE);
            Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(LoginActivity.class.getName(), opens.getComponent().getClassName());
            assertEquals(title, opens.getStringExtra("notificationTitle"));
            assertEquals(notification.extras.getString(Notification.EXTRA_TEXT), opens.getStringExtra("notificationMsg"));
            assertEquals("2024-10-01 09:30:00", opens.getStringExtra("notificationDateTime"));
            assertEquals(Constant.CLIENT_ID, opens.getStringExtra("code"));
        }

        // Both messages carry this app's client id, so both become notice rows.
        List<NoticeDetail> notices = daoSession().getNoticeDetailDao().loadAll();
        assertEquals(2, notices.size());
        assertTrue(notices.stream().anyMatch(n -> n.getTitle().equals("Maintenance")
                && n.getDescription().equals("Service down at midnight") && n.getClienCode().equals(Constant.CLIENT_ID)));

        // Tapping the notification opens the login screen.
        shown.get(0).contentIntent.send();
        // send() on the PendingIntent starts its activity through the application, so the started
        // intent is taken from the application's shadow.
        Intent tapped = shadowOf(application).getNextStartedActivity();
        assertEquals(shown.get(0).extras.getString(Notification.EXTRA_TITLE), tapped.getStringExtra("notificationTitle"));
        // Starting LoginActivity with that intent shows the ordinary login screen, recognised by
        // its mPIN text.
        Activity login = app.start(LoginActivity.class, tapped);
        assertTrue(AppDriver.screenText(login).contains("mPIN"));
    }

    @Test
    public void messageForAnotherClientIsShownButNotStored() throws Exception {
        app.login("9841000001", "1234", "device-ram-1");
        messagingService().onMessageReceived(message("Other bank", "Not ours", "OTHERBANK"));
        AppDriver.idle();

        // A message with a foreign client id still produces a notification, but no notice row is
        // written.
        assertEquals(1, notifications().size());
        assertEquals(0, daoSession().getNoticeDetailDao().count());
    }

    @Test
    public void logoutMessageLogsTheUserOut() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        // The access token is captured before the logout message, because the logout clears the
        // token rows; it is given the same Bearer prefix the bank's lookup receives.
        String token = "Bearer " + daoSession().getTokenResponseDao().loadAll().get(0).getAccessToken();
        messagingService().onMessageReceived(message("Session", "logout", Constant.CLIENT_ID));
        // Waits for the logout's work to finish before the checks below.
        app.settle();

        // Null means the bank no longer maps the token to a customer, so the session ended on the
        // server side too.
        assertNull(app.server.bank().customerForToken(token));

        // On the device the token rows are gone, the preferences mark the token expired, and the
        // logout message neither shows a notification nor becomes a notice.
        assertEquals(0, daoSession().getTokenResponseDao().count());
        assertTrue(new TmkSharedPreferences(application).hasTokenExpired());
        assertEquals(0, notifications().size());
        assertEquals(0, daoSession().getNoticeDetailDao().count());
        assertEquals(LoginActivity.class, app.next(main).getClass());
    }

    /**
     * A fresh instance on each call, put through onCreate as Android would create it.
     */
    private MyFirebaseMessagingService messagingService() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /** A data message as Firebase delivers it to the service. */
    private static RemoteMessage message(String title, String text, String clientId) {
        // Only the data payload is set; the service takes its title, text, date and client id from
        // these four keys.
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("message", text);
        data.putString("date", "2024-10-01 09:30:00");
        data.putString("clientId", clientId);
        return new RemoteMessage(data);
    }

    /**
     * Firebase started from the host's google-services values (as its init provider does) and holding
     * the token it got for the sender, in its own store.
     */
    private void firebaseHoldsToken(String token) throws Exception {
        // initializeApp refuses a second default app, so it runs only when none exists yet.
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application, new FirebaseOptions.Builder()
                    .setApplicationId("1:" + SENDER_ID + ":android:0123456789abcdef")
                    .setProjectId("manakamana-mobile")
                    .setApiKey("test-api-key")
                    .setGcmSenderId(SENDER_ID)
                    .build());
        }
        // The stored entry is JSON holding the token, an app version and the time it was written.
        String entry = new JSONObject().put("token", token).put("appVersion", "1")
                .put("timestamp", System.currentTimeMillis()).toString();
        // commit() writes synchronously, so the entry is in place before onTokenRefresh runs.
        application.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + SENDER_ID + "|*", entry).commit();
    }

    private List<Notification> notifications() {
        // Every notification posted so far in this test, not only the latest one.
        return shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private DaoSession daoSession() {
        // The app's database session, reached by casting the application to the app's own class.
        return ((MoboScanApplication) application).getDaoSession();
    }
}

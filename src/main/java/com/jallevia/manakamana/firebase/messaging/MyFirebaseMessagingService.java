/*
 * Handles push messages and token renewals. A new token goes through the same presenter and model
 * used for instance-id refreshes, wired up in onCreate. A data message either logs the user out,
 * when its message text contains "logout", or becomes a system notification. Messages whose
 * clientId matches the configured client id are also saved as notices in the local database and
 * announced by an app-wide broadcast. A message with only a notification part is shown but not
 * stored.
 */
package com.jallevia.manakamana.firebase.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jallevia.manakamana.R;
import com.jallevia.manakamana.firebase.instanceId.MyFirebaseContract;
import com.jallevia.manakamana.firebase.instanceId.MyFirebasePresenter;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.notification.NotificationUtils;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

/**
 * Acts as its own view so that the presenter can hand itself over through setPresenter.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService implements MyFirebaseContract.View {

    private static final String TAG = "MessagingService";
    private MyFirebaseContract.Presenter presenter;

    /**
     * Creating the presenter sets the presenter field through the setPresenter callback, so
     * onNewToken can use it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        DaoSession daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        new MyFirebasePresenter(this, daoSession, tmkSharedPreferences);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.i(TAG, s);
        presenter.registerDeviceToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The "notification" key is removed before the size test, so a data map holding only that
        // key is handled by the notification-part branch.
        remoteMessage.getData().remove("notification");
        if (remoteMessage.getData().size() > 0) {
            Log.i(TAG, "Message data payload: " + remoteMessage.getData());
            // The test uses contains, so message text with "logout" anywhere in it signs the user
            // out and no notification is shown.
            if (remoteMessage.getData().get("message").contains("logout")) {
                Utility.logOutUser(getApplicationContext());
            } else {
                // The cast keeps only the low 32 bits of the millisecond clock, so 4294967396 ms
                // becomes 100. The same value is used as the notification id, the pending-intent
                // request code and the stored notice id.
                int notification_id = (int) System.currentTimeMillis();
                // A present image is forwarded, and null otherwise; null selects the plain
                // notification path in sendNotification.
                if (remoteMessage.getData().get("image") != null) {
                    sendNotification(notification_id, remoteMessage.getData().get("title"), remoteMessage.getData().get("message"),
                            remoteMessage.getData().get("date"), remoteMessage.getData().get("image"), remoteMessage.getData().get("clientId"));
                } else {
                    sendNotification(notification_id, remoteMessage.getData().get("title"), remoteMessage.getData().get("message"),
                            remoteMessage.getData().get("date"), null, remoteMessage.getData().get("clientId"));
                }
                // Only messages for the configured client id are saved and broadcast; messages for
                // other client ids are only shown.
                if (remoteMessage.getData().get("clientId").equalsIgnoreCase(Constant.CLIENT_ID))
                    broadcastNotifications(remoteMessage.getData().get("title"),
                            remoteMessage.getData().get("message"), remoteMessage.getData().get("date"), notification_id, remoteMessage.getData().get("image"), remoteMessage.getData().get("clientId"));
            }
        } else if (remoteMessage.getNotification() != null) {
            Log.i(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            int notification_id = (int) System.currentTimeMillis();
            sendNotification(notification_id, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), "", null, null);

        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    /**
     * Builds an intent that carries the message fields as extras. With an image, the notification
     * is shown through NotificationUtils; otherwise a standard notification is posted on the
     * default channel. Extras are looked up by key, so the "notificaitonId" spelling is itself the
     * key.
     */
    private void sendNotification(int notification_id, String title,
                                  String messageBody, String date, String image, String clientId) {
        Context context = getApplicationContext();

        Class openClass;
        Intent intent;
        // LoginActivity is the target unless the context is a MainActivity.
        if (context instanceof MainActivity) {
            openClass = MainActivity.class;
        } else {
            openClass = LoginActivity.class;
        }

        intent = new Intent(this, openClass);
        intent.putExtra("notificationTitle", title);
        intent.putExtra("notificationMsg", messageBody);
        intent.putExtra("notificationDateTime", date);
        intent.putExtra("notificaitonId", notification_id);
        intent.putExtra("code", clientId);
        intent.putExtra("image", image);
        // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
        // starting another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // FLAG_ONE_SHOT lets this pending intent be sent only once. The notification id as request
        // code keeps each notification's own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notification_id /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        // NotificationUtils receives the intent itself and an absolute image URL. For example,
        // image "/img/a.png" becomes BASE_URL followed by "/img/a.png".
        if (image != null) {
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.showNotificationMessage(title, messageBody, date, intent, NetworkUtil.BASE_URL + image);
        } else {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                            .setContentTitle(title)
                            .setContentText(messageBody)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // When no NotificationManager is available, nothing is shown.
            if (notificationManager != null) {
                // Notification channels exist from Android O onward. Creating a channel with an
                // existing id does not duplicate it, so the channel is ensured before each notify.
                if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
                    NotificationChannel mChannel = new NotificationChannel(
                            getString(R.string.default_notification_channel_id),
                            getString(R.string.default_channel_name),
                            NotificationManager.IMPORTANCE_HIGH
                    );
                    notificationManager.createNotificationChannel(mChannel);
                }

                notificationManager.notify(notification_id, notificationBuilder.build());
            }
        }
    }

    /**
     * Stores the message as a NoticeDetail keyed by notification id, unless a stored notice
     * already has that id or the title is null or empty. The broadcast with action
     * "notificationBroadcast" is then sent in every case, so listeners are told even when nothing
     * new was saved.
     */
    private void broadcastNotifications(String title, String msg, String date,
                                        int notification_id, String image, String clientId) {
        NoticeDetailDao noticeDetailsDao = ((MoboScanApplication) getApplication()).getDaoSession().getNoticeDetailDao();
        List<NoticeDetail> noticeDetails = noticeDetailsDao.loadAll();

        boolean isIdAlreadyExists = false;

        // The loop breaks at the first matching id, so the flag ends true only on a match. With no
        // stored notices, the flag stays false.
        for (NoticeDetail noticeDetail : noticeDetails) {
            if (noticeDetail.getId() == notification_id) {
                isIdAlreadyExists = true;
            } else {
                isIdAlreadyExists = false;
            }

            if (isIdAlreadyExists) {
                break;
            }
        }

        if (!isIdAlreadyExists && title != null && !title.isEmpty()) {
            NoticeDetail noticeDetail = new NoticeDetail();
            noticeDetail.setTitle(title);
            noticeDetail.setDescription(msg);
            noticeDetail.setCreated(date);
            noticeDetail.setId(notification_id);
            noticeDetail.setClienCode(clientId);
            noticeDetail.setImage(image);
            noticeDetailsDao.insert(noticeDetail);
        }
        // Unlike the notification intent, the broadcast carries no image extra.
        Intent intent = new Intent("notificationBroadcast");
        intent.putExtra("notificationTitle", title);
        intent.putExtra("notificationMsg", msg);
        intent.putExtra("notificationDateTime", date);
        intent.putExtra("code", clientId);
        intent.putExtra("notificaitonId", notification_id);
        getApplicationContext().sendBroadcast(intent);
    }

    @Override
    public void setPresenter(MyFirebaseContract.Presenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Defines a started service that refuses binding and asks to be restarted by the system. It also
 * holds a helper that turns a JSON payload into a high-priority notification which opens the login
 * screen when tapped.
 */
package com.nornerix.mbankcore.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;

import org.json.JSONObject;

public class AlarmServie extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("hello","hi");
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    private void sendNotification(JSONObject data) {

        Intent intent = new Intent(this, LoginActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ONE_SHOT lets the PendingIntent be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        String packageName = getPackageName();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(data.optString("title"))
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(Uri.parse("android.resource://" + packageName + "/raw/" + "notification_tone"))
                .setContentIntent(pendingIntent);

        // The text comes from "body" when present, else from "message". optString yields an empty
        // string when the key is missing.
        if (data.has("body")) {
            notificationBuilder.setContentText(data.optString("body"));
        } else {
            notificationBuilder.setContentText(data.optString("message"));
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // From Android O on, a notification must belong to a channel. Channel "1" is created,
            // or reused if it exists, before posting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                String channelId = "1";
                String channelName = getResources().getString(R.string.app_name);
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.WHITE);
                notificationBuilder.setChannelId(channelId);
                notificationManager.createNotificationChannel(mChannel);
            }
            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }
}

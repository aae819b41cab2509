/*
 * Builds and posts one system notification per push message. showNotificationMessage creates a
 * PendingIntent for the given Intent and a NotificationCompat builder, then fetches the picture
 * through getBitmapFromURL and picks the big-picture or big-text style from the result. On API 26
 * and up it registers the channel before posting. getTimeMilliSec supplies the time shown on the
 * notification, and each call works only on the Context it was built with.
 */
package com.nornerix.mbankcore.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.nornerix.mbankcore.R;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows a push message as a notification with its picture. The picture is fetched synchronously,
 * so this must run off the main thread (as FirebaseMessagingService callbacks do). Without a
 * picture the notification is shown as plain text.
 */
public class NotificationUtils {

    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null or empty message posts nothing, not even a title-only notification.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        if (message == null || message.isEmpty()) {
            return;
        }
        // The current millis cut to an int (only the low 32 bits, possibly negative) serve as both
        // the PendingIntent request code and the notification id. Calls in different milliseconds
        // therefore get their own notification and their own PendingIntent rather than replacing
        // earlier ones.
        int notificationId = (int) System.currentTimeMillis();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Newer platform levels reject a PendingIntent with no mutability flag, so the
            // immutable flag is added wherever it exists (API 23 and up).
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent, flags);
        // The same channel id is used by the builder and by the channel created below, so the
        // notification lands in that channel.
        String channelId = mContext.getString(R.string.default_notification_channel_id);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setWhen(getTimeMilliSec(timeStamp))
                .setContentIntent(pendingIntent);

        // This is the blocking network fetch; it returns null on any failure, and the text style
        // below is then used.
        Bitmap bitmap = getBitmapFromURL(imageUrl);
        if (bitmap != null) {
            // The message appears as summary text under the picture, because the expanded
            // big-picture view does not show the content text.
            builder.setLargeIcon(bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle().setSummaryText(message).bigPicture(bitmap));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // Creating a channel whose id already exists does not change its importance, so a change
        // to IMPORTANCE_HIGH here has no effect on devices where the channel was already made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    mContext.getString(R.string.default_channel_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(notificationId, builder.build());
    }

    private Bitmap getBitmapFromURL(String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            return null;
        }
        // A new OkHttpClient is built for each picture; try-with-resources closes the response
        // even on the early returns.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(imageUrl).build()).execute()) {
            // A non-2xx status or a missing body gives null; BitmapFactory also returns null for
            // bytes it cannot decode.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream input = response.body().byteStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The time of a "yyyy-MM-dd HH:mm:ss" stamp, or now when it does not parse.
     */
    private static long getTimeMilliSec(String timeStamp) {
        // The pattern is parsed in the device's default time zone; a null stamp skips parsing and
        // falls through to the current time.
        if (timeStamp != null) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(timeStamp).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return System.currentTimeMillis();
    }
}

/*
 * Schedules, fires and cancels reminder notifications, one alarm per reminder id. setAlarm and
 * setRepeatAlarm send a broadcast back to this receiver with the id as a string extra. onReceive
 * looks that id up in the stored reminders and posts a notification that opens LoginActivity. The
 * id is used as both the PendingIntent request code and the notification id, so a new alarm for
 * the same id replaces the old one, and cancelAlarm can find it.
 */
package com.nornerix.mbankcore.reminder;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.model.RemimderModelDao;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import java.util.Calendar;
import java.util.List;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    PendingIntent mPendingIntent;
    AlarmManager mAlarmManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = Integer.parseInt(intent.getStringExtra("Reminder_ID"));
        List<RemimderModel> remimderModels = MoboScanApplication.get().getDaoSession().getRemimderModelDao().queryBuilder()
                .where(RemimderModelDao.Properties.Id.eq(id)).list();
        // The service text of the first stored row with this id becomes the notification's ticker
        // and body.
        String message = remimderModels.get(0).getService();
        Intent notifyIntent = new Intent(context, LoginActivity.class);
        notifyIntent.putExtra("Reminder_ID",  Integer.toString(id));
        // FLAG_UPDATE_CURRENT refreshes the extras on any existing PendingIntent with this request
        // code. Tapping the notification therefore passes the current Reminder_ID.
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(context, id, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setTicker(message)
                .setContentText(message)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under the reminder id replaces any earlier notification for that reminder
        // instead of adding a second one.
        manager.notify(id, builder.build());

    }

    public void setAlarm(Context context, Calendar sheduleCalender, int id) {

        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("Reminder_ID",  Integer.toString(id));
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent for this id, so rescheduling
        // replaces the previous alarm.
        mPendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);


        Calendar now = Calendar.getInstance();
        long sheduleMillis = sheduleCalender.getTimeInMillis();
        long nowMillis = now.getTimeInMillis();
        // The wall-clock target becomes an offset from now, added to elapsedRealtime because
        // ELAPSED_REALTIME counts from boot. For example, a target 60000 ms ahead fires at
        // elapsedRealtime()+60000. A past target gives a negative offset, and the alarm fires at
        // once. ELAPSED_REALTIME does not wake a sleeping device.
        long diffMillis = sheduleMillis - nowMillis;
        mAlarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + diffMillis, mPendingIntent);

        // Keep the boot receiver enabled so alarms can be restored after a reboot
        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public void setRepeatAlarm(Context context, Calendar sheduleCalender, int id,long time) {

        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("Reminder_ID",  Integer.toString(id));

        mPendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Calendar now = Calendar.getInstance();
        long sheduleMillis = sheduleCalender.getTimeInMillis();
        long nowMillis = now.getTimeInMillis();
        long diffMillis = sheduleMillis - nowMillis;

        // time is the repeat interval in milliseconds. The first trigger uses the same offset
        // conversion as setAlarm.
        mAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, diffMillis + SystemClock.elapsedRealtime(), time, mPendingIntent);
        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public void cancelAlarm(Context context, int id) {
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        // This intent has no extra, but PendingIntent matching ignores extras, so it still finds
        // the alarm registered under this id.
        mPendingIntent = PendingIntent.getBroadcast(context, id, intent, 0);
        mAlarmManager.cancel(mPendingIntent);

        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        // Other stored reminders still need the boot receiver to restore their alarms.
        long remaining = MoboScanApplication.get().getDaoSession().getRemimderModelDao().queryBuilder()
                .where(RemimderModelDao.Properties.Id.notEq(id)).count();
        // The count leaves out this id, so the boot receiver stays enabled while any other
        // reminder row exists.
        if (remaining == 0) {
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

}

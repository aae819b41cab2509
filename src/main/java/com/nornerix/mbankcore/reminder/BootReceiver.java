package com.nornerix.mbankcore.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import java.util.Calendar;
import java.util.List;

/**
 * Alarms do not survive a reboot, so on BOOT_COMPLETED this sets the alarm of every stored
 * reminder again from the schedule SetReminderFragment saved for it. A one-time reminder whose
 * time has passed is dropped; a repeating one resumes at its next occurrence.
 */
public class BootReceiver extends BroadcastReceiver {

    private static final String PREFERENCES = "reminder_schedule";
    private static final String TRIGGER_AT = "trigger_at_";
    private static final String INTERVAL = "interval_";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || MoboScanApplication.get() == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        List<RemimderModel> reminders = MoboScanApplication.get().getDaoSession().getRemimderModelDao().loadAll();
        AlarmReceiver alarmReceiver = new AlarmReceiver();
        long now = System.currentTimeMillis();
        for (RemimderModel reminder : reminders) {
            if (reminder.getId() == null) {
                continue;
            }
            int id = reminder.getId().intValue();
            long triggerAt = preferences.getLong(TRIGGER_AT + id, 0);
            long interval = preferences.getLong(INTERVAL + id, 0);
            if (triggerAt == 0) {
                continue;
            }
            Calendar calendar = Calendar.getInstance();
            if (interval > 0) {
                while (triggerAt < now) {
                    triggerAt += interval;
                }
                calendar.setTimeInMillis(triggerAt);
                alarmReceiver.setRepeatAlarm(context, calendar, id, interval);
            } else if (triggerAt > now) {
                calendar.setTimeInMillis(triggerAt);
                alarmReceiver.setAlarm(context, calendar, id);
            }
        }
    }

    /**
     * Remembers when a reminder first fires and its repeat interval (0 for once), for rescheduling
     * after a reboot.
     */
    public static void saveSchedule(Context context, int id, long triggerAtMillis, long intervalMillis) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong(TRIGGER_AT + id, triggerAtMillis)
                .putLong(INTERVAL + id, intervalMillis)
                .apply();
    }
}

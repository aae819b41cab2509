/*
 * Robolectric tests for the reminder dialog reached from the electricity form. They check the
 * outcome through the shadowed alarm, toast and notification services. setUp gives each test a
 * fresh AppDriver, and tearDown stops it. openReminder walks from login through the home category
 * grid to the form and returns its SetReminderFragment, and pick fills that fragment's date and
 * time pickers. One test schedules a reminder, fires its PendingIntent and follows the
 * notification into LoginActivity. The other checks the refusal toasts and that cancelling leaves
 * no alarm.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.reminder.SetReminderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A payment reminder set on a service form: its alarm, the notification it shows, and the app it opens. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * Created anew in setUp and stopped in tearDown, so no driver state carries from one test to
     * the next.
     */
    private AppDriver app;
    /**
     * Read only through its Robolectric shadow, to see which alarms the dialog scheduled.
     */
    private AlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void reminderFiresAndOpensTheApp() throws Exception {
        Fragment reminder = openReminder();
        // Tomorrow at 09:30 is in the future whatever the clock reads when the test runs, so the
        // dialog's past-time check cannot reject it.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, 1);
        at.set(Calendar.HOUR_OF_DAY, 9);
        at.set(Calendar.MINUTE, 30);
        pick(reminder, at);
        reminder.requireView().findViewById(R.id.btn_reminder_submit).performClick();
        AppDriver.idle();
        assertEquals("Reminder set.", ShadowToast.getTextOfLatestToast());

        // getNextScheduledAlarm gives null when nothing was scheduled, so the not-null check is
        // what proves the submit set an alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The pickers carry only hours and minutes, so seconds and milliseconds are zeroed before
        // wait, the delay from now to 09:30:00 tomorrow, is computed.
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        long wait = at.getTimeInMillis() - System.currentTimeMillis();
        // The trigger time is taken as counted on the elapsed-realtime clock, so subtracting
        // elapsedRealtime leaves the delay. The one-minute tolerance absorbs time spent between
        // scheduling and this check; a trigger 70 seconds off the expected delay would fail.
        assertTrue("fires tomorrow at 09:30", Math.abs(alarm.getTriggerAtMs() - SystemClock.elapsedRealtime() - wait) < 60_000);

        // Sending the alarm's PendingIntent delivers what the system would deliver when it goes
        // off. idle then lets the receiver post its notification.
        alarm.operation.send();
        AppDriver.idle();
        List<Notification> shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification is expected, so a second post would fail here too.
        assertEquals(1, shown.size());
        assertEquals("NEA Payment Reminder", shadowOf(shown.get(0)).getContentText().toString());
        // getSavedIntent reads the Intent wrapped inside the notification's PendingIntent, which
        // the test then starts itself.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        // Starting LoginActivity with that same Intent and finding its login button visible shows
        // that tapping the notification lands on the login screen.
        Activity login = app.start(LoginActivity.class, open);
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginBtn).getVisibility());
    }

    @Test
    public void cancelOrMissingTimeSetsNoAlarm() throws Exception {
        Fragment reminder = openReminder();
        // Submitting before anything is picked must be refused, with a toast asking for both date
        // and time.
        reminder.requireView().findViewById(R.id.btn_reminder_submit).performClick();
        assertEquals("Please select the date and time of the reminder.", ShadowToast.getTextOfLatestToast());
        // One hour back usually gives today's date with an earlier time; just after midnight it
        // gives yesterday. Either way the dialog must call it past.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.HOUR_OF_DAY, -1);
        pick(reminder, past);
        reminder.requireView().findViewById(R.id.btn_reminder_submit).performClick();
        assertEquals("Please select a time in the future.", ShadowToast.getTextOfLatestToast());

        reminder.requireView().findViewById(R.id.btn_reminder_cancel).performClick();
        AppDriver.idle();
        // The fragment is either still being removed or already detached, depending on how far the
        // dismissal got during idle.
        assertTrue(reminder.isRemoving() || !reminder.isAdded());
        // Neither refused submit nor the cancel may leave an alarm behind.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    /** Home > Electricity opens NEA's form; its "Set Reminder" opens the reminder dialog. */
    private Fragment openReminder() throws Exception {
        // Logs in through the driver with a fixed number, PIN and device id, and gets back the
        // screen shown after login.
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        RecyclerView grid = main.findViewById(R.id.rv_cataggories);
        // The grid's items must be bound before layout, or the loop below finds no children to
        // click.
        app.waitFor("the categories", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // With no real screen, a RecyclerView creates its child views only after an explicit
        // measure and layout, here at a 1080 by 1920 size.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // A child counts as a match when SettingsTest.find returns non-null for the text
        // Electricity, and every matching child is clicked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (SettingsTest.find(grid.getChildAt(i), "Electricity") != null) {
                grid.getChildAt(i).performClick();
            }
        }
        AppDriver.idle();
        // The cast to FragmentActivity is what gives access to the form's fragment managers.
        FragmentActivity form = (FragmentActivity) app.next(main);
        form.findViewById(R.id.lv_setReminder).performClick();
        AppDriver.idle();
        // The reminder dialog sits in a child fragment manager of one of the form's top-level
        // fragments, so both levels are searched. The first SetReminderFragment found is returned.
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof SetReminderFragment) {
                    return child;
                }
            }
        }
        // Reached only when no child fragment at that depth is a SetReminderFragment, which fails
        // the test.
        throw new AssertionError("no reminder dialog");
    }

    /** Picks the date, then the time, in the pickers the dialog opens. */
    private static void pick(Fragment reminder, Calendar at) {
        reminder.requireView().findViewById(R.id.tv_reminder_date).performClick();
        // The date field's click must leave a DatePickerDialog as the latest shown dialog, or this
        // cast throws.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so the fields pass straight
        // through.
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button runs the picker's set listener, as a user confirming the
        // date would.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reminder.requireView().findViewById(R.id.tv_reminder_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets posted work finish, so the fragment holds both values before any submit.
        AppDriver.idle();
    }
}

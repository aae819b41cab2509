/*
 * Builds the reminder's schedule in one Calendar that starts at the dialog's creation time with
 * seconds cleared. The date and time pickers each change only their own fields of that Calendar.
 * Submit checks that both were picked, moves a repeating time past now, and inserts the reminder
 * as a new row. The row id then serves both as the alarm id and as the BootReceiver schedule key.
 * Without a listener the dialog dismisses itself on cancel and submit.
 */
package com.nornerix.mbankcore.reminder;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Lets the user pick a date, a time and a repeat (once, daily, weekly or every 30 days) for a
 * payment reminder. Submit stores the reminder (RemimderModel given as JSON in newInstance), sets
 * its alarm through AlarmReceiver and calls onSubmitClick; the host dismisses the dialog.
 */
public class SetReminderFragment extends DialogFragment {

    private static final String REMINDER = "reminder";
    private static final String[] REPEAT_OPTIONS = {"Once", "Daily", "Weekly", "Monthly"};
    /**
     * Each interval matches the REPEAT_OPTIONS entry at the same index, in milliseconds. "Monthly"
     * is a fixed 30 days, not a calendar month.
     */
    private static final long[] REPEAT_INTERVALS = {0, AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY * 7,
            AlarmManager.INTERVAL_DAY * 30};

    private onSetReminderListener listener;
    private RemimderModel remimderModel;
    /**
     * Holds the picked date and time. Each picker opens at the Calendar's current value.
     */
    private final Calendar schedule = Calendar.getInstance();
    /**
     * Submit requires both this flag and isTimeSet, so the creation time is never used unpicked.
     */
    private boolean isDateSet;
    private boolean isTimeSet;

    private TextView tvDate;
    private TextView tvTime;
    private Spinner spinnerRepeat;

    public interface onSetReminderListener {
        void onSubmitClick();

        void onCancelClick();
    }

    public static SetReminderFragment newInstance(String reminderJson) {
        SetReminderFragment fragment = new SetReminderFragment();
        Bundle args = new Bundle();
        args.putString(REMINDER, reminderJson);
        fragment.setArguments(args);
        return fragment;
    }

    public void setonSetReminderListener(onSetReminderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getArguments() != null ? getArguments().getString(REMINDER) : null;
        // Without arguments, an empty RemimderModel is used.
        remimderModel = json != null ? new Gson().fromJson(json, RemimderModel.class) : new RemimderModel();
        // Clearing seconds and milliseconds makes the alarm fire at the start of the picked
        // minute.
        schedule.set(Calendar.SECOND, 0);
        schedule.set(Calendar.MILLISECOND, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_set_reminder, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_reminder_title);
        tvDate = view.findViewById(R.id.tv_reminder_date);
        tvTime = view.findViewById(R.id.tv_reminder_time);
        spinnerRepeat = view.findViewById(R.id.spinner_reminder_repeat);
        Button btnCancel = view.findViewById(R.id.btn_reminder_cancel);
        Button btnSubmit = view.findViewById(R.id.btn_reminder_submit);

        tvTitle.setText(remimderModel.getService());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, REPEAT_OPTIONS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRepeat.setAdapter(adapter);

        tvDate.setOnClickListener(v -> new DatePickerDialog(requireContext(), (picker, year, month, dayOfMonth) -> {
            // Only year, month and day change here, so a time picked earlier is kept. The month is
            // zero-based, as the picker gives it.
            schedule.set(year, month, dayOfMonth);
            isDateSet = true;
            tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(schedule.getTime()));
        }, schedule.get(Calendar.YEAR), schedule.get(Calendar.MONTH), schedule.get(Calendar.DAY_OF_MONTH)).show());

        tvTime.setOnClickListener(v -> new TimePickerDialog(requireContext(), (picker, hourOfDay, minute) -> {
            schedule.set(Calendar.HOUR_OF_DAY, hourOfDay);
            schedule.set(Calendar.MINUTE, minute);
            isTimeSet = true;
            tvTime.setText(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(schedule.getTime()));
        }, schedule.get(Calendar.HOUR_OF_DAY), schedule.get(Calendar.MINUTE), false).show());

        // When a listener is set, the host decides when to dismiss.
        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            } else {
                dismissAllowingStateLoss();
            }
        });
        btnSubmit.setOnClickListener(v -> submit());
        return view;
    }

    private void submit() {
        if (!isDateSet || !isTimeSet) {
            Toast.makeText(getContext(), "Please select the date and time of the reminder.", Toast.LENGTH_SHORT).show();
            return;
        }
        long interval = REPEAT_INTERVALS[spinnerRepeat.getSelectedItemPosition()];
        // Only a one-time reminder is rejected for a past time. A repeating one is moved forward
        // below.
        if (interval == 0 && schedule.getTimeInMillis() <= System.currentTimeMillis()) {
            Toast.makeText(getContext(), "Please select a time in the future.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Adds whole intervals until the time is in the future. For example, a daily reminder
        // picked for 08:00 today when it is now 09:30 becomes 08:00 tomorrow.
        while (interval > 0 && schedule.getTimeInMillis() <= System.currentTimeMillis()) {
            schedule.setTimeInMillis(schedule.getTimeInMillis() + interval);
        }
        // Clearing the id makes insert add a new row, whose id it returns, instead of using an id
        // passed in the JSON.
        remimderModel.setId(null);
        long id = MoboScanApplication.get().getDaoSession().getRemimderModelDao().insert(remimderModel);
        AlarmReceiver alarmReceiver = new AlarmReceiver();
        if (interval > 0) {
            // The row id cast to int names the alarm. BootReceiver rebuilds the same int from
            // getId().
            alarmReceiver.setRepeatAlarm(requireContext(), schedule, (int) id, interval);
        } else {
            alarmReceiver.setAlarm(requireContext(), schedule, (int) id);
        }
        // Saved after the roll-forward, so a reboot reschedules from the adjusted time.
        BootReceiver.saveSchedule(requireContext(), (int) id, schedule.getTimeInMillis(), interval);
        Toast.makeText(getContext(), "Reminder set.", Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onSubmitClick();
        } else {
            dismissAllowingStateLoss();
        }
    }
}

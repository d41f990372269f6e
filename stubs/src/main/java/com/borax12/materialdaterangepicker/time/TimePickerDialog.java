// Stand-in for the MaterialDateRangePicker time picker library (not served by any registry): a dialog that
// picks a start and an end time with two android.widget.TimePicker views.
package com.borax12.materialdaterangepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int hourOfDayEnd, int minuteEnd);
    }

    /**
     * Nothing here is kept in onSaveInstanceState, unlike the library, so a recreated dialog opens
     * at 00:00 for both times.
     */
    private OnTimeSetListener mListener;
    private int mHour, mMinute, mHourEnd, mMinuteEnd;
    private boolean mIs24HourMode;

    public static TimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute,
                                               boolean is24HourMode, int hourOfDayEnd, int minuteEnd) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.mListener = callback;
        dialog.mHour = hourOfDay;
        dialog.mMinute = minute;
        dialog.mIs24HourMode = is24HourMode;
        dialog.mHourEnd = hourOfDayEnd;
        dialog.mMinuteEnd = minuteEnd;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RadialPickerLayout layout = new RadialPickerLayout(getActivity());
        TimePicker start = addPicker(layout, "Start", mHour, mMinute);
        TimePicker end = addPicker(layout, "End", mHourEnd, mMinuteEnd);
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(layout);
        return new AlertDialog.Builder(getActivity())
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onTimeSet(layout, start.getHour(), start.getMinute(), end.getHour(), end.getMinute());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private TimePicker addPicker(RadialPickerLayout layout, String label, int hour, int minute) {
        TextView title = new TextView(getActivity());
        title.setText(label);
        title.setPadding(32, 16, 32, 0);
        TimePicker picker = new TimePicker(getActivity());
        picker.setIs24HourView(mIs24HourMode);
        picker.setHour(hour);
        picker.setMinute(minute);
        layout.addView(title);
        layout.addView(picker);
        return picker;
    }
}

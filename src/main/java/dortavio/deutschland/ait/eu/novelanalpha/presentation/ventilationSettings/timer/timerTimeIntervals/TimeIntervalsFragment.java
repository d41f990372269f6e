/*
 * Lets the user view and edit one weekday's timer: three stored times and three fan speeds, read
 * by TimeIntervalsPresenter and passed back through drawResult. The times are shared boundaries,
 * so row 1 shows time 1 to time 2, row 2 shows time 2 to time 3, and row 3 shows time 3 alone.
 * calendar1 to calendar3 keep the last drawn values and seed the pickers. Picks are checked here;
 * a rejected one shows a toast and reopens the same picker, and an accepted one goes to the
 * presenter, which writes it and redraws.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragment;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

public class TimeIntervalsFragment extends BaseFragment implements TimeIntervalsView {

    /**
     * Index i is sent as 100 + i * 256, and drawFanSpeedOnTextView reverses this. Only index 0 is
     * shown by its text; other speeds are shown as their digit.
     */
    static String[] fanspeedValues = {"Off", "1", "2", "3", "4"};
    /**
     * TimeIntervalsModule reads this same key to give the presenter its weekday.
     */
    public static final String KEY_WEEK_DAY = "KEY_WEEK_DAY";

    private TextView tvTimeRange1;
    private TextView tvTimeRange2;
    private TextView tvTimeRange3;
    private TextView tvFanSpeed1;
    private TextView tvFanSpeed2;
    private TextView tvFanSpeed3;

    @Inject
    TimeIntervalsPresenter timeIntervalsPresenter;

    /**
     * Only their hour and minute are set from device values; until the first drawResult they carry
     * the time the view was created.
     */
    private Calendar calendar1;
    private Calendar calendar2;
    private Calendar calendar3;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        calendar1 = Calendar.getInstance();
        calendar2 = Calendar.getInstance();
        calendar3 = Calendar.getInstance();

        tvFanSpeed1 = view.findViewById(R.id.tvFanSpeed1);
        tvFanSpeed2 = view.findViewById(R.id.tvFanSpeed2);
        tvFanSpeed3 = view.findViewById(R.id.tvFanSpeed3);
        tvTimeRange1 = view.findViewById(R.id.tvTimeRange1);
        tvTimeRange2 = view.findViewById(R.id.tvTimeRange2);
        tvTimeRange3 = view.findViewById(R.id.tvTimeRange3);

        // Row 1 edits times 1 and 2 with no lower limit. Row 2 edits times 2 and 3, and its start
        // may be no earlier than the current time 2. Row 3 edits time 3 alone, which must be after
        // time 2.
        tvTimeRange1.setOnClickListener(v -> showTimeRangePicker(calendar1, calendar2, null,  0));
        tvTimeRange2.setOnClickListener(v -> showTimeRangePicker(calendar2, calendar3, calendar2, 1));
        tvTimeRange3.setOnClickListener(v -> showTimePicker(calendar3, calendar2, 2));

        tvFanSpeed1.setOnClickListener(v -> showFanSpeedPicker(0));
        tvFanSpeed2.setOnClickListener(v -> showFanSpeedPicker(1));
        tvFanSpeed3.setOnClickListener(v -> showFanSpeedPicker(2));

        timeIntervalsPresenter.attach(this);
    }

    private void showFanSpeedPicker(int position) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.ventilation_settings_screen_fanspeed_picker_title)
                .setItems(fanspeedValues, (dialog, which) -> {
                    // which is the index into fanspeedValues, so picking "2" sends 100 + 2 * 256 =
                    // 612.
                    timeIntervalsPresenter.onFanSpeedSelected(100 + (which * 256), position);
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * The callback accepts a time only if it is strictly after minValuesCalendar. Otherwise it
     * shows a toast and opens a fresh picker with the same arguments, so the picker keeps coming
     * back until a valid time is picked or the dialog is dismissed. calendarToChange only seeds
     * the dialog; it changes when the presenter redraws.
     */
    private void showTimePicker(Calendar calendarToChange, Calendar minValuesCalendar, int rowPosition) {
        new TimePickerDialog(
                getActivity(),
                (view, hourOfDay, minute) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    Date minTime = minValuesCalendar.getTime();
                    Date selectedTime = calendar.getTime();
                    // Compared in whole minutes, so the seconds left from each calendar's creation
                    // are ignored.
                    if (selectedTime.getTime() / 60000 <= minTime.getTime() / 60000) {
                        showPickedTimeError();
                        showTimePicker(calendarToChange, minValuesCalendar, rowPosition);
                    } else {
                        timeIntervalsPresenter.onTimePicked(calendar, rowPosition);
                    }
                },
                calendarToChange.get(Calendar.HOUR_OF_DAY),
                calendarToChange.get(Calendar.MINUTE),
                true
        ).show();
    }

    /**
     * An accepted pick sends the start and the end for positions position and position + 1. With a
     * limit of 08:00, 07:30 - 09:00 is rejected because it starts before the limit, and 09:00 -
     * 09:00 is rejected because the end is not after the start.
     */
    private void showTimeRangePicker(Calendar minCalendar, Calendar maxCalendar, Calendar limitingRangeCalendar, int position) {
        com.borax12.materialdaterangepicker.time.TimePickerDialog tpd = com.borax12.materialdaterangepicker.time.TimePickerDialog.newInstance((view, hourOfDayFirst, minuteFirst, hourOfDaySecond, minuteSecond) -> {
            Calendar firstTime = Calendar.getInstance();
            Calendar secondTime = Calendar.getInstance();
            firstTime.set(Calendar.HOUR_OF_DAY, hourOfDayFirst);
            firstTime.set(Calendar.MINUTE, minuteFirst);
            secondTime.set(Calendar.HOUR_OF_DAY, hourOfDaySecond);
            secondTime.set(Calendar.MINUTE, minuteSecond);
            Date firstDate = firstTime.getTime();
            Date secondDate = secondTime.getTime();
            // Rejected when the end is not after the start, or when a limit is given and the start
            // is before it. Both times are built in this callback, so they share today's date.
            // Compared in whole minutes, as the pickers show them.
            if (secondDate.getTime() / 60000 <= firstDate.getTime() / 60000  || (limitingRangeCalendar != null && firstDate.getTime() / 60000 < limitingRangeCalendar.getTime().getTime() / 60000)) {
                showPickedTimeError();
                showTimeRangePicker(minCalendar, maxCalendar, limitingRangeCalendar, position);
            } else {
                timeIntervalsPresenter.onTimeRangePicked(firstTime, secondTime, position);
            }
        },
                minCalendar.get(Calendar.HOUR_OF_DAY),
                minCalendar.get(Calendar.MINUTE),
                true,
                maxCalendar.get(Calendar.HOUR_OF_DAY),
                maxCalendar.get(Calendar.MINUTE)
        );
        tpd.show(getFragmentManager(), "TAG12");
    }

    private void showPickedTimeError() {
        Toast.makeText(getActivity(), R.string.ventilation_screen_invalid_time_alert_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_intervals;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The argument counts from 0 but getWeekdays() counts from 1, so a value of 0 reads
        // weekDays[1]. Bundle.getInt gives 0 if the key is missing.
        int selectedWeekDay = getArguments().getInt(KEY_WEEK_DAY);
        String[] weekDays = new DateFormatSymbols().getWeekdays();
        mIToolbarable.setToolbarSettings(new ToolbarSettings.Builder()
                .setDisplayHomeAsUpEnabled(true)
                .setTitle(getString(R.string.ventilation_settings_screen_time_interval_title_template, weekDays[selectedWeekDay + 1]))
                .build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timeIntervalsPresenter.detach();
    }

    public static TimeIntervalsFragment newInstance(int selectedWeekDay) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_WEEK_DAY, selectedWeekDay);
        TimeIntervalsFragment timeIntervalsFragment = new TimeIntervalsFragment();
        timeIntervalsFragment.setArguments(bundle);
        return timeIntervalsFragment;
    }

    /**
     * Expects at least six values in the presenter's request order: three times, then three fan
     * speeds. A shorter list throws IndexOutOfBoundsException. The calendars are updated before
     * the text views, so later pickers open on the values shown.
     */
    @Override
    public void drawResult(List<NabtoResponseModel> nabtoResponseModels) {
        int picker1OfWeekDayValue = nabtoResponseModels.get(0).getValue();
        int picker2OfWeekDayValue = nabtoResponseModels.get(1).getValue();
        int picker3OfWeekDayValue = nabtoResponseModels.get(2).getValue();
        int fanSpeed1OfWeekDayValue = nabtoResponseModels.get(3).getValue();
        int fanSpeed2OfWeekDayValue = nabtoResponseModels.get(4).getValue();
        int fanSpeed3OfWeekDayValue = nabtoResponseModels.get(5).getValue();
        setTimeToCalendar(calendar1, picker1OfWeekDayValue);
        setTimeToCalendar(calendar2, picker2OfWeekDayValue);
        setTimeToCalendar(calendar3, picker3OfWeekDayValue);
        drawTimeRangeOnTextView(calendar1, calendar2, tvTimeRange1);
        drawTimeRangeOnTextView(calendar2, calendar3, tvTimeRange2);
        drawTimeOnTextView(calendar3, tvTimeRange3);
        drawFanSpeedOnTextView(fanSpeed1OfWeekDayValue, tvFanSpeed1);
        drawFanSpeedOnTextView(fanSpeed2OfWeekDayValue, tvFanSpeed2);
        drawFanSpeedOnTextView(fanSpeed3OfWeekDayValue, tvFanSpeed3);
    }

    private void drawTimeRangeOnTextView(Calendar firstCalendarToDraw, Calendar secondCalendarToDraw, TextView textViewToDraw) {
        textViewToDraw.setText(getDateString(firstCalendarToDraw, secondCalendarToDraw));
    }

    private void drawFanSpeedOnTextView(int rawValue, TextView textViewToDraw) {
        // Reverses the picker encoding: 612 gives (612 - 100) / 256 = 2, shown as "2", and 100
        // gives 0, shown as fanspeedValues[0].
        int fanSpeedValue = (rawValue - 100) / 256;
        if (fanSpeedValue == 0) {
            textViewToDraw.setText(fanspeedValues[0]);
        } else {
            textViewToDraw.setText(String.valueOf(fanSpeedValue));
        }
    }

    private void drawTimeOnTextView(Calendar calendarToDraw, TextView textViewToDraw) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        textViewToDraw.setText(simpleDateFormat.format(calendarToDraw.getTime()));
    }

    private String getDateString(Calendar firstCalendar, Calendar secondCalendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return String.format(
                Locale.getDefault(),
                "%s - %s",
                simpleDateFormat.format(firstCalendar.getTime()),
                simpleDateFormat.format(secondCalendar.getTime()));
    }

    /**
     * Reverses the presenter's getEncodedValue: 1822 gives hour 1822 / 256 = 7 and minute 1822 %
     * 256 = 30, that is 07:30.
     */
    private void setTimeToCalendar(Calendar calendar, int value) {
        calendar.set(Calendar.HOUR_OF_DAY, value / 256);
        calendar.set(Calendar.MINUTE, value % 256);
    }
}

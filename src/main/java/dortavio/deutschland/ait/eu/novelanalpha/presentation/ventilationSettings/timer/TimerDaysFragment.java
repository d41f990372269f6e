/*
 * Shows the locale's seven weekday names as a vertical list and, when one is tapped, swaps in a
 * TimeIntervalsFragment for that day. The list is built in onViewCreated from DateFormatSymbols.
 * The click stream is registered with the fragment through registerDisposable. The toolbar title
 * is set again on every resume.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravodex.autoadapter.AutoAdapter;
import com.bravodex.generated.AutoAdapterFactory;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragment;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragmentActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

public class TimerDaysFragment extends BaseFragment {

    private AutoAdapter autoAdapter;
    private RecyclerView rvTimerWeekDays;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timer_days;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        autoAdapter = AutoAdapterFactory.createAutoAdapter();
        rvTimerWeekDays = view.findViewById(R.id.rvTimerWeekDays);
        rvTimerWeekDays.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getWeekdays() is indexed by the Calendar day constants, which start at 1
        // (Calendar.SUNDAY), so the loop skips index 0 and adds seven rows, Sunday first.
        String[] weekDays = new DateFormatSymbols().getWeekdays();
        List<WeekDayRenderer> weekDayRenderers = new ArrayList<>();
        for (int i = 1; i < weekDays.length; i++) {
            weekDayRenderers.add(new WeekDayRenderer(i, weekDays[i]));
        }
        autoAdapter.addAll(weekDayRenderers);
        rvTimerWeekDays.setAdapter(autoAdapter);
        // Only the click's position is forwarded, not the renderer's id. TimeIntervalsFragment
        // adds 1 to the value it receives to find the day name again, which fits a position
        // counted from 0.
        registerDisposable(
                autoAdapter.clicks(WeekDayRenderer.class)
                        .map(weekDayRendererClicked -> weekDayRendererClicked.position)
                        .subscribe(this::drawTimeIntervalsFragment)
        );
    }

    private void drawTimeIntervalsFragment(Integer selectedDay) {
        // Assumes the host activity is a BaseFragmentActivity; any other host fails here with a
        // ClassCastException.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        baseFragmentActivity.replaceFragment(TimeIntervalsFragment.newInstance(selectedDay), "TAG13", "TAG13");
    }

    @Override
    public void onResume() {
        super.onResume();
        mIToolbarable.setToolbarSettings(new ToolbarSettings.Builder()
                .setTitle(getString(R.string.timers))
                .setDisplayHomeAsUpEnabled(true)
                .build());
    }

    public static TimerDaysFragment newInstance(){
        Bundle bundle = new Bundle();
        TimerDaysFragment timerDaysFragment = new TimerDaysFragment();
        timerDaysFragment.setArguments(bundle);
        return timerDaysFragment;
    }
}

/*
 * Shows the heat pump's time intervals for one category, sub-type and selection type in a list,
 * and lets the user edit each interval's start or end with a 24-hour time picker. The three keys
 * go into the fragment's arguments in newInstance; the presenter reads them back through the
 * getters when it attaches in onViewCreated, then hands its intervals to initList. Tapping a row's
 * start or end view goes to the presenter, which calls openStartDateChangerDialog or
 * openEndDateChangerDialog. The time the user picks is written onto the row's model as seconds.
 * The save menu item asks the presenter to send its interval list.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravodex.autoadapter.AutoAdapter;
import com.bravodex.generated.AutoAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragment;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpIntervalModel;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.General;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.DialogsPack;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.TimeSelectorRenderer;

public class TimeSelectorFragment extends BaseFragment implements TimeSelectorView {

    public final static String FRAGMENT_NAME_TIME_SELECTOR = "FRAGMENT_NAME_TIME_SELECTOR";
    private static final String TAG = "TimeSelectorFragment";
    /**
     * These argument keys are written in newInstance and read by the three getters, so a key
     * changed in one place must be changed in the other.
     */
    private static final String KEY_CATEGORY = "CATEGORY";
    private static final String KEY_SELECTION_SUB_TYPE = "SELECTION_SUB_TYPE";
    private static final String KEY_SELECTION_TYPE = "SELECTION_TYPE";
    @BindView(R.id.rvList)
    RecyclerView mRvList;
    private AutoAdapter mAdapter;

    @Inject
    TimeSelectorPresenter mPresenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, so the save item would not
        // appear.
        setHasOptionsMenu(true);
        // The adapter must exist before attach, because attach loads the list at once and calls
        // initList, which uses mAdapter; reversing these two lines would hit a null adapter.
        initRecyclerVIew();
        mPresenter.attach(this);
    }


    /**
     * Depending on clicked event propagates to mPresenter class
     */
    @SuppressLint("CheckResult")
    private void initRecyclerVIew() {
        mRvList.setLayoutManager(new LinearLayoutManager(getLastActviveContext()));
        mAdapter = AutoAdapterFactory.createAutoAdapter();
        // Each click on a row's tvStart view carries that row's renderer; the renderer is cast
        // back to read the interval it holds, and that interval is passed to the presenter. The
        // tvEnd subscription below works the same way.
        mAdapter.clicks(TimeSelectorRenderer.class, R.id.tvStart)
                .subscribe(info -> mPresenter.onStartDateClicked(((TimeSelectorRenderer) info.renderer)
                        .mHeatPumpInterval));
        mAdapter.clicks(TimeSelectorRenderer.class, R.id.tvEnd)
                .subscribe(info -> mPresenter.onEndDateClicked(((TimeSelectorRenderer) info.renderer)
                        .mHeatPumpInterval));
        mRvList.setAdapter(mAdapter);
    }


    /**
     * New Instance of this class creation
     * Setting arguments to create view
     */
    public static TimeSelectorFragment newInstance(String category, String selectionSubType, String selectionType) {
        Bundle args = new Bundle();
        args.putString(KEY_CATEGORY, category);
        args.putString(KEY_SELECTION_SUB_TYPE, selectionSubType);
        args.putString(KEY_SELECTION_TYPE, selectionType);
        TimeSelectorFragment timeSelectorFragment = new TimeSelectorFragment();
        timeSelectorFragment.setArguments(args);
        return timeSelectorFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_interval_selector;
    }

    @Override
    public String getCategory() {
        // Unlike the two getters below, this one passes no default, but in both forms a missing
        // key gives null; getArguments is only set when the fragment is built through newInstance.
        return this.getArguments().getString(KEY_CATEGORY);
    }

    @Override
    public String getSelectionType() {
        return getArguments().getString(KEY_SELECTION_TYPE, null);
    }

    @Override
    public String getSelectionSubType() {
        return getArguments().getString(KEY_SELECTION_SUB_TYPE, null);
    }

    @Override
    public void initList(ArrayList<HeatPumpIntervalModel> intervals) {
        // The list holds renderers rather than models, one per interval and in the same order.
        List list = new ArrayList<>();
        for (HeatPumpIntervalModel interval : intervals) {
            list.add(new TimeSelectorRenderer(interval));
        }
        // Clearing first means a repeated load replaces the rows instead of adding a second copy
        // of them.
        mAdapter.removeAll();
        mAdapter.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens Time changer dialog
     * After a time is set updates the interval start and notifies the adapter
     */
    @Override
    public void openStartDateChangerDialog(HeatPumpIntervalModel heatPumpIntervalModel) {
        openTimerDialog(heatPumpIntervalModel.getStart(), (view, hourOfDay, minute) -> {
            // The picked hour and minute are turned back into seconds, and the whole list is
            // redrawn because the row's position is not known here.
            heatPumpIntervalModel.setStart(General.getTimeInSecs(hourOfDay, minute));
            mAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Inflater using to create option menu
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_time_interval, menu);

    }

    /**
     * On the save item saves the time intervals with {@link TimeSelectorPresenter} class
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.miSave) {
            // Only the save item triggers work; every item, save included, still goes on to the
            // superclass.
            mPresenter.saveTimeIntervals();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Opens Time changer dialog
     * After a time is set updates the interval end and notifies the adapter
     */
    @Override
    public void openEndDateChangerDialog(HeatPumpIntervalModel heatPumpIntervalModel) {
        openTimerDialog(heatPumpIntervalModel.getEnd(), (view, hourOfDay, minute) -> {
            heatPumpIntervalModel.setEnd(General.getTimeInSecs(hourOfDay, minute));
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Opens default error dialog when something went wrong
     * {@link DialogsPack}
     */
    @Override
    public void showDeviceCommunicationError() {
        // The dialog is skipped when there is no activity or it is already finishing, since a
        // dialog cannot be shown on a window that is going away.
        if (getActivity() != null && !getActivity().isFinishing())
            DialogsPack.getSimpleDialog(getLastActviveContext(), getString(R.string.deviceCommunicationError)).show();

    }

    private void openTimerDialog(int seconds, TimePickerDialog.OnTimeSetListener timeSetListener) {
        // The stored seconds are split into hour and minute so the picker opens on the current
        // value; the final true selects the 24-hour view.
        int hourOfDay = General.getHoursFromSeconds(seconds);
        int minute = General.getMinutesFromSeconds(seconds);
        new TimePickerDialog(getLastActviveContext(), timeSetListener, hourOfDay, minute, true).show();
    }
}

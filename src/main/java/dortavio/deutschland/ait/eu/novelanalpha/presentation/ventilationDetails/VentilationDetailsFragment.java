/*
 * Shows and controls a ventilation unit with a four-segment power selector, four tabs with a
 * sliding underline, an on/off switch and a title and subtitle for each power level. User actions
 * go to the presenter, which writes to the device and reads the state back. Every read, including
 * the presenter's periodic poll, lands in drawLastState, which redraws all controls. The last
 * nonzero power level is kept in default shared preferences so the switch can restore it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragment;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;
import dortavio.deutschland.ait.eu.novelanalpha.ui.segmentialView.SegmentalView;

public class VentilationDetailsFragment extends BaseFragment implements View.OnClickListener, VentilationDetailsView  {

    /**
     * These are indexes into tabs and match the order in which ivTab1 to ivTab4 are listed in
     * onViewCreated.
     */
    public static final int TAB_MANUAL = 0;
    public static final int TAB_AUTO = 1;
    public static final int TAB_MAX = 2;
    public static final int TAB_TIMER = 3;

    @Inject
    VentilationDetailsPresenter ventilationDetailsPresenter;
    private SwitchCompat ventilationSwitcher;
    private List<View> tabs;
    private SegmentalView segmentalView;
    private View vUnderline;
    /**
     * Indexed by power level 0 to 3, which is the device power value minus one.
     */
    private String[] titles;
    private String[] subtitles;
    private TextView tvTitle, tvSubTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ventilation_details;
    }

    @Override
    public void onClick(View v) {
        int index = tabs.indexOf(v);

        selectTabById(index);
        if (index == TAB_MAX) {
            // Power 4 is the top device value, and it shows as segment 3 because drawLastState
            // subtracts one.
            ventilationDetailsPresenter.onPowerChanged(4);
        } else if (index == TAB_AUTO){
            // Auto mode clamps the segment to 1 or 2 and then sends it plus one, so the level is 2
            // or 3: segment 0 sends 2 and segment 3 sends 3.
            int current = segmentalView.getActiveSegment();

            if (current == 0) {
                current++;
            } else if (current == 3){
                current --;
            }

            ventilationDetailsPresenter.setAutoModel(true,  current + 1);
        } else if (index == TAB_TIMER) {
            ventilationDetailsPresenter.setTimerMode(true);
        } else {
            // On the manual tab at the top segment, only the underline moves to the max tab and
            // nothing is written; otherwise segment 2, for example, writes power 3.
            int current = segmentalView.getActiveSegment();

            if (current == 3) {
                selectTabById(TAB_MAX);
            } else {
                ventilationDetailsPresenter.onPowerChanged(current + 1);
            }
        }
    }

    /**
     * Moves the underline beneath tabs.get(index) by constraining its start and end to that tab's
     * id; index must be 0 to 3.
     */
    private void selectTabById(int index) {
        View view = tabs.get(index);
        TransitionManager.beginDelayedTransition((ViewGroup) view.getParent());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vUnderline.getLayoutParams();
        layoutParams.startToStart = view.getId();
        layoutParams.endToEnd = view.getId();
        vUnderline.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ventilationDetailsPresenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();

        mIToolbarable.setToolbarSettings(
                new ToolbarSettings.Builder()
                        .setDisplayHomeAsUpEnabled(true)
                        .setTitle(getString(R.string.category_ventilation))
                        .setMenuItemId(R.menu.menu_ventilation_info)
                        .build()
        );
    }




    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titles = new String[] {
                getString(R.string.ventilationPower1),
                getString(R.string.ventilationPower2),
                getString(R.string.ventilationPower3),
                getString(R.string.ventilationPower4)};

        subtitles = new String[] {
                getString(R.string.ventilationPowerSubDecription1),
                getString(R.string.ventilationPowerSubDecription2),
                getString(R.string.ventilationPowerSubDecription3),
                getString(R.string.ventilationPowerSubDecription4)};

        tvTitle = view.findViewById(R.id.tvTitle);
        tvSubTitle = view.findViewById(R.id.tvSubTitle);
        segmentalView = view.findViewById(R.id.segmentalView);
        vUnderline = view.findViewById(R.id.vUnderline);
        ventilationSwitcher = view.findViewById(R.id.ventilationSwitcher);
        // Segments 0 to 3 write power 1 to 4; the top segment underlines the max tab, and any
        // other segment underlines the manual tab.
        segmentalView.setOnSegmentSelectedListener((selectedSegment) -> {
                    if (selectedSegment == 3) {
                        selectTabById(TAB_MAX);
                    } else {
                        selectTabById(TAB_MANUAL);
                    }

                    ventilationDetailsPresenter.onPowerChanged(selectedSegment + 1);
                });

        // The order sets each tab's index, and both the TAB_ constants and onClick rely on it.
        tabs = Arrays.asList(
                view.findViewById(R.id.ivTab1),
                view.findViewById(R.id.ivTab2),
                view.findViewById(R.id.ivTab3),
                view.findViewById(R.id.ivTab4)
        );

        for (View tab: tabs)
            tab.setOnClickListener(this);
        // Attached last so that every field drawLastState uses is already set when the first read
        // arrives.
        ventilationDetailsPresenter.attach(this);
    }

    public static VentilationDetailsFragment newInstance() {
        Bundle args = new Bundle();
        VentilationDetailsFragment fragment = new VentilationDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Skips -1, the index for device power 0, so only nonzero levels are stored; commit writes
     * synchronously on the calling thread.
     */
    private void saveCurrentLevel(int level) {
        if (level != -1) {
            PreferenceManager.getDefaultSharedPreferences(getActivity())
                    .edit()
                    .putInt("KEY_VENTILATION_POWER", level)
                    .commit();
        }
    }

    /**
     * Returns 0, the lowest level, when nothing has been stored yet.
     */
    private int getCurrentLevel() {
       return PreferenceManager.getDefaultSharedPreferences(getActivity())
               .getInt("KEY_VENTILATION_POWER", 0);
    }

    @Override
    public void drawVentilationEnableState(boolean isEnabled) {

    }

    @Override
    public void drawAutoState() {

    }

    @Override
    public void drawTimeState() {

    }

    @Override
    public void drawLastState(List<NabtoResponseModel> nabtoResponseModelList) {
        // Positions follow the presenter's read order (switch, power, timer mode, auto mode), so
        // the list needs at least four entries.
        int state = nabtoResponseModelList.get(0).getValue();
        boolean isVentilationEnabled = state == 1;
        // Device power 1 to 4 becomes index 0 to 3, and a power of 0 gives -1.
        int power = nabtoResponseModelList.get(1).getValue() - 1;
        boolean timerModeState = nabtoResponseModelList.get(2).getValue() == 1;
        boolean autoModeState = nabtoResponseModelList.get(3).getValue() == 1;

        // Disabled while redrawing; it is re-enabled below from the switch state unless timer or
        // auto mode is on.
        segmentalView.setEnabled(false);
        // Saved before the fallback so that -1 is never stored.
        saveCurrentLevel(power);

        getCurrentLevel();

        // a rate of 0 means "off": fall back to the last stored level
        if (power == -1) {
            power = getCurrentLevel();
        }


        tvTitle.setText(titles[power]);
        tvSubTitle.setText(subtitles[power]);
        // The timer and auto checks below run after this, so they override the max underline.
        if (power == 3) {
            selectTabById(TAB_MAX);
        }

        // The last draw's listener is removed first, so showing the polled state writes nothing.
        ventilationSwitcher.setOnCheckedChangeListener(null);
        ventilationSwitcher.setChecked(isVentilationEnabled);
        segmentalView.setEnabled(isVentilationEnabled);
        segmentalView.setActiveSegment(power, false, true);



        if (timerModeState || autoModeState) {
            segmentalView.setEnabled(false);
        }

        // Timer mode takes precedence when the device reports both modes.
        if (timerModeState) {
            selectTabById(TAB_TIMER);
        } else if (autoModeState) {
            selectTabById(TAB_AUTO);
        }

        enableTabs(isVentilationEnabled);

        // Toggling sends the stored level plus one, so a stored 2 sends level 3; the presenter
        // writes power 0 when switching off.
        ventilationSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int currentPower = getCurrentLevel();
            ventilationDetailsPresenter.changeVentilationEnableState(isChecked, currentPower + 1);
            segmentalView.setEnabled(isChecked);
            enableTabs(isChecked);

        });
    }

    private void enableTabs(boolean isEnabled) {
        for (View v: tabs) {
            v.setEnabled(isEnabled);
        }
    }
}

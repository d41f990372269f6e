/*
 * Shows the ventilation settings screen: four tappable titles each open a chooser, and four value
 * labels show what the device reports. Injection and presenter attach happen in onViewCreated,
 * after which the presenter pushes readings back through drawValues until detach in onDestroyView.
 * Three titles open a list dialog built by showPicker, and the tapped index goes straight to a
 * presenter method. The first title instead swaps in the timer days screen. drawValues decodes the
 * readings by list position, so it depends on the presenter's request order.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragment;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragmentActivity;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.TimerDaysFragment;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

public class VentilationSettingsFragment extends BaseFragment implements VentilationSettingsView {

    /**
     * Filled by AndroidInjection.inject in onViewCreated and null before that call.
     */
    @Inject
    VentilationSettingsPresenter ventilationSettingsPresenter;

    /**
     * Each title opens its chooser, and the value label with the same number shows the matching
     * reading.
     */
    private TextView tvSettingTitle1;
    private TextView tvSettingTitle2;
    private TextView tvSettingTitle3;
    private TextView tvSettingTitle4;
    private TextView tvSettingsValue1;
    private TextView tvSettingsValue2;
    private TextView tvSettingsValue3;
    private TextView tvSettingsValue4;

    public VentilationSettingsFragment() {
    }

    /**
     * Attaches an empty argument bundle, so no options are passed in.
     */
    public static VentilationSettingsFragment newInstance() {
        Bundle args = new Bundle();
        VentilationSettingsFragment fragment = new VentilationSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ventilation_settings;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume rather than once, so the title and up arrow are restored whenever
        // this screen comes back to the front.
        mIToolbarable.setToolbarSettings(new ToolbarSettings.Builder()
                .setDisplayHomeAsUpEnabled(true)
                .setTitle(getString(R.string.settingTitleVentilation))
                .build());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before attach on the next line, because the presenter field is only set here.
        AndroidInjection.inject(this);

        // Attach starts reading at once, but results reach drawValues through the main thread's
        // queue, so they arrive only after the lookups below have set the labels.
        ventilationSettingsPresenter.attach(this);

        tvSettingTitle1 = view.findViewById(R.id.tvSettingTitle1);
        tvSettingTitle2 = view.findViewById(R.id.tvSettingTitle2);
        tvSettingTitle3 = view.findViewById(R.id.tvSettingTitle3);
        tvSettingTitle4 = view.findViewById(R.id.tvSettingTitle4);

        tvSettingsValue1 = view.findViewById(R.id.tvSettingValue1);
        tvSettingsValue2 = view.findViewById(R.id.tvSettingValue2);
        tvSettingsValue3 = view.findViewById(R.id.tvSettingValue3);
        tvSettingsValue4 = view.findViewById(R.id.tvSettingValue4);

        // Only the titles get listeners here; the value labels just display readings.
        tvSettingTitle1.setOnClickListener(v -> showTimerDaysScreen());
        tvSettingTitle2.setOnClickListener(v -> showBypassPicker());
        tvSettingTitle3.setOnClickListener(v -> showIntensiveVentilationPicker());
        tvSettingTitle4.setOnClickListener(v -> showFilterTimer());
    }

    /**
     * Builds 13 entries for the values 0 to 12. Entry 0 reads as off and the rest use the filter
     * template, so the tapped index equals the value sent.
     */
    private void showFilterTimer() {
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i <= 12; i++) {
            values.add(i);
        }

        List<String> items = Stream.of(values).map(item -> {
            if( item == 0 )
                return getString(R.string.infoStatus_Off);
            else
                return getString(R.string.ventilation_settings_filter_value_template, item);
        }).collect(Collectors.toList());

        showPicker(items,
                getString(R.string.ventilation_settings_screen_filter_timer_picker_title),
                (dialog, which) -> ventilationSettingsPresenter.onFilterTimerSelected(which));
    }

    /**
     * The host activity must be a BaseFragmentActivity, otherwise the cast throws
     * ClassCastException.
     */
    private void showTimerDaysScreen() {
        ((BaseFragmentActivity) getActivity()).replaceFragment(TimerDaysFragment.newInstance(), "TAG5", "TAG5");
    }

    /**
     * Offers 0 to 9 hours. Index 0 means off, and any other index is sent as the hour count, so
     * tapping "3 h" passes 3.
     */
    private void showIntensiveVentilationPicker() {
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i <= 9; i++) {
            values.add(i);
        }

        List<String> items = Stream.of(values).map(item -> {
            if( item == 0 )
                return getString(R.string.infoStatus_Off);
            else
                return String.format(Locale.getDefault(), "%d h", item);
        }).collect(Collectors.toList());

        showPicker(items,
                getString(R.string.ventilation_settings_screen_set_intensive_ventilation_title),
                (dialog, which) -> ventilationSettingsPresenter.onIntensiveVentilationValueChanged(which));
    }

    private void showBypassPicker() {
        List<Float> values = new ArrayList<>();
        // Steps from 10 to about 30 in tenths. Only the tapped index is sent, and drawValues reads
        // the stored value back as 10 + value / 10, so index 55 shows as 15.5.
        for (float i = 10f; i <= 30.1f; i += 0.1f) {
            values.add(i);
        }

        List<String> items = Stream
                .of(values)
                .map(item -> getString(R.string.temperature_template, item))
                .collect(Collectors.toList());

        showPicker(items,
                getString(R.string.ventilation_settings_screen_bypass_picker_title),
                (dialog, which) -> ventilationSettingsPresenter.onBypassValueChange(which));
    }

    /**
     * The presized array lets toArray return a String[]. A tapped item passes its index as which,
     * and the null cancel listener just closes the dialog.
     */
    private void showPicker(List<String> items, String title, DialogInterface.OnClickListener listener) {
        String[] _items = new String[items.size()];
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setItems(items.toArray(_items), listener)
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with attach in onViewCreated, so the presenter is bound to this view's lifetime
        // rather than the fragment's.
        ventilationSettingsPresenter.detach();
    }

    @Override
    public void drawValues(List<NabtoResponseModel> response) {
        // Positions follow the presenter's request order: 0 bypass, 1 intensive on/off, 2
        // intensive hours, 3 filter. Fewer than four entries makes get throw. A raw bypass reading
        // of 55 becomes 10 + 5.5 = 15.5.
        float tempBypass = 10 + (response.get(0).getValue() / 10f);
        int nIntensiveEnabled = response.get(1).getValue();
        int nIntensiveHours = response.get(2).getValue();
        int nFilterTimer = response.get(3).getValue();

        tvSettingsValue2.setText(getString(R.string.temperature_template, tempBypass));
        // Hours are shown only while the on/off reading is non-zero; a 0 shows off whatever the
        // hour count is.
        tvSettingsValue3.setText(nIntensiveEnabled == 0 ? getString(R.string.infoStatus_Off) : String.format(Locale.getDefault(), "%d:00 h", nIntensiveHours));
        tvSettingsValue4.setText(nFilterTimer == 0 ? getString(R.string.infoStatus_Off) : getString(R.string.ventilation_settings_filter_value_template, nFilterTimer));
    }
}

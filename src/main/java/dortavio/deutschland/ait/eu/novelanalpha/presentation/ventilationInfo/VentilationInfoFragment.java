/*
 * Shows a read-only status screen for a ventilation unit and lets the user reset its filter alarm.
 * After injection, the fragment attaches to the presenter. The presenter polls the device and
 * hands drawState one flat list of readings, which drawState decodes by fixed index. Tapping the
 * filter alert opens a confirmation dialog, whose positive button asks the presenter to write the
 * reset; on success the presenter calls hideFilterAlert.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragment;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

public class VentilationInfoFragment extends BaseFragment implements VentilationInfoView {

    /**
     * Package-private so the same-package members injector can assign it; it stays null until
     * AndroidInjection.inject runs.
     */
    @Inject
    VentilationInfoPresenter ventilationInfoPresenter;

    private Group groupFilterAlert;
    private TextView tvFilterAlert, tvTab1Status, tvTab2Status, tvTab3Status;
    private TextView tvTemp1, tvTemp2, tvTemp3, tvTemp4;
    private TextView tvLevel1Value, tvLevel2Value, tvLevel3Value, tvLevel4Value, tvLevel5Value,
            tvLevel6Value, tvLevel7Value, tvLevel8Value, tvLevel9Value;
    private TextView tvTab1Value;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ventilation_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before attach, or the presenter is still null. The view lookups
        // below finish before the first drawState, because results arrive through the main-thread
        // scheduler, which posts them to run after this method returns.
        AndroidInjection.inject(this);
        ventilationInfoPresenter.attach(this);

        groupFilterAlert = view.findViewById(R.id.groupFilterAlert);
        tvFilterAlert = view.findViewById(R.id.tvFilterAlert);
        tvTab1Status = view.findViewById(R.id.tvTab1Status);
        tvTab2Status = view.findViewById(R.id.tvTab2Status);
        tvTab3Status = view.findViewById(R.id.tvTab3Status);
        tvTemp1 = view.findViewById(R.id.tvTemp1);
        tvTemp2 = view.findViewById(R.id.tvTemp2);
        tvTemp3 = view.findViewById(R.id.tvTemp3);
        tvTemp4 = view.findViewById(R.id.tvTemp4);
        tvLevel1Value = view.findViewById(R.id.tvLevel1Value);
        tvLevel2Value = view.findViewById(R.id.tvLevel2Value);
        tvLevel3Value = view.findViewById(R.id.tvLevel3Value);
        tvLevel4Value = view.findViewById(R.id.tvLevel4Value);
        tvLevel5Value = view.findViewById(R.id.tvLevel5Value);
        tvLevel6Value = view.findViewById(R.id.tvLevel6Value);
        tvLevel7Value = view.findViewById(R.id.tvLevel7Value);
        tvLevel8Value = view.findViewById(R.id.tvLevel8Value);
        tvLevel9Value = view.findViewById(R.id.tvLevel9Value);
        tvTab1Value = view.findViewById(R.id.tvTab1Value);

        // The listener is always set, but a disabled view fires no clicks, so the dialog opens
        // only while the alert is enabled.
        tvFilterAlert.setOnClickListener(v -> drawFilterTimerAlert());
    }

    /**
     * Cancel has a null listener and just dismisses; only the positive button triggers the device
     * write.
     */
    private void drawFilterTimerAlert() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.infoTitleFilterResetDialog)
                .setPositiveButton(R.string.ventilation_infp_screen_reset_filter_timer_positive_btn_text, (dialog, which) -> ventilationInfoPresenter.onResetFilterTimerRequested())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static VentilationInfoFragment newInstance() {
        Bundle args = new Bundle();
        VentilationInfoFragment fragment = new VentilationInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so coming back from another screen restores this title and
        // the up arrow.
        mIToolbarable.setToolbarSettings(new ToolbarSettings.Builder()
                .setTitle(getString(R.string.category_info))
                .setDisplayHomeAsUpEnabled(true)
                .build());
    }

    @Override
    public void drawState(List<NabtoResponseModel> nabtoResponseModels) {
        // Indices follow the presenter's merged list: positions 0 to 7 are the first request set
        // and 8 to 16 the second, assuming each read returns one response per node in order. Bit 1
        // is the bypass flag and bit 3 the filter alert. For state 10 (binary 1010) both are true;
        // for state 2 only the bypass is.
        int state = nabtoResponseModels.get(0).getValue();
        boolean heatRecoveryBypassActive = (state & 2) >> 1 != 0;
        boolean heatRecoveryFilterAlertActive = (state & 8) >> 3 != 0;

        float temp1Ex = nabtoResponseModels.get(1).getValue();
        float temp2Ex = nabtoResponseModels.get(2).getValue();
        float temp3Ex = nabtoResponseModels.get(3).getValue();
        float temp4Ex = nabtoResponseModels.get(4).getValue();

        // Positions 5 and 6 are shown as plain numbers on rows 7 and 8, without a percent sign.
        int levelMin = nabtoResponseModels.get(5).getValue();
        int levelMax = nabtoResponseModels.get(6).getValue();

        int level1 = nabtoResponseModels.get(11).getValue();
        int level2 = nabtoResponseModels.get(12).getValue();
        int level3 = nabtoResponseModels.get(13).getValue();
        int level4 = nabtoResponseModels.get(14).getValue();
        int level5 = nabtoResponseModels.get(15).getValue();
        int level6 = nabtoResponseModels.get(16).getValue();
        int level7 = nabtoResponseModels.get(7).getValue();

        int ventTab1Auto = nabtoResponseModels.get(8).getValue();
        int ventTab1Value = nabtoResponseModels.get(9).getValue();
        int ventTab3Active = nabtoResponseModels.get(10).getValue();

        boolean ventTab1isAuto = ventTab1Auto != 0;
        // In automatic mode, the status reads Automatic and the number goes to its own view; in
        // manual mode, the number becomes the status. A value of 0 writes nothing, so the views
        // keep their earlier text.
        if (ventTab1isAuto) {
            tvTab1Status.setText(getString(R.string.infoStatus_Automatic));
            if (ventTab1Value > 0) {
                tvTab1Value.setText(String.valueOf(ventTab1Value));
            }
        } else if (ventTab1Value > 0) {
            tvTab1Status.setText(String.valueOf(ventTab1Value));
        }

        boolean ventTab2isOn = heatRecoveryBypassActive;
        tvTab2Status.setText(getString(ventTab2isOn ? R.string.infoStatus_On : R.string.infoStatus_Off));

        boolean ventTab3isOn = ventTab3Active != 0;
        tvTab3Status.setText(getString(ventTab3isOn ? R.string.infoStatus_On : R.string.infoStatus_Off));

        // INVISIBLE keeps the group's layout space, so nearby rows do not shift when the alert
        // toggles.
        groupFilterAlert.setVisibility(heatRecoveryFilterAlertActive? View.VISIBLE : View.INVISIBLE);
        tvFilterAlert.setEnabled(heatRecoveryFilterAlertActive);

        // Example: raw 520 becomes 22.0 and gets a plus mark, raw 250 becomes -5.0, and raw 300
        // becomes 0.0, which gets no mark.
        float normalizedTemp1Ex = normalizeTemValue(temp1Ex);
        float normalizedTemp2Ex = normalizeTemValue(temp2Ex);
        float normalizedTemp3Ex = normalizeTemValue(temp3Ex);
        float normalizedTemp4Ex = normalizeTemValue(temp4Ex);

        // After the template is filled, every dot in the result is turned into a comma, including
        // any in the template text, so 22.5 shows as 22,5.
        tvTemp1.setText(replaceDotsByCommas(getString(R.string.ventilation_info_screen_temp_value_template, getMark(normalizedTemp1Ex), normalizedTemp1Ex)));
        tvTemp2.setText(replaceDotsByCommas(getString(R.string.ventilation_info_screen_temp_value_template, getMark(normalizedTemp2Ex), normalizedTemp2Ex)));
        tvTemp3.setText(replaceDotsByCommas(getString(R.string.ventilation_info_screen_temp_value_template, getMark(normalizedTemp3Ex), normalizedTemp3Ex)));
        tvTemp4.setText(replaceDotsByCommas(getString(R.string.ventilation_info_screen_temp_value_template, getMark(normalizedTemp4Ex), normalizedTemp4Ex)));

        tvLevel1Value.setText(getPercentValue(level1));
        tvLevel2Value.setText(getPercentValue(level2));
        tvLevel3Value.setText(getPercentValue(level3));
        tvLevel4Value.setText(getPercentValue(level4));
        tvLevel5Value.setText(getPercentValue(level5));
        tvLevel6Value.setText(getPercentValue(level6));
        tvLevel7Value.setText(String.valueOf(levelMin));
        tvLevel8Value.setText(String.valueOf(levelMax));
        tvLevel9Value.setText(getPercentValue(level7));
    }

    private String replaceDotsByCommas(String value) {
        // replaceAll takes a regex, so the dot is escaped; an unescaped dot would match every
        // character.
        return value.replaceAll("\\.", ",");
    }

    @Override
    public void hideFilterAlert() {
        groupFilterAlert.setVisibility(View.INVISIBLE);
        tvFilterAlert.setEnabled(false);
    }

    private String getPercentValue(int value) {
        return value + "%";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onViewCreated, so a recreated view attaches anew.
        ventilationInfoPresenter.detach();
    }

    private String getMark(float value) {
        // Only positive values get a mark; a negative number brings its own minus sign.
        return value > 0.0f ? "+" : "";
    }

    // Raw device values are offset by 300 and scaled by 10.
    private float normalizeTemValue(float temp) {
        return (temp - 300.0f) / 10.0f;
    }
}

/*
 * Defines what the presenter needs from the fragment: the three selection keys, filling the list,
 * the two time dialogs and the error message. showLoader and hideLoader come from IView.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector;

import java.util.ArrayList;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpIntervalModel;

public interface TimeSelectorView extends IView {

    String getCategory();
    String getSelectionType();
    String getSelectionSubType();
    void initList(ArrayList<HeatPumpIntervalModel> intervals);

    void openStartDateChangerDialog(HeatPumpIntervalModel heatPumpInterval);

    void openEndDateChangerDialog(HeatPumpIntervalModel heatPumpInterval);

    void showDeviceCommunicationError();
}

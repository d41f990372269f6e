/*
 * Screen contract for a data summary: a title, a list filled from a string-keyed map of heat pump
 * data, a value dialog, and a communication error.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list;

import java.util.HashMap;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;

public interface DataSummaryView extends IView {

    void setTitle(String title);

    void initList(HashMap<String, HeatPumpDataModel> data);


    void openValueDialog(HeatPumpDataModel model);

    void showDeviceCommunicationError();
}

/*
 * Contract the presenter uses to read the screen's arguments and push the list to display.
 * initList receives ready models, while initHeatingList receives heat pump circuit data that the
 * implementation must turn into labelled rows.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.IntervalSelectorModel;

/**
 * View Interface
 */

public interface IntervalTypeSelectorView extends IView {
    String getCategory();

    String getSelectionType();

    String getSubType();

    void initList(List<IntervalSelectorModel> intervalSelectorModels);

    void initHeatingList(List<HeatPumpDataModel> timeIntervalTypes);
}

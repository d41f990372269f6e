/*
 * Contract the presenter uses to drive the device overview screen: a toolbar host name, one setter
 * per feature taking that feature's integer state, and opening a feature menu by tag.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;

public interface DeviceOverviewView extends IView {

    void displayHostName(String hostname);

    void setHeatingState(int heatingState);

    void setHotWaterState(int hotWaterState);

    void setCoolingState(int coolingState);

    void setPoolState(int poolState);

    void setSolarState(int solarState);

    void setVentilationState(int ventilationState);

    void openFeatureMenuScreen(String tag);
}

/*
 * Screen-side contract that the device info presenter drives: navigation calls, loader and error
 * feedback, per-feature state setters and the choice of icon.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;

public interface DeviceInfoView extends IView {

    /**
     * The presenter passes true when the request comes from the bottom nav bar and false when it
     * comes through the navigator.
     */
    void navigateToDeviceDataSummaryScreen(String bottomNavClickedFeature, boolean isCalendarOptionsEnabled);

    void navigateToIntervalSelectorScreen(String feature);

    void navigateToIntervalSelectorScreen(String category, String subType, String selectionType);

    void navigateToTimeSelector(String category, String subType, String selectionType);

    void showDeviceCommunicationError();

    void moveToDataLoggerFileSelectorScreen();

    void moveToDataLoggerScreen(AvailableDataLoggerFileModel localFile);

    /**
     * These state setters receive the feature model's int state unchanged, once per matching
     * feature each time the active heat pump is set.
     */
    void setHeatingState(int state);

    void setHotWaterState(int state);

    void setCoolingState(int state);

    void setPoolState(int state);

    void setSolarState(int state);

    void setVentilationState(int state);

    void drawVentilationTab(boolean ventIsConnected);

    void heatPumpUpdated();

    void resetBottomNavigation();

    void startRefreshService();

    void openFeatureMenuScreen(String featureId);

    void storeHeatPump(HeatPumpModel heatPump);

    /**
     * When communication exists, setActiveHeatPump calls exactly one of these two icon methods per
     * call.
     */
    void setPoolIcon();

    void setPhotoVolaikIcon();
}

/*
 * Operations the presenter calls on the device list screen: drawing local and remote heat pumps
 * and the big-box user, PIN and server login dialogs, errors, and moving to the overview.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;

public interface DevicesListView extends IView {
    void showPinEnterDialog();

    void closeDialog();

    void showConnectionToLocalDeviceProblemWarning();

    void showWrongPinDialog();

    void navigateToDeviceOverviewScreen();

    void renderLocalHeatPumps(List<LocalHeatPumpModel> heatPumpModels);

    void renderRemoteHeatPumps(List<RemoteHeatPumpModel> heatPumpModels);

    void showDeviceCommunicationError();

    void openServerLoginDialog();

    /**
     * Called in attach before the remote list is drawn again.
     */
    void clearRemoteViews();

    void drawBigBoxUser(BigBoxUser user);
}

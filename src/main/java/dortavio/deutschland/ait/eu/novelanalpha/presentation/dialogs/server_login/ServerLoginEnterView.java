/*
 * Callbacks a server login screen receives: the retrieved list of remote heat pumps, a user name
 * to prefill, and signals for rejected credentials or another error.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;

public interface ServerLoginEnterView extends IView {

    void onRemoteDevicesDevicesRetreived(List<RemoteHeatPumpModel> remoteDevices);

    void setLoginUserName(String email);

    void wrongCredentials();

    void errorOccured();
}

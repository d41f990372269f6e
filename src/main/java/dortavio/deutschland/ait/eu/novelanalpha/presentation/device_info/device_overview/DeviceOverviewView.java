/*
 * Screen contract that the overview presenter drives. The state setters receive each pump
 * feature's integer state, and the open*Dialog methods show the dialog the user asked for. The
 * remaining methods show formatted text, the filtered data list, errors and the pump's name.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;

public interface DeviceOverviewView extends IView {

    void setHeatingState(int heatingState);
    void setHotWaterState(int hotWaterState);
    void setCoolingState(int coolingState);
    void setVentilationState(int ventilationState);
    void setSolarState(int solarState);
    void setPoolState(int poolState);
    void setPhotoVoltaikState(int photoVoltaikState);

    void openHeatingDialog();
    void openFreezeDialog();
    void openHotWaterDialog();
    void openVentilationDialog();
    void openSolarDialog();
    void openPoolDialog();
    void openPhotoVoltaikDialog();
    void openValueDialog(HeatPumpDataModel item);

    void displayOutDoorTemperature(String outTemp);

    void updateTime(String heatPumpTimeStr);

    /**
     * The flag is the pump's photovoltaik support, the same value that sends the pool feature's
     * state to setPhotoVoltaikState.
     */
    void displayHeatPumpData(List<HeatPumpDataModel> list, boolean isPhotoVoltaikAvailable);

    void notifyHeatPumpChange();

    void setTitle(String name);

    void showDeviceCommunicationError();

    void showVentilationItem(boolean show, List<NabtoResponseModel> ventDummyValues);
}

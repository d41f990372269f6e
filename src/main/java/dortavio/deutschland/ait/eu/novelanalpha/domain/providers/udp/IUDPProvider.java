/*
 * Contract for finding heat pumps and talking to the chosen one. Local discovery streams pumps as
 * they answer, and remote lookup takes account credentials. One call picks the pump whose
 * communication later calls use, and another sets up a demo communication with no pump. Interval
 * writes go to whichever pump is active.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpIntervalModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;

public interface IUDPProvider {
    Observable<LocalHeatPumpModel> searchLocalHeatPumps();

    Observable<List<RemoteHeatPumpModel>> findRemoteDevices(String userName, String password);

    Observable<Boolean> setActiveHeatPump(HeatPumpModel model);

    void setActiveHeatPumpCommunicationAsDemo();

    Single<Boolean> getLocalHeatPumpData(LocalHeatPumpModel localHeatPumpModel);

    Observable<Boolean> setTimeIntervals(String category, String type,
                                         String circuit, List<HeatPumpIntervalModel> intervals);
}

/*
 * Passes a request to store heat pump time intervals, identified by category, type and circuit, to
 * the injected UDP provider. It returns the provider's observable Boolean result.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpIntervalModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.IUDPProvider;

public class TimeIntervalSaverInteractor {

    private IUDPProvider mUdpProvider;

    @Inject
    public TimeIntervalSaverInteractor(IUDPProvider udpProvider) {
        this.mUdpProvider = udpProvider;
    }

    /**
     * The list and identifiers reach the provider unchanged; no validation happens here.
     */
    public Observable<Boolean> setTimeIntervals(String category, String type, String circuit, List<HeatPumpIntervalModel> heatPumpIntervals) {
        return mUdpProvider.setTimeIntervals(category, type, circuit, heatPumpIntervals);
    }
}

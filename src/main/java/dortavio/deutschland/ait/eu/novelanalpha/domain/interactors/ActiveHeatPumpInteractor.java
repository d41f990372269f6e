package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import io.reactivex.Observable;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.IUDPProvider;

/**
 * Domain entry point for switching which heat pump the UDP provider talks to, either a real pump
 * or the demo mode.
 */
public class ActiveHeatPumpInteractor {

    private IUDPProvider mUdpProvider;

    /**
     * Create an instance using a heat pump provider.
     *
     * @param udpProvider the instance responsible for providing an active heat pump
     */
    @Inject
    public ActiveHeatPumpInteractor(IUDPProvider udpProvider) {
        mUdpProvider = udpProvider;
    }

    /**
     * The returned stream comes straight from the provider; nothing is sent until a caller
     * subscribes.
     */
    public Observable<Boolean> setActiveHeatPumpCommunication(HeatPumpModel heatPumpModel) {
        return mUdpProvider.setActiveHeatPump(heatPumpModel);
    }

    /**
     * Runs at once on the calling thread, unlike the observable-based setter above.
     */
    public void setActiveHeatPumpCommunicationAsDemo() {
        mUdpProvider.setActiveHeatPumpCommunicationAsDemo();
    }

}

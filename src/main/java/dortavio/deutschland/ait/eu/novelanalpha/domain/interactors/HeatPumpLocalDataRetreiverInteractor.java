/*
 * Requests local heat pump data through the concrete UDPProviderImpl rather than the IUDPProvider
 * interface, and returns its Single of Boolean unchanged.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import io.reactivex.Single;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.UDPProviderImpl;

public class HeatPumpLocalDataRetreiverInteractor {

    // -- PROPERTIES --
    private UDPProviderImpl mUdpProvider;

    // -- CONSTRUCTORS --

    /**
     * Create an instance using a UDP provider.
     *
     * @param udpProvider the udp provider
     */
    @Inject
    public HeatPumpLocalDataRetreiverInteractor(UDPProviderImpl udpProvider) {
        mUdpProvider = udpProvider;
    }

    /**
     * The model is handed to getLocalHeatPumpData as given; what the Boolean signals and whether
     * the model is filled in is decided by the provider.
     */
    public Single<Boolean> retreiveAllHeatPumpData(LocalHeatPumpModel localHeatPumpModel) {
        return mUdpProvider.getLocalHeatPumpData(localHeatPumpModel);
    }
}

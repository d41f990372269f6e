/*
 * Forwards a remote heat pump search with the given username and password to the injected UDP
 * provider. It returns the provider's observable list of RemoteHeatPumpModel.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.IUDPProvider;

public class SearchRemoteHeatPumpsInteractor {

    private IUDPProvider mUdpProvider;

    @Inject
    public SearchRemoteHeatPumpsInteractor(IUDPProvider mUdpProvider) {
        this.mUdpProvider = mUdpProvider;
    }

    /**
     * Nothing is checked here, so null or empty credentials reach the provider as given.
     */
    public Observable<List<RemoteHeatPumpModel>> findRemoteDevices(String username, String password) {
        return mUdpProvider.findRemoteDevices(username, password);
    }
}

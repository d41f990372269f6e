/*
 * Passes local heat pump discovery straight to a UDP provider and returns its observable of
 * LocalHeatPumpModel items unchanged.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import io.reactivex.Observable;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.UDPProviderImpl;

public class SearchLocalHeatPumpsInteractor {

    /**
     * This is the concrete UDPProviderImpl rather than IUDPProvider, so Dagger must be able to
     * build that class.
     */
    UDPProviderImpl mUDPProvider;

    @Inject
    public SearchLocalHeatPumpsInteractor(UDPProviderImpl mUDPProvider) {
        this.mUDPProvider = mUDPProvider;
    }

    public Observable<LocalHeatPumpModel> searchLocalPumps() {
        return mUDPProvider.searchLocalHeatPumps();
    }
}

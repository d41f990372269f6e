package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import io.reactivex.Observable;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpDemoCommunication;

/**
 * Writes one heat pump value, then re-registers the current communication as the active heat pump.
 */
public class HeatPumpValueSetterInteractor {

    // -- PROPERTIES --
    private ActiveHeatPump mActiveHeatPump;
    private ActiveHeatPumpInteractor mActiveHeatPumpInteractor;

    // -- CONSTRUCTORS --

    /**
     * Create an instance using an active heat pump.
     *
     * @param activeHeatPump            the heat pump
     * @param activeHeatPumpInteractors the active heat pump interactors
     */
    @Inject
    public HeatPumpValueSetterInteractor(ActiveHeatPump activeHeatPump,
                                         ActiveHeatPumpInteractor activeHeatPumpInteractors) {
        mActiveHeatPump = activeHeatPump;
        mActiveHeatPumpInteractor = activeHeatPumpInteractors;
    }

    // -- PUBLIC METHODS --

    public Observable<Boolean> setHeatPumpValue(String group, String key, String value) {
        // Read at call time, so the value is written to whichever pump was active when this method
        // ran, even if subscription happens later.
        final HeatPumpCommunication heatPumpCommunication = mActiveHeatPump.getHeatPumpCommunication();
        // The write runs only on subscription. Its result is emitted once and then replaced by the
        // re-registration stream below.
        return Observable.create(
                emitter -> emitter.onNext(heatPumpCommunication.setValue(group, key, value))
        ).flatMap(o -> {
            // Read again after the write, since the active communication may have changed in
            // between.
            HeatPumpCommunication heatPumpCommunication1 = mActiveHeatPump.getHeatPumpCommunication();
            if (heatPumpCommunication1 instanceof HeatPumpDemoCommunication) {
                // Demo mode has no network step: the demo keeps the value and reports success.
                return Observable.just(true);
            } else {
                // The emitted Boolean now comes from the UDP provider, not from setValue.
                return mActiveHeatPumpInteractor.setActiveHeatPumpCommunication(heatPumpCommunication1.getHeatPump());
            }
        });
    }
}

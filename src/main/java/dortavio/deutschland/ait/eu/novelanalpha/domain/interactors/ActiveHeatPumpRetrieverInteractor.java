package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;

/**
 * Gives callers access to the injected ActiveHeatPump without binding them to how it is provided.
 */
public class ActiveHeatPumpRetrieverInteractor {

    // -- PROPERTIES --
    private ActiveHeatPump mActiveHeatPump;

    // -- CONSTRUCTORS --

    /**
     * Create an instance using an active heat pump.
     *
     * @param activeHeatPump the heat pump
     */
    @Inject
    public ActiveHeatPumpRetrieverInteractor(ActiveHeatPump activeHeatPump) {
        mActiveHeatPump = activeHeatPump;
    }

    // -- PUBLIC METHODS --

    /**
     * @return the active heat pump.
     */
    public ActiveHeatPump getActiveHeatPump() {
        // Returns the same instance on every call.
        return mActiveHeatPump;
    }
}

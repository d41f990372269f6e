/*
 * Maps the active heat pump's stored interval setting to one of three schedule-type strings, or to
 * an empty string when no mapping applies.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpDemoCommunication;

public class IntervalValueRetreiverInteractor {

    //-- PROPERTIES--
    private final ActiveHeatPump mActiveHeatPump;

    @Inject
    public IntervalValueRetreiverInteractor(ActiveHeatPump activeHeatPump) {
        mActiveHeatPump = activeHeatPump;
    }

    //--PUBLIC METHODS--
    public String getHeatPumpInitialIntervalType(String propertyGroup, String propertyKey) {
        HeatPumpCommunication heatPumpCommunication = mActiveHeatPump.getHeatPumpCommunication();
        // Demo communication always yields week_full without reading any stored value.
        if (heatPumpCommunication instanceof HeatPumpDemoCommunication){
            return "week_full";
        }
        else if (heatPumpCommunication != null){
            int initialType = heatPumpCommunication.getSelectedIntervalValue(propertyGroup, propertyKey);
            // Modulo 3 wraps larger values, e.g. 4 gives 1 and so week_5_2. A negative value keeps
            // its sign in Java, e.g. -1 stays -1, matches no case and ends at the empty string.
            initialType = initialType%3;
            if (initialType == 0){
                return "week_full";
            }
            if (initialType == 1){
                return "week_5_2";
            }
            if (initialType == 2){
                return "week_daily";
            }
        }
        // Reached when there is no communication or the remainder is negative.
        return "";
    }
}

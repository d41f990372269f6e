/*
 * Picks the communication class for a heat pump model. A null model yields demo communication, and
 * a local or remote model yields the matching live class. Any other model type yields null, so
 * callers must check the result.
 */
package dortavio.deutschland.ait.eu.novelanalpha.factories;

import android.content.Context;

import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpDemoCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpLocalCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpRemoteCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;

public class HeatPumpFactory {

    public static HeatPumpCommunication getHeatPumpCommunication(final Context context, final HeatPumpModel model) {
        
        // A missing model is not treated as an error here; it selects demo mode.
        if(model == null) {
            return new HeatPumpDemoCommunication(context);
        }
        
        if(model instanceof LocalHeatPumpModel) {
            return new HeatPumpLocalCommunication((LocalHeatPumpModel) model, context);
        } else if(model instanceof RemoteHeatPumpModel) {
            return new HeatPumpRemoteCommunication((RemoteHeatPumpModel) model, context);
        }
        return null;
    }
}

/*
 * Identifies a heat pump feature by id and tracks its state as one of four int constants. The id
 * also forms the name of the feature's icon resource.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

import java.io.Serializable;

public class HeatPumpFeatureModel implements Serializable {
    protected String id = null;
    /**
     * Starts as null and stays null until setState is called.
     */
    protected Integer state = null;

    public static final int FEATURESTATE_OFF = 0;
    public static final int FEATURESTATE_PENDING = 1;
    public static final int FEATURESTATE_EXECUTING = 2;
    public static final int FEATURESTATE_NO_DEMAND = 3;

    public HeatPumpFeatureModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getFeatureIconRessourceId() {
        // The icon resource name is "feature_" followed by the id.
        return "feature_"+id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Holds the one HeatPumpCommunication currently in use, replacing it on set and dropping it on
 * destroy; hasHeatPumpCommunication reports false until one is set and again after destroy.
 */
package dortavio.deutschland.ait.eu.novelanalpha.communication;

public class ActiveHeatPump {

    protected HeatPumpCommunication mHeatPumpCommunication;

    public ActiveHeatPump() {
    }

    public HeatPumpCommunication getHeatPumpCommunication() {
        return mHeatPumpCommunication;
    }

    public void setHeatPumpCommunication(HeatPumpCommunication heatPumpCommunication) {
        this.mHeatPumpCommunication = heatPumpCommunication;
    }

    public void destroyHeatPumpCommunication() {
        // Only clears the reference; no method is called on the communication being dropped.
        this.mHeatPumpCommunication = null;
    }

    public boolean hasHeatPumpCommunication() {
        return this.mHeatPumpCommunication != null;
    }
}

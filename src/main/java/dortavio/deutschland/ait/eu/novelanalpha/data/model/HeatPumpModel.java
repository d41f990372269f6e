package dortavio.deutschland.ait.eu.novelanalpha.data.model;

import java.io.Serializable;

/**
 * Stores the address and port of a heat pump; both stay null until set.
 */
public class HeatPumpModel implements Serializable {

    private String mIp = null;
    private Integer mPort = null;

    public String getIp() {
        return mIp;
    }

    public void setIp(String mIp) {
        this.mIp = mIp;
    }

    public Integer getPort() {
        return mPort;
    }

    public void setPort(Integer port) {
        this.mPort = port;
    }
}

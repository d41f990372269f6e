/*
 * Serializable value holder for one data logger file: type, name, URL, timestamp and version, each
 * set through its own setter.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

import java.io.Serializable;

public class AvailableDataLoggerFileModel implements Serializable {

    private int mType;
    private String mName;
    private String mUrl;
    /**
     * Boxed, so getTimestamp returns null until setTimestamp has been called; unboxing that null
     * throws NullPointerException.
     */
    private Integer mTimestamp;
    private int mVersion;

    public void setType(int type) {
        mType = type;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public Integer getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(int timestamp) {
        mTimestamp = timestamp;
    }

    public int getVersion() {
        return mVersion;
    }

    public void setVersion(int version) {
        mVersion = version;
    }
}

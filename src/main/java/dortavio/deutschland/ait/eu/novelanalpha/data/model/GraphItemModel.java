/*
 * Holds one plotted series as two parallel lists of scaled values and their timestamps, along with
 * a name, type and visibility flag.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One data logger series; raw values are divided by the divisor set before they are added.
 */
public class GraphItemModel {

    private String mName;
    private boolean mVisible = true;
    /**
     * Applied only when a value is added, so changing it later does not rescale stored values. A
     * divisor of 0 yields Infinity or NaN rather than an exception.
     */
    private int mDivisor = 10;
    private int mType;
    private final List<Double> mValues = new ArrayList<>();
    private final List<Long> mTimestamps = new ArrayList<>();

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void addValueTimestamp(int rawValue, long timestampSeconds) {
        // The cast makes the division floating point: raw 352 with divisor 10 gives 35.2, where
        // integer division would give 35.
        mValues.add((double) rawValue / mDivisor);
        mTimestamps.add(timestampSeconds);
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void setDivisor(int divisor) {
        mDivisor = divisor;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public List<Double> getValues() {
        return mValues;
    }

    public List<Long> getTimestamps() {
        return mTimestamps;
    }
}

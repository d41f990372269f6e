/*
 * Holds a time window as start and end seconds, each wrapped into one day's range of seconds when
 * set. The string getters render each end as two-digit hours and minutes through the General
 * helpers.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

import java.io.Serializable;

import dortavio.deutschland.ait.eu.novelanalpha.helpers.General;

public class HeatPumpIntervalModel implements Serializable {
    private Integer mStart = null;
    private Integer mEnd = null;

    public HeatPumpIntervalModel() {

    }

    public HeatPumpIntervalModel(Integer from, Integer to) {
        setStart(from);
        setEnd(to);
    }

    public void setStart(Integer start) {
        // Wraps by the remainder: 90000 becomes 3600; a negative input keeps its sign, as Java's %
        // does.
        mStart = start % 86400;
    }

    public Integer getStart() {
        return mStart;
    }

    public void setEnd(Integer end) {
        mEnd = end % 86400;
    }

    public String formatToStringTime(int seconds) {
        int hours = General.getHoursFromSeconds(seconds);
        int minutes = General.getMinutesFromSeconds(seconds);
        // Hours and minutes are zero-padded to two digits each.
        return String.format("%02d:%02d", hours, minutes);
    }

    public String getStartString() {
        return formatToStringTime(getStart());
    }

    public String getEndString() {
        return formatToStringTime(getEnd());
    }

    public Integer getEnd() {
        return mEnd;
    }
}

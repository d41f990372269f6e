/*
 * Tests how HeatPumpCommunication writes switching-time programmes into parameters and reads them
 * back, without a device. Pump keeps a 1100-entry parameter array that starts at zero, and its
 * sendPendingParameters copies each pending value straight into that array. So setIntervals
 * followed by getIntervals round-trips through the same parameter indices, and
 * getSelectedIntervalValue reads back which week layout the write chose. programme builds evenly
 * spaced one-hour intervals, and times turns them into "HH:MM-HH:MM" strings so lists can be
 * compared.
 */
package dortavio.deutschland.ait.eu.novelanalpha.communication;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpIntervalModel;

/** Reading and writing switching-time programmes in the pump's parameters. */
@RunWith(RobolectricTestRunner.class)
public class SwitchingTimesTest {

    /** A pump whose sent parameters land in its parameter mirror, as a device stores them. */
    private static class Pump extends HeatPumpCommunication {
        Pump() {
            super(RuntimeEnvironment.getApplication());
            // Holds parameter indices 0 to 1099, all zero at first, so only what a test writes is
            // non-zero.
            setParameters(new int[1100]);
        }

        @Override
        protected boolean sendPendingParameters(List<PendingParameter> parameters) {
            // Each pending value goes into the array under its ID, the way a device would store it
            // after a send.
            for (PendingParameter parameter : parameters) {
                setParameter(parameter.getID(), parameter.getValue());
            }
            // Reports the send as successful, so setIntervals carries on as if the device had
            // accepted it.
            return true;
        }

        /**
         * There is nothing to fetch. The data is only what the test has written.
         */
        @Override
        public boolean fetchData() {
            return true;
        }

        @Override
        public String getName() {
            return "pump";
        }

        @Override
        protected void getFaultMemoryData() {
        }

        @Override
        protected void requestFeatures() {
        }
    }

    /**
     * Intervals start every 7200 s from first and last 3600 s. For example, programme(3, 3600)
     * gives 3600–7200, 10800–14400 and 18000–21600, which read as 01:00-02:00, 03:00-04:00 and
     * 05:00-06:00.
     */
    private static List<HeatPumpIntervalModel> programme(int count, int first) {
        List<HeatPumpIntervalModel> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(new HeatPumpIntervalModel(first + i * 7200, first + i * 7200 + 3600));
        }
        return out;
    }

    private static List<String> times(List<HeatPumpIntervalModel> intervals) {
        List<String> out = new ArrayList<>();
        for (HeatPumpIntervalModel interval : intervals) {
            out.add(interval.getStartString() + "-" + interval.getEndString());
        }
        return out;
    }

    @Test
    public void aProgrammeReadsBackAsWrittenAndSelectsItsWeekLayout() throws Exception {
        Pump pump = new Pump();
        pump.setIntervals("heating", "heating_circuit", "weekday_monday", programme(3, 3600), true);
        assertEquals(Arrays.asList("01:00-02:00", "03:00-04:00", "05:00-06:00"),
                times(pump.getIntervals("heating", "heating_circuit", "weekday_monday")));
        // A single-day write selects layout 2. The next two cases show a weekend write selecting 1
        // and a whole-week write selecting 0.
        assertEquals(2, pump.getSelectedIntervalValue("heating", "heating_circuit"));

        // Hot water and pool have no circuit, so null is passed as the second key.
        pump.setIntervals("hot_water", null, "weekpart_sa_su", programme(5, 0), true);
        assertEquals(times(programme(5, 0)), times(pump.getIntervals("hot_water", null, "weekpart_sa_su")));
        assertEquals(1, pump.getSelectedIntervalValue("hot_water", null));

        pump.setIntervals("pool", null, "week_full", programme(3, 1800), true);
        assertEquals(times(programme(3, 1800)), times(pump.getIntervals("pool", null, "week_full")));
        // A whole-week programme also reads back under a single day such as Monday.
        assertEquals(times(programme(3, 1800)), times(pump.getIntervals("pool", null, "weekday_monday")));
        assertEquals(0, pump.getSelectedIntervalValue("pool", null));
    }

    @Test
    public void eachDayOfACircuitKeepsItsOwnProgramme() throws Exception {
        String[] days = {"weekday_sunday", "weekday_monday", "weekday_tuesday", "weekday_wednesday",
                "weekday_thursday", "weekday_friday", "weekday_saturday"};
        // Each circuit gets a new Pump so nothing written for one circuit can be read back for
        // another.
        for (String circuit : new String[]{"heating_circuit", "mixed_circuit_1", "mixed_circuit_2", "mixed_circuit_3"}) {
            Pump pump = new Pump();
            for (int day = 0; day < days.length; day++) {
                // Each day's programme is shifted by day × 60 s, for example 00:02 for Tuesday. A
                // write that landed on another day's parameters would therefore show up as a wrong
                // start time.
                pump.setIntervals("heating", circuit, days[day], programme(3, day * 60), true);
            }
            for (int day = 0; day < days.length; day++) {
                assertEquals(circuit + " " + days[day], times(programme(3, day * 60)),
                        times(pump.getIntervals("heating", circuit, days[day])));
            }
        }
    }
}

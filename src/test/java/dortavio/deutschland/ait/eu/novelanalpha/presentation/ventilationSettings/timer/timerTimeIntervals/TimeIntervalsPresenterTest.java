/*
 * Checks the register writes that TimeIntervalsPresenter sends for one day's weekly timer, with no
 * device involved. A fake NabtoManager records each written node as "address=value" in call order.
 * It answers reads and writes with Observables that never emit, so the recorded writes are the
 * only thing observed. Each call builds a presenter for one row (0 for Sunday), attaches an empty
 * view and triggers one pick, and the test compares the whole list at the end.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoRequestNode;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;
import io.reactivex.Observable;

/** The weekly timers' registers: each day's addresses and the hour * 256 + minute packing of its times. */
@RunWith(RobolectricTestRunner.class)
public class TimeIntervalsPresenterTest {
    /**
     * Shared by every presenter built in a test. JUnit creates a new instance for each test
     * method, so the list starts empty each time.
     */
    private final List<String> writes = new ArrayList<>();

    private final NabtoManager unit = new NabtoManager() {
        public Observable<Boolean> start(BigBoxUser user) { return Observable.just(true); }
        public Observable<Boolean> finish() { return Observable.just(true); }
        public Observable<Boolean> ping() { return Observable.just(true); }
        public Observable<List<NabtoResponseModel>> readValues(NabtoRequestNode... nodes) { return Observable.never(); }
        public Observable<List<NabtoResponseModel>> readDataPointValues(NabtoRequestNode... nodes) { return Observable.never(); }

        public Observable<Boolean> writeValues(NabtoRequestNode... nodes) {
            for (NabtoRequestNode node : nodes) {
                writes.add(node.getAddress() + "=" + node.getValue());
            }
            // Never completes, so nothing the presenter does after a finished write runs here.
            return Observable.never();
        }
    };

    /**
     * Only hour and minute are set. Date, seconds and time zone stay those of the current clock.
     */
    private static Calendar at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    private TimeIntervalsPresenter day(int rowFromSunday) {
        TimeIntervalsPresenter presenter = new TimeIntervalsPresenter(rowFromSunday, unit);
        presenter.attach(new TimeIntervalsView() {
            public void drawResult(List<NabtoResponseModel> models) { }
            public void showLoader() { }
            public void hideLoader() { }
        });
        return presenter;
    }

    @Test
    public void timesArePackedAsHourTimes256PlusMinuteAtTheDaysAddressesMondayFirst() {
        day(1).onTimeRangePicked(at(0, 0), at(18, 45), 0);
        day(0).onTimeRangePicked(at(7, 30), at(23, 59), 1);
        day(6).onTimePicked(at(22, 5), 2);
        day(3).onFanSpeedSelected(100 + 4 * 256, 1);
        // Worked packing: 18:45 gives 18*256+45 = 4653, 7:30 gives 1822, 23:59 gives 5947 and
        // 22:05 gives 5637. The fan speed 100+4*256 = 1124 is written unchanged. A range writes
        // its start and then its end to two consecutive addresses, such as 120 and 121 for row 1,
        // slot 0.
        assertEquals(Arrays.asList("120=0", "121=4653", "181=1822", "182=5947", "172=5637", "211=1124"), writes);
    }
}

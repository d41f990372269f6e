/*
 * Reads and writes one weekday's timer on the device through NabtoManager and hands the results to
 * a TimeIntervalsView. The weekday fixes six device addresses at construction, three stored times
 * then three fan speeds, in the order drawResult reads them. After attach it reads all six at once
 * and then every 10 seconds. Each edit writes one or two addresses, waits 5 seconds, reads all six
 * again and redraws. Work is subscribed on a new thread and handled on the main thread, where the
 * loader is hidden on success or on error.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoRequestNode;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoConstants;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

@PerFragment
public class TimeIntervalsPresenter extends BasePresenter<TimeIntervalsView> {

    private NabtoManager nabtoManager;
    /**
     * The polling read and every read after a write use this same array, so its order is the index
     * order drawResult relies on.
     */
    private NabtoRequestNode[] initialRequestNodes = null;
    private final int selectedWeekDay;

    @Inject
    TimeIntervalsPresenter(@Named(TimeIntervalsFragment.KEY_WEEK_DAY) int selectedWeekDay, NabtoManager nabtoManager) {
        this.selectedWeekDay = selectedWeekDay;
        this.nabtoManager = nabtoManager;
        initialRequestNodes = new NabtoRequestNode[] {
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, getWeekNabtoAddressForPicker(0)),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, getWeekNabtoAddressForPicker(1)),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, getWeekNabtoAddressForPicker(2)),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, getWeekNabtoAddressForFanspeed(0)),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, getWeekNabtoAddressForFanspeed(1)),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, getWeekNabtoAddressForFanspeed(2))
        };
    };

    @Override
    public void attach(TimeIntervalsView view) {
        super.attach(view);
        // startWith(0L) gives a first read at once, rather than after the first 10-second tick.
        registerDisposable(
                Observable.interval(10, TimeUnit.SECONDS).startWith(0L)
                        .flatMap(x -> nabtoManager.readValues(initialRequestNodes))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                nabtoResponseModels -> {
                                    mView.hideLoader();
                                    mView.drawResult(nabtoResponseModels);
                                },
                                throwable -> {
                                    mView.hideLoader();
                                }
                        )
        );
    }

    /**
     * So row 0 writes times 0 and 1, and row 1 writes times 1 and 2; neighbouring rows share a
     * stored time.
     */
    public void onTimeRangePicked(Calendar firstTime, Calendar secondTime, int position) {
        subscribeWriteTimerValuesObservable(
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, getWeekNabtoAddressForPicker(position), getEncodedValue(firstTime)),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, getWeekNabtoAddressForPicker(position + 1), getEncodedValue(secondTime))
        );
    }

    private void subscribeWriteTimerValuesObservable(NabtoRequestNode... nabtoRequestNodes) {
        mView.showLoader();
        registerDisposable(
                nabtoManager.writeValues(nabtoRequestNodes)
                        .flatMap(
                                nabtoResponseModels -> {
                                    // delaySubscription starts this read 5 seconds after the write
                                    // succeeds; a failed write skips it and goes to the error
                                    // handler.
                                    return nabtoManager.readValues(initialRequestNodes).delaySubscription(5, TimeUnit.SECONDS);
                                }
                        )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                nabtoResponseModels -> {
                                    mView.hideLoader();
                                    mView.drawResult(nabtoResponseModels);
                                },
                                throwable -> {
                                    mView.hideLoader();
                                }
                        )
        );
    }

    /**
     * Packs the time as hour * 256 + minute; for example, 07:30 gives 7 * 256 + 30 = 1822.
     * TimeIntervalsFragment.setTimeToCalendar reverses this.
     */
    private int getEncodedValue(Calendar calendar) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return hour * 256 + minute;
    }

    /**
     * Days are 10 addresses apart. With selectedWeekDay 2, getNormalizedWeekDay gives 1, so
     * position 0 is at 10 + DEVICE_TIMER_START_VALUE; fan speeds follow the same pattern from
     * DEVICE_FAN_SPEED_START_VALUE.
     */
    private int getWeekNabtoAddressForPicker(int position) {
        return getNormalizedWeekDay() * 10 + NabtoConstants.DEVICE_TIMER_START_VALUE + position;
    }

    private int getWeekNabtoAddressForFanspeed(int position) {
        return getNormalizedWeekDay() * 10 + NabtoConstants.DEVICE_FAN_SPEED_START_VALUE + position;
    }

    /**
     * Shifts the day by one so that 1 maps to 0 and 0 maps to 6: (1 + 6) % 7 = 0 and (0 + 6) % 7 =
     * 6. With the list order from getWeekdays(), this puts Monday first and Sunday last.
     */
    private int getNormalizedWeekDay() {
        return (selectedWeekDay + 6) % 7;
    }

    public void onTimePicked(Calendar selectedTime, int selectedCell) {
        subscribeWriteTimerValuesObservable(new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, getWeekNabtoAddressForPicker(selectedCell), getEncodedValue(selectedTime)));
    }

    /**
     * Writes the fan speed value already encoded by TimeIntervalsFragment as it is, then follows
     * the same wait, re-read and redraw path as the time writes.
     */
    public void onFanSpeedSelected(int selectedFanSpeed, int selectedCell) {
        mView.showLoader();
        registerDisposable(
                nabtoManager.writeValues(new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, getWeekNabtoAddressForFanspeed(selectedCell), selectedFanSpeed))
                        .flatMap(
                                nabtoResponseModels -> {
                                    return nabtoManager.readValues(initialRequestNodes).delaySubscription(5, TimeUnit.SECONDS);
                                }
                        )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                nabtoResponseModels -> {
                                    mView.hideLoader();
                                    mView.drawResult(nabtoResponseModels);
                                },
                                throwable -> {
                                    mView.hideLoader();
                                }
                        )
        );
    }
}

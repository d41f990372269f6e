/*
 * Reads the ventilation unit's status through NabtoManager, pushes it to the attached view, and
 * writes the filter-alarm reset on request. attach builds two fixed request sets and starts a
 * repeating poll, whose merged result goes to drawState. Both subscriptions are handed to
 * registerDisposable, so their lifetime follows the base presenter. Device calls subscribe on a
 * new thread and deliver on the Android main thread, where the view methods run.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoRequestNode;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoConstants;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

@PerFragment
public class VentilationInfoPresenter extends BasePresenter<VentilationInfoView> {

    private NabtoManager nabtoManager;

    @Inject
    public VentilationInfoPresenter(NabtoManager nabtoManager) {
        this.nabtoManager = nabtoManager;
    }

    @Override
    public void attach(VentilationInfoView view) {
        super.attach(view);

        // The order of both arrays fixes the indices drawState reads: these eight become positions
        // 0 to 7.
        NabtoRequestNode[] nabtoRequestRecoveryInfoModels = {
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_BYPASS_ADDRESS),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_AUL_ADDRESS),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_ZUL_ADDRESS),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_ABL_ADDRESS),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_FOL_ADDRESS),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_AIR_FAN_SUPPLY),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_AIR_FAN_EXTRACT),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_HUMIDITY_ADDRESS)
        };

        // These nine are appended after the first set and become positions 8 to 16.
        NabtoRequestNode[] nabtoRequestHeatRecoveryValueModels = {
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_AUTO_ADDRESS),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_POWER_ADDRESS),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_TIME_ADDRESS),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_LEVEL_1_SUPPLY),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_LEVEL_2_SUPPLY),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_LEVEL_3_SUPPLY),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_LEVEL_1_EXTRACT),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_LEVEL_2_EXTRACT),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_LEVEL_3_EXTRACT)
        };

        // Polls both node sets every 30 seconds and hands the merged list to the view. A failed
        // poll is skipped, so the next one still runs.
        registerDisposable(Observable.interval(30, TimeUnit.SECONDS)
                .startWith(0L)
                .flatMap(t -> Observable.zip(nabtoManager.readDataPointValues(nabtoRequestRecoveryInfoModels),
                        nabtoManager.readValues(nabtoRequestHeatRecoveryValueModels), (res1, res2) -> {
                            // zip pairs one result of each read, and the first list is extended in
                            // place, giving 8 + 9 = 17 entries. flatMap does not cancel earlier
                            // reads, so a poll slower than 30 seconds overlaps the next.
                            res1.addAll(res2);
                            return res1;
                        }).onErrorResumeNext(Observable.empty())
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nabtoResponseModels -> {
                            // Runs on every successful poll, which also clears a loader left
                            // showing by a reset request.
                            mView.hideLoader();
                            // An exception thrown in drawState ends the stream and goes to the
                            // error handler, so polling stops.
                            mView.drawState(nabtoResponseModels);
                        },
                        throwable -> mView.hideLoader()));

    }

    /**
     * Called from the fragment's confirmation dialog and writes 1 to the reset node. On success
     * both the loader and the alert are hidden; on failure only the loader is, so the alert stays.
     */
    void onResetFilterTimerRequested() {
        mView.showLoader();
        registerDisposable(nabtoManager.writeValues(new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_RESET_FILLER_ALARM_ADDRESS, 1))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            mView.hideLoader();
                            mView.hideFilterAlert();
                        },
                        throwable -> mView.hideLoader()));
    }
}

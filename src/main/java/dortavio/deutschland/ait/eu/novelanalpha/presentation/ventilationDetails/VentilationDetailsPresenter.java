/*
 * Talks to the ventilation device through nabtoManager and feeds the view. Attach starts a poll of
 * four state values, switch, power, timer mode and auto mode, in the order drawLastState reads
 * them. Each user action writes some values, waits, then reads all four back. Reads run on a new
 * thread and deliver on the main thread, and every subscription is handed to registerDisposable.
 * Writes show the loader first and hide it on both success and error.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoRequestNode;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoConstants;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

@PerFragment
public class VentilationDetailsPresenter extends BasePresenter<VentilationDetailsView>{
    // enabled flag (25), rate (0), timer mode (45), auto mode (6)
    private static NabtoRequestNode[] STATE_VALUES = {
            new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_SWITCH_ADDRESS),
            new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_POWER_ADDRESS),
            new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_TIME_ADDRESS),
            new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_AUTO_ADDRESS),
    };

    private BigBoxInteractor bigBoxInteractor;
    private NabtoManager nabtoManager;


    @Inject
    public VentilationDetailsPresenter(BigBoxInteractor bigBoxInteractor, NabtoManager nabtoManager) {

        this.bigBoxInteractor = bigBoxInteractor;
        this.nabtoManager = nabtoManager;
    }

    @Override
    public void attach(VentilationDetailsView iMvpView) {
        // super.attach runs first so that mView is set before the first read can arrive.
        super.attach(iMvpView);

        // Reads right away (startWith 0), then every 10 seconds; a failed read is skipped, so the
        // next one still runs.
        registerDisposable(
                Observable.interval(10, TimeUnit.SECONDS)
                        .startWith(0L)
                        .flatMap(a -> nabtoManager.readValues(STATE_VALUES)
                                .onErrorResumeNext(Observable.empty())
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(nabtoResponseModelList -> mView.drawLastState(nabtoResponseModelList),
                                e -> {
                                    // Read errors are swallowed above, so this is reached when
                                    // drawLastState throws; RxJava then ends the subscription and
                                    // the poll stops.
                                    Log.d("zulufta", String.valueOf(e.getMessage()));
                                }));
    }

    /**
     * The switch value is 1 or 0, and power is level when enabling and 0 otherwise: enabling with
     * level 3 writes 1 and 3, and disabling writes 0 and 0. The state is read back one second
     * after the write.
     */
    public void changeVentilationEnableState(boolean enable, int level) {
        NabtoRequestNode[] requestNodes = {
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_SWITCH_ADDRESS, enable ? 1 : 0),
                new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_POWER_ADDRESS, !enable ? 0 : level),
        };

        mView.showLoader();
        registerDisposable(
                nabtoManager.writeValues(requestNodes)
                        .flatMap(a -> nabtoManager.readValues(STATE_VALUES).delaySubscription(1, TimeUnit.SECONDS))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(nabtoResponseModelList -> {
                            mView.hideLoader();
                            mView.drawLastState(nabtoResponseModelList);
                        }, e -> {
                            // On failure only the loader is hidden, so the screen keeps its last
                            // drawn state until the next poll.
                            mView.hideLoader();
                       })
        );
    }

    /**
     * Clears auto and timer mode, then sets power, which the fragment sends as 1 to 4; the state
     * is read back five seconds after the write.
     */
    public void onPowerChanged(int power) {
        mView.showLoader();
        registerDisposable(
            nabtoManager.writeValues(
                    new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_AUTO_ADDRESS, 0),
                    new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_TIME_ADDRESS, 0),
                    new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_POWER_ADDRESS, power)

            )
                    .flatMap(a -> nabtoManager.readValues(STATE_VALUES).delaySubscription(5, TimeUnit.SECONDS))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(nabtoResponseModelList -> {
                        mView.hideLoader();
                        mView.drawLastState(nabtoResponseModelList);
                    }, e -> {
                        mView.hideLoader();
                    })
        );
    }


    /**
     * Writes auto on or off, clears timer mode and sets power to level; the fragment passes 2 or 3
     * with isAuto true.
     */
    public void setAutoModel(boolean isAuto, int level) {
        mView.showLoader();

        registerDisposable(
                nabtoManager.writeValues(
                        new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_AUTO_ADDRESS, (isAuto) ? 1 : 0),
                        new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_TIME_ADDRESS, 0),
                        new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_POWER_ADDRESS, level)

                )
                        .flatMap(a -> nabtoManager.readValues(STATE_VALUES).delaySubscription(5, TimeUnit.SECONDS))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(nabtoResponseModelList -> {
                            mView.hideLoader();
                            mView.drawLastState(nabtoResponseModelList);
                        }, e -> {
                            mView.hideLoader();
                        })
        );
    }

    /**
     * Clears auto mode and sets timer mode; power is left out of this write.
     */
    public void setTimerMode(boolean isTimer) {
        mView.showLoader();

        registerDisposable(
                nabtoManager.writeValues(
                        new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_AUTO_ADDRESS, 0),
                        new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_TIME_ADDRESS, isTimer ? 1 : 0)
                )
                        .flatMap(a -> nabtoManager.readValues(STATE_VALUES).delaySubscription(5, TimeUnit.SECONDS))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(nabtoResponseModelList -> {
                            mView.hideLoader();
                            mView.drawLastState(nabtoResponseModelList);
                        }, e -> {
                            mView.hideLoader();
                        })
        );
    }


}

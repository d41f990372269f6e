/*
 * Reads and writes four ventilation values on a device through NabtoManager and hands the readings
 * to the attached view. attach starts a repeating read of the four addresses in initialRequest.
 * Each picker handler shows the loader, writes its value, waits five seconds, reads all four again
 * and redraws. Every stream runs on a new thread, delivers on the main thread and is registered as
 * a disposable with the base presenter. A view must be attached before any handler runs, since
 * each one touches mView first.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings;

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
public class VentilationSettingsPresenter extends BasePresenter<VentilationSettingsView> {

    private NabtoManager nabtoManager;

    /**
     * The order here fixes the list positions that drawValues decodes: bypass, intensive on/off,
     * intensive hours, filter. The array is static, so every instance reads the same four
     * addresses.
     */
    private static NabtoRequestNode[] initialRequest = {
            new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_BYPASS_VALUE_ADDRESS),     //BYPASS TEMP
            new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_SWITCH_INTENSIVE_VENTILATION_ADDRESS),     //INTENSIVE VENTILATION ON/OFF
            new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_INTENSIVE_VENTILATION_LEVEL_ADDRESS),    //INTENSIVE HOURS
            new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_FILTER_ADDRESS)      //FILTER TIMER
    };

    @Inject
    VentilationSettingsPresenter(NabtoManager nabtoManager) {
        this.nabtoManager = nabtoManager;
    }

    @Override
    public void attach(VentilationSettingsView view) {
        super.attach(view);

        // Reads once at once, then every 10 seconds until detach disposes the subscription. A
        // failed read is skipped, so the next one still runs.
        registerDisposable(Observable.interval(10L, TimeUnit.SECONDS)
                .startWith(0L)
                .flatMap(value -> nabtoManager.readValues(initialRequest).onErrorResumeNext(Observable.empty()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mView.drawValues(result);
                }, error -> {
                    mView.hideLoader();
                }));
    }

    public void onBypassValueChange(int position) {
        mView.showLoader();

        // The picker index itself is written, and the fragment later shows it as 10 + index / 10.
        NabtoRequestNode request = new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_BYPASS_VALUE_ADDRESS, position);

        // flatMap starts the re-read only after the write emits, and delaySubscription holds it
        // back five seconds. A failure in either step reaches the error handler, which hides the
        // loader.
        registerDisposable(nabtoManager.writeValues(request)
                .flatMap(s -> nabtoManager.readValues(initialRequest).delaySubscription(5, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mView.hideLoader();
                    mView.drawValues(result);
                }, error -> {
                    mView.hideLoader();
                }));
    }

    public void onIntensiveVentilationValueChanged(int which) {
        mView.showLoader();
        NabtoRequestNode[] request;
        // Index 0 writes only the switch off and leaves the hour level as it was. Any other index
        // writes the switch on plus that index as the hours, so 4 writes 1 and then level 4.
        if( which == 0 )
            request = new NabtoRequestNode[]{new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_SWITCH_INTENSIVE_VENTILATION_ADDRESS, 0)};
        else
            request = new NabtoRequestNode[]{new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_SWITCH_INTENSIVE_VENTILATION_ADDRESS, 1), new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_INTENSIVE_VENTILATION_LEVEL_ADDRESS, which)};

        // Uses the same write, wait and re-read sequence as the bypass handler, but sends one or
        // two nodes as chosen above.
        registerDisposable(nabtoManager.writeValues(request)
                .flatMap(s -> nabtoManager.readValues(initialRequest).delaySubscription(5, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mView.hideLoader();
                    mView.drawValues(result);
                }, error -> {
                    mView.hideLoader();
                }));
    }

    public void onFilterTimerSelected(int which) {
        mView.showLoader();
        // The index is the filter value from 0 to 12, and 0 is shown as off.
        NabtoRequestNode request = new NabtoRequestNode(NabtoConstants.DEVICE_OBJECT, NabtoConstants.DEVICE_FILTER_ADDRESS, which);

        registerDisposable(nabtoManager.writeValues(request)
                .flatMap(s -> nabtoManager.readValues(initialRequest).delaySubscription(5, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mView.hideLoader();
                    mView.drawValues(result);
                }, error -> {
                    mView.hideLoader();
                }));
    }
}

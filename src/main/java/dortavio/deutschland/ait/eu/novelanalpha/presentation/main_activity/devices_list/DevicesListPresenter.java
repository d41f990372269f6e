/*
 * Runs the device list screen: it shows heat pumps and moves the user on to a chosen one. attach
 * draws the local and remote heat pumps kept in the shared HeatPumpsSingleton. It also checks
 * whether a big-box user is stored and draws that user when one is. Choosing a local pump loads
 * all of that pump's data first. The PIN dialog then opens if the first-entry check says so;
 * otherwise the pump's communication is activated and the overview screen opens.
 * selectedLocalHeatPump carries the chosen pump from that selection to onPinEntered.
 * mHeatPumpsSingleton is set by field injection after construction, so attach relies on that
 * injection having run.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.base.IMainNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.DeviceFirstCheckInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.HeatPumpLocalDataRetreiverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.PinVerifierInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.RxHelper;
import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

@PerFragment
public class DevicesListPresenter extends BasePresenter<DevicesListView> {
    private HeatPumpLocalDataRetreiverInteractor mHeatPumpLocalDataRetreiverInteractor;
    private ActiveHeatPumpInteractor mActiveHeatPumpInteractor;
    private DeviceFirstCheckInteractor mDeviceFirstCheckInteractor;
    private PinVerifierInteractor mPinVerifierInteractor;
    private IMainNavigator mMainNavigator;
    private BigBoxInteractor bigBoxInteractor;
    /**
     * Package-visible so the members injector can assign it. It is null between the constructor
     * and member injection.
     */
    @Inject
    HeatPumpsSingleton mHeatPumpsSingleton;

    /**
     * Set only after a local pump's data has loaded successfully. onPinEntered reads it, so it
     * stays null if a PIN is entered before any successful selection.
     */
    private LocalHeatPumpModel selectedLocalHeatPump;

    LocalHeatPumpModel getSelectedLocalHeatPump() {
        return selectedLocalHeatPump;
    }

    void setSelectedLocalHeatPump(LocalHeatPumpModel model) {
        selectedLocalHeatPump = model;
    }


    @Inject
    public DevicesListPresenter(HeatPumpLocalDataRetreiverInteractor heatPumpLocalDataRetreiverInteractor, PinVerifierInteractor pinVerifierInteractor, ActiveHeatPumpInteractor activeHeatPumpInteractor, DeviceFirstCheckInteractor deviceFirstCheckInteractor, IMainNavigator mainNavigator, BigBoxInteractor interactor) {
        mHeatPumpLocalDataRetreiverInteractor = heatPumpLocalDataRetreiverInteractor;
        mActiveHeatPumpInteractor = activeHeatPumpInteractor;
        mDeviceFirstCheckInteractor = deviceFirstCheckInteractor;
        mPinVerifierInteractor = pinVerifierInteractor;
        mMainNavigator = mainNavigator;
        bigBoxInteractor = interactor;
    }

    @Override
    public void attach(DevicesListView view) {
        super.attach(view);
        // The local list is drawn at once from the singleton. Remote views are cleared before they
        // are redrawn at the end of attach.
        mView.renderLocalHeatPumps(mHeatPumpsSingleton.getLocalHeatPumps());
        mView.clearRemoteViews();
        // Errors from the saved-user check go to an empty handler, so a failure leaves the big-box
        // user undrawn without telling the user. Registering the subscription ties its disposal to
        // the presenter.
        registerDisposable(bigBoxInteractor.isBigBoxUserSaved()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBigBoxUserSavedStatusReceived, error -> {
                }));
        // Runs right after the big-box request is subscribed, so the remote list usually appears
        // before the big-box user result comes back on the main thread.
        renderRemoteHeatPumps();
    }

    /**
     * Fetches the user only when one is stored. A false result ends the chain with nothing drawn.
     */
    private void onBigBoxUserSavedStatusReceived(boolean isSaved) {
        if (isSaved) {
            registerDisposable(bigBoxInteractor.selectBigBoxUser()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::omBigBoxUserReceived, error -> {
                    }));
        }
    }

    private void omBigBoxUserReceived(BigBoxUser user) {
        mView.drawBigBoxUser(user);
    }

    private void renderRemoteHeatPumps() {
        List<RemoteHeatPumpModel> remoteHeats = mHeatPumpsSingleton.getRemoteHeatPumps();
        mView.renderRemoteHeatPumps(remoteHeats);
    }

    /**
     * On a correct PIN the dialog closes and activation continues with the pump stored by
     * onLocalHeatPumpSelected. On a wrong PIN the stored pump is kept, so the user can retry.
     */
    public void onPinEntered(String enteredPin) {
        if (mPinVerifierInteractor.verifyPin(enteredPin)) {
            mView.closeDialog();
            onHeatPumpSelected(selectedLocalHeatPump);
        } else {
            mView.showWrongPinDialog();
        }
    }

    public void onLocalHeatPumpSelected(LocalHeatPumpModel model) {
        // A true status means the pump's data loaded. Its IP then decides whether the PIN dialog
        // is needed. The model is stored before branching so that onPinEntered can reach it after
        // the dialog.
        registerDisposable(RxHelper.prepareObservable(mHeatPumpLocalDataRetreiverInteractor.retreiveAllHeatPumpData(model)).subscribe(
                status -> {
                    if (status) {
                        boolean isFirstEnter = mDeviceFirstCheckInteractor.firstPinEnter(model.getIp());
                        selectedLocalHeatPump = model;
                        if (isFirstEnter) {
                            mView.showPinEnterDialog();
                        } else {
                            onHeatPumpSelected(model);
                        }

                    } else {
                        // A false status and a stream error lead to different messages: the
                        // warning here versus the communication error below.
                        mView.showConnectionToLocalDeviceProblemWarning();
                    }
                },
                error -> {
                    mView.showDeviceCommunicationError();
                }

        ));

    }

    /**
     * The demo pump skips data loading and the PIN check and goes straight to the overview.
     */
    public void onDemoPumpSelected() {
        mActiveHeatPumpInteractor.setActiveHeatPumpCommunicationAsDemo();
        mView.navigateToDeviceOverviewScreen();
    }

    public void onServerConfigSelected() {
        mView.openServerLoginDialog();
    }

    /**
     * Redraws remote pumps from the singleton's current list.
     */
    public void onRemoteDevicesRetrieved(List<RemoteHeatPumpModel> models) {
        renderRemoteHeatPumps();
    }



    /**
     * The loader is hidden on both the success path and the error path. Navigation happens only on
     * an emitted status, whatever its value.
     */
    public void onHeatPumpSelected(HeatPumpModel model) {
        mView.showLoader();
        registerDisposable(RxHelper.prepareObservable(mActiveHeatPumpInteractor.setActiveHeatPumpCommunication(model)).subscribe(status -> {
            mView.hideLoader();
            mView.navigateToDeviceOverviewScreen();
        }, error -> {
            mView.hideLoader();
            mView.showDeviceCommunicationError();
        }, () -> {
        }));
    }

    /**
     * Uses the main navigator rather than the view, unlike the overview navigation above.
     */
    public void onVentilationSettingsSelected() {
        mMainNavigator.navigateToVentilationSettingsScreen();

    }
}

/*
 * Drives the device info screen: when a view is attached, it reads the active heat pump's
 * communication object, pushes each known feature state and the heat pump model to the view, and
 * picks a photovoltaic or pool icon. Navigation requests, whether from the bottom nav bar or
 * through the navigator interface, are forwarded to the view as screen changes. refreshData
 * switches the active communication, either at once for a demo pump or through an observable that
 * shows a loader until an item or an error arrives. The communication cached on attach decides
 * whether tryStartService starts the refresh service.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info;

import android.util.Log;

import java.util.ArrayList;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpLocalCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.DemoHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpFeatureModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerActivity;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.RxHelper;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

@PerActivity
public class DeviceInfoPresenter extends BasePresenter<DeviceInfoView> implements IDeviceInfoNavigator {

    private static final String TAG = "DeviceInfoPresenter";
    private ActiveHeatPumpRetrieverInteractor mActiveHeatPumpRetrieverInteractor;
    private ActiveHeatPumpInteractor mActiveHeatPumpInteractor;
    private BigBoxInteractor bigBoxInteractor;
    private NabtoManager nabtoManager;
    /**
     * Set by setActiveHeatPump. It stays null until then, and also when the active heat pump has
     * no communication, which keeps tryStartService from starting anything.
     */
    private HeatPumpCommunication heatpumpCommunication;

    @Inject
    public DeviceInfoPresenter(ActiveHeatPumpRetrieverInteractor mActiveHeatPumpRetrieverInteractor, ActiveHeatPumpInteractor mActiveHeatPumpInteractor, BigBoxInteractor bigBoxInteractor, NabtoManager nabtoManager) {
        this.mActiveHeatPumpRetrieverInteractor = mActiveHeatPumpRetrieverInteractor;
        this.mActiveHeatPumpInteractor = mActiveHeatPumpInteractor;
        this.bigBoxInteractor = bigBoxInteractor;
        this.nabtoManager = nabtoManager;
    }

    @Override
    public void attach(DeviceInfoView view) {
        // The base attach runs first because setActiveHeatPump calls into mView straight away.
        super.attach(view);
        setActiveHeatPump();
    }

    public void setActiveHeatPump() {

        // Stored in the field rather than a local so that tryStartService can check its type
        // later.
        heatpumpCommunication = mActiveHeatPumpRetrieverInteractor.getActiveHeatPump().getHeatPumpCommunication();
        // With no communication, the view gets no feature states, no heat pump and no icon.
        if (heatpumpCommunication != null) {
            processPumpFeatures(heatpumpCommunication.getFeatures());
            mView.storeHeatPump(heatpumpCommunication.getHeatPump());

            // Exactly one icon is set per call: photovoltaic support gets that icon, and any other
            // pump gets the pool icon.
            if (heatpumpCommunication.isSupportsPhotovoltaik()) {
                mView.setPhotoVolaikIcon();
            } else {
                mView.setPoolIcon();
            }
        }

    }

    /**
     * Maps feature ids to view setters by exact, case-sensitive string match and passes each state
     * through unchanged. Ids outside the six handled here are skipped. If an id repeats, the later
     * entry's state is the one left on the view.
     */
    private void processPumpFeatures(ArrayList<HeatPumpFeatureModel> heatPumpFeatures) {
        for (HeatPumpFeatureModel heatPumpFeatureModel : heatPumpFeatures) {
            int state = heatPumpFeatureModel.getState();
            if (heatPumpFeatureModel.getId().equals("heating")) {
                mView.setHeatingState(state);
            } else if (heatPumpFeatureModel.getId().equals("hot_water")) {
                mView.setHotWaterState(state);
            } else if (heatPumpFeatureModel.getId().equals("cooling")) {
                mView.setCoolingState(state);
            } else if (heatPumpFeatureModel.getId().equals("pool")) {
                mView.setPoolState(state);
            } else if (heatPumpFeatureModel.getId().equals("solar")) {
                mView.setSolarState(state);
            } else if (heatPumpFeatureModel.getId().equals("ventilation")) {
                mView.setVentilationState(state);
            }
        }
    }

    public void onNavBarFeatureClicked(String featureName) {
        // Only these five ids open a feature menu. Anything else, for example "cooling" or
        // "solar", goes straight to the data summary with calendar options enabled.
        if (featureName.equals("common") || featureName.equals("heating") || featureName.equals("hot_water")
                || featureName.equals("pool") || featureName.equals("ventilation")) {
            mView.openFeatureMenuScreen(featureName);
        } else {
            mView.navigateToDeviceDataSummaryScreen(featureName, true);
        }
    }

    @Override
    public void navigateToDeviceDataSummaryScreen(String bottomNavClickedFeature) {
        // Unlike the nav bar path, a summary reached through the navigator opens with calendar
        // options off.
        mView.navigateToDeviceDataSummaryScreen(bottomNavClickedFeature, false);
    }

    @Override
    public void navigateToIntervalTypeSelector(String feature) {
        mView.navigateToIntervalSelectorScreen(feature);
    }

    @Override
    public void navigateToIntervalTypeSelector(String category, String subType, String selectionType) {
        mView.navigateToIntervalSelectorScreen(category, subType, selectionType);
    }

    @Override
    public void navigateToTimeSelector(String category, String subType, String selectionType) {
        mView.navigateToTimeSelector(category, subType, selectionType);
    }

    @Override
    public void navigateToDataLoggerFileSelectorScreen() {
        mView.moveToDataLoggerFileSelectorScreen();
    }

    @Override
    public void navigateToDataLoggerScreen(AvailableDataLoggerFileModel localFile) {
        mView.moveToDataLoggerScreen(localFile);
    }

    @Override
    public void resetBottomNavigation() {
        mView.resetBottomNavigation();
    }


    public void refreshData(HeatPumpModel heatPump) {
        // A demo pump skips both the loader and the observable: the communication is switched
        // synchronously and the view is told at once.
        if (heatPump instanceof DemoHeatPumpModel) {
            mActiveHeatPumpInteractor.setActiveHeatPumpCommunicationAsDemo();
            mView.heatPumpUpdated();
            return;
        }
        mView.showLoader();
        Log.e(TAG, "refreshData: ");
        // Both an emitted item and an error hide the loader, while completion only logs. The
        // subscription is passed to registerDisposable from the base presenter.
        registerDisposable(RxHelper.prepareObservable(mActiveHeatPumpInteractor.setActiveHeatPumpCommunication(heatPump)).subscribe(h -> {
            Log.e(TAG, "refreshed good ");
            mView.hideLoader();
            mView.heatPumpUpdated();
        }, error -> {
            Log.e(TAG, "refreshed error ");
            mView.hideLoader();
            mView.showDeviceCommunicationError();
        }, () -> Log.e(TAG, "refreshed completed")));
    }


    public void tryStartService() {
        // Only local communication starts the refresh service. Remote or missing communication, or
        // a call made before attach has cached one, does nothing.
        if (heatpumpCommunication != null && heatpumpCommunication instanceof HeatPumpLocalCommunication) {
            mView.startRefreshService();
        }
    }

    public void onScreenExit() {
        // Looks up the active heat pump again instead of using the cached field, and tears down
        // its communication.
        mActiveHeatPumpRetrieverInteractor.getActiveHeatPump().destroyHeatPumpCommunication();
    }
}

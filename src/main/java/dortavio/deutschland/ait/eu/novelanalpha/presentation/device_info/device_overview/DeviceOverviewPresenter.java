/*
 * Shows the overview screen for the active heat pump. On attach, and whenever the pump changes, it
 * reads the pump's communication data and formats the outdoor temperature. It then keeps the data
 * points whose category matches a feature the pump has, and pushes these, the update time, each
 * feature's state and the pump's name to the view. Clicks are forwarded to the view as dialog
 * openings. Value edits go through the setter interactor, with a loader shown until the call ends.
 * Every path writes to mView, so the view must be attached before these methods run.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpFeatureModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.HeatPumpValueSetterInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.MathHelper;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.RxHelper;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

public class DeviceOverviewPresenter extends BasePresenter<DeviceOverviewView> {

    private static final String TAG = DeviceOverviewPresenter.class.getSimpleName();
    private HeatPumpValueSetterInteractor mHeatPumpValueSetterInteractor;
    private ActiveHeatPumpRetrieverInteractor mActiveHeatPumpRetreiverInteractor;
    private IDeviceInfoNavigator mNavigator;
    private BigBoxInteractor bigBoxInteractor;
    private NabtoManager nabtoManager;

    @Inject
    public DeviceOverviewPresenter(HeatPumpValueSetterInteractor heatPumpValueSetterInteractor,
                                   ActiveHeatPumpRetrieverInteractor activeHeatPumpRetreiverInteractor,
                                   IDeviceInfoNavigator navigator,
                                   BigBoxInteractor bigBoxInteractor,
                                   NabtoManager nabtoManager) {
        mHeatPumpValueSetterInteractor = heatPumpValueSetterInteractor;
        mActiveHeatPumpRetreiverInteractor = activeHeatPumpRetreiverInteractor;
        mNavigator = navigator;
        this.bigBoxInteractor = bigBoxInteractor;
        this.nabtoManager = nabtoManager;
    }

    @Override
    public void attach(DeviceOverviewView view) {
        super.attach(view);
        // Data loads before the bottom navigation is reset, and it loads again on each attach, so
        // reattaching refreshes the whole screen.
        initActiveHeatPump();
        mNavigator.resetBottomNavigation();
    }

    /**
     * Each run calls getActiveHeatPump() again, so it reflects whichever pump is active at that
     * moment. When the pump has no communication object, the method returns early and the view is
     * left unchanged.
     */
    private void initActiveHeatPump() {
        HeatPumpCommunication heatPumpCommunication = mActiveHeatPumpRetreiverInteractor.getActiveHeatPump()
                .getHeatPumpCommunication();

        if(heatPumpCommunication == null){
            return;
        }

        HashMap<String, HeatPumpDataModel> modelMap = heatPumpCommunication.getHeatPumpDataMap();

        // Assumes the map holds an entry under this key. A missing reading is shown as "--"
        // followed by the unit, so a null value with unit "°C" gives "-- °C".
        HeatPumpDataModel outDoorModel = modelMap.get("temperatures_outdoor");
        String outDoorTemp = (outDoorModel.getDoubleValue() != null ? MathHelper.getGermanFormattedDecimal(outDoorModel.getDoubleValue()) : "--") + " " + outDoorModel.getUnit();

        mView.displayOutDoorTemperature(outDoorTemp);
        mView.updateTime(heatPumpCommunication.getLastUpdateTimeStr());

        // Keeps only points whose supported flag is non-null and true and that pass the category
        // rule; a null flag counts as unsupported. The order follows the HashMap's values, which
        // is unspecified.
        List<HeatPumpDataModel> filteredModelList =
                Stream.of(modelMap.values())
                        .filter(p -> p.getSupported() != null && p.getSupported()
                                && getFilteredPumpsDataCondition(p, heatPumpCommunication.getFeatures()))
                        .collect(Collectors.toList());

        mView.displayHeatPumpData(filteredModelList, heatPumpCommunication.isSupportsPhotovoltaik());
        processPumpFeatures(heatPumpCommunication.getFeatures(), heatPumpCommunication.isSupportsPhotovoltaik());

        mView.setTitle(heatPumpCommunication.getName());
    }

    /**
     * A data point passes only when a feature with its category's id is present and its data type
     * fits that category. Heating accepts heating_circuit, mixed_circuit_2 and mixed_circuit_3;
     * hot_water, cooling, ventilation and pool accept only operation_mode. For example, a
     * pool/operation_mode point is dropped when no feature has id "pool". No branch covers solar,
     * so solar points never pass.
     */
    private boolean getFilteredPumpsDataCondition(HeatPumpDataModel p, ArrayList<HeatPumpFeatureModel> pumpFeatures) {
        return (isFeatureInPumpFeatures("heating", pumpFeatures) && (p.getCategory().equals("heating")
                && (p.getDataType().equals("heating_circuit") || p.getDataType().equals("mixed_circuit_2")
                || p.getDataType().equals("mixed_circuit_3"))))
                || (isFeatureInPumpFeatures("hot_water", pumpFeatures) && (p.getCategory().equals("hot_water") && (p.getDataType().equals("operation_mode"))))
                || (isFeatureInPumpFeatures("cooling", pumpFeatures) && (p.getCategory().equals("cooling") && (p.getDataType().equals("operation_mode"))))
                || (isFeatureInPumpFeatures("ventilation", pumpFeatures) && (p.getCategory().equals("ventilation") && (p.getDataType().equals("operation_mode"))))
                || (isFeatureInPumpFeatures("pool", pumpFeatures) && (p.getCategory().equals("pool") && (p.getDataType().equals("operation_mode"))));
    }

    /**
     * Scans the feature ids in order with a case-sensitive equals, stopping at the first match; an
     * empty list gives false.
     */
    private boolean isFeatureInPumpFeatures(String featureID, ArrayList<HeatPumpFeatureModel> pumpFearues) {

        for (HeatPumpFeatureModel heatPumpFeatureModel : pumpFearues) {
            if (heatPumpFeatureModel.getId().equals(featureID)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Routes each feature's state to the matching view setter, and ignores ids not named here. If
     * an id appears twice, the later entry's state is the one set last.
     */
    private void processPumpFeatures(ArrayList<HeatPumpFeatureModel> pumpFeatures, boolean supportsPhotovoltaik) {
        for (HeatPumpFeatureModel pumpFeature : pumpFeatures) {
            int operationMode = pumpFeature.getState();
            if (pumpFeature.getId().equals("heating")) {
                mView.setHeatingState(operationMode);
            } else if (pumpFeature.getId().equals("hot_water")) {
                mView.setHotWaterState(operationMode);
            } else if (pumpFeature.getId().equals("cooling")) {
                mView.setCoolingState(operationMode);
            } else if (pumpFeature.getId().equals("pool")) {
                // the pool feature stands for photovoltaik when the pump supports it
                if (supportsPhotovoltaik)
                    mView.setPhotoVoltaikState(operationMode);
                else
                    mView.setPoolState(operationMode);
            } else if (pumpFeature.getId().equals("solar")) {
                mView.setSolarState(operationMode);
            } else if (pumpFeature.getId().equals("ventilation")) {
                mView.setVentilationState(operationMode);
            }
        }
    }

    /**
     * These button handlers only forward to the view's dialog methods and check no state.
     */
    public void onHeatingButtonClicked() {
        mView.openHeatingDialog();
    }

    public void onHotWaterButtonClicked() {
        mView.openHotWaterDialog();
    }

    public void onFreezeButtonClicked() {
        mView.openFreezeDialog();
    }

    public void onVentilationButtonClicked() {
        mView.openVentilationDialog();
    }

    public void onSolarButtonClicked() {
        mView.openSolarDialog();
    }

    public void onPoolButtonClicked() {
        mView.openPoolDialog();
    }

    /**
     * Only items whose settable flag is true open the edit dialog; any other click does nothing.
     */
    public void onHeatPumpItemClicked(HeatPumpDataModel item) {
        if (item.getSettable()) {
            mView.openValueDialog(item);
        }
    }

    /**
     * The loader is hidden in both the success and the error callback, so either outcome ends with
     * it gone. Success tells the view the pump changed, and failure shows a communication error.
     * The subscription is passed to the base presenter's registerDisposable.
     */
    public void setHeatPumpValue(String encryptedDevID, String path, String value) {
        mView.showLoader();
        registerDisposable(RxHelper.prepareObservable(mHeatPumpValueSetterInteractor.setHeatPumpValue(encryptedDevID, path, value))
                .subscribe(response -> {
                    mView.hideLoader();
                    mView.notifyHeatPumpChange();
                }, error -> {
                    mView.hideLoader();
                    mView.showDeviceCommunicationError();
                }));
    }

    /**
     * Rebuilds all view state from the active pump's current data, along the same path that attach
     * uses.
     */
    public void onHeatPumpChanged() {
        initActiveHeatPump();
    }


    public void onPhotoVoltaikClicked() {
        mView.openPhotoVoltaikDialog();
    }
}

/*
 * Reads the active heat pump through the interactor and pushes its name and feature states into
 * the attached view. attach runs setActiveHeatPump at once, and the fragment calls it again on
 * pump change events. Feature taps are passed straight back to the view as a request to open that
 * feature's menu.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper;

import java.util.ArrayList;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpFeatureModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;

@PerFragment
public class DeviceOverviewWrapperPresenter extends BasePresenter<DeviceOverviewView> {

    private ActiveHeatPumpRetrieverInteractor mActiveHeatPumpInteractor;

    @Inject
    public DeviceOverviewWrapperPresenter(ActiveHeatPumpRetrieverInteractor activeHeatPumpInteractor) {
        this.mActiveHeatPumpInteractor = activeHeatPumpInteractor;
    }

    @Override
    public void attach(DeviceOverviewView view) {
        super.attach(view);
        // Runs after super.attach because setActiveHeatPump writes to mView.
        setActiveHeatPump();

    }

    public void setActiveHeatPump() {
        // No null checks are made here: the interactor must return an active pump with
        // communication data, a name and a feature list, or this call throws.
        HeatPumpCommunication heatPumpEntity = mActiveHeatPumpInteractor.getActiveHeatPump().getHeatPumpCommunication();
        String hostname = heatPumpEntity.getName();
        mView.displayHostName(hostname);

        ArrayList<HeatPumpFeatureModel> featureModels = heatPumpEntity.getFeatures();
        processPumpFeatures(featureModels);
    }

    /**
     * Compares each feature id with six known ids; unknown ids are skipped and a repeated id calls
     * its setter again. For example, a feature with id "pool" and state 2 leads to
     * setPoolState(2). A null id throws from equals.
     */
    private void processPumpFeatures(ArrayList<HeatPumpFeatureModel> featureModels) {
        for (HeatPumpFeatureModel featureModel : featureModels) {
            int state = featureModel.getState();
            if (featureModel.getId().equals("heating")) {
                mView.setHeatingState(state);
            } else if (featureModel.getId().equals("hot_water")) {
                mView.setHotWaterState(state);
            } else if (featureModel.getId().equals("cooling")) {
                mView.setCoolingState(state);
            } else if (featureModel.getId().equals("pool")) {
                mView.setPoolState(state);
            } else if (featureModel.getId().equals("solar")) {
                mView.setSolarState(state);
            } else if (featureModel.getId().equals("ventilation")) {
                mView.setVentilationState(state);
            }
        }
    }

    public void onNavBarFeatureClicked(String tag) {
        mView.openFeatureMenuScreen(tag);
    }
}

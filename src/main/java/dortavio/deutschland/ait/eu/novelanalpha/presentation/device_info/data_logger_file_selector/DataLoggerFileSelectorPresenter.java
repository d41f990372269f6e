/*
 * When a view attaches, loads the active heat pump's data-logger files, keeps only versions 9001
 * to 9003, sorts them and hands them to the view; a selected file is passed to the navigator.
 * attach runs initList at once, so the view must be ready to take items by then.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpRemoteCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;

@PerFragment
public class DataLoggerFileSelectorPresenter extends BasePresenter<DataLoggerFileSelectorView> {

    private IDeviceInfoNavigator mNavigator;

    private ActiveHeatPumpRetrieverInteractor mActiveHeatPumpRetrieverInteractor;


    @Inject
    public DataLoggerFileSelectorPresenter(IDeviceInfoNavigator navigator, ActiveHeatPumpRetrieverInteractor activeHeatPumpRetrieverInteractor) {
        mNavigator = navigator;
        mActiveHeatPumpRetrieverInteractor = activeHeatPumpRetrieverInteractor;

    }


    @Override
    public void attach(DataLoggerFileSelectorView view) {
        super.attach(view);
        initList();

    }

    public void initList() {

        // If the communication object is null, nothing is sent to the view and the list stays as
        // it was.
        HeatPumpRemoteCommunication heatPumpRemoteCommunication = (HeatPumpRemoteCommunication) mActiveHeatPumpRetrieverInteractor.getActiveHeatPump().getHeatPumpCommunication();
        if (heatPumpRemoteCommunication != null) {
            // The version range is inclusive at both ends: a file with version 9001 or 9003 is
            // kept, one with 9000 or 9004 is dropped.
            ArrayList<AvailableDataLoggerFileModel> availableDataLoggerFileModels = Stream.of(heatPumpRemoteCommunication.getAvailableDataLoggerFiles())
                    .filter(availableDataLoggerFileModel -> (availableDataLoggerFileModel.getVersion() >= 9001
                            && availableDataLoggerFileModel.getVersion() <= 9003) ? true : false)
                    .collect(Collectors.toCollection(ArrayList::new));

            // Orders files by ascending timestamp, so the oldest file comes first.
            Collections.sort(availableDataLoggerFileModels, (o1, o2) -> {
                // Compares the timestamps with compareTo; Collections.sort is stable, so files
                // with equal timestamps keep their filtered order.
                return o1.getTimestamp().compareTo(o2.getTimestamp());
            });

            mView.updateListItems(availableDataLoggerFileModels);
        }
    }

    /**
     * Passes the model on unchanged; the presenter keeps no record of which file was selected.
     */
    public void onDataLoggerFileSelected(AvailableDataLoggerFileModel availableDataLoggerFile) {
        mNavigator.navigateToDataLoggerScreen(availableDataLoggerFile);
    }
}

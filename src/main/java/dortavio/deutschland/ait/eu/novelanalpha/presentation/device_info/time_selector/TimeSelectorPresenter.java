/*
 * Loads the active heat pump's time intervals for the keys the view reports, sends row clicks back
 * to the view's time dialogs, and saves the list. attach calls initList straight away, so the view
 * has to be ready to show a list before it attaches the presenter. The keys are cached during that
 * load so the save uses the same category, sub-type and type. Saving shows a loader and hides it
 * on both success and failure; only failure also shows the communication error.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector;

import java.util.ArrayList;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpIntervalModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.TimeIntervalSaverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.RxHelper;

@PerFragment
public class TimeSelectorPresenter extends BasePresenter<TimeSelectorView> {

    private static final String TAG = "TimeSelectorPresenter";
    private IDeviceInfoNavigator mNavigator;
    private ActiveHeatPumpRetrieverInteractor mActiveHeatPumpRetrieverInteractor;
    private TimeIntervalSaverInteractor mTimeIntervalSaverInteractor;


    /**
     * This is the same list that initList hands to the view, and it is the list that
     * saveTimeIntervals sends.
     */
    private ArrayList<HeatPumpIntervalModel> intervals;
    private String mCategory;
    private String mSelectionType;
    private String subType;

    @Inject
    public TimeSelectorPresenter(IDeviceInfoNavigator navigator,
                                 ActiveHeatPumpRetrieverInteractor activeHeatPumpRetrieverInteractor,
                                 TimeIntervalSaverInteractor timeIntervalSaverInteractor) {
        mNavigator = navigator;
        mActiveHeatPumpRetrieverInteractor = activeHeatPumpRetrieverInteractor;
        mTimeIntervalSaverInteractor = timeIntervalSaverInteractor;
    }

    @Override
    public void attach(TimeSelectorView view) {
        super.attach(view);
        initList();
    }

    public void initList() {
        this.mCategory = mView.getCategory();
        this.mSelectionType = mView.getSelectionType();
        this.subType = mView.getSelectionSubType();
        // The intervals come from the communication object of whichever heat pump the interactor
        // reports as active.
        HeatPumpCommunication communication = mActiveHeatPumpRetrieverInteractor.getActiveHeatPump().getHeatPumpCommunication();
        // When there is no communication object, nothing is loaded: intervals keeps its old value
        // and the view's list is not filled.
        if (communication != null) {
            // Sub-type is passed before selection type here, in the same order as the save call
            // below.
            intervals = communication.getIntervals(mCategory, subType, mSelectionType);
            mView.initList(intervals);
        }
    }


    public void onStartDateClicked(HeatPumpIntervalModel heatPumpInterval) {
        mView.openStartDateChangerDialog(heatPumpInterval);
    }

    public void onEndDateClicked(HeatPumpIntervalModel heatPumpInterval) {
        mView.openEndDateChangerDialog(heatPumpInterval);
    }

    public void saveTimeIntervals() {
        // The loader is shown before the request starts, and each of the two callbacks hides it.
        mView.showLoader();
        // The subscription is handed to the base presenter through registerDisposable. The Boolean
        // result is not inspected, so any value that arrives counts as success.
        registerDisposable(RxHelper.<Boolean>prepareObservable(mTimeIntervalSaverInteractor.setTimeIntervals(mCategory, subType, mSelectionType, intervals))
                .subscribe(aBoolean -> {
                    mView.hideLoader();
                }, throwable -> {
                    mView.hideLoader();
                    mView.showDeviceCommunicationError();
                }));
    }

}

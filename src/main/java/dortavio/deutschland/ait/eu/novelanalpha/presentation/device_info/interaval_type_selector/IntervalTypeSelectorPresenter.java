/*
 * Chooses which interval type list the selector shows and where a tap leads. initLists reads
 * category, sub type and selection type from the view and picks one of four paths. These are the
 * heating circuit list, the initial list with the stored choice checked, the working days and
 * weekend list, or the seven-day list. onIntervalTypeClicked uses the fields captured by the
 * latest initLists run to open another selector level or the time selector. It must therefore not
 * run before attach.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.IntervalSelectorModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.IntervalValueRetreiverInteractor;

@PerFragment
public class IntervalTypeSelectorPresenter extends BasePresenter<IntervalTypeSelectorView> {

    // DEPENDENCIES
    private final List<IntervalSelectorModel> mWeekList52;
    /**
     * The lists come from IntervalListModule, and the same model objects are reused on every
     * rebuild. setChecked in setInitialList therefore changes state held by anything else with a
     * reference to them.
     */
    private final List<IntervalSelectorModel> mWeekDailyList;
    private final List<IntervalSelectorModel> mInitialList;
    private ActiveHeatPumpRetrieverInteractor mActiveHeatPumpRetrieverInteractor;
    private IntervalValueRetreiverInteractor mIntervalValueRetreiverInteractor;
    private IDeviceInfoNavigator mNavigator;

    // CURRENT
    private String mCategory;
    /**
     * Copied from the view by initLists. mSubType can later be overwritten by initListForHeating
     * when only one circuit exists.
     */
    private String mSelectionType;
    private String mSubType;

    @Inject
    public IntervalTypeSelectorPresenter(@Named("WEEK_5_2") List<IntervalSelectorModel> timeWeek52List,
                                         @Named("WEEK_DAILY") List<IntervalSelectorModel> timeWeekDailyList,
                                         @Named("INITIAL_LIST") List<IntervalSelectorModel> initialList,
                                         ActiveHeatPumpRetrieverInteractor activeHeatPumpRetrieverInteractor,
                                         IntervalValueRetreiverInteractor intervalValueRetreiverInteractor,
                                         IDeviceInfoNavigator navigator) {
        mWeekList52 = timeWeek52List;
        mWeekDailyList = timeWeekDailyList;
        mInitialList = initialList;
        mActiveHeatPumpRetrieverInteractor = activeHeatPumpRetrieverInteractor;
        mIntervalValueRetreiverInteractor = intervalValueRetreiverInteractor;
        mNavigator = navigator;
    }

    @Override
    public void attach(IntervalTypeSelectorView view) {
        super.attach(view);
        initLists();
    }

    public void initLists() {
        // The arguments are reread on every call, so a heat pump change also resets any sub type
        // filled in by the single-circuit shortcut.
        mSelectionType = mView.getSelectionType();
        mCategory = mView.getCategory();
        mSubType = mView.getSubType();
        // Heating without a sub type is tested before the null selection type, since both hold at
        // the heating top level. mCategory must not be null. A selection type other than the two
        // known ids leaves the list as it was.
        if (mCategory.equalsIgnoreCase("heating") && mSubType == null) {
            initListForHeating();
        } else if (mSelectionType == null) {
            setInitialList();
        } else if (mSelectionType.equals("week_5_2")) {
            mView.initList(mWeekList52);
        } else if (mSelectionType.equals("week_daily")) {
            mView.initList(mWeekDailyList);
        }
    }

    private void setInitialList() {
        // A model is checked only if its id equals the stored type. For example, a stored
        // "week_daily" checks just the third row. A null stored value checks none.
        String initial = mIntervalValueRetreiverInteractor.getHeatPumpInitialIntervalType(mCategory, mSubType);
        for (IntervalSelectorModel model : mInitialList) {
            model.setChecked(model.getId().equals(initial));
        }

        mView.initList(mInitialList);
    }

    private void initListForHeating() {
        // Only missing communication ends early, leaving the list as it was. The active heat pump
        // itself is used unchecked.
        HeatPumpCommunication heatPumpCommunication = mActiveHeatPumpRetrieverInteractor.getActiveHeatPump()
                .getHeatPumpCommunication();
        if (heatPumpCommunication == null) {
            return;
        }
        // Keeps supported heating entries for the main circuit or mixed circuits 1 to 3, in
        // ascending order of their order value.
        List<HeatPumpDataModel> timeIntervalTypes = Stream.of(heatPumpCommunication.getHeatPumpDataMap().values())
                .filter(model -> model.getCategory().equals("heating") && model.getSupported() && (model.getDataType().equals("heating_circuit") || model.getDataType().equals("mixed_circuit_1") || model.getDataType().equals("mixed_circuit_2") || model.getDataType().equals("mixed_circuit_3")))
                .sorted((lhs, rhs) -> Integer.compare(lhs.getOrder(), rhs.getOrder()))
                .collect(Collectors.toList());

        // With exactly one circuit, the circuit level is skipped: that circuit becomes the sub
        // type and the initial list appears at once. With zero or several circuits the circuit
        // list is shown, and it is empty for zero.
        if (timeIntervalTypes.size() == 1) {
            mSubType = timeIntervalTypes.get(0).getDataType();
            setInitialList();
        } else {
            mView.initHeatingList(timeIntervalTypes);
        }
    }

    public void onIntervalTypeClicked(final IntervalSelectorModel timeIntervalSelectorModel) {
        String id = timeIntervalSelectorModel.getId();
        // At the heating top level the tapped id is a circuit type, so it becomes the sub type of
        // the next selector.
        if (mCategory.equalsIgnoreCase("heating") && mSubType == null) {
            mNavigator.navigateToIntervalTypeSelector(mCategory, id, null);
        } else if (id.equalsIgnoreCase("week_5_2") || timeIntervalSelectorModel.getId().equalsIgnoreCase("week_daily")) {
            mNavigator.navigateToIntervalTypeSelector(mCategory, mSubType, id);
        } else {
            mNavigator.navigateToTimeSelector(mCategory, mSubType, id);
        }
    }
}

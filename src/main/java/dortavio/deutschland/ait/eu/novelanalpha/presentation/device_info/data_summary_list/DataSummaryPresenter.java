/*
 * Loads the supported properties of one category from the active heat pump into the view, picks
 * the toolbar title, and writes edited values back. initData(String) must run first, because it
 * stores the category that every later reload reuses, whether after a write or after a heat-pump
 * change. Writes go through the setter interactor as an Rx subscription handed to the base
 * presenter, with a loader shown until success or failure.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list;

import java.util.HashMap;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.HeatPumpValueSetterInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.RxHelper;

@PerFragment
public class DataSummaryPresenter extends BasePresenter<DataSummaryView> {

    private static final String TAG = DataSummaryPresenter.class.getSimpleName();
    private HeatPumpValueSetterInteractor mHeatPumpValueSetterInteractor;
    private final ActiveHeatPumpRetrieverInteractor mActiveHeatPumpRetrieverInteractor;
    private String mCategory;


    @Inject
    public DataSummaryPresenter(HeatPumpValueSetterInteractor heatPumpValueSetterInteractor, ActiveHeatPumpRetrieverInteractor activeHeatPumpRetrieverInteractor) {
        mHeatPumpValueSetterInteractor = heatPumpValueSetterInteractor;
        mActiveHeatPumpRetrieverInteractor = activeHeatPumpRetrieverInteractor;
    }

    /**
     * Only attaches the view; nothing loads until the fragment calls initData.
     */
    @Override
    public void attach(DataSummaryView view) {
        super.attach(view);
    }

    public void initData(String category) {
        mCategory = category;
        initData();

    }

    private void initData() {

        // With null communication the list is not touched, but the title is still set from the
        // category.
        HeatPumpCommunication currentComms = mActiveHeatPumpRetrieverInteractor.getActiveHeatPump().getHeatPumpCommunication();
        if (currentComms != null) {
            HashMap<String, HeatPumpDataModel> heatPumpDataModelHashMap = currentComms.getSupportedProperties(mCategory);
            // Mixed heating circuit 1 is never listed here
            heatPumpDataModelHashMap.remove("heating_mixed_circuit_1");
            mView.initList(heatPumpDataModelHashMap);

        }
        // Pool is titled photovoltaik only when the communication supports it: category pool gives
        // the title photovoltaik there and pool otherwise, and other categories keep their own
        // name.
        if(currentComms != null && currentComms.isSupportsPhotovoltaik() && mCategory.equals("pool")){
            mView.setTitle("photovoltaik");
        }else {

            mView.setTitle(mCategory);
        }
    }

    public void onInfoListItemClicked(HeatPumpDataModel dataItem) {
        // Items that are not settable are ignored on click, so no dialog opens.
        if (dataItem.getSettable()) {
            mView.openValueDialog(dataItem);
        }
    }

    public void setHeatPumpValue(String category, String key, String newValue) {
        mView.showLoader();

        // On success the list reloads with the stored mCategory, not the category argument; both
        // outcomes hide the loader first.
        registerDisposable(RxHelper.prepareObservable(mHeatPumpValueSetterInteractor.setHeatPumpValue(category, key, newValue))
                .subscribe(bool -> {
                    mView.hideLoader();
                    initData(mCategory);


                }, error -> {
                    mView.hideLoader();
                    mView.showDeviceCommunicationError();
                }));
    }

    /**
     * Reloads with the stored category, so initData(String) must already have run.
     */
    public void onHeatPumpChanged() {
        initData();
    }
	
}

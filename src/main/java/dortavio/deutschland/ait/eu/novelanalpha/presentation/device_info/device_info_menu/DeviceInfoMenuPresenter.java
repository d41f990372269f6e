/*
 * Drives the device info menu. On attach it reads the category from the view, draws the menu items
 * from the active heat pump's communication, and sets the title. On a tap it maps the item's type
 * to a navigator call. Both steps ask the interactor for the active heat pump each time instead of
 * keeping it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu;

import java.util.ArrayList;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpLocalCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpRemoteCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.InformationLauncherItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;

@PerFragment
public class DeviceInfoMenuPresenter extends BasePresenter<DeviceInfoMenuView> {
    private IDeviceInfoNavigator mNavigator;
    private static final String TAG = "DeviceOverviewPresenter";
    private ActiveHeatPumpRetrieverInteractor mActiveHeatPumpInteractor;

    @Inject
    public DeviceInfoMenuPresenter(IDeviceInfoNavigator navigator, ActiveHeatPumpRetrieverInteractor activeHeatPumpRetrieverInteractor) {
        mNavigator = navigator;
        mActiveHeatPumpInteractor = activeHeatPumpRetrieverInteractor;
    }

    @Override
    public void attach(DeviceInfoMenuView view) {
        super.attach(view);
        String category = mView.getCategory();

        HeatPumpCommunication heatPumpCommunication = mActiveHeatPumpInteractor.getActiveHeatPump().getHeatPumpCommunication();

        // Without a communication object no items are drawn, but the title below is still set.
        if (heatPumpCommunication != null) {
            ArrayList<InformationLauncherItemModel> informationLauncherItems = heatPumpCommunication.getInformationLauncherItems(category);

            mView.drawMenu(informationLauncherItems);
        }

        String translationKey = category;
        // The pool category is titled photovoltaik when the heat pump supports it. Any other
        // category, or no communication, uses the category itself as the title key.
        if (category.equals("pool") && heatPumpCommunication != null && heatPumpCommunication.isSupportsPhotovoltaik()) {
            translationKey = "photovoltaik";
        }

        mView.setTitle(translationKey);
    }

    public void onMenuItemClicked(InformationLauncherItemModel item) {
        String type = item.getType();
        String category = item.getCategory();

        // These four types match case-insensitively and all open the data summary screen.
        // intervalTimer and dataLogger must match exactly, and any other type does nothing.
        if (type.equalsIgnoreCase("temperatures") ||
                type.equalsIgnoreCase("operatingHours") ||
                type.equalsIgnoreCase("faultMemory") ||
                type.equalsIgnoreCase("settings")) {

            String summaryCategory = type;
            // For settings the summary is picked by the item's category instead of its type. For
            // example, type settings with category heating opens the heating summary, while type
            // temperatures opens temperatures.
            if (type.equalsIgnoreCase("settings")) {
                summaryCategory = category;
            }
            mNavigator.navigateToDeviceDataSummaryScreen(summaryCategory);
        } else if (type.equals("intervalTimer")) {
            mNavigator.navigateToIntervalTypeSelector(category);
        } else if (type.equals("dataLogger")) {
            // Picks the data logger route by connection kind. A remote connection goes to the file
            // selector, and a local one opens the first listed file directly. Anything else,
            // including no communication, opens the logger with no file.
            HeatPumpCommunication heatPumpCommunication = mActiveHeatPumpInteractor.getActiveHeatPump().getHeatPumpCommunication();

            if (heatPumpCommunication instanceof HeatPumpRemoteCommunication) {
                mNavigator.navigateToDataLoggerFileSelectorScreen();
            } else if (heatPumpCommunication instanceof HeatPumpLocalCommunication) {
                AvailableDataLoggerFileModel availableDataLoggerFileModel = heatPumpCommunication.getAvailableDataLoggerFiles().get(0);
                mNavigator.navigateToDataLoggerScreen(availableDataLoggerFileModel);
            } else {
                mNavigator.navigateToDataLoggerScreen(null);
            }
        }
    }
}

/*
 * Screen changes MainActivity performs when MainPresenter asks; the error variant also reports a
 * device search error.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;

public interface MainView extends IView {
    void openDevicesListScreen();

    void openDevicesDeviceOverviewScreenWithError();

    void openVentilationSettingsScreen();
}

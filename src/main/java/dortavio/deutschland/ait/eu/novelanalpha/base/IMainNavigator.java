/*
 * Navigation targets: device list, with or without error, and ventilation settings.
 */
package dortavio.deutschland.ait.eu.novelanalpha.base;

public interface IMainNavigator {

    void navigateToDeviceListScreen();

    void navigateToDeviceListScreenWithError();

    void navigateToVentilationSettingsScreen();
}

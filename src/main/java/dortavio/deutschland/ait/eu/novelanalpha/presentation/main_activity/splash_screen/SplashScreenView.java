/*
 * Lists the four screen updates the presenter calls: a running device count, a search error,
 * missing Wi-Fi and search in progress.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;

public interface SplashScreenView extends IView {
    void updateFoundDevicesCount(int count);

    void showSearchingError();

    void showNoWifiConnection();

    void showSearchingForDevices();
}

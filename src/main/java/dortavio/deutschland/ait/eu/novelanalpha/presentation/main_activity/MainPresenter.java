/*
 * Activity-scoped presenter that turns navigation requests into MainView calls, keeping no state
 * of its own and forwarding each one directly to mView. Because NavigatorModue binds it as
 * IMainNavigator, code that injects the navigator drives this same instance within one component.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.base.IMainNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerActivity;

@PerActivity
public class MainPresenter extends BasePresenter<MainView> implements IMainNavigator {

    @Inject
    public MainPresenter() {
    }

    @Override
    public void navigateToDeviceListScreen() {
        mView.openDevicesListScreen();
    }

    @Override
    public void navigateToDeviceListScreenWithError() {
        mView.openDevicesDeviceOverviewScreenWithError();
    }

    @Override
    public void navigateToVentilationSettingsScreen() {
        mView.openVentilationSettingsScreen();
    }
}

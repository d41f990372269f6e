/*
 * Binds IDeviceInfoNavigator to DeviceInfoPresenter, so anything asking for the navigator receives
 * the presenter that Dagger provides.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info;

import dagger.Binds;
import dagger.Module;

import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerActivity;

@Module
@PerActivity
public abstract class DeviceInfoNavigatorModule {
    @Binds
    abstract IDeviceInfoNavigator bindSplashNavigator(DeviceInfoPresenter presenter);
}

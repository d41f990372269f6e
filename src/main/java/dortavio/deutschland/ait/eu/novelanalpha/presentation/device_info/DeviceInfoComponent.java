/*
 * Dagger subcomponent that injects DeviceInfoActivity in the per-activity scope, using the
 * fragment builder module and the module that binds the presenter as IDeviceInfoNavigator.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerActivity;

@Subcomponent(modules = {
        AndroidInjectionModule.class,
        DeviceInfoFragmentBuilder.class,
        DeviceInfoNavigatorModule.class
})
@PerActivity
public interface DeviceInfoComponent extends AndroidInjector<DeviceInfoActivity> {
    // The builder receives the activity instance before the component is created.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceInfoActivity> {
    }
}

/*
 * Registers how each activity obtains its injector in the map that AndroidInjectionModule's
 * dispatching injector looks up by class. MainActivity, DeviceInfoActivity and DataLoggerActivity
 * map to the builders of their own subcomponents, which AppModule lists as subcomponents so the
 * builders can be bound. VentilationHolderActivity instead gets a subcomponent declared through
 * @ContributesAndroidInjector, which also carries its fragment bindings module.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoComponent;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerComponent;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainComponent;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderFragmentsBindingModule;

@Module
public abstract class ActivityBuilder {

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindMainActivity(MainComponent.Builder builderMain);

    @Binds
    @IntoMap
    @ClassKey(DeviceInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindDeviceInfoActivity(DeviceInfoComponent.Builder builderDeviceInfo);

    @Binds
    @IntoMap
    @ClassKey(DataLoggerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindDataLoggerActivity(DataLoggerComponent.Builder builderDataLogger);

    @PerActivity
    @ContributesAndroidInjector(modules = VentilationHolderFragmentsBindingModule.class)
    abstract VentilationHolderActivity bindVentilationsHolderActivity();

}

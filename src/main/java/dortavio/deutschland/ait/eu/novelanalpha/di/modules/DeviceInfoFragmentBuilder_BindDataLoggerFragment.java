/*
 * Declares the @PerFragment subcomponent behind DeviceInfoFragmentBuilder.bindDataLoggerFragment,
 * which injects DataLoggerActivity from its parent's bindings alone. Because the target is an
 * activity, the builder is keyed with @ClassKey in the activity injector map, not the fragment
 * map.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerActivity;

@Module(subcomponents = DeviceInfoFragmentBuilder_BindDataLoggerFragment.DataLoggerActivitySubcomponent.class)
public abstract class DeviceInfoFragmentBuilder_BindDataLoggerFragment {
  private DeviceInfoFragmentBuilder_BindDataLoggerFragment() {}

  /**
   * The dispatching injector finds this entry by the activity's runtime class and uses the builder
   * to make a subcomponent for each injection.
   */
  @Binds
  @IntoMap
  @ClassKey(DataLoggerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DataLoggerActivitySubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface DataLoggerActivitySubcomponent extends AndroidInjector<DataLoggerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DataLoggerActivity> {}
  }
}

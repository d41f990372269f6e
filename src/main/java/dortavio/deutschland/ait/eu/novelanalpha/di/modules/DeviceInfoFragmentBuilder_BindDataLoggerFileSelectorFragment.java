/*
 * Declares the @PerFragment subcomponent behind
 * DeviceInfoFragmentBuilder.bindDataLoggerFileSelectorFragment, which injects
 * DataLoggerFileSelectorFragment using only its parent's bindings. Its builder goes into the
 * fragment injector map under that class. The private constructor keeps the module from being
 * instantiated.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector.DataLoggerFileSelectorFragment;

@Module(subcomponents = DeviceInfoFragmentBuilder_BindDataLoggerFileSelectorFragment.DataLoggerFileSelectorFragmentSubcomponent.class)
public abstract class DeviceInfoFragmentBuilder_BindDataLoggerFileSelectorFragment {
  private DeviceInfoFragmentBuilder_BindDataLoggerFileSelectorFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DataLoggerFileSelectorFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DataLoggerFileSelectorFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface DataLoggerFileSelectorFragmentSubcomponent
      extends AndroidInjector<DataLoggerFileSelectorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DataLoggerFileSelectorFragment> {}
  }
}

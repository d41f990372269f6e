/*
 * Connects TimeSelectorFragment to the class-keyed injector map. Its subcomponent builder is bound
 * as that fragment's AndroidInjector.Factory, and the subcomponent, scoped PerFragment, injects
 * the fragment's members.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector.TimeSelectorFragment;

@dagger.Module(
  subcomponents =
      DeviceInfoFragmentBuilder_BindTimeSelectorFragment.TimeSelectorFragmentSubcomponent.class
)
public abstract class DeviceInfoFragmentBuilder_BindTimeSelectorFragment {
  private DeviceInfoFragmentBuilder_BindTimeSelectorFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TimeSelectorFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TimeSelectorFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface TimeSelectorFragmentSubcomponent extends AndroidInjector<TimeSelectorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimeSelectorFragment> {}
  }
}

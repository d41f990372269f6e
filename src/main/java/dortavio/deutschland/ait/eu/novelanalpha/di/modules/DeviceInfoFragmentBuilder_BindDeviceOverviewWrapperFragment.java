/*
 * Registers the injector for DeviceOverviewWrapperFragment. A map entry keyed by that class points
 * at the builder of a PerFragment subcomponent, which the dispatching injector uses to build a new
 * subcomponent and inject each wrapper fragment it is given.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper.DeviceOverviewWrapperFragment;

@dagger.Module(
  subcomponents =
      DeviceInfoFragmentBuilder_BindDeviceOverviewWrapperFragment
          .DeviceOverviewWrapperFragmentSubcomponent
          .class
)
public abstract class DeviceInfoFragmentBuilder_BindDeviceOverviewWrapperFragment {
  private DeviceInfoFragmentBuilder_BindDeviceOverviewWrapperFragment() {}

  /**
   * The key must match the fragment's exact runtime class. A subclass would find no entry in the
   * map, and injection would fail.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeviceOverviewWrapperFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeviceOverviewWrapperFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface DeviceOverviewWrapperFragmentSubcomponent
      extends AndroidInjector<DeviceOverviewWrapperFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceOverviewWrapperFragment> {}
  }
}

/*
 * Makes DeviceOverviewFragment injectable through the dispatching fragment injector. Listing the
 * subcomponent in the module lets the parent component create it, and the @Binds method exposes
 * its builder under the fragment's class key.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview.DeviceOverviewFragment;

@dagger.Module(
  subcomponents =
      DeviceInfoFragmentBuilder_BindDeviceOverviewFragment.DeviceOverviewFragmentSubcomponent
          .class
)
public abstract class DeviceInfoFragmentBuilder_BindDeviceOverviewFragment {
  /**
   * The module holds only abstract bindings, so it is never instantiated, and the private
   * constructor keeps it that way.
   */
  private DeviceInfoFragmentBuilder_BindDeviceOverviewFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DeviceOverviewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeviceOverviewFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface DeviceOverviewFragmentSubcomponent
      extends AndroidInjector<DeviceOverviewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceOverviewFragment> {}
  }
}

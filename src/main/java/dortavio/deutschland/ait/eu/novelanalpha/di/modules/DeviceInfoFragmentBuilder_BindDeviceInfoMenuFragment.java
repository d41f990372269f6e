/*
 * Wires DeviceInfoMenuFragment into fragment injection. The builder of the nested subcomponent is
 * added to the class-keyed map of injector factories. Injecting such a fragment looks up its
 * class, builds a fresh subcomponent and fills the fragment's injected members.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu.DeviceInfoMenuFragment;

@dagger.Module(
  subcomponents =
      DeviceInfoFragmentBuilder_BindDeviceInfoMenuFragment.DeviceInfoMenuFragmentSubcomponent
          .class
)
public abstract class DeviceInfoFragmentBuilder_BindDeviceInfoMenuFragment {
  private DeviceInfoFragmentBuilder_BindDeviceInfoMenuFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DeviceInfoMenuFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeviceInfoMenuFragmentSubcomponent.Builder builder);

  /**
   * Each subcomponent instance carries its own PerFragment scope, so scoped objects are shared
   * only within one fragment's injection.
   */
  @PerFragment
  @Subcomponent
  public interface DeviceInfoMenuFragmentSubcomponent
      extends AndroidInjector<DeviceInfoMenuFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceInfoMenuFragment> {}
  }
}

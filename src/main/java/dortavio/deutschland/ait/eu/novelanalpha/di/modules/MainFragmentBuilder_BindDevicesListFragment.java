/*
 * Registers DevicesListFragment with the dispatching injector. Its class maps to the builder of a
 * PerFragment subcomponent, which is created anew for each injected fragment and fills its
 * members.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list.DevicesListFragment;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindDevicesListFragment.DevicesListFragmentSubcomponent.class
)
public abstract class MainFragmentBuilder_BindDevicesListFragment {
  private MainFragmentBuilder_BindDevicesListFragment() {}

  /**
   * The subcomponent has to be listed in the module above for this builder to be bindable, so the
   * two pieces go together.
   */
  @Binds
  @IntoMap
  @FragmentKey(DevicesListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DevicesListFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface DevicesListFragmentSubcomponent extends AndroidInjector<DevicesListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DevicesListFragment> {}
  }
}

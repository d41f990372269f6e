/*
 * Makes VentilationSettingsFragment injectable. Its class key in the injector-factory map leads to
 * the builder of a PerFragment subcomponent, which the dispatching injector uses to create a
 * subcomponent per fragment and inject its members.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.VentilationSettingsFragment;

@dagger.Module(
  subcomponents =
      DeviceInfoFragmentBuilder_BindVentilationSettingsFragment
          .VentilationSettingsFragmentSubcomponent
          .class
)
public abstract class DeviceInfoFragmentBuilder_BindVentilationSettingsFragment {
  private DeviceInfoFragmentBuilder_BindVentilationSettingsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(VentilationSettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VentilationSettingsFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface VentilationSettingsFragmentSubcomponent
      extends AndroidInjector<VentilationSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VentilationSettingsFragment> {}
  }
}

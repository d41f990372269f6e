/*
 * Registers VentilationDetailsFragment for member injection. A map entry under its class key
 * supplies the subcomponent builder, and the subcomponent, created once per injected fragment,
 * injects it with bindings from the parent component.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails.VentilationDetailsFragment;

@dagger.Module(
  subcomponents =
      DeviceInfoFragmentBuilder_BindVentilationDetailsFragment
          .VentilationDetailsFragmentSubcomponent
          .class
)
public abstract class DeviceInfoFragmentBuilder_BindVentilationDetailsFragment {
  private DeviceInfoFragmentBuilder_BindVentilationDetailsFragment() {}

  /**
   * The map value type is a Factory of android.app.Fragment, so the fragment must extend the
   * framework Fragment class rather than a support-library one.
   */
  @Binds
  @IntoMap
  @FragmentKey(VentilationDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VentilationDetailsFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface VentilationDetailsFragmentSubcomponent
      extends AndroidInjector<VentilationDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VentilationDetailsFragment> {}
  }
}

/*
 * Wires VentilationInfoFragment into fragment injection. The @Binds method places the subcomponent
 * builder into the factory map keyed by that fragment class, and the dispatching injector later
 * uses it to build a subcomponent and inject the fragment.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo.VentilationInfoFragment;

@dagger.Module(
  subcomponents =
      DeviceInfoFragmentBuilder_BindVentilationInfoFragment.VentilationInfoFragmentSubcomponent
          .class
)
public abstract class DeviceInfoFragmentBuilder_BindVentilationInfoFragment {
  private DeviceInfoFragmentBuilder_BindVentilationInfoFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(VentilationInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VentilationInfoFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface VentilationInfoFragmentSubcomponent
      extends AndroidInjector<VentilationInfoFragment> {
    /**
     * AndroidInjector.Builder takes the fragment as its seed instance, so the fragment itself can
     * be injected into objects the subcomponent creates.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VentilationInfoFragment> {}
  }
}

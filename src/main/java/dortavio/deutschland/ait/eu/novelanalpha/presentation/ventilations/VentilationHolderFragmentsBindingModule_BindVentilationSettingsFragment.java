/*
 * Registers an injector for VentilationSettingsFragment, the screen opened from the activity's
 * settings menu item. It is a PerFragment subcomponent without modules of its own, keyed in the
 * injector map by the fragment class.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations;

import android.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.VentilationSettingsFragment;

@Module(subcomponents = VentilationHolderFragmentsBindingModule_BindVentilationSettingsFragment.VentilationSettingsFragmentSubcomponent.class)
public abstract class VentilationHolderFragmentsBindingModule_BindVentilationSettingsFragment {
  /**
   * Private so the class is never instantiated; Dagger reads only its declarations.
   */
  private VentilationHolderFragmentsBindingModule_BindVentilationSettingsFragment() {}

  /**
   * Binds the builder as the map's factory value, so each settings fragment that asks for
   * injection gets a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(VentilationSettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(VentilationSettingsFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface VentilationSettingsFragmentSubcomponent extends AndroidInjector<VentilationSettingsFragment> {
    /**
     * Seeded with the fragment instance, then built into the injector for that one fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VentilationSettingsFragment> {}
  }
}

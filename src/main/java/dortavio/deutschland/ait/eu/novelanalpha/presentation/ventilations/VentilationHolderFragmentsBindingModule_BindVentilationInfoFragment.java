/*
 * Registers an injector for VentilationInfoFragment, the screen opened from the activity's info
 * menu item. It is a PerFragment subcomponent with no modules of its own, keyed in the injector
 * map by the fragment class.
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
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo.VentilationInfoFragment;

@Module(subcomponents = VentilationHolderFragmentsBindingModule_BindVentilationInfoFragment.VentilationInfoFragmentSubcomponent.class)
public abstract class VentilationHolderFragmentsBindingModule_BindVentilationInfoFragment {
  /**
   * Private so the class is never instantiated; Dagger reads only its declarations.
   */
  private VentilationHolderFragmentsBindingModule_BindVentilationInfoFragment() {}

  /**
   * Binds the builder as the map's factory value; Dagger rejects a second entry with the same
   * fragment key.
   */
  @Binds
  @IntoMap
  @FragmentKey(VentilationInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(VentilationInfoFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface VentilationInfoFragmentSubcomponent extends AndroidInjector<VentilationInfoFragment> {
    /**
     * Seeded with the fragment instance, then built into the injector that fills it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VentilationInfoFragment> {}
  }
}

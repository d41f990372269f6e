/*
 * Registers an injector for VentilationDetailsFragment, the fragment the holder activity shows
 * first. It is a PerFragment subcomponent without modules of its own, reached through a map entry
 * keyed by the fragment class.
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
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails.VentilationDetailsFragment;

@Module(subcomponents = VentilationHolderFragmentsBindingModule_BindVentilationDetailsFragment.VentilationDetailsFragmentSubcomponent.class)
public abstract class VentilationHolderFragmentsBindingModule_BindVentilationDetailsFragment {
  /**
   * Never instantiated; only the abstract declarations matter.
   */
  private VentilationHolderFragmentsBindingModule_BindVentilationDetailsFragment() {}

  /**
   * Lookup uses the injected object's runtime class, so a subclass of this fragment would not
   * match this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(VentilationDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(VentilationDetailsFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface VentilationDetailsFragmentSubcomponent extends AndroidInjector<VentilationDetailsFragment> {
    /**
     * Seeded with the fragment instance, then built into its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VentilationDetailsFragment> {}
  }
}

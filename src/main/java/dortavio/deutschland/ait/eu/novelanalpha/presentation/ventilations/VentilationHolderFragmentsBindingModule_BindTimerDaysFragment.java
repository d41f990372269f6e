/*
 * Registers an injector for TimerDaysFragment as a PerFragment subcomponent with no modules of its
 * own, so it sees only its parent's bindings. The map key is the fragment class.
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
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.TimerDaysFragment;

@Module(subcomponents = VentilationHolderFragmentsBindingModule_BindTimerDaysFragment.TimerDaysFragmentSubcomponent.class)
public abstract class VentilationHolderFragmentsBindingModule_BindTimerDaysFragment {
  private VentilationHolderFragmentsBindingModule_BindTimerDaysFragment() {}

  /**
   * The subcomponent builder serves as the AndroidInjector.Factory that the dispatching injector
   * calls when a TimerDaysFragment asks for injection.
   */
  @Binds
  @IntoMap
  @FragmentKey(TimerDaysFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TimerDaysFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface TimerDaysFragmentSubcomponent extends AndroidInjector<TimerDaysFragment> {
    /**
     * Seeded with the fragment instance, then built into the injector for that one fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimerDaysFragment> {}
  }
}

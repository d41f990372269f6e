/*
 * Registers an injector for TimeIntervalsFragment as a PerFragment subcomponent that also installs
 * TimeIntervalsModule. Its builder is put into the fragment injector map under the fragment class.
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
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsModule;

@Module(subcomponents = VentilationHolderFragmentsBindingModule_BindTimeIntervalsFragment.TimeIntervalsFragmentSubcomponent.class)
public abstract class VentilationHolderFragmentsBindingModule_BindTimeIntervalsFragment {
  /**
   * Private constructor: the class is read only for its binding declarations and is never
   * instantiated.
   */
  private VentilationHolderFragmentsBindingModule_BindTimeIntervalsFragment() {}

  /**
   * Binds the builder as the map's factory value; Dagger rejects a second entry with the same
   * fragment key.
   */
  @Binds
  @IntoMap
  @FragmentKey(TimeIntervalsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TimeIntervalsFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = TimeIntervalsModule.class)
  public interface TimeIntervalsFragmentSubcomponent extends AndroidInjector<TimeIntervalsFragment> {
    /**
     * Takes the fragment instance as seed data, then builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimeIntervalsFragment> {}
  }
}

/*
 * Provides injection for TimeIntervalsFragment, which, unlike the plain fragment bindings here,
 * brings its own module. TimeIntervalsModule is installed in the subcomponent, so its bindings
 * exist only while that fragment is injected. The builder is mapped under the fragment's class for
 * the dispatching injector.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsModule;

@dagger.Module(
  subcomponents =
      DeviceInfoFragmentBuilder_BindTimeIntervalsFragment.TimeIntervalsFragmentSubcomponent.class
)
public abstract class DeviceInfoFragmentBuilder_BindTimeIntervalsFragment {
  private DeviceInfoFragmentBuilder_BindTimeIntervalsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TimeIntervalsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TimeIntervalsFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = TimeIntervalsModule.class)
  public interface TimeIntervalsFragmentSubcomponent
      extends AndroidInjector<TimeIntervalsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimeIntervalsFragment> {}
  }
}

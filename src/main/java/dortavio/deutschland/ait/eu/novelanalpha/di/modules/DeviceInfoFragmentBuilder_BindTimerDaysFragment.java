/*
 * Lets the dispatching injector handle TimerDaysFragment. The fragment's class maps to the builder
 * of a PerFragment subcomponent, and each injection request builds a new subcomponent that fills
 * the fragment's members.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.TimerDaysFragment;

@dagger.Module(
  subcomponents =
      DeviceInfoFragmentBuilder_BindTimerDaysFragment.TimerDaysFragmentSubcomponent.class
)
public abstract class DeviceInfoFragmentBuilder_BindTimerDaysFragment {
  private DeviceInfoFragmentBuilder_BindTimerDaysFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TimerDaysFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TimerDaysFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own, so the fragment can only receive what the parent
   * component already provides.
   */
  @PerFragment
  @Subcomponent
  public interface TimerDaysFragmentSubcomponent extends AndroidInjector<TimerDaysFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimerDaysFragment> {}
  }
}

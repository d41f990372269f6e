/*
 * Wraps TimeIntervalsModule.provideSelectedWeekDay as a Factory. Each get() takes the fragment
 * from a Provider and boxes the int result as an Integer.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeIntervalsModule_ProvideSelectedWeekDayFactory implements Factory<Integer> {
  private final TimeIntervalsModule module;

  private final Provider<TimeIntervalsFragment> timeIntervalsFragmentProvider;

  public TimeIntervalsModule_ProvideSelectedWeekDayFactory(TimeIntervalsModule module,
      Provider<TimeIntervalsFragment> timeIntervalsFragmentProvider) {
    this.module = module;
    this.timeIntervalsFragmentProvider = timeIntervalsFragmentProvider;
  }

  @Override
  public Integer get() {
    // The result is a boxed int, so this null check cannot fail. Each get() fetches the fragment
    // again and reads its arguments anew.
    return Preconditions.checkNotNull(
        module.provideSelectedWeekDay(timeIntervalsFragmentProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(TimeIntervalsModule module,
      Provider<TimeIntervalsFragment> timeIntervalsFragmentProvider) {
    return new TimeIntervalsModule_ProvideSelectedWeekDayFactory(module, timeIntervalsFragmentProvider);
  }

  /** Proxies {@link TimeIntervalsModule#provideSelectedWeekDay(TimeIntervalsFragment)}. */
  public static int proxyProvideSelectedWeekDay(TimeIntervalsModule instance,
      TimeIntervalsFragment timeIntervalsFragment) {
    // Lets callers reach the module's package-private method directly, without the null check.
    return instance.provideSelectedWeekDay(timeIntervalsFragment);
  }
}

/*
 * Sets the presenter field of a TimeIntervalsFragment from a Provider, so that field must stay
 * reachable from this package.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeIntervalsFragment_MembersInjector implements MembersInjector<TimeIntervalsFragment> {
  private final Provider<TimeIntervalsPresenter> timeIntervalsPresenterProvider;

  public TimeIntervalsFragment_MembersInjector(
      Provider<TimeIntervalsPresenter> timeIntervalsPresenterProvider) {
    this.timeIntervalsPresenterProvider = timeIntervalsPresenterProvider;
  }

  public static MembersInjector<TimeIntervalsFragment> create(
      Provider<TimeIntervalsPresenter> timeIntervalsPresenterProvider) {
    return new TimeIntervalsFragment_MembersInjector(timeIntervalsPresenterProvider);
  }

  @Override
  public void injectMembers(TimeIntervalsFragment instance) {
    // A null fragment fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.timeIntervalsPresenter = timeIntervalsPresenterProvider.get();
  }

  /**
   * Static form of the same assignment for callers that hold only a provider; unlike
   * injectMembers, it does no null check.
   */
  public static void injectTimeIntervalsPresenter(TimeIntervalsFragment instance,
      Provider<TimeIntervalsPresenter> timeIntervalsPresenterProvider) {
    instance.timeIntervalsPresenter = timeIntervalsPresenterProvider.get();
  }
}

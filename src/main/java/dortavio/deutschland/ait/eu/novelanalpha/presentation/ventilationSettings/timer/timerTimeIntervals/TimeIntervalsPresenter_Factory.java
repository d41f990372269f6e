/*
 * Builds a TimeIntervalsPresenter through its constructor, passing the weekday and the
 * NabtoManager from their providers, then runs a members injector over the new instance before
 * returning it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

public final class TimeIntervalsPresenter_Factory implements Factory<TimeIntervalsPresenter> {
  private final MembersInjector<TimeIntervalsPresenter> timeIntervalsPresenterMembersInjector;

  private final Provider<Integer> selectedWeekDayProvider;

  private final Provider<NabtoManager> nabtoManagerProvider;

  public TimeIntervalsPresenter_Factory(
      MembersInjector<TimeIntervalsPresenter> timeIntervalsPresenterMembersInjector,
      Provider<Integer> selectedWeekDayProvider,
      Provider<NabtoManager> nabtoManagerProvider) {
    this.timeIntervalsPresenterMembersInjector = timeIntervalsPresenterMembersInjector;
    this.selectedWeekDayProvider = selectedWeekDayProvider;
    this.nabtoManagerProvider = nabtoManagerProvider;
  }

  @Override
  public TimeIntervalsPresenter get() {
    // Each call creates a new presenter and reads both providers again. The Integer from
    // selectedWeekDayProvider is unboxed, so a null there would throw a NullPointerException.
    return MembersInjectors.injectMembers(
        timeIntervalsPresenterMembersInjector,
        new TimeIntervalsPresenter(
            selectedWeekDayProvider.get(),
            nabtoManagerProvider.get()));
  }

  /**
   * Static entry point equal to the constructor.
   */
  public static Factory<TimeIntervalsPresenter> create(
      MembersInjector<TimeIntervalsPresenter> timeIntervalsPresenterMembersInjector,
      Provider<Integer> selectedWeekDayProvider,
      Provider<NabtoManager> nabtoManagerProvider) {
    return new TimeIntervalsPresenter_Factory(
        timeIntervalsPresenterMembersInjector, selectedWeekDayProvider, nabtoManagerProvider);
  }
}

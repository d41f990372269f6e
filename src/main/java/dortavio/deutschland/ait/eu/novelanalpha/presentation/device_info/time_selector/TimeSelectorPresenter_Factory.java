/*
 * Builds TimeSelectorPresenter for Dagger. Each get() takes a navigator, a heat pump retriever
 * interactor and a time interval saver interactor from their providers and passes them to the
 * constructor. It then runs the members injector over the new instance. Every call to get()
 * constructs a separate presenter object.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.TimeIntervalSaverInteractor;

public final class TimeSelectorPresenter_Factory implements Factory<TimeSelectorPresenter> {
  /**
   * This injector runs on the presenter after its constructor, for any injection that does not go
   * through the constructor.
   */
  private final MembersInjector<TimeSelectorPresenter> timeSelectorPresenterMembersInjector;

  private final Provider<IDeviceInfoNavigator> navigatorProvider;

  private final Provider<ActiveHeatPumpRetrieverInteractor>
      activeHeatPumpRetrieverInteractorProvider;

  private final Provider<TimeIntervalSaverInteractor> timeIntervalSaverInteractorProvider;

  public TimeSelectorPresenter_Factory(
      MembersInjector<TimeSelectorPresenter> timeSelectorPresenterMembersInjector,
      Provider<IDeviceInfoNavigator> navigatorProvider,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider,
      Provider<TimeIntervalSaverInteractor> timeIntervalSaverInteractorProvider) {
    this.timeSelectorPresenterMembersInjector = timeSelectorPresenterMembersInjector;
    this.navigatorProvider = navigatorProvider;
    this.activeHeatPumpRetrieverInteractorProvider = activeHeatPumpRetrieverInteractorProvider;
    this.timeIntervalSaverInteractorProvider = timeIntervalSaverInteractorProvider;
  }

  @Override
  public TimeSelectorPresenter get() {
    // The constructor gets its arguments first, and members injection runs only after the object
    // exists; injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        timeSelectorPresenterMembersInjector,
        new TimeSelectorPresenter(
            navigatorProvider.get(),
            activeHeatPumpRetrieverInteractorProvider.get(),
            timeIntervalSaverInteractorProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor with the same four arguments.
   */
  public static Factory<TimeSelectorPresenter> create(
      MembersInjector<TimeSelectorPresenter> timeSelectorPresenterMembersInjector,
      Provider<IDeviceInfoNavigator> navigatorProvider,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider,
      Provider<TimeIntervalSaverInteractor> timeIntervalSaverInteractorProvider) {
    return new TimeSelectorPresenter_Factory(
        timeSelectorPresenterMembersInjector,
        navigatorProvider,
        activeHeatPumpRetrieverInteractorProvider,
        timeIntervalSaverInteractorProvider);
  }
}

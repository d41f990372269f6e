/*
 * Builds a new presenter on each get call. It takes an interactor from the provider, constructs
 * the presenter with it, and then runs the members injector on the result before returning it.
 * create is a static shortcut to the constructor.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;

public final class DeviceOverviewWrapperPresenter_Factory implements Factory<DeviceOverviewWrapperPresenter> {
  /**
   * Applied after construction, so it covers any field or method injection on the presenter or its
   * base class.
   */
  private final MembersInjector<DeviceOverviewWrapperPresenter> deviceOverviewWrapperPresenterMembersInjector;

  private final Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpInteractorProvider;

  public DeviceOverviewWrapperPresenter_Factory(
      MembersInjector<DeviceOverviewWrapperPresenter> deviceOverviewWrapperPresenterMembersInjector,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpInteractorProvider) {
    this.deviceOverviewWrapperPresenterMembersInjector = deviceOverviewWrapperPresenterMembersInjector;
    this.activeHeatPumpInteractorProvider = activeHeatPumpInteractorProvider;
  }

  @Override
  public DeviceOverviewWrapperPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the newly constructed
    // presenter is returned after member injection.
    return MembersInjectors.injectMembers(
        deviceOverviewWrapperPresenterMembersInjector,
        new DeviceOverviewWrapperPresenter(activeHeatPumpInteractorProvider.get()));
  }

  public static Factory<DeviceOverviewWrapperPresenter> create(
      MembersInjector<DeviceOverviewWrapperPresenter> deviceOverviewWrapperPresenterMembersInjector,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpInteractorProvider) {
    return new DeviceOverviewWrapperPresenter_Factory(deviceOverviewWrapperPresenterMembersInjector, activeHeatPumpInteractorProvider);
  }
}

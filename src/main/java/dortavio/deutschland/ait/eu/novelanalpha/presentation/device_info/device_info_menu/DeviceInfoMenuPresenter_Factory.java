/*
 * Builds DeviceInfoMenuPresenter instances for Dagger. get takes the navigator and interactor from
 * their providers, calls the constructor, and then applies the members injector to the new object.
 * Each get call makes a new presenter, and create is a static shortcut for the constructor.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;

public final class DeviceInfoMenuPresenter_Factory implements Factory<DeviceInfoMenuPresenter> {
  private final MembersInjector<DeviceInfoMenuPresenter> deviceInfoMenuPresenterMembersInjector;

  private final Provider<IDeviceInfoNavigator> navigatorProvider;

  private final Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpInteractorProvider;

  public DeviceInfoMenuPresenter_Factory(
      MembersInjector<DeviceInfoMenuPresenter> deviceInfoMenuPresenterMembersInjector,
      Provider<IDeviceInfoNavigator> navigatorProvider,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpInteractorProvider) {
    this.deviceInfoMenuPresenterMembersInjector = deviceInfoMenuPresenterMembersInjector;
    this.navigatorProvider = navigatorProvider;
    this.activeHeatPumpInteractorProvider = activeHeatPumpInteractorProvider;
  }

  @Override
  public DeviceInfoMenuPresenter get() {
    // The providers are read in constructor parameter order, navigator first. Members injection
    // runs only on the finished presenter, so the constructor cannot see any field the injector
    // sets.
    return MembersInjectors.injectMembers(deviceInfoMenuPresenterMembersInjector, new DeviceInfoMenuPresenter(navigatorProvider.get(), activeHeatPumpInteractorProvider.get()));
  }

  /**
   * Equivalent to the constructor. The three arguments are stored as given.
   */
  public static Factory<DeviceInfoMenuPresenter> create(
      MembersInjector<DeviceInfoMenuPresenter> deviceInfoMenuPresenterMembersInjector,
      Provider<IDeviceInfoNavigator> navigatorProvider,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpInteractorProvider) {
    return new DeviceInfoMenuPresenter_Factory(deviceInfoMenuPresenterMembersInjector, navigatorProvider, activeHeatPumpInteractorProvider);
  }
}

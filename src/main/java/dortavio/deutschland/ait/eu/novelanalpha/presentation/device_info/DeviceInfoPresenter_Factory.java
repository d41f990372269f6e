/*
 * Builds DeviceInfoPresenter instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. Each get() asks every provider for a value, passes
 * the values to the constructor in the same order, then runs members injection on the new object
 * before returning it. create is a static shorthand for the constructor with the same five
 * arguments.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

public final class DeviceInfoPresenter_Factory implements Factory<DeviceInfoPresenter> {
  /**
   * Applied to each presenter after construction through MembersInjectors.injectMembers.
   */
  private final MembersInjector<DeviceInfoPresenter> deviceInfoPresenterMembersInjector;

  private final Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider;

  private final Provider<ActiveHeatPumpInteractor> activeHeatPumpInteractorProvider;

  private final Provider<BigBoxInteractor> bigBoxInteractorProvider;

  private final Provider<NabtoManager> nabtoManagerProvider;

  public DeviceInfoPresenter_Factory(
      MembersInjector<DeviceInfoPresenter> deviceInfoPresenterMembersInjector,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider,
      Provider<ActiveHeatPumpInteractor> activeHeatPumpInteractorProvider,
      Provider<BigBoxInteractor> bigBoxInteractorProvider,
      Provider<NabtoManager> nabtoManagerProvider) {
    this.deviceInfoPresenterMembersInjector = deviceInfoPresenterMembersInjector;
    this.activeHeatPumpRetrieverInteractorProvider = activeHeatPumpRetrieverInteractorProvider;
    this.activeHeatPumpInteractorProvider = activeHeatPumpInteractorProvider;
    this.bigBoxInteractorProvider = bigBoxInteractorProvider;
    this.nabtoManagerProvider = nabtoManagerProvider;
  }

  @Override
  public DeviceInfoPresenter get() {
    // No instance is cached here: every call builds a fresh presenter and calls get() on all four
    // providers, in the order retriever, active heat pump, big box, Nabto manager.
    return MembersInjectors.injectMembers(
        deviceInfoPresenterMembersInjector,
        new DeviceInfoPresenter(
            activeHeatPumpRetrieverInteractorProvider.get(),
            activeHeatPumpInteractorProvider.get(),
            bigBoxInteractorProvider.get(),
            nabtoManagerProvider.get()));
  }

  /**
   * Arguments are stored as given, without checks: the members injector first, then the providers
   * in constructor order.
   */
  public static Factory<DeviceInfoPresenter> create(
      MembersInjector<DeviceInfoPresenter> deviceInfoPresenterMembersInjector,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider,
      Provider<ActiveHeatPumpInteractor> activeHeatPumpInteractorProvider,
      Provider<BigBoxInteractor> bigBoxInteractorProvider,
      Provider<NabtoManager> nabtoManagerProvider) {
    return new DeviceInfoPresenter_Factory(
        deviceInfoPresenterMembersInjector,
        activeHeatPumpRetrieverInteractorProvider,
        activeHeatPumpInteractorProvider,
        bigBoxInteractorProvider,
        nabtoManagerProvider);
  }
}

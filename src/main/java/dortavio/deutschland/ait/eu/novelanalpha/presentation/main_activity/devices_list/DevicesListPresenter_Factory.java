/*
 * Builds DevicesListPresenter instances from one provider per constructor dependency plus a
 * members injector. get pulls a value from each provider and passes them to the presenter
 * constructor in its declared order. It then runs the members injector on the new instance, so the
 * field-injected HeatPumpsSingleton is set before the caller receives the presenter. create is a
 * static wrapper around the constructor that takes the same arguments.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.base.IMainNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.DeviceFirstCheckInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.HeatPumpLocalDataRetreiverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.PinVerifierInteractor;

public final class DevicesListPresenter_Factory implements Factory<DevicesListPresenter> {
  /**
   * Runs after construction to fill fields the constructor does not take, namely
   * mHeatPumpsSingleton.
   */
  private final MembersInjector<DevicesListPresenter> devicesListPresenterMembersInjector;

  private final Provider<HeatPumpLocalDataRetreiverInteractor>
      heatPumpLocalDataRetreiverInteractorProvider;

  private final Provider<PinVerifierInteractor> pinVerifierInteractorProvider;

  private final Provider<ActiveHeatPumpInteractor> activeHeatPumpInteractorProvider;

  private final Provider<DeviceFirstCheckInteractor> deviceFirstCheckInteractorProvider;

  private final Provider<IMainNavigator> mainNavigatorProvider;

  private final Provider<BigBoxInteractor> bigBoxInteractorProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public DevicesListPresenter_Factory(
      MembersInjector<DevicesListPresenter> devicesListPresenterMembersInjector,
      Provider<HeatPumpLocalDataRetreiverInteractor> heatPumpLocalDataRetreiverInteractorProvider,
      Provider<PinVerifierInteractor> pinVerifierInteractorProvider,
      Provider<ActiveHeatPumpInteractor> activeHeatPumpInteractorProvider,
      Provider<DeviceFirstCheckInteractor> deviceFirstCheckInteractorProvider,
      Provider<IMainNavigator> mainNavigatorProvider,
      Provider<BigBoxInteractor> bigBoxInteractorProvider) {
    this.devicesListPresenterMembersInjector = devicesListPresenterMembersInjector;
    this.heatPumpLocalDataRetreiverInteractorProvider = heatPumpLocalDataRetreiverInteractorProvider;
    this.pinVerifierInteractorProvider = pinVerifierInteractorProvider;
    this.activeHeatPumpInteractorProvider = activeHeatPumpInteractorProvider;
    this.deviceFirstCheckInteractorProvider = deviceFirstCheckInteractorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.bigBoxInteractorProvider = bigBoxInteractorProvider;
  }

  @Override
  public DevicesListPresenter get() {
    // Each get makes a new presenter and asks every provider again. The six arguments follow the
    // presenter constructor's order: data retriever, PIN verifier, active heat pump, first check,
    // navigator, big box. All six types differ, so a wrong order would not compile.
    return MembersInjectors.injectMembers(
        devicesListPresenterMembersInjector,
        new DevicesListPresenter(
            heatPumpLocalDataRetreiverInteractorProvider.get(),
            pinVerifierInteractorProvider.get(),
            activeHeatPumpInteractorProvider.get(),
            deviceFirstCheckInteractorProvider.get(),
            mainNavigatorProvider.get(),
            bigBoxInteractorProvider.get()));
  }

  /**
   * Same arguments as the constructor, returned as the Factory interface type.
   */
  public static Factory<DevicesListPresenter> create(
      MembersInjector<DevicesListPresenter> devicesListPresenterMembersInjector,
      Provider<HeatPumpLocalDataRetreiverInteractor> heatPumpLocalDataRetreiverInteractorProvider,
      Provider<PinVerifierInteractor> pinVerifierInteractorProvider,
      Provider<ActiveHeatPumpInteractor> activeHeatPumpInteractorProvider,
      Provider<DeviceFirstCheckInteractor> deviceFirstCheckInteractorProvider,
      Provider<IMainNavigator> mainNavigatorProvider,
      Provider<BigBoxInteractor> bigBoxInteractorProvider) {
    return new DevicesListPresenter_Factory(
        devicesListPresenterMembersInjector,
        heatPumpLocalDataRetreiverInteractorProvider,
        pinVerifierInteractorProvider,
        activeHeatPumpInteractorProvider,
        deviceFirstCheckInteractorProvider,
        mainNavigatorProvider,
        bigBoxInteractorProvider);
  }
}

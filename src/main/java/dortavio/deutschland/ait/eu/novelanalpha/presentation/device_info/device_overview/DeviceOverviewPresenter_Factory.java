/*
 * Dagger factory that builds DeviceOverviewPresenter instances. Each get() call takes a value from
 * each of the five providers and passes them to the presenter's constructor in its parameter
 * order. It then runs the members injector on the new object before returning it. The factory
 * keeps no instance, so every get() call constructs a separate presenter. create() is a static
 * shortcut to the constructor with the same arguments.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.HeatPumpValueSetterInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

public final class DeviceOverviewPresenter_Factory implements Factory<DeviceOverviewPresenter> {
    /**
     * Applies any field or method injection to a presenter after its constructor has run.
     */
    private final MembersInjector<DeviceOverviewPresenter> deviceOverviewPresenterMembersInjector;

    /**
     * One provider per constructor parameter; each is queried on every get() call, so the
     * provider's own scope decides whether the dependency is shared.
     */
    private final Provider<HeatPumpValueSetterInteractor> heatPumpValueSetterInteractorProvider;

    private final Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetreiverInteractorProvider;

    private final Provider<IDeviceInfoNavigator> navigatorProvider;

    private final Provider<BigBoxInteractor> bigBoxInteractorProvider;

    private final Provider<NabtoManager> nabtoManagerProvider;

    public DeviceOverviewPresenter_Factory(
            MembersInjector<DeviceOverviewPresenter> deviceOverviewPresenterMembersInjector,
            Provider<HeatPumpValueSetterInteractor> heatPumpValueSetterInteractorProvider,
            Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetreiverInteractorProvider,
            Provider<IDeviceInfoNavigator> navigatorProvider,
            Provider<BigBoxInteractor> bigBoxInteractorProvider,
            Provider<NabtoManager> nabtoManagerProvider) {
        this.deviceOverviewPresenterMembersInjector = deviceOverviewPresenterMembersInjector;
        this.heatPumpValueSetterInteractorProvider = heatPumpValueSetterInteractorProvider;
        this.activeHeatPumpRetreiverInteractorProvider = activeHeatPumpRetreiverInteractorProvider;
        this.navigatorProvider = navigatorProvider;
        this.bigBoxInteractorProvider = bigBoxInteractorProvider;
        this.nabtoManagerProvider = nabtoManagerProvider;
    }

    @Override
    public DeviceOverviewPresenter get() {
        // The constructor runs first and member injection second, so any injected fields or
        // methods act on a fully built presenter.
        return MembersInjectors.injectMembers(
                deviceOverviewPresenterMembersInjector,
                new DeviceOverviewPresenter(
                        heatPumpValueSetterInteractorProvider.get(),
                        activeHeatPumpRetreiverInteractorProvider.get(),
                        navigatorProvider.get(),
                        bigBoxInteractorProvider.get(),
                        nabtoManagerProvider.get()));
    }

    /**
     * Takes the same arguments as the constructor, in the same order, and only wraps them in a new
     * factory.
     */
    public static Factory<DeviceOverviewPresenter> create(
            MembersInjector<DeviceOverviewPresenter> deviceOverviewPresenterMembersInjector,
            Provider<HeatPumpValueSetterInteractor> heatPumpValueSetterInteractorProvider,
            Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetreiverInteractorProvider,
            Provider<IDeviceInfoNavigator> navigatorProvider,
            Provider<BigBoxInteractor> bigBoxInteractorProvider,
            Provider<NabtoManager> nabtoManagerProvider) {
        return new DeviceOverviewPresenter_Factory(
                deviceOverviewPresenterMembersInjector,
                heatPumpValueSetterInteractorProvider,
                activeHeatPumpRetreiverInteractorProvider,
                navigatorProvider,
                bigBoxInteractorProvider,
                nabtoManagerProvider);
    }
}

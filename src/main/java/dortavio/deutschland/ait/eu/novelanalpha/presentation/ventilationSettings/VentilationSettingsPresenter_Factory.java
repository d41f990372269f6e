/*
 * Builds presenters on request. get takes a NabtoManager from its provider and calls the injecting
 * constructor, then runs the members injector on the new object before returning it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

public final class VentilationSettingsPresenter_Factory implements Factory<VentilationSettingsPresenter> {
    public static Factory<VentilationSettingsPresenter> create(
            MembersInjector<VentilationSettingsPresenter> ventilationSettingsPresenterMembersInjector,
            Provider<NabtoManager> nabtoManagerProvider) {
        return new VentilationSettingsPresenter_Factory(
                ventilationSettingsPresenterMembersInjector, nabtoManagerProvider);
    }

    /**
     * Applied after construction, so any field injection lands on an already built presenter.
     */
    private final MembersInjector<VentilationSettingsPresenter>
            ventilationSettingsPresenterMembersInjector;

    private final Provider<NabtoManager> nabtoManagerProvider;

    public VentilationSettingsPresenter_Factory(
            MembersInjector<VentilationSettingsPresenter> ventilationSettingsPresenterMembersInjector,
            Provider<NabtoManager> nabtoManagerProvider) {
        this.ventilationSettingsPresenterMembersInjector =
                ventilationSettingsPresenterMembersInjector;
        this.nabtoManagerProvider = nabtoManagerProvider;
    }

    @Override
    public VentilationSettingsPresenter get() {
        // Each call asks the provider again; whether that yields a shared manager depends on how
        // the provider is bound.
        return MembersInjectors.injectMembers(
                ventilationSettingsPresenterMembersInjector,
                new VentilationSettingsPresenter(nabtoManagerProvider.get()));
    }
}

/*
 * Builds a presenter by fetching a nabtoManager and a BigBoxInteractor from their providers,
 * calling the constructor, and then running a members injector on the new object before returning
 * it. Each get call creates a new presenter, so any sharing across calls must come from the scope
 * that wraps this factory. The static create method only wraps its three arguments in a new
 * factory.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

public final class VentilationSettingsPresenter_Factory
    implements Factory<VentilationSettingsPresenter> {
  private final MembersInjector<VentilationSettingsPresenter>
      ventilationSettingsPresenterMembersInjector;

  private final Provider<NabtoManager> nabtoManagerProvider;

  private final Provider<BigBoxInteractor> bigBoxInteractorProvider;

  public VentilationSettingsPresenter_Factory(
      MembersInjector<VentilationSettingsPresenter> ventilationSettingsPresenterMembersInjector,
      Provider<NabtoManager> nabtoManagerProvider,
      Provider<BigBoxInteractor> bigBoxInteractorProvider) {
    this.ventilationSettingsPresenterMembersInjector =
        ventilationSettingsPresenterMembersInjector;
    this.nabtoManagerProvider = nabtoManagerProvider;
    this.bigBoxInteractorProvider = bigBoxInteractorProvider;
  }

  @Override
  public VentilationSettingsPresenter get() {
    // Constructor arguments are resolved first; the members injector then runs on the finished
    // instance, which is what get returns.
    return MembersInjectors.injectMembers(
        ventilationSettingsPresenterMembersInjector,
        new VentilationSettingsPresenter(nabtoManagerProvider.get(), bigBoxInteractorProvider.get()));
  }

  public static Factory<VentilationSettingsPresenter> create(
      MembersInjector<VentilationSettingsPresenter> ventilationSettingsPresenterMembersInjector,
      Provider<NabtoManager> nabtoManagerProvider,
      Provider<BigBoxInteractor> bigBoxInteractorProvider) {
    return new VentilationSettingsPresenter_Factory(
        ventilationSettingsPresenterMembersInjector, nabtoManagerProvider, bigBoxInteractorProvider);
  }
}

/*
 * Dagger Factory that builds a VentilationDetailsPresenter on each get. It asks both providers for
 * their current values, calls the injected constructor with them, then runs the result through the
 * members injector before returning it. No instance is cached here, so every get returns a new
 * presenter.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

public final class VentilationDetailsPresenter_Factory
    implements Factory<VentilationDetailsPresenter> {
  private final MembersInjector<VentilationDetailsPresenter>
      ventilationDetailsPresenterMembersInjector;

  private final Provider<BigBoxInteractor> bigBoxInteractorProvider;

  private final Provider<NabtoManager> nabtoManagerProvider;

  public VentilationDetailsPresenter_Factory(
      MembersInjector<VentilationDetailsPresenter> ventilationDetailsPresenterMembersInjector,
      Provider<BigBoxInteractor> bigBoxInteractorProvider,
      Provider<NabtoManager> nabtoManagerProvider) {
    this.ventilationDetailsPresenterMembersInjector = ventilationDetailsPresenterMembersInjector;
    this.bigBoxInteractorProvider = bigBoxInteractorProvider;
    this.nabtoManagerProvider = nabtoManagerProvider;
  }

  @Override
  public VentilationDetailsPresenter get() {
    // Members are injected after construction, so injected fields are set only once the
    // constructor has finished.
    return MembersInjectors.injectMembers(
        ventilationDetailsPresenterMembersInjector,
        new VentilationDetailsPresenter(
            bigBoxInteractorProvider.get(), nabtoManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same three collaborators.
   */
  public static Factory<VentilationDetailsPresenter> create(
      MembersInjector<VentilationDetailsPresenter> ventilationDetailsPresenterMembersInjector,
      Provider<BigBoxInteractor> bigBoxInteractorProvider,
      Provider<NabtoManager> nabtoManagerProvider) {
    return new VentilationDetailsPresenter_Factory(
        ventilationDetailsPresenterMembersInjector,
        bigBoxInteractorProvider,
        nabtoManagerProvider);
  }
}

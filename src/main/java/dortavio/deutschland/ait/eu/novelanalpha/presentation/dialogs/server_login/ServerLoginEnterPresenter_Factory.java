/*
 * Builds ServerLoginEnterPresenter instances for the dependency graph. Each get call pulls a value
 * from each of the three providers and passes them to the presenter's constructor in the order
 * search interactor, credentials interactor, pump holder. It then runs the members injector on the
 * new presenter and returns it; create is a static shortcut for the constructor.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.CredentialsSaverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.SearchRemoteHeatPumpsInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

public final class ServerLoginEnterPresenter_Factory implements Factory<ServerLoginEnterPresenter> {
  /**
   * Applied after construction, so any field or method injection the presenter declares happens
   * once the constructor has run.
   */
  private final MembersInjector<ServerLoginEnterPresenter> serverLoginEnterPresenterMembersInjector;

  private final Provider<SearchRemoteHeatPumpsInteractor> searchRemoteHeatPumpsInteractorProvider;

  private final Provider<CredentialsSaverInteractor> credentialsSaverInteractorProvider;

  private final Provider<HeatPumpsSingleton> heatPumpsSingletonProvider;

  public ServerLoginEnterPresenter_Factory(
      MembersInjector<ServerLoginEnterPresenter> serverLoginEnterPresenterMembersInjector,
      Provider<SearchRemoteHeatPumpsInteractor> searchRemoteHeatPumpsInteractorProvider,
      Provider<CredentialsSaverInteractor> credentialsSaverInteractorProvider,
      Provider<HeatPumpsSingleton> heatPumpsSingletonProvider) {
    this.serverLoginEnterPresenterMembersInjector = serverLoginEnterPresenterMembersInjector;
    this.searchRemoteHeatPumpsInteractorProvider = searchRemoteHeatPumpsInteractorProvider;
    this.credentialsSaverInteractorProvider = credentialsSaverInteractorProvider;
    this.heatPumpsSingletonProvider = heatPumpsSingletonProvider;
  }

  @Override
  public ServerLoginEnterPresenter get() {
    // Whether the providers return new or shared objects depends on their bindings; this factory
    // itself caches nothing and builds a new presenter on each call.
    return MembersInjectors.injectMembers(
        serverLoginEnterPresenterMembersInjector,
        new ServerLoginEnterPresenter(
            searchRemoteHeatPumpsInteractorProvider.get(),
            credentialsSaverInteractorProvider.get(),
            heatPumpsSingletonProvider.get()));
  }

  /**
   * Does the same as the constructor and takes the injector and providers in the constructor's
   * order.
   */
  public static Factory<ServerLoginEnterPresenter> create(
      MembersInjector<ServerLoginEnterPresenter> serverLoginEnterPresenterMembersInjector,
      Provider<SearchRemoteHeatPumpsInteractor> searchRemoteHeatPumpsInteractorProvider,
      Provider<CredentialsSaverInteractor> credentialsSaverInteractorProvider,
      Provider<HeatPumpsSingleton> heatPumpsSingletonProvider) {
    return new ServerLoginEnterPresenter_Factory(
        serverLoginEnterPresenterMembersInjector,
        searchRemoteHeatPumpsInteractorProvider,
        credentialsSaverInteractorProvider,
        heatPumpsSingletonProvider);
  }
}

/*
 * Builds PinVerifierInteractor objects for Dagger: create wraps a Provider of IAppRepository, and
 * every get asks that provider for a repository and returns a new interactor built on it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

public final class PinVerifierInteractor_Factory implements Factory<PinVerifierInteractor> {
  private final Provider<IAppRepository> appRepositoryProvider;

  public PinVerifierInteractor_Factory(Provider<IAppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public PinVerifierInteractor get() {
    // No instance is cached here, so each get yields a separate object.
    return new PinVerifierInteractor(appRepositoryProvider.get());
  }

  public static Factory<PinVerifierInteractor> create(
      Provider<IAppRepository> appRepositoryProvider) {
    return new PinVerifierInteractor_Factory(appRepositoryProvider);
  }
}

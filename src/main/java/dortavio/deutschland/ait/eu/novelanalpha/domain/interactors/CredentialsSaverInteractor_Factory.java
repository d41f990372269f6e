/*
 * Provides CredentialsSaverInteractor instances to Dagger: the static create stores the repository
 * provider, and every get call asks it for an IAppRepository and builds a new interactor around
 * it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

public final class CredentialsSaverInteractor_Factory implements Factory<CredentialsSaverInteractor> {
  private final Provider<IAppRepository> repositoryProvider;

  public CredentialsSaverInteractor_Factory(Provider<IAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CredentialsSaverInteractor get() {
    // No caching happens here; each call constructs a fresh object.
    return new CredentialsSaverInteractor(repositoryProvider.get());
  }

  public static Factory<CredentialsSaverInteractor> create(
      Provider<IAppRepository> repositoryProvider) {
    return new CredentialsSaverInteractor_Factory(repositoryProvider);
  }
}

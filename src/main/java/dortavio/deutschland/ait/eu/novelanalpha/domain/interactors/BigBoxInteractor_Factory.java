/*
 * Lets Dagger construct BigBoxInteractor: create keeps a Provider of IAppRepository, and get
 * builds a new interactor with the repository that the provider returns on that call.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

public final class BigBoxInteractor_Factory implements Factory<BigBoxInteractor> {
  private final Provider<IAppRepository> mIAppRepositoryProvider;

  public BigBoxInteractor_Factory(Provider<IAppRepository> mIAppRepositoryProvider) {
    this.mIAppRepositoryProvider = mIAppRepositoryProvider;
  }

  @Override
  public BigBoxInteractor get() {
    // Each get returns a distinct interactor; sharing of the repository depends on the provider.
    return new BigBoxInteractor(mIAppRepositoryProvider.get());
  }

  public static Factory<BigBoxInteractor> create(
      Provider<IAppRepository> mIAppRepositoryProvider) {
    return new BigBoxInteractor_Factory(mIAppRepositoryProvider);
  }
}

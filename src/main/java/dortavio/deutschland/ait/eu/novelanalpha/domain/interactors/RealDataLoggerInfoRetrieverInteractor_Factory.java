/*
 * Supplies RealDataLoggerInfoRetrieverInteractor instances to Dagger. It holds only a provider for
 * the app repository, not a repository itself.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

public final class RealDataLoggerInfoRetrieverInteractor_Factory implements Factory<RealDataLoggerInfoRetrieverInteractor> {
  private final Provider<IAppRepository> appRepositoryProvider;

  public RealDataLoggerInfoRetrieverInteractor_Factory(
      Provider<IAppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public RealDataLoggerInfoRetrieverInteractor get() {
    // Each call asks the provider for a repository at that moment and builds a fresh interactor.
    // Whether interactors share a repository depends on how the provider is bound.
    return new RealDataLoggerInfoRetrieverInteractor(appRepositoryProvider.get());
  }

  public static Factory<RealDataLoggerInfoRetrieverInteractor> create(
      Provider<IAppRepository> appRepositoryProvider) {
    return new RealDataLoggerInfoRetrieverInteractor_Factory(appRepositoryProvider);
  }
}

/*
 * Builds DemoDataLoggerInfoRetrieverInteractor objects for Dagger injection. create wraps a
 * Provider of IAppRepository; get asks that provider for a repository and passes it to the
 * interactor constructor, producing a new interactor per call.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

public final class DemoDataLoggerInfoRetrieverInteractor_Factory implements Factory<DemoDataLoggerInfoRetrieverInteractor> {
  private final Provider<IAppRepository> appRepositoryProvider;

  /**
   * The constructor only stores the provider; no repository is requested until get runs.
   */
  public DemoDataLoggerInfoRetrieverInteractor_Factory(
      Provider<IAppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public DemoDataLoggerInfoRetrieverInteractor get() {
    return new DemoDataLoggerInfoRetrieverInteractor(appRepositoryProvider.get());
  }

  public static Factory<DemoDataLoggerInfoRetrieverInteractor> create(
      Provider<IAppRepository> appRepositoryProvider) {
    return new DemoDataLoggerInfoRetrieverInteractor_Factory(appRepositoryProvider);
  }
}

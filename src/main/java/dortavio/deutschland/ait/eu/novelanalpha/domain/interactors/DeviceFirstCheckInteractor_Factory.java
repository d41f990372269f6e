/*
 * Supplies DeviceFirstCheckInteractor instances: create keeps a Provider of IAppRepository, and
 * each get call requests a repository from it and constructs a new interactor.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

public final class DeviceFirstCheckInteractor_Factory implements Factory<DeviceFirstCheckInteractor> {
  private final Provider<IAppRepository> appRepositoryProvider;

  public DeviceFirstCheckInteractor_Factory(Provider<IAppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public DeviceFirstCheckInteractor get() {
    // The repository is fetched on each get, not when the factory is created.
    return new DeviceFirstCheckInteractor(appRepositoryProvider.get());
  }

  public static Factory<DeviceFirstCheckInteractor> create(
      Provider<IAppRepository> appRepositoryProvider) {
    return new DeviceFirstCheckInteractor_Factory(appRepositoryProvider);
  }
}

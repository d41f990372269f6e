/*
 * Dagger factory that builds AppRepositoryImpl from five providers, one per constructor parameter.
 * The constructor and create only store the providers. Nothing is resolved until get is called,
 * and then each provider is asked for its value in the repository constructor's parameter order.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.local_file.ILocalFileProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.BigBoxDataProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.INetworkProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.prefs.IPreferenceProvider;

public final class AppRepositoryImpl_Factory implements Factory<AppRepositoryImpl> {
  /**
   * Held as providers rather than values, so dependencies are resolved only when get runs.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ActiveHeatPump> activeHeatPumpProvider;

  private final Provider<INetworkProvider> networkProvider;

  private final Provider<ILocalFileProvider> localFileProvider;

  private final Provider<BigBoxDataProvider> bigBoxDataProvider;

  public AppRepositoryImpl_Factory(Provider<IPreferenceProvider> preferenceProvider,
      Provider<ActiveHeatPump> activeHeatPumpProvider,
      Provider<INetworkProvider> networkProvider,
      Provider<ILocalFileProvider> localFileProvider,
      Provider<BigBoxDataProvider> bigBoxDataProvider) {
    this.preferenceProvider = preferenceProvider;
    this.activeHeatPumpProvider = activeHeatPumpProvider;
    this.networkProvider = networkProvider;
    this.localFileProvider = localFileProvider;
    this.bigBoxDataProvider = bigBoxDataProvider;
  }

  /**
   * Builds a new repository on every call, asking each provider for a value at that moment;
   * nothing here keeps the instance for reuse.
   */
  @Override
  public AppRepositoryImpl get() {
    return new AppRepositoryImpl(
        preferenceProvider.get(),
        activeHeatPumpProvider.get(),
        networkProvider.get(),
        localFileProvider.get(),
        bigBoxDataProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, returned as the Factory interface
   * type.
   */
  public static Factory<AppRepositoryImpl> create(Provider<IPreferenceProvider> preferenceProvider,
      Provider<ActiveHeatPump> activeHeatPumpProvider,
      Provider<INetworkProvider> networkProvider,
      Provider<ILocalFileProvider> localFileProvider,
      Provider<BigBoxDataProvider> bigBoxDataProvider) {
    return new AppRepositoryImpl_Factory(
        preferenceProvider,
        activeHeatPumpProvider,
        networkProvider,
        localFileProvider,
        bigBoxDataProvider);
  }
}

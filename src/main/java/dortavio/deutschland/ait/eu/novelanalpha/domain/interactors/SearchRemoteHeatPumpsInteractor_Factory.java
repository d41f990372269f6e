/*
 * Dagger factory that builds SearchRemoteHeatPumpsInteractor from a provider of IUDPProvider. The
 * provider is not looked up until get is called.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.IUDPProvider;

public final class SearchRemoteHeatPumpsInteractor_Factory implements Factory<SearchRemoteHeatPumpsInteractor> {
  private final Provider<IUDPProvider> udpProvider;

  public SearchRemoteHeatPumpsInteractor_Factory(Provider<IUDPProvider> udpProvider) {
    this.udpProvider = udpProvider;
  }

  @Override
  public SearchRemoteHeatPumpsInteractor get() {
    return new SearchRemoteHeatPumpsInteractor(udpProvider.get());
  }

  public static Factory<SearchRemoteHeatPumpsInteractor> create(
      Provider<IUDPProvider> udpProvider) {
    // Wraps the given provider without calling it, so no interactor exists until get runs.
    return new SearchRemoteHeatPumpsInteractor_Factory(udpProvider);
  }
}

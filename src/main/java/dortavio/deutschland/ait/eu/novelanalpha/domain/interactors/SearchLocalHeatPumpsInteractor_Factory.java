/*
 * Dagger factory for SearchLocalHeatPumpsInteractor. It keeps a provider of the concrete
 * UDPProviderImpl and resolves it only when an interactor is requested.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.UDPProviderImpl;

public final class SearchLocalHeatPumpsInteractor_Factory implements Factory<SearchLocalHeatPumpsInteractor> {
  private final Provider<UDPProviderImpl> uDPProvider;

  public SearchLocalHeatPumpsInteractor_Factory(Provider<UDPProviderImpl> uDPProvider) {
    this.uDPProvider = uDPProvider;
  }

  @Override
  public SearchLocalHeatPumpsInteractor get() {
    // A new interactor is built per call, using whatever UDPProviderImpl the provider returns at
    // that moment.
    return new SearchLocalHeatPumpsInteractor(uDPProvider.get());
  }

  public static Factory<SearchLocalHeatPumpsInteractor> create(
      Provider<UDPProviderImpl> uDPProvider) {
    return new SearchLocalHeatPumpsInteractor_Factory(uDPProvider);
  }
}

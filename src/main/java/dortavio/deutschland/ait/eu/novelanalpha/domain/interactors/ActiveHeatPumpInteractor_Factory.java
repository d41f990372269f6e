/*
 * Builds ActiveHeatPumpInteractor instances for Dagger: create wraps a provider of IUDPProvider,
 * and each get call asks that provider for an instance and passes it to a new interactor.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.IUDPProvider;

public final class ActiveHeatPumpInteractor_Factory implements Factory<ActiveHeatPumpInteractor> {
  private final Provider<IUDPProvider> udpProvider;

  public ActiveHeatPumpInteractor_Factory(Provider<IUDPProvider> udpProvider) {
    this.udpProvider = udpProvider;
  }

  @Override
  public ActiveHeatPumpInteractor get() {
    // A new interactor is built on every call; whether the same UDP provider is shared depends on
    // the supplied Provider.
    return new ActiveHeatPumpInteractor(udpProvider.get());
  }

  public static Factory<ActiveHeatPumpInteractor> create(Provider<IUDPProvider> udpProvider) {
    return new ActiveHeatPumpInteractor_Factory(udpProvider);
  }
}

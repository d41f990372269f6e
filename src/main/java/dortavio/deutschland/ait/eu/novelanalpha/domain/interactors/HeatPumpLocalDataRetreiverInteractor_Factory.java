/*
 * Builds HeatPumpLocalDataRetreiverInteractor for Dagger; create keeps a Provider of
 * UDPProviderImpl and get constructs a new interactor with the instance that provider returns.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.UDPProviderImpl;

public final class HeatPumpLocalDataRetreiverInteractor_Factory implements Factory<HeatPumpLocalDataRetreiverInteractor> {
  private final Provider<UDPProviderImpl> udpProvider;

  public HeatPumpLocalDataRetreiverInteractor_Factory(Provider<UDPProviderImpl> udpProvider) {
    this.udpProvider = udpProvider;
  }

  @Override
  public HeatPumpLocalDataRetreiverInteractor get() {
    // Because the dependency is the concrete class, the binding must supply UDPProviderImpl
    // itself, not only IUDPProvider.
    return new HeatPumpLocalDataRetreiverInteractor(udpProvider.get());
  }

  public static Factory<HeatPumpLocalDataRetreiverInteractor> create(
      Provider<UDPProviderImpl> udpProvider) {
    return new HeatPumpLocalDataRetreiverInteractor_Factory(udpProvider);
  }
}

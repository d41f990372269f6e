/*
 * Dagger factory for UDPProviderImpl. It holds one provider for each constructor argument: the
 * broadcast address, the Android Context, the shared ActiveHeatPump and the HeatPumpsSingleton.
 * Each get call asks every provider for its value, in constructor order, and builds a new
 * UDPProviderImpl. create is a static shorthand for the constructor.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp;

import android.content.Context;

import dagger.internal.Factory;

import java.net.InetAddress;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

public final class UDPProviderImpl_Factory implements Factory<UDPProviderImpl> {
  private final Provider<InetAddress> broadcastAddressProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActiveHeatPump> activeHeatPumpProvider;

  private final Provider<HeatPumpsSingleton> heatPumpsSingletonProvider;

  public UDPProviderImpl_Factory(
      Provider<InetAddress> broadcastAddressProvider,
      Provider<Context> contextProvider,
      Provider<ActiveHeatPump> activeHeatPumpProvider,
      Provider<HeatPumpsSingleton> heatPumpsSingletonProvider) {
    this.broadcastAddressProvider = broadcastAddressProvider;
    this.contextProvider = contextProvider;
    this.activeHeatPumpProvider = activeHeatPumpProvider;
    this.heatPumpsSingletonProvider = heatPumpsSingletonProvider;
  }

  @Override
  public UDPProviderImpl get() {
    // Nothing is cached here, so every call yields a separate UDPProviderImpl, though the objects
    // passed in may be shared depending on the providers.
    return new UDPProviderImpl(broadcastAddressProvider.get(), contextProvider.get(), activeHeatPumpProvider.get(), heatPumpsSingletonProvider.get());
  }

  public static Factory<UDPProviderImpl> create(
      Provider<InetAddress> broadcastAddressProvider,
      Provider<Context> contextProvider,
      Provider<ActiveHeatPump> activeHeatPumpProvider,
      Provider<HeatPumpsSingleton> heatPumpsSingletonProvider) {
    return new UDPProviderImpl_Factory(broadcastAddressProvider, contextProvider, activeHeatPumpProvider, heatPumpsSingletonProvider);
  }
}

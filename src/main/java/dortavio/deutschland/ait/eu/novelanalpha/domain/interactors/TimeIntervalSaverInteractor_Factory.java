/*
 * Dagger factory that supplies TimeIntervalSaverInteractor. It holds a provider of IUDPProvider
 * and resolves it each time an interactor is built.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.IUDPProvider;

public final class TimeIntervalSaverInteractor_Factory implements Factory<TimeIntervalSaverInteractor> {
  private final Provider<IUDPProvider> udpProvider;

  public TimeIntervalSaverInteractor_Factory(Provider<IUDPProvider> udpProvider) {
    this.udpProvider = udpProvider;
  }

  @Override
  public TimeIntervalSaverInteractor get() {
    // Builds one interactor per call. Whether these share a UDP provider depends on that
    // provider's binding.
    return new TimeIntervalSaverInteractor(udpProvider.get());
  }

  public static Factory<TimeIntervalSaverInteractor> create(Provider<IUDPProvider> udpProvider) {
    return new TimeIntervalSaverInteractor_Factory(udpProvider);
  }
}

/*
 * Fills the two injected fields of HeatPumpDataRetrieverService from Dagger providers.
 * injectMembers sets both fields at once, while the static helpers set one field each on a given
 * instance. Each call asks the provider again, so whether the service gets a shared or a new
 * object depends on the provider's binding.
 */
package dortavio.deutschland.ait.eu.novelanalpha.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.IUDPProvider;

public final class HeatPumpDataRetrieverService_MembersInjector
    implements MembersInjector<HeatPumpDataRetrieverService> {
  private final Provider<ActiveHeatPump> mActiveHeatPumpProvider;

  private final Provider<IUDPProvider> mIUDPProvider;

  public HeatPumpDataRetrieverService_MembersInjector(
      Provider<ActiveHeatPump> mActiveHeatPumpProvider, Provider<IUDPProvider> mIUDPProvider) {
    this.mActiveHeatPumpProvider = mActiveHeatPumpProvider;
    this.mIUDPProvider = mIUDPProvider;
  }

  /**
   * Providers are stored here, not called, until injection happens.
   */
  public static MembersInjector<HeatPumpDataRetrieverService> create(
      Provider<ActiveHeatPump> mActiveHeatPumpProvider, Provider<IUDPProvider> mIUDPProvider) {
    return new HeatPumpDataRetrieverService_MembersInjector(
        mActiveHeatPumpProvider, mIUDPProvider);
  }

  @Override
  public void injectMembers(HeatPumpDataRetrieverService instance) {
    // Fails at once on null so that no field write reaches a missing service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActiveHeatPump = mActiveHeatPumpProvider.get();
    instance.mIUDPProvider = mIUDPProvider.get();
  }

  /**
   * Sets only mActiveHeatPump and leaves mIUDPProvider as it was.
   */
  public static void injectMActiveHeatPump(
      HeatPumpDataRetrieverService instance, Provider<ActiveHeatPump> mActiveHeatPumpProvider) {
    instance.mActiveHeatPump = mActiveHeatPumpProvider.get();
  }

  public static void injectMIUDPProvider(
      HeatPumpDataRetrieverService instance, Provider<IUDPProvider> mIUDPProvider) {
    instance.mIUDPProvider = mIUDPProvider.get();
  }
}

/*
 * Sets DevicesListPresenter's mHeatPumpsSingleton field from a provider. The provider is called
 * once per injection, so each call may supply a new value if the provider creates one.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

public final class DevicesListPresenter_MembersInjector
    implements MembersInjector<DevicesListPresenter> {
  private final Provider<HeatPumpsSingleton> mHeatPumpsSingletonProvider;

  public DevicesListPresenter_MembersInjector(
      Provider<HeatPumpsSingleton> mHeatPumpsSingletonProvider) {
    this.mHeatPumpsSingletonProvider = mHeatPumpsSingletonProvider;
  }

  public static MembersInjector<DevicesListPresenter> create(
      Provider<HeatPumpsSingleton> mHeatPumpsSingletonProvider) {
    return new DevicesListPresenter_MembersInjector(mHeatPumpsSingletonProvider);
  }

  @Override
  public void injectMembers(DevicesListPresenter instance) {
    // A null instance fails with an explicit message here. The static helper below has no such
    // check and would fail on the field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHeatPumpsSingleton = mHeatPumpsSingletonProvider.get();
  }

  public static void injectMHeatPumpsSingleton(
      DevicesListPresenter instance, Provider<HeatPumpsSingleton> mHeatPumpsSingletonProvider) {
    instance.mHeatPumpsSingleton = mHeatPumpsSingletonProvider.get();
  }
}

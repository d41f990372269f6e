/*
 * Fills DeviceOverviewFragment's mPresenter from a Dagger Provider: create wraps the provider, and
 * injectMembers takes a presenter from it and assigns the field, throwing NullPointerException for
 * a null fragment.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOverviewFragment_MembersInjector implements MembersInjector<DeviceOverviewFragment> {
  private final Provider<DeviceOverviewPresenter> mPresenterProvider;

  public DeviceOverviewFragment_MembersInjector(Provider<DeviceOverviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceOverviewFragment> create(Provider<DeviceOverviewPresenter> mPresenterProvider) {
    return new DeviceOverviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceOverviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static form assigns a presenter from the given provider without the null check.
   */
  public static void injectMPresenter(DeviceOverviewFragment instance, Provider<DeviceOverviewPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

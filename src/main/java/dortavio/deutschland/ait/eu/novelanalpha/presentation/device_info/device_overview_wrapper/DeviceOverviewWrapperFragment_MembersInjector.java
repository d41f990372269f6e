/*
 * Sets the fragment's presenter field from a provider. injectMembers rejects a null instance with
 * NullPointerException, while the static injectMPresenter assigns without that check. Each call
 * asks the provider again, so whether the same presenter comes back depends on the provider's
 * scope.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOverviewWrapperFragment_MembersInjector implements MembersInjector<DeviceOverviewWrapperFragment> {
  private final Provider<DeviceOverviewWrapperPresenter> mPresenterProvider;

  public DeviceOverviewWrapperFragment_MembersInjector(Provider<DeviceOverviewWrapperPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceOverviewWrapperFragment> create(
      Provider<DeviceOverviewWrapperPresenter> mPresenterProvider) {
    return new DeviceOverviewWrapperFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceOverviewWrapperFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DeviceOverviewWrapperFragment instance,
      Provider<DeviceOverviewWrapperPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

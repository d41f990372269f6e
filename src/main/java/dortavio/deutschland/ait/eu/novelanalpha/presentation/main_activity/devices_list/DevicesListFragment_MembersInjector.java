/*
 * Sets DevicesListFragment's injected presenter from its provider. injectMembers throws a
 * NullPointerException for a null fragment before writing anything, while the static
 * injectMPresenter does the same write without that check. The field is package-private, which
 * lets this class in the same package assign it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesListFragment_MembersInjector implements MembersInjector<DevicesListFragment> {
  private final Provider<DevicesListPresenter> mPresenterProvider;

  public DevicesListFragment_MembersInjector(Provider<DevicesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DevicesListFragment> create(
      Provider<DevicesListPresenter> mPresenterProvider) {
    return new DevicesListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DevicesListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      DevicesListFragment instance, Provider<DevicesListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

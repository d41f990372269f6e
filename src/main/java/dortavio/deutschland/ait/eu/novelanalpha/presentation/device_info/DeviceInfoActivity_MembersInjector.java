/*
 * Fills the two @Inject fields of DeviceInfoActivity from Provider instances given at
 * construction. injectMembers checks for a null target, then calls get() on each provider and
 * assigns the presenter and the fragment injector. The static helpers each assign a single field
 * from a passed provider.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeviceInfoActivity_MembersInjector
    implements MembersInjector<DeviceInfoActivity> {
  private final Provider<DeviceInfoPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public DeviceInfoActivity_MembersInjector(
      Provider<DeviceInfoPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<DeviceInfoActivity> create(
      Provider<DeviceInfoPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    // Static factory with the same effect as the constructor.
    return new DeviceInfoActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DeviceInfoActivity instance) {
    // A null target fails at once, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the providers again, so whether the same instances come back depends on how
    // they are scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }

  /**
   * Sets only mPresenter and does no null check, so a null instance fails on the field write.
   */
  public static void injectMPresenter(
      DeviceInfoActivity instance, Provider<DeviceInfoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMFragmentDispatchingAndroidInjector(
      DeviceInfoActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }
}

/*
 * Fills the two injected fields of DataLoggerActivity from providers. injectMembers sets the
 * presenter and then the fragment injector, taking a new value from each provider on every call.
 * The static helpers set one field each from a given provider. The fields are written directly, so
 * they must stay non-private in the activity.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DataLoggerActivity_MembersInjector implements MembersInjector<DataLoggerActivity> {
  private final Provider<DataLoggerPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public DataLoggerActivity_MembersInjector(Provider<DataLoggerPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<DataLoggerActivity> create(
      Provider<DataLoggerPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new DataLoggerActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DataLoggerActivity instance) {
    // Rejects a null activity at once instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this yields a shared or a new presenter depends only on the provider passed in.
    instance.mPresenter = mPresenterProvider.get();
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }

  public static void injectMPresenter(DataLoggerActivity instance,
      Provider<DataLoggerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMFragmentDispatchingAndroidInjector(DataLoggerActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }
}

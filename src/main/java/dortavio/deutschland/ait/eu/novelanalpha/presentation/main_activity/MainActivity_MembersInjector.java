/*
 * Writes MainActivity's two injected fields, the presenter and the fragment injector, from their
 * providers; it can reach them because the fields are package-private in the same package.
 * injectMembers rejects a null activity with a NullPointerException and then sets both fields,
 * while the two static helpers each set one field without that check. Every call does a fresh get
 * on the provider, so whether the same object comes back depends on the provider behind it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new MainActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Neither value depends on the other, so the order of these two assignments does not matter.
    instance.mPresenter = mPresenterProvider.get();
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }

  public static void injectMPresenter(
      MainActivity instance, Provider<MainPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMFragmentDispatchingAndroidInjector(
      MainActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }
}

/*
 * Fills the fragment's presenter field from a provider, either through an injector instance or
 * through the static helper. Both read the provider anew on every call. Only the instance path
 * rejects a null target.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenFragment_MembersInjector implements MembersInjector<SplashScreenFragment> {
  private final Provider<SplashScreenPresenter> mPresenterProvider;

  public SplashScreenFragment_MembersInjector(Provider<SplashScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashScreenFragment> create(
      Provider<SplashScreenPresenter> mPresenterProvider) {
    return new SplashScreenFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct field write, so mPresenter must stay non-private and in this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SplashScreenFragment instance, Provider<SplashScreenPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

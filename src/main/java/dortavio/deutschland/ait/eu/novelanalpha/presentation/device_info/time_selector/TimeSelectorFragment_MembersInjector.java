/*
 * Injects the fragment's mPresenter field from a Dagger provider; each injection takes a new value
 * from provider.get().
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSelectorFragment_MembersInjector implements MembersInjector<TimeSelectorFragment> {
  private final Provider<TimeSelectorPresenter> mPresenterProvider;

  public TimeSelectorFragment_MembersInjector(Provider<TimeSelectorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimeSelectorFragment> create(
      Provider<TimeSelectorPresenter> mPresenterProvider) {
    return new TimeSelectorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeSelectorFragment instance) {
    // A null fragment is rejected with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets only this field from the given provider, without needing an injector
   * instance.
   */
  public static void injectMPresenter(TimeSelectorFragment instance,
      Provider<TimeSelectorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

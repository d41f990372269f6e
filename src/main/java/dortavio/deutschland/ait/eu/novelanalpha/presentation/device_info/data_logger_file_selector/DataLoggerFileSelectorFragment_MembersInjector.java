/*
 * Sets the fragment's presenter field from a provider, either through an injector instance or
 * through a static helper that takes the fragment directly.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataLoggerFileSelectorFragment_MembersInjector implements MembersInjector<DataLoggerFileSelectorFragment> {
  private final Provider<DataLoggerFileSelectorPresenter> mPresenterProvider;

  public DataLoggerFileSelectorFragment_MembersInjector(Provider<DataLoggerFileSelectorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<DataLoggerFileSelectorFragment> create(Provider<DataLoggerFileSelectorPresenter> mPresenterProvider) {
    return new DataLoggerFileSelectorFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Rejects a null fragment with NullPointerException before asking the provider for a presenter.
   */
  @Override
  public void injectMembers(DataLoggerFileSelectorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers but has no null check, so a null instance fails on
   * the field write.
   */
  public static void injectMPresenter(DataLoggerFileSelectorFragment instance,
      Provider<DataLoggerFileSelectorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

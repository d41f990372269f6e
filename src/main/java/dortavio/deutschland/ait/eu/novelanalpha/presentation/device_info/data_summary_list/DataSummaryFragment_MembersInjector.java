/*
 * Fills the fragment's presenter field from a provider, either through an injector object or
 * through a static helper.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSummaryFragment_MembersInjector implements MembersInjector<DataSummaryFragment> {
  private final Provider<DataSummaryPresenter> mPresenterProvider;

  public DataSummaryFragment_MembersInjector(Provider<DataSummaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider.
   */
  public static MembersInjector<DataSummaryFragment> create(Provider<DataSummaryPresenter> mPresenterProvider) {
    return new DataSummaryFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Throws NullPointerException for a null fragment before the provider is used.
   */
  @Override
  public void injectMembers(DataSummaryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers, without the null check.
   */
  public static void injectMPresenter( 
      DataSummaryFragment instance, Provider<DataSummaryPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

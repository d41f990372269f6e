/*
 * Dagger members injector that sets the fragment's @Inject field from a presenter provider.
 * injectMembers rejects a null fragment, while the static injectMPresenter assigns directly
 * without that check. The field has to be filled before onViewCreated, where the fragment attaches
 * the presenter.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntervalTypeSelectorFragment_MembersInjector implements MembersInjector<IntervalTypeSelectorFragment> {
  private final Provider<IntervalTypeSelectorPresenter> mPresenterProvider;

  public IntervalTypeSelectorFragment_MembersInjector(
      Provider<IntervalTypeSelectorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntervalTypeSelectorFragment> create(
      Provider<IntervalTypeSelectorPresenter> mPresenterProvider) {
    return new IntervalTypeSelectorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntervalTypeSelectorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get, so whether two fragments share one presenter depends on the scope
    // behind the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      IntervalTypeSelectorFragment instance,
      Provider<IntervalTypeSelectorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

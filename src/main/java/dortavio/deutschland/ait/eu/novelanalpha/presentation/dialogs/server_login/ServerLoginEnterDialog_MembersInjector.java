/*
 * Sets the dialog's injected presenter field from a provider. injectMembers rejects a null dialog
 * with a NullPointerException and otherwise stores a presenter taken from the provider. The static
 * injectMPresenter makes the same assignment without the null check.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerLoginEnterDialog_MembersInjector
    implements MembersInjector<ServerLoginEnterDialog> {
  private final Provider<ServerLoginEnterPresenter> mPresenterProvider;

  public ServerLoginEnterDialog_MembersInjector(
      Provider<ServerLoginEnterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServerLoginEnterDialog> create(
      Provider<ServerLoginEnterPresenter> mPresenterProvider) {
    return new ServerLoginEnterDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServerLoginEnterDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether dialogs share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ServerLoginEnterDialog instance, Provider<ServerLoginEnterPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

/*
 * Sets the dialog fragment's presenter field from a provider, either through an injector instance,
 * which rejects a null target, or through the static helper, which takes the provider directly.
 * Each call fetches a value from the provider, so whether the presenter is shared depends on that
 * provider's scope.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VentilationSettingsDialogFragment_MembersInjector
    implements MembersInjector<VentilationSettingsDialogFragment> {
  private final Provider<VentilationSettingsPresenter> mPresenterProvider;

  public VentilationSettingsDialogFragment_MembersInjector(
      Provider<VentilationSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VentilationSettingsDialogFragment> create(
      Provider<VentilationSettingsPresenter> mPresenterProvider) {
    return new VentilationSettingsDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VentilationSettingsDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(VentilationSettingsDialogFragment instance,
      Provider<VentilationSettingsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

/*
 * Fills the fragment's presenter field from a Provider, which is why that field is
 * package-private. injectMembers rejects a null fragment with a NullPointerException before
 * assigning; the static injectVentilationInfoPresenter assigns without that check. Each call asks
 * the provider again, so whether fragments share a presenter depends on the provider passed in.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VentilationInfoFragment_MembersInjector implements MembersInjector<VentilationInfoFragment> {
  private final Provider<VentilationInfoPresenter> ventilationInfoPresenterProvider;

  public VentilationInfoFragment_MembersInjector(
      Provider<VentilationInfoPresenter> ventilationInfoPresenterProvider) {
    this.ventilationInfoPresenterProvider = ventilationInfoPresenterProvider;
  }

  public static MembersInjector<VentilationInfoFragment> create(
      Provider<VentilationInfoPresenter> ventilationInfoPresenterProvider) {
    return new VentilationInfoFragment_MembersInjector(ventilationInfoPresenterProvider);
  }

  @Override
  public void injectMembers(VentilationInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.ventilationInfoPresenter = ventilationInfoPresenterProvider.get();
  }

  public static void injectVentilationInfoPresenter(VentilationInfoFragment instance,
      Provider<VentilationInfoPresenter> ventilationInfoPresenterProvider) {
    instance.ventilationInfoPresenter = ventilationInfoPresenterProvider.get();
  }
}

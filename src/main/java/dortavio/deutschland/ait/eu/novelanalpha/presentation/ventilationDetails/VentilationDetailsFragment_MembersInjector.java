/*
 * Dagger MembersInjector that sets the fragment's package-private ventilationDetailsPresenter
 * field from a Provider, and injectMembers throws NullPointerException for a null fragment. Each
 * injection calls the provider's get again, so whether fragments share a presenter depends on that
 * provider.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VentilationDetailsFragment_MembersInjector
    implements MembersInjector<VentilationDetailsFragment> {
  private final Provider<VentilationDetailsPresenter> ventilationDetailsPresenterProvider;

  public VentilationDetailsFragment_MembersInjector(
      Provider<VentilationDetailsPresenter> ventilationDetailsPresenterProvider) {
    this.ventilationDetailsPresenterProvider = ventilationDetailsPresenterProvider;
  }

  /**
   * Static alternative to the constructor.
   */
  public static MembersInjector<VentilationDetailsFragment> create(
      Provider<VentilationDetailsPresenter> ventilationDetailsPresenterProvider) {
    return new VentilationDetailsFragment_MembersInjector(ventilationDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(VentilationDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.ventilationDetailsPresenter = ventilationDetailsPresenterProvider.get();
  }

  /**
   * Performs the same assignment without the null check, so a null instance fails on the field
   * write instead.
   */
  public static void injectVentilationDetailsPresenter(VentilationDetailsFragment instance,
      Provider<VentilationDetailsPresenter> ventilationDetailsPresenterProvider) {
    instance.ventilationDetailsPresenter = ventilationDetailsPresenterProvider.get();
  }
}

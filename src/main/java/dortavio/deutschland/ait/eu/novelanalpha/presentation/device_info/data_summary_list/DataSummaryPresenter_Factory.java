/*
 * Creates the presenter for dependency injection. get() takes the value-setter interactor and the
 * active-pump interactor from their providers and passes them to the constructor in that order. It
 * then lets the members injector act on the new object before returning it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.HeatPumpValueSetterInteractor;

public final class DataSummaryPresenter_Factory implements Factory<DataSummaryPresenter> {
  /**
   * Runs after the constructor, so it can only set fields, not constructor arguments.
   */
  private final MembersInjector<DataSummaryPresenter> dataSummaryPresenterMembersInjector;

  private final Provider<HeatPumpValueSetterInteractor> heatPumpValueSetterInteractorProvider;

  private final Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider;

  public DataSummaryPresenter_Factory(
      MembersInjector<DataSummaryPresenter> dataSummaryPresenterMembersInjector,
      Provider<HeatPumpValueSetterInteractor> heatPumpValueSetterInteractorProvider,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider) {
    this.dataSummaryPresenterMembersInjector = dataSummaryPresenterMembersInjector;
    this.heatPumpValueSetterInteractorProvider = heatPumpValueSetterInteractorProvider;
    this.activeHeatPumpRetrieverInteractorProvider = activeHeatPumpRetrieverInteractorProvider;
  }

  /**
   * Every call builds a new presenter and asks both providers again.
   */
  @Override
  public DataSummaryPresenter get() {
    return MembersInjectors.injectMembers(
        dataSummaryPresenterMembersInjector,
        new DataSummaryPresenter(
            heatPumpValueSetterInteractorProvider.get(),
            activeHeatPumpRetrieverInteractorProvider.get()));
  }

  /**
   * Static factory that mirrors the constructor; the arguments are stored without checks.
   */
  public static Factory<DataSummaryPresenter> create(
      MembersInjector<DataSummaryPresenter> dataSummaryPresenterMembersInjector,
      Provider<HeatPumpValueSetterInteractor> heatPumpValueSetterInteractorProvider,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider) {
    return new DataSummaryPresenter_Factory(
        dataSummaryPresenterMembersInjector,
        heatPumpValueSetterInteractorProvider,
        activeHeatPumpRetrieverInteractorProvider);
  }
}

/*
 * Builds the presenter for dependency injection. get() fetches the navigator and the interactor
 * from their providers and constructs the presenter with them in constructor order. It then runs
 * the members injector over the new instance and returns it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;

public final class DataLoggerFileSelectorPresenter_Factory implements Factory<DataLoggerFileSelectorPresenter> {
  /**
   * Applied after construction, so any injected fields are set only once the constructor has run.
   */
  private final MembersInjector<DataLoggerFileSelectorPresenter> dataLoggerFileSelectorPresenterMembersInjector;

  private final Provider<IDeviceInfoNavigator> navigatorProvider;

  private final Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider;

  public DataLoggerFileSelectorPresenter_Factory(
      MembersInjector<DataLoggerFileSelectorPresenter> dataLoggerFileSelectorPresenterMembersInjector,
      Provider<IDeviceInfoNavigator> navigatorProvider,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider) {
    this.dataLoggerFileSelectorPresenterMembersInjector = dataLoggerFileSelectorPresenterMembersInjector;
    this.navigatorProvider = navigatorProvider;
    this.activeHeatPumpRetrieverInteractorProvider = activeHeatPumpRetrieverInteractorProvider;
  }

  /**
   * Each call asks both providers again and builds a new presenter object; whether the providers
   * return shared instances depends on their own bindings.
   */
  @Override
  public DataLoggerFileSelectorPresenter get() {
    return MembersInjectors.injectMembers(
        dataLoggerFileSelectorPresenterMembersInjector,
        new DataLoggerFileSelectorPresenter(
            navigatorProvider.get(), activeHeatPumpRetrieverInteractorProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it stores the three arguments without checking them.
   */
  public static Factory<DataLoggerFileSelectorPresenter> create(
      MembersInjector<DataLoggerFileSelectorPresenter> dataLoggerFileSelectorPresenterMembersInjector,
      Provider<IDeviceInfoNavigator> navigatorProvider,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider) {
    return new DataLoggerFileSelectorPresenter_Factory(
        dataLoggerFileSelectorPresenterMembersInjector,
        navigatorProvider,
        activeHeatPumpRetrieverInteractorProvider);
  }
}

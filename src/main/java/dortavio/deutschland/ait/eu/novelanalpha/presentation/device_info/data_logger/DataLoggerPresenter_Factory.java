/*
 * Builds DataLoggerPresenter instances for dependency injection. get pulls one value from each of
 * the three interactor providers, passes them to the presenter constructor in that order, and then
 * runs the members injector on the new object before returning it. Each call to get creates a new
 * presenter, and any sharing within the activity scope is applied by whoever wraps this factory.
 * create is a static shortcut for the constructor with the same four arguments.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.DemoDataLoggerInfoRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.RealDataLoggerInfoRetrieverInteractor;

public final class DataLoggerPresenter_Factory implements Factory<DataLoggerPresenter> {
  /**
   * Applied after construction, so any field injection the presenter has runs only once the
   * constructor's interactors are set.
   */
  private final MembersInjector<DataLoggerPresenter> dataLoggerPresenterMembersInjector;

  private final Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider;

  private final Provider<RealDataLoggerInfoRetrieverInteractor> realRealDataLoggerInfoRetrieverInteractorProvider;

  private final Provider<DemoDataLoggerInfoRetrieverInteractor> demoDataLoggerInfoRetrieverInteractorProvider;

  public DataLoggerPresenter_Factory(
      MembersInjector<DataLoggerPresenter> dataLoggerPresenterMembersInjector,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider,
      Provider<RealDataLoggerInfoRetrieverInteractor> realRealDataLoggerInfoRetrieverInteractorProvider,
      Provider<DemoDataLoggerInfoRetrieverInteractor> demoDataLoggerInfoRetrieverInteractorProvider) {
    this.dataLoggerPresenterMembersInjector = dataLoggerPresenterMembersInjector;
    this.activeHeatPumpRetrieverInteractorProvider = activeHeatPumpRetrieverInteractorProvider;
    this.realRealDataLoggerInfoRetrieverInteractorProvider = realRealDataLoggerInfoRetrieverInteractorProvider;
    this.demoDataLoggerInfoRetrieverInteractorProvider = demoDataLoggerInfoRetrieverInteractorProvider;
  }

  @Override
  public DataLoggerPresenter get() {
    // The providers are asked again on every call, so the interactors a presenter receives depend
    // on how each provider is scoped.
    return MembersInjectors.injectMembers(
        dataLoggerPresenterMembersInjector,
        new DataLoggerPresenter(
            activeHeatPumpRetrieverInteractorProvider.get(),
            realRealDataLoggerInfoRetrieverInteractorProvider.get(),
            demoDataLoggerInfoRetrieverInteractorProvider.get()));
  }

  /**
   * Same argument order as the constructor; swapping the real and demo providers would compile
   * only if their types matched, which they do not.
   */
  public static Factory<DataLoggerPresenter> create(
      MembersInjector<DataLoggerPresenter> dataLoggerPresenterMembersInjector,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider,
      Provider<RealDataLoggerInfoRetrieverInteractor> realRealDataLoggerInfoRetrieverInteractorProvider,
      Provider<DemoDataLoggerInfoRetrieverInteractor> demoDataLoggerInfoRetrieverInteractorProvider) {
    return new DataLoggerPresenter_Factory(
        dataLoggerPresenterMembersInjector,
        activeHeatPumpRetrieverInteractorProvider,
        realRealDataLoggerInfoRetrieverInteractorProvider,
        demoDataLoggerInfoRetrieverInteractorProvider);
  }
}

/*
 * Dagger factory that builds a new IntervalTypeSelectorPresenter on each get call. It takes one
 * value from each of six providers in the constructor's parameter order and calls the @Inject
 * constructor. It then passes the new object through the members injector before returning it. The
 * three list providers share one type and differ only in which named binding they stand for.
 * Swapping two of them would hand the presenter the wrong lists without any compile error.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.IntervalSelectorModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.IntervalValueRetreiverInteractor;

public final class IntervalTypeSelectorPresenter_Factory implements Factory<IntervalTypeSelectorPresenter> {
  /**
   * Runs after construction and fills any injectable fields or methods of the presenter, including
   * inherited ones.
   */
  private final MembersInjector<IntervalTypeSelectorPresenter>
      intervalTypeSelectorPresenterMembersInjector;

  /**
   * Matches the "WEEK_5_2" binding by position, as weekDailyListProvider matches "WEEK_DAILY" and
   * initialListProvider matches "INITIAL_LIST".
   */
  private final Provider<List<IntervalSelectorModel>> weekList52Provider;

  private final Provider<List<IntervalSelectorModel>> weekDailyListProvider;

  private final Provider<List<IntervalSelectorModel>> initialListProvider;

  /**
   * Each get may return a new or a shared interactor, depending on that interactor's own binding.
   */
  private final Provider<ActiveHeatPumpRetrieverInteractor>
      activeHeatPumpRetrieverInteractorProvider;

  private final Provider<IntervalValueRetreiverInteractor>
      intervalValueRetreiverInteractorProvider;

  private final Provider<IDeviceInfoNavigator> navigatorProvider;

  public IntervalTypeSelectorPresenter_Factory(
      MembersInjector<IntervalTypeSelectorPresenter> intervalTypeSelectorPresenterMembersInjector,
      Provider<List<IntervalSelectorModel>> weekList52Provider,
      Provider<List<IntervalSelectorModel>> weekDailyListProvider,
      Provider<List<IntervalSelectorModel>> initialListProvider,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider,
      Provider<IntervalValueRetreiverInteractor> intervalValueRetreiverInteractorProvider,
      Provider<IDeviceInfoNavigator> navigatorProvider) {
    this.intervalTypeSelectorPresenterMembersInjector =
        intervalTypeSelectorPresenterMembersInjector;
    this.weekList52Provider = weekList52Provider;
    this.weekDailyListProvider = weekDailyListProvider;
    this.initialListProvider = initialListProvider;
    this.activeHeatPumpRetrieverInteractorProvider = activeHeatPumpRetrieverInteractorProvider;
    this.intervalValueRetreiverInteractorProvider = intervalValueRetreiverInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public IntervalTypeSelectorPresenter get() {
    // The providers are called in constructor order. If any of them throws, no presenter is built
    // and the members injector is never reached.
    return MembersInjectors.injectMembers(
        intervalTypeSelectorPresenterMembersInjector,
        new IntervalTypeSelectorPresenter(
            weekList52Provider.get(),
            weekDailyListProvider.get(),
            initialListProvider.get(),
            activeHeatPumpRetrieverInteractorProvider.get(),
            intervalValueRetreiverInteractorProvider.get(),
            navigatorProvider.get()));
  }

  /**
   * Static alternative to the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<IntervalTypeSelectorPresenter> create(
      MembersInjector<IntervalTypeSelectorPresenter> intervalTypeSelectorPresenterMembersInjector,
      Provider<List<IntervalSelectorModel>> weekList52Provider,
      Provider<List<IntervalSelectorModel>> weekDailyListProvider,
      Provider<List<IntervalSelectorModel>> initialListProvider,
      Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider,
      Provider<IntervalValueRetreiverInteractor> intervalValueRetreiverInteractorProvider,
      Provider<IDeviceInfoNavigator> navigatorProvider) {
    return new IntervalTypeSelectorPresenter_Factory(
        intervalTypeSelectorPresenterMembersInjector,
        weekList52Provider,
        weekDailyListProvider,
        initialListProvider,
        activeHeatPumpRetrieverInteractorProvider,
        intervalValueRetreiverInteractorProvider,
        navigatorProvider);
  }
}

/*
 * Provides IntervalValueRetreiverInteractor instances to Dagger: create stores a Provider of
 * ActiveHeatPump, and each get constructs a new interactor with the object that provider returns.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;

public final class IntervalValueRetreiverInteractor_Factory implements Factory<IntervalValueRetreiverInteractor> {
  private final Provider<ActiveHeatPump> activeHeatPumpProvider;

  public IntervalValueRetreiverInteractor_Factory(Provider<ActiveHeatPump> activeHeatPumpProvider) {
    this.activeHeatPumpProvider = activeHeatPumpProvider;
  }

  @Override
  public IntervalValueRetreiverInteractor get() {
    // The interactor keeps this ActiveHeatPump and reads its current communication on each lookup,
    // so later changes to it are seen.
    return new IntervalValueRetreiverInteractor(activeHeatPumpProvider.get());
  }

  public static Factory<IntervalValueRetreiverInteractor> create(
      Provider<ActiveHeatPump> activeHeatPumpProvider) {
    return new IntervalValueRetreiverInteractor_Factory(activeHeatPumpProvider);
  }
}

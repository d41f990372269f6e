/*
 * Supplies ActiveHeatPumpRetrieverInteractor objects through the Dagger Factory interface: the
 * static create method stores a Provider of ActiveHeatPump, and get builds a fresh interactor
 * around whatever that provider returns at call time.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;

public final class ActiveHeatPumpRetrieverInteractor_Factory implements Factory<ActiveHeatPumpRetrieverInteractor> {
  private final Provider<ActiveHeatPump> activeHeatPumpProvider;

  public ActiveHeatPumpRetrieverInteractor_Factory(Provider<ActiveHeatPump> activeHeatPumpProvider) {
    this.activeHeatPumpProvider = activeHeatPumpProvider;
  }

  @Override
  public ActiveHeatPumpRetrieverInteractor get() {
    // The provider is asked on each get, so every interactor keeps the ActiveHeatPump object
    // returned when it was built.
    return new ActiveHeatPumpRetrieverInteractor(activeHeatPumpProvider.get());
  }

  public static Factory<ActiveHeatPumpRetrieverInteractor> create(
      Provider<ActiveHeatPump> activeHeatPumpProvider) {
    return new ActiveHeatPumpRetrieverInteractor_Factory(activeHeatPumpProvider);
  }
}

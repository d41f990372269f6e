/*
 * Constructs HeatPumpValueSetterInteractor for Dagger from two providers, one for ActiveHeatPump
 * and one for ActiveHeatPumpInteractor. create stores both, and each get call asks each provider
 * once and passes the results to the interactor constructor.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;

public final class HeatPumpValueSetterInteractor_Factory implements Factory<HeatPumpValueSetterInteractor> {
  private final Provider<ActiveHeatPump> activeHeatPumpProvider;

  private final Provider<ActiveHeatPumpInteractor> activeHeatPumpInteractorProvider;

  public HeatPumpValueSetterInteractor_Factory(Provider<ActiveHeatPump> activeHeatPumpProvider,
      Provider<ActiveHeatPumpInteractor> activeHeatPumpInteractorProvider) {
    this.activeHeatPumpProvider = activeHeatPumpProvider;
    this.activeHeatPumpInteractorProvider = activeHeatPumpInteractorProvider;
  }

  @Override
  public HeatPumpValueSetterInteractor get() {
    // Argument order matches the constructor: the heat pump first, then the interactor that pushes
    // changed values to the active pump.
    return new HeatPumpValueSetterInteractor(activeHeatPumpProvider.get(), activeHeatPumpInteractorProvider.get());
  }

  public static Factory<HeatPumpValueSetterInteractor> create(
      Provider<ActiveHeatPump> activeHeatPumpProvider,
      Provider<ActiveHeatPumpInteractor> activeHeatPumpInteractorProvider) {
    return new HeatPumpValueSetterInteractor_Factory(activeHeatPumpProvider, activeHeatPumpInteractorProvider);
  }
}

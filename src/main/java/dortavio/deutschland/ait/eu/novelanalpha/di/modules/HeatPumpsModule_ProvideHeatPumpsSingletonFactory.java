/*
 * Exposes HeatPumpsModule.provideHeatPumpsSingleton as a Factory. The create method builds one
 * around a module instance, and get calls the provide method on every invocation.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

public final class HeatPumpsModule_ProvideHeatPumpsSingletonFactory
    implements Factory<HeatPumpsSingleton> {
  private final HeatPumpsModule module;

  public HeatPumpsModule_ProvideHeatPumpsSingletonFactory(HeatPumpsModule module) {
    this.module = module;
  }

  @Override
  public HeatPumpsSingleton get() {
    return Preconditions.checkNotNull(
        module.provideHeatPumpsSingleton(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeatPumpsSingleton> create(HeatPumpsModule module) {
    return new HeatPumpsModule_ProvideHeatPumpsSingletonFactory(module);
  }

  /**
   * Unlike get, this static call skips the null check and returns whatever the module method
   * yields, so a null result passes straight through.
   */
  public static HeatPumpsSingleton proxyProvideHeatPumpsSingleton(HeatPumpsModule instance) {
    return instance.provideHeatPumpsSingleton();
  }
}

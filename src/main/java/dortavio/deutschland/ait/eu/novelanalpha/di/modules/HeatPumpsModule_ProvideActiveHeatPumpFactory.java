/*
 * Adapts HeatPumpsModule.provideActiveHeatPump to Dagger's Factory interface. The get method
 * delegates to the module held from construction and rejects a null result.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;

public final class HeatPumpsModule_ProvideActiveHeatPumpFactory
    implements Factory<ActiveHeatPump> {
  private final HeatPumpsModule module;

  public HeatPumpsModule_ProvideActiveHeatPumpFactory(HeatPumpsModule module) {
    this.module = module;
  }

  @Override
  public ActiveHeatPump get() {
    // No caching happens here, so each call runs the provide method again. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideActiveHeatPump(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActiveHeatPump> create(HeatPumpsModule module) {
    return new HeatPumpsModule_ProvideActiveHeatPumpFactory(module);
  }

  public static ActiveHeatPump proxyProvideActiveHeatPump(HeatPumpsModule instance) {
    return instance.provideActiveHeatPump();
  }
}

/*
 * Supplies the two heat-pump objects as singletons. Each method builds a new instance, but the
 * @Singleton scope makes the component keep the first one and hand that out afterwards.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import dagger.Provides;

import javax.inject.Singleton;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

@dagger.Module
public class HeatPumpsModule {

    @Provides
    @Singleton
    HeatPumpsSingleton provideHeatPumpsSingleton() {
        return new HeatPumpsSingleton();
    }

    @Provides
    @Singleton
    ActiveHeatPump provideActiveHeatPump() {
        return new ActiveHeatPump();
    }
}

/*
 * Dagger subcomponent that injects a DataLoggerActivity within the activity scope, so scoped
 * objects such as the presenter are shared inside one such component.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerActivity;

@PerActivity
@Subcomponent(modules = AndroidInjectionModule.class)
public interface DataLoggerComponent extends AndroidInjector<DataLoggerActivity> {

    /**
     * Builder that takes the activity instance and creates the component.
     */
    abstract class Builder extends AndroidInjector.Builder<DataLoggerActivity> {
    }
}

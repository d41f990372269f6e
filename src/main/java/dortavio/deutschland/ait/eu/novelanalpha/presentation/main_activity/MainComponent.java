/*
 * Activity-level subcomponent in the PerActivity scope that injects MainActivity, built from
 * AndroidInjectionModule, MainFragmentBuilder and NavigatorModue; its Builder takes the activity
 * instance to seed the graph.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import dortavio.deutschland.ait.eu.novelanalpha.di.modules.MainFragmentBuilder;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerActivity;

@Subcomponent(modules = {AndroidInjectionModule.class, MainFragmentBuilder.class, NavigatorModue.class})
@PerActivity
public interface MainComponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
}

/*
 * Binds IMainNavigator to MainPresenter, so whoever injects the navigator in this component gets
 * the same activity-scoped presenter MainActivity attaches to.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity;

import dagger.Binds;
import dagger.Module;

import dortavio.deutschland.ait.eu.novelanalpha.base.IMainNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerActivity;

@Module
@PerActivity
public abstract class NavigatorModue {
    @Binds
    abstract IMainNavigator bindSplashNavigator(MainPresenter mainPresenter);
}

/*
 * Declares the main-screen fragments and dialogs that take part in injection. Each
 * @ContributesAndroidInjector method stands for a PerFragment subcomponent and a class-keyed map
 * entry, laid out like the MainFragmentBuilder_Bind modules of the same names.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import dagger.android.ContributesAndroidInjector;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login.ServerLoginEnterDialog;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings.VentilationSettingsDialogFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list.DevicesListFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen.SplashScreenFragment;

@dagger.Module
public abstract class MainFragmentBuilder {

    /**
     * The scope on each method is applied to its subcomponent, so PerFragment objects are shared
     * within one fragment's injection only.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract SplashScreenFragment bindSplashFragment();

    @PerFragment
    @ContributesAndroidInjector
    abstract ServerLoginEnterDialog bindServerLoginEnterDialog();

    @PerFragment
    @ContributesAndroidInjector
    abstract DevicesListFragment bindDevicesListFragment();

    @PerFragment
    @ContributesAndroidInjector
    abstract VentilationSettingsDialogFragment bindVentilationSettingsDialogFragment();

}

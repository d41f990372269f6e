/*
 * Lists the ventilation-flow fragments that can be injected. For each method dagger.android builds
 * a subcomponent plus a map entry keyed by the fragment class, and the activity's
 * DispatchingAndroidInjector looks a fragment up in that map when it asks for injection.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails.VentilationDetailsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo.VentilationInfoFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.VentilationSettingsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.TimerDaysFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsModule;

@Module
public abstract class VentilationHolderFragmentsBindingModule {

    /**
     * PerFragment ties scoped bindings to one subcomponent instance, so each injected fragment
     * gets its own scoped objects rather than sharing them with other fragments.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract VentilationDetailsFragment bindVentilationDetailsFragment();

    @PerFragment
    @ContributesAndroidInjector
    abstract VentilationSettingsFragment bindVentilationSettingsFragment();

    @PerFragment
    @ContributesAndroidInjector
    abstract VentilationInfoFragment bindVentilationInfoFragment();

    @PerFragment
    @ContributesAndroidInjector
    abstract TimerDaysFragment bindTimerDaysFragment();

    /**
     * Only this fragment gets an extra module, so bindings from TimeIntervalsModule are visible to
     * it and to none of the other fragments listed here.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = TimeIntervalsModule.class)
    abstract TimeIntervalsFragment bindTimeIntervalsFragment();
}

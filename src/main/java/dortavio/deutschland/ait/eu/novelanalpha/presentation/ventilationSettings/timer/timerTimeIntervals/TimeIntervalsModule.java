/*
 * Supplies the selected weekday, named by KEY_WEEK_DAY and scoped per fragment, by reading it from
 * the fragment's arguments; Bundle.getInt returns 0 when the key is absent.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;

@Module
public class TimeIntervalsModule {

    @PerFragment
    @Provides
    @Named(TimeIntervalsFragment.KEY_WEEK_DAY)
    int provideSelectedWeekDay(TimeIntervalsFragment timeIntervalsFragment) {
        return timeIntervalsFragment.getArguments().getInt(TimeIntervalsFragment.KEY_WEEK_DAY);
    }
}

/*
 * Registers injectors for the device info, ventilation, timer and data logger screens. Most
 * entries use @ContributesAndroidInjector with @PerFragment, which gives each target its own
 * subcomponent whose scoped bindings live as long as that target. IntervalTypeSelectorFragment
 * instead maps to the builder of IntervalTypeSelectorComponent, which this module lists as a
 * subcomponent so the builder can be bound. TimeIntervalsFragment's subcomponent also includes
 * TimeIntervalsModule, while the other contributed entries add no modules and see only parent
 * bindings.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector.DataLoggerFileSelectorFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list.DataSummaryFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu.DeviceInfoMenuFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview.DeviceOverviewFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper.DeviceOverviewWrapperFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalTypeSelectorComponent;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalTypeSelectorFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector.TimeSelectorFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails.VentilationDetailsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo.VentilationInfoFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.VentilationSettingsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.TimerDaysFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsModule;

/**
 * The subcomponents list is what makes IntervalTypeSelectorComponent.Builder available for
 * bindTimeIntervalSelectorFragment below.
 */
@Module(subcomponents = IntervalTypeSelectorComponent.class)
public abstract class DeviceInfoFragmentBuilder {

    // region Forms
    @PerFragment
    @ContributesAndroidInjector
    abstract VentilationInfoFragment bindVentilationInfoFragment();

    @PerFragment
    @ContributesAndroidInjector
    abstract VentilationSettingsFragment bindVentilationSettingsFragment();

    @PerFragment
    @ContributesAndroidInjector
    abstract VentilationDetailsFragment bindVentilationDetailsFragment();

    @PerFragment
    @ContributesAndroidInjector
    abstract DeviceOverviewFragment bindDeviceOverviewFragment();

    // endregion

    @PerFragment
    @ContributesAndroidInjector
    abstract TimeSelectorFragment bindTimeSelectorFragment();

    @PerFragment
    @ContributesAndroidInjector
    abstract TimerDaysFragment bindTimerDaysFragment();

    @Binds
    @IntoMap
    @FragmentKey(IntervalTypeSelectorFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindTimeIntervalSelectorFragment(IntervalTypeSelectorComponent.Builder builder);

    /**
     * TimeIntervalsModule's bindings are visible only inside this fragment's subcomponent,
     * alongside everything inherited from the parent.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = TimeIntervalsModule.class)
    abstract TimeIntervalsFragment bindTimeIntervalsFragment();

    // region Data logger

    @PerFragment
    @ContributesAndroidInjector
    abstract DataLoggerActivity bindDataLoggerFragment();

    /**
     * The subcomponent and map entry behind this method are the ones in
     * DeviceInfoFragmentBuilder_BindDataLoggerFileSelectorFragment.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract DataLoggerFileSelectorFragment bindDataLoggerFileSelectorFragment();

    /**
     * The subcomponent and map entry behind this method are the ones in
     * DeviceInfoFragmentBuilder_BindDataSummaryFragment.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract DataSummaryFragment bindDataSummaryFragment();

    // endregion

    @PerFragment
    @ContributesAndroidInjector
    abstract DeviceInfoMenuFragment bindDeviceInfoMenuFragment();

    /**
     * With no modules listed, this fragment's injector can supply only bindings inherited from its
     * parent component.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract DeviceOverviewWrapperFragment bindDeviceOverviewWrapperFragment();
}

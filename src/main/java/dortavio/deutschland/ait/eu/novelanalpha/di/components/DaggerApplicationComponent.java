/*
 * Wires the application's object graph with Dagger: a root component built from a MyApplication
 * instance and four modules, with nested subcomponents for four activity types and the fragments
 * they host. The root initialize creates every application-wide provider once, and most are
 * wrapped in DoubleCheck so each yields one shared instance. The inner subcomponent classes read
 * those root fields directly. At run time the dispatching injector handed to MyApplication looks
 * up an activity's class in a map, takes a fresh subcomponent builder, seeds it with the activity,
 * builds it and injects; activities that carry a fragment map repeat this step for their
 * fragments. Presenters scoped in an activity subcomponent are shared by that activity and its
 * fragments, while fragment subcomponents are rebuilt on every injection.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.components;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.MyApplication;
import dortavio.deutschland.ait.eu.novelanalpha.MyApplication_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.base.IMainNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpRemoteCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpRemoteCommunication_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.data.database.LocalDatabase;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.IntervalSelectorModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.ActivityBuilder_BindVentilationsHolderActivity;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.AppModule;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.AppModule_ProvideContextFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.AppModule_ProvideLocalDatabaseFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DataModule;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DataModule_ProvidesLocalFileProviderFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DataModule_ProvidesPermanentPreferencesFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DataModule_ProvidesPermanentSharedPreferencesFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder_BindDataLoggerFileSelectorFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder_BindDataSummaryFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder_BindDeviceInfoMenuFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder_BindDeviceOverviewFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder_BindDeviceOverviewWrapperFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder_BindTimeIntervalsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder_BindTimeSelectorFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder_BindTimerDaysFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder_BindVentilationDetailsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder_BindVentilationInfoFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DeviceInfoFragmentBuilder_BindVentilationSettingsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.HeatPumpsModule;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.HeatPumpsModule_ProvideActiveHeatPumpFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.HeatPumpsModule_ProvideHeatPumpsSingletonFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.MainFragmentBuilder_BindDevicesListFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.MainFragmentBuilder_BindServerLoginEnterDialog;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.MainFragmentBuilder_BindSplashFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.MainFragmentBuilder_BindVentilationSettingsDialogFragment;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.NetworkingModule;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.NetworkingModule_ProvideBigBoxDataProviderFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.NetworkingModule_ProvideGsonConverterFactoryFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.NetworkingModule_ProvideGsonFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.NetworkingModule_ProvideInetAddressFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.NetworkingModule_ProvideNabtoManagerFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.NetworkingModule_ProvideOkHtppClientFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.NetworkingModule_ProvideRetrofitFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.NetworkingModule_ProvideRxJava2CallAdapterFactoryFactory;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.NetworkingModule_ProvidesNetworkProviderFactory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.CredentialsSaverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.CredentialsSaverInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.DemoDataLoggerInfoRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.DemoDataLoggerInfoRetrieverInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.DeviceFirstCheckInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.DeviceFirstCheckInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.HeatPumpLocalDataRetreiverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.HeatPumpLocalDataRetreiverInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.HeatPumpValueSetterInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.HeatPumpValueSetterInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.IntervalValueRetreiverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.IntervalValueRetreiverInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.PinVerifierInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.PinVerifierInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.RealDataLoggerInfoRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.RealDataLoggerInfoRetrieverInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.SearchLocalHeatPumpsInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.SearchLocalHeatPumpsInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.SearchRemoteHeatPumpsInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.SearchRemoteHeatPumpsInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.TimeIntervalSaverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.TimeIntervalSaverInteractor_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.local_file.ILocalFileProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.BigBoxDataProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.INetworkProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.prefs.IPreferenceProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.prefs.PreferenceProviderImpl;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.prefs.PreferenceProviderImpl_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.IUDPProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.UDPProviderImpl;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.UDPProviderImpl_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.AppRepositoryImpl;
import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.AppRepositoryImpl_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;
import dortavio.deutschland.ait.eu.novelanalpha.managers.shared_prefs.IPreferences;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoActivity_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoComponent;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerActivity_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerComponent;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector.DataLoggerFileSelectorFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector.DataLoggerFileSelectorFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector.DataLoggerFileSelectorPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector.DataLoggerFileSelectorPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list.DataSummaryFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list.DataSummaryFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list.DataSummaryPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list.DataSummaryPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu.DeviceInfoMenuFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu.DeviceInfoMenuFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu.DeviceInfoMenuPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu.DeviceInfoMenuPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview.DeviceOverviewFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview.DeviceOverviewFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview.DeviceOverviewPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview.DeviceOverviewPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper.DeviceOverviewWrapperFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper.DeviceOverviewWrapperFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper.DeviceOverviewWrapperPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper.DeviceOverviewWrapperPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalListModule;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalListModule_ProvideInitialListFactory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalListModule_ProvideTimeWeek52ListFactory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalListModule_ProvideTimeWeekDailyListFactory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalTypeSelectorComponent;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalTypeSelectorFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalTypeSelectorFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalTypeSelectorPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalTypeSelectorPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector.TimeSelectorFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector.TimeSelectorFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector.TimeSelectorPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector.TimeSelectorPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login.ServerLoginEnterDialog;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login.ServerLoginEnterDialog_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login.ServerLoginEnterPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login.ServerLoginEnterPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings.VentilationSettingsDialogFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings.VentilationSettingsDialogFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainActivity_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainComponent;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list.DevicesListFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list.DevicesListFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list.DevicesListPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list.DevicesListPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list.DevicesListPresenter_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen.SplashScreenFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen.SplashScreenFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen.SplashScreenPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen.SplashScreenPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails.VentilationDetailsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails.VentilationDetailsFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails.VentilationDetailsPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails.VentilationDetailsPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo.VentilationInfoFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo.VentilationInfoFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo.VentilationInfoPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo.VentilationInfoPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.VentilationSettingsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.VentilationSettingsFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.VentilationSettingsPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.VentilationSettingsPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.TimerDaysFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsFragment_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsModule;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsModule_ProvideSelectedWeekDayFactory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals.TimeIntervalsPresenter_Factory;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderActivity_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderFragmentsBindingModule_BindTimeIntervalsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderFragmentsBindingModule_BindTimerDaysFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderFragmentsBindingModule_BindVentilationDetailsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderFragmentsBindingModule_BindVentilationInfoFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderFragmentsBindingModule_BindVentilationSettingsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.services.HeatPumpDataRetrieverService;
import dortavio.deutschland.ait.eu.novelanalpha.services.HeatPumpDataRetrieverService_MembersInjector;
import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The root component keeps its application-wide providers in fields rather than locals so that the
 * inner subcomponent classes can reuse the very same provider objects. Reusing the provider
 * objects is what makes a DoubleCheck-wrapped binding a single instance across all screens.
 * Building a second root would create a second, separate set of singletons.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // This is an activity-injector factory keyed by MainActivity in the activity map. It is the same
  // object as mainComponentBuilderProvider, cast to the Factory type, so each get() yields a new,
  // unseeded MainComponentBuilder.
  private Provider<AndroidInjector.Factory<? extends Activity>> bindMainActivityProvider;

  // This has the same role as bindMainActivityProvider, for DeviceInfoActivity. It aliases
  // deviceInfoComponentBuilderProvider.
  private Provider<AndroidInjector.Factory<? extends Activity>> bindDeviceInfoActivityProvider;

  // This has the same role as bindMainActivityProvider, for DataLoggerActivity. It aliases
  // dataLoggerComponentBuilderProvider.
  private Provider<AndroidInjector.Factory<? extends Activity>> bindDataLoggerActivityProvider;

  // This has the same role as bindMainActivityProvider, for VentilationHolderActivity. It aliases
  // ventilationHolderActivitySubcomponentBuilderProvider.
  private Provider<AndroidInjector.Factory<? extends Activity>> bindVentilationHolderActivityProvider;

  // This injector fills MyApplication's fields with the activity dispatching injector and the
  // shared ActiveHeatPump. It is used only by inject(MyApplication).
  private MembersInjector<MyApplication> myApplicationMembersInjector;

  // This wraps the MyApplication given to Builder.application, and every get() returns that same
  // object. The InetAddress and Context bindings are both derived from it.
  private Provider<MyApplication> applicationProvider;

  // The InetAddress is derived from the application and cached after the first get(). Every
  // UDPProviderImpl built later therefore sees the same address object.
  private Provider<InetAddress> provideInetAddressProvider;

  private Provider<Context> provideContextProvider;

  // This injector gives HeatPumpDataRetrieverService the shared ActiveHeatPump and an
  // IUDPProvider. Because the UDP binding is unscoped, each injected service receives its own new
  // UDPProviderImpl.
  private MembersInjector<HeatPumpDataRetrieverService> heatPumpDataRetrieverServiceMembersInjector;

  private Provider<SharedPreferences> providesPermanentSharedPreferencesProvider;

  // One Gson instance is shared by the permanent preferences and by the Retrofit converter
  // factory. The stored data and the network payloads are therefore handled by the same Gson
  // object.
  private Provider<Gson> provideGsonProvider;

  // IPreferences is built from the permanent SharedPreferences plus the shared Gson. It backs both
  // HeatPumpRemoteCommunication and PreferenceProviderImpl.
  private Provider<IPreferences> providesPermanentPreferencesProvider;

  private MembersInjector<HeatPumpRemoteCommunication> heatPumpRemoteCommunicationMembersInjector;

  private Provider<MainComponent.Builder> mainComponentBuilderProvider;

  private Provider<DeviceInfoComponent.Builder> deviceInfoComponentBuilderProvider;

  private Provider<DataLoggerComponent.Builder> dataLoggerComponentBuilderProvider;

  // This provider hands out a fresh VentilationHolderActivitySubcomponentBuilder on every get().
  // It is exposed to the activity map through bindVentilationHolderActivityProvider.
  private Provider<ActivityBuilder_BindVentilationsHolderActivity.VentilationHolderActivitySubcomponent.Builder> ventilationHolderActivitySubcomponentBuilderProvider;

  // This maps each injectable activity class to its factory provider. The dispatching injector
  // keys its lookup on this map, so an activity class missing here cannot be injected through it.
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorFactoryMapProvider;

  // This provider is unscoped, so every get() creates a new DispatchingAndroidInjector. All of
  // those injectors read the same factory map, so they behave identically.
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  // This is the single ActiveHeatPump for the whole application. The application, the service,
  // every UDPProviderImpl, the repository and the heat-pump interactors all receive this one
  // object, so state written by one of them is seen by all of them.
  private Provider<ActiveHeatPump> provideActiveHeatPumpProvider;

  // This provider is not wrapped in DoubleCheck, so each get() constructs a new UDPProviderImpl.
  // The new instance still shares the scoped InetAddress, Context, ActiveHeatPump and
  // HeatPumpsSingleton.
  private Provider<UDPProviderImpl> uDPProviderImplProvider;

  // This is the same provider object as uDPProviderImplProvider, typed as the interface. Code
  // asking for IUDPProvider and code asking for UDPProviderImpl therefore both get new, separate
  // instances.
  private Provider<IUDPProvider> bindUdpProvider;

  private Provider<INetworkProvider> providesNetworkProvider;

  // PreferenceProviderImpl is cached after the first get(). The IPreferenceProvider alias below
  // reuses this scope, so the repository sees one preference provider.
  private Provider<PreferenceProviderImpl> preferenceProviderImplProvider;

  private Provider<IPreferenceProvider> bindPreferenceProvider;

  // One LocalDatabase is opened from the application Context and reused. ILocalFileProvider
  // depends on it.
  private Provider<LocalDatabase> provideLocalDatabaseProvider;

  private Provider<ILocalFileProvider> providesLocalFileProvider;

  private Provider<OkHttpClient> provideOkHtppClientProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

  // One Retrofit instance is assembled from the scoped OkHttp client, converter and call adapter.
  // BigBoxDataProvider is derived from it.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<BigBoxDataProvider> provideBigBoxDataProvider;

  // AppRepositoryImpl is cached for the life of the root. Every IAppRepository alias in the
  // subcomponents points back at this field, so all interactors across all screens wrap the same
  // repository.
  private Provider<AppRepositoryImpl> appRepositoryImplProvider;

  // One HeatPumpsSingleton is shared by the UDP providers, the splash and server-login presenters
  // and the devices-list presenter's field injection.
  private Provider<HeatPumpsSingleton> provideHeatPumpsSingletonProvider;

  // This manager is built once from the Context, and many presenters in the device-info and
  // ventilation screens share it. It is assigned last in initialize because only subcomponents
  // read it, and those are built after the root already exists.
  private Provider<NabtoManager> provideNabtoManagerProvider;

  // The constructor is private, so the only way in is Builder.build. That method guarantees that
  // the application is set and that all four module fields are non-null before initialize reads
  // them.
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  // This is the entry point for creating the root. The returned builder needs application(...)
  // before build(), or build throws.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Step order in this method matters. Each create(...) call captures the Provider object
  // currently held in a field, so a field has to be assigned before it is passed on. For example,
  // moving the provideActiveHeatPumpProvider assignment below myApplicationMembersInjector would
  // hand a null provider to the application injector. The builder-provider fields are assigned
  // first because the activity map needs them.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() returns a new builder, so every MainActivity injection builds its own
    // MainComponentImpl. Each such component holds its own scoped MainPresenter.
    this.mainComponentBuilderProvider = new Factory<MainComponent.Builder>() {
      @Override
      public MainComponent.Builder get() {
        return new MainComponentBuilder();
      }
    };

    // This is a raw cast of the builder provider to a Factory provider. It relies on
    // MainComponent.Builder being usable as an AndroidInjector.Factory for MainActivity. No
    // wrapper object is created, so both fields name the same provider.
    this.bindMainActivityProvider = (Provider) mainComponentBuilderProvider;

    // This works like the MainActivity builder provider: each get() yields a new
    // DeviceInfoComponentBuilder, and so a new DeviceInfoPresenter scope for every
    // DeviceInfoActivity injection.
    this.deviceInfoComponentBuilderProvider = new Factory<DeviceInfoComponent.Builder>() {
      @Override
      public DeviceInfoComponent.Builder get() {
        return new DeviceInfoComponentBuilder();
      }
    };

    // This aliases the DeviceInfo builder provider as an activity-injector factory for the map.
    this.bindDeviceInfoActivityProvider = (Provider) deviceInfoComponentBuilderProvider;

    // Each get() yields a new DataLoggerComponentBuilder. A DataLoggerActivity injected twice
    // therefore gets two independent presenter scopes.
    this.dataLoggerComponentBuilderProvider = new Factory<DataLoggerComponent.Builder>() {
      @Override
      public DataLoggerComponent.Builder get() {
        return new DataLoggerComponentBuilder();
      }
    };

    // This aliases the DataLogger builder provider as an activity-injector factory.
    this.bindDataLoggerActivityProvider = (Provider) dataLoggerComponentBuilderProvider;

    // Each get() yields a new VentilationHolderActivitySubcomponentBuilder for one
    // VentilationHolderActivity injection.
    this.ventilationHolderActivitySubcomponentBuilderProvider = new Factory<ActivityBuilder_BindVentilationsHolderActivity.VentilationHolderActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindVentilationsHolderActivity.VentilationHolderActivitySubcomponent.Builder get() {
        return new VentilationHolderActivitySubcomponentBuilder();
      }
    };

    // This aliases the ventilation-holder builder provider as an activity-injector factory.
    this.bindVentilationHolderActivityProvider = (Provider) ventilationHolderActivitySubcomponentBuilderProvider;

    // The capacity of 4 matches the four put calls below. Keys are exact activity classes, and the
    // dispatching injector looks up an activity by its runtime class, so a subclass of a listed
    // activity finds no entry. The raw casts are needed because the map's value type is the
    // wildcard Factory provider.
    this.activityInjectorFactoryMapProvider = MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(4)
        .put(MainActivity.class, (Provider) bindMainActivityProvider)
        .put(DeviceInfoActivity.class, (Provider) bindDeviceInfoActivityProvider)
        .put(DataLoggerActivity.class, (Provider) bindDataLoggerActivityProvider)
        .put(VentilationHolderActivity.class, (Provider) bindVentilationHolderActivityProvider)
        .build();

    // This dispatching injector is what MyApplication uses to inject activities. Given an
    // activity, it finds the map entry for its class, gets a new builder, seeds and builds a
    // subcomponent, and calls inject on that subcomponent.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(activityInjectorFactoryMapProvider);

    // DoubleCheck wraps the module factory so that the first get() runs the module method and
    // later calls return the cached object. Access is guarded by double-checked locking. This
    // field must be set before myApplicationMembersInjector, the UDP factory and the repository
    // capture it.
    this.provideActiveHeatPumpProvider =
        DoubleCheck.provider(
            HeatPumpsModule_ProvideActiveHeatPumpFactory.create(builder.heatPumpsModule));

    // This step needs both the dispatching injector and the active heat pump to be assigned
    // already. inject(MyApplication) uses it to set both fields on the application.
    this.myApplicationMembersInjector =
        MyApplication_MembersInjector.create(
            dispatchingAndroidInjectorProvider, provideActiveHeatPumpProvider);

    // The application is held as a fixed-instance provider. This gives the module factories below
    // a Provider to depend on, just like any other binding.
    this.applicationProvider = InstanceFactory.create(builder.application);

    // The InetAddress is derived from the application through NetworkingModule and cached. It is
    // first read when a UDPProviderImpl is created.
    this.provideInetAddressProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideInetAddressFactory.create(
                builder.networkingModule, applicationProvider));

    // The Context is taken from the application through AppModule and cached. Preferences, the
    // network provider, the database, the file provider and the manager all derive from this one
    // Context.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));

    // This is assigned here, ahead of the UDP factory, because UDPProviderImpl_Factory on the next
    // statement captures it. The shown code places nothing else between the two assignments.
    this.provideHeatPumpsSingletonProvider =
        DoubleCheck.provider(
            HeatPumpsModule_ProvideHeatPumpsSingletonFactory.create(builder.heatPumpsModule));

    // This factory is left unscoped, so each get() builds a fresh UDPProviderImpl from the four
    // shared dependencies. With two screens open, for example, there are two UDPProviderImpl
    // objects that both read and write one ActiveHeatPump and one HeatPumpsSingleton.
    this.uDPProviderImplProvider =
        UDPProviderImpl_Factory.create(
            provideInetAddressProvider,
            provideContextProvider,
            provideActiveHeatPumpProvider,
            provideHeatPumpsSingletonProvider);

    // IUDPProvider is bound to the implementation by reusing the same provider object, so no extra
    // indirection or scope is added.
    this.bindUdpProvider = (Provider) uDPProviderImplProvider;
    // The service receives the shared ActiveHeatPump and a new UDPProviderImpl through the
    // interface binding.
    this.heatPumpDataRetrieverServiceMembersInjector =
        HeatPumpDataRetrieverService_MembersInjector.create(
            provideActiveHeatPumpProvider, bindUdpProvider);

    // The permanent SharedPreferences are derived from the scoped Context and cached. IPreferences
    // below needs them before it can be created.
    this.providesPermanentSharedPreferencesProvider =
        DoubleCheck.provider(
            DataModule_ProvidesPermanentSharedPreferencesFactory.create(
                builder.dataModule, provideContextProvider));

    // Gson has no dependencies and is cached. It must be assigned before both the preferences at
    // 385 and the converter factory at 416 capture it.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkingModule_ProvideGsonFactory.create(builder.networkingModule));

    // IPreferences combines the cached SharedPreferences with Gson and is cached itself. Both
    // HeatPumpRemoteCommunication and PreferenceProviderImpl receive this one object.
    this.providesPermanentPreferencesProvider =
        DoubleCheck.provider(
            DataModule_ProvidesPermanentPreferencesFactory.create(
                builder.dataModule, providesPermanentSharedPreferencesProvider, provideGsonProvider));

    // HeatPumpRemoteCommunication gets only the shared IPreferences when inject is called on it.
    this.heatPumpRemoteCommunicationMembersInjector =
        HeatPumpRemoteCommunication_MembersInjector.create(providesPermanentPreferencesProvider);

    // INetworkProvider is derived from the Context and cached. The splash presenter and the
    // repository share it.
    this.providesNetworkProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvidesNetworkProviderFactory.create(
                builder.networkingModule, provideContextProvider));

    // PreferenceProviderImpl wraps the shared IPreferences and is cached. The cast on the next
    // line exposes this scoped provider as IPreferenceProvider.
    this.preferenceProviderImplProvider =
        DoubleCheck.provider(
            PreferenceProviderImpl_Factory.create(providesPermanentPreferencesProvider));

    this.bindPreferenceProvider = (Provider) preferenceProviderImplProvider;
    // One LocalDatabase is created from the Context on first use. It has to exist as a provider
    // before the file provider below captures it.
    this.provideLocalDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideLocalDatabaseFactory.create(builder.appModule, provideContextProvider));

    // ILocalFileProvider needs both the Context and the database, and it is cached. The repository
    // is its only consumer in this component.
    this.providesLocalFileProvider =
        DoubleCheck.provider(
            DataModule_ProvidesLocalFileProviderFactory.create(
                builder.dataModule, provideContextProvider, provideLocalDatabaseProvider));

    // The HTTP client is built by NetworkingModule with no injected inputs and is cached, so all
    // Retrofit calls share one client.
    this.provideOkHtppClientProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideOkHtppClientFactory.create(builder.networkingModule));

    // The converter factory wraps the shared Gson, so JSON handling matches the preferences' Gson
    // instance.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideGsonConverterFactoryFactory.create(
                builder.networkingModule, provideGsonProvider));

    // The RxJava2 call adapter factory is created once. Retrofit below combines it with the client
    // and the converter.
    this.provideRxJava2CallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideRxJava2CallAdapterFactoryFactory.create(
                builder.networkingModule));

    // Retrofit is assembled from three cached parts, and it is cached too. Every service created
    // from it shares one client, one converter and one call adapter.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideRetrofitFactory.create(
                builder.networkingModule,
                provideOkHtppClientProvider,
                provideGsonConverterFactoryProvider,
                provideRxJava2CallAdapterFactoryProvider));

    // BigBoxDataProvider is built from the shared Retrofit and cached. It reaches the presenters
    // only through AppRepositoryImpl.
    this.provideBigBoxDataProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideBigBoxDataProviderFactory.create(
                builder.networkingModule, provideRetrofitProvider));

    // The repository takes five collaborators, and all of them are assigned above. Because it is
    // wrapped in DoubleCheck, the first interactor that asks for it triggers construction and
    // every later interactor, on any screen, gets that same instance.
    this.appRepositoryImplProvider =
        DoubleCheck.provider(
            AppRepositoryImpl_Factory.create(
                bindPreferenceProvider,
                provideActiveHeatPumpProvider,
                providesNetworkProvider,
                providesLocalFileProvider,
                provideBigBoxDataProvider));

    // The manager is built from the Context and cached. It is not used by the root's own
    // injectors; the device-info, ventilation and splash subcomponents read this field.
    this.provideNabtoManagerProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideNabtoManagerFactory.create(
                builder.networkingModule, provideContextProvider));
  }

  // MyApplication is filled with the dispatching activity injector and the active heat pump. This
  // has to happen before any activity is injected through the application.
  @Override
  public void inject(MyApplication app) {
    myApplicationMembersInjector.injectMembers(app);
  }

  // A service instance gets the shared ActiveHeatPump and a newly built UDP provider on each call.
  @Override
  public void inject(HeatPumpDataRetrieverService service) {
    heatPumpDataRetrieverServiceMembersInjector.injectMembers(service);
  }

  // The target receives the shared IPreferences; calling inject again on the same object sets the
  // same instance again.
  @Override
  public void inject(HeatPumpRemoteCommunication heatPumpRemoteCommunication) {
    heatPumpRemoteCommunicationMembersInjector.injectMembers(heatPumpRemoteCommunication);
  }

  // This builder collects the activity being injected. The dispatching injector seeds the activity
  // and then calls build. Building without seeding throws IllegalStateException naming
  // MainActivity. The stored activity is only checked here; MainComponentImpl does not read it.
  private final class MainComponentBuilder extends MainComponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainComponent build() {
      // This check fires only if seedInstance was never called. Passing null to seedInstance fails
      // earlier instead, with a NullPointerException from checkNotNull.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainComponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // Preconditions.checkNotNull rejects a null activity immediately, so build's own null check
      // only catches the never-seeded case.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // This is the per-MainActivity subcomponent. It owns one scoped MainPresenter and a fragment map
  // for the four fragment types MainActivity can host. Because its fragment subcomponents are
  // inner classes, they can read mainPresenterProvider and the root's fields directly.
  private final class MainComponentImpl implements MainComponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindSplashScreenFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindDevicesListFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindServerLoginEnterDialogProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindVentilationSettingsDialogFragmentProvider;

    private Provider<MainFragmentBuilder_BindSplashFragment.SplashScreenFragmentSubcomponent.Builder> splashScreenFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindDevicesListFragment.DevicesListFragmentSubcomponent.Builder> devicesListFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindServerLoginEnterDialog.ServerLoginEnterDialogSubcomponent.Builder> serverLoginEnterDialogSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindVentilationSettingsDialogFragment.VentilationSettingsDialogFragmentSubcomponent.Builder> ventilationSettingsDialogFragmentSubcomponentBuilderProvider;

    /**
     * This maps the four fragment classes hosted by MainActivity to their subcomponent builder
     * providers.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoryMapProvider;

    /**
     * This fragment dispatching injector is handed to MainActivity. It works the same way as the
     * activity injector, but it is keyed on Fragment classes.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    /**
     * Within one MainComponentImpl, this presenter is both MainActivity's presenter and every
     * child fragment's IMainNavigator.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    private MainComponentImpl(MainComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The MainPresenter provider is created first because the fragment subcomponents cast it to
     * IMainNavigator. They read it when they are built, which is long after this method has
     * returned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainComponentBuilder builder) {
      // The no-op members injector means MainPresenter gets no field injection; it is built only
      // through its factory. DoubleCheck makes the first get() create it and later gets reuse it
      // within this activity's subcomponent.
      this.mainPresenterProvider =
          DoubleCheck.provider(MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp()));
      // Each get() creates a new SplashScreenFragmentSubcomponentBuilder, so each splash fragment
      // injection gets its own scoped presenter.
      this.splashScreenFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<MainFragmentBuilder_BindSplashFragment.SplashScreenFragmentSubcomponent.Builder>() {
        @Override
        public MainFragmentBuilder_BindSplashFragment.SplashScreenFragmentSubcomponent.Builder get() {
          return new SplashScreenFragmentSubcomponentBuilder();
        }
      };

      // This aliases the splash builder provider as a Fragment injector factory for the map.
      this.bindSplashScreenFragmentProvider = (Provider) splashScreenFragmentSubcomponentBuilderProvider;

      // A new DevicesListFragmentSubcomponentBuilder is created per get(), one for each fragment
      // injection.
      this.devicesListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<MainFragmentBuilder_BindDevicesListFragment.DevicesListFragmentSubcomponent.Builder>() {
        @Override
        public MainFragmentBuilder_BindDevicesListFragment.DevicesListFragmentSubcomponent.Builder get() {
          return new DevicesListFragmentSubcomponentBuilder();
        }
      };

      // This aliases the devices-list builder provider as a Fragment injector factory.
      this.bindDevicesListFragmentProvider = (Provider) devicesListFragmentSubcomponentBuilderProvider;

      // A new ServerLoginEnterDialogSubcomponentBuilder is created per get(), for each dialog
      // injection.
      this.serverLoginEnterDialogSubcomponentBuilderProvider = new dagger.internal.Factory<MainFragmentBuilder_BindServerLoginEnterDialog.ServerLoginEnterDialogSubcomponent.Builder>() {
        @Override
        public MainFragmentBuilder_BindServerLoginEnterDialog.ServerLoginEnterDialogSubcomponent.Builder get() {
          return new ServerLoginEnterDialogSubcomponentBuilder();
        }
      };

      // This aliases the server-login builder provider as a Fragment injector factory.
      this.bindServerLoginEnterDialogProvider = (Provider) serverLoginEnterDialogSubcomponentBuilderProvider;

      // A new VentilationSettingsDialogFragmentSubcomponentBuilder is created per get().
      this.ventilationSettingsDialogFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<MainFragmentBuilder_BindVentilationSettingsDialogFragment.VentilationSettingsDialogFragmentSubcomponent.Builder>() {
        @Override
        public MainFragmentBuilder_BindVentilationSettingsDialogFragment.VentilationSettingsDialogFragmentSubcomponent.Builder get() {
          return new VentilationSettingsDialogFragmentSubcomponentBuilder();
        }
      };

      // This aliases the ventilation-settings-dialog builder provider as a Fragment injector
      // factory.
      this.bindVentilationSettingsDialogFragmentProvider = (Provider) ventilationSettingsDialogFragmentSubcomponentBuilderProvider;

      // The capacity of 4 equals the four entries below. Only these exact fragment classes can be
      // injected through MainActivity's dispatching injector.
      this.fragmentInjectorFactoryMapProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(4)
          .put(SplashScreenFragment.class, (Provider) bindSplashScreenFragmentProvider)
          .put(DevicesListFragment.class, (Provider) bindDevicesListFragmentProvider)
          .put(ServerLoginEnterDialog.class, (Provider) bindServerLoginEnterDialogProvider)
          .put(
              VentilationSettingsDialogFragment.class,
              (Provider) bindVentilationSettingsDialogFragmentProvider)
          .build();

      // This step builds the fragment dispatching injector over the four-entry map; each get()
      // returns a new injector over the same map.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMapProvider);

      // MainActivity receives the scoped MainPresenter and the fragment dispatching injector; both
      // fields must be assigned above before this line.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(mainPresenterProvider, dispatchingAndroidInjectorProvider);
    }

    /**
     * Injecting the same MainActivity twice through this subcomponent sets the same MainPresenter
     * again, because it is cached in this component.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * This builder holds the fragment until build. Build refuses to run without it, and the stored
     * fragment is not passed on to the subcomponent.
     */
    private final class SplashScreenFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindSplashFragment.SplashScreenFragmentSubcomponent.Builder {
      private SplashScreenFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindSplashFragment.SplashScreenFragmentSubcomponent build() {
        if (seedInstance == null) {
          // This is reached only if seedInstance was never called; a null argument to seedInstance
          // throws earlier.
          throw new IllegalStateException(SplashScreenFragment.class.getCanonicalName() + " must be set");
        }
        return new SplashScreenFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SplashScreenFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built for one splash fragment injection. It wires the presenter from
     * the root's UDP, repository, network, heat-pump singleton and manager bindings, plus
     * MainComponentImpl's presenter acting as navigator.
     */
    private final class SplashScreenFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindSplashFragment.SplashScreenFragmentSubcomponent {
      private Provider<SearchLocalHeatPumpsInteractor> searchLocalHeatPumpsInteractorProvider;

      private Provider<SearchRemoteHeatPumpsInteractor> searchRemoteHeatPumpsInteractorProvider;

      private Provider<IAppRepository> bindAppRepositoryProvider;

      private Provider<CredentialsSaverInteractor> credentialsSaverInteractorProvider;

      private Provider<IMainNavigator> mainNavigatorProvider;

      private Provider<BigBoxInteractor> bigBoxInteractorProvider;

      private Provider<SplashScreenPresenter> splashScreenPresenterProvider;

      private MembersInjector<SplashScreenFragment> splashScreenFragmentMembersInjector;

      private SplashScreenFragmentSubcomponentImpl(SplashScreenFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SplashScreenFragmentSubcomponentBuilder builder) {
        // Local search takes the implementation provider, while remote search on the next
        // statement takes the interface alias. Both are the same unscoped provider, so each
        // interactor ends up with its own new UDPProviderImpl.
        this.searchLocalHeatPumpsInteractorProvider =
            SearchLocalHeatPumpsInteractor_Factory.create(uDPProviderImplProvider);

        // Remote search uses the IUDPProvider alias, which is a separate fresh instance from the
        // one given to local search.
        this.searchRemoteHeatPumpsInteractorProvider =
            SearchRemoteHeatPumpsInteractor_Factory.create(bindUdpProvider);

        // This casts the root's scoped AppRepositoryImpl provider to IAppRepository. Interactors
        // built from it all wrap the one application-wide repository.
        this.bindAppRepositoryProvider = (Provider) appRepositoryImplProvider;
        // A new CredentialsSaverInteractor is built per get() around the shared repository.
        this.credentialsSaverInteractorProvider =
            CredentialsSaverInteractor_Factory.create(bindAppRepositoryProvider);

        // The navigator is MainComponentImpl's MainPresenter itself. Navigation requests from the
        // splash presenter therefore reach the same presenter that MainActivity holds.
        this.mainNavigatorProvider = (Provider) mainPresenterProvider;
        // A new BigBoxInteractor is built per get() around the shared repository.
        this.bigBoxInteractorProvider = BigBoxInteractor_Factory.create(bindAppRepositoryProvider);

        // This presenter receives nine arguments. Apart from the no-op injector, five are
        // interactor or alias providers built in this subcomponent, and three are root singletons.
        // DoubleCheck keeps one presenter per splash subcomponent, so for one fragment injection
        // the fragment's field is set to that single instance.
        this.splashScreenPresenterProvider =
            DoubleCheck.provider(
                SplashScreenPresenter_Factory.create(
                    MembersInjectors.<SplashScreenPresenter>noOp(),
                    searchLocalHeatPumpsInteractorProvider,
                    searchRemoteHeatPumpsInteractorProvider,
                    provideHeatPumpsSingletonProvider,
                    providesNetworkProvider,
                    credentialsSaverInteractorProvider,
                    mainNavigatorProvider,
                    provideNabtoManagerProvider,
                    bigBoxInteractorProvider));

        // The fragment is given the scoped splash presenter when inject runs.
        this.splashScreenFragmentMembersInjector =
            SplashScreenFragment_MembersInjector.create(splashScreenPresenterProvider);
      }

      @Override
      public void inject(SplashScreenFragment fragment) {
        splashScreenFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects the DevicesListFragment and requires it before build, in the same way
     * as the other fragment builders.
     */
    private final class DevicesListFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindDevicesListFragment.DevicesListFragmentSubcomponent.Builder {
      private DevicesListFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindDevicesListFragment.DevicesListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DevicesListFragment.class.getCanonicalName() + " must be set");
        }
        return new DevicesListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DevicesListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built for one devices-list fragment injection. It differs from its
     * siblings in that its presenter gets a real members injector instead of the no-op one.
     */
    private final class DevicesListFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindDevicesListFragment.DevicesListFragmentSubcomponent {
      private MembersInjector<DevicesListPresenter> devicesListPresenterMembersInjector;

      private Provider<HeatPumpLocalDataRetreiverInteractor> heatPumpLocalDataRetreiverInteractorProvider;

      private Provider<PinVerifierInteractor> pinVerifierInteractorProvider;

      private Provider<IAppRepository> bindAppRepositoryProvider;

      private Provider<ActiveHeatPumpInteractor> activeHeatPumpInteractorProvider;

      private Provider<DeviceFirstCheckInteractor> deviceFirstCheckInteractorProvider;

      private Provider<IMainNavigator> mainNavigatorProvider;

      private Provider<BigBoxInteractor> bigBoxInteractorProvider;

      private Provider<DevicesListPresenter> devicesListPresenterProvider;

      private MembersInjector<DevicesListFragment> devicesListFragmentMembersInjector;

      private DevicesListFragmentSubcomponentImpl(DevicesListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DevicesListFragmentSubcomponentBuilder builder) {
        // DevicesListPresenter is the only presenter here given a real members injector. After
        // construction, the HeatPumpsSingleton is written into one of its fields.
        this.devicesListPresenterMembersInjector =
            DevicesListPresenter_MembersInjector.create(provideHeatPumpsSingletonProvider);

        // The local data retriever gets its own new UDPProviderImpl from the unscoped provider.
        this.heatPumpLocalDataRetreiverInteractorProvider =
            HeatPumpLocalDataRetreiverInteractor_Factory.create(uDPProviderImplProvider);

        // The shared repository is exposed as IAppRepository for the three repository-based
        // interactors below.
        this.bindAppRepositoryProvider = (Provider) appRepositoryImplProvider;
        // PIN verification goes through the application-wide repository.
        this.pinVerifierInteractorProvider =
            PinVerifierInteractor_Factory.create(bindAppRepositoryProvider);

        // ActiveHeatPumpInteractor takes the UDP interface alias, so it gets a fresh
        // UDPProviderImpl separate from the retriever's.
        this.activeHeatPumpInteractorProvider = ActiveHeatPumpInteractor_Factory.create(bindUdpProvider);

        // The first-check interactor also wraps the shared repository.
        this.deviceFirstCheckInteractorProvider =
            DeviceFirstCheckInteractor_Factory.create(bindAppRepositoryProvider);

        // The navigator is again the activity's scoped MainPresenter.
        this.mainNavigatorProvider = (Provider) mainPresenterProvider;
        this.bigBoxInteractorProvider = BigBoxInteractor_Factory.create(bindAppRepositoryProvider);

        // The presenter factory first constructs DevicesListPresenter from the six providers and
        // then applies devicesListPresenterMembersInjector. DoubleCheck keeps one result per
        // subcomponent.
        this.devicesListPresenterProvider =
            DoubleCheck.provider(
                DevicesListPresenter_Factory.create(
                    devicesListPresenterMembersInjector,
                    heatPumpLocalDataRetreiverInteractorProvider,
                    pinVerifierInteractorProvider,
                    activeHeatPumpInteractorProvider,
                    deviceFirstCheckInteractorProvider,
                    mainNavigatorProvider,
                    bigBoxInteractorProvider));

        // The fragment's presenter field is filled with the scoped DevicesListPresenter.
        this.devicesListFragmentMembersInjector =
            DevicesListFragment_MembersInjector.create(devicesListPresenterProvider);
      }

      @Override
      public void inject(DevicesListFragment fragment) {
        devicesListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects the ServerLoginEnterDialog and requires it before build.
     */
    private final class ServerLoginEnterDialogSubcomponentBuilder
        extends MainFragmentBuilder_BindServerLoginEnterDialog.ServerLoginEnterDialogSubcomponent.Builder {
      private ServerLoginEnterDialog seedInstance;

      @Override
      public MainFragmentBuilder_BindServerLoginEnterDialog.ServerLoginEnterDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ServerLoginEnterDialog.class.getCanonicalName() + " must be set");
        }
        return new ServerLoginEnterDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ServerLoginEnterDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * This subcomponent is built per server-login dialog injection. It reuses the root's UDP,
     * repository and heat-pump singleton bindings.
     */
    private final class ServerLoginEnterDialogSubcomponentImpl
        implements MainFragmentBuilder_BindServerLoginEnterDialog.ServerLoginEnterDialogSubcomponent {
      private Provider<SearchRemoteHeatPumpsInteractor> searchRemoteHeatPumpsInteractorProvider;

      private Provider<IAppRepository> bindAppRepositoryProvider;

      private Provider<CredentialsSaverInteractor> credentialsSaverInteractorProvider;

      private Provider<ServerLoginEnterPresenter> serverLoginEnterPresenterProvider;

      private MembersInjector<ServerLoginEnterDialog> serverLoginEnterDialogMembersInjector;

      private ServerLoginEnterDialogSubcomponentImpl(
          ServerLoginEnterDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ServerLoginEnterDialogSubcomponentBuilder builder) {
        // Remote search gets a fresh UDPProviderImpl through the interface alias.
        this.searchRemoteHeatPumpsInteractorProvider =
            SearchRemoteHeatPumpsInteractor_Factory.create(bindUdpProvider);

        // The root repository is exposed under its interface for the credentials interactor.
        this.bindAppRepositoryProvider = (Provider) appRepositoryImplProvider;
        this.credentialsSaverInteractorProvider =
            CredentialsSaverInteractor_Factory.create(bindAppRepositoryProvider);

        // The presenter combines remote search, credentials saving and the shared
        // HeatPumpsSingleton. It is cached for this dialog's subcomponent.
        this.serverLoginEnterPresenterProvider =
            DoubleCheck.provider(
                ServerLoginEnterPresenter_Factory.create(
                    MembersInjectors.<ServerLoginEnterPresenter>noOp(),
                    searchRemoteHeatPumpsInteractorProvider,
                    credentialsSaverInteractorProvider,
                    provideHeatPumpsSingletonProvider));

        this.serverLoginEnterDialogMembersInjector =
            ServerLoginEnterDialog_MembersInjector.create(serverLoginEnterPresenterProvider);
      }

      @Override
      public void inject(ServerLoginEnterDialog dialog) {
        serverLoginEnterDialogMembersInjector.injectMembers(dialog);
      }
    }

    /**
     * This builder collects the VentilationSettingsDialogFragment and requires it before build.
     */
    private final class VentilationSettingsDialogFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindVentilationSettingsDialogFragment.VentilationSettingsDialogFragmentSubcomponent.Builder {
      private VentilationSettingsDialogFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindVentilationSettingsDialogFragment.VentilationSettingsDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VentilationSettingsDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new VentilationSettingsDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VentilationSettingsDialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per dialog injection. Its presenter type is the one from the
     * dialogs package, which is distinct from the VentilationSettingsPresenter imported at the top
     * of the file; that is why it is written fully qualified.
     */
    private final class VentilationSettingsDialogFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindVentilationSettingsDialogFragment.VentilationSettingsDialogFragmentSubcomponent {
      private Provider<IAppRepository> bindAppRepositoryProvider;

      private Provider<BigBoxInteractor> bigBoxInteractorProvider;

      private Provider<dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings.VentilationSettingsPresenter> ventilationSettingsPresenterProvider;

      private MembersInjector<VentilationSettingsDialogFragment> ventilationSettingsDialogFragmentMembersInjector;

      private VentilationSettingsDialogFragmentSubcomponentImpl(
          VentilationSettingsDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VentilationSettingsDialogFragmentSubcomponentBuilder builder) {
        // The root repository is cast to IAppRepository so the interactor on the next statement
        // can take it.
        this.bindAppRepositoryProvider = (Provider) appRepositoryImplProvider;
        this.bigBoxInteractorProvider = BigBoxInteractor_Factory.create(bindAppRepositoryProvider);

        // The dialog presenter gets the root manager and a BigBoxInteractor built in this
        // subcomponent. It is cached per dialog subcomponent.
        this.ventilationSettingsPresenterProvider =
            DoubleCheck.provider(
                dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings.VentilationSettingsPresenter_Factory.create(
                    MembersInjectors.<dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings.VentilationSettingsPresenter>noOp(),
                    provideNabtoManagerProvider,
                    bigBoxInteractorProvider));

        // The dialog's presenter field receives the scoped dialog presenter.
        this.ventilationSettingsDialogFragmentMembersInjector =
            VentilationSettingsDialogFragment_MembersInjector.create(
                ventilationSettingsPresenterProvider);
      }

      @Override
      public void inject(VentilationSettingsDialogFragment fragment) {
        ventilationSettingsDialogFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  // This builder collects the DeviceInfoActivity and requires it before build. The dispatching
  // activity injector seeds it and builds it.
  private final class DeviceInfoComponentBuilder extends DeviceInfoComponent.Builder {
    private DeviceInfoActivity seedInstance;

    @Override
    public DeviceInfoComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DeviceInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new DeviceInfoComponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // This is the per-DeviceInfoActivity subcomponent. It owns a scoped DeviceInfoPresenter, which
  // fragments use as their IDeviceInfoNavigator, along with several interactor providers that its
  // twelve fragment subcomponents read directly as inner classes.
  private final class DeviceInfoComponentImpl implements DeviceInfoComponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindIntervalTypeSelectorFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindDeviceOverviewWrapperFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindDeviceOverviewFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindDeviceInfoMenuFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindDataSummaryFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindTimeSelectorFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindDataLoggerFileSelectorFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindVentilationDetailsFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindVentilationInfoFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindVentilationSettingsFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindTimerDaysFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindTimeIntervalsFragmentProvider;

    private Provider<IntervalTypeSelectorComponent.Builder> intervalTypeSelectorComponentBuilderProvider;

    private Provider<DeviceInfoFragmentBuilder_BindDeviceOverviewWrapperFragment.DeviceOverviewWrapperFragmentSubcomponent.Builder> deviceOverviewWrapperFragmentSubcomponentBuilderProvider;

    private Provider<DeviceInfoFragmentBuilder_BindDeviceOverviewFragment.DeviceOverviewFragmentSubcomponent.Builder> deviceOverviewFragmentSubcomponentBuilderProvider;

    private Provider<DeviceInfoFragmentBuilder_BindDeviceInfoMenuFragment.DeviceInfoMenuFragmentSubcomponent.Builder> deviceInfoMenuFragmentSubcomponentBuilderProvider;

    private Provider<DeviceInfoFragmentBuilder_BindDataSummaryFragment.DataSummaryFragmentSubcomponent.Builder> dataSummaryFragmentSubcomponentBuilderProvider;

    private Provider<DeviceInfoFragmentBuilder_BindTimeSelectorFragment.TimeSelectorFragmentSubcomponent.Builder> timeSelectorFragmentSubcomponentBuilderProvider;

    private Provider<DeviceInfoFragmentBuilder_BindDataLoggerFileSelectorFragment.DataLoggerFileSelectorFragmentSubcomponent.Builder> dataLoggerFileSelectorFragmentSubcomponentBuilderProvider;

    private Provider<DeviceInfoFragmentBuilder_BindVentilationDetailsFragment.VentilationDetailsFragmentSubcomponent.Builder> ventilationDetailsFragmentSubcomponentBuilderProvider;

    private Provider<DeviceInfoFragmentBuilder_BindVentilationInfoFragment.VentilationInfoFragmentSubcomponent.Builder> ventilationInfoFragmentSubcomponentBuilderProvider;

    private Provider<DeviceInfoFragmentBuilder_BindVentilationSettingsFragment.VentilationSettingsFragmentSubcomponent.Builder> ventilationSettingsFragmentSubcomponentBuilderProvider;

    private Provider<DeviceInfoFragmentBuilder_BindTimerDaysFragment.TimerDaysFragmentSubcomponent.Builder> timerDaysFragmentSubcomponentBuilderProvider;

    private Provider<DeviceInfoFragmentBuilder_BindTimeIntervalsFragment.TimeIntervalsFragmentSubcomponent.Builder> timeIntervalsFragmentSubcomponentBuilderProvider;

    /**
     * This maps the twelve fragment classes DeviceInfoActivity can host to their builder
     * providers.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoryMapProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<DeviceInfoActivity> deviceInfoActivityMembersInjector;

    /**
     * This provider is shared by DeviceInfoPresenter and by several fragment presenters. It is
     * unscoped, so each get() builds a new retriever over the one ActiveHeatPump.
     */
    private Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider;

    private Provider<IAppRepository> bindAppRepositoryProvider;

    private Provider<BigBoxInteractor> bigBoxInteractorProvider;

    private Provider<DeviceInfoPresenter> deviceInfoPresenterProvider;

    /**
     * This is read by DeviceInfoPresenter and, through HeatPumpValueSetterInteractor, by the
     * overview and summary fragments.
     */
    private Provider<ActiveHeatPumpInteractor> activeHeatPumpInteractorProvider;

    private DeviceInfoComponentImpl(DeviceInfoComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The interactor and presenter providers are assigned before the fragment builder providers.
     * The fragment subcomponents read these outer fields when they are constructed, and that
     * happens only during fragment injection, after this method has finished.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DeviceInfoComponentBuilder builder) {
      // The retriever is built over the root's shared ActiveHeatPump, so every screen reads the
      // same active device.
      this.activeHeatPumpRetrieverInteractorProvider =
          ActiveHeatPumpRetrieverInteractor_Factory.create(provideActiveHeatPumpProvider);

      // Each get() builds a new ActiveHeatPumpInteractor with its own new UDPProviderImpl.
      this.activeHeatPumpInteractorProvider = ActiveHeatPumpInteractor_Factory.create(bindUdpProvider);

      // This exposes the root AppRepositoryImpl as IAppRepository for this activity and its
      // fragments.
      this.bindAppRepositoryProvider = (Provider) appRepositoryImplProvider;
      // The shared BigBoxInteractor provider here is read by DeviceInfoPresenter and by the
      // overview and ventilation-details fragment subcomponents.
      this.bigBoxInteractorProvider = BigBoxInteractor_Factory.create(bindAppRepositoryProvider);

      // DeviceInfoPresenter is cached for the lifetime of this subcomponent, so DeviceInfoActivity
      // and every fragment that casts it to IDeviceInfoNavigator talk to one presenter.
      this.deviceInfoPresenterProvider =
          DoubleCheck.provider(
              DeviceInfoPresenter_Factory.create(
                  MembersInjectors.<DeviceInfoPresenter>noOp(),
                  activeHeatPumpRetrieverInteractorProvider,
                  activeHeatPumpInteractorProvider,
                  bigBoxInteractorProvider,
                  provideNabtoManagerProvider));

      // Each get() returns a new IntervalTypeSelectorComponentBuilder, which in turn creates a
      // fresh IntervalListModule at build.
      this.intervalTypeSelectorComponentBuilderProvider =
          new dagger.internal.Factory<IntervalTypeSelectorComponent.Builder>() {
            @Override
            public IntervalTypeSelectorComponent.Builder get() {
              return new IntervalTypeSelectorComponentBuilder();
            }
          };

      // This aliases the interval selector builder provider as a Fragment injector factory.
      this.bindIntervalTypeSelectorFragmentProvider = (Provider) intervalTypeSelectorComponentBuilderProvider;

      // Each get() returns a new wrapper-fragment builder.
      this.deviceOverviewWrapperFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<DeviceInfoFragmentBuilder_BindDeviceOverviewWrapperFragment.DeviceOverviewWrapperFragmentSubcomponent.Builder>() {
            @Override
            public DeviceInfoFragmentBuilder_BindDeviceOverviewWrapperFragment.DeviceOverviewWrapperFragmentSubcomponent.Builder get() {
              return new DeviceOverviewWrapperFragmentSubcomponentBuilder();
            }
          };

      this.bindDeviceOverviewWrapperFragmentProvider = (Provider) deviceOverviewWrapperFragmentSubcomponentBuilderProvider;

      // Each get() returns a new overview-fragment builder.
      this.deviceOverviewFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<DeviceInfoFragmentBuilder_BindDeviceOverviewFragment.DeviceOverviewFragmentSubcomponent.Builder>() {
            @Override
            public DeviceInfoFragmentBuilder_BindDeviceOverviewFragment.DeviceOverviewFragmentSubcomponent.Builder get() {
              return new DeviceOverviewFragmentSubcomponentBuilder();
            }
          };

      this.bindDeviceOverviewFragmentProvider = (Provider) deviceOverviewFragmentSubcomponentBuilderProvider;

      // Each get() returns a new menu-fragment builder.
      this.deviceInfoMenuFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<DeviceInfoFragmentBuilder_BindDeviceInfoMenuFragment.DeviceInfoMenuFragmentSubcomponent.Builder>() {
            @Override
            public DeviceInfoFragmentBuilder_BindDeviceInfoMenuFragment.DeviceInfoMenuFragmentSubcomponent.Builder get() {
              return new DeviceInfoMenuFragmentSubcomponentBuilder();
            }
          };

      this.bindDeviceInfoMenuFragmentProvider = (Provider) deviceInfoMenuFragmentSubcomponentBuilderProvider;

      // Each get() returns a new data-summary builder.
      this.dataSummaryFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<DeviceInfoFragmentBuilder_BindDataSummaryFragment.DataSummaryFragmentSubcomponent.Builder>() {
            @Override
            public DeviceInfoFragmentBuilder_BindDataSummaryFragment.DataSummaryFragmentSubcomponent.Builder get() {
              return new DataSummaryFragmentSubcomponentBuilder();
            }
          };

      this.bindDataSummaryFragmentProvider = (Provider) dataSummaryFragmentSubcomponentBuilderProvider;

      // Each get() returns a new time-selector builder.
      this.timeSelectorFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<DeviceInfoFragmentBuilder_BindTimeSelectorFragment.TimeSelectorFragmentSubcomponent.Builder>() {
            @Override
            public DeviceInfoFragmentBuilder_BindTimeSelectorFragment.TimeSelectorFragmentSubcomponent.Builder get() {
              return new TimeSelectorFragmentSubcomponentBuilder();
            }
          };

      this.bindTimeSelectorFragmentProvider = (Provider) timeSelectorFragmentSubcomponentBuilderProvider;

      // Each get() returns a new data-logger file selector builder.
      this.dataLoggerFileSelectorFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<DeviceInfoFragmentBuilder_BindDataLoggerFileSelectorFragment.DataLoggerFileSelectorFragmentSubcomponent.Builder>() {
            @Override
            public DeviceInfoFragmentBuilder_BindDataLoggerFileSelectorFragment.DataLoggerFileSelectorFragmentSubcomponent.Builder get() {
              return new DataLoggerFileSelectorFragmentSubcomponentBuilder();
            }
          };

      this.bindDataLoggerFileSelectorFragmentProvider = (Provider) dataLoggerFileSelectorFragmentSubcomponentBuilderProvider;

      // Each get() returns a new ventilation-details builder. This one belongs to
      // DeviceInfoComponentImpl and is distinct from the class of the same name inside the
      // ventilation-holder subcomponent.
      this.ventilationDetailsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<DeviceInfoFragmentBuilder_BindVentilationDetailsFragment.VentilationDetailsFragmentSubcomponent.Builder>() {
            @Override
            public DeviceInfoFragmentBuilder_BindVentilationDetailsFragment.VentilationDetailsFragmentSubcomponent.Builder get() {
              return new VentilationDetailsFragmentSubcomponentBuilder();
            }
          };

      this.bindVentilationDetailsFragmentProvider = (Provider) ventilationDetailsFragmentSubcomponentBuilderProvider;

      // Each get() returns a new ventilation-info builder for fragments injected through
      // DeviceInfoActivity.
      this.ventilationInfoFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<DeviceInfoFragmentBuilder_BindVentilationInfoFragment.VentilationInfoFragmentSubcomponent.Builder>() {
            @Override
            public DeviceInfoFragmentBuilder_BindVentilationInfoFragment.VentilationInfoFragmentSubcomponent.Builder get() {
              return new VentilationInfoFragmentSubcomponentBuilder();
            }
          };

      this.bindVentilationInfoFragmentProvider = (Provider) ventilationInfoFragmentSubcomponentBuilderProvider;

      // Each get() returns a new ventilation-settings builder for this activity.
      this.ventilationSettingsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<DeviceInfoFragmentBuilder_BindVentilationSettingsFragment.VentilationSettingsFragmentSubcomponent.Builder>() {
            @Override
            public DeviceInfoFragmentBuilder_BindVentilationSettingsFragment.VentilationSettingsFragmentSubcomponent.Builder get() {
              return new VentilationSettingsFragmentSubcomponentBuilder();
            }
          };

      this.bindVentilationSettingsFragmentProvider = (Provider) ventilationSettingsFragmentSubcomponentBuilderProvider;

      // Each get() returns a new timer-days builder; the subcomponent it builds injects nothing.
      this.timerDaysFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<DeviceInfoFragmentBuilder_BindTimerDaysFragment.TimerDaysFragmentSubcomponent.Builder>() {
            @Override
            public DeviceInfoFragmentBuilder_BindTimerDaysFragment.TimerDaysFragmentSubcomponent.Builder get() {
              return new TimerDaysFragmentSubcomponentBuilder();
            }
          };

      this.bindTimerDaysFragmentProvider = (Provider) timerDaysFragmentSubcomponentBuilderProvider;

      // Each get() returns a new time-intervals builder, which defaults its module and requires
      // the fragment at build.
      this.timeIntervalsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<DeviceInfoFragmentBuilder_BindTimeIntervalsFragment.TimeIntervalsFragmentSubcomponent.Builder>() {
            @Override
            public DeviceInfoFragmentBuilder_BindTimeIntervalsFragment.TimeIntervalsFragmentSubcomponent.Builder get() {
              return new TimeIntervalsFragmentSubcomponentBuilder();
            }
          };

      this.bindTimeIntervalsFragmentProvider = (Provider) timeIntervalsFragmentSubcomponentBuilderProvider;

      // The capacity of 12 matches the twelve entries. Four ventilation fragment classes and the
      // two timer classes also appear in the ventilation-holder map; the entry that is used is the
      // one in the dispatching injector of the activity doing the injecting.
      this.fragmentInjectorFactoryMapProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(12)
          .put(
              IntervalTypeSelectorFragment.class,
              (Provider) bindIntervalTypeSelectorFragmentProvider)
          .put(
              DeviceOverviewWrapperFragment.class,
              (Provider) bindDeviceOverviewWrapperFragmentProvider)
          .put(DeviceOverviewFragment.class, (Provider) bindDeviceOverviewFragmentProvider)
          .put(DeviceInfoMenuFragment.class, (Provider) bindDeviceInfoMenuFragmentProvider)
          .put(DataSummaryFragment.class, (Provider) bindDataSummaryFragmentProvider)
          .put(TimeSelectorFragment.class, (Provider) bindTimeSelectorFragmentProvider)
          .put(
              DataLoggerFileSelectorFragment.class,
              (Provider) bindDataLoggerFileSelectorFragmentProvider)
          .put(VentilationDetailsFragment.class, (Provider) bindVentilationDetailsFragmentProvider)
          .put(VentilationInfoFragment.class, (Provider) bindVentilationInfoFragmentProvider)
          .put(VentilationSettingsFragment.class, (Provider) bindVentilationSettingsFragmentProvider)
          .put(TimerDaysFragment.class, (Provider) bindTimerDaysFragmentProvider)
          .put(TimeIntervalsFragment.class, (Provider) bindTimeIntervalsFragmentProvider)
          .build();

      // This is the fragment dispatching injector over the twelve-entry map; DeviceInfoActivity
      // receives it.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMapProvider);

      // DeviceInfoActivity gets the scoped presenter and the fragment dispatching injector.
      this.deviceInfoActivityMembersInjector =
          DeviceInfoActivity_MembersInjector.create(
              deviceInfoPresenterProvider, dispatchingAndroidInjectorProvider);
    }

    @Override
    public void inject(DeviceInfoActivity activity) {
      deviceInfoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * This builder holds the interval-list module and the fragment. No shown method sets the
     * module, so build always creates a new IntervalListModule, and it still requires the
     * fragment.
     */
    private final class IntervalTypeSelectorComponentBuilder
        extends IntervalTypeSelectorComponent.Builder {
      private IntervalListModule intervalListModule;

      private IntervalTypeSelectorFragment seedInstance;

      @Override
      public IntervalTypeSelectorComponent build() {
        // The module is defaulted before the fragment check. A missing fragment still throws, and
        // the freshly created module is discarded with the builder.
        if (intervalListModule == null) {
          this.intervalListModule = new IntervalListModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(IntervalTypeSelectorFragment.class.getCanonicalName() + " must be set");
        }
        return new IntervalTypeSelectorComponentImpl(this);
      }

      @Override
      public void seedInstance(IntervalTypeSelectorFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per interval-type selector fragment injection. It holds three
     * list bindings of the same element type, each from its own module method, along with a
     * presenter that navigates through DeviceInfoPresenter.
     */
    private final class IntervalTypeSelectorComponentImpl implements IntervalTypeSelectorComponent {
      private Provider<List<IntervalSelectorModel>> provideTimeWeek52ListProvider;

      private Provider<List<IntervalSelectorModel>> provideTimeWeekDailyListProvider;

      private Provider<List<IntervalSelectorModel>> provideInitialListProvider;

      private Provider<IntervalValueRetreiverInteractor> intervalValueRetreiverInteractorProvider;

      private Provider<IDeviceInfoNavigator> deviceInfoNavigatorProvider;

      private Provider<IntervalTypeSelectorPresenter> intervalTypeSelectorPresenterProvider;

      private MembersInjector<IntervalTypeSelectorFragment> intervalTypeSelectorFragmentMembersInjector;

      private IntervalTypeSelectorComponentImpl(IntervalTypeSelectorComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final IntervalTypeSelectorComponentBuilder builder) {
        // The week-52 list is cached, so the presenter receives one list object for this
        // fragment's subcomponent.
        this.provideTimeWeek52ListProvider =
            DoubleCheck.provider(
                IntervalListModule_ProvideTimeWeek52ListFactory.create(
                    builder.intervalListModule));

        // The daily list is built once per subcomponent from the same module instance.
        this.provideTimeWeekDailyListProvider =
            DoubleCheck.provider(
                IntervalListModule_ProvideTimeWeekDailyListFactory.create(
                    builder.intervalListModule));

        // The initial list is also built once per subcomponent. All three lists share element type
        // but come from different module methods, so their order as factory arguments at 1179
        // matters.
        this.provideInitialListProvider =
            DoubleCheck.provider(
                IntervalListModule_ProvideInitialListFactory.create(builder.intervalListModule));

        // The interval value retriever reads the shared ActiveHeatPump.
        this.intervalValueRetreiverInteractorProvider =
            IntervalValueRetreiverInteractor_Factory.create(provideActiveHeatPumpProvider);

        // The navigator is the activity's scoped DeviceInfoPresenter.
        this.deviceInfoNavigatorProvider = (Provider) deviceInfoPresenterProvider;
        // The presenter receives the three lists in this order, then the outer retriever, the
        // value retriever and the navigator. Swapping two list arguments would still compile,
        // because they share a type. The presenter is cached per subcomponent.
        this.intervalTypeSelectorPresenterProvider =
            DoubleCheck.provider(
                IntervalTypeSelectorPresenter_Factory.create(
                    MembersInjectors.<IntervalTypeSelectorPresenter>noOp(),
                    provideTimeWeek52ListProvider,
                    provideTimeWeekDailyListProvider,
                    provideInitialListProvider,
                    activeHeatPumpRetrieverInteractorProvider,
                    intervalValueRetreiverInteractorProvider,
                    deviceInfoNavigatorProvider));

        // The fragment is given the scoped interval-type presenter.
        this.intervalTypeSelectorFragmentMembersInjector =
            IntervalTypeSelectorFragment_MembersInjector.create(
                intervalTypeSelectorPresenterProvider);
      }

      @Override
      public void inject(IntervalTypeSelectorFragment fragment) {
        intervalTypeSelectorFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects the DeviceOverviewWrapperFragment and requires it before build.
     */
    private final class DeviceOverviewWrapperFragmentSubcomponentBuilder
        extends DeviceInfoFragmentBuilder_BindDeviceOverviewWrapperFragment
            .DeviceOverviewWrapperFragmentSubcomponent.Builder {
      private DeviceOverviewWrapperFragment seedInstance;

      @Override
      public DeviceInfoFragmentBuilder_BindDeviceOverviewWrapperFragment
              .DeviceOverviewWrapperFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeviceOverviewWrapperFragment.class.getCanonicalName() + " must be set");
        }
        return new DeviceOverviewWrapperFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeviceOverviewWrapperFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per wrapper fragment injection. Its presenter depends only on the
     * outer active-heat-pump retriever.
     */
    private final class DeviceOverviewWrapperFragmentSubcomponentImpl
        implements DeviceInfoFragmentBuilder_BindDeviceOverviewWrapperFragment
            .DeviceOverviewWrapperFragmentSubcomponent {
      private Provider<DeviceOverviewWrapperPresenter> deviceOverviewWrapperPresenterProvider;

      private MembersInjector<DeviceOverviewWrapperFragment>
          deviceOverviewWrapperFragmentMembersInjector;

      private DeviceOverviewWrapperFragmentSubcomponentImpl(
          DeviceOverviewWrapperFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DeviceOverviewWrapperFragmentSubcomponentBuilder builder) {
        // The presenter is cached for this subcomponent and built from the outer retriever
        // provider.
        this.deviceOverviewWrapperPresenterProvider =
            DoubleCheck.provider(
                DeviceOverviewWrapperPresenter_Factory.create(
                    MembersInjectors.<DeviceOverviewWrapperPresenter>noOp(),
                    activeHeatPumpRetrieverInteractorProvider));

        this.deviceOverviewWrapperFragmentMembersInjector =
            DeviceOverviewWrapperFragment_MembersInjector.create(
                deviceOverviewWrapperPresenterProvider);
      }

      @Override
      public void inject(DeviceOverviewWrapperFragment fragment) {
        deviceOverviewWrapperFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects the DeviceOverviewFragment and requires it before build.
     */
    private final class DeviceOverviewFragmentSubcomponentBuilder
        extends DeviceInfoFragmentBuilder_BindDeviceOverviewFragment
            .DeviceOverviewFragmentSubcomponent.Builder {
      private DeviceOverviewFragment seedInstance;

      @Override
      public DeviceInfoFragmentBuilder_BindDeviceOverviewFragment
              .DeviceOverviewFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeviceOverviewFragment.class.getCanonicalName() + " must be set");
        }
        return new DeviceOverviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeviceOverviewFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per overview fragment injection. It is the only presenter in this
     * activity's tree that is not wrapped in DoubleCheck.
     */
    private final class DeviceOverviewFragmentSubcomponentImpl
        implements DeviceInfoFragmentBuilder_BindDeviceOverviewFragment
            .DeviceOverviewFragmentSubcomponent {
      private Provider<HeatPumpValueSetterInteractor> heatPumpValueSetterInteractorProvider;

      private Provider<IDeviceInfoNavigator> deviceInfoNavigatorProvider;

      private Provider<DeviceOverviewPresenter> deviceOverviewPresenterProvider;

      private MembersInjector<DeviceOverviewFragment> deviceOverviewFragmentMembersInjector;

      private DeviceOverviewFragmentSubcomponentImpl(
          DeviceOverviewFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DeviceOverviewFragmentSubcomponentBuilder builder) {
        // The value setter combines the shared ActiveHeatPump with the outer
        // ActiveHeatPumpInteractor provider. Each get() builds a new setter.
        this.heatPumpValueSetterInteractorProvider =
            HeatPumpValueSetterInteractor_Factory.create(
                provideActiveHeatPumpProvider, activeHeatPumpInteractorProvider);

        // This routes overview navigation to the activity's scoped DeviceInfoPresenter.
        this.deviceInfoNavigatorProvider = (Provider) deviceInfoPresenterProvider;
        // This provider is not wrapped in DoubleCheck, so each get() constructs a new
        // DeviceOverviewPresenter with fresh unscoped interactors. The presenter always receives
        // the same navigator, BigBoxInteractor provider output and manager.
        this.deviceOverviewPresenterProvider =
            DeviceOverviewPresenter_Factory.create(
                MembersInjectors.<DeviceOverviewPresenter>noOp(),
                heatPumpValueSetterInteractorProvider,
                activeHeatPumpRetrieverInteractorProvider,
                deviceInfoNavigatorProvider,
                bigBoxInteractorProvider,
                provideNabtoManagerProvider);

        // Each inject call asks the provider above for a presenter, and because that provider is
        // unscoped, the call yields a newly built one.
        this.deviceOverviewFragmentMembersInjector =
            DeviceOverviewFragment_MembersInjector.create(deviceOverviewPresenterProvider);
      }

      @Override
      public void inject(DeviceOverviewFragment fragment) {
        deviceOverviewFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects the DeviceInfoMenuFragment and requires it before build.
     */
    private final class DeviceInfoMenuFragmentSubcomponentBuilder
        extends DeviceInfoFragmentBuilder_BindDeviceInfoMenuFragment.DeviceInfoMenuFragmentSubcomponent.Builder {
      private DeviceInfoMenuFragment seedInstance;

      @Override
      public DeviceInfoFragmentBuilder_BindDeviceInfoMenuFragment.DeviceInfoMenuFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeviceInfoMenuFragment.class.getCanonicalName() + " must be set");
        }
        return new DeviceInfoMenuFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeviceInfoMenuFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per menu fragment injection. The menu presenter talks to
     * DeviceInfoPresenter as its navigator.
     */
    private final class DeviceInfoMenuFragmentSubcomponentImpl
        implements DeviceInfoFragmentBuilder_BindDeviceInfoMenuFragment.DeviceInfoMenuFragmentSubcomponent {
      private Provider<IDeviceInfoNavigator> deviceInfoNavigatorProvider;

      private Provider<DeviceInfoMenuPresenter> deviceInfoMenuPresenterProvider;

      private MembersInjector<DeviceInfoMenuFragment> deviceInfoMenuFragmentMembersInjector;

      private DeviceInfoMenuFragmentSubcomponentImpl(
          DeviceInfoMenuFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DeviceInfoMenuFragmentSubcomponentBuilder builder) {
        // The navigator here is the activity's scoped DeviceInfoPresenter.
        this.deviceInfoNavigatorProvider = (Provider) deviceInfoPresenterProvider;
        // The menu presenter is cached per subcomponent, and it is built from the navigator and
        // the outer retriever.
        this.deviceInfoMenuPresenterProvider =
            DoubleCheck.provider(
                DeviceInfoMenuPresenter_Factory.create(
                    MembersInjectors.<DeviceInfoMenuPresenter>noOp(),
                    deviceInfoNavigatorProvider,
                    activeHeatPumpRetrieverInteractorProvider));

        this.deviceInfoMenuFragmentMembersInjector =
            DeviceInfoMenuFragment_MembersInjector.create(deviceInfoMenuPresenterProvider);
      }

      @Override
      public void inject(DeviceInfoMenuFragment fragment) {
        deviceInfoMenuFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects the DataSummaryFragment and requires it before build.
     */
    private final class DataSummaryFragmentSubcomponentBuilder
        extends DeviceInfoFragmentBuilder_BindDataSummaryFragment.DataSummaryFragmentSubcomponent
            .Builder {
      private DataSummaryFragment seedInstance;

      @Override
      public DeviceInfoFragmentBuilder_BindDataSummaryFragment.DataSummaryFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DataSummaryFragment.class.getCanonicalName() + " must be set");
        }
        return new DataSummaryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DataSummaryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per data-summary fragment injection. It reuses the outer
     * interactor providers.
     */
    private final class DataSummaryFragmentSubcomponentImpl
        implements DeviceInfoFragmentBuilder_BindDataSummaryFragment.DataSummaryFragmentSubcomponent {
      private Provider<HeatPumpValueSetterInteractor> heatPumpValueSetterInteractorProvider;

      private Provider<DataSummaryPresenter> dataSummaryPresenterProvider;

      private MembersInjector<DataSummaryFragment> dataSummaryFragmentMembersInjector;

      private DataSummaryFragmentSubcomponentImpl(DataSummaryFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DataSummaryFragmentSubcomponentBuilder builder) {
        // This builds a value-setter provider local to this subcomponent, in the same way as the
        // overview fragment.
        this.heatPumpValueSetterInteractorProvider =
            HeatPumpValueSetterInteractor_Factory.create(
                provideActiveHeatPumpProvider, activeHeatPumpInteractorProvider);

        // The summary presenter is cached per subcomponent and built from the value setter and the
        // outer retriever.
        this.dataSummaryPresenterProvider =
            DoubleCheck.provider(
                DataSummaryPresenter_Factory.create(
                    MembersInjectors.<DataSummaryPresenter>noOp(),
                    heatPumpValueSetterInteractorProvider,
                    activeHeatPumpRetrieverInteractorProvider));

        this.dataSummaryFragmentMembersInjector =
            DataSummaryFragment_MembersInjector.create(dataSummaryPresenterProvider);
      }

      @Override
      public void inject(DataSummaryFragment fragment) {
        dataSummaryFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects the TimeSelectorFragment and requires it before build.
     */
    private final class TimeSelectorFragmentSubcomponentBuilder
        extends DeviceInfoFragmentBuilder_BindTimeSelectorFragment.TimeSelectorFragmentSubcomponent
            .Builder {
      private TimeSelectorFragment seedInstance;

      @Override
      public DeviceInfoFragmentBuilder_BindTimeSelectorFragment.TimeSelectorFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TimeSelectorFragment.class.getCanonicalName() + " must be set");
        }
        return new TimeSelectorFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimeSelectorFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per time-selector fragment injection. It saves intervals through
     * a UDP provider and navigates through DeviceInfoPresenter.
     */
    private final class TimeSelectorFragmentSubcomponentImpl
        implements DeviceInfoFragmentBuilder_BindTimeSelectorFragment.TimeSelectorFragmentSubcomponent {
      private Provider<IDeviceInfoNavigator> deviceInfoNavigatorProvider;

      private Provider<TimeIntervalSaverInteractor> timeIntervalSaverInteractorProvider;

      private Provider<TimeSelectorPresenter> timeSelectorPresenterProvider;

      private MembersInjector<TimeSelectorFragment> timeSelectorFragmentMembersInjector;

      private TimeSelectorFragmentSubcomponentImpl(TimeSelectorFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TimeSelectorFragmentSubcomponentBuilder builder) {
        this.deviceInfoNavigatorProvider = (Provider) deviceInfoPresenterProvider;
        // The saver gets a fresh UDPProviderImpl through the interface alias.
        this.timeIntervalSaverInteractorProvider =
            TimeIntervalSaverInteractor_Factory.create(bindUdpProvider);

        // The presenter takes its arguments in this order: navigator, outer retriever, saver. It
        // is cached per subcomponent.
        this.timeSelectorPresenterProvider =
            DoubleCheck.provider(
                TimeSelectorPresenter_Factory.create(
                    MembersInjectors.<TimeSelectorPresenter>noOp(),
                    deviceInfoNavigatorProvider,
                    activeHeatPumpRetrieverInteractorProvider,
                    timeIntervalSaverInteractorProvider));

        this.timeSelectorFragmentMembersInjector =
            TimeSelectorFragment_MembersInjector.create(timeSelectorPresenterProvider);
      }

      @Override
      public void inject(TimeSelectorFragment fragment) {
        timeSelectorFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects the DataLoggerFileSelectorFragment and requires it before build.
     */
    private final class DataLoggerFileSelectorFragmentSubcomponentBuilder
        extends DeviceInfoFragmentBuilder_BindDataLoggerFileSelectorFragment
            .DataLoggerFileSelectorFragmentSubcomponent.Builder {
      private DataLoggerFileSelectorFragment seedInstance;

      @Override
      public DeviceInfoFragmentBuilder_BindDataLoggerFileSelectorFragment
              .DataLoggerFileSelectorFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DataLoggerFileSelectorFragment.class.getCanonicalName() + " must be set");
        }
        return new DataLoggerFileSelectorFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DataLoggerFileSelectorFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per file-selector fragment injection. Its presenter receives only
     * the navigator and the outer retriever.
     */
    private final class DataLoggerFileSelectorFragmentSubcomponentImpl
        implements DeviceInfoFragmentBuilder_BindDataLoggerFileSelectorFragment
            .DataLoggerFileSelectorFragmentSubcomponent {
      private Provider<DataLoggerFileSelectorPresenter> dataLoggerFileSelectorPresenterProvider;

      private Provider<IDeviceInfoNavigator> deviceInfoNavigatorProvider;

      private MembersInjector<DataLoggerFileSelectorFragment>
          dataLoggerFileSelectorFragmentMembersInjector;

      private DataLoggerFileSelectorFragmentSubcomponentImpl(
          DataLoggerFileSelectorFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DataLoggerFileSelectorFragmentSubcomponentBuilder builder) {
        // The navigator is assigned before the presenter provider that captures it.
        this.deviceInfoNavigatorProvider = (Provider) deviceInfoPresenterProvider;
        // The presenter is cached per subcomponent.
        this.dataLoggerFileSelectorPresenterProvider =
            DoubleCheck.provider(
                DataLoggerFileSelectorPresenter_Factory.create(
                    MembersInjectors.<DataLoggerFileSelectorPresenter>noOp(),
                    deviceInfoNavigatorProvider,
                    activeHeatPumpRetrieverInteractorProvider));

        this.dataLoggerFileSelectorFragmentMembersInjector =
            DataLoggerFileSelectorFragment_MembersInjector.create(
                dataLoggerFileSelectorPresenterProvider);
      }

      @Override
      public void inject(DataLoggerFileSelectorFragment fragment) {
        dataLoggerFileSelectorFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects a VentilationDetailsFragment hosted by DeviceInfoActivity and requires
     * it before build.
     */
    private final class VentilationDetailsFragmentSubcomponentBuilder
        extends DeviceInfoFragmentBuilder_BindVentilationDetailsFragment
            .VentilationDetailsFragmentSubcomponent.Builder {
      private VentilationDetailsFragment seedInstance;

      @Override
      public DeviceInfoFragmentBuilder_BindVentilationDetailsFragment
              .VentilationDetailsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VentilationDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new VentilationDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VentilationDetailsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per details fragment injected through DeviceInfoActivity. It
     * reuses the outer component's BigBoxInteractor provider instead of creating its own.
     */
    private final class VentilationDetailsFragmentSubcomponentImpl
        implements DeviceInfoFragmentBuilder_BindVentilationDetailsFragment
            .VentilationDetailsFragmentSubcomponent {
      private Provider<VentilationDetailsPresenter> ventilationDetailsPresenterProvider;

      private MembersInjector<VentilationDetailsFragment> ventilationDetailsFragmentMembersInjector;

      private VentilationDetailsFragmentSubcomponentImpl(
          VentilationDetailsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VentilationDetailsFragmentSubcomponentBuilder builder) {
        // The presenter is cached per subcomponent and combines the outer BigBoxInteractor
        // provider with the root manager.
        this.ventilationDetailsPresenterProvider =
            DoubleCheck.provider(
                VentilationDetailsPresenter_Factory.create(
                    MembersInjectors.<VentilationDetailsPresenter>noOp(),
                    bigBoxInteractorProvider,
                    provideNabtoManagerProvider));

        this.ventilationDetailsFragmentMembersInjector =
            VentilationDetailsFragment_MembersInjector.create(ventilationDetailsPresenterProvider);
      }

      @Override
      public void inject(VentilationDetailsFragment fragment) {
        ventilationDetailsFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects a VentilationInfoFragment and requires it before build.
     */
    private final class VentilationInfoFragmentSubcomponentBuilder
        extends DeviceInfoFragmentBuilder_BindVentilationInfoFragment
            .VentilationInfoFragmentSubcomponent.Builder {
      private VentilationInfoFragment seedInstance;

      @Override
      public DeviceInfoFragmentBuilder_BindVentilationInfoFragment
              .VentilationInfoFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VentilationInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new VentilationInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VentilationInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per info fragment injection. Its presenter depends only on the
     * root manager.
     */
    private final class VentilationInfoFragmentSubcomponentImpl
        implements DeviceInfoFragmentBuilder_BindVentilationInfoFragment
            .VentilationInfoFragmentSubcomponent {
      private Provider<VentilationInfoPresenter> ventilationInfoPresenterProvider;

      private MembersInjector<VentilationInfoFragment> ventilationInfoFragmentMembersInjector;

      private VentilationInfoFragmentSubcomponentImpl(
          VentilationInfoFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VentilationInfoFragmentSubcomponentBuilder builder) {
        // The presenter is cached per subcomponent.
        this.ventilationInfoPresenterProvider =
            DoubleCheck.provider(
                VentilationInfoPresenter_Factory.create(
                    MembersInjectors.<VentilationInfoPresenter>noOp(),
                    provideNabtoManagerProvider));

        this.ventilationInfoFragmentMembersInjector =
            VentilationInfoFragment_MembersInjector.create(ventilationInfoPresenterProvider);
      }

      @Override
      public void inject(VentilationInfoFragment fragment) {
        ventilationInfoFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects a VentilationSettingsFragment and requires it before build.
     */
    private final class VentilationSettingsFragmentSubcomponentBuilder
        extends DeviceInfoFragmentBuilder_BindVentilationSettingsFragment
            .VentilationSettingsFragmentSubcomponent.Builder {
      private VentilationSettingsFragment seedInstance;

      @Override
      public DeviceInfoFragmentBuilder_BindVentilationSettingsFragment
              .VentilationSettingsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VentilationSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new VentilationSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VentilationSettingsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per settings fragment injection. It uses the
     * ventilationSettings-package presenter, not the dialog presenter.
     */
    private final class VentilationSettingsFragmentSubcomponentImpl
        implements DeviceInfoFragmentBuilder_BindVentilationSettingsFragment
            .VentilationSettingsFragmentSubcomponent {
      private Provider<VentilationSettingsPresenter> ventilationSettingsPresenterProvider;

      private MembersInjector<VentilationSettingsFragment>
          ventilationSettingsFragmentMembersInjector;

      private VentilationSettingsFragmentSubcomponentImpl(
          VentilationSettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VentilationSettingsFragmentSubcomponentBuilder builder) {
        // The presenter is cached per subcomponent and built from the root manager.
        this.ventilationSettingsPresenterProvider =
            DoubleCheck.provider(
                VentilationSettingsPresenter_Factory.create(
                    MembersInjectors.<VentilationSettingsPresenter>noOp(),
                    provideNabtoManagerProvider));

        this.ventilationSettingsFragmentMembersInjector =
            VentilationSettingsFragment_MembersInjector.create(ventilationSettingsPresenterProvider);
      }

      @Override
      public void inject(VentilationSettingsFragment fragment) {
        ventilationSettingsFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects a TimerDaysFragment and requires it before build, even though the
     * resulting subcomponent injects nothing.
     */
    private final class TimerDaysFragmentSubcomponentBuilder
        extends DeviceInfoFragmentBuilder_BindTimerDaysFragment.TimerDaysFragmentSubcomponent
            .Builder {
      private TimerDaysFragment seedInstance;

      @Override
      public DeviceInfoFragmentBuilder_BindTimerDaysFragment.TimerDaysFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TimerDaysFragment.class.getCanonicalName() + " must be set");
        }
        return new TimerDaysFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimerDaysFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The constructor ignores the builder, and inject applies the no-op members injector. Routing
     * TimerDaysFragment through the dispatching injector therefore succeeds while leaving every
     * field untouched.
     */
    private final class TimerDaysFragmentSubcomponentImpl
        implements DeviceInfoFragmentBuilder_BindTimerDaysFragment.TimerDaysFragmentSubcomponent {
      private TimerDaysFragmentSubcomponentImpl(TimerDaysFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TimerDaysFragment fragment) {
        MembersInjectors.<TimerDaysFragment>noOp().injectMembers(fragment);
      }
    }

    /**
     * No shown method sets the module, so build always creates a new TimeIntervalsModule. The
     * fragment must be seeded before build.
     */
    private final class TimeIntervalsFragmentSubcomponentBuilder
        extends DeviceInfoFragmentBuilder_BindTimeIntervalsFragment.TimeIntervalsFragmentSubcomponent
            .Builder {
      private TimeIntervalsModule timeIntervalsModule;

      private TimeIntervalsFragment seedInstance;

      @Override
      public DeviceInfoFragmentBuilder_BindTimeIntervalsFragment.TimeIntervalsFragmentSubcomponent
          build() {
        // The module default is filled before the fragment check. An unseeded builder still throws
        // IllegalStateException afterwards.
        if (timeIntervalsModule == null) {
          this.timeIntervalsModule = new TimeIntervalsModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(TimeIntervalsFragment.class.getCanonicalName() + " must be set");
        }
        return new TimeIntervalsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimeIntervalsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per time-intervals fragment injection. It is the one place in
     * this activity's tree that uses the seeded fragment itself as a binding.
     */
    private final class TimeIntervalsFragmentSubcomponentImpl
        implements DeviceInfoFragmentBuilder_BindTimeIntervalsFragment.TimeIntervalsFragmentSubcomponent {
      private Provider<TimeIntervalsFragment> seedInstanceProvider;

      private Provider<Integer> provideSelectedWeekDayProvider;

      private Provider<TimeIntervalsPresenter> timeIntervalsPresenterProvider;

      private MembersInjector<TimeIntervalsFragment> timeIntervalsFragmentMembersInjector;

      private TimeIntervalsFragmentSubcomponentImpl(
          TimeIntervalsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TimeIntervalsFragmentSubcomponentBuilder builder) {
        // The seeded fragment is exposed as a provider so that the module can compute the selected
        // week day from it.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The week day is computed once from the fragment, when first requested, and cached for
        // this subcomponent. The presenter therefore sees one fixed value for the fragment's
        // injection.
        this.provideSelectedWeekDayProvider =
            DoubleCheck.provider(
                TimeIntervalsModule_ProvideSelectedWeekDayFactory.create(
                    builder.timeIntervalsModule, seedInstanceProvider));

        // The presenter is built from the cached week day and the root manager, and it is cached
        // as well.
        this.timeIntervalsPresenterProvider =
            DoubleCheck.provider(
                TimeIntervalsPresenter_Factory.create(
                    MembersInjectors.<TimeIntervalsPresenter>noOp(),
                    provideSelectedWeekDayProvider,
                    provideNabtoManagerProvider));

        this.timeIntervalsFragmentMembersInjector =
            TimeIntervalsFragment_MembersInjector.create(timeIntervalsPresenterProvider);
      }

      @Override
      public void inject(TimeIntervalsFragment fragment) {
        timeIntervalsFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  // This builder collects the DataLoggerActivity and requires it before build.
  private final class DataLoggerComponentBuilder extends DataLoggerComponent.Builder {
    private DataLoggerActivity seedInstance;

    @Override
    public DataLoggerComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DataLoggerActivity.class.getCanonicalName() + " must be set");
      }
      return new DataLoggerComponentImpl(this);
    }

    @Override
    public void seedInstance(DataLoggerActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // This is the per-DataLoggerActivity subcomponent. It builds a presenter from a retriever plus
  // two repository-based interactors, and it gives the activity a fragment injector with no
  // entries.
  private final class DataLoggerComponentImpl implements DataLoggerComponent {
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<ActiveHeatPumpRetrieverInteractor> activeHeatPumpRetrieverInteractorProvider;

    private Provider<IAppRepository> bindAppRepositoryProvider;

    private Provider<RealDataLoggerInfoRetrieverInteractor>
        realDataLoggerInfoRetrieverInteractorProvider;

    private Provider<DemoDataLoggerInfoRetrieverInteractor>
        demoDataLoggerInfoRetrieverInteractorProvider;

    private Provider<DataLoggerPresenter> dataLoggerPresenterProvider;

    private MembersInjector<DataLoggerActivity> dataLoggerActivityMembersInjector;

    private DataLoggerComponentImpl(DataLoggerComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DataLoggerComponentBuilder builder) {
      // The fragment map is empty. The activity still receives a dispatching injector, but no
      // fragment class has a factory to dispatch to.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>empty());

      // This subcomponent builds its own retriever provider over the shared ActiveHeatPump,
      // because DeviceInfoComponentImpl's provider is not reachable from here.
      this.activeHeatPumpRetrieverInteractorProvider =
          ActiveHeatPumpRetrieverInteractor_Factory.create(provideActiveHeatPumpProvider);

      // The root repository is exposed as IAppRepository for both retriever interactors.
      this.bindAppRepositoryProvider = (Provider) appRepositoryImplProvider;
      // The real data logger retriever wraps the shared repository.
      this.realDataLoggerInfoRetrieverInteractorProvider =
          RealDataLoggerInfoRetrieverInteractor_Factory.create(bindAppRepositoryProvider);

      // The demo retriever wraps the same repository.
      this.demoDataLoggerInfoRetrieverInteractorProvider =
          DemoDataLoggerInfoRetrieverInteractor_Factory.create(bindAppRepositoryProvider);

      // The presenter takes the active-heat-pump retriever, then the real retriever, then the demo
      // retriever. The last two have different types, so they cannot be swapped by mistake. It is
      // cached per activity subcomponent.
      this.dataLoggerPresenterProvider =
          DoubleCheck.provider(
              DataLoggerPresenter_Factory.create(
                  MembersInjectors.<DataLoggerPresenter>noOp(),
                  activeHeatPumpRetrieverInteractorProvider,
                  realDataLoggerInfoRetrieverInteractorProvider,
                  demoDataLoggerInfoRetrieverInteractorProvider));

      // The activity gets the scoped presenter and the empty-map fragment injector.
      this.dataLoggerActivityMembersInjector =
          DataLoggerActivity_MembersInjector.create(
              dataLoggerPresenterProvider, dispatchingAndroidInjectorProvider);
    }

    @Override
    public void inject(DataLoggerActivity activity) {
      dataLoggerActivityMembersInjector.injectMembers(activity);
    }
  }

  // This builder collects the VentilationHolderActivity and requires it before build.
  private final class VentilationHolderActivitySubcomponentBuilder
      extends ActivityBuilder_BindVentilationsHolderActivity.VentilationHolderActivitySubcomponent
          .Builder {
    private VentilationHolderActivity seedInstance;

    @Override
    public ActivityBuilder_BindVentilationsHolderActivity.VentilationHolderActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VentilationHolderActivity.class.getCanonicalName() + " must be set");
      }
      return new VentilationHolderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VentilationHolderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // This is the per-VentilationHolderActivity subcomponent. It has no presenter of its own; it
  // only provides a fragment dispatching injector for five fragment types, whose subcomponents
  // reach back to root bindings.
  private final class VentilationHolderActivitySubcomponentImpl
      implements ActivityBuilder_BindVentilationsHolderActivity.VentilationHolderActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindVentilationDetailsFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindVentilationInfoFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindVentilationSettingsFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindTimerDaysFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindTimeIntervalsFragmentProvider;

    private Provider<VentilationHolderFragmentsBindingModule_BindVentilationDetailsFragment.VentilationDetailsFragmentSubcomponent.Builder>
        ventilationDetailsFragmentSubcomponentBuilderProvider;

    private Provider<VentilationHolderFragmentsBindingModule_BindVentilationInfoFragment.VentilationInfoFragmentSubcomponent.Builder>
        ventilationInfoFragmentSubcomponentBuilderProvider;

    private Provider<VentilationHolderFragmentsBindingModule_BindVentilationSettingsFragment.VentilationSettingsFragmentSubcomponent.Builder>
        ventilationSettingsFragmentSubcomponentBuilderProvider;

    private Provider<VentilationHolderFragmentsBindingModule_BindTimerDaysFragment.TimerDaysFragmentSubcomponent.Builder> timerDaysFragmentSubcomponentBuilderProvider;

    private Provider<VentilationHolderFragmentsBindingModule_BindTimeIntervalsFragment.TimeIntervalsFragmentSubcomponent.Builder>
        timeIntervalsFragmentSubcomponentBuilderProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        fragmentInjectorFactoryMapProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<VentilationHolderActivity> ventilationHolderActivityMembersInjector;

    private VentilationHolderActivitySubcomponentImpl(
        VentilationHolderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VentilationHolderActivitySubcomponentBuilder builder) {
      // Each get() returns a new details builder that belongs to this activity's subcomponent.
      this.ventilationDetailsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<VentilationHolderFragmentsBindingModule_BindVentilationDetailsFragment.VentilationDetailsFragmentSubcomponent.Builder>() {
            @Override
            public VentilationHolderFragmentsBindingModule_BindVentilationDetailsFragment.VentilationDetailsFragmentSubcomponent.Builder get() {
              return new VentilationDetailsFragmentSubcomponentBuilder();
            }
          };

      this.bindVentilationDetailsFragmentProvider = (Provider) ventilationDetailsFragmentSubcomponentBuilderProvider;

      // Each get() returns a new info builder for fragments hosted by this activity.
      this.ventilationInfoFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<VentilationHolderFragmentsBindingModule_BindVentilationInfoFragment.VentilationInfoFragmentSubcomponent.Builder>() {
            @Override
            public VentilationHolderFragmentsBindingModule_BindVentilationInfoFragment.VentilationInfoFragmentSubcomponent.Builder get() {
              return new VentilationInfoFragmentSubcomponentBuilder();
            }
          };

      this.bindVentilationInfoFragmentProvider = (Provider) ventilationInfoFragmentSubcomponentBuilderProvider;

      // Each get() returns a new settings builder for this activity.
      this.ventilationSettingsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<VentilationHolderFragmentsBindingModule_BindVentilationSettingsFragment.VentilationSettingsFragmentSubcomponent.Builder>() {
            @Override
            public VentilationHolderFragmentsBindingModule_BindVentilationSettingsFragment.VentilationSettingsFragmentSubcomponent.Builder get() {
              return new VentilationSettingsFragmentSubcomponentBuilder();
            }
          };

      this.bindVentilationSettingsFragmentProvider = (Provider) ventilationSettingsFragmentSubcomponentBuilderProvider;

      // Each get() returns a new timer-days builder, whose subcomponent injects nothing.
      this.timerDaysFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<VentilationHolderFragmentsBindingModule_BindTimerDaysFragment.TimerDaysFragmentSubcomponent.Builder>() {
            @Override
            public VentilationHolderFragmentsBindingModule_BindTimerDaysFragment.TimerDaysFragmentSubcomponent.Builder get() {
              return new TimerDaysFragmentSubcomponentBuilder();
            }
          };

      this.bindTimerDaysFragmentProvider = (Provider) timerDaysFragmentSubcomponentBuilderProvider;

      // Each get() returns a new time-intervals builder for this activity.
      this.timeIntervalsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<VentilationHolderFragmentsBindingModule_BindTimeIntervalsFragment.TimeIntervalsFragmentSubcomponent.Builder>() {
            @Override
            public VentilationHolderFragmentsBindingModule_BindTimeIntervalsFragment.TimeIntervalsFragmentSubcomponent.Builder get() {
              return new TimeIntervalsFragmentSubcomponentBuilder();
            }
          };

      this.bindTimeIntervalsFragmentProvider = (Provider) timeIntervalsFragmentSubcomponentBuilderProvider;

      // The capacity of 5 equals the five entries. These fragment classes also appear in
      // DeviceInfoComponentImpl's map, but fragments injected through VentilationHolderActivity
      // resolve against this map.
      this.fragmentInjectorFactoryMapProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(5)
          .put(
              VentilationDetailsFragment.class,
              (Provider) bindVentilationDetailsFragmentProvider)
          .put(VentilationInfoFragment.class, (Provider) bindVentilationInfoFragmentProvider)
          .put(VentilationSettingsFragment.class, (Provider) bindVentilationSettingsFragmentProvider)
          .put(TimerDaysFragment.class, (Provider) bindTimerDaysFragmentProvider)
          .put(
              TimeIntervalsFragment.class, (Provider) bindTimeIntervalsFragmentProvider)
          .build();

      // This dispatching injector is built over the five-entry map.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMapProvider);

      // The activity's only injected member is the fragment dispatching injector.
      this.ventilationHolderActivityMembersInjector =
          VentilationHolderActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void inject(VentilationHolderActivity activity) {
      ventilationHolderActivityMembersInjector.injectMembers(activity);
    }

    /**
     * This builder collects a VentilationDetailsFragment hosted by VentilationHolderActivity and
     * requires it before build.
     */
    private final class VentilationDetailsFragmentSubcomponentBuilder
        extends VentilationHolderFragmentsBindingModule_BindVentilationDetailsFragment
            .VentilationDetailsFragmentSubcomponent.Builder {
      private VentilationDetailsFragment seedInstance;

      @Override
      public VentilationHolderFragmentsBindingModule_BindVentilationDetailsFragment
              .VentilationDetailsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VentilationDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new VentilationDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VentilationDetailsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per details fragment injected through VentilationHolderActivity.
     * The enclosing subcomponent has no BigBoxInteractor provider, so this one builds its own.
     */
    private final class VentilationDetailsFragmentSubcomponentImpl
        implements VentilationHolderFragmentsBindingModule_BindVentilationDetailsFragment
            .VentilationDetailsFragmentSubcomponent {
      private Provider<IAppRepository> bindAppRepositoryProvider;

      private Provider<BigBoxInteractor> bigBoxInteractorProvider;

      private Provider<VentilationDetailsPresenter> ventilationDetailsPresenterProvider;

      private MembersInjector<VentilationDetailsFragment> ventilationDetailsFragmentMembersInjector;

      private VentilationDetailsFragmentSubcomponentImpl(
          VentilationDetailsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VentilationDetailsFragmentSubcomponentBuilder builder) {
        // The root repository is exposed locally as IAppRepository because the activity
        // subcomponent does not hold one.
        this.bindAppRepositoryProvider = (Provider) appRepositoryImplProvider;
        // The locally built interactor provider still wraps the one application-wide repository.
        this.bigBoxInteractorProvider = BigBoxInteractor_Factory.create(bindAppRepositoryProvider);

        // The presenter is cached per subcomponent, and it is built in the same way as the
        // DeviceInfo variant.
        this.ventilationDetailsPresenterProvider =
            DoubleCheck.provider(
                VentilationDetailsPresenter_Factory.create(
                    MembersInjectors.<VentilationDetailsPresenter>noOp(),
                    bigBoxInteractorProvider,
                    provideNabtoManagerProvider));

        this.ventilationDetailsFragmentMembersInjector =
            VentilationDetailsFragment_MembersInjector.create(ventilationDetailsPresenterProvider);
      }

      @Override
      public void inject(VentilationDetailsFragment fragment) {
        ventilationDetailsFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects a VentilationInfoFragment for this activity and requires it before
     * build.
     */
    private final class VentilationInfoFragmentSubcomponentBuilder
        extends VentilationHolderFragmentsBindingModule_BindVentilationInfoFragment
            .VentilationInfoFragmentSubcomponent.Builder {
      private VentilationInfoFragment seedInstance;

      @Override
      public VentilationHolderFragmentsBindingModule_BindVentilationInfoFragment
              .VentilationInfoFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VentilationInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new VentilationInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VentilationInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per info fragment injection. Its presenter needs only the root
     * manager.
     */
    private final class VentilationInfoFragmentSubcomponentImpl
        implements VentilationHolderFragmentsBindingModule_BindVentilationInfoFragment
            .VentilationInfoFragmentSubcomponent {
      private Provider<VentilationInfoPresenter> ventilationInfoPresenterProvider;

      private MembersInjector<VentilationInfoFragment> ventilationInfoFragmentMembersInjector;

      private VentilationInfoFragmentSubcomponentImpl(
          VentilationInfoFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VentilationInfoFragmentSubcomponentBuilder builder) {
        // The presenter is cached per subcomponent.
        this.ventilationInfoPresenterProvider =
            DoubleCheck.provider(
                VentilationInfoPresenter_Factory.create(
                    MembersInjectors.<VentilationInfoPresenter>noOp(),
                    provideNabtoManagerProvider));

        this.ventilationInfoFragmentMembersInjector =
            VentilationInfoFragment_MembersInjector.create(ventilationInfoPresenterProvider);
      }

      @Override
      public void inject(VentilationInfoFragment fragment) {
        ventilationInfoFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects a VentilationSettingsFragment for this activity and requires it before
     * build.
     */
    private final class VentilationSettingsFragmentSubcomponentBuilder
        extends VentilationHolderFragmentsBindingModule_BindVentilationSettingsFragment
            .VentilationSettingsFragmentSubcomponent.Builder {
      private VentilationSettingsFragment seedInstance;

      @Override
      public VentilationHolderFragmentsBindingModule_BindVentilationSettingsFragment
              .VentilationSettingsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VentilationSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new VentilationSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VentilationSettingsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per settings fragment injection. Its presenter needs only the
     * root manager.
     */
    private final class VentilationSettingsFragmentSubcomponentImpl
        implements VentilationHolderFragmentsBindingModule_BindVentilationSettingsFragment
            .VentilationSettingsFragmentSubcomponent {
      private Provider<VentilationSettingsPresenter> ventilationSettingsPresenterProvider;

      private MembersInjector<VentilationSettingsFragment>
          ventilationSettingsFragmentMembersInjector;

      private VentilationSettingsFragmentSubcomponentImpl(
          VentilationSettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VentilationSettingsFragmentSubcomponentBuilder builder) {
        // The presenter is cached per subcomponent.
        this.ventilationSettingsPresenterProvider =
            DoubleCheck.provider(
                VentilationSettingsPresenter_Factory.create(
                    MembersInjectors.<VentilationSettingsPresenter>noOp(),
                    provideNabtoManagerProvider));

        this.ventilationSettingsFragmentMembersInjector =
            VentilationSettingsFragment_MembersInjector.create(ventilationSettingsPresenterProvider);
      }

      @Override
      public void inject(VentilationSettingsFragment fragment) {
        ventilationSettingsFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder collects a TimerDaysFragment and requires it before build.
     */
    private final class TimerDaysFragmentSubcomponentBuilder
        extends VentilationHolderFragmentsBindingModule_BindTimerDaysFragment
            .TimerDaysFragmentSubcomponent.Builder {
      private TimerDaysFragment seedInstance;

      @Override
      public VentilationHolderFragmentsBindingModule_BindTimerDaysFragment
              .TimerDaysFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TimerDaysFragment.class.getCanonicalName() + " must be set");
        }
        return new TimerDaysFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimerDaysFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent ignores its builder, and inject runs a no-op members injector, so the
     * fragment's fields are left as they are.
     */
    private final class TimerDaysFragmentSubcomponentImpl
        implements VentilationHolderFragmentsBindingModule_BindTimerDaysFragment
            .TimerDaysFragmentSubcomponent {
      private TimerDaysFragmentSubcomponentImpl(TimerDaysFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TimerDaysFragment fragment) {
        MembersInjectors.<TimerDaysFragment>noOp().injectMembers(fragment);
      }
    }

    /**
     * No shown method sets the module, so build always makes a new TimeIntervalsModule. The
     * fragment must be seeded before build.
     */
    private final class TimeIntervalsFragmentSubcomponentBuilder
        extends VentilationHolderFragmentsBindingModule_BindTimeIntervalsFragment
            .TimeIntervalsFragmentSubcomponent.Builder {
      private TimeIntervalsModule timeIntervalsModule;

      private TimeIntervalsFragment seedInstance;

      @Override
      public VentilationHolderFragmentsBindingModule_BindTimeIntervalsFragment
              .TimeIntervalsFragmentSubcomponent
          build() {
        // The module is filled before the fragment check, in the same way as the DeviceInfo
        // variant.
        if (timeIntervalsModule == null) {
          this.timeIntervalsModule = new TimeIntervalsModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(TimeIntervalsFragment.class.getCanonicalName() + " must be set");
        }
        return new TimeIntervalsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimeIntervalsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent is built per time-intervals fragment injection in this activity, and it
     * exposes the seeded fragment as a binding.
     */
    private final class TimeIntervalsFragmentSubcomponentImpl
        implements VentilationHolderFragmentsBindingModule_BindTimeIntervalsFragment
            .TimeIntervalsFragmentSubcomponent {
      private Provider<TimeIntervalsFragment> seedInstanceProvider;

      private Provider<Integer> provideSelectedWeekDayProvider;

      private Provider<TimeIntervalsPresenter> timeIntervalsPresenterProvider;

      private MembersInjector<TimeIntervalsFragment> timeIntervalsFragmentMembersInjector;

      private TimeIntervalsFragmentSubcomponentImpl(
          TimeIntervalsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TimeIntervalsFragmentSubcomponentBuilder builder) {
        // The seeded fragment becomes a provider so that the module can derive the selected week
        // day from it.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The week day is computed once per subcomponent and cached, giving the presenter one
        // fixed value for this fragment's injection.
        this.provideSelectedWeekDayProvider =
            DoubleCheck.provider(
                TimeIntervalsModule_ProvideSelectedWeekDayFactory.create(
                    builder.timeIntervalsModule, seedInstanceProvider));

        // The presenter is built from the cached week day and the root manager, and it is cached
        // per subcomponent.
        this.timeIntervalsPresenterProvider =
            DoubleCheck.provider(
                TimeIntervalsPresenter_Factory.create(
                    MembersInjectors.<TimeIntervalsPresenter>noOp(),
                    provideSelectedWeekDayProvider,
                    provideNabtoManagerProvider));

        this.timeIntervalsFragmentMembersInjector =
            TimeIntervalsFragment_MembersInjector.create(timeIntervalsPresenterProvider);
      }

      @Override
      public void inject(TimeIntervalsFragment fragment) {
        timeIntervalsFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  // This builder is static so it can exist before any component instance. Of its fields, only
  // application is set by a shown method; the four module fields are filled with new default
  // instances at build.
  private static final class Builder implements ApplicationComponent.Builder {
    private HeatPumpsModule heatPumpsModule;

    private NetworkingModule networkingModule;

    private AppModule appModule;

    private DataModule dataModule;

    private MyApplication application;

    @Override
    public ApplicationComponent build() {
      // Each missing module is created with its no-argument constructor, so the module factories
      // never receive a null module.
      if (heatPumpsModule == null) {
        this.heatPumpsModule = new HeatPumpsModule();
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // A missing application is the only failure here. Build throws IllegalStateException naming
      // MyApplication, after the module defaults have already been filled in.
      if (application == null) {
        throw new IllegalStateException(MyApplication.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed to the constructor, and initialize reads its fields only
      // during construction.
      return new DaggerApplicationComponent(this);
    }

    /**
     * This sets the application and returns the builder for chaining, as in
     * builder().application(app).build().
     */
    @Override
    public Builder application(MyApplication application) {
      // checkNotNull throws NullPointerException on null, so a null application fails here rather
      // than at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}

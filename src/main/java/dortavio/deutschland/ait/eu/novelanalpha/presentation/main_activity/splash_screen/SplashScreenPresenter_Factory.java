/*
 * Builds SplashScreenPresenter instances for the dependency graph. It keeps one provider per
 * constructor argument plus a members injector. Each get call pulls a value from every provider,
 * constructs the presenter and passes it through the injector before returning it. The static
 * create method is an alternative entry to the constructor and takes identical arguments. Whether
 * repeated get calls share dependencies depends only on how each provider was scoped.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.base.IMainNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.CredentialsSaverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.SearchLocalHeatPumpsInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.SearchRemoteHeatPumpsInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.INetworkProvider;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;
import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {

    /**
     * Applied to each freshly built presenter after construction, covering any injection that the
     * constructor does not take.
     */
    private final MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector;
    /**
     * One provider per presenter constructor parameter. These are stored here and read only in
     * get, so nothing is resolved until a presenter is requested.
     */
    private final Provider<SearchLocalHeatPumpsInteractor> searchLocalHeatPumpsInteractorProvider;
    private final Provider<SearchRemoteHeatPumpsInteractor> searchRemoteHeatPumpsInteractorProvider;
    private final Provider<HeatPumpsSingleton> heatPumpsSingletonProvider;
    private final Provider<INetworkProvider> networkProvider;
    private final Provider<CredentialsSaverInteractor> credentialsSaverInteractorProvider;
    private final Provider<IMainNavigator> navigatorProvider;
    private final Provider<NabtoManager> nabtoManagerProvider;
    private final Provider<BigBoxInteractor> bigBoxInteractorProvider;


    /**
     * Only stores its arguments and calls none of the providers, so building the factory resolves
     * nothing in the graph.
     */
    public SplashScreenPresenter_Factory(
            MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector,
            Provider<SearchLocalHeatPumpsInteractor> searchLocalHeatPumpsInteractorProvider,
            Provider<SearchRemoteHeatPumpsInteractor> searchRemoteHeatPumpsInteractorProvider,
            Provider<HeatPumpsSingleton> heatPumpsSingletonProvider,
            Provider<INetworkProvider> networkProvider,
            Provider<CredentialsSaverInteractor> credentialsSaverInteractorProvider,
            Provider<IMainNavigator> navigatorProvider,
            Provider<NabtoManager> nabtoManagerProvider,
            Provider<BigBoxInteractor> bigBoxInteractorProvider) {
        this.splashScreenPresenterMembersInjector = splashScreenPresenterMembersInjector;
        this.searchLocalHeatPumpsInteractorProvider = searchLocalHeatPumpsInteractorProvider;
        this.searchRemoteHeatPumpsInteractorProvider = searchRemoteHeatPumpsInteractorProvider;
        this.heatPumpsSingletonProvider = heatPumpsSingletonProvider;
        this.networkProvider = networkProvider;
        this.credentialsSaverInteractorProvider = credentialsSaverInteractorProvider;
        this.navigatorProvider = navigatorProvider;
        this.nabtoManagerProvider = nabtoManagerProvider;
        this.bigBoxInteractorProvider = bigBoxInteractorProvider;
    }

    @Override
    public SplashScreenPresenter get() {
        // The providers are called in constructor-parameter order on every call, so each presenter
        // gets whatever each provider returns at that moment. All eight parameter types differ, so
        // a reordered argument would fail to compile rather than swap dependencies. injectMembers
        // returns the same instance after injecting, and that instance is what get hands back.
        return MembersInjectors.injectMembers(
                splashScreenPresenterMembersInjector,
                new SplashScreenPresenter(
                        searchLocalHeatPumpsInteractorProvider.get(),
                        searchRemoteHeatPumpsInteractorProvider.get(),
                        heatPumpsSingletonProvider.get(),
                        networkProvider.get(),
                        credentialsSaverInteractorProvider.get(),
                        navigatorProvider.get(),
                        nabtoManagerProvider.get(),
                        bigBoxInteractorProvider.get()
                ));
    }

    /**
     * Static equivalent of the constructor: the arguments pass through in the same order, and
     * nothing is resolved until get is called on the returned factory.
     */
    public static Factory<SplashScreenPresenter> create(
            MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector,
            Provider<SearchLocalHeatPumpsInteractor> searchLocalHeatPumpsInteractorProvider,
            Provider<SearchRemoteHeatPumpsInteractor> searchRemoteHeatPumpsInteractorProvider,
            Provider<HeatPumpsSingleton> heatPumpsSingletonProvider,
            Provider<INetworkProvider> networkProvider,
            Provider<CredentialsSaverInteractor> credentialsSaverInteractorProvider,
            Provider<IMainNavigator> navigatorProvider,
            Provider<NabtoManager> nabtoManagerProvider,
            Provider<BigBoxInteractor> bigBoxInteractorProvider) {
        return new SplashScreenPresenter_Factory(
                splashScreenPresenterMembersInjector,
                searchLocalHeatPumpsInteractorProvider,
                searchRemoteHeatPumpsInteractorProvider,
                heatPumpsSingletonProvider,
                networkProvider,
                credentialsSaverInteractorProvider,
                navigatorProvider,
                nabtoManagerProvider,
                bigBoxInteractorProvider);
    }
}

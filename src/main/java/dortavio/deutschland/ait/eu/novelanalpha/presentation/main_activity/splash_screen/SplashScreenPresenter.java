/*
 * Runs the splash screen's logic. On attach it watches network state, and each time connectivity
 * is available it searches for heat pumps locally, and also remotely when server credentials are
 * stored. It reports the running count to the view and navigates to the device list when the
 * search ends. In parallel it loads a stored user and starts the manager with it. Every
 * subscription goes to registerDisposable, and the search subscription is also kept in a field so
 * a later connectivity event can cancel it before starting over.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.base.IMainNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.CredentialsSaverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.SearchLocalHeatPumpsInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.SearchRemoteHeatPumpsInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.INetworkProvider;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.RxHelper;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;
import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

@PerFragment
public class SplashScreenPresenter extends BasePresenter<SplashScreenView> {

    private static final String TAG = "SplashScreenPresenter";

    private SearchLocalHeatPumpsInteractor mSearchLocalHeatPumpsInteractor;
    private SearchRemoteHeatPumpsInteractor mSearchRemoteHeatPumpsInteractor;
    private HeatPumpsSingleton mHeatPumpsSingleton;
    private INetworkProvider mNetworkProvider;
    private CredentialsSaverInteractor mCredentialsSaverInteractor;
    private IMainNavigator mNavigator;

    private Disposable networkStateSubscription;
    /**
     * Holds the current search, replaced on each connectivity event that finds the network
     * available; it is null until the first such event.
     */
    private Disposable searchSubscription;
    private List<HeatPumpModel> foundHeatPumps;

    private NabtoManager nabtoManager;
    private BigBoxInteractor bigBoxInteractor;

    @Inject
    public SplashScreenPresenter(SearchLocalHeatPumpsInteractor searchLocalHeatPumpsInteractor,
                                 SearchRemoteHeatPumpsInteractor searchRemoteHeatPumpsInteractor,
                                 HeatPumpsSingleton heatPumpsSingleton,
                                 INetworkProvider networkProvider,
                                 CredentialsSaverInteractor credentialsSaverInteractor,
                                 IMainNavigator navigator,
                                 NabtoManager nabtoManager,
                                 BigBoxInteractor bigBoxInteractor) {
        this.mSearchLocalHeatPumpsInteractor = searchLocalHeatPumpsInteractor;
        this.mSearchRemoteHeatPumpsInteractor = searchRemoteHeatPumpsInteractor;
        this.mHeatPumpsSingleton = heatPumpsSingleton;
        this.mNetworkProvider = networkProvider;
        this.mCredentialsSaverInteractor = credentialsSaverInteractor;
        this.mNavigator = navigator;
        this.foundHeatPumps = new ArrayList<>();
        this.nabtoManager = nabtoManager;
        this.bigBoxInteractor = bigBoxInteractor;
    }

    @Override
    public void attach(SplashScreenView view) {
        // The base attach runs first because startSearch may call mView straight away if the
        // network stream emits on subscribe.
        super.attach(view);
        startSearch();
        // Loads the user on a new thread and hands it to onBigBoxUserReceived on the main thread.
        // A failure reaches the empty error handler, and the manager is then never started.
        registerDisposable(bigBoxInteractor.selectBigBoxUser()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBigBoxUserReceived, error -> {

                }));
    }

    private void onBigBoxUserReceived(BigBoxUser bigBoxUser) {
        // Starts the manager with the received user, again subscribing on a new thread and
        // observing on the main thread. Neither callback touches the view.
        registerDisposable(nabtoManager.start(bigBoxUser)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                }, error -> {

                }));
    }

    private void startSearch() {
        // Each new connectivity state reruns the whole block. An earlier search still running is
        // cancelled first, so searches never overlap after repeated reconnects.
        registerDisposable(networkStateSubscription = mNetworkProvider.provideNetworkState().subscribe(connectivity -> {
            if (connectivity.isAvailable()) {
                mView.showSearchingForDevices();
                if (searchSubscription != null) {
                    searchSubscription.dispose();
                }
                // Emptied before searching again, so getHeatPumpCount below counts only what is
                // stored after this point, not pumps from an earlier run.
                mHeatPumpsSingleton.clearPumps();
                Observable<?> localSearchObservable = RxHelper.prepareObservable(mSearchLocalHeatPumpsInteractor.searchLocalPumps());
                String login = mCredentialsSaverInteractor.getServerLogin();
                String password = mCredentialsSaverInteractor.getServerPassword();

                Observable<?> resultObservable;
                // The remote search joins only when both values are non-null; an empty string
                // still counts as present.
                if (login != null && password != null) {
                    Observable<?> remoteSearchObservable = RxHelper.prepareObservable(mSearchRemoteHeatPumpsInteractor.findRemoteDevices(login, password));
                    // The merged stream completes only when both searches complete. An error in
                    // either one ends it at once and cancels the other.
                    resultObservable = Observable.merge(localSearchObservable, remoteSearchObservable);
                } else resultObservable = localSearchObservable;
                registerDisposable(searchSubscription = resultObservable
                        .subscribe(found -> {
                            // The emitted item is ignored and the count is read from
                            // mHeatPumpsSingleton, so each emission from either search shows the
                            // singleton's current total.
                            mView.updateFoundDevicesCount(mHeatPumpsSingleton.getHeatPumpCount());
                        }, throwable -> {
                            // Any error sends the user to the error variant of the device list,
                            // while completion of every merged search leads to the plain device
                            // list. For example, with credentials stored, navigation waits until
                            // both the local and the remote search have finished.
                            mNavigator.navigateToDeviceListScreenWithError();
                        }, () -> {
                            mNavigator.navigateToDeviceListScreen();
                        }));
            } else {
                mView.showNoWifiConnection();
            }
        }, error -> {

        }, () -> {

        }));
    }
}

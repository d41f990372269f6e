/*
 * Loads remote heat pumps for the login dialog and records the result. attach prefills the view's
 * login from saved credentials. formSubmitted shows the loader, subscribes to the remote search
 * and registers the subscription. On success it replaces the shared remote pump list, passes the
 * list to the view, saves the credentials and hides the loader; on failure it hides the loader and
 * reports either wrong credentials or a general error.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.CredentialsSaverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.SearchRemoteHeatPumpsInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.exceptions.ServerIncorrectLoginException;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.RxHelper;
import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

@PerFragment
public class ServerLoginEnterPresenter extends BasePresenter<ServerLoginEnterView> {

    private static final String TAG = "ServerLoginEnterPresent";

    private SearchRemoteHeatPumpsInteractor mSearchRemoteHeatPumpsInteractor;

    private HeatPumpsSingleton mHeatPumpsSingleton;

    private CredentialsSaverInteractor mCredentialsSaverInteractor;

    @Inject
    public ServerLoginEnterPresenter(SearchRemoteHeatPumpsInteractor searchRemoteHeatPumpsInteractor, CredentialsSaverInteractor credentialsSaverInteractor, HeatPumpsSingleton heatPumpsSingleton) {
        mSearchRemoteHeatPumpsInteractor = searchRemoteHeatPumpsInteractor;
        mCredentialsSaverInteractor = credentialsSaverInteractor;
        mHeatPumpsSingleton = heatPumpsSingleton;
    }

    @Override
    public void attach(ServerLoginEnterView view) {
        super.attach(view);
        // mView is set by super.attach, so that call must come first.
        mView.setLoginUserName(mCredentialsSaverInteractor.getServerLogin());
    }

    public void formSubmitted(String login, String password) {
        mView.showLoader();
        registerDisposable(RxHelper.prepareObservable(mSearchRemoteHeatPumpsInteractor.findRemoteDevices(login, password))
                .subscribe(
                        (remoteHeatPumpsList) -> {
                            // Clearing before adding leaves the shared holder with only this
                            // search's pumps instead of adding them to earlier results.
                            mHeatPumpsSingleton.clearRemotePumps();
                            mHeatPumpsSingleton.addPumps(remoteHeatPumpsList);
                            mView.onRemoteDevicesDevicesRetreived(remoteHeatPumpsList);
                            // Credentials are saved only after a successful search, so a rejected
                            // login never replaces the stored one.
                            mCredentialsSaverInteractor.saveServerCredentionals(login,password);
                            mView.hideLoader();
                        },
                        (error) -> {
                            mView.hideLoader();
                            // Only ServerIncorrectLoginException counts as wrong credentials;
                            // every other failure shows the general error.
                            if (error instanceof ServerIncorrectLoginException) {
                                mView.wrongCredentials();
                            } else {
                                mView.errorOccured();
                            }
                        }
                )
        );
    }

}

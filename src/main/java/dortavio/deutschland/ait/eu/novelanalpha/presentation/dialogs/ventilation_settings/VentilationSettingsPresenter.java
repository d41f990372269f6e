/*
 * Serves the ventilation settings dialog by running its requests on a new background thread and
 * delivering results on the Android main thread to the attached view. On attach it loads a stored
 * user to prefill the form. A ping request finishes and restarts the nabtoManager session for the
 * entered user, pings, and saves the user only when the ping reports success. Create,
 * forgot-password and delete requests share one helper that shows the loader and sends a numeric
 * command code to the interactor; all three report through the same callbacks. Every subscription
 * goes to registerDisposable.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.BigBoxInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

@PerFragment
public class VentilationSettingsPresenter extends BasePresenter<VentilationSettingsView> {

    private NabtoManager nabtoManager;
    private BigBoxInteractor mBigBoxInteractor;

    @Inject
    VentilationSettingsPresenter(NabtoManager nabtoManager, BigBoxInteractor bigBoxInteractor) {
        this.nabtoManager = nabtoManager;
        this.mBigBoxInteractor = bigBoxInteractor;
    }

    @Override
    public void attach(VentilationSettingsView view) {
        super.attach(view);
        // Errors from loading the stored user are ignored, so a failed lookup leaves the fields as
        // inflated.
        registerDisposable(mBigBoxInteractor.selectBigBoxUser()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::drawExistingUsersData, error -> {
                }));
    }

    void onPingDeviceRequested(String username, String password, String deviceId) {
        // The user is built from the raw form values before any check, and the same object is used
        // for both start and save.
        BigBoxUser user = new BigBoxUser(deviceId, username, password);
        mView.showLoader();
        // Finish runs before start so an earlier session is closed before the new user is started;
        // the items finish and start emit are discarded. If the ping emits false, just(false)
        // reaches the view as an error toast; if it emits true, whatever the save emits is passed
        // on instead.
        registerDisposable(nabtoManager.finish()
                .flatMap(start -> nabtoManager.start(user))
                .flatMap(ping -> nabtoManager.ping())
                .flatMap(success -> success ? mBigBoxInteractor.savebigBoxUser(user) : Observable.just(false))

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success ->
                {
                    // The loader is hidden in both the result and the error branch.
                    mView.hideLoader();
                    mView.drawPingResult(success);
                }, error -> {
                    mView.hideLoader();
                    mView.drawPingError(error);
                }));
    }

    /**
     * Sends command code 1 through the shared helper.
     */
    void createUser(String username, String password, String deviceId) {
        registerDisposable(interactWithBigBox(username, password, deviceId, 1)
                .subscribe(success ->
                {
                    mView.hideLoader();
                    mView.drawCreateUserSuccessMessage(success);
                }, error -> {
                    mView.hideLoader();
                    mView.drawCreateUserErrorMessage(error);
                }));

    }

    /**
     * showLoader runs when the Observable is built, before anyone subscribes, so each caller must
     * subscribe and hide the loader in both outcomes.
     */
    private Observable<BigBoxResponseModel> interactWithBigBox(String username, String password, String deviceId, int cmdRequest) {
        mView.showLoader();
        return mBigBoxInteractor.commitAction(username, password, deviceId, cmdRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses command code 6 and the same callbacks as createUser, so its result appears through the
     * create-user toasts.
     */
    void forgotPassword(String username, String password, String deviceId) {
        registerDisposable(interactWithBigBox(username, password, deviceId, 6)
                .subscribe(success ->
                {
                    mView.hideLoader();
                    mView.drawCreateUserSuccessMessage(success);
                }, error -> {
                    mView.hideLoader();
                    mView.drawCreateUserErrorMessage(error);
                }));
    }

    /**
     * Command code 2; results likewise go through the create-user callbacks.
     */
    void deleteUser(String username, String password, String deviceId) {
        registerDisposable(interactWithBigBox(username, password, deviceId, 2)
                .subscribe(success ->
                {
                    mView.hideLoader();
                    mView.drawCreateUserSuccessMessage(success);
                }, error -> {
                    mView.hideLoader();
                    mView.drawCreateUserErrorMessage(error);
                }));
    }
}

/*
 * Implements the app repository by forwarding each call to injected providers or to the active
 * heat pump. Preferences hold PIN-verified IPs, remote credentials and the ventilation flag. The
 * network and local-file providers supply data-logger bytes and stored BigBox users, and the
 * BigBox provider sends account requests. Data-logger reads and ventilation calls are wrapped in
 * Single or Observable, so no work runs until a subscriber attaches. Both logger paths share one
 * parser, so demo and live results have the same shape.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.repositories;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxRequestModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.local_file.ILocalFileProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.BigBoxDataProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.INetworkProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.prefs.IPreferenceProvider;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.DataLoggerManager;

@Singleton
public class AppRepositoryImpl implements IAppRepository {
    private IPreferenceProvider mPreferenceProvider;
    private ILocalFileProvider mLocalFileProvider;
    private INetworkProvider mNetworkProvider;
    private BigBoxDataProvider mBigBoxDataProvider;
    /**
     * Package-private, unlike the other dependencies; verifyPin treats a null value as a failed
     * check rather than throwing.
     */
    ActiveHeatPump mActiveHeatPump;

    /**
     * Sent as the first two fields of every BigBox request built in createBigBoxUser, ahead of the
     * caller's own username and password.
     */
    public static final String COMPANY_USER = "YOUR_COMPANY_USER";
    public static final String COMPANY_PWD = "YOUR_COMPANY_PASSWORD";

    @Inject
    public AppRepositoryImpl(IPreferenceProvider iPreferenceProvider, ActiveHeatPump activeHeatPump, INetworkProvider iNetworkProvider, ILocalFileProvider localFileProvider, BigBoxDataProvider bigBoxDataProvider) {
        mPreferenceProvider = iPreferenceProvider;
        mActiveHeatPump = activeHeatPump;
        this.mNetworkProvider = iNetworkProvider;
        this.mLocalFileProvider = localFileProvider;
        this.mBigBoxDataProvider = bigBoxDataProvider;
    }

    /**
     * Delegates to preferences keyed by IP, the same store that verifyPin adds to when a PIN
     * matches.
     */
    @Override
    public boolean isFirstPinEnter(String ip) {
        return mPreferenceProvider.isFirstEnter(ip);
    }

    @Override
    public boolean verifyPin(String pin) {
        // Short-circuits on a null active pump, so the result is false and nothing is saved.
        boolean result = mActiveHeatPump != null && mActiveHeatPump.getHeatPumpCommunication().pinMatches(pin);

        // Only a matching PIN adds the current pump's IP to the verified set; a failed attempt
        // leaves preferences unchanged.
        if (result) {
            String ip = mActiveHeatPump.getHeatPumpCommunication().getHeatPump().getIp();
            mPreferenceProvider.addToVerifiedIps(ip);
        }

        return result;
    }

    @Override
    public void saveServerCredentials(final String login, final String password) {
        mPreferenceProvider.saveRemoteCredentials(login, password);
    }

    @Override
    public String getServerLogin() {
        return mPreferenceProvider.getRemoteLoginUserName();
    }

    @Override
    public String getServerPassword() {
        return mPreferenceProvider.getServerPassword();
    }

    @Override
    public Single<ArrayList<GraphItemModel>> readDataLogger(String url, boolean unzip) {
        // Single.create defers the download until subscription, so the network call runs on the
        // scheduler the caller subscribes on; RxJava delivers an exception thrown in the lambda
        // through onError.
        return Single.create(singleEmitter -> {
            byte[] binary = mNetworkProvider.getDataLogger(url, unzip);
            Log.i("TAG", "New Loggers added here");
            // A fresh DataLoggerManager is built for each read, so no parser state carries over
            // between calls.
            singleEmitter.onSuccess(new DataLoggerManager().parseToLoggerObj(binary));
        });
    }

    @Override
    public Single<ArrayList<GraphItemModel>> readDemoDataLogger() {
        return Single.create(singleEmitter -> {
            // Reads the bundled demo.dta asset instead of the network, then parses it exactly as
            // readDataLogger does.
            byte[] binary = mLocalFileProvider.getAssetFile("demo.dta");

            Log.i("TAG", "New Loggers added here");
            singleEmitter.onSuccess(new DataLoggerManager().parseToLoggerObj(binary));
        });
    }

    @Override
    public Observable<BigBoxResponseModel> createBigBoxUser(String username, String password, String deviceId, int command) {

        // The distributor id is fixed at 1 for every request; only command comes from the
        // caller.
        int distributorId = 1;
        // Argument order must match the BigBoxRequestModel constructor; command and
        // distributorId are both ints, so a swap still compiles.
        BigBoxRequestModel bigBoxRequestModel = new BigBoxRequestModel(COMPANY_USER,COMPANY_PWD,command,deviceId, distributorId,username,password);

        // createFormData turns the model into the form fields that the BigBox provider sends; the
        // returned Observable comes straight from that provider.
        return mBigBoxDataProvider.createBigBoxUser(bigBoxRequestModel.createFormData());
    }


    @Override
    public Observable<Boolean> saveBigBoxUser(BigBoxUser bigBoxUser) {
        return mLocalFileProvider.insertBigBoxUser(bigBoxUser);
    }

    @Override
    public Observable<BigBoxUser> selectBigBoxUser() {
        return mLocalFileProvider.selectBigBoxUser();
    }

    @Override
    public Observable<Boolean> isBigBoxUserSaved() {
        return mLocalFileProvider.isBigBoxUserSaved();
    }


    @Override
    public Observable<Boolean> toggleVentilationEnableState(boolean isEnabled) {
        // fromCallable defers the save until subscription, so without a subscriber the flag is
        // never written. It emits true once the save returns, or an error if it throws.
        return Observable.fromCallable(() -> {
            mPreferenceProvider.saveVentilationEnableState(isEnabled);
            return true;
        });
    }

    @Override
    public Observable<Boolean> getVentilationEnableState() {
        // Reads the flag again on each subscription, so a later subscriber sees any value saved by
        // toggleVentilationEnableState.
        return Observable.fromCallable(() -> mPreferenceProvider.getVentilationEnableState());
    }

}

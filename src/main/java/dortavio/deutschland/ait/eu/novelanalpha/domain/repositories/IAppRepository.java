/*
 * Declares the repository contract for PIN checks, remote credentials, data-logger reads, BigBox
 * user creation and storage, and the ventilation flag. Its reactive return types let callers
 * choose the thread by subscribing.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.repositories;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphItemModel;

public interface IAppRepository {

    /**
     * True while no PIN has been verified for the pump at this IP.
     */
    boolean isFirstPinEnter(String ip);

    /**
     * Returns true only when the active pump accepts the PIN; in the shown implementation a match
     * also marks that pump's IP as verified.
     */
    boolean verifyPin(String pin);

    void saveServerCredentials(final String login, final String password);
    String getServerLogin();
    String getServerPassword();

    Single<ArrayList<GraphItemModel>> readDataLogger(String url, final boolean unzip);

    Single<ArrayList<GraphItemModel>> readDemoDataLogger();

    Observable<BigBoxResponseModel> createBigBoxUser(String username, String password, String deviceId, int command);

    Observable<Boolean> saveBigBoxUser(BigBoxUser bigBoxUser);

    Observable<BigBoxUser> selectBigBoxUser();

    Observable<Boolean> isBigBoxUserSaved();

    Observable<Boolean> toggleVentilationEnableState(boolean isEnabled);

    Observable<Boolean> getVentilationEnableState();
}

/*
 * Forwards big box user and ventilation operations to IAppRepository and returns each repository
 * Observable unchanged. Each public method is a single delegation with no checks of its own, so
 * null or empty arguments reach the repository as given.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import io.reactivex.Observable;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

public class BigBoxInteractor {
    IAppRepository mIAppRepository;

    @Inject
    public BigBoxInteractor(IAppRepository IAppRepository) {
        mIAppRepository = IAppRepository;
    }

    // -- PUBLIC METHODS --
    public Observable<BigBoxResponseModel> commitAction(String username, String password, String deviceId, int command) {
        // The command number is passed straight to createBigBoxUser; what each value means is
        // settled by the repository.
        return mIAppRepository.createBigBoxUser(username, password, deviceId, command);
    }

    public Observable<Boolean> savebigBoxUser(BigBoxUser bigBoxUser) {
        return mIAppRepository.saveBigBoxUser(bigBoxUser);
    }

    public Observable<BigBoxUser> selectBigBoxUser() {
        return mIAppRepository.selectBigBoxUser();
    }

    public Observable<Boolean> isBigBoxUserSaved() {
        return mIAppRepository.isBigBoxUserSaved();
    }

    /**
     * The flag is stored as given; isVentilationEnabled reads the state back through
     * getVentilationEnableState.
     */
    public Observable<Boolean> toggleVentilationEnableState(boolean bEnabled) {
        return mIAppRepository.toggleVentilationEnableState(bEnabled);
    }

    public Observable<Boolean> isVentilationEnabled() {
        return mIAppRepository.getVentilationEnableState();
    }
}

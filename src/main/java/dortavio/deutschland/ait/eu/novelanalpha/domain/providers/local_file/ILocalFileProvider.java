/*
 * Contract for reading raw asset bytes, which may throw IOException, and for storing, reading and
 * checking the presence of BigBoxUser records through observables.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.local_file;

import io.reactivex.Observable;

import java.io.IOException;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;

public interface ILocalFileProvider {
    byte[] getAssetFile(String fileName) throws IOException;

    Observable<Boolean> insertBigBoxUser(BigBoxUser user);
    Observable<BigBoxUser> selectBigBoxUser();
    Observable<Boolean> isBigBoxUserSaved();
}

/*
 * Implements the local file contract using an Android Context for bundled assets and a
 * LocalDatabase whose BigBoxUser DAO backs the user operations. Asset reads block and return
 * bytes, while user operations return observables.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.local_file;

import android.content.Context;
import android.content.res.Resources;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;

import dortavio.deutschland.ait.eu.novelanalpha.data.database.LocalDatabase;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.ByteHelper;

public class LocalFileProviderImpl implements ILocalFileProvider {

    private Context mContext;
    private LocalDatabase localDatabase;

    public LocalFileProviderImpl(Context mContext, LocalDatabase localDatabase) {
        this.mContext = mContext;
        this.localDatabase = localDatabase;
    }

    @Override
    public byte[] getAssetFile(String fileName) throws IOException {
        Resources resources = mContext.getResources();

        // Try-with-resources closes the asset stream even when reading throws.
        try (InputStream ips = resources.getAssets().open("demo.dta")) {
            return ByteHelper.readStream(ips, ips.available());
        }
    }

    @Override
    public Observable<Boolean> insertBigBoxUser(BigBoxUser user) {
        // fromCallable defers the insert until subscription and emits true once it returns. Any
        // exception from the DAO reaches subscribers as onError.
        return Observable.fromCallable(() -> {
            localDatabase.getBigBoxUserDao().insertBigBoxUser(user);
            return true;
        });
    }

    @Override
    public Observable<BigBoxUser> selectBigBoxUser() {
        return localDatabase.getBigBoxUserDao().selectBigBoxUser().toObservable();
    }

    @Override
    public Observable<Boolean> isBigBoxUserSaved() {
        // A count of 0 maps to false, and any other count, such as 3, maps to true.
        return localDatabase.getBigBoxUserDao().selectBigBoxUsersCount()
                .map(count -> count != 0)
                .toObservable();
    }

}

/*
 * Provides preference and local file services as singletons. The Context binding feeds
 * PreferenceManager to get the default SharedPreferences, which PreferencesImpl then wraps
 * together with a Gson instance bound elsewhere in the graph. The file provider receives the same
 * Context plus the Room database from AppModule.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import dortavio.deutschland.ait.eu.novelanalpha.data.database.LocalDatabase;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.local_file.ILocalFileProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.local_file.LocalFileProviderImpl;
import dortavio.deutschland.ait.eu.novelanalpha.managers.shared_prefs.IPreferences;
import dortavio.deutschland.ait.eu.novelanalpha.managers.shared_prefs.PreferencesImpl;

@Module
@Singleton
public class DataModule {

    @Provides
    @Singleton
    public IPreferences providesPermanentPreferences(SharedPreferences preferences, Gson gson) {
        // Depends on the SharedPreferences provided below, so both share one underlying preference
        // store.
        return new PreferencesImpl(preferences, gson);
    }

    @Provides
    @Singleton
    public SharedPreferences providesPermanentSharedPreferences(Context context) {
        // The default shared preferences are one file per app package, so every IPreferences user
        // reads and writes the same keys.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    public ILocalFileProvider providesLocalFileProvider(Context context, LocalDatabase database) {
        return new LocalFileProviderImpl(context, database);
    }
}

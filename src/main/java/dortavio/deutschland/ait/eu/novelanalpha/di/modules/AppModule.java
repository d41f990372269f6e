/*
 * Supplies app-wide singletons: the Room database and a Context that is the MyApplication instance
 * itself. Listing the three subcomponents here makes their builders injectable, which
 * ActivityBuilder relies on to bind them.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.content.Context;

import androidx.room.Room;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import dortavio.deutschland.ait.eu.novelanalpha.MyApplication;
import dortavio.deutschland.ait.eu.novelanalpha.data.database.LocalDatabase;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoComponent;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerComponent;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainComponent;

@Module(subcomponents = {
        MainComponent.class,
        DeviceInfoComponent.class,
        DataLoggerComponent.class
})
public class AppModule {

    // fallbackToDestructiveMigration drops and recreates the tables when the schema version
    // changes without a matching migration, so stored rows are lost on such an upgrade.
    @Provides
    @Singleton
    LocalDatabase provideLocalDatabase(Context context) {
        // "DortavioDb" names the database file; renaming it starts an empty database.
        return Room
                .databaseBuilder(context, LocalDatabase.class, "DortavioDb")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    Context provideContext(MyApplication application) {
        // Returning the application rather than an activity gives a Context that outlives every
        // screen, which the singleton database and preferences built from it need.
        return application;
    }

}

/*
 * Defines the Room database with BigBoxUser as its single entity at schema version 1, with schema
 * export turned off. Room generates the implementation, including the accessor that hands out the
 * BigBoxUserDao.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dortavio.deutschland.ait.eu.novelanalpha.data.daos.BigBoxUserDao;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;

@Database(entities = {BigBoxUser.class}, version = 1, exportSchema = false)
public abstract class LocalDatabase extends RoomDatabase {

    public abstract BigBoxUserDao getBigBoxUserDao();

}

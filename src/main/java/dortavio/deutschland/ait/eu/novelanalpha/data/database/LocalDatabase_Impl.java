/*
 * Room database implementation for a single table, big_box_users, at schema version 1.
 * createOpenHelper installs a RoomOpenHelper delegate that creates, drops, opens and validates
 * that table, records the identity hash in room_master_table, and forwards each event to the
 * registered callbacks. Once the database is open, the invalidation tracker watches big_box_users
 * for writes. clearAllTables empties the table, and getBigBoxUserDao hands out one lazily built
 * DAO bound to this database.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import dortavio.deutschland.ait.eu.novelanalpha.data.daos.BigBoxUserDao;
import dortavio.deutschland.ait.eu.novelanalpha.data.daos.BigBoxUserDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Volatile so that a DAO published under the lock by one thread is seen fully built by threads
  // that read the field without locking.
  private volatile BigBoxUserDao _bigBoxUserDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. A stored database at another version goes through migration
    // handling instead of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is NOT NULL, matching the entity's primitive int; the three text columns accept
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `big_box_users` (`id` INTEGER NOT NULL, `deviceId` TEXT, `email` TEXT, `password` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here must equal the one passed to RoomOpenHelper below. On
        // later opens the two are compared to detect a schema change made without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'big_box_users_v1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `big_box_users`");
        // Reached on destructive migration, so each callback learns that the table and its rows
        // are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is set up, because the tracker
        // works through it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected table shape, compared with what SQLite reports. The Column arguments are name,
        // type, not-null flag, primary-key position (1 for id, 0 for the rest) and default value,
        // so a missing or retyped column makes the two sides differ.
        final HashMap<String, TableInfo.Column> _columnsBigBoxUsers = new HashMap<String, TableInfo.Column>(4);
        _columnsBigBoxUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigBoxUsers.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigBoxUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigBoxUsers.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBigBoxUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBigBoxUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBigBoxUsers = new TableInfo("big_box_users", _columnsBigBoxUsers, _foreignKeysBigBoxUsers, _indicesBigBoxUsers);
        final TableInfo _existingBigBoxUsers = TableInfo.read(_db, "big_box_users");
        // On a mismatch the result carries both descriptions, and the open helper refuses the
        // database with this message.
        if (! _infoBigBoxUsers.equals(_existingBigBoxUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "big_box_users(dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser).\n"
                  + " Expected:\n" + _infoBigBoxUsers + "\n"
                  + " Found:\n" + _existingBigBoxUsers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "big_box_users_v1", "big_box_users_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so only big_box_users is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "big_box_users");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and VACUUM below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `big_box_users`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failed DELETE is rolled back rather than leaving the
      // transaction open; if setTransactionSuccessful was not reached, the delete is undone.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BigBoxUserDao getBigBoxUserDao() {
    // Double-checked locking. The first check skips the lock once the DAO exists; the second check
    // under the lock stops two threads that both saw null from building two instances.
    if (_bigBoxUserDao != null) {
      return _bigBoxUserDao;
    } else {
      synchronized(this) {
        if(_bigBoxUserDao == null) {
          _bigBoxUserDao = new BigBoxUserDao_Impl(this);
        }
        return _bigBoxUserDao;
      }
    }
  }
}

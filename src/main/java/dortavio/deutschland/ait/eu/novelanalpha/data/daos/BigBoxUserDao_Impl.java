/*
 * Implements the big_box_users queries on a RoomDatabase. Writes run inside a transaction that is
 * always ended in a finally block, committing only if the statement completed. Reads are wrapped
 * in Flowables that watch the big_box_users table and rerun their query when it is invalidated,
 * mapping cursor columns into the result.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BigBoxUserDao_Impl implements BigBoxUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BigBoxUser> __insertionAdapterOfBigBoxUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBigBoxUser;

  public BigBoxUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the entity to the four placeholders in column order; each nullable string is bound as
    // SQL NULL when absent.
    this.__insertionAdapterOfBigBoxUser = new EntityInsertionAdapter<BigBoxUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `big_box_users` (`id`,`deviceId`,`email`,`password`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BigBoxUser value) {
        stmt.bindLong(1, value.getId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
      }
    };
    this.__preparedStmtOfDeleteBigBoxUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM big_box_users";
        return _query;
      }
    };
  }

  @Override
  public void insertBigBoxUser(BigBoxUser user) {
    // Room rejects this blocking call while a suspending transaction is active on the same thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBigBoxUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBigBoxUser() {
    __db.assertNotSuspendingTransaction();
    // The delete statement is shared and reused, so it is acquired here and always released in the
    // finally block after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBigBoxUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBigBoxUser.release(_stmt);
    }
  }

  @Override
  public Flowable<Integer> selectBigBoxUsersCount() {
    final String _sql = "SELECT COUNT(*) FROM big_box_users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list makes the Flowable requery whenever big_box_users is invalidated by a
    // write.
    return RxRoom.createFlowable(__db, false, new String[]{"big_box_users"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // With no row or a NULL count the result is null; otherwise it is the integer in the
          // first column.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is released only when this callable is garbage collected, since
      // each requery reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<BigBoxUser> selectBigBoxUser() {
    final String _sql = "SELECT * FROM big_box_users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"big_box_users"}, new Callable<BigBoxUser>() {
      @Override
      public BigBoxUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a missing column throws instead of reading
          // the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final BigBoxUser _result;
          if (_cursor.moveToFirst()) {
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            // The id is not a constructor argument, so it is set afterwards from its column.
            _result = new BigBoxUser(_tmpDeviceId,_tmpEmail,_tmpPassword);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            // An empty table gives null rather than a user.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

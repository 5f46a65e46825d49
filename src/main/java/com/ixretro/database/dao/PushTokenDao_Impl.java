/*
 * Stores and reads push-service tokens in the Room table `push` as ABPushToken objects, each
 * holding an id plus nine nullable string token columns. The constructor builds one insert
 * adapter, one update adapter and one shared delete statement, and the DAO methods reuse them.
 * Each write runs inside its own Room transaction that is marked successful only after the
 * statement completes. Reads return only the first row: once as a plain object, or as a LiveData
 * that re-queries whenever the `push` table changes.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.ABPushToken;

import java.util.concurrent.Callable;

public final class PushTokenDao_Impl implements PushTokenDao {
  /**
   * Database that every adapter, statement and query in this DAO runs against.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by insertPushToken for every insert.
   */
  private final EntityInsertionAdapter<ABPushToken> __insertionAdapterOfABPushToken;

  private final EntityDeletionOrUpdateAdapter<ABPushToken> __updateAdapterOfABPushToken;

  /**
   * Shared compiled DELETE statement. It must be acquired before use and released afterwards so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PushTokenDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfABPushToken = new EntityInsertionAdapter<ABPushToken>(__db) {
      @Override
      public String createQuery() {
        // SQLite's OR REPLACE deletes any row that breaks a uniqueness constraint and then inserts
        // the new row. Saving a token with an existing key therefore overwrites the old row
        // instead of failing.
        return "INSERT OR REPLACE INTO `push` (`id`,`fcmPushToken`,`hmsPushToken`,`dpsPushToken`,`oppoPushToken`,`miPushToken`,`other1PushToken`,`other2PushToken`,`other3PushToken`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABPushToken value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFcmPushToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFcmPushToken());
        }
        if (value.getHmsPushToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHmsPushToken());
        }
        if (value.getDpsPushToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDpsPushToken());
        }
        if (value.getOppoPushToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOppoPushToken());
        }
        if (value.getMiPushToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMiPushToken());
        }
        if (value.getOther1PushToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOther1PushToken());
        }
        if (value.getOther2PushToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOther2PushToken());
        }
        if (value.getOther3PushToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOther3PushToken());
        }
      }
    };
    this.__updateAdapterOfABPushToken = new EntityDeletionOrUpdateAdapter<ABPushToken>(__db) {
      @Override
      public String createQuery() {
        // The tenth placeholder is the WHERE key. SET also writes `id`, but both are bound from
        // the same getId value, so the row keeps its key.
        return "UPDATE OR REPLACE `push` SET `id` = ?,`fcmPushToken` = ?,`hmsPushToken` = ?,`dpsPushToken` = ?,`oppoPushToken` = ?,`miPushToken` = ?,`other1PushToken` = ?,`other2PushToken` = ?,`other3PushToken` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABPushToken value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFcmPushToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFcmPushToken());
        }
        if (value.getHmsPushToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHmsPushToken());
        }
        if (value.getDpsPushToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDpsPushToken());
        }
        if (value.getOppoPushToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOppoPushToken());
        }
        if (value.getMiPushToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMiPushToken());
        }
        if (value.getOther1PushToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOther1PushToken());
        }
        if (value.getOther2PushToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOther2PushToken());
        }
        if (value.getOther3PushToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOther3PushToken());
        }
        // If the id is null, `id = NULL` matches no row in SQL, so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM push";
        return _query;
      }
    };
  }

  @Override
  public void insertPushToken(final ABPushToken abPushToken) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfABPushToken.insert(abPushToken);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updatePushToken(final ABPushToken abPushToken) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfABPushToken.handle(abPushToken);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction. This keeps it held for the whole delete, and the finally block returns it
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ABPushToken obtainPushToken() {
    // LIMIT 0,1 means offset 0 and at most one row.
    final String _sql = "SELECT * FROM push LIMIT 0,1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the mapping does not depend on the column order
      // in the table. A missing column throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFcmPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmPushToken");
      final int _cursorIndexOfHmsPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsPushToken");
      final int _cursorIndexOfDpsPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "dpsPushToken");
      final int _cursorIndexOfOppoPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "oppoPushToken");
      final int _cursorIndexOfMiPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "miPushToken");
      final int _cursorIndexOfOther1PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other1PushToken");
      final int _cursorIndexOfOther2PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other2PushToken");
      final int _cursorIndexOfOther3PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other3PushToken");
      final ABPushToken _result;
      if(_cursor.moveToFirst()) {
        _result = new ABPushToken();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setFcmPushToken(_cursor.getString(_cursorIndexOfFcmPushToken));
        _result.setHmsPushToken(_cursor.getString(_cursorIndexOfHmsPushToken));
        _result.setDpsPushToken(_cursor.getString(_cursorIndexOfDpsPushToken));
        _result.setOppoPushToken(_cursor.getString(_cursorIndexOfOppoPushToken));
        _result.setMiPushToken(_cursor.getString(_cursorIndexOfMiPushToken));
        _result.setOther1PushToken(_cursor.getString(_cursorIndexOfOther1PushToken));
        _result.setOther2PushToken(_cursor.getString(_cursorIndexOfOther2PushToken));
        _result.setOther3PushToken(_cursor.getString(_cursorIndexOfOther3PushToken));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released here because this statement is used exactly once.
      _statement.release();
    }
  }

  @Override
  public LiveData<ABPushToken> obtainPushTokenByLivedata() {
    final String _sql = "SELECT * FROM push LIMIT 0,1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker runs the Callable again each time the `push` table is
    // invalidated and posts the result to observers. The `false` argument means the query is not
    // wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"push"}, false, new Callable<ABPushToken>() {
      @Override
      public ABPushToken call() throws Exception {
        // The Callable may run many times, so each run opens and closes its own cursor. All runs
        // share the one statement acquired above.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFcmPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmPushToken");
          final int _cursorIndexOfHmsPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsPushToken");
          final int _cursorIndexOfDpsPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "dpsPushToken");
          final int _cursorIndexOfOppoPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "oppoPushToken");
          final int _cursorIndexOfMiPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "miPushToken");
          final int _cursorIndexOfOther1PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other1PushToken");
          final int _cursorIndexOfOther2PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other2PushToken");
          final int _cursorIndexOfOther3PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other3PushToken");
          final ABPushToken _result;
          if(_cursor.moveToFirst()) {
            _result = new ABPushToken();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setFcmPushToken(_cursor.getString(_cursorIndexOfFcmPushToken));
            _result.setHmsPushToken(_cursor.getString(_cursorIndexOfHmsPushToken));
            _result.setDpsPushToken(_cursor.getString(_cursorIndexOfDpsPushToken));
            _result.setOppoPushToken(_cursor.getString(_cursorIndexOfOppoPushToken));
            _result.setMiPushToken(_cursor.getString(_cursorIndexOfMiPushToken));
            _result.setOther1PushToken(_cursor.getString(_cursorIndexOfOther1PushToken));
            _result.setOther2PushToken(_cursor.getString(_cursorIndexOfOther2PushToken));
            _result.setOther3PushToken(_cursor.getString(_cursorIndexOfOther3PushToken));
          } else {
            // An empty table emits null to observers rather than skipping an emission.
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

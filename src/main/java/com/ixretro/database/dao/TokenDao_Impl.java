/*
 * Implements TokenDao with Room through an insertion adapter, an update adapter and a shared
 * delete-all statement, all compiled against the database passed in. Each write is wrapped in its
 * own transaction. Reads take only the first token row. findToken queries once on the caller's
 * thread and returns null when the table is empty, while findAllToken hands a Callable to the
 * invalidation tracker, which reruns it whenever the token table is written through this database.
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

import com.ixretro.database.data.ABToken;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl implements TokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ABToken> __insertionAdapterOfABToken;

  private final EntityDeletionOrUpdateAdapter<ABToken> __updateAdapterOfABToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABToken = new EntityInsertionAdapter<ABToken>(__db) {
      @Override
      public String createQuery() {
        // The userid column is filled from getId(), so the bean's id field maps to userid; a row
        // with the same key is replaced.
        return "INSERT OR REPLACE INTO `token` (`userid`,`AuthToken`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABToken value) {
        stmt.bindLong(1, value.getId());
        if (value.getAuthToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthToken());
        }
      }
    };
    this.__updateAdapterOfABToken = new EntityDeletionOrUpdateAdapter<ABToken>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: position 1 sets the new userid and position 3 selects the row, so
        // the key stays the same; for example, id 7 gives SET userid=7 ... WHERE userid=7. If no
        // row has that id, nothing changes; OR REPLACE removes other rows that would clash on a
        // unique constraint.
        return "UPDATE OR REPLACE `token` SET `userid` = ?,`AuthToken` = ? WHERE `userid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABToken value) {
        stmt.bindLong(1, value.getId());
        if (value.getAuthToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthToken());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM token";
        return _query;
      }
    };
  }

  @Override
  public void insertToken(final ABToken user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfABToken.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateToken(final ABToken user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one entity inside the transaction opened above.
      __updateAdapterOfABToken.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every token row, so a later findToken returns null until a new token is inserted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<ABToken> findAllToken() {
    final String _sql = "SELECT * FROM token LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array lists the tables whose changes trigger a rerun of call; false means the query is
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"token"}, false, new Callable<ABToken>() {
      // The same statement is reused on every rerun of call, so it is released only when this
      // Callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ABToken call() throws Exception {
        // Unlike findToken, this closes only the cursor and keeps the statement for the next
        // rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthToken");
          final ABToken _result;
          // LIMIT 0,1 returns at most one row; with an empty table the LiveData value becomes
          // null.
          if(_cursor.moveToFirst()) {
            _result = new ABToken();
            final int _tmpId;
            // userid is read as an int to match setId; getString on a NULL AuthToken gives null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpAuthToken;
            _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
            _result.setAuthToken(_tmpAuthToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public ABToken findToken() {
    final String _sql = "SELECT * FROM token LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthToken");
      final ABToken _result;
      // Same mapping as in call above, but here the statement is released in finally because it is
      // used only once.
      if(_cursor.moveToFirst()) {
        _result = new ABToken();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAuthToken;
        _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        _result.setAuthToken(_tmpAuthToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

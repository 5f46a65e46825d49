/*
 * Implements PushMessageDao over Room, storing PushMessageBean objects in the three-column
 * pushmessage table. Writes run synchronously, each in its own transaction, through an insertion
 * adapter and a reusable delete statement set up in the constructor. obtainPushMessageBean works
 * differently. It returns LiveData that re-runs its query whenever Room's invalidation tracker
 * reports a change to the pushmessage table, so observers see the current first row, or null.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.push.PushMessageBean;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushMessageDao_Impl implements PushMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushMessageBean> __insertionAdapterOfPushMessageBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PushMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushMessageBean = new EntityInsertionAdapter<PushMessageBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row that collides on a key or unique constraint rather
        // than failing.
        return "INSERT OR REPLACE INTO `pushmessage` (`id`,`type`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushMessageBean value) {
        // Null id and content are bound as NULL; type is a primitive and is always bound as an
        // integer.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pushmessage";
        return _query;
      }
    };
  }

  @Override
  public void insertPushToken(final PushMessageBean pushMessage) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, endTransaction rolls the write back because the transaction was never
    // marked successful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushMessageBean.insert(pushMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Shared statement; it is released in finally so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<PushMessageBean> obtainPushMessageBean() {
    // LIMIT 0,1 means offset 0 and at most one row; with no ORDER BY, the row picked is whichever
    // SQLite returns first.
    final String _sql = "SELECT * FROM pushmessage LIMIT 0,1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the pushmessage table; false means the query is not wrapped in a transaction. The
    // callable runs again each time the table changes while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pushmessage"}, false, new Callable<PushMessageBean>() {
      @Override
      public PushMessageBean call() throws Exception {
        // The same bound statement is reused on every re-run, so only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final PushMessageBean _result;
          if(_cursor.moveToFirst()) {
            _result = new PushMessageBean();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _result.setContent(_tmpContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the callable is garbage-collected, because the
      // LiveData may re-run the query any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int obtainPushMessageSize() {
    final String _sql = "SELECT COUNT(*) FROM pushmessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

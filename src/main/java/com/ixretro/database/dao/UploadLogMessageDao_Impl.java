/*
 * Implements UploadLogMessageDao with Room. Writes go through one insert-or-replace adapter and
 * two shared delete statements. Each call opens its own transaction on the given database and
 * marks it successful only if the statement returns without an exception. Both readers map every
 * row of upLodMessage into beans with the same column handling. obtainLogMessages runs once and
 * releases its query at the end, while obtainLiveDataAllLogMessages registers a Callable with the
 * invalidation tracker that reruns after writes to the table and keeps its query until the
 * Callable is finalized.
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

import com.ixretro.database.data.log.UploadLogMessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadLogMessageDao_Impl implements UploadLogMessageDao {
  private final RoomDatabase __db;

  // Binds logId, logMessage, createTime and userId, in that order.
  private final EntityInsertionAdapter<UploadLogMessageBean> __insertionAdapterOfUploadLogMessageBean;

  // Statement that clears the whole table; it is acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Statement with a single logId parameter; because it is shared across calls, each call binds it
  // afresh after acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLogMessage;

  public UploadLogMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadLogMessageBean = new EntityInsertionAdapter<UploadLogMessageBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `upLodMessage` (`logId`,`logMessage`,`createTime`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadLogMessageBean value) {
        // logId and createTime are boxed and may be null, so each is checked and bound as SQL NULL
        // when missing; userId is a primitive and is bound as a long with no check.
        if (value.getLogId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLogId());
        }
        if (value.getLogMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogMessage());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreateTime());
        }
        stmt.bindLong(4, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM upLodMessage";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM upLodMessage WHERE logId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertLogMessage(final UploadLogMessageBean messageBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadLogMessageBean.insert(messageBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLogMessageList(final List<UploadLogMessageBean> messageBeanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans are inserted in one transaction, so one failing row undoes the rest; an empty
      // list writes nothing.
      __insertionAdapterOfUploadLogMessageBean.insert(messageBeanList);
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteLogMessage(final int logId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogMessage.acquire();
    int _argIndex = 1;
    // The int is widened to a long for binding; an id with no matching row deletes nothing and
    // raises no error.
    _stmt.bindLong(_argIndex, logId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogMessage.release(_stmt);
    }
  }

  @Override
  public List<UploadLogMessageBean> obtainLogMessages() {
    final String _sql = "SELECT * FROM upLodMessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
      final int _cursorIndexOfLogMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "logMessage");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is sized to the row count up front; an empty table gives an empty list.
      final List<UploadLogMessageBean> _result = new ArrayList<UploadLogMessageBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadLogMessageBean _item;
        _item = new UploadLogMessageBean();
        final Integer _tmpLogId;
        // isNull is checked first because getInt and getLong cannot return null, so a NULL logId
        // or createTime comes back as null rather than a number.
        if (_cursor.isNull(_cursorIndexOfLogId)) {
          _tmpLogId = null;
        } else {
          _tmpLogId = _cursor.getInt(_cursorIndexOfLogId);
        }
        _item.setLogId(_tmpLogId);
        final String _tmpLogMessage;
        _tmpLogMessage = _cursor.getString(_cursorIndexOfLogMessage);
        _item.setLogMessage(_tmpLogMessage);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUserId;
        // userId has no null check and is read straight into the primitive field.
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UploadLogMessageBean>> obtainLiveDataAllLogMessages() {
    final String _sql = "SELECT * FROM upLodMessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable reruns whenever upLodMessage is invalidated; false means the query runs outside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"upLodMessage"}, false, new Callable<List<UploadLogMessageBean>>() {
      // Releasing here rather than after each query keeps the statement valid for every rerun of
      // call.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<UploadLogMessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfLogMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "logMessage");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<UploadLogMessageBean> _result = new ArrayList<UploadLogMessageBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadLogMessageBean _item;
            _item = new UploadLogMessageBean();
            final Integer _tmpLogId;
            if (_cursor.isNull(_cursorIndexOfLogId)) {
              _tmpLogId = null;
            } else {
              _tmpLogId = _cursor.getInt(_cursorIndexOfLogId);
            }
            _item.setLogId(_tmpLogId);
            final String _tmpLogMessage;
            _tmpLogMessage = _cursor.getString(_cursorIndexOfLogMessage);
            _item.setLogMessage(_tmpLogMessage);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays held for the next
          // invalidation.
          _cursor.close();
        }
      }
    });
  }
}

/*
 * Writes and reads device commands in the command table. The insertion adapter binds eight string
 * columns from an array whose order matches its column list. One static readRows helper turns a
 * cursor into beans for both queries, and each query closes its cursor and releases its statement
 * in a finally block. Writes run inside transactions that commit only when
 * setTransactionSuccessful is reached.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.device.ABCommandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of CommandsDao over the `command` table. metadata and parameters have no
 * column and are not stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommandsDao_Impl implements CommandsDao {
  private final RoomDatabase __db;

  // Under OR REPLACE, an incoming row that collides on a unique key replaces the stored row
  // instead of being skipped.
  private final EntityInsertionAdapter<ABCommandBean> __insertionAdapterOfABCommandBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CommandsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABCommandBean = new EntityInsertionAdapter<ABCommandBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `command` (`id`,`token`,`createdDate`,`updatedDate`,`deviceTypeId`,`namespace`,`name`,`description`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABCommandBean value) {
        // The array order must match the column list in createQuery. For example, the token at
        // index 1 binds placeholder 2.
        final String[] _values = {value.getId(), value.getToken(), value.getCreatedDate(),
            value.getUpdatedDate(), value.getDeviceTypeId(), value.getNamespace(), value.getName(),
            value.getDescription()};
        for (int _i = 0; _i < _values.length; _i++) {
          if (_values[_i] == null) {
            // A null field binds SQL NULL, because bindString refuses null.
            stmt.bindNull(_i + 1);
          } else {
            stmt.bindString(_i + 1, _values[_i]);
          }
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM command";
        return _query;
      }
    };
  }

  // The method is static because it uses no instance state. It reads only the eight mapped
  // columns, and each NULL column comes back as a null string.
  private static List<ABCommandBean> readRows(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
    final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
    final int _cursorIndexOfNamespace = CursorUtil.getColumnIndexOrThrow(_cursor, "namespace");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    // The list is presized to the row count. An empty table gives an empty list, never null.
    final List<ABCommandBean> _result = new ArrayList<ABCommandBean>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final ABCommandBean _item = new ABCommandBean();
      _item.setId(_cursor.getString(_cursorIndexOfId));
      _item.setToken(_cursor.getString(_cursorIndexOfToken));
      _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
      _item.setUpdatedDate(_cursor.getString(_cursorIndexOfUpdatedDate));
      _item.setDeviceTypeId(_cursor.getString(_cursorIndexOfDeviceTypeId));
      _item.setNamespace(_cursor.getString(_cursorIndexOfNamespace));
      _item.setName(_cursor.getString(_cursorIndexOfName));
      _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public void insertCommandList(final List<ABCommandBean> commandBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. An exception on any row rolls back the
      // entire list.
      __insertionAdapterOfABCommandBean.insert(commandBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ABCommandBean> obtainAllCommandsNoSubject() {
    final String _sql = "SELECT * FROM command";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readRows(_cursor);
    } finally {
      _cursor.close();
      // The cursor is closed and the query released even if row mapping throws.
      _statement.release();
    }
  }

  @Override
  public ABCommandBean obtainCommandByToken(final String token) {
    final String _sql = "SELECT * FROM command WHERE token = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null token binds NULL. Because "token = NULL" never matches, the result is then null.
    if (token == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, token);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ABCommandBean> _rows = readRows(_cursor);
      // With no ORDER BY clause, when several commands share a token, which of them is returned is
      // left to SQLite.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This empties the whole command table, in a transaction of its own.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}

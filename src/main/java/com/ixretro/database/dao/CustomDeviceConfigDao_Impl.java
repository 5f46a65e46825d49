/*
 * Persists per-user device configuration maps in customDevConfigs. A single ConfigTypeConverter
 * turns each map into text when binding and back into a map when reading, so the two directions
 * must stay inverse. Row reads go through query, which runs a statement and builds beans through
 * readRows. Each caller releases its own statement: plain reads do so in a finally block, and the
 * LiveData read does so when its Callable is collected. Writes run inside transactions that commit
 * only when setTransactionSuccessful is reached.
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

import com.ixretro.database.data.user.ConfigTypeConverter;
import com.ixretro.database.data.user.CustomDevConfigs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CustomDeviceConfigDao over the `customDevConfigs` table. The config map
 * is stored as JSON text through ConfigTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomDeviceConfigDao_Impl implements CustomDeviceConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomDevConfigs> __insertionAdapterOfCustomDevConfigs;

  // This one converter instance is used for both writing and reading the config column.
  private final ConfigTypeConverter __configTypeConverter = new ConfigTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomDeviceConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomDevConfigs = new EntityInsertionAdapter<CustomDevConfigs>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `customDevConfigs` (`configId`,`customDevConfigs`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomDevConfigs value) {
        // A null configId binds NULL, and SQLite then gives the row the next rowid.
        if (value.getConfigId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getConfigId());
        }
        // The map is converted before binding. A null result from the converter binds SQL NULL.
        final String _tmp = __configTypeConverter.mapToString(value.getCustomDevConfigs());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteDeviceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customDevConfigs WHERE configId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customDevConfigs";
        return _query;
      }
    };
  }

  // Unlike a static helper, this method needs the instance's converter. A NULL configId is read
  // back as null, where getInt would give 0.
  private List<CustomDevConfigs> readRows(Cursor _cursor) {
    final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
    final int _cursorIndexOfCustomDevConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "customDevConfigs");
    final List<CustomDevConfigs> _result = new ArrayList<CustomDevConfigs>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final CustomDevConfigs _item = new CustomDevConfigs();
      if (_cursor.isNull(_cursorIndexOfConfigId)) {
        _item.setConfigId(null);
      } else {
        _item.setConfigId(_cursor.getInt(_cursorIndexOfConfigId));
      }
      // The stored text goes to stringToMap as read, including when the column is NULL.
      _item.setCustomDevConfigs(__configTypeConverter.stringToMap(_cursor.getString(_cursorIndexOfCustomDevConfigs)));
      _result.add(_item);
    }
    return _result;
  }

  // The cursor is closed here, but the statement is not; each caller releases its own.
  private List<CustomDevConfigs> query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readRows(_cursor);
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insertDeviceList(final List<CustomDevConfigs> devConfigsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomDevConfigs.insert(devConfigsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CustomDevConfigs> obtainDevConfigs() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM customDevConfigs", 0);
    __db.assertNotSuspendingTransaction();
    try {
      return query(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public boolean isContainConfid(final int configId) {
    // In SQLite, "COUNT(*) > 0" yields exactly one row holding 0 or 1. The moveToFirst guard falls
    // back to false.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) > 0 FROM customDevConfigs WHERE configId = ?", 1);
    // The int parameter cannot be null, so no NULL branch is needed.
    _statement.bindLong(1, configId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CustomDevConfigs>> obtainDevConfigsByLiveData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM customDevConfigs", 0);
    // The query reruns whenever customDevConfigs changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customDevConfigs"}, false, new Callable<List<CustomDevConfigs>>() {
      @Override
      public List<CustomDevConfigs> call() throws Exception {
        return query(_statement);
      }

      @Override
      protected void finalize() {
        // The statement serves every rerun, so it is released only when the Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public CustomDevConfigs obtainDevConfigByConfig(final Integer configId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM customDevConfigs WHERE configId = ?", 1);
    // A null configId binds NULL. Because "configId = NULL" never matches, the method then returns
    // null.
    if (configId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, configId);
    }
    __db.assertNotSuspendingTransaction();
    try {
      final List<CustomDevConfigs> _rows = query(_statement);
      // Only the first row is used, and null is returned when no row matches.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public List<Integer> getDeviceConfigIdList() {
    // Ids come back in ascending order. For example, rows with ids 7, 2 and 5 give the list [2, 5,
    // 7].
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT configId FROM customDevConfigs ORDER BY configId", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Column 0 is the only selected column. A NULL value is added to the list as null.
        _result.add(_cursor.isNull(0) ? null : _cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDeviceById(final Integer configId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceById.acquire();
    // A null configId binds NULL, which matches no row, so nothing is deleted.
    if (configId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, configId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This empties the whole table, and LiveData observers then receive an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}

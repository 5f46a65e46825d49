/*
 * Implements DeviceOTADao over a Room database, mapping ABOTAInfoBean objects to rows of the
 * nine-column otaInfoBean table. Writes bind bean fields to SQL parameters inside their own
 * transaction, and reads walk a cursor and copy each column back into a fresh bean. The
 * constructor builds one insertion adapter and two reusable delete statements that every later
 * call shares, so the instance must be built with the RoomDatabase that owns the table. Every
 * method runs synchronously and blocks the calling thread until SQLite finishes.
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

import com.ixretro.database.data.ota.ABOTAInfoBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceOTADao_Impl implements DeviceOTADao {
  // Database through which every method runs its transactions and pooled queries.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the bind logic that insertOtaInfo uses.
  private final EntityInsertionAdapter<ABOTAInfoBean> __insertionAdapterOfABOTAInfoBean;

  // Reusable statement for deleteOTAInfo; acquire hands out the cached statement, or a new one if
  // it is in use, and release returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOTAInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceOTADao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABOTAInfoBean = new EntityInsertionAdapter<ABOTAInfoBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a primary key or unique constraint is replaced
        // rather than causing a failure, so inserting the same bean twice overwrites it. Columns
        // are listed in the order the placeholders are bound below.
        return "INSERT OR REPLACE INTO `otaInfoBean` (`did`,`level`,`status`,`description`,`version`,`downloadUrl`,`md5`,`versionCode`,`deviceToken`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABOTAInfoBean value) {
        // did is a boxed Long, so a bean without an id is stored as NULL rather than 0.
        if (value.getDid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDid());
        }
        // level, status and versionCode are primitives and are always bound as integers, so this
        // path never writes NULL for them.
        stmt.bindLong(2, value.getLevel());
        stmt.bindLong(3, value.getStatus());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersion());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownloadUrl());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMd5());
        }
        stmt.bindLong(8, value.getVersionCode());
        if (value.getDeviceToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceToken());
        }
      }
    };
    this.__preparedStmtOfDeleteOTAInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM otaInfoBean WHERE deviceToken=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM otaInfoBean";
        return _query;
      }
    };
  }

  @Override
  public void insertOtaInfo(final ABOTAInfoBean otaInfoBean) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfABOTAInfoBean.insert(otaInfoBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOTAInfo(final String devicetoken) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; it must be released in the finally block so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOTAInfo.acquire();
    // A null token binds NULL, and deviceToken=NULL is never true in SQL, so no row is deleted in
    // that case.
    if (devicetoken == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, devicetoken);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement stays valid for the whole
      // transaction.
      __preparedStmtOfDeleteOTAInfo.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, but the table and its schema remain.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ABOTAInfoBean> obtainAllOTAInfo() {
    final String _sql = "SELECT * FROM otaInfoBean";
    // Pooled query object with zero bind arguments; it is returned to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the column order of SELECT * does not
      // matter; a missing column throws.
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<ABOTAInfoBean> _result = new ArrayList<ABOTAInfoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ABOTAInfoBean _item;
        _item = new ABOTAInfoBean();
        final Long _tmpDid;
        // Checked with isNull so that a NULL id comes back as null instead of the 0 that getLong
        // would give.
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        _item.setDid(_tmpDid);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpDescription;
        // getString returns null for a NULL column, so the nullable text fields round-trip without
        // extra checks.
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _item.setDownloadUrl(_tmpDownloadUrl);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _item.setMd5(_tmpMd5);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _item.setVersionCode(_tmpVersionCode);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _item.setDeviceToken(_tmpDeviceToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ABOTAInfoBean obtainOTAInfoByDeviceToken(final String deviceToken) {
    // In SQLite, == is the same equality operator as =.
    final String _sql = "SELECT * FROM otaInfoBean WHERE deviceToken==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null token the comparison is never true, so no row matches and the method returns
    // null.
    if (deviceToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final ABOTAInfoBean _result;
      // Only the first matching row is mapped; if several rows share the token, the others are
      // ignored, and with no ORDER BY the choice of first row is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new ABOTAInfoBean();
        final Long _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        _result.setDid(_tmpDid);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.setDownloadUrl(_tmpDownloadUrl);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _result.setMd5(_tmpMd5);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _result.setVersionCode(_tmpVersionCode);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _result.setDeviceToken(_tmpDeviceToken);
      } else {
        // No row matched, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements SettingStorageDao on Room for the storage table. Rows are written through a reusable
 * insert-or-replace adapter, removed through a shared delete statement matched on keyName and
 * userId, and read back either in full or as the first match for one key and user. Each write runs
 * inside its own transaction on the RoomDatabase passed to the constructor. Each read acquires a
 * query object, then closes its cursor and releases the query in a finally block, so a thrown
 * exception leaks neither.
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

import com.ixretro.database.data.setting.ABSettingWebStorageBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingStorageDao_Impl implements SettingStorageDao {
  // Database that all adapters and statements are bound to; each method first asserts that the
  // call does not happen inside a suspending transaction.
  private final RoomDatabase __db;

  // Binds the four bean fields in column order msgid, userId, keyName, value; because of INSERT OR
  // REPLACE, a row that collides on a unique constraint is replaced rather than making the insert
  // fail.
  private final EntityInsertionAdapter<ABSettingWebStorageBean> __insertionAdapterOfABSettingWebStorageBean;

  // One compiled delete reused across calls; each acquire must be paired with a release, which the
  // finally block in deleteStorageInfo provides.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStorageInfo;

  public SettingStorageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABSettingWebStorageBean = new EntityInsertionAdapter<ABSettingWebStorageBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `storage` (`msgid`,`userId`,`keyName`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABSettingWebStorageBean value) {
        // msgid is bound directly as a long with no null check, while the three string columns
        // bind SQL NULL when their getter returns null.
        stmt.bindLong(1, value.getMsgid());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getKeyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteStorageInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM storage WHERE keyName=?  AND userId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertStorageInfo(final ABSettingWebStorageBean abSettingWebStorageBean) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only after the insert returns; if insert throws,
    // endTransaction in the finally block ends the transaction without it being marked successful,
    // so nothing is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfABSettingWebStorageBean.insert(abSettingWebStorageBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStorageList(final List<ABSettingWebStorageBean> abSettingWebStorageBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside the single transaction opened above, so a failure on any
      // element also undoes the earlier ones; an empty list writes nothing.
      __insertionAdapterOfABSettingWebStorageBean.insert(abSettingWebStorageBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStorageInfo(final String keyName, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStorageInfo.acquire();
    int _argIndex = 1;
    // A null keyName or userId is bound as SQL NULL, and since keyName=NULL is never true in SQL,
    // such a call deletes no rows; for example deleteStorageInfo(null, "u1") leaves the table
    // unchanged.
    if (keyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyName);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Arguments are bound before the transaction opens, and the statement is released last, only
    // after the transaction has ended.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStorageInfo.release(_stmt);
    }
  }

  @Override
  public List<ABSettingWebStorageBean> obtainAllABSettingWebStorageBean() {
    final String _sql = "SELECT * FROM storage ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is absent, so a table lacking any of these four
      // columns makes the call fail instead of returning partly filled beans.
      final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyName");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<ABSettingWebStorageBean> _result = new ArrayList<ABSettingWebStorageBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ABSettingWebStorageBean _item;
        _item = new ABSettingWebStorageBean();
        final long _tmpMsgid;
        _tmpMsgid = _cursor.getLong(_cursorIndexOfMsgid);
        _item.setMsgid(_tmpMsgid);
        final String _tmpUserId;
        // getString returns null for a NULL column, so a null userId, keyName or value comes back
        // as null.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        _item.setKeyName(_tmpKeyName);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ABSettingWebStorageBean obtainStorageInfoByKey(final String keyName, final String userId) {
    // Same NULL rule as in the delete: a null keyName or userId matches no row, and the method
    // then returns null.
    final String _sql = "SELECT * FROM storage WHERE keyName=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyName");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final ABSettingWebStorageBean _result;
      // Only the first row is read, even if several rows share the keyName and userId; with no
      // match the result is null rather than an empty bean.
      if(_cursor.moveToFirst()) {
        _result = new ABSettingWebStorageBean();
        final long _tmpMsgid;
        _tmpMsgid = _cursor.getLong(_cursorIndexOfMsgid);
        _result.setMsgid(_tmpMsgid);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        _result.setKeyName(_tmpKeyName);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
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

/*
 * Implements GifUrl over Room, storing GifUrlBean objects in the three-column gifUrlTable. An
 * insertion adapter and a reusable delete statement are built once in the constructor and shared
 * by every call. Inserts and the full delete each run inside their own transaction. Reads copy
 * each cursor row into a new bean. getUserById looks rows up by eventno and returns at most one
 * bean.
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

import com.ixretro.database.data.gif_url.GifUrlBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GifUrl_Impl implements GifUrl {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GifUrlBean> __insertionAdapterOfGifUrlBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GifUrl_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGifUrlBean = new EntityInsertionAdapter<GifUrlBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert that collides on a key or unique constraint overwrite
        // the earlier row instead of failing.
        return "INSERT OR REPLACE INTO `gifUrlTable` (`eventno`,`url`,`gifid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GifUrlBean value) {
        // eventno is read as a field directly, while url and gifid go through getters; each null
        // value is stored as NULL.
        if (value.eventno == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventno);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getGifid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGifid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gifUrlTable";
        return _query;
      }
    };
  }

  @Override
  public void insertGifUrl(final GifUrlBean gifUrl) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, the transaction is never marked successful, so endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGifUrlBean.insert(gifUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Shared statement; it is released in finally so the next deleteAll can reuse it.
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
  public List<GifUrlBean> obtainAllGifUrl() {
    final String _sql = "SELECT * FROM gifUrlTable ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws.
      final int _cursorIndexOfEventno = CursorUtil.getColumnIndexOrThrow(_cursor, "eventno");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfGifid = CursorUtil.getColumnIndexOrThrow(_cursor, "gifid");
      // An empty table gives an empty list, not null.
      final List<GifUrlBean> _result = new ArrayList<GifUrlBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GifUrlBean _item;
        _item = new GifUrlBean();
        final String _tmpEventno;
        // A NULL column comes back as a null String.
        _tmpEventno = _cursor.getString(_cursorIndexOfEventno);
        _item.eventno = _tmpEventno;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpGifid;
        _tmpGifid = _cursor.getString(_cursorIndexOfGifid);
        _item.setGifid(_tmpGifid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GifUrlBean getUserById(final String eventno) {
    final String _sql = "SELECT * FROM gifUrlTable WHERE eventno = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventno binds NULL, which never equals anything in SQL, so the lookup returns null.
    if (eventno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventno);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventno = CursorUtil.getColumnIndexOrThrow(_cursor, "eventno");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfGifid = CursorUtil.getColumnIndexOrThrow(_cursor, "gifid");
      final GifUrlBean _result;
      // With no ORDER BY, if several rows share an eventno, whichever row SQLite returns first is
      // used.
      if(_cursor.moveToFirst()) {
        _result = new GifUrlBean();
        final String _tmpEventno;
        _tmpEventno = _cursor.getString(_cursorIndexOfEventno);
        _result.eventno = _tmpEventno;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpGifid;
        _tmpGifid = _cursor.getString(_cursorIndexOfGifid);
        _result.setGifid(_tmpGifid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Carries out the person-table DAO against a RoomDatabase. The constructor builds one insertion
 * adapter, which binds a bean's fields to eleven placeholders, and one reusable delete statement.
 * The write methods run these inside a transaction that commits only if no exception escapes.
 * Every read maps cursor rows to beans the same way, rebuilding the nested metadata from two
 * columns. Direct reads run at once and release their pooled query in a finally block, while the
 * LiveData and Single reads defer the query into a Callable and release the pooled query only when
 * that Callable is finalized.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.ai.AiPersonDataBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AIPersonInfoDao_Impl implements AIPersonInfoDao {
  // The database that every statement, transaction and invalidation tracker here comes from.
  private final RoomDatabase __db;

  // Compiles and binds the INSERT OR REPLACE statement; the single-bean insert and the list insert
  // share it.
  private final EntityInsertionAdapter<AiPersonDataBean> __insertionAdapterOfAiPersonDataBean;

  // A reusable compiled DELETE, acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds both statements once per DAO instance; each compiled statement is created on first use
  // and reused afterward.
  public AIPersonInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAiPersonDataBean = new EntityInsertionAdapter<AiPersonDataBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below: 1 date, 2 cover, 3 uid, 4 auid, 5
        // lid, 6 count, 7 label, 8 push, 9 status, 10 org_fid, 11 match_lid. OR REPLACE deletes a
        // conflicting existing row and inserts the new one.
        return "INSERT OR REPLACE INTO `AiPersonInfoTable` (`date`,`cover`,`uid`,`auid`,`lid`,`count`,`label`,`push`,`status`,`org_fid`,`match_lid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiPersonDataBean value) {
        // Primitive fields bind directly. Each String is checked first because bindString does not
        // take null, so a null string becomes SQL NULL instead.
        stmt.bindLong(1, value.getDate());
        if (value.getCover() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCover());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getAuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuid());
        }
        if (value.lid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lid);
        }
        // count, push and status are ints bound as longs, so every int value fits.
        stmt.bindLong(6, value.getCount());
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        stmt.bindLong(8, value.getPush());
        stmt.bindLong(9, value.getStatus());
        // The nested meta is flattened into columns 10 and 11. A missing meta binds both as NULL,
        // and so does a meta whose two fields are null.
        final AiPersonDataBean.MetadataBean _tmpMeta = value.getMeta();
        if (_tmpMeta != null) {
          if (_tmpMeta.getOrg_fid() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMeta.getOrg_fid());
          }
          if (_tmpMeta.getMatch_lid() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMeta.getMatch_lid());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // The shared statement is compiled once and handed out by acquire, so repeated deleteAll calls
    // reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AiPersonInfoTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAiPersonInfo(final AiPersonDataBean aAiPersonDataBean) {
    // Room guard that throws rather than run this blocking write during a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached. An
    // exception from insert skips that call and rolls the row back.
    __db.beginTransaction();
    try {
      // The adapter acquires the compiled insert, binds this bean and executes it.
      __insertionAdapterOfAiPersonDataBean.insert(aAiPersonDataBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPersonList(final List<AiPersonDataBean> aAiPersonDataBeanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any bean rolls back the
      // beans already inserted; an empty list commits nothing.
      __insertionAdapterOfAiPersonDataBean.insert(aAiPersonDataBeanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns to the shared holder even if the delete throws.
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
  public LiveData<List<AiPersonDataBean>> obtainAllPersonInfo() {
    final String _sql = "SELECT * FROM AiPersonInfoTable";
    // Takes a pooled query with zero arguments. It is kept for the LiveData's lifetime because the
    // Callable reruns it on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData reruns the Callable while the LiveData has active observers, whenever a write
    // invalidates AiPersonInfoTable. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPersonInfoTable"}, false, new Callable<List<AiPersonDataBean>>() {
      @Override
      public List<AiPersonDataBean> call() throws Exception {
        // No cancellation signal is passed, so a started query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run. A column missing from the table makes
          // getColumnIndexOrThrow throw instead of reading the wrong field.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAuid = CursorUtil.getColumnIndexOrThrow(_cursor, "auid");
          final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrgFid = CursorUtil.getColumnIndexOrThrow(_cursor, "org_fid");
          final int _cursorIndexOfMatchLid = CursorUtil.getColumnIndexOrThrow(_cursor, "match_lid");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<AiPersonDataBean> _result = new ArrayList<AiPersonDataBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AiPersonDataBean.MetadataBean _tmpMeta;
            // Meta is null only when both columns are NULL. With org_fid NULL and match_lid set, a
            // meta is built whose org_fid is null.
            if (_cursor.isNull(_cursorIndexOfOrgFid) && _cursor.isNull(_cursorIndexOfMatchLid)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = new AiPersonDataBean.MetadataBean();
              _tmpMeta.setOrg_fid(_cursor.getString(_cursorIndexOfOrgFid));
              _tmpMeta.setMatch_lid(_cursor.getString(_cursorIndexOfMatchLid));
            }
            // Each row gets a fresh bean, and lid is set through the public field.
            final AiPersonDataBean _item = new AiPersonDataBean();
            _item.setDate(_cursor.getLong(_cursorIndexOfDate));
            _item.setCover(_cursor.getString(_cursorIndexOfCover));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            _item.setAuid(_cursor.getString(_cursorIndexOfAuid));
            _item.lid = _cursor.getString(_cursorIndexOfLid);
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
            _item.setPush(_cursor.getInt(_cursorIndexOfPush));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setMeta(_tmpMeta);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when the Callable is garbage collected, since
      // every rerun reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AiPersonDataBean> getAllAiPersonInfo() {
    final String _sql = "SELECT * FROM AiPersonInfoTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query at once on the calling thread, after the same suspending-transaction guard
    // the writes use.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAuid = CursorUtil.getColumnIndexOrThrow(_cursor, "auid");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrgFid = CursorUtil.getColumnIndexOrThrow(_cursor, "org_fid");
      final int _cursorIndexOfMatchLid = CursorUtil.getColumnIndexOrThrow(_cursor, "match_lid");
      final List<AiPersonDataBean> _result = new ArrayList<AiPersonDataBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AiPersonDataBean.MetadataBean _tmpMeta;
        if (_cursor.isNull(_cursorIndexOfOrgFid) && _cursor.isNull(_cursorIndexOfMatchLid)) {
          _tmpMeta = null;
        } else {
          _tmpMeta = new AiPersonDataBean.MetadataBean();
          _tmpMeta.setOrg_fid(_cursor.getString(_cursorIndexOfOrgFid));
          _tmpMeta.setMatch_lid(_cursor.getString(_cursorIndexOfMatchLid));
        }
        final AiPersonDataBean _item = new AiPersonDataBean();
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        _item.setCover(_cursor.getString(_cursorIndexOfCover));
        _item.setUid(_cursor.getString(_cursorIndexOfUid));
        _item.setAuid(_cursor.getString(_cursorIndexOfAuid));
        _item.lid = _cursor.getString(_cursorIndexOfLid);
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
        _item.setPush(_cursor.getInt(_cursorIndexOfPush));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setMeta(_tmpMeta);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released here, since nothing reuses them after
      // this call.
      _statement.release();
    }
  }

  @Override
  public AiPersonDataBean getAiPersonDataBeanById(final String aid) {
    final String _sql = "SELECT * FROM AiPersonInfoTable WHERE lid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null aid binds SQL NULL, and lid = NULL is never true in SQL, so a null aid finds no row.
    if (aid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAuid = CursorUtil.getColumnIndexOrThrow(_cursor, "auid");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrgFid = CursorUtil.getColumnIndexOrThrow(_cursor, "org_fid");
      final int _cursorIndexOfMatchLid = CursorUtil.getColumnIndexOrThrow(_cursor, "match_lid");
      final AiPersonDataBean _result;
      // Only the first matching row is read; any further rows with the same lid are ignored.
      if(_cursor.moveToFirst()) {
        final AiPersonDataBean.MetadataBean _tmpMeta;
        if (_cursor.isNull(_cursorIndexOfOrgFid) && _cursor.isNull(_cursorIndexOfMatchLid)) {
          _tmpMeta = null;
        } else {
          _tmpMeta = new AiPersonDataBean.MetadataBean();
          _tmpMeta.setOrg_fid(_cursor.getString(_cursorIndexOfOrgFid));
          _tmpMeta.setMatch_lid(_cursor.getString(_cursorIndexOfMatchLid));
        }
        // The field mapping matches the list queries column for column.
        _result = new AiPersonDataBean();
        _result.setDate(_cursor.getLong(_cursorIndexOfDate));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setUid(_cursor.getString(_cursorIndexOfUid));
        _result.setAuid(_cursor.getString(_cursorIndexOfAuid));
        _result.lid = _cursor.getString(_cursorIndexOfLid);
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setLabel(_cursor.getString(_cursorIndexOfLabel));
        _result.setPush(_cursor.getInt(_cursorIndexOfPush));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setMeta(_tmpMeta);
      } else {
        // No match returns null rather than throwing, unlike the Single form.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<AiPersonDataBean> singleGetAiPersonDataBeanById(final String aid) {
    final String _sql = "SELECT * FROM AiPersonInfoTable WHERE lid = ?";
    // Arguments are bound now, when the Single is created, not when it is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (aid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aid);
    }
    // RxRoom wraps the Callable so the query runs when the Single is subscribed, once per
    // subscription.
    return RxRoom.createSingle(new Callable<AiPersonDataBean>() {
      @Override
      public AiPersonDataBean call() throws Exception {
        // Runs on the subscriber's thread. The cursor is closed after each run, but the query is
        // not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAuid = CursorUtil.getColumnIndexOrThrow(_cursor, "auid");
          final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrgFid = CursorUtil.getColumnIndexOrThrow(_cursor, "org_fid");
          final int _cursorIndexOfMatchLid = CursorUtil.getColumnIndexOrThrow(_cursor, "match_lid");
          final AiPersonDataBean _result;
          if(_cursor.moveToFirst()) {
            final AiPersonDataBean.MetadataBean _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfOrgFid) && _cursor.isNull(_cursorIndexOfMatchLid)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = new AiPersonDataBean.MetadataBean();
              _tmpMeta.setOrg_fid(_cursor.getString(_cursorIndexOfOrgFid));
              _tmpMeta.setMatch_lid(_cursor.getString(_cursorIndexOfMatchLid));
            }
            _result = new AiPersonDataBean();
            _result.setDate(_cursor.getLong(_cursorIndexOfDate));
            _result.setCover(_cursor.getString(_cursorIndexOfCover));
            _result.setUid(_cursor.getString(_cursorIndexOfUid));
            _result.setAuid(_cursor.getString(_cursorIndexOfAuid));
            _result.lid = _cursor.getString(_cursorIndexOfLid);
            _result.setCount(_cursor.getInt(_cursorIndexOfCount));
            _result.setLabel(_cursor.getString(_cursorIndexOfLabel));
            _result.setPush(_cursor.getInt(_cursorIndexOfPush));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _result.setMeta(_tmpMeta);
          } else {
            _result = null;
          }
          // An empty result becomes EmptyResultSetException, which reaches subscribers as an error
          // instead of a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query stays alive for repeated subscriptions and goes back to the pool only when
      // the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

/*
 * Maps ABSettingBean objects to rows of the setting table and back. Writes go through one
 * insertion adapter or one of two reusable delete statements, each run inside a transaction that
 * is ended in a finally block. Reads go through readRow, which rebuilds the bean and its nested
 * metadata from one cursor row. The single lookup by id runs at once on the calling thread, while
 * the LiveData and Flowable reads rerun their query whenever Room's invalidation tracker reports a
 * change to setting. Every member works on the one RoomDatabase passed to the constructor.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.setting.ABSettingBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Room implementation of SettingDao over the `setting` table. The metadata object is stored
 * flattened in the all_cfg, dynamic_conf, quick_setting and default_cfg columns; it is read back
 * as null when all four are null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl implements SettingDao {
  // readRow's indexes 0 to 15 refer to this order, so adding or moving a column means changing
  // COLUMNS, the INSERT column list, bind and readRow together.
  private static final String[] COLUMNS = {"id", "token", "createdDate", "updatedDate", "imageUrl",
      "icon", "backgroundColor", "foregroundColor", "borderColor", "name", "description",
      "containerPolicy", "all_cfg", "dynamic_conf", "quick_setting", "default_cfg"};

  private final RoomDatabase __db;

  // Builds and binds the INSERT for one bean or for each bean of a list.
  private final EntityInsertionAdapter<ABSettingBean> __insertionAdapterOfABSettingBean;

  // Shared statements are compiled once and reused; every acquire must be matched by a release, as
  // the delete methods do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSettingInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABSettingBean = new EntityInsertionAdapter<ABSettingBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique or primary key and inserts the new
        // one, so writing the same bean again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `setting` (`id`,`token`,`createdDate`,`updatedDate`,`imageUrl`,`icon`,`backgroundColor`,`foregroundColor`,`borderColor`,`name`,`description`,`containerPolicy`,`all_cfg`,`dynamic_conf`,`quick_setting`,`default_cfg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABSettingBean value) {
        // Positions follow COLUMNS and the column list of the INSERT above.
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getToken());
        bindString(stmt, 3, value.getCreatedDate());
        bindString(stmt, 4, value.getUpdatedDate());
        bindString(stmt, 5, value.getImageUrl());
        bindString(stmt, 6, value.getIcon());
        bindString(stmt, 7, value.getBackgroundColor());
        bindString(stmt, 8, value.getForegroundColor());
        bindString(stmt, 9, value.getBorderColor());
        bindString(stmt, 10, value.getName());
        bindString(stmt, 11, value.getDescription());
        bindString(stmt, 12, value.getContainerPolicy());
        final ABSettingBean.MetadataBean _tmpMetadata = value.getMetadata();
        // A null metadata is written as four NULLs, which readRow turns back into a null metadata.
        // A metadata whose four fields are all null is also read back as null rather than as an
        // empty object.
        if (_tmpMetadata != null) {
          bindString(stmt, 13, _tmpMetadata.getAll_cfg());
          bindString(stmt, 14, _tmpMetadata.getDynamic_conf());
          bindString(stmt, 15, _tmpMetadata.getQuick_setting());
          bindString(stmt, 16, _tmpMetadata.getDefault_cfg());
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__preparedStmtOfDeleteSettingInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM setting where id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM setting ";
        return _query;
      }
    };
  }

  // Turns a Java null into SQL NULL, because Android's SQLite binding throws on a null string.
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Reads the row under the cursor. The indexes are looked up by name, so the column order of
   * SELECT * does not matter; a missing column throws.
   */
  private static ABSettingBean readRow(Cursor _cursor) {
    // The lookup runs on every call, so it repeats once per row when obtainAllSettingInfo reads
    // the whole table.
    final int[] _index = new int[COLUMNS.length];
    for (int _i = 0; _i < COLUMNS.length; _i++) {
      _index[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, COLUMNS[_i]);
    }
    final ABSettingBean _item = new ABSettingBean();
    _item.setId(_cursor.getString(_index[0]));
    _item.setToken(_cursor.getString(_index[1]));
    _item.setCreatedDate(_cursor.getString(_index[2]));
    _item.setUpdatedDate(_cursor.getString(_index[3]));
    _item.setImageUrl(_cursor.getString(_index[4]));
    _item.setIcon(_cursor.getString(_index[5]));
    _item.setBackgroundColor(_cursor.getString(_index[6]));
    _item.setForegroundColor(_cursor.getString(_index[7]));
    _item.setBorderColor(_cursor.getString(_index[8]));
    _item.setName(_cursor.getString(_index[9]));
    _item.setDescription(_cursor.getString(_index[10]));
    _item.setContainerPolicy(_cursor.getString(_index[11]));
    // Example: all_cfg "x" with the other three columns NULL still builds a metadata, with
    // dynamic_conf, quick_setting and default_cfg left null.
    if (!(_cursor.isNull(_index[12]) && _cursor.isNull(_index[13]) && _cursor.isNull(_index[14]) && _cursor.isNull(_index[15]))) {
      final ABSettingBean.MetadataBean _tmpMetadata = new ABSettingBean.MetadataBean();
      _tmpMetadata.setAll_cfg(_cursor.getString(_index[12]));
      _tmpMetadata.setDynamic_conf(_cursor.getString(_index[13]));
      _tmpMetadata.setQuick_setting(_cursor.getString(_index[14]));
      _tmpMetadata.setDefault_cfg(_cursor.getString(_index[15]));
      _item.setMetadata(_tmpMetadata);
    }
    return _item;
  }

  @Override
  public void insertSettingInfo(final ABSettingBean data) {
    // Fails at once if called from inside a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfABSettingBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSettingList(final List<ABSettingBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, none of the list is
      // committed.
      __insertionAdapterOfABSettingBean.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSettingInfo(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and the finally block
    // returns it to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSettingInfo.acquire();
    bindString(_stmt, 1, id);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting an id that has no row does nothing and
      // reports no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSettingInfo.release(_stmt);
    }
  }

  @Override
  public LiveData<ABSettingBean> obtainSettingInfoByTokenFlowable(final String token) {
    final String _sql = "SELECT * FROM setting where id= ?";
    // Takes a pooled query with room for one argument. It stays bound for the life of the LiveData
    // because every re-run uses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, token);
    // While the LiveData has active observers, each change to the setting table runs call again,
    // off the main thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"setting"}, false, new Callable<ABSettingBean>() {
      @Override
      public ABSettingBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row makes the LiveData emit null. If several rows match, only the first is
          // used.
          return _cursor.moveToFirst() ? readRow(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query can only be returned once the callable is collected, since later re-runs
      // still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ABSettingBean obtainSettingInfoById(final String id) {
    final String _sql = "SELECT * FROM setting where id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, id);
    // Runs the query at once on the caller's thread and returns null when no row matches.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readRow(_cursor) : null;
    } finally {
      _cursor.close();
      // The cursor is closed first and the query then goes back to the pool, on success or
      // failure.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<ABSettingBean>> obtainAllSettingInfo() {
    final String _sql = "SELECT * FROM setting ";
    // Takes a pooled query with no arguments. It is reused by every emission of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"setting"}, new Callable<List<ABSettingBean>>() {
      @Override
      public List<ABSettingBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, so an empty table emits an empty list, never
          // null.
          final List<ABSettingBean> _result = new ArrayList<ABSettingBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readRow(_cursor));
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

  @Override
  public void deleteAll() {
    // The DELETE has no WHERE clause and removes every row. Once it commits, the invalidation
    // tracker reruns the LiveData and Flowable reads, so their observers see the empty table.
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
}

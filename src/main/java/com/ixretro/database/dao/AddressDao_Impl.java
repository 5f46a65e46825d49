/*
 * Stores and reads postal addresses in the userAddress table. A single insertion adapter serves
 * both insert methods. Two shared delete statements are compiled once and reused, while the
 * delete-by-ids statement is built per call because its placeholder count varies. Every write runs
 * inside its own transaction, which commits only when setTransactionSuccessful is reached. The
 * read returns LiveData that reruns the query whenever the invalidation tracker reports that
 * userAddress has changed.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.address.ABAddressBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of AddressDao over the `userAddress` table, keyed by addrno. The interface's
 * lid arguments are addrno values.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  // This database supplies statements, transactions and the invalidation tracker for every method
  // here.
  private final RoomDatabase __db;

  // The adapter binds the six columns in the order of its column list. It is used for single and
  // list inserts alike.
  private final EntityInsertionAdapter<ABAddressBean> __insertionAdapterOfABAddressBean;

  // Each shared statement is compiled once, and every use must sit between an acquire and a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABAddressBean = new EntityInsertionAdapter<ABAddressBean>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the stored row when the addrno is already present.
        return "INSERT OR IGNORE INTO `userAddress` (`addrno`,`city`,`detail`,`country`,`province`,`postalCode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABAddressBean value) {
        // A null field binds SQL NULL, because the platform's bindString refuses a null value.
        if (value.getAddrno() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddrno());
        }
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetail());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvince());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostalCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userAddress WHERE addrno = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userAddress";
        return _query;
      }
    };
  }

  @Override
  public void insertAddress(final ABAddressBean address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR IGNORE, a duplicate addrno is skipped without error. To change a stored address,
      // the row must first be deleted.
      __insertionAdapterOfABAddressBean.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. If the insert threw first, it
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAddressList(final List<ABAddressBean> addressList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row throws, every row of the list is rolled
      // back.
      __insertionAdapterOfABAddressBean.insert(addressList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAddress(final String lid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddress.acquire();
    int _argIndex = 1;
    // SQL's "addrno = NULL" never matches, so a null lid deletes nothing.
    if (lid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it is never reused while
      // still running.
      __preparedStmtOfDeleteAddress.release(_stmt);
    }
  }

  @Override
  public void deleteAddressByIds(final String[] lids) {
    __db.assertNotSuspendingTransaction();
    // One placeholder per id; the statement is built for this call and not shared.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM userAddress WHERE addrno IN (");
    // A null array throws here. For three ids the SQL becomes "DELETE FROM userAddress WHERE
    // addrno IN (?,?,?)".
    final int _inputSize = lids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound 1-based in array order. A null id binds NULL and matches no row.
    for (String _item : lids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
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
      // Observers of obtainAllAddress then receive an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ABAddressBean>> obtainAllAddress() {
    final String _sql = "SELECT * FROM userAddress";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction. The Callable reruns on
    // each change to userAddress while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"userAddress"}, false, new Callable<List<ABAddressBean>>() {
      @Override
      public List<ABAddressBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if
          // the table lacks a column.
          final int _cursorIndexOfAddrno = CursorUtil.getColumnIndexOrThrow(_cursor, "addrno");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final List<ABAddressBean> _result = new ArrayList<ABAddressBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ABAddressBean _item;
            _item = new ABAddressBean();
            // getString returns null for a NULL column, so absent fields stay null on the bean.
            _item.setAddrno(_cursor.getString(_cursorIndexOfAddrno));
            _item.setCity(_cursor.getString(_cursorIndexOfCity));
            _item.setDetail(_cursor.getString(_cursorIndexOfDetail));
            _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
            _item.setProvince(_cursor.getString(_cursorIndexOfProvince));
            _item.setPostalCode(_cursor.getString(_cursorIndexOfPostalCode));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every rerun, so it is released only when the Callable itself is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

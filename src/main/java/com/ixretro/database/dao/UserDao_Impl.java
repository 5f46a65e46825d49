/*
 * Maps ABUser objects to and from the `user` table through Room, with each write run inside its
 * own database transaction. The constructor builds three SQL helpers on the shared RoomDatabase:
 * an insert adapter, an update adapter and a reusable delete-all statement. insertUser, update and
 * deleteAll each open a transaction, run their helper and mark success before ending it, so a
 * thrown exception rolls the change back. The two read methods run the same single-row query, one
 * through a LiveData that re-queries when the table changes and one synchronously on the calling
 * thread.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.ABUser;

import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {
  /**
   * Shared by every adapter, statement and method here; all transactions and queries run on this
   * database.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so inserting a user whose key clashes with an existing row replaces
   * that row instead of failing.
   */
  private final EntityInsertionAdapter<ABUser> insertionAdapter;

  /**
   * Its UPDATE matches rows on userid, so an ABUser whose userid has no row changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<ABUser> updateAdapter;

  /**
   * One compiled DELETE that is borrowed with acquire and handed back with release on each
   * deleteAll call, rather than compiled again every time.
   */
  private final SharedSQLiteStatement preparedStmtDeleteAll;

  public UserDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<ABUser>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`userid`,`id`,`token`,`imageUrl`,`name`,`mobile`,`email`,`passwd`,`logchannel`,`role`,`nickname`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABUser value) {
        // Parameter positions 1 to 11 follow the column order written in createQuery; reordering
        // either side without the other puts values into the wrong columns.
        stmt.bindLong(1, value.getUserid());
        // Each String field is checked so a null value is written as SQL NULL rather than handed
        // to bindString; userid is an int and needs no check.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getPasswd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPasswd());
        }
        if (value.getLogchannel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogchannel());
        }
        if (value.getRole() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRole());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNickname());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ABUser>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the caller's transaction then ends
        // without being marked successful.
        return "UPDATE OR ABORT `user` SET `userid` = ?,`id` = ?,`token` = ?,`imageUrl` = ?,`name` = ?,`mobile` = ?,`email` = ?,`passwd` = ?,`logchannel` = ?,`role` = ?,`nickname` = ? WHERE `userid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABUser value) {
        stmt.bindLong(1, value.getUserid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getPasswd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPasswd());
        }
        if (value.getLogchannel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogchannel());
        }
        if (value.getRole() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRole());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNickname());
        }
        // The twelfth parameter fills the WHERE clause with the same userid set in position 1, so
        // a user with userid 5 updates only the row whose userid is already 5.
        stmt.bindLong(12, value.getUserid());
      }
    };
    this.preparedStmtDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final ABUser user) {
    db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final ABUser... users) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All users are updated in one transaction, so one failure undoes the ones before it; an
      // empty array runs no statement.
      updateAdapter.handleMultiple(users);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and released in the finally block
    // after it ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<ABUser> obtainUser() {
    // LIMIT 0,1 means offset 0 and at most one row; with no ORDER BY, which row comes back is
    // whatever SQLite reads first. SQLite table names ignore case, so User here reads the `user`
    // table written by the adapters.
    final String _sql = "SELECT * FROM User LIMIT 0,1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the Callable whenever the User table is invalidated, such as after an
    // insert, update or deleteAll. The false flag means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<ABUser>() {
      @Override
      public ABUser call() throws Exception {
        // The same _statement is reused on every re-run, which is why it is released in finalize
        // rather than here.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPasswd = CursorUtil.getColumnIndexOrThrow(_cursor, "passwd");
          final int _cursorIndexOfLogchannel = CursorUtil.getColumnIndexOrThrow(_cursor, "logchannel");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final ABUser _result;
          // An empty table leaves moveToFirst false, and the observer then receives null.
          if(_cursor.moveToFirst()) {
            _result = new ABUser();
            final int _tmpUserid;
            _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
            _result.setUserid(_tmpUserid);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(_tmpToken);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _result.setMobile(_tmpMobile);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpPasswd;
            _tmpPasswd = _cursor.getString(_cursorIndexOfPasswd);
            _result.setPasswd(_tmpPasswd);
            final String _tmpLogchannel;
            _tmpLogchannel = _cursor.getString(_cursorIndexOfLogchannel);
            _result.setLogchannel(_tmpLogchannel);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            _result.setRole(_tmpRole);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _result.setNickname(_tmpNickname);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object must outlive it for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query once the Callable is garbage-collected, since the LiveData may run it
        // any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public ABUser obtainUserFlowable() {
    final String _sql = "SELECT * FROM User LIMIT 0,1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPasswd = CursorUtil.getColumnIndexOrThrow(_cursor, "passwd");
      final int _cursorIndexOfLogchannel = CursorUtil.getColumnIndexOrThrow(_cursor, "logchannel");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final ABUser _result;
      // This copies columns into ABUser the same way the LiveData callable does; a column added to
      // the table has to be read in both places.
      if(_cursor.moveToFirst()) {
        _result = new ABUser();
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _result.setUserid(_tmpUserid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _result.setMobile(_tmpMobile);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpPasswd;
        _tmpPasswd = _cursor.getString(_cursorIndexOfPasswd);
        _result.setPasswd(_tmpPasswd);
        final String _tmpLogchannel;
        _tmpLogchannel = _cursor.getString(_cursorIndexOfLogchannel);
        _result.setLogchannel(_tmpLogchannel);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        _result.setRole(_tmpRole);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData path, this query runs only once, so it is released straight after the
      // cursor is closed.
      _statement.release();
    }
  }
}

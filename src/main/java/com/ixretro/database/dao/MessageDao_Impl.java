/*
 * Stores and reads MessageItemBean rows in the cachemessage SQLite table through Room,
 * implementing MessageDao. The constructor builds one insertion adapter and three reusable delete
 * statements on the given RoomDatabase. Each write method runs its statement inside its own
 * transaction. Each read method runs a SELECT, finds column positions by name and rebuilds beans
 * row by row. A bean becomes 42 columns: its own scalar fields, two list fields turned into text
 * by the two type converters, and the 23 fields of its nested MetadataBean, which is rebuilt only
 * when at least one of those 23 columns is non-NULL.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.message.AIPersonDataBeanTypeConverter;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.message.StringTypeConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle plus the adapter, converters and statements bound to it. One instance
 * is tied to one RoomDatabase and cannot be pointed at another.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * Database handle used by every statement and query here. The adapter and shared statements are
   * created against it, so transactions begun through it cover their work.
   */
  private final RoomDatabase __db;

  /**
   * Binds a bean into the INSERT OR REPLACE statement. insertMessage and insertMessageList both
   * write through it, so any column change must be made here and in the readers.
   */
  private final EntityInsertionAdapter<MessageItemBean> __insertionAdapterOfMessageItemBean;

  /**
   * Turns the bean's lables list into one text column on insert and back into a list on read. This
   * single instance serves every method.
   */
  private final StringTypeConverter __stringTypeConverter = new StringTypeConverter();

  /**
   * Does the same text round trip for the someInfoBeanList column, using its own converter.
   */
  private final AIPersonDataBeanTypeConverter __aIPersonDataBeanTypeConverter = new AIPersonDataBeanTypeConverter();

  /**
   * Reusable statement for deleting by id. deleteMessage acquires it for each call and releases it
   * afterwards, so the compiled SQL is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  /**
   * Reusable parameterless statement that empties the table, used by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for deleting by deviceAssignmentId, used by deleteMessageByAssignmentId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByAssignmentId;

  /**
   * Creates the adapter and the three shared statements up front. Each createQuery only supplies
   * SQL text, which is used when a statement is acquired. Nothing runs against the database in
   * this constructor.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL text below with a bind routine. It must keep one placeholder per
    // column, and the same column order as the bind indexes.
    this.__insertionAdapterOfMessageItemBean = new EntityInsertionAdapter<MessageItemBean>(__db) {
      @Override
      public String createQuery() {
        // Column k of this list takes placeholder k, so the 42 names must stay in the same order
        // as the bind indexes below. With OR REPLACE, a row that clashes with an existing row on a
        // unique or primary key deletes the old row and inserts this one, so inserting a bean
        // again updates it instead of failing. SQLite ignores table name case, so cacheMessage
        // here and cachemessage elsewhere are the same table.
        return "INSERT OR REPLACE INTO `cacheMessage` (`type`,`id`,`eventType`,`deviceId`,`deviceAssignmentId`,`customerId`,`areaId`,`assetId`,`eventDate`,`receivedDate`,`status`,`source`,`level`,`message`,`previewPath`,`triggeredDate`,`lables`,`someInfoBeanList`,`alternateId`,`userImageUrl`,`shareToken`,`username`,`nickName`,`deviceName`,`shareStatus`,`image_1`,`recfile`,`similar`,`tagName`,`targetAvatarUrl`,`mode`,`utct`,`endtime`,`starttime`,`msg_id`,`trid`,`video_length`,`streamId`,`deviceTypeToken`,`software_version`,`hardware_version`,`rf`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one bean into the statement's 1-based parameters. A nullable String becomes NULL or
      // its text. A primitive field is always bound as a value. The indexes follow the column list
      // above exactly: 1 to 19 are the bean's own fields, and 20 to 42 are the embedded metadata.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItemBean value) {
        // Each String getter is read twice, once for the null check and once for the bind. Null
        // and non-null take different bind calls, because bindString does not take null.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventType());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getDeviceAssignmentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceAssignmentId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAreaId());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAssetId());
        }
        if (value.getEventDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventDate());
        }
        if (value.getReceivedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReceivedDate());
        }
        // status is a primitive int, so it is always written, widened to a long, and has no null
        // case. An unset status is stored as 0.
        stmt.bindLong(11, value.getStatus());
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLevel());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMessage());
        }
        if (value.getPreviewPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPreviewPath());
        }
        // triggeredDate is a primitive long and is always written. obtainAllMessageSync sorts on
        // this column, largest value first.
        stmt.bindLong(16, value.getTriggeredDate());
        final String _tmp;
        // The converter's text form of lables is stored. If the converter returns null, the column
        // gets NULL rather than a string.
        _tmp = __stringTypeConverter.someObjectListToString(value.getLables());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1;
        // someInfoBeanList gets the same treatment through its own converter, into column 18.
        _tmp_1 = __aIPersonDataBeanTypeConverter.someObjectListToString(value.getSomeInfoBeanList());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        if (value.getAlternateId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAlternateId());
        }
        // The nested MetadataBean is spread over columns 20 to 42 of the same row, not stored as
        // its own row. Reading it once into a local avoids calling getMetadata for every field.
        final MessageItemBean.MetadataBean _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getUserImageUrl() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMetadata.getUserImageUrl());
          }
          if (_tmpMetadata.getShareToken() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMetadata.getShareToken());
          }
          if (_tmpMetadata.getUsername() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpMetadata.getUsername());
          }
          if (_tmpMetadata.getNickName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMetadata.getNickName());
          }
          if (_tmpMetadata.getDeviceName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMetadata.getDeviceName());
          }
          if (_tmpMetadata.getShareStatus() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMetadata.getShareStatus());
          }
          if (_tmpMetadata.getImage_1() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpMetadata.getImage_1());
          }
          if (_tmpMetadata.getRecfile() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpMetadata.getRecfile());
          }
          // similar is a primitive float bound as a double. Whenever metadata is present this
          // column is therefore non-NULL. The readers depend on this to tell a present
          // MetadataBean from an absent one.
          stmt.bindDouble(28, _tmpMetadata.getSimilar());
          if (_tmpMetadata.getTagName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpMetadata.getTagName());
          }
          if (_tmpMetadata.getTargetAvatarUrl() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpMetadata.getTargetAvatarUrl());
          }
          if (_tmpMetadata.getMode() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpMetadata.getMode());
          }
          if (_tmpMetadata.getUtct() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpMetadata.getUtct());
          }
          if (_tmpMetadata.getEndtime() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpMetadata.getEndtime());
          }
          if (_tmpMetadata.getStarttime() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpMetadata.getStarttime());
          }
          if (_tmpMetadata.getMsg_id() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpMetadata.getMsg_id());
          }
          if (_tmpMetadata.getTrid() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpMetadata.getTrid());
          }
          // video_length is a primitive int, so it too is non-NULL whenever metadata exists.
          // Example: a MetadataBean whose String fields are all null still writes similar and
          // video_length, and reading the row back gives a MetadataBean, not null.
          stmt.bindLong(37, _tmpMetadata.getVideo_length());
          if (_tmpMetadata.getStreamId() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpMetadata.getStreamId());
          }
          if (_tmpMetadata.getDeviceTypeToken() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpMetadata.getDeviceTypeToken());
          }
          if (_tmpMetadata.getSoftware_version() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpMetadata.getSoftware_version());
          }
          if (_tmpMetadata.getHardware_version() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpMetadata.getHardware_version());
          }
          if (_tmpMetadata.getRf() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpMetadata.getRf());
          }
        } else {
          // With no metadata, all 23 embedded columns are bound NULL, including the two numeric
          // ones. This all-NULL pattern is exactly what the readers turn back into a null
          // MetadataBean.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
      }
    };
    // Deletes the rows whose id equals the bound value. A null id binds NULL, and id=NULL is never
    // true in SQL, so such a call deletes nothing.
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cachemessage WHERE id=?";
        return _query;
      }
    };
    // Removes every row of the table and takes no parameters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cachemessage";
        return _query;
      }
    };
    // Deletes every row with a given deviceAssignmentId. As with id, binding NULL matches no rows.
    this.__preparedStmtOfDeleteMessageByAssignmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cachemessage WHERE deviceAssignmentId=? ";
        return _query;
      }
    };
  }

  /**
   * Writes one bean in its own transaction. setTransactionSuccessful has to run before
   * endTransaction, or the insert is rolled back, so an exception from the adapter leaves the
   * table unchanged and reaches the caller.
   */
  @Override
  public void insertMessage(final MessageItemBean user) {
    // Room's guard against running this blocking write inside an open suspending transaction. It
    // throws instead of running the write there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageItemBean.insert(user);
      // Reached only if the insert did not throw. It marks the transaction for commit.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, whatever happened above. It commits only if the transaction
      // was marked successful, and otherwise rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every bean is written or, on an
   * exception, none is. Within the list, a later bean with the same key as an earlier one replaces
   * it through OR REPLACE. An empty list commits with no change.
   */
  @Override
  public void insertMessageList(final List<MessageItemBean> userList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element, in list order, and reuses
      // the same compiled statement for each.
      __insertionAdapterOfMessageItemBean.insert(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the id and runs the shared delete in a transaction. The statement is released only after
   * the transaction ends, so the next caller can reuse it.
   */
  @Override
  public void deleteMessage(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if that one is in use. Every
    // acquire must be matched by the release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    // The argument is bound before the transaction begins. Binding does not touch the database, so
    // a null check here cannot fail halfway through a transaction.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed. This method discards that count,
      // so callers cannot tell whether a row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs even when the delete throws. Without it, the shared statement would stay
      // marked as in use and every later call would compile a new one.
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction using the shared statement. A subscriber to
   * obtainAllMessage then receives a re-query result, which is an empty list.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // One statement removes all rows, so the table is either cleared completely or, on failure,
      // left as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, transaction and release pattern as deleteMessage, but keyed on
   * deviceAssignmentId. One call can remove many rows, or none.
   */
  @Override
  public void deleteMessageByAssignmentId(final String assignmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByAssignmentId.acquire();
    if (assignmentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, assignmentId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded here as well.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageByAssignmentId.release(_stmt);
    }
  }

  /**
   * Returns a Flowable that runs the query when subscribed and again each time Room sees a write
   * to cachemessage, such as the insert and delete methods above. Unlike obtainAllMessageSync, the
   * SQL has no ORDER BY, so the row order is whatever SQLite returns.
   */
  @Override
  public Flowable<List<MessageItemBean>> obtainAllMessage() {
    // No WHERE clause: every stored message is loaded on each emission.
    final String _sql = "SELECT * FROM cachemessage ";
    // The query has no parameters, so it has 0 bind slots. This one RoomSQLiteQuery object is
    // reused on every re-run, which is why it is not released after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable is not wrapped in a transaction. The table array names which tables
    // trigger a new emission. A write to any other table does not re-run this query.
    return RxRoom.createFlowable(__db, false, new String[]{"cachemessage"}, new Callable<List<MessageItemBean>>() {
      @Override
      public List<MessageItemBean> call() throws Exception {
        // The cursor is not copied (false) and has no cancellation signal (null). It is opened
        // fresh on each emission and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the loop does not depend on
          // the column order of SELECT *. A missing column makes getColumnIndexOrThrow throw, and
          // no list is produced.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
          final int _cursorIndexOfTriggeredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "triggeredDate");
          final int _cursorIndexOfLables = CursorUtil.getColumnIndexOrThrow(_cursor, "lables");
          final int _cursorIndexOfSomeInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "someInfoBeanList");
          final int _cursorIndexOfAlternateId = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateId");
          final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
          final int _cursorIndexOfShareToken = CursorUtil.getColumnIndexOrThrow(_cursor, "shareToken");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shareStatus");
          final int _cursorIndexOfImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_1");
          final int _cursorIndexOfRecfile = CursorUtil.getColumnIndexOrThrow(_cursor, "recfile");
          final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
          final int _cursorIndexOfTargetAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "targetAvatarUrl");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfUtct = CursorUtil.getColumnIndexOrThrow(_cursor, "utct");
          final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
          final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfTrid = CursorUtil.getColumnIndexOrThrow(_cursor, "trid");
          final int _cursorIndexOfVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "video_length");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
          final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
          final int _cursorIndexOfRf = CursorUtil.getColumnIndexOrThrow(_cursor, "rf");
          // Sized to the row count. An empty table gives an empty list, never null.
          final List<MessageItemBean> _result = new ArrayList<MessageItemBean>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited exactly once. With no
          // rows the loop is skipped.
          while(_cursor.moveToNext()) {
            final MessageItemBean.MetadataBean _tmpMetadata;
            // A MetadataBean is created only if at least one of its 23 columns is non-NULL. When
            // all are NULL, the bean's metadata stays null. Insert always writes similar and
            // video_length as values when metadata exists, so a stored non-null MetadataBean
            // always comes back non-null.
            if (! (_cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfShareToken) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfImage1) && _cursor.isNull(_cursorIndexOfRecfile) && _cursor.isNull(_cursorIndexOfSimilar) && _cursor.isNull(_cursorIndexOfTagName) && _cursor.isNull(_cursorIndexOfTargetAvatarUrl) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfUtct) && _cursor.isNull(_cursorIndexOfEndtime) && _cursor.isNull(_cursorIndexOfStarttime) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfTrid) && _cursor.isNull(_cursorIndexOfVideoLength) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftwareVersion) && _cursor.isNull(_cursorIndexOfHardwareVersion) && _cursor.isNull(_cursorIndexOfRf))) {
              _tmpMetadata = new MessageItemBean.MetadataBean();
              _tmpMetadata.setUserImageUrl(_cursor.getString(_cursorIndexOfUserImageUrl));
              _tmpMetadata.setShareToken(_cursor.getString(_cursorIndexOfShareToken));
              _tmpMetadata.setUsername(_cursor.getString(_cursorIndexOfUsername));
              _tmpMetadata.setNickName(_cursor.getString(_cursorIndexOfNickName));
              _tmpMetadata.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
              _tmpMetadata.setShareStatus(_cursor.getString(_cursorIndexOfShareStatus));
              _tmpMetadata.setImage_1(_cursor.getString(_cursorIndexOfImage1));
              _tmpMetadata.setRecfile(_cursor.getString(_cursorIndexOfRecfile));
              // similar was stored through bindDouble and is narrowed back to float here.
              _tmpMetadata.setSimilar(_cursor.getFloat(_cursorIndexOfSimilar));
              _tmpMetadata.setTagName(_cursor.getString(_cursorIndexOfTagName));
              _tmpMetadata.setTargetAvatarUrl(_cursor.getString(_cursorIndexOfTargetAvatarUrl));
              _tmpMetadata.setMode(_cursor.getString(_cursorIndexOfMode));
              _tmpMetadata.setUtct(_cursor.getString(_cursorIndexOfUtct));
              _tmpMetadata.setEndtime(_cursor.getString(_cursorIndexOfEndtime));
              _tmpMetadata.setStarttime(_cursor.getString(_cursorIndexOfStarttime));
              _tmpMetadata.setMsg_id(_cursor.getString(_cursorIndexOfMsgId));
              _tmpMetadata.setTrid(_cursor.getString(_cursorIndexOfTrid));
              // video_length is read back as an int, matching the int that insert widened to a
              // long.
              _tmpMetadata.setVideo_length(_cursor.getInt(_cursorIndexOfVideoLength));
              _tmpMetadata.setStreamId(_cursor.getString(_cursorIndexOfStreamId));
              _tmpMetadata.setDeviceTypeToken(_cursor.getString(_cursorIndexOfDeviceTypeToken));
              _tmpMetadata.setSoftware_version(_cursor.getString(_cursorIndexOfSoftwareVersion));
              _tmpMetadata.setHardware_version(_cursor.getString(_cursorIndexOfHardwareVersion));
              _tmpMetadata.setRf(_cursor.getString(_cursorIndexOfRf));
            } else {
              // All 23 columns were NULL, which is what insert writes for a bean with no metadata.
              _tmpMetadata = null;
            }
            final MessageItemBean _item;
            _item = new MessageItemBean();
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setEventType(_cursor.getString(_cursorIndexOfEventType));
            _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _item.setDeviceAssignmentId(_cursor.getString(_cursorIndexOfDeviceAssignmentId));
            _item.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
            _item.setAreaId(_cursor.getString(_cursorIndexOfAreaId));
            _item.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
            _item.setEventDate(_cursor.getString(_cursorIndexOfEventDate));
            _item.setReceivedDate(_cursor.getString(_cursorIndexOfReceivedDate));
            // status is read as an int. It was widened to a long on insert, so any value written
            // through this class fits.
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setSource(_cursor.getString(_cursorIndexOfSource));
            _item.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
            _item.setPreviewPath(_cursor.getString(_cursorIndexOfPreviewPath));
            // triggeredDate is read back as a long, the same width it was written with.
            _item.setTriggeredDate(_cursor.getLong(_cursorIndexOfTriggeredDate));
            final String _tmp;
            // The raw text goes back through the converter that produced it on insert. A NULL
            // column passes null to the converter.
            _tmp = _cursor.getString(_cursorIndexOfLables);
            _item.setLables(__stringTypeConverter.stringToSomeObjectList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSomeInfoBeanList);
            // someInfoBeanList is decoded by its own converter, matching column 18 on insert.
            _item.setSomeInfoBeanList(__aIPersonDataBeanTypeConverter.stringToSomeObjectList(_tmp_1));
            _item.setAlternateId(_cursor.getString(_cursorIndexOfAlternateId));
            // Metadata is attached after the top-level fields. It is either the freshly built
            // MetadataBean for this row or null.
            _item.setMetadata(_tmpMetadata);
            _result.add(_item);
          }
          // Each emission delivers a new list with new beans. Earlier emissions are not changed.
          return _result;
        } finally {
          // Closing in finally frees the cursor even if an index lookup or a converter throws. The
          // query object stays alive for the next emission.
          _cursor.close();
        }
      }

      // Releases the pooled RoomSQLiteQuery only when the garbage collector finalizes the
      // callable, because every emission reuses that query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every row on the calling thread, largest triggeredDate first. It builds beans
   * the same way as obtainAllMessage, but releases its query object as soon as it finishes.
   */
  @Override
  public List<MessageItemBean> obtainAllMessageSync() {
    // DESC puts the largest triggeredDate first. Example: rows with 300, 100 and 200 come back as
    // 300, 200, 100. The query sets no order among rows with equal values.
    final String _sql = "SELECT * FROM cachemessage ORDER BY   triggeredDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before querying, so this blocking read is not issued inside an open suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Plain, uncopied cursor with no cancellation signal. It runs once and is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
      final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
      final int _cursorIndexOfTriggeredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "triggeredDate");
      final int _cursorIndexOfLables = CursorUtil.getColumnIndexOrThrow(_cursor, "lables");
      final int _cursorIndexOfSomeInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "someInfoBeanList");
      final int _cursorIndexOfAlternateId = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateId");
      final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
      final int _cursorIndexOfShareToken = CursorUtil.getColumnIndexOrThrow(_cursor, "shareToken");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shareStatus");
      final int _cursorIndexOfImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_1");
      final int _cursorIndexOfRecfile = CursorUtil.getColumnIndexOrThrow(_cursor, "recfile");
      final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfTargetAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "targetAvatarUrl");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfUtct = CursorUtil.getColumnIndexOrThrow(_cursor, "utct");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfTrid = CursorUtil.getColumnIndexOrThrow(_cursor, "trid");
      final int _cursorIndexOfVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "video_length");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
      final int _cursorIndexOfRf = CursorUtil.getColumnIndexOrThrow(_cursor, "rf");
      // An empty table gives an empty list rather than null.
      final List<MessageItemBean> _result = new ArrayList<MessageItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageItemBean.MetadataBean _tmpMetadata;
        // Same metadata rule as in obtainAllMessage: metadata is null only when all 23 embedded
        // columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfShareToken) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfImage1) && _cursor.isNull(_cursorIndexOfRecfile) && _cursor.isNull(_cursorIndexOfSimilar) && _cursor.isNull(_cursorIndexOfTagName) && _cursor.isNull(_cursorIndexOfTargetAvatarUrl) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfUtct) && _cursor.isNull(_cursorIndexOfEndtime) && _cursor.isNull(_cursorIndexOfStarttime) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfTrid) && _cursor.isNull(_cursorIndexOfVideoLength) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftwareVersion) && _cursor.isNull(_cursorIndexOfHardwareVersion) && _cursor.isNull(_cursorIndexOfRf))) {
          _tmpMetadata = new MessageItemBean.MetadataBean();
          _tmpMetadata.setUserImageUrl(_cursor.getString(_cursorIndexOfUserImageUrl));
          _tmpMetadata.setShareToken(_cursor.getString(_cursorIndexOfShareToken));
          _tmpMetadata.setUsername(_cursor.getString(_cursorIndexOfUsername));
          _tmpMetadata.setNickName(_cursor.getString(_cursorIndexOfNickName));
          _tmpMetadata.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
          _tmpMetadata.setShareStatus(_cursor.getString(_cursorIndexOfShareStatus));
          _tmpMetadata.setImage_1(_cursor.getString(_cursorIndexOfImage1));
          _tmpMetadata.setRecfile(_cursor.getString(_cursorIndexOfRecfile));
          _tmpMetadata.setSimilar(_cursor.getFloat(_cursorIndexOfSimilar));
          _tmpMetadata.setTagName(_cursor.getString(_cursorIndexOfTagName));
          _tmpMetadata.setTargetAvatarUrl(_cursor.getString(_cursorIndexOfTargetAvatarUrl));
          _tmpMetadata.setMode(_cursor.getString(_cursorIndexOfMode));
          _tmpMetadata.setUtct(_cursor.getString(_cursorIndexOfUtct));
          _tmpMetadata.setEndtime(_cursor.getString(_cursorIndexOfEndtime));
          _tmpMetadata.setStarttime(_cursor.getString(_cursorIndexOfStarttime));
          _tmpMetadata.setMsg_id(_cursor.getString(_cursorIndexOfMsgId));
          _tmpMetadata.setTrid(_cursor.getString(_cursorIndexOfTrid));
          _tmpMetadata.setVideo_length(_cursor.getInt(_cursorIndexOfVideoLength));
          _tmpMetadata.setStreamId(_cursor.getString(_cursorIndexOfStreamId));
          _tmpMetadata.setDeviceTypeToken(_cursor.getString(_cursorIndexOfDeviceTypeToken));
          _tmpMetadata.setSoftware_version(_cursor.getString(_cursorIndexOfSoftwareVersion));
          _tmpMetadata.setHardware_version(_cursor.getString(_cursorIndexOfHardwareVersion));
          _tmpMetadata.setRf(_cursor.getString(_cursorIndexOfRf));
        } else {
          _tmpMetadata = null;
        }
        final MessageItemBean _item;
        // Each row becomes a new bean. No bean is shared between rows or between calls.
        _item = new MessageItemBean();
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setEventType(_cursor.getString(_cursorIndexOfEventType));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setDeviceAssignmentId(_cursor.getString(_cursorIndexOfDeviceAssignmentId));
        _item.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
        _item.setAreaId(_cursor.getString(_cursorIndexOfAreaId));
        _item.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
        _item.setEventDate(_cursor.getString(_cursorIndexOfEventDate));
        _item.setReceivedDate(_cursor.getString(_cursorIndexOfReceivedDate));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSource(_cursor.getString(_cursorIndexOfSource));
        _item.setLevel(_cursor.getString(_cursorIndexOfLevel));
        _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _item.setPreviewPath(_cursor.getString(_cursorIndexOfPreviewPath));
        _item.setTriggeredDate(_cursor.getLong(_cursorIndexOfTriggeredDate));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLables);
        // Decoded by the same converter used on insert. A NULL column passes null to it.
        _item.setLables(__stringTypeConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSomeInfoBeanList);
        _item.setSomeInfoBeanList(__aIPersonDataBeanTypeConverter.stringToSomeObjectList(_tmp_1));
        _item.setAlternateId(_cursor.getString(_cursorIndexOfAlternateId));
        _item.setMetadata(_tmpMetadata);
        _result.add(_item);
      }
      // The list is complete before the cursor is closed, so the caller owns beans that no longer
      // depend on the cursor.
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed here, on success or failure. The next call
      // acquires a fresh query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows for one deviceAssignmentId. COUNT(id) skips rows whose id is NULL, so it can
   * be lower than the number of matching rows. Example: three rows for the assignment, one of them
   * with a NULL id, give 2. A null assignmentId matches nothing and gives 0.
   */
  @Override
  public int obtainMessageCount(final String assignmentId) {
    final String _sql = "SELECT COUNT(id) FROM cachemessage WHERE deviceAssignmentId=? ";
    // One bind slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Null is bound as SQL NULL, and deviceAssignmentId=NULL is never true, so the count becomes
    // 0.
    if (assignmentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, assignmentId);
    }
    __db.assertNotSuspendingTransaction();
    // Reads on the calling thread. The cursor holds a single aggregate row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT without GROUP BY returns exactly one row, so moveToFirst succeeds. The 0 fallback
      // covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released on every path, including when getInt throws.
      _statement.release();
    }
  }

  /**
   * Returns every bean stored for one deviceAssignmentId, in no order set by the query. A null
   * argument binds NULL, which never matches, so the result is an empty list.
   */
  @Override
  public List<MessageItemBean> obtainMessageByAssignmentId(final String assignmentId) {
    // Same filter as obtainMessageCount. Its size can be larger than that count when some matching
    // rows have a NULL id.
    final String _sql = "SELECT * FROM cachemessage WHERE deviceAssignmentId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (assignmentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, assignmentId);
    }
    __db.assertNotSuspendingTransaction();
    // The index lookup and row mapping below mirror obtainAllMessageSync exactly. A schema change
    // must reach all three readers and the insert adapter, or getColumnIndexOrThrow will throw.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
      final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
      final int _cursorIndexOfTriggeredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "triggeredDate");
      final int _cursorIndexOfLables = CursorUtil.getColumnIndexOrThrow(_cursor, "lables");
      final int _cursorIndexOfSomeInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "someInfoBeanList");
      final int _cursorIndexOfAlternateId = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateId");
      final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
      final int _cursorIndexOfShareToken = CursorUtil.getColumnIndexOrThrow(_cursor, "shareToken");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shareStatus");
      final int _cursorIndexOfImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_1");
      final int _cursorIndexOfRecfile = CursorUtil.getColumnIndexOrThrow(_cursor, "recfile");
      final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfTargetAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "targetAvatarUrl");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfUtct = CursorUtil.getColumnIndexOrThrow(_cursor, "utct");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfTrid = CursorUtil.getColumnIndexOrThrow(_cursor, "trid");
      final int _cursorIndexOfVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "video_length");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
      final int _cursorIndexOfRf = CursorUtil.getColumnIndexOrThrow(_cursor, "rf");
      // No matching rows give an empty list.
      final List<MessageItemBean> _result = new ArrayList<MessageItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageItemBean.MetadataBean _tmpMetadata;
        // Metadata is rebuilt only when at least one of its 23 columns is non-NULL, as in the
        // other readers.
        if (! (_cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfShareToken) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfImage1) && _cursor.isNull(_cursorIndexOfRecfile) && _cursor.isNull(_cursorIndexOfSimilar) && _cursor.isNull(_cursorIndexOfTagName) && _cursor.isNull(_cursorIndexOfTargetAvatarUrl) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfUtct) && _cursor.isNull(_cursorIndexOfEndtime) && _cursor.isNull(_cursorIndexOfStarttime) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfTrid) && _cursor.isNull(_cursorIndexOfVideoLength) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftwareVersion) && _cursor.isNull(_cursorIndexOfHardwareVersion) && _cursor.isNull(_cursorIndexOfRf))) {
          _tmpMetadata = new MessageItemBean.MetadataBean();
          _tmpMetadata.setUserImageUrl(_cursor.getString(_cursorIndexOfUserImageUrl));
          _tmpMetadata.setShareToken(_cursor.getString(_cursorIndexOfShareToken));
          _tmpMetadata.setUsername(_cursor.getString(_cursorIndexOfUsername));
          _tmpMetadata.setNickName(_cursor.getString(_cursorIndexOfNickName));
          _tmpMetadata.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
          _tmpMetadata.setShareStatus(_cursor.getString(_cursorIndexOfShareStatus));
          _tmpMetadata.setImage_1(_cursor.getString(_cursorIndexOfImage1));
          _tmpMetadata.setRecfile(_cursor.getString(_cursorIndexOfRecfile));
          _tmpMetadata.setSimilar(_cursor.getFloat(_cursorIndexOfSimilar));
          _tmpMetadata.setTagName(_cursor.getString(_cursorIndexOfTagName));
          _tmpMetadata.setTargetAvatarUrl(_cursor.getString(_cursorIndexOfTargetAvatarUrl));
          _tmpMetadata.setMode(_cursor.getString(_cursorIndexOfMode));
          _tmpMetadata.setUtct(_cursor.getString(_cursorIndexOfUtct));
          _tmpMetadata.setEndtime(_cursor.getString(_cursorIndexOfEndtime));
          _tmpMetadata.setStarttime(_cursor.getString(_cursorIndexOfStarttime));
          _tmpMetadata.setMsg_id(_cursor.getString(_cursorIndexOfMsgId));
          _tmpMetadata.setTrid(_cursor.getString(_cursorIndexOfTrid));
          _tmpMetadata.setVideo_length(_cursor.getInt(_cursorIndexOfVideoLength));
          _tmpMetadata.setStreamId(_cursor.getString(_cursorIndexOfStreamId));
          _tmpMetadata.setDeviceTypeToken(_cursor.getString(_cursorIndexOfDeviceTypeToken));
          _tmpMetadata.setSoftware_version(_cursor.getString(_cursorIndexOfSoftwareVersion));
          _tmpMetadata.setHardware_version(_cursor.getString(_cursorIndexOfHardwareVersion));
          _tmpMetadata.setRf(_cursor.getString(_cursorIndexOfRf));
        } else {
          _tmpMetadata = null;
        }
        final MessageItemBean _item;
        _item = new MessageItemBean();
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setEventType(_cursor.getString(_cursorIndexOfEventType));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setDeviceAssignmentId(_cursor.getString(_cursorIndexOfDeviceAssignmentId));
        _item.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
        _item.setAreaId(_cursor.getString(_cursorIndexOfAreaId));
        _item.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
        _item.setEventDate(_cursor.getString(_cursorIndexOfEventDate));
        _item.setReceivedDate(_cursor.getString(_cursorIndexOfReceivedDate));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSource(_cursor.getString(_cursorIndexOfSource));
        _item.setLevel(_cursor.getString(_cursorIndexOfLevel));
        _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _item.setPreviewPath(_cursor.getString(_cursorIndexOfPreviewPath));
        // triggeredDate is read as a long, as written by the adapter.
        _item.setTriggeredDate(_cursor.getLong(_cursorIndexOfTriggeredDate));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLables);
        _item.setLables(__stringTypeConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSomeInfoBeanList);
        _item.setSomeInfoBeanList(__aIPersonDataBeanTypeConverter.stringToSomeObjectList(_tmp_1));
        _item.setAlternateId(_cursor.getString(_cursorIndexOfAlternateId));
        // The row's MetadataBean, or null, is attached before the bean is added to the result.
        _item.setMetadata(_tmpMetadata);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Query and cursor are both released here, so nothing from this call outlives it except the
      // returned list.
      _statement.release();
    }
  }
}

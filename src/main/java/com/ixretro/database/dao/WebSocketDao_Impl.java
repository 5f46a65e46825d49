/*
 * Stores and reads rows of the websocket table in a Room database. Each row holds one
 * ABWebSocketBean, with its nested MetadataBean flattened into 23 columns beside the 13 top-level
 * ones. Writes run inside a transaction on the RoomDatabase given to the constructor. They go
 * through a shared INSERT OR REPLACE adapter, an UPDATE OR REPLACE adapter that matches rows by
 * deviceId, or one of two reusable DELETE statements. Reads select by deviceId and either rebuild
 * a whole bean from the first matching row or return one column as a String. One read wraps the
 * same query in LiveData that reruns when the table changes.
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

import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.data.setting.ABWebSocketBean.MetadataBean;

import java.util.concurrent.Callable;

/**
 * The two write queries, both bind methods and the three full-row readers each repeat the same
 * 36-column layout on their own. Adding, removing or renaming a column means changing all of them
 * together. Otherwise getColumnIndexOrThrow fails at read time, or values land in the wrong
 * column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WebSocketDao_Impl implements WebSocketDao {
    // The database that every adapter, shared statement, query and transaction here runs against.
    // It is held for the DAO's whole lifetime.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement. Both insertWebSocketData and updateNightModeStatus
    // use it, so those two methods run identical SQL.
    private final EntityInsertionAdapter<ABWebSocketBean> __insertionAdapterOfABWebSocketBean;

    // Holds the UPDATE OR REPLACE statement keyed on deviceId. Only updateWebSocketData uses it.
    private final EntityDeletionOrUpdateAdapter<ABWebSocketBean> __updateAdapterOfABWebSocketBean;

    // A compiled DELETE by deviceId that deleteById reuses through acquire and release instead of
    // preparing the SQL on every call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // A compiled DELETE of the whole table, reused by deleteAll in the same acquire and release
    // pattern.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Sets up the four statement holders without running any SQL. Each holder calls its
    // createQuery when a statement is first needed.
    public WebSocketDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insertion adapter. The column list and the 36 placeholders are positional, so
        // placeholder N receives whatever bind puts at index N.
        this.__insertionAdapterOfABWebSocketBean = new EntityInsertionAdapter<ABWebSocketBean>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique or primary-key constraint is
                // deleted and this row is inserted instead of the statement failing. Every column
                // of the new row comes from the bean, so no value of the replaced row survives.
                return "INSERT OR REPLACE INTO `websocket` (`level`,`eventType`,`source`,`message`,`type`,`deviceId`,`areaId`,`assetId`,`customerId`,`id`,`deviceAssignmentId`,`receivedDate`,`eventDate`,`wakeup_reason`,`usb_state`,`wifi_rssi`,`viewer_num`,`bat_percentage`,`tf_total_size`,`tf_use_size`,`tf_state`,`progress`,`code`,`reason`,`ota`,`mode`,`status`,`reset`,`night_mode`,`lowpower_alert`,`deviceTypeToken`,`software_version`,`hardware_version`,`ver_reverse`,`hor_reverse`,`expireFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies the bean into positions 1 to 36 in the order of the column list. Each String
            // field takes bindNull when it is null, because Android's bindString does not accept a
            // null value.
            @Override
            public void bind(SupportSQLiteStatement stmt, ABWebSocketBean value) {
                if (value.getLevel() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLevel());
                }
                if (value.getEventType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEventType());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSource());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMessage());
                }
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getType());
                }
                // deviceId at position 6 is the value that every lookup, delete and update in this
                // DAO matches on.
                if (value.getDeviceId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDeviceId());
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
                if (value.getCustomerId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCustomerId());
                }
                // id is an ordinary column at position 10, separate from deviceId. Nothing in this
                // DAO selects or deletes by it.
                if (value.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getId());
                }
                if (value.getDeviceAssignmentId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeviceAssignmentId());
                }
                // receivedDate and eventDate take bindLong with no null branch, unlike the String
                // columns. A value of 0 is stored as 0, not as NULL.
                stmt.bindLong(12, value.getReceivedDate());
                stmt.bindLong(13, value.getEventDate());
                // Metadata is not kept in its own table. Its 23 fields fill positions 14 to 36 of
                // the same row.
                final MetadataBean _tmpMetadata = value.getMetadata();
                // Each metadata field is bound one by one. A MetadataBean whose fields are all
                // null therefore writes 23 NULLs, exactly as if there were no metadata.
                if (_tmpMetadata != null) {
                    if (_tmpMetadata.getWakeup_reason() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpMetadata.getWakeup_reason());
                    }
                    if (_tmpMetadata.getUsb_state() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpMetadata.getUsb_state());
                    }
                    if (_tmpMetadata.getWifi_rssi() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpMetadata.getWifi_rssi());
                    }
                    if (_tmpMetadata.getViewer_num() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpMetadata.getViewer_num());
                    }
                    if (_tmpMetadata.getBat_percentage() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpMetadata.getBat_percentage());
                    }
                    if (_tmpMetadata.getTf_total_size() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpMetadata.getTf_total_size());
                    }
                    if (_tmpMetadata.getTf_use_size() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpMetadata.getTf_use_size());
                    }
                    if (_tmpMetadata.getTf_state() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpMetadata.getTf_state());
                    }
                    if (_tmpMetadata.getProgress() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpMetadata.getProgress());
                    }
                    if (_tmpMetadata.getCode() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpMetadata.getCode());
                    }
                    if (_tmpMetadata.getReason() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpMetadata.getReason());
                    }
                    if (_tmpMetadata.getOta() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpMetadata.getOta());
                    }
                    if (_tmpMetadata.getMode() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpMetadata.getMode());
                    }
                    if (_tmpMetadata.getStatus() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpMetadata.getStatus());
                    }
                    if (_tmpMetadata.getReset() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpMetadata.getReset());
                    }
                    if (_tmpMetadata.getNight_mode() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmpMetadata.getNight_mode());
                    }
                    if (_tmpMetadata.getLowpower_alert() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmpMetadata.getLowpower_alert());
                    }
                    if (_tmpMetadata.getDeviceTypeToken() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpMetadata.getDeviceTypeToken());
                    }
                    if (_tmpMetadata.getSoftware_version() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpMetadata.getSoftware_version());
                    }
                    if (_tmpMetadata.getHardware_version() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmpMetadata.getHardware_version());
                    }
                    if (_tmpMetadata.getVer_reverse() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpMetadata.getVer_reverse());
                    }
                    if (_tmpMetadata.getHor_reverse() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpMetadata.getHor_reverse());
                    }
                    // expireFlag is the last metadata field and 36 the last placeholder. A new
                    // column must extend the column list, the placeholder count and this sequence
                    // together.
                    if (_tmpMetadata.getExpireFlag() == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindString(36, _tmpMetadata.getExpireFlag());
                    }
                } else {
                    // Absent metadata still binds all 23 positions to NULL, so both branches set
                    // every one of the 36 values on each run.
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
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
                }
            }
        };
        // Update adapter. It binds the same 36 SET values as the insert, plus a 37th parameter for
        // the WHERE clause.
        this.__updateAdapterOfABWebSocketBean = new EntityDeletionOrUpdateAdapter<ABWebSocketBean>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by deviceId, and every column, including deviceId and id, is
                // overwritten from the bean. OR REPLACE means that if the new values collide with
                // another row on a unique constraint, that row is deleted instead of the update
                // failing. If no row has this deviceId, nothing is written; unlike the insert,
                // this never adds a row.
                return "UPDATE OR REPLACE `websocket` SET `level` = ?,`eventType` = ?,`source` = ?,`message` = ?,`type` = ?,`deviceId` = ?,`areaId` = ?,`assetId` = ?,`customerId` = ?,`id` = ?,`deviceAssignmentId` = ?,`receivedDate` = ?,`eventDate` = ?,`wakeup_reason` = ?,`usb_state` = ?,`wifi_rssi` = ?,`viewer_num` = ?,`bat_percentage` = ?,`tf_total_size` = ?,`tf_use_size` = ?,`tf_state` = ?,`progress` = ?,`code` = ?,`reason` = ?,`ota` = ?,`mode` = ?,`status` = ?,`reset` = ?,`night_mode` = ?,`lowpower_alert` = ?,`deviceTypeToken` = ?,`software_version` = ?,`hardware_version` = ?,`ver_reverse` = ?,`hor_reverse` = ?,`expireFlag` = ? WHERE `deviceId` = ?";
            }

            // Binds positions 1 to 36 exactly as the insertion adapter does, then binds deviceId
            // again at 37 for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, ABWebSocketBean value) {
                if (value.getLevel() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLevel());
                }
                if (value.getEventType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEventType());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSource());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMessage());
                }
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getType());
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDeviceId());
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
                if (value.getCustomerId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCustomerId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getId());
                }
                if (value.getDeviceAssignmentId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeviceAssignmentId());
                }
                stmt.bindLong(12, value.getReceivedDate());
                stmt.bindLong(13, value.getEventDate());
                // Metadata follows the insert's rule. Null metadata and metadata whose fields are
                // all null both write NULL to positions 14 through 36.
                final MetadataBean _tmpMetadata = value.getMetadata();
                if (_tmpMetadata != null) {
                    if (_tmpMetadata.getWakeup_reason() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpMetadata.getWakeup_reason());
                    }
                    if (_tmpMetadata.getUsb_state() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpMetadata.getUsb_state());
                    }
                    if (_tmpMetadata.getWifi_rssi() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpMetadata.getWifi_rssi());
                    }
                    if (_tmpMetadata.getViewer_num() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpMetadata.getViewer_num());
                    }
                    if (_tmpMetadata.getBat_percentage() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpMetadata.getBat_percentage());
                    }
                    if (_tmpMetadata.getTf_total_size() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpMetadata.getTf_total_size());
                    }
                    if (_tmpMetadata.getTf_use_size() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpMetadata.getTf_use_size());
                    }
                    if (_tmpMetadata.getTf_state() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpMetadata.getTf_state());
                    }
                    if (_tmpMetadata.getProgress() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpMetadata.getProgress());
                    }
                    if (_tmpMetadata.getCode() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpMetadata.getCode());
                    }
                    if (_tmpMetadata.getReason() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpMetadata.getReason());
                    }
                    if (_tmpMetadata.getOta() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpMetadata.getOta());
                    }
                    if (_tmpMetadata.getMode() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpMetadata.getMode());
                    }
                    if (_tmpMetadata.getStatus() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpMetadata.getStatus());
                    }
                    if (_tmpMetadata.getReset() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpMetadata.getReset());
                    }
                    if (_tmpMetadata.getNight_mode() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmpMetadata.getNight_mode());
                    }
                    if (_tmpMetadata.getLowpower_alert() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmpMetadata.getLowpower_alert());
                    }
                    if (_tmpMetadata.getDeviceTypeToken() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpMetadata.getDeviceTypeToken());
                    }
                    if (_tmpMetadata.getSoftware_version() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpMetadata.getSoftware_version());
                    }
                    if (_tmpMetadata.getHardware_version() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmpMetadata.getHardware_version());
                    }
                    if (_tmpMetadata.getVer_reverse() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpMetadata.getVer_reverse());
                    }
                    if (_tmpMetadata.getHor_reverse() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpMetadata.getHor_reverse());
                    }
                    if (_tmpMetadata.getExpireFlag() == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindString(36, _tmpMetadata.getExpireFlag());
                    }
                } else {
                    // Same explicit NULLs for absent metadata as on the insert path.
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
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
                }
                // deviceId is read a second time, here for the WHERE clause. When it is null the
                // clause becomes deviceId = NULL, which SQL never treats as true, so the update
                // matches no rows, even one whose deviceId is NULL.
                if (value.getDeviceId() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getDeviceId());
                }
            }
        };
        // DELETE by deviceId. deleteById binds its single parameter on each call.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM websocket WHERE deviceId=?";
            }
        };
        // DELETE with no WHERE clause and no parameters, which removes every row in the table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM websocket";
            }
        };
    }

    // Inserts or replaces one row from the bean inside its own transaction. If the insert throws,
    // the transaction ends without being marked successful, so it rolls back and the exception
    // reaches the caller.
    @Override
    public void insertWebSocketData(final ABWebSocketBean socketBean) {
        // Room's check that rejects this blocking call when it is made from inside a
        // coroutine-based suspending transaction.
        __db.assertNotSuspendingTransaction();
        // If the caller has already begun a transaction, this one nests inside it. The row is then
        // committed only when the outermost transaction ends successfully.
        __db.beginTransaction();
        try {
            __insertionAdapterOfABWebSocketBean.insert(socketBean);
            // Marking success before endTransaction is what commits the write. When insert throws,
            // this line is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // Sits in finally so the transaction closes on both success and failure. Otherwise the
            // connection would stay inside an open transaction for later calls.
            __db.endTransaction();
        }
    }

    // Writes the whole bean with the same INSERT OR REPLACE as insertWebSocketData rather than
    // updating one column. Every stored column is replaced from the bean, so fields the caller
    // left null or at 0 overwrite what was there. If no conflicting row exists, a new row is
    // created.
    @Override
    public void updateNightModeStatus(final ABWebSocketBean socketBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same adapter and same transaction steps as insertWebSocketData.
            __insertionAdapterOfABWebSocketBean.insert(socketBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates the row whose deviceId equals the bean's deviceId, inside a transaction. The count
    // of changed rows returned by handle is discarded, so the caller cannot tell whether any row
    // matched.
    @Override
    public void updateWebSocketData(final ABWebSocketBean socketBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the bean once and runs the UPDATE. With a null deviceId no row matches.
            __updateAdapterOfABWebSocketBean.handle(socketBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every row whose deviceId equals id. The statement is bound before the transaction
    // begins and returned only after the transaction ends.
    @Override
    public void deleteById(final String id) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement when no other call holds it, and
        // otherwise a newly compiled one. Concurrent callers therefore never overwrite each
        // other's bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // A null id binds NULL, and deviceId = NULL never matches, so deleteById(null) deletes no
        // rows.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
            // The number of deleted rows returned here is ignored. Deleting an id that is not
            // stored simply removes zero rows and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, inside finally, so the statement goes back even when
            // the delete throws. Otherwise the shared instance would stay marked as in use, and
            // every later call would compile a new one.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    // Removes every row of the websocket table in one transaction. There is nothing to bind, and
    // on an empty table zero rows are deleted.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Runs the unconditional DELETE; the returned row count is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the shared statement after the transaction closes, on both the success and
            // the failure path.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Returns a bean built from the first row whose deviceId equals id, or null when no row
    // matches. It runs synchronously on the calling thread, with no transaction around the read.
    @Override
    public ABWebSocketBean findDataById(final String id) {
        final String _sql = "SELECT * FROM websocket WHERE deviceId=?";
        // Takes a pooled query object sized for one argument. It must be released in finally and
        // not touched afterwards, since the pool may hand it to another query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Null binds as NULL, which never equals any deviceId, so findDataById(null) returns null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        // false asks for the database cursor as it is rather than an in-memory copy; null passes
        // no cancellation signal. Room's query path also rejects this call on the main thread
        // unless the database was built to allow main-thread queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the cursor moves.
            // getColumnIndexOrThrow throws IllegalArgumentException if any of these 36 columns is
            // missing from the result, so a schema change without matching edits here fails on the
            // first read.
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
            final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
            final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
            final int _cursorIndexOfWakeupReason = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup_reason");
            final int _cursorIndexOfUsbState = CursorUtil.getColumnIndexOrThrow(_cursor, "usb_state");
            final int _cursorIndexOfWifiRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_rssi");
            final int _cursorIndexOfViewerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "viewer_num");
            final int _cursorIndexOfBatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "bat_percentage");
            final int _cursorIndexOfTfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_total_size");
            final int _cursorIndexOfTfUseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_use_size");
            final int _cursorIndexOfTfState = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_state");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
            final int _cursorIndexOfOta = CursorUtil.getColumnIndexOrThrow(_cursor, "ota");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfReset = CursorUtil.getColumnIndexOrThrow(_cursor, "reset");
            final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
            final int _cursorIndexOfLowpowerAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowpower_alert");
            final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
            final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
            final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
            final int _cursorIndexOfVerReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_reverse");
            final int _cursorIndexOfHorReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "hor_reverse");
            final int _cursorIndexOfExpireFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "expireFlag");
            final ABWebSocketBean _result;
            // Only the first row is read. The query has no ORDER BY, so if several rows shared one
            // deviceId, this code does not fix which of them is returned.
            if (_cursor.moveToFirst()) {
                final MetadataBean _tmpMetadata;
                // Metadata is rebuilt only if at least one of its 23 columns is non-NULL. A bean
                // saved with metadata whose fields were all null wrote 23 NULLs, so it reads back
                // with metadata null rather than an empty MetadataBean. One non-NULL column, such
                // as night_mode, creates the object, with the other 22 fields read as null.
                if (!(_cursor.isNull(_cursorIndexOfWakeupReason) && _cursor.isNull(_cursorIndexOfUsbState) && _cursor.isNull(_cursorIndexOfWifiRssi) && _cursor.isNull(_cursorIndexOfViewerNum) && _cursor.isNull(_cursorIndexOfBatPercentage) && _cursor.isNull(_cursorIndexOfTfTotalSize) && _cursor.isNull(_cursorIndexOfTfUseSize) && _cursor.isNull(_cursorIndexOfTfState) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfOta) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReset) && _cursor.isNull(_cursorIndexOfNightMode) && _cursor.isNull(_cursorIndexOfLowpowerAlert) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftwareVersion) && _cursor.isNull(_cursorIndexOfHardwareVersion) && _cursor.isNull(_cursorIndexOfVerReverse) && _cursor.isNull(_cursorIndexOfHorReverse) && _cursor.isNull(_cursorIndexOfExpireFlag))) {
                    _tmpMetadata = new MetadataBean();
                    _tmpMetadata.setWakeup_reason(_cursor.getString(_cursorIndexOfWakeupReason));
                    _tmpMetadata.setUsb_state(_cursor.getString(_cursorIndexOfUsbState));
                    _tmpMetadata.setWifi_rssi(_cursor.getString(_cursorIndexOfWifiRssi));
                    _tmpMetadata.setViewer_num(_cursor.getString(_cursorIndexOfViewerNum));
                    _tmpMetadata.setBat_percentage(_cursor.getString(_cursorIndexOfBatPercentage));
                    _tmpMetadata.setTf_total_size(_cursor.getString(_cursorIndexOfTfTotalSize));
                    _tmpMetadata.setTf_use_size(_cursor.getString(_cursorIndexOfTfUseSize));
                    _tmpMetadata.setTf_state(_cursor.getString(_cursorIndexOfTfState));
                    _tmpMetadata.setProgress(_cursor.getString(_cursorIndexOfProgress));
                    _tmpMetadata.setCode(_cursor.getString(_cursorIndexOfCode));
                    _tmpMetadata.setReason(_cursor.getString(_cursorIndexOfReason));
                    _tmpMetadata.setOta(_cursor.getString(_cursorIndexOfOta));
                    _tmpMetadata.setMode(_cursor.getString(_cursorIndexOfMode));
                    _tmpMetadata.setStatus(_cursor.getString(_cursorIndexOfStatus));
                    _tmpMetadata.setReset(_cursor.getString(_cursorIndexOfReset));
                    _tmpMetadata.setNight_mode(_cursor.getString(_cursorIndexOfNightMode));
                    _tmpMetadata.setLowpower_alert(_cursor.getString(_cursorIndexOfLowpowerAlert));
                    _tmpMetadata.setDeviceTypeToken(_cursor.getString(_cursorIndexOfDeviceTypeToken));
                    _tmpMetadata.setSoftware_version(_cursor.getString(_cursorIndexOfSoftwareVersion));
                    _tmpMetadata.setHardware_version(_cursor.getString(_cursorIndexOfHardwareVersion));
                    _tmpMetadata.setVer_reverse(_cursor.getString(_cursorIndexOfVerReverse));
                    _tmpMetadata.setHor_reverse(_cursor.getString(_cursorIndexOfHorReverse));
                    _tmpMetadata.setExpireFlag(_cursor.getString(_cursorIndexOfExpireFlag));
                } else {
                    _tmpMetadata = null;
                }
                // The top-level String columns are copied as stored, with NULL becoming null. The
                // metadata object or null decided above is attached last.
                _result = new ABWebSocketBean();
                _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
                _result.setEventType(_cursor.getString(_cursorIndexOfEventType));
                _result.setSource(_cursor.getString(_cursorIndexOfSource));
                _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
                _result.setType(_cursor.getString(_cursorIndexOfType));
                _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
                _result.setAreaId(_cursor.getString(_cursorIndexOfAreaId));
                _result.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
                _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setDeviceAssignmentId(_cursor.getString(_cursorIndexOfDeviceAssignmentId));
                // Both dates are read with getLong. Every write in this DAO binds them, so rows
                // written here always hold a number in these columns.
                _result.setReceivedDate(_cursor.getLong(_cursorIndexOfReceivedDate));
                _result.setEventDate(_cursor.getLong(_cursorIndexOfEventDate));
                _result.setMetadata(_tmpMetadata);
            } else {
                // No matching row gives null rather than an empty bean, so callers must check for
                // it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object released on every path, including when
            // getColumnIndexOrThrow throws partway through.
            _cursor.close();
            _statement.release();
        }
    }

    // Matches id against deviceId and returns only that row's software_version column, without
    // building a bean.
    @Override
    public String findDataBySoftwareVersion(final String id) {
        final String _sql = "SELECT software_version FROM websocket WHERE deviceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Index 0 is used because the SELECT lists a single column. A NULL
                // software_version and a missing row both produce null, so the result cannot tell
                // them apart.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                // No row has this deviceId, or id was null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the hor_reverse column for the given deviceId, with the same binding, first-row rule
    // and cleanup as the software_version lookup.
    @Override
    public String findDataByLeftRight(final String id) {
        final String _sql = "SELECT hor_reverse FROM websocket WHERE deviceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is the only selected column. A NULL value and a missing row both give
                // null.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the ver_reverse column for the given deviceId. Its structure and null rules match
    // the other single-column lookups.
    @Override
    public String findDataByTopBottom(final String id) {
        final String _sql = "SELECT ver_reverse FROM websocket WHERE deviceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // A NULL ver_reverse yields null, as a missing row does below.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the hardware_version column for the given deviceId. A missing row, a null id or a
    // NULL column all yield null.
    @Override
    public String findDataByHardwareVersion(final String id) {
        final String _sql = "SELECT hardware_version FROM websocket WHERE deviceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is hardware_version, the only column the query selects.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns LiveData that runs the same full-row read as findDataById and reruns it whenever
    // Room's invalidation tracker reports a change to the websocket table. It emits null while no
    // row matches. The query runs only while the LiveData is observed.
    @Override
    public LiveData<ABWebSocketBean> findDataByIdLiveData(final String id) {
        final String _sql = "SELECT * FROM websocket WHERE deviceId=?";
        // The query object is acquired and bound once, then shared by every rerun of the Callable.
        // Unlike in the synchronous readers, it therefore cannot be released at the end of each
        // call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // The table-name array tells the invalidation tracker which table to watch. false means
        // each run is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"websocket"}, false, new Callable<ABWebSocketBean>() {
            @Override
            public ABWebSocketBean call() throws Exception {
                // This body runs on the executor Room uses for LiveData queries, not on the thread
                // that called findDataByIdLiveData. That is why it has no suspending-transaction
                // check of its own.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
                    final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
                    final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
                    final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
                    final int _cursorIndexOfWakeupReason = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup_reason");
                    final int _cursorIndexOfUsbState = CursorUtil.getColumnIndexOrThrow(_cursor, "usb_state");
                    final int _cursorIndexOfWifiRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_rssi");
                    final int _cursorIndexOfViewerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "viewer_num");
                    final int _cursorIndexOfBatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "bat_percentage");
                    final int _cursorIndexOfTfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_total_size");
                    final int _cursorIndexOfTfUseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_use_size");
                    final int _cursorIndexOfTfState = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_state");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
                    final int _cursorIndexOfOta = CursorUtil.getColumnIndexOrThrow(_cursor, "ota");
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfReset = CursorUtil.getColumnIndexOrThrow(_cursor, "reset");
                    final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
                    final int _cursorIndexOfLowpowerAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowpower_alert");
                    final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
                    final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
                    final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
                    final int _cursorIndexOfVerReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_reverse");
                    final int _cursorIndexOfHorReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "hor_reverse");
                    final int _cursorIndexOfExpireFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "expireFlag");
                    final ABWebSocketBean _result;
                    // Same first-row rule as findDataById, and each run builds a fresh bean rather
                    // than mutating an earlier one.
                    if (_cursor.moveToFirst()) {
                        final MetadataBean _tmpMetadata;
                        // As in findDataById, metadata becomes null only when all 23 metadata
                        // columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfWakeupReason) && _cursor.isNull(_cursorIndexOfUsbState) && _cursor.isNull(_cursorIndexOfWifiRssi) && _cursor.isNull(_cursorIndexOfViewerNum) && _cursor.isNull(_cursorIndexOfBatPercentage) && _cursor.isNull(_cursorIndexOfTfTotalSize) && _cursor.isNull(_cursorIndexOfTfUseSize) && _cursor.isNull(_cursorIndexOfTfState) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfOta) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReset) && _cursor.isNull(_cursorIndexOfNightMode) && _cursor.isNull(_cursorIndexOfLowpowerAlert) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftwareVersion) && _cursor.isNull(_cursorIndexOfHardwareVersion) && _cursor.isNull(_cursorIndexOfVerReverse) && _cursor.isNull(_cursorIndexOfHorReverse) && _cursor.isNull(_cursorIndexOfExpireFlag))) {
                            _tmpMetadata = new MetadataBean();
                            _tmpMetadata.setWakeup_reason(_cursor.getString(_cursorIndexOfWakeupReason));
                            _tmpMetadata.setUsb_state(_cursor.getString(_cursorIndexOfUsbState));
                            _tmpMetadata.setWifi_rssi(_cursor.getString(_cursorIndexOfWifiRssi));
                            _tmpMetadata.setViewer_num(_cursor.getString(_cursorIndexOfViewerNum));
                            _tmpMetadata.setBat_percentage(_cursor.getString(_cursorIndexOfBatPercentage));
                            _tmpMetadata.setTf_total_size(_cursor.getString(_cursorIndexOfTfTotalSize));
                            _tmpMetadata.setTf_use_size(_cursor.getString(_cursorIndexOfTfUseSize));
                            _tmpMetadata.setTf_state(_cursor.getString(_cursorIndexOfTfState));
                            _tmpMetadata.setProgress(_cursor.getString(_cursorIndexOfProgress));
                            _tmpMetadata.setCode(_cursor.getString(_cursorIndexOfCode));
                            _tmpMetadata.setReason(_cursor.getString(_cursorIndexOfReason));
                            _tmpMetadata.setOta(_cursor.getString(_cursorIndexOfOta));
                            _tmpMetadata.setMode(_cursor.getString(_cursorIndexOfMode));
                            _tmpMetadata.setStatus(_cursor.getString(_cursorIndexOfStatus));
                            _tmpMetadata.setReset(_cursor.getString(_cursorIndexOfReset));
                            _tmpMetadata.setNight_mode(_cursor.getString(_cursorIndexOfNightMode));
                            _tmpMetadata.setLowpower_alert(_cursor.getString(_cursorIndexOfLowpowerAlert));
                            _tmpMetadata.setDeviceTypeToken(_cursor.getString(_cursorIndexOfDeviceTypeToken));
                            _tmpMetadata.setSoftware_version(_cursor.getString(_cursorIndexOfSoftwareVersion));
                            _tmpMetadata.setHardware_version(_cursor.getString(_cursorIndexOfHardwareVersion));
                            _tmpMetadata.setVer_reverse(_cursor.getString(_cursorIndexOfVerReverse));
                            _tmpMetadata.setHor_reverse(_cursor.getString(_cursorIndexOfHorReverse));
                            _tmpMetadata.setExpireFlag(_cursor.getString(_cursorIndexOfExpireFlag));
                        } else {
                            _tmpMetadata = null;
                        }
                        _result = new ABWebSocketBean();
                        _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
                        _result.setEventType(_cursor.getString(_cursorIndexOfEventType));
                        _result.setSource(_cursor.getString(_cursorIndexOfSource));
                        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
                        _result.setType(_cursor.getString(_cursorIndexOfType));
                        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
                        _result.setAreaId(_cursor.getString(_cursorIndexOfAreaId));
                        _result.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
                        _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
                        _result.setId(_cursor.getString(_cursorIndexOfId));
                        _result.setDeviceAssignmentId(_cursor.getString(_cursorIndexOfDeviceAssignmentId));
                        _result.setReceivedDate(_cursor.getLong(_cursorIndexOfReceivedDate));
                        _result.setEventDate(_cursor.getLong(_cursorIndexOfEventDate));
                        _result.setMetadata(_tmpMetadata);
                    } else {
                        // Null is emitted as a value when the row is missing, for example after
                        // deleteById or deleteAll removes it.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The query object stays bound for the next
                    // invalidation.
                    _cursor.close();
                }
            }

            // Releases the shared query object when the Callable is garbage-collected, which
            // cannot happen while the LiveData still references it. There is no fixed time at
            // which this runs.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns a plain bean synchronously, not LiveData. Its query, bindings and mapping are the
    // same as findDataById, so both return equal results for the same id.
    @Override
    public ABWebSocketBean findDataByIdLiveDataSync(final String id) {
        final String _sql = "SELECT * FROM websocket WHERE deviceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Checked after binding but before querying, as in findDataById. A call from inside a
        // suspending transaction fails before any cursor opens.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
            final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
            final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
            final int _cursorIndexOfWakeupReason = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup_reason");
            final int _cursorIndexOfUsbState = CursorUtil.getColumnIndexOrThrow(_cursor, "usb_state");
            final int _cursorIndexOfWifiRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_rssi");
            final int _cursorIndexOfViewerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "viewer_num");
            final int _cursorIndexOfBatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "bat_percentage");
            final int _cursorIndexOfTfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_total_size");
            final int _cursorIndexOfTfUseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_use_size");
            final int _cursorIndexOfTfState = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_state");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
            final int _cursorIndexOfOta = CursorUtil.getColumnIndexOrThrow(_cursor, "ota");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfReset = CursorUtil.getColumnIndexOrThrow(_cursor, "reset");
            final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
            final int _cursorIndexOfLowpowerAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowpower_alert");
            final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
            final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
            final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
            final int _cursorIndexOfVerReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_reverse");
            final int _cursorIndexOfHorReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "hor_reverse");
            final int _cursorIndexOfExpireFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "expireFlag");
            final ABWebSocketBean _result;
            // Only the first matching row is read, with no ORDER BY deciding which one.
            if (_cursor.moveToFirst()) {
                final MetadataBean _tmpMetadata;
                // Metadata is null only when all 23 metadata columns are NULL. A single non-NULL
                // value is enough to create a MetadataBean.
                if (!(_cursor.isNull(_cursorIndexOfWakeupReason) && _cursor.isNull(_cursorIndexOfUsbState) && _cursor.isNull(_cursorIndexOfWifiRssi) && _cursor.isNull(_cursorIndexOfViewerNum) && _cursor.isNull(_cursorIndexOfBatPercentage) && _cursor.isNull(_cursorIndexOfTfTotalSize) && _cursor.isNull(_cursorIndexOfTfUseSize) && _cursor.isNull(_cursorIndexOfTfState) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfOta) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReset) && _cursor.isNull(_cursorIndexOfNightMode) && _cursor.isNull(_cursorIndexOfLowpowerAlert) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftwareVersion) && _cursor.isNull(_cursorIndexOfHardwareVersion) && _cursor.isNull(_cursorIndexOfVerReverse) && _cursor.isNull(_cursorIndexOfHorReverse) && _cursor.isNull(_cursorIndexOfExpireFlag))) {
                    _tmpMetadata = new MetadataBean();
                    _tmpMetadata.setWakeup_reason(_cursor.getString(_cursorIndexOfWakeupReason));
                    _tmpMetadata.setUsb_state(_cursor.getString(_cursorIndexOfUsbState));
                    _tmpMetadata.setWifi_rssi(_cursor.getString(_cursorIndexOfWifiRssi));
                    _tmpMetadata.setViewer_num(_cursor.getString(_cursorIndexOfViewerNum));
                    _tmpMetadata.setBat_percentage(_cursor.getString(_cursorIndexOfBatPercentage));
                    _tmpMetadata.setTf_total_size(_cursor.getString(_cursorIndexOfTfTotalSize));
                    _tmpMetadata.setTf_use_size(_cursor.getString(_cursorIndexOfTfUseSize));
                    _tmpMetadata.setTf_state(_cursor.getString(_cursorIndexOfTfState));
                    _tmpMetadata.setProgress(_cursor.getString(_cursorIndexOfProgress));
                    _tmpMetadata.setCode(_cursor.getString(_cursorIndexOfCode));
                    _tmpMetadata.setReason(_cursor.getString(_cursorIndexOfReason));
                    _tmpMetadata.setOta(_cursor.getString(_cursorIndexOfOta));
                    _tmpMetadata.setMode(_cursor.getString(_cursorIndexOfMode));
                    _tmpMetadata.setStatus(_cursor.getString(_cursorIndexOfStatus));
                    _tmpMetadata.setReset(_cursor.getString(_cursorIndexOfReset));
                    _tmpMetadata.setNight_mode(_cursor.getString(_cursorIndexOfNightMode));
                    _tmpMetadata.setLowpower_alert(_cursor.getString(_cursorIndexOfLowpowerAlert));
                    _tmpMetadata.setDeviceTypeToken(_cursor.getString(_cursorIndexOfDeviceTypeToken));
                    _tmpMetadata.setSoftware_version(_cursor.getString(_cursorIndexOfSoftwareVersion));
                    _tmpMetadata.setHardware_version(_cursor.getString(_cursorIndexOfHardwareVersion));
                    _tmpMetadata.setVer_reverse(_cursor.getString(_cursorIndexOfVerReverse));
                    _tmpMetadata.setHor_reverse(_cursor.getString(_cursorIndexOfHorReverse));
                    _tmpMetadata.setExpireFlag(_cursor.getString(_cursorIndexOfExpireFlag));
                } else {
                    _tmpMetadata = null;
                }
                _result = new ABWebSocketBean();
                _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
                _result.setEventType(_cursor.getString(_cursorIndexOfEventType));
                _result.setSource(_cursor.getString(_cursorIndexOfSource));
                _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
                _result.setType(_cursor.getString(_cursorIndexOfType));
                _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
                _result.setAreaId(_cursor.getString(_cursorIndexOfAreaId));
                _result.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
                _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setDeviceAssignmentId(_cursor.getString(_cursorIndexOfDeviceAssignmentId));
                _result.setReceivedDate(_cursor.getLong(_cursorIndexOfReceivedDate));
                _result.setEventDate(_cursor.getLong(_cursorIndexOfEventDate));
                _result.setMetadata(_tmpMetadata);
            } else {
                // No row matched, or id was null: null is returned.
                _result = null;
            }
            return _result;
        } finally {
            // Closing and releasing in finally keeps the pooled query object from being held when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}

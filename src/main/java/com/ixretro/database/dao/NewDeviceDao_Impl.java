/*
 * Maps DeviceNew objects to and from rows of the newdevicelist SQLite table through Room. The
 * constructor builds every write statement once: two insert adapters that differ only in conflict
 * policy, one whole-row update keyed on did, and thirteen shared single-purpose statements. Each
 * write method then runs its statement in its own transaction. Reads either run at once on the
 * calling thread or return LiveData that reruns the query whenever newdevicelist changes. Six
 * converter fields turn nested objects into text on write and back on read, so writes and reads
 * must agree on both column order and converter choice.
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

import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.user.ABSimCardDataBeanTypeConverter;
import com.ixretro.database.data.user.AlertInfoBeanTypeConverter;
import com.ixretro.database.data.user.DeviceConfBeanTypeConverter;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.data.user.StoragePkgCfgTypeConverter;
import com.ixretro.database.data.user.TocoLinkAddrDataBeanTypeConverter;
import com.ixretro.database.data.user.UserStorageTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance is tied to the single RoomDatabase passed to its constructor. Every statement
 * object and converter below is created once per instance and reused by every call. Apart from
 * what each method acquires and releases for itself, calls share no state.
 */
public final class NewDeviceDao_Impl implements NewDeviceDao {
  /**
   * Every statement, transaction, cursor and LiveData in this class goes through this handle. Its
   * invalidation tracker is what makes the LiveData reads rerun after a write from any method here
   * commits.
   */
  private final RoomDatabase __db;

  /**
   * Backs insertDeviceList. Its INSERT OR REPLACE policy means that a row conflicting on a unique
   * or primary key is deleted and the new one is written in its place. Re-inserting a stored
   * device therefore overwrites all 39 columns instead of failing.
   */
  private final EntityInsertionAdapter<DeviceNew> __insertionAdapterOfDeviceNew;

  /**
   * Backs addDeviceList. It binds exactly like the adapter above but uses INSERT OR ABORT, so a
   * key conflict raises an exception instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<DeviceNew> __insertionAdapterOfDeviceNewAbort;

  /**
   * Backs updateDevice. It rewrites all 39 columns of the row whose did matches the object's own
   * did, binding did a second time as the 40th parameter for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceNew> __updateAdapterOfDeviceNew;

  /**
   * This and the following twelve statements each hold one fixed SQL string. The string is
   * compiled on the first acquire and handed back with release. A method must release what it
   * acquires; otherwise the cached statement stays locked and later calls have to build fresh
   * statements each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByOldDevice;

  /**
   * This statement and the next two each write a single path column keyed on did: savaSnapPath
   * here, then savaSnapPath1, then savaSnapPath2. Apart from the full-row writers, no statement
   * touches more than one of these three columns.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastSnap;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDualLastSnap;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThreeLastSnap;

  /**
   * Two statements write onlineStatus by did: this one sets it alone, and the next sets it
   * together with isLoading. They back the two overloads of updateOnlineStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatusWithLoading;

  private final SharedSQLiteStatement __preparedStmtOfSetDeviceIsLoading;

  /**
   * Keyed on deviceToken rather than did, as are the next statement and the delete by token. A
   * token shared by several rows therefore affects all of them.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatusByToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSoftwareStatusByToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Unlike every other statement field, this one has no WHERE clause and no parameters, so it
   * touches every row in the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetAllDevicesLoading;

  /**
   * One converter instance per converter type, shared by every bind and every read in this class.
   * The writer and the reader of a column must use the same converter pair. For simCards, for
   * example, someObjectListToString is used on write and stringToSomeObjectList on read.
   */
  private final ABSimCardDataBeanTypeConverter __aBSimCardDataBeanTypeConverter = new ABSimCardDataBeanTypeConverter();

  private final TocoLinkAddrDataBeanTypeConverter __tocoLinkAddrDataBeanTypeConverter = new TocoLinkAddrDataBeanTypeConverter();

  /**
   * updateSoftwareStatusByToken also uses this converter on its own. The deviceConfBean text
   * written there therefore has the same form as the text the full-row writers store, and the
   * readers decode both with stringToSomeObject.
   */
  private final DeviceConfBeanTypeConverter __deviceConfBeanTypeConverter = new DeviceConfBeanTypeConverter();

  private final UserStorageTypeConverter __userStorageTypeConverter = new UserStorageTypeConverter();

  private final StoragePkgCfgTypeConverter __storagePkgCfgTypeConverter = new StoragePkgCfgTypeConverter();

  private final AlertInfoBeanTypeConverter __alertInfoBeanTypeConverter = new AlertInfoBeanTypeConverter();

  /**
   * Only creates statement holders; no SQL runs here. Each holder compiles its SQL when it is
   * first acquired, so constructing the DAO is cheap and does not touch the table.
   */
  public NewDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies only the SQL text and the binding for one entity. The base
    // class acquires the shared statement, calls bind once per entity, executes each insert and
    // releases the statement.
    this.__insertionAdapterOfDeviceNew = new EntityInsertionAdapter<DeviceNew>(__db) {
      @Override
      public String createQuery() {
        // The 39 column names and the 39 placeholders are matched by position: placeholder n
        // receives whatever bind writes at index n. This list, the bind method below and the two
        // matching bind methods further down must therefore change together.
        return "INSERT OR REPLACE INTO `newdevicelist` (`sortIndex`,`did`,`cn`,`regionCode`,`remark`,`role`,`token`,`deviceToken`,`perm`,`createTime`,`devType`,`packageStatus`,`packageStartTime`,`packageTrialDay`,`packageNoticeDay`,`packageEndTime`,`onlineStatus`,`deviceSingal`,`savaSnapPath`,`savaSnapPath1`,`savaSnapPath2`,`isNewDevice`,`storageTrial`,`configId`,`customConfigId`,`packageType`,`deviceOfUser`,`deviceOfUserId`,`status`,`isRegionDev`,`offlineNotice`,`lastOnlineTime`,`isLoading`,`simCards`,`linkList`,`deviceConfBean`,`userStorage`,`storagePkgCfg`,`alertInfoBean`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceNew value) {
        // Boxed getters are bound as SQL NULL when null and as a long otherwise. Integer values
        // widen to long without change, so a sortIndex of 3 is bound as 3L and reads back through
        // getInt as 3.
        if (value.getSortIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSortIndex());
        }
        // did is bound here like any other column, but it is also the column that updateDevice and
        // every did-keyed statement match on. A did left null here makes the row unreachable
        // through those methods, because did = NULL is never true in SQL.
        if (value.getDid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDid());
        }
        if (value.getCn() == null) {
          stmt.bindNull(3);
        } else {
          // Text fields go through bindString only when they are non-null, because bindString
          // rejects a null argument. The explicit bindNull branch is what lets a missing cn be
          // stored as NULL.
          stmt.bindString(3, value.getCn());
        }
        if (value.getRegionCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegionCode());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        // token and deviceToken are separate text columns. Only deviceToken is matched by the
        // token-based update, delete and lookup methods; no query in this class filters on token.
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceToken());
        }
        if (value.getPerm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPerm());
        }
        // createTime is stored as a plain integer and drives the list ordering. Under ORDER BY
        // createTime DESC, a row with 1700 comes before one with 1600. SQLite orders NULL below
        // every number, so a row with a NULL createTime comes last.
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateTime());
        }
        if (value.getDevType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDevType());
        }
        if (value.getPackageStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPackageStatus());
        }
        if (value.getPackageStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPackageStartTime());
        }
        if (value.getPackageTrialDay() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPackageTrialDay());
        }
        if (value.getPackageNoticeDay() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPackageNoticeDay());
        }
        if (value.getPackageEndTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPackageEndTime());
        }
        // onlineStatus written here can later be changed on its own by updateOnlineStatus or
        // updateOnlineStatusByToken. Those statements leave every other column of the row as this
        // insert stored it.
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOnlineStatus());
        }
        if (value.getDeviceSingal() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDeviceSingal());
        }
        // The three path columns are bound in the fixed order savaSnapPath, savaSnapPath1,
        // savaSnapPath2 at indices 19, 20 and 21, the same order as their names in the column list
        // above.
        if (value.getSavaSnapPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSavaSnapPath());
        }
        if (value.getSavaSnapPath1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSavaSnapPath1());
        }
        if (value.getSavaSnapPath2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSavaSnapPath2());
        }
        final int _tmp;
        // isNewDevice is a primitive boolean, so it has no null branch and is always stored as 1
        // for true or 0 for false. The readers turn any nonzero value back into true.
        _tmp = value.isNewDevice() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getStorageTrial() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStorageTrial());
        }
        if (value.getConfigId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getConfigId());
        }
        if (value.getCustomConfigId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCustomConfigId());
        }
        if (value.getPackageType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPackageType());
        }
        if (value.getDeviceOfUser() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeviceOfUser());
        }
        if (value.getDeviceOfUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceOfUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getStatus());
        }
        if (value.getIsRegionDev() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getIsRegionDev());
        }
        if (value.getOfflineNotice() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getOfflineNotice());
        }
        if (value.getLastOnlineTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getLastOnlineTime());
        }
        // isLoading is nullable here, but resetAllDevicesLoading later sets it to 0 in every row.
        // After that reset, a device inserted with a null isLoading reads back as 0.
        if (value.getIsLoading() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getIsLoading());
        }
        final String _tmp_1;
        // List fields pass through their converter before binding. Whatever the converter returns
        // decides the column: a null result is bound as NULL, and any other string is stored as
        // text.
        _tmp_1 = __aBSimCardDataBeanTypeConverter.someObjectListToString(value.getSimCards());
        if (_tmp_1 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_1);
        }
        final String _tmp_2;
        // linkList uses the list side of its own converter. Reads decode it with
        // stringToSomeObjectList of the same converter, so changing the text format on one side
        // breaks round-tripping for rows already stored.
        _tmp_2 = __tocoLinkAddrDataBeanTypeConverter.someObjectListToString(value.getLinkList());
        if (_tmp_2 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_2);
        }
        final String _tmp_3;
        // Single-object fields use the someObjectToString side of their converter.
        // stringToSomeObject must be able to read back exactly what this produces, or a device
        // loses its nested data on the next read.
        _tmp_3 = __deviceConfBeanTypeConverter.someObjectToString(value.getDeviceConfBean());
        if (_tmp_3 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __userStorageTypeConverter.someObjectToString(value.getUserStorage());
        if (_tmp_4 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __storagePkgCfgTypeConverter.someObjectToString(value.getStoragePkgCfg());
        if (_tmp_5 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_5);
        }
        final String _tmp_6;
        // alertInfoBean is the 39th and last placeholder. Any column added to the table must take
        // index 40 here, and the WHERE index in the update binder would then move from 40 to 41.
        _tmp_6 = __alertInfoBeanTypeConverter.someObjectToString(value.getAlertInfoBean());
        if (_tmp_6 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_6);
        }
      }
    };
    // Uses the same binding layout as the REPLACE adapter; only the conflict clause differs. Any
    // change to one bind method has to be copied into this one and into the update binder.
    this.__insertionAdapterOfDeviceNewAbort = new EntityInsertionAdapter<DeviceNew>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT stops the current statement on a constraint conflict and raises an
        // exception. addDeviceList lets that exception propagate before its transaction is marked
        // successful.
        return "INSERT OR ABORT INTO `newdevicelist` (`sortIndex`,`did`,`cn`,`regionCode`,`remark`,`role`,`token`,`deviceToken`,`perm`,`createTime`,`devType`,`packageStatus`,`packageStartTime`,`packageTrialDay`,`packageNoticeDay`,`packageEndTime`,`onlineStatus`,`deviceSingal`,`savaSnapPath`,`savaSnapPath1`,`savaSnapPath2`,`isNewDevice`,`storageTrial`,`configId`,`customConfigId`,`packageType`,`deviceOfUser`,`deviceOfUserId`,`status`,`isRegionDev`,`offlineNotice`,`lastOnlineTime`,`isLoading`,`simCards`,`linkList`,`deviceConfBean`,`userStorage`,`storagePkgCfg`,`alertInfoBean`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceNew value) {
        if (value.getSortIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSortIndex());
        }
        // Binding did here is what makes the ABORT policy take effect. If did carries a uniqueness
        // constraint, inserting a did that is already stored fails instead of replacing the stored
        // row.
        if (value.getDid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDid());
        }
        if (value.getCn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCn());
        }
        if (value.getRegionCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegionCode());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceToken());
        }
        if (value.getPerm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPerm());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateTime());
        }
        if (value.getDevType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDevType());
        }
        if (value.getPackageStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPackageStatus());
        }
        if (value.getPackageStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPackageStartTime());
        }
        if (value.getPackageTrialDay() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPackageTrialDay());
        }
        if (value.getPackageNoticeDay() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPackageNoticeDay());
        }
        if (value.getPackageEndTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPackageEndTime());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOnlineStatus());
        }
        if (value.getDeviceSingal() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDeviceSingal());
        }
        if (value.getSavaSnapPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSavaSnapPath());
        }
        if (value.getSavaSnapPath1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSavaSnapPath1());
        }
        if (value.getSavaSnapPath2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSavaSnapPath2());
        }
        final int _tmp;
        _tmp = value.isNewDevice() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getStorageTrial() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStorageTrial());
        }
        if (value.getConfigId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getConfigId());
        }
        if (value.getCustomConfigId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCustomConfigId());
        }
        if (value.getPackageType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPackageType());
        }
        // deviceOfUser and deviceOfUserId are plain text columns bound at indices 27 and 28. No
        // statement here filters on them, so they only change through a full insert or
        // updateDevice.
        if (value.getDeviceOfUser() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeviceOfUser());
        }
        if (value.getDeviceOfUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceOfUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getStatus());
        }
        if (value.getIsRegionDev() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getIsRegionDev());
        }
        if (value.getOfflineNotice() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getOfflineNotice());
        }
        if (value.getLastOnlineTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getLastOnlineTime());
        }
        if (value.getIsLoading() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getIsLoading());
        }
        // The converter calls here are identical to those in the REPLACE binder, so rows written
        // by either insert method decode the same way on read.
        final String _tmp_1;
        _tmp_1 = __aBSimCardDataBeanTypeConverter.someObjectListToString(value.getSimCards());
        if (_tmp_1 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __tocoLinkAddrDataBeanTypeConverter.someObjectListToString(value.getLinkList());
        if (_tmp_2 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __deviceConfBeanTypeConverter.someObjectToString(value.getDeviceConfBean());
        if (_tmp_3 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __userStorageTypeConverter.someObjectToString(value.getUserStorage());
        if (_tmp_4 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __storagePkgCfgTypeConverter.someObjectToString(value.getStoragePkgCfg());
        if (_tmp_5 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __alertInfoBeanTypeConverter.someObjectToString(value.getAlertInfoBean());
        if (_tmp_6 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_6);
        }
      }
    };
    // The update adapter runs one UPDATE per entity passed to handle and reports how many rows
    // changed. updateDevice drops that count.
    this.__updateAdapterOfDeviceNew = new EntityDeletionOrUpdateAdapter<DeviceNew>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE overwrites every column of the matched row. If the new values clash
        // with a unique constraint held by a different row, SQLite deletes that other row so the
        // update can go through.
        return "UPDATE OR REPLACE `newdevicelist` SET `sortIndex` = ?,`did` = ?,`cn` = ?,`regionCode` = ?,`remark` = ?,`role` = ?,`token` = ?,`deviceToken` = ?,`perm` = ?,`createTime` = ?,`devType` = ?,`packageStatus` = ?,`packageStartTime` = ?,`packageTrialDay` = ?,`packageNoticeDay` = ?,`packageEndTime` = ?,`onlineStatus` = ?,`deviceSingal` = ?,`savaSnapPath` = ?,`savaSnapPath1` = ?,`savaSnapPath2` = ?,`isNewDevice` = ?,`storageTrial` = ?,`configId` = ?,`customConfigId` = ?,`packageType` = ?,`deviceOfUser` = ?,`deviceOfUserId` = ?,`status` = ?,`isRegionDev` = ?,`offlineNotice` = ?,`lastOnlineTime` = ?,`isLoading` = ?,`simCards` = ?,`linkList` = ?,`deviceConfBean` = ?,`userStorage` = ?,`storagePkgCfg` = ?,`alertInfoBean` = ? WHERE `did` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceNew value) {
        // The SET part uses the same 1 to 39 layout as the two insert binders, so these indices
        // correspond one to one with theirs.
        if (value.getSortIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSortIndex());
        }
        // did is written back in the SET part as well. Because the WHERE clause matches on the
        // same value, the stored did never changes through this update.
        if (value.getDid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDid());
        }
        if (value.getCn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCn());
        }
        if (value.getRegionCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegionCode());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceToken());
        }
        if (value.getPerm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPerm());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateTime());
        }
        if (value.getDevType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDevType());
        }
        if (value.getPackageStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPackageStatus());
        }
        if (value.getPackageStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPackageStartTime());
        }
        if (value.getPackageTrialDay() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPackageTrialDay());
        }
        if (value.getPackageNoticeDay() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPackageNoticeDay());
        }
        if (value.getPackageEndTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPackageEndTime());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOnlineStatus());
        }
        if (value.getDeviceSingal() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDeviceSingal());
        }
        if (value.getSavaSnapPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSavaSnapPath());
        }
        if (value.getSavaSnapPath1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSavaSnapPath1());
        }
        if (value.getSavaSnapPath2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSavaSnapPath2());
        }
        final int _tmp;
        _tmp = value.isNewDevice() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getStorageTrial() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStorageTrial());
        }
        if (value.getConfigId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getConfigId());
        }
        if (value.getCustomConfigId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCustomConfigId());
        }
        if (value.getPackageType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPackageType());
        }
        if (value.getDeviceOfUser() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeviceOfUser());
        }
        if (value.getDeviceOfUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceOfUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getStatus());
        }
        if (value.getIsRegionDev() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getIsRegionDev());
        }
        if (value.getOfflineNotice() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getOfflineNotice());
        }
        if (value.getLastOnlineTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getLastOnlineTime());
        }
        if (value.getIsLoading() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getIsLoading());
        }
        final String _tmp_1;
        _tmp_1 = __aBSimCardDataBeanTypeConverter.someObjectListToString(value.getSimCards());
        if (_tmp_1 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __tocoLinkAddrDataBeanTypeConverter.someObjectListToString(value.getLinkList());
        if (_tmp_2 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __deviceConfBeanTypeConverter.someObjectToString(value.getDeviceConfBean());
        if (_tmp_3 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __userStorageTypeConverter.someObjectToString(value.getUserStorage());
        if (_tmp_4 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __storagePkgCfgTypeConverter.someObjectToString(value.getStoragePkgCfg());
        if (_tmp_5 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __alertInfoBeanTypeConverter.someObjectToString(value.getAlertInfoBean());
        if (_tmp_6 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_6);
        }
        // The 40th parameter repeats did for the WHERE clause. A null did binds NULL, and since
        // did = NULL is never true in SQL, no row is updated and no error is raised.
        if (value.getDid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getDid());
        }
      }
    };
    this.__preparedStmtOfDeleteDeviceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose did equals the bound value. deleteDeviceById binds NULL for a
        // null argument, which matches no row.
        final String _query = "DELETE FROM newdevicelist WHERE did=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Any number of rows may share a deviceToken, and all of them are deleted by one
        // execution.
        final String _query = "DELETE FROM newdevicelist WHERE deviceToken=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceByOldDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parameter is compared with the stored 1 or 0 of isNewDevice. Binding 1 removes rows
        // stored as true and binding 0 removes rows stored as false; rows where isNewDevice is
        // NULL match neither.
        final String _query = "DELETE FROM newdevicelist WHERE isNewDevice=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastSnap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only savaSnapPath changes; the other two path columns and all other columns of the row
        // keep their values.
        final String _query = "UPDATE newdevicelist SET savaSnapPath=? WHERE did=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDualLastSnap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes savaSnapPath1, the second of the three path columns, for the row matching did.
        final String _query = "UPDATE newdevicelist SET savaSnapPath1=? WHERE did=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreeLastSnap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes savaSnapPath2, the third path column. This is the one column that neither of the
        // two statements above touches.
        final String _query = "UPDATE newdevicelist SET savaSnapPath2=? WHERE did=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnlineStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates onlineStatus alone and leaves isLoading as stored. Compare the next statement,
        // which sets both columns.
        final String _query = "UPDATE newdevicelist SET onlineStatus=? WHERE did=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnlineStatusWithLoading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets two columns in one statement. Inside its transaction, no observer can see
        // onlineStatus updated without isLoading.
        final String _query = "UPDATE newdevicelist SET onlineStatus = ?, isLoading = ? WHERE did = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDeviceIsLoading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isLoading for one did. resetAllDevicesLoading is the table-wide form of the same
        // column write.
        final String _query = "UPDATE newdevicelist SET isLoading=? WHERE did=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnlineStatusByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats == and = alike, so this matches rows whose deviceToken equals the bound
        // text. Every matching row gets the new onlineStatus, not only the first.
        final String _query = "UPDATE newdevicelist SET onlineStatus=? WHERE deviceToken==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSoftwareStatusByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces only the deviceConfBean text of matching rows; the other 38 columns are
        // untouched. updateDevice, by contrast, rewrites the whole row.
        final String _query = "UPDATE newdevicelist set deviceConfBean=? WHERE deviceToken==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table but keeps its schema. LiveData observers of newdevicelist then receive
        // an empty list, or null for the single-row queries.
        final String _query = "DELETE FROM newdevicelist";
        return _query;
      }
    };
    this.__preparedStmtOfResetAllDevicesLoading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isLoading to 0 in every row, including rows where it was NULL. Afterwards, every
        // device reads back with an Integer 0 rather than null for isLoading.
        final String _query = "UPDATE newdevicelist SET isLoading = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertDeviceList(final List<DeviceNew> deviceBeanList) {
    // Room's guard against calling a blocking DAO method from inside a suspending transaction; it
    // throws there instead of running the insert.
    __db.assertNotSuspendingTransaction();
    // beginTransaction comes before the try and endTransaction sits in finally, so an opened
    // transaction is always closed. Marking it successful as the last step in the try is what
    // makes endTransaction commit rather than roll back.
    __db.beginTransaction();
    try {
      // With REPLACE, a list of three whose second element shares a key with a stored row stores
      // all three, and the stored row is replaced. Two entries with the same key inside one list
      // behave the same way, so the later one wins.
      __insertionAdapterOfDeviceNew.insert(deviceBeanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addDeviceList(final List<DeviceNew> deviceBeanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With ABORT, a list of three whose second element conflicts with a stored row throws on the
      // second insert. The first insert is then rolled back with it, so the table is left as it
      // was and the caller sees the exception.
      __insertionAdapterOfDeviceNewAbort.insert(deviceBeanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDevice(final DeviceNew deviceNew) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object, runs the UPDATE once and returns a row count, which is dropped
      // here. An update whose did matches no row, or whose did is null, finishes without any sign
      // that nothing changed.
      __updateAdapterOfDeviceNew.handle(deviceNew);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeviceById(final Long did) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement may already hold bindings from an earlier call. Binding index 1 on
    // every call overwrites them before execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceById.acquire();
    int _argIndex = 1;
    // A null did binds NULL, which deletes nothing because did = NULL never holds.
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so deleting a did that is not stored is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceById.release(_stmt);
    }
  }

  @Override
  public void deleteDeviceByToken(final String token) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByToken.acquire();
    int _argIndex = 1;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction. The statement is handed back only once the transaction
      // that used it has been closed.
      __preparedStmtOfDeleteDeviceByToken.release(_stmt);
    }
  }

  @Override
  public void deleteDeviceByOldDevice(final boolean isDevice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByOldDevice.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Turns the boolean into 1 or 0, mirroring how the row binders store isNewDevice, so the
    // comparison in the SQL matches what was written.
    _tmp = isDevice ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceByOldDevice.release(_stmt);
    }
  }

  @Override
  public void updateLastSnap(final Long did, final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSnap.acquire();
    int _argIndex = 1;
    // Parameter 1 is the new path and parameter 2 is did, following the SET-before-WHERE order of
    // the SQL rather than the method's argument order. Swapping the two would write nothing useful
    // and match no row. A null path binds NULL and clears the stored path.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    // A null did binds NULL here, so the UPDATE matches no row and the path is not stored
    // anywhere.
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastSnap.release(_stmt);
    }
  }

  @Override
  public void updateDualLastSnap(final Long did, final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDualLastSnap.acquire();
    int _argIndex = 1;
    // As in updateLastSnap, the path is bound first because it belongs to the SET part. A null
    // path clears savaSnapPath1.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDualLastSnap.release(_stmt);
    }
  }

  @Override
  public void updateThreeLastSnap(final Long did, final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreeLastSnap.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
    }
    __db.beginTransaction();
    try {
      // Updating a did that is not stored changes zero rows, and that is not reported to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThreeLastSnap.release(_stmt);
    }
  }

  @Override
  public void updateOnlineStatus(final Long did, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOnlineStatus.release(_stmt);
    }
  }

  @Override
  public void updateOnlineStatus(final Long did, final int status, final int isLoading) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatusWithLoading.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // isLoading is a primitive int here, so this overload can set it to a number but never back to
    // NULL. Only an insert or updateDevice can store NULL in that column.
    _stmt.bindLong(_argIndex, isLoading);
    _argIndex = 3;
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOnlineStatusWithLoading.release(_stmt);
    }
  }

  @Override
  public void setDeviceIsLoading(final Long did, final int isLoading) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeviceIsLoading.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isLoading);
    _argIndex = 2;
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDeviceIsLoading.release(_stmt);
    }
  }

  @Override
  public void updateOnlineStatusByToken(final String deviceToken, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatusByToken.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (deviceToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceToken);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOnlineStatusByToken.release(_stmt);
    }
  }

  @Override
  public void updateSoftwareStatusByToken(final String deviceToken,
      final DeviceConfBean bean) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSoftwareStatusByToken.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __deviceConfBeanTypeConverter.someObjectToString(bean);
    // A null converter result binds NULL, which clears deviceConfBean; on the next read the column
    // is decoded from null text.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (deviceToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceToken);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSoftwareStatusByToken.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // One DELETE without a WHERE clause removes every row in a single statement rather than
      // looping per device.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void resetAllDevicesLoading() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllDevicesLoading.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAllDevicesLoading.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DeviceNew>> obtainAllDevice() {
    // Newest createTime first. Rows with createTime 1700, 1600 and NULL come back in that order,
    // because SQLite sorts NULL lowest and DESC puts it last.
    final String _sql = "SELECT * FROM newdevicelist ORDER BY createTime DESC";
    // Takes a pooled query with zero arguments. It is kept for the life of the LiveData and
    // released in finalize below rather than after each run, because every rerun needs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes should trigger a rerun. The
    // false argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newdevicelist"}, false, new Callable<List<DeviceNew>>() {
      @Override
      public List<DeviceNew> call() throws Exception {
        // Opens the cursor without copying it, and with no cancellation signal, so the query runs
        // to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of once per row.
          // getColumnIndexOrThrow throws if the table lacks any of these 39 columns.
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
          final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
          final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
          final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
          final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
          final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
          final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
          final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
          final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
          final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
          final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
          final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
          final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
          final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
          final int _cursorIndexOfOfflineNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineNotice");
          final int _cursorIndexOfLastOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTime");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
          final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
          final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
          final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
          final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
          final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
          // Pre-sized to the row count. An empty table yields an empty list, never null.
          final List<DeviceNew> _result = new ArrayList<DeviceNew>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceNew _item;
            // Each row becomes a fresh DeviceNew filled through its setters, so no object is
            // shared between rows or between reruns of the query.
            _item = new DeviceNew();
            final Integer _tmpSortIndex;
            // The isNull check is needed because getInt returns 0 for a NULL column, which would
            // turn a missing sortIndex into 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            _item.setSortIndex(_tmpSortIndex);
            final Long _tmpDid;
            if (_cursor.isNull(_cursorIndexOfDid)) {
              _tmpDid = null;
            } else {
              _tmpDid = _cursor.getLong(_cursorIndexOfDid);
            }
            _item.setDid(_tmpDid);
            final String _tmpCn;
            // Text columns are read without an isNull check. With a SQLite cursor a NULL column
            // comes back from getString as null, so cn stays null.
            _tmpCn = _cursor.getString(_cursorIndexOfCn);
            _item.setCn(_tmpCn);
            final String _tmpRegionCode;
            _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            _item.setRegionCode(_tmpRegionCode);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _item.setRole(_tmpRole);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            _item.setDeviceToken(_tmpDeviceToken);
            final Long _tmpPerm;
            if (_cursor.isNull(_cursorIndexOfPerm)) {
              _tmpPerm = null;
            } else {
              _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
            }
            _item.setPerm(_tmpPerm);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpDevType;
            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
            _item.setDevType(_tmpDevType);
            final Integer _tmpPackageStatus;
            if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
              _tmpPackageStatus = null;
            } else {
              _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
            }
            _item.setPackageStatus(_tmpPackageStatus);
            final Long _tmpPackageStartTime;
            if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
              _tmpPackageStartTime = null;
            } else {
              _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
            }
            _item.setPackageStartTime(_tmpPackageStartTime);
            final Long _tmpPackageTrialDay;
            if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
              _tmpPackageTrialDay = null;
            } else {
              _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
            }
            _item.setPackageTrialDay(_tmpPackageTrialDay);
            final Long _tmpPackageNoticeDay;
            if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
              _tmpPackageNoticeDay = null;
            } else {
              _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
            }
            _item.setPackageNoticeDay(_tmpPackageNoticeDay);
            final Long _tmpPackageEndTime;
            if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
              _tmpPackageEndTime = null;
            } else {
              _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
            }
            _item.setPackageEndTime(_tmpPackageEndTime);
            final Integer _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            _item.setOnlineStatus(_tmpOnlineStatus);
            final Integer _tmpDeviceSingal;
            if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
              _tmpDeviceSingal = null;
            } else {
              _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
            }
            _item.setDeviceSingal(_tmpDeviceSingal);
            final String _tmpSavaSnapPath;
            _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
            _item.setSavaSnapPath(_tmpSavaSnapPath);
            final String _tmpSavaSnapPath1;
            _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
            _item.setSavaSnapPath1(_tmpSavaSnapPath1);
            final String _tmpSavaSnapPath2;
            _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
            _item.setSavaSnapPath2(_tmpSavaSnapPath2);
            final boolean _tmpIsNewDevice;
            final int _tmp;
            // isNewDevice has no isNull check. With a SQLite cursor a NULL reads as 0 and becomes
            // false, and any nonzero value, such as 2, becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
            _tmpIsNewDevice = _tmp != 0;
            _item.setNewDevice(_tmpIsNewDevice);
            final Integer _tmpStorageTrial;
            if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
              _tmpStorageTrial = null;
            } else {
              _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
            }
            _item.setStorageTrial(_tmpStorageTrial);
            final Integer _tmpConfigId;
            if (_cursor.isNull(_cursorIndexOfConfigId)) {
              _tmpConfigId = null;
            } else {
              _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            }
            _item.setConfigId(_tmpConfigId);
            final Integer _tmpCustomConfigId;
            if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
              _tmpCustomConfigId = null;
            } else {
              _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
            }
            _item.setCustomConfigId(_tmpCustomConfigId);
            final Integer _tmpPackageType;
            if (_cursor.isNull(_cursorIndexOfPackageType)) {
              _tmpPackageType = null;
            } else {
              _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
            }
            _item.setPackageType(_tmpPackageType);
            final String _tmpDeviceOfUser;
            _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
            _item.setDeviceOfUser(_tmpDeviceOfUser);
            final String _tmpDeviceOfUserId;
            _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
            _item.setDeviceOfUserId(_tmpDeviceOfUserId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpIsRegionDev;
            if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
              _tmpIsRegionDev = null;
            } else {
              _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
            }
            _item.setIsRegionDev(_tmpIsRegionDev);
            final Integer _tmpOfflineNotice;
            if (_cursor.isNull(_cursorIndexOfOfflineNotice)) {
              _tmpOfflineNotice = null;
            } else {
              _tmpOfflineNotice = _cursor.getInt(_cursorIndexOfOfflineNotice);
            }
            _item.setOfflineNotice(_tmpOfflineNotice);
            final Long _tmpLastOnlineTime;
            if (_cursor.isNull(_cursorIndexOfLastOnlineTime)) {
              _tmpLastOnlineTime = null;
            } else {
              _tmpLastOnlineTime = _cursor.getLong(_cursorIndexOfLastOnlineTime);
            }
            _item.setLastOnlineTime(_tmpLastOnlineTime);
            final Integer _tmpIsLoading;
            if (_cursor.isNull(_cursorIndexOfIsLoading)) {
              _tmpIsLoading = null;
            } else {
              _tmpIsLoading = _cursor.getInt(_cursorIndexOfIsLoading);
            }
            _item.setIsLoading(_tmpIsLoading);
            final String _tmpSimCards;
            _tmpSimCards = _cursor.getString(_cursorIndexOfSimCards);
            // The converters run on every row of every rerun. Whatever stringToSomeObjectList
            // returns for the stored text, including for NULL text, becomes the device's simCards.
            _item.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmpSimCards));
            final String _tmpLinkList;
            _tmpLinkList = _cursor.getString(_cursorIndexOfLinkList);
            _item.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmpLinkList));
            final String _tmpDeviceConfBean;
            _tmpDeviceConfBean = _cursor.getString(_cursorIndexOfDeviceConfBean);
            // deviceConfBean is decoded whether it was written by a full-row insert or by
            // updateSoftwareStatusByToken, since both stored it through the same converter.
            _item.setDeviceConfBean(__deviceConfBeanTypeConverter.stringToSomeObject(_tmpDeviceConfBean));
            final String _tmpUserStorage;
            _tmpUserStorage = _cursor.getString(_cursorIndexOfUserStorage);
            _item.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmpUserStorage));
            final String _tmpStoragePkgCfg;
            _tmpStoragePkgCfg = _cursor.getString(_cursorIndexOfStoragePkgCfg);
            _item.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmpStoragePkgCfg));
            final String _tmpAlertInfoBean;
            _tmpAlertInfoBean = _cursor.getString(_cursorIndexOfAlertInfoBean);
            _item.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmpAlertInfoBean));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a converter throws partway through. The statement itself
          // stays open for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when the Callable is garbage-collected. Until then, each
        // rerun reuses the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<DeviceNew> obtainAllDeviceNoSync() {
    final String _sql = "SELECT * FROM newdevicelist ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The guard runs before the query, so a call from inside a suspending transaction fails before
    // any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
      final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
      final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
      final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
      final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
      final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
      final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
      final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
      final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
      final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
      final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
      final int _cursorIndexOfOfflineNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineNotice");
      final int _cursorIndexOfLastOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTime");
      final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
      final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
      final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
      final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
      final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
      final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
      final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
      // Capacity comes from getCount, which makes the cursor count its rows before the loop reads
      // them.
      final List<DeviceNew> _result = new ArrayList<DeviceNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceNew _item;
        _item = new DeviceNew();
        final Integer _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _item.setSortIndex(_tmpSortIndex);
        final Long _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        _item.setDid(_tmpDid);
        final String _tmpCn;
        _tmpCn = _cursor.getString(_cursorIndexOfCn);
        _item.setCn(_tmpCn);
        final String _tmpRegionCode;
        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        _item.setRegionCode(_tmpRegionCode);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _item.setDeviceToken(_tmpDeviceToken);
        final Long _tmpPerm;
        if (_cursor.isNull(_cursorIndexOfPerm)) {
          _tmpPerm = null;
        } else {
          _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
        }
        _item.setPerm(_tmpPerm);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpDevType;
        _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
        _item.setDevType(_tmpDevType);
        final Integer _tmpPackageStatus;
        if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
          _tmpPackageStatus = null;
        } else {
          _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
        }
        _item.setPackageStatus(_tmpPackageStatus);
        final Long _tmpPackageStartTime;
        if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
          _tmpPackageStartTime = null;
        } else {
          _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
        }
        _item.setPackageStartTime(_tmpPackageStartTime);
        final Long _tmpPackageTrialDay;
        if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
          _tmpPackageTrialDay = null;
        } else {
          _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
        }
        _item.setPackageTrialDay(_tmpPackageTrialDay);
        final Long _tmpPackageNoticeDay;
        if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
          _tmpPackageNoticeDay = null;
        } else {
          _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
        }
        _item.setPackageNoticeDay(_tmpPackageNoticeDay);
        final Long _tmpPackageEndTime;
        if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
          _tmpPackageEndTime = null;
        } else {
          _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
        }
        _item.setPackageEndTime(_tmpPackageEndTime);
        final Integer _tmpOnlineStatus;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        _item.setOnlineStatus(_tmpOnlineStatus);
        final Integer _tmpDeviceSingal;
        if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
          _tmpDeviceSingal = null;
        } else {
          _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
        }
        _item.setDeviceSingal(_tmpDeviceSingal);
        final String _tmpSavaSnapPath;
        _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
        _item.setSavaSnapPath(_tmpSavaSnapPath);
        final String _tmpSavaSnapPath1;
        _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
        _item.setSavaSnapPath1(_tmpSavaSnapPath1);
        final String _tmpSavaSnapPath2;
        _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
        _item.setSavaSnapPath2(_tmpSavaSnapPath2);
        final boolean _tmpIsNewDevice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
        _tmpIsNewDevice = _tmp != 0;
        // The flag is mapped the same way as in the LiveData read, so both list methods agree on
        // what counts as a new device.
        _item.setNewDevice(_tmpIsNewDevice);
        final Integer _tmpStorageTrial;
        if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
          _tmpStorageTrial = null;
        } else {
          _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
        }
        _item.setStorageTrial(_tmpStorageTrial);
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _item.setConfigId(_tmpConfigId);
        final Integer _tmpCustomConfigId;
        if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
          _tmpCustomConfigId = null;
        } else {
          _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
        }
        _item.setCustomConfigId(_tmpCustomConfigId);
        final Integer _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
        }
        _item.setPackageType(_tmpPackageType);
        final String _tmpDeviceOfUser;
        _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
        _item.setDeviceOfUser(_tmpDeviceOfUser);
        final String _tmpDeviceOfUserId;
        _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
        _item.setDeviceOfUserId(_tmpDeviceOfUserId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpIsRegionDev;
        if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
          _tmpIsRegionDev = null;
        } else {
          _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
        }
        _item.setIsRegionDev(_tmpIsRegionDev);
        final Integer _tmpOfflineNotice;
        if (_cursor.isNull(_cursorIndexOfOfflineNotice)) {
          _tmpOfflineNotice = null;
        } else {
          _tmpOfflineNotice = _cursor.getInt(_cursorIndexOfOfflineNotice);
        }
        _item.setOfflineNotice(_tmpOfflineNotice);
        final Long _tmpLastOnlineTime;
        if (_cursor.isNull(_cursorIndexOfLastOnlineTime)) {
          _tmpLastOnlineTime = null;
        } else {
          _tmpLastOnlineTime = _cursor.getLong(_cursorIndexOfLastOnlineTime);
        }
        _item.setLastOnlineTime(_tmpLastOnlineTime);
        final Integer _tmpIsLoading;
        if (_cursor.isNull(_cursorIndexOfIsLoading)) {
          _tmpIsLoading = null;
        } else {
          _tmpIsLoading = _cursor.getInt(_cursorIndexOfIsLoading);
        }
        _item.setIsLoading(_tmpIsLoading);
        final String _tmpSimCards;
        _tmpSimCards = _cursor.getString(_cursorIndexOfSimCards);
        _item.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmpSimCards));
        final String _tmpLinkList;
        _tmpLinkList = _cursor.getString(_cursorIndexOfLinkList);
        _item.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmpLinkList));
        final String _tmpDeviceConfBean;
        _tmpDeviceConfBean = _cursor.getString(_cursorIndexOfDeviceConfBean);
        _item.setDeviceConfBean(__deviceConfBeanTypeConverter.stringToSomeObject(_tmpDeviceConfBean));
        final String _tmpUserStorage;
        _tmpUserStorage = _cursor.getString(_cursorIndexOfUserStorage);
        _item.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmpUserStorage));
        final String _tmpStoragePkgCfg;
        _tmpStoragePkgCfg = _cursor.getString(_cursorIndexOfStoragePkgCfg);
        _item.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmpStoragePkgCfg));
        final String _tmpAlertInfoBean;
        _tmpAlertInfoBean = _cursor.getString(_cursorIndexOfAlertInfoBean);
        _item.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmpAlertInfoBean));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, this method owns the pooled query for one call only, so it
      // releases the query together with the cursor.
      _statement.release();
    }
  }

  @Override
  public List<DeviceNew> obtainAllDeviceSort() {
    // Sorts by sortIndex ascending, then by newest createTime within equal sortIndex. Values NULL,
    // 1, 1 and 2 (with createTime 5 and 9 on the two 1s) come back as NULL, 1 at 9, 1 at 5, 2,
    // because SQLite sorts NULL first in ascending order.
    final String _sql = "SELECT * FROM newdevicelist ORDER BY sortIndex ASC, createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
      final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
      final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
      final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
      final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
      final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
      final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
      final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
      final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
      final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
      final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
      final int _cursorIndexOfOfflineNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineNotice");
      final int _cursorIndexOfLastOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTime");
      final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
      final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
      final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
      final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
      final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
      final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
      final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
      // No rows gives an empty list, so callers can iterate the result without a null check.
      final List<DeviceNew> _result = new ArrayList<DeviceNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceNew _item;
        _item = new DeviceNew();
        final Integer _tmpSortIndex;
        // Keeping sortIndex null on read, rather than 0, preserves the difference between unsorted
        // rows and rows explicitly placed at 0.
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _item.setSortIndex(_tmpSortIndex);
        final Long _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        _item.setDid(_tmpDid);
        final String _tmpCn;
        _tmpCn = _cursor.getString(_cursorIndexOfCn);
        _item.setCn(_tmpCn);
        final String _tmpRegionCode;
        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        _item.setRegionCode(_tmpRegionCode);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _item.setDeviceToken(_tmpDeviceToken);
        final Long _tmpPerm;
        if (_cursor.isNull(_cursorIndexOfPerm)) {
          _tmpPerm = null;
        } else {
          _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
        }
        _item.setPerm(_tmpPerm);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpDevType;
        _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
        _item.setDevType(_tmpDevType);
        final Integer _tmpPackageStatus;
        if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
          _tmpPackageStatus = null;
        } else {
          _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
        }
        _item.setPackageStatus(_tmpPackageStatus);
        final Long _tmpPackageStartTime;
        if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
          _tmpPackageStartTime = null;
        } else {
          _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
        }
        _item.setPackageStartTime(_tmpPackageStartTime);
        final Long _tmpPackageTrialDay;
        if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
          _tmpPackageTrialDay = null;
        } else {
          _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
        }
        _item.setPackageTrialDay(_tmpPackageTrialDay);
        final Long _tmpPackageNoticeDay;
        if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
          _tmpPackageNoticeDay = null;
        } else {
          _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
        }
        _item.setPackageNoticeDay(_tmpPackageNoticeDay);
        final Long _tmpPackageEndTime;
        if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
          _tmpPackageEndTime = null;
        } else {
          _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
        }
        _item.setPackageEndTime(_tmpPackageEndTime);
        final Integer _tmpOnlineStatus;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        _item.setOnlineStatus(_tmpOnlineStatus);
        final Integer _tmpDeviceSingal;
        if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
          _tmpDeviceSingal = null;
        } else {
          _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
        }
        _item.setDeviceSingal(_tmpDeviceSingal);
        final String _tmpSavaSnapPath;
        _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
        _item.setSavaSnapPath(_tmpSavaSnapPath);
        final String _tmpSavaSnapPath1;
        _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
        _item.setSavaSnapPath1(_tmpSavaSnapPath1);
        final String _tmpSavaSnapPath2;
        _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
        _item.setSavaSnapPath2(_tmpSavaSnapPath2);
        final boolean _tmpIsNewDevice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
        _tmpIsNewDevice = _tmp != 0;
        _item.setNewDevice(_tmpIsNewDevice);
        final Integer _tmpStorageTrial;
        if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
          _tmpStorageTrial = null;
        } else {
          _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
        }
        _item.setStorageTrial(_tmpStorageTrial);
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _item.setConfigId(_tmpConfigId);
        final Integer _tmpCustomConfigId;
        if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
          _tmpCustomConfigId = null;
        } else {
          _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
        }
        _item.setCustomConfigId(_tmpCustomConfigId);
        final Integer _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
        }
        _item.setPackageType(_tmpPackageType);
        final String _tmpDeviceOfUser;
        _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
        _item.setDeviceOfUser(_tmpDeviceOfUser);
        final String _tmpDeviceOfUserId;
        _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
        _item.setDeviceOfUserId(_tmpDeviceOfUserId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpIsRegionDev;
        if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
          _tmpIsRegionDev = null;
        } else {
          _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
        }
        _item.setIsRegionDev(_tmpIsRegionDev);
        final Integer _tmpOfflineNotice;
        if (_cursor.isNull(_cursorIndexOfOfflineNotice)) {
          _tmpOfflineNotice = null;
        } else {
          _tmpOfflineNotice = _cursor.getInt(_cursorIndexOfOfflineNotice);
        }
        _item.setOfflineNotice(_tmpOfflineNotice);
        final Long _tmpLastOnlineTime;
        if (_cursor.isNull(_cursorIndexOfLastOnlineTime)) {
          _tmpLastOnlineTime = null;
        } else {
          _tmpLastOnlineTime = _cursor.getLong(_cursorIndexOfLastOnlineTime);
        }
        _item.setLastOnlineTime(_tmpLastOnlineTime);
        final Integer _tmpIsLoading;
        if (_cursor.isNull(_cursorIndexOfIsLoading)) {
          _tmpIsLoading = null;
        } else {
          _tmpIsLoading = _cursor.getInt(_cursorIndexOfIsLoading);
        }
        _item.setIsLoading(_tmpIsLoading);
        final String _tmpSimCards;
        _tmpSimCards = _cursor.getString(_cursorIndexOfSimCards);
        _item.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmpSimCards));
        final String _tmpLinkList;
        _tmpLinkList = _cursor.getString(_cursorIndexOfLinkList);
        _item.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmpLinkList));
        final String _tmpDeviceConfBean;
        _tmpDeviceConfBean = _cursor.getString(_cursorIndexOfDeviceConfBean);
        _item.setDeviceConfBean(__deviceConfBeanTypeConverter.stringToSomeObject(_tmpDeviceConfBean));
        final String _tmpUserStorage;
        _tmpUserStorage = _cursor.getString(_cursorIndexOfUserStorage);
        _item.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmpUserStorage));
        final String _tmpStoragePkgCfg;
        _tmpStoragePkgCfg = _cursor.getString(_cursorIndexOfStoragePkgCfg);
        _item.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmpStoragePkgCfg));
        final String _tmpAlertInfoBean;
        _tmpAlertInfoBean = _cursor.getString(_cursorIndexOfAlertInfoBean);
        _item.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmpAlertInfoBean));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's pool once the list is built, so the returned list no
      // longer depends on the database.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DeviceNew>> obtainAllDeviceSortSync() {
    final String _sql = "SELECT * FROM newdevicelist ORDER BY sortIndex ASC, createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"newdevicelist"}, false, new Callable<List<DeviceNew>>() {
      @Override
      public List<DeviceNew> call() throws Exception {
        // Each rerun opens a new cursor on the same bound statement. The result reflects the table
        // at the moment of that run, not at the moment this method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
          final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
          final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
          final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
          final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
          final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
          final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
          final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
          final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
          final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
          final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
          final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
          final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
          final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
          final int _cursorIndexOfOfflineNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineNotice");
          final int _cursorIndexOfLastOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTime");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
          final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
          final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
          final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
          final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
          final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
          final List<DeviceNew> _result = new ArrayList<DeviceNew>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceNew _item;
            _item = new DeviceNew();
            final Integer _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            _item.setSortIndex(_tmpSortIndex);
            final Long _tmpDid;
            if (_cursor.isNull(_cursorIndexOfDid)) {
              _tmpDid = null;
            } else {
              _tmpDid = _cursor.getLong(_cursorIndexOfDid);
            }
            _item.setDid(_tmpDid);
            final String _tmpCn;
            _tmpCn = _cursor.getString(_cursorIndexOfCn);
            _item.setCn(_tmpCn);
            final String _tmpRegionCode;
            _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            _item.setRegionCode(_tmpRegionCode);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _item.setRole(_tmpRole);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            _item.setDeviceToken(_tmpDeviceToken);
            final Long _tmpPerm;
            if (_cursor.isNull(_cursorIndexOfPerm)) {
              _tmpPerm = null;
            } else {
              _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
            }
            _item.setPerm(_tmpPerm);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpDevType;
            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
            _item.setDevType(_tmpDevType);
            final Integer _tmpPackageStatus;
            if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
              _tmpPackageStatus = null;
            } else {
              _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
            }
            _item.setPackageStatus(_tmpPackageStatus);
            final Long _tmpPackageStartTime;
            if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
              _tmpPackageStartTime = null;
            } else {
              _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
            }
            _item.setPackageStartTime(_tmpPackageStartTime);
            final Long _tmpPackageTrialDay;
            if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
              _tmpPackageTrialDay = null;
            } else {
              _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
            }
            _item.setPackageTrialDay(_tmpPackageTrialDay);
            final Long _tmpPackageNoticeDay;
            if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
              _tmpPackageNoticeDay = null;
            } else {
              _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
            }
            _item.setPackageNoticeDay(_tmpPackageNoticeDay);
            final Long _tmpPackageEndTime;
            if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
              _tmpPackageEndTime = null;
            } else {
              _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
            }
            _item.setPackageEndTime(_tmpPackageEndTime);
            final Integer _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            _item.setOnlineStatus(_tmpOnlineStatus);
            final Integer _tmpDeviceSingal;
            if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
              _tmpDeviceSingal = null;
            } else {
              _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
            }
            _item.setDeviceSingal(_tmpDeviceSingal);
            final String _tmpSavaSnapPath;
            _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
            _item.setSavaSnapPath(_tmpSavaSnapPath);
            final String _tmpSavaSnapPath1;
            _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
            _item.setSavaSnapPath1(_tmpSavaSnapPath1);
            final String _tmpSavaSnapPath2;
            _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
            _item.setSavaSnapPath2(_tmpSavaSnapPath2);
            final boolean _tmpIsNewDevice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
            _tmpIsNewDevice = _tmp != 0;
            _item.setNewDevice(_tmpIsNewDevice);
            final Integer _tmpStorageTrial;
            if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
              _tmpStorageTrial = null;
            } else {
              _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
            }
            _item.setStorageTrial(_tmpStorageTrial);
            final Integer _tmpConfigId;
            if (_cursor.isNull(_cursorIndexOfConfigId)) {
              _tmpConfigId = null;
            } else {
              _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            }
            _item.setConfigId(_tmpConfigId);
            final Integer _tmpCustomConfigId;
            if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
              _tmpCustomConfigId = null;
            } else {
              _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
            }
            _item.setCustomConfigId(_tmpCustomConfigId);
            final Integer _tmpPackageType;
            if (_cursor.isNull(_cursorIndexOfPackageType)) {
              _tmpPackageType = null;
            } else {
              _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
            }
            _item.setPackageType(_tmpPackageType);
            final String _tmpDeviceOfUser;
            _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
            _item.setDeviceOfUser(_tmpDeviceOfUser);
            final String _tmpDeviceOfUserId;
            _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
            _item.setDeviceOfUserId(_tmpDeviceOfUserId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpIsRegionDev;
            if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
              _tmpIsRegionDev = null;
            } else {
              _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
            }
            _item.setIsRegionDev(_tmpIsRegionDev);
            final Integer _tmpOfflineNotice;
            if (_cursor.isNull(_cursorIndexOfOfflineNotice)) {
              _tmpOfflineNotice = null;
            } else {
              _tmpOfflineNotice = _cursor.getInt(_cursorIndexOfOfflineNotice);
            }
            _item.setOfflineNotice(_tmpOfflineNotice);
            final Long _tmpLastOnlineTime;
            if (_cursor.isNull(_cursorIndexOfLastOnlineTime)) {
              _tmpLastOnlineTime = null;
            } else {
              _tmpLastOnlineTime = _cursor.getLong(_cursorIndexOfLastOnlineTime);
            }
            _item.setLastOnlineTime(_tmpLastOnlineTime);
            final Integer _tmpIsLoading;
            if (_cursor.isNull(_cursorIndexOfIsLoading)) {
              _tmpIsLoading = null;
            } else {
              _tmpIsLoading = _cursor.getInt(_cursorIndexOfIsLoading);
            }
            _item.setIsLoading(_tmpIsLoading);
            final String _tmpSimCards;
            _tmpSimCards = _cursor.getString(_cursorIndexOfSimCards);
            _item.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmpSimCards));
            final String _tmpLinkList;
            _tmpLinkList = _cursor.getString(_cursorIndexOfLinkList);
            _item.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmpLinkList));
            final String _tmpDeviceConfBean;
            _tmpDeviceConfBean = _cursor.getString(_cursorIndexOfDeviceConfBean);
            _item.setDeviceConfBean(__deviceConfBeanTypeConverter.stringToSomeObject(_tmpDeviceConfBean));
            final String _tmpUserStorage;
            _tmpUserStorage = _cursor.getString(_cursorIndexOfUserStorage);
            _item.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmpUserStorage));
            final String _tmpStoragePkgCfg;
            _tmpStoragePkgCfg = _cursor.getString(_cursorIndexOfStoragePkgCfg);
            _item.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmpStoragePkgCfg));
            final String _tmpAlertInfoBean;
            _tmpAlertInfoBean = _cursor.getString(_cursorIndexOfAlertInfoBean);
            _item.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmpAlertInfoBean));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor here without releasing the statement is what allows the next
          // invalidation to run this Callable again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query for the sorted LiveData is freed only when its Callable is
        // garbage-collected, just as in obtainAllDevice.
        _statement.release();
      }
    });
  }

  @Override
  public int obtainAllDeviceSize() {
    // COUNT(did) counts only non-null did values. Three rows, one of which has a NULL did, give 2.
    final String _sql = "SELECT COUNT(did) FROM newdevicelist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row. The else branch returning 0 only covers a cursor
      // with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<DeviceNew> obtainDeviceByDeviceToken(final String deviceToken) {
    final String _sql = "SELECT * FROM newdevicelist WHERE deviceToken==? ";
    // The 1 reserves one argument slot in the pooled query for the token bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token binds NULL, the WHERE never matches, and the LiveData delivers null on every
    // run.
    if (deviceToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceToken);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"newdevicelist"}, false, new Callable<DeviceNew>() {
      @Override
      public DeviceNew call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
          final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
          final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
          final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
          final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
          final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
          final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
          final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
          final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
          final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
          final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
          final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
          final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
          final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
          final int _cursorIndexOfOfflineNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineNotice");
          final int _cursorIndexOfLastOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTime");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
          final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
          final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
          final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
          final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
          final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
          final DeviceNew _result;
          // Only the first matching row is mapped. If several rows share the token, which one
          // comes first is not fixed, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new DeviceNew();
            final Integer _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            _result.setSortIndex(_tmpSortIndex);
            final Long _tmpDid;
            if (_cursor.isNull(_cursorIndexOfDid)) {
              _tmpDid = null;
            } else {
              _tmpDid = _cursor.getLong(_cursorIndexOfDid);
            }
            _result.setDid(_tmpDid);
            final String _tmpCn;
            _tmpCn = _cursor.getString(_cursorIndexOfCn);
            _result.setCn(_tmpCn);
            final String _tmpRegionCode;
            _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            _result.setRegionCode(_tmpRegionCode);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _result.setRole(_tmpRole);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(_tmpToken);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            _result.setDeviceToken(_tmpDeviceToken);
            final Long _tmpPerm;
            if (_cursor.isNull(_cursorIndexOfPerm)) {
              _tmpPerm = null;
            } else {
              _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
            }
            _result.setPerm(_tmpPerm);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpDevType;
            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
            _result.setDevType(_tmpDevType);
            final Integer _tmpPackageStatus;
            if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
              _tmpPackageStatus = null;
            } else {
              _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
            }
            _result.setPackageStatus(_tmpPackageStatus);
            final Long _tmpPackageStartTime;
            if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
              _tmpPackageStartTime = null;
            } else {
              _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
            }
            _result.setPackageStartTime(_tmpPackageStartTime);
            final Long _tmpPackageTrialDay;
            if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
              _tmpPackageTrialDay = null;
            } else {
              _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
            }
            _result.setPackageTrialDay(_tmpPackageTrialDay);
            final Long _tmpPackageNoticeDay;
            if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
              _tmpPackageNoticeDay = null;
            } else {
              _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
            }
            _result.setPackageNoticeDay(_tmpPackageNoticeDay);
            final Long _tmpPackageEndTime;
            if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
              _tmpPackageEndTime = null;
            } else {
              _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
            }
            _result.setPackageEndTime(_tmpPackageEndTime);
            final Integer _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            _result.setOnlineStatus(_tmpOnlineStatus);
            final Integer _tmpDeviceSingal;
            if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
              _tmpDeviceSingal = null;
            } else {
              _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
            }
            _result.setDeviceSingal(_tmpDeviceSingal);
            final String _tmpSavaSnapPath;
            _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
            _result.setSavaSnapPath(_tmpSavaSnapPath);
            final String _tmpSavaSnapPath1;
            _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
            _result.setSavaSnapPath1(_tmpSavaSnapPath1);
            final String _tmpSavaSnapPath2;
            _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
            _result.setSavaSnapPath2(_tmpSavaSnapPath2);
            final boolean _tmpIsNewDevice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
            _tmpIsNewDevice = _tmp != 0;
            _result.setNewDevice(_tmpIsNewDevice);
            final Integer _tmpStorageTrial;
            if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
              _tmpStorageTrial = null;
            } else {
              _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
            }
            _result.setStorageTrial(_tmpStorageTrial);
            final Integer _tmpConfigId;
            if (_cursor.isNull(_cursorIndexOfConfigId)) {
              _tmpConfigId = null;
            } else {
              _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            }
            _result.setConfigId(_tmpConfigId);
            final Integer _tmpCustomConfigId;
            if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
              _tmpCustomConfigId = null;
            } else {
              _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
            }
            _result.setCustomConfigId(_tmpCustomConfigId);
            final Integer _tmpPackageType;
            if (_cursor.isNull(_cursorIndexOfPackageType)) {
              _tmpPackageType = null;
            } else {
              _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
            }
            _result.setPackageType(_tmpPackageType);
            final String _tmpDeviceOfUser;
            _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
            _result.setDeviceOfUser(_tmpDeviceOfUser);
            final String _tmpDeviceOfUserId;
            _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
            _result.setDeviceOfUserId(_tmpDeviceOfUserId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final Integer _tmpIsRegionDev;
            if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
              _tmpIsRegionDev = null;
            } else {
              _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
            }
            _result.setIsRegionDev(_tmpIsRegionDev);
            final Integer _tmpOfflineNotice;
            if (_cursor.isNull(_cursorIndexOfOfflineNotice)) {
              _tmpOfflineNotice = null;
            } else {
              _tmpOfflineNotice = _cursor.getInt(_cursorIndexOfOfflineNotice);
            }
            _result.setOfflineNotice(_tmpOfflineNotice);
            final Long _tmpLastOnlineTime;
            if (_cursor.isNull(_cursorIndexOfLastOnlineTime)) {
              _tmpLastOnlineTime = null;
            } else {
              _tmpLastOnlineTime = _cursor.getLong(_cursorIndexOfLastOnlineTime);
            }
            _result.setLastOnlineTime(_tmpLastOnlineTime);
            final Integer _tmpIsLoading;
            if (_cursor.isNull(_cursorIndexOfIsLoading)) {
              _tmpIsLoading = null;
            } else {
              _tmpIsLoading = _cursor.getInt(_cursorIndexOfIsLoading);
            }
            _result.setIsLoading(_tmpIsLoading);
            final String _tmpSimCards;
            _tmpSimCards = _cursor.getString(_cursorIndexOfSimCards);
            _result.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmpSimCards));
            final String _tmpLinkList;
            _tmpLinkList = _cursor.getString(_cursorIndexOfLinkList);
            _result.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmpLinkList));
            final String _tmpDeviceConfBean;
            _tmpDeviceConfBean = _cursor.getString(_cursorIndexOfDeviceConfBean);
            _result.setDeviceConfBean(__deviceConfBeanTypeConverter.stringToSomeObject(_tmpDeviceConfBean));
            final String _tmpUserStorage;
            _tmpUserStorage = _cursor.getString(_cursorIndexOfUserStorage);
            _result.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmpUserStorage));
            final String _tmpStoragePkgCfg;
            _tmpStoragePkgCfg = _cursor.getString(_cursorIndexOfStoragePkgCfg);
            _result.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmpStoragePkgCfg));
            final String _tmpAlertInfoBean;
            _tmpAlertInfoBean = _cursor.getString(_cursorIndexOfAlertInfoBean);
            _result.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmpAlertInfoBean));
          } else {
            // No matching row yields null rather than an exception. Observers see null after the
            // device is deleted or when the token was never stored.
            _result = null;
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
  public DeviceNew obtainDeviceByDeviceTokenNo(final String deviceToken) {
    final String _sql = "SELECT * FROM newdevicelist WHERE deviceToken==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceToken);
    }
    // Binding happens before the guard, but nothing has touched the database yet, so a failing
    // guard leaves only the pooled query to be cleaned up.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
      final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
      final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
      final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
      final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
      final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
      final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
      final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
      final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
      final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
      final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
      final int _cursorIndexOfOfflineNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineNotice");
      final int _cursorIndexOfLastOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTime");
      final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
      final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
      final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
      final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
      final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
      final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
      final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
      final DeviceNew _result;
      // The same first-row rule as in the LiveData lookup applies: later rows sharing the token
      // are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DeviceNew();
        final Integer _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _result.setSortIndex(_tmpSortIndex);
        final Long _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        _result.setDid(_tmpDid);
        final String _tmpCn;
        _tmpCn = _cursor.getString(_cursorIndexOfCn);
        _result.setCn(_tmpCn);
        final String _tmpRegionCode;
        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        _result.setRegionCode(_tmpRegionCode);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _result.setDeviceToken(_tmpDeviceToken);
        final Long _tmpPerm;
        if (_cursor.isNull(_cursorIndexOfPerm)) {
          _tmpPerm = null;
        } else {
          _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
        }
        _result.setPerm(_tmpPerm);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpDevType;
        _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
        _result.setDevType(_tmpDevType);
        final Integer _tmpPackageStatus;
        if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
          _tmpPackageStatus = null;
        } else {
          _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
        }
        _result.setPackageStatus(_tmpPackageStatus);
        final Long _tmpPackageStartTime;
        if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
          _tmpPackageStartTime = null;
        } else {
          _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
        }
        _result.setPackageStartTime(_tmpPackageStartTime);
        final Long _tmpPackageTrialDay;
        if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
          _tmpPackageTrialDay = null;
        } else {
          _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
        }
        _result.setPackageTrialDay(_tmpPackageTrialDay);
        final Long _tmpPackageNoticeDay;
        if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
          _tmpPackageNoticeDay = null;
        } else {
          _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
        }
        _result.setPackageNoticeDay(_tmpPackageNoticeDay);
        final Long _tmpPackageEndTime;
        if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
          _tmpPackageEndTime = null;
        } else {
          _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
        }
        _result.setPackageEndTime(_tmpPackageEndTime);
        final Integer _tmpOnlineStatus;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        _result.setOnlineStatus(_tmpOnlineStatus);
        final Integer _tmpDeviceSingal;
        if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
          _tmpDeviceSingal = null;
        } else {
          _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
        }
        _result.setDeviceSingal(_tmpDeviceSingal);
        final String _tmpSavaSnapPath;
        _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
        _result.setSavaSnapPath(_tmpSavaSnapPath);
        final String _tmpSavaSnapPath1;
        _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
        _result.setSavaSnapPath1(_tmpSavaSnapPath1);
        final String _tmpSavaSnapPath2;
        _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
        _result.setSavaSnapPath2(_tmpSavaSnapPath2);
        final boolean _tmpIsNewDevice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
        _tmpIsNewDevice = _tmp != 0;
        _result.setNewDevice(_tmpIsNewDevice);
        final Integer _tmpStorageTrial;
        if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
          _tmpStorageTrial = null;
        } else {
          _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
        }
        _result.setStorageTrial(_tmpStorageTrial);
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _result.setConfigId(_tmpConfigId);
        final Integer _tmpCustomConfigId;
        if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
          _tmpCustomConfigId = null;
        } else {
          _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
        }
        _result.setCustomConfigId(_tmpCustomConfigId);
        final Integer _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
        }
        _result.setPackageType(_tmpPackageType);
        final String _tmpDeviceOfUser;
        _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
        _result.setDeviceOfUser(_tmpDeviceOfUser);
        final String _tmpDeviceOfUserId;
        _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
        _result.setDeviceOfUserId(_tmpDeviceOfUserId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpIsRegionDev;
        if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
          _tmpIsRegionDev = null;
        } else {
          _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
        }
        _result.setIsRegionDev(_tmpIsRegionDev);
        final Integer _tmpOfflineNotice;
        if (_cursor.isNull(_cursorIndexOfOfflineNotice)) {
          _tmpOfflineNotice = null;
        } else {
          _tmpOfflineNotice = _cursor.getInt(_cursorIndexOfOfflineNotice);
        }
        _result.setOfflineNotice(_tmpOfflineNotice);
        final Long _tmpLastOnlineTime;
        if (_cursor.isNull(_cursorIndexOfLastOnlineTime)) {
          _tmpLastOnlineTime = null;
        } else {
          _tmpLastOnlineTime = _cursor.getLong(_cursorIndexOfLastOnlineTime);
        }
        _result.setLastOnlineTime(_tmpLastOnlineTime);
        final Integer _tmpIsLoading;
        if (_cursor.isNull(_cursorIndexOfIsLoading)) {
          _tmpIsLoading = null;
        } else {
          _tmpIsLoading = _cursor.getInt(_cursorIndexOfIsLoading);
        }
        _result.setIsLoading(_tmpIsLoading);
        final String _tmpSimCards;
        _tmpSimCards = _cursor.getString(_cursorIndexOfSimCards);
        _result.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmpSimCards));
        final String _tmpLinkList;
        _tmpLinkList = _cursor.getString(_cursorIndexOfLinkList);
        _result.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmpLinkList));
        final String _tmpDeviceConfBean;
        _tmpDeviceConfBean = _cursor.getString(_cursorIndexOfDeviceConfBean);
        _result.setDeviceConfBean(__deviceConfBeanTypeConverter.stringToSomeObject(_tmpDeviceConfBean));
        final String _tmpUserStorage;
        _tmpUserStorage = _cursor.getString(_cursorIndexOfUserStorage);
        _result.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmpUserStorage));
        final String _tmpStoragePkgCfg;
        _tmpStoragePkgCfg = _cursor.getString(_cursorIndexOfStoragePkgCfg);
        _result.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmpStoragePkgCfg));
        final String _tmpAlertInfoBean;
        _tmpAlertInfoBean = _cursor.getString(_cursorIndexOfAlertInfoBean);
        _result.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmpAlertInfoBean));
      } else {
        _result = null;
      }
      // The returned object is a snapshot. Later writes to the row do not change it, unlike the
      // value delivered by the LiveData lookup.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<DeviceNew> obtainDeviceByDid(final Long did) {
    final String _sql = "SELECT * FROM newdevicelist WHERE did==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (did == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, did);
    }
    // Reruns whenever any row of newdevicelist changes, not only this device's row, because
    // invalidation is tracked per table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newdevicelist"}, false, new Callable<DeviceNew>() {
      @Override
      public DeviceNew call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
          final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
          final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
          final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
          final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
          final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
          final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
          final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
          final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
          final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
          final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
          final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
          final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
          final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
          final int _cursorIndexOfOfflineNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineNotice");
          final int _cursorIndexOfLastOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTime");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
          final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
          final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
          final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
          final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
          final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
          final DeviceNew _result;
          // moveToFirst fails when the did is not stored, and the result is then null; otherwise
          // the columns map exactly as in the list reads.
          if(_cursor.moveToFirst()) {
            _result = new DeviceNew();
            final Integer _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            _result.setSortIndex(_tmpSortIndex);
            final Long _tmpDid;
            if (_cursor.isNull(_cursorIndexOfDid)) {
              _tmpDid = null;
            } else {
              _tmpDid = _cursor.getLong(_cursorIndexOfDid);
            }
            _result.setDid(_tmpDid);
            final String _tmpCn;
            _tmpCn = _cursor.getString(_cursorIndexOfCn);
            _result.setCn(_tmpCn);
            final String _tmpRegionCode;
            _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            _result.setRegionCode(_tmpRegionCode);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _result.setRole(_tmpRole);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(_tmpToken);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            _result.setDeviceToken(_tmpDeviceToken);
            final Long _tmpPerm;
            if (_cursor.isNull(_cursorIndexOfPerm)) {
              _tmpPerm = null;
            } else {
              _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
            }
            _result.setPerm(_tmpPerm);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpDevType;
            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
            _result.setDevType(_tmpDevType);
            final Integer _tmpPackageStatus;
            if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
              _tmpPackageStatus = null;
            } else {
              _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
            }
            _result.setPackageStatus(_tmpPackageStatus);
            final Long _tmpPackageStartTime;
            if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
              _tmpPackageStartTime = null;
            } else {
              _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
            }
            _result.setPackageStartTime(_tmpPackageStartTime);
            final Long _tmpPackageTrialDay;
            if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
              _tmpPackageTrialDay = null;
            } else {
              _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
            }
            _result.setPackageTrialDay(_tmpPackageTrialDay);
            final Long _tmpPackageNoticeDay;
            if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
              _tmpPackageNoticeDay = null;
            } else {
              _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
            }
            _result.setPackageNoticeDay(_tmpPackageNoticeDay);
            final Long _tmpPackageEndTime;
            if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
              _tmpPackageEndTime = null;
            } else {
              _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
            }
            _result.setPackageEndTime(_tmpPackageEndTime);
            final Integer _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            _result.setOnlineStatus(_tmpOnlineStatus);
            final Integer _tmpDeviceSingal;
            if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
              _tmpDeviceSingal = null;
            } else {
              _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
            }
            _result.setDeviceSingal(_tmpDeviceSingal);
            final String _tmpSavaSnapPath;
            _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
            _result.setSavaSnapPath(_tmpSavaSnapPath);
            final String _tmpSavaSnapPath1;
            _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
            _result.setSavaSnapPath1(_tmpSavaSnapPath1);
            final String _tmpSavaSnapPath2;
            _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
            _result.setSavaSnapPath2(_tmpSavaSnapPath2);
            final boolean _tmpIsNewDevice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
            _tmpIsNewDevice = _tmp != 0;
            _result.setNewDevice(_tmpIsNewDevice);
            final Integer _tmpStorageTrial;
            if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
              _tmpStorageTrial = null;
            } else {
              _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
            }
            _result.setStorageTrial(_tmpStorageTrial);
            final Integer _tmpConfigId;
            if (_cursor.isNull(_cursorIndexOfConfigId)) {
              _tmpConfigId = null;
            } else {
              _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            }
            _result.setConfigId(_tmpConfigId);
            final Integer _tmpCustomConfigId;
            if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
              _tmpCustomConfigId = null;
            } else {
              _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
            }
            _result.setCustomConfigId(_tmpCustomConfigId);
            final Integer _tmpPackageType;
            if (_cursor.isNull(_cursorIndexOfPackageType)) {
              _tmpPackageType = null;
            } else {
              _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
            }
            _result.setPackageType(_tmpPackageType);
            final String _tmpDeviceOfUser;
            _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
            _result.setDeviceOfUser(_tmpDeviceOfUser);
            final String _tmpDeviceOfUserId;
            _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
            _result.setDeviceOfUserId(_tmpDeviceOfUserId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final Integer _tmpIsRegionDev;
            if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
              _tmpIsRegionDev = null;
            } else {
              _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
            }
            _result.setIsRegionDev(_tmpIsRegionDev);
            final Integer _tmpOfflineNotice;
            if (_cursor.isNull(_cursorIndexOfOfflineNotice)) {
              _tmpOfflineNotice = null;
            } else {
              _tmpOfflineNotice = _cursor.getInt(_cursorIndexOfOfflineNotice);
            }
            _result.setOfflineNotice(_tmpOfflineNotice);
            final Long _tmpLastOnlineTime;
            if (_cursor.isNull(_cursorIndexOfLastOnlineTime)) {
              _tmpLastOnlineTime = null;
            } else {
              _tmpLastOnlineTime = _cursor.getLong(_cursorIndexOfLastOnlineTime);
            }
            _result.setLastOnlineTime(_tmpLastOnlineTime);
            final Integer _tmpIsLoading;
            if (_cursor.isNull(_cursorIndexOfIsLoading)) {
              _tmpIsLoading = null;
            } else {
              _tmpIsLoading = _cursor.getInt(_cursorIndexOfIsLoading);
            }
            _result.setIsLoading(_tmpIsLoading);
            final String _tmpSimCards;
            _tmpSimCards = _cursor.getString(_cursorIndexOfSimCards);
            _result.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmpSimCards));
            final String _tmpLinkList;
            _tmpLinkList = _cursor.getString(_cursorIndexOfLinkList);
            _result.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmpLinkList));
            final String _tmpDeviceConfBean;
            _tmpDeviceConfBean = _cursor.getString(_cursorIndexOfDeviceConfBean);
            _result.setDeviceConfBean(__deviceConfBeanTypeConverter.stringToSomeObject(_tmpDeviceConfBean));
            final String _tmpUserStorage;
            _tmpUserStorage = _cursor.getString(_cursorIndexOfUserStorage);
            _result.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmpUserStorage));
            final String _tmpStoragePkgCfg;
            _tmpStoragePkgCfg = _cursor.getString(_cursorIndexOfStoragePkgCfg);
            _result.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmpStoragePkgCfg));
            final String _tmpAlertInfoBean;
            _tmpAlertInfoBean = _cursor.getString(_cursorIndexOfAlertInfoBean);
            _result.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmpAlertInfoBean));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the did lookup's pooled query only when its Callable is garbage-collected, as in
        // the other LiveData reads.
        _statement.release();
      }
    });
  }

  @Override
  public DeviceNew obtainDeviceByDidNoSync(final Long did) {
    final String _sql = "SELECT * FROM newdevicelist WHERE did==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (did == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, did);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
      final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
      final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
      final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
      final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
      final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
      final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
      final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
      final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
      final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
      final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
      final int _cursorIndexOfOfflineNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineNotice");
      final int _cursorIndexOfLastOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTime");
      final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
      final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
      final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
      final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
      final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
      final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
      final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
      final DeviceNew _result;
      // At most one object is built here; any further rows returned by the cursor are never read.
      if(_cursor.moveToFirst()) {
        _result = new DeviceNew();
        final Integer _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _result.setSortIndex(_tmpSortIndex);
        final Long _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        _result.setDid(_tmpDid);
        final String _tmpCn;
        _tmpCn = _cursor.getString(_cursorIndexOfCn);
        _result.setCn(_tmpCn);
        final String _tmpRegionCode;
        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        _result.setRegionCode(_tmpRegionCode);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _result.setDeviceToken(_tmpDeviceToken);
        final Long _tmpPerm;
        if (_cursor.isNull(_cursorIndexOfPerm)) {
          _tmpPerm = null;
        } else {
          _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
        }
        _result.setPerm(_tmpPerm);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpDevType;
        _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
        _result.setDevType(_tmpDevType);
        final Integer _tmpPackageStatus;
        if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
          _tmpPackageStatus = null;
        } else {
          _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
        }
        _result.setPackageStatus(_tmpPackageStatus);
        final Long _tmpPackageStartTime;
        if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
          _tmpPackageStartTime = null;
        } else {
          _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
        }
        _result.setPackageStartTime(_tmpPackageStartTime);
        final Long _tmpPackageTrialDay;
        if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
          _tmpPackageTrialDay = null;
        } else {
          _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
        }
        _result.setPackageTrialDay(_tmpPackageTrialDay);
        final Long _tmpPackageNoticeDay;
        if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
          _tmpPackageNoticeDay = null;
        } else {
          _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
        }
        _result.setPackageNoticeDay(_tmpPackageNoticeDay);
        final Long _tmpPackageEndTime;
        if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
          _tmpPackageEndTime = null;
        } else {
          _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
        }
        _result.setPackageEndTime(_tmpPackageEndTime);
        final Integer _tmpOnlineStatus;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        _result.setOnlineStatus(_tmpOnlineStatus);
        final Integer _tmpDeviceSingal;
        if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
          _tmpDeviceSingal = null;
        } else {
          _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
        }
        _result.setDeviceSingal(_tmpDeviceSingal);
        final String _tmpSavaSnapPath;
        _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
        _result.setSavaSnapPath(_tmpSavaSnapPath);
        final String _tmpSavaSnapPath1;
        _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
        _result.setSavaSnapPath1(_tmpSavaSnapPath1);
        final String _tmpSavaSnapPath2;
        _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
        _result.setSavaSnapPath2(_tmpSavaSnapPath2);
        final boolean _tmpIsNewDevice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
        _tmpIsNewDevice = _tmp != 0;
        _result.setNewDevice(_tmpIsNewDevice);
        final Integer _tmpStorageTrial;
        if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
          _tmpStorageTrial = null;
        } else {
          _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
        }
        _result.setStorageTrial(_tmpStorageTrial);
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _result.setConfigId(_tmpConfigId);
        final Integer _tmpCustomConfigId;
        if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
          _tmpCustomConfigId = null;
        } else {
          _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
        }
        _result.setCustomConfigId(_tmpCustomConfigId);
        final Integer _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
        }
        _result.setPackageType(_tmpPackageType);
        final String _tmpDeviceOfUser;
        _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
        _result.setDeviceOfUser(_tmpDeviceOfUser);
        final String _tmpDeviceOfUserId;
        _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
        _result.setDeviceOfUserId(_tmpDeviceOfUserId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpIsRegionDev;
        if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
          _tmpIsRegionDev = null;
        } else {
          _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
        }
        _result.setIsRegionDev(_tmpIsRegionDev);
        final Integer _tmpOfflineNotice;
        if (_cursor.isNull(_cursorIndexOfOfflineNotice)) {
          _tmpOfflineNotice = null;
        } else {
          _tmpOfflineNotice = _cursor.getInt(_cursorIndexOfOfflineNotice);
        }
        _result.setOfflineNotice(_tmpOfflineNotice);
        final Long _tmpLastOnlineTime;
        if (_cursor.isNull(_cursorIndexOfLastOnlineTime)) {
          _tmpLastOnlineTime = null;
        } else {
          _tmpLastOnlineTime = _cursor.getLong(_cursorIndexOfLastOnlineTime);
        }
        _result.setLastOnlineTime(_tmpLastOnlineTime);
        final Integer _tmpIsLoading;
        if (_cursor.isNull(_cursorIndexOfIsLoading)) {
          _tmpIsLoading = null;
        } else {
          _tmpIsLoading = _cursor.getInt(_cursorIndexOfIsLoading);
        }
        _result.setIsLoading(_tmpIsLoading);
        final String _tmpSimCards;
        _tmpSimCards = _cursor.getString(_cursorIndexOfSimCards);
        _result.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmpSimCards));
        final String _tmpLinkList;
        _tmpLinkList = _cursor.getString(_cursorIndexOfLinkList);
        _result.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmpLinkList));
        final String _tmpDeviceConfBean;
        _tmpDeviceConfBean = _cursor.getString(_cursorIndexOfDeviceConfBean);
        _result.setDeviceConfBean(__deviceConfBeanTypeConverter.stringToSomeObject(_tmpDeviceConfBean));
        final String _tmpUserStorage;
        _tmpUserStorage = _cursor.getString(_cursorIndexOfUserStorage);
        _result.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmpUserStorage));
        final String _tmpStoragePkgCfg;
        _tmpStoragePkgCfg = _cursor.getString(_cursorIndexOfStoragePkgCfg);
        _result.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmpStoragePkgCfg));
        final String _tmpAlertInfoBean;
        _tmpAlertInfoBean = _cursor.getString(_cursorIndexOfAlertInfoBean);
        _result.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmpAlertInfoBean));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are freed before the result reaches the caller, so
      // the returned device holds no database resources.
      _statement.release();
    }
  }

  @Override
  public List<DeviceNew> obtainDeviceByNewDevice(final boolean isNew) {
    final String _sql = "SELECT * FROM newdevicelist WHERE isNewDevice=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The argument becomes 1 or 0 so that it compares equal to the values the binders wrote for
    // true and false.
    _tmp = isNew ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
      final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
      final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
      final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
      final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
      final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
      final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
      final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
      final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
      final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
      final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
      final int _cursorIndexOfOfflineNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineNotice");
      final int _cursorIndexOfLastOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTime");
      final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
      final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
      final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
      final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
      final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
      final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
      final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
      // An empty result yields an empty list. For example, asking for new devices when every
      // stored row has isNewDevice 0 returns a list of size zero.
      final List<DeviceNew> _result = new ArrayList<DeviceNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceNew _item;
        _item = new DeviceNew();
        final Integer _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _item.setSortIndex(_tmpSortIndex);
        final Long _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        _item.setDid(_tmpDid);
        final String _tmpCn;
        _tmpCn = _cursor.getString(_cursorIndexOfCn);
        _item.setCn(_tmpCn);
        final String _tmpRegionCode;
        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        _item.setRegionCode(_tmpRegionCode);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _item.setDeviceToken(_tmpDeviceToken);
        final Long _tmpPerm;
        if (_cursor.isNull(_cursorIndexOfPerm)) {
          _tmpPerm = null;
        } else {
          _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
        }
        _item.setPerm(_tmpPerm);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpDevType;
        _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
        _item.setDevType(_tmpDevType);
        final Integer _tmpPackageStatus;
        if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
          _tmpPackageStatus = null;
        } else {
          _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
        }
        _item.setPackageStatus(_tmpPackageStatus);
        final Long _tmpPackageStartTime;
        if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
          _tmpPackageStartTime = null;
        } else {
          _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
        }
        _item.setPackageStartTime(_tmpPackageStartTime);
        final Long _tmpPackageTrialDay;
        if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
          _tmpPackageTrialDay = null;
        } else {
          _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
        }
        _item.setPackageTrialDay(_tmpPackageTrialDay);
        final Long _tmpPackageNoticeDay;
        if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
          _tmpPackageNoticeDay = null;
        } else {
          _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
        }
        _item.setPackageNoticeDay(_tmpPackageNoticeDay);
        final Long _tmpPackageEndTime;
        if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
          _tmpPackageEndTime = null;
        } else {
          _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
        }
        _item.setPackageEndTime(_tmpPackageEndTime);
        final Integer _tmpOnlineStatus;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        _item.setOnlineStatus(_tmpOnlineStatus);
        final Integer _tmpDeviceSingal;
        if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
          _tmpDeviceSingal = null;
        } else {
          _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
        }
        _item.setDeviceSingal(_tmpDeviceSingal);
        final String _tmpSavaSnapPath;
        _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
        _item.setSavaSnapPath(_tmpSavaSnapPath);
        final String _tmpSavaSnapPath1;
        _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
        _item.setSavaSnapPath1(_tmpSavaSnapPath1);
        final String _tmpSavaSnapPath2;
        _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
        _item.setSavaSnapPath2(_tmpSavaSnapPath2);
        final boolean _tmpIsNewDevice;
        final int _tmp_1;
        // Named _tmp_1 because _tmp already holds the bound flag in this method. The value read
        // here is the row's own stored flag, which always equals the argument for rows that
        // matched.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewDevice);
        _tmpIsNewDevice = _tmp_1 != 0;
        _item.setNewDevice(_tmpIsNewDevice);
        final Integer _tmpStorageTrial;
        if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
          _tmpStorageTrial = null;
        } else {
          _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
        }
        _item.setStorageTrial(_tmpStorageTrial);
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _item.setConfigId(_tmpConfigId);
        final Integer _tmpCustomConfigId;
        if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
          _tmpCustomConfigId = null;
        } else {
          _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
        }
        _item.setCustomConfigId(_tmpCustomConfigId);
        final Integer _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
        }
        _item.setPackageType(_tmpPackageType);
        final String _tmpDeviceOfUser;
        _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
        _item.setDeviceOfUser(_tmpDeviceOfUser);
        final String _tmpDeviceOfUserId;
        _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
        _item.setDeviceOfUserId(_tmpDeviceOfUserId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpIsRegionDev;
        if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
          _tmpIsRegionDev = null;
        } else {
          _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
        }
        _item.setIsRegionDev(_tmpIsRegionDev);
        final Integer _tmpOfflineNotice;
        if (_cursor.isNull(_cursorIndexOfOfflineNotice)) {
          _tmpOfflineNotice = null;
        } else {
          _tmpOfflineNotice = _cursor.getInt(_cursorIndexOfOfflineNotice);
        }
        _item.setOfflineNotice(_tmpOfflineNotice);
        final Long _tmpLastOnlineTime;
        if (_cursor.isNull(_cursorIndexOfLastOnlineTime)) {
          _tmpLastOnlineTime = null;
        } else {
          _tmpLastOnlineTime = _cursor.getLong(_cursorIndexOfLastOnlineTime);
        }
        _item.setLastOnlineTime(_tmpLastOnlineTime);
        final Integer _tmpIsLoading;
        if (_cursor.isNull(_cursorIndexOfIsLoading)) {
          _tmpIsLoading = null;
        } else {
          _tmpIsLoading = _cursor.getInt(_cursorIndexOfIsLoading);
        }
        _item.setIsLoading(_tmpIsLoading);
        final String _tmpSimCards;
        _tmpSimCards = _cursor.getString(_cursorIndexOfSimCards);
        _item.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmpSimCards));
        final String _tmpLinkList;
        _tmpLinkList = _cursor.getString(_cursorIndexOfLinkList);
        _item.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmpLinkList));
        final String _tmpDeviceConfBean;
        _tmpDeviceConfBean = _cursor.getString(_cursorIndexOfDeviceConfBean);
        _item.setDeviceConfBean(__deviceConfBeanTypeConverter.stringToSomeObject(_tmpDeviceConfBean));
        final String _tmpUserStorage;
        _tmpUserStorage = _cursor.getString(_cursorIndexOfUserStorage);
        _item.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmpUserStorage));
        final String _tmpStoragePkgCfg;
        _tmpStoragePkgCfg = _cursor.getString(_cursorIndexOfStoragePkgCfg);
        _item.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmpStoragePkgCfg));
        final String _tmpAlertInfoBean;
        _tmpAlertInfoBean = _cursor.getString(_cursorIndexOfAlertInfoBean);
        _item.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmpAlertInfoBean));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the pooled query here hands it back to Room for reuse by the next query with the
      // same argument count.
      _statement.release();
    }
  }
}

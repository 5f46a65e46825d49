/*
 * Maps DeviceBean objects to and from rows of the device table and runs the DeviceDao queries on a
 * RoomDatabase. values flattens a bean into a 62-entry array in COLUMN_LIST order. readRow
 * rebuilds a bean from a row and creates a nested object only when its columns hold data. COLUMNS,
 * parsed from COLUMN_LIST, ties both index schemes to the column names. Helpers acquire and bind
 * pooled queries, run them as blocking reads, LiveData or an Observable, and run writes inside a
 * transaction. The column order, the array indexes and the anyNotNull ranges have to change
 * together.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.main.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Room implementation of DeviceDao over the `device` table. A DeviceBean is stored flattened: its
 * metadata, device (with the device's metadata, its type and the type's metadata) and asset
 * objects each fill their own group of columns, 62 in all, keyed by id. Lists and the asset
 * metadata have no column and are not stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {

  // The index groups are 0-9 for the bean's own fields, 10-14 for its metadata, 15-21 for the
  // device, 22-37 for the device metadata, 38-49 for the device type, 50-53 for the type metadata
  // and 54-61 for the asset. The insert names its columns in this order.
  static final String COLUMN_LIST = "`id`,`token`,`deviceCreatedDate`,`deviceId`,`assetId`,`status`,`activeDate`,`releasedDate`,`assetName`,`assetImageUrl`,`address`,`mine`,`deviceName`,`default_timezone`,`addressid`,`deviceInfoId`,`deveiceInfotoken`,`deviveInfoCreatedDate`,`deviceupdatedDate`,`deviceTypeId`,`deviceAssignmentId`,`comments`,`w`,`h`,`cs_did`,`cs_key`,`cs_pk`,`cs_is_app`,`dev_conf_invalid`,`dev_info`,`dev_conf`,`stream_id`,`expire_flag`,`active_date`,`package_end_date`,`p2p_flag`,`iccids`,`iccid_flag`,`deviceTypeInfoId`,`deviceTypeToken`,`createdDate`,`updatedDate`,`imageUrl`,`icon`,`backgroundColor`,`foregroundColor`,`borderColor`,`deviceTypeName`,`description`,`containerPolicy`,`all_cfg`,`dynamic_conf`,`quick_setting`,`default_cfg`,`asseInfoId`,`devicetoken`,`asseCreatedDate`,`asseImageUrl`,`assetTypeId`,`name`,`mobile`,`role`";

  /**
   * The 62 column values of a bean in COLUMN_LIST order, read through its getters. A nested
   * object that is null gives nulls for all its columns.
   */
  static String[] values(DeviceBean value) {
    // Entries default to null, so any group that is skipped binds NULL for each of its columns.
    final String[] _v = new String[62];
    final DeviceBean.MetadataBean _metadata = value.getMetadata();
    final DeviceBean.DeviceInfoBean _device = value.getDevice();
    // The nested objects are reached only through a non-null device, so a null device leaves
    // columns 15 to 53 null.
    final DeviceBean.DeviceInfoBean.DeviceMetadata _deviceMetadata = _device == null ? null : _device.getDeviceMetadata();
    final DeviceBean.DeviceInfoBean.DeviceTypeBean _deviceType = _device == null ? null : _device.getDeviceType();
    final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _deviceTypeMetadata = _deviceType == null ? null : _deviceType.getMetadata();
    final DeviceBean.AssetBean _asset = value.getAsset();
    // The id at index 0 is also the value that the update binds to its WHERE clause.
    _v[0] = value.getId();
    _v[1] = value.getToken();
    _v[2] = value.getDeviceCreatedDate();
    _v[3] = value.getDeviceId();
    _v[4] = value.getAssetId();
    _v[5] = value.getStatus();
    _v[6] = value.getActiveDate();
    _v[7] = value.getReleasedDate();
    _v[8] = value.getAssetName();
    _v[9] = value.getAssetImageUrl();
    if (_metadata != null) {
      _v[10] = _metadata.getAddress();
      _v[11] = _metadata.getMine();
      _v[12] = _metadata.getDeviceName();
      _v[13] = _metadata.getDefault_timezone();
      _v[14] = _metadata.getAddressid();
    }
    if (_device != null) {
      _v[15] = _device.getDeviceInfoId();
      _v[16] = _device.getDeveiceInfotoken();
      _v[17] = _device.getDeviveInfoCreatedDate();
      _v[18] = _device.getDeviceupdatedDate();
      _v[19] = _device.getDeviceTypeId();
      _v[20] = _device.getDeviceAssignmentId();
      _v[21] = _device.getComments();
    }
    if (_deviceMetadata != null) {
      _v[22] = _deviceMetadata.getW();
      _v[23] = _deviceMetadata.getH();
      _v[24] = _deviceMetadata.getCs_did();
      _v[25] = _deviceMetadata.getCs_key();
      _v[26] = _deviceMetadata.getCs_pk();
      _v[27] = _deviceMetadata.getCs_is_app();
      _v[28] = _deviceMetadata.getDev_conf_invalid();
      _v[29] = _deviceMetadata.getDev_info();
      _v[30] = _deviceMetadata.getDev_conf();
      _v[31] = _deviceMetadata.getStream_id();
      _v[32] = _deviceMetadata.getExpire_flag();
      _v[33] = _deviceMetadata.getActive_date();
      _v[34] = _deviceMetadata.getPackage_end_date();
      _v[35] = _deviceMetadata.getP2p_flag();
      _v[36] = _deviceMetadata.getIccids();
      _v[37] = _deviceMetadata.getIccid_flag();
    }
    if (_deviceType != null) {
      _v[38] = _deviceType.getDeviceTypeInfoId();
      _v[39] = _deviceType.getDeviceTypeToken();
      _v[40] = _deviceType.getCreatedDate();
      _v[41] = _deviceType.getUpdatedDate();
      _v[42] = _deviceType.getImageUrl();
      _v[43] = _deviceType.getIcon();
      _v[44] = _deviceType.getBackgroundColor();
      _v[45] = _deviceType.getForegroundColor();
      _v[46] = _deviceType.getBorderColor();
      _v[47] = _deviceType.getDeviceTypeName();
      _v[48] = _deviceType.getDescription();
      _v[49] = _deviceType.getContainerPolicy();
    }
    if (_deviceTypeMetadata != null) {
      _v[50] = _deviceTypeMetadata.getAll_cfg();
      _v[51] = _deviceTypeMetadata.getDynamic_conf();
      _v[52] = _deviceTypeMetadata.getQuick_setting();
      _v[53] = _deviceTypeMetadata.getDefault_cfg();
    }
    if (_asset != null) {
      _v[54] = _asset.getAsseInfoId();
      _v[55] = _asset.getDevicetoken();
      _v[56] = _asset.getAsseCreatedDate();
      _v[57] = _asset.getAsseImageUrl();
      _v[58] = _asset.getAssetTypeId();
      _v[59] = _asset.getName();
      _v[60] = _asset.getMobile();
      _v[61] = _asset.getRole();
    }
    return _v;
  }

  /**
   * Builds a bean from the row under the cursor. A nested object is created only when at least
   * one of its columns is not null, as Room does for embedded objects.
   */
  static DeviceBean readRow(Cursor _cursor) {
    final String[] _c = new String[62];
    for (int _i = 0; _i < _c.length; _i++) {
      // Every column is read as text by name, so the cursor must hold all 62 columns, as SELECT *
      // does, and a missing one throws. The anyNotNull checks below depend on a NULL column
      // reading as null. Each name is looked up again for every row.
      _c[_i] = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, COLUMNS[_i]));
    }
    final DeviceBean _item = new DeviceBean();
    _item.setId(_c[0]);
    _item.setToken(_c[1]);
    _item.setDeviceCreatedDate(_c[2]);
    _item.setDeviceId(_c[3]);
    _item.setAssetId(_c[4]);
    _item.setStatus(_c[5]);
    _item.setActiveDate(_c[6]);
    _item.setReleasedDate(_c[7]);
    _item.setAssetName(_c[8]);
    _item.setAssetImageUrl(_c[9]);
    // This checks indexes 10 to 14, because the upper bound is exclusive and 15 is the first
    // device column.
    if (anyNotNull(_c, 10, 15)) {
      final DeviceBean.MetadataBean _metadata = new DeviceBean.MetadataBean();
      _metadata.setAddress(_c[10]);
      _metadata.setMine(_c[11]);
      _metadata.setDeviceName(_c[12]);
      _metadata.setDefault_timezone(_c[13]);
      _metadata.setAddressid(_c[14]);
      _item.setMetadata(_metadata);
    }
    // The device is built if any of its own, its metadata's, its type's or the type metadata's
    // columns is set. For example, a row whose only non-null column in 15-53 is cs_did (24) gives
    // a device with null fields, a metadata holding cs_did, and no type.
    if (anyNotNull(_c, 15, 54)) {
      final DeviceBean.DeviceInfoBean _device = new DeviceBean.DeviceInfoBean();
      _device.setDeviceInfoId(_c[15]);
      _device.setDeveiceInfotoken(_c[16]);
      _device.setDeviveInfoCreatedDate(_c[17]);
      _device.setDeviceupdatedDate(_c[18]);
      _device.setDeviceTypeId(_c[19]);
      _device.setDeviceAssignmentId(_c[20]);
      _device.setComments(_c[21]);
      if (anyNotNull(_c, 22, 38)) {
        final DeviceBean.DeviceInfoBean.DeviceMetadata _deviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
        _deviceMetadata.setW(_c[22]);
        _deviceMetadata.setH(_c[23]);
        _deviceMetadata.setCs_did(_c[24]);
        _deviceMetadata.setCs_key(_c[25]);
        _deviceMetadata.setCs_pk(_c[26]);
        _deviceMetadata.setCs_is_app(_c[27]);
        _deviceMetadata.setDev_conf_invalid(_c[28]);
        _deviceMetadata.setDev_info(_c[29]);
        _deviceMetadata.setDev_conf(_c[30]);
        _deviceMetadata.setStream_id(_c[31]);
        _deviceMetadata.setExpire_flag(_c[32]);
        _deviceMetadata.setActive_date(_c[33]);
        _deviceMetadata.setPackage_end_date(_c[34]);
        _deviceMetadata.setP2p_flag(_c[35]);
        _deviceMetadata.setIccids(_c[36]);
        _deviceMetadata.setIccid_flag(_c[37]);
        _device.setDeviceMetadata(_deviceMetadata);
      }
      // The type's range includes the type metadata columns, so a row with only all_cfg set still
      // gives a type that holds that metadata.
      if (anyNotNull(_c, 38, 54)) {
        final DeviceBean.DeviceInfoBean.DeviceTypeBean _deviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
        _deviceType.setDeviceTypeInfoId(_c[38]);
        _deviceType.setDeviceTypeToken(_c[39]);
        _deviceType.setCreatedDate(_c[40]);
        _deviceType.setUpdatedDate(_c[41]);
        _deviceType.setImageUrl(_c[42]);
        _deviceType.setIcon(_c[43]);
        _deviceType.setBackgroundColor(_c[44]);
        _deviceType.setForegroundColor(_c[45]);
        _deviceType.setBorderColor(_c[46]);
        _deviceType.setDeviceTypeName(_c[47]);
        _deviceType.setDescription(_c[48]);
        _deviceType.setContainerPolicy(_c[49]);
        if (anyNotNull(_c, 50, 54)) {
          final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _deviceTypeMetadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
          _deviceTypeMetadata.setAll_cfg(_c[50]);
          _deviceTypeMetadata.setDynamic_conf(_c[51]);
          _deviceTypeMetadata.setQuick_setting(_c[52]);
          _deviceTypeMetadata.setDefault_cfg(_c[53]);
          _deviceType.setMetadata(_deviceTypeMetadata);
        }
        _device.setDeviceType(_deviceType);
      }
      _item.setDevice(_device);
    }
    if (anyNotNull(_c, 54, 62)) {
      final DeviceBean.AssetBean _asset = new DeviceBean.AssetBean();
      _asset.setAsseInfoId(_c[54]);
      _asset.setDevicetoken(_c[55]);
      _asset.setAsseCreatedDate(_c[56]);
      _asset.setAsseImageUrl(_c[57]);
      _asset.setAssetTypeId(_c[58]);
      _asset.setName(_c[59]);
      _asset.setMobile(_c[60]);
      _asset.setRole(_c[61]);
      _item.setAsset(_asset);
    }
    return _item;
  }

  // Removing the backticks and splitting on commas gives 62 plain names, one for each index used
  // by values and readRow; for example, entry 24 is cs_did.
  static final String[] COLUMNS = COLUMN_LIST.replace("`", "").split(",");

  private final RoomDatabase __db;

  // Writes whole beans with INSERT OR REPLACE, so a bean whose id already exists replaces the
  // stored row.
  private final EntityInsertionAdapter<DeviceBean> __insertionAdapterOfDeviceBean;

  // Rewrites all 62 columns of the row that the bean's id selects.
  private final EntityDeletionOrUpdateAdapter<DeviceBean> __updateAdapterOfDeviceBean;

  // The shared statements are compiled once and reused, and executeShared acquires and releases
  // them around each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDevice_Conf;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDevice_Info;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceBean = new EntityInsertionAdapter<DeviceBean>(__db) {
      @Override
      public String createQuery() {
        // One placeholder per column of COLUMN_LIST.
        final StringBuilder _sql = new StringBuilder("INSERT OR REPLACE INTO `device` (");
        _sql.append(COLUMN_LIST).append(") VALUES (");
        StringUtil.appendPlaceholders(_sql, COLUMNS.length);
        return _sql.append(")").toString();
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        bindAll(stmt, 1, values(value));
      }
    };
    this.__updateAdapterOfDeviceBean = new EntityDeletionOrUpdateAdapter<DeviceBean>(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _sql = new StringBuilder("UPDATE OR REPLACE `device` SET ");
        for (int _i = 0; _i < COLUMNS.length; _i++) {
          // Produces `id` = ?,`token` = ? and so on for all 62 columns, so parameters 1 to 62 take
          // the new values and parameter 63 takes the WHERE id.
          _sql.append(_i == 0 ? "" : ",").append('`').append(COLUMNS[_i]).append("` = ?");
        }
        return _sql.append(" WHERE `id` = ?").toString();
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        // Parameters 1 to 62 carry the new values in column order.
        bindAll(stmt, 1, values(value));
        // The last parameter feeds the WHERE clause, so the row is found by the bean's id.
        bindAll(stmt, COLUMNS.length + 1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateDevice_Conf = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE device SET dev_conf = ? WHERE deviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDevice_Info = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE device SET dev_info = ? WHERE deviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device WHERE deviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device WHERE token = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device";
        return _query;
      }
    };
  }

  /**
   * Binds the values from position start on; a null value binds SQL NULL.
   */
  static void bindAll(SupportSQLiteProgram stmt, int start, String... values) {
    // SQLite parameters are numbered from 1, so the first value goes to position start, and an
    // empty array binds nothing.
    for (int _i = 0; _i < values.length; _i++) {
      if (values[_i] == null) {
        stmt.bindNull(start + _i);
      } else {
        stmt.bindString(start + _i, values[_i]);
      }
    }
  }

  // Gives true when any of values[from] to values[to - 1] is non-null, and false for an empty
  // range where from equals to.
  private static boolean anyNotNull(String[] values, int from, int to) {
    for (int _i = from; _i < to; _i++) {
      if (values[_i] != null) {
        return true;
      }
    }
    return false;
  }

  // Acquires a pooled query sized to the number of arguments and binds them in order; the caller
  // owns it and must release it.
  private static RoomSQLiteQuery acquire(String sql, String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bindAll(_statement, 1, args);
    return _statement;
  }

  // The cursor is closed here, but the statement stays with the caller so that a live query can
  // run it again.
  private List<DeviceBean> queryList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readRow(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds a bean from the first row only, or returns null when the query gives no row.
  private DeviceBean queryFirst(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readRow(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Column 0 of the first row, or null when there is no row.
   */
  private String queryString(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A NULL value also comes back as null, so the caller cannot tell it apart from a missing
      // row.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
    }
  }

  // COUNT(*) without GROUP BY always gives one row, so the 0 for no row does not arise for the
  // count queries here.
  private int queryInt(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Acquires, runs and releases the statement in one call after asserting that it is not inside a
  // suspending transaction; syncFirst, syncString and syncInt follow the same steps.
  private List<DeviceBean> syncList(String sql, String... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    try {
      return queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  private DeviceBean syncFirst(String sql, String... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    try {
      return queryFirst(_statement);
    } finally {
      _statement.release();
    }
  }

  private String syncString(String sql, String... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    try {
      return queryString(_statement);
    } finally {
      _statement.release();
    }
  }

  private int syncInt(String sql, String... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    try {
      return queryInt(_statement);
    } finally {
      _statement.release();
    }
  }

  /**
   * The query re-runs whenever the device table is invalidated. The statement is kept for the
   * life of the LiveData and released when its callback is finalized.
   */
  private <T> LiveData<T> live(final RoomSQLiteQuery _statement, final Callable<T> _call) {
    // Only invalidations of the device table re-run the query, so writes to other tables do not
    // refresh it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        return _call.call();
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Binds the string arguments from position 1 and runs the statement in a transaction that
  // commits only if it completes; the statement goes back to its pool in finally. With no
  // arguments, as for deleteAll, nothing is bound.
  private void executeShared(SharedSQLiteStatement shared, String... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    bindAll(_stmt, 1, args);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  @Override
  public void insertDeviceList(final List<DeviceBean> deviceBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceBean.insert(deviceBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWebSocketData(final DeviceBean deviceBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so an id with no row
      // updates nothing and raises no error.
      __updateAdapterOfDeviceBean.handle(deviceBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDevice_Conf(final String config, final String deviceId) {
    // config binds at position 1 and deviceId at position 2, matching the SET and WHERE order of
    // the shared statement.
    executeShared(__preparedStmtOfUpdateDevice_Conf, config, deviceId);
  }

  @Override
  public void updateDevice_Info(final String info, final String deviceId) {
    executeShared(__preparedStmtOfUpdateDevice_Info, info, deviceId);
  }

  @Override
  public LiveData<List<DeviceBean>> obtainAllDevice() {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM device");
    // The lambda reads through a statement that live releases later, so it must not be released
    // here.
    return live(_statement, () -> queryList(_statement));
  }

  @Override
  public List<DeviceBean> obtainAllDeviceNoSync() {
    return syncList("SELECT * FROM device");
  }

  @Override
  public List<DeviceBean> obtainAllDeviceNoLiveData() {
    // Runs the same blocking query as obtainAllDeviceNoSync.
    return syncList("SELECT * FROM device");
  }

  @Override
  public int obtainAllDeviceSize() {
    return syncInt("SELECT COUNT(*) FROM device");
  }

  @Override
  public int obtainDeviceByTypeCount(final String type) {
    // A null type binds NULL, and deviceTypeToken = NULL matches nothing, so the count is 0.
    return syncInt("SELECT COUNT(*) FROM device WHERE deviceTypeToken = ?", type);
  }

  @Override
  public LiveData<List<DeviceBean>> obtainDeviceByType(final String type) {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM device WHERE deviceTypeToken = ?", type);
    return live(_statement, () -> queryList(_statement));
  }

  @Override
  public LiveData<List<DeviceBean>> obtainDeviceByMine(final String mine) {
    // mine is the metadata column at index 11.
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM device WHERE mine = ?", mine);
    return live(_statement, () -> queryList(_statement));
  }

  @Override
  public String obtainDeviceInfoByDeviceId(final String deviceId) {
    return syncString("SELECT dev_info FROM device WHERE deviceId = ? LIMIT 1", deviceId);
  }

  @Override
  public DeviceBean obtainDeviceByDeviceIdSync(final String deviceId) {
    return syncFirst("SELECT * FROM device WHERE deviceId = ? LIMIT 1", deviceId);
  }

  @Override
  public DeviceBean obtainDeviceByDeviceId(final String deviceId) {
    // Runs the same blocking query as obtainDeviceByDeviceIdSync.
    return syncFirst("SELECT * FROM device WHERE deviceId = ? LIMIT 1", deviceId);
  }

  @Override
  public DeviceBean obtainDeviceByToken(final String token) {
    return syncFirst("SELECT * FROM device WHERE token = ? LIMIT 1", token);
  }

  @Override
  public LiveData<DeviceBean> obtainDeviceByDeviceToken(final String deviceToken) {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM device WHERE deveiceInfotoken = ? LIMIT 1", deviceToken);
    // The LiveData holds null while no device has this token.
    return live(_statement, () -> queryFirst(_statement));
  }

  /**
   * Emits the device again after every change to the table; while no row matches, nothing is
   * emitted.
   */
  @Override
  public Observable<DeviceBean> obtainDeviceByDeviceTokenObservable(final String deviceToken) {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM device WHERE deveiceInfotoken = ? LIMIT 1", deviceToken);
    // RxRoom re-runs the callable each time the device table is invalidated; as in live, the
    // statement outlives each call and is released on finalize.
    return RxRoom.createObservable(__db, false, new String[]{"device"}, new Callable<DeviceBean>() {
      @Override
      public DeviceBean call() throws Exception {
        return queryFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DeviceBean obtainDeviceByDeviceDeviceToken(final String deviceToken) {
    // Matches the asset's devicetoken at index 55, not the device's own token.
    return syncFirst("SELECT * FROM device WHERE devicetoken = ? LIMIT 1", deviceToken);
  }

  @Override
  public LiveData<DeviceBean> obtainDeviceByCsDid(final String csDid) {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM device WHERE cs_did = ? LIMIT 1", csDid);
    return live(_statement, () -> queryFirst(_statement));
  }

  @Override
  public DeviceBean obtainDeviceByDeviceCsDid(final String csDid) {
    return syncFirst("SELECT * FROM device WHERE cs_did = ? LIMIT 1", csDid);
  }

  @Override
  public String obtainDeviceByDeviceCsDidSync(final String csDid) {
    // Returns only the deveiceInfotoken column at index 16, not a whole bean.
    return syncString("SELECT deveiceInfotoken FROM device WHERE cs_did = ? LIMIT 1", csDid);
  }

  @Override
  public LiveData<String> obtainDeviceNameByCsDid(final String csDid) {
    final RoomSQLiteQuery _statement = acquire("SELECT deviceName FROM device WHERE cs_did = ? LIMIT 1", csDid);
    // deviceName belongs to the metadata group at index 12, and the LiveData holds null when no
    // row matches or the name is NULL.
    return live(_statement, () -> queryString(_statement));
  }

  @Override
  public String obtainDeviceNameByTokenNoSub(final String token) {
    return syncString("SELECT deviceName FROM device WHERE token = ? LIMIT 1", token);
  }

  @Override
  public void deleteDeviceByIdArr(final List<String> deviceIds) {
    __db.assertNotSuspendingTransaction();
    // One placeholder per id; the statement is built for this call and not shared.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM device WHERE deviceId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, deviceIds.size());
    _stringBuilder.append(")");
    // For three ids the SQL ends in IN (?,?,?) and the ids bind at positions 1 to 3; a null id
    // binds NULL and matches no row.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    bindAll(_stmt, 1, deviceIds.toArray(new String[0]));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeviceById(final String deviceId) {
    // Deletes every row with this deviceId; a null id deletes nothing.
    executeShared(__preparedStmtOfDeleteDeviceById, deviceId);
  }

  @Override
  public void deleteDeviceByToken(final String token) {
    executeShared(__preparedStmtOfDeleteDeviceByToken, token);
  }

  @Override
  public void deleteAll() {
    // The statement has no placeholders, so no arguments are passed.
    executeShared(__preparedStmtOfDeleteAll);
  }
}

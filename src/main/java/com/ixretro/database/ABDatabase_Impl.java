/*
 * Defines the concrete Room database behind ABDatabase: it creates, drops, validates and empties
 * eighteen tables and hands out eighteen lazily built DAO objects. Room drives the lifecycle
 * through the RoomOpenHelper delegate built in createOpenHelper: on a new file createAllTables and
 * then onCreate run, after migrations onValidateSchema checks every table against the expected
 * layout, and on each open onOpen stores the connection and prepares the invalidation tracker.
 * createInvalidationTracker names the same eighteen tables so that observers hear about writes to
 * them. Every obtain method passes this database to its DAO and caches the result in a volatile
 * field, creating it under a lock on this object.
 */
package com.ixretro.database;

import android.annotation.SuppressLint;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixretro.database.dao.AIPersonInfoDao;
import com.ixretro.database.dao.AIPersonInfoDao_Impl;
import com.ixretro.database.dao.AddressDao;
import com.ixretro.database.dao.AddressDao_Impl;
import com.ixretro.database.dao.CommandsDao;
import com.ixretro.database.dao.CommandsDao_Impl;
import com.ixretro.database.dao.CustomDeviceConfigDao;
import com.ixretro.database.dao.CustomDeviceConfigDao_Impl;
import com.ixretro.database.dao.DeviceConfigDao;
import com.ixretro.database.dao.DeviceConfigDao_Impl;
import com.ixretro.database.dao.DeviceDao;
import com.ixretro.database.dao.DeviceDao_Impl;
import com.ixretro.database.dao.DeviceOTADao;
import com.ixretro.database.dao.DeviceOTADao_Impl;
import com.ixretro.database.dao.GifUrl;
import com.ixretro.database.dao.GifUrl_Impl;
import com.ixretro.database.dao.MessageDao;
import com.ixretro.database.dao.MessageDao_Impl;
import com.ixretro.database.dao.NewDeviceDao;
import com.ixretro.database.dao.NewDeviceDao_Impl;
import com.ixretro.database.dao.PushMessageDao;
import com.ixretro.database.dao.PushMessageDao_Impl;
import com.ixretro.database.dao.PushTokenDao;
import com.ixretro.database.dao.PushTokenDao_Impl;
import com.ixretro.database.dao.SettingDao;
import com.ixretro.database.dao.SettingDao_Impl;
import com.ixretro.database.dao.SettingStorageDao;
import com.ixretro.database.dao.SettingStorageDao_Impl;
import com.ixretro.database.dao.TokenDao;
import com.ixretro.database.dao.TokenDao_Impl;
import com.ixretro.database.dao.UploadLogMessageDao;
import com.ixretro.database.dao.UploadLogMessageDao_Impl;
import com.ixretro.database.dao.UserDao;
import com.ixretro.database.dao.UserDao_Impl;
import com.ixretro.database.dao.WebSocketDao;
import com.ixretro.database.dao.WebSocketDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass that supplies what RoomDatabase and ABDatabase need: the open helper with
 * schema creation and checks, the invalidation tracker, table clearing and the DAO getters. The
 * RestrictedApi lint check is suppressed because the class calls Room helpers such as DBUtil,
 * TableInfo and RoomOpenHelper that are restricted to library code. Unchecked-cast warnings are
 * silenced for the whole class.
 */
@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public final class ABDatabase_Impl extends ABDatabase {
    /**
     * Cached DAO instances, one for each obtain method below, all null until that method's first
     * call. Each field is volatile, so a reference written inside the synchronized block is seen
     * by threads that read it on the unlocked fast path. No code here resets a field, so once a
     * DAO exists the same object is returned for the life of this database.
     */
    private volatile UserDao _userDao;
    private volatile TokenDao _tokenDao;
    private volatile AddressDao _addressDao;
    private volatile MessageDao _messageDao;
    private volatile DeviceDao _deviceDao;
    private volatile SettingDao _settingDao;
    private volatile CommandsDao _commandsDao;
    private volatile WebSocketDao _webSocketDao;
    private volatile PushTokenDao _pushTokenDao;
    private volatile PushMessageDao _pushMessageDao;
    /**
     * Its type is GifUrl rather than a name ending in Dao, but obtainGifUrlDao fills and reads it
     * in the same way as the other cached fields.
     */
    private volatile GifUrl _gifUrl;
    private volatile AIPersonInfoDao _aIPersonInfoDao;
    private volatile NewDeviceDao _newDeviceDao;
    private volatile SettingStorageDao _settingStorageDao;
    private volatile DeviceConfigDao _deviceConfigDao;
    private volatile CustomDeviceConfigDao _customDeviceConfigDao;
    private volatile UploadLogMessageDao _uploadLogMessageDao;
    private volatile DeviceOTADao _deviceOTADao;

    /**
     * Builds the SupportSQLiteOpenHelper that Room uses for every connection. The RoomOpenHelper
     * callback carries the schema version, the table DDL, the validation checks and the identity
     * hashes. The configured factory then turns it into a helper bound to the context and file
     * name from configuration. Room calls this once while it sets up the database, before any DAO
     * query runs.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's constructor argument 54 is the schema version. When a file's stored
        // version is lower, Room runs the registered migrations from that version up to 54, or
        // drops and recreates every table when destructive fallback is allowed. The two strings
        // passed after the delegate are the identity hash and the legacy hash that RoomOpenHelper
        // compares with the value stored in room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(54) {
            // Runs for a newly created file and again after dropAllTables during a destructive
            // reset. Every statement uses IF NOT EXISTS, so a table that is already present is
            // left unchanged rather than causing the creation step to fail.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // userid is an INTEGER NOT NULL primary key, so a second row with the same userid
                // conflicts with the first. The other ten columns are nullable TEXT.
                // onValidateSchema expects exactly this set of columns, so any change here has to
                // be repeated in the matching validation block.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userid` INTEGER NOT NULL, `id` TEXT, `token` TEXT, `imageUrl` TEXT, `name` TEXT, `mobile` TEXT, `email` TEXT, `passwd` TEXT, `logchannel` TEXT, `role` TEXT, `nickname` TEXT, PRIMARY KEY(`userid`))");
                // Keyed by a userid INTEGER just like user, with one nullable AuthToken column. No
                // foreign key ties the two tables together, so deleting a user row leaves its
                // token row in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `token` (`userid` INTEGER NOT NULL, `AuthToken` TEXT, PRIMARY KEY(`userid`))");
                // The key addrno is TEXT NOT NULL, so addresses are identified by a string rather
                // than a row number. The five location fields may each be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `userAddress` (`addrno` TEXT NOT NULL, `city` TEXT, `detail` TEXT, `country` TEXT, `province` TEXT, `postalCode` TEXT, PRIMARY KEY(`addrno`))");
                // The widest table, with 62 columns. id is the TEXT NOT NULL primary key and every
                // other column is nullable TEXT, including dates, flags and configuration fields
                // such as all_cfg and dev_conf. SQLite therefore stores them all as text, and any
                // conversion to numbers or booleans happens outside the database.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` TEXT NOT NULL, `token` TEXT, `deviceCreatedDate` TEXT, `deviceId` TEXT, `assetId` TEXT, `status` TEXT, `activeDate` TEXT, `releasedDate` TEXT, `assetName` TEXT, `assetImageUrl` TEXT, `address` TEXT, `mine` TEXT, `deviceName` TEXT, `default_timezone` TEXT, `addressid` TEXT, `deviceInfoId` TEXT, `deveiceInfotoken` TEXT, `deviveInfoCreatedDate` TEXT, `deviceupdatedDate` TEXT, `deviceTypeId` TEXT, `deviceAssignmentId` TEXT, `comments` TEXT, `w` TEXT, `h` TEXT, `cs_did` TEXT, `cs_key` TEXT, `cs_pk` TEXT, `cs_is_app` TEXT, `dev_conf_invalid` TEXT, `dev_info` TEXT, `dev_conf` TEXT, `stream_id` TEXT, `expire_flag` TEXT, `active_date` TEXT, `package_end_date` TEXT, `p2p_flag` TEXT, `iccids` TEXT, `iccid_flag` TEXT, `deviceTypeInfoId` TEXT, `deviceTypeToken` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `imageUrl` TEXT, `icon` TEXT, `backgroundColor` TEXT, `foregroundColor` TEXT, `borderColor` TEXT, `deviceTypeName` TEXT, `description` TEXT, `containerPolicy` TEXT, `all_cfg` TEXT, `dynamic_conf` TEXT, `quick_setting` TEXT, `default_cfg` TEXT, `asseInfoId` TEXT, `devicetoken` TEXT, `asseCreatedDate` TEXT, `asseImageUrl` TEXT, `assetTypeId` TEXT, `name` TEXT, `mobile` TEXT, `role` TEXT, PRIMARY KEY(`id`))");
                // Sixteen columns keyed by a TEXT NOT NULL id. The fifteen others are nullable
                // TEXT, so a row needs nothing but its id to be inserted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `setting` (`id` TEXT NOT NULL, `token` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `imageUrl` TEXT, `icon` TEXT, `backgroundColor` TEXT, `foregroundColor` TEXT, `borderColor` TEXT, `name` TEXT, `description` TEXT, `containerPolicy` TEXT, `all_cfg` TEXT, `dynamic_conf` TEXT, `quick_setting` TEXT, `default_cfg` TEXT, PRIMARY KEY(`id`))");
                // Rows keyed by a TEXT id. deviceTypeId is a plain nullable column with no index
                // or foreign key, so a query that filters on it has no index to use.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `command` (`id` TEXT NOT NULL, `token` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deviceTypeId` TEXT, `namespace` TEXT, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
                // Keyed on deviceId rather than id, so the table holds at most one row per device,
                // and a second insert for the same device collides with the stored one.
                // receivedDate and eventDate are INTEGER NOT NULL. id and all the status fields
                // are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `websocket` (`level` TEXT, `eventType` TEXT, `source` TEXT, `message` TEXT, `type` TEXT, `deviceId` TEXT NOT NULL, `areaId` TEXT, `assetId` TEXT, `customerId` TEXT, `id` TEXT, `deviceAssignmentId` TEXT, `receivedDate` INTEGER NOT NULL, `eventDate` INTEGER NOT NULL, `wakeup_reason` TEXT, `usb_state` TEXT, `wifi_rssi` TEXT, `viewer_num` TEXT, `bat_percentage` TEXT, `tf_total_size` TEXT, `tf_use_size` TEXT, `tf_state` TEXT, `progress` TEXT, `code` TEXT, `reason` TEXT, `ota` TEXT, `mode` TEXT, `status` TEXT, `reset` TEXT, `night_mode` TEXT, `lowpower_alert` TEXT, `deviceTypeToken` TEXT, `software_version` TEXT, `hardware_version` TEXT, `ver_reverse` TEXT, `hor_reverse` TEXT, `expireFlag` TEXT, PRIMARY KEY(`deviceId`))");
                // One row per TEXT id with eight nullable token columns. A token that was never
                // set simply leaves its column null, and no column other than id has to be
                // supplied.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `push` (`id` TEXT NOT NULL, `fcmPushToken` TEXT, `hmsPushToken` TEXT, `dpsPushToken` TEXT, `oppoPushToken` TEXT, `miPushToken` TEXT, `other1PushToken` TEXT, `other2PushToken` TEXT, `other3PushToken` TEXT, PRIMARY KEY(`id`))");
                // type is INTEGER NOT NULL, so every insert must give it a value. content is
                // nullable TEXT, so a message may be stored without a body.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pushmessage` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                // Keyed by a TEXT id across 42 columns. Apart from id, only status and
                // triggeredDate are NOT NULL. similar is REAL and video_length is a nullable
                // INTEGER. eventDate and receivedDate are TEXT here, unlike the INTEGER NOT NULL
                // columns of the same names in websocket, so values copied between the two tables
                // need converting.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cacheMessage` (`type` TEXT, `id` TEXT NOT NULL, `eventType` TEXT, `deviceId` TEXT, `deviceAssignmentId` TEXT, `customerId` TEXT, `areaId` TEXT, `assetId` TEXT, `eventDate` TEXT, `receivedDate` TEXT, `status` INTEGER NOT NULL, `source` TEXT, `level` TEXT, `message` TEXT, `previewPath` TEXT, `triggeredDate` INTEGER NOT NULL, `lables` TEXT, `someInfoBeanList` TEXT, `alternateId` TEXT, `userImageUrl` TEXT, `shareToken` TEXT, `username` TEXT, `nickName` TEXT, `deviceName` TEXT, `shareStatus` TEXT, `image_1` TEXT, `recfile` TEXT, `similar` REAL, `tagName` TEXT, `targetAvatarUrl` TEXT, `mode` TEXT, `utct` TEXT, `endtime` TEXT, `starttime` TEXT, `msg_id` TEXT, `trid` TEXT, `video_length` INTEGER, `streamId` TEXT, `deviceTypeToken` TEXT, `software_version` TEXT, `hardware_version` TEXT, `rf` TEXT, PRIMARY KEY(`id`))");
                // Maps each eventno, the TEXT NOT NULL key, to at most one url and gifid pair.
                // Writing an eventno that is already stored collides with the existing row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `gifUrlTable` (`eventno` TEXT NOT NULL, `url` TEXT, `gifid` TEXT, PRIMARY KEY(`eventno`))");
                // The key is lid, a TEXT NOT NULL column even though it is not the first column.
                // date, count, push and status are INTEGER NOT NULL. cover, uid, auid, label,
                // org_fid and match_lid are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AiPersonInfoTable` (`date` INTEGER NOT NULL, `cover` TEXT, `uid` TEXT, `auid` TEXT, `lid` TEXT NOT NULL, `count` INTEGER NOT NULL, `label` TEXT, `push` INTEGER NOT NULL, `status` INTEGER NOT NULL, `org_fid` TEXT, `match_lid` TEXT, PRIMARY KEY(`lid`))");
                // Keyed by did, an INTEGER NOT NULL, and isNewDevice is the only other NOT NULL
                // column. The many INTEGER columns such as packageEndTime and lastOnlineTime are
                // nullable, so code that reads them has to allow for null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `newdevicelist` (`sortIndex` INTEGER, `did` INTEGER NOT NULL, `cn` TEXT, `regionCode` TEXT, `remark` TEXT, `role` INTEGER, `token` TEXT, `deviceToken` TEXT, `perm` INTEGER, `createTime` INTEGER, `devType` TEXT, `packageStatus` INTEGER, `packageStartTime` INTEGER, `packageTrialDay` INTEGER, `packageNoticeDay` INTEGER, `packageEndTime` INTEGER, `onlineStatus` INTEGER, `deviceSingal` INTEGER, `savaSnapPath` TEXT, `savaSnapPath1` TEXT, `savaSnapPath2` TEXT, `isNewDevice` INTEGER NOT NULL, `storageTrial` INTEGER, `configId` INTEGER, `customConfigId` INTEGER, `packageType` INTEGER, `deviceOfUser` TEXT, `deviceOfUserId` TEXT, `status` INTEGER, `isRegionDev` INTEGER, `offlineNotice` INTEGER, `lastOnlineTime` INTEGER, `isLoading` INTEGER, `simCards` TEXT, `linkList` TEXT, `deviceConfBean` TEXT, `userStorage` TEXT, `storagePkgCfg` TEXT, `alertInfoBean` TEXT, PRIMARY KEY(`did`))");
                // The primary key is keyName, not msgid. msgid is NOT NULL but has no key or
                // index, so two rows may share a msgid, while each keyName appears at most once.
                // Writing a keyName that already exists collides with the stored row. userId and
                // value are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `storage` (`msgid` INTEGER NOT NULL, `userId` TEXT, `keyName` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`keyName`))");
                // configId is an INTEGER PRIMARY KEY without NOT NULL. In SQLite such a column is
                // an alias for the rowid, so inserting null into it makes SQLite assign the next
                // free id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `devConfigs` (`configId` INTEGER, `devConfigs` TEXT, PRIMARY KEY(`configId`))");
                // Same shape as devConfigs but in a separate table, so rowids in the two tables
                // are assigned independently and the same configId can exist in both.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `customDevConfigs` (`configId` INTEGER, `customDevConfigs` TEXT, PRIMARY KEY(`configId`))");
                // logId is the INTEGER NOT NULL key. userId is an INTEGER NOT NULL here, whereas
                // the storage table holds its userId as nullable TEXT, so the two cannot be
                // compared directly in SQL without a cast.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `upLodMessage` (`logId` INTEGER NOT NULL, `logMessage` TEXT, `createTime` INTEGER, `userId` INTEGER NOT NULL, PRIMARY KEY(`logId`))");
                // Keyed by a did INTEGER, so each device id has at most one row. level, status and
                // versionCode are INTEGER NOT NULL, and description, version, downloadUrl, md5 and
                // deviceToken are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `otaInfoBean` (`did` INTEGER NOT NULL, `level` INTEGER NOT NULL, `status` INTEGER NOT NULL, `description` TEXT, `version` TEXT, `downloadUrl` TEXT, `md5` TEXT, `versionCode` INTEGER NOT NULL, `deviceToken` TEXT, PRIMARY KEY(`did`))");
                // Room's own bookkeeping table. It is created alongside the app tables but left
                // out of dropAllTables, the invalidation tracker and clearAllTables, so its row
                // outlives a destructive reset and a full clear.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into the table's single fixed-id row. INSERT OR REPLACE
                // overwrites an earlier row with that id instead of adding a second one. The
                // stored value equals the identity hash passed to RoomOpenHelper, and a later open
                // that finds a different stored hash fails rather than using the file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '678b1d61cbbd0b23ead3ed739641e0e0')");
            }

            // Used when Room resets the schema destructively, for example when no migration path
            // reaches version 54 and destructive fallback is enabled. createAllTables runs
            // afterwards to rebuild the tables. Each DROP uses IF EXISTS, so a table missing from
            // an older file does not stop the reset.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Tables are dropped in the order they were created. No table declares a foreign
                // key, so this order does not affect whether each drop succeeds.
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                _db.execSQL("DROP TABLE IF EXISTS `token`");
                _db.execSQL("DROP TABLE IF EXISTS `userAddress`");
                _db.execSQL("DROP TABLE IF EXISTS `device`");
                _db.execSQL("DROP TABLE IF EXISTS `setting`");
                _db.execSQL("DROP TABLE IF EXISTS `command`");
                _db.execSQL("DROP TABLE IF EXISTS `websocket`");
                _db.execSQL("DROP TABLE IF EXISTS `push`");
                _db.execSQL("DROP TABLE IF EXISTS `pushmessage`");
                _db.execSQL("DROP TABLE IF EXISTS `cacheMessage`");
                _db.execSQL("DROP TABLE IF EXISTS `gifUrlTable`");
                _db.execSQL("DROP TABLE IF EXISTS `AiPersonInfoTable`");
                _db.execSQL("DROP TABLE IF EXISTS `newdevicelist`");
                _db.execSQL("DROP TABLE IF EXISTS `storage`");
                _db.execSQL("DROP TABLE IF EXISTS `devConfigs`");
                _db.execSQL("DROP TABLE IF EXISTS `customDevConfigs`");
                _db.execSQL("DROP TABLE IF EXISTS `upLodMessage`");
                _db.execSQL("DROP TABLE IF EXISTS `otaInfoBean`");
                // mCallbacks comes from RoomDatabase and is null when no callback was added to the
                // builder, which is why it is checked first. Each registered callback is told
                // about the destructive reset after every table is gone, in the order the
                // callbacks were registered.
                if (mCallbacks != null) {
                    // The list is read by index with its size fixed before the loop, so no
                    // iterator is allocated. A callback added during the loop is not reached in
                    // this pass.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs only when the database file is first created, after createAllTables has
            // finished. Callbacks therefore see empty tables and can seed rows into them.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs each time a connection is opened and accepted. Any identity or version mismatch
            // has already failed the open before this point, so the work here assumes the schema
            // is the expected one.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the opened connection in RoomDatabase before the tracker and the
                // callbacks run, so RoomDatabase methods they call act on this connection rather
                // than on a missing one.
                mDatabase = _db;
                // Prepares the invalidation tracker on this connection, so that later writes to
                // the tables listed in createInvalidationTracker can be reported to observers.
                // This comes before the user callbacks so that any writes they make are tracked
                // too.
                internalInitInvalidationTracker(_db);
                // Open callbacks get the same null guard and indexed loop as in onCreate, and they
                // run last, once both the connection and the tracker are in place.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called before migrations run. DBUtil removes the triggers Room keeps for FTS tables,
            // so a migration can alter tables without stale triggers firing against them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks all eighteen tables, in creation order, against the layout this class expects
            // and stops at the first mismatch. On a mismatch it returns false with a message
            // naming the table, its entity class and both layouts, and Room then fails the open
            // with that message. The comparison covers column names, types, NOT NULL flags,
            // primary key positions, foreign keys and indices. Foreign keys and indices are
            // expected to be empty for every table.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout for user. Each Column takes the name, the type, the NOT NULL
                // flag, the primary key position (0 for none, 1 for the first key column), a
                // default value (none in this class) and a marker that the column comes from an
                // entity. The map is sized for its 11 columns.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(11);
                _columnsUser.put("userid", new TableInfo.Column("userid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("passwd", new TableInfo.Column("passwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("logchannel", new TableInfo.Column("logchannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets state that user must have no foreign keys and no indices. If an index
                // were added to the live table without being listed here, the equality check would
                // fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                // TableInfo.read asks SQLite for the live table's columns, foreign keys and
                // indices. For a table that does not exist it finds no columns, so the result can
                // never equal the expected layout.
                final TableInfo _existingUser = TableInfo.read(_db, "user");
                // Worked case: if the file's user table lacked nickname, the map read from the
                // file would hold 10 entries against the expected 11. equals would then be false,
                // and the returned message would begin with user(com.ixretro.database.data.ABUser)
                // followed by both layouts.
                if (! _infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.ixretro.database.data.ABUser).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // token expects userid as NOT NULL at key position 1, as in its CREATE statement.
                // A file whose AuthToken column had been declared NOT NULL would fail here,
                // because the nullability flag is part of the comparison.
                final HashMap<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(2);
                _columnsToken.put("userid", new TableInfo.Column("userid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsToken.put("AuthToken", new TableInfo.Column("AuthToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysToken = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesToken = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoToken = new TableInfo("token", _columnsToken, _foreignKeysToken, _indicesToken);
                final TableInfo _existingToken = TableInfo.read(_db, "token");
                if (! _infoToken.equals(_existingToken)) {
                    return new RoomOpenHelper.ValidationResult(false, "token(com.ixretro.database.data.ABToken).\n"
                            + " Expected:\n" + _infoToken + "\n"
                            + " Found:\n" + _existingToken);
                }
                // userAddress has addrno as its only key column at position 1. The five address
                // parts are expected with the NOT NULL flag false, matching the nullable TEXT
                // declared in the DDL.
                final HashMap<String, TableInfo.Column> _columnsUserAddress = new HashMap<String, TableInfo.Column>(6);
                _columnsUserAddress.put("addrno", new TableInfo.Column("addrno", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserAddress.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserAddress.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserAddress.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserAddress.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserAddress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserAddress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserAddress = new TableInfo("userAddress", _columnsUserAddress, _foreignKeysUserAddress, _indicesUserAddress);
                final TableInfo _existingUserAddress = TableInfo.read(_db, "userAddress");
                if (! _infoUserAddress.equals(_existingUserAddress)) {
                    return new RoomOpenHelper.ValidationResult(false, "userAddress(com.ixretro.database.data.address.ABAddressBean).\n"
                            + " Expected:\n" + _infoUserAddress + "\n"
                            + " Found:\n" + _existingUserAddress);
                }
                // 62 entries, one for each column in the device CREATE statement. A column added
                // to that statement without a matching entry here makes every such file fail this
                // check, and the reverse is also true.
                final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(62);
                _columnsDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceCreatedDate", new TableInfo.Column("deviceCreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("activeDate", new TableInfo.Column("activeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("releasedDate", new TableInfo.Column("releasedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("assetName", new TableInfo.Column("assetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("assetImageUrl", new TableInfo.Column("assetImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("mine", new TableInfo.Column("mine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("default_timezone", new TableInfo.Column("default_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("addressid", new TableInfo.Column("addressid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceInfoId", new TableInfo.Column("deviceInfoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deveiceInfotoken", new TableInfo.Column("deveiceInfotoken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviveInfoCreatedDate", new TableInfo.Column("deviveInfoCreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceupdatedDate", new TableInfo.Column("deviceupdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceAssignmentId", new TableInfo.Column("deviceAssignmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("w", new TableInfo.Column("w", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("h", new TableInfo.Column("h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The cs_ columns are checked like every other column, as nullable TEXT that is
                // not part of the key.
                _columnsDevice.put("cs_did", new TableInfo.Column("cs_did", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("cs_key", new TableInfo.Column("cs_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("cs_pk", new TableInfo.Column("cs_pk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("cs_is_app", new TableInfo.Column("cs_is_app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("dev_conf_invalid", new TableInfo.Column("dev_conf_invalid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("dev_info", new TableInfo.Column("dev_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("dev_conf", new TableInfo.Column("dev_conf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("expire_flag", new TableInfo.Column("expire_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("active_date", new TableInfo.Column("active_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("package_end_date", new TableInfo.Column("package_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("p2p_flag", new TableInfo.Column("p2p_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("iccids", new TableInfo.Column("iccids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("iccid_flag", new TableInfo.Column("iccid_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceTypeInfoId", new TableInfo.Column("deviceTypeInfoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceTypeToken", new TableInfo.Column("deviceTypeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("foregroundColor", new TableInfo.Column("foregroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("borderColor", new TableInfo.Column("borderColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("deviceTypeName", new TableInfo.Column("deviceTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("containerPolicy", new TableInfo.Column("containerPolicy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("all_cfg", new TableInfo.Column("all_cfg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("dynamic_conf", new TableInfo.Column("dynamic_conf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("quick_setting", new TableInfo.Column("quick_setting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("default_cfg", new TableInfo.Column("default_cfg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("asseInfoId", new TableInfo.Column("asseInfoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("devicetoken", new TableInfo.Column("devicetoken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("asseCreatedDate", new TableInfo.Column("asseCreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("asseImageUrl", new TableInfo.Column("asseImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("assetTypeId", new TableInfo.Column("assetTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
                final TableInfo _existingDevice = TableInfo.read(_db, "device");
                if (! _infoDevice.equals(_existingDevice)) {
                    return new RoomOpenHelper.ValidationResult(false, "device(com.ixretro.database.data.main.DeviceBean).\n"
                            + " Expected:\n" + _infoDevice + "\n"
                            + " Found:\n" + _existingDevice);
                }
                // setting expects sixteen columns with id alone at key position 1. A mismatch is
                // reported against com.ixretro.database.data.setting.ABSettingBean.
                final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(16);
                _columnsSetting.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("foregroundColor", new TableInfo.Column("foregroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("borderColor", new TableInfo.Column("borderColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("containerPolicy", new TableInfo.Column("containerPolicy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("all_cfg", new TableInfo.Column("all_cfg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("dynamic_conf", new TableInfo.Column("dynamic_conf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("quick_setting", new TableInfo.Column("quick_setting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetting.put("default_cfg", new TableInfo.Column("default_cfg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSetting = new TableInfo("setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
                final TableInfo _existingSetting = TableInfo.read(_db, "setting");
                if (! _infoSetting.equals(_existingSetting)) {
                    return new RoomOpenHelper.ValidationResult(false, "setting(com.ixretro.database.data.setting.ABSettingBean).\n"
                            + " Expected:\n" + _infoSetting + "\n"
                            + " Found:\n" + _existingSetting);
                }
                // command's eight columns are all TEXT, and only id is NOT NULL and keyed. A
                // deviceTypeId index added to the live table would fail the check, because the
                // expected index set is empty.
                final HashMap<String, TableInfo.Column> _columnsCommand = new HashMap<String, TableInfo.Column>(8);
                _columnsCommand.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("namespace", new TableInfo.Column("namespace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommand.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommand = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommand = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCommand = new TableInfo("command", _columnsCommand, _foreignKeysCommand, _indicesCommand);
                final TableInfo _existingCommand = TableInfo.read(_db, "command");
                if (! _infoCommand.equals(_existingCommand)) {
                    return new RoomOpenHelper.ValidationResult(false, "command(com.ixretro.database.data.device.ABCommandBean).\n"
                            + " Expected:\n" + _infoCommand + "\n"
                            + " Found:\n" + _existingCommand);
                }
                // websocket is checked with deviceId, not id, as the key. id is expected as a
                // nullable, unkeyed column, so a file where id had been made the key would fail.
                final HashMap<String, TableInfo.Column> _columnsWebsocket = new HashMap<String, TableInfo.Column>(36);
                _columnsWebsocket.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("areaId", new TableInfo.Column("areaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("deviceAssignmentId", new TableInfo.Column("deviceAssignmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // receivedDate and eventDate are the only INTEGER columns in websocket, and both
                // must be NOT NULL. A file where either one is nullable fails validation.
                _columnsWebsocket.put("receivedDate", new TableInfo.Column("receivedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("eventDate", new TableInfo.Column("eventDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("wakeup_reason", new TableInfo.Column("wakeup_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("usb_state", new TableInfo.Column("usb_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("wifi_rssi", new TableInfo.Column("wifi_rssi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("viewer_num", new TableInfo.Column("viewer_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("bat_percentage", new TableInfo.Column("bat_percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("tf_total_size", new TableInfo.Column("tf_total_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("tf_use_size", new TableInfo.Column("tf_use_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("tf_state", new TableInfo.Column("tf_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("progress", new TableInfo.Column("progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("ota", new TableInfo.Column("ota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("reset", new TableInfo.Column("reset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("night_mode", new TableInfo.Column("night_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("lowpower_alert", new TableInfo.Column("lowpower_alert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("deviceTypeToken", new TableInfo.Column("deviceTypeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("software_version", new TableInfo.Column("software_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("hardware_version", new TableInfo.Column("hardware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("ver_reverse", new TableInfo.Column("ver_reverse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("hor_reverse", new TableInfo.Column("hor_reverse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWebsocket.put("expireFlag", new TableInfo.Column("expireFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWebsocket = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWebsocket = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWebsocket = new TableInfo("websocket", _columnsWebsocket, _foreignKeysWebsocket, _indicesWebsocket);
                final TableInfo _existingWebsocket = TableInfo.read(_db, "websocket");
                if (! _infoWebsocket.equals(_existingWebsocket)) {
                    return new RoomOpenHelper.ValidationResult(false, "websocket(com.ixretro.database.data.setting.ABWebSocketBean).\n"
                            + " Expected:\n" + _infoWebsocket + "\n"
                            + " Found:\n" + _existingWebsocket);
                }
                // push expects id plus eight nullable token columns. A mismatch names
                // com.ixretro.database.data.ABPushToken as the entity.
                final HashMap<String, TableInfo.Column> _columnsPush = new HashMap<String, TableInfo.Column>(9);
                _columnsPush.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPush.put("fcmPushToken", new TableInfo.Column("fcmPushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPush.put("hmsPushToken", new TableInfo.Column("hmsPushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPush.put("dpsPushToken", new TableInfo.Column("dpsPushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPush.put("oppoPushToken", new TableInfo.Column("oppoPushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPush.put("miPushToken", new TableInfo.Column("miPushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPush.put("other1PushToken", new TableInfo.Column("other1PushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPush.put("other2PushToken", new TableInfo.Column("other2PushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPush.put("other3PushToken", new TableInfo.Column("other3PushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPush = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPush = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPush = new TableInfo("push", _columnsPush, _foreignKeysPush, _indicesPush);
                final TableInfo _existingPush = TableInfo.read(_db, "push");
                if (! _infoPush.equals(_existingPush)) {
                    return new RoomOpenHelper.ValidationResult(false, "push(com.ixretro.database.data.ABPushToken).\n"
                            + " Expected:\n" + _infoPush + "\n"
                            + " Found:\n" + _existingPush);
                }
                // pushmessage is the smallest check, with three columns. type must be INTEGER NOT
                // NULL and content nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsPushmessage = new HashMap<String, TableInfo.Column>(3);
                _columnsPushmessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPushmessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPushmessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPushmessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPushmessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPushmessage = new TableInfo("pushmessage", _columnsPushmessage, _foreignKeysPushmessage, _indicesPushmessage);
                final TableInfo _existingPushmessage = TableInfo.read(_db, "pushmessage");
                if (! _infoPushmessage.equals(_existingPushmessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "pushmessage(com.ixretro.database.data.push.PushMessageBean).\n"
                            + " Expected:\n" + _infoPushmessage + "\n"
                            + " Found:\n" + _existingPushmessage);
                }
                // cacheMessage holds 42 expected columns. Besides the key id, only status and
                // triggeredDate carry the NOT NULL flag.
                final HashMap<String, TableInfo.Column> _columnsCacheMessage = new HashMap<String, TableInfo.Column>(42);
                _columnsCacheMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("deviceAssignmentId", new TableInfo.Column("deviceAssignmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("areaId", new TableInfo.Column("areaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("eventDate", new TableInfo.Column("eventDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("receivedDate", new TableInfo.Column("receivedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("previewPath", new TableInfo.Column("previewPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("triggeredDate", new TableInfo.Column("triggeredDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("lables", new TableInfo.Column("lables", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("someInfoBeanList", new TableInfo.Column("someInfoBeanList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("alternateId", new TableInfo.Column("alternateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("userImageUrl", new TableInfo.Column("userImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("shareToken", new TableInfo.Column("shareToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("shareStatus", new TableInfo.Column("shareStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("image_1", new TableInfo.Column("image_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("recfile", new TableInfo.Column("recfile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // similar is the only REAL column in the schema. TableInfo compares type affinity,
                // so a file where it was declared with another numeric type name could fail this
                // check.
                _columnsCacheMessage.put("similar", new TableInfo.Column("similar", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("targetAvatarUrl", new TableInfo.Column("targetAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("utct", new TableInfo.Column("utct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("endtime", new TableInfo.Column("endtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("trid", new TableInfo.Column("trid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // video_length is an INTEGER that may be null, unlike status and triggeredDate,
                // which are INTEGER NOT NULL in the same table.
                _columnsCacheMessage.put("video_length", new TableInfo.Column("video_length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("streamId", new TableInfo.Column("streamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("deviceTypeToken", new TableInfo.Column("deviceTypeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("software_version", new TableInfo.Column("software_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("hardware_version", new TableInfo.Column("hardware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheMessage.put("rf", new TableInfo.Column("rf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCacheMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCacheMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCacheMessage = new TableInfo("cacheMessage", _columnsCacheMessage, _foreignKeysCacheMessage, _indicesCacheMessage);
                final TableInfo _existingCacheMessage = TableInfo.read(_db, "cacheMessage");
                if (! _infoCacheMessage.equals(_existingCacheMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "cacheMessage(com.ixretro.database.data.message.MessageItemBean).\n"
                            + " Expected:\n" + _infoCacheMessage + "\n"
                            + " Found:\n" + _existingCacheMessage);
                }
                // gifUrlTable is checked with eventno as NOT NULL at key position 1, and url and
                // gifid as nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsGifUrlTable = new HashMap<String, TableInfo.Column>(3);
                _columnsGifUrlTable.put("eventno", new TableInfo.Column("eventno", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGifUrlTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGifUrlTable.put("gifid", new TableInfo.Column("gifid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGifUrlTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGifUrlTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGifUrlTable = new TableInfo("gifUrlTable", _columnsGifUrlTable, _foreignKeysGifUrlTable, _indicesGifUrlTable);
                final TableInfo _existingGifUrlTable = TableInfo.read(_db, "gifUrlTable");
                if (! _infoGifUrlTable.equals(_existingGifUrlTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "gifUrlTable(com.ixretro.database.data.gif_url.GifUrlBean).\n"
                            + " Expected:\n" + _infoGifUrlTable + "\n"
                            + " Found:\n" + _existingGifUrlTable);
                }
                // AiPersonInfoTable puts its key on lid, the fifth column. The key position, 1,
                // and not the column order, is what identifies it as the primary key.
                final HashMap<String, TableInfo.Column> _columnsAiPersonInfoTable = new HashMap<String, TableInfo.Column>(11);
                _columnsAiPersonInfoTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiPersonInfoTable.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiPersonInfoTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiPersonInfoTable.put("auid", new TableInfo.Column("auid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiPersonInfoTable.put("lid", new TableInfo.Column("lid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiPersonInfoTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiPersonInfoTable.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiPersonInfoTable.put("push", new TableInfo.Column("push", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiPersonInfoTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiPersonInfoTable.put("org_fid", new TableInfo.Column("org_fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiPersonInfoTable.put("match_lid", new TableInfo.Column("match_lid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAiPersonInfoTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAiPersonInfoTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAiPersonInfoTable = new TableInfo("AiPersonInfoTable", _columnsAiPersonInfoTable, _foreignKeysAiPersonInfoTable, _indicesAiPersonInfoTable);
                final TableInfo _existingAiPersonInfoTable = TableInfo.read(_db, "AiPersonInfoTable");
                if (! _infoAiPersonInfoTable.equals(_existingAiPersonInfoTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "AiPersonInfoTable(com.ixretro.database.ai.AiPersonDataBean).\n"
                            + " Expected:\n" + _infoAiPersonInfoTable + "\n"
                            + " Found:\n" + _existingAiPersonInfoTable);
                }
                // newdevicelist expects 39 columns. did is the key and isNewDevice is the only
                // other column marked NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsNewdevicelist = new HashMap<String, TableInfo.Column>(39);
                _columnsNewdevicelist.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("did", new TableInfo.Column("did", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("cn", new TableInfo.Column("cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("regionCode", new TableInfo.Column("regionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("perm", new TableInfo.Column("perm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("devType", new TableInfo.Column("devType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("packageStatus", new TableInfo.Column("packageStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("packageStartTime", new TableInfo.Column("packageStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("packageTrialDay", new TableInfo.Column("packageTrialDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("packageNoticeDay", new TableInfo.Column("packageNoticeDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("packageEndTime", new TableInfo.Column("packageEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("onlineStatus", new TableInfo.Column("onlineStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("deviceSingal", new TableInfo.Column("deviceSingal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("savaSnapPath", new TableInfo.Column("savaSnapPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("savaSnapPath1", new TableInfo.Column("savaSnapPath1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("savaSnapPath2", new TableInfo.Column("savaSnapPath2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("isNewDevice", new TableInfo.Column("isNewDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("storageTrial", new TableInfo.Column("storageTrial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("configId", new TableInfo.Column("configId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("customConfigId", new TableInfo.Column("customConfigId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("packageType", new TableInfo.Column("packageType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("deviceOfUser", new TableInfo.Column("deviceOfUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("deviceOfUserId", new TableInfo.Column("deviceOfUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("isRegionDev", new TableInfo.Column("isRegionDev", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("offlineNotice", new TableInfo.Column("offlineNotice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("lastOnlineTime", new TableInfo.Column("lastOnlineTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("simCards", new TableInfo.Column("simCards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("linkList", new TableInfo.Column("linkList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("deviceConfBean", new TableInfo.Column("deviceConfBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("userStorage", new TableInfo.Column("userStorage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("storagePkgCfg", new TableInfo.Column("storagePkgCfg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewdevicelist.put("alertInfoBean", new TableInfo.Column("alertInfoBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNewdevicelist = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNewdevicelist = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNewdevicelist = new TableInfo("newdevicelist", _columnsNewdevicelist, _foreignKeysNewdevicelist, _indicesNewdevicelist);
                final TableInfo _existingNewdevicelist = TableInfo.read(_db, "newdevicelist");
                if (! _infoNewdevicelist.equals(_existingNewdevicelist)) {
                    return new RoomOpenHelper.ValidationResult(false, "newdevicelist(com.ixretro.database.data.user.DeviceNew).\n"
                            + " Expected:\n" + _infoNewdevicelist + "\n"
                            + " Found:\n" + _existingNewdevicelist);
                }
                // storage expects two NOT NULL columns but only one key. msgid has key position 0
                // and keyName has key position 1, so a file keyed on msgid would fail.
                final HashMap<String, TableInfo.Column> _columnsStorage = new HashMap<String, TableInfo.Column>(4);
                _columnsStorage.put("msgid", new TableInfo.Column("msgid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStorage.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStorage.put("keyName", new TableInfo.Column("keyName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStorage.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStorage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStorage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStorage = new TableInfo("storage", _columnsStorage, _foreignKeysStorage, _indicesStorage);
                final TableInfo _existingStorage = TableInfo.read(_db, "storage");
                if (! _infoStorage.equals(_existingStorage)) {
                    return new RoomOpenHelper.ValidationResult(false, "storage(com.ixretro.database.data.setting.ABSettingWebStorageBean).\n"
                            + " Expected:\n" + _infoStorage + "\n"
                            + " Found:\n" + _existingStorage);
                }
                // devConfigs has configId at key position 1 with the NOT NULL flag false, matching
                // its CREATE statement, which omits NOT NULL for this INTEGER PRIMARY KEY.
                final HashMap<String, TableInfo.Column> _columnsDevConfigs = new HashMap<String, TableInfo.Column>(2);
                _columnsDevConfigs.put("configId", new TableInfo.Column("configId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevConfigs.put("devConfigs", new TableInfo.Column("devConfigs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDevConfigs = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDevConfigs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDevConfigs = new TableInfo("devConfigs", _columnsDevConfigs, _foreignKeysDevConfigs, _indicesDevConfigs);
                final TableInfo _existingDevConfigs = TableInfo.read(_db, "devConfigs");
                if (! _infoDevConfigs.equals(_existingDevConfigs)) {
                    return new RoomOpenHelper.ValidationResult(false, "devConfigs(com.ixretro.database.data.user.DevConfigs).\n"
                            + " Expected:\n" + _infoDevConfigs + "\n"
                            + " Found:\n" + _existingDevConfigs);
                }
                // customDevConfigs is checked with the same column rules as devConfigs, but under
                // its own table name and entity class.
                final HashMap<String, TableInfo.Column> _columnsCustomDevConfigs = new HashMap<String, TableInfo.Column>(2);
                _columnsCustomDevConfigs.put("configId", new TableInfo.Column("configId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomDevConfigs.put("customDevConfigs", new TableInfo.Column("customDevConfigs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCustomDevConfigs = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCustomDevConfigs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCustomDevConfigs = new TableInfo("customDevConfigs", _columnsCustomDevConfigs, _foreignKeysCustomDevConfigs, _indicesCustomDevConfigs);
                final TableInfo _existingCustomDevConfigs = TableInfo.read(_db, "customDevConfigs");
                if (! _infoCustomDevConfigs.equals(_existingCustomDevConfigs)) {
                    return new RoomOpenHelper.ValidationResult(false, "customDevConfigs(com.ixretro.database.data.user.CustomDevConfigs).\n"
                            + " Expected:\n" + _infoCustomDevConfigs + "\n"
                            + " Found:\n" + _existingCustomDevConfigs);
                }
                // upLodMessage expects logId as the NOT NULL key. userId must also be INTEGER NOT
                // NULL, and logMessage and createTime may be null.
                final HashMap<String, TableInfo.Column> _columnsUpLodMessage = new HashMap<String, TableInfo.Column>(4);
                _columnsUpLodMessage.put("logId", new TableInfo.Column("logId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpLodMessage.put("logMessage", new TableInfo.Column("logMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpLodMessage.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpLodMessage.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUpLodMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUpLodMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUpLodMessage = new TableInfo("upLodMessage", _columnsUpLodMessage, _foreignKeysUpLodMessage, _indicesUpLodMessage);
                final TableInfo _existingUpLodMessage = TableInfo.read(_db, "upLodMessage");
                if (! _infoUpLodMessage.equals(_existingUpLodMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "upLodMessage(com.ixretro.database.data.log.UploadLogMessageBean).\n"
                            + " Expected:\n" + _infoUpLodMessage + "\n"
                            + " Found:\n" + _existingUpLodMessage);
                }
                // otaInfoBean expects did as the key. level, status and versionCode are INTEGER
                // NOT NULL, and the four TEXT fields plus deviceToken are nullable.
                final HashMap<String, TableInfo.Column> _columnsOtaInfoBean = new HashMap<String, TableInfo.Column>(9);
                _columnsOtaInfoBean.put("did", new TableInfo.Column("did", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOtaInfoBean.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOtaInfoBean.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOtaInfoBean.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOtaInfoBean.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOtaInfoBean.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOtaInfoBean.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOtaInfoBean.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOtaInfoBean.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOtaInfoBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOtaInfoBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOtaInfoBean = new TableInfo("otaInfoBean", _columnsOtaInfoBean, _foreignKeysOtaInfoBean, _indicesOtaInfoBean);
                final TableInfo _existingOtaInfoBean = TableInfo.read(_db, "otaInfoBean");
                if (! _infoOtaInfoBean.equals(_existingOtaInfoBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "otaInfoBean(com.ixretro.database.data.ota.ABOTAInfoBean).\n"
                            + " Expected:\n" + _infoOtaInfoBean + "\n"
                            + " Found:\n" + _existingOtaInfoBean);
                }
                // Reached only when all eighteen tables matched. A passing result carries no
                // message, and the open continues.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Empty: no work runs after migrations beyond what RoomOpenHelper itself does.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "678b1d61cbbd0b23ead3ed739641e0e0", "1c23ddcda0a5632c32cdef2e223790d4");
        // Copies the context and file name from Room's configuration and attaches the callback
        // above, so the helper's create and open events flow into the delegate. A null name gives
        // an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the builder, so the kind of SQLite helper used is decided there
        // and not here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Builds the tracker Room uses to tell observers when tables change. It is given every table
     * that createAllTables makes, other than room_master_table.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty, so no table is mapped to an FTS shadow table for change reporting.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty, so no view depends on these tables and no view name can be observed.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Table names must match the CREATE statements exactly, including case such as
        // AiPersonInfoTable. A name missing from this list would still be written to, but
        // observers of it would not be notified.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","token","userAddress","device","setting","command","websocket","push","pushmessage","cacheMessage","gifUrlTable","AiPersonInfoTable","newdevicelist","storage","devConfigs","customDevConfigs","upLodMessage","otaInfoBean");
    }

    /**
     * Deletes every row from all eighteen tables in one transaction, then checkpoints the
     * write-ahead log and, where allowed, compacts the file. room_master_table is not cleared, so
     * the identity hash stays valid for the next open.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        // Deleting from eighteen tables and running VACUUM can take long enough to block the user
        // interface.
        super.assertNotMainThread();
        // Opens the writable connection first, so the finally block below always has a connection
        // to checkpoint and vacuum, even if a DELETE fails.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses RoomDatabase's transaction methods rather than the raw connection's, so the
            // invalidation tracker sees the deletions and notifies observers once the transaction
            // ends.
            super.beginTransaction();
            // Deletes run in creation order. With no foreign keys declared, any order would
            // succeed, and each DELETE keeps the table itself in place.
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `token`");
            _db.execSQL("DELETE FROM `userAddress`");
            _db.execSQL("DELETE FROM `device`");
            _db.execSQL("DELETE FROM `setting`");
            _db.execSQL("DELETE FROM `command`");
            _db.execSQL("DELETE FROM `websocket`");
            _db.execSQL("DELETE FROM `push`");
            _db.execSQL("DELETE FROM `pushmessage`");
            _db.execSQL("DELETE FROM `cacheMessage`");
            _db.execSQL("DELETE FROM `gifUrlTable`");
            _db.execSQL("DELETE FROM `AiPersonInfoTable`");
            _db.execSQL("DELETE FROM `newdevicelist`");
            _db.execSQL("DELETE FROM `storage`");
            _db.execSQL("DELETE FROM `devConfigs`");
            _db.execSQL("DELETE FROM `customDevConfigs`");
            _db.execSQL("DELETE FROM `upLodMessage`");
            _db.execSQL("DELETE FROM `otaInfoBean`");
            // Marks the transaction for commit only after all eighteen deletes succeed. If one
            // throws, none of the deletions are kept.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not it succeeded. When this call is nested inside an
            // outer transaction, that outer one stays open.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main database file. The
            // query's cursor is closed at once because only its side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. For example, when clearAllTables is called
            // from within a runInTransaction block, inTransaction is still true here, so the
            // deletions commit with the outer transaction and no compaction happens.
            if (!_db.inTransaction()) {
                // Rebuilds the database file so that space freed by the deletions is returned to
                // the file system.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns this database's UserDao, creating UserDao_Impl with this database on first use.
     * Later calls return that same object.
     */
    @Override
    public UserDao obtainUserDao() {
        // Fast path: once the field is set, the volatile read returns the DAO without taking the
        // lock.
        if (_userDao != null) {
            return _userDao;
        } else {
            // Locks on this database object, the same lock used by every obtain method. Two
            // threads creating different DAOs at the same moment therefore wait for each other
            // briefly.
            synchronized(this) {
                // Checked again under the lock, because another thread may have created the DAO
                // between the unlocked read and entering this block. Without this check, two
                // instances could be handed out.
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                // Returned while still holding the lock, so the caller gets the value this thread
                // either wrote or found already set.
                return _userDao;
            }
        }
    }

    /**
     * TokenDao follows the same check, lock and recheck steps. The first call builds TokenDao_Impl
     * around this database.
     */
    @Override
    public TokenDao obtainTokenDao() {
        if (_tokenDao != null) {
            return _tokenDao;
        } else {
            synchronized(this) {
                if(_tokenDao == null) {
                    _tokenDao = new TokenDao_Impl(this);
                }
                return _tokenDao;
            }
        }
    }

    /**
     * AddressDao is created only on first request. A caller that never asks for it never builds
     * the object.
     */
    @Override
    public AddressDao obtainAddressDao() {
        if (_addressDao != null) {
            return _addressDao;
        } else {
            synchronized(this) {
                if(_addressDao == null) {
                    _addressDao = new AddressDao_Impl(this);
                }
                return _addressDao;
            }
        }
    }

    /**
     * MessageDao_Impl is built with this database as its owner, so its queries use this database's
     * connection and invalidation tracker.
     */
    @Override
    public MessageDao obtainMessageDao() {
        if (_messageDao != null) {
            return _messageDao;
        } else {
            synchronized(this) {
                if(_messageDao == null) {
                    _messageDao = new MessageDao_Impl(this);
                }
                return _messageDao;
            }
        }
    }

    /**
     * DeviceDao is built once and shared by every thread that calls this method afterwards.
     */
    @Override
    public DeviceDao obtainDeviceDao() {
        if (_deviceDao != null) {
            return _deviceDao;
        } else {
            synchronized(this) {
                if(_deviceDao == null) {
                    _deviceDao = new DeviceDao_Impl(this);
                }
                return _deviceDao;
            }
        }
    }

    /**
     * SettingDao follows the same lazy pattern, and its instance lives as long as this database
     * object.
     */
    @Override
    public SettingDao obtainSettingDao() {
        if (_settingDao != null) {
            return _settingDao;
        } else {
            synchronized(this) {
                if(_settingDao == null) {
                    _settingDao = new SettingDao_Impl(this);
                }
                return _settingDao;
            }
        }
    }

    /**
     * CommandsDao: a thread that loses the race to create it gets the instance the winning thread
     * stored.
     */
    @Override
    public CommandsDao obtainCommandsDao() {
        if (_commandsDao != null) {
            return _commandsDao;
        } else {
            synchronized(this) {
                if(_commandsDao == null) {
                    _commandsDao = new CommandsDao_Impl(this);
                }
                return _commandsDao;
            }
        }
    }

    /**
     * WebSocketDao is created with this database. The method never returns null, because the field
     * is always filled before the return inside the lock.
     */
    @Override
    public WebSocketDao obtainWebSocketDao() {
        if (_webSocketDao != null) {
            return _webSocketDao;
        } else {
            synchronized(this) {
                if(_webSocketDao == null) {
                    _webSocketDao = new WebSocketDao_Impl(this);
                }
                return _webSocketDao;
            }
        }
    }

    /**
     * PushTokenDao follows the same double-checked creation, with its own volatile field holding
     * the cached result.
     */
    @Override
    public PushTokenDao obtainPushTokenDao() {
        if (_pushTokenDao != null) {
            return _pushTokenDao;
        } else {
            synchronized(this) {
                if(_pushTokenDao == null) {
                    _pushTokenDao = new PushTokenDao_Impl(this);
                }
                return _pushTokenDao;
            }
        }
    }

    /**
     * PushMessageDao_Impl is constructed only once. Repeated calls cost a single volatile read
     * once the field is set.
     */
    @Override
    public PushMessageDao obtainPushMessageDao() {
        if (_pushMessageDao != null) {
            return _pushMessageDao;
        } else {
            synchronized(this) {
                if(_pushMessageDao == null) {
                    _pushMessageDao = new PushMessageDao_Impl(this);
                }
                return _pushMessageDao;
            }
        }
    }

    /**
     * Returns the GifUrl type, which is created as GifUrl_Impl, using the same caching as the
     * methods named after a Dao type.
     */
    @Override
    public GifUrl obtainGifUrlDao() {
        if (_gifUrl != null) {
            return _gifUrl;
        } else {
            synchronized(this) {
                if(_gifUrl == null) {
                    _gifUrl = new GifUrl_Impl(this);
                }
                return _gifUrl;
            }
        }
    }

    /**
     * The method name spells AiPersonInfo while the type spells AIPersonInfoDao. The instance it
     * builds is AIPersonInfoDao_Impl, cached in _aIPersonInfoDao.
     */
    @Override
    public AIPersonInfoDao obtainAiPersonInfoDao() {
        if (_aIPersonInfoDao != null) {
            return _aIPersonInfoDao;
        } else {
            synchronized(this) {
                if(_aIPersonInfoDao == null) {
                    _aIPersonInfoDao = new AIPersonInfoDao_Impl(this);
                }
                return _aIPersonInfoDao;
            }
        }
    }

    /**
     * NewDeviceDao is built around this database on first use and then held in _newDeviceDao.
     */
    @Override
    public NewDeviceDao obtainNewDeviceDao() {
        if (_newDeviceDao != null) {
            return _newDeviceDao;
        } else {
            synchronized(this) {
                if(_newDeviceDao == null) {
                    _newDeviceDao = new NewDeviceDao_Impl(this);
                }
                return _newDeviceDao;
            }
        }
    }

    /**
     * SettingStorageDao follows the same pattern, and the lock is held only while it is first
     * being created.
     */
    @Override
    public SettingStorageDao obtainSettingStorageDao() {
        if (_settingStorageDao != null) {
            return _settingStorageDao;
        } else {
            synchronized(this) {
                if(_settingStorageDao == null) {
                    _settingStorageDao = new SettingStorageDao_Impl(this);
                }
                return _settingStorageDao;
            }
        }
    }

    /**
     * DeviceConfigDao is cached separately from CustomDeviceConfigDao, even though the two tables
     * they are named after share the same shape.
     */
    @Override
    public DeviceConfigDao obtainDeviceConfigDao() {
        if (_deviceConfigDao != null) {
            return _deviceConfigDao;
        } else {
            synchronized(this) {
                if(_deviceConfigDao == null) {
                    _deviceConfigDao = new DeviceConfigDao_Impl(this);
                }
                return _deviceConfigDao;
            }
        }
    }

    /**
     * CustomDeviceConfigDao is created once, under the same monitor as every other DAO.
     */
    @Override
    public CustomDeviceConfigDao obtainCustomDeviceConfigDao() {
        if (_customDeviceConfigDao != null) {
            return _customDeviceConfigDao;
        } else {
            synchronized(this) {
                if(_customDeviceConfigDao == null) {
                    _customDeviceConfigDao = new CustomDeviceConfigDao_Impl(this);
                }
                return _customDeviceConfigDao;
            }
        }
    }

    /**
     * UploadLogMessageDao is built lazily. The first caller pays the cost of constructing
     * UploadLogMessageDao_Impl.
     */
    @Override
    public UploadLogMessageDao obtainUploadLogMessageDao() {
        if (_uploadLogMessageDao != null) {
            return _uploadLogMessageDao;
        } else {
            synchronized(this) {
                if(_uploadLogMessageDao == null) {
                    _uploadLogMessageDao = new UploadLogMessageDao_Impl(this);
                }
                return _uploadLogMessageDao;
            }
        }
    }

    /**
     * The method name says OTAInfo while the returned type is DeviceOTADao. It caches a
     * DeviceOTADao_Impl in _deviceOTADao, like the other getters.
     */
    @Override
    public DeviceOTADao obtainOTAInfoDao() {
        if (_deviceOTADao != null) {
            return _deviceOTADao;
        } else {
            synchronized(this) {
                if(_deviceOTADao == null) {
                    _deviceOTADao = new DeviceOTADao_Impl(this);
                }
                return _deviceOTADao;
            }
        }
    }
}

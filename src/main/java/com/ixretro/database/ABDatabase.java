/*
 * Declares the Room database for the app's cached tables and hands out one lazily built instance
 * that the whole process shares. Callers go through getInstance, then fetch a DAO through one of
 * the abstract obtain accessors. Room's generated subclass implements those accessors over this
 * one database. As a result, all DAOs share its connection, its transactions and its invalidation
 * tracker.
 */
package com.ixretro.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixretro.database.dao.AIPersonInfoDao;
import com.ixretro.database.dao.AddressDao;
import com.ixretro.database.dao.CommandsDao;
import com.ixretro.database.dao.CustomDeviceConfigDao;
import com.ixretro.database.dao.DeviceConfigDao;
import com.ixretro.database.dao.DeviceDao;
import com.ixretro.database.dao.DeviceOTADao;
import com.ixretro.database.dao.GifUrl;
import com.ixretro.database.dao.MessageDao;
import com.ixretro.database.dao.NewDeviceDao;
import com.ixretro.database.dao.PushMessageDao;
import com.ixretro.database.dao.PushTokenDao;
import com.ixretro.database.dao.SettingDao;
import com.ixretro.database.dao.SettingStorageDao;
import com.ixretro.database.dao.TokenDao;
import com.ixretro.database.dao.UploadLogMessageDao;
import com.ixretro.database.dao.UserDao;
import com.ixretro.database.dao.WebSocketDao;
import com.ixretro.database.data.ABPushToken;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.address.ABAddressBean;
import com.ixretro.database.data.device.ABCommandBean;
import com.ixretro.database.data.gif_url.GifUrlBean;
import com.ixretro.database.data.log.UploadLogMessageBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.push.PushMessageBean;
import com.ixretro.database.data.setting.ABSettingBean;
import com.ixretro.database.data.setting.ABSettingWebStorageBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.data.user.CustomDevConfigs;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.ai.AiPersonDataBean;

/**
 * The app's Room database, file {@link BuildConfig#DATABASE_NAME}. Schema version 54 with the 18
 * tables created by the generated {@link ABDatabase_Impl}. Every wrapper obtains its DAO through
 * {@link #getInstance(Context)}.
 */
@Database(entities = {ABUser.class, ABToken.class, ABAddressBean.class, DeviceBean.class,
        ABSettingBean.class, ABCommandBean.class, ABWebSocketBean.class, ABPushToken.class,
        PushMessageBean.class, MessageItemBean.class, GifUrlBean.class, AiPersonDataBean.class,
        DeviceNew.class, ABSettingWebStorageBean.class, DevConfigs.class, CustomDevConfigs.class,
        UploadLogMessageBean.class, ABOTAInfoBean.class}, version = 54, exportSchema = false)
public abstract class ABDatabase extends RoomDatabase {

    // Volatile is needed for the double-checked locking below. It ensures that a thread reading a
    // non-null value outside the lock also sees the fully built database.
    private static volatile ABDatabase INSTANCE;

    /**
     * One database per process, built on the application context. The tables hold a cache of
     * server data, so a file from a schema version without a migration is rebuilt empty.
     */
    public static ABDatabase getInstance(Context context) {
        // This unlocked check lets every call after the first return without synchronizing.
        if (INSTANCE == null) {
            synchronized (ABDatabase.class) {
                // Two threads can both pass the first check. Only the first one to take the lock
                // builds the database; the second sees it set here and builds nothing.
                if (INSTANCE == null) {
                    // The application context stops the process-wide singleton from holding an
                    // Activity. The context argument is used only on the call that builds the
                    // database; later calls ignore it.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ABDatabase.class,
                                    BuildConfig.DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        // Every caller receives the same object, so a DAO taken from it sees the writes made
        // through any other DAO.
        return INSTANCE;
    }

    // This and each of the following accessors are implemented by Room's generated subclass. Every
    // DAO runs its statements and transactions on this same database.
    public abstract UserDao obtainUserDao();

    public abstract TokenDao obtainTokenDao();

    public abstract AddressDao obtainAddressDao();

    public abstract MessageDao obtainMessageDao();

    public abstract DeviceDao obtainDeviceDao();

    public abstract SettingDao obtainSettingDao();

    public abstract CommandsDao obtainCommandsDao();

    public abstract WebSocketDao obtainWebSocketDao();

    public abstract PushTokenDao obtainPushTokenDao();

    public abstract PushMessageDao obtainPushMessageDao();

    public abstract GifUrl obtainGifUrlDao();

    public abstract AIPersonInfoDao obtainAiPersonInfoDao();

    public abstract NewDeviceDao obtainNewDeviceDao();

    public abstract SettingStorageDao obtainSettingStorageDao();

    public abstract DeviceConfigDao obtainDeviceConfigDao();

    public abstract CustomDeviceConfigDao obtainCustomDeviceConfigDao();

    public abstract UploadLogMessageDao obtainUploadLogMessageDao();

    public abstract DeviceOTADao obtainOTAInfoDao();
}

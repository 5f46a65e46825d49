/*
 * Wraps the device DAO behind a lazily built singleton, running most queries on the database pool
 * from ABThreadPoolUtil and blocking the caller on the returned Future. Some waits time out after
 * 500 ms or 2 s, and others have no limit. Reads that can come back empty make at most two
 * attempts. When a call throws or times out, they fall back to null, zero, an empty string or an
 * empty MediatorLiveData. Most writes are queued with execute and return at once, while the
 * Sync-named writes and deleteDeviceByIdArr run on the caller's thread. The DAO is a static field
 * that only getInstance fills, so until it runs the null-checking methods return early.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.blankj.utilcode.util.Utils;
import com.lzh.easythread.Callback;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.DeviceDao;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ABDeviceWrapper {
    private static final String TAG = "ABDeviceWrapper";
    /**
     * Static and shared by every wrapper instance; it is set only in getInstance and kept when
     * clearAllDevice drops INSTANCE, so a rebuilt singleton reuses the same DAO.
     */
    static DeviceDao mDeviceDao = null;
    static ABDeviceWrapper INSTANCE = null;
    //重连2次
    private final int RETRY_TIMES = 2;

    /**
     * Public, but an instance built here before getInstance has run sees a null DAO.
     */
    public ABDeviceWrapper() {
    }

    public static ABDeviceWrapper getInstance() {
        // Locking on the class keeps two threads from each creating a wrapper; the DAO is checked
        // on its own because the clearing methods reset INSTANCE without touching it.
        synchronized (ABDeviceWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABDeviceWrapper();
            }
            if (mDeviceDao == null) {
                mDeviceDao = ABDatabase.getInstance(Utils.getApp()).obtainDeviceDao();
            }
            return INSTANCE;
        }
    }

    //查询所有
    public LiveData<List<DeviceBean>> obtainAllDevice() {
        LiveData<List<DeviceBean>> allDevice = null;
        int time = 0;
        // The test time++ < RETRY_TIMES allows two attempts: time goes from 0 to 1, then 1 to 2,
        // and the third test, 2 < 2, fails. A retry happens only when the DAO returned null; a
        // wait past 500 ms or any other exception breaks out with an empty MediatorLiveData that
        // has no value and no sources.
        while (allDevice == null && time++ < RETRY_TIMES) {
            try {
                allDevice = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDevice()).get(500, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                allDevice = new MediatorLiveData<>();
                break;
            }
        }
        return allDevice;
    }

    /**
     * Same two-attempt loop as obtainAllDevice with a 2 s wait, returning an empty ArrayList on
     * failure; a null list from the DAO is retried once and can still come back as null.
     */
    public List<DeviceBean> obtainAllDeviceNoSync() {
        List<DeviceBean> allDevice = null;
        int time = 0;
        while (allDevice == null && time++ < RETRY_TIMES) {
            try {
                allDevice = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDeviceNoSync()).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                allDevice = new ArrayList<>();
                break;
            }
        }
        return allDevice;
    }

    public List<DeviceBean> obtainAllDeviceNoLiveData() {
        List<DeviceBean> allDevice = Collections.emptyList();
        int time = 0;
        // Here an empty list counts as a miss, and an exception does not break out, so a timeout
        // leads to a second attempt and the caller can wait about 4 s in total. If both attempts
        // throw, the immutable Collections.emptyList() is returned, so callers must not add to it.
        while (allDevice.isEmpty() && time++ < RETRY_TIMES) {
            try {
                allDevice = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDeviceNoLiveData()).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return allDevice;
    }

    public int obtainAllDeviceSize() {
        int size = 0;
        int time = 0;
        // Zero is retried once because an empty table and a failed read look the same here; an
        // exception can only come before size becomes non-zero, so it returns 0 at once.
        while (size == 0 && time++ < RETRY_TIMES) {
            try {
                size = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDeviceSize()).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return size;
            }
        }
        return size;
    }

    public int obtainAllDoorBellCount() {
        try {
            // get() has no timeout, so the caller blocks until the pool runs this count; any
            // failure yields 0.
            return ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByTypeCount("abegal-d1")).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int obtainAllCameraCount() {
        try {
            // Same as obtainAllDoorBellCount, with the type string "abegal-c1".
            return ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByTypeCount("abegal-c1")).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads the stored info string for the device and parses it as JSON into ABSettingDeviceInfo
     * through ABGsonUtil. A failed query leaves the empty string, and TextUtils.isEmpty also
     * treats null as empty, so both yield null, as does a parse failure.
     */
    public ABSettingDeviceInfo obtainDeviceInfoByDeviceId(String deviceId) {
        String deviceInfo = "";
        try {
            deviceInfo = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceInfoByDeviceId(deviceId)).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ABSettingDeviceInfo info = null;
        if (!TextUtils.isEmpty(deviceInfo)) {

            try {
                info = ABGsonUtil.gsonToBean(deviceInfo, ABSettingDeviceInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                return info;
            }
            if (info == null) {
                return info;
            }
        }
        return info;

    }


    //查询门铃
    public LiveData<List<DeviceBean>> obtainAllDoorbell() {
        // Calls the DAO directly on the caller's thread with no DAO null check, so it depends on
        // getInstance having run.
        return mDeviceDao.obtainDeviceByType("abegal-d1");
    }


    /**
     * 通过ID
     */
    public DeviceBean obtainDeviceNameByDeviceIdSync(String deviceid) {
        DeviceBean deviceBean = null;
        int time = 0;
        // At most two attempts of up to 2 s each; a missing row returns null after both, while an
        // exception or timeout returns null at once.
        while (deviceBean == null && time++ < RETRY_TIMES) {

            try {
                deviceBean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceIdSync(deviceid)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return deviceBean;
            }
        }
        return deviceBean;
    }


    //获取摄像头
    public LiveData<List<DeviceBean>> obtainAllCamera() {
        LiveData<List<DeviceBean>> allCamera = null;
        int time = 0;
        while (allCamera == null && time++ < RETRY_TIMES) {
            try {
                // Fetches by the type string "abegal-c1" with the same retry and MediatorLiveData
                // fallback as obtainAllDevice, but with a 2 s wait.
                allCamera = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByType("abegal-c1")).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                allCamera = new MediatorLiveData<>();
                break;
            }
        }
        return allCamera;
    }

    /**
     * Returns null, not an empty LiveData, when the DAO is unset.
     */
    public LiveData<DeviceBean> obtainDeviceByDeviceToken(String devicetoken) {
        if (mDeviceDao == null) {
            return null;
        }
        LiveData<DeviceBean> bean = null;
        int time = 0;
        while (bean == null && time++ < RETRY_TIMES) {
            try {
                bean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceToken(devicetoken)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                bean = new MediatorLiveData<>();
                break;

            }
        }
        return bean;
    }


    /**
     * Hands back the DAO's Observable without submitting anything to the pool; the result is null
     * when the DAO is unset.
     */
    public Observable<DeviceBean> obtainDeviceByDeviceTokenObservable(String devicetoken) {
        if (mDeviceDao == null) return null;
        return mDeviceDao.obtainDeviceByDeviceTokenObservable(devicetoken);
    }

    /**
     * 通过token
     */
    public DeviceBean obtainDeviceByToken(String token) {
        if (mDeviceDao == null) {
            return null;
        }
        DeviceBean bean = null;

        int time = 0;
        // Returns null when nothing matches after two attempts, or when a call throws or exceeds 2
        // s; the three lookups below follow the same pattern.
        while (bean == null && time++ < RETRY_TIMES) {
            try {
                bean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByToken(token)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return bean;
            }
        }
        return bean;
    }

    public LiveData<DeviceBean> obtainDeviceByCsDid(String token) {
        if (mDeviceDao == null) {
            return null;
        }
        LiveData<DeviceBean> bean = null;
        try {
            // There is no retry here, and get() has no timeout; an exception yields an empty
            // MediatorLiveData.
            bean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByCsDid(token)).get();
        } catch (Exception e) {
            e.printStackTrace();
            bean = new MediatorLiveData<>();
            return bean;
        }
        return bean;
    }

    public LiveData<List<DeviceBean>> obtainDeviceByMine(String mine) {
        if (mDeviceDao == null) {
            return null;
        }
        LiveData<List<DeviceBean>> devicelist = null;
        try {
            // Blocks without a timeout; a failure yields an empty MediatorLiveData, while an unset
            // DAO yields null.
            devicelist = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByMine(mine)).get();
        } catch (Exception e) {
            e.printStackTrace();
            devicelist = new MediatorLiveData<>();
            return devicelist;
        }
        return devicelist;
    }

    public DeviceBean obtainDeviceByDeviceCsDid(String devicetoken) {
        if (mDeviceDao == null) {
            return null;
        }
        DeviceBean bean = null;
        int time = 0;
        while (bean == null && time++ < RETRY_TIMES) {
            try {
                bean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceCsDid(devicetoken)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return bean;
            }
        }
        return bean;
    }

    public DeviceBean obtainDeviceByDeviceId(String deviceId) {
        if (mDeviceDao == null) {
            return null;
        }
        DeviceBean bean = null;
        int time = 0;
        while (bean == null && time++ < RETRY_TIMES) {
            try {
                bean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceId(deviceId)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return bean;
            }
        }

        return bean;
    }


    public DeviceBean obtainDeviceByDeviceDeviceToken(String deviceToken) {
        if (mDeviceDao == null) {
            return null;
        }
        DeviceBean bean = null;
        int time = 0;
        while (bean == null && time++ < RETRY_TIMES) {
            try {
                bean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceDeviceToken(deviceToken)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return bean;
            }
        }
        return bean;
    }


    /**
     * 通过ChipID  ( Device_ID )
     */
    public String obtainDeviceByDeviceCsDidSync(String chipId) {
        if (mDeviceDao == null) {
            return "";
        }
        String DeveiceInfotoken = "";
        int time = 0;
        // Empty results are retried once; an unset DAO or any exception returns "" instead of
        // null.
        while (TextUtils.isEmpty(DeveiceInfotoken) && time++ < RETRY_TIMES) {
            try {
                DeveiceInfotoken = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceCsDidSync(chipId)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        return DeveiceInfotoken;
    }

    public void updateDeviceConfig(String config, String deviceid) {
        if (mDeviceDao == null) {
            return;
        }
        // A blank config or id skips the write; the update is queued on the pool, and the method
        // returns before it runs.
        if (TextUtils.isEmpty(config) || TextUtils.isEmpty(deviceid)) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.updateDevice_Conf(config, deviceid));
    }

    public void updateDeviceBeanOrder(DeviceBean order) {
        if (mDeviceDao == null) {
            return;
        }
        if (null == order) {
            return;
        }
        // The queued task holds this same bean rather than a copy, so caller changes made before
        // it runs can be written.
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.updateWebSocketData(order));
    }

    public void updateDeviceInfo(String config, String deviceid) {
        if (mDeviceDao == null) {
            return;
        }
        if (TextUtils.isEmpty(config) || TextUtils.isEmpty(deviceid)) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.updateDevice_Info(config, deviceid));
    }

    public LiveData<String> obtainDeviceNameByCsDid(String chipId) {
        if (mDeviceDao == null) {
            return null;
        }
        LiveData<String> deviceName = null;
        try {
            // get() has no timeout, so the caller waits as long as the pool takes.
            deviceName = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceNameByCsDid(chipId)).get();
        } catch (Exception e) {
            e.printStackTrace();
            deviceName = new MediatorLiveData<>();
            return deviceName;
        }


        return deviceName;
    }

    public LiveData<String> obtainDeviceNameByDeviceId(String deviceId) {
        if (mDeviceDao == null) {
            return null;
        }
        LiveData<String> deviceName = null;
        try {
            deviceName = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceNameByCsDid(deviceId)).get();
        } catch (Exception e) {
            e.printStackTrace();
            deviceName = new MediatorLiveData<>();
            return deviceName;
        }
        return deviceName;
    }

    /**
     * 通过ID
     */
    public String obtainDeviceNameByTokenNoSub(String Id) {
        // Returns null for an unset DAO but "" on failure, so callers must handle both.
        if (mDeviceDao == null) {
            return null;
        }

        String deviceName = "";
        int time = 0;
        while (TextUtils.isEmpty(deviceName) && time++ < RETRY_TIMES) {
            try {
                deviceName = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceNameByTokenNoSub(Id)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return deviceName;
    }

    public void insertDeviceList(List<DeviceBean> deviceBeans) {
        if (deviceBeans == null) {
            return;
        }
        if (mDeviceDao == null) {
            return;
        }
        // cs_did 为空时用 token 补上
        for (DeviceBean device : deviceBeans) {
            // Beans without a device or device metadata are left as they are and still inserted;
            // the beans are changed in place, so the caller's objects keep the filled cs_did.
            if (device.getDevice() != null && device.getDevice().getDeviceMetadata() != null) {
                if (device.getDevice().getDeviceMetadata().getCs_did() == null || device.getDevice().getDeviceMetadata().getCs_did().equals("")) {
                    device.getDevice().getDeviceMetadata().setCs_did(device.getDevice().getDeveiceInfotoken());
                }
            }
        }


        // The queued insert holds the caller's list itself, not a copy.
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.insertDeviceList(deviceBeans));
    }

    public void insertDeviceListSync(List<DeviceBean> deviceBeans) {
        // An empty list returns early here, unlike insertDeviceList, which still queues an insert.
        if (deviceBeans == null || deviceBeans.size() == 0)
            return;
        if (mDeviceDao == null) {
            return;
        }
        for (DeviceBean device : deviceBeans) {
            if (device.getDevice() != null && device.getDevice().getDeviceMetadata() != null) {
                if (device.getDevice().getDeviceMetadata().getCs_did() == null || device.getDevice().getDeviceMetadata().getCs_did().equals("")) {
                    device.getDevice().getDeviceMetadata().setCs_did(device.getDevice().getDeveiceInfotoken());
                }
            }
        }
        // Runs on the caller's thread and returns only after the DAO insert.
        mDeviceDao.insertDeviceList(deviceBeans);
    }

    public void deleteDeviceByIdArr(List<String> deviceIds) {
        if (mDeviceDao == null) {
            return;
        }
        // Calls the DAO on the caller's thread with no check on the list.
        mDeviceDao.deleteDeviceByIdArr(deviceIds);
    }

    public void deleteDeviceById(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (mDeviceDao == null) {
            return;
        }
        // Blank ids are ignored; the delete is queued and runs after this returns.
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.deleteDeviceById(deviceId));
    }


    public void deleteDeviceByToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (mDeviceDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.deleteDeviceByToken(token));
    }

    public void clearAllDevice() {
        if (mDeviceDao == null) {
            return;
        }
        // Dropping INSTANCE makes the next getInstance build a fresh wrapper while the static DAO
        // is kept, so callers still holding the old wrapper keep working through the shared DAO.
        INSTANCE = null;
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.deleteAll());
    }

    public void clearAllDeviceSync() {
        if (mDeviceDao == null) {
            return;
        }
        INSTANCE = null;
        // Deletes on the caller's thread, so the table is empty when this returns.
        mDeviceDao.deleteAll();
    }

    /**
     * If the table holds more devices than the incoming list, clear it first so that devices
     * absent from the list disappear. For example, 5 stored and 3 incoming: delete all, then
     * insert 3. With 3 stored and 5 incoming, the table is cleared and the 5 inserted within
     * one task. Every bean must carry device metadata and metadata with a non-null device name.
     */
    public void refreshDevice(List<DeviceBean> deviceBeans) {
        // getInstance() fills the DAO if needed. The size check can block for two attempts of 2 s
        // each, and a failed or timed-out count reads as 0, which takes the else branch.
        if (getInstance().obtainAllDeviceSize() > deviceBeans.size()) {
            // The insert is queued from this callback's onCompleted, so the delete and the insert
            // run as separate tasks.
            ABThreadPoolUtil.getDataBase().setCallback(new Callback() {
                @Override
                public void onError(String tag, Throwable t) {
                    // A failure in deleteAll is only logged, and no insert is queued from here.
                    ABLogUtil.LOGE(TAG, "onError    " + tag + "       " + t.getMessage(), false, true);
                }

                @Override
                public void onCompleted(String tag) {
                    ABLogUtil.LOGE(TAG, "onCompleted    " + tag, false, true);
                    // An empty incoming list stops after the clear, leaving the table empty.
                    if (deviceBeans.size() == 0)
                        return;
                    for (DeviceBean device : deviceBeans) {
                        if (device.getDevice().getDeviceMetadata().getCs_did() == null || device.getDevice().getDeviceMetadata().getCs_did().equals("")) {
                            device.getDevice().getDeviceMetadata().setCs_did(device.getDevice().getDeveiceInfotoken());
                        }

                        //更改http 返回 硬件专辑名称
                        if (device.getMetadata().getDeviceName().equals("Q57 4G")) {
                            // Only the exact name "Q57 4G" is replaced; other names are stored as
                            // received.
                            device.getMetadata().setDeviceName("4G摄像头");
                        }
                    }
                    // Queued as its own task from inside the callback rather than run on the
                    // callback's thread.
                    ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.insertDeviceList(deviceBeans));
                }

                @Override
                public void onStart(String tag) {
                    ABLogUtil.LOGE(TAG, " onStart  " + tag, false, true);
                }
            }).execute(() -> mDeviceDao.deleteAll());
        } else {
            // Beans are patched on the caller's thread before the task is queued, with the same
            // cs_did and name rules as in onCompleted.
            for (DeviceBean device : deviceBeans) {
                if (device.getDevice().getDeviceMetadata().getCs_did() == null || device.getDevice().getDeviceMetadata().getCs_did().equals("")) {
                    device.getDevice().getDeviceMetadata().setCs_did(device.getDevice().getDeveiceInfotoken());
                }
                //更改http 返回 硬件专辑名称
                if (device.getMetadata().getDeviceName().equals("Q57 4G")) {
                    device.getMetadata().setDeviceName("4G摄像头");
                }
            }
            // Clearing and inserting inside one task keeps them in order without a callback.
            ABThreadPoolUtil.getDataBase().execute(() -> {
                mDeviceDao.deleteAll();
                mDeviceDao.insertDeviceList(deviceBeans);
            });
        }

    }
}

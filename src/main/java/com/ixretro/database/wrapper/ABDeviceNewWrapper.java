/*
 * Wraps the device DAO behind a lazily created singleton and runs its work on the database
 * executor from ABThreadPoolUtil.getDataBase(). Updates and deletes are queued and return at once.
 * Most reads submit a Callable and block the caller on Future.get, and each picks its own failure
 * value: an empty MediatorLiveData, an empty list, -1 or null. obtainAllDeviceNoSync,
 * obtainDeviceByDidSync, insertDeviceListSync and clearAllDeviceSync instead work on the caller's
 * thread. Announced-message records go to a SharedPreferences file through SPUtils, not to the
 * DAO.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.blankj.utilcode.util.Utils;
import com.lzh.easythread.Callback;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.NewDeviceDao;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.main.DeviceMessTemp;
import com.ixretro.database.data.user.DeviceNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ABDeviceNewWrapper {

    private static final String TAG = "ABDeviceWrapper";
    static NewDeviceDao mDeviceDao;
    static ABDeviceNewWrapper INSTANCE;
    /**
     * Caps the number of query attempts in obtainAllDeviceNewDeviceThread.
     */
    private final int RETRY_TIMES = 2;

    public ABDeviceNewWrapper() {
    }

    public static ABDeviceNewWrapper getInstance() {
        // The class lock keeps concurrent first calls from creating two wrappers or fetching the
        // DAO twice. The DAO stays static, so it survives the INSTANCE resets done by the clear
        // methods.
        synchronized (ABDeviceNewWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABDeviceNewWrapper();
            }
            if (mDeviceDao == null) {
                mDeviceDao = ABDatabase.getInstance(Utils.getApp()).obtainNewDeviceDao();
            }
        }

        return INSTANCE;
    }

    public LiveData<List<DeviceNew>> obtainAllDevice() {
        // There is no DAO null check here. A missing DAO throws inside the task, arrives as an
        // ExecutionException, and yields an empty MediatorLiveData that holds no value.
        try {
            Future<LiveData<List<DeviceNew>>> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<LiveData<List<DeviceNew>>>() {
                        @Override
                        public LiveData<List<DeviceNew>> call() throws Exception {
                            return mDeviceDao.obtainAllDevice();
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
            return new MediatorLiveData<>();
        }

    }

    /**
     * 异步获取排序后的数据
     *
     * @return
     */
    public LiveData<List<DeviceNew>> obtainAllSortDevice() {
        try {
            Future<LiveData<List<DeviceNew>>> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<LiveData<List<DeviceNew>>>() {
                        @Override
                        public LiveData<List<DeviceNew>> call() throws Exception {
                            return mDeviceDao.obtainAllDeviceSortSync();
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new MediatorLiveData<>();
    }

    /**
     * 在当前线程直接查询所有设备
     *
     * @return
     */
    public List<DeviceNew> obtainAllDeviceNoSync() {

        // Queries on the calling thread. Any exception, including one from a missing DAO, returns
        // null rather than an empty list.
        try {
            return mDeviceDao.obtainAllDeviceNoSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 异步获取所有数据
     *
     * @return
     */
    public List<DeviceNew> obtainAllDeviceThread() {
        try {
            Future<List<DeviceNew>> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<List<DeviceNew>>() {
                        @Override
                        public List<DeviceNew> call() throws Exception {
                            return mDeviceDao.obtainAllDeviceNoSync();
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * 异步获取排序后的列表
     *
     * @return
     */
    public List<DeviceNew> obtainAllDeviceSort() {
        try {
            Future<List<DeviceNew>> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<List<DeviceNew>>() {
                        @Override
                        public List<DeviceNew> call() throws Exception {
                            return mDeviceDao.obtainAllDeviceSort();
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }


    /**
     * 是否是新设备列表  只获取新设备的
     *
     * @return
     */
    public List<DeviceNew> obtainAllDeviceNewDeviceThread() {
        List<DeviceNew> deviceNewList = Collections.emptyList();
        int retry = 0;
        // retry++ compares the old value: 0 < 2, then 1 < 2, so there are at most two attempts,
        // and the loop stops early on the first non-empty result. Example: the first attempt times
        // out and the list stays empty; the second returns 3 devices, which are returned. If both
        // attempts fail, the immutable Collections.emptyList() is returned, so callers cannot add
        // to it.
        while (deviceNewList.isEmpty() && retry++ < RETRY_TIMES) {
            try {
                Future<List<DeviceNew>> listFuture = ABThreadPoolUtil.getDataBase().submit(
                        new Callable<List<DeviceNew>>() {
                            @Override
                            public List<DeviceNew> call() throws Exception {
                                return mDeviceDao.obtainDeviceByNewDevice(true);
                            }
                        });
                // Waits at most 200 ms. A TimeoutException does not cancel the submitted query, so
                // it may still run on the executor after this attempt has given up.
                deviceNewList = listFuture.get(200, TimeUnit.MILLISECONDS);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return deviceNewList;
    }

    /**
     * 只获取老设备  或者false设备
     *
     * @return
     */
    public List<DeviceNew> obtainAllDeviceoldDeviceThread() {
        try {
            Future<List<DeviceNew>> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<List<DeviceNew>>() {
                        @Override
                        public List<DeviceNew> call() throws Exception {
                            // Passing false selects the rows not flagged as new, the same flag
                            // value that deleteDeviceByOldDevice removes.
                            return mDeviceDao.obtainDeviceByNewDevice(false);
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }


    public int obtainAllDeviceSize() {
        try {
            Future<Integer> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<Integer>() {
                        @Override
                        public Integer call() throws Exception {
                            return mDeviceDao.obtainAllDeviceSize();
                        }
                    });
            // Unboxing happens inside the try, so a null count from the DAO also ends in the catch
            // and returns -1, like any other failure.
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void refreshDevice(final List<DeviceNew> deviceBeans) {
        // deviceBeans must not be null. A count mismatch, including the -1 failure value, takes
        // the clear-and-reinsert path. Equal counts also clear and insert within one task.
        if (getInstance().obtainAllDeviceSize() != deviceBeans.size()) {
            // The callback is set on the executor, and execute is called on the object that
            // setCallback returns. The callback only logs start and error events; completion is
            // silent.
            ABThreadPoolUtil.getDataBase().setCallback(new Callback() {
                @Override
                public void onError(String threadName, Throwable t) {
                    ABLogUtil.LOGE(TAG, "onError    " + threadName + "       " + t.getMessage(), false, true);
                }

                @Override
                public void onStart(String threadName) {
                    ABLogUtil.LOGE(TAG, " onStart  " + threadName, false, true);
                }

                @Override
                public void onCompleted(String threadName) {
                }
            }).execute(() -> {
                // clearAllDeviceSync nulls INSTANCE, so the getInstance call on the next line
                // creates a fresh wrapper, and both calls reach the same static DAO. Example: the
                // table holds 3 devices and deviceBeans holds 5, so the sizes differ; all 3 are
                // deleted and then 5 are inserted. An empty deviceBeans only clears the table.
                getInstance().clearAllDeviceSync();
                if (deviceBeans.size() > 0) {
                    getInstance().insertDeviceListSync(deviceBeans);
                }
            });
        } else {
            // This branch calls the DAO directly, without the callback or the INSTANCE reset. With
            // 0 stored rows and an empty list, the counts match and insertDeviceList receives the
            // empty list as is.
            ABThreadPoolUtil.getDataBase().execute(() -> {
                ABLogUtil.LOGE(TAG, "ABDeviceNewWrapper=======7", false, false);
                mDeviceDao.deleteAll();
                mDeviceDao.insertDeviceList(deviceBeans);
            });
        }
    }

    public void insertDeviceList(final List<DeviceNew> deviceBeanList) {
        if (deviceBeanList == null) return;
        if (mDeviceDao == null) return;

        ABThreadPoolUtil.getDataBase().execute(() -> {
            ABLogUtil.LOGE(TAG, "ABDeviceNewWrapper=======8", false, false);
            mDeviceDao.insertDeviceList(deviceBeanList);
        });
    }

    public void addDeviceList(final List<DeviceNew> deviceBeanList) {
        if (deviceBeanList == null) return;
        if (mDeviceDao == null) return;

        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.addDeviceList(deviceBeanList);
        });
    }


    /**
     * 同步查询，子线程使用
     *
     * @param did
     * @return
     */
    public DeviceNew obtainDeviceByDidSync(Long did) {
        // Looks the device up on the calling thread, for use from worker threads. Returns null
        // when the DAO is unset or the query throws.
        if (mDeviceDao == null) return null;

        try {
            return mDeviceDao.obtainDeviceByDidNoSync(did);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据did获取设备信息   异步获取
     *
     * @param did
     * @return
     */

    public DeviceNew obtainDeviceByDidNoSync(Long did) {
        // Despite its name, this overload submits the same DAO query as obtainDeviceByDidSync to
        // the executor and blocks until it returns, so the query itself runs off the caller's
        // thread.
        if (mDeviceDao == null) return null;
        try {
            Future<DeviceNew> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<DeviceNew>() {
                        @Override
                        public DeviceNew call() throws Exception {
                            return mDeviceDao.obtainDeviceByDidNoSync(did);
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 异步查询
     * 根据deviceToken获取设备信息
     *
     * @param deviceToken
     * @return
     */
    public DeviceNew obtainDeviceByDidNoSync(final String deviceToken) {
        // Shares the name of the Long overload but looks the device up by its token; a String
        // argument selects this version.
        if (mDeviceDao == null) return null;
        try {
            Future<DeviceNew> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<DeviceNew>() {
                        @Override
                        public DeviceNew call() throws Exception {
                            return mDeviceDao.obtainDeviceByDeviceTokenNo(deviceToken);
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public LiveData<DeviceNew> obtainDeviceByDeviceToken(final String deviceToken) {
        // Returns null when the DAO is unset but an empty MediatorLiveData when the task fails, so
        // callers have to handle both.
        if (mDeviceDao == null) return null;
        try {
            Future<LiveData<DeviceNew>> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<LiveData<DeviceNew>>() {
                        @Override
                        public LiveData<DeviceNew> call() throws Exception {
                            return mDeviceDao.obtainDeviceByDeviceToken(deviceToken);
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new MediatorLiveData<>();
    }

    public LiveData<DeviceNew> obtainDeviceByDid(final Long did) {
        if (mDeviceDao == null) return null;
        try {
            Future<LiveData<DeviceNew>> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<LiveData<DeviceNew>>() {
                        @Override
                        public LiveData<DeviceNew> call() throws Exception {
                            return mDeviceDao.obtainDeviceByDid(did);
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new MediatorLiveData<>();
    }

    public void updateLastSnap(final Long did, final String lastSnap) {
        if (mDeviceDao == null) return;

        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.updateLastSnap(did, lastSnap);
        });
    }

    /**
     * The suffix 1 writes through updateDualLastSnap, while plain updateLastSnap writes through
     * updateLastSnap on the DAO.
     */
    public void updateLastSnap1(final Long did, final String lastSnap) {
        if (mDeviceDao == null) return;

        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.updateDualLastSnap(did, lastSnap);
        });
    }

    /**
     * The suffix 2 writes through updateThreeLastSnap.
     */
    public void updateLastSnap2(final Long did, final String lastSnap) {
        if (mDeviceDao == null) return;

        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.updateThreeLastSnap(did, lastSnap);
        });
    }


    public void updateOnlineStatus(final Long did, final int status) {
        if (mDeviceDao == null) return;

        ABThreadPoolUtil.getDataBase().execute(() -> {
            ABLogUtil.LOGE(TAG, "ABDeviceNewWrapper did====" + did + "   updateOnlineStatus=======" + status, false, false);
            mDeviceDao.updateOnlineStatus(did, status);
        });

    }
    /**
     * Passes lodingStatus to the DAO together with status in a single queued write.
     */
    public void updateOnlineStatus(final Long did, final int status, final int lodingStatus) {
        if (mDeviceDao == null) return;

        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.updateOnlineStatus(did, status,lodingStatus);
        });

    }
    public void deviceIsLoading(final Long did, final int status) {
        if (mDeviceDao == null) return;

        ABThreadPoolUtil.getDataBase().execute(() -> {
            ABLogUtil.LOGE(TAG, "ABDeviceNewWrapper did====" + did + "   updateOnlineStatus=======" + status, false, false);
            // Writes status through setDeviceIsLoading rather than updateOnlineStatus, even though
            // the log text matches the online-status method.
            mDeviceDao.setDeviceIsLoading(did, status);
        });

    }

    public void resetAllDevicesLoading() {
        if (mDeviceDao == null) return;

        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.resetAllDevicesLoading();
        });
    }




    /**
     * 使用token 更新设备状态
     *
     * @param token
     * @param status
     */
    public void updateOnlineStatusByToken(final String token, final int status) {
        if (mDeviceDao == null) return;

        ABThreadPoolUtil.getDataBase().execute(() -> {
            ABLogUtil.LOGE(TAG, "ABDeviceNewWrapper=======16", false, false);
            mDeviceDao.updateOnlineStatusByToken(token, status);
        });
    }

    /**
     * 使用token 更新设备配置状态
     *
     * @param token
     */
    public void updateDevConfigStatusByToken(final String token,DeviceConfBean bean) {
        if (mDeviceDao == null) return;

        ABThreadPoolUtil.getDataBase().execute(() -> {
            ABLogUtil.LOGE(TAG, "ABDeviceNewWrapper=======16", false, false);
            mDeviceDao.updateSoftwareStatusByToken(token ,bean);
        });
    }

    /**
     * 直接更新device
     *
     * @param deviceNew
     */
    public void updateDevice(DeviceNew deviceNew) {
        if (mDeviceDao == null) return;
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.updateDevice(deviceNew);
        });
    }


    /**
     * 插入多个数据  同步
     *
     * @param deviceBeanList 数据
     */
    public void insertDeviceListSync(final List<DeviceNew> deviceBeanList) {
        // Runs on the caller's thread, as it does inside the refreshDevice task. A null or empty
        // list returns before the DAO is touched.
        if (deviceBeanList == null || deviceBeanList.size() == 0) return;
        if (mDeviceDao == null) return;
        mDeviceDao.insertDeviceList(deviceBeanList);
    }


    /**
     * 删除局部数据
     *
     * @param did
     */
    public void deleteDeviceById(final Long did) {
        if (mDeviceDao == null) return;
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.deleteDeviceById(did);
        });
    }

    public void deleteDeviceByDeviceToken(final String deviceToken) {
        if (mDeviceDao == null) return;
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.deleteDeviceByToken(deviceToken);
        });
    }

    /**
     * 删除所有表里的老设备
     */
    public void deleteDeviceByOldDevice() {
        if (mDeviceDao == null) return;
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.deleteDeviceByOldDevice(false);
        });
    }


    /**
     * 清除所有表里的数据   异步
     */
    public void clearAllDevice() {
        if (mDeviceDao == null) return;
        // INSTANCE is cleared at once, but deleteAll only runs when the executor reaches it, so a
        // read made right after may still see the old rows.
        INSTANCE = null;
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.deleteAll();
        });
    }

    /**
     * 清除所有的数据
     */
    public void clearAllDeviceSync() {
        if (mDeviceDao == null) return;
        // Unlike clearAllDevice, this deletes every row on the caller's thread before returning.
        INSTANCE = null;
        mDeviceDao.deleteAll();

    }


    /** Preferences file of the devices whose alarm messages were already announced. */
    private static final String MESS_TEMP_SP = "DEVICE_MESS_TEMP";

    /** Records (or updates) that a device's messages were announced. */
    public void insertOrUpdate(DeviceMessTemp temp) {
        if (temp == null || temp.getDid() == null) return;
        // The key is the did as a decimal string, so did 42 becomes "42". put overwrites any
        // earlier value for that key, and a null msgNumberSum is stored as 0.
        com.blankj.utilcode.util.SPUtils.getInstance(MESS_TEMP_SP)
                .put(String.valueOf(temp.getDid()), temp.getMsgNumberSum() == null ? 0 : temp.getMsgNumberSum());
    }

    /** 1 when the device's messages were already announced, else 0. */
    public int checkoutDeviceMsgTempCount(Long did) {
        if (did == null) return 0;
        // Only the presence of the key counts. After insertOrUpdate stores "42" with 0,
        // checkoutDeviceMsgTempCount(42) still returns 1, because the stored sum is never read
        // here.
        return com.blankj.utilcode.util.SPUtils.getInstance(MESS_TEMP_SP).contains(String.valueOf(did)) ? 1 : 0;
    }
}

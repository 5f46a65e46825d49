/*
 * Wraps the device-configuration DAO together with an in-memory map keyed by configId. Writes are
 * handed to the database executor from ABThreadPoolUtil.getDataBase() and return at once. Reads
 * submit a Callable to that executor and block the caller on Future.get until the query finishes;
 * they give null when the DAO is unset or the task fails. getInstance must run before anything
 * else, because it is the only place that assigns the shared static DAO.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.DeviceConfigDao;
import com.ixretro.database.data.user.DevConfigs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class ABDevConfigsWrapper {

    static ABDevConfigsWrapper INSTANCE;

    /**
     * Static, so every instance shares one DAO. A wrapper built with the public constructor before
     * getInstance has ever run sees null here, and each method then returns null or does nothing.
     */
    static DeviceConfigDao deviceConfigDao;

    private MutableLiveData<Boolean> isReadDot;

    /**
     * Kept only in memory and never written to the database. A fresh instance created after
     * clearAllDeviceConfig starts with an empty map.
     */
    private Map<Integer, Map<Integer, String>> globalAllDevice = new HashMap<>();

    public ABDevConfigsWrapper() {
    }

    public static ABDevConfigsWrapper getInstance() {
        // Locking on the class object stops two threads from creating two instances or fetching
        // the DAO twice. The DAO is taken from the application-wide database only while it is
        // still null.
        synchronized (ABDevConfigsWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABDevConfigsWrapper();
            }
            if (deviceConfigDao == null) {
                deviceConfigDao = ABDatabase.getInstance(Utils.getApp()).obtainDeviceConfigDao();
            }
        }
        return INSTANCE;
    }

    /**
     * 插入设备配置文件列表
     * @param devConfigsList
     */
    public void insertDeviceConfigs(final List<DevConfigs> devConfigsList) {
        // A null list is dropped here. Otherwise the insert runs later on the executor, so the
        // rows may not be readable yet when this method returns.
        if (devConfigsList == null) return;
        if (deviceConfigDao == null) return;
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                deviceConfigDao.insertDeviceList(devConfigsList);
            }
        });
    }

    /**
     * 获取设备配置文件列表 异步
     * @return
     */
    public List<DevConfigs> obtainDevConfigs() {
        if (deviceConfigDao == null) return null;

        try {
            Future<List<DevConfigs>> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<List<DevConfigs>>() {
                        @Override
                        public List<DevConfigs> call() throws Exception {
                            return deviceConfigDao.obtainDevConfigs();
                        }
                    });
            // Blocks the calling thread until the query ends. Interruption, an exception inside
            // the task and a rejected submit all land in the catch and yield null.
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断是否包含设备配置
     * @param configid
     * @return
     */
    public Boolean isContainConfigId(int configid) {
        // The result is a boxed Boolean, so null (no DAO or a failed query) is distinct from
        // false. A caller that unboxes it to boolean gets a NullPointerException in those cases.
        if (deviceConfigDao == null) return null;
        try {
            Future<Boolean> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<Boolean>() {
                        @Override
                        public Boolean call() throws Exception {
                            return deviceConfigDao.isContainConfid(configid);
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * 获取设备配置  LiveData 异步
     * @return
     */
    public LiveData<List<DevConfigs>> obtainDevConfigsByLiveData() {
        if (deviceConfigDao == null) return null;
        try {
            // Only creating the LiveData object runs on the executor. The caller receives that
            // object and observes values through it.
            Future<LiveData<List<DevConfigs>>> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<LiveData<List<DevConfigs>>>() {
                        @Override
                        public LiveData<List<DevConfigs>> call() throws Exception {
                            return deviceConfigDao.obtainDevConfigsByLiveData();
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 根据 configId 查询配置
     * @param configId
     * @return
     */
    public DevConfigs obtainDevConfigsByConfig(Integer configId) {
        if (deviceConfigDao == null) return null;
        try {
            Future<DevConfigs> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<DevConfigs>() {
                        @Override
                        public DevConfigs call() throws Exception {
                            return deviceConfigDao.obtainDevConfigByConfig(configId);
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取设备 configId 列表   异步
     * @return
     */
    public List<Integer> getDeviceConfigIdList() {
        if (deviceConfigDao == null) return null;
        try {
            Future<List<Integer>> listFuture = ABThreadPoolUtil.getDataBase().submit(
                    new Callable<List<Integer>>() {
                        @Override
                        public List<Integer> call() throws Exception {
                            return deviceConfigDao.getDeviceConfigIdList();
                        }
                    });
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据 configId 删除一行数据     异步
     * @param configid
     */
    public void deleteDeviceById(final Integer configid) {
        if (deviceConfigDao == null) return;
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                deviceConfigDao.deleteDeviceById(configid);
            }
        });
    }


    /**
     * 清除所有的数据     异步
     */
    public void clearAllDeviceConfig() {
        if (deviceConfigDao == null) return;
        // Clearing INSTANCE makes the next getInstance build a new wrapper, which empties the
        // configId map while the static DAO is kept. Callers still holding this object keep its
        // old map.
        INSTANCE = null;
        ABThreadPoolUtil.getDataBase().execute(() -> {
            deviceConfigDao.deleteAll();
        });
    }


    /**
     * 获取内存里的 configID 映射
     * @return
     */
    public Map<Integer, Map<Integer, String>> getGlobalAllDevice() {
        return globalAllDevice;
    }

    /**
     * Stores the given map object itself, so later changes the caller makes to it show up through
     * getGlobalAllDevice.
     */
    public void setGlobalAllDevice(Map<Integer, Map<Integer, String>> globalAllDevice) {
        this.globalAllDevice = globalAllDevice;
    }


}

/*
 * Gives shared access to stored custom device configs through one lazily created wrapper and a
 * static DAO taken from ABDatabase. Reads are submitted to the database thread pool and the caller
 * blocks on the Future. Writes are queued there without waiting. Each wrapper also keeps an
 * in-memory map, globalAllDevice, that is never written to the database.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.CustomDeviceConfigDao;
import com.ixretro.database.data.user.CustomDevConfigs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class ABCustomDevConfigsWrapper {
    static ABCustomDevConfigsWrapper INSTANCE;

    static CustomDeviceConfigDao deviceConfigDao;


    public static ABCustomDevConfigsWrapper getInstance() {

        synchronized (ABCustomDevConfigsWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABCustomDevConfigsWrapper();
            }

            if (deviceConfigDao == null) {
                deviceConfigDao = ABDatabase.getInstance(Utils.getApp()).obtainCustomDeviceConfigDao();
            }


        }
        return INSTANCE;
    }

    /**
     * A null list or a missing DAO skips the insert; otherwise the insert is queued and runs
     * later.
     */
    public void insertDeviceConfigs(List<CustomDevConfigs> devConfigsList)
    {
        if (devConfigsList == null) {
            return;
        }

        if (deviceConfigDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                deviceConfigDao.insertDeviceList(devConfigsList);
            }
        });

    }



    /**
     * Returns null both when the DAO is missing and when the task fails, so a caller cannot tell
     * those cases apart from the result alone.
     */
    public List<CustomDevConfigs> obtainDevConfigs()
    {
        if (deviceConfigDao == null) {
            return null;
        }

        try {

            Future<List<CustomDevConfigs>> submit = ABThreadPoolUtil.getDataBase().submit(() -> deviceConfigDao.obtainDevConfigs());
            return submit.get();

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }



    /**
     * Returns a boxed Boolean, where null means the DAO is missing or the task failed. Unboxing it
     * into a boolean without a null check throws NullPointerException.
     */
    public Boolean isContainConfigId(int configId)
    {
        if (deviceConfigDao == null) {
            return null;
        }

        try {

            Future<Boolean> submit = ABThreadPoolUtil.getDataBase().submit(() -> deviceConfigDao.isContainConfid(configId));
            return submit.get();

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }

    /**
     * Only building the LiveData happens on a pool thread; observing it is left to the caller.
     */
    public LiveData<List<CustomDevConfigs>> obtainDevConfigsByLiveData()
    {
        if (deviceConfigDao == null) {
            return null;
        }



        try {

            Future<LiveData<List<CustomDevConfigs>>> submit = ABThreadPoolUtil.getDataBase().submit(() -> deviceConfigDao.obtainDevConfigsByLiveData());
            return submit.get();

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }


    public CustomDevConfigs obtainDevConfigsByConfig(Integer config)
    {
        if (deviceConfigDao == null) {
            return null;
        }



        try {

            Future<CustomDevConfigs> submit = ABThreadPoolUtil.getDataBase().submit(() -> deviceConfigDao.obtainDevConfigByConfig(config));
            return submit.get();

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }


    public List<Integer> getDeviceConfigIdList(){
        if (deviceConfigDao == null) {
            return null;
        }

        try {

            Future<List<Integer>> submit = ABThreadPoolUtil.getDataBase().submit(() -> deviceConfigDao.getDeviceConfigIdList());
            return submit.get();

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }




    /**
     * Passes the id to the DAO as is, with no null check, and does not wait for the delete.
     */
    public void deleteDeviceById(Integer id){
        if (deviceConfigDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                deviceConfigDao.deleteDeviceById(id);
            }
        });
    }


    /**
     * Resets INSTANCE, so the next getInstance builds a wrapper whose globalAllDevice starts as a
     * new empty map. Entries in the old map do not carry over.
     */
    public void clearAllDeviceConfig(){
        if (deviceConfigDao == null) {
            return;
        }
        INSTANCE=null;
        ABThreadPoolUtil.getDataBase().execute(() -> deviceConfigDao.deleteAll());
    }



    /**
     * The getter returns this same map object, so callers that change it change the wrapper's
     * copy. The setter replaces it outright and accepts null.
     */
    private Map<Integer, Map<Integer, String>> globalAllDevice = new HashMap<>();

    private  MutableLiveData<Boolean> isReadDot;


    public  Map<Integer, Map<Integer, String>> getGlobalAllDevice() {
        return globalAllDevice;
    }

    public  void setGlobalAllDevice(Map<Integer, Map<Integer, String>> globalAllDevice) {
        this.globalAllDevice = globalAllDevice;
    }

}

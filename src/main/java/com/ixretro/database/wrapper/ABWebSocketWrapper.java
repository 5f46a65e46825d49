/*
 * Stores the latest per-device state pushed over the web socket and serves it back to callers.
 * Reads are submitted to the database pool and the caller blocks on the result, and several of
 * them try again when the answer comes back empty. insertUser is the write path: it reads the
 * stored row for the device, then on the pool either inserts the new record or merges its
 * non-empty metadata into the stored one. For status and USB changes it also rewrites the matching
 * device record through ABDeviceWrapper and ABDeviceNewWrapper. getInstance must run before any
 * other method, since all of them return early while the DAO is null.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.WebSocketDao;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.setting.ABWebSocketBean;

import java.util.concurrent.TimeUnit;

public class ABWebSocketWrapper {
    static ABWebSocketWrapper INSTANCE;
    static WebSocketDao mWebSocketDao;
    private static final String TAG = "ABWebSocketWrapper";
    /**
     * Caps the number of queries each retrying lookup makes.
     */
    private final int RETRY_TIMES=2;
    /**
     * get Instance
     *
     * @return INSTANCE
     */
    public static ABWebSocketWrapper getInstance() {
        synchronized (ABWebSocketWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABWebSocketWrapper();
            }
            if (mWebSocketDao == null) {
                mWebSocketDao = ABDatabase.getInstance(Utils.getApp()).obtainWebSocketDao();
            }
            return INSTANCE;
        }
    }

    public ABWebSocketBean obtainWebSocketById(String deviceId) {
        if (mWebSocketDao == null) {
            return null;
        }
        int i = 0;
        ABWebSocketBean bean = null;
        // Retries only on a null result. A null first read sets i to 1, a second null sets i to 2,
        // and the next check of 2 >= 2 stops the loop, so null is returned after two queries of up
        // to 2 s each.
        while (bean == null) {
            if (i++ >= RETRY_TIMES) {
                break;
            }
            try {
                 bean = ABThreadPoolUtil.getDataBase().submit(
                        () -> mWebSocketDao.findDataById(deviceId)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                // An exception, including the 2 s timeout, returns null at once without using the
                // remaining attempt.
                return null;
            }

        }
        return bean;
    }


    public String findDataBySoftwareVersion(String deviceId) {
        if (mWebSocketDao == null) {
            return "";
        }
        String verssion ="";
        int i = 0;
        // Retries while the result is empty or null; if both attempts return null, that null is
        // returned rather than an empty string.
        while (TextUtils.isEmpty(verssion)) {
            if (i++ >= RETRY_TIMES) {
                break;
            }
            try {
                verssion = ABThreadPoolUtil.getDataBase().submit(
                        () -> mWebSocketDao.findDataBySoftwareVersion(deviceId)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        }
        return verssion;
    }

    public String findDataByLeftRight(String deviceId) {
        if (mWebSocketDao == null) {
            return "";
        }
        try {
            // No retry and no timeout: the caller blocks until the query finishes, and any failure
            // becomes an empty string.
            return ABThreadPoolUtil.getDataBase().submit(
                    () -> mWebSocketDao.findDataByLeftRight(deviceId)).get();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String findDataByTopBottom(String deviceId) {
        if (mWebSocketDao == null) {
            return "";
        }
        try {
            return ABThreadPoolUtil.getDataBase().submit(
                    () -> mWebSocketDao.findDataByTopBottom(deviceId)).get();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    public String findDataByHardwareVersion(String deviceId) {
        if (mWebSocketDao == null) {
            return "";
        }
        String verssion = "";
        int i = 0;
        // Same two-attempt rule as findDataBySoftwareVersion: an exception returns an empty string
        // at once.
        while (TextUtils.isEmpty(verssion)) {
            if (i++ >= RETRY_TIMES) {
                break;
            }
            try {
                verssion = ABThreadPoolUtil.getDataBase().submit(
                        () -> mWebSocketDao.findDataByHardwareVersion(deviceId)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        }
        return verssion;
    }

    public LiveData<ABWebSocketBean> obtainWebSocketByIdLiveData(String deviceId) {
        // Called on the caller's thread rather than through the pool.
        return mWebSocketDao == null ? null : mWebSocketDao.findDataByIdLiveData(deviceId);
    }

    public ABWebSocketBean findDataByIdLiveDataSync(String deviceId) {
        if (mWebSocketDao == null) {
            return null;
        }
        int i = 0;
        ABWebSocketBean bean = null;
        // Same retry rule as obtainWebSocketById, applied to the DAO's synchronous lookup.
        while (bean == null) {
            if (i++ >= RETRY_TIMES) {
                break;
            }
            try {
                bean = ABThreadPoolUtil.getDataBase().submit(
                        () -> mWebSocketDao.findDataByIdLiveDataSync(deviceId)).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return bean;
    }


    public void insertUser(final ABWebSocketBean abWebSocketBean) {
        if (abWebSocketBean == null) {
            return;
        }
        if (mWebSocketDao == null) {
            return;
        }
        // Read on the calling thread before queuing, so this call can block for two attempts of up
        // to 2 s each; the merge below works on this snapshot of the stored row.
        final ABWebSocketBean bean = obtainWebSocketById(abWebSocketBean.getDeviceId());
        ABThreadPoolUtil.getDataBase().execute(() -> {
            // No stored row: the new record is inserted only if it carries an id, otherwise it is
            // dropped.
            if (bean == null) {
                if (TextUtils.isEmpty(abWebSocketBean.getId())) {
                    return;
                }
                mWebSocketDao.insertWebSocketData(abWebSocketBean);
            } else {
                // Both records need an id before anything is merged; otherwise nothing is written.
                if (TextUtils.isEmpty(bean.getId())) {
                    return;
                }
                if (TextUtils.isEmpty(abWebSocketBean.getId())) {
                    return;
                }
                String tfTotalSize = abWebSocketBean.getMetadata().getTf_total_size();
                // An empty value or the value "-1" leaves the stored field unchanged; night mode,
                // tf_use_size and tf_state below follow the same rule.
                if (!TextUtils.isEmpty(tfTotalSize) && !tfTotalSize.equals("-1")) {
                    bean.getMetadata().setTf_total_size(abWebSocketBean.getMetadata().getTf_total_size());
                }
                String nightMode = abWebSocketBean.getMetadata().getNight_mode();
                if (!TextUtils.isEmpty(nightMode) && !nightMode.equals("-1")) {
                    bean.getMetadata().setNight_mode(abWebSocketBean.getMetadata().getNight_mode());
                }
                String tfUse = abWebSocketBean.getMetadata().getTf_use_size();
                if (!TextUtils.isEmpty(tfUse) && !tfUse.equals("-1")) {
                    bean.getMetadata().setTf_use_size(abWebSocketBean.getMetadata().getTf_use_size());
                }
                String tfState = abWebSocketBean.getMetadata().getTf_state();
                if (!TextUtils.isEmpty(tfState) && !tfState.equals("-1")) {
                    bean.getMetadata().setTf_state(abWebSocketBean.getMetadata().getTf_state());
                }
                // viewer_num is copied without a check, even when the incoming value is empty.
                bean.getMetadata().setViewer_num(abWebSocketBean.getMetadata().getViewer_num());
                // wifi_rssi keeps its stored value when the incoming one is empty or "0".
                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getWifi_rssi()) && !abWebSocketBean.getMetadata().getWifi_rssi().equals("0")) {
                    bean.getMetadata().setWifi_rssi(abWebSocketBean.getMetadata().getWifi_rssi());
                }
                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getWakeup_reason())) {
                    bean.getMetadata().setWakeup_reason(abWebSocketBean.getMetadata().getWakeup_reason());
                }
                String batPercentage = abWebSocketBean.getMetadata().getBat_percentage();
                if (!TextUtils.isEmpty(batPercentage)) {
                    ABLogUtil.LOGE(TAG, "设备电量为：" + batPercentage, false, false);
                    bean.getMetadata().setBat_percentage(abWebSocketBean.getMetadata().getBat_percentage());
                }
                //如果存在进度，则更新  不为空则更新
                String progress = abWebSocketBean.getMetadata().getProgress();
                if (!TextUtils.isEmpty(progress)) {
                    bean.getMetadata().setProgress(abWebSocketBean.getMetadata().getProgress());
                }

                //在设备信息里面也存一份
                String status = abWebSocketBean.getMetadata().getStatus();
                // A status change also updates the stored device record, found by device id
                // through ABDeviceWrapper; if there is no device or no inner device, only this
                // record's status changes.
                if (!TextUtils.isEmpty(status)) {
                    bean.getMetadata().setStatus(status);
                    //TODO 这里改设备信息
                    DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(abWebSocketBean.getDeviceId());
                    if (null != deviceBean && null != deviceBean.getDevice()) {
                        // 在线状态中 3 按 0 处理
                        String onlineStatus = status.equals("3") ? "0" : status;
                        // Integer.parseInt throws on a non-numeric status, which ends this task
                        // before updateWebSocketData runs, so none of the merged fields are saved.
                        ABDeviceNewWrapper.getInstance().updateOnlineStatusByToken(deviceBean.getDevice().getDeveiceInfotoken(), Integer.parseInt(onlineStatus));
                        ABSettingDeviceInfo info = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
                        if (null != info) {
                            // dev_info receives the unmapped status, so "3" is stored as 3 here
                            // even though the online status above got 0.
                            info.setStatus(Integer.parseInt(status));
                            String json = ABGsonUtil.toJson(info);
                            ABDeviceWrapper.getInstance().updateDeviceInfo(json, deviceBean.getDeviceId());
                        }
                    }
                }
                //看usb字段是否有值
                String usbState = abWebSocketBean.getMetadata().getUsb_state();
                // A value of "0" is handled like an empty one and changes nothing, either here or
                // in the device record.
                if (!TextUtils.isEmpty(usbState) && !usbState.equals("0")) {
                    ABLogUtil.LOGI(TAG, "ABWebSocketWrapper recv usbState start======" + usbState, false);
                    //更新websocket 信息
                    bean.getMetadata().setUsb_state(usbState);
                    //获取设备的设备配置
                    DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(abWebSocketBean.getDeviceId());
                    if (null != deviceBean && null != deviceBean.getDevice()) {
                        ABSettingDeviceInfo info = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
                        if (null != info) {
                            info.setUsb_state(usbState);
                            String json = ABGsonUtil.toJson(info);
                            ABDeviceWrapper.getInstance().updateDeviceInfo(json, deviceBean.getDeviceId());
                        }
                        DeviceConfBean confBean = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_conf(), DeviceConfBean.class);
                        if (null != confBean) {
                            confBean.setUsb_state(usbState);
                            String json = ABGsonUtil.toJson(confBean);
                            ABDeviceWrapper.getInstance().updateDeviceConfig(json, deviceBean.getDeviceId());
                        }
                    }
                    ABLogUtil.LOGI(TAG, "ABWebSocketWrapper recv usbState end====" + usbState, false);
                }
                //更新reason字段
                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getReason())) {
                    bean.getMetadata().setReason(abWebSocketBean.getMetadata().getReason());
                }
                //更新软件版本
                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getSoftware_version())) {
                    bean.getMetadata().setSoftware_version(abWebSocketBean.getMetadata().getSoftware_version());
                }
                //更新垂直方向是否反转
                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getVer_reverse())) {
                    bean.getMetadata().setVer_reverse(abWebSocketBean.getMetadata().getVer_reverse());
                }
                //更新水平方向是否反转
                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getHor_reverse())) {
                    bean.getMetadata().setHor_reverse(abWebSocketBean.getMetadata().getHor_reverse());
                }
                // Every merged field reaches the database only through this single update at the
                // end.
                mWebSocketDao.updateWebSocketData(bean);
            }

        });
    }

    public void deleteById(final String id){
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if(mWebSocketDao ==null){
            return;
        }
        // Runs the delete on the calling thread, unlike clearAll, which queues it on the pool.
        mWebSocketDao.deleteById(id);
    }
    public void clearAll() {
        if(mWebSocketDao ==null){
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mWebSocketDao.deleteAll();
        });
    }
}

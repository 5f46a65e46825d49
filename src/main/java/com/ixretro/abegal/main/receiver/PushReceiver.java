/*
 * Turns a push-notification broadcast into the matching screen. onReceive first splits on the
 * IS_NEW_DEVICE extra. New devices are looked up as DeviceNew by a numeric id and sent either to
 * the main route or to the camera play screen. Older devices go by PUSH_TYPE: two types route to
 * the system-message or main screens, and any other type looks up a DeviceBean by token string.
 * For those, it prepares an ABPlayerController and calls startDevicePushActivity, which picks the
 * play screen or the main page from the device's expiry metadata.
 */
package com.ixretro.abegal.main.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.play.CameraThreePlayNewActivity;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

/** 接收推送的消息并启动对应的界面 */
public class PushReceiver extends BroadcastReceiver {
    private final String TAG = PushReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        ABLogUtil.LOGI(TAG, "PushReceiver Success", false);
        Bundle bundle = intent.getExtras();
        // Defaults to false, so a broadcast without this extra takes the older-device branch
        // below.
        boolean isNewDevice = bundle.getBoolean("IS_NEW_DEVICE", false);
        if (isNewDevice) {
            String type = bundle.getString("PUSH_TYPE");// 推送类型
            // In this branch "index_play_did" is read as a long; the older-device branch reads the
            // same key as a String.
            Long did = bundle.getLong("index_play_did");
            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did);
            // An unknown id ends the broadcast with no screen opened.
            if (deviceNew != null) {
                // "RECEIVE VOICE V2" brings the main route forward; every other type, including a
                // null one, opens the play screen for this device.
                if (type != null && type.equals("RECEIVE VOICE V2")) {
                    //语音
                    ARouter.getInstance().build("/main/Mainactivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            .navigation();
                } else {
                    startServicePushNewPlay(context, deviceNew);
                }
            }
        } else {
            String type = bundle.getString("PUSH_TYPE");// 推送类型
            ABLogUtil.LOGE(TAG, "pushType : " + type + " isNewDevice :" + isNewDevice, false, false);
            // A push with no type cannot be routed, so nothing is started.
            if (type == null) {
                return;
            }
            if (type.equals("DEVICE SYSTEM")) {
                ABLogUtil.LOGE(TAG, "server Push : " + type, false, false);
                startServicePushActivity(context);
            } else if (type.equals("DEVICE REST V2")) {
                ABLogUtil.LOGE(TAG, "server Push 2:  : " + type, false, false);
                startServicePushMainActivity(context);
            } else {
                // Here the key holds a device token string, used both for the database lookup and
                // as the ABPlayer controller key.
                String did = bundle.getString("index_play_did");
                DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(did);
                // Both the bean and its device are needed, because the steps below read device
                // metadata and device type from it.
                if (deviceBean == null || deviceBean.getDevice() == null) {
                    return;
                }
                ABLogUtil.LOGI(TAG, "did  : " + did, false);
                ABUIUtil.activityToFront(context);
                // Reuses the controller ABPlayer already holds for this token; only when there is
                // none is one built from the device's cs_did, the current user id and the device's
                // init string.
                ABPlayerController abPlayerController = ABPlayer.getABPlayerController(did);
                if (abPlayerController == null) {
                    abPlayerController = new ABPlayerController(0, deviceBean.getDevice().getDeviceMetadata().getCs_did(), ABUserWrapper.getInstance().getUserId(), deviceBean.getDevice().getDeviceMetadata().getInitStr());

                }
                // A p2p_flag of "1" marks the controller with device version 1; other values leave
                // the version as it is.
                if (deviceBean.getDevice().getDeviceMetadata().getP2p_flag().equals("1")) {
                    abPlayerController.setDeviceVersion(1);
                }
                String deviceType = deviceBean.getDevice().getDeviceType().getDeviceTypeName();
                abPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
                // Finishes the activity ABActivityUtil holds at spare index 2, if one exists,
                // before the new screen is launched.
                Activity spareActivity = ABActivityUtil.getInstance().getActivitySpare(2);
                if (spareActivity != null) {
                    spareActivity.finish();
                }
                ABLogUtil.LOGE(TAG, "server Push 3 deviceType:  : " + deviceType, false, false);
                startDevicePushActivity(context, deviceBean, deviceType);
            }
        }
    }

    /**
     * Chooses the screen from expire_flag. Empty means play; "1" means main page; "0" means play
     * only while the days since active_date fall inside the device type's window; "2" means play
     * unless the day count to package_end_date is negative. The chosen intent then carries the
     * device's cs_did, token, type and id.
     */
    private void startDevicePushActivity(Context context, DeviceBean deviceBean, String deviceType) {
        Intent intent = null;
        String expire_flag = deviceBean.getDevice().getDeviceMetadata().getExpire_flag();
        String active_date = deviceBean.getDevice().getDeviceMetadata().getActive_date();
        // Metadata with no expire_flag goes straight to the play screen with no date checks.
        if (!TextUtils.isEmpty(expire_flag)) {
            if (expire_flag.equals("1")) {
                intent = new Intent(context, MainPageActivity.class);
            } else if (expire_flag.equals("0")) {
                // lday is ABTimeUtil.getDay(now, active_date), and it is checked against an
                // inclusive window that starts at 0.
                long time = ABTimeUtil.obtainDefaultTime();
                long lday = ABTimeUtil.getDay(time, Long.parseLong(active_date));
                // The window is 0..1 days for one-day types, 0..30 for thirty-day types and 0..6
                // otherwise. For example, lday 7 on a type with neither support falls outside 0..6
                // and leads to the main page.
                if (ABConstant.isSupportOneDay(deviceType)) {
                    if (lday <= 1 && lday >= 0) {
                        intent = new Intent(context, CameraThreePlayNewActivity.class);
                    } else {
                        // Before falling back to the main page, the activity at spare index 0 is
                        // finished if one exists.
                        Activity preActivity = ABActivityUtil.getInstance().getActivitySpare(0);
                        if (preActivity != null) {
                            preActivity.finish();
                        }
                        intent = new Intent(context, MainPageActivity.class);
                    }
                } else {
                    if (ABConstant.isSupportThirtyDay(deviceType)) {
                        if (lday <= 30 && lday >= 0) {
                            intent = new Intent(context, CameraThreePlayNewActivity.class);
                        } else {
                            Activity preActivity = ABActivityUtil.getInstance().getActivitySpare(0);
                            if (preActivity != null) {
                                preActivity.finish();
                            }
                            intent = new Intent(context, MainPageActivity.class);
                        }
                    } else {
                        if (lday <= 6 && lday >= 0) {
                            intent = new Intent(context, CameraThreePlayNewActivity.class);
                        } else {
                            Activity preActivity = ABActivityUtil.getInstance().getActivitySpare(0);
                            if (preActivity != null) {
                                preActivity.finish();
                            }
                            intent = new Intent(context, MainPageActivity.class);
                        }
                    }
                }
            } else if (expire_flag.equals("2")) {
                // Here the argument order is reversed, getDay(package_end_date, now), and only a
                // negative result sends the user to the main page.
                String package_end_date = deviceBean.getDevice().getDeviceMetadata().getPackage_end_date();
                long time = ABTimeUtil.obtainDefaultTime();
                long lday = ABTimeUtil.getDay(Long.parseLong(package_end_date), time);
                if (lday < 0) {
                    Activity preActivity = ABActivityUtil.getInstance().getActivitySpare(0);
                    if (preActivity != null) {
                        preActivity.finish();
                    }
                    intent = new Intent(context, MainPageActivity.class);
                } else {
                    intent = new Intent(context, CameraThreePlayNewActivity.class);
                }
            }
        } else {
            intent = new Intent(context, CameraThreePlayNewActivity.class);
        }
        // NEW_TASK is needed because a BroadcastReceiver's context is not an Activity and cannot
        // start an activity in an existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();

        // index_play_did carries the device's cs_did, not the token that was looked up; the token
        // goes separately under index_play_devicetoken.
        bundle.putString("index_play_did", deviceBean.getDevice().getDeviceMetadata().getCs_did());
        bundle.putString("index_play_devicetoken", deviceBean.getDevice().getDeveiceInfotoken());
        bundle.putString("device_type", deviceType);
        ABLogUtil.LOGE(TAG, "did  : " + deviceType, false, false);
        bundle.putString("index_play_deviceid", deviceBean.getDeviceId());
        // ISANIMATION false is passed to the play screen along with the device identifiers.
        bundle.putBoolean("ISANIMATION", false);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens the system message screen through ARouter, moving an existing instance to the front
     * rather than stacking a new one.
     */
    private void startServicePushActivity(Context context) {
        ARouter.getInstance().build("/message/MessageSystemActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).navigation();
    }


    /**
     * Opens the play screen for a DeviceNew. Any exception while building or starting the intent
     * is caught and logged, so a bad device record does not crash the broadcast.
     */
    public void startServicePushNewPlay(Context context, DeviceNew deviceNew) {
        try {
            Intent intent = new Intent(context, CameraThreePlayNewActivity.class);
            Bundle bundle = new Bundle();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The device token fills both index_play_did and index_play_devicetoken, while the
            // numeric did goes in as a String under index_play_deviceid.
            bundle.putString("index_play_did", deviceNew.getDeviceToken());
            bundle.putString("index_play_devicetoken", deviceNew.getDeviceToken());
            bundle.putString("index_play_deviceid", deviceNew.getDid() + "");
            bundle.putInt("index_device_configid", deviceNew.getConfigId());
            bundle.putBoolean("index_play_mute", false);
            // Starts the screen unmuted at volume 0 and marks it as not opened from the main page,
            // with request code 111.
            bundle.putInt("index_play_mute_volume", 0);
            bundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", false);
            bundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
            bundle.putString("device_type", deviceNew.getDevType());
            // Role 1 is sent as "yes" under mDeviceMine; any other role is sent as "no".
            bundle.putString("mDeviceMine", (deviceNew.getRole() == 1) ? "yes" : "no");
            bundle.putBoolean("ISANIMATION", false);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "PushReceiver startServicePushNewPlay errorMessage===" + e.getMessage(), false);
        }
    }

    /**
     * Brings the ARouter main route to the front in a new task; the voice push in the new-device
     * branch of onReceive uses the same route.
     */
    private void startServicePushMainActivity(Context context) {
        ARouter.getInstance().build("/main/Mainactivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).navigation();
    }
}

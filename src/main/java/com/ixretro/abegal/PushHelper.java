package com.ixretro.abegal;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.push.help.UMPushConstants;
import com.ixretro.abegal.utils.ABLogUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Umeng push: pre-initialisation at every start (no data is collected before the privacy consent),
 * full initialisation and device registration after it. The device token is kept in
 * APPCONFIGURE/umeng_devicetoken_key and announced in-process with the action
 * "android.intent.action.UMENG_DEVICE_INIT_SUCCESS" (extra "umeng_devicetoken"), which the home
 * page's MainPagePushBridge listens for.
 */
public class PushHelper {
    private static final String TAG = "PushHelper";

    public static final String ACTION_DEVICE_INIT_SUCCESS = "android.intent.action.UMENG_DEVICE_INIT_SUCCESS";
    public static final String EXTRA_DEVICE_TOKEN = "umeng_devicetoken";
    public static final String SP_DEVICE_TOKEN = "umeng_devicetoken_key";

    /**
     * Called from Application.onCreate in every case; collects nothing.
     */
    public static void preInit(Context context) {
        try {
            UMConfigure.preInit(context, UMPushConstants.APP_KEY, UMPushConstants.CHANNEL);
        } catch (Throwable e) {
            ABLogUtil.LOGE(TAG, "preInit: " + e, false, false);
        }
    }

    /**
     * Called once the user agreed to the privacy policy: initialises the SDK and registers the
     * device for push.
     */
    public static void init(Context context) {
        final Context app = context.getApplicationContext();
        try {
            UMConfigure.init(app, UMPushConstants.APP_KEY, UMPushConstants.CHANNEL,
                    UMConfigure.DEVICE_TYPE_PHONE, UMPushConstants.UMENG_MESSAGE_SECRET);
            PushAgent.getInstance(app).register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    ABLogUtil.LOGI(TAG, "register success deviceToken=" + deviceToken, false);
                    SPUtils.getInstance("APPCONFIGURE").put(SP_DEVICE_TOKEN, deviceToken);
                    Intent intent = new Intent(ACTION_DEVICE_INIT_SUCCESS);
                    intent.putExtra(EXTRA_DEVICE_TOKEN, deviceToken);
                    LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
                }

                @Override
                public void onFailure(String code, String message) {
                    ABLogUtil.LOGE(TAG, "register failure " + code + " " + message, false, false);
                }
            });
        } catch (Throwable e) {
            ABLogUtil.LOGE(TAG, "init: " + e, false, false);
        }
    }
}

package com.ixretro.common.config;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;

/**
 * Switches the app between the formal and the test server environment. The choice is the
 * SERVICE_STATUS flag in SP APPCONFIGURE (true = formal, the default), which ServiceRegionConfig
 * reads to pick serviceList.json or serviceTestList.json. It takes effect after the app restarts.
 */
public class EnvSwitchHelper {

    private static final String SP_NAME = "APPCONFIGURE";
    private static final String KEY_STATUS = "SERVICE_STATUS";

    public static boolean isFormalEnv() {
        return SPUtils.getInstance(SP_NAME).getBoolean(KEY_STATUS, true);
    }

    public static String getEnvName() {
        return isFormalEnv() ? "正式环境" : "测试环境";
    }

    /**
     * Stores the new environment and forgets what belongs to the old one: the cached server list
     * (files/service/serviceList.txt) and the chosen SERVICE_REGION, so the next start resolves
     * the region from the new environment's list.
     *
     * @return false when the app is already in that environment (nothing changes)
     */
    public static boolean switchEnv(Context context, boolean toFormal) {
        if (isFormalEnv() == toFormal) {
            return false;
        }
        SPUtils sp = SPUtils.getInstance(SP_NAME);
        // Written synchronously: the callers end the process right after.
        sp.put(KEY_STATUS, toFormal, true);
        sp.remove("SERVICE_REGION", true);
        File cached = new File(context.getFilesDir(), "service/serviceList.txt");
        if (cached.exists() && !cached.delete()) {
            cached.deleteOnExit();
        }
        return true;
    }
}

/*
 * Runs the flavor-specific SDK setup that App.onCreate calls once per process. Push
 * pre-initialisation always runs. Device id registration, the ad SDK and full push setup run only
 * when the stored AGREE_PRIVACY_POLICY flag reads false. Analytics settings and the mall SDK are
 * configured on every call.
 */
package com.ixretro.abegal;

import android.app.Application;

import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.config.AdManager;
import com.ixretro.common.config.FlavorMallSdkHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public final class FlavorAppInitializer {
    private FlavorAppInitializer() {
    }

    public static void init(Application application) {
        PushHelper.preInit(application.getApplicationContext());
        // While the flag reads false, the three calls below run; once it reads true, they are
        // skipped on every later start.
        if (!ABSharedUtil.getBoolean(application.getApplicationContext(), "AGREE_PRIVACY_POLICY")){
            FlavorSdkInitializer.registerDeviceId(application);
            AdManager.initSDK(application.getApplicationContext());

            // PushHelper.init runs on a new plain thread, so onCreate does not wait for it, and it
            // may still be running when the rest of startup goes on.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(application.getApplicationContext());
                }
            }).start();
        }

        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        FlavorMallSdkHelper.init(application, "YOUR_MALL_ID", "YOUR_WECHAT_APP_ID");

    }
}

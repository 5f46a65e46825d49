/*
 * Connects the splash screen to notification-click handling, to setup that runs once privacy
 * consent is given, and to the splash ad flow. The notification handler created in onCreate is the
 * only instance state, and onNewIntent forwards intents to it only after it exists. Both ad
 * methods look up the splash position's details from AdManager before asking it to decide or to
 * load, and ad events are relayed unchanged to the caller's callback. The pause, resume and
 * destroy methods only forward the screen's lifecycle to AdManager.
 */
package com.ixretro.abegal.flavor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.ixretro.abegal.PushHelper;
import com.ixretro.common.config.AdManager;
import com.ixretro.lib_grpcapi.AdDetail;
import com.ixretro.lib_grpcapi.AdPositionType;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

/**
 * Splash 页面 flavor 桥接类。
 */
public class SplashFlavorBridge {

    public interface NotificationCallback {
        /**
         * 通知点击回调
         * @param msg 通知信息（友盟消息的原始内容）
         */
        void onMessage(String msg);
    }

    public interface SplashAdCallback {
        void onAdShow(boolean show);
        void jumpToMainActivity();
    }

    private UmengNotifyClick notificationClick;

    /** 处理通知点击（友盟） */
    public void onCreate(Context context, Intent intent, NotificationCallback callback) {
        notificationClick = new UmengNotifyClick() {
            @Override
            public void onMessage(UMessage msg) {
                // Passes the raw message content as a string, so the callback receives no
                // push-library type.
                callback.onMessage(msg.getRaw().toString());
            }
        };
        notificationClick.onCreate(context, intent);
    }

    /** 友盟相关：需要 intent */
    public void onNewIntent(Intent intent) {
        // The handler is null until onCreate has run, so intents that arrive before then are
        // dropped.
        if (notificationClick != null) {
            notificationClick.onNewIntent(intent);
        }
    }

    /** 隐私同意后，执行相关初始化 */
    public static void initAfterPrivacy(Context context) {
        // 统一 oaid
        DeviceID.register((Application)((context instanceof Application) ?
                context : context.getApplicationContext()));
        AdManager.initSDK(context);
        PushHelper.init(context);
    }

    /** 是否需要显示开屏广告 */
    public static boolean canShowSplashAd() {
        AdDetail adDetail = AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_SPLASH);
        return AdManager.canShowAd(AdPositionType.AD_POSITION_TYPE_SPLASH, adDetail);
    }

    /** 拉取并显示开屏广告 */
    public static void loadAndShowSplashAd(Activity activity, int logoW, int logoH, ViewGroup adContainer, SplashAdCallback callback) {
        AdDetail adDetail = AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_SPLASH);
        // The anonymous listener only relays both events to the caller's callback, on whatever
        // thread AdManager invokes it.
        AdManager.loadAndShowSplashAd(adDetail, activity, logoW, logoH, adContainer, new AdManager.SplashAdListener() {
            @Override
            public void onAdShow(boolean show) {
                callback.onAdShow(show);
            }

            @Override
            public void jumpToMainActivity() {
                callback.jumpToMainActivity();
            }
        });
    }

    /** 生命周期桥接 */
    public static void onSplashPageResume() {
        AdManager.onSplashPageResume();
    }

    public static void onSplashPagePause() {
        AdManager.onSplashPagePause();
    }

    public static void onSplashPageDestroy() {
        AdManager.onSplashPageDestroy();
    }
}

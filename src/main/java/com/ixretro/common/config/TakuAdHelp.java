/*
 * Wraps the ad SDK behind static methods for splash, native feed and interstitial ads, with every
 * piece of state held in static fields shared by all callers. The splash flow keeps weak
 * references to the current activity and container, and the SDK's splash callbacks feed into
 * jumpToMainActivity, which the hasJumped flag limits to one real navigation per splash page. The
 * home and event feeds load an ad into a pending slot, hand it to a data item through an attach
 * method, then bind it to a view holder. A generation counter lets each feed ignore callbacks from
 * a request that a newer request or a clear has replaced. Pages drive everything through resume,
 * pause, view-recycled and destroy hooks. initSDK must succeed before loadAndShowSplashAd will do
 * anything.
 */
package com.ixretro.common.config;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKGlobalSetting;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.bean.HomeDataItemBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AdDetail;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class TakuAdHelp {
    private static final String TAG = "TakuAdHelp";
    private static final String DBG = "HOTAD_DBG";
    /**
     * True between onSplashPageResume and onSplashPagePause. onAdLoaded reads it to choose between
     * showing at once and deferring through needShowSplashAd; onSplashPageDestroy resets it to
     * false.
     */
    private static boolean inForeBackground = false;
    /**
     * Set once by initSDK and handed to the SDK instead of the context passed in, so the SDK never
     * holds an activity.
     */
    private static Context sAppContext;

    /**
     * 开屏广告相关成员
     */
    private static WeakReference<Activity> mSplashActivityRef;
    /**
     * Weak, like the activity ref above, so a finished splash page and its views can be collected;
     * getSplashValidContainer yields null once the ref is cleared or collected.
     */
    private static WeakReference<ViewGroup> mSplashAdContainerRef;
    /**
     * Outlives the splash page: onSplashPageDestroy leaves it set, onAdDismiss preloads into it,
     * and showHotStartAd shows from it.
     */
    private static ATSplashAd mSplashAd;
    /**
     * Target of onAdRequest, onAdShow and jumpToMainActivity. It is null after
     * onSplashPageDestroy, and jumpToMainActivity then returns without doing anything.
     */
    private static TakuAdHelp.SplashAdListener mSplashAdListener;
    /**
     * Set when a splash load finishes while the page is paused; onSplashPageResume consumes it and
     * shows the ad then.
     */
    private static boolean needShowSplashAd = false;
    /**
     * Set only after ATSDK.start returns without throwing, so a failed init leaves it false and a
     * later initSDK call tries again.
     */
    private static final AtomicBoolean isInitialized = new AtomicBoolean(false);
    /**
     * This counts every splash onAdLoaded since loadAndShowSplashAd last started a load; see the
     * check in onAdLoaded.
     */
    private static int mSplashAdLoadedCount = 0;

    /**
     * Set only when jumpToMainActivity actually posts a navigation, and cleared only by
     * onSplashPageDestroy, so each splash page navigates at most once however many SDK callbacks
     * arrive.
     */
    private static boolean hasJumped = false;

    // 标志：是否有广告正在展示
    private static boolean isAdShowing = false;

    /**
     * initSDK passes TakuAppID and TakuAppKey to ATSDK.init.
     */
    private static String TakuAppID = "YOUR_TAKU_APP_ID";
    private static String TakuAppID_TEST = "YOUR_TAKU_APP_ID_TEST";
    private static String TakuAppKey = "YOUR_TAKU_APP_KEY";
    private static String TakuAppKey_TEST = "YOUR_TAKU_APP_KEY_TEST";

    /**
     * The data item, holder and view from the most recent showHomePageNativeAd call.
     * clearAndReloadHomeAd nulls all three.
     */
    private static HomeDataItemBean mHomePageDataItem;
    /**
     * Request object of the latest home request. showHomePageNativeAd binds nothing while it is
     * null, which is the state after clearAndReloadHomeAd until initHomePageNativeAd runs again.
     */
    private static ATNative mHomePageATNative;
    private static ATNativeView mHomePageATNativeView;
    /**
     * A loaded home ad that no item holds yet. attachLoadedHomePageAd moves it out and leaves this
     * null; clearAndReloadHomeAd destroys it if it is still here.
     */
    private static NativeAd mHomePagePendingAd;
    //缓存ConcurrentHashMap
    private static ConcurrentHashMap<String, NativeAd> mHomePageImpressionAdMap = new ConcurrentHashMap<>();
    /**
     * The impression map above holds every home ad bound since the last destroy, keyed by the ad's
     * hashCode as text, so resume and pause reach each one until its view is recycled.
     */
    private static BaseViewHolder mHomePageViewHolder;
    /**
     * True from initHomePageNativeAd until that request's own callback runs or
     * clearAndReloadHomeAd resets it.
     */
    private static boolean isHomeNativeAdLoading = false;          //是否正在加载首页广告
    /**
     * Incremented by each initHomePageNativeAd and by clearAndReloadHomeAd. A load callback
     * compares the value it captured with this field and returns early when they differ. Example:
     * request A captures 1, request B raises it to 2, and A's late onNativeAdLoaded sees 1 != 2
     * and does nothing.
     */
    private static long mHomePageRequestGeneration = 0L;
    /**
     * Set only when a load succeeds. renderHomePageAdView copies it at bind time, so later changes
     * to this field do not reach ads that are already rendered.
     */
    private static TakuAdHelp.HomePageAdListener mHomePageAdListener;  //首页回调listener

    /**
     * Event-page ads bound since the last destroy, keyed by hashCode text; onEventPageResume and
     * onEventPagePause forward to each, and recycle or destroy removes them.
     */
    private static final ConcurrentHashMap<String, NativeAd> mEventPageImpressionAdMap = new ConcurrentHashMap<>();
    /**
     * Latest event request object. Load callbacks do not read this field; they read their own
     * request through the holder array in initEventPageNativeAd.
     */
    private static ATNative mEventPageATNative;
    private static NativeAd mEventPagePendingAd;
    private static EventPageAdListener mEventPageAdListener;
    /**
     * Same generation scheme as the home feed: bumped by each initEventPageNativeAd and by
     * clearEventPageAd.
     */
    private static long mEventPageRequestGeneration = 0L;
    /**
     * True while an event request is in flight. isEventPageAdLoading exposes it to callers.
     */
    private static boolean mEventPageAdLoading = false;

    //我的页面广告
    private static ATNative mMinePageATNative;
    /**
     * Public, so other code can read or clear it. showMinePageNativeAd takes a new ad from the
     * request only while this is null.
     */
    public static NativeAd mMinePageNativeAd;

    //插屏广告实例
    private static ATInterstitial mInterstitialAd;
    /**
     * Receives onAdRequest each time a load starts and onAdShow on display. initInterstitialAd
     * replaces it.
     */
    private static TakuAdHelp.InterstitialAdListener mInterstitialAdListener;

    private static ATNativeNetworkListener mMinePageNativeNetworkListener = new ATNativeNetworkListener() {
        @Override
        public void onNativeAdLoaded() {
            ABLogUtil.LOGI(TAG, "onNativeAdLoaded", false);
        }

        @Override
        public void onNativeAdLoadFail(AdError adError) {
            ABLogUtil.LOGI(TAG, "onNativeAdLoadFail" +  adError.getFullErrorInfo(), false);
        }
    };



    /**
     * Returns at once after a successful init. On the first call it reads the ad density from the
     * APPCONFIGURE preferences and the user id, passes them in a custom map, then initializes and
     * starts the SDK. Any exception is logged and swallowed, leaving isInitialized false.
     */
    public static void initSDK(Context context) {
        if (isInitialized.get()) {
            Log.d(TAG, "SDK already initialized");
            return;
        }

        sAppContext = context.getApplicationContext();

        try {
            // Ads start muted for the whole SDK.
            ATSDKGlobalSetting.setAdMuted(true);
            // AD_RATIO reads as 0 when it was never stored.
            int adRatio = SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 0);
            Map<String, Object> customMap = new HashMap<>();
            customMap.put("AdDensity", adRatio);

            String finalUserId = ABUserWrapper.getInstance().getUserId();
            ABLogUtil.LOGI(TAG, "广告uid:" + finalUserId, false);
            // A null or empty user id leaves user_id out of the map instead of sending an empty
            // value.
            if (!TextUtils.isEmpty(finalUserId)) {
                customMap.put("user_id", finalUserId);
            }
            // The custom map is set before init and start run.
            ATSDK.initCustomMap(customMap);

            // 关闭SDK网络层的debug log日志
            ATSDK.setNetworkLogDebug(false);

            //在Debug模式开启 Debugger 输出关键节点数据
            ATSDK.integrationChecking(sAppContext);
            ATSDK.setPersonalizedAdStatus(1);
            ATSDK.init(sAppContext, TakuAppID, TakuAppKey);
            ATSDK.start();

            // Reached only when every SDK call above has returned, so an exception skips this line
            // and a later call retries.
            isInitialized.set(true);
            Log.i(TAG, "Taku SDK initialized successfully");
        } catch (Exception e) {
            Log.e(TAG, "Failed to initialize Taku SDK", e);
        }
    }

    //开屏广告；
    public static void loadAndShowSplashAd(AdDetail ad, Activity context, int screenWidth, int screenHeight,
                                           ViewGroup container, SplashAdListener splashAdListener) {

        // Both guard failures call the listener argument directly. The new listener is not stored
        // in mSplashAdListener yet, so jumpToMainActivity would not reach it.
        if (!isInitialized.get()) {
            Log.e(TAG, "SDK not initialized, call initSDK() first");
            if (splashAdListener != null) {
                splashAdListener.jumpToMainActivity();
            }
            return;
        }

        if (context == null || context.isFinishing() || context.isDestroyed()) {
            Log.e(TAG, "Activity is invalid");
            if (splashAdListener != null) {
                splashAdListener.jumpToMainActivity();
            }
            return;
        }

        // Stored before the ad is built because the SDK callbacks reach the page only through
        // these static fields.
        mSplashActivityRef = new WeakReference<>(context);
        mSplashAdContainerRef = new WeakReference<>(container);
        mSplashAdListener = splashAdListener;

        try {
            // Each call builds a new ATSplashAd and replaces any earlier mSplashAd, including one
            // preloaded for hot start.
            ATSplashAd splashAd = new ATSplashAd(context, ad.getAdPositionId(),// 广告位ID
                    new ATSplashExListenerImpl(), 5000);// 请求广告超时
            mSplashAd = splashAd;
            Map<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", screenWidth);
            localMap.put("key_height", screenHeight);
            splashAd.setLocalExtra(localMap);
            splashAd.setAdSourceStatusListener(new ATAdSourceStatusListenerImpl()); // Optional callback
            splashAd.setAdRevenueListener(new AdRevenueListenerImpl());


            // A freshly built ad that already reports ready is shown without a load and leaves the
            // counter alone. Otherwise the counter is zeroed before loadAd, so the coming
            // onAdLoaded raises it to 1 and may show.
            if (splashAd.isAdReady()) {
                showSplashAdIfAvailable();
            } else {
                ABLogUtil.LOGI(TAG, "准备拉取开屏广告", false);
                mSplashAdLoadedCount = 0;
                loadSplashAd(splashAd);
            }
        } catch (Exception e) {
            // Any error while building or loading falls back to jumpToMainActivity, which can now
            // reach the listener stored above.
            Log.e(TAG, "Error loading splash ad", e);
            jumpToMainActivity();
        }
    }

    /**
     * A null argument falls back to the stored mSplashAd. If both are null nothing happens, so
     * onAdRequest fires only when a load has actually started. onAdDismiss also uses this for its
     * preload.
     */
    public static void loadSplashAd(ATSplashAd splashAd) {
        if (splashAd == null) {
            splashAd = getSplashAd();
        }
        if (null != splashAd) {
            ABLogUtil.LOGI(TAG, "请求开屏广告", false);
            splashAd.loadAd();
            if (null != mSplashAdListener) {
                mSplashAdListener.onAdRequest();
            }
        }
    }

    /**
     * Shows only when the activity, the container and the ad are all present. Each other path
     * calls jumpToMainActivity. It is called when the ad is already ready, from onAdLoaded while
     * the page is resumed, from onSplashPageResume for a deferred ad, and from showHotStartAd.
     */
    private static void showSplashAdIfAvailable() {
        Activity activity = getSplashValidActivity();
        ViewGroup container = getSplashValidContainer();
        ATSplashAd splashAd = getSplashAd();

        dbg("[show] activity=" + (activity == null ? "null" : activity.getClass().getSimpleName())
            + " containerNull=" + (container == null)
            + " containerChildCount=" + (container != null ? container.getChildCount() : -1)
            + " adNull=" + (splashAd == null) + " hasJumped=" + hasJumped);

        if (activity != null && container != null && splashAd != null) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                Log.e(TAG, "Activity is finishing or destroyed");
                jumpToMainActivity();
                return;
            }

            try {
                ABLogUtil.LOGI(TAG, "展示开屏广告", false);
                // The ad is attached to the caller's container; its end is reported later through
                // onAdDismiss.
                splashAd.show(activity, container);
            } catch (Exception e) {
                Log.e(TAG, "Error showing splash ad", e);
                jumpToMainActivity();
            }
        } else {
            Log.e(TAG, "Cannot show ad: activity, container or ad is null");
            jumpToMainActivity();
        }
    }

    /**
     * Returns null when no ref is stored, the activity has been collected, or it is finishing or
     * destroyed, so callers treat a dying page as absent.
     */
    private static Activity getSplashValidActivity() {

        if (mSplashActivityRef == null) {
            return null;
        }
        Activity activity = mSplashActivityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    /**
     * Checks only for null. It can return a container whose activity is already finishing.
     */
    private static ViewGroup getSplashValidContainer() {
        return mSplashAdContainerRef != null ? mSplashAdContainerRef.get() : null;
    }

    /**
     * Single exit point of the splash flow, reached on timeout, no fill, dismiss, show errors and
     * invalid state. With no listener or no live activity it returns without setting hasJumped, so
     * a later call on a valid page can still navigate. Once a real navigation has happened, repeat
     * callbacks such as a timeout followed by a dismiss are ignored.
     */
    private static void jumpToMainActivity() {
        dbg("[jump] ENTER hasJumped=" + hasJumped
            + " listenerNull=" + (mSplashAdListener == null)
            + " activityNull=" + (getSplashValidActivity() == null)
            + " inForeBackground=" + inForeBackground
            + " loadedCount=" + mSplashAdLoadedCount
            + " platform=" + AdManager.SPLASH_AD_PLATFORM_TYPE);
        if (hasJumped) {
            dbg("[jump] 已经跳转过，忽略本次跳转");
            return;
        }
        if (mSplashAdListener == null) {
            dbg("[jump] listener==null，属于无页面空跳转，不消耗 hasJumped");
            return;
        }

        final Activity activity = getSplashValidActivity();
        ABLogUtil.LOGI(TAG, "jumpToMainActivity activity==null:"+(activity==null), false);
        if (activity == null) {
            // 只是无页面空跳转，不能消耗 hasJumped，否则真正有 activity 时会被吞
            dbg("[jump] activity==null，属于无页面空跳转，不消耗 hasJumped");
            return;
        }
        // Set before posting, so a second call that arrives before the runnable runs is already
        // rejected.
        hasJumped = true;
        dbg("[jump] 真实跳转，置 hasJumped=true，post 到主线程 activity=" + activity.getClass().getSimpleName()
            + " finishing=" + activity.isFinishing() + " destroyed=" + activity.isDestroyed());

        // The listener runs on the main thread whatever thread invoked this method.
        activity.runOnUiThread(() -> {
            try {
                dbg("[jump] 主线程执行 listener.jumpToMainActivity() -> 即将 finish()");
                mSplashAdListener.jumpToMainActivity();
            } catch (Exception e) {
                Log.e(TAG, "Error jumping to main activity", e);
            }
        });
    }

    /**
     * Marks the page resumed and shows an ad whose load finished while the page was paused. The
     * flag is cleared before the show, so a second resume does not show it again.
     */
    public static void onSplashPageResume() {
        dbg("[resume] inForeBackground=true 前值=" + inForeBackground
            + " needShowSplashAd=" + needShowSplashAd + " hasJumped=" + hasJumped);
        inForeBackground = true;
        if (needShowSplashAd) {
            needShowSplashAd = false;
            showSplashAdIfAvailable();
        }
    }

    /**
     * While paused, onAdLoaded defers the show instead of showing.
     */
    public static void onSplashPagePause() {
        inForeBackground = false;
    }

    /**
     * Empties the container and resets each per-page splash field, hasJumped included, so the next
     * splash or hot-start page starts clean. mSplashAd and mSplashAdLoadedCount are left as they
     * are, which keeps a preloaded ad available to showHotStartAd.
     */
    public static void onSplashPageDestroy() {
        dbg("[destroy] ENTER 重置前 hasJumped=" + hasJumped
            + " listenerNull=" + (mSplashAdListener == null)
            + " activityNull=" + (getSplashValidActivity() == null));
        ViewGroup container = getSplashValidContainer();
        if (container != null) {
            // The ad views are removed while the container ref still exists; they cannot be
            // reached once it is nulled below.
            container.removeAllViews();
        }

        mSplashActivityRef = null;
        mSplashAdContainerRef = null;
        mSplashAdListener = null;
        inForeBackground = false;
        needShowSplashAd = false;
        hasJumped = false;
        isAdShowing = false;

        Log.d(TAG, "Splash page resources cleaned up");
    }

    public static boolean isInitialized() {
        return isInitialized.get();
    }

    /**
     * False when no splash ad has been built yet. Otherwise it returns the SDK's readiness of the
     * held ad, which a caller can check before showHotStartAd.
     */
    public static boolean isSplashAdReady() {
        ATSplashAd splashAd = getSplashAd();
        ABLogUtil.LOGI(TAG, "isSplashAdReady splashAd == null："+(splashAd == null), false);
        if (splashAd == null) return false;
        boolean isReady = splashAd.isAdReady();
        ABLogUtil.LOGI(TAG, "isSplashAdReady isAdReady："+(isReady), false);
        return isReady;
    }

    private static ATSplashAd getSplashAd() {
        return mSplashAd;
    }


    /**
     * Has no fields of its own and acts only through the static splash fields, so each callback
     * works on whichever page is stored at the moment it arrives.
     */
    private static class ATSplashExListenerImpl implements ATSplashExListener {
        @Override
        public void onAdLoaded(boolean isTimeOut) {
            Log.i(TAG,
                "splash ad onAdLoaded 拉取到开屏广告---------isTimeout:" + isTimeOut);
            // Counts every completion, preloads included, until loadAndShowSplashAd zeroes it
            // again.
            mSplashAdLoadedCount++;
            dbg("[loaded] isTimeout=" + isTimeOut
                + " loadedCount=" + mSplashAdLoadedCount
                + " inForeBackground=" + inForeBackground
                + " needShowSplashAd=" + needShowSplashAd
                + " hasJumped=" + hasJumped
                + " activityNull=" + (getSplashValidActivity() == null));
            // loadAndShowSplashAd resets the count to zero when it starts a load. Only the first
            // onAdLoaded after that can trigger a show. Later loads, such as the preload started in
            // onAdDismiss, only leave the ad ready for showHotStartAd.
            if (mSplashAdLoadedCount > 1) {
                return;
            }
            // A load flagged as timed out is never shown here. Example: the count goes from 0 to 1
            // and isTimeOut is false. With the page resumed the ad shows now; with the page
            // paused, needShowSplashAd holds the show until resume.
            if (!isTimeOut) {
                // 应用在前台，直接展示
                if (inForeBackground) {
                    dbg("[loaded] !!!loadedCount==1 且在前台 -> 再次 showSplashAdIfAvailable()，同一广告可能二次 show 到同一容器");
                    showSplashAdIfAvailable();
                } else {
                    // 应用在后台，则广告架对象缓存起来，等待回到前台时再 show
                    needShowSplashAd = true;
                }
            }
        }

        @Override
        public void onAdLoadTimeout() {
            // No jump while an ad is on screen, so a load timeout cannot end the page under a
            // visible ad.
            Log.i(TAG, "onAdLoadTimeout---------");
            if (isAdShowing) {
                dbg("[timeout] 广告展示中，加载超时不 jump，避免误关当前广告页");
                return;
            }
            jumpToMainActivity();
        }

        @Override
        public void onNoAdError(AdError adError) {
            // adError may be null, in which case a fixed text is logged; the isAdShowing guard
            // below works as it does for a timeout.
            String errorMessage = adError != null ? adError.getFullErrorInfo() : "Unknown error";
            Log.e(TAG, "onNoAdError---------:" + errorMessage);
            // 如果广告正在展示，不要 jump
            if (isAdShowing) {
                dbg("[noAd] 广告展示中，加载失败不 jump，避免误关当前广告页");
                return;
            }
            jumpToMainActivity();
        }

        @Override
        public void onAdShow(ATAdInfo entity) {
            // Ignored when the page is gone, so neither the listener nor isAdShowing changes.
            if (!isActivityValid()) {
                Log.w(TAG, "Activity is invalid, skip onAdShow");
                return;
            }
            Log.i(TAG,
                    "onAdShow 开屏广告展示---------:" + (entity != null ? entity.toString() : "null"));
            ViewGroup container = getSplashValidContainer();
            dbg("[adShow] 广告已展示 networkFirmId=" + (entity != null ? entity.getNetworkFirmId() : -1)
                + " containerChildCount=" + (container != null ? container.getChildCount() : -1)
                + " hasJumped=" + hasJumped + " loadedCount=" + mSplashAdLoadedCount);

            if (null != mSplashAdListener) {
                // Firm id 49 is the only value that makes onAdShow receive true; the listener gets
                // this flag as its isSupportSetImmersive argument.
                boolean isTanXAd = false;
                if (null != entity) {
                    int firmId = entity.getNetworkFirmId();
                    ABLogUtil.LOGI(TAG, "开屏广告商id:"+firmId, false);
                    if (firmId == 49) {
                        isTanXAd = true;
                    }
                }
                mSplashAdListener.onAdShow(isTanXAd);
            }

            // Set after the listener call. From here until onAdDismiss, timeout and no-fill
            // callbacks leave the page alone.
            isAdShowing = true;
        }

        @Override
        public void onAdClick(ATAdInfo entity) {
            if (!isActivityValid()) {
                Log.w(TAG, "Activity is invalid, skip onAdClick");
                return;
            }
            Log.i(TAG,
                    "onAdClick---------:" + (entity != null ? entity.toString() : "null"));
        }

        @Override
        public void onSplashAdReward(ATAdInfo entity) {
            Log.i(TAG,
                    "onSplashAdReward---------:" + (entity != null ? entity.toString() : "null"));
        }

        @Override
        public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
            Log.i(TAG,
                    "onAdDismiss---------:" + (entity != null ? entity.toString() : "null"));
            dbg("[dismiss] dismissType=" + (splashAdExtraInfo != null ? splashAdExtraInfo.getDismissType() : -1)
                + " (2=跳过 3=倒计时结束 4=点击广告 99=展示失败)"
                + " networkFirmId=" + (entity != null ? entity.getNetworkFirmId() : -1));

            // Dismiss type 99 is logged as a show failure, but it then takes the same path as
            // every other dismiss type.
            if (splashAdExtraInfo != null && splashAdExtraInfo.getDismissType() == 99) {
                Log.w(TAG, "Ad show failed");
            }

            // 广告关闭后，重置展示状态
            isAdShowing = false;

            // If an earlier callback already navigated, hasJumped turns this call into a no-op.
            jumpToMainActivity();

            // Reloads the same ATSplashAd so an ad is ready for showHotStartAd. The counter is not
            // reset here. Example: the first load left it at 1, this preload's onAdLoaded raises
            // it to 2, and the > 1 check returns without showing.
            ATSplashAd splashAd = getSplashAd();
            if (null != splashAd) {
                dbg("[dismiss] 广告已关闭，开始预加载下一次热启动广告");
                loadSplashAd(splashAd);
            }
        }

        @Override
        public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            Log.i(TAG, "onDeeplinkCallback---------：" +(adInfo != null ? adInfo.toString() : "null") +
                    " isSuccess = " + isSuccess);
        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            Log.i(TAG, "onDownloadConfirm--------- entity = " + (entity != null ? entity.toString() : "null"));
        }
    }

    /**
     * Gives the same answer as getSplashValidActivity() != null, since that method already rejects
     * finishing or destroyed activities.
     */
    private static boolean isActivityValid() {
        Activity activity = getSplashValidActivity();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }



    //开始拉取热启动广告
    public static void showHotStartAd(AdDetail ad, Activity context, int screenWidth, int screenHeight,
                               ViewGroup container, TakuAdHelp.SplashAdListener splashAdListener) {
        dbg("[hotStart] ===== 热启动广告开始 =====");
        // Shows whatever mSplashAd holds, normally the ad preloaded in onAdDismiss. It neither
        // starts a load nor checks isInitialized, and when no ad has been built,
        // showSplashAdIfAvailable jumps on at once.
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            Log.e(TAG, "Activity is invalid");
            dbg("[hotStart] !!!Activity 无效，直接回调 jumpToMainActivity");
            if (splashAdListener != null) {
                splashAdListener.jumpToMainActivity();
            }
            return;
        }
        dbg("[hotStart] ENTER activity=" + context.getClass().getSimpleName()
            + " 重置前 hasJumped=" + hasJumped
            + " loadedCount=" + mSplashAdLoadedCount
            + " adNull=" + (getSplashAd() == null)
            + " inForeBackground=" + inForeBackground);
        //缓存全局变量
        mSplashActivityRef = new WeakReference<>(context);
        // New page refs make jumpToMainActivity and onAdShow act on the hot-start page. hasJumped
        // keeps whatever the last onSplashPageDestroy left.
        mSplashAdContainerRef = new WeakReference<>(container);
        mSplashAdListener = splashAdListener;
        try {
            showSplashAdIfAvailable();
        } catch (Exception e) {
            Log.e(TAG, "Error loading splash ad", e);
            jumpToMainActivity();
        }
    }

    /** 通用广告信息 */
    private static class ATAdSourceStatusListenerImpl implements ATAdSourceStatusListener {
        /**
         * Every callback in this class only logs per-source bidding and loading results; none of
         * them changes splash state.
         */
        @Override
        public void onAdSourceBiddingAttempt(ATAdInfo entity) {
            Log.i(TAG, "onAdSourceBiddingAttempt: " + (entity != null ? entity.toString() : "null"));
        }

        @Override
        public void onAdSourceBiddingFilled(ATAdInfo entity) {
            Log.i(TAG, "onAdSourceBiddingFilled: " + (entity != null ? entity.toString() : "null"));
        }

        @Override
        public void onAdSourceBiddingFail(ATAdInfo entity, AdError adError) {
            Log.i(TAG, "onAdSourceBiddingFail Info: " + (entity != null ? entity.toString() : "null"));
            if (adError != null) {
                Log.i(TAG, "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
            }
        }

        @Override
        public void onAdSourceAttempt(ATAdInfo entity) {
            Log.i(TAG, "onAdSourceAttempt: " + (entity != null ? entity.toString() : "null"));
        }

        @Override
        public void onAdSourceLoadFilled(ATAdInfo entity) {
            Log.i(TAG, "onAdSourceLoadFilled: " + (entity != null ? entity.toString() : "null"));
        }

        @Override
        public void onAdSourceLoadFail(ATAdInfo entity, AdError adError) {
            Log.i(TAG, "onAdSourceLoadFail Info: " + (entity != null ? entity.toString() : "null"));
            if (adError != null) {
                Log.e(TAG, "onAdSourceLoadFail error: " + adError.getFullErrorInfo());
            }
        }
    }

    /** 广告收益信息 */
    private static class AdRevenueListenerImpl implements ATAdRevenueListener {
        /**
         * Used by both the splash and the interstitial ad; it only logs revenue.
         */
        @Override
        public void onAdRevenuePaid(ATAdInfo entity) {
            Log.i(TAG, "onAdRevenuePaid: " + (entity != null ? entity.toString() : "null"));
        }
    }

    /**
     * Callback contract for a splash page. onAdRequest follows each load start, onAdShow follows
     * display, and jumpToMainActivity arrives once per page through runOnUiThread. The guard
     * failures in loadAndShowSplashAd and showHotStartAd instead call jumpToMainActivity directly
     * on the caller's thread.
     */
    public interface SplashAdListener {
        void onAdRequest();
        void onAdShow(boolean isSupportSetImmersive);
        void jumpToMainActivity();
    }

    // ==================================================================================
    // ========================================首页信息流========================================
    // ==================================================================================


    private static ATNative initNativeAd(Context ctx, String adUnitId, int width, int height, ATNativeNetworkListener nativeNetworkListener) {
        // Builds one native request object per call, with the slot size and two fixed network keys
        // as local extras. It is shared by the home, event and mine placements, and the caller
        // must still call makeAdRequest on the result.
        ATNative result;
        result = new ATNative(ctx, adUnitId, nativeNetworkListener);
        Map<String, Object> neteorkLocalMap = new HashMap<>();
        neteorkLocalMap.put("key_width", width);
        neteorkLocalMap.put("key_height", height);
        neteorkLocalMap.put("tt_image_height", 0);
        neteorkLocalMap.put("gdtad_height", -2);
        result.setLocalExtra(neteorkLocalMap);
        return result;
    }

    //首页广告
    public static void initHomePageNativeAd(AdDetail ad, Context ctx, int adViewWidth, int adViewHeight,
                                            HomePageAdListener requestListener) {
        // Captures a new generation before building the request, so this request's callbacks can
        // tell whether a newer request or clearAndReloadHomeAd has happened since.
        final long requestGeneration = ++mHomePageRequestGeneration;
        isHomeNativeAdLoading = true;
        ABLogUtil.LOGI(TAG, "准备拉取首页广告", false);
        ATNative atNative = initNativeAd(ctx, ad.getAdPositionId(), adViewWidth, adViewHeight, new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {
                // A stale callback returns here and leaves the loading flag to the newer request.
                if (requestGeneration != mHomePageRequestGeneration) {
                    return;
                }
                ABLogUtil.LOGI(TAG, "拉取首页广告成功", false);
                isHomeNativeAdLoading = false;
                // Reads from mHomePageATNative. Stale callbacks have already returned, so this
                // field still holds the object this request created.
                NativeAd nativeAd = (mHomePageATNative == null) ? null : mHomePageATNative.getNativeAd();
                 // Only express (template) ads are accepted. Example: an ad arrives but
                 // isNativeExpress is false, so it is destroyed and onAdLoadFailed is called
                 // instead of onAdLoaded.
                 if (nativeAd == null || !nativeAd.isNativeExpress()){
                    if (nativeAd != null) {
                        nativeAd.destory();
                    }
                    if (requestListener != null) {
                        requestListener.onAdLoadFailed("首页广告不支持当前渲染方式");
                    }
                    return;
                }
                // Parked until attachLoadedHomePageAd moves it to an item; the listener is kept
                // for the render callbacks.
                mHomePagePendingAd = nativeAd;
                mHomePageAdListener = requestListener;
                if (requestListener != null) {
                    requestListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Stale failures are ignored just like stale successes.
                if (requestGeneration != mHomePageRequestGeneration) {
                    return;
                }
                isHomeNativeAdLoading = false;
                ABLogUtil.LOGI(TAG, "拉取首页广告失败 error："+adError.getFullErrorInfo(), false);
                if (requestListener != null) {
                    requestListener.onAdLoadFailed(adError.getFullErrorInfo());
                }
            }
        });
        // Published before makeAdRequest because onNativeAdLoaded reads the ad through this field.
        mHomePageATNative = atNative;
        if (atNative != null) {
            atNative.makeAdRequest();
            if (requestListener != null) {
                requestListener.onAdRequest();
            }
        } else {
            isHomeNativeAdLoading = false;
            if (requestListener != null) {
                requestListener.onAdLoadFailed("首页广告请求对象创建失败");
            }
        }
    }

    /**
     * Starts no new request; it only clears. Bumping the generation silences any in-flight
     * callback, the unattached pending ad is destroyed, and every home reference is dropped. Ads
     * already attached to items and the impression map are left alone, and initHomePageNativeAd
     * must run again before anything can be shown.
     */
    public static void clearAndReloadHomeAd() {
        mHomePageRequestGeneration++;
        isHomeNativeAdLoading = false;
        if (mHomePagePendingAd != null) {
            mHomePagePendingAd.destory();
            mHomePagePendingAd = null;
        }
        mHomePageATNative = null;
        mHomePageAdListener = null;
        mHomePageViewHolder = null;
        mHomePageDataItem = null;
        mHomePageATNativeView = null;
    }

    /**
     * Moves the pending ad into the item and empties the slot, so each loaded ad goes to at most
     * one item. When nothing is pending, the item's ad is set to null.
     */
    public static void attachLoadedHomePageAd(HomeDataItemBean item) {
        if (item == null) {
            return;
        }
        item.taKuNativeAd = mHomePagePendingAd;
        mHomePagePendingAd = null;
    }

    /**
     * 绑定广告item
     */
    public static void showHomePageNativeAd(Context ctx, BaseViewHolder holder, HomeDataItemBean item, ATNativeView aTNativeView) {
        // Binds nothing after clearAndReloadHomeAd, because mHomePageATNative stays null until the
        // next request.
        if (mHomePageATNative == null || holder == null || item == null || aTNativeView == null) {
            ABLogUtil.LOGI(TAG, "showHomePageNativeAd holder==null || item==null || aTNativeView==null", false);
            return;
        }
        mHomePageViewHolder = holder;
        mHomePageDataItem = item;
        mHomePageATNativeView = aTNativeView;

        // 使用taKuNativeAd判空
        if (item.taKuNativeAd == null) {
            // An ad row with no ad becomes GONE with zero size, so the feed shows no gap. The
            // params are cast to RecyclerView.LayoutParams, so the holder must sit in a
            // RecyclerView.
            Log.i(TAG, "首页 onBindAdViewHolder: NativeAd is null, it would be gone now.");
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            holder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            Log.i(TAG, "首页 onBindAdViewHolder: NativeAd exist, start to render view.");
            Log.i(TAG, "首页 onBindAdViewHolder: RenderAd: " + item.taKuNativeAd.getAdInfo().toString());
            // Visibility and size are restored because a recycled holder may have been collapsed
            // for an earlier item.
            holder.itemView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(layoutParams);
            //监听广告的生命周期，添加缓存中
            mHomePageImpressionAdMap.put(String.valueOf(item.taKuNativeAd.hashCode()), item.taKuNativeAd);

            // 渲染广告viwe， 创建交互监听
            renderHomePageAdView(ctx, item.taKuNativeAd, item, holder.getLayoutPosition(), aTNativeView);
        }
    }

    /**
     * Listeners are set again on each bind, so callbacks carry this item and the layout position
     * taken at bind time. The container is emptied, express ads are rendered into it, and then
     * every ad is prepared on the view and resumed. Any exception is reported through
     * onAdRenderFailed.
     */
    private static void renderHomePageAdView(Context ctx, NativeAd aTNativeAd, HomeDataItemBean item,  int pos, ATNativeView aTNativeView) {
        // Copied once, so a later clearAndReloadHomeAd that nulls the field does not cut off this
        // ad's impression or close callbacks.
        final HomePageAdListener displayListener = mHomePageAdListener;
        aTNativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                Log.i(TAG, "native ad onAdImpressed--------\n" + entity.toString());
                if (displayListener != null) {
                    displayListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                Log.i(TAG, "native ad onAdClicked--------\n" + entity.toString());
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                Log.i(TAG, "native ad onAdVideoStart--------");
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                Log.i(TAG, "native ad onAdVideoEnd--------");
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
                Log.i(TAG, "native ad onAdVideoProgress--------:" + progress);
            }
        });

        aTNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                Log.i(TAG, "onAdCloseButtonClick: remove " + pos);
                if (displayListener != null) {
                    displayListener.onAdCloseButtonClick(view, entity, pos);
                }
            }
        });

        try {
            Log.i(TAG, "首页 native ad start to render ad------------- 是否是模板广告 " + aTNativeAd.isNativeExpress());
            //开发者可自行通过aTNativeAd.isNativeExpress()判断是否是模板广告。如果是自渲染广告，请开发者自由发挥。
            aTNativeView.removeAllViews();
            // The container was emptied first so views from an ad this recycled view showed before
            // do not remain; only express ads get renderAdContainer, but every ad gets prepare.
            if (aTNativeAd.isNativeExpress()) {
                aTNativeAd.renderAdContainer(aTNativeView, null);
            }
            aTNativeAd.prepare(aTNativeView, null);
            aTNativeAd.onResume();
        } catch (Exception e) {
            e.printStackTrace();
            if (displayListener != null) {
                displayListener.onAdRenderFailed(item, e.getMessage());
            }
        }
    }

    /**
     * Resumes every ad bound since the last destroy that has not been recycled.
     */
    public static void onHomePageResume() {
        for (NativeAd cached : mHomePageImpressionAdMap.values()) {
            cached.onResume();
            Log.i(TAG, "home page Ad View onResume:" + cached.toString());
        }
    }

    /**
     * The pause counterpart of onHomePageResume, over the same set of ads.
     */
    public static void onHomePagePause() {
        for (NativeAd cached : mHomePageImpressionAdMap.values()) {
            cached.onPause();
            Log.i(TAG, "hoem page Ad View onPause:" + cached.toString());
        }
    }

    /**
     * Removes the entry only if it still maps to this same ad, then pauses the ad without
     * destroying it, so the ad can be bound again. The argument must not be null.
     */
    public static void onHomePageViewRecycled(NativeAd aTNativeAd) {
        mHomePageImpressionAdMap.remove(String.valueOf(aTNativeAd.hashCode()), aTNativeAd);
        aTNativeAd.onPause();
    }

    public static void onHomePageDestroy() {
        // Clears the pending state first, then forgets every bound ad; the bound ads are not
        // paused or destroyed here.
        clearAndReloadHomeAd();
        mHomePageImpressionAdMap.clear();
    }

    // ==================================================================================
    // ======================================= 首页信息流 =========================================
    // ==================================================================================

    // ==================================================================================
    // ======================================= 事件信息流 =========================================
    // ==================================================================================

    public static void initEventPageNativeAd(AdDetail ad, Context ctx, int adViewWidth, int adViewHeight,
                                             EventPageAdListener requestListener) {
        // Uses the same generation scheme as the home feed, except that a stale load destroys the
        // ad it received instead of ignoring it.
        final long requestGeneration = ++mEventPageRequestGeneration;
        mEventPageAdLoading = true;
        // A one-slot holder, because the listener is created before initNativeAd returns and must
        // still reach the request object it belongs to. It is filled right after construction.
        final ATNative[] requestNativeHolder = new ATNative[1];
        ATNative atNative = initNativeAd(ctx, ad.getAdPositionId(), adViewWidth, adViewHeight, new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {
                // Reads this request's own object, not the static field, so even a stale callback
                // can find its ad and destroy it.
                ATNative currentATNative = requestNativeHolder[0];
                NativeAd nativeAd = (currentATNative == null) ? null : currentATNative.getNativeAd();
                if (requestGeneration != mEventPageRequestGeneration) {
                    if (nativeAd != null) {
                        nativeAd.destory();
                    }
                    return;
                }
                mEventPageAdLoading = false;
                ABLogUtil.LOGI(TAG, "[事件信息流广告] TaKu加载广告详情："
                    + buildEventPageAdDetail(ad, nativeAd), false);
                // Same express-only rule as the home feed: any other ad is destroyed and reported
                // as a load failure.
                if (nativeAd == null || !nativeAd.isNativeExpress()) {
                    if (nativeAd != null) {
                        nativeAd.destory();
                    }
                    if (requestListener != null) {
                        requestListener.onAdLoadFailed("事件信息流广告不支持当前渲染方式");
                    }
                    return;
                }
                // Parked until attachLoadedEventPageAd. hasPendingEventPageAd reports true from
                // now on.
                mEventPagePendingAd = nativeAd;
                mEventPageAdListener = requestListener;
                if (requestListener != null) {
                    requestListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                if (requestGeneration != mEventPageRequestGeneration) {
                    return;
                }
                mEventPageAdLoading = false;
                if (requestListener != null) {
                    requestListener.onAdLoadFailed(adError.getFullErrorInfo());
                }
            }
        });
        // Filled before makeAdRequest, so the callback finds its request object.
        requestNativeHolder[0] = atNative;
        mEventPageATNative = atNative;
        if (atNative != null) {
            atNative.makeAdRequest();
            if (requestListener != null) {
                requestListener.onAdRequest();
            }
        } else if (requestListener != null) {
            mEventPageAdLoading = false;
            requestListener.onAdLoadFailed("事件信息流广告请求对象创建失败");
        }
    }

    /**
     * Moves the pending ad into the item and empties the slot; when nothing is pending, the item's
     * ad becomes null.
     */
    public static void attachLoadedEventPageAd(HomeDataItemBean item) {
        if (item == null) {
            return;
        }
        item.taKuNativeAd = mEventPagePendingAd;
        mEventPagePendingAd = null;
    }

    public static void showEventPageNativeAd(Context ctx, BaseViewHolder holder, HomeDataItemBean item, ATNativeView aTNativeView) {
        // A missing argument or ad collapses the row, when there is a holder, instead of leaving
        // an empty slot. Unlike the home version, no live request object is required.
        if (holder == null || item == null || aTNativeView == null || item.taKuNativeAd == null) {
            ABLogUtil.LOGI(TAG, "[事件信息流广告] TaKu绑定参数无效，holder=" + (holder != null)
                + "，item=" + (item != null) + "，容器=" + (aTNativeView != null)
                + "，广告对象=" + (item != null && item.taKuNativeAd != null), false);
            collapseEventPageAdItem(holder);
            return;
        }
        ABLogUtil.LOGI(TAG, "[事件信息流广告] TaKu开始绑定，广告=" + System.identityHashCode(item.taKuNativeAd)
            + "，容器=" + System.identityHashCode(aTNativeView)
            + "，绑定前子View=" + aTNativeView.getChildCount(), false);

        // Restores a row that may have been collapsed for an earlier item.
        holder.itemView.setVisibility(View.VISIBLE);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.itemView.setLayoutParams(layoutParams);
        // Registered before rendering so resume and pause reach it from the start.
        mEventPageImpressionAdMap.put(String.valueOf(item.taKuNativeAd.hashCode()), item.taKuNativeAd);
        renderEventPageAdView(item.taKuNativeAd, item, holder, aTNativeView);
    }

    /**
     * Unlike the home render, it always calls renderAdContainer, since loading already rejected
     * non-express ads. It also posts a 3000 ms check that reports a render failure when the
     * container is still empty.
     */
    private static void renderEventPageAdView(NativeAd aTNativeAd, HomeDataItemBean item,
        BaseViewHolder holder, ATNativeView aTNativeView) {
        // Copied at bind time. setEventPageAdListener and clearEventPageAd do not affect ads that
        // are already rendered.
        final EventPageAdListener displayListener = mEventPageAdListener;
        aTNativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                ABLogUtil.LOGI(TAG, "[事件信息流广告] TaKu曝光成功，广告="
                    + System.identityHashCode(aTNativeAd) + "，容器子View="
                    + aTNativeView.getChildCount(), false);
                if (displayListener != null) {
                    displayListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }
        });

        aTNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                if (displayListener != null) {
                    // Passes the item itself rather than a position.
                    displayListener.onAdCloseButtonClick(item);
                }
            }
        });

        try {
            aTNativeView.removeAllViews();
            aTNativeAd.renderAdContainer(aTNativeView, null);
            aTNativeAd.prepare(aTNativeView, null);
            aTNativeAd.onResume();
            aTNativeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ABLogUtil.LOGI(TAG, "[事件信息流广告] TaKu绑定3秒后，广告="
                        + System.identityHashCode(aTNativeAd) + "，容器="
                        + System.identityHashCode(aTNativeView) + "，子View="
                        + aTNativeView.getChildCount() + "，是否显示="
                        + aTNativeView.isShown(), false);
                    // Each condition rules out a false report. A holder with no position, a
                    // detached or hidden view, or an item now holding another ad means the empty
                    // container is not this bind's failure. Example: the row is scrolled off and
                    // recycled before 3000 ms, isAttachedToWindow is false, and nothing is
                    // reported.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION
                        && aTNativeView.isAttachedToWindow()
                        && aTNativeView.isShown()
                        && item.taKuNativeAd == aTNativeAd
                        && aTNativeView.getChildCount() == 0
                        && displayListener != null) {
                        displayListener.onAdRenderFailed(item, "TaKu广告绑定超时，容器内没有素材View");
                    }
                }
            }, 3000L);
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "[事件信息流广告] TaKu绑定异常，广告="
                + System.identityHashCode(aTNativeAd) + "，原因=" + e.getMessage(), false);
            if (displayListener != null) {
                displayListener.onAdRenderFailed(item, e.getMessage());
            }
        }
    }

    /**
     * Builds a log line only. Each block catches its own exception, so a failing SDK getter cuts
     * that block short without losing the rest, and a null ad yields just the slot id.
     */
    private static String buildEventPageAdDetail(AdDetail ad, NativeAd aTNativeAd) {
        StringBuilder detail = new StringBuilder();
        detail.append("广告位=").append(ad == null ? "null" : ad.getAdPositionId());
        if (aTNativeAd == null) {
            detail.append("，广告对象=null");
            return detail.toString();
        }
        detail.append("，对象=").append(System.identityHashCode(aTNativeAd))
            .append("，模板广告=").append(aTNativeAd.isNativeExpress())
            .append("，原生类型=").append(aTNativeAd.getNativeType())
            .append("，交互类型=").append(aTNativeAd.getAdInteractionType())
            .append("，有效=").append(aTNativeAd.isValid());
        Object nativeObject = aTNativeAd.getObject();
        detail.append("，底层对象=").append(nativeObject == null ? "null" : nativeObject.getClass().getName());

        try {
            ATAdInfo adInfo = aTNativeAd.getAdInfo();
            if (adInfo != null) {
                detail.append("，广告源=").append(adInfo.getNetworkName())
                    .append("，广告源编号=").append(adInfo.getNetworkFirmId())
                    .append("，广告源ID=").append(adInfo.getAdsourceId())
                    .append("，广告源索引=").append(adInfo.getAdsourceIndex())
                    .append("，媒体广告位=").append(adInfo.getNetworkPlacementId())
                    .append("，请求ID=").append(adInfo.getRequestId())
                    .append("，广告格式=").append(adInfo.getFormat())
                    .append("，广告源类型=").append(adInfo.getAdSourceAdType())
                    .append("，竞价类型=").append(adInfo.getBidType())
                    .append("，eCPM=").append(adInfo.getEcpm())
                    .append("，自定义规则=").append(adInfo.getCustomRule());
            }
        } catch (Exception e) {
            detail.append("，广告源信息读取异常=").append(e.getMessage());
        }

        try {
            ATNativeMaterial material = aTNativeAd.getAdMaterial();
            if (material != null) {
                detail.append("，素材广告类型=").append(material.getAdType())
                    .append("，素材原生类型=").append(material.getNativeType())
                    .append("，素材来源=").append(limitEventAdLogText(material.getAdFrom()))
                    .append("，广告主=").append(limitEventAdLogText(material.getAdvertiserName()))
                    .append("，标题=").append(limitEventAdLogText(material.getTitle()))
                    .append("，描述=").append(limitEventAdLogText(material.getDescriptionText()))
                    .append("，模板尺寸=").append(material.getNativeExpressWidth())
                    .append('x').append(material.getNativeExpressHeight())
                    .append("，主图尺寸=").append(material.getMainImageWidth())
                    .append('x').append(material.getMainImageHeight())
                    .append("，主图地址=").append(limitEventAdLogText(material.getMainImageUrl()))
                    .append("，视频地址=").append(limitEventAdLogText(material.getVideoUrl()))
                    .append("，素材扩展=").append(limitEventAdLogText(String.valueOf(material.getNetworkInfoMap())));
            }
        } catch (Exception e) {
            detail.append("，素材信息读取异常=").append(e.getMessage());
        }
        return detail.toString();
    }

    /**
     * Caps a logged field at 200 characters plus "..." and prints null as the text null. Example:
     * a 250-character title logs its first 200 characters followed by "...".
     */
    private static String limitEventAdLogText(String text) {
        if (text == null) {
            return "null";
        }
        return text.length() > 200 ? text.substring(0, 200) + "..." : text;
    }

    /**
     * Unlike the home collapse, it uses plain ViewGroup.LayoutParams and tolerates null params, so
     * it accepts a null holder or any parent type.
     */
    private static void collapseEventPageAdItem(BaseViewHolder holder) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        holder.itemView.setVisibility(View.GONE);
        android.view.ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = 0;
            layoutParams.width = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    public static boolean hasPendingEventPageAd() {
        return mEventPagePendingAd != null;
    }

    public static boolean isEventPageAdLoading() {
        return mEventPageAdLoading;
    }

    /**
     * Lets a new page instance receive callbacks for ads rendered after this call; earlier renders
     * keep the listener they copied.
     */
    public static void setEventPageAdListener(EventPageAdListener listener) {
        mEventPageAdListener = listener;
    }

    /**
     * Bumps the generation, so an in-flight load destroys its own result when it returns. It also
     * destroys the unattached pending ad and clears the loading flag; bound ads and the impression
     * map are untouched.
     */
    public static void clearEventPageAd() {
        mEventPageRequestGeneration++;
        if (mEventPagePendingAd != null) {
            mEventPagePendingAd.destory();
            mEventPagePendingAd = null;
        }
        mEventPageATNative = null;
        mEventPageAdListener = null;
        mEventPageAdLoading = false;
    }

    public static void onEventPageResume() {
        for (NativeAd cached : mEventPageImpressionAdMap.values()) {
            cached.onResume();
        }
    }

    public static void onEventPagePause() {
        for (NativeAd cached : mEventPageImpressionAdMap.values()) {
            cached.onPause();
        }
    }

    /**
     * Null-safe. It also clears the ad from the given view before pausing, which the home recycle
     * does not do.
     */
    public static void onEventPageViewRecycled(NativeAd aTNativeAd, ATNativeView view) {
        if (aTNativeAd != null) {
            mEventPageImpressionAdMap.remove(String.valueOf(aTNativeAd.hashCode()), aTNativeAd);
            aTNativeAd.clear(view);
            aTNativeAd.onPause();
        }
    }

    public static void onEventPageDestroy() {
        // Clears the pending state, then forgets every bound ad without pausing or destroying it.
        clearEventPageAd();
        mEventPageImpressionAdMap.clear();
    }

    /**
     * onAdRequest follows makeAdRequest, and onAdLoaded means an ad waits for
     * attachLoadedEventPageAd. onAdLoadFailed also covers non-express ads and failed request
     * creation. onAdRenderFailed covers bind exceptions and the 3000 ms empty-container check.
     */
    public interface EventPageAdListener {
        void onAdRequest();

        void onAdLoaded();

        void onAdLoadFailed(String errorMsg);

        void onAdShow();

        void onAdCloseButtonClick(HomeDataItemBean item);

        void onAdRenderFailed(HomeDataItemBean item, String errMsg);
    }

    /**
     * Same load contract as the event feed. onAdCloseButtonClick here gets the SDK view, ad info
     * and bind-time position instead of the item, and onAdRenderFailed reports only exceptions
     * thrown during binding.
     */
    public interface HomePageAdListener{

        void onAdRequest();

        void onAdLoaded();

        void onAdLoadFailed(String errorMsg);

        void onAdShow();

        void onAdRenderFailed(HomeDataItemBean item, String errMsg);

        void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity, int pos);

    }

    // ==================================================================================
    // ======================================= 事件信息流 =========================================
    // ==================================================================================


    // ==================================================================================
    // ======================================= 我的页面信息流 =========================================
    // ==================================================================================

    public static void initMinePageNativeAd(AdDetail ad, Context ctx, int adViewWidth, int adViewHeight, ViewGroup nativeAdView, ATNativeView aTNativeView, MinePageAdListener minePageAdListener) {

        ABLogUtil.LOGI(TAG, "准备拉取我的页面广告 initMinePageNativeAd adViewWidth:" + adViewWidth + " adViewHeight:" + adViewHeight, false);


        // Replaces mMinePageATNative on each call. The load callback renders straight into the
        // passed views, with no pending slot and no generation check, and a load failure is only
        // logged, with no listener callback.
        mMinePageATNative = initNativeAd(ctx, ad.getAdPositionId(), adViewWidth, adViewHeight, new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {
                ABLogUtil.LOGI(TAG, "拉取到我的页面广告", false);
                showMinePageNativeAd(ctx, nativeAdView, aTNativeView, minePageAdListener);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                ABLogUtil.LOGI(TAG, "拉取我的页面广告失败 error："+adError.getFullErrorInfo(), false);
            }
        });
        // Runs after the field is set, so showMinePageNativeAd can read the ad from it when the
        // load returns.
        mMinePageATNative.makeAdRequest();
        if (minePageAdListener != null) {
            minePageAdListener.onAdRequest();
        }
    }

    /**
     * 绑定广告item
     */
    public static void showMinePageNativeAd(Context ctx, ViewGroup nativeAdView, ATNativeView aTNativeView, MinePageAdListener minePageAdListener) {
        // Does nothing before any mine request exists.
        if (mMinePageATNative == null) {
            return;
        }
        // Once an ad is held, later loads do not replace it. Only onMinePageDestroy or the close
        // button clears the field so the next load's ad is picked up.
        if (mMinePageNativeAd == null){
            mMinePageNativeAd = mMinePageATNative.getNativeAd();
        }
        // Still null means the request produced no ad, so both views are hidden.
        if (mMinePageNativeAd == null) {
            Log.i(TAG, "我的页面广告: NativeAd is null, it would be gone now.");
            nativeAdView.setVisibility(View.GONE);
            aTNativeView.setVisibility(View.GONE);
        } else {
            Log.i(TAG, "我的页面广告: NativeAd exist, start to render view.");
            Log.i(TAG, "我的页面广告: RenderAd: " + mMinePageNativeAd.getAdInfo().toString());
            nativeAdView.setVisibility(View.VISIBLE);
            aTNativeView.setVisibility(View.VISIBLE);

            // 渲染广告viwe， 创建交互监听
            renderMinePageAdView(ctx, mMinePageNativeAd, aTNativeView, minePageAdListener);
        }
    }


    /**
     * Same render steps as the home feed. Render exceptions are only printed, with no listener
     * callback.
     */
    private static void renderMinePageAdView(Context ctx, NativeAd aTNativeAd, ATNativeView aTNativeView, MinePageAdListener minePageAdListener) {
        aTNativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                Log.i(TAG, "native ad onAdImpressed--------\n" + entity.toString());
                if (minePageAdListener != null) {
                    minePageAdListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                Log.i(TAG, "native ad onAdClicked--------\n" + entity.toString());
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                Log.i(TAG, "native ad onAdVideoStart--------");
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                Log.i(TAG, "native ad onAdVideoEnd--------");
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
                Log.i(TAG, "native ad onAdVideoProgress--------:" + progress);
            }
        });

        aTNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                Log.i(TAG, "onAdCloseButtonClick: remove ");
                if (minePageAdListener != null) {
                    minePageAdListener.onAdCloseButtonClick();
                }
                // The listener is told first, then the ad is destroyed and no longer held in
                // mMinePageNativeAd.
                aTNativeAd.destory();
                // Compared by reference, so a newer ad that is already stored is not cleared.
                if (mMinePageNativeAd == aTNativeAd) {
                    mMinePageNativeAd = null;
                }
            }
        });

        try {
            Log.i(TAG, "我的页面广告 native ad start to render ad------------- 是否是模板广告 " + aTNativeAd.isNativeExpress());
            //开发者可自行通过aTNativeAd.isNativeExpress()判断是否是模板广告。如果是自渲染广告，请开发者自由发挥。
            aTNativeView.removeAllViews();
            if (aTNativeAd.isNativeExpress()) {
                aTNativeAd.renderAdContainer(aTNativeView, null);
            }
            aTNativeAd.prepare(aTNativeView, null);//这里也可以传入一个广告容器对象，一般建议传入一个自己app的父类background或者container控件

            aTNativeAd.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * onAdRequest follows each request and onAdShow each impression. onAdCloseButtonClick runs
     * before the closed ad is destroyed.
     */
    public interface MinePageAdListener {

        void onAdCloseButtonClick();

        void onAdRequest();

        void onAdShow();
    }

    /**
     * No-op while no ad is held.
     */
    public static void onMinePageResume() {
        if (mMinePageNativeAd != null) {
            mMinePageNativeAd.onResume();
            Log.i(TAG, "mine page Ad View onResume:" + mMinePageNativeAd.toString());
        }
    }

    /**
     * No-op while no ad is held.
     */
    public static void onMinePagePause() {
        if (mMinePageNativeAd != null) {
            mMinePageNativeAd.onPause();
            Log.i(TAG, "mine page Ad View onPause:" + mMinePageNativeAd.toString());
        }
    }

    /**
     * Destroys the held ad but keeps mMinePageATNative, so a later showMinePageNativeAd can take
     * the next ad from that request.
     */
    public static void onMinePageDestroy() {
        if (mMinePageNativeAd != null) {
            mMinePageNativeAd.destory();
            mMinePageNativeAd = null;
        }
    }

    // ==================================================================================
    // ======================================我的页面信息流=========================================
    // ==================================================================================


    // ==================================================================================
    // ====================================== 插屏广告 ===============================================
    // ==================================================================================
    /**
     初始化插屏广告
     */
    public static void initInterstitialAd(AdDetail ad, Activity activity, InterstitialAdListener requestListener) {
        // Replaces the instance and the listener on each call and starts the first load at the
        // end. The callbacks below capture this activity for the reload in onInterstitialAdShow.
        ABLogUtil.LOGI(TAG, "初始化插屏广告", false);
        mInterstitialAdListener = requestListener;
        mInterstitialAd = new ATInterstitial(activity, ad.getAdPositionId());
        mInterstitialAd.setAdRevenueListener(new TakuAdHelp.AdRevenueListenerImpl());

        mInterstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
                ABLogUtil.LOGI(TAG,"onDeeplinkCallback:"+adInfo.toString()+"--status:"+b, false);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                ABLogUtil.LOGI(TAG, "onDownloadConfirm: adInfo=" + adInfo.toString(), false);
            }

            @Override
            public void onInterstitialAdLoaded() {
                ABLogUtil.LOGI(TAG, "onInterstitialAdLoaded", false);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                ABLogUtil.LOGI(TAG, "onInterstitialAdLoadFail:\n" + adError.getFullErrorInfo(), false);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                ABLogUtil.LOGI(TAG, "onInterstitialAdClicked:\n" + adInfo.toString(), false);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                ABLogUtil.LOGI(TAG, "onInterstitialAdShow:\n" + adInfo.toString(), false);

                // The next ad is requested as soon as one shows, so a later showInterstitialAd is
                // more likely to find one ready. The reload targets mInterstitialAd as it is at
                // that moment.
                TakuAdHelp.requestInterstitialAd(activity, mInterstitialAd);

                if (mInterstitialAdListener != null) {
                    mInterstitialAdListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                ABLogUtil.LOGI(TAG, "onInterstitialAdClose:\n" + adInfo.toString(), false);
            }

            @Override
            public void onInterstitialAdReward(ATAdInfo adInfo) {
                ABLogUtil.LOGI(TAG, "onInterstitialAdReward:\n" + (adInfo != null ? adInfo.toString() : "null"), false);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
                ABLogUtil.LOGI(TAG, "onInterstitialAdVideoStart:\n" + adInfo.toString(), false);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                ABLogUtil.LOGI(TAG, "onInterstitialAdVideoEnd:\n" + adInfo.toString(), false);
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                ABLogUtil.LOGI(TAG, "onInterstitialAdVideoError:\n" + adError.getFullErrorInfo(), false);
            }
        });
        mInterstitialAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {
            @Override
            public void onAdSourceBiddingAttempt(ATAdInfo entity) {
                Log.i(TAG, "插屏广告 onAdSourceBiddingAttempt: " + (entity != null ? entity.toString() : "null"));
            }

            @Override
            public void onAdSourceBiddingFilled(ATAdInfo entity) {
                Log.i(TAG, "插屏广告 onAdSourceBiddingFilled: " + (entity != null ? entity.toString() : "null"));
            }

            @Override
            public void onAdSourceBiddingFail(ATAdInfo entity, AdError adError) {
                Log.i(TAG, "插屏广告 onAdSourceBiddingFail Info: " + (entity != null ? entity.toString() : "null"));
                if (adError != null) {
                    Log.i(TAG, "插屏广告 onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
                }
            }

            @Override
            public void onAdSourceAttempt(ATAdInfo entity) {
                Log.i(TAG, "插屏广告 onAdSourceAttempt: " + (entity != null ? entity.toString() : "null"));
            }

            @Override
            public void onAdSourceLoadFilled(ATAdInfo entity) {
                Log.i(TAG, "插屏广告 onAdSourceLoadFilled: " + (entity != null ? entity.toString() : "null"));
            }

            @Override
            public void onAdSourceLoadFail(ATAdInfo entity, AdError adError) {
                Log.i(TAG, "插屏广告 onAdSourceLoadFail Info: " + (entity != null ? entity.toString() : "null"));
                if (adError != null) {
                    Log.e(TAG, "插屏广告 onAdSourceLoadFail error: " + adError.getFullErrorInfo());
                }
            }
        });
        requestInterstitialAd(activity, mInterstitialAd);
    }

    /**
     * Loads the given instance and then reports onAdRequest; a null instance does nothing.
     */
    static void requestInterstitialAd(Context context, ATInterstitial interstitialAd) {
        if (interstitialAd != null) {
            interstitialAd.load();
            if (mInterstitialAdListener != null) {
                mInterstitialAdListener.onAdRequest();
            }
        }
    }
    /**
     * Shows when ready. When neither ready nor loading, it starts a load and shows nothing, so a
     * later call must show. Example: the first call finds no ad and loads; a call after
     * onInterstitialAdLoaded shows. A null activity or no instance makes it a no-op.
     */
    public static void showInterstitialAd(Activity context) {
        if (context != null && mInterstitialAd != null) {
            ATAdStatusInfo atAdStatusInfo = mInterstitialAd.checkAdStatus();
            boolean isReady = atAdStatusInfo.isReady();
            boolean isLoading = atAdStatusInfo.isLoading();
            if (isReady) {
                mInterstitialAd.show(context, getInterstitialAdConfig());
            } else if (!isLoading) {
                //加载广告
                mInterstitialAd.load();
                if (mInterstitialAdListener != null) {
                    mInterstitialAdListener.onAdRequest();
                }
            }
        }
    }

    /**
     * Default show config with no options set.
     */
    private static ATShowConfig getInterstitialAdConfig(){
        return new ATShowConfig.Builder().build();
    }

    /**
     * onAdRequest follows each load start, and onAdShow follows display, after the next load has
     * been requested.
     */
    public interface InterstitialAdListener{
        public void onAdShow();
        public void onAdRequest();
    }

    /**
     * Detaches every SDK listener before dropping the instance. mInterstitialAdListener stays set
     * until the next initInterstitialAd replaces it.
     */
    public static void onDestroyInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdSourceStatusListener(null);
            mInterstitialAd.setAdDownloadListener(null);
            mInterstitialAd.setAdListener(null);
            mInterstitialAd.setAdMultipleLoadedListener(null);
            mInterstitialAd = null;
        }
    }

    // ==================================================================================
    // ======================================插屏广告=========================================
    // ==================================================================================
    private static void dbg(String m) {
    }

}

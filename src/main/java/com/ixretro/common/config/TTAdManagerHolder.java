/*
 * Wraps a mediation ad SDK behind static methods. It initializes and starts the SDK once with
 * privacy and user-segment settings, then runs separate load, show and destroy flows for a splash
 * ad, a full-screen interstitial, and feed ads on a home, an event and a mine page. Each flow
 * keeps its listener, a weak Activity or container reference and its current ad in static fields,
 * so the class holds state for one instance of each page at a time. Home and event feed ads are
 * loaded first, handed to a list item with the matching attach method, and later bound to a
 * RecyclerView holder. A per-page generation counter makes responses from superseded or cleared
 * requests get dropped. init must run before any load, and each page's destroy method releases its
 * ads and references.
 */
package com.ixretro.common.config;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.bean.HomeDataItemBean;
import com.ixretro.lib_grpcapi.AdDetail;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static state and static methods, so every caller in the process shares the same SDK
 * status, listeners and pending ads.
 */
public class TTAdManagerHolder {

    private static final String TAG = "TTAdManagerHolder";

    /**
     * Set after TTAdSdk.init returns, so doInit runs the SDK init once per process and start
     * refuses to run before it.
     */
    private static boolean sInit;
    /**
     * Written only from the asynchronous start callbacks, so it reads false until the SDK reports
     * success; getStartStatus exposes it.
     */
    private static boolean sStart;

    /**
     * Page Activities are held weakly so this static holder does not keep a closed page in memory;
     * they are read through the get...ValidActivity helpers, which also reject finishing or
     * destroyed Activities.
     */
    private static WeakReference<Activity> mHomePageActivityRef;

    private static WeakReference<Activity> mEventPageActivityRef;
    /**
     * Set when an event feed load succeeds with a template ad, or through setEventPageAdListener;
     * showEventPageNativeAd copies it when binding, and clearEventPageAd nulls it.
     */
    private static EventPageAdListener mEventPageAdListener;

    private static WeakReference<Activity> mMinePageActivityRef;

    private static WeakReference<Activity> mInterstitialAdActivityRef;

    /**
     * Public and non-final. buildConfig and the splash request read it when they run, so a change
     * made after init does not reach the SDK configuration.
     */
    public static String ADN_APP_ID = ABConstant.ADN_APP_ID;

    /**
     * Runs doInit and then start. A second call skips the SDK init but still calls start again,
     * because start checks only sInit.
     */
    public static void init(Context context) {
        TTAdManagerHolder.doInit(context);
        TTAdManagerHolder.start(context);
    }

    /**
     * Each load below asks this manager for a fresh TTAdNative bound to the given Context.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    private static void doInit(Context context) {
        if (sInit) {
            ABLogUtil.LOGI(TAG, "您已经初始化过了", false);
            return;
        }
        // The privacy map is handed to the other network's GlobalSetting before TTAdSdk.init, so
        // it is already in place when the SDK initializes.
        Map<String, Boolean> map = new HashMap<>();
        map.put("wipaddr",false);
        GlobalSetting.setAgreeReadPrivacyInfo(map);

        // sInit is set only after init returns, so if init throws, the flag stays false and the
        // next init call tries again.
        TTAdSdk.init(context, buildConfig(context));
        sInit = true;
        ABLogUtil.LOGI(TAG, "穿山甲初始化成功", false);
    }

    private static void start(Context context) {
        if (!sInit) {
            ABLogUtil.LOGI(TAG, "还没初始化SDK，请先进行初始化", false);
            return;
        }
        // Start completes asynchronously. Until one of the callbacks runs, getStartStatus keeps
        // returning whatever the previous attempt left.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                sStart = true;
                Log.i(TAG, "GroMore start success: " + TTAdSdk.isSdkReady());
            }

            @Override
            public void fail(int code, String msg) {
                // A later failed start resets the flag, so a success followed by a failed restart
                // reports not started.
                sStart = false;
                Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
            }
        });
    }


    /**
     * Enables mediation, declares a single-process app, and plugs in the privacy controller and
     * the segment user info built below; the app id comes from ADN_APP_ID at the moment this runs.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(ADN_APP_ID)//设置应用id
                .useMediation(true)//使用聚合功能
                .supportMultiProcess(false)//不支持多进程
                .customController(getTTCustomController())
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(getUserInfoForSegment())//设置流量分组用户信息
                        .build())
                .debug(false)
                .build();
    }

    /**
     * Builds the traffic-segment info from the OAID reported by the device-ID library and an
     * ad-density value from preferences.
     */
    private static MediationConfigUserInfoForSegment getUserInfoForSegment() {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        String oaId = DeviceID.getOAID();
        ABLogUtil.LOGI(TAG,"DeviceID.getOAID:"+oaId,false);

        userInfo.setUserId(oaId);

        // The "AD_RATIO" int from the "APPCONFIGURE" preferences becomes the "AdDensity" custom
        // string, defaulting to 0 when unset; for example, a stored 3 is sent as "3".
        int ratio = SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 0);
        Map<String, String> customInfo = new HashMap<>();
        customInfo.put("AdDensity", String.valueOf(ratio));
        userInfo.setCustomInfos(customInfo);

        return userInfo;
    }

    //隐私配置：关闭IP、设备标识、位置和WiFi状态的采集
    private static TTCustomController getTTCustomController() {
        // Three privacy keys are set to "0". Several permission checks defer to the superclass
        // defaults. The identifier getters return empty strings instead of reading the device,
        // location is unavailable with a null provider, and Wi-Fi state is refused.
        return new TTCustomController() {
            @Override
            public Map<String, Object> userPrivacyConfig() {
                Map<String, Object> privacyConfig = new HashMap<>();
                privacyConfig.put("mipaddr", "0");
                privacyConfig.put("wipaddr", "0");
                privacyConfig.put("uip", "0");
                return privacyConfig;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }
                };
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }

            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public String getAndroidId() {
                return "";
            }

            @Override
            public String getDevOaid() {
                return "";
            }

            @Override
            public String getMacAddress() {
                return "";
            }

            @Override
            public LocationProvider getTTLocation() {
                return null;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }
        };
    }

    /**
     * Callbacks for the splash page. jumpToMainActivity is reached from load failure, render
     * failure, the close callback and the 6-second timer, and onAdShow is only ever called with
     * false here.
     */
    public interface SplashAdListener {
        void onAdRequest();
        void onAdShow(boolean fromCache);
        void jumpToMainActivity();
    }

    private static WeakReference<ViewGroup> mSplashAdContainerRef;
    private static SplashAdListener mSplashAdListener;
    /**
     * Last rendered splash ad, kept so onSplashPageDestroy can destroy its mediation manager.
     */
    private static CSJSplashAd mCsjSplashAd;
    private static CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private static TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    /**
     * Handle of the 6-second fallback timer; the close callback, the timer itself and
     * onSplashPageDestroy dispose and null it.
     */
    private static Disposable splashAdDisposable;

    /**
     * 加载开屏广告
     */
    public static void loadAndShowSplashAd(AdDetail adDetail,
                                           Context context,
                                           int mDrawWidth,
                                           int mDrawHeight,
                                           ViewGroup mSplashAdContainer,
                                           SplashAdListener mSplashAdListener) {
        // Each call replaces the stored listener and container, so only the most recent splash
        // request reports to a page. The container is held weakly.
        TTAdManagerHolder.mSplashAdListener = mSplashAdListener;
        TTAdManagerHolder.mSplashAdContainerRef = new WeakReference<>(mSplashAdContainer);

        //创建开屏广告请求参数对象
        MediationSplashRequestInfo requestInfo =
                new MediationSplashRequestInfo("pangle",
                        adDetail.getAdPositionId(),//广告id
                        ADN_APP_ID,//填写合作方appid
                        "")//填写合作方开屏广告id
                {
                };
        // The slot uses the position id as code id and the caller's drawing size as the accepted
        // image size. Its mediation part carries a MediationSplashRequestInfo with a fixed network
        // name, the same position id and ADN_APP_ID, plus shake button, mute and error-detail
        // options.
        AdSlot adSlot =
                new AdSlot.Builder()
                        .setCodeId(adDetail.getAdPositionId())
                        .setImageAcceptedSize(mDrawWidth, mDrawHeight)
                        .setMediationAdSlot(new MediationAdSlot.Builder()
                                .setMediationSplashRequestInfo(requestInfo)
                                .setSplashShakeButton(true)
                                .setMuted(true)
                                .setExtraObject("show_adn_load_error_detail", true)
                                .build())
                        .build();

        //6.6、获取广告管理器
        TTAdNative ttAdNative = get().createAdNative(context);

        // Must run before loadSplashAd because the load call passes the mCSJSplashAdListener
        // field; each request rebuilds both listeners.
        initSplashListeners(context);

        //6.7请求广告数据
        ABLogUtil.LOGI(TAG, "准备拉取开屏广告", false);

        // The last argument is the load timeout in milliseconds (5000 = 5 s). onAdRequest is
        // reported right after the request is issued, not after it succeeds.
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 5000);
        if (null != mSplashAdListener) mSplashAdListener.onAdRequest();
    }

    /**
     * Returns null when no splash was requested, after onSplashPageDestroy, or once the container
     * has been garbage-collected.
     */
    private static ViewGroup getValidContainer() {
        if (mSplashAdContainerRef == null) return null;
        return mSplashAdContainerRef.get();
    }

    /**
     * Logs the eCPM details of the ad that was actually shown; null managers and null info are
     * skipped quietly.
     */
    private static void printShowInfo(MediationBaseManager manager) {
        if (manager == null) return;
        MediationAdEcpmInfo info = manager.getShowEcpm();
        if (info != null) logEcpmInfo(info);
    }

    private static void logEcpmInfo(MediationAdEcpmInfo info) {
        ABLogUtil.LOGI(TAG,"EcpmInfo: " +
                "\nSdkName: " + info.getSdkName() +
                ",\nCustomSdkName: " + info.getCustomSdkName() +
                ",\nSlotId: " + info.getSlotId() +
                ",\nEcpm: " + info.getEcpm() +
                ",\nReqBiddingType: " + info.getReqBiddingType() +
                ",\nErrorMsg: " + info.getErrorMsg() +
                ",\nRequestId: " + info.getRequestId() +
                ",\nRitType: " + info.getRitType() +
                ",\nAbTestId: " + info.getAbTestId() +
                ",\nScenarioId: " + info.getScenarioId() +
                ",\nSegmentId: " + info.getSegmentId() +
                ",\nChannel: " + info.getChannel() +
                ",\nSubChannel: " + info.getSubChannel() +
                ",\ncustomData: " + info.getCustomData(),false);
    }

    /**
     * The load listener receives load and render results; on render success it attaches the
     * interaction listener to the ad, puts its view in the container, and starts the fallback
     * timer.
     */
    private static void initSplashListeners(Context context) {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                ABLogUtil.LOGI(TAG,"开屏广告渲染成功",false);
                // The interaction listener is attached only here, after rendering, so show, click
                // and close events come from the rendered ad object.
                mCsjSplashAd = csjSplashAd;
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);

                View splashView = csjSplashAd.getSplashView();
                // A View can have only one parent, and addView throws if it already has one, so
                // the splash view is detached from any previous parent first.
                ABUIUtil.removeFromParent(splashView);

                ViewGroup container = getValidContainer();
                // When the container is gone the view is not shown, but the fallback timer below
                // still starts, so the page is still sent on after 6 seconds.
                if (container != null) {
                    container.removeAllViews();
                    container.addView(splashView);
                }

                //开屏广告展示6秒后兜底跳转主页
                splashAdDisposable = Observable.timer(6, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The timer clears its own handle so the close and destroy paths see null
                        // and do not dispose it twice.
                        if (splashAdDisposable != null) {
                            splashAdDisposable.dispose();
                            splashAdDisposable = null;
                        }
                        if (mSplashAdListener != null) mSplashAdListener.jumpToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Loading alone shows nothing; the view is attached only in onSplashRenderSuccess.
                ABLogUtil.LOGI(TAG,"开屏广告拉取成功",false);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                ABLogUtil.LOGI(TAG, "splash load fail, errCode: " + csjAdError.getCode() +
                        ", errMsg: " + csjAdError.getMsg(),false);
                // A failed load skips the splash entirely and goes straight to the main screen
                // through the listener.
                if (mSplashAdListener != null) mSplashAdListener.jumpToMainActivity();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                ABLogUtil.LOGI(TAG, "splash render fail, errCode: " + csjAdError.getCode() +
                        ", errMsg: " + csjAdError.getMsg(),false);
                if (mSplashAdListener != null) mSplashAdListener.jumpToMainActivity();
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                ABLogUtil.LOGI(TAG, "splash show",false);
                // The show event is logged with eCPM data and forwarded as not coming from cache.
                printShowInfo(csjSplashAd.getMediationManager());
                if (mSplashAdListener != null) mSplashAdListener.onAdShow(false);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                ABLogUtil.LOGI(TAG, "splash click",false);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                ABLogUtil.LOGI(TAG,"onSplashAdClose closeType:" + closeType,false);
                // The three close types are told apart only for logging; every close type,
                // including unlisted values, ends with the same jump below.
                if (closeType == 1) {
                    ABLogUtil.LOGI(TAG,"开屏广告点击跳过",false);
                } else if (closeType == 2) {
                    ABLogUtil.LOGI(TAG,"开屏广告点击倒计时结束",false);
                } else if (closeType == 3) {
                    ABLogUtil.LOGI(TAG,"点击跳转",false);
                }

                // The fallback timer is cancelled before the jump so it cannot trigger a second
                // jump after the user has already left.
                if (splashAdDisposable != null) {
                    splashAdDisposable.dispose();
                    splashAdDisposable = null;
                }

                if (mSplashAdListener != null) mSplashAdListener.jumpToMainActivity();
            }
        };
    }

    /**
     * Empties the container, destroys the last splash ad's mediation manager, cancels the timer
     * and drops the container and listener, so later SDK callbacks find no listener to call.
     */
    public static void onSplashPageDestroy() {
        // Activity销毁时清理广告资源和容器
        ViewGroup container = getValidContainer();
        if (container != null) {
            container.removeAllViews();
        }
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
        if (splashAdDisposable != null) {
            splashAdDisposable.dispose();
            splashAdDisposable = null;
        }
        mSplashAdContainerRef = null;
        mSplashAdListener = null;
    }


    /**
     * Callbacks for the interstitial: onAdRequest after each load is issued (including the
     * automatic preload after a show), onAdShow when the SDK reports the ad shown.
     */
    public interface InterstitialAdListener {
        void onAdRequest();
        void onAdShow();
    }

    private static InterstitialAdListener mInterstitialAdListener;
    /**
     * Kept so showInterstitialAd can issue a new request when nothing is loaded yet.
     */
    private static AdDetail mInterstitialAdDetail;
    private static TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    /**
     * Current loaded interstitial: set on load and on the cached callback, nulled on load error
     * and by onDestroyInterstitialAd.
     */
    private static TTFullScreenVideoAd mTTFullScreenVideoAd;


    /**
     * Returns without touching any state when adDetail or activity is null; the preload after a
     * show relies on this to stop once the Activity is gone.
     */
    public static void initInterstitialAd(AdDetail adDetail,
                                          Activity activity,
                                          InterstitialAdListener adListener) {
        if (adDetail == null || activity == null) return;
        mInterstitialAdDetail = adDetail;
        mInterstitialAdListener = adListener;
        mInterstitialAdActivityRef = new WeakReference<>(activity);
        // The slot uses the position id as code id, with mute, bid notification and error-detail
        // options on the mediation slot.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adDetail.getAdPositionId())
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setBidNotify(true)
                        .setExtraObject("show_adn_load_error_detail", true)
                        .build())
                .build();

        //6.6、获取广告管理器
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(activity);

        // Listeners are rebuilt for every request and capture adDetail, so the preload after each
        // show requests the same position again.
        initInterstitialAdListeners(adDetail);

        //6.7请求广告数据
        if (null != ttAdNative) {
            // onAdRequest fires only when an ad loader could be created and the request was
            // issued.
            ttAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
            if (null != mInterstitialAdListener) mInterstitialAdListener.onAdRequest();
        }
    }
    /**
     * Returns the stored Activity only while it exists and is neither finishing nor destroyed,
     * otherwise null.
     */
    private static Activity getInterstitialAdValidActivity() {
        if (mInterstitialAdActivityRef == null) return null;
        Activity activity = mInterstitialAdActivityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    //插屏广告加载与展示监听
    private static void initInterstitialAdListeners(AdDetail adDetail) {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                ABLogUtil.LOGI(TAG, "InterstitialFull onError code = " + code + " msg = " + message, false);
                // Clearing the ad on error makes the next showInterstitialAd issue a new request
                // instead of showing a stale object.
                mTTFullScreenVideoAd = null;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ABLogUtil.LOGI(TAG, "InterstitialFull onFullScreenVideoLoaded", false);
                // Stored as soon as it loads, so a show can happen before the cached callback; the
                // cached callback stores the same object again.
                mTTFullScreenVideoAd = ad;
            }

            @Override
            public void onFullScreenVideoCached() {
                ABLogUtil.LOGI(TAG, "InterstitialFull onFullScreenVideoCached", false);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                ABLogUtil.LOGI(TAG, "InterstitialFull onFullScreenVideoCached", false);
                mTTFullScreenVideoAd = ad;
            }
        };

        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                ABLogUtil.LOGI(TAG, "InterstitialFull onAdShow", false);
                // Reads the field at show time to log the eCPM of the ad being shown.
                printShowInfo(mTTFullScreenVideoAd.getMediationManager());
                if (null != mInterstitialAdListener) mInterstitialAdListener.onAdShow();

                /*插屏展示后预加载下一条*/
                initInterstitialAd(adDetail, getInterstitialAdValidActivity(), mInterstitialAdListener);
            }

            @Override
            public void onAdVideoBarClick() {
                ABLogUtil.LOGI(TAG, "InterstitialFull onAdVideoBarClick", false);
            }

            @Override
            public void onAdClose() {
                ABLogUtil.LOGI(TAG, "InterstitialFull onAdClose", false);
            }

            @Override
            public void onVideoComplete() {
                ABLogUtil.LOGI(TAG, "InterstitialFull onVideoComplete", false);
            }

            @Override
            public void onSkippedVideo() {
                ABLogUtil.LOGI(TAG, "InterstitialFull onSkippedVideo", false);
            }
        };

    }

    //5、显示广告
    public static void showInterstitialAd(Activity activity) {
        // Shows on the Activity passed in; with no ad ready it re-requests using the stored detail
        // and the stored Activity reference instead, and shows nothing on this call.
        Activity validActivity = activity;
        if (validActivity == null) return;
        //插屏广告已加载则展示，否则重新请求
        if (mTTFullScreenVideoAd != null) {
            // The interaction listener is attached just before showing so that show events trigger
            // the eCPM log, the page callback and the next preload.
            mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
            mTTFullScreenVideoAd.showFullScreenVideoAd(validActivity);
        }else{
            // When no detail was stored or the stored Activity is no longer valid, this re-request
            // returns without loading.
            initInterstitialAd(mInterstitialAdDetail, getInterstitialAdValidActivity(), mInterstitialAdListener);
        }

    }

    //6、销毁广告
    public static void onDestroyInterstitialAd() {
        // The Activity reference is dropped first, so any preload attempted afterwards finds no
        // valid Activity and stops. The ad detail and listeners stay stored.
        mInterstitialAdActivityRef = null;
        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
        mTTFullScreenVideoAd = null;
    }

    ///////////////////////////////////////首页信息流

    //获取初始化状态
    public static boolean getStartStatus() {
        // True only after the asynchronous SDK start has reported success and no later start has
        // failed.
        return sStart;
    }

    /**
     * Callbacks for the home feed; onAdCloseButtonClick receives the item's current list position,
     * resolved when the dislike is selected.
     */
    public interface HomePageAdListener {
        void onAdRequest();
        void onAdLoaded();
        void onAdLoadFailed(String error);
        void onAdRenderFailed(HomeDataItemBean dataItem, String error);
        void onAdShow();
        void onAdCloseButtonClick(int listPosition);
    }

    /**
     * Loaded ad waiting to be attached to a list item; attachLoadedHomePageAd moves it out, and
     * clearAndReloadHomeAd destroys it if still pending.
     */
    private static TTFeedAd mHomePageAd;
    private static BaseViewHolder mHomePageViewHolder;
    private static HomeDataItemBean mHomePageDataItem;
    private static FrameLayout mExpressViewContainer;
    private static AdSlot mHomePageAdSlot;
    /**
     * Listener of the last load that produced a template ad; renderHomePageAdView copies it at
     * bind time.
     */
    private static HomePageAdListener mHomePageAdListener;
    private static boolean isHomeNativeAdLoading = false;
    private static AdDetail mHomeNativeAdDetail;
    private static int mHomePageAdViewWidth;
    private static int mHomePageAdViewHeight;
    /**
     * Incremented by every home request and by clearAndReloadHomeAd. Each request captures its own
     * value, so a response from request 1 that arrives after a clear has moved the counter to 2 is
     * discarded.
     */
    private static long mHomePageRequestGeneration;

    //初始化首页信息流广告
    public static void initHomePageNativeAd(AdDetail adDetail,
                                            Activity activity,
                                            int adViewWidth,
                                            int adViewHeight,
                                            HomePageAdListener listener) {

        // Invalid input is reported synchronously through the listener and leaves all stored state
        // untouched.
        if (adDetail == null || activity == null) {
            if (listener != null) listener.onAdLoadFailed("首页广告参数无效");
            return;
        }

        // Pre-increment makes the captured value equal to the field after the bump, so only the
        // newest request passes the generation checks.
        final long requestGeneration = ++mHomePageRequestGeneration;
        mHomeNativeAdDetail = adDetail;
        mHomePageActivityRef = new WeakReference<>(activity);
        mHomePageAdViewWidth = adViewWidth;
        mHomePageAdViewHeight = adViewHeight;
        // Width comes from the caller and height is passed as 0; one ad is requested. The
        // mediation extras pass video, download-confirmation and video-duration options to other
        // networks under their named keys, plus mute and error-detail options.
        mHomePageAdSlot = new AdSlot.Builder()
                .setCodeId(adDetail.getAdPositionId())
                .setImageAcceptedSize(adViewWidth, 0)
                .setAdCount(1)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                                .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                                .setExtraObject("key_baidu_cache_video_only_wifi", true)
                                .setExtraObject("key_gdt_min_video_duration", 1000)
                                .setExtraObject("key_gdt_max_video_duration", 2000)
                                .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                                .setMuted(true)
                                .setExtraObject("show_adn_load_error_detail", true)
                                .build()
                )
                .build();

        isHomeNativeAdLoading = true;
        requestHomePageAd(requestGeneration, listener);
    }

    /**
     * Creates the loader from the stored Activity only while it is still valid; the result goes to
     * the callbacks below and to the listener.
     */
    private static void requestHomePageAd(long requestGeneration, HomePageAdListener listener) {
        TTAdNative ttAdNative = get().createAdNative(getHomePageValidActivity());
        // When no loader or slot is available, the loading flag is reset and a failure is reported
        // instead of a request.
        if (null != ttAdNative && mHomePageAdSlot != null) {
            ABLogUtil.LOGI(TAG, "准备拉取首页广告", false);
            ttAdNative.loadFeedAd(mHomePageAdSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String error) {
                    // An error from a superseded request is ignored, so it neither resets the
                    // loading flag nor reaches the listener.
                    if (requestGeneration != mHomePageRequestGeneration) return;
                    isHomeNativeAdLoading = false;
                    ABLogUtil.LOGI(TAG, "首页广告拉取失败 code:" + code + " error:" + error, false);
                    if (listener != null) listener.onAdLoadFailed("code:" + code + " error:" + error);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> feedAdList) {
                    // Ads from a superseded request are destroyed right away, since nothing will
                    // ever attach them.
                    if (requestGeneration != mHomePageRequestGeneration) {
                        // 过期请求返回的广告直接销毁
                        if (feedAdList != null) {
                            for (TTFeedAd item : feedAdList) {
                                if (item != null) item.destroy();
                            }
                        }
                        return;
                    }
                    if (feedAdList == null || feedAdList.isEmpty()) {
                        isHomeNativeAdLoading = false;
                        if (listener != null) listener.onAdLoadFailed("首页广告返回数据为空");
                        return;
                    }
                    ABLogUtil.LOGI(TAG, "首页 onFeedAdLoad 广告拉取成功", false);
                    // Only the first ad is used, matching the count of 1 in the slot.
                    mHomePageAd = feedAdList.get(0);
                    // 检查是否支持模板渲染
                    MediationNativeManager manager = mHomePageAd.getMediationManager();
                    // Only template-rendered ads are accepted; any other ad is destroyed and
                    // reported as a failure, so mHomePageAd holds only ads that
                    // renderHomePageAdView can draw.
                    if(manager != null && manager.isExpress()) {
                        isHomeNativeAdLoading = false;
                        mHomePageAdListener = listener;
                        if (null != listener) listener.onAdLoaded();
                    }else{
                        mHomePageAd.destroy();
                        mHomePageAd = null;
                        isHomeNativeAdLoading = false;
                        if (listener != null) listener.onAdLoadFailed("首页广告不支持当前渲染方式");
                    }
                }
            });
            // Reported after the request is issued, not after it completes.
            if(listener != null) listener.onAdRequest();
        }else{
            isHomeNativeAdLoading = false;
            if (listener != null) listener.onAdLoadFailed("首页广告请求对象创建失败");
        }
    }

    private static Activity getHomePageValidActivity() {
        if (mHomePageActivityRef == null) return null;
        Activity activity = mHomePageActivityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return null;
        return activity;
    }

    /**
     * Cancels any in-flight request by bumping the generation, destroys an ad that was loaded but
     * not attached, and drops the listener, bind references and slot. No new request is issued
     * here. Ads already attached to items are not destroyed by this call.
     */
    public static void clearAndReloadHomeAd() {
        mHomePageRequestGeneration++;
        isHomeNativeAdLoading = false;
        if (mHomePageAd != null) {
            mHomePageAd.destroy();
            mHomePageAd = null;
        }
        mHomePageAdListener = null;
        mHomePageViewHolder = null;
        mHomePageDataItem = null;
        mExpressViewContainer = null;
        mHomePageAdSlot = null;
    }

    /**
     * Moves ownership of the pending ad to the item and clears the field, so the same ad is never
     * attached twice and a later clear does not destroy an ad in use. With no pending ad, the item
     * gets null and is hidden when bound.
     */
    public static void attachLoadedHomePageAd(HomeDataItemBean item) {
        if (item == null) return;
        item.groMoreNativeAd = mHomePageAd;
        mHomePageAd = null;
    }

    //加载（高级）模板渲染广告
    //5.2、广告与BaseViewHolder链接并绑定数据，在需要使用广告的地方调用
    public static void showHomePageNativeAd(BaseViewHolder holder,
                                            HomeDataItemBean homeDataItemBean,
                                            FrameLayout expressViewContainer) {

        // The holder, item and container are all required; the call returns without changing the
        // item's visibility if any is missing.
        if (holder == null || homeDataItemBean == null || expressViewContainer == null) {
            ABLogUtil.LOGI(TAG, "holder==null || item==null || expressViewContainer==null", false);
            return;
        }
        mHomePageViewHolder = holder;
        mHomePageDataItem = homeDataItemBean;
        mExpressViewContainer = expressViewContainer;
        // An item without an ad is made GONE and sized 0x0 so the list gives it no space. The cast
        // assumes the item view sits in a RecyclerView.
        if (homeDataItemBean.groMoreNativeAd == null) {
            Log.i(TAG, "onBindAdViewHolder: NativeAd is null, it would be gone now.");
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            holder.itemView.setVisibility(View.GONE);
            lp.height = 0;
            lp.width = 0;
            holder.itemView.setLayoutParams(lp);
        } else {
            Log.i(TAG, "onBindAdViewHolder: NativeAd exist, start to render view.");
            // Visibility and size are restored because a recycled holder may still be collapsed
            // from an earlier item that had no ad.
            holder.itemView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(lp);
            // The layout position is captured now as a fallback. It is re-read from the list when
            // the dislike happens.
            renderHomePageAdView(homeDataItemBean.groMoreNativeAd, homeDataItemBean, holder.getLayoutPosition(), expressViewContainer);
        }
    }

    private static void renderHomePageAdView(TTFeedAd ad,
                                             HomeDataItemBean item,
                                             int listPosition,
                                             ViewGroup expressViewContainer) {
        // The listener is captured at bind time, so callbacks from this ad still reach it after
        // clearAndReloadHomeAd nulls the field.
        final HomePageAdListener displayListener = mHomePageAdListener;
        if (ad != null) {
            //2.1 广告展现后可以设置dislike（不感兴趣）监听
            ad.setDislikeCallback(getHomePageValidActivity(), new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    ABLogUtil.LOGI(TAG, "DislikeInteractionCallback onShow", false);
                }
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    ABLogUtil.LOGI(TAG, "DislikeInteractionCallback onSelected position:" + position + " value:" + value + " enforce:" + enforce, false);
                    // The position is looked up again when the dislike is chosen, because items
                    // may have moved since binding; the bind-time position is used only when the
                    // lookup fails.
                    if (displayListener != null) displayListener.onAdCloseButtonClick(getCurrentLayoutPosition(expressViewContainer, listPosition));
                }

                @Override
                public void onCancel() {
                    ABLogUtil.LOGI(TAG, "DislikeInteractionCallback onCancel", false);
                }
            });

            // 检查是否支持模板渲染
            MediationNativeManager manager = ad.getMediationManager();
            // Only template ads are rendered; for any other ad, nothing is added to the container.
            if (manager != null && manager.isExpress()) {

                // 设置模板渲染监听器
                ad.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderFail(View view, String error, int code) {
                        ABLogUtil.LOGI(TAG, "feed express render fail, errCode: " + code + ", errMsg: " + error, false);
                        if (displayListener != null) displayListener.onAdRenderFailed(item, "code:" + code + " error:" + error);
                    }

                    @Override
                    public void onAdClick() {
                        ABLogUtil.LOGI(TAG, "feed express click", false);
                    }

                    @Override
                    public void onAdShow() {
                        ABLogUtil.LOGI(TAG, "feed express show", false);
                        printShowInfo(ad.getMediationManager());
                        if (null != displayListener) displayListener.onAdShow();
                    }

                    @Override
                    public void onRenderSuccess(View nativeView, float width, float height, boolean isExpressAd) {
                        ABLogUtil.LOGI(TAG, "feed express render success", false);
                        // The ad view is detached from any earlier parent and replaces whatever
                        // the recycled container still held.
                        ABUIUtil.removeFromParent(ad.getAdView());
                        expressViewContainer.removeAllViews();
                        expressViewContainer.addView(ad.getAdView());
                    }
                });
                // Rendering is asynchronous; the view is placed only in onRenderSuccess.
                ad.render();
            }
        }
    }

    /**
     * Walks up from the view to the first RecyclerView ancestor and asks it for the holder that
     * contains the view. For example, an ad bound at position 4 after one item was inserted above
     * resolves to 5. With no RecyclerView ancestor or no containing holder, the fallback is
     * returned.
     */
    private static int getCurrentLayoutPosition(View view, int fallback) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof RecyclerView) {
                RecyclerView.ViewHolder viewHolder = ((RecyclerView) parent).findContainingViewHolder(view);
                return viewHolder != null ? viewHolder.getLayoutPosition() : fallback;
            }
        }
        return fallback;
    }

    //onDestroy()中
    //6、销毁广告
    public static void onHomePageDestroy() {
        // Runs the same cleanup as clearAndReloadHomeAd and also drops the Activity reference.
        clearAndReloadHomeAd();
        mHomePageActivityRef = null;
    }

    ///////////////////////////////////////事件信息流。

    public interface EventPageAdListener {
        void onAdRequest();
        void onAdLoaded();
        void onAdLoadFailed(String error);
        void onAdRenderFailed(HomeDataItemBean dataItem, String error);
        void onAdShow();
        /**
         * Unlike the home listener, the dismissed item itself is passed, so the caller can find it
         * no matter how the list has shifted.
         */
        void onAdCloseButtonClick(HomeDataItemBean dataItem);
    }

    /**
     * Loaded event ad waiting to be attached; hasPendingEventPageAd reports whether it is set.
     */
    private static TTFeedAd mEventPageAd;
    private static AdSlot mEventPageAdSlot;
    /**
     * Same role as the home generation counter: bumped per request and by clearEventPageAd, and
     * compared inside the callbacks.
     */
    private static long mEventPageRequestGeneration;
    /**
     * True from the start of a request until its current-generation response or error, or until
     * clearEventPageAd; read by isEventPageAdLoading.
     */
    private static boolean mEventPageAdLoading;

    //初始化事件信息流广告
    public static void initEventPageNativeAd(AdDetail adDetail,
                                             Activity activity,
                                             int adViewWidth,
                                             int adViewHeight,
                                             EventPageAdListener listener) {
        // Invalid input is reported synchronously and leaves the generation and loading flag
        // unchanged.
        if (adDetail == null || activity == null) {
            if (listener != null) listener.onAdLoadFailed("事件信息流广告参数无效");
            return;
        }

        final long requestGeneration = ++mEventPageRequestGeneration;
        // The flag is raised before the loader is created so the failure path just below can lower
        // it again.
        mEventPageAdLoading = true;
        mEventPageActivityRef = new WeakReference<>(activity);

        // Unlike the home feed, both width and height go into the accepted size, and only muting
        // is configured on the mediation slot.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adDetail.getAdPositionId())
                .setImageAcceptedSize(adViewWidth, adViewHeight)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .build())
                .build();
        mEventPageAdSlot = adSlot;

        TTAdNative ttAdNative = get().createAdNative(activity);
        if (ttAdNative == null) {
            mEventPageAdLoading = false;
            if (listener != null) listener.onAdLoadFailed("事件信息流广告请求对象创建失败");
            return;
        }

        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onFeedAdLoad(List<TTFeedAd> feedAdList) {
                // Responses from superseded requests are destroyed without touching the loading
                // flag, which belongs to the newer request or was already reset by a clear.
                if (requestGeneration != mEventPageRequestGeneration) {
                    // 过期请求返回的广告直接销毁
                    if (feedAdList != null) {
                        for (TTFeedAd item : feedAdList) {
                            if (item != null) item.destroy();
                        }
                    }
                    return;
                }
                // The flag is lowered before the empty check, so both the empty and the non-empty
                // outcomes end the loading state.
                mEventPageAdLoading = false;
                if (feedAdList == null || feedAdList.isEmpty()) {
                    if (listener != null) listener.onAdLoadFailed("事件信息流广告返回数据为空");
                    return;
                }
                // The first ad is kept and logged with its identity hash and manager type so later
                // bind logs can be matched to it.
                mEventPageAd = feedAdList.get(0);
                MediationNativeManager manager = mEventPageAd.getMediationManager();
                View bridgeAdView = mEventPageAd.getAdView();
                ABLogUtil.LOGI(TAG, "[事件信息流广告] GroMore加载广告详情：" +
                        "广告位=" + adDetail.getAdPositionId() +
                        "，对象=" + System.identityHashCode(mEventPageAd) +
                        "，管理器=" + (manager == null ? "null" : manager.getClass().getName()) +
                        "，模板广告=" + (manager != null && manager.isExpress()) +
                        "，素材View=" + (bridgeAdView == null ? "null" : bridgeAdView.getClass().getName()), false);
                // Only template ads are kept; others are destroyed and reported, so an attached
                // event ad can always be rendered by showEventPageNativeAd.
                if (manager != null && manager.isExpress()) {
                    mEventPageAdListener = listener;
                    if (listener != null) listener.onAdLoaded();
                } else {
                    mEventPageAd.destroy();
                    mEventPageAd = null;
                    if (listener != null) listener.onAdLoadFailed("事件信息流广告不支持当前渲染方式");
                }
            }

            @Override
            public void onError(int code, String error) {
                // A stale error is ignored entirely; only the current request's error lowers the
                // flag and reaches the listener.
                if (requestGeneration != mEventPageRequestGeneration) return;
                mEventPageAdLoading = false;
                if (listener != null) listener.onAdLoadFailed("code:" + code + " error:" + error);
            }
        });
        // Reported after the request is issued, before any result arrives.
        if (listener != null) listener.onAdRequest();
    }

    /**
     * Moves the pending ad to the item and clears the field, so clearEventPageAd will not destroy
     * an ad that an item now owns.
     */
    public static void attachLoadedEventPageAd(HomeDataItemBean item) {
        if (item == null) return;
        item.groMoreNativeAd = mEventPageAd;
        mEventPageAd = null;
    }

    /**
     * Replaces the stored Activity used for dislike and render checks; a null argument keeps the
     * previous reference.
     */
    public static void setEventPageActivity(Activity activity) {
        if (activity != null) {
            mEventPageActivityRef = new WeakReference<>(activity);
        }
    }

    //加载（高级）模板渲染广告
    //5.2、广告与BaseViewHolder链接并绑定数据，在需要使用广告的地方调用
    public static void showEventPageNativeAd(BaseViewHolder holder,
                                             HomeDataItemBean homeDataItemBean,
                                             FrameLayout expressViewContainer) {
        // Any missing input collapses the item so it takes no space, and the call ends; collapse
        // itself tolerates a null holder.
        if (holder == null || homeDataItemBean == null || expressViewContainer == null || homeDataItemBean.groMoreNativeAd == null) {
            ABLogUtil.LOGI(TAG, "[事件信息流广告] GroMore绑定参数无效" +
                    "，holder=" + (holder != null) +
                    "，item=" + (homeDataItemBean != null) +
                    "，容器=" + (expressViewContainer != null) +
                    "，广告对象=" + (homeDataItemBean != null && homeDataItemBean.groMoreNativeAd != null), false);
            collapseEventPageAdItem(holder);
            return;
        }

        // Listener captured at bind time, so callbacks of this ad are not redirected by later
        // listener changes or a clear.
        final EventPageAdListener displayListener = mEventPageAdListener;
        TTFeedAd eventPageAd = homeDataItemBean.groMoreNativeAd;
        View bridgeAdView = eventPageAd.getAdView();
        ABLogUtil.LOGI(TAG, "[事件信息流广告] GroMore开始绑定，广告=" + System.identityHashCode(eventPageAd) +
                "，容器=" + System.identityHashCode(expressViewContainer) +
                "，绑定前子View=" + expressViewContainer.getChildCount() +
                "，广告View=" + (bridgeAdView == null ? "null" : System.identityHashCode(bridgeAdView)) +
                "，广告View已有父容器=" + (bridgeAdView != null && bridgeAdView.getParent() != null), false);
        // When the ad's view already has a parent, it was rendered for an earlier holder, so the
        // view is moved into this container and the item expanded without rendering again. A view
        // that exists but has no parent falls through to a fresh render.
        if (bridgeAdView != null && bridgeAdView.getParent() != null) {
            ABUIUtil.removeFromParent(bridgeAdView);
            expressViewContainer.removeAllViews();
            expressViewContainer.addView(bridgeAdView);
            expandEventPageAdItem(holder);
            ABLogUtil.LOGI(TAG, "[事件信息流广告] GroMore复用已渲染素材View，广告=" + System.identityHashCode(eventPageAd) +
                    "，新容器=" + System.identityHashCode(expressViewContainer), false);
            return;
        }

        //素材View尚未渲染，先收起条目，渲染成功后再展开。
        collapseEventPageAdItem(holder);

        // Without a valid Activity, the render failure is reported and the item stays collapsed.
        Activity activity = getEventPageValidActivity();
        if (activity == null) {
            if (displayListener != null) displayListener.onAdRenderFailed(homeDataItemBean, "事件信息流广告页面已失效");
            return;
        }

        eventPageAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (displayListener != null) displayListener.onAdCloseButtonClick(homeDataItemBean);
            }

            @Override
            public void onCancel() {
            }
        });

        eventPageAd.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String error, int code) {
                ABLogUtil.LOGI(TAG, "[事件信息流广告] GroMore渲染失败，广告=" + System.identityHashCode(eventPageAd) +
                        "，code=" + code + "，原因=" + error, false);
                // Ignores the failure if the item has received a different ad since this bind.
                if (homeDataItemBean.groMoreNativeAd != eventPageAd) return;
                if (displayListener != null) displayListener.onAdRenderFailed(homeDataItemBean, "code:" + code + " error:" + error);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
                if (displayListener != null) displayListener.onAdShow();
            }

            @Override
            public void onRenderSuccess(View nativeView, float width, float height, boolean isExpressAd) {
                ABLogUtil.LOGI(TAG, "[事件信息流广告] GroMore渲染成功，广告=" + System.identityHashCode(eventPageAd) +
                        "，容器=" + System.identityHashCode(expressViewContainer) +
                        "，宽=" + width + "，高=" + height, false);
                // The same guard keeps an old ad's late render from taking over a container that
                // now belongs to a newer ad.
                if (homeDataItemBean.groMoreNativeAd != eventPageAd) {
                    ABLogUtil.LOGI(TAG, "[事件信息流广告] 忽略已被替换广告的GroMore渲染回调", false);
                    return;
                }
                // The view is read from the ad rather than from the callback argument; a null view
                // is reported as a render failure.
                View renderedAdView = eventPageAd.getAdView();
                if (renderedAdView == null) {
                    if (displayListener != null) displayListener.onAdRenderFailed(homeDataItemBean, "GroMore渲染成功但素材View为空");
                    return;
                }
                // Detach, replace and expand in that order: the view may still sit in another
                // container, and the recycled container may still hold an old view.
                ABUIUtil.removeFromParent(renderedAdView);
                expressViewContainer.removeAllViews();
                expressViewContainer.addView(renderedAdView);
                expandEventPageAdItem(holder);
            }
        });
        // Starts the asynchronous render whose result arrives in the listener set above.
        eventPageAd.render();

        // A 3-second watchdog after binding. It logs the container state and stops if the holder
        // is unbound, detached or now has a different ad. Otherwise it reports a render failure
        // when the container is still empty. For example, if no render callback arrived, the child
        // count after 3000 ms is 0 and onAdRenderFailed fires; after a successful render, the
        // container holds the view and nothing is reported.
        expressViewContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                View delayedAdView = eventPageAd.getAdView();
                ABLogUtil.LOGI(TAG, "[事件信息流广告] GroMore绑定3秒后，广告=" + System.identityHashCode(eventPageAd) +
                        "，容器=" + System.identityHashCode(expressViewContainer) +
                        "，子View=" + expressViewContainer.getChildCount() +
                        "，是否显示=" + expressViewContainer.isShown() +
                        "，广告View已有父容器=" + (delayedAdView != null && delayedAdView.getParent() != null), false);
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION
                        || !holder.itemView.isAttachedToWindow()
                        || homeDataItemBean.groMoreNativeAd != eventPageAd) {
                    return;
                }
                // Both conditions must hold, an empty container and an ad view not parented by
                // this container, before a timeout is reported.
                if (expressViewContainer.getChildCount() == 0 && (delayedAdView == null || delayedAdView.getParent() != expressViewContainer)) {
                    if (displayListener != null) displayListener.onAdRenderFailed(homeDataItemBean,
                            "GroMore广告绑定超时，当前容器内没有素材View");
                }
            }
        }, 3000);
    }

    /**
     * Uses the generic LayoutParams without a cast, and skips resizing when the item has no
     * params.
     */
    private static void expandEventPageAdItem(BaseViewHolder holder) {
        if (holder == null || holder.itemView == null) return;
        holder.itemView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(params);
        }
    }

    /**
     * Hides the item and sizes it 0x0 so the list gives it no space; null holders and missing
     * params are tolerated.
     */
    private static void collapseEventPageAdItem(BaseViewHolder holder) {
        if (holder == null || holder.itemView == null) return;
        holder.itemView.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null) {
            params.height = 0;
            params.width = 0;
            holder.itemView.setLayoutParams(params);
        }
    }

    /**
     * Returns the stored event Activity only while it exists and is neither finishing nor
     * destroyed.
     */
    private static Activity getEventPageValidActivity() {
        if (mEventPageActivityRef == null) return null;
        Activity activity = mEventPageActivityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return null;
        return activity;
    }

    /**
     * Cancels in-flight requests through the generation bump, destroys the pending unattached ad,
     * and drops the listener, Activity, slot and loading flag. Ads already attached to items are
     * left alone.
     */
    public static void clearEventPageAd() {
        mEventPageRequestGeneration++;
        if (mEventPageAd != null) {
            mEventPageAd.destroy();
            mEventPageAd = null;
        }
        mEventPageAdListener = null;
        mEventPageActivityRef = null;
        mEventPageAdSlot = null;
        mEventPageAdLoading = false;
    }

    /**
     * True when an ad was loaded but not yet attached to an item.
     */
    public static boolean hasPendingEventPageAd() {
        return mEventPageAd != null;
    }

    public static boolean isEventPageAdLoading() {
        return mEventPageAdLoading;
    }

    /**
     * Only binds made after this call pick up the new listener, because showEventPageNativeAd
     * copies the field when it binds.
     */
    public static void setEventPageAdListener(EventPageAdListener listener) {
        mEventPageAdListener = listener;
    }

    public static void onEventPageDestroy() {
        clearEventPageAd();
    }

    ///////////////////////////////////////我的页面

    public interface MinePageAdListener {
        void onAdRequest();
        void onAdShow();
        void onAdCloseButtonClick();
    }

    private static TTFeedAd mMinePageAd;
    private static TTAdNative.FeedAdListener mMinePageAdListener;

    //初始化我的信息流广告
    public static void initMinePageNativeAd(AdDetail adDetail,
                                            Activity activity,
                                            int adViewWidth,
                                            int adViewHeight,
                                            FrameLayout expressViewContainer,
                                            MinePageAdListener listener) {
        // adDetail must be non-null, since its position id is read without a check. The slot built
        // below mirrors the home feed's slot, with the caller's width and a height of 0.
        mMinePageActivityRef = new WeakReference<>(activity);

        ABLogUtil.LOGI(TAG, "initMinePageNativeAd adViewWidth:" + adViewWidth, false);
        //6.5、自定义原生广告配置
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adDetail.getAdPositionId())
                .setImageAcceptedSize(adViewWidth, 0)//宽度由调用方指定，高度传0
                .setAdCount(1) // 请求1条广告
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .setMuted(true)
                        .setExtraObject("show_adn_load_error_detail", true)
                        .build())
                .build();

        //6.6、获取广告管理器
        TTAdNative ttAdNative = get().createAdNative(activity);

        //6.7请求广告数据
        if (null != ttAdNative) {
            ABLogUtil.LOGI(TAG, "准备拉取我的页面广告", false);
            // No generation check here: each successful load is rendered straight into the
            // container given with that request. Errors are only logged and never reach the
            // listener.
            ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

                @Override
                public void onError(int errCode, String errMsg) {
                    ABLogUtil.LOGI(TAG, "我的页面广告拉取失败 code:" + errCode + " error:" + errMsg, false);
                }
                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    if (ads == null || ads.isEmpty()) return;
                    ABLogUtil.LOGI(TAG, "我的页面 onFeedAdLoad 广告拉取成功", false);
                    mMinePageAd = ads.get(0);
                    // The loaded ad is rendered immediately, with no attach step in between.
                    showMinePageNativeAd(mMinePageAd, expressViewContainer, listener);
                }
            });
            // Reported only when a loader was created and the request issued.
            if(listener != null) listener.onAdRequest();
        }
    }

    /**
     * Same validity check as the other pages, applied to the mine page Activity.
     */
    private static Activity getMinePageValidActivity() {
        if (mMinePageActivityRef == null) return null;
        Activity activity = mMinePageActivityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return null;
        return activity;
    }

    //我的页面信息流加载监听
    private static void initMinePageAdListeners(FrameLayout expressViewContainer, MinePageAdListener listener) {
        mMinePageAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                ABLogUtil.LOGI(TAG, "feed load fail, errCode: " + code + ", errMsg: " + message, false);
            }
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) return;
                ABLogUtil.LOGI(TAG, "我的页面 onFeedAdLoad 广告拉取成功", false);
                mMinePageAd = ads.get(0);
                showMinePageNativeAd(mMinePageAd, expressViewContainer,listener);
            }
        };
    }

    //5.2、将广告渲染到容器中，无广告时隐藏容器
    public static void showMinePageNativeAd(TTFeedAd ad, FrameLayout expressViewContainer, MinePageAdListener listener) {
        // A null ad hides the container. Otherwise the container is made visible before rendering,
        // so it stays empty until onRenderSuccess adds the ad view.
        if (ad == null) {
            Log.i(TAG, "onBindAdViewHolder: NativeAd is null, it would be gone now.");
            expressViewContainer.setVisibility(View.GONE);
        } else {
            Log.i(TAG, "onBindAdViewHolder: NativeAd exist, start to render view.");
            expressViewContainer.setVisibility(View.VISIBLE);
            renderMinePageAdView(ad,expressViewContainer, listener);
        }
    }

    /**
     * Sets up dislike handling and a template render for a mine page ad.
     */
    private static void renderMinePageAdView(TTFeedAd ad, ViewGroup expressViewContainer, MinePageAdListener listener) {
        if (ad != null) {
            //2.1 广告展现后可以设置dislike（不感兴趣）监听
            ad.setDislikeCallback(getMinePageValidActivity(), new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    ABLogUtil.LOGI(TAG, "DislikeInteractionCallback onShow", false);
                }
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    ABLogUtil.LOGI(TAG, "DislikeInteractionCallback onSelected position:" + position + " value:" + value + " enforce:" + enforce, false);
                    // 点击dislike后销毁广告
                    if (null != listener) listener.onAdCloseButtonClick();
                    // After telling the listener, the ad is destroyed; the container is not
                    // cleared here, so removing the view is left to the listener.
                    ad.destroy();
                }
                @Override
                public void onCancel() {
                    ABLogUtil.LOGI(TAG, "DislikeInteractionCallback onCancel", false);
                }
            });

            // 检查是否支持模板渲染
            MediationNativeManager manager = ad.getMediationManager();
            // Ads that are not template-rendered are skipped, leaving the visible container empty.
            if (manager != null && manager.isExpress()) {

                // 设置模板渲染监听器
                ad.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        ABLogUtil.LOGI(TAG, "feed express render fail, errCode: " + code + ", errMsg: " + msg, false);
                    }

                    @Override
                    public void onAdClick() {
                        ABLogUtil.LOGI(TAG, "feed express click", false);
                    }

                    @Override
                    public void onAdShow() {
                        ABLogUtil.LOGI(TAG, "feed express show", false);
                        printShowInfo(ad.getMediationManager());
                        if (null != listener) listener.onAdShow();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpressAd) {
                        ABLogUtil.LOGI(TAG, "feed express render success", false);
                        // Same detach-then-replace sequence as the home render, so a recycled or
                        // reused container shows only this ad.
                        ABUIUtil.removeFromParent(ad.getAdView());
                        expressViewContainer.removeAllViews();
                        expressViewContainer.addView(ad.getAdView());
                    }
                });
                // Starts the asynchronous render whose outcome arrives in the listener above.
                ad.render();
            }
        }
    }

    //onDestroy()中
    //6、销毁广告
    public static void onMinePageDestroy() {
        // Only the Activity reference is dropped here; the stored ad and the container are not
        // touched.
        mMinePageActivityRef = null;
    }

}

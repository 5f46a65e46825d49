/*
 * Routes each ad placement (splash, hot start, home feed, event feed, mine page and interstitial)
 * to one of two SDK helpers, TakuAdHelp or TTAdManagerHolder. The choice follows the numeric
 * platform value in each AdDetail and is kept in static fields, so later show, lifecycle and
 * destroy calls reach the same helper. Each init method wraps the caller's listener in a
 * helper-specific listener that forwards callbacks and reports request and impression events
 * through trackingPoint. An impression also updates a per-user, per-position record of last show
 * time and hourly and daily counts, and canShowAd reads that record to enforce the interval and
 * limits carried in AdDetail. AdDetail comes from getAdPositionDetail, which decodes a Base64
 * protobuf list stored per user, or for the event feed may build one locally.
 */
package com.ixretro.common.config;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.TrackingPointNameConstant;
import com.ixretro.common.bean.HomeDataItemBean;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.setting.ABSettingWebStorageBean;
import com.ixretro.database.wrapper.ABSettingStorageWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AdDensity;
import com.ixretro.lib_grpcapi.AdDetail;
import com.ixretro.lib_grpcapi.AdDetailRes;
import com.ixretro.lib_grpcapi.AdNotifyType;
import com.ixretro.lib_grpcapi.AdPlatform;
import com.ixretro.lib_grpcapi.AdPositionType;
import com.ixretro.lib_grpcapi.AdRenderMode;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AdManager {

    private static final String TAG = "AdManager";

    /**
     * Compared directly with AdDetail.getAdPlatformValue(), so these two numbers must equal the
     * numeric values of the matching AdPlatform entries for dispatch to work.
     */
    public static int AD_PLATFORM_TYPE_TAKU = 1;
    public static int AD_PLATFORM_TYPE_GROMORE = 2;

    /**
     * Each starting platform is drawn at class load: nextInt(10) yields 0 to 9, and 0, 1 or 2 pick
     * GroMore, so about 3 in 10 processes start on GroMore. The splash value is overwritten
     * whenever a splash or hot start detail is handled. The home value changes only after an ad
     * loads.
     */
    public static int SPLASH_AD_PLATFORM_TYPE = new Random().nextInt(10) < 3 ? AD_PLATFORM_TYPE_GROMORE : AD_PLATFORM_TYPE_TAKU;
    public static int HOME_AD_PLATFORM_TYPE = new Random().nextInt(10) < 3 ? AD_PLATFORM_TYPE_GROMORE : AD_PLATFORM_TYPE_TAKU;
    public static int EVENT_AD_PLATFORM_TYPE = AD_PLATFORM_TYPE_TAKU;
    public static int MINE_AD_PLATFORM_TYPE = new Random().nextInt(10) < 3 ? AD_PLATFORM_TYPE_GROMORE : AD_PLATFORM_TYPE_TAKU;
    /**
     * Starts as nextInt(2), that is 0 or 1, until initInterstitialAd overwrites it with the
     * configured platform. Any value other than AD_PLATFORM_TYPE_TAKU sends show and destroy calls
     * to TTAdManagerHolder.
     */
    public static int INTERSTITIAL_AD_PLATFORM_TYPE = new Random().nextInt(2);

    /**
     * Guards initSDK so both helpers are initialised at most once per process.
     */
    public static boolean isInitialized = false;

    public static boolean userHasClosedHomeAd = false;
    public static boolean userHasClosedEventAd = false;
    /**
     * Once true, initMinePageNativeAd still records the platform but requests no mine-page ad.
     */
    public static boolean userHasClosedMineAd = false;

    /**
     * Set by initEventPageNativeAd and cleared by clearEventPagePendingAd, so that
     * bindEventPageAdListener can rebuild impression tracking for an event ad that is already
     * loaded. The activity is held through a WeakReference so this static field does not keep a
     * finished activity alive.
     */
    private static AdDetail eventPageAdDetail;
    private static WeakReference<Context> eventPageContextRef;

    public static void initSDK(Context context) {
        ABLogUtil.LOGI(TAG, "initSDK", false);
        if (!isInitialized) {
            TTAdManagerHolder.init(context);
            TakuAdHelp.initSDK(context);
            isInitialized = true;
        }
    }

    /**
     * Records the splash platform before anything else so that the later pause and destroy calls
     * reach the same helper. Only the value AD_PLATFORM_TYPE_GROMORE takes the GroMore path, and
     * every other value goes to TakuAdHelp.
     */
    public static void loadAndShowSplashAd(AdDetail adDetail, Activity activity, int width, int height, ViewGroup container, SplashAdListener splashAdListener) {
        SPLASH_AD_PLATFORM_TYPE = adDetail.getAdPlatformValue();

        if (SPLASH_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_GROMORE) {
            // When the GroMore helper reports it is not ready, no request is made and the caller
            // is sent on to the main screen at once.
            boolean isSplashAdReady = TTAdManagerHolder.getStartStatus();
            if (isSplashAdReady) {
                TTAdManagerHolder.loadAndShowSplashAd(adDetail, activity, width, height, container, new TTAdManagerHolder.SplashAdListener() {

                    @Override
                    public void onAdRequest() {
                        // Request and impression callbacks are both reported through
                        // trackingPoint. Only impressions count toward the show limits.
                        trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_REQUEST);
                    }

                    @Override
                    public void onAdShow(boolean asyncRequest) {
                        trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                        if (splashAdListener != null) {
                            splashAdListener.onAdShow(asyncRequest);
                        }
                    }

                    @Override
                    public void jumpToMainActivity() {
                        if (splashAdListener != null) {
                            splashAdListener.jumpToMainActivity();
                        }
                    }
                });
            } else {
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainActivity();
                }
            }
        } else {
            TakuAdHelp.loadAndShowSplashAd(adDetail, activity, width, height, container, new TakuAdHelp.SplashAdListener() {
                @Override
                public void onAdRequest() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_REQUEST);
                }

                @Override
                public void onAdShow(boolean asyncRequest) {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                    if (splashAdListener != null) {
                        splashAdListener.onAdShow(asyncRequest);
                    }
                }

                @Override
                public void jumpToMainActivity() {
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainActivity();
                    }
                }
            });
        }
    }

    /**
     * Resume always reaches TakuAdHelp. Pause is skipped when the splash ran on GroMore, and
     * destroy goes to whichever helper matches SPLASH_AD_PLATFORM_TYPE.
     */
    public static void onSplashPageResume() {
        TakuAdHelp.onSplashPageResume();
    }

    public static void onSplashPagePause() {
        if (SPLASH_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.onSplashPagePause();
        }
    }

    public static void onSplashPageDestroy() {
        if (SPLASH_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.onSplashPageDestroy();
        } else {
            TTAdManagerHolder.onSplashPageDestroy();
        }
    }

    /**
     * Returns true only when the splash position passes canShowAd, a user is logged in, the
     * configured platform is Taku and a Taku splash ad is already cached. If adDetail is null,
     * canShowAd returns false and the && short-circuits before adDetail.getAdPlatform() is
     * reached.
     */
    public static boolean checkCanHotStartAdShow() {
        ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
        AdDetail adDetail = getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_SPLASH);
        boolean canAdShow = canShowAd(AdPositionType.AD_POSITION_TYPE_SPLASH, adDetail);
        ABLogUtil.LOGI(TAG, "是否可以展示热启动广告 canAdShow:" + canAdShow, false);
        boolean canShow = false;
        if (canAdShow && abUser != null && adDetail.getAdPlatform() == AdPlatform.AD_PLATFORM_TAKU) {
            if (TakuAdHelp.isSplashAdReady()) {
                ABLogUtil.LOGI(TAG, "是否可以展示热启动广告 isSplashAdReady:true", false);
                canShow = true;
            } else {
                ABLogUtil.LOGI(TAG, "是否可以展示热启动广告 isSplashAdReady:false", false);
                // Starts a splash load with a null listener so that a later hot start check may
                // find an ad ready. This call still returns false.
                TakuAdHelp.loadSplashAd(null);
            }
        }
        ABLogUtil.LOGI(TAG, "是否可以展示热启动广告 canShow:" + canShow, false);
        return canShow;
    }

    /**
     * Hot start ads run only on the Taku path. A GroMore detail is recorded in
     * SPLASH_AD_PLATFORM_TYPE, and then nothing is shown and the listener gets no callback.
     */
    public static void showHotStartAd(AdDetail adDetail, Activity activity, int width, int height, ViewGroup container, SplashAdListener splashAdListener) {
        SPLASH_AD_PLATFORM_TYPE = adDetail.getAdPlatformValue();
        if (SPLASH_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_GROMORE) {
            return;
        }
        TakuAdHelp.showHotStartAd(adDetail, activity, width, height, container, new TakuAdHelp.SplashAdListener() {
            @Override
            public void onAdRequest() {
                trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_REQUEST);
            }

            @Override
            public void onAdShow(boolean asyncRequest) {
                trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                if (splashAdListener != null) {
                    splashAdListener.onAdShow(asyncRequest);
                }
            }

            @Override
            public void jumpToMainActivity() {
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainActivity();
                }
            }
        });
    }

    /**
     * HOME_AD_PLATFORM_TYPE is set only in onAdLoaded, so a failed load leaves
     * attachLoadedHomePageAd on the platform of the last successful load. Any value other than
     * Taku uses the GroMore helper, which is given a height of 0 instead of the caller's height.
     */
    public static void initHomePageNativeAd(AdDetail adDetail, Activity activity, int width, int height, HomePageAdListener homePageAdListener) {
        int adPlatformType = adDetail.getAdPlatformValue();
        if (adPlatformType == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.initHomePageNativeAd(adDetail, activity, width, height, new TakuAdHelp.HomePageAdListener() {
                @Override
                public void onAdRequest() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_REQUEST);
                }

                @Override
                public void onAdLoaded() {
                    HOME_AD_PLATFORM_TYPE = adPlatformType;
                    if (homePageAdListener != null) {
                        homePageAdListener.onAdLoaded();
                    }
                }

                @Override
                public void onAdLoadFailed(String msg) {
                    if (homePageAdListener != null) {
                        homePageAdListener.onAdLoadFailed(msg);
                    }
                }

                @Override
                public void onAdShow() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                }

                @Override
                public void onAdCloseButtonClick(ATNativeAdView nativeAdView, ATAdInfo atAdInfo, int pos) {
                    if (homePageAdListener != null) {
                        homePageAdListener.onAdCloseButtonClick(pos);
                    }
                }

                @Override
                public void onAdRenderFailed(HomeDataItemBean bean, String msg) {
                    if (homePageAdListener != null) {
                        homePageAdListener.onAdRenderFailed(bean, msg);
                    }
                }
            });
        } else {
            TTAdManagerHolder.initHomePageNativeAd(adDetail, activity, width, 0, new TTAdManagerHolder.HomePageAdListener() {
                @Override
                public void onAdRequest() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_REQUEST);
                }

                @Override
                public void onAdLoaded() {
                    HOME_AD_PLATFORM_TYPE = adPlatformType;
                    if (homePageAdListener != null) {
                        homePageAdListener.onAdLoaded();
                    }
                }

                @Override
                public void onAdLoadFailed(String msg) {
                    if (homePageAdListener != null) {
                        homePageAdListener.onAdLoadFailed(msg);
                    }
                }

                @Override
                public void onAdShow() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                }

                @Override
                public void onAdCloseButtonClick(int pos) {
                    if (homePageAdListener != null) {
                        homePageAdListener.onAdCloseButtonClick(pos);
                    }
                }

                @Override
                public void onAdRenderFailed(HomeDataItemBean bean, String msg) {
                    if (homePageAdListener != null) {
                        homePageAdListener.onAdRenderFailed(bean, msg);
                    }
                }
            });
        }
    }

    public static void showTaKuHomePageNativeAd(Context context, BaseViewHolder baseViewHolder, HomeDataItemBean homeDataItemBean, ATNativeView atNativeView) {
        TakuAdHelp.showHomePageNativeAd(context, baseViewHolder, homeDataItemBean, atNativeView);
    }

    public static void showGroMoreHomePageNativeAd(BaseViewHolder baseViewHolder, HomeDataItemBean homeDataItemBean, FrameLayout container) {
        TTAdManagerHolder.showHomePageNativeAd(baseViewHolder, homeDataItemBean, container);
    }

    /**
     * Dispatches on the platform of the last loaded home ad, not on a fresh AdDetail.
     */
    public static void attachLoadedHomePageAd(HomeDataItemBean homeDataItemBean) {
        if (HOME_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.attachLoadedHomePageAd(homeDataItemBean);
        } else {
            TTAdManagerHolder.attachLoadedHomePageAd(homeDataItemBean);
        }
    }

    /**
     * Both helpers are cleared because either one may hold a pending home ad.
     */
    public static void clearHomePagePendingAd() {
        TakuAdHelp.clearAndReloadHomeAd();
        TTAdManagerHolder.clearAndReloadHomeAd();
    }

    /**
     * Resume, pause and view recycling reach only TakuAdHelp, while destroy reaches both helpers.
     */
    public static void onHomePageResume() {
        TakuAdHelp.onHomePageResume();
    }

    public static void onHomePagePause() {
        TakuAdHelp.onHomePagePause();
    }

    public static void onHomePageDestroy() {
        TakuAdHelp.onHomePageDestroy();
        TTAdManagerHolder.onHomePageDestroy();
    }

    public static void onHomePageViewRecycled(NativeAd nativeAd) {
        TakuAdHelp.onHomePageViewRecycled(nativeAd);
    }

    /**
     * Stores the detail and a weak activity reference before loading so that a later
     * adoptLoadedEventPageAd can rebind impression tracking. EVENT_AD_PLATFORM_TYPE changes only
     * when a load succeeds.
     */
    public static void initEventPageNativeAd(AdDetail adDetail, Activity activity, int width, int height, EventPageAdListener listener) {
        eventPageAdDetail = adDetail;
        eventPageContextRef = new WeakReference<>(activity);
        int adPlatformType = adDetail.getAdPlatformValue();
        if (adPlatformType == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.initEventPageNativeAd(adDetail, activity, width, height, new TakuAdHelp.EventPageAdListener() {
                @Override
                public void onAdRequest() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_REQUEST);
                }

                @Override
                public void onAdLoaded() {
                    EVENT_AD_PLATFORM_TYPE = adPlatformType;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }

                @Override
                public void onAdLoadFailed(String msg) {
                    if (listener != null) {
                        listener.onAdLoadFailed(msg);
                    }
                }

                @Override
                public void onAdShow() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                }

                @Override
                public void onAdCloseButtonClick(HomeDataItemBean bean) {
                    if (listener != null) {
                        listener.onAdCloseButtonClick(bean);
                    }
                }

                @Override
                public void onAdRenderFailed(HomeDataItemBean bean, String msg) {
                    if (listener != null) {
                        listener.onAdRenderFailed(bean, msg);
                    }
                }
            });
        } else {
            TTAdManagerHolder.initEventPageNativeAd(adDetail, activity, width, height, new TTAdManagerHolder.EventPageAdListener() {
                @Override
                public void onAdRequest() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_REQUEST);
                }

                @Override
                public void onAdLoaded() {
                    EVENT_AD_PLATFORM_TYPE = adPlatformType;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }

                @Override
                public void onAdLoadFailed(String msg) {
                    if (listener != null) {
                        listener.onAdLoadFailed(msg);
                    }
                }

                @Override
                public void onAdShow() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                }

                @Override
                public void onAdCloseButtonClick(HomeDataItemBean bean) {
                    if (listener != null) {
                        listener.onAdCloseButtonClick(bean);
                    }
                }

                @Override
                public void onAdRenderFailed(HomeDataItemBean bean, String msg) {
                    if (listener != null) {
                        listener.onAdRenderFailed(bean, msg);
                    }
                }
            });
        }
    }

    /**
     * 绑定预加载广告项
     */
    public static void attachLoadedEventPageAd(HomeDataItemBean homeDataItemBean) {
        // Uses the platform of the last successful event ad load to pick the helper that holds the
        // cached ad.
        if (EVENT_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.attachLoadedEventPageAd(homeDataItemBean);
        } else {
            TTAdManagerHolder.attachLoadedEventPageAd(homeDataItemBean);
        }
    }

    /**
     * 检查是否有缓存的广告数据
     */
    public static boolean hasPendingEventPageAd() {
        // True if either helper holds an unattached event ad, whatever EVENT_AD_PLATFORM_TYPE
        // says.
        return TakuAdHelp.hasPendingEventPageAd() || TTAdManagerHolder.hasPendingEventPageAd();
    }

    /**
     * 检查广告是否正在加载中
     */
    public static boolean isEventPageAdLoading() {
        // True while either helper reports an event ad load in progress.
        return TakuAdHelp.isEventPageAdLoading() || TTAdManagerHolder.isEventPageAdLoading();
    }

    /**
     * 一步传递监听器并绑定广告
     */
    public static void adoptLoadedEventPageAd(HomeDataItemBean homeDataItemBean, EventPageAdListener listener) {
        // The listener is bound first so that it is already in place when the cached ad is handed
        // over. If no detail is stored, the bind is skipped but the attach still runs.
        bindEventPageAdListener(listener);
        attachLoadedEventPageAd(homeDataItemBean);
    }

    public static void setEventPageActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Only the GroMore helper is given the activity. On Taku, the new reference is only kept
        // for impression tracking.
        eventPageContextRef = new WeakReference<>(activity);
        if (EVENT_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_GROMORE) {
            TTAdManagerHolder.setEventPageActivity(activity);
        }
    }

    private static void bindEventPageAdListener(EventPageAdListener listener) {
        // Copies the shared state into finals so the listeners keep this detail and context even
        // if clearEventPagePendingAd resets the fields later. The context may be null if the
        // activity was collected; trackingPoint then skips the analytics event but still records
        // the show.
        final AdDetail adDetail = eventPageAdDetail;
        final Context context = eventPageContextRef == null ? null : eventPageContextRef.get();
        if (adDetail == null) {
            return;
        }
        if (EVENT_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.setEventPageAdListener(new TakuAdHelp.EventPageAdListener() {
                // Left empty because initEventPageNativeAd already tracked the request for this
                // ad.
                @Override public void onAdRequest() {}

                @Override
                public void onAdLoaded() {
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }

                @Override
                public void onAdLoadFailed(String msg) {
                    if (listener != null) {
                        listener.onAdLoadFailed(msg);
                    }
                }

                @Override
                public void onAdShow() {
                    trackingPoint(context, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                }

                @Override
                public void onAdCloseButtonClick(HomeDataItemBean bean) {
                    if (listener != null) {
                        listener.onAdCloseButtonClick(bean);
                    }
                }

                @Override
                public void onAdRenderFailed(HomeDataItemBean bean, String msg) {
                    if (listener != null) {
                        listener.onAdRenderFailed(bean, msg);
                    }
                }
            });
        } else {
            TTAdManagerHolder.setEventPageAdListener(new TTAdManagerHolder.EventPageAdListener() {
                @Override public void onAdRequest() {}

                @Override
                public void onAdLoaded() {
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }

                @Override
                public void onAdLoadFailed(String msg) {
                    if (listener != null) {
                        listener.onAdLoadFailed(msg);
                    }
                }

                @Override
                public void onAdShow() {
                    trackingPoint(context, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                }

                @Override
                public void onAdCloseButtonClick(HomeDataItemBean bean) {
                    if (listener != null) {
                        listener.onAdCloseButtonClick(bean);
                    }
                }

                @Override
                public void onAdRenderFailed(HomeDataItemBean bean, String msg) {
                    if (listener != null) {
                        listener.onAdRenderFailed(bean, msg);
                    }
                }
            });
        }
    }

    public static void showTaKuEventPageNativeAd(Context context, BaseViewHolder baseViewHolder, HomeDataItemBean homeDataItemBean, ATNativeView atNativeView) {
        TakuAdHelp.showEventPageNativeAd(context, baseViewHolder, homeDataItemBean, atNativeView);
    }

    public static void showGroMoreEventPageNativeAd(BaseViewHolder baseViewHolder, HomeDataItemBean homeDataItemBean, FrameLayout container) {
        TTAdManagerHolder.showEventPageNativeAd(baseViewHolder, homeDataItemBean, container);
    }

    /**
     * Clears both helpers and drops the stored detail and activity. After this,
     * bindEventPageAdListener does nothing until initEventPageNativeAd runs again.
     */
    public static void clearEventPagePendingAd() {
        TakuAdHelp.clearEventPageAd();
        TTAdManagerHolder.clearEventPageAd();
        eventPageAdDetail = null;
        eventPageContextRef = null;
    }

    public static void onEventPageResume() {
        TakuAdHelp.onEventPageResume();
    }

    public static void onEventPagePause() {
        TakuAdHelp.onEventPagePause();
    }

    /**
     * Forwards to the helper with a null view, as the two-argument overload would with no view.
     */
    public static void onEventPageViewRecycled(NativeAd nativeAd) {
        TakuAdHelp.onEventPageViewRecycled(nativeAd, null);
    }

    public static void onEventPageViewRecycled(NativeAd nativeAd, ATNativeView nativeAdView) {
        TakuAdHelp.onEventPageViewRecycled(nativeAd, nativeAdView);
    }

    public static void onEventPageDestroy() {
        TakuAdHelp.onEventPageDestroy();
        TTAdManagerHolder.onEventPageDestroy();
    }

    public static void initMinePageNativeAd(AdDetail adDetail, Activity activity, int width, int height, FrameLayout container, ATNativeView nativeAdView, MinePageAdListener minePageAdListener) {
        int adPlatformType = adDetail.getAdPlatformValue();
        // The platform is stored before the closed check so that onMinePagePause still dispatches
        // correctly when no ad is requested. The GroMore helper receives no ATNativeView and a
        // height of 0.
        MINE_AD_PLATFORM_TYPE = adPlatformType;
        if (userHasClosedMineAd) {
            return;
        }
        if (adPlatformType == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.initMinePageNativeAd(adDetail, activity, width, height, container, nativeAdView, new TakuAdHelp.MinePageAdListener() {
                @Override
                public void onAdRequest() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_REQUEST);
                }

                @Override
                public void onAdShow() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                }

                @Override
                public void onAdCloseButtonClick() {
                    if (minePageAdListener != null) {
                        minePageAdListener.onAdCloseButtonClick();
                    }
                }
            });
        } else {
            TTAdManagerHolder.initMinePageNativeAd(adDetail, activity, width, 0, container, new TTAdManagerHolder.MinePageAdListener() {
                @Override
                public void onAdRequest() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_REQUEST);
                }

                @Override
                public void onAdShow() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                }

                @Override
                public void onAdCloseButtonClick() {
                    if (minePageAdListener != null) {
                        minePageAdListener.onAdCloseButtonClick();
                    }
                }
            });
        }
    }

    /**
     * Resume always reaches TakuAdHelp, pause only when the mine page ran on Taku, and destroy
     * both helpers.
     */
    public static void onMinePageResume() {
        TakuAdHelp.onMinePageResume();
    }

    public static void onMinePagePause() {
        if (MINE_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.onMinePagePause();
        }
    }

    public static void onMinePageDestroy() {
        TakuAdHelp.onMinePageDestroy();
        TTAdManagerHolder.onMinePageDestroy();
    }

    public static void initInterstitialAd(AdDetail adDetail, Activity activity) {
        // Stored before the load so that showInterstitialAd and onDestroyInterstitialAd use the
        // same helper that loaded the ad.
        INTERSTITIAL_AD_PLATFORM_TYPE = adDetail.getAdPlatformValue();
        if (INTERSTITIAL_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.initInterstitialAd(adDetail, activity, new TakuAdHelp.InterstitialAdListener() {
                @Override
                public void onAdRequest() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_REQUEST);
                }

                @Override
                public void onAdShow() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                }
            });
        } else {
            TTAdManagerHolder.initInterstitialAd(adDetail, activity, new TTAdManagerHolder.InterstitialAdListener() {
                @Override
                public void onAdRequest() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_REQUEST);
                }

                @Override
                public void onAdShow() {
                    trackingPoint(activity, adDetail, AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION);
                }
            });
        }
    }

    public static void showInterstitialAd(Activity activity) {
        if (INTERSTITIAL_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.showInterstitialAd(activity);
        } else {
            TTAdManagerHolder.showInterstitialAd(activity);
        }
    }

    public static void onDestroyInterstitialAd() {
        if (INTERSTITIAL_AD_PLATFORM_TYPE == AD_PLATFORM_TYPE_TAKU) {
            TakuAdHelp.onDestroyInterstitialAd();
        } else {
            TTAdManagerHolder.onDestroyInterstitialAd();
        }
    }

    /**
     * Supplied by the splash page. jumpToMainActivity is also called directly when the GroMore
     * splash is not ready.
     */
    public interface SplashAdListener {
        void onAdShow(boolean asyncRequest);
        void jumpToMainActivity();
    }

    /**
     * Both helpers report a close as a list position, so the caller can remove that row.
     */
    public interface HomePageAdListener {
        void onAdLoaded();
        void onAdLoadFailed(String msg);
        void onAdCloseButtonClick(int position);
        void onAdRenderFailed(HomeDataItemBean defaultHomeDataItemBean, String msg);
    }

    /**
     * Unlike the home listener, a close here passes the item bean instead of a position.
     */
    public interface EventPageAdListener {
        void onAdLoaded();
        void onAdLoadFailed(String msg);
        void onAdCloseButtonClick(HomeDataItemBean defaultHomeDataItemBean);
        void onAdRenderFailed(HomeDataItemBean defaultHomeDataItemBean, String msg);
    }

    public interface MinePageAdListener {
        void onAdCloseButtonClick();
    }

    /**
     * Checks run in order: missing detail, density off, empty placement id or unspecified
     * platform, then the stored show record. For example, an interval of 5 minutes is 300000 ms,
     * so an ad last shown 4 minutes ago is refused. With a per-hour limit of 3 and hourlyCount 3
     * the ad is also refused, and any limit of 0 or less turns that check off.
     */
    public static boolean canShowAd(AdPositionType adPositionType, AdDetail adDetail) {
        if (adDetail == null) {
            return false;
        }
        if (adDetail.getAdDensity() == AdDensity.AD_DENSITY_OFF) {
            return false;
        }
        if (TextUtils.isEmpty(adDetail.getAdPositionId()) || adDetail.getAdPlatform() == AdPlatform.AD_PLATFORM_UNSPECIFIED) {
            return false;
        }
        String userId = ABUserWrapper.getInstance().getUserId();
        LastShowInfoBean lastShowInfo = getLastShowInfoWithReset(userId, adPositionType);
        long currentTimestamp = System.currentTimeMillis();
        int interval = adDetail.getDisplayIntervalMinutes();
        if (interval > 0) {
            // The trailing 1000L makes the final product a long, while interval * 60 is still
            // computed as an int.
            long intervalMillis = interval * 60 * 1000L;
            if (currentTimestamp - lastShowInfo.lastTimestamp < intervalMillis) {
                return false;
            }
        }
        int maxCountPerHour = adDetail.getDisplayLimitPerHour();
        if (maxCountPerHour > 0 && lastShowInfo.hourlyCount >= maxCountPerHour) {
            return false;
        }
        int maxCountPerDay = adDetail.getDisplayLimitPerDay();
        if (maxCountPerDay > 0 && lastShowInfo.dailyCount >= maxCountPerDay) {
            return false;
        }
        return true;
    }

    /**
     * Loads the stored record, or a zeroed one, and resets counters that belong to an earlier day
     * or hour. The reset happens in memory only and is saved on the next recordAdShow. A new
     * record has lastTimestamp 0, which is not today, and currentHourStart 0, which is replaced by
     * the current hour.
     */
    private static LastShowInfoBean getLastShowInfoWithReset(String userId, AdPositionType adPositionType) {
        LastShowInfoBean info = getLastShowInfo(userId, adPositionType);
        if (info == null) {
            info = new LastShowInfoBean();
        }
        long currentTimestamp = System.currentTimeMillis();
        if (!isSameDayByCalendar(currentTimestamp, info.lastTimestamp)) {
            info.dailyCount = 0;
        }
        long currentHourStart = getCurrentHourStartMillis(currentTimestamp);
        if (info.currentHourStart != currentHourStart) {
            info.hourlyCount = 0;
            info.currentHourStart = currentHourStart;
        }
        return info;
    }

    /**
     * Truncates to the start of the hour in the default time zone. For example, 14:37:12.500
     * becomes 14:00:00.000 on the same date.
     */
    private static long getCurrentHourStartMillis(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Compares year and day of year in the default time zone, so 23:59 and 00:01 the next day
     * count as different days though only two minutes apart.
     */
    private static boolean isSameDayByCalendar(long ts1, long ts2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(ts1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(ts2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Builds a fixed local detail per position. A display interval of 0 skips the interval check
     * in canShowAd, and 999 caps both the hourly and the daily count. Positions not listed return
     * null.
     */
    private static AdDetail buildAdDetail(AdPositionType adPositionType) {
        switch (adPositionType) {
            case AD_POSITION_TYPE_SPLASH:
                return AdDetail.newBuilder().setAdPositionId("YOUR_SPLASH_PLACEMENT_ID").
                        setAdDensityValue(3).setAdPlatform(AdPlatform.AD_PLATFORM_TAKU).
                        setAdPositionType(adPositionType).setAdRenderMode(AdRenderMode.AD_RENDER_MODE_TEMPLATE).
                        setDisplayIntervalMinutes(0).setDisplayLimitPerDay(999).setDisplayLimitPerHour(999).build();
            case AD_POSITION_TYPE_HOME_FEED:
                return AdDetail.newBuilder().setAdPositionId("YOUR_HOME_FEED_PLACEMENT_ID").
                        setAdDensityValue(3).setAdPlatform(AdPlatform.AD_PLATFORM_TAKU).
                        setAdPositionType(adPositionType).setAdRenderMode(AdRenderMode.AD_RENDER_MODE_TEMPLATE).
                        setDisplayIntervalMinutes(0).setDisplayLimitPerDay(999).setDisplayLimitPerHour(999).build();
            case AD_POSITION_TYPE_MINE_FEED:
                return AdDetail.newBuilder().setAdPositionId("YOUR_MINE_FEED_PLACEMENT_ID").
                        setAdDensityValue(3).setAdPlatform(AdPlatform.AD_PLATFORM_TAKU).
                        setAdPositionType(adPositionType).setAdRenderMode(AdRenderMode.AD_RENDER_MODE_TEMPLATE).
                        setDisplayIntervalMinutes(0).setDisplayLimitPerDay(999).setDisplayLimitPerHour(999).build();
            case AD_POSITION_TYPE_INTERSTITIAL:
                return AdDetail.newBuilder().setAdPositionId("YOUR_INTERSTITIAL_PLACEMENT_ID").
                        setAdDensityValue(3).setAdPlatform(AdPlatform.AD_PLATFORM_TAKU).
                        setAdPositionType(adPositionType).setAdRenderMode(AdRenderMode.AD_RENDER_MODE_TEMPLATE).
                        setDisplayIntervalMinutes(0).setDisplayLimitPerDay(999).setDisplayLimitPerHour(999).build();
            case AD_POSITION_TYPE_EVENT_FEED:
                return AdDetail.newBuilder().setAdPositionId("YOUR_EVENT_FEED_PLACEMENT_ID").
                        setAdDensityValue(3).setAdPlatform(AdPlatform.AD_PLATFORM_TAKU).
                        setAdPositionType(adPositionType).setAdRenderMode(AdRenderMode.AD_RENDER_MODE_TEMPLATE).
                        setDisplayIntervalMinutes(0).setDisplayLimitPerDay(999).setDisplayLimitPerHour(999).build();
            default:
                return null;
        }
    }

    public static AdDetail getAdPositionDetail(AdPositionType adPositionType) {
        // 事件页广告在比例配置大于1时使用本地配置
        if (adPositionType == AdPositionType.AD_POSITION_TYPE_EVENT_FEED) {
            // A missing AD_RATIO reads as 0, so values of 0 or 1 fall through to the per-user
            // server data below, and 2 or more use the local detail.
            int adRatio = SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 0);
            boolean showAd = adRatio > 1;
            if (showAd) {
                AdDetail adDetail = buildAdDetail(adPositionType);
                if (adDetail != null) {
                    return adDetail;
                }
            }
        }
        // Without a user id there is no per-user preference file to read, so null is returned.
        String userId = ABUserWrapper.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        String userAdJsonInfo = SPUtils.getInstance(userId).getString("USER_AD_INFO", "");
        if (TextUtils.isEmpty(userAdJsonInfo)) {
            return null;
        }
        // The stored string is an AdDetailRes serialized as protobuf and encoded as Base64 without
        // line wrapping. Only protobuf parse errors are caught here.
        byte[] protoBytes = Base64.decode(userAdJsonInfo, Base64.NO_WRAP);
        AdDetailRes adDetailRes;
        try {
            adDetailRes = AdDetailRes.parseFrom(protoBytes);
        } catch (InvalidProtocolBufferException e) {
            ABLogUtil.LOGI(TAG, "AdDetailRes.parseFrom出错:" + GsonUtils.toJson(e), false);
            return null;
        }
        if (adDetailRes == null || adDetailRes.getAdDetailsList() == null) {
            return null;
        }
        // Returns the first entry whose position type matches, and any later entry for the same
        // position is ignored.
        for (AdDetail adDetail : adDetailRes.getAdDetailsList()) {
            if (adDetail.getAdPositionType() == adPositionType) {
                ABLogUtil.LOGI(TAG, "AdDetail:" + GsonUtils.toJson(adDetail), false);
                return adDetail;
            }
        }
        return null;
    }

    /**
     * Saved to and read from the storage value with Gson, which matches fields by name, so
     * renaming a field would stop stored records from loading into it.
     */
    private static class LastShowInfoBean {
        public long lastTimestamp;
        public int dailyCount;
        public int hourlyCount;
        public long currentHourStart;
        public LastShowInfoBean() {
            this.lastTimestamp = 0;
            this.dailyCount = 0;
            this.hourlyCount = 0;
            this.currentHourStart = 0;
        }
    }

    /**
     * Returns null when nothing is stored or the value is empty, and getLastShowInfoWithReset then
     * substitutes a zeroed record.
     */
    private static LastShowInfoBean getLastShowInfo(String userId, AdPositionType adPositionType) {
        String dbKey = getLastShowInfoDbKey(userId, adPositionType);
        ABSettingWebStorageBean storageBean = ABSettingStorageWrapper.getInstance().obtainStorageByKeyNoSync(dbKey, userId);
        if (storageBean == null || TextUtils.isEmpty(storageBean.getValue())) {
            return null;
        }
        return GsonUtils.fromJson(storageBean.getValue(), LastShowInfoBean.class);
    }

    /**
     * For user id 42 and the splash position this yields
     * adLastShowInfo_42_AD_POSITION_TYPE_SPLASH, using the enum constant's name.
     */
    private static String getLastShowInfoDbKey(String userId, AdPositionType adPositionType) {
        return "adLastShowInfo_" + userId + "_" + adPositionType;
    }

    /**
     * Counts one impression: it refreshes the record, stamps the current time, increments both
     * counters and writes the record back under the same key. For example, hourlyCount 2 in the
     * current hour becomes 3. If the hour changed between the reset and the new timestamp, the
     * hour is advanced and the count restarts at 1.
     */
    public static void recordAdShow(String userId, AdPositionType adPositionType) {
        String dbKey = getLastShowInfoDbKey(userId, adPositionType);
        LastShowInfoBean info = getLastShowInfoWithReset(userId, adPositionType);
        info.lastTimestamp = System.currentTimeMillis();
        info.dailyCount++;
        info.hourlyCount++;
        long currentHourStart = getCurrentHourStartMillis(info.lastTimestamp);
        if (info.currentHourStart != currentHourStart) {
            info.currentHourStart = currentHourStart;
            info.hourlyCount = 1;
        }
        String value = GsonUtils.toJson(info);
        ABSettingWebStorageBean storageBean = new ABSettingWebStorageBean();
        storageBean.setKeyName(dbKey);
        storageBean.setUserId(userId);
        storageBean.setValue(value);
        ABSettingStorageWrapper.getInstance().insertStorageInfo(storageBean);
    }

    /**
     * Maps position and notify type to an analytics event name. Any notify type other than request
     * is reported as the show event, and positions not listed leave the name empty so no event is
     * sent.
     */
    static void trackingPoint(Context context, AdDetail adDetail, AdNotifyType adNotifyType) {
        Map<String, String> map = new HashMap<>();
        // The platform's enum number is compared with AD_PLATFORM_TYPE_GROMORE, so 2 is labelled
        // groMore and every other value taKu.
        map.put("platform", adDetail.getAdPlatform().getNumber() == AD_PLATFORM_TYPE_GROMORE ? "groMore" : "taKu");
        String event = "";
        switch (adDetail.getAdPositionType()) {
            case AD_POSITION_TYPE_SPLASH:
                event = adNotifyType == AdNotifyType.AD_NOTIFY_TYPE_REQUEST ? TrackingPointNameConstant.SPLASH_AD_REQUEST : TrackingPointNameConstant.SPLASH_AD_SHOW;
                break;
            case AD_POSITION_TYPE_HOME_FEED:
                event = adNotifyType == AdNotifyType.AD_NOTIFY_TYPE_REQUEST ? TrackingPointNameConstant.HOME_FEED_AD_REQUEST : TrackingPointNameConstant.HOME_FEED_AD_SHOW;
                break;
            case AD_POSITION_TYPE_MINE_FEED:
                event = adNotifyType == AdNotifyType.AD_NOTIFY_TYPE_REQUEST ? TrackingPointNameConstant.MINE_FEED_AD_REQUEST : TrackingPointNameConstant.MINE_FEED_AD_SHOW;
                break;
            case AD_POSITION_TYPE_INTERSTITIAL:
                event = adNotifyType == AdNotifyType.AD_NOTIFY_TYPE_REQUEST ? TrackingPointNameConstant.HOME_INTERSTITIAL_AD_REQUEST : TrackingPointNameConstant.HOME_INTERSTITIAL_AD_SHOW;
                break;
            case AD_POSITION_TYPE_EVENT_FEED:
                event = adNotifyType == AdNotifyType.AD_NOTIFY_TYPE_REQUEST ? TrackingPointNameConstant.EVENT_FEED_AD_REQUEST : TrackingPointNameConstant.EVENT_FEED_AD_SHOW;
                break;
            default:
                break;
        }
        // A null context skips only the analytics event, and the show count below is still
        // recorded.
        if (context != null && !TextUtils.isEmpty(event)) {
            MobclickAgent.onEvent(context, event, map);
        }
        String userId = ABUserWrapper.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        //广告展示
        if (adNotifyType == AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION) {
            // Only impressions count toward the limits in canShowAd, and requests do not. Nothing
            // is recorded without a user id.
            recordAdShow(userId, adDetail.getAdPositionType());
        }
    }
}

package com.ixretro.abegal.main.flavor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.common.bean.HomeDataItemBean;
import com.ixretro.common.config.AdManager;
import com.ixretro.lib_grpcapi.AdDetail;
import com.ixretro.lib_grpcapi.AdPositionType;

/**
 * Static facade over AdManager for the event-feed ad position. Its only state is the current
 * preload consumer.
 */
public final class MainEventAdBridge {
    public interface EventPageAdListener {
        void onAdLoaded();

        void onAdLoadFailed(String errorMsg);

        void onAdCloseButtonClick(HomeDataItemBean eventItemBean);

        void onAdRenderFailed(HomeDataItemBean eventItemBean, String errorMsg);
    }

    /**
     * Receives preload results. A page sets it while it shows the feed and clears it when it
     * leaves, so a preload that finishes with no page attached is dropped.
     */
    private static EventPageAdListener eventAdConsumer;

    private MainEventAdBridge() {
    }

    public static boolean canShowEventFeedAd() {
        AdDetail adDetail = AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_EVENT_FEED);
        return AdManager.canShowAd(AdPositionType.AD_POSITION_TYPE_EVENT_FEED, adDetail);
    }

    /**
     * listener is called without a null check. If the position has no config, onAdLoadFailed is
     * called at once and AdManager is never reached. Otherwise every AdManager callback is passed
     * on unchanged.
     */
    public static void initEventPageNativeAd(Activity activity, int imageWidth, int imageHeight, EventPageAdListener listener) {
        AdDetail adDetail = AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_EVENT_FEED);
        if (adDetail == null) {
            listener.onAdLoadFailed("事件信息流广告配置不存在");
            return;
        }

        AdManager.initEventPageNativeAd(adDetail, activity, imageWidth, imageHeight, new AdManager.EventPageAdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdLoadFailed(String errorMsg) {
                listener.onAdLoadFailed(errorMsg);
            }

            @Override
            public void onAdCloseButtonClick(HomeDataItemBean eventItemBean) {
                listener.onAdCloseButtonClick(eventItemBean);
            }

            @Override
            public void onAdRenderFailed(HomeDataItemBean eventItemBean, String errorMsg) {
                listener.onAdRenderFailed(eventItemBean, errorMsg);
            }
        });
    }

    /**
     * Does nothing unless the user has not closed the event ad, no ad is pending or loading, and
     * the position may show. Results go to whichever consumer is set when they arrive, not when
     * the call is made.
     */
    public static void preloadEventFeedAd(Activity activity, int imageWidth, int imageHeight) {
        if (activity == null || isEventAdClosed() || hasPendingEventFeedAd() || isEventFeedAdLoading() || !canShowEventFeedAd()) {
            return;
        }
        initEventPageNativeAd(activity, imageWidth, imageHeight, new EventPageAdListener() {
            @Override
            public void onAdLoaded() {
                if (eventAdConsumer != null) {
                    eventAdConsumer.onAdLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(String errorMsg) {
                if (eventAdConsumer != null) {
                    eventAdConsumer.onAdLoadFailed(errorMsg);
                }
            }

            // Nothing is shown during a preload, so close and render callbacks are ignored.
            @Override
            public void onAdCloseButtonClick(HomeDataItemBean eventItemBean) {
            }

            @Override
            public void onAdRenderFailed(HomeDataItemBean eventItemBean, String errorMsg) {
            }
        });
    }

    /**
     * Also hands the activity to AdManager; the other overload only swaps the consumer.
     */
    public static void setEventAdConsumer(Activity activity, EventPageAdListener listener) {
        AdManager.setEventPageActivity(activity);
        eventAdConsumer = listener;
    }

    public static void setEventAdConsumer(EventPageAdListener listener) {
        eventAdConsumer = listener;
    }

    public static void clearEventAdConsumer() {
        eventAdConsumer = null;
    }

    public static boolean hasPendingEventFeedAd() {
        return AdManager.hasPendingEventPageAd();
    }

    public static boolean isEventFeedAdLoading() {
        return AdManager.isEventPageAdLoading();
    }

    /**
     * Returns null when AdManager attached no ad of the kind the item type expects. A null
     * listener is allowed and its callbacks are then dropped.
     */
    public static HomeDataItemBean adoptLoadedEventAdItem(EventPageAdListener listener) {
        // Item type 2 is a TaKu ad, 1 a GroMore ad
        HomeDataItemBean homeDataItemBean = new HomeDataItemBean(AdManager.EVENT_AD_PLATFORM_TYPE == AdManager.AD_PLATFORM_TYPE_TAKU ? 2 : 1);
        AdManager.adoptLoadedEventPageAd(homeDataItemBean, new AdManager.EventPageAdListener() {
            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(String errorMsg) {
                if (listener != null) {
                    listener.onAdLoadFailed(errorMsg);
                }
            }

            @Override
            public void onAdCloseButtonClick(HomeDataItemBean eventItemBean) {
                if (listener != null) {
                    listener.onAdCloseButtonClick(eventItemBean);
                }
            }

            @Override
            public void onAdRenderFailed(HomeDataItemBean eventItemBean, String errorMsg) {
                if (listener != null) {
                    listener.onAdRenderFailed(eventItemBean, errorMsg);
                }
            }
        });

        // An ad sitting on the other platform's field does not count; only the field matching
        // dataType is checked.
        if ((homeDataItemBean.dataType == 2 && homeDataItemBean.taKuNativeAd == null)
                || (homeDataItemBean.dataType == 1 && homeDataItemBean.groMoreNativeAd == null)) {
            return null;
        }
        return homeDataItemBean;
    }

    /**
     * Same null rule as adoptLoadedEventAdItem, but attaches without a listener.
     */
    public static HomeDataItemBean createEventAdItem() {
        HomeDataItemBean homeDataItemBean = new HomeDataItemBean(AdManager.EVENT_AD_PLATFORM_TYPE == AdManager.AD_PLATFORM_TYPE_TAKU ? 2 : 1);
        AdManager.attachLoadedEventPageAd(homeDataItemBean);

        if ((homeDataItemBean.dataType == 2 && homeDataItemBean.taKuNativeAd == null)
                || (homeDataItemBean.dataType == 1 && homeDataItemBean.groMoreNativeAd == null)) {
            return null;
        }
        return homeDataItemBean;
    }

    /**
     * These values must match the types given to HomeDataItemBean in the two factory methods
     * above.
     */
    public static int getTaKuAdItemType() {
        return 2;
    }

    public static boolean isTaKuAdItem(int itemType) {
        return itemType == 2;
    }

    public static boolean supportsGroMoreAdItem() {
        return true;
    }

    public static int getGroMoreAdItemType() {
        return 1;
    }

    public static boolean isGroMoreAdItem(int itemType) {
        return itemType == 1;
    }

    public static void showTaKuEventPageNativeAd(android.content.Context context, BaseViewHolder helper, HomeDataItemBean itemBean, View taKuNativeAdView) {
        AdManager.showTaKuEventPageNativeAd(context, helper, itemBean, (ATNativeView) taKuNativeAdView);
    }

    public static void showGroMoreEventPageNativeAd(BaseViewHolder helper, HomeDataItemBean itemBean, View groMoreAdContainer) {
        AdManager.showGroMoreEventPageNativeAd(helper, itemBean, (FrameLayout) groMoreAdContainer);
    }

    /**
     * Null-safe. Each ad is destroyed and its field nulled, so a second call does nothing. A TaKu
     * ad is reported as recycled before it is destroyed.
     */
    public static void destroyEventAd(HomeDataItemBean homeDataItemBean) {
        if (homeDataItemBean == null) {
            return;
        }
        if (homeDataItemBean.taKuNativeAd != null) {
            AdManager.onEventPageViewRecycled(homeDataItemBean.taKuNativeAd);
            homeDataItemBean.taKuNativeAd.destory();
            homeDataItemBean.taKuNativeAd = null;
        }
        if (homeDataItemBean.groMoreNativeAd != null) {
            homeDataItemBean.groMoreNativeAd.destroy();
            homeDataItemBean.groMoreNativeAd = null;
        }
    }

    public static void clearEventPagePendingAd() {
        AdManager.clearEventPagePendingAd();
    }

    /**
     * The flag is a static in AdManager, and preloadEventFeedAd reads it before loading.
     */
    public static boolean isEventAdClosed() {
        return AdManager.userHasClosedEventAd;
    }

    public static void setEventAdClosed(boolean closed) {
        AdManager.userHasClosedEventAd = closed;
    }

    public static void onEventPageResume() {
        AdManager.onEventPageResume();
    }

    public static void onEventPagePause() {
        AdManager.onEventPagePause();
    }

    /**
     * Only TaKu ads get the recycle notice; null items and GroMore items are skipped.
     */
    public static void onEventPageViewRecycled(HomeDataItemBean currentAdItem, View taKuNativeAdView) {
        if (currentAdItem != null && currentAdItem.taKuNativeAd != null) {
            AdManager.onEventPageViewRecycled(currentAdItem.taKuNativeAd, (ATNativeView) taKuNativeAdView);
        }
    }

    public static void onEventPageDestroy() {
        AdManager.onEventPageDestroy();
    }
}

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

import java.util.List;

/**
 * Static facade over AdManager for the home-feed and interstitial ad positions.
 */
public final class MainHomeAdBridge {
    public interface HomePageAdListener {
        void onAdLoaded();

        void onAdLoadFailed(String errorMsg);

        void onAdCloseButtonClick(int position);

        void onAdRenderFailed(HomeDataItemBean homeAdItem, String errorMsg);
    }

    private MainHomeAdBridge() {
    }

    public static void showTaKuHomePageNativeAd(android.content.Context context, BaseViewHolder helper, HomeDataItemBean itemBean, View taKuNativeAdView) {
        AdManager.showTaKuHomePageNativeAd(context, helper, itemBean, (ATNativeView) taKuNativeAdView);
    }

    public static void showGroMoreHomePageNativeAd(android.content.Context context, BaseViewHolder helper, HomeDataItemBean itemBean, View groMoreAdContainer) {
        AdManager.showGroMoreHomePageNativeAd(helper, itemBean, (FrameLayout) groMoreAdContainer);
    }

    /**
     * Expects a non-null item. Destroys whichever ad is attached and nulls the field, so repeating
     * the call does nothing.
     */
    public static void destroyHomeAd(HomeDataItemBean homeAdItem) {
        if (homeAdItem.taKuNativeAd != null) {
            homeAdItem.taKuNativeAd.destory();
            homeAdItem.taKuNativeAd = null;
        }
        if (homeAdItem.groMoreNativeAd != null) {
            homeAdItem.groMoreNativeAd.destroy();
            homeAdItem.groMoreNativeAd = null;
        }
    }

    /**
     * Only clears the pending home ad in AdManager; no load starts here.
     */
    public static void clearAndReloadHomeAd() {
        AdManager.clearHomePagePendingAd();
    }

    public static void onHomePageDestroy() {
        AdManager.onHomePageDestroy();
    }

    /**
     * adItem must be non-null. Only TaKu ads are reported as recycled.
     */
    public static void onHomePageViewRecycled(HomeDataItemBean adItem) {
        if (adItem.taKuNativeAd != null) {
            AdManager.onHomePageViewRecycled(adItem.taKuNativeAd);
        }
    }

    /**
     * A missing interstitial config is silently ignored; no callback exists to report it.
     */
    public static void initInterstitialAd(Activity activity) {
        AdDetail adDetail = AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_INTERSTITIAL);
        if (adDetail != null) {
            AdManager.initInterstitialAd(adDetail, activity);
        }
    }

    public static void onDestroyInterstitialAd() {
        AdManager.onDestroyInterstitialAd();
    }

    /**
     * Unlike the interstitial, a missing config is reported through onAdLoadFailed. listener must
     * be non-null.
     */
    public static void initHomePageNativeAd(Activity activity, int imageWidth, int imageHeight, HomePageAdListener listener) {
        AdDetail adDetail = AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_HOME_FEED);
        if (adDetail != null) {
            AdManager.initHomePageNativeAd(adDetail, activity, imageWidth, imageHeight, new AdManager.HomePageAdListener() {
                @Override
                public void onAdLoaded() {
                    listener.onAdLoaded();
                }

                @Override
                public void onAdLoadFailed(String errorMsg) {
                    listener.onAdLoadFailed(errorMsg);
                }

                @Override
                public void onAdCloseButtonClick(int adPosition) {
                    listener.onAdCloseButtonClick(adPosition);
                }

                @Override
                public void onAdRenderFailed(HomeDataItemBean homeAdItem, String errorMsg) {
                    listener.onAdRenderFailed(homeAdItem, errorMsg);
                }
            });
        } else {
            listener.onAdLoadFailed("首页广告配置不存在");
        }
    }

    public static boolean canShowFeedAd() {
        AdDetail adDetail = AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_HOME_FEED);
        return AdManager.canShowAd(AdPositionType.AD_POSITION_TYPE_HOME_FEED, adDetail);
    }

    public static boolean canShowInterstitialAd() {
        AdDetail adDetail = AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_INTERSTITIAL);
        return AdManager.canShowAd(AdPositionType.AD_POSITION_TYPE_INTERSTITIAL, adDetail);
    }

    public static void showInterstitialAd(Activity activity) {
        AdManager.showInterstitialAd(activity);
    }

    public static boolean isHomeAdClosed() {
        return AdManager.userHasClosedHomeAd;
    }

    public static void setHomeAdClosed(boolean closed) {
        AdManager.userHasClosedHomeAd = closed;
    }

    public static boolean supportsGroMoreAdItem() {
        return true;
    }

    public static int getTaKuAdItemType() {
        return 2;
    }

    public static boolean isTaKuAdItem(int itemType) {
        return itemType == 2;
    }

    public static int getGroMoreAdItemType() {
        return 1;
    }

    public static boolean isGroMoreAdItem(int itemType) {
        return itemType == 1;
    }

    public static void onHomePagePause() {
        AdManager.onHomePagePause();
    }

    public static void onHomePageResume() {
        AdManager.onHomePageResume();
    }

    public static boolean shouldReloadHomeAd() {
        return !AdManager.userHasClosedHomeAd && canShowFeedAd();
    }

    /**
     * Needs only a config, not canShowAd, so an ad slot can be inserted even when
     * shouldReloadHomeAd is false.
     */
    public static boolean shouldInsertHomeAd() {
        return !AdManager.userHasClosedHomeAd
                && AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_HOME_FEED) != null;
    }

    /**
     * Returns the index of the first ad item of either platform, or -1 for a null list or no
     * match. List elements must be non-null.
     */
    public static int indexOfHomeAdItem(List<HomeDataItemBean> homeDataList) {
        if (homeDataList == null) {
            return -1;
        }
        for (int index = 0; index < homeDataList.size(); index++) {
            if (isTaKuAdItem(homeDataList.get(index).dataType)
                    || isGroMoreAdItem(homeDataList.get(index).dataType)) {
                return index;
            }
        }
        return -1;
    }

    public static HomeDataItemBean findHomeAdItem(List<HomeDataItemBean> homeDataList) {
        int adIndex = indexOfHomeAdItem(homeDataList);
        return adIndex >= 0 ? homeDataList.get(adIndex) : null;
    }

    /**
     * Unlike createEventAdItem, the item is returned even when no ad was attached, so callers must
     * check the ad fields.
     */
    public static HomeDataItemBean createHomeAdItem() {
        HomeDataItemBean homeAdItem = new HomeDataItemBean(getCurrentHomeAdItemType());
        AdManager.attachLoadedHomePageAd(homeAdItem);
        return homeAdItem;
    }

    // Item type 2 is a TaKu ad, 1 a GroMore ad
    private static int getCurrentHomeAdItemType() {
        return AdManager.HOME_AD_PLATFORM_TYPE == AdManager.AD_PLATFORM_TYPE_TAKU
                ? 2
                : 1;
    }
}

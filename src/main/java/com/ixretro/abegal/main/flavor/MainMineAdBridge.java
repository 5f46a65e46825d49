package com.ixretro.abegal.main.flavor;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeView;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.common.config.AdManager;
import com.ixretro.lib_grpcapi.AdDetail;
import com.ixretro.lib_grpcapi.AdPositionType;

public final class MainMineAdBridge {
    public interface MinePageAdListener {
        void onAdCloseButtonClick();
    }

    private MainMineAdBridge() {
    }

    /**
     * Does nothing when the mine-feed config is missing. When it exists, the method reference
     * throws NullPointerException for a null listener, and nativeAdView must be an ATNativeView.
     */
    public static void initMinePageNativeAd(Activity activity, int imageWidth, int imageHeight, FrameLayout adContainer, View nativeAdView, MinePageAdListener listener) {
        AdDetail adDetail = AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_MINE_FEED);
        if (adDetail != null) {
            AdManager.initMinePageNativeAd(adDetail, activity, imageWidth, imageHeight, adContainer, (ATNativeView) nativeAdView, listener::onAdCloseButtonClick);
        }
    }

    public static boolean canShowMineAd() {
        AdDetail adDetail = AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_MINE_FEED);
        return AdManager.canShowAd(AdPositionType.AD_POSITION_TYPE_MINE_FEED, adDetail);
    }

    public static void setMineAdClosed(boolean closed) {
        AdManager.userHasClosedMineAd = closed;
    }

    /**
     * AD_RATIO defaults to 3 when unset, so the entrance shows unless a stored value of 1 or less
     * exists.
     */
    public static boolean shouldShowRemoveAdEntrance() {
        return SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 3) > 1;
    }

    public static void onMinePageResume() {
        AdManager.onMinePageResume();
    }

    public static void onMinePagePause() {
        AdManager.onMinePagePause();
    }

    public static void onMinePageDestroy() {
        AdManager.onMinePageDestroy();
    }
}

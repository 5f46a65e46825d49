/*
 * Holds interstitial ad settings on top of the shared ad base: the listener, a cancelable flag,
 * close-button placement and a main-thread Handler exposed to callers. Loading and setting the ad
 * id go straight to the base class.
 */
package cj.mobile.zf.ad.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import cj.mobile.zf.ad.BaseAd;
import cj.mobile.zf.ad.listener.ZFCJInterstitialAdListener;

public class ZFCJInterstitialAd extends BaseAd<ZFCJInterstitialAdListener> {

    private long mCloseTime;
    /**
     * Both flags start false, and mIsCloseViewTop can only be switched on, through
     * setCloseViewTop.
     */
    private boolean mIsOutsideCancel, mIsCloseViewTop;
    /**
     * Cancelable by default until setCancelable(false) is called.
     */
    private boolean mCancelable = true;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whichever thread
     * posts it.
     */
    private Handler mCloseHandler = new Handler(Looper.getMainLooper());

    public ZFCJInterstitialAd(Activity activity) {
        super(activity);
    }

    @Override
    public void loadZFCJAd() {
        super.loadZFCJAd();
    }

    /**
     * 设置广告位ID
     */
    @Override
    public void setZFCJAdId(String adId) {
        super.setZFCJAdId(adId);
    }

    /**
     * 设置广告监听
     *
     * @param interstitialAdListener adListener
     */
    @Override
    public void setZFCJAdListener(ZFCJInterstitialAdListener interstitialAdListener) {
        mAdListener = interstitialAdListener;
    }

    public ZFCJInterstitialAd(Activity activity, boolean isExpressForType) {
        super(activity, isExpressForType);
    }

    public ZFCJInterstitialAd(Fragment fragment) {
        // Needs an attached fragment, since getActivity() is null otherwise.
        this(fragment.getActivity());
    }

    public void setCloseTime(long closeTime) {

    }

    public Handler getCloseHandler() {
        return mCloseHandler;
    }

    public long getCloseTime() {
        return mCloseTime;
    }

    public void setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public boolean isOutsideCancel() {
        return mIsOutsideCancel;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {

    }

    public void setCloseViewTop() {
        mIsCloseViewTop = true;
    }

    public boolean isCloseViewTop() {
        return mIsCloseViewTop;
    }
}

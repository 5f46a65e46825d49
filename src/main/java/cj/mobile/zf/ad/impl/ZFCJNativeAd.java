/*
 * Configures a native ad request on the shared ad base, adding the number of ads to request and an
 * in-function flag. loadZFCJAd(adId, count) sets the id, applies the count and then starts the
 * base load, in that order, so the count is in place before loading.
 */
package cj.mobile.zf.ad.impl;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cj.mobile.zf.ad.BaseAd;
import cj.mobile.zf.ad.listener.ZFCJNativeAdListener;

public final class ZFCJNativeAd extends BaseAd<ZFCJNativeAdListener> {

    /**
     * Number of ads to request, 1 unless a value in 0..3 is supplied.
     */
    private int mNativeAdCount = 1;
    private boolean mInFunctionAd = false;

    public ZFCJNativeAd(Activity activity) {
        super(activity);
    }

    public void loadZFCJAd(String adId, int count) {
        super.setZFCJAdId(adId);
        // Out-of-range counts are ignored rather than clamped; for example 5 or -1 keeps the
        // previous count.
        if (count >= 0 && count <= 3)
            mNativeAdCount = count;
        super.loadZFCJAd();
    }

    @Override
    public void setZFCJAdId(String adId) {
        super.setZFCJAdId(adId);
    }

    @Override
    public void setZFCJAdListener(ZFCJNativeAdListener nativeAdListener) {
        super.setZFCJAdListener(nativeAdListener);
    }

    @Override
    public void loadZFCJAd() {
        super.loadZFCJAd();
    }

    public ZFCJNativeAd(Fragment fragment) {
        this(fragment.getActivity());
    }

    public ZFCJNativeAd(Activity activity, boolean isExpressForType) {
        super(activity, isExpressForType);
    }

    public int getNativeAdCount() {
        return mNativeAdCount;
    }

    public boolean isInFunctionAd() {
        return mInFunctionAd;
    }

    public void setInFunctionAd(boolean mInFunctionAd) {
        this.mInFunctionAd = mInFunctionAd;
    }

    public void setNativeAdCount(int count) {
        if (count >= 0 && count <= 3)
            mNativeAdCount = count;
    }
}

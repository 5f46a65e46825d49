// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.ad.adapter;

import cj.mobile.zf.api.bean.PosInfoBean;

/** Loads one position through one channel for the ad T. */
public interface AdapterAdLoader<T> {
    void setAd(T ad);

    void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback);

    void showAdObject();

    void shakeClick();

    void onPaused();

    void onResumed();

    void release();
}

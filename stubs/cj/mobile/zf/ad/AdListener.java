// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.ad;

import cj.mobile.zf.ad.bean.ZFCJAdInfo;
import cj.mobile.zf.exception.ZFCJAdError;

public interface AdListener<V extends ZFCJAdInfo> {
    void onAdReceive(V adInfo);

    void onAdReady(V adInfo);

    void onAdExpose(V adInfo);

    void onAdClick(V adInfo);

    void onAdClose(V adInfo);

    void onAdFailed(ZFCJAdError error);
}

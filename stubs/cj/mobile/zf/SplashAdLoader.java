// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf;

import cj.mobile.zf.ad.BaseAd;
import cj.mobile.zf.ad.BaseAdLoader;
import cj.mobile.zf.ad.impl.ZFCJSplashAd;
import cj.mobile.zf.exception.ZFCJAdError;

/** Splash loader, told before each load whether the SDK is initialised. */
public class SplashAdLoader extends BaseAdLoader {
    private final ZFCJSplashAd splashAd;
    private boolean sdkInit;

    public SplashAdLoader(ZFCJSplashAd splashAd) {
        this.splashAd = splashAd;
    }

    public void setSdkInitStatus(boolean sdkInit) {
        this.sdkInit = sdkInit;
    }

    @Override
    protected ZFCJAdError check(BaseAd<?> ad) {
        if (!sdkInit) return new ZFCJAdError(ZFCJAdError.NOT_INIT, "sdk not initialised");
        return super.check(ad);
    }
}

// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.ad;

import android.os.Handler;
import android.os.Looper;

import cj.mobile.zf.ad.loader.AdLoader;
import cj.mobile.zf.exception.ZFCJAdError;

/** The stand-in's loader: every request ends, on the main thread, in the listener's onAdFailed. */
public class BaseAdLoader implements AdLoader {
    @Override
    public void loadAd(final BaseAd<?> ad) {
        final ZFCJAdError error = check(ad);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ad.deliverFailure(error);
            }
        });
    }

    /** Why this request gets no ad. */
    protected ZFCJAdError check(BaseAd<?> ad) {
        return new ZFCJAdError(ZFCJAdError.NO_AD, "no ad for position " + ad.getPosId() + ": the stand-in SDK loads no ads");
    }
}

// Stand-in for the core of the CJ ad SDK (cj.mobile, vendor aar "cj.ad.ly"), not served by the Maven
// mirror. Only the members the project's files call. It initialises, loads no ad and calls no
// network: each load ends in the listener's own onError with a "no ad" code.
package cj.mobile;

import android.os.Handler;
import android.os.Looper;

/** Posts callbacks to the main thread, as the SDK does, never inside the calling method. */
final class StandInDelivery {
    static final String NO_AD_CODE = "no-ad";
    static final String NO_AD_MSG = "no ad: the stand-in SDK loads no ads";

    private StandInDelivery() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

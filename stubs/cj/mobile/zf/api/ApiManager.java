// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cj.mobile.zf.ClickValidCallback;
import cj.mobile.zf.ZFCJAdSdk;

/**
 * The SDK's server calls. The stand-in calls no network: reports are kept in a local log (see
 * getReports) and a click is judged valid when its position is known.
 */
public final class ApiManager {
    private static final List<String> REPORTS = new ArrayList<>();

    private ApiManager() {
    }

    /** Keeps one report line instead of sending it. */
    public static void record(String line) {
        synchronized (REPORTS) {
            REPORTS.add(line);
        }
    }

    public static List<String> getReports() {
        synchronized (REPORTS) {
            return new ArrayList<>(REPORTS);
        }
    }

    public static boolean checkAdSdkInitStatus() {
        return ZFCJAdSdk.getInstance().isInit();
    }

    public static void reportAdClick(String info) {
        record("click " + info);
    }

    public static void clickCoordinatesReport(String adType, String first, String second, String third) {
        record("coordinates " + adType + " " + first + " " + second + " " + third);
    }

    public static void reportError(String code, String thirdPosId) {
        record("error " + code + " " + thirdPosId);
    }

    public static void checkClickValid(final String posId, final ClickValidCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(posId != null && !posId.isEmpty());
            }
        });
    }
}

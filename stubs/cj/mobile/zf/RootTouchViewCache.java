// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf;

import java.util.concurrent.ConcurrentHashMap;

import cj.mobile.zf.view.RootTouchViewGroup;

/** Touch layers of native ads, by the channel's position id. */
public final class RootTouchViewCache {
    private static final ConcurrentHashMap<String, RootTouchViewGroup> CACHE = new ConcurrentHashMap<>();

    private RootTouchViewCache() {
    }

    public static void put(String thirdPosId, RootTouchViewGroup view) {
        if (thirdPosId != null && view != null) CACHE.put(thirdPosId, view);
    }

    public static RootTouchViewGroup get(String thirdPosId) {
        return thirdPosId == null ? null : CACHE.get(thirdPosId);
    }

    public static void remove(String thirdPosId) {
        if (thirdPosId != null) CACHE.remove(thirdPosId);
    }
}

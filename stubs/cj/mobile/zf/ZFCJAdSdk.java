// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cj.mobile.zf.bean.ExtendChannel;

public final class ZFCJAdSdk {
    private static final ZFCJAdSdk INSTANCE = new ZFCJAdSdk();

    private volatile Context context;
    private final List<ExtendChannel> extendChannels = new ArrayList<>();

    private ZFCJAdSdk() {
    }

    public static ZFCJAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, List<ExtendChannel> extendChannelList) {
        synchronized (extendChannels) {
            extendChannels.clear();
            if (extendChannelList != null) extendChannels.addAll(extendChannelList);
        }
        this.context = context == null ? null : context.getApplicationContext();
    }

    public boolean isInit() {
        return context != null;
    }

    public Context getContext() {
        return context;
    }

    public List<ExtendChannel> getExtendChannelList() {
        synchronized (extendChannels) {
            return new ArrayList<>(extendChannels);
        }
    }
}

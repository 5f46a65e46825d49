// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.ad;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

import cj.mobile.zf.ad.loader.AdLoader;
import cj.mobile.zf.exception.ZFCJAdError;

/** One ad of one position: id, listener and the loader that fetches it. */
public abstract class BaseAd<L extends AdListener<?>> {
    private static final AtomicLong REQ_SEQ = new AtomicLong();

    private final Activity mActivity;
    protected final boolean isExpressForType;
    protected String mAdId;
    protected L mAdListener;
    protected AdLoader mAdLoader;
    /** Whether the loader may use the device location. */
    protected boolean isLoadLocation = true;
    private boolean mShow;
    private boolean mReleased;

    public BaseAd(Activity activity) {
        this(activity, false);
    }

    public BaseAd(Activity activity, boolean isExpressForType) {
        this.mActivity = activity;
        this.isExpressForType = isExpressForType;
        this.mAdLoader = createAdLoader();
    }

    protected BaseAdLoader createAdLoader() {
        return new BaseAdLoader();
    }

    public void setZFCJAdId(String adId) {
        mAdId = adId;
    }

    public void setZFCJAdListener(L listener) {
        mAdListener = listener;
    }

    public L getAdListener() {
        return mAdListener;
    }

    public String getPosId() {
        return mAdId;
    }

    public void loadZFCJAd() {
        realLoadAd();
    }

    protected void realLoadAd() {
        if (mReleased || mAdLoader == null) return;
        mAdLoader.loadAd(this);
    }

    void deliverFailure(ZFCJAdError error) {
        if (!mReleased && mAdListener != null) mAdListener.onAdFailed(error);
    }

    public String createReqId() {
        return mAdId + "-" + System.currentTimeMillis() + "-" + REQ_SEQ.incrementAndGet();
    }

    public boolean isShow() {
        return mShow;
    }

    protected void setShow(boolean show) {
        mShow = show;
    }

    public Context getContext() {
        return mActivity;
    }

    public Activity getDialogActivity() {
        return mActivity;
    }

    public void release() {
        if (mReleased) return;
        mReleased = true;
        onDestroyed();
    }

    protected void onDestroyed() {
        mAdListener = null;
    }
}

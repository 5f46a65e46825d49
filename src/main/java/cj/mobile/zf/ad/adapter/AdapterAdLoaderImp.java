/*
 * Base adapter that loads one ad for a position and relays its lifecycle to the ad's listener and
 * to the loader callback. The caller passes the ad in with setAd, then loadAdObject stores the
 * position info and callback, builds the ad info through the createAdInfo hook, stamps a request
 * id and calls the startRequestAd hook. Subclasses report back through handleAdLoaderCallback and
 * the onAd... methods, where expose, click and close each fire at most once. A main-looper handler
 * polls a shake listener once a second to turn a shake into a click. release clears the
 * references, the touch-view cache entry and that handler.
 */
package cj.mobile.zf.ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import cj.mobile.zf.ad.AdListener;
import cj.mobile.zf.ad.BaseAd;
import cj.mobile.zf.ad.bean.Cs;
import cj.mobile.zf.ad.bean.ZFCJAdInfo;
import cj.mobile.zf.ad.impl.ZFCJBannerAd;
import cj.mobile.zf.ad.impl.ZFCJInterstitialAd;
import cj.mobile.zf.ad.impl.ZFCJNativeAd;
import cj.mobile.zf.ad.impl.ZFCJSplashAd;
import cj.mobile.zf.ad.utils.ZFCJAdUtil;
import cj.mobile.zf.RootTouchViewCache;
import cj.mobile.zf.api.ApiManager;
import cj.mobile.zf.api.bean.PosInfoBean;
import cj.mobile.zf.ClickCoordinates;
import cj.mobile.zf.ClickValidCallback;
import cj.mobile.zf.exception.ZFCJAdError;
import cj.mobile.zf.util.ALog;
import cj.mobile.zf.util.ClickShakeListener;
import cj.mobile.zf.view.RootTouchViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * V is the info handed to listener callbacks, Y the listener and T the ad that owns it; every
 * listener call goes through mAd, so once release nulls mAd they all become no-ops.
 */
public abstract class AdapterAdLoaderImp<V extends ZFCJAdInfo, Y extends AdListener<V>, T extends BaseAd<Y>> implements AdapterAdLoader<T> {
    protected String TAG = getClass().getSimpleName();
    protected V mAdInfo;
    protected T mAd;
    protected PosInfoBean mPosInfo;
    protected AdapterAdLoaderCallback mAdLoaderCallback;
    /**
     * Read by the shake logic, which returns early or stops polling once it is true; nothing in
     * this class sets it.
     */
    protected boolean mIsClick;
    /**
     * Set by the first isShowAd call, so later calls report shown whenever mAd exists.
     */
    protected boolean mCallShow;
    protected boolean mIsReleased;
    //loadAdObjectCallback 回调次数
    private int mCallBackFlag = 0;
    /**
     * Makes the body of adClose run only once, whichever overload is used.
     */
    private boolean mIsClosed;
    /**
     * Starts true and is toggled only by onPaused and onResumed.
     */
    private boolean mIsActResume = true;
    private ClickShakeListener mClickShakeListener;
    /**
     * Set when the click came from the shake poll rather than a touch.
     */
    protected boolean mIsAccelerationClick;
    /**
     * These three one-shot flags use compareAndSet, so a check-and-set happens once even if
     * callbacks race.
     */
    private final AtomicBoolean mIsDisplayReport = new AtomicBoolean(false);
    private final AtomicBoolean mIsClickReport = new AtomicBoolean(false);
    private final AtomicBoolean mIsClickListener = new AtomicBoolean(false);

    /**
     * Base64 image bytes that setCloseViewIcon decodes into a bitmap.
     */
    public static String mCloseBitmap64 = "iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAMAAAANIilAAAAAmVBMVEUAAAAiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiIiJv+HxmAAAAMnRSTlMA9fz58dJHPTEiHBbu6uTcWlROASsm6ODOxQqVi4FxQTo3DwbWy7Sdd2tkNRO+uGARqh+5EbcAAAFkSURBVEjH7dPbcoIwFIXhoCAeUPCMZ8FDtdJq8/4PV1nRyUzZYRsvesV/l1l8M5oBUVVl0coNN6K8QTzzycGXUjrl+lqTMthRSyRz7ZfYqCbvtakpmyjN2HhIjs0gH92twfZhw7ZhvrjQCW3rZosSpS/UPcNOYQ1toYOmybZEWb5D6gZsD5bVXWhtHd6ijdKjgp2MBV/jr94wtvgH9cN+8afwuje2tmigL3fr6gu01QlswFjyRZ72tbXVCK+rbRE08aFYaHyi9o0C4LDzju1K1d5ejyfymdextb2cOYt3dAu23hBnpTMbO31YIdbQ8e1l21Z2gIPSh/RVGz4tOhGasbU+DlrPUmuLVkrPWdvZw0Y4cJq3Wn/Ny60Hey0MS14rKz9xoPS3WWextia9M9ibsmd6HS6wHmmdHrS11j/Y1rSE/sATC2qrPyynHWqa3YeTEKz2qKV19HDPpXrpeE1RVfVP/QKVdFHisUY+5QAAAABJRU5ErkJggg==";

    /**
     * setAd must be called first because the request id comes from mAd; fields are stored before
     * startRequestAd so the subclass's callbacks can read them.
     */
    @Override
    public void loadAdObject(PosInfoBean pi, AdapterAdLoaderCallback acb) {
        mPosInfo = pi;
        mAdLoaderCallback = acb;
        mAdInfo = createAdInfo();
        pi.setReqId(mAd.createReqId());
        startRequestAd(pi, acb);
    }

    @Override
    public void setAd(T bd) {
        mAd = bd;
    }

    @Override
    public void release() {
        ALog.d("release", mPosInfo + "releaserelease");
        // The cache is keyed by the third-party position id, so the entry is removed before
        // mPosInfo is nulled.
        if (mPosInfo != null) {
            RootTouchViewCache.remove(mPosInfo.getThirdPosId());
        }
        mIsReleased = true;
        mAd = null;
        mPosInfo = null;
        mAdLoaderCallback = null;
        removeHandler();
    }

    public boolean isReleased() {
        return mIsReleased;
    }

    /**
     * Hook that receives Cs.MC from shakeClick and Cs.SC from the acceleration poll; empty here.
     */
    protected void adClickSource(Cs cs) {
    }

    @Override
    public void shakeClick() {
        try {
            // Only splash, interstitial and native ads turn a shake into a click; other types,
            // such as banner, ignore it.
            if (mAd instanceof ZFCJSplashAd || mAd instanceof ZFCJInterstitialAd || mAd instanceof ZFCJNativeAd) {
                adClickSource(Cs.MC);
            }

        } catch (Throwable e) {

        }
    }

    /**
     * Copies the three recorded touch coordinates and sends them with the ad type; a null group
     * throws, and the error is swallowed, so nothing is reported.
     */
    protected void clickCoordinatesReport(RootTouchViewGroup rootTouchViewGroup, String adType) {
        try {
            ClickCoordinates clickCoordinates = new ClickCoordinates();
            clickCoordinates.adType = adType;
            clickCoordinates.firstCoordinate = rootTouchViewGroup.firstCoordinate;
            clickCoordinates.secondCoordinate = rootTouchViewGroup.secondCoordinate;
            clickCoordinates.thirdCoordinate = rootTouchViewGroup.thirdCoordinate;

            ApiManager.clickCoordinatesReport(adType, clickCoordinates.firstCoordinate, clickCoordinates.secondCoordinate, clickCoordinates.thirdCoordinate);
        } catch (Throwable e) {

        }
    }


    protected void adClose() {
        adClose(true);
    }

    /**
     * Order matters: the listener is told first, then the runAdClose hook runs, then the ad is
     * released; a second call does nothing, and the listener is skipped when callback is false.
     */
    protected void adClose(boolean callback) {
        try {
            if (!mIsClosed) {
                mIsClosed = true;
                if (callback) {
                    onAdCloseListener();
                }
                runAdClose();
                mAd.release();
            }
        } catch (Throwable e) {

        }
    }

    protected void runAdClose() {
    }


    protected boolean isShowAd() {
        // Reduces to mAd != null && (isShow || mCallShow): the first call returns mAd.isShow(),
        // and every later call returns true while mAd exists.
        boolean show = mAd != null && (mAd.isShow() || (mCallShow && !mAd.isShow()));
        mCallShow = true;
        return show;
    }

    public boolean isActResume() {
        return mIsActResume;
    }

    @Override
    public void onPaused() {
        ALog.d("mCloseHandler", "onPaused: ");
        mIsActResume = false;

    }

    @Override
    public void onResumed() {
        ALog.d("mCloseHandler", "onResumed: ");
        mIsActResume = true;
    }

    /**
     * Polls once per second on the main thread until a shake counts as a click, a touch click has
     * happened, or the listener is gone.
     */
    private Handler mAccelerationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (!mIsClick && mClickShakeListener != null) {
                    mClickShakeListener.start();
                    // mAcceleration is the threshold stored by the latest accelerationClick call.
                    if (mClickShakeListener.isClick(mAcceleration)) {
                        mClickShakeListener.stop();
                        removeCallbacksAndMessages(null);
                        adAccelerationClick();
                    } else {
                        mAccelerationHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                } else {
                    removeCallbacksAndMessages(null);
                }

            } catch (Throwable e) {

            }
        }
    };
    private int mAcceleration;

    private void adAccelerationClick() {
        mIsAccelerationClick = true;
        adClickSource(Cs.SC);
    }

    /**
     * A value of -1 disables shake-to-click; each call re-arms the poll with a new threshold.
     */
    protected void accelerationClick(int acceleration) {
        ALog.innerD("ClickShakeListener", "acc value....." + acceleration);
        if (acceleration == -1 || mIsClick) {
            return;
        }
        ALog.innerD("ClickShakeListener", "accelerationClick start acc....." + acceleration);
        if (mClickShakeListener == null) {
            mClickShakeListener = ClickShakeListener.getInstance();
        }
        mAcceleration = acceleration;
        mAccelerationHandler.sendEmptyMessage(1);
    }

    /**
     * Configures and starts the shared listener only when none exists yet, so a later call with
     * another value does not change the threshold.
     */
    protected void accelerationDisplayBefore(int acceleration) {
        ALog.innerD("accelerationDisplayBefore", "acc....." + acceleration);
        if (acceleration == -1 || mIsClick) {
            return;
        }
        if (mClickShakeListener == null) {
            mClickShakeListener = ClickShakeListener.getInstance();
            mClickShakeListener.setAcceleratio(acceleration);
            mClickShakeListener.start();
        }

    }

    protected Context getContext() {
        if (mAd != null) {
            return mAd.getContext();
        }
        return null;
    }

    protected Activity getDialogActivity() {
        if (mAd != null) {
            return mAd.getDialogActivity();
        }
        return null;
    }


    protected void onAdExposeListener() {
        ALog.d(TAG, "mIsDisplayReport" + hasAdListener() + "---" + mIsDisplayReport);
        // Expose fires once; onAdClickListener also calls this, so a click without a prior expose
        // still reports one.
        if (hasAdListener() && mIsDisplayReport.compareAndSet(false, true)) {
            ALog.d(TAG, "曝光回调调用");
            mAd.getAdListener().onAdExpose(mAdInfo);
        }
    }

    protected void onAdClickListener() {
        try {
            clickCoordinatesReport();
            // Coordinates are reported on every click, but the rest runs only for the first; the
            // flag is set before validity is known, so a click judged invalid is not checked
            // again.
            if (hasAdListener() && mIsClickReport.compareAndSet(false, true)) {
                onAdExposeListener();
                ApiManager.checkClickValid(mAd.getPosId(), new ClickValidCallback() {
                    @Override
                    public void onResult(boolean isValid) {
                        try {
                            if (isValid && mIsClickListener.compareAndSet(false, true)) {
                                ALog.d(TAG, "onAdClickListener....");
                                // Runs inside the validity callback and is guarded by its own
                                // flag, so onAdClick fires at most once and only for a valid
                                // click.
                                mAd.getAdListener().onAdClick(mAdInfo);
                            }
                        } catch (Throwable ignore) {

                        }

                    }
                });
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Not one-shot by itself; adClose provides the once-only guarantee.
     */
    protected void onAdCloseListener() {
        try {
            if (hasAdListener()) {
                mAd.getAdListener().onAdClose(mAdInfo);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Hook that lets a subclass block rendering; showAdObject renders only when this is true.
     */
    protected boolean checkRenderView() {
        return true;
    }

    protected void renderView() {
        try {

            // For native ads the position's countdown is pushed into the shared util before
            // rendering.
            if (mAd instanceof ZFCJNativeAd) {
                Log.d(TAG, "renderView: "+mPosInfo.getCountdown());
                ZFCJAdUtil.setCountdown(mPosInfo.getCountdown());
            }
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void showAdObject() {
        // Rendering needs a live ad with a context and a loader that has not been released.
        if (mAd != null && getContext() != null && !isReleased() && checkRenderView()) {
            renderView();
        }
    }

    public void onAdReceiveListener() {
        try {
            ALog.innerD(TAG, "广告请求成功" + hasAdListener());
            if (hasAdListener()) {
                mAd.getAdListener().onAdReceive(mAdInfo);
            }
        } catch (Throwable e) {

        }
    }

    protected void onAdFailedListener(ZFCJAdError error) {
        try {
            if (hasAdListener()) {
                mAd.getAdListener().onAdFailed(error);
            }
            if (error != null) {
                // An error with code 302 also sends an error report tagged with the third-party
                // position id.
                if (error.errorCode() == 302) {
                    ApiManager.reportError("20002", mPosInfo.getThirdPosId());
                }
            }

        } catch (Throwable e) {

        }
    }

    public void onAdReadyListener() {
        try {
            if (hasAdListener()) {
                mAd.getAdListener().onAdReady(mAdInfo);
            }

        } catch (Throwable e) {

        }
    }

    protected boolean hasAdListener() {
        // False after release, because mAd is nulled there.
        return mAd != null && mAd.getAdListener() != null;

    }

    protected void removeHandler() {
        ALog.i(getClass().getSimpleName(), "super release");

        if (mClickShakeListener != null) {
            mClickShakeListener.stop();
        }

        // The handler is nulled after clearing its queue, so no queued poll runs after release.
        if (mAccelerationHandler != null) {
            mAccelerationHandler.removeCallbacksAndMessages(null);
            mAccelerationHandler = null;
        }
    }

    protected V getAdInfo() {
        return mAdInfo;
    }

    /**
     * Hook where subclasses send the actual request; empty here.
     */
    protected void startRequestAd(PosInfoBean pi, AdapterAdLoaderCallback acb) {

    }

    /**
     * Hook for the info object passed to listeners; the default null is what callbacks receive
     * unless overridden.
     */
    protected V createAdInfo() {
        return null;
    }

    /**
     * 收集广告点击坐标
     */
    protected void clickCoordinatesReport() {
        try {
            // Banner and splash read the group from their container, which must be a
            // RootTouchViewGroup or the cast throws and the report is skipped.
            if (mAd instanceof ZFCJBannerAd) {
                clickCoordinatesReport((RootTouchViewGroup) ((ZFCJBannerAd) mAd).getContainer(), "banner");
            } else if (mAd instanceof ZFCJSplashAd) {
                clickCoordinatesReport((RootTouchViewGroup) ((ZFCJSplashAd) mAd).getContainer(), "splash");
            } else if (mAd instanceof ZFCJNativeAd) {
                // Native ads look up their group in the cache by third-party position id; a group
                // flagged as interstitial is reported as interstitial.
                RootTouchViewGroup rootTouchViewGroup = RootTouchViewCache.get(mPosInfo.getThirdPosId());
                clickCoordinatesReport(rootTouchViewGroup, rootTouchViewGroup != null && rootTouchViewGroup.isInterstitial ? "interstitial" : "native");
            }
        } catch (Throwable e) {

        }
    }

    /**
     * 处理request callback调用，只回调一次
     */
    protected final void handleAdLoaderCallback(boolean isSucceed) {
        try {
            // Only the first call reaches the callback; succeeded or failed, any later call is
            // ignored.
            if (mCallBackFlag <= 0) {
                // With no callback the call still counts, so a callback set later is never
                // notified.
                if (mAdLoaderCallback == null) {
                    mCallBackFlag++;
                    return;
                }

                if (isSucceed) {
                    mAdLoaderCallback.onLoadAdObjectSucceed(mPosInfo);
                } else {
                    mAdLoaderCallback.onLoadAdObjectFailed(mPosInfo);
                }
                mCallBackFlag++;
            }

        } catch (Throwable e) {

        }
    }

    public void setCloseViewIcon(ImageView im) {
        try {
            // Decodes the stored Base64 image each call; any decode or view error is swallowed and
            // the icon stays unchanged.
            byte[] bytes = Base64.decode(mCloseBitmap64, Base64.DEFAULT);
            im.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } catch (Throwable e) {

        }
    }

}

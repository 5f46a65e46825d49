/*
 * Configures a splash ad. It wraps the caller's container in a touch-tracking layout and supplies
 * a SplashAdLoader as the loader. It also holds the skip-button settings (view, minimum time,
 * corner, top-layer flag) and an immersive flag. The no-argument load first hands the SDK init
 * status from ApiManager to the loader when that loader is a SplashAdLoader, then calls
 * realLoadAd.
 */
package cj.mobile.zf.ad.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import cj.mobile.zf.ad.BaseAd;
import cj.mobile.zf.ad.BaseAdLoader;
import cj.mobile.zf.ad.listener.ZFCJSplashAdListener;
import cj.mobile.zf.ad.loader.AdLoader;
import cj.mobile.zf.api.ApiManager;
import cj.mobile.zf.SplashAdLoader;
import cj.mobile.zf.view.RootTouchViewGroup;

public final class ZFCJSplashAd extends BaseAd<ZFCJSplashAdListener> {

    /**
     * Minimum splash time in ms. Values below 5000 are stored as given and raised to 5000 only
     * when read through getSkipTime.
     */
    private long mSkipTime = 5000;
    private SkipGravity mSkipGravity = SkipGravity.RIGHT_BOTTOM;
    private View mSkipView;
    private boolean mIsImmersive, mIsSkipViewTop;
    private RelativeLayout mContainer;

    public ZFCJSplashAd(Activity activity) {
        super(activity);
        // Only this constructor clears isLoadLocation, so the (Activity, ViewGroup) constructor,
        // which chains here, inherits it as well.
        isLoadLocation = false;
    }

    private void initContainer(ViewGroup container) {
        mContainer = new RootTouchViewGroup(container.getContext());
        container.addView(mContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected BaseAdLoader createAdLoader() {
        // Overrides the base loader factory so mAdLoader can be a SplashAdLoader, the case
        // loadZFCJAd checks for with instanceof.
        return new SplashAdLoader(this);
    }

    public void loadZFCJAd(String adId) {
        setZFCJAdId(adId);
        // This calls the base load directly, so it skips the init-status hand-off done by the
        // no-argument loadZFCJAd below.
        super.loadZFCJAd();
    }

    /**
     * 广告销毁
     */
    @Override
    protected void onDestroyed() {
        super.onDestroyed();
        if (mContainer != null) {
            mContainer = null;
        }
    }

    /**
     * 设置广告位ID
     */
    @Override
    public void setZFCJAdId(String adId) {
        super.setZFCJAdId(adId);
    }

    /**
     * 设置广告监听
     *
     * @param splashAdListener splashAdListener
     */
    @Override
    public void setZFCJAdListener(ZFCJSplashAdListener splashAdListener) {
        super.setZFCJAdListener(splashAdListener);
    }

    /**
     * 设置广告加载
     */
    @Override
    public void loadZFCJAd() {
        //将广告SDK初始化状态传给开屏加载器
        try {
            // Any Throwable from reading or passing the status is swallowed, so realLoadAd still
            // runs.
            AdLoader mAdLoader = this.mAdLoader;
            if (mAdLoader != null && mAdLoader instanceof SplashAdLoader) {
                ((SplashAdLoader) mAdLoader).setSdkInitStatus(ApiManager.checkAdSdkInitStatus());
            }
        } catch (Throwable e) {

        }

        realLoadAd();
    }

    /**
     * @param container 广告容器
     */
    public ZFCJSplashAd(Activity activity, ViewGroup container) {
        this(activity);
        initContainer(container);
    }

    public ZFCJSplashAd(Activity activity, ViewGroup container, boolean isExpressForType) {
        super(activity, isExpressForType);
        initContainer(container);
    }


    public ZFCJSplashAd(Fragment fragment, ViewGroup container) {
        // Calls the base constructor directly, so isLoadLocation keeps its base value here, unlike
        // the (Activity, ViewGroup) constructor.
        super(fragment.getActivity());
        initContainer(container);
    }

    public RelativeLayout getContainer() {
        return mContainer == null ? null : mContainer;
    }

    public SkipGravity getSkipGravity() {
        return mSkipGravity;
    }

    /**
     * 获取开屏最小时长
     * 默认为5000毫秒
     *
     * @return 开屏最小时长  单位毫秒   默认为5000毫秒
     */
    public long getSkipTime() {
        // Example: a stored 3000 is rewritten to 5000 and returned, while 8000 is returned
        // unchanged; because the field itself changes, later reads see the raised value.
        if (mSkipTime < 5000) {
            mSkipTime = 5000;
        }
        return mSkipTime;
    }

    public View getSkipView() {
        return mSkipView;
    }

    /**
     * 是否显示沉浸式导航栏
     *
     * @return 是否显示沉浸式导航栏
     */
    public boolean isImmersive() {
        return mIsImmersive;
    }

    public boolean isSkipViewTop() {
        return mIsSkipViewTop;
    }

    /**
     * 设置是否显示沉浸式导航栏
     * 默认状态不显示
     *
     * @param isImmersive 是否显示沉浸式导航状态
     */
    public void setImmersive(boolean isImmersive) {
        mIsImmersive = isImmersive;
    }

    /**
     * 设置最小开屏时长
     * 默认为5000毫秒，不可小于5000毫秒
     *
     * @param skipTime 最小时长  单位毫秒
     */
    public void setSkipTime(long skipTime) {
        mSkipTime = skipTime;
    }

    /**
     * 自定义跳过按钮View
     *
     * @param skipView skipView
     * @param skipTime 最小时长  单位毫秒
     */
    public void setSkipView(View skipView, long skipTime) {
        mSkipView = skipView;
        // The time is stored along with the view; the 5000 ms floor is applied only when
        // getSkipTime reads it.
        mSkipTime = skipTime;
    }

    /**
     * 设置跳过按钮位置
     *
     * @param skipGravity 跳过位置
     */
    public void setSkipViewGravity(SkipGravity skipGravity) {
        mSkipGravity = skipGravity;
    }

    /**
     * 设置跳过按钮位于Window顶层
     */
    public void setSkipViewToTop() {
        mIsSkipViewTop = true;
    }

    /**
     * 跳过按钮位置
     */
    public enum SkipGravity {
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM
    }
}

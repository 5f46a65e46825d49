/*
 * Configures a banner ad on top of the shared ad base. Each constructor wraps the caller's
 * container in a touch-tracking layout that fills it. The class stores the listener and holds
 * display settings: the auto-refresh interval, the close icon size in dp and a close-button flag,
 * all read back through the getters. The wrapper reference is cleared when the ad is destroyed.
 */
package cj.mobile.zf.ad.impl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import cj.mobile.zf.ad.BaseAd;
import cj.mobile.zf.ad.listener.ZFCJBannerAdListener;
import cj.mobile.zf.view.RootTouchViewGroup;

public class ZFCJBannerAd extends BaseAd<ZFCJBannerAdListener> {

    /**
     * The wrapper view added inside the caller's container; it is null after onDestroyed, so
     * getContainer can return null.
     */
    private RelativeLayout mContainer;
    private boolean mShowCloseView;
    /**
     * Auto-refresh interval in seconds: 0 means off, and any other value is kept within 30..120 by
     * setAutoRefreshInterval.
     */
    private int mInterval = 0;
    private int closeIconSizeDp = 15;

    public ZFCJBannerAd(Activity activity, ViewGroup container) {
        super(activity);
        initContainer(container);
    }

    private void initContainer(ViewGroup container) {
        // The caller's container must be non-null, since its context is read first; the wrapper
        // then fills it with MATCH_PARENT in both directions.
        mContainer = new RootTouchViewGroup(container.getContext());
        container.addView(mContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 广告销毁
     */
    @Override
    protected void onDestroyed() {
        super.onDestroyed();
        // After base teardown the reference is dropped, so getContainer returns null from then on.
        if (mContainer != null) {
            mContainer = null;
        }
    }

    /**
     * 设置广告监听
     *
     * @param bannerAdListener bannerAdListener
     */
    @Override
    public void setZFCJAdListener(ZFCJBannerAdListener bannerAdListener) {
        mAdListener = bannerAdListener;
    }

    public ZFCJBannerAd(Activity activity, ViewGroup container, boolean isExpressForType) {
        super(activity, isExpressForType);
        initContainer(container);
    }

    public ZFCJBannerAd(Fragment fragment, ViewGroup container) {
        // The fragment must be attached, since getActivity() gives null otherwise and that null
        // goes to the base constructor.
        this(fragment.getActivity(), container);
    }

    /**
     * 获取自动刷新间隔
     *
     * @return 自动刷新间隔
     */
    public int getAutoRefreshInterval() {
        return mInterval;
    }

    public int getCloseIconSize() {
        return closeIconSizeDp;
    }

    public RelativeLayout getContainer() {
        return mContainer == null ? null : mContainer;
    }


    /**
     * 是否显示关闭按钮
     * 默认不显示关闭按钮
     *
     * @return 是否显示关闭按钮
     */
    public boolean isShowCloseView() {
        return mShowCloseView;
    }

    /**
     * 设置自动刷新间隔
     * 0为关闭自动刷新，最低设置为30s，超出120s按120s处理
     *
     * @param mInterval 自定义轮播间隔
     */
    public void setAutoRefreshInterval(int mInterval) {
        // Example: 200 becomes 120 and 45 stays 45, while 29 or any negative becomes 0, so values
        // under 30 turn refresh off rather than rounding up.
        if (mInterval >= 120) {
            this.mInterval = 120;
        } else if (mInterval >= 30) {
            this.mInterval = mInterval;
        } else {
            this.mInterval = 0;
        }
    }

    /**
     * There is no range check, so zero or negative sizes are stored as given.
     */
    public void setCloseIconSize(int sizeDp) {
        this.closeIconSizeDp = sizeDp;
    }

    public void showCloseView() {
        mShowCloseView = true;
    }
}

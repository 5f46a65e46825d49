/*
 * Pull-to-refresh header for a SmartRefresh layout. It inflates a layout with a tip text and a
 * Lottie animation, and starts that animation once in the constructor. While the user pulls, on
 * release and during the refresh, it shows the refreshing text; all other states leave the text as
 * it was.
 */
package com.ixretro.common.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.ixretro.common.R;

public class ABDefaultHeaderView extends InternalAbstract implements RefreshHeader {

    /**
     * Read once from application resources when the class loads, so Utils must already hold the
     * application. These are static and non-final, so assigning one affects every header.
     */
    public static String REFRESH_HEADER_PULLING = Utils.getApp().getString(R.string.widget_pull_down_to_refresh);
    public static String REFRESH_HEADER_LOADING = Utils.getApp().getString(R.string.widget_refreshing);
    public static String REFRESH_HEADER_FINISH = Utils.getApp().getString(R.string.widget_refresh_success);
    public static String REFRESH_HEADER_FAILED = Utils.getApp().getString(R.string.widget_refresh_failed);

    private TextView mTitleText;

    public ABDefaultHeaderView(Context context) {
        this(context, null);
    }

    public ABDefaultHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABDefaultHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.default_header, this);
        mTitleText = view.findViewById(R.id.iv_default_header_tips);
        LottieAnimationView loadingAnimation = view.findViewById(R.id.iv_default_header_loading);
        // Started only here and never stopped in this class, so the animation runs in every state,
        // not just while refreshing.
        loadingAnimation.playAnimation();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The superclass's return value is ignored in favour of the fixed delay.
        super.onFinish(layout, success);
        return 200;//延迟200毫秒之后再弹回
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh://开始下拉
                // Pulling, release and refreshing all show the same refreshing text, so the text
                // does not change as the gesture moves between these states.
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            case ReleaseToRefresh://开始释放刷新
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            case Refreshing://正在刷新
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            default:
                break;
        }
    }

}

/*
 * Load-more footer for a SmartRefresh layout. It inflates a layout that holds a tip text and a GIF
 * loading image, and updates the text as the refresh state changes. When no more data is set, it
 * hides the image and shows the nothing-more text. The mNoMoreData flag ties these together: it
 * keeps a later pull-up from replacing the nothing-more text.
 */
package com.ixretro.common.smartrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.R;

public class ABDefaultFooterView extends InternalAbstract implements RefreshFooter {

    /**
     * Read once from application resources when the class loads, so Utils must already hold the
     * application by then. These are static and non-final, so assigning one changes the text for
     * every footer.
     */
    public static String REFRESH_HEADER_PULLING = Utils.getApp().getString(R.string.widget_pull_up_loading);
    public static String REFRESH_HEADER_LOADING = Utils.getApp().getString(R.string.widget_loading);
    public static String REFRESH_HEADER_FINISH = Utils.getApp().getString(R.string.widget_load_success);
    public static String REFRESH_HEADER_FAILED = Utils.getApp().getString(R.string.widget_load_failed);

    protected String mTextNothing; //没有更多数据文字
    protected boolean mNoMoreData = false;

    private TextView mTitleText;
    private ImageView mArrow;

    public ABDefaultFooterView(Context context) {
        this(context, null);
    }

    public ABDefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABDefaultFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The nothing-more text comes, in order of preference, from the XML attribute, then the
        // ClassicsFooter static text if it is set, then this module's own string.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);
        if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlTextNothing)) {
            mTextNothing = ta.getString(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlTextNothing);
        } else if (null != ClassicsFooter.REFRESH_FOOTER_NOTHING) {
            mTextNothing = ClassicsFooter.REFRESH_FOOTER_NOTHING;
        } else {
            mTextNothing = context.getString(R.string.widget_load_nodata);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.default_footer, this);
        mTitleText = view.findViewById(R.id.iv_default_header_tips);
        // Found by the same id as loadingAnimation below, so mArrow and the GIF view are one view.
        // Hiding mArrow therefore hides the animation.
        mArrow = view.findViewById(R.id.iv_default_header_loading);

        AppCompatImageView loadingAnimation = view.findViewById(R.id.iv_default_header_loading);
        ABGlideUtil.loadGif(loadingAnimation, R.drawable.ic_loading);

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The superclass's return value is ignored; this footer always asks for the fixed delay.
        super.onFinish(layout, success);
        return 200;//延迟200毫秒之后再弹回
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullUpToLoad://开始上拉
                // While no more data is set, pull-up leaves the nothing-more text in place.
                if (!mNoMoreData) {//如果不是没有更多数据，显示上拉加载
                    mTitleText.setText(REFRESH_HEADER_PULLING);
                }
                break;
            case Loading://正在加载
                // Loading always sets the loading text, whatever the no-more-data flag.
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a real change, so repeating the same value does nothing. The method returns
        // true in every case.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                if (null != mArrow) {
                    mArrow.setVisibility(View.GONE);
                }
                mTitleText.setText(mTextNothing);

            } else {
                if (null != mArrow) {
                    mArrow.setVisibility(View.VISIBLE);
                }
                // Clearing the flag restores the loading text, not the pull-up text.
                mTitleText.setText(REFRESH_HEADER_LOADING);
            }
        }
        return true;
    }
}

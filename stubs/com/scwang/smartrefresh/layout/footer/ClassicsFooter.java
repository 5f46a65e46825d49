// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter),
// written for this project from its call sites: a one-line text footer (also the default footer
// of the stand-in SmartRefreshLayout). Its static texts are null unless the app sets them; null
// means the English default.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLING = null;
    public static String REFRESH_FOOTER_RELEASE = null;
    public static String REFRESH_FOOTER_LOADING = null;
    public static String REFRESH_FOOTER_FINISH = null;
    public static String REFRESH_FOOTER_FAILED = null;
    public static String REFRESH_FOOTER_NOTHING = null;

    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 16, text(REFRESH_FOOTER_PULLING, "Pull up to load more"));
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText(text(REFRESH_FOOTER_PULLING, "Pull up to load more"));
                break;
            case ReleaseToLoad:
                mTitleText.setText(text(REFRESH_FOOTER_RELEASE, "Release to load more"));
                break;
            case LoadReleased:
            case Loading:
                mTitleText.setText(text(REFRESH_FOOTER_LOADING, "Loading..."));
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (!mNoMoreData) {
            mTitleText.setText(success ? text(REFRESH_FOOTER_FINISH, "Load complete") : text(REFRESH_FOOTER_FAILED, "Load failed"));
        }
        // Even with no more data, this stub still returns the base class's delay. The library's
        // ClassicsFooter returns 0 in that case, so it does not stay open before closing.
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mTitleText.setText(noMoreData ? text(REFRESH_FOOTER_NOTHING, "No more data")
                    : text(REFRESH_FOOTER_PULLING, "Pull up to load more"));
        }
        return true;
    }
}

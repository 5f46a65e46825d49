// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader),
// written for this project: a one-line text header, the default header of the stand-in
// SmartRefreshLayout when its layout gives none.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Unlike the library's ClassicsHeader, it shows only one line of text, with no arrow, progress
 * icon or last-update time, and a static text left null falls back to fixed English, not to
 * localized resources.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public static String REFRESH_HEADER_PULLING = null;
    public static String REFRESH_HEADER_RELEASE = null;
    public static String REFRESH_HEADER_REFRESHING = null;
    public static String REFRESH_HEADER_FINISH = null;
    public static String REFRESH_HEADER_FAILED = null;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 20, text(REFRESH_HEADER_PULLING, "Pull down to refresh"));
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(text(REFRESH_HEADER_PULLING, "Pull down to refresh"));
                break;
            case ReleaseToRefresh:
                mTitleText.setText(text(REFRESH_HEADER_RELEASE, "Release to refresh"));
                break;
            case RefreshReleased:
            case Refreshing:
                mTitleText.setText(text(REFRESH_HEADER_REFRESHING, "Refreshing..."));
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mTitleText.setText(success ? text(REFRESH_HEADER_FINISH, "Refresh complete") : text(REFRESH_HEADER_FAILED, "Refresh failed"));
        return super.onFinish(refreshLayout, success);
    }
}

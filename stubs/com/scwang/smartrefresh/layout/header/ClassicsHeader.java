// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader),
// written for this project: a one-line text header, the default header of the stand-in
// SmartRefreshLayout when its layout gives none.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class ClassicsHeader extends InternalAbstract implements RefreshHeader {

    public static String REFRESH_HEADER_PULLING = null;
    public static String REFRESH_HEADER_RELEASE = null;
    public static String REFRESH_HEADER_REFRESHING = null;
    public static String REFRESH_HEADER_FINISH = null;
    public static String REFRESH_HEADER_FAILED = null;

    private final TextView mTitleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lp);
        mTitleText.setText(text(REFRESH_HEADER_PULLING, "Pull down to refresh"));
    }

    private static String text(String value, String fallback) {
        return value != null ? value : fallback;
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

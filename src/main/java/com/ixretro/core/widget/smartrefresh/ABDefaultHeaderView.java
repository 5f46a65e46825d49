/*
 * Serves as the pull-to-refresh header for the SmartRefresh layout. It inflates default_header
 * into itself, plays the loading GIF, and updates the tips text as the refresh state changes.
 */
package com.ixretro.core.widget.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.R;

public class ABDefaultHeaderView extends InternalAbstract implements RefreshHeader {

    /**
     * These labels are read once from the application resources when the class is first loaded, so
     * they follow the locale in force at that moment.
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

        View view = LayoutInflater.from(context).inflate(R.layout.default_header, this);
        // Only the text view is kept as a field, and the image is looked up once to start the GIF.
        mTitleText = view.findViewById(R.id.iv_default_header_tips);

        AppCompatImageView iv = view.findViewById(R.id.iv_default_header_loading);
        ABGlideUtil.loadGif(iv, R.drawable.ic_loading);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Success and failure leave the text unchanged, since onStateChanged ignores the finish
        // states.
        super.onFinish(layout, success);
        //加载完成后延迟200毫秒回到原位
        return 200;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Pulling, release-ready and refreshing all show the refreshing label, so the text stays
        // the same through these stages. Any other state keeps the last text.
        switch (newState) {
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            default:
                break;
        }
    }
}

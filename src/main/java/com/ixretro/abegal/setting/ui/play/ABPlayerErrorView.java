/*
 * An overlay that switches between a loading state, an animated GIF with a caption, and an error
 * prompt. The error prompt has a title, a left button, one of two right buttons (refresh or
 * cancel) and an optional mobile-data tip. showLoading and showErrorTips both make the whole view
 * visible, and hideLoading hides it. setBtnClickListener should get the same isRefreshRight flag
 * as showErrorTips, so the listener lands on the right button that is shown.
 */
package com.ixretro.abegal.setting.ui.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABGlideUtil;

public class ABPlayerErrorView extends ConstraintLayout{

    private AppCompatImageView mIvPlayerErrorLoading;
    private TextView mTvPlayerErrorLoading;
    private TextView mTvPlayerErrorRightRefresh;
    private TextView mTvPlayerErrorRightCancel;
    private TextView mTvPlayerErrorLeft;
    private TextView mTvPlayerErrorTitle;
    private TextView mTvPlayerErrorMobileTips;

    public ABPlayerErrorView(Context context) {
        this(context, null);
    }

    public ABPlayerErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABPlayerErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates with the application context and attaches the layout directly to this view.
        View view = View.inflate(Utils.getApp().getApplicationContext(), R.layout.main_player_error, this);
        mIvPlayerErrorLoading = view.findViewById(R.id.iv_player_error_loading);
        mTvPlayerErrorLoading = view.findViewById(R.id.tv_player_error_loading);
        mTvPlayerErrorRightRefresh = view.findViewById(R.id.tv_player_error_right_refresh);
        mTvPlayerErrorRightCancel = view.findViewById(R.id.tv_player_error_right_cancel);
        mTvPlayerErrorLeft = view.findViewById(R.id.tv_player_error_left);
        mTvPlayerErrorTitle = view.findViewById(R.id.tv_player_error_title);
        mTvPlayerErrorMobileTips = view.findViewById(R.id.tv_player_error_mobile_tips);
    }

    /**
     * gifId is passed to ABGlideUtil.loadGif and stringId is used as a string resource id. All
     * error-prompt widgets are hidden first.
     */
    public void showLoading(int gifId, int stringId) {
        setVisibility(VISIBLE);
        mTvPlayerErrorLeft.setVisibility(GONE);
        mTvPlayerErrorRightRefresh.setVisibility(GONE);
        mTvPlayerErrorRightCancel.setVisibility(GONE);
        mTvPlayerErrorTitle.setVisibility(GONE);
        mTvPlayerErrorTitle.setVisibility(GONE);
        mTvPlayerErrorMobileTips.setVisibility(GONE);
        mTvPlayerErrorLoading.setVisibility(VISIBLE);
        mIvPlayerErrorLoading.setVisibility(VISIBLE);
        ABGlideUtil.loadGif(mIvPlayerErrorLoading, gifId);
        mTvPlayerErrorLoading.setText(stringId);
    }

    public void hideLoading() {
        setVisibility(GONE);
    }

    /**
     * title, left and right are string resource ids. isRefreshRight picks which of the two right
     * buttons is shown and receives the right text.
     */
    public void showErrorTips(int title, int left, int right, boolean isRefreshRight, boolean enableMobileTips) {
        setVisibility(VISIBLE);
        mTvPlayerErrorLoading.setVisibility(GONE);
        mIvPlayerErrorLoading.setVisibility(GONE);
        mTvPlayerErrorLeft.setVisibility(VISIBLE);
        mTvPlayerErrorTitle.setVisibility(VISIBLE);
        mTvPlayerErrorMobileTips.setVisibility(enableMobileTips ? VISIBLE : GONE);
        if (isRefreshRight) {
            mTvPlayerErrorRightCancel.setVisibility(GONE);
            mTvPlayerErrorRightRefresh.setVisibility(VISIBLE);
            mTvPlayerErrorRightRefresh.setText(right);
        } else {
            mTvPlayerErrorRightRefresh.setVisibility(GONE);
            mTvPlayerErrorRightCancel.setVisibility(VISIBLE);
            mTvPlayerErrorRightCancel.setText(right);
        }
        mTvPlayerErrorTitle.setText(title);
        mTvPlayerErrorLeft.setText(left);
    }

    /**
     * yesListener always goes to the left button. refreshListener goes to the refresh or cancel
     * button according to the flag. A null userMobileListener leaves any earlier listener on the
     * tip in place.
     */
    public void setBtnClickListener(boolean isRefreshRight, View.OnClickListener yesListener, View.OnClickListener refreshListener, View.OnClickListener userMobileListener) {
        mTvPlayerErrorLeft.setOnClickListener(yesListener);
        if (isRefreshRight) mTvPlayerErrorRightRefresh.setOnClickListener(refreshListener);
        else mTvPlayerErrorRightCancel.setOnClickListener(refreshListener);
        if (userMobileListener != null) mTvPlayerErrorMobileTips.setOnClickListener(userMobileListener);
    }

}

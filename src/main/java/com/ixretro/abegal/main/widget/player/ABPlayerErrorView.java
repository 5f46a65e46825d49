/*
 * Shows a player overlay from the main_player_error layout in one of two modes. Loading mode shows
 * an animated image and a caption. Error mode shows a title, a left button, one of two right
 * buttons and an optional mobile-data tip. Both modes make the whole view visible with its close
 * icon, and hideLoading hides the overlay whichever mode is active. setBtnClickListener wires
 * clicks separately, and its isRight should match the one given to showErrorTips so the listener
 * reaches the right button that is shown.
 */
package com.ixretro.abegal.main.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;

public class ABPlayerErrorView extends ConstraintLayout {

    private AppCompatImageView mIvPlayerErrorLoading;
    private TextView mTvPlayerErrorLoading;
    private TextView mTvPlayerErrorRightRefresh;
    private TextView mTvPlayerErrorRightCancel;
    private TextView mTvPlayerErrorLeft;
    private TextView mTvPlayerErrorTitle;
    private TextView mTvPlayerErrorMobileTips;
    private AppCompatImageView ivCameraPlayClose;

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
        // The layout is inflated with the application context and attached to this view. The
        // returned view is therefore this, and each findViewById searches its children.
        View errorView = View.inflate(Utils.getApp().getApplicationContext(), R.layout.main_player_error, this);
        mIvPlayerErrorLoading = errorView.findViewById(R.id.iv_player_error_loading);
        mTvPlayerErrorLoading = errorView.findViewById(R.id.tv_player_error_loading);
        mTvPlayerErrorRightRefresh = errorView.findViewById(R.id.tv_player_error_right_refresh);
        mTvPlayerErrorRightCancel = errorView.findViewById(R.id.tv_player_error_right_cancel);
        mTvPlayerErrorLeft = errorView.findViewById(R.id.tv_player_error_left);
        mTvPlayerErrorTitle = errorView.findViewById(R.id.tv_player_error_title);
        mTvPlayerErrorMobileTips = errorView.findViewById(R.id.tv_player_error_mobile_tips);
        ivCameraPlayClose = errorView.findViewById(R.id.iv_camera_play_error_close);
    }

    /**
     * drawable is a resource id handed to ABGlideUtil.loadGif, and textResId is a string resource.
     * The error controls are hidden first, so leftovers from an earlier showErrorTips don't remain
     * visible.
     */
    public void showLoading(int drawable, int textResId) {
        setVisibility(VISIBLE);
        mTvPlayerErrorLeft.setVisibility(GONE);
        mTvPlayerErrorRightRefresh.setVisibility(GONE);
        mTvPlayerErrorRightCancel.setVisibility(GONE);
        mTvPlayerErrorTitle.setVisibility(GONE);
        mTvPlayerErrorTitle.setVisibility(GONE);
        mTvPlayerErrorMobileTips.setVisibility(GONE);
        ivCameraPlayClose.setVisibility(VISIBLE);

        mTvPlayerErrorLoading.setVisibility(VISIBLE);
        mIvPlayerErrorLoading.setVisibility(VISIBLE);
        ABGlideUtil.loadGif(mIvPlayerErrorLoading, drawable);
        mTvPlayerErrorLoading.setText(textResId);
    }

    public void hideLoading() {
        setVisibility(GONE);
    }

    /**
     * isRight picks which right button shows rightResId: true shows refresh and hides cancel,
     * false does the reverse. For example, showErrorTips(t, l, r, false, true) shows title t, left
     * l, cancel r and the mobile tip.
     */
    public void showErrorTips(int titleResId, int leftResId, int rightResId, boolean isRight, boolean isMobile) {
        setVisibility(VISIBLE);

        // Hiding the loading image and caption leaves only the error controls after a switch from
        // showLoading.
        mTvPlayerErrorLoading.setVisibility(GONE);
        mIvPlayerErrorLoading.setVisibility(GONE);
        mTvPlayerErrorLeft.setVisibility(VISIBLE);
        mTvPlayerErrorTitle.setVisibility(VISIBLE);
        ivCameraPlayClose.setVisibility(VISIBLE);
        mTvPlayerErrorMobileTips.setVisibility(isMobile ? VISIBLE : GONE);

        if (isRight) {
            mTvPlayerErrorRightCancel.setVisibility(GONE);
            mTvPlayerErrorRightRefresh.setVisibility(VISIBLE);
            mTvPlayerErrorRightRefresh.setText(rightResId);

        } else {
            mTvPlayerErrorRightRefresh.setVisibility(GONE);
            mTvPlayerErrorRightCancel.setVisibility(VISIBLE);
            mTvPlayerErrorRightCancel.setText(rightResId);
        }

        mTvPlayerErrorTitle.setText(titleResId);
        mTvPlayerErrorLeft.setText(leftResId);
    }

    /**
     * The left and right listeners are always set, so passing null clears them. The mobile
     * listener is set only when it is non-null, which keeps any earlier one. Only the right button
     * chosen by isRight gets rightClick, and the other keeps its old listener.
     */
    public void setBtnClickListener(boolean isRight, OnClickListener leftClick, OnClickListener rightClick, OnClickListener mobileClick) {
        mTvPlayerErrorLeft.setOnClickListener(leftClick);
        if (isRight) {
            mTvPlayerErrorRightRefresh.setOnClickListener(rightClick);
        } else {
            mTvPlayerErrorRightCancel.setOnClickListener(rightClick);
        }
        if (mobileClick != null) {
            mTvPlayerErrorMobileTips.setOnClickListener(mobileClick);
        }

    }

    /**
     * Does the same wiring as the four-listener form and adds the close icon. A null closeListener
     * likewise keeps the existing one.
     */
    public void setBtnClickListener(boolean isRight, OnClickListener leftListener, OnClickListener rightListener, OnClickListener mobileListener, OnClickListener closeListener) {
        mTvPlayerErrorLeft.setOnClickListener(leftListener);
        if (isRight) {
            mTvPlayerErrorRightRefresh.setOnClickListener(rightListener);
        } else {
            mTvPlayerErrorRightCancel.setOnClickListener(rightListener);
        }

        if (mobileListener != null) {
            mTvPlayerErrorMobileTips.setOnClickListener(mobileListener);
        }

        if (closeListener != null) {
            ivCameraPlayClose.setOnClickListener(closeListener);
        }
    }
}

package com.ixretro.localplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The plain player of the album preview and the cloud video page: a cover (thumb) until playback
 * starts, a centre start/pause button, a loading spinner while preparing, a top bar with back,
 * title and share, and a bottom bar with times, seek bar and fullscreen. A tap on the picture
 * shows or hides the bars.
 */
public class TvdStd extends Tvd {

    public ImageView thumbImageView;
    public ImageView normalBackButton;
    public ImageView mShareBtn;
    public TextView titleTextView;
    public ProgressBar loadingProgressBar;

    public TvdStd(Context context) {
        super(context);
    }

    public TvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = findViewById(R.id.thumb);
        normalBackButton = findViewById(R.id.iv_normal_back);
        mShareBtn = findViewById(R.id.iv_share);
        titleTextView = findViewById(R.id.title);
        loadingProgressBar = findViewById(R.id.loading);
        thumbImageView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }

    @Override
    public void setUp(TDataSource tDataSource, int screen, Class mediaInterfaceClass, long seekToInAdvance, int broadcastType, boolean showTips) {
        super.setUp(tDataSource, screen, mediaInterfaceClass, seekToInAdvance, broadcastType, showTips);
        titleTextView.setText(tDataSource.title);
        setScreen(screen);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.thumb) {
            // The cover starts a video that has not started; once playing it only toggles the bars.
            if (state == STATE_NORMAL || state == STATE_IDLE) {
                startButtonClick();
            } else {
                toggleControls();
            }
        } else if (id == R.id.surface_container) {
            toggleControls();
        }
    }

    private void toggleControls() {
        int visibility = bottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        topContainer.setVisibility(visibility);
        bottomContainer.setVisibility(hideBottomProgressBar ? GONE : visibility);
        startButton.setVisibility(visibility);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        showUi(VISIBLE, GONE, VISIBLE);
        startButton.setImageResource(R.drawable.ic_play_fullscreen);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        showUi(INVISIBLE, VISIBLE, VISIBLE);
    }

    @Override
    public void changeUrl(TDataSource tDataSource, long seekToInAdvance) {
        super.changeUrl(tDataSource, seekToInAdvance);
        titleTextView.setText(tDataSource.title);
        showUi(INVISIBLE, VISIBLE, GONE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        showUi(VISIBLE, GONE, GONE);
        startButton.setImageResource(R.drawable.ic_pause);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        showUi(VISIBLE, GONE, GONE);
        startButton.setImageResource(R.drawable.ic_play_fullscreen);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        showUi(VISIBLE, GONE, VISIBLE);
        startButton.setImageResource(R.drawable.ic_play_fullscreen);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        showUi(VISIBLE, GONE, VISIBLE);
        startButton.setImageResource(R.drawable.ic_play_fullscreen);
    }

    /**
     * Visibility of the start button, the loading spinner and the cover.
     */
    private void showUi(int start, int loading, int thumb) {
        startButton.setVisibility(start);
        loadingProgressBar.setVisibility(loading);
        thumbImageView.setVisibility(thumb);
    }
}

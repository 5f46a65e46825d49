/*
 * VideoView whose measuring ignores the video's aspect ratio and takes whatever size the parent
 * offers, so the video stretches to fill the view. The listener and key overrides only pass
 * through to VideoView.
 */
package com.ixretro.abegal.login.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.VideoView;

public class ABGuideVideoView extends VideoView {

    public ABGuideVideoView(Context context) {
        this(context, null);
    }

    public ABGuideVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABGuideVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec's size in EXACTLY and AT_MOST modes, and the given 0
        // when the spec is UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(l);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}

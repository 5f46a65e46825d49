package com.ixretro.localplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * The view side of a player as SeekTouchHelper sees it: the playback state and the seek bar
 * callbacks that a drag on the progress bar drives.
 */
public abstract class VideoPlayerView extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * Playback state, one of Tvd's STATE_* values. -1 (idle) until the player is set up.
     */
    public int state = -1;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told true while a finger drags the progress bar and false when the drag ends.
     */
    public abstract void setProgressBarTouching(boolean touching);
}

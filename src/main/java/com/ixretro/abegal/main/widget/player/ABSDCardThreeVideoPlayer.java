package com.ixretro.abegal.main.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixretro.abegal.main.R;

/**
 * SD卡播放控制器, three lenses: the four-lens player with its fourth window and label hidden, so
 * the three lenses share the split screen. Controls, gestures, time line and fullscreen are those
 * of ABSDCardFourVideoPlayer; each lens has its own frame-switch icon.
 */
public class ABSDCardThreeVideoPlayer extends ABSDCardFourVideoPlayer {

    private AppCompatImageView ivHumanSwitch1;
    private AppCompatImageView ivHumanSwitch2;
    private TextView tvPlayTime;

    public ABSDCardThreeVideoPlayer(Context context) {
        this(context, null);
    }

    public ABSDCardThreeVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABSDCardThreeVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAbLoadingTextureView3().setVisibility(View.GONE);
        getTextView3().setVisibility(View.GONE);
        ivHumanSwitch1 = findViewById(R.id.iv_human_switch1);
        ivHumanSwitch2 = findViewById(R.id.iv_human_switch2);
        tvPlayTime = findViewById(R.id.tv_play_time);
    }

    /**
     * Shows the wall-clock time of the frame being played.
     */
    public void setNowPlayTime(String time) {
        tvPlayTime.setText(time);
        tvPlayTime.setVisibility(View.VISIBLE);
    }

    /**
     * The first lens's view, whose texture carries the main stream.
     */
    public ABLoadingTextureView getABTextureView() {
        return getAbLoadingTextureView();
    }

    public AppCompatImageView getIvFrameSwitch1() {
        return ivHumanSwitch1;
    }

    public AppCompatImageView getIvFrameSwitch2() {
        return ivHumanSwitch2;
    }
}

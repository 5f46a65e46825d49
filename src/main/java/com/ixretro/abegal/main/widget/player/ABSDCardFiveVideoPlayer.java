package com.ixretro.abegal.main.widget.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.localplayer.TMediaSystem;
import com.ixretro.localplayer.TUtils;
import com.ixretro.localplayer.Tvd;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Formatter;
import java.util.LinkedList;
import java.util.Locale;

/**
 * SD卡播放界面
 */
public class ABSDCardFiveVideoPlayer extends FrameLayout {

    private static final String TAG = "ABSDCardFiveVideoPlayer";

    /**
     * Stored by every setUp(int, Class) call and handed to the clone made on full-screen entry;
     * setUp(int) fills it with TMediaSystem.class.
     */
    public Class mediaInterfaceClass;

    /**
     * Set when leaving full screen; the setUp overloads ignore calls that arrive within 200 ms of
     * this time.
     */
    protected long gobakFullscreenTime = 0;

    //各个全局状态
    public static final int SCREEN_FULLSCREEN = 1;


    /**
     * Static, so it is shared by every instance: each full-screen entry adds the parent the player
     * was taken from, and leaving full screen re-attaches the player to the last entry and then
     * pops the list.
     */
    public static LinkedList<ViewGroup> CONTAINER_LIST = new LinkedList<>();
    /**
     * Static and mutable, so changing either orientation affects every instance on its next screen
     * switch.
     */
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * -1 until setUp or a screen switch sets it, then SCREEN_NORMAL (0) or SCREEN_FULLSCREEN (1);
     * setPictureTopBottom treats -1 like normal.
     */
    public int screen = -1;
    /**
     * Set only by onStateNormal, which always writes STATE_NORMAL.
     */
    public int state = -1;
    private Context mContext;
    public static final int SCREEN_NORMAL = 0;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_AUTO_COMPLETE = 6;

    private com.ixretro.core.widget.ABTextureView mTextureView;

    private ABLoadingTextureView abLoadingTextureView, abLoadingTextureView1, abLoadingTextureView2, abLoadingTextureView3, abLoadingTextureView4;
    private TextView tvPlayTime, mLive, mTvCurTime, mTvTimeDuration, mTVSdcardVideoPlayTips;

    private ConstraintLayout clView, clView1, clView2, clView3, clView4, clViewTop, clView5, mControllerPanel, mCLSdcardVideoPlayTips;
    private View view1, mController;
    private Button mBTSdcardVideoPlayTips;
    private AppCompatSeekBar mSeekBar;
    private AppCompatImageView mFull, ivHumanSwitch, mPlay, mVoice, mDeleteEvent;
    private TextureView textureView, textureView1, textureView2, textureView3, textureView4;
    private AppCompatImageView mCloseLive, mBack;
    private ABPlayerErrorView mABPlayerErrorView;
    private ABPlayTimeLineView abPlayTimeLineView;

    private Tvd.OnStateCallback mOnStateCallback;

    private onPictureSwitchListener mOnPictureSwitchListener;

    private TFVideoPlayerListener mTFVideoPlayerListener;
    Toolbar mFullToolBar;
    /**
     * Filled after the first layout pass by the runnable the constructor posts, then overwritten
     * in onTouchEvent when the first pane's size changes.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;

    /**
     * resetTextureView returns mScale to 1; onTouchEvent passes the three mIsScale flags to
     * requestDisallowInterceptTouchEvent.
     */
    private float mScale = 1.0f, mScale1 = 1.0f, mScale2 = 1.0f;
    private boolean mIsScale = false, mIsScale1 = false, mIsScale2 = false;

    boolean isCanSeek = true;
    /**
     * mPlayStatus is 1 while playing and 0 otherwise; a non-zero mFullStatus lets the play
     * handlers and toggleToolBar show mFullToolBar; mFileDuration is 0 until set, and a 0 skips
     * every time-text update.
     */
    private int mFullStatus = 0, mFileDuration = 0, mPlayStatus = 0;
    private boolean isMute = false;

    private int normalWidth = 0;
    private int normalHeight = 0;

    private int normalWidth1 = 0;
    private int normalHeight1 = 0;

    private int fullWidth = 0;
    private int fullHeight = 0;

    private int fullWidth1 = 0;
    private int fullHeight1 = 0;

    /**
     * Records which pane was touched last: 1 for textureView through 5 for textureView4.
     */
    private int clickTextureViewStatus = 0;

    StringBuilder mFormatBuilder = new StringBuilder();
    Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    public ABSDCardFiveVideoPlayer(Context context) {
        this(context, null);
    }

    public ABSDCardFiveVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABSDCardFiveVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initController();
        setWillNotDraw(false);
        // Posted so it runs later on the UI thread, once the layout has been inflated and can
        // report its declared sizes. The width and height read here come from the second pane's
        // layout params, not the first's.
        post(() -> {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textureView1.getLayoutParams();
            mTextureViewInitWidth = params.width;
            mTextureViewInitHeight = params.height;
        });
    }

    private void initController() {

        ABLogUtil.LOGI("initController", "initControllermPlayStatus=" + mPlayStatus, false);
        // Inflated with no parent and attached at the end of this method, so every findViewById
        // below searches only the detached tree.
        mController = View.inflate(mContext, R.layout.main_sdcard_five_split_screen, null);
        mTextureView = mController.findViewById(R.id.tv_tf_video_player);
        abLoadingTextureView = mController.findViewById(R.id.abtv_main_video_player);
        abLoadingTextureView1 = mController.findViewById(R.id.abtv_main_video_player1);
        abLoadingTextureView2 = mController.findViewById(R.id.abtv_main_video_player2);
        abLoadingTextureView3 = mController.findViewById(R.id.abtv_main_video_player3);
        abLoadingTextureView4 = mController.findViewById(R.id.abtv_main_video_player4);

        // The five panes wrap their own TextureView; the touch listeners, getters and
        // resetTextureView all work on these inner views.
        textureView = abLoadingTextureView.getTextureView();
        textureView1 = abLoadingTextureView1.getTextureView();
        textureView2 = abLoadingTextureView2.getTextureView();
        textureView3 = abLoadingTextureView3.getTextureView();
        textureView4 = abLoadingTextureView4.getTextureView();

        abPlayTimeLineView = mController.findViewById(R.id.ab_play_time2);
        mDeleteEvent = mController.findViewById(R.id.iv_delete_event);
        clView = mController.findViewById(R.id.cl_view);
        ivHumanSwitch = mController.findViewById(R.id.iv_human_switch);
        clView1 = mController.findViewById(R.id.cl_view1);
        clView2 = mController.findViewById(R.id.cl_view2);
        clView3 = mController.findViewById(R.id.cl_view3);
        clView4 = mController.findViewById(R.id.cl_view4);
        clView5 = mController.findViewById(R.id.cl_texture_view);
        mControllerPanel = mController.findViewById(R.id.iv_tf_video_contr_panel);
        mFullToolBar = mController.findViewById(R.id.tl_sdcard_full);
        tvPlayTime = mController.findViewById(R.id.tv_play_time);
        view1 = mController.findViewById(R.id.view1);
        // The time labels, seek bar, full and play buttons are looked up inside mControllerPanel,
        // so they must be children of that panel in the layout.
        mTvCurTime = mControllerPanel.findViewById(R.id.iv_tf_video_time);
        mTvTimeDuration = mControllerPanel.findViewById(R.id.iv_tf_video_max);
        mSeekBar = mControllerPanel.findViewById(R.id.sk_tf_video_progress);
        mFull = mControllerPanel.findViewById(R.id.iv_tf_video_full);
        mPlay = mControllerPanel.findViewById(R.id.iv_tf_video_play);
        mCloseLive = mController.findViewById(R.id.iv_goto_close);
        mBack = mController.findViewById(R.id.iv_back);
        clViewTop = mController.findViewById(R.id.cl_view_top);
        mLive = mController.findViewById(R.id.tv_goto_live);
        mVoice = mController.findViewById(R.id.iv_voice);
        mCLSdcardVideoPlayTips = mController.findViewById(R.id.cl_sdcard_video_play_tips);
        mTVSdcardVideoPlayTips = mController.findViewById(R.id.tv_sdcard_video_play_tips);
        mBTSdcardVideoPlayTips = mController.findViewById(R.id.bt_sdcard_video_play_tips);
        // 20 dp is the normal-screen right margin of the full button; gotoScreenFullscreen changes
        // it to 60 dp and gotoScreenNormal sets it back to 20 dp.
        moveLeftByMargin(mFull, 20);
        addView(mController, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Listeners are attached only after every view field above has been assigned, because the
        // handlers use those fields.
        initClickListener();
    }

    public void setPictureInPicture() {
        // Copies the constraints of main_sdcard_five_top_bottom_controller onto clView. It is
        // posted, so it runs after the current click or layout work, and the mFull handler calls
        // it right after gotoScreenFullscreen.
        post(() -> {

            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(mContext, R.layout.main_sdcard_five_top_bottom_controller);
            constraintSet.applyTo(clView);
            clView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        });

    }

    public void setPictureTopBottom() {
        post(() -> {
            // Copies the split-screen constraints only while not in full screen. Because the work
            // is posted, the check reads screen when the runnable runs, so a call made just after
            // gotoScreenNormal sees SCREEN_NORMAL and applies the layout.
            if (screen == SCREEN_NORMAL || screen == -1) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mContext, R.layout.main_sdcard_five_split_screen);
                constraintSet.applyTo(clView);
                clView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            }
        });

    }

    private void initClickListener() {
      
        // Queues the split-screen constraint set so the initial arrangement is applied once the
        // view is processed.
        setPictureTopBottom();

        mVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTFVideoPlayerListener.IsMute();
            }
        });

        //返回
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                backNormal();
            }
        });

        //live
        mLive.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaves full screen first so the live view is shown in the normal layout before
                // the listener is told.
                if (screen == SCREEN_FULLSCREEN) {
                    gotoScreenNormal();
                }
                mTFVideoPlayerListener.live();
            }
        });

        mCloseLive.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (screen == SCREEN_FULLSCREEN) {
                    gotoScreenNormal();
                }
                mTFVideoPlayerListener.stopVideo();
            }
        });

        mDeleteEvent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTFVideoPlayerListener.deleteEvent();
            }
        });

        // Does nothing without a listener. Leaving full screen also reapplies the split layout,
        // hides the top bar, back and play buttons and asks the picture listener to reset.
        // Entering full screen applies the top/bottom constraint set. full() is reported in both
        // cases, after the switch.
        mFull.setOnClickListener(v -> {
            if (mTFVideoPlayerListener == null) {
                return;
            }
            if (screen == SCREEN_FULLSCREEN) {
                gotoScreenNormal();
                setPictureTopBottom();
                clViewTop.setVisibility(View.GONE);
                mBack.setVisibility(View.GONE);
                mPlay.setVisibility(View.GONE);
                if (mOnPictureSwitchListener != null) {
                    mOnPictureSwitchListener.resetPictureStatus();
                }


            } else {
                gotoScreenFullscreen();
                setPictureInPicture();
            }
            mTFVideoPlayerListener.full();
        });

        mPlay.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes every event by returning true, so the DOWN is accepted and the UP that
                // does the work is delivered. Each UP flips mPlayStatus. Going from 0 to 1 calls
                // play(). Going from 1 to 0 calls stop with the seek bar's current progress.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mTFVideoPlayerListener == null) {
                        return false;
                    }
                    if (mPlayStatus == 0) {
                        mPlayStatus = 1;
                        mPlay.setImageResource(R.drawable.ic_pause);
                        mTFVideoPlayerListener.play();
                    } else {
                        mPlayStatus = 0;
                        mPlay.setImageResource(R.drawable.ic_play_fullscreen);
                        mTFVideoPlayerListener.stop(mSeekBar.getProgress());
                    }

                    // After a toggle the panel is always shown, and the toolbar too when
                    // mFullStatus is non-zero.
                    mControllerPanel.setVisibility(VISIBLE);
                    if (mFullStatus != 0) {
                        mFullToolBar.setVisibility(VISIBLE);
                    }
                }
                return true;
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Echoes the reported progress back with animation; setting the value the bar
                // already holds leaves it unchanged.
                mSeekBar.setProgress(progress, true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops seekProgress from moving the thumb while the user drags it. It stays false
                // after release until play() or setCanSeek(true) runs.
                isCanSeek = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The panel is re-shown even without a listener; only the seek report needs one.
                showPanel();
                if (mTFVideoPlayerListener == null) {
                    return;
                }
                mTFVideoPlayerListener.seek(seekBar.getProgress());
            }
        });

        textureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // In normal screen each touch event on a pane (down, move and up) asks the
                // listener to toggle the panel; in full screen the toggle happens on ACTION_UP in
                // onTouchEvent instead.
                if (screen != SCREEN_FULLSCREEN) {
                    if (mTFVideoPlayerListener != null) {
                        mTFVideoPlayerListener.changeControllerPanel();
                    }
                }
                clickTextureViewStatus = 1;
                // Returning false leaves the event unconsumed by this listener, so normal touch
                // handling continues after the pane index is recorded.
                return false;
            }
        });

        textureView1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (screen != SCREEN_FULLSCREEN) {
                    if (mTFVideoPlayerListener != null) {
                        mTFVideoPlayerListener.changeControllerPanel();
                    }
                }
                clickTextureViewStatus = 2;
                return false;
            }
        });

        textureView2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (screen != SCREEN_FULLSCREEN) {
                    if (mTFVideoPlayerListener != null) {
                        mTFVideoPlayerListener.changeControllerPanel();
                    }
                }
                clickTextureViewStatus = 3;
                return false;
            }
        });

        textureView3.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (screen != SCREEN_FULLSCREEN) {
                    if (mTFVideoPlayerListener != null) {
                        mTFVideoPlayerListener.changeControllerPanel();
                    }
                }
                clickTextureViewStatus = 4;
                return false;
            }
        });

        textureView4.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (screen != SCREEN_FULLSCREEN) {
                    if (mTFVideoPlayerListener != null) {
                        mTFVideoPlayerListener.changeControllerPanel();
                    }
                }
                clickTextureViewStatus = 5;
                return false;
            }
        });

    }

    /**
     * Flips the panel between GONE and VISIBLE; a panel that is INVISIBLE counts as shown and
     * becomes GONE.
     */
    public void togglePanel() {
        if (mControllerPanel == null) {
            return;
        }

        if (mControllerPanel.getVisibility() == GONE) {
            mControllerPanel.setVisibility(VISIBLE);
        } else {
            mControllerPanel.setVisibility(GONE);
        }
    }

    /**
     * Shows or hides the toolbar to match the panel, so call it after togglePanel. It does nothing
     * while mFullStatus is 0.
     */
    public void toggleToolBar() {
        if (mFullToolBar == null) {
            return;
        }
        if (mFullStatus == 0) {
            return;
        }
        if (mControllerPanel.getVisibility() == GONE) {
            mFullToolBar.setVisibility(GONE);
        } else {
            mFullToolBar.setVisibility(VISIBLE);
        }

    }

    /**
     * Same return path as the full button in full screen, but it does not hide mPlay and calls
     * full() without checking the listener for null.
     */
    public void backNormal() {
        gotoScreenNormal();
        setPictureTopBottom();
        if (mOnPictureSwitchListener != null) {
            mOnPictureSwitchListener.resetPictureStatus();
        }
        mTFVideoPlayerListener.full();
        clViewTop.setVisibility(View.GONE);
        mBack.setVisibility(View.GONE);
    }

    public void setVoiceResource(boolean b) {
        // Kept so gotoScreenFullscreen and gotoScreenNormal can pick the matching voice icon after
        // a switch.
        isMute = b;
        if (b) {
            //无声
            mVoice.setImageResource(R.drawable.ic_voice_off_new);
        } else {
            //有声
            mVoice.setImageResource(R.drawable.ic_voice_on_new);
        }
    }

    public void setTvCurTimeVisibility(int visibility) {
        if (mTvCurTime != null) {
            mTvCurTime.setVisibility(visibility);
        }
    }

    public void changePlayState() {
        // Flips state and icon like the play button, but tells no listener; use it when playback
        // was changed elsewhere.
        if (mPlayStatus == 0) {
            mPlayStatus = 1;
            mPlay.setImageResource(R.drawable.ic_pause);
        } else {
            mPlayStatus = 0;
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(VISIBLE);
        }
    }

    public void changePlayState(int state) {
        // Takes the state to move from: 0 switches to playing (status 1, pause icon) and any other
        // value switches to paused (status 0, play icon). For example, changePlayState(0) shows
        // the pause icon.
        if (state == 0) {
            mPlayStatus = 1;
            mPlay.setImageResource(R.drawable.ic_pause);
        } else {
            mPlayStatus = 0;
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(VISIBLE);
        }
    }

    /**
     * Redraws the play icon from the current mPlayStatus without changing it, then shows the panel
     * and, when mFullStatus is non-zero, the toolbar.
     */
    public void changePlayStateFullScreen() {
        ABLogUtil.LOGI("gotoScreenFullscreen", "changePlayStateFullScreen+Status=" + mPlayStatus, false);

        if (mPlayStatus == 1) {
            mPlay.setImageResource(R.drawable.ic_pause);
        } else {
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }

        mControllerPanel.setVisibility(VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(VISIBLE);
        }
    }

    public void changeControllerPanelVisibility(boolean isVisibility) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+visibility=" + isVisibility + "  screen=====" + screen, false);
        // Showing brings back the panel, top bar, delete and play buttons. It hides the live label
        // only outside full screen and leaves it as it was in full screen. Back is shown only in
        // full screen. Hiding also hides the seek bar, which showing does not restore; setSeekBar
        // does.
        if (isVisibility) {
            mControllerPanel.setVisibility(VISIBLE);
            clViewTop.setVisibility(View.VISIBLE);
            if (screen != SCREEN_FULLSCREEN) {
                mLive.setVisibility(GONE);
            }
            mDeleteEvent.setVisibility(View.VISIBLE);
            mPlay.setVisibility(View.VISIBLE);
            if (screen == SCREEN_FULLSCREEN) {
                mBack.setVisibility(View.VISIBLE);
            } else {
                mBack.setVisibility(View.GONE);
            }
        } else {
            mControllerPanel.setVisibility(GONE);
            clViewTop.setVisibility(View.GONE);
            mPlay.setVisibility(GONE);
            mLive.setVisibility(View.GONE);

            mSeekBar.setVisibility(View.GONE);
            mBack.setVisibility(View.GONE);
            mDeleteEvent.setVisibility(View.GONE);
        }
    }

    public void changeControllerPanelVisibility(boolean isVisibility, boolean b) {
        if (mControllerPanel != null) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelVisibility+visibility=" + isVisibility, false);

            // Unlike the one-argument version, showing here also controls the time line (visible
            // only in full screen), and hiding also hides the play-time label. It does not touch
            // play, delete, live or the seek bar.
            if (isVisibility) {
                mControllerPanel.setVisibility(VISIBLE);
                clViewTop.setVisibility(View.VISIBLE);
                if (screen == SCREEN_FULLSCREEN) {
                    abPlayTimeLineView.setVisibility(VISIBLE);
                    mBack.setVisibility(View.VISIBLE);
                } else {
                    abPlayTimeLineView.setVisibility(GONE);
                    mBack.setVisibility(View.GONE);
                }
            } else {
                mControllerPanel.setVisibility(GONE);
                tvPlayTime.setVisibility(GONE);
                abPlayTimeLineView.setVisibility(GONE);
                clViewTop.setVisibility(View.GONE);
                mBack.setVisibility(View.GONE);
            }
        }
    }

    public void changeVoiceAndFull(boolean isVisibility) {
        if (mControllerPanel != null) {
            ABLogUtil.LOGI(TAG, "changeVoiceAndFull+visibility=" + isVisibility, false);
            // Both branches hide the back button, time label, divider view, time line and top bar.
            // Only the full, voice and play buttons differ between show and hide, and hiding also
            // removes the seek bar.
            if (isVisibility) {
                mFull.setVisibility(VISIBLE);
                mVoice.setVisibility(View.VISIBLE);
                mPlay.setVisibility(View.VISIBLE);
                mBack.setVisibility(View.GONE);
                tvPlayTime.setVisibility(GONE);
                view1.setVisibility(GONE);
                abPlayTimeLineView.setVisibility(GONE);
                clViewTop.setVisibility(View.GONE);
            } else {
                mSeekBar.setVisibility(View.GONE);
                mFull.setVisibility(View.GONE);
                mVoice.setVisibility(View.GONE);
                mPlay.setVisibility(View.GONE);
                tvPlayTime.setVisibility(GONE);
                view1.setVisibility(GONE);
                abPlayTimeLineView.setVisibility(GONE);
                clViewTop.setVisibility(View.GONE);
                mBack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐藏云录制原先视图
     */
    public void hideViewForCloudRecord() {
        if (mSeekBar != null) {
            mSeekBar.setVisibility(GONE);
        }
    }

    public void showLoading() {
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Each dimension is refreshed to this player's own size whenever the first pane's size no
        // longer matches the stored value.
        if (mTextureViewInitWidth != textureView.getWidth()) {
            mTextureViewInitWidth = getWidth();
        }
        if (mTextureViewInitHeight != textureView.getHeight()) {
            mTextureViewInitHeight = getHeight();
        }

        // Two-finger gestures go to FrameLayout's default handling and skip the steps below.
        if (ev.getPointerCount() == 2) {
            return super.onTouchEvent(ev);
        }

        if (ev.getPointerCount() == 1) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                // In full screen a single-finger lift asks the listener to toggle the panel; the
                // listener must be set, as it is called without a check.
                if (screen == SCREEN_FULLSCREEN) {
                    mTFVideoPlayerListener.changeControllerPanel();
                }
            }
        }
        // Each call replaces the one before it, so the parent's intercept permission ends up
        // following mIsScale2. Returning true keeps the rest of the gesture coming to this view.
        requestDisallowInterceptTouchEvent(mIsScale);
        requestDisallowInterceptTouchEvent(mIsScale1);
        requestDisallowInterceptTouchEvent(mIsScale2);
        return true;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            Log.d(TAG, "[dispatchTouchEvent] -> ACTION_UP    " + mPlayStatus);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void play() {
        if (mPlay == null) {
            return;
        }
        // Also re-enables seekProgress, which a drag or stop() may have turned off.
        mPlayStatus = 1;
        mPlay.setImageResource(R.drawable.ic_pause);
        isCanSeek = true;
    }

    public void stop() {
        if (mPlay == null) {
            return;
        }
        mPlayStatus = 0;
        mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        // While stopped, seekProgress ignores progress updates, so the thumb and time text stay
        // where they were.
        isCanSeek = false;
    }

    public void setSeekBar(boolean b) {
        mSeekBar.setVisibility(b ? VISIBLE : GONE);
    }

    public void setFileDurationAndView(int fileDuration) {
        this.mFileDuration = fileDuration;
        // A duration of 0 is stored but leaves the old duration text in place.
        if (mFileDuration != 0) {
            mTvTimeDuration.setText(ABTimeUtil.second2Time(fileDuration));
        }
    }

    public void showPanel() {
        if (mControllerPanel == null) {
            return;
        }
        mControllerPanel.setVisibility(View.VISIBLE);
    }

    public void hiddenPanel() {
        if (mControllerPanel == null) {
            return;
        }
        mControllerPanel.setVisibility(View.GONE);
    }

    public void resetScala() {

        if (mTextureView != null) {
            mTextureView.resetScala();
        }
    }

    /**
     * url and title are not passed on; only the screen value (or STATE_NORMAL) reaches setUp(int,
     * Class), with TMediaSystem as the media class.
     */
    public void setUp(String url, String title) {
        setUp(STATE_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        setUp(screen);
    }

    public void setUp(int state) {
        setUp(state, TMediaSystem.class);
    }

    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        setUp(screen, mediaInterfaceClass);
    }

    /**
     * Calls within 200 ms of leaving full screen are ignored, so a setUp arriving right after
     * gotoScreenNormal cannot overwrite screen. For example, exiting at time t, a call at t+150 ms
     * is dropped and one at t+250 ms is applied. Note that setUp(int) passes its argument here as
     * the screen value.
     */
    public void setUp(int screen, Class mediaInterfaceClass) {
        if ((System.currentTimeMillis() - gobakFullscreenTime) < 200) {
            return;
        }
        this.screen = screen;

        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    /**
     * Does the same as setUp(int, Class); isSdCardTips is not read.
     */
    public void setUp(int screen, Class mediaInterfaceClass, boolean isSdCardTips) {
        if ((System.currentTimeMillis() - gobakFullscreenTime) < 200) {
            return;
        }
        this.screen = screen;
        this.onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
    }


    public void onStateNormal() {
        ABLogUtil.LOGI(TAG, "onStateNormal  [" + this.hashCode() + "] ", false);
        // The callback is told before state is written, so it still sees the previous state.
        if (mOnStateCallback != null) {
            mOnStateCallback.onStateChange("onStateNormal");
        }
        state = STATE_NORMAL;
    }

    public interface OnStateCallback {
        void onStateChange(String state);
    }

    /**
     * stop and seek receive the seek bar's progress value, not a time. full is called after every
     * switch made by the full or back button.
     */
    public interface TFVideoPlayerListener {

        void full();

        void play();

        void stop(int currentIndex);

        void seek(int currentIndex);

        void live();

        void stopVideo();

        void changeControllerPanel();

        void IsMute();

        void deleteEvent();
    }

    /**
     * resetPictureStatus is called each time the player returns to normal screen through the full
     * or back button.
     */
    public interface onPictureSwitchListener {
        void onPictureSwitch(int type);

        void resetPictureStatus();
    }

    public void seekProgress(int progress) {
        // Only logs whether the first pane has a surface yet; the seek proceeds either way.
        if (textureView.getSurfaceTexture() == null) {
            ABLogUtil.LOGI("mTextureView", "getSurfaceTexture() == null", false);
        } else {
            ABLogUtil.LOGI("mTextureView", "getSurfaceTexture() != null", false);
        }

        if (mSeekBar == null) {
            return;
        }

        ABLogUtil.LOGI("mSeekBar.setProgress", "progress" + progress + "isCanSeek=" + isCanSeek, false);

        // Dropped while the user drags the bar or after stop(), so playback updates cannot fight
        // the user's thumb.
        if (!isCanSeek) {
            return;
        }

        mSeekBar.setProgress(progress, true);
        ABLogUtil.LOGI("mSeekBar.setProgress", "progress" + progress, false);

        if (mFileDuration != 0) {
            ABLogUtil.LOGI("mFileDuration", "mFileDuration=" + mFileDuration, false);
            // Scales progress to the file duration and truncates. For example, duration 600, max
            // 1000 and progress 250 give 600/1000*250 = 150; duration 100, max 3 and progress 1
            // give 33.33, shown as 33.
            String time = ABTimeUtil.second2Time((int) ((mFileDuration * 1.0 / mSeekBar.getMax()) * progress));
            mTvCurTime.setText(time);
        }
    }

    /**
     * Call setFileDuration or setFileDurationAndView first; with a duration of 0 only the bar's
     * maximum changes and the duration text is left alone.
     */
    public void setMaxSeek(int maxSeek) {
        if (mSeekBar == null) {
            return;
        }

        mSeekBar.setMax(maxSeek);
        if (mFileDuration != 0) {
            mTvTimeDuration.setText(ABTimeUtil.second2Time(mFileDuration));
        }
    }

    public int getFullStatus() {
        return mFullStatus;
    }

    public void setNowPlayTime(String time) {
        tvPlayTime.setText(time);

    }

    public void gotoScreenFullscreen() {

        // Icons are redrawn from mPlayStatus and isMute because the switch re-parents the view.
        if (mPlayStatus == 1) {
            mPlay.setImageResource(R.drawable.ic_pause);
        } else {
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }

        if (!isMute) {
            mVoice.setImageResource(R.drawable.ic_voice_on_new);
        } else {
            mVoice.setImageResource(R.drawable.ic_voice_off_new);
        }

        mBack.setVisibility(View.VISIBLE);
        mFull.setVisibility(View.GONE);
        // The full button is hidden in full screen; its margin and icon are changed here so they
        // are ready for the next layout.
        moveLeftByMargin(mFull, 60);
        mFull.setImageResource(R.drawable.ic_full_screen_new);

        // Requires a ViewGroup parent; the player is removed first so it can be added to the
        // content frame below.
        ViewGroup vg = (ViewGroup) this.getParent();
        vg.removeView(this);
        ABLogUtil.LOGI("gotoScreenFullscreen", "removeView+Status=" + getPlayStatus(), false);

        // Puts a placeholder with the same id into the old parent so that parent keeps a view in
        // this slot while the player is away.
        cloneAJzvd(vg);

        // Saved so gotoScreenNormal knows which container to put the player back into.
        CONTAINER_LIST.add(vg);
        ViewGroup contentView = getContentView();

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        contentView.addView(this, layoutParams);

        // Consumes window insets so the player is not padded away from the system bar areas.
        setOnApplyWindowInsetsListener((v, insets) -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? WindowInsets.CONSUMED : insets.consumeSystemWindowInsets());

        Activity appCompActivity = (Activity) TUtils.scanForActivity(getContext());

        // API 30+ hides the bars through WindowInsetsController and lets a swipe show them for a
        // moment; older versions use the deprecated immersive-sticky system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = appCompActivity.getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.systemBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            }else {
                appCompActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

        ABLogUtil.LOGI("gotoScreenFullscreen", contentView.toString(), false);

        // screen is set only after re-parenting, so the handlers read SCREEN_FULLSCREEN only once
        // the player sits in the content frame.
        setScreenFullscreen();

        TUtils.hideStatusBar(getContext());

        TUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);

        setFullscreen();
    }

    public void gotoScreenNormal() {

        if (mPlayStatus == 1) {
            mPlay.setImageResource(R.drawable.ic_pause);
        } else {
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        if (!isMute) {
            mVoice.setImageResource(R.drawable.ic_voice_on_new);
        } else {
            mVoice.setImageResource(R.drawable.ic_voice_off_new);
        }

        tvPlayTime.setVisibility(GONE);
        abPlayTimeLineView.setVisibility(GONE);
        view1.setVisibility(GONE);
        float size = 9;
        size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getContext().getResources().getDisplayMetrics());
        mPlay.setVisibility(View.VISIBLE);
        mFull.setVisibility(View.VISIBLE);
        mFull.setImageResource(R.drawable.ic_white_full);
        mBack.setVisibility(View.GONE);
        moveLeftByMargin(mFull, 20);

        // This time drives the 200 ms setUp debounce.
        gobakFullscreenTime = System.currentTimeMillis();//退出全屏的时间

        getContentView().removeView(this);

        // The last saved container is emptied (removing the clone placed there on entry) and the
        // player is put back into it at full size. With an empty list, the player is removed from
        // the content frame and not attached anywhere.
        if (!CONTAINER_LIST.isEmpty()) {
            CONTAINER_LIST.getLast().removeAllViews();
            CONTAINER_LIST.getLast().addView(this, new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            CONTAINER_LIST.pop();
        }

        setScreenNormal();

        // Only the first pane's scale and translation are reset.
        resetTextureView();

        TUtils.showStatusBar(getContext());

        TUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);

        TUtils.showSystemUI(getContext());

        setNormalScreen();

    }

    private void setFullscreen() {
        Activity activity = (Activity) TUtils.scanForActivity(getContext());
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // OR sets only the FLAG_FULLSCREEN bit and keeps the window's other flags.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
    }

    private void setNormalScreen() {
        Activity activity = (Activity) TUtils.scanForActivity(getContext());
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // AND with the inverted flag clears only FLAG_FULLSCREEN and keeps the other bits.
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
    }

    /**
     * The activity's android.R.id.content frame, where the player is hosted while in full screen.
     */
    private ViewGroup getContentView() {
        return (ViewGroup) ((ViewGroup) TUtils.scanForActivity(getContext()).getWindow().getDecorView())
                .findViewById(android.R.id.content);
    }

    /**
     * Converts dp to pixels with the display density (20 dp at density 2.0 is 40 px), then sets
     * that as the right margin and zeroes the other three. The view's params must be
     * MarginLayoutParams.
     */
    public void moveLeftByMargin(View v, int margin) {
        int marginPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, getContext().getResources().getDisplayMetrics());
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        marginLayoutParams.setMargins(0, 0, marginPixels, 0);
        v.setLayoutParams(marginLayoutParams);
    }

    public void resetTextureView() {
        if (textureView == null) {
            return;
        }
        mScale = 1;
        textureView.setScaleX(1);
        textureView.setScaleY(1);
        textureView.setTranslationX(0);
        textureView.setTranslationY(0);
    }

    /**
     * Uses the runtime class's public (Context) constructor, so a subclass also gets a placeholder
     * of its own type. Without that constructor the exception is printed and no placeholder is
     * added. The clone gets this view's id, SCREEN_FULLSCREEN and the current play status.
     */
    public void cloneAJzvd(ViewGroup vg) {
        try {
            int status = getPlayStatus();
            Constructor<ABSDCardFiveVideoPlayer> constructor = (Constructor<ABSDCardFiveVideoPlayer>) ABSDCardFiveVideoPlayer.this.getClass().getConstructor(Context.class);
            ABSDCardFiveVideoPlayer t;
            t = constructor.newInstance(getContext());
            t.setId(getId());
            vg.addView(t);
            t.setUp(SCREEN_FULLSCREEN, mediaInterfaceClass);
            t.setPlayStatus(status);
            ABLogUtil.LOGI("cloneAJzvd", "state=" + status, false);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only logs; the configuration change does not alter layout or state here.
        int status = getPlayStatus();
        ABLogUtil.LOGI("ConfigurationChanged", "ABSDCARDnewConfig=" + newConfig + "state=" + status, false);
    }

    /**
     * An inner class, so creating it needs a player instance. It gives the view a rounded outline
     * sized to its visible on-screen area.
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int leftMargin = 0;
            int topMargin = 0;
            // The rectangle starts at 0,0 with the visible size. For example, a visible rect of
            // (100,200)-(500,425) becomes 0,0,400,225. A partly off-screen view therefore gets a
            // smaller outline.
            Rect selfRect = new Rect(leftMargin, topMargin,
                    rect.right - rect.left - leftMargin, rect.bottom - rect.top - topMargin);
            outline.setRoundRect(selfRect, mRadius);
        }
    }

    /**
     * 获取文掌/人形 按钮
     */
    public AppCompatImageView getIvFrameSwitch() {
        return ivHumanSwitch;
    }

    /**
     * 获取控制面板
     */
    public ConstraintLayout getControllerPanel() {
        return mControllerPanel;
    }

    public com.ixretro.core.widget.ABTextureView getABTextureView() {
        return mTextureView;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public TextureView getTextureView1() {
        return textureView1;
    }

    public TextureView getTextureView2() {
        return textureView2;
    }

    public TextureView getTextureView3() {
        return textureView3;
    }

    public TextureView getTextureView4() {
        return textureView4;
    }

    public AppCompatImageView getmVoice() {
        return mVoice;
    }

    public AppCompatImageView getmPlay() {
        return mPlay;
    }

    public AppCompatImageView getCloseLiveAppCompatImageView() {
        return mCloseLive;
    }

    /**
     * 1 means playing and 0 means not; cloneAJzvd copies this value into the placeholder.
     */
    public int getPlayStatus() {
        return mPlayStatus;
    }

    /**
     * Changes the value only; the icon follows on the next changePlayStateFullScreen or screen
     * switch.
     */
    public void setPlayStatus(int playStatus) {
        mPlayStatus = playStatus;
    }

    public void setTFVideoPlayerListener(TFVideoPlayerListener TFVideoPlayerListener) {
        mTFVideoPlayerListener = TFVideoPlayerListener;
    }

    /**
     * Sets the flag without moving any view; gotoScreenFullscreen does the re-parenting.
     */
    public void setScreenFullscreen() {
        screen = SCREEN_FULLSCREEN;
    }

    public void setScreenNormal() {
        screen = SCREEN_NORMAL;
    }

    public void setFileDuration(int fileDuration) {
        mFileDuration = fileDuration;
    }

    /**
     * Lets the host turn seekProgress updates back on, for example after a drag, without calling
     * play().
     */
    public void setCanSeek(boolean canSeek) {
        isCanSeek = canSeek;
    }

    public TextView getLiveAppCompatImageView() {
        return mLive;
    }

    public void setOnStateCallback(Tvd.OnStateCallback onStateCallback) {
        mOnStateCallback = onStateCallback;
    }

    /**
     * Any non-zero value makes the play handlers and toggleToolBar show mFullToolBar.
     */
    public void setFullStatus(int fullStatus) {
        mFullStatus = fullStatus;
    }

    public Toolbar getFullToolBar() {
        return mFullToolBar;
    }

    public void setOnPictureSwitchListener(onPictureSwitchListener listener) {
        mOnPictureSwitchListener = listener;
    }

    public TextView getTVSdcardVideoPlayTips() {
        return mTVSdcardVideoPlayTips;
    }

    public Button getBTSdcardVideoPlayTips() {
        return mBTSdcardVideoPlayTips;
    }

    public ConstraintLayout getCLSdcardVideoPlayTips() {
        return mCLSdcardVideoPlayTips;
    }

    public int getScreen() {
        return screen;
    }

    public ABPlayTimeLineView getAbPlayTimeLineView() {
        return abPlayTimeLineView;
    }

    public AppCompatImageView getmDeleteEvent() {
        return mDeleteEvent;
    }

    public AppCompatImageView getmFull() {
        return mFull;
    }

    /**
     * The five getters return the pane wrappers in the order the layout ids are numbered, matching
     * clickTextureViewStatus values 1 to 5.
     */
    public ABLoadingTextureView getAbLoadingTextureView(){
        return abLoadingTextureView;
    }

    public ABLoadingTextureView getAbLoadingTextureView1() {
        return abLoadingTextureView1;
    }

    public ABLoadingTextureView getAbLoadingTextureView2() {
        return abLoadingTextureView2;
    }

    public ABLoadingTextureView getAbLoadingTextureView3() {
        return abLoadingTextureView3;
    }

    public ABLoadingTextureView getAbLoadingTextureView4() {
        return abLoadingTextureView4;
    }
}

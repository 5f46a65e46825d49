/*
 * A video player view that inflates a controller layout with two loading texture views, a playback
 * panel and a top bar, and passes user actions to a TFVideoPlayerListener while it tracks play
 * status, screen mode and zoom itself. To go full screen it detaches itself from its parent and
 * leaves a new clone there as a placeholder. It then pushes that parent onto the static
 * CONTAINER_LIST and re-adds itself to the activity content view; gotoScreenNormal reverses this
 * using the last stored parent. Pinch and drag zoom and pan the primary texture view between 1x
 * and 4x, with translation kept within the scaled bounds. The second texture view sits in a
 * draggable container whose layout is switched between one-picture, picture-in-picture and
 * top/bottom constraint sets.
 */
package com.ixretro.abegal.main.widget.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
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

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.localplayer.TMediaSystem;
import com.ixretro.localplayer.TUtils;
import com.ixretro.localplayer.Tvd;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Formatter;
import java.util.LinkedList;
import java.util.Locale;

/**
 * UI state is kept as plain ints: mPlayStatus is 0 when paused and 1 when playing, screen holds
 * one of the SCREEN_* values, and a non-zero mFullStatus makes play/pause changes also show the
 * full-screen toolbar. The voice, screen-status, live, close-live and delete handlers call the
 * listener directly, so setTFVideoPlayerListener must be called before the user can tap those
 * controls.
 */
public class ABSDCardOneVideoPlayer extends FrameLayout {
    private static final String TAG = "ABSDCardVideoPlayer";
    /**
     * Cover image taken from the primary texture view; it is shown in bgImageView when the screen
     * mode changes while playback is paused.
     */
    private Bitmap bgBitmap;
    /**
     * Both detectors are created at the end of initClickListener and receive events from
     * onTouchEvent: one pointer goes to the gesture detector, two pointers go to the scale
     * detector.
     */
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    /***
     * Textureview，需要播放的textureview
     */
    private TextureView textureView;
    /**
     * Texture view of the second loading view; it is clipped to a rounded outline whose radius
     * depends on the current layout (16 at start, 24 in picture-in-picture, 0 in top/bottom).
     */
    private TextureView textureView1;
    private TextView tvPlayTime;
    /**
     * Shown together with tvPlayTime only when the panel is made visible in full screen.
     */
    private View view1;

    /**
     * Root that the ConstraintSets are applied to when switching between one-picture,
     * picture-in-picture and top/bottom layouts.
     */
    private ConstraintLayout clParentView;
    /**
     * Draggable container. Its touch listener moves it inside this view's bounds and turns short
     * taps into picture-switch callbacks.
     */
    private ConstraintLayout clView;
    private ConstraintLayout clViewTop;
    private AppCompatImageView ivFrameSwitch;
    private AppCompatImageView ivFrameSwitch1;
    private ConstraintLayout mCLSdcardVideoPlayTips;
    private TextView mTVSdcardVideoPlayTips;
    private Button mBTSdcardVideoPlayTips;
    private AppCompatImageView bgImageView;
    /**
     * Baseline size and pivot of the primary texture view, captured once after the first layout.
     * Every zoom and pan bound is computed from the width and height.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;
    /**
     * Public and static, so the orientation requested when entering or leaving full screen is
     * shared by every instance.
     */
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public static final int SCREEN_FULLSCREEN = 1;

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_TINY = 2;
    /**
     * Static stack of the parents this view was taken out of. gotoScreenFullscreen appends one
     * parent and gotoScreenNormal removes one. The list is shared across all instances.
     */
    public static LinkedList<ViewGroup> CONTAINER_LIST = new LinkedList<>();
    /***
     * 竖屏，全屏时候的高宽度
     */
    private int mHengHeight;
    /**
     * Size of the primary texture view, recorded just before the view moves into full screen.
     */
    private int mHengWidth;
    private ABLoadingTextureView abLoadingTextureView;
    private ABLoadingTextureView abLoadingTextureView1;
    /**
     * Shown by the play-state methods only when mFullStatus is non-zero. toggleToolBar keeps it in
     * step with the panel.
     */
    Toolbar mFullToolBar;
    private ABPlayTimeLineView abPlayTimeLineView;
    private TextView mTvCurTime;
    private TextView mTvTimeDuration;
    /**
     * Progress is counted in units of the bar's max, set through setMaxSeek. seekProgress turns it
     * into seconds using mFileDuration.
     */
    private AppCompatSeekBar mSeekBar;
    private AppCompatImageView mPlay;
    private AppCompatImageView mFull;
    private AppCompatImageView mBack;
    private TextView mLive;
    private AppCompatImageView mCloseLive;
    private AppCompatImageView mDeleteEvent;
    private AppCompatImageView mScreenStatus;
    private AppCompatImageView mVoice;
    private Context mContext;
    /**
     * Time when the view last left full screen. Both setUp(int, Class) overloads ignore calls made
     * within 200 ms of it.
     */
    protected long gobakFullscreenTime = 0;
    /***
     * 当前播放状态，全屏、非全屏、小窗（画中画）
     */
    public int screen = -1;
    /**
     * Set to STATE_NORMAL by onStateNormal. It is separate from mPlayStatus, which drives the play
     * icon.
     */
    public int state = -1;
    /**
     * Core texture view from the layout. In the shown code only resetScala uses it; all zoom
     * gestures act on textureView.
     */
    private com.ixretro.core.widget.ABTextureView mTextureView;
    private View mController;
    /***
     * Controller 播放、全屏、暂停、进度等操作
     */
    private ConstraintLayout mControllerPanel;
    /**
     * A non-zero value makes the play/pause handlers and toggleToolBar also control the
     * full-screen toolbar.
     */
    private int mFullStatus = 0;
    /**
     * Length of the file, passed as is to ABTimeUtil.second2Time for the duration and current-time
     * labels. A value of 0 turns off those label updates.
     */
    private int mFileDuration = 0;
    public static final int STATE_IDLE = -1;
    /***
     * Textureview 状态
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARING_CHANGING_URL = 2;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;
    /***
     * 放大、缩小比例，默认是1.0f和放大标志
     */
    private float mScale = 1.f;
    /**
     * True while the zoom is above 1x. It lets onScroll pan at full height and makes onTouchEvent
     * stop parents from intercepting.
     */
    private boolean mIsScale = false;
    /**
     * The Formatter writes into mFormatBuilder and uses the default locale.
     */
    Formatter mFormatter;
    StringBuilder mFormatBuilder;
    /**
     * Gate for seekProgress. It is cleared when the user starts dragging the seek bar and by
     * stop(). Only play() and setCanSeek set it again; releasing the bar does not.
     */
    boolean isCanSeek = true;
    /***
     * 当前播放状态默认是暂停
     */
    private int mPlayStatus = 0;
    /**
     * Mirror of the last setVoiceResource value. It is used to pick the voice icon again whenever
     * the screen mode changes.
     */
    private boolean isMute = false;
    /**
     * Set by setSeekBar. changeControllerPanelVisibility shows the seek bar only when this is
     * true.
     */
    private boolean isSupportSeek = false;
    /***
     * Touch Event 记录
     */
    float moveDeltaX = 0;
    /**
     * Last pan delta and scaled size, recorded by PlayerGestureListener.onScroll on each scroll
     * event.
     */
    float moveDeltaY = 0;
    float moveCurScaleWidth = 0;
    float moveCurScaleHeight = 0;
    /**
     * Media interface class passed to setUp. cloneAJzvd hands it on to the placeholder clone.
     */
    public Class mediaInterfaceClass;
    private TFVideoPlayerListener mTFVideoPlayerListener;
    private Tvd.OnStateCallback mOnStateCallback;
    private ABPlayerErrorView mABPlayerErrorView;
    /**
     * Both shorter constructors chain to the three-argument one. cloneAJzvd needs the public
     * one-argument form to create placeholders by reflection.
     */
    public ABSDCardOneVideoPlayer(Context context) {
        this(context,null);
    }

    public ABSDCardOneVideoPlayer(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * Builds the controller and listeners at once. The initial texture size is read in a posted
     * runnable, after the view hierarchy has had a chance to lay out.
     */
    public ABSDCardOneVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initController();
        // FrameLayout skips onDraw by default; this turns drawing back on for this view.
        setWillNotDraw(false);
        post(() -> {
            // The width and height come from the layout params, so they can be layout constants
            // such as MATCH_PARENT rather than pixels. onTouchEvent replaces them on the first
            // touch whose size differs.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textureView.getLayoutParams();
            mTextureViewInitPivotX = textureView.getPivotX();
            mTextureViewInitPivotY = textureView.getPivotY();
            mTextureViewInitWidth = layoutParams.width;
            mTextureViewInitHeight = layoutParams.height;
        });
    }
    /***
     * 初始化Controller，设置点击事件
     */
    private void initController() {
        ABLogUtil.LOGI("initController","initControllermPlayStatus="+mPlayStatus,false);
        // Inflated without a root. It is then added as the only child with -1, -1 (MATCH_PARENT)
        // once every view reference has been looked up.
        mController = inflate(mContext, R.layout.main_sdcard_video_one_controller,null);
        mTextureView = mController.findViewById(R.id.tv_tf_video_player);
        abLoadingTextureView = mController.findViewById(R.id.tv_tf_video_player_normal);
        abLoadingTextureView1 = mController.findViewById(R.id.tv_tf_video_player_normal1);
        // Turns on rounded loading corners for the second view, with radius 7.
        abLoadingTextureView1.setLoadingCornerEnabled(true,7);
        textureView = abLoadingTextureView.getTextureView();
        textureView1 = abLoadingTextureView1.getTextureView();
        abPlayTimeLineView = mController.findViewById(R.id.ab_play_time1);
        clView = mController.findViewById(R.id.cl_view);
        clParentView = mController.findViewById(R.id.cl_parent_view);
        ivFrameSwitch = mController.findViewById(R.id.iv_human_switch);
        ivFrameSwitch1 = mController.findViewById(R.id.iv_human_switch1);
        mControllerPanel = mController.findViewById(R.id.iv_tf_video_contr_panel);
        mFullToolBar = mController.findViewById(R.id.tl_sdcard_full);
        tvPlayTime = mController.findViewById(R.id.tv_play_time);
        view1 = mController.findViewById(R.id.view1);


        // These controls are looked up inside the panel rather than the whole controller, because
        // they live in the panel's subtree.
        mTvCurTime = mControllerPanel.findViewById(R.id.iv_tf_video_time);
        mTvTimeDuration = mControllerPanel.findViewById(R.id.iv_tf_video_max);
        mSeekBar = mControllerPanel.findViewById(R.id.sk_tf_video_progress);
        mFull = mControllerPanel.findViewById(R.id.iv_tf_video_full);
        mPlay = mControllerPanel.findViewById(R.id.iv_tf_video_play);
        bgImageView = mController.findViewById(R.id.iv_bg_view);
        mLive = mController.findViewById(R.id.tv_goto_live);
        mCloseLive = mController.findViewById(R.id.iv_goto_close);
        mDeleteEvent = mController.findViewById(R.id.iv_delete_event);
        mBack = mController.findViewById(R.id.iv_back);
        mVoice = mController.findViewById(R.id.iv_voice);
        mScreenStatus = mController.findViewById(R.id.iv_screen_status);
        clViewTop = mController.findViewById(R.id.cl_view_top);
        mCLSdcardVideoPlayTips = mController.findViewById(R.id.cl_sdcard_video_play_tips);
        mTVSdcardVideoPlayTips = mController.findViewById(R.id.tv_sdcard_video_play_tips);
        mBTSdcardVideoPlayTips = mController.findViewById(R.id.bt_sdcard_video_play_tips);

        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        // Normal mode keeps the full-screen button 20 dp from the right edge; gotoScreenFullscreen
        // moves it to 60 dp.
        moveLeftByMargin(mFull,20);
        addView(mController,-1, -1);
        initClickListener();
    }

    /**
     * Applies the constraints from the one-controller layout to the root again. Unlike the other
     * two layout methods, it leaves the clView background and the textureView1 margins and outline
     * as they are.
     */
    public void setOnePicture(){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_sdcard_video_one_controller);
        constraintSet.applyTo(clParentView);
    }

    /**
     * Picture-in-picture layout: white border on the container, pixel margins of 8, 5, 8, 5 around
     * the second texture view, and a 24 px rounded clip.
     */
    public void setPictureInPicture() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_sdcard_video_controller);
        constraintSet.applyTo(clParentView);
        clView.setBackgroundResource(R.drawable.white_border);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textureView1.getLayoutParams();
        layoutParams.setMargins(8,5,8,5);
        textureView1.setLayoutParams(layoutParams);
        textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(24));
        textureView1.setClipToOutline(true);
    }

    /**
     * Top/bottom layout: no container background, zero margins and a square clip (radius 0), so
     * the second view fills its slot edge to edge.
     */
    public void setPictureTopBottomNew() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_sdcard_video_top_bottom_controller);
        constraintSet.applyTo(clParentView);
        clView.setBackgroundResource(0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textureView1.getLayoutParams();
        layoutParams.setMargins(0,0,0,0);
        textureView1.setLayoutParams(layoutParams);
        textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(0));
        textureView1.setClipToOutline(true);
    }

    private void initClickListener() {
        mVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTFVideoPlayerListener.IsMute();
            }
        });
        // In full screen this button only shows or hides the draggable second-picture container.
        // In other modes the listener decides what to do.
        mScreenStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screen == SCREEN_FULLSCREEN){
                    if(   clView.getVisibility() == View.VISIBLE){
                        clView.setVisibility(View.GONE);
                    }else{
                        clView.setVisibility(View.VISIBLE);
                    }
                }else{
                    mTFVideoPlayerListener.setScreenStatus();
                }
            }
        });
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                backNormal();
            }
        });
        // Full screen is left before the listener is told to go live, so the listener always acts
        // on the normal layout. The close-live handler below follows the same order.
        mLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screen == SCREEN_FULLSCREEN){
                    gotoScreenNormal();
                }
                mTFVideoPlayerListener.live();
            }
        });
        mCloseLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screen == SCREEN_FULLSCREEN){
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
        mFull.setOnClickListener(v -> {
            if (mTFVideoPlayerListener == null){
                return;
            }

            // The current frame replaces the cover only when no cover exists yet or its top-left
            // pixel is not 0 (fully transparent black), so a blank frame never overwrites an
            // earlier real one.
            if (bgBitmap == null ||  getTextureView().getBitmap().getPixel(0,0) != 0){
                bgBitmap = getTextureView().getBitmap();
            }
            // 如果在未播放的情况下，进入全屏/退出全屏，显示封面，隐藏封面
            if (mPlayStatus == 0){
                bgImageView.setVisibility(View.VISIBLE);
                bgImageView.setImageBitmap(bgBitmap);
            }else{
                bgImageView.setVisibility(View.GONE);
            }
            // Leaving full screen hides the back button and top bar first. Entering it switches to
            // the picture-in-picture layout first when the screen-status control is visible.
            if (screen == SCREEN_FULLSCREEN){
                mBack.setVisibility(GONE);
                clViewTop.setVisibility(GONE);
                gotoScreenNormal();
            }else{
                if (mScreenStatus.getVisibility() == VISIBLE){
                    setPictureInPicture();
                }
                gotoScreenFullscreen();
            }
            mLive.setVisibility(GONE);
            mTFVideoPlayerListener.full();

        });
        // Acts only on ACTION_UP but returns true for every action, so the button receives the
        // whole press. Starting playback hides the cover; pausing passes the current seek bar
        // progress to the listener.
        mPlay.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Without a listener the touch is not consumed and mPlayStatus is left
                    // unchanged.
                    if (mTFVideoPlayerListener == null)return false;
                    if(mPlayStatus == 0) {
                        mPlayStatus = 1;

                        bgImageView.setVisibility(View.GONE);
                        mPlay.setImageResource(R.drawable.ic_pause);
                        mTFVideoPlayerListener.play();
                        mControllerPanel.setVisibility(View.VISIBLE);
                        if (mFullStatus != 0){
                            mFullToolBar.setVisibility(View.VISIBLE);
                        }
                    }else{
                        mPlayStatus = 0;
                        mPlay.setImageResource(R.drawable.ic_play_fullscreen);
                        mTFVideoPlayerListener.stop(mSeekBar.getProgress());
                        mControllerPanel.setVisibility(View.VISIBLE);
                        if (mFullStatus != 0){
                            mFullToolBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return true;
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSeekBar.setProgress(progress,true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops incoming progress updates from moving the thumb while the user drags. The
                // gate stays closed until play() or setCanSeek(true).
                isCanSeek =false;
            }

            // On release the panel is shown and the seek bar progress goes to the listener. The
            // value is in seek bar units, not seconds.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showPanel();
                if (mTFVideoPlayerListener == null)return;
                mTFVideoPlayerListener.seek(seekBar.getProgress());
            }
        });

        // Returns false, so the touch is not consumed here and zoom and pan handling further up
        // still receive it.
        textureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (screen != SCREEN_FULLSCREEN  &&  mTFVideoPlayerListener != null) {
                    mTFVideoPlayerListener.changeControllerPanel();
                }
                return false;
            }
        });
        clView.setOnTouchListener(new OnTouchListener() {
            private int startX;
            private int startY;

            // A press shorter than this many milliseconds counts as a tap that switches pictures.
            private static final int MAX_CLICK_DURATION = 150;
            private long startClickTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI(TAG,"进入onTouch状态为:"+screen,false);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        // 记录手指的X坐标
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 获取手指移动的距离
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        int movedX = nowX - startX;
                        int movedY = nowY - startY;
                        // 更新TextureView的位置
                        int left = clView.getLeft();
                        int top = clView.getTop();
                        int right = left + movedX;
                        int top1 = top + movedY;
                        int right1 = right + clView.getWidth();
                        int bottom = top1 + clView.getHeight();

                        // Clamps the container inside this view. For example, with the container
                        // at left 100, width 200, and a 50 px move in a 300 px wide view, right1
                        // would be 350, so it becomes 300 and the left edge becomes 100. The
                        // far-edge checks run last, so they win if the container is larger than
                        // this view.
                        if (right <= 0) {
                            right1 = clView.getWidth();
                            right = 0;
                        }
                        if (top1 <= 0) {
                            bottom = clView.getHeight();
                            top1 = 0;
                        }
                        if (right1 >= getWidth()) {
                            right1 = getWidth();
                            right = getWidth() - clView.getWidth();
                        }
                        if (bottom >= getHeight()) {
                            bottom = getHeight();
                            top1 = getHeight() - clView.getHeight();
                        }
                        // Positions the container directly without changing its layout params, so
                        // a later layout pass of its parent can put it back.
                        clView.layout(right, top1, right1, bottom);
                        // 重置手指的X坐标
                        startX = nowX;
                        startY = nowY;
                        ABLogUtil.LOGI(TAG,"mTextureView1 left="+right+"top="+top1+"right="+right1+"bottom="+bottom+"X="+startX+"Y="+startY,false);
                        break;
                    case MotionEvent.ACTION_UP:
                        // When the screen-status control is visible with tag "0" outside full
                        // screen, a release toggles the controller panel. With any other tag, a
                        // quick tap requests picture switch 1. When the control is gone, a release
                        // outside full screen toggles the panel.
                        if (mScreenStatus.getVisibility() != View.GONE) {
                            if (mScreenStatus != null && mScreenStatus.getTag() != null && !TextUtils.isEmpty(mScreenStatus.getTag().toString()) && mScreenStatus.getTag().toString().equals("0") && screen != SCREEN_FULLSCREEN) {
                                if (screen != SCREEN_FULLSCREEN  &&  mTFVideoPlayerListener != null) {
                                    mTFVideoPlayerListener.changeControllerPanel();
                                }
                            } else {
                                long endClickTime = Calendar.getInstance().getTimeInMillis();
                                if (endClickTime - startClickTime < MAX_CLICK_DURATION) {
                                    if(mOnPictureSwitchListener != null){
                                        mOnPictureSwitchListener.onPictureSwitch(1);
                                    }
                                }
                            }
                        } else if (screen != SCREEN_FULLSCREEN  &&  mTFVideoPlayerListener != null) {
                            mTFVideoPlayerListener.changeControllerPanel();
                        }
                        break;
                }
                // Consumes every event so the container keeps receiving the move and up events of
                // a drag.
                return true;
            }
        });
        // The detectors use the application context, so they do not hold on to the activity.
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(),new PlayerGestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(),new PlayerScaleGestureListener());
        textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        textureView1.setClipToOutline(true);
    }

    /**
     * Leaves full screen the same way the full-screen button does: it refreshes the cover,
     * notifies full() if a listener is set, and hides the live button, back button and top bar.
     */
    public void backNormal() {
        if (bgBitmap == null ||  getTextureView().getBitmap().getPixel(0,0) != 0){
            bgBitmap = getTextureView().getBitmap();
        }
        // 如果在未播放的情况下，进入全屏/退出全屏，显示封面，隐藏封面
        if (mPlayStatus == 0){
            bgImageView.setVisibility(View.VISIBLE);
            bgImageView.setImageBitmap(bgBitmap);
        }else{
            bgImageView.setVisibility(View.GONE);
        }
        gotoScreenNormal();
        if (mTFVideoPlayerListener != null){
            mTFVideoPlayerListener.full();
        }
        mLive.setVisibility(GONE);
        mBack.setVisibility(GONE);
        clViewTop.setVisibility(GONE);
    }

    public void togglePanel() {
        if (mControllerPanel == null)return;
        if (mControllerPanel.getVisibility() == View.GONE){
            mControllerPanel.setVisibility(View.VISIBLE);
        }else{
            mControllerPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the panel's current visibility rather than toggling on its own, so call it after
     * togglePanel to keep the two in step. It does nothing when mFullStatus is 0.
     */
    public void toggleToolBar() {
        if (mFullToolBar == null)return;
        if(mFullStatus == 0)return;
        if (mControllerPanel.getVisibility() == View.GONE){
            mFullToolBar.setVisibility(View.GONE);
        }else{
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    public void setVoiceResource(boolean isMute){
        this.isMute = isMute;
        if (isMute){
            mVoice.setImageResource(R.drawable.ic_voice_off_new);
        }else{
            mVoice.setImageResource(R.drawable.ic_voice_on_new);
        }
    }

    public void setTvCurTimeVisibility(int visibility){
        if (mTvCurTime != null){
            mTvCurTime.setVisibility(visibility);
        }
    }

    /**
     * Flips mPlayStatus and the icon without telling the listener. Starting playback also hides
     * the cover image.
     */
    public void changePlayState() {

        if (mPlayStatus == 0){
            mPlayStatus = 1;
            bgImageView.setVisibility(View.GONE);
            mPlay.setImageResource(R.drawable.ic_pause);
        }else{
            mPlayStatus = 0;
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0){
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The argument is the previous status and the stored value becomes its opposite: passing 0
     * marks playing with the pause icon, and any other value marks paused. Unlike the no-argument
     * form, it leaves the cover image alone.
     */
    public void changePlayState(int mPlayStatus) {

        if (mPlayStatus == 0){
            this.mPlayStatus = 1;
            mPlay.setImageResource(R.drawable.ic_pause);
        }else{
            this.mPlayStatus = 0;
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0){
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the status directly rather than flipping it: 1 means playing, and any other value means
     * paused.
     */
    public void changePlayStateFullScreen(int mPlayStatus) {
        ABLogUtil.LOGI("gotoScreenFullscreen","changePlayStateFullScreen(playStatus)====+Status=" + this.mPlayStatus,false);
        if (mPlayStatus == 1){
            this.mPlayStatus = 1;
            mPlay.setImageResource(R.drawable.ic_pause);
        }else{
            this.mPlayStatus = 0;
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0){
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the icon from the screen mode instead of mPlayStatus (pause icon in full screen, play
     * icon otherwise) and leaves mPlayStatus unchanged.
     */
    public void changePlayStateFullScreen() {
        ABLogUtil.LOGI("gotoScreenFullscreen","changePlayStateFullScreen+Status=" + this.mPlayStatus,false);
        if (screen == SCREEN_FULLSCREEN){
            mPlay.setImageResource(R.drawable.ic_pause);
        }else{
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0){
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Showing makes the panel, top bar, delete and play controls visible; the seek bar appears
     * only if seeking is supported and the back button only in full screen. Hiding removes all of
     * them, seek bar included.
     */
    public void changeControllerPanelVisibility(boolean visibility) {
        ABLogUtil.LOGI(TAG,"changeControllerPanel+visibility="+isSupportSeek,false);
        if (visibility) {
            mControllerPanel.setVisibility(View.VISIBLE);
            clViewTop.setVisibility(View.VISIBLE);
            if (screen != SCREEN_FULLSCREEN) {
                mLive.setVisibility(GONE);
            }
            mDeleteEvent.setVisibility(View.VISIBLE);
            mPlay.setVisibility(View.VISIBLE);
            if (isSupportSeek){
                mSeekBar.setVisibility(View.VISIBLE);
            }
            if (screen == SCREEN_FULLSCREEN) {
                mBack.setVisibility(View.VISIBLE);
            }
        } else {
            mControllerPanel.setVisibility(View.GONE);
            clViewTop.setVisibility(View.GONE);
            mPlay.setVisibility(View.GONE);
            mLive.setVisibility(GONE);
            mSeekBar.setVisibility(View.GONE);
            mBack.setVisibility(GONE);
            mDeleteEvent.setVisibility(GONE);
        }
    }

    /**
     * Showing in full screen also brings up the time line, play time and divider. The time line
     * becomes visible on a posted runnable, so after the current message has been handled. Hiding
     * makes the back button INVISIBLE, so it keeps its layout space.
     */
    public void changeControllerPanelNewVisibility(boolean visibility) {
        if (mControllerPanel == null)return;
        ABLogUtil.LOGI(TAG,"changeControllerPanel+visibility=aaaaa==="+visibility,false);
        if (visibility) {
            mControllerPanel.setVisibility(View.VISIBLE);
            clViewTop.setVisibility(View.VISIBLE);

            if (screen == SCREEN_FULLSCREEN) {
                abPlayTimeLineView.post(new Runnable() {
                    @Override
                    public void run() {
                        abPlayTimeLineView.setVisibility(VISIBLE);
                    }
                });

                tvPlayTime.setVisibility(VISIBLE);
                view1.setVisibility(VISIBLE);
                mBack.setVisibility(View.VISIBLE);
            }else{
                abPlayTimeLineView.setVisibility(GONE);
                tvPlayTime.setVisibility(GONE);
                view1.setVisibility(GONE);
                mBack.setVisibility(GONE);
            }
            mPlay.setVisibility(View.VISIBLE);
        } else {
            tvPlayTime.setVisibility(GONE);
            view1.setVisibility(GONE);
            abPlayTimeLineView.setVisibility(GONE);
            clViewTop.setVisibility(GONE);
            mPlay.setVisibility(View.GONE);
            mControllerPanel.setVisibility(View.GONE);
            mBack.setVisibility(View.INVISIBLE);
        }
    }

    public void hideViewForCloudRecord(){
        if (mSeekBar != null){
            mSeekBar.setVisibility(GONE);
        }
    }


    /**
     * Each touch first updates the zoom baseline: when the stored size differs from the texture
     * view's current size, it is replaced by this view's own size. Two-pointer events go to the
     * scale detector and single-pointer events to the gesture detector. Events with three or more
     * pointers reach neither.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTextureViewInitWidth != textureView.getWidth()){
            mTextureViewInitWidth = getWidth();
        }
        if (mTextureViewInitHeight != textureView.getHeight()){
            mTextureViewInitHeight = getHeight();
        }
        if(event.getPointerCount() == 2){
            mScaleGestureDetector.onTouchEvent(event);
            // Two-finger events return whatever FrameLayout's own handling returns.
            return super.onTouchEvent(event);
        }else if(event.getPointerCount() == 1) {
            // In full screen, lifting a single finger asks the listener to toggle the panel before
            // the gesture detector sees the event.
            if (event.getAction() == MotionEvent.ACTION_UP && screen == SCREEN_FULLSCREEN) {
                if (mTFVideoPlayerListener != null) {
                    ABLogUtil.LOGI(TAG, "FDSFDS===000000", false);
                    mTFVideoPlayerListener.changeControllerPanel();
                }
            }
            // A handled pan keeps parents such as scroll containers from taking over the gesture.
            if (mGestureDetector.onTouchEvent(event)){
                requestDisallowInterceptTouchEvent(true);
                return true;
            }

        }
        // Returning true asks for the rest of the gesture. While zoomed, parents are also kept
        // from intercepting, so one-finger drags pan the video instead of scrolling a parent.
        if (mIsScale){
            requestDisallowInterceptTouchEvent(true);
        }else{
            requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP){
            Log.d(TAG, "[dispatchTouchEvent] -> ACTION_UP    " + mPlayStatus);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Pans the zoomed texture view through its translation. A move that would push the view past
     * its bound is dropped whole rather than clamped.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener{
        /**
         * Last finger position of the current scroll. The value 0 means not yet set and is reset
         * by onDown, so a real coordinate of exactly 0 is also treated as unset.
         */
        private float mOldX = 0;
        private float mOldY = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null ){
                return false;
            }
            if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1){
                return false;
            }
            float allTranslationX = textureView.getTranslationX();
            float allTranslationY = textureView.getTranslationY();
            // Scaled size from the baseline. For example, a width of 1000 at 2x gives 2000, which
            // allows a horizontal translation of up to plus or minus 500.
            int curScaleWith = (int)(mTextureViewInitWidth * mScale);
            moveCurScaleWidth = curScaleWith;
            int curScaleHeight = (int)(mTextureViewInitHeight * mScale);
            moveCurScaleHeight = curScaleHeight;
            // At 1x with the texture as tall as this view there is nothing to pan, and the base
            // class returns false, so onTouchEvent does not treat the gesture as handled.
            if (!mIsScale
                    && getHeight() == textureView.getHeight()){
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (mOldX == 0){
                mOldX = e1.getX();
            }
            if (mOldY == 0){
                mOldY = e1.getY();
            }
            float curX = e2.getX();
            float curY = e2.getY();
            // The delta is old minus new, so moving a finger right gives a negative delta and
            // subtracting it shifts the texture right.
            float deltaX = mOldX - curX;
            moveDeltaX = deltaX;
            float deltaY = mOldY - curY;
            moveDeltaY = deltaY;
            // At 1x, a horizontal step is applied only if the result is exactly 0. Vertical steps
            // are allowed in the range from this view's height minus the baseline height up to 0;
            // for example, a baseline of 1200 in a 1000 px view allows -200 to 0.
            if (mScale == 1f){
                if (allTranslationX - deltaX == 0){
                    textureView.setTranslationX(textureView.getTranslationX() - deltaX);
                }
                if (getHeight() != mTextureViewInitHeight){
                    if (allTranslationY - deltaY >= ((curScaleHeight - mTextureViewInitHeight) / 2f  - (mTextureViewInitHeight - getHeight())) && allTranslationY - deltaY <= 0){
                        textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                    }
                }else{
                    if (allTranslationY - deltaY == 0){
                        textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                    }
                }
            }else{
                // When zoomed, x may move within plus or minus half the extra width. y may move
                // from minus half the extra height, further lowered by any baseline excess over
                // this view's height, up to plus half the extra height. For example, with baseline
                // and view both 800 high at 2x, that is -400 to 400.
                if (Math.abs(allTranslationX - deltaX) <= (curScaleWith - mTextureViewInitWidth) / 2f ){
                    textureView.setTranslationX(textureView.getTranslationX() - deltaX);
                }
                if (allTranslationY - deltaY >= - ((curScaleHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))
                        && allTranslationY - deltaY <= ((curScaleHeight - mTextureViewInitHeight) / 2f ) ){
                    textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                }
            }
            mOldX = curX;
            mOldY = curY;
            return true;
        }

    }

    /**
     * Applies pinch zoom to the texture view. When the zoom shrinks, it pulls the translation back
     * inside the new bounds so no empty border appears.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
        /**
         * Zoom after the previous onScale call. A current zoom below it means the user is
         * shrinking.
         */
        private float preScale = 1.0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Zoom builds up by multiplying and is clamped to the range 1 to 4. For example, 3.5
            // times a factor of 1.2 gives 4.2, which becomes 4. Reaching 1 also clears mIsScale.
            mScale *= detector.getScaleFactor();
            if (mScale <= 1f){
                mScale = 1f;
                mIsScale = false;
            }else{
                mIsScale = true;
            }
            if (mScale >= 4f){
                mScale = 4;
            }
            textureView.setScaleX(mScale);
            textureView.setScaleY(mScale);
            float allTranslationX = textureView.getTranslationX();
            float allTranslationY = textureView.getTranslationY();
            int curScaleWith = (int)(mTextureViewInitWidth * mScale);
            int curScaleHeight = (int)(mTextureViewInitHeight * mScale);
            // Back at 1x the view is centred horizontally. Vertically it is either reset to 0 or,
            // when the baseline is taller than this view, clamped to the same range onScroll
            // allows at 1x.
            if (mScale == 1){
                if (allTranslationX != 0){
                    textureView.setTranslationX(0);
                }
                if (getHeight() != mTextureViewInitHeight){
                    if (allTranslationY > 0){
                        textureView.setTranslationY(0);
                    }
                    if (allTranslationY < (curScaleHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight())){
                        textureView.setTranslationY((curScaleHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight()));
                    }
                }else{
                    if (allTranslationY != 0){
                        textureView.setTranslationY(0);
                    }
                }
            }else{
                // Only shrinking steps re-clamp, because growing only widens the bounds. copySign
                // keeps the side: with a baseline width of 1000, going from 3x to 2x with
                // translation 900 gives a bound of 500, so translation becomes 500.
                if (preScale > mScale){
                    if (Math.abs(allTranslationX) > (curScaleWith - mTextureViewInitWidth) / 2f){
                        textureView.setTranslationX(Math.copySign((curScaleWith - mTextureViewInitWidth) / 2f, allTranslationX));
                    }
                    if (allTranslationY > (curScaleHeight - mTextureViewInitHeight) / 2f){
                        textureView.setTranslationY((curScaleHeight - mTextureViewInitHeight) / 2f);
                    }
                    if (allTranslationY < -((curScaleHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))){
                        textureView.setTranslationY(-((curScaleHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight())));
                    }

                }
            }
            preScale = mScale;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Because preScale starts at 1 and the zoom is never below 1, the first onScale of
            // each gesture never takes the shrinking branch.
            preScale = 1.0f;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }
    /***
     * 播放
     */
    public void play(){
        // Marks playing, shows the pause icon and lets seekProgress update the bar again. The
        // listener is not called.
        if (mPlay == null)return;
        mPlayStatus = 1;
        mPlay.setImageResource(R.drawable.ic_pause);
        isCanSeek = true;
    }
    /***
     * 暂停
     */
    public void stop(){
        // Marks paused and closes the seekProgress gate, so progress reports are ignored until
        // play() or setCanSeek(true).
        if (mPlay == null)return;
        mPlayStatus = 0;
        mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        isCanSeek = false;
    }

    /**
     * The flag is also kept for changeControllerPanelVisibility, so later panel shows respect it.
     */
    public void setSeekBar(boolean isSupportSeek) {
        this.isSupportSeek = isSupportSeek;
        mSeekBar.setVisibility(isSupportSeek ? View.VISIBLE : View.GONE);
    }

    /**
     * A zero duration is stored but leaves the duration label as it is.
     */
    public void setFileDurationAndView(int mFileDuration) {
        this.mFileDuration = mFileDuration;
        if (mFileDuration != 0){
            mTvTimeDuration.setText(ABTimeUtil.second2Time(mFileDuration));
        }
    }

    public void showPanel() {
        if (mControllerPanel == null)return;
        mControllerPanel.setVisibility(View.VISIBLE);
    }

    public void hiddenPanel() {
        if (mControllerPanel == null)return;
        mControllerPanel.setVisibility(View.GONE);
    }

    /**
     * Resets the core texture view. Zoom and pan of the primary texture view are undone by
     * resetTextureView instead.
     */
    public void resetScala(){
        if (mTextureView != null){
            mTextureView.resetScala();
        }
    }

    /**
     * Moves the thumb and, when the duration is known, shows the matching time. For example, a
     * duration of 600 with max 1000 and progress 250 gives 150. Ignored while isCanSeek is false.
     */
    public void seekProgress(int progress) {
        textureView.getSurfaceTexture();
        if (mSeekBar == null)return;
        if (!isCanSeek)return;
        mSeekBar.setProgress(progress,true);
        if ( mFileDuration!= 0) {
            // Computed in double and then truncated, so partial seconds are dropped.
            int curSeekSec = (int)(mFileDuration * 1.0 / mSeekBar.getMax() * progress);
            String time = ABTimeUtil.second2Time(curSeekSec);
            mTvCurTime.setText(time);
        }
    }

    /**
     * Call this before seekProgress, because the time conversion divides by the bar's max.
     */
    public void setMaxSeek(int maxSeek) {
        if (mSeekBar == null)return;
        mSeekBar.setMax(maxSeek);
        if (mFileDuration != 0) {
            mTvTimeDuration.setText(ABTimeUtil.second2Time(mFileDuration));
        }
    }

    public void setNowPlayTime(String time) {
        tvPlayTime.setText(time);
    }

    /**
     * Immersive flags used before API 30. Sticky immersive mode makes swiped-in system bars hide
     * again by themselves.
     */
    protected static final int FULL_FLAGS = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public void hiddenLoading(){
    }

    public void showLoading(){
    }



    /**
     * Refreshes the icons, then moves this view from its parent into the activity content view. It
     * also hides the system bars and requests the landscape orientation. The view must be attached
     * to a ViewGroup parent at that point.
     */
    public void gotoScreenFullscreen() {
        if (mScreenStatus.getVisibility() == View.VISIBLE){
            mScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
        }
        if (mPlayStatus == 1){
            mPlay.setImageResource(R.drawable.ic_pause);
        }else{
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        if (!isMute){
            mVoice.setImageResource(R.drawable.ic_voice_on_new);
        }else{
            mVoice.setImageResource(R.drawable.ic_voice_off_new);
        }
        mFull.setVisibility(GONE);
        // The full-screen button is hidden here; its margin and icon are set now so they are ready
        // if another method shows it.
        moveLeftByMargin(mFull,60);
        mFull.setImageResource(R.drawable.ic_full_screen_new);
        mHengHeight = textureView.getHeight();//竖屏的textureView
        mHengWidth = textureView.getWidth();
        ViewGroup reNewGroup = (ViewGroup) getParent();
        reNewGroup.removeView(this);
        ABLogUtil.LOGI("gotoScreenFullscreen","removeView+Status=" + getPlayStatus(),false);
        // The parent gets a new instance with the same id and play status, so its layout keeps a
        // player in this view's slot. gotoScreenNormal clears that parent before returning.
        cloneAJzvd(reNewGroup);
        // Remembers the parent so gotoScreenNormal can return this view to it.
        CONTAINER_LIST.add(reNewGroup);
        ViewGroup contentView = getContentView();
        contentView.addView(this, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Consumes the window insets, so the full-screen view is not padded for system bars. API
        // 30 and later return the CONSUMED constant; older versions use consumeSystemWindowInsets.
        setOnApplyWindowInsetsListener((v, insets) -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? WindowInsets.CONSUMED : insets.consumeSystemWindowInsets());
        //全屏隐藏虚拟按键
        Activity activity = TUtils.scanForActivity(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = activity.getWindow().getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.systemBars());
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(FULL_FLAGS);
        }

        ABLogUtil.LOGI("gotoScreenFullscreen", contentView.toString(), false);
        setScreenFullscreen();
        TUtils.hideStatusBar(getContext());//隐藏状态栏
        // Besides the status bar hidden above, the requested orientation comes from the static
        // FULLSCREEN_ORIENTATION, followed by the window full-screen flag.
        TUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        setFullscreen();
    }



    /**
     * Adds FLAG_FULLSCREEN to the activity window. setNormalScreen clears the same bit.
     */
    private void setFullscreen() {
        Activity activity = TUtils.scanForActivity(getContext());
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
    }


    /**
     * Reverses gotoScreenFullscreen. When the screen-status control is visible, its tag must be
     * set, and tag "0" switches to the top/bottom layout. It then restores icons and margins,
     * moves the view back and shows the system UI again.
     */
    public void gotoScreenNormal() {
        if (mScreenStatus.getVisibility() == View.VISIBLE){
            clView.setVisibility(VISIBLE);
        }
        if (mScreenStatus.getVisibility() == View.VISIBLE){
            if (!TextUtils.isEmpty(mScreenStatus.getTag().toString()) && mScreenStatus.getTag().toString().equals("0")){
                mScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
                setPictureTopBottomNew();
            }else{
                mScreenStatus.setImageResource(R.drawable.ic_window_connect_double);
            }
        }
        if (mPlayStatus == 1){
            mPlay.setImageResource(R.drawable.ic_pause);
        }else{
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        if (!isMute){
            mVoice.setImageResource(R.drawable.ic_voice_on_new);
        }else{
            mVoice.setImageResource(R.drawable.ic_voice_off_new);
        }
        tvPlayTime.setVisibility(GONE);
        int dpMarginValue = 9;
        int pxMarginValue = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpMarginValue,
                this.getContext().getResources().getDisplayMetrics()
        );

        mPlay.setVisibility(View.VISIBLE);
        mFull.setVisibility(View.VISIBLE);
        mFull.setImageResource(R.drawable.ic_white_full);
        moveLeftByMargin(mFull,20);

        // Marks the time of leaving, so setUp calls on this instance in the next 200 ms are
        // ignored.
        gobakFullscreenTime = System.currentTimeMillis();
        getContentView().removeView(this);

        // removeAllViews clears the placeholder clone and anything else in that parent before this
        // view goes back. getLast and pop refer to the same entry when only one parent is stored.
        if (!CONTAINER_LIST.isEmpty()) {
            CONTAINER_LIST.getLast().removeAllViews();
            CONTAINER_LIST.getLast().addView(this, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));

            CONTAINER_LIST.pop();
        }

        setScreenNormal();

        // The zoom and pan of the primary texture view return to 1x, centred.
        resetTextureView();

        TUtils.showStatusBar(getContext());

        TUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);

        TUtils.showSystemUI(getContext());

        setNormalScreen();
    }




    private void setNormalScreen() {
        Activity activity = TUtils.scanForActivity(getContext());
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
    }

    /**
     * Sets the right margin from a dp value and sets the other three margins to 0. For example, 20
     * dp on a display with density 3 becomes 60 px. The view's layout params must be
     * MarginLayoutParams.
     */
    public void moveLeftByMargin(View view, int marginValue) {
        int pxMarginValue = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                marginValue,
                this.getContext().getResources().getDisplayMetrics()
        );
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(0, 0, pxMarginValue, 0);
        view.setLayoutParams(params);
    }

    /**
     * Content frame of the activity found from this view's context. Full-screen mode attaches this
     * view there.
     */
    private ViewGroup getContentView() {
        return (ViewGroup) TUtils.scanForActivity(getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public void resetTextureView(){
        if (textureView == null)return;
        mScale = 1.f;
        textureView.setScaleX(1f);
        textureView.setScaleY(1f);
        textureView.setTranslationX(0);
        textureView.setTranslationY(0);
    }

    /**
     * Creates the placeholder through the runtime class's public one-argument constructor, so
     * subclasses need one too. It copies the id, media class and play status. Reflection failures
     * are only printed, which leaves the old parent without a placeholder.
     */
    public void cloneAJzvd(ViewGroup vg) {
        try {
            int state = getPlayStatus();
            Constructor<? extends ABSDCardOneVideoPlayer> constructor = getClass().getConstructor(Context.class);
            ABSDCardOneVideoPlayer abSdCardDoalVideoPlayer = constructor.newInstance(getContext());
            abSdCardDoalVideoPlayer.setId(getId());
            vg.addView(abSdCardDoalVideoPlayer);
            abSdCardDoalVideoPlayer.setUp(SCREEN_NORMAL,mediaInterfaceClass);
            abSdCardDoalVideoPlayer.setPlayStatus(state);
            ABLogUtil.LOGI("cloneAJzvd", "state=" + state, false);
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

    /**
     * The url and title arguments are ignored; only the screen mode and media class are stored.
     */
    public void setUp(String url, String title) {
        setUp(SCREEN_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        setUp(screen);
    }

    public void setUp(int screen) {
        setUp(screen,TMediaSystem.class);
    }

    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        setUp(screen, mediaInterfaceClass);
    }

    /**
     * Within 200 ms of leaving full screen the call is ignored, so screen, state and
     * mediaInterfaceClass keep their values.
     */
    public void setUp(int screen, Class mediaInterfaceClass) {
        if (System.currentTimeMillis() - gobakFullscreenTime < 200){
            return;
        }
        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
    }
    /**
     * Same as the two-argument form; isNext is not read.
     */
    public void setUp(int screen, Class mediaInterfaceClass,boolean isNext) {
        if (System.currentTimeMillis() - gobakFullscreenTime < 200){
            return;
        }
        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    /**
     * The callback is told before state changes to STATE_NORMAL.
     */
    public void onStateNormal() {
        ABLogUtil.LOGI(TAG, "onStateNormal  [" + this.hashCode() + "] ", false);
        if (mOnStateCallback != null) {
            mOnStateCallback.onStateChange("onStateNormal");
        }
        state = STATE_NORMAL;
    }

    /**
     * Only logs the new configuration and play status; layout changes are driven by the
     * full-screen methods.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int state = getPlayStatus();
        ABLogUtil.LOGI("ConfigurationChanged", "ABSDCARDnewConfig=" + newConfig + "state=" + state, false);
    }

    public void setScreenFullscreen() {
        screen = SCREEN_FULLSCREEN;
    }

    public void setScreenNormal() {
        screen = SCREEN_NORMAL;
    }

    /**
     * Rounds the view's corners. The rectangle size comes from the view's global visible rect, so
     * a partly hidden view gets an outline the size of its visible part. The radius is in pixels.
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius){
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect parentRect = new Rect();
            view.getGlobalVisibleRect(parentRect);
            outline.setRoundRect(new Rect(0,0, parentRect.right - parentRect.left, parentRect.bottom - parentRect.top), mRadius);
        }
    };

    public void setTFVideoPlayerListener(TFVideoPlayerListener mTFVideoPlayerListener){
        this.mTFVideoPlayerListener = mTFVideoPlayerListener;
    }
    /**
     * Callbacks from the controls: play and stop from the play button, seek from releasing the
     * bar, full after any screen-mode change, and changeControllerPanel from taps meant to toggle
     * the panel.
     */
    public interface TFVideoPlayerListener{
        void play();

        void stop(int progress);
        void full();//全屏
        void seek(int progress);
        void live();
        void stopVideo();
        void deleteEvent();
        void IsMute();
        void setScreenStatus();
        void changeControllerPanel();
    }

    /**
     * setOnPictureSwitchListener accepts the same-named interface from ABSDCardDoalVideoPlayer,
     * not this nested one.
     */
    public interface onPictureSwitchListener {
        void onPictureSwitch(int flag);
    }

    /**
     * setOnStateCallback takes Tvd.OnStateCallback, not this nested interface.
     */
    public interface OnStateCallback {
        void onStateChange(String state);
    }

    /**
     * Receives onPictureSwitch(1) when a quick tap on the container is not used to toggle the
     * panel.
     */
    private ABSDCardDoalVideoPlayer.onPictureSwitchListener mOnPictureSwitchListener;
    public void setOnPictureSwitchListener(ABSDCardDoalVideoPlayer.onPictureSwitchListener pictureSwitchListener) {
        this.mOnPictureSwitchListener = pictureSwitchListener;
    }


    public TextureView getTextureView() {
        return textureView;
    }

    public TextureView getTextureView1(){
        return textureView1;
    }

    public com.ixretro.core.widget.ABTextureView getABTextureView() {
        return mTextureView;
    }

    public AppCompatImageView getBgImageView() {
        return bgImageView;
    }

    public ConstraintLayout getControllerPanel() {
        return mControllerPanel;
    }

    public Toolbar getFullToolBar() {
        return mFullToolBar;
    }

    public AppCompatImageView getmPlay() {
        return mPlay;
    }

    public AppCompatImageView getmFull() {
        return mFull;
    }

    public TextView getLiveAppCompatImageView() {
        return mLive;
    }

    public AppCompatImageView getCloseLiveAppCompatImageView() {
        return mCloseLive;
    }

    public AppCompatImageView getmDeleteEvent() {
        return mDeleteEvent;
    }


    public ConstraintLayout getCLSdcardVideoPlayTips() {
        return mCLSdcardVideoPlayTips;
    }

    public TextView getTVSdcardVideoPlayTips() {
        return mTVSdcardVideoPlayTips;
    }

    public Button getBTSdcardVideoPlayTips() {
        return mBTSdcardVideoPlayTips;
    }

    /**
     * Opens or closes the gate that seekProgress checks before moving the bar.
     */
    public void setCanSeek(boolean canSeek) {
        isCanSeek = canSeek;
    }

    public int getScreen() {
        return screen;
    }

    public int getPlayStatus() {
        return mPlayStatus;
    }

    public int getFullStatus() {
        return mFullStatus;
    }

    /**
     * A non-zero value makes the play-state methods and toggleToolBar also control the full-screen
     * toolbar.
     */
    public void setFullStatus(int fullStatus) {
        this.mFullStatus = fullStatus;
    }

    public void setFileDuration(int fileDuration) {
        this.mFileDuration = fileDuration;
    }

    /**
     * Stores the status without changing the play icon. cloneAJzvd uses it to carry the status
     * over to the placeholder.
     */
    public void setPlayStatus(int playStatus) {
        this.mPlayStatus = playStatus;
    }

    public void setOnStateCallback(Tvd.OnStateCallback onStateCallback) {
        this.mOnStateCallback = onStateCallback;
    }


    public AppCompatImageView getmScreenStatus() {
        return mScreenStatus;
    }

    public AppCompatImageView getmVoice() {
        return mVoice;
    }

    public ABLoadingTextureView getAbLoadingTextureView() {
        return abLoadingTextureView;
    }

    public ABLoadingTextureView getAbLoadingTextureView1() {
        return abLoadingTextureView1;
    }

    public AppCompatImageView getIvFrameSwitch() {
        return ivFrameSwitch;
    }

    public AppCompatImageView getIvFrameSwitch1() {
        return ivFrameSwitch1;
    }

    public ConstraintLayout getClView() {
        return clView;
    }

    public ABPlayerErrorView getABPlayerErrorView() {
        return mABPlayerErrorView;
    }

    public ABPlayTimeLineView getAbPlayTimeLineView() {
        return abPlayTimeLineView;
    }


}

/*
 * A FrameLayout that plays two video pictures side by side in one controller layout: a main
 * TextureView, a second TextureView inside clView1, and a bottom panel with play/pause, seek bar,
 * time labels, voice, fullscreen, back and close buttons. User actions go out through a
 * host-supplied TFVideoPlayerListener. The host calls back play, stop, seekProgress, setMaxSeek
 * and setVoiceResource to update icons and progress. Fullscreen moves this view from its parent
 * into the activity decor view, leaves a reflective clone in the old parent and pushes that parent
 * on the static CONTAINER_LIST; gotoScreenNormal puts the view back. Each picture has its own
 * gesture and scale detector, picked by clickTextureViewStatus, so pinch zoom (kept between 1 and
 * 4) and bounded panning apply to whichever picture was touched last.
 */
package com.ixretro.abegal.main.widget.player;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Rect;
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

public class ABSDCardDoalVideoPlayer extends FrameLayout {
    /**
     * Log tag passed to ABLogUtil and Log in this class.
     */
    private static final String TAG = "ABSDCardVideoPlayer";
    //生命为全局静态的LinkedList，用于退出全屏时重置屏幕为正常模式
    public static LinkedList<ViewGroup> CONTAINER_LIST = new LinkedList<>();
    // 全屏方向
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    // 默认竖屏方向
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * Set by gotoScreenNormal. Both setUp(int, Class) overloads ignore calls that arrive less than
     * 200 ms later. For example, an exit at 1000 ms followed by setUp at 1150 ms returns early.
     */
    protected long gobakFullscreenTime = 0;

    /**
     * Starts at STATE_IDLE (-1), and onStateNormal moves it to STATE_NORMAL.
     */
    public int state = -1;
    /**
     * Stays -1 until setUp or setScreenNormal/setScreenFullscreen runs. Icon choices compare only
     * against SCREEN_FULLSCREEN, so -1 gets the normal-mode icons.
     */
    public int screen = -1;

    /**
     * 控制器-单指触屏
     */
    private GestureDetector mGestureDetector;
    /**
     * mGestureDetector pans textureView and mGestureDetector1 pans textureView1. onTouchEvent
     * feeds only the one matching clickTextureViewStatus.
     */
    private GestureDetector mGestureDetector1;

    /**
     * 控制器-双指缩放
     */
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Paired the same way as the gesture detectors: the first one zooms textureView and the second
     * zooms textureView1.
     */
    private ScaleGestureDetector mScaleGestureDetector1;

    /**
     * 双指缩放对用的比例
     */
    private float mScale = 1f;

    /**
     * Zoom of textureView1, kept within 1 to 4 by PlayerScaleGestureListener1. resetTextureView
     * resets only mScale, not this value.
     */
    private float mScale1 = 1f;

    /**
     * 是否处于放大状态
     */
    private boolean mIsScale = false;

    /**
     * True while mScale1 is above 1. PlayerGestureListener1 uses it to decide whether panning is
     * allowed at all.
     */
    private boolean mIsScale1 = false;


    /**
     * 是否可以seek
     */
    boolean isCanSeek = true;

    /**
     * Filled from the main texture view's size in gotoScreenFullscreen, just before the view
     * leaves its parent.
     */
    private int mHengWidth; //横屏宽度
    private int mHengHeight; //横屏高度

    /**
     * Host callback that onStateNormal notifies with the string "onStateNormal".
     */
    private Tvd.OnStateCallback mOnStateCallback;

    /**
     * 控制器的view相关
     */

    private View mController;//控制器整体

    /**
     * Receives a ConstraintSet cloned from one of two layouts, which switches between the stacked
     * arrangement and the small-window arrangement.
     */
    private ConstraintLayout clView;

    /**
     * Container whose position is dragged in fullscreen. It gets a border and 10 px padding in
     * picture-in-picture and loses both in the stacked layout.
     */
    private ConstraintLayout clView1;

    private ConstraintLayout mControllerPanel;//控制器底部操作面板

    /**
     * Main picture. A touch on it sets clickTextureViewStatus to 1.
     */
    private TextureView textureView;

    /**
     * Second picture. A touch on it sets clickTextureViewStatus to 2. Its size is set by
     * setPictureInPicture and setPictureTopBottom.
     */
    private TextureView textureView1;

    /**
     * Text set by setNowPlayTime. It is hidden when the panel is hidden and when leaving
     * fullscreen, and showing the panel does not bring it back.
     */
    private TextView tvPlayTime;

    /**
     * 顶层工具栏：全屏模式用的着
     */
    Toolbar mFullToolBar;

    // 底部面板相关
    /**
     * 播放按钮
     */
    private AppCompatImageView mPlay;
    /**
     * 当前时间文本
     */
    private TextView mTvCurTime;
    /**
     * 视频总时长
     */
    private TextView mTvTimeDuration;

    /**
     * Progress is in whatever units setMaxSeek defines. seekProgress converts it to time using
     * mFileDuration.
     */
    private AppCompatSeekBar mSeekBar;
    /**
     * 全屏按钮
     */
    private AppCompatImageView mFull;
    /**
     * Visible only in fullscreen. Its click returns to the normal screen.
     */
    private AppCompatImageView mBack;
    private AppCompatImageView mVoice;
    /**
     * Close button. Its click leaves fullscreen if needed, then asks the host to stop the video.
     */
    private AppCompatImageView mCloseLive;

    /**
     * Timeline shown only in fullscreen, both on entry and when the panel is shown.
     */
    private ABPlayTimeLineView abPlayTimeLineView;

    /**
     * Top bar that the back and fullscreen buttons hide when returning to the normal screen.
     */
    private ConstraintLayout clViewTop;


    /**
     * Media class stored by setUp. setUp(int) supplies TMediaSystem, and cloneAJzvd hands this
     * value to the placeholder it creates.
     */
    public Class mediaInterfaceClass;

    /**
     * Several handlers check it for null, but the voice, back and close clicks and the fullscreen
     * ACTION_UP path in onTouchEvent call it directly. It must therefore be set before those can
     * fire.
     */
    private TFVideoPlayerListener mTFVideoPlayerListener;

    /**
     * Screen modes stored in screen. Only SCREEN_FULLSCREEN changes behaviour in this class.
     */
    public static final int SCREEN_NORMAL = 0;

    public static final int SCREEN_FULLSCREEN = 1;

    public static final int SCREEN_TINY = 2;

    /**
     * Values stored in state. Only STATE_NORMAL is assigned here, by onStateNormal.
     */
    public static final int STATE_IDLE = -1;

    public static final int STATE_NORMAL = 0;

    public static final int STATE_PREPARING = 1;

    public static final int STATE_PREPARING_CHANGING_URL = 2;

    public static final int STATE_PREPARED = 3;

    public static final int STATE_PLAYING = 4;

    public static final int STATE_PAUSE = 5;

    public static final int STATE_AUTO_COMPLETE = 6;

    public static final int STATE_ERROR = 7;

    /**
     * 当前全屏状态
     */
    private int mFullStatus = 0;

    /**
     * Context from the constructor, used to inflate the controller and clone ConstraintSets.
     */
    private Context mContext;

    /**
     * Duration in the units ABTimeUtil.second2Time takes. Zero means unknown, and then the time
     * labels are left untouched.
     */
    private int mFileDuration = 0;

    /**
     * 0 means paused or stopped and 1 means playing. It selects the play/pause icon and is copied
     * into the fullscreen placeholder.
     */
    private int mPlayStatus = 0;

    /**
     * True when muted. setVoiceResource writes it, and both screen switches read it to pick the
     * voice icon.
     */
    private boolean isMute = false;

    /**
     * Caches the first nonzero width seen by setPictureTopBottom, so later stacked layouts reuse
     * that width even after the player is resized. While getWidth() is still 0, each call tries
     * again.
     */
    private int viewWidth = 0;

    /**
     * 0 means no picture touched yet, 1 means textureView and 2 means textureView1. With 0,
     * onTouchEvent passes events to no detector.
     */
    private int clickTextureViewStatus = 0;

    /**
     * Tip overlay views, exposed only through getters for the host to fill.
     */
    private ConstraintLayout mCLSdcardVideoPlayTips;

    private TextView mTVSdcardVideoPlayTips;

    private Button mBTSdcardVideoPlayTips;

    StringBuilder mFormatBuilder = new StringBuilder();

    /**
     * Writes formatted text into mFormatBuilder using the default locale.
     */
    Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    /**
     * Chains to the three-argument constructor. cloneAJzvd needs this public Context-only
     * constructor to exist.
     */
    public ABSDCardDoalVideoPlayer(Context context) {
        this(context, null);

    }

    public ABSDCardDoalVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The base sizes for zoom and pan are read in a posted runnable after inflation.
     * layoutParams.width and height hold the declared values, which may be constants such as
     * MATCH_PARENT rather than pixels.
     */
    public ABSDCardDoalVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initController();
        // ViewGroups skip onDraw by default; this turns drawing back on.
        setWillNotDraw(false);
        post(() -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textureView.getLayoutParams();
            mTextureViewInitPivotX = textureView.getPivotX();
            mTextureViewInitPivotY = textureView.getPivotY();
            mTextureViewInitWidth = layoutParams.width;
            mTextureViewInitHeight = layoutParams.height;
        });
    }

    /**
     * The controller is added to this view before initClickListener runs, because
     * setPictureTopBottom posts work that reads this view's width.
     */
    private void initController() {
        ABLogUtil.LOGI("initController","initControllermPlayStatus="+mPlayStatus,false);
        //状态初始化
        mController = View.inflate(mContext, R.layout.main_sdcard_doal_video_controller, null);
        mTextureView = mController.findViewById(R.id.tv_tf_video_player);
        textureView = mController.findViewById(R.id.tv_tf_video_player_normal);
        textureView1 = mController.findViewById(R.id.tv_tf_video_player_normal1);
        abPlayTimeLineView = mController.findViewById(R.id.ab_play_time1);
        clView = mController.findViewById(R.id.cl_view);
        clView1=mController.findViewById(R.id.cl_view1);
        mControllerPanel = mController.findViewById(R.id.iv_tf_video_contr_panel);//底部控制面板
        mFullToolBar = mController.findViewById(R.id.tl_sdcard_full);
        tvPlayTime = mController.findViewById(R.id.tv_play_time);
        mTvCurTime = mControllerPanel.findViewById(R.id.iv_tf_video_time);
        mTvTimeDuration = mControllerPanel.findViewById(R.id.iv_tf_video_max);
        mSeekBar = mControllerPanel.findViewById(R.id.sk_tf_video_progress);
        mFull = mControllerPanel.findViewById(R.id.iv_tf_video_full);
        mPlay = mControllerPanel.findViewById(R.id.iv_tf_video_play);
        mCloseLive = mController.findViewById(R.id.iv_goto_close);
        mBack = mController.findViewById(R.id.iv_back);
        clViewTop = mController.findViewById(R.id.cl_view_top);
        mVoice = mController.findViewById(R.id.iv_voice);
        mCLSdcardVideoPlayTips = mController.findViewById(R.id.cl_sdcard_video_play_tips);
        mTVSdcardVideoPlayTips = mController.findViewById(R.id.tv_sdcard_video_play_tips);
        mBTSdcardVideoPlayTips = mController.findViewById(R.id.bt_sdcard_video_play_tips);

        // Normal mode uses a 20 dp right margin on the fullscreen button. gotoScreenFullscreen
        // changes it to 60 dp and gotoScreenNormal restores 20 dp.
        moveLeftByMargin(mFull, 20);
        /*****
         *
         * 此处重新设置布局为match_parent填满父窗体
         */
        addView(mController, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        initClickListener();
    }

    /**
     * 设置View的右边距（dp）
     *
     * @param view
     * @param margin
     */
    public void moveLeftByMargin(View view, int margin) {
        // Converts dp to pixels; for example, 20 dp at density 3.0 gives 60 px. Only the right
        // margin is set, and left, top and bottom become 0. The view's LayoutParams must be
        // MarginLayoutParams or the cast fails.
        int dp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, margin, getContext().getResources().getDisplayMetrics());
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(0, 0, dp, 0);// l,t,r,b
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 设置子布局为画中画模式
     */
    public void setPictureInPicture() {
        // Rearranges clView with the constraints of the top/bottom controller layout and shrinks
        // the second picture to a bordered, rounded small window. The new size also becomes the
        // zoom/pan base size.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_sdcard_doal_video_top_bottom_controller);
        constraintSet.applyTo(clView);
        clView.setBackgroundColor(getResources().getColor(R.color.black_color));
        //上下比例16:9
        ConstraintLayout.LayoutParams textureViewParams = (ConstraintLayout.LayoutParams) textureView1.getLayoutParams();
        // Integer math on the current player width: 1080 gives 360 wide and 360*9/16 = 202 high.
        // The mFull click calls this before reparenting, so the width is the normal-mode width.
        textureViewParams.width = getWidth() / 3;
        textureViewParams.height = getWidth() / 3 * 9 / 16;
        clView1.setBackgroundResource(R.drawable.white_border);
        clView1.setPadding(10, 10, 10, 10);


        // The pan and zoom limits in the gesture listeners use these base sizes.
        mTextureViewInitWidth = textureViewParams.width;
        mTextureViewInitHeight = textureViewParams.height;

        // Rounds the corners with a 16 px radius. Clipping to the outline makes the rounding
        // visible.
        textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        textureView1.setClipToOutline(true);

        textureView1.setLayoutParams(textureViewParams);
    }

    /**
     * Restores the stacked arrangement from the main controller layout on a white background. The
     * sizing is posted so this view has been laid out and getWidth() is meaningful.
     */
    public void setPictureTopBottom(){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_sdcard_doal_video_controller);
        constraintSet.applyTo(clView);
        clView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        post(()->{
            //上下比例16:9
            ConstraintLayout.LayoutParams textureViewParams = (ConstraintLayout.LayoutParams) textureView1.getLayoutParams();
            if (viewWidth == 0) {
                viewWidth = getWidth();
            }
            textureViewParams.width = viewWidth;
            // Keeps a 16:9 picture; for example, width 1080 gives 1080*9/16 = 607 after integer
            // truncation.
            textureViewParams.height = viewWidth * 9 / 16;

            mTextureViewInitWidth = textureViewParams.width;
            mTextureViewInitHeight = textureViewParams.height;

            clView1.setPadding(0, 0, 0, 0);
            clView1.setBackgroundResource(0);
            // A radius of 0 keeps outline clipping but gives square corners, undoing the
            // picture-in-picture rounding.
            textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(0));
            textureView1.setClipToOutline(true);

            textureView1.setLayoutParams(textureViewParams);});

    }

    /**
     * Supplies a rounded-rectangle outline used for clipping the second picture.
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            // The outline rect has the size of the part of the view visible on screen, placed at
            // 0,0. A partly off-screen view therefore gets a smaller outline.
            view.getGlobalVisibleRect(rect);
            Rect selfRect = new Rect(0, 0, rect.right - rect.left,
                    rect.bottom - rect.top);
            outline.setRoundRect(selfRect, mRadius);

        }
    }

    /**
     * Applies the stacked layout first, then attaches all click, touch and gesture handlers.
     */
    private void initClickListener() {
        setPictureTopBottom();

        // Only notifies the host; the icon changes when the host calls setVoiceResource.
        mVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //静音
                mTFVideoPlayerListener.IsMute();
            }
        });
        /**
         * 返回按钮
         */
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is told before the view is moved back, then the stacked layout and
                // hidden top bar are restored.
                mTFVideoPlayerListener.full();
                gotoScreenNormal();
                setPictureTopBottom();
                clViewTop.setVisibility(GONE);
                mBack.setVisibility(INVISIBLE);
            }
        });
        mCloseLive.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //关闭直播传递
                if (screen == SCREEN_FULLSCREEN) {
                    gotoScreenNormal();
                }
                mTFVideoPlayerListener.stopVideo();
            }
        });

        /**
         * 全屏监听
         */
        mFull.setOnClickListener(v -> {
            if (mTFVideoPlayerListener == null) {
                return;
            }
            // full() is sent for both directions. Entering shrinks the second picture before
            // reparenting; leaving restores the stacked layout after reparenting.
            mTFVideoPlayerListener.full();
            if (screen == SCREEN_FULLSCREEN) {
                gotoScreenNormal();
                setPictureTopBottom();
                clViewTop.setVisibility(GONE);
                mBack.setVisibility(INVISIBLE);
            }else {
                setPictureInPicture();
                gotoScreenFullscreen();
            }
        });
        /**
         * 暂停开始按钮监听：涉及回放播放暂停按钮。
         */
        mPlay.setOnTouchListener((v, event) -> {
            // Acts only on ACTION_UP, flipping mPlayStatus and swapping the icon. Returning true
            // for every action keeps the whole gesture on this button. With no listener it returns
            // false and changes nothing.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mTFVideoPlayerListener == null) {
                    return false;
                }
                if (ABSDCardDoalVideoPlayer.this.mPlayStatus == 0) {
                    ABSDCardDoalVideoPlayer.this.mPlayStatus = 1;
                    if (screen == SCREEN_FULLSCREEN) {
                        mPlay.setImageResource(R.drawable.ic_pause_fullscreen_new);
                    } else {
                        mPlay.setImageResource(R.drawable.ic_pause);
                    }
                    mTFVideoPlayerListener.play();

                } else {
                    ABSDCardDoalVideoPlayer.this.mPlayStatus = 0;
                    if (screen == SCREEN_FULLSCREEN) {
                        mPlay.setImageResource(R.drawable.ic_play_fullscreen_new);
                    } else {
                        mPlay.setImageResource(R.drawable.ic_play_fullscreen);
                    }

                    // When pausing, the current seek bar progress goes to the host with stop.
                    mTFVideoPlayerListener.stop(mSeekBar.getProgress());
                }
                // The toolbar is shown only when mFullStatus is nonzero.
                mControllerPanel.setVisibility(VISIBLE);
                if (mFullStatus != 0) {
                    mFullToolBar.setVisibility(View.VISIBLE);
                }
            }
            return true;
        });
        // While the thumb is dragged, isCanSeek is false, so seekProgress calls from the host do
        // not move it. Releasing does not set it back; only play() or setCanSeek(true) does.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSeekBar.setProgress(progress, true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isCanSeek = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showPanel();
                if (mTFVideoPlayerListener == null) {
                    return;
                }
                // The host receives the released progress in seek bar units.
                mTFVideoPlayerListener.seek(seekBar.getProgress());
            }
        });

        /**
         * 监听切换画面：全屏时拖动小窗，短按切换
         * **/
        View.OnTouchListener onTouchListener = new OnTouchListener() {
            // Down timestamp used to tell a tap from a drag. MAX_CLICK_DURATION is the tap limit
            // in milliseconds.
            private long startClickTime;

            private static final int MAX_CLICK_DURATION = 150;

            float lastX;
            float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The small window reacts only in fullscreen. Otherwise returning false lets the
                // touch continue to other handlers.
                if (screen == SCREEN_FULLSCREEN) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                            // An up within 150 ms of down counts as a tap and asks the host to
                            // switch pictures. For example, down at 1000 and up at 1120 gives 120
                            // ms, which is a tap.
                            long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                            if (clickDuration < MAX_CLICK_DURATION && mOnPictureSwitchListener != null) {
                                mOnPictureSwitchListener.onPictureSwitch(1);
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            final float x = event.getRawX();
                            final float y = event.getRawY();
                            // Moves the window by the raw finger delta, then clamps it inside this
                            // player. For example, with player width 1920, window width 640 and
                            // new x 1400, x becomes 1280.
                            float moveX = x - lastX;
                            float moveY = y - lastY;
                            float downTopX = clView1.getX() + moveX;
                            float downTopY = clView1.getY() + moveY;
                            if (downTopX < 0) {
                                downTopX = 0;
                            }
                            if (downTopY < 0) {
                                downTopY = 0;
                            }
                            if ((downTopX + clView1.getWidth()) > getWidth()) {
                                downTopX = getWidth() - clView1.getWidth();
                            }
                            if ((downTopY + clView1.getHeight()) > getHeight()) {
                                downTopY = getHeight() - clView1.getHeight();
                            }
                            clView1.setX(downTopX);
                            clView1.setY(downTopY);
                            // Storing the last position makes each move apply only the step since
                            // the previous event.
                            lastX = x;
                            lastY = y;
                            break;
                    }
                    return true;
                } else {
                    return false;
                }
            }
        };
        clView1.setOnTouchListener(onTouchListener);


        // GestureDetector检测，执行OnGestureListener
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());

        // Uses the application context from Utils rather than the view's context.
        mGestureDetector1 = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener1());


        // ScaleGestureDetector检测，执行OnScaleGestureListener
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());

        mScaleGestureDetector1 = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener1());


        // Outside fullscreen, touches reaching this listener ask the host to toggle the panel.
        // Returning false leaves the event unconsumed, so it can reach this player's onTouchEvent,
        // which routes by clickTextureViewStatus.
        textureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (screen != SCREEN_FULLSCREEN && mTFVideoPlayerListener != null) {
                    mTFVideoPlayerListener.changeControllerPanel();
                }
                clickTextureViewStatus = 1;
                return false;
            }
        });
        // Same as the main picture's listener but selects the second picture's detectors.
        textureView1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (screen != SCREEN_FULLSCREEN && mTFVideoPlayerListener != null) {
                    mTFVideoPlayerListener.changeControllerPanel();
                }
                clickTextureViewStatus = 2;
                return false;
            }
        });
    }

    /*
     * 显示隐藏底部面板
     * */
    public void togglePanel() {
        // A null panel is ignored. Visibility flips between GONE and VISIBLE.
        if (mControllerPanel == null) {
            return;
        }
        // 如果control_panel可见，则隐藏它
        if (mControllerPanel.getVisibility() == View.GONE) {
            mControllerPanel.setVisibility(View.VISIBLE);
        } else {
            mControllerPanel.setVisibility(View.GONE);
        }
    }

    /**
     * 全屏状态显示顶部工具条
     */
    public void toggleToolBar() {
        // Does nothing outside full status. Otherwise the toolbar copies the panel's visibility.
        if (mFullToolBar == null) {
            return;
        }
        if (mFullStatus == 0) {
            return;
        }
        // 工具条跟随底部面板的可见性
        if (mControllerPanel.getVisibility() == View.GONE) {
            mFullToolBar.setVisibility(View.GONE);
        } else {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true means muted. Fullscreen and normal mode use different icon sets for each state.
     */
    public void setVoiceResource(boolean voiceStatus) {
        //静音
        this.isMute = voiceStatus;
        if (voiceStatus) {
            if (screen == SCREEN_FULLSCREEN) {
                mVoice.setImageResource(R.drawable.ic_mute_off_new);
            } else {
                mVoice.setImageResource(R.drawable.ic_voice_off_new);
            }
        } else {
            if (screen == SCREEN_FULLSCREEN) {
                mVoice.setImageResource(R.drawable.ic_mute_on_new);
            } else {
                mVoice.setImageResource(R.drawable.ic_voice_on_new);
            }
        }
    }


    public void setTvCurTimeVisibility(int visibility) {
        if (mTvCurTime != null) {
            mTvCurTime.setVisibility(visibility);
        }
    }

    /**
     * 播放暂停状态
     */
    public void changePlayState() {
        // Flips the play state and icon like the play button does, without notifying the listener,
        // and shows the panel.
        if (mPlayStatus == 0) {
            mPlayStatus = 1;
            if (screen == SCREEN_FULLSCREEN) {
                mPlay.setImageResource(R.drawable.ic_pause_fullscreen_new);
            } else {
                mPlay.setImageResource(R.drawable.ic_pause);
            }
        } else {
            mPlayStatus = 0;
            if (screen == SCREEN_FULLSCREEN) {
                mPlay.setImageResource(R.drawable.ic_play_fullscreen_new);
            } else {
                mPlay.setImageResource(R.drawable.ic_play_fullscreen);
            }
        }
        mControllerPanel.setVisibility(VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    public void changePlayState(int playStateCode) {
        // Code 0 selects the pause icon and marks the player as playing (mPlayStatus 1). Any other
        // code selects the play icon and marks it paused.
        if (playStateCode == 0) {
            mPlayStatus = 1;
            if (screen == SCREEN_FULLSCREEN) {
                mPlay.setImageResource(R.drawable.ic_pause_fullscreen_new);
            } else {
                mPlay.setImageResource(R.drawable.ic_pause);
            }
        } else {
            mPlayStatus = 0;
            if (screen == SCREEN_FULLSCREEN) {
                mPlay.setImageResource(R.drawable.ic_play_fullscreen_new);
            } else {
                mPlay.setImageResource(R.drawable.ic_play_fullscreen);
            }
        }
        mControllerPanel.setVisibility(VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 改变面板可见性
     *
     * @param visibility
     */
    public void changeControllerPanelVisibility(boolean visibility) {
        // Showing reveals the timeline and back button only in fullscreen. Hiding also hides
        // tvPlayTime, which showing does not restore.
        if (mControllerPanel != null) {
            ABLogUtil.LOGI(TAG, "changeControllerPanel+visibility=" + visibility, false);
            if (visibility) {
                mControllerPanel.setVisibility(View.VISIBLE);
                clViewTop.setVisibility(View.VISIBLE);
                if (screen == SCREEN_FULLSCREEN) {
                    abPlayTimeLineView.setVisibility(VISIBLE);
                    mBack.setVisibility(View.VISIBLE);
                } else {
                    abPlayTimeLineView.setVisibility(GONE);
                    mBack.setVisibility(View.GONE);
                }
                mPlay.setVisibility(View.VISIBLE);
            } else {
                mControllerPanel.setVisibility(View.GONE);
                tvPlayTime.setVisibility(GONE);
                abPlayTimeLineView.setVisibility(GONE);
                clViewTop.setVisibility(View.GONE);
                mPlay.setVisibility(View.GONE);
                mBack.setVisibility(INVISIBLE);
            }
        }
    }

    public void hideViewForCloudRecord() {
        // Hides the seek bar when a seek bar exists.
        if (mSeekBar != null) {
            mSeekBar.setVisibility(GONE);
        }
    }

    public void hiddenLoading() {
    }

    public void showLoading() {
    }

    /**
     * Base size for zoom and pan limits. Both pictures share it, and it is written by the posted
     * constructor code, both layout methods and onTouchEvent.
     */
    private int mTextureViewInitWidth;

    private int mTextureViewInitHeight;


    /**
     * Calls from the player out to the host. Progress values are seek bar units.
     */
    public interface TFVideoPlayerListener {
        void play();

        void stop(int progress);

        void seek(int progress);

        void full();

        void live();

        void IsMute();

        void stopVideo();

        void changeControllerPanel();
    }

    /**
     * Pivot of the main picture, recorded after the first layout pass.
     */
    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the stored base differs from the main picture's size, the base becomes this
        // player's size. For example, a stored width of 360 with a picture width of 1920 switches
        // to the player's width.
        if (mTextureViewInitWidth != textureView.getWidth()) {
            mTextureViewInitWidth = getWidth();
        }
        if (mTextureViewInitHeight != textureView.getHeight()) {
            mTextureViewInitHeight = getHeight();
        }
        // Two-finger events go only to the scale detector of the last touched picture, then to the
        // default handler.
        if (event.getPointerCount() == 2){
           if (clickTextureViewStatus == 1){
               mScaleGestureDetector.onTouchEvent(event);
           }else if (clickTextureViewStatus == 2){
               mScaleGestureDetector1.onTouchEvent(event);
           }
            return super.onTouchEvent(event);
        }
        if (event.getPointerCount() == 1) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // In fullscreen every single-finger lift asks the host to toggle the panel.
                if (screen == SCREEN_FULLSCREEN) {
                    mTFVideoPlayerListener.changeControllerPanel();
                }
            }
            // When the chosen detector handles the event, parents are told not to intercept so the
            // pan continues.
            if  (clickTextureViewStatus == 1){
                if (mGestureDetector.onTouchEvent(event)) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            }else if (clickTextureViewStatus == 2){
                if (mGestureDetector1.onTouchEvent(event)) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            }

        }
        // The second call sets the final state, so mIsScale1 decides interception here.
        requestDisallowInterceptTouchEvent(mIsScale);
        requestDisallowInterceptTouchEvent(mIsScale1);
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            Log.d(TAG, "[dispatchTouchEvent] -> ACTION_UP    " + mPlayStatus);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 手势监听，上下滑动左右滑动...
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * X轴移动的旧值
         */
        private float mOldX = 0;
        /**
         * Last finger position. 0 means not seeded yet, so a real coordinate of exactly 0 also
         * reseeds from e1.
         */
        private float mOldY = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            // Clearing the last position at every down makes the first scroll of a gesture start
            // from e1.
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Multi-finger moves are left to the scale detector.
            if (e1 == null || e2 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            }
            float x = e2.getX();
            float y = e2.getY();
            float translatedX = textureView.getTranslationX();
            float translatedY = textureView.getTranslationY();
            int afterTextureViewWidth = (int) (mTextureViewInitWidth * mScale);
            int afterTextureViewHeight = (int) (mTextureViewInitHeight * mScale);
            // With no zoom and the picture as tall as the player, there is nothing to pan.
            if (!mIsScale && getHeight() == textureView.getHeight()) {
                // 原始尺寸无位移
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (mOldX == 0) {
                mOldX = e1.getX();
            }
            if (mOldY == 0) {
                mOldY = e1.getY();
            }

            // The delta is old minus new, so a finger moving right by 30 gives deltaX = -30 and
            // the translation increases by 30.
            float deltaX = mOldX - x;
            float deltaY = mOldY - y;

            // At scale 1, horizontal moves apply only when they land exactly on 0. Vertically, if
            // the player height H differs from the base, translation stays within [H - base, 0];
            // for example, base 1080 and H 720 allow -360 to 0.
            if (mScale == 1) {
                if (translatedX - deltaX == 0) {
                    textureView.setTranslationX(textureView.getTranslationX() - deltaX);
                }
                if (getHeight() != mTextureViewInitHeight) {
                    if ((translatedY - deltaY) >= (afterTextureViewHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight()) && (translatedY - deltaY) <= 0) {
                        textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                    }
                }else {
                    if (translatedY - deltaY == 0) {
                        textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                    }
                }


            } else {
                // x轴
                if (Math.abs(translatedX - deltaX) <= (afterTextureViewWidth - mTextureViewInitWidth) / 2.0f) {
                    textureView.setTranslationX(textureView.getTranslationX() - deltaX);
                }
                // y轴
                if (translatedY - deltaY >= -((afterTextureViewHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight())) && translatedY - deltaY <= (afterTextureViewHeight - mTextureViewInitHeight) / 2.0f) {
                    textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                }
            }

            // The next scroll event measures its delta from this position.
            mOldX = x;
            mOldY = y;
            return true;
        }
    }

    /**
     * Same panning rules as PlayerGestureListener, applied to textureView1 with mScale1 and
     * mIsScale1. It shares the base size and this player's height.
     */
    public class PlayerGestureListener1 extends GestureDetector.SimpleOnGestureListener {

        /**
         * X轴移动的旧值
         */
        private float mOldX = 0;
        private float mOldY = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            // Reset at each down so the first scroll seeds from e1.
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Multi-finger moves belong to the scale detector.
            if (e1 == null || e2 == null || e1.getPointerCount() > 1||e2.getPointerCount()>1) {
                return false;
            }
        float x = e2.getX();
        float y = e2.getY();
        float translatedX = textureView1.getTranslationX();
        float translatedY = textureView1.getTranslationY();
        int afterTextureViewWidth = (int) (mTextureViewInitWidth * mScale1);
        int afterTextureViewHeight = (int) (mTextureViewInitHeight * mScale1);
        // Unzoomed and as tall as the player means no panning.
        if (!mIsScale1 && getHeight() == textureView1.getHeight()) {
            // 原始尺寸无位移
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        if (mOldX == 0) {
            mOldX = e1.getX();
        }
        if (mOldY == 0) {
            mOldY = e1.getY();
        }

        // Old minus new: moving the finger down 20 px gives deltaY = -20, so the picture moves
        // down 20.
        float deltaX = mOldX - x;
        float deltaY = mOldY - y;

        // At scale 1, X changes only when the result is exactly 0, and Y is limited to [H - base,
        // 0] when the heights differ.
        if (mScale1 == 1) {
            if (translatedX - deltaX == 0) {
                textureView1.setTranslationX(textureView1.getTranslationX() - deltaX);
            }
            if (getHeight() != mTextureViewInitHeight) {
                if ((translatedY - deltaY) >= (afterTextureViewHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight()) && (translatedY - deltaY) <= 0) {
                    textureView1.setTranslationY(textureView1.getTranslationY() - deltaY);
                }
            }else {
                if (translatedY - deltaY == 0) {
                    textureView1.setTranslationY(textureView1.getTranslationY() - deltaY);
                }
            }

        } else {
            // x轴
            if (Math.abs(translatedX - deltaX) <= (afterTextureViewWidth - mTextureViewInitWidth) / 2.0f) {
                textureView1.setTranslationX(textureView1.getTranslationX() - deltaX);
            }
            // y轴
            if (translatedY - deltaY >= -((afterTextureViewHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight())) && translatedY - deltaY <= (afterTextureViewHeight - mTextureViewInitHeight) / 2.0f) {
                textureView1.setTranslationY(textureView1.getTranslationY() - deltaY);
            }
        }

        // Remembered as the origin for the next delta.
        mOldX = x;
        mOldY = y;
        return true;
    }
    }

    /**
     * 双指缩放手势监听
     */
        public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
            /**
             * Scale from the previous onScale call, used to detect shrinking.
             */
            private float preScale = 1.0f;

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // 根据距离变化缩放比例
                float scaleFactor = (float) Math.pow(detector.getScaleFactor(), 1.4f);
                // The pinch factor is raised to the power 1.4 so zoom reacts faster: 1.1 becomes
                // about 1.143. The product is then clamped to 1 to 4; for example, 3.8 × 1.143 =
                // 4.34 becomes 4.
                mScale *= scaleFactor;
                mScale = Math.max(1.0f, Math.min(mScale, 4.0f));
                mIsScale = mScale > 1.0f;

                // Scales around the view's current pivot.
                textureView.setScaleX(mScale);
                textureView.setScaleY(mScale);

                float translatedX = textureView.getTranslationX();
                float translatedY = textureView.getTranslationY();

                int afterTextureViewWidth = (int) (mTextureViewInitWidth * mScale);
                int afterTextureViewHeight = (int) (mTextureViewInitHeight * mScale);
                // Returning to scale 1 snaps X to 0. Y is pulled into [H - base, 0] when the
                // heights differ, or to 0 otherwise.
                if (mScale == 1) {
                    if (translatedX != 0) {
                        textureView.setTranslationX(0);
                    }
                    if (getHeight() != mTextureViewInitHeight) {
                        if (translatedY > 0) {
                            textureView.setTranslationY(0);
                        }
                        if (translatedY < (afterTextureViewHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight())) {
                            textureView.setTranslationY((afterTextureViewHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight()));
                        }
                    } else {
                        if (translatedY != 0){
                            textureView.setTranslationY(0);
                        }
                    }
                } else {
                    // Only when shrinking, translations are pulled back inside the smaller bounds
                    // so no empty area shows. Growing leaves them unchanged.
                    if (preScale > mScale) {
                        // 缩小
                        if (Math.abs(translatedX) > (afterTextureViewWidth - mTextureViewInitWidth) / 2.0f) {
                            textureView.setTranslationX(Math.signum(translatedX) * (afterTextureViewWidth - mTextureViewInitWidth) / 2.0f);
                        }
                        if (translatedY > (afterTextureViewHeight - mTextureViewInitHeight) / 2.0f) {
                            textureView.setTranslationY((afterTextureViewHeight - mTextureViewInitHeight) / 2.0f);
                        }
                        if (translatedY < -((afterTextureViewHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight()))) {
                            textureView.setTranslationY(-((afterTextureViewHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight())));
                        }
                    }
                }
                preScale = mScale;
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Starting from the current zoom lets the first onScale of a gesture detect
                // shrinking correctly.
                preScale = mScale;
                return super.onScaleBegin(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                super.onScaleEnd(detector);
            }

        }



    public class PlayerScaleGestureListener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1.0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // 根据距离变化缩放比例
            float scaleFactor = detector.getScaleFactor();
            // Uses the raw pinch factor without the main picture's power curve. Values at or below
            // 1 become 1 and unzoomed; values at or above 4 become 4.
            mScale1 *= scaleFactor;

            if (mScale1<= 1) {
                mScale1 = 1;
                mIsScale1 =false;
            }else {
                mIsScale1 =true;
            }
            if (mScale1>=4){
                mScale1 = 4;
            }
            textureView1.setScaleX(mScale1);
            textureView1.setScaleY(mScale1);

            float translatedX = textureView1.getTranslationX();
            float translatedY = textureView1.getTranslationY();

            int afterTextureViewWidth = (int) (mTextureViewInitWidth * mScale1);
            int afterTextureViewHeight = (int) (mTextureViewInitHeight * mScale1);
            // At scale 1 the second picture snaps back the same way as the main one.
            if (mScale1== 1) {
                if (translatedX != 0) {
                    textureView1.setTranslationX(0);
                }
                if (getHeight() != mTextureViewInitHeight) {
                    if (translatedY > 0) {
                        textureView1.setTranslationY(0);
                    }
                    if (translatedY < (afterTextureViewHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight())) {
                        textureView1.setTranslationY((afterTextureViewHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight()));
                    }
                }else {
                    if (translatedY != 0){
                        textureView1.setTranslationY(0);
                    }
                }
            } else {
                // When shrinking, translations are pulled inside the new limits of half the extra
                // size.
                if (preScale > mScale1) {
                    // 缩小
                    if (Math.abs(translatedX) > (afterTextureViewWidth - mTextureViewInitWidth) / 2.0f) {
                        textureView1.setTranslationX(Math.signum(translatedX) * (afterTextureViewWidth - mTextureViewInitWidth) / 2.0f);
                    }
                    if (translatedY > (afterTextureViewHeight - mTextureViewInitHeight) / 2.0f) {
                        textureView1.setTranslationY((afterTextureViewHeight - mTextureViewInitHeight) / 2.0f);
                    }
                    if (translatedY < -((afterTextureViewHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight()))) {
                        textureView1.setTranslationY(-((afterTextureViewHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight())));
                    }
                }
            }
            // Stored for the shrink test on the next event.
            preScale = mScale1;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Starts each gesture from 1.0 rather than the current zoom. For example, at mScale1 =
            // 2.0 a first factor of 0.95 gives 1.9, which is not below 1.0, so that first step
            // skips the shrink clamp.
            preScale = 1.0f;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }

    }






    /**
     * 按钮状态切换
     */
    public void play() {
        // Called by the host when playback starts. Besides the icon, it allows seekProgress to
        // move the bar again.
        if (mPlay == null) {
            return;
        }
        mPlayStatus = 1;
        if (screen == SCREEN_FULLSCREEN) {
            mPlay.setImageResource(R.drawable.ic_pause_fullscreen_new);
        } else {
            mPlay.setImageResource(R.drawable.ic_pause);
        }
        isCanSeek = true;
    }

    /**
     * Called by the host when playback stops. After this, seekProgress ignores updates until
     * play() or setCanSeek(true).
     */
    public void stop() {
        if (mPlay == null) {
            return;
        }
        mPlayStatus = 0;
        if (screen == SCREEN_FULLSCREEN) {
            mPlay.setImageResource(R.drawable.ic_play_fullscreen_new);
        } else {
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }

        isCanSeek = false;
    }

    /**
     * seekbar控制
     *
     * @param visible
     */
    public void setSeekBar(boolean visible) {
        mSeekBar.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A duration of 0 is stored but leaves the total-time label unchanged.
     */
    public void setFileDurationAndView(int duration) {
        this.mFileDuration = duration;
        if (duration != 0) {
            mTvTimeDuration.setText(ABTimeUtil.second2Time(duration));
        }
    }

    public void showPanel() {
        if (mControllerPanel == null) {
            return;
        }
        // 则显示它
        mControllerPanel.setVisibility(View.VISIBLE);
    }

    public void hiddenPanel() {
        if (mControllerPanel == null) {
            return;
        }
        // 则隐藏它
        mControllerPanel.setVisibility(View.GONE);
    }

    /**
     * 重置缩放
     */
    public void resetScala() {
        // Forwards to the ABTextureView found in the layout; does nothing if it is absent.
        if (mTextureView != null) {
            mTextureView.resetScala();
        }
    }

    /**
     * 设置视频滑动长度
     *
     * @param progress
     */
    public void seekProgress(int progress) {
        textureView.getSurfaceTexture();
        if (mSeekBar == null) {
            return;
        }
        // Skipped while the user drags the thumb or after stop().
        if (!isCanSeek) {
            return;
        }
        mSeekBar.setProgress(progress, true);
        if (mFileDuration != 0) {
            // Maps progress to time in proportion to the maximum. For example, progress 500 of max
            // 1000 with duration 3600 gives 1800.
            int time = (int) (progress * (mFileDuration * 1.0d / (mSeekBar.getMax())));
            String timeString = ABTimeUtil.second2Time(time);
            mTvCurTime.setText(timeString);
        }
    }

    /**
     * 设置视频最大长度
     *
     * @param max
     */
    public void setMaxSeek(int max) {
        if (mSeekBar == null) {
            return;
        }
        // Also redraws the total time when a duration is known.
        mSeekBar.setMax(max);
        if (mFileDuration != 0) {
            mTvTimeDuration.setText(ABTimeUtil.second2Time(mFileDuration));
        }
    }


    /**
     *全屏显示当前播放视频时间
     *
     * @param timeNow
     */
    public void setNowPlayTime(String timeNow) {
        tvPlayTime.setText(timeNow);
    }


    /**
     * Layout view with id tv_tf_video_player, returned by getABTextureView and used by resetScala.
     */
    private com.ixretro.core.widget.ABTextureView mTextureView;

    private ABPlayerErrorView mABPlayerErrorView;

    public void setOnStateCallback(Tvd.OnStateCallback onStateCallback) {
        mOnStateCallback = onStateCallback;
    }

    /**
     * Written only by the host. When nonzero, the play actions and toggleToolBar show the top
     * toolbar.
     */
    public int getFullStatus() {
        return mFullStatus;
    }

    public void setFullStatus(int fullStatus) {
        mFullStatus = fullStatus;
    }

    public void setTFVideoPlayerListener(TFVideoPlayerListener TFVideoPlayerListener) {
        mTFVideoPlayerListener = TFVideoPlayerListener;
    }

    public ConstraintLayout getControllerPanel() {
        return mControllerPanel;
    }

    public Toolbar getFullToolBar() {
        return mFullToolBar;
    }

    /**
     * 切换到普通模式（从全屏退出、正常进入）
     */
    public void setScreenNormal() {
        // Changes only the mode field; gotoScreenNormal handles the icons and layout.
        screen = SCREEN_NORMAL;
    }

    public void setScreenFullscreen() {
        screen = SCREEN_FULLSCREEN;
    }

    public int getScreen() {
        return screen;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public TextureView getTextureView1() {
        return textureView1;
    }

    public AppCompatImageView getmVoice() {
        return mVoice;
    }

    public AppCompatImageView getmFull() {
        return mFull;
    }

    public com.ixretro.core.widget.ABTextureView getABTextureView() {
        return mTextureView;
    }

    public int getPlayStatus() {
        return mPlayStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.mPlayStatus = playStatus;
    }

    /**
     * 进入全屏
     */
    public void gotoScreenFullscreen() {
        // Steps in order: fullscreen icons, hidden full button, visible back button, wider margin,
        // removal from the parent, a placeholder clone in the parent, a push of the parent,
        // addition to the decor view, then status bar and landscape changes. The view must have a
        // ViewGroup parent.
        if (mPlayStatus == 1) {
            mPlay.setImageResource(R.drawable.ic_pause_fullscreen_new);
        } else {
            mPlay.setImageResource(R.drawable.ic_play_fullscreen_new);
        }
        if (!isMute) {
            mVoice.setImageResource(R.drawable.ic_mute_on_new);
        } else {
            mVoice.setImageResource(R.drawable.ic_mute_off_new);
        }
        abPlayTimeLineView.setVisibility(VISIBLE);
        mFull.setVisibility(View.GONE);
        mBack.setVisibility(VISIBLE);
        moveLeftByMargin(mFull, 60);
        mVoice.setPadding(0, 0, 0, 0);
        mPlay.setPadding(0, 0, 0, 0);

        mFull.setImageResource(R.drawable.ic_full_screen_new);
        // Size recorded before the view leaves its parent.
        mHengHeight = textureView.getHeight();
        mHengWidth = textureView.getWidth();
        ViewGroup vp = (ViewGroup) (getParent());
        vp.removeView(this);
        ABLogUtil.LOGI("gotoScreenFullscreen", "removeView+Status=" + getPlayStatus(), false);
        // The clone takes the same id and keeps the old slot filled while this view is fullscreen.
        cloneAJzvd(vp);
        CONTAINER_LIST.add(vp);
        // Adding to the activity's decor view makes the player cover the whole window.
        ViewGroup vpRoot = (ViewGroup) (TUtils.scanForActivity(getContext()).getWindow().getDecorView());  //获取activity的root视图
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        vpRoot.addView(this, layoutParams);
        ABLogUtil.LOGI("gotoScreenFullscreen", vpRoot.toString(), false);
        setScreenFullscreen();
        TUtils.hideStatusBar(getContext());
        TUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);

    }

    /**
     * 退出全屏，从activity的root视图移除并放回原容器
     */
    public void gotoScreenNormal() {
        // Restores normal icons, 9 dp padding and a 20 dp margin, then moves the view from the
        // decor view back into the last saved container.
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
        int pxTemp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getContext().getResources().getDisplayMetrics());
        mVoice.setPadding(pxTemp, pxTemp, pxTemp, pxTemp);
        mPlay.setPadding(pxTemp, pxTemp, pxTemp, pxTemp);
        mPlay.setVisibility(VISIBLE);

        mFull.setVisibility(View.VISIBLE);
        mFull.setImageResource(R.drawable.ic_white_full);
        mBack.setVisibility(GONE);
        moveLeftByMargin(mFull, 20);
        // Starts the 200 ms window in which setUp calls are ignored.
        gobakFullscreenTime = System.currentTimeMillis();//退出全屏
        ViewGroup vpRoot = (ViewGroup) (TUtils.scanForActivity(getContext()).getWindow().getDecorView()); //获取activity的root视图
        vpRoot.removeView(this);
        if (!CONTAINER_LIST.isEmpty()) {
            // removeAllViews discards the placeholder clone and any other children before this
            // view is re-added.
            CONTAINER_LIST.getLast().removeAllViews();
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            CONTAINER_LIST.getLast().addView(this, layoutParams);
            CONTAINER_LIST.pop();
        }
        setScreenNormal();
        // Clears only the main picture's zoom and pan; the second picture keeps its transform.
        resetTextureView();
        TUtils.showStatusBar(getContext());
        TUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
        TUtils.showSystemUI(getContext());
    }

    /**
     * 重置textureview
     */
    public void resetTextureView() {
        // Sets mScale back to 1 with the view's scale, so the next pinch starts from an unzoomed
        // state.
        if (textureView == null) {
            return;
        }
        mScale = 1;
        textureView.setScaleX(mScale);
        textureView.setScaleY(mScale);

        textureView.setTranslationX(0);
        textureView.setTranslationY(0);
    }

    public void cloneAJzvd(ViewGroup vg) {
        try {
            int playState = getPlayStatus();
            // getClass() makes a subclass clone itself, which needs a public Context-only
            // constructor. If reflection fails, the stack trace is printed and the container is
            // left without a placeholder.
            Constructor<ABSDCardDoalVideoPlayer> constructor = (Constructor<ABSDCardDoalVideoPlayer>) getClass().getConstructor(Context.class);
            ABSDCardDoalVideoPlayer jzvd = constructor.newInstance(getContext());
            jzvd.setId(getId());
            vg.addView(jzvd);
            // The new instance has no exit timestamp, so this setUp passes the 200 ms guard and
            // puts it in normal mode with the same media class.
            jzvd.setUp(0, mediaInterfaceClass);
            jzvd.setPlayStatus(playState);
            ABLogUtil.LOGI("cloneAJzvd", "state=" + playState, false);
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

    ///// 对外方法

    public void setUp(String url, String title) {
        // url and title are not used; this sets up normal mode with TMediaSystem.
        setUp(0);
    }

    public void setUp(String url, String title, int screen) {
        setUp(screen);
    }


    public void setUp(int screen) {
        setUp(screen, TMediaSystem.class);
    }

     /**
      * Only screen and the media class take effect.
      */
     public void setUp(String url, String title, int screen, Class sd) {
        setUp( screen, sd);
    }

    public void setUp(int screen, Class sd) {
        // Calls within 200 ms of leaving fullscreen are dropped, so mode and state stay as they
        // are.
        if (System.currentTimeMillis() - gobakFullscreenTime < 200) {
            return;
        }
        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = sd;

    }

    /**
     * The flag has no effect; the body matches setUp(int, Class).
     */
    public void setUp(int screen, Class sd, boolean flag) {
        if (System.currentTimeMillis() - gobakFullscreenTime < 200) {
            return;
        }
        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = sd;

    }

    /**
     * Notifies the callback before setting state to STATE_NORMAL.
     */
    public void onStateNormal() {
        ABLogUtil.LOGI(TAG, "onStateNormal  [" + this.hashCode() + "] ", false);
        if (this.mOnStateCallback != null) {
            this.mOnStateCallback.onStateChange("onStateNormal");
        }
        state = STATE_NORMAL;

    }

    /**
     * Unlike setFileDurationAndView, this does not update the label.
     */
    public void setFileDuration(int mFileDuration) {
        this.mFileDuration = mFileDuration;
    }

    public void setCanSeek(boolean canSeek) {
        isCanSeek = canSeek;
    }


    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Apart from the default handling, it only logs the new configuration with the play
        // status.
        super.onConfigurationChanged(newConfig);
        int status = getPlayStatus();
        ABLogUtil.LOGI("ConfigurationChanged", "ABSDCARDnewConfig=" + newConfig + "state=" + status, false);
    }

    public ABPlayTimeLineView getAbPlayTimeLineView() {
        return abPlayTimeLineView;
    }

    public AppCompatImageView getCloseLiveAppCompatImageView() {
        return mCloseLive;
    }



    public ABPlayerErrorView getABPlayerErrorView(){
        return mABPlayerErrorView;
    }

    public Button getBTSdcardVideoPlayTips() {
        return mBTSdcardVideoPlayTips;
    }

    public ConstraintLayout getCLSdcardVideoPlayTips() {
        return mCLSdcardVideoPlayTips;
    }

    public TextView getTVSdcardVideoPlayTips() {
        return mTVSdcardVideoPlayTips;
    }

    public AppCompatImageView getmPlay() {
        return mPlay;
    }

    /**
     * Invoked only by a quick tap on the small window in fullscreen, always with the value 1.
     */
    private onPictureSwitchListener mOnPictureSwitchListener;

    public void setOnPictureSwitchListener(onPictureSwitchListener onPictureSwitchListener) {
        this.mOnPictureSwitchListener = onPictureSwitchListener;
    }

    public interface onPictureSwitchListener {

        /**
         * 监听画中画重新切换画面
         */
        public void onPictureSwitch(int isSwitch);
    }

    /**
     * Separate from Tvd.OnStateCallback, which is the type setOnStateCallback accepts.
     */
    public interface OnStateCallback {
        void onStateChange(String state);
    }
}

/*
 * Hosts four video surfaces inflated from a split-screen layout, plus a control panel whose
 * buttons, seek bar and taps are reported to an external TFVideoPlayerListener; the host drives
 * the panel back through play, stop, seekProgress, setMaxSeek and the changePlayState methods.
 * Fullscreen detaches the player from its parent and leaves a reflection-built copy in that
 * parent. It then pushes the parent onto the static CONTAINER_LIST and attaches itself to the
 * activity's content view; gotoScreenNormal reverses these steps. Touches on the first two
 * surfaces feed pinch detectors that scale each surface between 1x and 4x, and a drag detector
 * pans the first. A double tap on any surface toggles its tile between its grid slot and a 16:9
 * frame over the whole layout, with one flag shared by all four tiles.
 */
package com.ixretro.abegal.main.widget.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.Formatter;
import java.util.LinkedList;
import java.util.Locale;

/**
 * SD卡播放控制器
 */
public class ABSDCardFourVideoPlayer extends FrameLayout {

    private static final String TAG = "ABSDCardVideoPlayer";

    /**
     * Static and shared by every instance. gotoScreenFullscreen adds the parent it detached from,
     * and gotoScreenNormal re-attaches the player to the last entry and then pops; if the list is
     * empty, leaving fullscreen leaves the player in no container.
     */
    public static LinkedList<ViewGroup> CONTAINER_LIST = new LinkedList<>();
    /**
     * Orientations requested through TUtils on entering and leaving fullscreen. They are mutable
     * statics, so a change here affects every instance.
     */
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * Values stored in screen, which is -1 until setUp or a screen switch assigns one.
     */
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int SCREEN_TINY = 2;

    /**
     * Codes for state; in this class state moves only from STATE_IDLE to STATE_NORMAL, through
     * onStateNormal.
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
     * Time in milliseconds of the last gotoScreenNormal; setUp ignores calls that arrive less than
     * 200 ms after it.
     */
    protected long gobakFullscreenTime = 0;

    public int screen = -1;
    public int state = -1;
    /**
     * Media interface class kept by setUp and handed on to the placeholder copy made by
     * cloneAJzvd.
     */
    public Class mediaInterfaceClass;

    /**
     * Layout params of the tile last resized by a double tap; each double tap reloads it from the
     * tapped tile before changing it.
     */
    ConstraintLayout.LayoutParams params;

    /**
     * Zoom factors of textureView and textureView1, kept between 1 and 4 by the two scale
     * listeners; mIsScale is shared by both and reflects whichever surface was pinched last.
     */
    private float mScale = 1;
    private float mScale1 = 1;
    private boolean mIsScale = false;

    /**
     * Base size for the zoom and pan bounds, refreshed from this player's own width and height in
     * onTouchEvent; before the first touch it is 0.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;

    /**
     * Also false after stop(), so seekProgress ignores position updates while dragging or paused;
     * play() and setCanSeek set it back.
     */
    boolean isCanSeek = true; // 拖动是否能播放

    /**
     * Nonzero means the full toolbar is made visible whenever the play state changes.
     */
    private int mFullStatus = 0;

    /**
     * Length passed to ABTimeUtil.second2Time; 0 means unknown, which skips the time text updates.
     */
    private int mFileDuration = 0;
    /**
     * 1 while playing (pause icon shown), 0 while paused (play icon shown); toggled by the play
     * button and the changePlayState methods.
     */
    private int mPlayStatus = 0;
    /**
     * Which pinch detector gets two-finger events in onTouchEvent: 1 for textureView, 2 for
     * textureView1, set by their touch listeners.
     */
    private int clickTextureViewStatus = 0;
    /**
     * Channel last touched, read by onDoubleTap: textureView sets 1, textureView2 sets 2,
     * textureView3 sets 3 and textureView1 sets 4.
     */
    private int clickChannelPicture = 0;
    /**
     * One flag for all four tiles. If one tile is expanded and another is then double-tapped, the
     * flag is already true, so the second tile is put back into its grid slot instead of
     * expanding.
     */
    private boolean isFullWindow = false;

    /**
     * Last drag offsets and scaled size, written by PlayerGestureListener.onScroll.
     */
    float  moveDeltaX = 0;
    float  moveDeltaY = 0;
    float  moveCurScaleWidth = 0;
    float  moveCurScaleHeight = 0;

    private ConstraintLayout mControllerPanel;
    private View mController;

    private AppCompatImageView mDeleteEvent;
    private AppCompatImageView ivHumanSwitch;
    private AppCompatImageView mFull;

    private AppCompatImageView mVoice;

    private ConstraintLayout mCLSdcardVideoPlayTips;
    private TextView mTVSdcardVideoPlayTips;
    private Button mBTSdcardVideoPlayTips;
    private AppCompatImageView mCloseLive;

    private TextView mLive;
    private TextView tvSmallWindow1;
    private TextView tvSmallWindow;
    private TextView tvSmallWindow2;
    private TextView tvSmallWindow3;

    private ConstraintLayout clViewTop;
    private AppCompatImageView mBack;

    private ConstraintLayout clParentView;
    private ConstraintLayout clTextureView;
    private ConstraintLayout clView;
    private ConstraintLayout clView1;
    private ConstraintLayout clView2;
    private ConstraintLayout clView3;


    private TextView mTvCurTime;
    private TextView mTvTimeDuration;
    private AppCompatSeekBar mSeekBar;
    private AppCompatImageView mPlay;

    private ABLoadingTextureView abLoadingTextureView;
    private ABLoadingTextureView abLoadingTextureView1;
    private ABLoadingTextureView abLoadingTextureView2;
    private ABLoadingTextureView abLoadingTextureView3;
    private TextureView textureView;
    private TextureView textureView1;
    private TextureView textureView2;
    private TextureView textureView3;

    private ABPlayTimeLineView abPlayTimeLineView;
    private ABPlayerErrorView mABPlayerErrorView;

    Toolbar mFullToolBar;
    // 手势检测
    private GestureDetector mGestureDetector;
    /**
     * mGestureDetector pans through onTouchEvent, mGestureZoomDetector gets taps and double taps
     * from all four surfaces, and the two scale detectors pinch textureView and textureView1
     * respectively.
     */
    private GestureDetector mGestureZoomDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector1;
    private Context mContext;

    private TFVideoPlayerListener mTFVideoPlayerListener;

    private onPictureSwitchListener mOnPictureSwitchListener;

    private Tvd.OnStateCallback mOnStateCallback;

    /**
     * Size of textureView, recorded just before the player moves to fullscreen.
     */
    private int mHengWidth;
    private int mHengHeight;

    StringBuilder mFormatBuilder = new StringBuilder();
    Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());


    /**
     * cloneAJzvd calls this constructor through reflection, so a subclass must keep a public
     * constructor taking only a Context.
     */
    public ABSDCardFourVideoPlayer(Context context) {
        this(context, null);
    }

    public ABSDCardFourVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABSDCardFourVideoPlayer(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        this.mContext = context;
        initController();
        // FrameLayout skips drawing its own content by default; clearing the flag lets the draw
        // callbacks run for this view.
        setWillNotDraw(false);
    }

    private void initController() {
        ABLogUtil.LOGI("initController","initControllermPlayStatus="+mPlayStatus, false);
        // Inflated without a parent, then added to this view with MATCH_PARENT params at the end
        // of the method.
        mController = View.inflate(mContext, R.layout.main_sdcard_four_split_screen, null);
        abLoadingTextureView = (ABLoadingTextureView) mController.findViewById(R.id.tv_tf_video_player_normal);
        abLoadingTextureView1 = (ABLoadingTextureView) mController.findViewById(R.id.tv_tf_video_player_normal1);
        abLoadingTextureView2 = (ABLoadingTextureView) mController.findViewById(R.id.tv_tf_video_player_normal2);
        abLoadingTextureView3 = (ABLoadingTextureView) mController.findViewById(R.id.tv_tf_video_player_normal3);
        // Each ABLoadingTextureView wraps the TextureView that gets the touch and zoom handling
        // set up below.
        textureView =  abLoadingTextureView.getTextureView();
        textureView1 =  abLoadingTextureView1.getTextureView();
        textureView2 =  abLoadingTextureView2.getTextureView();
        textureView3 =  abLoadingTextureView3.getTextureView();
        abPlayTimeLineView = mController.findViewById(R.id.ab_play_time1);

        tvSmallWindow= mController.findViewById(R.id.tv_small_window);
        tvSmallWindow1= mController.findViewById(R.id.tv_small_window1);
        tvSmallWindow3= mController.findViewById(R.id.tv_immobilization_window2);
        tvSmallWindow2= mController.findViewById(R.id.tv_immobilization_window);
        ivHumanSwitch = mController.findViewById(R.id.iv_human_switch);
        mDeleteEvent = mController.findViewById(R.id.iv_delete_event);

        // Raises the four labels above their siblings so the video tiles do not cover them.
        tvSmallWindow.bringToFront();
        tvSmallWindow1.bringToFront();
        tvSmallWindow2.bringToFront();
        tvSmallWindow3.bringToFront();

        clView = mController.findViewById(R.id.cl_view);
        clView1 = mController.findViewById(R.id.cl_view1);
        clView2 = mController.findViewById(R.id.cl_view2);
        clView3 = mController.findViewById(R.id.cl_view3);
        clParentView = mController.findViewById(R.id.cl_parent_view);
        clTextureView = mController.findViewById(R.id.cl_texture_view);
        mControllerPanel = (ConstraintLayout) mController.findViewById(R.id.iv_tf_video_contr_panel);
        mFullToolBar = mController.findViewById(R.id.tl_sdcard_full);
        // The time, seek and play views are looked up inside the panel rather than the whole
        // layout.
        mTvCurTime = (TextView) mControllerPanel.findViewById(R.id.iv_tf_video_time);
        mTvTimeDuration = (TextView) mControllerPanel.findViewById(R.id.iv_tf_video_max);
        mSeekBar = (AppCompatSeekBar) mControllerPanel.findViewById(R.id.sk_tf_video_progress);
        mFull = (AppCompatImageView) mControllerPanel.findViewById(R.id.iv_tf_video_full);
        mPlay = (AppCompatImageView) mControllerPanel.findViewById(R.id.iv_tf_video_play);

        mCloseLive = (AppCompatImageView) mController.findViewById(R.id.iv_goto_close);
        mBack = (AppCompatImageView) mController.findViewById(R.id.iv_back);
        clViewTop = (ConstraintLayout) mController.findViewById(R.id.cl_view_top);
        mLive = (TextView) mController.findViewById(R.id.tv_goto_live);
        mVoice = (AppCompatImageView) mController.findViewById(R.id.iv_voice);

        mCLSdcardVideoPlayTips = (ConstraintLayout) mController.findViewById(R.id.cl_sdcard_video_play_tips);
        mTVSdcardVideoPlayTips = (TextView) mController.findViewById(R.id.tv_sdcard_video_play_tips);
        mBTSdcardVideoPlayTips = (Button) mController.findViewById(R.id.bt_sdcard_video_play_tips);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(mController, params);        //初始化监听
        // Must run after every lookup above, because the listeners dereference these fields.
        initClickListener();
    }

    /**
     * Loads the constraints of main_sdcard_four_type2, changes cl_parent_view's ratio to h,9:16
     * (height computed from width) and applies the set to clView; setFullWindow uses it when
     * entering fullscreen.
     */
    public void setPictureInPicture(){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_sdcard_four_type2);
        constraintSet.setDimensionRatio(R.id.cl_parent_view, "h,9:16");
        constraintSet.applyTo(clView);
    }

    /**
     * Restores the constraints of the inflated split-screen layout, with cl_parent_view at w,9:16
     * (width computed from height); used whenever the player leaves fullscreen.
     */
    public void setPictureTopBottom(){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_sdcard_four_split_screen);
        constraintSet.setDimensionRatio(R.id.cl_parent_view, "w,9:16");
        constraintSet.applyTo(clView);
    }

    private void initClickListener() {
        mVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only forwards the tap; the icon changes only when the host calls
                // setVoiceResource.
                mTFVideoPlayerListener.IsMute();
            }
        });

        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                backNormal();
            }
        });

        mLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves fullscreen first, so the host handles the live request with the normal
                // layout already restored.
                if (screen == SCREEN_FULLSCREEN) {
                    gotoScreenNormal();
                }
                mTFVideoPlayerListener.live();
            }
        });

        mCloseLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as the live button: restore the normal screen, then ask the host to
                // stop.
                if (screen == SCREEN_FULLSCREEN) {
                    gotoScreenNormal();
                }
                mTFVideoPlayerListener.stopVideo();
            }
        });

        mDeleteEvent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mTFVideoPlayerListener.deleteEvent();
            }
        });

        mFull.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
              setFullWindow();
            }
        });

        // A touch listener, not a click listener: only ACTION_UP acts, and returning true claims
        // the whole gesture from ACTION_DOWN on.
        mPlay.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mTFVideoPlayerListener == null) {
                        return false;
                    }

                    // Toggle: 0 starts playback through play(); otherwise it pauses through stop
                    // with the current seek bar position, for example progress 40 is passed as 40.
                    if (mPlayStatus == 0) {
                        mPlayStatus = 1;
                        mPlay.setImageResource(R.drawable.ic_pause);
                        mTFVideoPlayerListener.play();
                    } else {
                        mPlayStatus = 0;
                        mPlay.setImageResource(R.drawable.ic_play_fullscreen);
                        mTFVideoPlayerListener.stop(mSeekBar.getProgress());
                    }
                    // The panel is shown after every toggle; the toolbar is shown only when
                    // mFullStatus is nonzero.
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
                mSeekBar.setProgress(progress,true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Blocks seekProgress while the thumb is held, so playback updates do not move it
                // under the finger; it is not set back in onStopTrackingTouch.
                ABSDCardFourVideoPlayer.this.isCanSeek = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The panel is shown even when no listener is set; with a listener, the host is
                // asked to seek to the released position.
                showPanel();
                if (mTFVideoPlayerListener == null) {
                    return;
                }

                mTFVideoPlayerListener.seek(seekBar.getProgress());
            }
        });

        // All detectors use the application context. Long press is off for the tap detector, so a
        // held finger does not fire onLongPress.
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        mGestureZoomDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerZoomGestureListener());
        mGestureZoomDetector.setIsLongpressEnabled(false);
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
        mScaleGestureDetector1 = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener1());

        textureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Marks channel 1 for double taps and routes later two-finger events in
                // onTouchEvent to the first scale detector.
                clickChannelPicture= 1;
                clickTextureViewStatus = 1;
                // The pinch is measured in the player's coordinates, not in the zoomed view's own.
                MotionEvent playerEvent = MotionEvent.obtain(event);
                // getMatrix includes the view's current scale and translation, so the copy's
                // points are in the parent's frame and do not drift as the view itself zooms.
                playerEvent.transform(v.getMatrix());
                mScaleGestureDetector.onTouchEvent(playerEvent);
                // The copy came from obtain, so it goes back to the pool here; the tap detector
                // below gets the untouched original.
                playerEvent.recycle();
                mGestureZoomDetector.onTouchEvent(event);
                return true;
            }
        });

        textureView1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Channel 4 and the second scale detector; otherwise the same steps as for
                // textureView.
                clickChannelPicture= 4;
                clickTextureViewStatus = 2;
                // The pinch is measured in the player's coordinates, not in the zoomed view's own.
                MotionEvent playerEvent = MotionEvent.obtain(event);
                playerEvent.transform(v.getMatrix());
                mScaleGestureDetector1.onTouchEvent(playerEvent);
                playerEvent.recycle();
                mGestureZoomDetector.onTouchEvent(event);
                return true;
            }
        });

        textureView2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // These two surfaces have no zoom; a touch only marks the channel and feeds the
                // tap detector.
                clickChannelPicture= 2;
                mGestureZoomDetector.onTouchEvent(event);
                return true;
            }
        });

        textureView3.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickChannelPicture= 3;
                mGestureZoomDetector.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * Without a listener nothing switches. Leaving fullscreen also restores the split layout,
     * hides the top bar and back button and asks the picture listener to reset; entering switches
     * to the picture-in-picture constraints. full() is called in both directions.
     */
    public void setFullWindow(){

        if (mTFVideoPlayerListener == null) {
            ABLogUtil.LOGI(TAG,"fDSAFDSAFDS",false);
            return;
        }

        if(screen == SCREEN_FULLSCREEN){
            ABLogUtil.LOGI(TAG,"fDSAFDSAFDS===",false);
            gotoScreenNormal();
            setPictureTopBottom();
            clViewTop.setVisibility(GONE);
            mBack.setVisibility(INVISIBLE);
            if(mOnPictureSwitchListener != null){
                mOnPictureSwitchListener.resetPictureStatus();
            }
        } else {
            gotoScreenFullscreen();
            setPictureInPicture();
        }
        mTFVideoPlayerListener.full();
    }

    /**
     * Same steps as the exit branch of setFullWindow, but full() is skipped when no listener is
     * set, and mBack becomes GONE rather than INVISIBLE.
     */
    public void backNormal(){
        gotoScreenNormal();
        setPictureTopBottom();
        if(mOnPictureSwitchListener != null){
            mOnPictureSwitchListener.resetPictureStatus();
        }
        if(mTFVideoPlayerListener != null){
            mTFVideoPlayerListener.full();
        }

        clViewTop.setVisibility(GONE);
        mBack.setVisibility(GONE);
    }

    /**
     * true shows the voice-off icon and false the voice-on icon.
     */
    public void setVoiceResource(boolean isSelected){
        if (isSelected) {
            mVoice.setImageResource(R.drawable.ic_voice_off_new);
        } else {
            mVoice.setImageResource(R.drawable.ic_voice_on_new);
        }
    }

    /**
     * Flips mPlayStatus and its icon without calling the listener.
     */
    public void changePlayState(){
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

    /**
     * Here 0 selects the playing state (pause icon) and any other value the paused state;
     * changePlayStateFullScreen(int) maps 1 to playing instead.
     */
    public void changePlayState(int playStatus){
        if (playStatus == 0) {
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
     * 1 selects playing and any other value paused; the panel and, when mFullStatus is nonzero,
     * the toolbar are shown afterwards.
     */
    public void changePlayStateFullScreen(int playStatus){
        ABLogUtil.LOGI("gotoScreenFullscreen","changePlayStateFullScreen(playStatus)====+Status="+mPlayStatus,false);
        if (playStatus == 1) {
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
     * Redraws the icon from the stored mPlayStatus without changing it.
     */
    public void changePlayStateFullScreen(){
        ABLogUtil.LOGI("gotoScreenFullscreen","changePlayStateFullScreen+Status="+mPlayStatus,false);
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

    /**
     * Showing restores the panel, top bar and delete button, and shows back only in fullscreen;
     * mLive is hidden outside fullscreen and left as it is in fullscreen. Hiding also hides the
     * seek bar and live button, which showing does not bring back; setSeekBar restores the seek
     * bar.
     */
    public void changeControllerPanelVisibility(boolean visibility){
        ABLogUtil.LOGI(TAG,"changeControllerPanel+visibility="+visibility + "  screen=====" +screen,false);
        if(visibility){
            mControllerPanel.setVisibility(VISIBLE);
            clViewTop.setVisibility(VISIBLE);
            if(screen != SCREEN_FULLSCREEN){
                mLive.setVisibility(GONE);
            }
            mDeleteEvent.setVisibility(VISIBLE);
            if(screen  == SCREEN_FULLSCREEN){
                mBack.setVisibility(VISIBLE);
            } else {
                mBack.setVisibility(GONE);
            }

        } else {
            mControllerPanel.setVisibility(GONE);
            clViewTop.setVisibility(GONE);
            mLive.setVisibility(GONE);
            mSeekBar.setVisibility(GONE);
            mBack.setVisibility(GONE);
            mDeleteEvent.setVisibility(GONE);
        }
    }

    /**
     * Also toggles the timeline, which is shown only in fullscreen; returns early if the panel is
     * missing.
     */
    public void changeControllerPanelVisibility(boolean visibility, boolean isForce){
        if(mControllerPanel == null){
            return;
        }
        ABLogUtil.LOGI(TAG,"changeControllerPanelVisibility+visibility="+visibility,false);
        if(visibility){
            mControllerPanel.setVisibility(VISIBLE);
            clViewTop.setVisibility(VISIBLE);
            if(screen  == SCREEN_FULLSCREEN){
                abPlayTimeLineView.setVisibility(VISIBLE);
                mBack.setVisibility(VISIBLE);
            } else {
                abPlayTimeLineView.setVisibility(GONE);
                mBack.setVisibility(GONE);
            }

        } else {
            mControllerPanel.setVisibility(GONE);
            abPlayTimeLineView.setVisibility(GONE);
            clViewTop.setVisibility(GONE);
            mBack.setVisibility(GONE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the three buttons, so the views around them do
     * not shift.
     */
    public void changeVoiceAndFull(boolean visibility){
        if(mControllerPanel == null){
            return;
        }
        ABLogUtil.LOGI(TAG,"changeVoiceAndFull+visibility="+visibility,false);
        if(visibility){
            mFull.setVisibility(VISIBLE);
            mVoice.setVisibility(VISIBLE);
            mPlay.setVisibility(VISIBLE);
        } else {
            mFull.setVisibility(INVISIBLE);
            mVoice.setVisibility(INVISIBLE);
            mPlay.setVisibility(INVISIBLE);
        }
    }

    public void hideViewForCloudRecord(){
        if(mSeekBar != null){
            mSeekBar.setVisibility(GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The base size for the zoom bounds is taken from this player's own size, not the texture
        // view's.
        if (mTextureViewInitWidth != textureView.getWidth()) {
            mTextureViewInitWidth = getWidth();
        }
        if (mTextureViewInitHeight != textureView.getHeight()) {
            mTextureViewInitHeight = getHeight();
        }

        // Two fingers go to the scale detector of the surface last touched, chosen by
        // clickTextureViewStatus; any other value feeds neither.
        if (event.getPointerCount() == 2) {
            if(clickTextureViewStatus == 1){
                mScaleGestureDetector.onTouchEvent(event);
            } else if(clickTextureViewStatus == 2)
                mScaleGestureDetector1.onTouchEvent(event);
            return super.onTouchEvent(event);
        }

        if (event.getPointerCount() == 1) {

            // In fullscreen, every one-finger lift asks the host to toggle the panel.
            if(event.getAction() == MotionEvent.ACTION_UP) {
                if(screen == SCREEN_FULLSCREEN) {
                    if( mTFVideoPlayerListener != null){
                        mTFVideoPlayerListener.changeControllerPanel();
                    }
                }
            }

            // If the drag detector consumed the event, the parent is told not to intercept, so the
            // pan continues.
            if (mGestureDetector.onTouchEvent(event)) {
                requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }

        // While zoomed, parents may not steal the gesture; otherwise they may. Either way the
        // event is reported as handled.
        if (mIsScale) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_UP){
            Log.d(TAG, "[dispatchTouchEvent] -> ACTION_UP    " + mPlayStatus);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Moves the zoomed first texture view with a one-finger drag.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        private float mOldX=0;
        private float mOldY=0;
        @Override
        public boolean onDown(MotionEvent e) {
            // Reset for each gesture, so the first scroll event measures from the down position.
            mOldX=0;
            mOldY=0;
            return super.onDown(e);
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            if(e1 == null || e2 == null){
                return false;
            }
            if(e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1) {

                float curTranslationX = textureView.getTranslationX();
                float curTanslationY = textureView.getTranslationY();
                int curScaleWidth = (int) (mTextureViewInitWidth * mScale);
                moveCurScaleWidth = curScaleWidth;
                int curScaleHeight = (int) (mTextureViewInitHeight * mScale);
                moveCurScaleHeight = curScaleHeight;

                // Unzoomed and as tall as the player: there is nothing to pan, so the default
                // handling applies.
                if (!mIsScale && ABSDCardFourVideoPlayer.this.getHeight() == textureView.getHeight()) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }

                // 0 marks no previous point, so a real coordinate of exactly 0 is also treated as
                // unset.
                if (mOldX == 0) {
                    mOldX = e1.getX();
                }

                if (mOldY == 0) {
                    mOldY = e1.getY();
                }

                float curX = e2.getX();
                float curY = e2.getY();

                float deltaX = mOldX - curX;
                moveDeltaX = deltaX;
                float deltaY = mOldY - curY;
                moveDeltaY = deltaY;

                // At scale 1, X moves only when the result is exactly 0, that is, when the move
                // brings a leftover offset back to centre.
                if (mScale == 1) {
                    if (curTranslationX - deltaX == 0) {
                        textureView.setTranslationX(textureView.getTranslationX() - deltaX);
                    }

                    // When the player is shorter than the base height, Y may range from (height -
                    // base) up to 0; for example, base 600 and height 500 allow -100 to 0.
                    if (getHeight() != mTextureViewInitHeight) {
                        if (curTanslationY - deltaY >= (curScaleHeight - mTextureViewInitHeight) / 2.0F - (mTextureViewInitHeight - getHeight())
                                && curTanslationY - deltaY <= 0) {
                            textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                        }
                    } else {
                        if (curTanslationY - deltaY == 0) {
                            textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                        }
                    }
                } else {
                    // Zoomed: X stays within ±(scaled width - base)/2, and Y stays from -((scaled
                    // - base)/2 + (base - height)) to (scaled - base)/2. For example, scale 2,
                    // base 600 and height 500 give -400 to 300.
                    if (Math.abs(curTranslationX - deltaX) <= (curScaleWidth - mTextureViewInitWidth) / 2.0F) {
                        textureView.setTranslationX(textureView.getTranslationX() - deltaX);
                    }

                    if (curTanslationY - deltaY >= -((curScaleHeight - mTextureViewInitHeight) / 2.0F + (mTextureViewInitHeight - getHeight()))
                            && curTanslationY - deltaY <= (curScaleHeight - mTextureViewInitHeight) / 2.0F) {
                        textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                    }
                }
                // The next event measures from here, so each delta covers one event, not the whole
                // gesture.
                mOldX=curX;
                mOldY=curY;
                return true;
            }

            // Multi-finger scrolls are left to the scale detectors.
            return false;
        }
    }

    /**
     * Tap handling for all four surfaces. The listener also implements the double-tap callbacks,
     * so GestureDetector delays onSingleTapConfirmed until a second tap is ruled out.
     */
    public class PlayerZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap asks the host to toggle the panel.
            if(mTFVideoPlayerListener != null){
                mTFVideoPlayerListener.changeControllerPanel();
            }
            ABLogUtil.LOGI(TAG,"PlayerZoomGestureListener onSingleTapUp ======"+clickChannelPicture, false);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            ABLogUtil.LOGI(TAG,"PlayerZoomGestureListener onDoubleTap ======"+clickChannelPicture, false);

            // Expanding brings the tile to the front, clears its grid constraints and pins it to
            // all four parent edges with ratio w,16:9. Collapsing rebuilds its grid slot: channel
            // 1 sits left of cl_view3, channel 2 (clView3) right of cl_texture_view, channel 3
            // (clView2) below cl_view3 and left of cl_view1, and channel 4 (clView1) right of
            // cl_view2 and below cl_view3.
            if (clickChannelPicture == 1) {
                params = (ConstraintLayout.LayoutParams) clTextureView.getLayoutParams();
                if(isFullWindow == false){
                    isFullWindow = true;
                    clTextureView.bringToFront();
                    // A size of 0 means match constraints in ConstraintLayout, so the ratio and
                    // the edge constraints decide the tile's size.
                    params.width = 0;
                    params.height = 0;
                    params.dimensionRatio = "w,16:9";

                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.setMargins(0,0,0,0);
                    params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
                    params.endToStart = ConstraintLayout.LayoutParams.UNSET;
                    params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                    params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                    clTextureView.setLayoutParams(params);
                } else {
                    isFullWindow = false;
                    params.width = 0;
                    params.height = 0;
                    params.dimensionRatio = "h,16:9";
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    // A 2 px end margin leaves a gap toward the neighbouring tile; the bottom
                    // constraint is cleared so the ratio sets the height.
                    params.endToStart = R.id.cl_view3;
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.setMargins(0,0,2,0);
                    params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                    clTextureView.setLayoutParams(params);
                    clTextureView.setLayoutParams(params);
                }
            } else if (clickChannelPicture  == 2) {
                params = (ConstraintLayout.LayoutParams) clView3.getLayoutParams();
                if(isFullWindow == false){
                    isFullWindow = true;
                    clView3.bringToFront();
                    params.width = 0;
                    params.height = 0;
                    params.dimensionRatio = "w,16:9";
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
                    params.endToStart = ConstraintLayout.LayoutParams.UNSET;
                    params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                    params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                    clView3.setLayoutParams(params);
                } else {
                    isFullWindow = false;
                    params.width = 0;
                    params.height = 0;
                    params.dimensionRatio = "h,16:9";
                    params.startToEnd = R.id.cl_texture_view;
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.endToStart=ConstraintLayout.LayoutParams.UNSET;
                    params.startToStart=ConstraintLayout.LayoutParams.UNSET;
                    params.bottomToBottom=ConstraintLayout.LayoutParams.UNSET;
                    params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                    params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                    clView3.setLayoutParams(params);
                }
            } else if (clickChannelPicture  == 3) {
                params = (ConstraintLayout.LayoutParams) clView2.getLayoutParams();
                if (isFullWindow == false) {
                    isFullWindow = true;
                    clView2.bringToFront();
                    params.width = 0;
                    params.height = 0;
                    params.dimensionRatio = "w,16:9";
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.setMargins(0, 0, 0, 0);
                    params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
                    params.endToStart = ConstraintLayout.LayoutParams.UNSET;
                    params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                    params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                    clView2.setLayoutParams(params);
                } else {
                    isFullWindow = false;
                    params.width = 0;
                    params.height = 0;
                    params.dimensionRatio = "h,16:9";
                    // Pinned to the parent bottom and below cl_view3, with a 4 px top and 2 px end
                    // margin.
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.endToStart = R.id.cl_view1;
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.topToBottom = R.id.cl_view3;
                    params.setMargins(0, 4, 2, 0);
                    params.startToEnd=ConstraintLayout.LayoutParams.UNSET;
                    params.topToTop=ConstraintLayout.LayoutParams.UNSET;
                    params.bottomToTop=ConstraintLayout.LayoutParams.UNSET;
                    params.endToEnd=ConstraintLayout.LayoutParams.UNSET;
                    clView2.setLayoutParams(params);
                }
            } else if (clickChannelPicture  == 4) {
                params = (ConstraintLayout.LayoutParams) clView1.getLayoutParams();
                if(isFullWindow == false){
                    isFullWindow = true;
                    clView1.bringToFront();
                    params.width = 0;
                    params.height = 0;
                    params.dimensionRatio = "w,16:9";
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.setMargins(0,0,0,0);
                    params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
                    params.endToStart = ConstraintLayout.LayoutParams.UNSET;
                    params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                    params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                    clView1.setLayoutParams(params);
                } else {
                    isFullWindow = false;
                    params.width = 0;
                    params.height = 0;
                    params.dimensionRatio = "h,16:9";
                    params.endToEnd=ConstraintLayout.LayoutParams.PARENT_ID;
                    // Right of cl_view2 and below cl_view3, with a 2 px start and 4 px top margin.
                    params.startToEnd = R.id.cl_view2;
                    params.topToBottom = R.id.cl_view3;
                    params.setMargins(2,4,0,0);
                    params.startToStart=ConstraintLayout.LayoutParams.UNSET;
                    params.topToTop=ConstraintLayout.LayoutParams.UNSET;
                    params.bottomToTop=ConstraintLayout.LayoutParams.UNSET;
                    params.endToStart=ConstraintLayout.LayoutParams.UNSET;
                    params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                    clView1.setLayoutParams(params);
                }
            }
            return true;
        }
    }

    /**
     * Pinch zoom for the first texture view.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Previous factor within one pinch, used to detect shrinking. It is reset to 1 at each
         * pinch start, so the first event of a pinch never clamps.
         */
        private float preScale = 1;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            preScale = 1;
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // Factors multiply across events and are clamped to 1..4: for example 1.5 * 1.2 gives
            // 1.8, and 3.5 * 1.2 gives 4.2, which becomes 4. Reaching 1 clears mIsScale.
            mScale  *= detector.getScaleFactor();
            if (mScale <= 1) {
                mScale = 1;
                mIsScale = false;
            } else {
                mIsScale = true;
            }

            if (mScale >= 4) {
                mScale = 4;
            }

            // Scaling happens around the view's pivot, which is its centre by default, so the
            // overhang on each side is (scaled - base)/2.
            textureView.setScaleX(mScale);
            textureView.setScaleY(mScale);



            float translationX = textureView.getTranslationX();
            float translationY = textureView.getTranslationY();
            int curScaleWidth = (int) (mTextureViewInitWidth * mScale);
            int curScaleHeight = (int) (mTextureViewInitHeight * mScale);

            // Back at 1: X is centred and Y is clamped to the same unzoomed range that onScroll
            // uses.
            if (mScale == 1) {
                if (translationX != 0) {
                    textureView.setTranslationX(0);
                }
                if (getHeight() != mTextureViewInitHeight) {
                    if (translationY > 0) {
                        textureView.setTranslationY( 0);
                    }

                    if (translationY < (curScaleHeight - mTextureViewInitHeight) / 2.0F - (mTextureViewInitHeight - getHeight())) {
                        textureView.setTranslationY((curScaleHeight - mTextureViewInitHeight) / 2.0F - (mTextureViewInitHeight - getHeight()));
                    }
                } else {
                    if (translationY != 0) {
                        textureView.setTranslationY(0);
                    }
                }
            } else {
                // when shrinking, keep the translation inside the scaled bounds
                if (preScale > mScale) {
                    // Example: with base width 1000 and the scale dropping from 3 to 2, the bound
                    // is (2000 - 1000)/2 = 500, so translationX 800 becomes 500 with its sign
                    // kept.
                    if (Math.abs(translationX) > (curScaleWidth - mTextureViewInitWidth) / 2.0F) {
                        textureView.setTranslationX(Math.signum(translationX) * (curScaleWidth - mTextureViewInitWidth) / 2.0F);
                    }
                    if (translationY > (curScaleHeight - mTextureViewInitHeight) / 2.0F) {
                        textureView.setTranslationY( (curScaleHeight - mTextureViewInitHeight) / 2.0F);
                    }

                    if (translationY < -((curScaleHeight - mTextureViewInitHeight) / 2.0F + (mTextureViewInitHeight - getHeight()))) {
                        textureView.setTranslationY(-((curScaleHeight - mTextureViewInitHeight) / 2.0F + (mTextureViewInitHeight - getHeight())));
                    }
                }
            }
            // Stored after clamping, so the next event compares against the clamped factor.
            preScale = mScale;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);

        }
    }

    /**
     * Same pinch logic as PlayerScaleGestureListener, applied to textureView1 through mScale1; it
     * uses the same base size and shares mIsScale.
     */
    public class PlayerScaleGestureListener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            preScale = 1;
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            mScale1  *= detector.getScaleFactor();
            if (mScale1 <= 1) {
                mScale1 = 1;
                mIsScale = false;
            } else {
                mIsScale = true;
            }

            if (mScale1 >= 4) {
                mScale1 = 4;
            }

            textureView1.setScaleX(mScale1);
            textureView1.setScaleY(mScale1);

            float translationX = textureView1.getTranslationX();
            float translationY = textureView1.getTranslationY();
            int curScaleWidth = (int) (mTextureViewInitWidth * mScale1);
            int curScaleHeight = (int) (mTextureViewInitHeight * mScale1);

            if (mScale1 == 1) {
                if (translationX != 0) {
                    textureView1.setTranslationX(0);
                }
                if (ABSDCardFourVideoPlayer.this.getHeight() != mTextureViewInitHeight) {
                    if (translationY > 0) {
                        textureView1.setTranslationY( 0);
                    }

                    if (translationY < (curScaleHeight - mTextureViewInitHeight) / 2.0F - (mTextureViewInitHeight - ABSDCardFourVideoPlayer.this.getHeight())) {
                        textureView1.setTranslationY((curScaleHeight - mTextureViewInitHeight) / 2.0F - (mTextureViewInitHeight - ABSDCardFourVideoPlayer.this.getHeight()));
                    }
                } else {
                    if (translationY != 0) {
                        textureView1.setTranslationY(0);
                    }
                }
            } else {
                // when shrinking, keep the translation inside the scaled bounds
                if (preScale > mScale1) {
                    if (Math.abs(translationX) > (curScaleWidth - mTextureViewInitWidth) / 2.0F) {
                        textureView1.setTranslationX(Math.signum(translationX) * (curScaleWidth - mTextureViewInitWidth) / 2.0F);
                    }
                    if (translationY > (curScaleHeight - mTextureViewInitHeight) / 2.0F) {
                        textureView1.setTranslationY( (curScaleHeight - mTextureViewInitHeight) / 2.0F);
                    }

                    if (translationY < -((curScaleHeight - mTextureViewInitHeight) / 2.0F + (mTextureViewInitHeight - ABSDCardFourVideoPlayer.this.getHeight()))) {
                        textureView1.setTranslationY(-((curScaleHeight - mTextureViewInitHeight) / 2.0F + (mTextureViewInitHeight - ABSDCardFourVideoPlayer.this.getHeight())));
                    }
                }
            }
            preScale = mScale1;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);

        }
    }


    /**
     * Updates only this view's icon, play status and seek permission; the listener is not called.
     */
    public void play() {
        if(this.mPlay == null){
            return;
        }
        mPlayStatus = 1;
        this.mPlay.setImageResource(R.drawable.ic_pause);
        isCanSeek = true;
    }

    /**
     * Paused also blocks seekProgress until play() or setCanSeek(true) is called.
     */
    public void stop() {
        if(this.mPlay == null){
            return;
        }
        mPlayStatus = 0;
        this.mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        isCanSeek = false;
    }

    /**
     * true shows the seek bar, and false removes it from the layout.
     */
    public void setSeekBar(boolean enabled) {
        this.mSeekBar.setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * A zero duration is stored but keeps the previous duration text.
     */
    public void setFileDurationAndView(int maxDuration) {
        mFileDuration = maxDuration;
        if(maxDuration !=0){
            mTvTimeDuration.setText(ABTimeUtil.second2Time(maxDuration));
        }
    }

    public void showLoading() {

    }

    public void hiddenLoading(){

    }

    public void showPanel() {
        if(mControllerPanel == null){
            return;
        }
       mControllerPanel.setVisibility(VISIBLE);
    }

    public void hiddenPanel() {
        if(mControllerPanel == null){
            return;
        }
        mControllerPanel.setVisibility(GONE);
    }

    /**
     * Moves the thumb and the current-time text unless a drag or pause blocks it. The time is
     * progress * duration / max, truncated: for example, duration 3600, max 100 and progress 25
     * give 36 per step and 900 for second2Time.
     */
    public void seekProgress(int progress) {
        // Only logs whether the first surface has a texture yet; this does not affect the update
        // below.
        if (textureView.getSurfaceTexture() == null) {
            ABLogUtil.LOGI("mTextureView","getSurfaceTexture() == null",false);
        } else {
            ABLogUtil.LOGI("mTextureView","getSurfaceTexture() != null",false);
        }

        if (this.mSeekBar == null) {
            return;
        }
        ABLogUtil.LOGI("mSeekBar.setProgress","progress" +progress +"isCanSeek=" + isCanSeek,false);
        if(!isCanSeek){
            return;
        }

        this.mSeekBar.setProgress(progress,true);
        ABLogUtil.LOGI("mSeekBar.setProgress","progress" +progress ,false);

        if(mFileDuration != 0){
            ABLogUtil.LOGI("mFileDuration","mFileDuration=" + mFileDuration,false);
            double format = mFileDuration * 1.0 / mSeekBar.getMax();
            int seekSec = (int) (progress * format);
            String timeText = ABTimeUtil.second2Time(seekSec);
            mTvCurTime.setText(timeText);
        }
    }

    /**
     * Sets the seek bar range and rewrites the duration text when the duration is known;
     * seekProgress uses this max for its time mapping.
     */
    public void setMaxSeek(int seek){
        if(this.mSeekBar == null){
            return;
        }
        this.mSeekBar.setMax(seek);
        if(mFileDuration != 0){
            mTvTimeDuration.setText(ABTimeUtil.second2Time(mFileDuration));
        }
    }

    /**
     * Order matters here. The size is read while the player is still laid out, and the copy goes
     * into the old parent before that parent is saved. Only then does the player join the activity
     * content view.
     */
    public void gotoScreenFullscreen(){
        mHengHeight = textureView.getHeight();
        mHengWidth = textureView.getWidth();
        // The player must be attached to a ViewGroup; with no parent, the removeView call throws.
        ViewGroup vg = (ViewGroup) getParent();
        vg.removeView(this);
        ABLogUtil.LOGI("gotoScreenFullscreen","removeView+Status="+getPlayStatus(),false);
        cloneAJzvd(vg);
        // Pushed after the copy is added, so the removeAllViews call in gotoScreenNormal clears
        // that copy.
        CONTAINER_LIST.add(vg);
        ViewGroup contentView = getContentView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.addView(this, params);
        // Consumes the window insets so the player is not padded for system bars; Android R and
        // later use the CONSUMED constant, and older versions use the consume call.
        setOnApplyWindowInsetsListener((v, windowInsets) -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? WindowInsets.CONSUMED : windowInsets.consumeSystemWindowInsets());
        Activity activity = TUtils.scanForActivity(getContext());
        // Android R and later hide the bars through WindowInsetsController, which shows them
        // briefly on a swipe; older versions use the immersive-sticky visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.systemBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar
        }
        ABLogUtil.LOGI("gotoScreenFullscreen",contentView.toString(),false);
        // Marks fullscreen, hides the status bar, requests the fullscreen orientation and sets
        // FLAG_FULLSCREEN on the window.
        setScreenFullscreen();
        TUtils.hideStatusBar(getContext());
        TUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        setFullscreen();
    }

    public void gotoScreenNormal() {
        ABLogUtil.LOGI(TAG,"FDSAFDSAF",false);
        // Recorded first, so setUp calls during the next 200 ms are ignored.
        gobakFullscreenTime = System.currentTimeMillis();
        ViewGroup vg = getContentView();
        vg.removeView(this);
        // move the player back into the container it came from
        if (!CONTAINER_LIST.isEmpty()){
            // Clearing the saved container removes the placeholder copy made by cloneAJzvd before
            // the player goes back in.
            CONTAINER_LIST.getLast().removeAllViews();
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            CONTAINER_LIST.getLast().addView(this, params);
            CONTAINER_LIST.pop();
        }
        setScreenNormal();
        // Only textureView and mScale are reset here; textureView1 keeps its zoom.
        resetTextureView();
        TUtils.showStatusBar(getContext());
        TUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
        TUtils.showSystemUI(getContext());
        setNormalScreen();
    }

    /**
     * The attributes are read, changed and written back, because the window applies them only
     * through setAttributes.
     */
    private void setFullscreen() {
        Activity activity = TUtils.scanForActivity(getContext());
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
    }

    private void setNormalScreen() {
        Activity activity = TUtils.scanForActivity(getContext());
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
    }

    /**
     * The activity's android.R.id.content frame, which hosts the player while it is in fullscreen.
     */
    private ViewGroup getContentView() {
        return (ViewGroup) TUtils.scanForActivity(getContext())
                .getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Puts textureView back at scale 1 with no offset, so the next pinch starts from the unzoomed
     * bounds.
     */
    public void resetTextureView() {
        if (textureView == null) return;
        mScale = 1;
        textureView.setScaleX(1);
        textureView.setScaleY(1);
        textureView.setTranslationX(0);
        textureView.setTranslationY(0);
    }



    /**
     * Leaves a copy of this player in the original container while it is shown fullscreen.
     */
    public void cloneAJzvd(ViewGroup vg) {
        // The copy is built through the runtime class's Context constructor, so a subclass gets a
        // copy of itself. It takes this view's id, fullscreen mode, media class and play status.
        // Reflection failures are only printed, which leaves the container without a copy.
        try {
            int statusCache = getPlayStatus();
            Constructor<? extends ABSDCardFourVideoPlayer> constructor = this.getClass().getConstructor(Context.class);
            ABSDCardFourVideoPlayer player = constructor.newInstance(getContext());
            player.setId(getId());
            vg.addView(player);
            // The copy's own gobakFullscreenTime is 0, so the 200 ms guard in setUp does not block
            // this call.
            player.setUp(SCREEN_FULLSCREEN, mediaInterfaceClass);
            player.setPlayStatus(statusCache);
            ABLogUtil.LOGI("cloneAJzvd","state="+statusCache,false);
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
     * url and title do not reach any state; these overloads reduce to setUp(screen,
     * mediaInterface), with TMediaSystem when no class is given.
     */
    public void setUp(String url, String title) {
        setUp(SCREEN_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        setUp(screen);
    }

    public void setUp(int screen) {
        setUp(screen, TMediaSystem.class);
    }

    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        setUp(screen, mediaInterfaceClass);
    }

    public void setUp( int screen, Class mediaInterface) {
        // Example: with gotoScreenNormal at time t, a call at t + 150 ms gives diff 150, so
        // screen, state and media class stay unchanged; a call at t + 200 ms goes through.
        long diff = System.currentTimeMillis() - gobakFullscreenTime;
        if (diff < 200) {
            return;
        }
        this.screen = screen;
        // The media class is assigned after onStateNormal, so the state callback runs before the
        // new class is stored.
        onStateNormal();
        this.mediaInterfaceClass = mediaInterface;
    }

    /**
     * needLoading does not change the result; this behaves like the two-argument form.
     */
    public void setUp( int screen, Class mediaInterface, boolean needLoading) {
        long diff = System.currentTimeMillis() - gobakFullscreenTime;
        if (diff < 200) {
            return;
        }
        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = mediaInterface;
    }

    public void onStateNormal() {
        ABLogUtil.LOGI("ABSDCardVideoPlayer","onStateNormal  [" + this.hashCode() + "] ",false);
        // The callback runs before state becomes STATE_NORMAL.
        if(mOnStateCallback != null){
            mOnStateCallback.onStateChange("onStateNormal");
        }
        state = STATE_NORMAL;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only logs the new configuration and the play status; nothing is laid out again here.
        int statusCache = this.getPlayStatus();
        ABLogUtil.LOGI("ConfigurationChanged","ABSDCARDnewConfig="+ newConfig + "state=" + statusCache,false );
    }

    public ABPlayerErrorView getABPlayerErrorView() {
        return mABPlayerErrorView;
    }

    public ABLoadingTextureView getAbLoadingTextureView() {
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

    public ABPlayTimeLineView getAbPlayTimeLineView() {
        return abPlayTimeLineView;
    }

    public Button getBTSdcardVideoPlayTips() {
        return mBTSdcardVideoPlayTips;
    }

    public ConstraintLayout getCLSdcardVideoPlayTips() {
        return mCLSdcardVideoPlayTips;
    }

    public AppCompatImageView getCloseLiveAppCompatImageView(){
        return mCloseLive;
    }

    public ConstraintLayout getControllerPanel() {
        return mControllerPanel;
    }

    public int getFullStatus() {
        return mFullStatus;
    }

    public Toolbar getFullToolBar() {
        return mFullToolBar;
    }

    public AppCompatImageView getIvFrameSwitch(){
        return ivHumanSwitch;
    }

    public TextView getLiveAppCompatImageView(){
        return mLive;
    }

    public int getPlayStatus() {
        return mPlayStatus;
    }

    public int getScreen() {
        return screen;
    }

    public TextView getTVSdcardVideoPlayTips() {
        return mTVSdcardVideoPlayTips;
    }

    public TextView getTextView() {
        return tvSmallWindow;
    }

    public TextView getTextView1() {
        return tvSmallWindow1;
    }

    public TextView getTextView2() {
        return tvSmallWindow2;
    }

    public TextView getTextView3() {
        return tvSmallWindow3;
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

    public AppCompatImageView getmDeleteEvent() {
        return mDeleteEvent;
    }

    public AppCompatImageView getmFull() {
        return mFull;
    }

    public AppCompatImageView getmPlay() {
        return mPlay;
    }

    public AppCompatImageView getmVoice() {
        return mVoice;
    }

    public void setCanSeek(boolean canSeek) {
        isCanSeek = canSeek;
    }

    public void setFileDuration(int mFileDuration) {
        this.mFileDuration = mFileDuration;
    }

    public void setFullStatus(int mFullStatus) {
        this.mFullStatus = mFullStatus;
    }

    public void setOnPictureSwitchListener(onPictureSwitchListener mOnPictureSwitchListener) {
        this.mOnPictureSwitchListener = mOnPictureSwitchListener;
    }

    public void setOnStateCallback(Tvd.OnStateCallback mOnStateCallback) {
        this.mOnStateCallback = mOnStateCallback;
    }

    public void setPlayStatus(int mPlayStatus) {
        this.mPlayStatus = mPlayStatus;
    }

    public void setScreenFullscreen() {
        this.screen = SCREEN_FULLSCREEN;
    }

    public void setScreenNormal() {
        this.screen = SCREEN_NORMAL;
    }

    public void setTFVideoPlayerListener(TFVideoPlayerListener mTFVideoPlayerListener) {
        this.mTFVideoPlayerListener = mTFVideoPlayerListener;
    }

    /**
     * Callbacks for the panel's controls. stop receives the seek bar progress at the moment of
     * pausing. full is called after each switch from setFullWindow and, when a listener is set,
     * from backNormal.
     */
    public static interface TFVideoPlayerListener{
        public void changeControllerPanel();
        public void live();
        public void IsMute();
        public void seek(int progress);
        public void stop(int seekProgress);

        public void play();
        public void full();
        public void stopVideo();
        public void deleteEvent();
    }

    /**
     * resetPictureStatus is called each time the player leaves fullscreen through setFullWindow or
     * backNormal.
     */
    public static interface onPictureSwitchListener{
        public void onPictureSwitch(int pictureStatus);
        public void resetPictureStatus();
    }

    /**
     * setOnStateCallback takes Tvd.OnStateCallback, not this nested interface.
     */
    public interface OnStateCallback {
        void onStateChange(String state);
    }

}

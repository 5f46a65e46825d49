package com.ixretro.localplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixretro.abegal.utils.ABLogUtil;
// Same package; the import makes the build generate this package's R class (android-prepare.sh
// writes an R for every package that imports one).
import com.ixretro.localplayer.R;

/**
 * The player base. A subclass gives the layout (getLayoutId) and draws the controls for each
 * state; this class holds the data source, makes the engine (a TMediaInterface subclass, chosen
 * by class in setUp) with a TTextureView to draw on, and runs the state machine:
 * <pre>
 * setUp -> NORMAL(0) -> startVideo -> PREPARING(1) -> engine prepared -> PREPARED(3) -> PLAYING(4)
 * PLAYING <-> PAUSE(5); end of media -> AUTO_COMPLETE(6); engine error -> ERROR(7);
 * changeUrl -> PREPARING_CHANGE_URL(2) -> PREPARED -> PLAYING; reset -> NORMAL.
 * </pre>
 * Each state change is reported to the OnStateCallback by name ("onStateNormal",
 * "onStatePreparing", "onPreparingChangingUrl", "onPrepared", "onStatePlaying", "onStatePause",
 * "onStateAutoComplete", "onStateError", "onError"). One player at a time is the current one
 * (MCurrentTvd); the static calls act on it.
 */
public abstract class Tvd extends VideoPlayerView implements View.OnClickListener, View.OnTouchListener {

    public static final String TAG = "JZVD";

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int SCREEN_TINY = 2;

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARING_CHANGE_URL = 2;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /** Set once the user accepted playing over mobile data; the prompt is not shown again. */
    public static boolean WIFI_TIP_DIALOG_SHOWED = false;
    /** The player that started last; backPress, goOnPlayOnPause/Resume and releaseAllVideos act on it. */
    public static Tvd MCurrentTvd;
    /** Whether goOnPlayOnPause paused a playing video, so goOnPlayOnResume resumes it. */
    private static boolean PAUSED_BY_GO_ON_PLAY = false;

    protected static final long PROGRESS_INTERVAL_MS = 300;
    /** A surface drag shorter than this (px) in both directions is not a gesture yet. */
    protected static final int GESTURE_THRESHOLD = 80;

    public interface OnStateCallback {
        void onStateChange(String state);
    }

    /** -1 until setUp gives a screen. */
    public int screen = -1;
    public TDataSource mTDataSource;
    public Class mediaInterfaceClass;
    public TMediaInterface mediaInterface;
    /** Where plain startVideo() seeks once prepared, in ms. */
    public long seekToInAdvance = 0;
    /** The camera frame sequence the caller gives with setUp. */
    public int broadcastType = 0;
    /** Whether starting over mobile data asks first (showWifiDialog). */
    public boolean showTips = false;
    /** Picture layout mode of a multi-picture stream; 6 keeps engines from reporting prepared. */
    public int isTwoPicture = 0;
    /** Start of the clip on the caller's timeline; added to the position in progress reports. */
    protected long mSeekTimeCreate = 0;
    /** The seek applied when the engine has prepared, in ms; 0 plays from the start. */
    protected long mSeekOnPrepared = 0;
    /** While set, a prepared video stays paused instead of starting (page not visible). */
    protected boolean preloading = false;

    public ImageView startButton;
    public ImageView fullscreenButton;
    public SeekBar progressBar;
    public SeekBar fullSeekBar;
    public TextView currentTimeTextView;
    public TextView currentTimeTextView1;
    public TextView totalTimeTextView;
    public TextView fullCurrentTime;
    public TextView fullTotalTime;
    public ViewGroup bottomContainer;
    public ViewGroup bottomContainerLongVideo;
    public ViewGroup topContainer;
    public ViewGroup textureViewContainer;
    public View borderLayout;
    /** The main picture. */
    public TTextureView textureView;
    /**
     * Pictures of cameras 2..5 of a comma-separated URL. This player draws the main picture only
     * (an engine plays part 0 of such a URL), so they stay null and the engines fall back to the
     * main view.
     */
    public TTextureView textureView2;
    public TTextureView textureView3;
    public TTextureView textureView4;
    public TTextureView textureView5;

    protected SeekTouchHelper mSeekTouchHelper;
    protected boolean hideBottomProgressBar = false;
    /** The position text last shown while dragging the seek bar. */
    protected String mStartTimeText;

    protected boolean mTouchingProgressBar;
    protected float mDownX;
    protected float mDownY;
    protected boolean mChangeVolume;
    protected boolean mChangePosition;
    protected boolean mChangeBrightness;
    protected long mGestureDownPosition;
    protected int mGestureDownVolume;
    protected float mGestureDownBrightness;
    /** Target of the current horizontal surface gesture, in ms. */
    protected long mSeekTimePosition;
    protected AudioManager mAudioManager;

    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnStateCallback mOnStateCallback;
    private long mCachedDuration = 0;
    private long mLastPositionMs = -1;
    private long mDragPositionMs = -1;
    private int mSeekBarStyle = 0;
    /** The speed the engine plays at; a new or newly prepared engine plays at 1. */
    private float mEngineSpeed = 1.0f;

    private boolean mCropEnabled = false;
    private int mCropMask = 0;
    private float mCropScale = 1f;
    private float mCropTranslateRatio = 0f;

    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalLayoutParams;
    private View mNormalPlaceholder;

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_PLAYING || state == STATE_PAUSE || state == STATE_PREPARED) {
                updateProgressNow();
                mMainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public Tvd(Context context) {
        super(context);
        init(context);
    }

    public Tvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        startButton = findViewById(R.id.start);
        fullscreenButton = findViewById(R.id.fullscreen);
        progressBar = findViewById(R.id.bottom_seek_progress);
        fullSeekBar = findViewById(R.id.bottom_full_seek_progress);
        currentTimeTextView = findViewById(R.id.current);
        currentTimeTextView1 = findViewById(R.id.current1);
        totalTimeTextView = findViewById(R.id.total);
        fullCurrentTime = findViewById(R.id.full_current);
        fullTotalTime = findViewById(R.id.full_total);
        bottomContainer = findViewById(R.id.layout_bottom);
        bottomContainerLongVideo = findViewById(R.id.layout_bottom_long_video);
        topContainer = findViewById(R.id.layout_top);
        textureViewContainer = findViewById(R.id.surface_container);
        borderLayout = findViewById(R.id.border_layout);

        if (startButton != null) {
            startButton.setOnClickListener(this);
        }
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(this);
        }
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(this);
            progressBar.setOnTouchListener(this);
        }
        if (fullSeekBar != null) {
            fullSeekBar.setOnSeekBarChangeListener(this);
            fullSeekBar.setOnTouchListener(this);
        }
        if (textureViewContainer != null) {
            textureViewContainer.setOnClickListener(this);
            textureViewContainer.setOnTouchListener(this);
        }
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    // ---------------------------------------------------------------- set-up and start

    public void setUp(String url, String title, int screen) {
        setUp(new TDataSource(url, title), screen, TMediaSystem.class, 0);
    }

    /**
     * Set-up without the mobile-data prompt.
     */
    public void setUp(TDataSource tDataSource, int screen, Class mediaInterfaceClass, long seekToInAdvance) {
        setUp(tDataSource, screen, mediaInterfaceClass, seekToInAdvance, 0, false);
    }

    /**
     * Takes the data source and the engine class and returns the player to NORMAL; the previous
     * engine, if any, is released. Nothing plays until startVideo.
     */
    public void setUp(TDataSource tDataSource, int screen, Class mediaInterfaceClass, long seekToInAdvance, int broadcastType, boolean showTips) {
        ABLogUtil.LOGI(TAG, "setUp " + tDataSource.getCurrentUrl() + " screen=" + screen, false);
        this.mTDataSource = tDataSource;
        this.screen = screen;
        this.seekToInAdvance = seekToInAdvance;
        this.broadcastType = broadcastType;
        this.showTips = showTips;
        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    public void startVideo() {
        startVideoInternal(seekToInAdvance);
    }

    /**
     * Plays from the start of a clip that begins at timeCreate on the caller's timeline.
     */
    public void startVideo(long timeCreate) {
        mSeekTimeCreate = timeCreate;
        startVideoInternal(0);
    }

    /**
     * Plays a clip that begins at timeCreate on the caller's timeline; with seek set it starts
     * offsetTime ms into the clip (negative offsets start at 0), otherwise from the start.
     */
    public void startVideo(long timeCreate, long offsetTime, boolean seek) {
        mSeekTimeCreate = timeCreate;
        startVideoInternal(seek ? Math.max(0, offsetTime) : 0);
    }

    private void startVideoInternal(long seekOnPrepared) {
        ABLogUtil.LOGI(TAG, "startVideo [" + hashCode() + "] seek=" + seekOnPrepared, false);
        if (MCurrentTvd != null && MCurrentTvd != this) {
            MCurrentTvd.reset();
        }
        MCurrentTvd = this;
        mSeekOnPrepared = seekOnPrepared;
        releaseMediaInterface();
        if (!createMediaInterface()) {
            onStateError();
            return;
        }
        addTextureView();
        setKeepScreenOn(true);
        onStatePreparing();
    }

    private boolean createMediaInterface() {
        if (mediaInterfaceClass == null) {
            mediaInterfaceClass = TMediaSystem.class;
        }
        try {
            mediaInterface = (TMediaInterface) mediaInterfaceClass.getConstructor(Tvd.class).newInstance(this);
            mEngineSpeed = 1.0f;
            mediaInterface.setCameraNum(0);
            return true;
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "cannot create engine " + mediaInterfaceClass + ": " + e, false);
            mediaInterface = null;
            return false;
        }
    }

    /**
     * Puts a fresh texture view in the surface container; the engine prepares when its surface
     * becomes available.
     */
    public void addTextureView() {
        if (textureViewContainer == null) {
            return;
        }
        if (mediaInterface == null && !createMediaInterface()) {
            return;
        }
        if (textureView != null) {
            textureViewContainer.removeView(textureView);
        }
        mediaInterface.SAVED_SURFACE = null;
        textureView = new TTextureView(getContext().getApplicationContext());
        textureView.setSurfaceTextureListener(mediaInterface);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        textureViewContainer.addView(textureView, 0, layoutParams);
        applyCropTransform();
    }

    protected void releaseMediaInterface() {
        if (mediaInterface != null) {
            mediaInterface.release();
        }
    }

    /**
     * Plays the URL at urlIndex of the same data source, from seekToInAdvance ms.
     */
    public void changeUrl(int urlIndex, long seekToInAdvance) {
        mTDataSource.currentUrlIndex = urlIndex;
        restartForNewUrl(seekToInAdvance);
    }

    public void changeUrl(TDataSource tDataSource, long seekToInAdvance) {
        mTDataSource = tDataSource;
        restartForNewUrl(seekToInAdvance);
    }

    /**
     * Switches to url from seekToInAdvance ms; the clip begins at timeCreate on the caller's
     * timeline.
     */
    public void changeUrl(String url, String title, long seekToInAdvance, long timeCreate) {
        mSeekTimeCreate = timeCreate;
        changeUrl(new TDataSource(url, title), seekToInAdvance);
    }

    /**
     * Switches to url of a clip that begins at timeCreate; with seek set it plays from offsetTime
     * ms into it.
     */
    public void changeUrl(String url, String title, long timeCreate, long offsetTime, boolean seek) {
        mSeekTimeCreate = timeCreate;
        changeUrl(new TDataSource(url, title), seek ? Math.max(0, offsetTime) : 0);
    }

    private void restartForNewUrl(long seekOnPrepared) {
        ABLogUtil.LOGI(TAG, "changeUrl " + mTDataSource.getCurrentUrl() + " seek=" + seekOnPrepared, false);
        cancelProgressTimer();
        state = STATE_PREPARING_CHANGE_URL;
        mSeekOnPrepared = seekOnPrepared;
        mCachedDuration = 0;
        releaseMediaInterface();
        if (!createMediaInterface()) {
            onStateError();
            return;
        }
        if (MCurrentTvd != null && MCurrentTvd != this) {
            MCurrentTvd.reset();
        }
        MCurrentTvd = this;
        addTextureView();
        notifyState("onPreparingChangingUrl");
    }

    /**
     * What the start button does: starts from NORMAL, AUTO_COMPLETE or ERROR (asking first over
     * mobile data when showTips is set), pauses while playing and resumes while paused.
     */
    public void startButtonClick() {
        if (mTDataSource == null || mTDataSource.urlsMap.isEmpty() || mTDataSource.getCurrentUrl() == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            return;
        }
        if (state == STATE_NORMAL || state == STATE_IDLE) {
            String url = mTDataSource.getCurrentUrl().toString();
            boolean local = url.startsWith("/") || url.startsWith("file");
            if (showTips && !local && !WIFI_TIP_DIALOG_SHOWED && !TUtils.isWifiConnected(getContext())) {
                showWifiDialog();
                return;
            }
            startVideo();
        } else if (state == STATE_PLAYING) {
            ABLogUtil.LOGI(TAG, "pauseVideo [" + hashCode() + "]", false);
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            startPlaying();
        } else if (state == STATE_AUTO_COMPLETE || state == STATE_ERROR) {
            startVideo();
        }
    }

    /**
     * Resumes a prepared engine.
     */
    public void startPlaying() {
        if (mediaInterface == null) {
            return;
        }
        mediaInterface.start();
        onStatePlaying();
    }

    /**
     * Stops playback and returns to NORMAL: engine released, texture view removed, dialogs
     * closed.
     */
    public void reset() {
        ABLogUtil.LOGI(TAG, "reset [" + hashCode() + "]", false);
        cancelProgressTimer();
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        onStateNormal();
        if (textureViewContainer != null && textureView != null) {
            textureViewContainer.removeView(textureView);
        }
        textureView = null;
        // onStateNormal has released the engine.
        mediaInterface = null;
        mLastPositionMs = -1;
        mCachedDuration = 0;
        setKeepScreenOn(false);
        if (MCurrentTvd == this) {
            MCurrentTvd = null;
        }
    }

    // ---------------------------------------------------------------- states

    public void setOnStateCallback(OnStateCallback onStateCallback) {
        mOnStateCallback = onStateCallback;
    }

    protected void notifyState(String name) {
        if (mOnStateCallback != null) {
            mOnStateCallback.onStateChange(name);
        }
    }

    public void onStateNormal() {
        state = STATE_NORMAL;
        cancelProgressTimer();
        releaseMediaInterface();
        notifyState("onStateNormal");
    }

    public void onStatePreparing() {
        state = STATE_PREPARING;
        resetProgressAndTime();
        notifyState("onStatePreparing");
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
        startProgressTimer();
        notifyState("onStatePlaying");
    }

    public void onStatePause() {
        state = STATE_PAUSE;
        startProgressTimer();
        notifyState("onStatePause");
    }

    public void onStateError() {
        state = STATE_ERROR;
        cancelProgressTimer();
        notifyState("onStateError");
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
        cancelProgressTimer();
        if (progressBar != null) {
            progressBar.setProgress(progressBar.getMax());
        }
        if (fullSeekBar != null) {
            fullSeekBar.setProgress(fullSeekBar.getMax());
        }
        String total = TUtils.stringForTime(getDurationCached());
        setTextIfChanged(currentTimeTextView, total);
        setTextIfChanged(currentTimeTextView1, total);
        setTextIfChanged(fullCurrentTime, total);
        notifyState("onStateAutoComplete");
    }

    // ---------------------------------------------------------------- engine reports

    public void onPrepared(int cameraNum) {
        // Only the main picture drives the state.
        if (cameraNum < 2) {
            onPrepared();
        }
    }

    /**
     * The engine has prepared: it seeks to the pending position and starts, unless the player
     * is preloading, in which case it stays paused until started.
     */
    public void onPrepared() {
        ABLogUtil.LOGI(TAG, "onPrepared [" + hashCode() + "]", false);
        if (mediaInterface == null) {
            return;
        }
        state = STATE_PREPARED;
        mCachedDuration = 0;
        if (mSeekOnPrepared > 0) {
            mediaInterface.seekTo(mSeekOnPrepared);
            mSeekOnPrepared = 0;
        }
        if (!preloading) {
            mediaInterface.start();
        }
        notifyState("onPrepared");
        if (preloading) {
            onStatePause();
            return;
        }
        // After start: a speed set on a paused MediaPlayer would start it. The prepared player
        // plays at 1, whatever was asked before it existed.
        mEngineSpeed = 1.0f;
        setSpeed(getPlaybackSpeed());
        onStatePlaying();
    }

    public void onInfo(int what, int extra) {
        ABLogUtil.LOGI(TAG, "onInfo what=" + what + " extra=" + extra, false);
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
                && (state == STATE_PREPARED || state == STATE_PREPARING_CHANGE_URL)) {
            onStatePlaying();
        }
    }

    /**
     * An engine error. MediaPlayer's "called in wrong state" (-38) is noise and ignored; errors of
     * the extra cameras (cameraNum 2..5) do not stop the main picture.
     */
    public void onError(int what, int extra, int cameraNum) {
        ABLogUtil.LOGI(TAG, "onError " + what + " - " + extra + " camera " + cameraNum, false);
        if (what == 38 || what == -38 || extra == 38 || extra == -38) {
            return;
        }
        if (cameraNum >= 2) {
            return;
        }
        notifyState("onError");
        onStateError();
        releaseMediaInterface();
    }

    public void onAutoCompletion() {
        ABLogUtil.LOGI(TAG, "onAutoCompletion [" + hashCode() + "]", false);
        cancelProgressTimer();
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        onStateAutoComplete();
    }

    public void onSeekComplete() {
        if (state == STATE_PLAYING || state == STATE_PAUSE || state == STATE_PREPARED) {
            updateProgressNow();
        }
    }

    public void onSeekComplete(int cameraNum) {
        if (cameraNum < 2) {
            onSeekComplete();
        }
    }

    public void onVideoSizeChanged(int cameraNum, int width, int height) {
        TTextureView view = cameraNum < 2 ? textureView : viewOfCamera(cameraNum);
        if (view != null) {
            view.setVideoSize(width, height);
            applyCropTransform();
        }
    }

    // ---------------------------------------------------------------- progress

    public void startProgressTimer() {
        cancelProgressTimer();
        mMainHandler.postDelayed(mProgressRunnable, PROGRESS_INTERVAL_MS);
    }

    public void cancelProgressTimer() {
        mMainHandler.removeCallbacks(mProgressRunnable);
    }

    private void updateProgressNow() {
        if (mTouchingProgressBar) {
            return;
        }
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        if (duration > 0) {
            mCachedDuration = duration;
        }
        onProgress(progressPercent(position, duration), position, duration);
    }

    /**
     * Position as a whole percentage of duration, 0 when the duration is unknown. Example: 30000
     * of 120000 gives 25.
     */
    public static int progressPercent(long position, long duration) {
        if (duration <= 0 || position <= 0) {
            return 0;
        }
        return (int) Math.min(100, position * 100 / duration);
    }

    /**
     * The seek bar progress for a time. Example: 60000 ms of 120000 ms on a bar with max 1000
     * gives 500.
     */
    public static int progressForTime(long time, long duration, int max) {
        if (duration <= 0 || time <= 0) {
            return 0;
        }
        return (int) Math.min(max, time * max / duration);
    }

    /**
     * The time a seek bar progress stands for. A max of 0 or less counts as 100.
     */
    public static long timeForProgress(int progress, long duration, int max) {
        return progress * duration / (max <= 0 ? 100 : max);
    }

    public void onProgress(int progress, long position, long duration) {
        mLastPositionMs = position;
        if (!mTouchingProgressBar) {
            if (progressBar != null && position > 0) {
                progressBar.setProgress(progressForTime(position, duration, progressBar.getMax()));
            }
            if (fullSeekBar != null && position > 0) {
                fullSeekBar.setProgress(progressForTime(position, duration, fullSeekBar.getMax()));
            }
        }
        String positionText = TUtils.stringForTime(position);
        String durationText = TUtils.stringForTime(duration);
        setTextIfChanged(currentTimeTextView, positionText);
        setTextIfChanged(currentTimeTextView1, positionText);
        setTextIfChanged(fullCurrentTime, positionText);
        setTextIfChanged(totalTimeTextView, durationText);
        setTextIfChanged(fullTotalTime, durationText);
    }

    public void setBufferProgress(int bufferProgress) {
        if (progressBar != null) {
            progressBar.setSecondaryProgress(bufferProgress * progressBar.getMax() / 100);
        }
        if (fullSeekBar != null) {
            fullSeekBar.setSecondaryProgress(bufferProgress * fullSeekBar.getMax() / 100);
        }
    }

    public void resetProgressAndTime() {
        mLastPositionMs = -1;
        mCachedDuration = 0;
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
        }
        if (fullSeekBar != null) {
            fullSeekBar.setProgress(0);
            fullSeekBar.setSecondaryProgress(0);
        }
        String zero = TUtils.stringForTime(0);
        setTextIfChanged(currentTimeTextView, zero);
        setTextIfChanged(currentTimeTextView1, zero);
        setTextIfChanged(fullCurrentTime, zero);
        setTextIfChanged(totalTimeTextView, zero);
        setTextIfChanged(fullTotalTime, zero);
    }

    protected void setTextIfChanged(TextView textView, String text) {
        if (textView != null && !TextUtils.equals(textView.getText(), text)) {
            textView.setText(text);
        }
    }

    public long getCurrentPositionWhenPlaying() {
        if (mediaInterface == null) {
            return 0;
        }
        if (state == STATE_PLAYING || state == STATE_PAUSE || state == STATE_PREPARED) {
            try {
                return mediaInterface.getCurrentPosition();
            } catch (IllegalStateException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * The engine's duration in ms; 0 while unknown.
     */
    public long getDuration() {
        if (mediaInterface == null) {
            return 0;
        }
        try {
            long duration = mediaInterface.getDuration();
            return Math.max(0, duration);
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /**
     * The last known duration, asking the engine only while none is known.
     */
    public long getDurationCached() {
        if (mCachedDuration <= 0) {
            mCachedDuration = getDuration();
        }
        return mCachedDuration;
    }

    /**
     * The position the player shows: the dragged-to time during a seek-bar drag, otherwise the
     * last reported position; -1 before the first report.
     */
    public long getDisplayPositionMs() {
        if (mTouchingProgressBar && mDragPositionMs >= 0) {
            return mDragPositionMs;
        }
        return mLastPositionMs;
    }

    protected float getPlaybackSpeed() {
        return 1.0f;
    }

    /**
     * Passes a speed on to the engine unless it already plays at it (setting the speed of a
     * paused MediaPlayer starts it).
     */
    public void setSpeed(float speed) {
        if (mediaInterface != null && speed != mEngineSpeed) {
            mediaInterface.setSpeed(speed);
            mEngineSpeed = speed;
        }
    }

    // ---------------------------------------------------------------- seek bar

    @Override
    public void setProgressBarTouching(boolean touching) {
        mTouchingProgressBar = touching;
        if (!touching) {
            mDragPositionMs = -1;
        }
    }

    public boolean isTouchingProgressBar() {
        return mTouchingProgressBar;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelProgressTimer();
        mTouchingProgressBar = true;
        ViewParent vpdown = getParent();
        while (vpdown != null) {
            vpdown.requestDisallowInterceptTouchEvent(true);
            vpdown = vpdown.getParent();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            long time = timeForProgress(progress, getDurationCached(), seekBar.getMax());
            mDragPositionMs = time;
            mStartTimeText = TUtils.stringForTime(time);
            setTextIfChanged(currentTimeTextView, mStartTimeText);
            setTextIfChanged(fullCurrentTime, mStartTimeText);
        }
    }

    /**
     * Seeks to where the bar was let go. From AUTO_COMPLETE the video plays again from there.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        ViewParent vpup = getParent();
        while (vpup != null) {
            vpup.requestDisallowInterceptTouchEvent(false);
            vpup = vpup.getParent();
        }
        if (mediaInterface == null) {
            return;
        }
        if (state != STATE_PLAYING && state != STATE_PAUSE && state != STATE_PREPARED && state != STATE_AUTO_COMPLETE) {
            return;
        }
        long time = timeForProgress(seekBar.getProgress(), getDurationCached(), seekBar.getMax());
        mLastPositionMs = time;
        mDragPositionMs = -1;
        ABLogUtil.LOGI(TAG, "seekTo " + time + " [" + hashCode() + "]", false);
        mediaInterface.seekTo(time);
        if (state == STATE_AUTO_COMPLETE) {
            startPlaying();
        } else {
            startProgressTimer();
        }
    }

    /**
     * The look of the seek bar: 0 thin (no thumb), 1 with thumb, 2 dragging (thicker), 3
     * fullscreen.
     */
    public void setSeekBarStyle(int style) {
        mSeekBarStyle = style;
        applySeekBarStyle(progressBar, style);
        applySeekBarStyle(fullSeekBar, style);
    }

    private static void applySeekBarStyle(SeekBar seekBar, int style) {
        if (seekBar == null) {
            return;
        }
        if (seekBar.getThumb() != null) {
            seekBar.getThumb().mutate().setAlpha(style == 0 ? 0 : 255);
        }
        seekBar.setScaleY(style == 2 ? 1.5f : 1f);
        seekBar.invalidate();
    }

    /**
     * The seek bar style set last (see setSeekBarStyle).
     */
    public int getWindowStyleStatus() {
        return mSeekBarStyle;
    }

    public void setBottomProgressBarHide(boolean hide) {
        hideBottomProgressBar = hide;
        if (hide) {
            if (bottomContainer != null) {
                bottomContainer.setVisibility(GONE);
            }
            if (bottomContainerLongVideo != null) {
                bottomContainerLongVideo.setVisibility(GONE);
            }
        }
    }

    public void setPreloading(boolean preloading) {
        this.preloading = preloading;
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mSeekTouchHelper != null && mSeekTouchHelper.onIntercept(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mSeekTouchHelper != null && mSeekTouchHelper.onTouch(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start) {
            startButtonClick();
        } else if (id == R.id.fullscreen) {
            if (state == STATE_AUTO_COMPLETE) {
                return;
            }
            if (screen == SCREEN_FULLSCREEN) {
                gotoNormalScreen();
            } else {
                gotoFullscreen();
            }
        }
    }

    /**
     * Drags on the surface in fullscreen: horizontal seeks, vertical on the right half sets the
     * volume, on the left half the brightness. Always answers false so taps still click.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() != R.id.surface_container) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchingProgressBar = true;
                mDownX = x;
                mDownY = y;
                mChangeVolume = false;
                mChangePosition = false;
                mChangeBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (screen == SCREEN_FULLSCREEN) {
                    onSurfaceDrag(x - mDownX, y - mDownY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                actionUp();
                startProgressTimerIfActive();
                break;
        }
        return false;
    }

    private void startProgressTimerIfActive() {
        if (state == STATE_PLAYING || state == STATE_PAUSE || state == STATE_PREPARED) {
            startProgressTimer();
        }
    }

    private void onSurfaceDrag(float deltaX, float deltaY) {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
            if (Math.abs(deltaX) > GESTURE_THRESHOLD || Math.abs(deltaY) > GESTURE_THRESHOLD) {
                cancelProgressTimer();
                if (Math.abs(deltaX) >= GESTURE_THRESHOLD) {
                    if (state != STATE_ERROR) {
                        mChangePosition = true;
                        mGestureDownPosition = getCurrentPositionWhenPlaying();
                    }
                } else if (mDownX < width * 0.5f) {
                    mChangeBrightness = true;
                    mGestureDownBrightness = currentBrightness();
                } else if (mAudioManager != null) {
                    mChangeVolume = true;
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
            }
        }
        if (mChangePosition) {
            long duration = getDuration();
            mSeekTimePosition = gestureSeekTarget(mGestureDownPosition, deltaX, width, duration);
            showProgressDialog(deltaX, TUtils.stringForTime(mSeekTimePosition), mSeekTimePosition,
                    TUtils.stringForTime(duration), duration);
        }
        if (mChangeVolume) {
            float up = -deltaY;
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int deltaV = (int) (max * up * 3 / height);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0);
            int volumePercent = (int) (mGestureDownVolume * 100f / Math.max(1, max) + up * 3 * 100 / height);
            showVolumeDialog(up, volumePercent);
        }
        if (mChangeBrightness) {
            float up = -deltaY;
            float brightness = Math.max(0.01f, Math.min(1f, mGestureDownBrightness + up * 3 / height));
            Window window = TUtils.getWindow(getContext());
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.screenBrightness = brightness;
                window.setAttributes(params);
            }
            showBrightnessDialog((int) (brightness * 100));
        }
    }

    /**
     * The seek target of a horizontal drag: a drag across the whole width moves by the whole
     * duration; clamped to 0..duration. Example: from 10000 ms, a drag of a quarter width on a
     * 60000 ms video gives 25000 ms.
     */
    public static long gestureSeekTarget(long downPosition, float deltaX, int width, long duration) {
        if (width <= 0 || duration <= 0) {
            return Math.max(0, downPosition);
        }
        long target = (long) (downPosition + deltaX * duration / width);
        return Math.max(0, Math.min(duration, target));
    }

    private float currentBrightness() {
        Window window = TUtils.getWindow(getContext());
        if (window != null) {
            float b = window.getAttributes().screenBrightness;
            if (b >= 0) {
                return b;
            }
        }
        return 0.5f;
    }

    /**
     * Ends the current touch gesture the way lifting the finger does: the gesture dialogs close,
     * a pending gesture seek is applied, and the gesture and touching flags are cleared.
     */
    public void actionUp() {
        mTouchingProgressBar = false;
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();
        if (mChangePosition && mediaInterface != null
                && (state == STATE_PLAYING || state == STATE_PAUSE || state == STATE_PREPARED)) {
            mediaInterface.seekTo(mSeekTimePosition);
            mLastPositionMs = mSeekTimePosition;
            long duration = getDurationCached();
            if (progressBar != null) {
                progressBar.setProgress(progressForTime(mSeekTimePosition, duration, progressBar.getMax()));
            }
        }
        mChangeVolume = false;
        mChangeBrightness = false;
    }

    // Gesture and prompt dialogs; subclasses draw them.

    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
    }

    public void dismissProgressDialog() {
    }

    public void showVolumeDialog(float deltaY, int volumePercent) {
    }

    public void dismissVolumeDialog() {
    }

    public void showBrightnessDialog(int brightnessPercent) {
    }

    public void dismissBrightnessDialog() {
    }

    /**
     * Asks before playing over mobile data; the subclass shows the prompt and calls startVideo
     * when accepted.
     */
    public void showWifiDialog() {
    }

    // ---------------------------------------------------------------- screens

    public int getScreen() {
        return screen;
    }

    public void setScreen(int screen) {
        switch (screen) {
            case SCREEN_NORMAL:
                setScreenNormal();
                break;
            case SCREEN_FULLSCREEN:
                setScreenFullscreen();
                break;
            case SCREEN_TINY:
                setScreenTiny();
                break;
        }
    }

    public void setScreenNormal() {
        screen = SCREEN_NORMAL;
    }

    public void setScreenFullscreen() {
        screen = SCREEN_FULLSCREEN;
    }

    public void setScreenTiny() {
        screen = SCREEN_TINY;
    }

    /**
     * Moves the player out of its parent onto the activity's window, in landscape without the
     * system bars. A blank view keeps its place in the parent.
     */
    public void gotoFullscreen() {
        Activity activity = TUtils.scanForActivity(getContext());
        ViewParent parent = getParent();
        if (activity == null || !(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup vg = (ViewGroup) parent;
        mNormalParent = vg;
        mNormalIndex = vg.indexOfChild(this);
        mNormalLayoutParams = getLayoutParams();
        vg.removeView(this);
        mNormalPlaceholder = new View(getContext());
        vg.addView(mNormalPlaceholder, mNormalIndex, mNormalLayoutParams);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (MCurrentTvd == null) {
            MCurrentTvd = this;
        }
        setScreenFullscreen();
        TUtils.hideStatusBar(getContext());
        TUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        TUtils.hideSystemUI(getContext());
    }

    /**
     * Puts a fullscreen player back where it was.
     */
    public void gotoNormalScreen() {
        ViewParent parent = getParent();
        if (mNormalParent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (mNormalParent != null) {
            if (mNormalPlaceholder != null) {
                mNormalParent.removeView(mNormalPlaceholder);
            }
            mNormalParent.addView(this, Math.min(mNormalIndex, mNormalParent.getChildCount()), mNormalLayoutParams);
            mNormalParent = null;
            mNormalPlaceholder = null;
        }
        setScreenNormal();
        TUtils.showStatusBar(getContext());
        TUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
        TUtils.showSystemUI(getContext());
    }

    /**
     * Takes the player out of fullscreen, if there, and stops it.
     */
    public void clearFloatScreen() {
        if (screen == SCREEN_FULLSCREEN && mNormalParent != null) {
            gotoNormalScreen();
        }
        reset();
    }

    public int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- pictures

    /**
     * The number of comma-separated URLs (cameras) in the current URL; 0 without one.
     */
    public int getUrlSplitCount() {
        if (mTDataSource == null || mTDataSource.getCurrentUrl() == null) {
            return 0;
        }
        return mTDataSource.getCurrentUrl().toString().split(",").length;
    }

    public TTextureView getFrag() {
        return textureView;
    }

    public TTextureView getFrag1() {
        return textureView2;
    }

    public TTextureView getFrag2() {
        return textureView3;
    }

    public TTextureView getFrag3() {
        return textureView4;
    }

    private TTextureView viewOfCamera(int cameraNum) {
        switch (cameraNum) {
            case 2:
                return textureView2;
            case 3:
                return textureView3;
            case 4:
                return textureView4;
            case 5:
                return textureView5;
            default:
                return textureView;
        }
    }

    public Bitmap getSnapImage() {
        return snapOf(textureView);
    }

    public Bitmap getSnapImage1() {
        return snapOf(textureView2);
    }

    public Bitmap getSnapImage2() {
        return snapOf(textureView3);
    }

    public Bitmap getSnapImage3() {
        return snapOf(textureView4);
    }

    public Bitmap getSnapImage4() {
        return snapOf(textureView5);
    }

    private static Bitmap snapOf(TTextureView view) {
        if (view == null || !view.isAvailable()) {
            return null;
        }
        return view.getBitmap();
    }

    /**
     * Crops the pictures of a split channel: bit n-1 of channelMask set means the picture of URL
     * n (cameras 2..5) is enlarged by scale and moved left by translateRatio of its width, and
     * centred vertically. Example: scale 1.6 with ratio 0.3 shows the middle of the picture.
     */
    public void applyCloudCropTransform(int channelMask, float scale, float translateRatio) {
        mCropEnabled = true;
        mCropMask = channelMask;
        mCropScale = scale;
        mCropTranslateRatio = translateRatio;
        applyCropTransform();
    }

    public void clearCloudCropTransform() {
        mCropEnabled = false;
        applyCropTransform();
    }

    private void applyCropTransform() {
        applyCropTo(textureView2, 0);
        applyCropTo(textureView3, 1);
        applyCropTo(textureView4, 2);
        applyCropTo(textureView5, 3);
    }

    private void applyCropTo(TTextureView view, int bit) {
        if (view == null) {
            return;
        }
        if (!mCropEnabled || ((mCropMask >> bit) & 1) == 0) {
            view.setTransform(null);
            return;
        }
        view.setTransform(cropMatrix(view.getWidth(), view.getHeight(), mCropScale, mCropTranslateRatio));
    }

    static Matrix cropMatrix(int width, int height, float scale, float translateRatio) {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(-translateRatio * width, -(scale - 1f) / 2f * height);
        return matrix;
    }

    // ---------------------------------------------------------------- the current player

    /**
     * Leaves fullscreen if the current player is there. @return whether the back press was used.
     */
    public static boolean backPress() {
        if (MCurrentTvd != null && MCurrentTvd.screen == SCREEN_FULLSCREEN && MCurrentTvd.mNormalParent != null) {
            MCurrentTvd.gotoNormalScreen();
            return true;
        }
        return false;
    }

    /**
     * For a page going to the background: a playing video pauses (and goOnPlayOnResume resumes
     * it), one still preparing is released so it does not start unseen.
     */
    public static void goOnPlayOnPause() {
        Tvd tvd = MCurrentTvd;
        PAUSED_BY_GO_ON_PLAY = false;
        if (tvd == null) {
            return;
        }
        if (tvd.state == STATE_PLAYING || tvd.state == STATE_PREPARED) {
            if (tvd.mediaInterface != null) {
                tvd.mediaInterface.pause();
            }
            tvd.onStatePause();
            PAUSED_BY_GO_ON_PLAY = true;
        } else if (tvd.state == STATE_PREPARING || tvd.state == STATE_PREPARING_CHANGE_URL) {
            releaseAllVideos();
        }
    }

    public static void goOnPlayOnResume() {
        Tvd tvd = MCurrentTvd;
        if (tvd != null && PAUSED_BY_GO_ON_PLAY && tvd.state == STATE_PAUSE) {
            tvd.startPlaying();
        }
        PAUSED_BY_GO_ON_PLAY = false;
    }

    public static void releaseAllVideos() {
        ABLogUtil.LOGI(TAG, "releaseAllVideos", false);
        if (MCurrentTvd != null) {
            MCurrentTvd.reset();
            MCurrentTvd = null;
        }
    }
}

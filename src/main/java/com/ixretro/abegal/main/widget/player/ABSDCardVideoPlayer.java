/*
 * Hosts a video player view with two texture views: a main picture and a secondary picture that
 * sits in a small draggable window, stacked beside the main one, or alone, depending on which
 * constraint set is applied. Buttons, the seek bar and taps only update icons and visibility here;
 * the real playback actions go to a TFVideoPlayerListener supplied by the host. Touches are routed
 * through dispatchTouchEvent, which picks a target texture view, and then through
 * handleVideoTouch, whose detectors let a pinch zoom that view between 1x and 4x and let one
 * finger pan it, with bounds kept per view in a VideoTransformState. Fullscreen moves this view
 * out of its parent into the activity content view, leaves a reflectively built copy in the old
 * parent, and records that parent in the static CONTAINER_LIST so gotoScreenNormal can move the
 * view back. mPlayStatus (1 playing, 0 not) and isMute decide which icons are restored after each
 * screen change.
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
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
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

public class ABSDCardVideoPlayer extends FrameLayout {
    private static final String TAG = "ABSDCardVideoPlayer";
    /**
     * Pinch zoom on either texture view is clamped to this range; at a scale of 1 panning is
     * disabled and any translation is cleared.
     */
    private static final float MIN_VIDEO_SCALE = 1.0F;
    private static final float MAX_VIDEO_SCALE = 4.0F;

    /**
     * Starting value of state, matching the starting -1 of screen before setUp or a screen change
     * assigns it.
     */
    public static final int STATE_IDLE = -1;
    public static final int SCREEN_NORMAL = 0;
    /**
     * Shared by every instance: gotoScreenFullscreen appends the parent this view was detached
     * from, and gotoScreenNormal reattaches the view to getLast() and then calls pop(), which
     * removes the head of the list (the same entry when only one is stored).
     */
    public static LinkedList<ViewGroup> CONTAINER_LIST = new LinkedList<>();
    /**
     * Orientation requested by gotoScreenNormal; it is static, so changing it affects every
     * player.
     */
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * Orientation requested by gotoScreenFullscreen; also static and shared by all instances.
     */
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static final int SCREEN_TINY = 2;
    /**
     * Values for screen; the click and touch handlers in this class branch only on
     * SCREEN_FULLSCREEN versus anything else.
     */
    public static final int SCREEN_FULLSCREEN = 1;
    /**
     * 当前信息
     */
    public static final int STATE_NORMAL = 0;
    /**
     * Codes for the public state field; within this class only onStateNormal writes it, and it
     * writes STATE_NORMAL.
     */
    public static final int STATE_PREPARING = 1;

    public static final int STATE_PREPARING_CHANGING_URL = 2;
    public static final int STATE_PREPARED = 3;

    public static final int STATE_PLAYING = 4;

    public static final int STATE_PAUSE = 5;

    public static final int STATE_AUTO_COMPLETE = 6;

    public static final int STATE_ERROR = 7;
    /**
     * Told "onStateNormal" each time onStateNormal runs; may be null.
     */
    private Tvd.OnStateCallback mOnStateCallback;

    /**
     * Stamped when gotoScreenNormal finishes; the setUp overloads that take a class return without
     * changes when called within 200 ms of it.
     */
    protected long gobakFullscreenTime = 0;
    /**
     * One of the SCREEN_ values once set; -1 until setUp, setScreenFullscreen or setScreenNormal
     * runs.
     */
    public int screen = -1;
    public int state = -1;

    private AppCompatImageView mScreenStatus;
    private ABLoadingTextureView abLoadingTextureView;
    private ABLoadingTextureView abLoadingTextureView1;
    private ABPlayTimeLineView abPlayTimeLineView;
    private Button mBTSdcardVideoPlayTips;
    private TextView mTVSdcardVideoPlayTips;
    private ConstraintLayout mCLSdcardVideoPlayTips;
    private TextView tvPlayTime;
    private View view1;

    /**
     * Stored by setUp and handed to the placeholder copy built in cloneAJzvd.
     */
    public Class mediaInterfaceClass;//播放器内核接口类
    private Context mContext;//全局上下文对象
    private AppCompatSeekBar mSeekBar;
    /**
     * Only resetScala and getABTextureView touch this view in this class; zoom gestures act on
     * textureView and textureView1 instead.
     */
    private com.ixretro.core.widget.ABTextureView mTextureView;
    /**
     * Main picture, paired with mTopTransform; also the source of the snapshot in bgBitmap.
     */
    private TextureView textureView;
    /**
     * Secondary picture inside clView, paired with mBottomTransform; it gets a rounded outline and
     * is hit-tested first.
     */
    private TextureView textureView1;
    /**
     * Texture view that owns the current gesture; set on ACTION_DOWN and cleared on ACTION_UP,
     * ACTION_CANCEL and resetTextureView.
     */
    private TextureView mGestureTarget;
    /**
     * Rebuilt on each ACTION_DOWN by resetGestureDetectors so no state carries over from an
     * earlier gesture.
     */
    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureDetector;
    /**
     * Mirror of the last scale written by onScale; reset to 1 by resetTextureView.
     */
    private float mScale = MIN_VIDEO_SCALE;
    /**
     * Zoom scale and pan bounds of the main view; kept apart from the secondary view so each zooms
     * on its own.
     */
    private final VideoTransformState mTopTransform = new VideoTransformState();
    private final VideoTransformState mBottomTransform = new VideoTransformState();
    private boolean mIsScale = false;
    /**
     * True once a second pointer has appeared in the gesture; while set, single-finger moves
     * neither pan nor drag the window, until ACTION_UP or ACTION_CANCEL clears it.
     */
    private boolean mScaleGestureActive = false;
    /**
     * Size of textureView captured right before gotoScreenFullscreen detaches the view.
     */
    private int mHengWidth;
    private int mHengHeight;
    private AppCompatImageView bgImageView;
    private TextView mTvCurTime;
    private TextView mTvTimeDuration;
    private AppCompatImageView mPlay;
    private AppCompatImageView mFull;
    private ConstraintLayout mControllerPanel;
    private TextView mLive;
    private AppCompatImageView mCloseLive;
    private AppCompatImageView mDeleteEvent;
    private AppCompatImageView mBack;
    private AppCompatImageView mVoice;
    private ConstraintLayout clViewTop;
    private ConstraintLayout clView;
    private ConstraintLayout clParentView;
    private AppCompatImageView ivFrameSwitch;
    private AppCompatImageView ivFrameSwitch1;
    /**
     * Last frame taken from textureView; shown in bgImageView during a screen change while
     * playback is not running.
     */
    private Bitmap bgBitmap;
    /**
     * While false, seekProgress ignores progress pushed from the player; cleared while the user
     * drags the seek bar and by stop(), set again by play() or setCanSeek.
     */
    boolean isCanSeek = true;


    private View mController;
    Toolbar mFullToolBar;
    /**
     * Nonzero means every call that shows the controller panel also shows mFullToolBar, and
     * toggleToolBar is active.
     */
    private int mFullStatus = 0;
    /**
     * Passed to ABTimeUtil.second2Time, so it is treated as seconds; 0 leaves both time labels
     * unchanged.
     */
    private int mFileDuration = 0;
    private ABPlayerErrorView mABPlayerErrorView;
    private ABSDCardDoalVideoPlayer.onPictureSwitchListener mOnPictureSwitchListener;
    private TFVideoPlayerListener mTFVideoPlayerListener;
    /**
     * 1 shows the pause icon and means playing, 0 shows the play icon; gotoScreenFullscreen and
     * gotoScreenNormal restore the icon from it.
     */
    private int mPlayStatus = 0;
    private boolean isMute = false;
    /**
     * Set by setSeekBar; changeControllerPanelVisibility only shows the seek bar again when this
     * is true.
     */
    private boolean isSupportSeek = false;
    //格式化时间
    StringBuilder mFormatBuilder = new StringBuilder();
    Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());


    /**
     * cloneAJzvd looks this one-argument constructor up by reflection on the runtime class, so a
     * subclass needs it too; it delegates so that the three-argument constructor does all the
     * setup.
     */
    public ABSDCardVideoPlayer(Context context) {
        this(context, null);
    }

    public ABSDCardVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ABSDCardVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept before initController, which inflates the layout with this context.
        mContext = context;
        initController();
        // FrameLayout skips drawing by default; this clears that flag.
        setWillNotDraw(false);
        // The texture views have no size until the first layout pass, and
        // updateVideoTransformBounds returns early on a zero size, so bounds are first recorded in
        // a posted runnable.
        post(() -> {
            updateVideoTransformBounds(textureView, mTopTransform);
            updateVideoTransformBounds(textureView1, mBottomTransform);
        });
    }

    /**
     * Inflates the controller layout, finds every child view and adds the layout to this view; it
     * must run before initClickListener, which attaches listeners to these fields.
     */
    private void initController() {
        ABLogUtil.LOGI("initController", "initControllermPlayStatus=" + mPlayStatus, false);
        mController = View.inflate(mContext, R.layout.main_sdcard_video_controller, null);
        mTextureView = (com.ixretro.core.widget.ABTextureView) mController.findViewById(R.id.tv_tf_video_player);
        abLoadingTextureView = (ABLoadingTextureView) mController.findViewById(R.id.tv_tf_video_player_normal);
        abLoadingTextureView1 = (ABLoadingTextureView) mController.findViewById(R.id.tv_tf_video_player_normal1);
        // The secondary view's loading overlay gets rounded corners to match its rounded outline.
        abLoadingTextureView1.setLoadingCornerEnabled(true, 7.0F);
        // Zoom and pan act on the inner TextureView of each loading wrapper, not on the wrapper
        // itself.
        textureView = abLoadingTextureView.getTextureView();
        textureView1 = abLoadingTextureView1.getTextureView();
        abPlayTimeLineView = (ABPlayTimeLineView) mController.findViewById(R.id.ab_play_time1);

        clView = (ConstraintLayout) mController.findViewById(R.id.cl_view);
        clParentView = mController.findViewById(R.id.cl_parent_view);
        ivFrameSwitch = mController.findViewById(R.id.iv_human_switch);
        ivFrameSwitch1 = mController.findViewById(R.id.iv_human_switch1);
        mControllerPanel = mController.findViewById(R.id.iv_tf_video_contr_panel);
        mFullToolBar = mController.findViewById(R.id.tl_sdcard_full);
        tvPlayTime = mController.findViewById(R.id.tv_play_time);
        view1 = mController.findViewById(R.id.view1);

        // These controls are looked up inside the controller panel, so hiding mControllerPanel
        // hides them together.
        mTvCurTime = (TextView) mControllerPanel.findViewById(R.id.iv_tf_video_time);
        mTvTimeDuration = (TextView) mControllerPanel.findViewById(R.id.iv_tf_video_max);
        mSeekBar = mControllerPanel.findViewById(R.id.sk_tf_video_progress);
        mFull = (AppCompatImageView) mControllerPanel.findViewById(R.id.iv_tf_video_full);
        mPlay = (AppCompatImageView) mControllerPanel.findViewById(R.id.iv_tf_video_play);
        bgImageView = (AppCompatImageView) mController.findViewById(R.id.iv_bg_view);
        mLive = (TextView) mController.findViewById(R.id.tv_goto_live);
        mCloseLive = (AppCompatImageView) mController.findViewById(R.id.iv_goto_close);
        mDeleteEvent = (AppCompatImageView) mController.findViewById(R.id.iv_delete_event);
        mBack = (AppCompatImageView) mController.findViewById(R.id.iv_back);
        mVoice = (AppCompatImageView) mController.findViewById(R.id.iv_voice);
        mScreenStatus = (AppCompatImageView) mController.findViewById(R.id.iv_screen_status);
        clViewTop = mController.findViewById(R.id.cl_view_top);
        mCLSdcardVideoPlayTips = (ConstraintLayout) mController.findViewById(R.id.cl_sdcard_video_play_tips);
        mTVSdcardVideoPlayTips = (TextView) mController.findViewById(R.id.tv_sdcard_video_play_tips);
        mBTSdcardVideoPlayTips = mController.findViewById(R.id.bt_sdcard_video_play_tips);
        // A 20 dp right margin is the normal-screen position of the full button;
        // gotoScreenFullscreen switches it to 60 and gotoScreenNormal back to 20.
        moveLeftByMargin(mFull, 20);
        addView(mController, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        initClickListener();


    }

    /**
     * Copies only the constraints of the single-picture layout onto clParentView; the views stay
     * the same, and unlike the two methods below the zoom state is not reset.
     */
    public void setOnePicture() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_sdcard_video_one_controller);
        constraintSet.applyTo(clParentView);
    }

    /**
     * Restores the picture-in-picture constraints from the main controller layout, gives clView a
     * white border, insets textureView1 by 8 px horizontally and 5 px vertically, and rounds its
     * corners with a 24 px radius.
     */
    public void setPictureInPicture() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_sdcard_video_controller);
        constraintSet.applyTo(clParentView);
        clView.setBackgroundResource(R.drawable.white_border);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textureView1.getLayoutParams();
        layoutParams.setMargins(8, 5, 8, 5);
        textureView1.setLayoutParams(layoutParams);
        textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(24));
        textureView1.setClipToOutline(true);
        // Changing constraints moves the views, so any zoom or pan from the previous layout is
        // dropped and bounds are measured again.
        resetVideoTransformsAfterLayout();
    }

    /**
     * Stacked layout: the border and margins are removed and the outline radius is 0, so the
     * secondary picture fills its area with square corners.
     */
    public void setPictureTopBottomNew() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_sdcard_video_top_bottom_controller);
        constraintSet.applyTo(clParentView);
        clView.setBackgroundResource(0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textureView1.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        textureView1.setLayoutParams(layoutParams);
        textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(0));
        textureView1.setClipToOutline(true);
        resetVideoTransformsAfterLayout();
    }

    /**
     * Resets both views to scale 1 right away, then records the bounds after the next layout pass,
     * once the new constraints have resized the views.
     */
    private void resetVideoTransformsAfterLayout() {
        resetVideoTransform(textureView, mTopTransform);
        resetVideoTransform(textureView1, mBottomTransform);
        post(() -> {
            updateVideoTransformBounds(textureView, mTopTransform);
            updateVideoTransformBounds(textureView1, mBottomTransform);
        });
    }

    /**
     * Records the size of the view's parent (or of the view itself when the parent has no size) as
     * the pan bounds, and centres the pivot so zoom grows from the middle. With a 1080x608 parent
     * the state holds 1080 and 608 whatever the view's own size. A missing or zero-sized view
     * leaves the state untouched, so it stays uninitialized and the scale and scroll handlers do
     * nothing.
     */
    private void updateVideoTransformBounds(TextureView textureView, VideoTransformState transformState) {
        if (textureView == null || textureView.getWidth() <= 0 || textureView.getHeight() <= 0) {
            return;
        }
        View parentView = (View) textureView.getParent();
        int containerWidth = parentView != null && parentView.getWidth() > 0 ? parentView.getWidth() : textureView.getWidth();
        int containerHeight = parentView != null && parentView.getHeight() > 0 ? parentView.getHeight() : textureView.getHeight();
        if (!transformState.initialized || transformState.width != containerWidth || transformState.height != containerHeight) {
            transformState.width = containerWidth;
            transformState.height = containerHeight;
            transformState.initialized = true;
        }
        textureView.setPivotX(textureView.getWidth() / 2f);
        textureView.setPivotY(textureView.getHeight() / 2f);
    }

    /**
     * textureView1 is tested first because in picture-in-picture it lies over textureView; when
     * neither contains the point, textureView is still returned, so a gesture always has a target.
     */
    private TextureView getTouchTarget(MotionEvent event) {
        if (textureView1 != null && isPointInside(textureView1, event.getRawX(), event.getRawY())) {
            return textureView1;
        }
        if (textureView != null && isPointInside(textureView, event.getRawX(), event.getRawY())) {
            return textureView;
        }
        return textureView;
    }

    /**
     * Compares the raw event coordinates, truncated to int, with the view's global visible
     * rectangle.
     */
    private boolean isPointInside(View view, float rawX, float rawY) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) rawX, (int) rawY);
    }

    /**
     * Allowed translation on each axis is half of the extra size that scaling adds. With width
     * 1000 and scale 2, offsetX = 1000 * 1 / 2 = 500, so translationX is clamped to [-500, 500];
     * at scale 1 both limits are 0 and the view is centred again.
     */
    private void clampVideoTranslation(TextureView textureView, VideoTransformState transformState) {
        if (textureView == null || !transformState.initialized) {
            return;
        }
        float offsetX = transformState.width * (transformState.scale - 1f) / 2f;
        float offsetY = transformState.height * (transformState.scale - 1f) / 2f;
        float clampedX = Math.max(-offsetX, Math.min(offsetX, textureView.getTranslationX()));
        float clampedY = Math.max(-offsetY, Math.min(offsetY, textureView.getTranslationY()));
        textureView.setTranslationX(clampedX);
        textureView.setTranslationY(clampedY);
    }

    /**
     * Fresh detectors drop any state left over from an earlier gesture, which may have targeted
     * the other texture view.
     */
    private void resetGestureDetectors() {
        mGestureDetector = new GestureDetector(getContext(), new PlayerGestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), new PlayerScaleGestureListener());
    }

    /**
     * Feeds one touch stream to the zoom and pan detectors for the given view and always returns
     * true for a non-null view, so the caller keeps receiving the rest of the gesture. ACTION_DOWN
     * fixes the target and starts clean detectors; any multi-pointer event marks a pinch and stops
     * parents from intercepting; moves during a pinch are swallowed without panning; ACTION_UP or
     * ACTION_CANCEL ends the gesture; only the remaining single-finger events reach the
     * GestureDetector, which pans.
     */
    private boolean handleVideoTouch(TextureView textureView, MotionEvent event) {
        if (textureView == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mGestureTarget = textureView;
            updateVideoTransformBounds(textureView, getTransformState(textureView));
            mScaleGestureActive = false;
            resetGestureDetectors();
        } else if (mGestureTarget == null) {
            // A stream that reaches here after its ACTION_DOWN went elsewhere still gets a target.
            mGestureTarget = textureView;
        }
        if (mScaleGestureDetector == null || mGestureDetector == null) {
            resetGestureDetectors();
        }
        // The scale detector sees every event, including the pointer events that return early
        // below, because it needs them to track the pinch.
        mScaleGestureDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1 || action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            mScaleGestureActive = true;
            // Stops scrolling parents from taking the gesture while two fingers are down.
            requestDisallowInterceptTouchEvent(true);
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE && mScaleGestureActive) {
            requestDisallowInterceptTouchEvent(true);
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Lets parents intercept again and clears the target, so the next ACTION_DOWN picks
            // one afresh.
            requestDisallowInterceptTouchEvent(false);
            mScaleGestureActive = false;
            mGestureTarget = null;
            return true;
        }
        if (!mScaleGestureActive) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Only multi-pointer events are passed to the secondary view's zoom handling; single-finger
     * events return false so other handlers can take them.
     */
    private boolean handlePictureWindowTouch(MotionEvent event) {
        if (event.getPointerCount() <= 1 && event.getActionMasked() != MotionEvent.ACTION_POINTER_DOWN && event.getActionMasked() != MotionEvent.ACTION_POINTER_UP) {
            return false;
        }
        return handleVideoTouch(textureView1, event);
    }

    /**
     * Puts the view back to scale 1 with no translation, then measures its bounds again, since a
     * reset often follows a layout change.
     */
    private void resetVideoTransform(TextureView textureView, VideoTransformState transformState) {
        if (textureView == null) {
            return;
        }
        transformState.scale = MIN_VIDEO_SCALE;
        textureView.setScaleX(MIN_VIDEO_SCALE);
        textureView.setScaleY(MIN_VIDEO_SCALE);
        textureView.setTranslationX(0f);
        textureView.setTranslationY(0f);
        updateVideoTransformBounds(textureView, transformState);
    }

    /**
     * These listeners call into mTFVideoPlayerListener; the voice, screen status, live, close live
     * and delete handlers do not check it for null, so setTFVideoPlayerListener must run before
     * those controls can be clicked.
     */
    private void initClickListener() {
        mVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTFVideoPlayerListener.IsMute();
            }
        });
        mScreenStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In fullscreen the button only shows or hides the secondary window; outside
                // fullscreen the host decides what it does.
                if (screen == SCREEN_FULLSCREEN) {
                    if (clView.getVisibility() == VISIBLE) {
                        clView.setVisibility(INVISIBLE);
                    } else {
                        clView.setVisibility(VISIBLE);
                    }
                } else {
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

        mLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fullscreen is left first, so the host's live() and stopVideo() run with the view
                // back in its normal parent.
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

        mFull.setOnClickListener(v -> {
            if (mTFVideoPlayerListener == null) {
                return;
            }
            // A new snapshot is taken when there is none, or when the current frame's top-left
            // pixel is not 0 (a pixel of 0 is fully transparent); otherwise the earlier snapshot
            // is kept.
            if (bgBitmap == null || getTextureView().getBitmap().getPixel(0, 0) != 0) {
                bgBitmap = getTextureView().getBitmap();
            }
            // When playback is not running, the snapshot covers the video area during the
            // reparenting; while playing it is hidden.
            if (mPlayStatus == 0) {
                bgImageView.setVisibility(VISIBLE);
                bgImageView.setImageBitmap(bgBitmap);
            } else {
                bgImageView.setVisibility(GONE);
            }
            if (screen == SCREEN_FULLSCREEN) {
                mBack.setVisibility(GONE);
                clViewTop.setVisibility(GONE);
                //退出全屏
                gotoScreenNormal();
            } else {
                // When the screen status icon is visible, the picture-in-picture constraints are
                // applied before entering fullscreen.
                if (mScreenStatus.getVisibility() == VISIBLE) {
                    setPictureInPicture();
                }
                gotoScreenFullscreen();
            }
            mLive.setVisibility(GONE);
            mTFVideoPlayerListener.full();
        });

        // Acts only on ACTION_UP, and returns true for the other events so the ACTION_UP arrives.
        // From 0 it sets playing and calls play(); otherwise it sets 0 and calls stop() with the
        // current seek bar progress. In both cases the panel and, when mFullStatus is nonzero, the
        // toolbar are shown.
        mPlay.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mTFVideoPlayerListener == null) {
                        return false;
                    }
                    if (mPlayStatus == 0) {
                        mPlayStatus = 1;
                        bgImageView.setVisibility(GONE);
                        mPlay.setImageResource(R.drawable.ic_pause);
                        mTFVideoPlayerListener.play();
                        mControllerPanel.setVisibility(VISIBLE);
                        if (mFullStatus != 0) {
                            mFullToolBar.setVisibility(VISIBLE);
                        }
                    } else {
                        mPlayStatus = 0;
                        mPlay.setImageResource(R.drawable.ic_play_fullscreen);
                        mTFVideoPlayerListener.stop(mSeekBar.getProgress());
                        mControllerPanel.setVisibility(VISIBLE);
                        if (mFullStatus != 0) {
                            mFullToolBar.setVisibility(VISIBLE);
                        }
                    }
                }
                return true;
            }
        });


        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSeekBar.setProgress(progress, true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops seekProgress from moving the thumb under the user's finger; play() or
                // setCanSeek turns updates back on, not onStopTrackingTouch.
                isCanSeek = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showPanel();
                if (mTFVideoPlayerListener == null) {
                    return;
                }
                // The seek bar progress is passed as is, in seek bar units out of its max.
                mTFVideoPlayerListener.seek(seekBar.getProgress());
            }
        });
        // Notifies the host on every event of a gesture on the main view (down, moves and up),
        // then returns false so the event goes on to this view's onTouchEvent for zoom and pan.
        textureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mTFVideoPlayerListener != null) {
                    mTFVideoPlayerListener.changeControllerPanel();
                }
                return false;
            }
        });
        textureView1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Claims the gesture for the secondary view on ACTION_DOWN, replacing the target
                // dispatchTouchEvent picked; returning false lets the event continue.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mGestureTarget = textureView1;
                }
                return false;
            }
        });
        // clView handles touches in two modes. When it is at least as wide as this player (stacked
        // or single layout), every event goes to zoom and pan of textureView1, and a short tap
        // toggles the panel. When it is narrower (the floating window), one finger drags the
        // window inside the player and a short tap switches pictures or toggles the panel, while
        // pinches still zoom textureView1.
        clView.setOnTouchListener(new OnTouchListener() {
            private int startY;
            private int startX;
            private long startClickTime;
            // Presses shorter than 150 ms count as taps.
            private static final int MAX_CLICK_DURATION = 150;
            private boolean hasScaleTouch;
            private boolean hasMoved;
            // Finger travel beyond this many pixels turns a press into a move.
            private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI(TAG, "进入onTouch状态为:" + screen, false);
                int action = event.getActionMasked();
                // Full-width mode: the window cannot be dragged, so movement only decides whether
                // the release counts as a tap.
                if (clView.getWidth() >= getWidth()) {
                    if (action == MotionEvent.ACTION_DOWN) {
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        hasMoved = false;
                        hasScaleTouch = false;
                    } else if (event.getPointerCount() > 1 || action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
                        hasScaleTouch = true;
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        int moveX = (int) event.getRawX();
                        int moveY = (int) event.getRawY();
                        if (Math.abs(moveX - startX) > touchSlop || Math.abs(moveY - startY) > touchSlop) {
                            hasMoved = true;
                        }
                    }
                    boolean handled = handleVideoTouch(textureView1, event);
                    if (action == MotionEvent.ACTION_UP) {
                        long endClickTime = Calendar.getInstance().getTimeInMillis();
                        long clickDuration = endClickTime - startClickTime;
                        // A tap needs no second pointer, no travel beyond the slop and under 150
                        // ms; in fullscreen it does nothing here.
                        if (!hasScaleTouch && !hasMoved && clickDuration < MAX_CLICK_DURATION) {
                            if (screen != SCREEN_FULLSCREEN && mTFVideoPlayerListener != null) {
                                mTFVideoPlayerListener.changeControllerPanel();
                            }
                        }
                    }
                    return handled;
                }
                // The ACTION_DOWN sets up the zoom gesture and then also falls into the switch
                // below, which records where the drag starts.
                if (action == MotionEvent.ACTION_DOWN) {
                    handleVideoTouch(textureView1, event);
                } else if (event.getPointerCount() > 1 || action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP || (action == MotionEvent.ACTION_MOVE && mScaleGestureActive)) {
                    return handleVideoTouch(textureView1, event);
                }
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        //获取原始x
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;
                    // Moves the window by the finger's change since the last event and keeps it
                    // inside the player. Example: window 300x200 at left 50, finger dx = -80 gives
                    // left -30, which is clamped to 0 with right 300. The start point is then
                    // moved to the current finger position, so each event adds only its own
                    // change.
                    case MotionEvent.ACTION_MOVE:
                        int moveX = (int) event.getRawX();
                        int moveY = (int) event.getRawY();
                        int dx = moveX - startX;
                        int dy = moveY - startY;
                        int left = clView.getLeft() + dx;
                        int top = clView.getTop() + dy;
                        int right = clView.getWidth() + left;
                        int bottom = clView.getHeight() + top;
                        if (left <= 0) {
                            left = 0;
                            right = clView.getWidth();
                        }

                        if (top <= 0) {
                            top = 0;
                            bottom = clView.getHeight();
                        }
                        if (right >= getWidth()) {
                            right = getWidth();
                            left = getWidth() - clView.getWidth();
                        }
                        if (bottom >= getHeight()) {
                            bottom = getHeight();
                            top = getHeight() - clView.getHeight();
                        }
                        clView.layout(left, top, right, bottom);
                        startX = moveX;
                        startY = moveY;
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + startX + "Y=" + startY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tag of "0" marks the stacked layout (gotoScreenNormal applies
                        // setPictureTopBottomNew for it). When the status icon is visible and the
                        // layout is not stacked, or in fullscreen, a press under 150 ms asks the
                        // listener to switch pictures with 1; otherwise a release outside
                        // fullscreen toggles the panel. Only the press duration is checked in the
                        // first case.
                        if (mScreenStatus.getVisibility() != GONE && (mScreenStatus == null || mScreenStatus.getTag() == null || TextUtils.isEmpty(mScreenStatus.getTag().toString()) || !mScreenStatus.getTag().toString().equals("0") || screen == SCREEN_FULLSCREEN)) {
                            long endClickTime = Calendar.getInstance().getTimeInMillis();
                            long clickDuration = endClickTime - startClickTime;
                            if (clickDuration < MAX_CLICK_DURATION) {
                                if (mOnPictureSwitchListener != null) {
                                    mOnPictureSwitchListener.onPictureSwitch(1);
                                }
                            }
                        } else {
                            if (screen != SCREEN_FULLSCREEN && mTFVideoPlayerListener != null) {
                                mTFVideoPlayerListener.changeControllerPanel();
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Consuming every event keeps the rest of the gesture coming to clView.
                return true;
            }
        });
        // Starting detectors built with the application context; the first ACTION_DOWN replaces
        // them through resetGestureDetectors.
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
        // Default rounded outline of 16 px until a layout method sets another radius.
        textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        textureView1.setClipToOutline(true);
    }

    /**
     * Leaves fullscreen like the full button does, with the same snapshot rule, but here the
     * listener may be null and full() is then skipped; the back button and top bar are hidden
     * afterwards.
     */
    public void backNormal() {
        if (bgBitmap == null || getTextureView().getBitmap().getPixel(0, 0) != 0) {
            bgBitmap = getTextureView().getBitmap();
        }
        if (mPlayStatus == 0) {
            bgImageView.setVisibility(VISIBLE);
            bgImageView.setImageBitmap(bgBitmap);
        } else {
            bgImageView.setVisibility(GONE);
        }
        gotoScreenNormal();
        if (mTFVideoPlayerListener != null) {

            mTFVideoPlayerListener.full();
        }
        mLive.setVisibility(GONE);

        mBack.setVisibility(GONE);
        clViewTop.setVisibility(GONE);
    }




    /**
     * Flips the controller panel between GONE and VISIBLE; INVISIBLE counts as shown and becomes
     * GONE.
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
     * Makes the toolbar follow the panel, so call it after togglePanel; it does nothing while
     * mFullStatus is 0.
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
     * @param isMute 是否静音,false 其他图标 true禁音
     */
    public void setVoiceResource(boolean isMute) {
        // Remembered so that gotoScreenFullscreen and gotoScreenNormal can restore the matching
        // icon.
        this.isMute = isMute;
        if (isMute) {
            mVoice.setImageResource(R.drawable.ic_voice_off_new);
        } else {
            mVoice.setImageResource(R.drawable.ic_voice_on_new);
        }
    }

    public AppCompatImageView getIvFrameSwitch1() {
        return ivFrameSwitch1;
    }

    public void setTvCurTimeVisibility(int visibility) {
        if (mTvCurTime != null) {
            mTvCurTime.setVisibility(visibility);
        }
    }

    /**
     * Flips mPlayStatus and the icon without telling the listener, unlike the touch handler on
     * mPlay.
     */
    public void changePlayState() {
        if (mPlayStatus == 0) {
            mPlayStatus = 1;
            bgImageView.setVisibility(GONE);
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
     * The argument is the status before the change: 0 gives mPlayStatus 1 and the pause icon, any
     * other value gives 0 and the play icon.
     */
    public void changePlayState(int playStatus) {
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
     * Unlike the overload above, the argument is the new status: 1 means playing, any other value
     * means not playing.
     */
    public void changePlayStateFullScreen(int playStatus) {
        ABLogUtil.LOGI("gotoScreenFullscreen", "changePlayStateFullScreen(playStatus)====" + "+Status=" + mPlayStatus, false);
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
     * Chooses the icon from the screen mode alone (pause in fullscreen, play otherwise) and leaves
     * mPlayStatus unchanged.
     */
    public void changePlayStateFullScreen() {
        ABLogUtil.LOGI("gotoScreenFullscreen", "changePlayStateFullScreen" + "+Status=" + mPlayStatus, false);
        if (screen == SCREEN_FULLSCREEN) {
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
     * Showing brings back the panel, top bar, delete and play buttons, the seek bar only when
     * isSupportSeek, and the back button only in fullscreen; mLive is hidden outside fullscreen
     * and left as it is in fullscreen. Hiding makes all of them GONE.
     */
    public void changeControllerPanelVisibility(boolean visibility) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel" + "+visibility=" + isSupportSeek, false);
        if (visibility) {
            mControllerPanel.setVisibility(VISIBLE);
            clViewTop.setVisibility(View.VISIBLE);
            if (screen != SCREEN_FULLSCREEN) {
                mLive.setVisibility(View.GONE);
            }
            mDeleteEvent.setVisibility(VISIBLE);
            mPlay.setVisibility(VISIBLE);
            if (isSupportSeek) {
                mSeekBar.setVisibility(VISIBLE);
            }
            if (screen == SCREEN_FULLSCREEN) {
                mBack.setVisibility(VISIBLE);
            }
        } else {
            mControllerPanel.setVisibility(View.GONE);
            clViewTop.setVisibility(View.GONE);
            mPlay.setVisibility(View.GONE);
            mLive.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.GONE);
            mBack.setVisibility(View.GONE);
            mDeleteEvent.setVisibility(View.GONE);
        }
    }

    public void changeControllerPanelNewVisibility(boolean visibility) {
        if (mControllerPanel != null) {
            ABLogUtil.LOGI(TAG, "changeControllerPanel" + "+visibility=" + "aaaaa===" + visibility, false);
            if (visibility) {
                mControllerPanel.setVisibility(VISIBLE);
                clViewTop.setVisibility(View.VISIBLE);
                if (screen == SCREEN_FULLSCREEN) {
                    // The timeline is shown in a posted runnable, so it appears after pending
                    // layout work on that view.
                    abPlayTimeLineView.post(new Runnable() {
                        @Override
                        public void run() {
                            abPlayTimeLineView.setVisibility(VISIBLE);
                        }
                    });
                    tvPlayTime.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    mBack.setVisibility(VISIBLE);
                } else {
                    abPlayTimeLineView.setVisibility(View.GONE);
                    tvPlayTime.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                    mBack.setVisibility(View.GONE);
                }
                mPlay.setVisibility(VISIBLE);
            } else {
                tvPlayTime.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                abPlayTimeLineView.setVisibility(View.GONE);
                clViewTop.setVisibility(View.GONE);
                mPlay.setVisibility(View.GONE);
                mControllerPanel.setVisibility(View.GONE);
                // Back becomes INVISIBLE, not GONE, so it keeps its space in the layout while the
                // others collapse.
                mBack.setVisibility(View.INVISIBLE);
            }
        }

    }

    public void hideViewForCloudRecord() {
        if (mSeekBar != null) {
            mSeekBar.setVisibility(View.GONE);
        }
    }

    /**
     * Reached when no child consumed the event; the target chosen in dispatchTouchEvent is used,
     * or a fresh hit test when none is set.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TextureView targetView = mGestureTarget != null ? mGestureTarget : getTouchTarget(event);
        return handleVideoTouch(targetView, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The target is chosen before children see the ACTION_DOWN, so the child listeners and
        // onTouchEvent all work on the same view.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mGestureTarget = getTouchTarget(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Updates only the local state and icon, without calling the listener, and lets player
     * progress move the seek bar again.
     */
    public void play() {
        if (mPlay == null) {
            return;
        }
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
        isCanSeek = false;
    }

    /**
     * Also remembered, so later panel changes keep the seek bar hidden when seeking is not
     * supported.
     */
    public void setSeekBar(boolean supportSeek) {
        isSupportSeek = supportSeek;
        mSeekBar.setVisibility(supportSeek ? VISIBLE : GONE);

    }

    public void setFileDurationAndView(int fileDuration) {
        mFileDuration = fileDuration;
        // A duration of 0 leaves the total time label as it was.
        if (mFileDuration != 0) {
            mTvTimeDuration.setText(ABTimeUtil.second2Time(fileDuration));
        }
    }

    public void showPanel() {
        if (mControllerPanel == null) {
            return;
        }
        mControllerPanel.setVisibility(VISIBLE);

    }

    public void hiddenPanel() {

        if (mControllerPanel == null) {
            return;
        }
        mControllerPanel.setVisibility(GONE);

    }

    public void hiddenLoading() {
    }

    public void showLoading() {

    }


    public void resetScala() {
        if (mTextureView != null) {
            mTextureView.resetScala();
        }
    }

    /**
     * Maps seek bar units to seconds with progress * duration / max. With max 1000, duration 120
     * and progress 250: 250 * 0.12 = 30, shown as second2Time(30). Updates are ignored while the
     * user drags or after stop().
     */
    public void seekProgress(int progress) {
        textureView.getSurfaceTexture();
        if (mSeekBar == null) {
            return;
        }
        if (!isCanSeek) {
            return;
        }
        mSeekBar.setProgress(progress, true);
        if (mFileDuration != 0) {
            int duration = (int) (progress * (mFileDuration * 1.0 / mSeekBar.getMax()));
            String s = ABTimeUtil.second2Time(duration);
            mTvCurTime.setText(s);
        }
    }

    public void setMaxSeek(int max) {
        if (mSeekBar == null) {
            return;
        }
        mSeekBar.setMax(max);
        // The total label is refreshed here too, since a duration set through setFileDuration
        // alone does not update it.
        if (mFileDuration != 0) {
            mTvTimeDuration.setText(ABTimeUtil.second2Time(mFileDuration));
        }
    }

    public void setNowPlayTime(String time) {
        tvPlayTime.setText(time);
    }

    /**
     * 切换到全屏模式
     */
    public void gotoScreenFullscreen() {
        // Icons are restored from the stored play and mute state, because the view is about to be
        // reparented and shown full size.
        if ( mScreenStatus.getVisibility() == VISIBLE){
            mScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
        }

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
        mFull.setVisibility(GONE);
        moveLeftByMargin(mFull, 60);
        mFull.setImageResource(R.drawable.ic_full_screen_new);
        // Main view size is captured before the view leaves its parent and changes size.
        mHengHeight = textureView.getHeight();
        mHengWidth = textureView.getWidth();
        // The view must have a ViewGroup parent; it is replaced there by a placeholder copy with
        // the same id and play status, and the parent is stored for gotoScreenNormal.
        ViewGroup vp = (ViewGroup) (getParent());
        vp.removeView(this);
        ABLogUtil.LOGI("gotoScreenFullscreen", "removeView" + "+Status=" + getPlayStatus(), false);
        cloneAJzvd(vp);
        CONTAINER_LIST.add(vp);
        final ViewGroup contentView = getContentView();
        contentView.addView(this, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Consumes the window insets so the fullscreen view is not padded around the system bars;
        // API 30 and above return CONSUMED, older versions consume the system window insets.
        setOnApplyWindowInsetsListener((v, insets) -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? WindowInsets.CONSUMED : insets.consumeSystemWindowInsets());
        final Activity activity = TUtils.scanForActivity(getContext());
        // System bars are hidden through the insets controller on API 30 and above, and through
        // immersive sticky flags before that; both let a swipe bring the bars back briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = activity.getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.systemBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        ABLogUtil.LOGI("gotoScreenFullscreen", contentView.toString(), false);
        // The screen field is set to fullscreen before the status bar, orientation and window flag
        // change, so handlers that run after this see the new mode.
        setScreenFullscreen();
        TUtils.hideStatusBar(getContext());
        TUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        setFullscreen();
    }

    /**
     * Adds FLAG_FULLSCREEN to the hosting activity's window; setNormalScreen removes it.
     */
    private void setFullscreen() {
        final Activity activity = TUtils.scanForActivity(getContext());
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(lp);
    }

    public void gotoScreenNormal() {
        // The secondary window, which may have been hidden by the status button in fullscreen, is
        // shown again when dual view is active.
        if (mScreenStatus.getVisibility() == VISIBLE) {
            clView.setVisibility(VISIBLE);
        }
        if (mScreenStatus.getVisibility() == VISIBLE) {
            // When the icon is visible its tag must be set; "0" brings back the stacked layout,
            // any other value keeps the current constraints and only changes the icon.
            if (!TextUtils.isEmpty(mScreenStatus.getTag().toString()) && mScreenStatus.getTag().toString().equals("0")) {
                mScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
                setPictureTopBottomNew();
            } else {
                mScreenStatus.setImageResource(R.drawable.ic_window_connect_double);
            }
        }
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
        tvPlayTime.setVisibility(View.GONE);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getContext().getResources().getDisplayMetrics());
        mPlay.setVisibility(VISIBLE);
        mFull.setVisibility(VISIBLE);
        mFull.setImageResource(R.drawable.ic_white_full);
        moveLeftByMargin(mFull, 20);
        // Stamped before reattaching, so setUp calls arriving within the next 200 ms are ignored.
        gobakFullscreenTime = System.currentTimeMillis();
        getContentView().removeView(this);
        if (!CONTAINER_LIST.isEmpty()) {
            // removeAllViews drops the placeholder copy that cloneAJzvd put into this parent
            // before the view returns to it.
            CONTAINER_LIST.getLast().removeAllViews();
            CONTAINER_LIST.getLast().addView(this, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            CONTAINER_LIST.pop();
        }
        // The screen field is reset first, then any zoom from fullscreen is cleared, and the
        // system UI and orientation are restored.
        setScreenNormal();
        resetTextureView();
        TUtils.showStatusBar(getContext());
        TUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
        TUtils.showSystemUI(getContext());
        setNormalScreen();
    }

    /**
     * Clears the FLAG_FULLSCREEN bit set by setFullscreen and keeps the other window flags.
     */
    private void setNormalScreen() {
        final Activity activity = TUtils.scanForActivity(getContext());
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The value is treated as dp, not pixels: 20 at a density of 3 gives a 60 px right margin. The
     * left, top and bottom margins are set to 0, and the view must have MarginLayoutParams.
     */
    public void moveLeftByMargin(View view, int px) {

        int marginValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, getContext().getResources().getDisplayMetrics());
        // 获取 LayoutParams 对象
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // 设置右侧 margin 值
        params.setMargins(0, 0, marginValue, 0);
        // 应用新的 LayoutParams 到 View
        view.setLayoutParams(params);
    }

    /**
     * The activity's android.R.id.content view, which holds the player while it is fullscreen.
     */
    private ViewGroup getContentView() {
        return ((ViewGroup) (TUtils.scanForActivity(getContext()))
                .getWindow().getDecorView())
                .findViewById(android.R.id.content);
    }

    /**
     * Undoes zoom and pan on both views and clears the gesture state, so the next touch starts
     * from scale 1.
     */
    public void resetTextureView() {
        resetVideoTransform(textureView, mTopTransform);
        resetVideoTransform(textureView1, mBottomTransform);
        mGestureTarget = null;
        mScaleGestureActive = false;
        mScale = MIN_VIDEO_SCALE;
        mIsScale = false;
    }

    /**
     * Builds a new instance of the runtime class through its Context constructor, gives it this
     * view's id, sets it up in normal mode with the same media interface class and copies the play
     * status. Its gobakFullscreenTime is 0, so its setUp call is not skipped. A reflection failure
     * is only printed, and the parent is then left without a placeholder.
     */
    public void cloneAJzvd(ViewGroup vg) {
        try {
            // This local shadows the state field and holds mPlayStatus, not one of the STATE_
            // codes.
            int state = getPlayStatus();
            Constructor<ABSDCardVideoPlayer> constructor = (Constructor<ABSDCardVideoPlayer>) ABSDCardVideoPlayer.this.getClass().getConstructor(Context.class);
            ABSDCardVideoPlayer jzvdStd = constructor.newInstance(getContext());

            jzvdStd.setId(getId());
            vg.addView(jzvdStd);
            jzvdStd.setUp(0, mediaInterfaceClass);
            jzvdStd.setPlayStatus(state);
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

    public void setUp(String url, String title) {
        // Forwards to the class-taking overloads with SCREEN_NORMAL; only the screen and class
        // arguments reach setUp(int, Class).
        setUp(SCREEN_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        setUp(screen);
    }

    public void setUp(int screen) {
        // Defaults the media interface class to TMediaSystem.
        setUp(screen, TMediaSystem.class);
    }

    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        setUp(screen, mediaInterfaceClass);
    }

    public void setUp(int screen, Class mediaInterfaceClass) {
        // Guards against setup right after leaving fullscreen: with gobakFullscreenTime 10000 and
        // a call at 10150, the difference of 150 is under 200 and nothing changes, not even
        // screen.
        if (System.currentTimeMillis() - gobakFullscreenTime < 200) {
            return;
        }
        this.screen = screen;
        // onStateNormal runs before mediaInterfaceClass is assigned, so a state callback still
        // sees the previous class.
        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    public void setUp(int screen, Class mediaInterfaceClass, boolean isLoop) {
        if (System.currentTimeMillis() - gobakFullscreenTime < 200) {
            return;
        }
        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;

    }

    public void onStateNormal() {
        ABLogUtil.LOGI(TAG, "onStateNormal " + " [" + this.hashCode() + "] ", false);
        // The callback is notified before state is set, so it still sees the previous value of
        // state.
        if (mOnStateCallback != null) {
            mOnStateCallback.onStateChange("onStateNormal");
        }
        state = STATE_NORMAL;
    }



    @Override
    protected void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // Only logs the new configuration along with the play status; it neither relayouts nor
        // resets zoom.
        int state = getPlayStatus();
        ABLogUtil.LOGI("ConfigurationChanged", "ABSDCARDnewConfig=" + newConfig + "state=" + state, false);
    }

    private VideoTransformState getTransformState(TextureView textureView) {
        // Any view other than textureView1, including null, maps to the main view's state.
        return textureView == textureView1 ? mBottomTransform : mTopTransform;
    }

    /**
     * scale is the current zoom of one texture view; width and height are the pan bounds recorded
     * by updateVideoTransformBounds; initialized stays false until a nonzero size has been
     * measured.
     */
    private static final class VideoTransformState {
        float scale = MIN_VIDEO_SCALE;
        int width;
        int height;
        boolean initialized;
    }

    /**
     * Handles one-finger panning of mGestureTarget once it is zoomed in.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        private float mOldX;
        private float mOldY;

        @Override
        public boolean onDown(MotionEvent event) {
            mOldX = event == null ? 0 : event.getX();
            mOldY = event == null ? 0 : event.getY();
            // Returning true from onDown is what makes GestureDetector go on to deliver onScroll
            // for this gesture.
            return true;
        }

        /**
         * The distances are the previous position minus the current one, so they are subtracted
         * from the translation. With scale 2 and width 1000 the limit is 500; a translation of 450
         * with distanceX -100 becomes 550 and is clamped to 500. At scale 1 this returns false and
         * the picture does not move.
         */
        @Override
        public boolean onScroll(MotionEvent first, MotionEvent second, float distanceX, float distanceY) {
            TextureView targetView = mGestureTarget;
            if (targetView == null || first == null || second == null || mScaleGestureActive) {
                return false;
            }
            VideoTransformState transformState = getTransformState(targetView);
            updateVideoTransformBounds(targetView, transformState);
            if (!transformState.initialized || transformState.scale <= MIN_VIDEO_SCALE) {
                return false;
            }
            float nextTranslationX = targetView.getTranslationX() - distanceX;
            float nextTranslationY = targetView.getTranslationY() - distanceY;
            float offsetX = transformState.width * (transformState.scale - 1f) / 2f;
            float offsetY = transformState.height * (transformState.scale - 1f) / 2f;
            targetView.setTranslationX(Math.max(-offsetX, Math.min(offsetX, nextTranslationX)));
            targetView.setTranslationY(Math.max(-offsetY, Math.min(offsetY, nextTranslationY)));
            return true;
        }
    }

    /**
     * Handles pinch zoom of mGestureTarget and keeps its translation inside the bounds that match
     * the new scale.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mScaleGestureActive = true;
            if (mGestureTarget != null) {
                VideoTransformState transformState = getTransformState(mGestureTarget);
                updateVideoTransformBounds(mGestureTarget, transformState);
            }
            // Returning false when there is no target makes the detector ignore this pinch.
            return mGestureTarget != null;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            TextureView targetView = mGestureTarget;
            if (targetView == null) {
                return false;
            }
            VideoTransformState transformState = getTransformState(targetView);
            updateVideoTransformBounds(targetView, transformState);
            if (!transformState.initialized) {
                return false;
            }
            float currentScale = transformState.scale;
            float factor = detector.getScaleFactor();
            // Factors that are NaN, infinite or not positive are ignored, so the stored scale
            // never becomes invalid.
            if (Float.isNaN(factor) || Float.isInfinite(factor) || factor <= 0f) {
                return false;
            }
            float targetScale = currentScale * factor;
            // Results up to 1.01 snap to exactly 1, and the result is capped at 4. Example: 1.5 x
            // 0.67 = 1.005 snaps to 1, while 3.5 x 1.2 = 4.2 becomes 4.
            targetScale = Math.max(MIN_VIDEO_SCALE, Math.min(MAX_VIDEO_SCALE, targetScale <= 1.01f ? MIN_VIDEO_SCALE : targetScale));
            transformState.scale = targetScale;
            targetView.setScaleX(targetScale);
            targetView.setScaleY(targetScale);
            // Zooming out shrinks the pan limits, so the current translation is pulled back inside
            // them.
            clampVideoTranslation(targetView, transformState);
            mScale = transformState.scale;
            mIsScale = transformState.scale > MIN_VIDEO_SCALE;
            // At scale 1 the picture is centred again.
            if (!mIsScale) {
                targetView.setTranslationX(0f);
                targetView.setTranslationY(0f);
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (mGestureTarget != null) {
                VideoTransformState transformState = getTransformState(mGestureTarget);
                // Clamps once more when the pinch ends, using the final scale.
                clampVideoTranslation(mGestureTarget, transformState);
            }
            super.onScaleEnd(detector);
        }
    }

    public ABPlayerErrorView getABPlayerErrorView() {
        return mABPlayerErrorView;
    }

    public com.ixretro.core.widget.ABTextureView getABTextureView() {
        return mTextureView;
    }

    public ABLoadingTextureView getAbLoadingTextureView() {
        return abLoadingTextureView;
    }

    public ABLoadingTextureView getAbLoadingTextureView1() {
        return abLoadingTextureView1;
    }

    public ABPlayTimeLineView getAbPlayTimeLineView() {
        return abPlayTimeLineView;
    }

    public Button getBTSdcardVideoPlayTips() {
        return mBTSdcardVideoPlayTips;
    }

    public AppCompatImageView getBgImageView() {
        return bgImageView;
    }

    public ConstraintLayout getCLSdcardVideoPlayTips() {
        return mCLSdcardVideoPlayTips;
    }

    public ConstraintLayout getClView() {
        return clView;
    }

    public AppCompatImageView getCloseLiveAppCompatImageView() {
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

    public AppCompatImageView getIvFrameSwitch() {
        return ivFrameSwitch;
    }

    public TextView getLiveAppCompatImageView() {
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

    public TextureView getTextureView() {
        return textureView;
    }

    public TextureView getTextureView1() {
        return textureView1;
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

    public AppCompatImageView getmScreenStatus() {
        return mScreenStatus;
    }

    public AppCompatImageView getmVoice() {
        return mVoice;
    }

    public void setCanSeek(boolean isCanSeek) {
        this.isCanSeek = isCanSeek;
    }

    public void setFileDuration(int mFileDuration) {
        this.mFileDuration = mFileDuration;
    }

    /**
     * Nonzero makes every call that shows the panel also show mFullToolBar.
     */
    public void setFullStatus(int mFullStatus) {
        this.mFullStatus = mFullStatus;
    }

    public void setOnPictureSwitchListener(ABSDCardDoalVideoPlayer.onPictureSwitchListener onPictureSwitchListener) {
        mOnPictureSwitchListener = onPictureSwitchListener;
    }

    public void setOnStateCallback(Tvd.OnStateCallback onStateCallback) {
        mOnStateCallback = onStateCallback;
    }

    /**
     * Sets the state only; the play icon is updated the next time a screen change or play-state
     * method runs.
     */
    public void setPlayStatus(int mPlayStatus) {
        this.mPlayStatus = mPlayStatus;
    }

    /**
     * Only sets the field; gotoScreenFullscreen does the reparenting and window changes.
     */
    public void setScreenFullscreen() {
        this.screen = SCREEN_FULLSCREEN;
    }

    /**
     * Only sets the field; gotoScreenNormal does the reparenting and window changes.
     */
    public void setScreenNormal() {
        this.screen = SCREEN_NORMAL;
    }

    /**
     * Needed before the controls are used; see initClickListener.
     */
    public void setTFVideoPlayerListener(TFVideoPlayerListener TFVideoPlayerListener) {
        mTFVideoPlayerListener = TFVideoPlayerListener;
    }

    public interface onPictureSwitchListener {
        void onPictureSwitch(int state);
    }

    /**
     * 自定义轮廓
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }

        /**
         * The outline size comes from the view's global visible rectangle placed at 0,0, so a view
         * partly cut off by its parent gets a rounded rectangle the size of its visible part. The
         * radius is in pixels.
         */
        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            Rect selfRect = new Rect(0, 0,
                    rect.right - rect.left, rect.bottom - rect.top);
            outline.setRoundRect(selfRect, mRadius);
        }
    }

    /**
     * Callbacks into the host, which does the actual playback, seeking, muting and screen work;
     * this view only changes icons and visibility.
     */
    public interface TFVideoPlayerListener {


        void play();

        /**
         * Receives the seek bar progress, in seek bar units, at the moment the user pauses.
         */
        void stop(int progress);

        void setScreenStatus();

        /**
         * Called when the voice button is clicked; the host is expected to report the result back
         * through setVoiceResource.
         */
        void IsMute();

        /**
         * Called from touches on the video and from taps, outside fullscreen, on the secondary
         * window; the host decides which panel method to call.
         */
        void changeControllerPanel();

        /**
         * Called after the user releases the seek bar thumb, with the progress in seek bar units.
         */
        void seek(int progress);


        /**
         * Called after each screen change made by the full button or backNormal, once the view has
         * moved.
         */
        void full();

        void live();

        void stopVideo();

        void deleteEvent();
    }

    public interface OnStateCallback {
        void onStateChange(String state);
    }


}

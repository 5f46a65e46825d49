/*
 * Shows three live video streams, one per TextureView, inside a ConstraintLayout, and lays the
 * focus markers, zoom labels and window captions over them. Each TextureView's surface listener
 * wraps its SurfaceTexture in a Surface and passes it to the controller slot chosen from the
 * camera and picture counts in mDevConfigs. Call setPlayerControllerParams before
 * buildPlayerController or getPlayerController, because those fields build the controller. The
 * layout-switch methods apply a ConstraintSet to clView and set one-shot flags so every surface is
 * rebound on its next frame. Touch input goes to per-view gesture and scale detectors, chosen by
 * the TextureView touched last; these pan, zoom between 1x and 4x, and report taps as video
 * coordinates.
 */
package com.ixretro.abegal.main.widget.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Map;

/**
 * Custom view; all child views come from the layout that init() inflates. Surfaces, gestures and
 * callbacks all read the shared mutable fields below, and every handler runs on the UI thread.
 */
public class ABVideoThreePicturePlayerMax extends ConstraintLayout {
    private static final String TAG = ABVideoThreePicturePlayerMax.class.getCanonicalName();
    /**
     * Read from the ABShadowView styleable's proportion attribute in the constructor; 0 when the
     * attribute is absent.
     */
    private int mProportion = 0;
    private TextureView mTextureView;
    private TextureView mTextureView1;
    private TextureView mTextureView2;
    private ConstraintLayout clView, clView1, clTextureView, clTextureView1;
    private Group mGroup;
    private AppCompatImageView mSnapImage, ivFocusing, ivFocusing1;
    private TextView tvSmallWindow, tvSmallWindow1, tvImmobilizationWindow1, tvImmobilizationWindow2, tvZoomValue, tvZoomValue1, tvFocusing, tvFocusing1;
    private LinearLayout lin_top, lin_bottom, lin_left, lin_right;
    private ABPlayerController mPlayerController;
    /**
     * Frame value passed to setAvFrame each time the controller is built;
     * setPlayerControllerParams replaces the default.
     */
    private int mAvFrame = 67;
    private boolean isZoomDevice = false;//判断是否为云台设备
    /**
     * 0 or nonzero; sets how far down the focus markers may be dragged (full height, or a third or
     * half of it) and whether clView1 can be dragged at all.
     */
    private int pictureStatus = 0;//单双画面状态
    private OnDoubleClickListener onDoubleClickListener;
    private OnClickTextureView mOnClickTextureView;
    private onPictureSwitchListener mOnPictureSwitchListener;
    /**
     * Latest textures seen by the three surface listeners. The size-changed callbacks forward
     * sizes to the controller only after the matching field is non-null.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    /**
     * Unscaled sizes from the posted layout step in the constructor: the width, and a 16:9 height
     * from it. The pan and zoom code measures translation limits against them, e.g. a 1080x607
     * base at 2x allows 540 px horizontally and 303.5 px vertically.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    private int mTextureViewInitWidth1;
    private int mTextureViewInitHeight1;
    private int mTextureViewInitWidth2;
    private int mTextureViewInitHeight2;
    //缩放初始化比例
    private boolean mIsScale = false;
    /**
     * Zoom of mTextureView, kept in [1, 4] by PlayerScaleGestureListener. The mIsScale flag above
     * is shared with the second view: it is true while whichever view was scaled last is above 1x.
     */
    private float mScale = 1.0f;
    /**
     * Zoom of mTextureView1, changed by PlayerScaleGestureListener1 or by scaleTextureView; kept
     * in the same [1, 4] range.
     */
    private float mScale1 = 1.0f;
    /**
     * Index 0 detectors drive mTextureView and index 1 detectors drive mTextureView1. onTouchEvent
     * picks between them with clickTextureViewStatus.
     */
    private GestureDetector mGestureDetector, mGestureDetector1;
    private ScaleGestureDetector mScaleGestureDetector, mScaleGestureDetector1;
    /**
     * Identity and config used to build the controller and to answer camera and picture count
     * queries; all are filled by setPlayerControllerParams.
     */
    private String mInitStr;
    private int mDevType;
    private String mDid;
    private String mUserToken;
    private String mDeviceType;
    private Map<Integer, String> mDevConfigs;
    /**
     * Time of the last ACTION_DOWN in onTouchEvent; ACTION_UP compares against it to split a quick
     * release from a hold.
     */
    private long startClickTime;
    /**
     * Updated on every event reaching onTouchEvent, so the delayed tap runnable sees where the
     * finger is and how many pointers are down 600 ms after the press.
     */
    private float mLastTouchX;
    private int mLastPointerCount;

    /**
     * Bound to the constructing thread's looper. It carries the delayed tap callbacks and the
     * zoom-label hide; removeCallbacksAndMessages(null) in onTouchEvent cancels both kinds
     * together.
     */
    private Handler mHandler = new Handler();
    /**
     * Passed with mDevConfigs to every ABConfigConstant camera and picture count query.
     */
    private Integer customDevConfigId = 0;
    /**
     * One-shot flags, one per TextureView. setSurfaceStatus(true) sets them, and each is cleared
     * the first time its view's frame updates with a controller present.
     */
    private boolean setUpdateSurface = false;
    private boolean setUpdateSurface1 = false;
    private boolean setUpdateSurface2 = false;
    /**
     * Set by buildPlayerController. The posted sizing step in the constructor is skipped only if
     * the value is already 3 when that step runs.
     */
    private int pictureNumber = 1;
    /**
     * Used to inflate the layout and to clone ConstraintSets from layout resources.
     */
    Context mContext;
    /**
     * 1, 2 or 3 for whichever TextureView last got a touch; it stays until another view is
     * touched. onTouchEvent has gesture handling only for 1 and 2.
     */
    private int clickTextureViewStatus = 0;
    /**
     * 600 ms: both the delay before a single-finger press reports coordinates and the cut-off for
     * a quick release in onTouchEvent.
     */
    private long MAX_CLICK_DURATION = 600;
    /**
     * Set true by an ACTION_UP that comes within 600 ms of ACTION_DOWN and false by a later one;
     * the delayed tap runnable reports nothing while it is true.
     */
    private boolean isLongClick = false;
    /**
     * Set by either gesture listener's onDoubleTap. The next delayed tap runnable then skips its
     * callback and resets the flag to false.
     */
    private boolean isDoubleClick = false;

    /**
     * Zoom applied by the previous scaleTextureView call. Translation is clamped back only when
     * the new zoom is smaller than this.
     */
    private float preHandScale=1.0f;

    public ABVideoThreePicturePlayerMax(Context context) {
        this(context, null);
    }

    public ABVideoThreePicturePlayerMax(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    /**
     * Reads the styled attribute, builds the child views through init(), then defers the initial
     * sizing until the view has a measured width.
     */
    public ABVideoThreePicturePlayerMax(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray must be recycled once the value is read, so it is released straight after
        // getInt.
        TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
        mProportion = attr.getInt(R.styleable.ABShadowView_proportion, 0);
        attr.recycle();
        this.mContext = context;
        init();
        // Posted because getWidth() is 0 until layout. Example: width 1080 gives height 1080 * 9 /
        // 16 = 607 by integer division.
        post(() -> {
            if (pictureNumber != 3) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();
                layoutParams.width = getWidth();
                layoutParams.height = getWidth() * 9 / 16;
                // 0 is ConstraintLayout's PARENT_ID, so the first TextureView's top is pinned to
                // the parent's top.
                layoutParams.topToTop = 0;
                // All three base-size pairs take the first view's size, so the pan limits of the
                // second view use the same base as the first.
                mTextureViewInitWidth = layoutParams.width;
                mTextureViewInitHeight = layoutParams.height;
                mTextureViewInitWidth1 = layoutParams.width;
                mTextureViewInitHeight1 = layoutParams.height;
                mTextureViewInitWidth2 = layoutParams.width;
                mTextureViewInitHeight2 = layoutParams.height;
                mTextureView.setLayoutParams(layoutParams);
            }
        });

    }

    //分屏显示
    public void setPictureSplitScreen() {
        // Clones the constraints from a layout resource and applies only them to clView; the
        // existing child views are kept and only moved. The surface flags are then set so that
        // each stream rebinds to its surface on the next frame after the move.
        ConstraintSet cs = new ConstraintSet();
        cs.clone(mContext, R.layout.main_video_player_split_screen_max);
        cs.applyTo(clView);
        setSurfaceStatus(true);
    }

    //设备显示画面设置为2:2:2:2
    public void setPictureSplitScreenNew() {
        // Same flow as setPictureSplitScreen, with the alternate split-screen constraint layout.
        ConstraintSet cs = new ConstraintSet();
        cs.clone(mContext, R.layout.main_video_player_split_screen_new_max);
        cs.applyTo(clView);
        setSurfaceStatus(true);
    }

    //上下左右
    public void setPictureTopMiddleBottom() {
        // Restores the constraints of the layout init() inflates, then schedules surface
        // rebinding.
        ConstraintSet cs = new ConstraintSet();
        cs.clone(mContext, R.layout.main_video_player_top_middle_bottom_max);
        cs.applyTo(clView);
        setSurfaceStatus(true);
    }

    //上下左右显示画面设置为2:2:2:2
    public void setPictureTopMiddleBottomNew() {
        // Same flow, with the alternate top-middle-bottom constraint layout.
        ConstraintSet cs = new ConstraintSet();
        cs.clone(mContext, R.layout.main_video_player_top_middle_bottom_new_max);
        cs.applyTo(clView);
        setSurfaceStatus(true);
    }

    //画中画
    public void setPictureInPicture() {
        // Picture-in-picture arrangement; clView1 gets a white border and the inner view is inset,
        // so the small window stands out from the main picture.
        ConstraintSet cs = new ConstraintSet();
        cs.clone(mContext, R.layout.main_video_player_pictrue_in_pictrue_max);
        cs.applyTo(clView);
        clView1.setBackgroundResource(R.drawable.white_border);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTextureView1.getLayoutParams();
        // Margins in pixels (left 8, top 11, right 8, bottom 5) keep the video inside the border
        // drawable.
        layoutParams.setMargins(8, 11, 8, 5);
        mTextureView1.setLayoutParams(layoutParams);
        setSurfaceStatus(true);
    }

    //设备显示画面设置为3：3
    public void setPictureTopBottom() {
        // Two-stack arrangement. It removes the border and margins that setPictureInPicture adds,
        // so switching back from picture-in-picture leaves no inset.
        ConstraintSet cs = new ConstraintSet();
        cs.clone(mContext, R.layout.main_video_player_top_bottom_max);
        cs.applyTo(clView);
        clView1.setBackgroundResource(0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTextureView1.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        mTextureView1.setLayoutParams(layoutParams);
        setSurfaceStatus(true);
    }

    private void init() {
        // Inflated with this as parent and attached, so the starting constraints match
        // setPictureTopMiddleBottom without applying a ConstraintSet.
        View view = View.inflate(mContext, R.layout.main_video_player_top_middle_bottom_max, this);
        mSnapImage = view.findViewById(R.id.iv_snap_image);
        clView = view.findViewById(R.id.cl_view);
        clView1 = view.findViewById(R.id.cl_view1);
        clTextureView = view.findViewById(R.id.cl_texture_view);
        clTextureView1 = view.findViewById(R.id.cl_texture_view1);
        mGroup = view.findViewById(R.id.g_holder_img);
        tvZoomValue = view.findViewById(R.id.tv_zoom_value);
        tvZoomValue1 = view.findViewById(R.id.tv_zoom_value1);
        ivFocusing = view.findViewById(R.id.iv_focusing);
        ivFocusing1 = view.findViewById(R.id.iv_focusing1);
        tvFocusing = view.findViewById(R.id.tv_focusing);
        tvFocusing1 = view.findViewById(R.id.tv_focusing1);
        tvImmobilizationWindow1 = view.findViewById(R.id.tv_immobilization_window);
        tvImmobilizationWindow2 = view.findViewById(R.id.tv_immobilization_window1);
        tvSmallWindow = view.findViewById(R.id.tv_small_window);
        tvSmallWindow1 = view.findViewById(R.id.tv_small_window1);
        mTextureView = view.findViewById(R.id.abtv_main_video_player);
        mTextureView1 = view.findViewById(R.id.abtv_main_video_player1);
        mTextureView2 = view.findViewById(R.id.abtv_main_video_player2);
        lin_top = view.findViewById(R.id.lin_top);
        lin_bottom = view.findViewById(R.id.lin_bottom);
        lin_right = view.findViewById(R.id.lin_right);
        lin_left = view.findViewById(R.id.lin_left);
        // bringToFront moves each view to the end of its own parent's child list, so the captions
        // and edge bars draw over the video. Calls made later end up on top.
        tvImmobilizationWindow1.bringToFront();
        tvImmobilizationWindow2.bringToFront();
        tvSmallWindow.bringToFront();
        tvSmallWindow1.bringToFront();
        lin_top.bringToFront();
        lin_bottom.bringToFront();
        lin_right.bringToFront();
        lin_left.bringToFront();
        // Rounded corners with a 16 px radius, from the outline provider plus clipToOutline on
        // each TextureView.
        mTextureView.setOutlineProvider(new ABVideoThreePicturePlayerMax.TextureVideoViewOutlineProvider(16));
        mTextureView.setClipToOutline(true);
        mTextureView1.setOutlineProvider(new ABVideoThreePicturePlayerMax.TextureVideoViewOutlineProvider(16));
        mTextureView1.setClipToOutline(true);
        mTextureView2.setOutlineProvider(new ABVideoThreePicturePlayerMax.TextureVideoViewOutlineProvider(16));
        mTextureView2.setClipToOutline(true);
        // Binds the first TextureView to the controller's primary slot. If no controller exists
        // yet, the texture is only stored; setJNISurface* or a flagged frame update binds it
        // later.
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
                if (mPlayerController != null) {
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface(surface1);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, final int width, final int height) {
                // Only after a texture has been seen and a controller exists; the size is
                // forwarded as the callback gives it.
                if (mSurfaceTexture != null && mPlayerController != null) {
                    int w = width;
                    int h = height;
                    if (mTextureView.getWidth() > 0) {
                        w = mTextureView.getWidth();
                    }

                    if (mTextureView.getHeight() > 0) {
                        h = mTextureView.getHeight();
                    }

                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize width===" + width + " height===" + height, false);
                    mPlayerController.changeSurfaceSize(width, height);
                }

            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // The flag is cleared before rebinding, so only the first frame after
                // setSurfaceStatus(true) creates a new Surface; later frames just store the
                // texture.
                if (setUpdateSurface && mPlayerController != null) {
                    setUpdateSurface = false;
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureUpdated 0000000", false);
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface(surface1);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }
        });
        // Second TextureView; its slot is bound only when the config reports more than one camera.
        mTextureView1.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                // With mDevConfigs null or a single camera, the texture is stored but never handed
                // to the controller.
                if (mPlayerController != null && mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) > 1) {
                    ABLogUtil.LOGE(TAG, "onSurfaceTextureAvailable1 ", false, false);
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface1(surface1);
                }
                mSurfaceTexture1 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, final int width, final int height) {
                if (mSurfaceTexture1 != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize1 width===" + width + " height===" + height, false);
                    mPlayerController.changeSurfaceSize1(width, height);
                }

            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // Same camera-count guard as onSurfaceTextureAvailable, so layout switches on
                // single-camera configs do not rebind slot 1.
                if (setUpdateSurface1 && mPlayerController != null && mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) > 1) {
                    setUpdateSurface1 = false;
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureUpdated 11111111", false);
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface1(surface1);
                }
                mSurfaceTexture1 = surface;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }
        });
        mTextureView2.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable2 ", false);
                // The third view is bound when there are more than two cameras, or exactly two
                // cameras with more than two pictures.
                if (mPlayerController != null && mDevConfigs != null &&
                        (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) > 2 ||
                                (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) > 2))) {
                    Surface surface1 = new Surface(surface);
                    ABLogUtil.LOGI(TAG, "setSurface step -3", false);

                    // Slot choice: exactly 3 cameras uses setSurface3; any other qualifying config
                    // (2 cameras with 3+ pictures, or 4+ cameras) uses setSurface2.
                    if (mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3) {
                        mPlayerController.setSurface3(surface1);
                    } else {
                        mPlayerController.setSurface2(surface1);
                    }
                }
                mSurfaceTexture2 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, final int width, final int height) {
                if (mSurfaceTexture2 != null && mPlayerController != null) {
                    int w = width;
                    int h = height;
                    if (mTextureView2.getWidth() > 0) {
                        w = mTextureView2.getWidth();
                    }

                    if (mTextureView2.getHeight() > 0) {
                        h = mTextureView2.getHeight();
                    }
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize2 width===" + width + " height===" + height, false);
                    // Picks the same slot as onSurfaceTextureAvailable, so the size change reaches
                    // the surface that the view is bound to.
                    if (mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3) {
                        mPlayerController.changeSurfaceSize3(width, height);
                    } else {
                        mPlayerController.changeSurfaceSize2(width, height);
                    }
                }

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Clearing the field stops size forwarding for this view until a new texture
                // arrives through available or updated.
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // Same slot rules as onSurfaceTextureAvailable; the flag is cleared only when the
                // whole condition holds.
                if (setUpdateSurface2 && mPlayerController != null && mDevConfigs != null &&
                        (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) > 2 ||
                                (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) > 2))) {
                    setUpdateSurface2 = false;
                    Surface surface1 = new Surface(surface);
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureUpdated 2222222", false);
                    if (mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3) {
                        mPlayerController.setSurface3(surface1);
                    } else {
                        mPlayerController.setSurface2(surface1);
                    }
                }

                mSurfaceTexture2 = surface;
            }
        });
        // Drag handler for the first focus marker. Moves follow the raw screen delta; on release,
        // the marker's centre is reported as a video coordinate.
        ivFocusing.setOnTouchListener(new OnTouchListener() {
            private int startX;
            private int startY;
            private long startClickTime;
            private final static int MAX_CLICK_DURATION = 150;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        // Raw coordinates are used because the marker moves under the finger,
                        // which would skew view-relative positions.
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int movX = (int) event.getRawX();
                        int movY = (int) event.getRawY();
                        // The delta since the last event is added to the current bounds, and
                        // startX/startY are reset after each move, so the error does not build up.
                        int disX = movX - startX;
                        int disY = movY - startY;
                        int l = ivFocusing.getLeft() + disX;
                        int t = ivFocusing.getTop() + disY;
                        int r = l + ivFocusing.getWidth();
                        int b = t + ivFocusing.getHeight();


                        // Clamps to the left, top and right edges of this layout. Example: a 60 px
                        // marker at left 10 dragged by -30 gives l = -20, which clamps to l = 0, r
                        // = 60.
                        if (l <= 0) {
                            l = 0;
                            r = ivFocusing.getWidth();
                        }

                        if (t <= 0) {
                            t = 0;
                            b = ivFocusing.getHeight();
                        }

                        if (r >= getWidth()) {
                            r = getWidth();
                            l = getWidth() - ivFocusing.getWidth();
                        }
                        // The bottom limit depends on config. For 3 cameras, or 2 cameras with 3
                        // pictures, it is the full height when pictureStatus is 0 and a third
                        // otherwise, e.g. height 900 gives a limit of 300. For 2 cameras with
                        // another picture count it is half. Other configs have no bottom clamp.
                        if (mDevConfigs != null && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 ||
                                (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 3))) {
                            if (b >= (pictureStatus == 0 ? getHeight() : getHeight() / 3)) {
                                b = pictureStatus == 0 ? getHeight() : getHeight() / 3;
                                t = (pictureStatus == 0 ? getHeight() : getHeight() / 3) - ivFocusing.getHeight();
                            }
                        } else {
                            if (mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) != 3) {
                                if (b >= (pictureStatus == 0 ? getHeight() : getHeight() / 2)) {
                                    b = pictureStatus == 0 ? getHeight() : getHeight() / 2;
                                    t = (pictureStatus == 0 ? getHeight() : getHeight() / 2) - ivFocusing.getHeight();
                                }
                            }
                        }

                        // The position is set through layout(), not through layout params, so it
                        // holds only until the parent lays its children out again.
                        ivFocusing.layout(l, t, r, b);
                        startX = movX;
                        startY = movY;
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + l + "top=" + t + "right=" + r + "bottom=" + b + "X=" + startX + "Y=" + startY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Marker centre in this layout's coordinates; getX includes any
                        // translation.
                        float x1 = (int) ivFocusing.getX() + ivFocusing.getWidth() / 2f;
                        float y1 = (int) ivFocusing.getY() + ivFocusing.getHeight() / 2f;
// 获取VideoView的实时宽高
                        int textureViewWidth1 = mTextureView.getWidth();
                        int textureViewHeight1 = mTextureView.getHeight();
// 原始分辨率宽高
                        int videoWidth1 = mPlayerController.getVideoWidth();
                        int videoHeight1 = mPlayerController.getVideoHeight();
                        // A reported width of exactly 1920 is divided by 3 (to 640), and a height
                        // of exactly 1080 likewise (to 360); any other size is used as reported.
                        if (videoWidth1 == 1920) {
                            videoWidth1 = mPlayerController.getVideoWidth() / 3;
                        }
                        if (videoHeight1 == 1080) {
                            videoHeight1 = mPlayerController.getVideoHeight() / 3;
                        }

                        // 按对焦框中心在画面中的位置换算为视频坐标
                        float pictureInPictureWidth1 = videoWidth1 / (textureViewWidth1 / x1);
                        float pictureInPictureHeight1 = videoHeight1 / (textureViewHeight1 / y1);

                        // Reports isClick = true with the converted coordinates; nothing is sent
                        // when no listener is set.
                        if (mOnClickTextureView != null) {
                            mOnClickTextureView.onClickTextureCallBack((int) pictureInPictureWidth1, (int) pictureInPictureHeight1, true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + pictureInPictureWidth1 + "  height===" + pictureInPictureHeight1, false);
                        }
                        break;
                }
                return true;
            }
        });

        // Drag handler for the second focus marker; it works like the first, but maps against
        // mTextureView2.
        ivFocusing1.setOnTouchListener(new OnTouchListener() {
            private int startX;
            private int startY;
            private long startClickTime;
            private final static int MAX_CLICK_DURATION = 150;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int movX = (int) event.getRawX();
                        int movY = (int) event.getRawY();
                        int disX = movX - startX;
                        int disY = movY - startY;
                        int l = ivFocusing1.getLeft() + disX;
                        int t = ivFocusing1.getTop() + disY;
                        int r = l + ivFocusing1.getWidth();
                        int b = t + ivFocusing1.getHeight();


                        if (l <= 0) {
                            l = 0;
                            r = ivFocusing1.getWidth();
                        }

                        if (t <= 0) {
                            t = 0;
                            b = ivFocusing1.getHeight();
                        }

                        if (r >= getWidth()) {
                            r = getWidth();
                            l = getWidth() - ivFocusing1.getWidth();
                        }

                        // Unlike the first marker, this bottom limit ignores the config: always
                        // the full height when pictureStatus is 0, otherwise a third of it.
                        if (b >= (pictureStatus == 0 ? getHeight() : getHeight() / 3)) {
                            b = pictureStatus == 0 ? getHeight() : getHeight() / 3;
                            t = (pictureStatus == 0 ? getHeight() : getHeight() / 3) - ivFocusing1.getHeight();
                        }

                        ivFocusing1.layout(l, t, r, b);
                        startX = movX;
                        startY = movY;
                        ABLogUtil.LOGI(TAG, "mTextureView2 left=" + l + "top=" + t + "right=" + r + "bottom=" + b + "X=" + startX + "Y=" + startY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        float x1 = (int) ivFocusing1.getX() + ivFocusing1.getWidth() / 2f;
                        float y1 = (int) ivFocusing1.getY() + ivFocusing1.getHeight() / 2f;
// 获取VideoView的实时宽高
                        int textureViewWidth1 = mTextureView2.getWidth();
                        int textureViewHeight1 = mTextureView2.getHeight();
// 原始分辨率宽高
                        int videoWidth1 = mPlayerController.getVideoWidth();
                        int videoHeight1 = mPlayerController.getVideoHeight();
                        if (videoWidth1 == 1920) {
                            videoWidth1 = mPlayerController.getVideoWidth() / 3;
                        }
                        if (videoHeight1 == 1080) {
                            videoHeight1 = mPlayerController.getVideoHeight() / 3;
                        }

                        // 按对焦框中心在画面中的位置换算为视频坐标
                        float pictureInPictureWidth1 = videoWidth1 / (textureViewWidth1 / x1);
                        float pictureInPictureHeight1 = videoHeight1 / (textureViewHeight1 / y1);

                        if (mOnClickTextureView != null) {
                            mOnClickTextureView.onClickTextureCallBack((int) pictureInPictureWidth1, (int) pictureInPictureHeight1, true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + pictureInPictureWidth1 + "  height===" + pictureInPictureHeight1, false);
                        }
                        break;
                }
                return true;
            }
        });

        // The two labels toggle which marker is active: tapping the first hides marker one and its
        // label and shows marker two with its label.
        tvFocusing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFocusingVisibility(false);
                setFocusing1Visibility(true);
            }
        });

        // Reverse toggle: shows marker one (its label only on qualifying configs, per
        // setFocusingVisibility) and hides marker two.
        tvFocusing1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFocusingVisibility(true);
                setFocusing1Visibility(false);
            }
        });

        // Lets clView1 be dragged and tapped, but only with pictureStatus 0 and two cameras whose
        // picture count is not 3. Otherwise it returns false, leaving the touch unconsumed.
        clView1.setOnTouchListener(new OnTouchListener() {
            private int startX;
            private int startY;
            private long startClickTime;
            private final static int MAX_CLICK_DURATION = 150;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (pictureStatus == 0 && mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) != 3) {
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            startX = (int) event.getRawX();
                            startY = (int) event.getRawY();
                            break;

                        case MotionEvent.ACTION_MOVE:
                            int movX = (int) event.getRawX();
                            int movY = (int) event.getRawY();
                            int disX = movX - startX;
                            int disY = movY - startY;
                            int l = clView1.getLeft() + disX;
                            int t = clView1.getTop() + disY;
                            int r = l + clView1.getWidth();
                            int b = t + clView1.getHeight();


                            // Clamped to all four edges of this layout, so the small window cannot
                            // leave the player.
                            if (l <= 0) {
                                l = 0;
                                r = clView1.getWidth();
                            }

                            if (t <= 0) {
                                t = 0;
                                b = clView1.getHeight();
                            }

                            if (r >= getWidth()) {
                                r = getWidth();
                                l = getWidth() - clView1.getWidth();
                            }

                            if (b >= getHeight()) {
                                b = getHeight();
                                t = getHeight() - clView1.getHeight();
                            }

                            // As with the markers, this layout() position lasts only until the
                            // parent lays its children out again.
                            clView1.layout(l, t, r, b);
                            startX = movX;
                            startY = movY;
                            ABLogUtil.LOGI(TAG, "mTextureView1 left=" + l + "top=" + t + "right=" + r + "bottom=" + b + "X=" + startX + "Y=" + startY, false);
                            break;
                        case MotionEvent.ACTION_UP:
                            // 获取点击时间
                            long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                            if (clickDuration < MAX_CLICK_DURATION) {
                                // Toggles the controller's picture switch between 0 and 1 and
                                // tells the listener the new value. Any other switch value is left
                                // as it is, though the multiple-picture status is still set to 1.
                                int mPictureSwitch = mPlayerController.getPictureSwitch();
                                mPlayerController.setMultiplePictureStatus(1);
                                if (mPictureSwitch == 0) {
                                    mPlayerController.setPictureSwitch(1);
                                    if (mOnPictureSwitchListener != null) {
                                        mOnPictureSwitchListener.onPictureSwitch(1);
                                    }

                                } else if (mPictureSwitch == 1) {
                                    mPlayerController.setPictureSwitch(0);
                                    if (mOnPictureSwitchListener != null) {
                                        mOnPictureSwitchListener.onPictureSwitch(0);
                                    }

                                }

                            }
                            break;
                    }
                    return true;
                }
                return false;
            }
        });

        // Detectors use the application context from Utils rather than the view's context; their
        // listeners act on this view's fields.
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        mGestureDetector1 = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener1());
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
        mScaleGestureDetector1 = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener1());
        mTextureView1.setClipToOutline(true);
        // Each TextureView listener only records which view was touched and returns false, so this
        // listener does not consume the event.
        mTextureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 1;
                return false;
            }
        });
        mTextureView1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 2;
                return false;
            }
        });
        mTextureView2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 3;
                return false;
            }
        });

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Recorded before any branching, so the delayed tap runnable compares against the latest
        // event.
        mLastTouchX = event.getX();
        mLastPointerCount = event.getPointerCount();

        // Any release while a zoom label shows hides both labels after 3 s; a quick release in the
        // tap branch hides them at once and cancels this hide.
        if (event.getAction() == MotionEvent.ACTION_UP && (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvZoomValue.setVisibility(GONE);
                    tvZoomValue1.setVisibility(GONE);
                }
            }, 3000);
        }

        // Two pointers go to the scale detector of the last-touched view; view 3 (status 3) gets
        // no pinch handling.
        if (event.getPointerCount() == 2) {
            if (clickTextureViewStatus == 1) {
                mScaleGestureDetector.onTouchEvent(event);
            } else if (clickTextureViewStatus == 2) {
                mScaleGestureDetector1.onTouchEvent(event);
            }
            return super.onTouchEvent(event);
        } else if (event.getPointerCount() == 1) {
            if (clickTextureViewStatus == 1) {
                // A consumed single-finger gesture (a pan while zoomed) stops the parent from
                // intercepting, so the pan does not also scroll an outer container.
                if (mGestureDetector.onTouchEvent(event)) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                } else {
                    int pictureVisibility = mPlayerController.getPictureSwitch();
                    // 4 is View.INVISIBLE, so a GONE clView1 still passes. Tap handling runs only
                    // while the picture switch is 0.
                    if (clView1.getVisibility() != 4 && pictureVisibility == 0) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                isLongClick = false;
                                startClickTime = Calendar.getInstance().getTimeInMillis();
                                // Coordinates are truncated to whole pixels before conversion.
                                float x = (int) event.getX();
                                float y = (int) event.getY();
// 获取VideoView的实时宽高
                                int textureViewWidth = mTextureView.getWidth();
                                int textureViewHeight = mTextureView.getHeight();
// 原始分辨率宽高
                                int sourceWidth = mPlayerController.getVideoWidth();
                                int sourceHeight = mPlayerController.getVideoHeight();
                                // Same 1920/1080 divide-by-3 rule and proportional mapping as the
                                // focus markers. Example: x = 270 in a 1080 px view with video
                                // width 640 gives 160.
                                if (sourceWidth == 1920) {
                                    sourceWidth = mPlayerController.getVideoWidth() / 3;
                                }
                                if (sourceHeight == 1080) {
                                    sourceHeight = mPlayerController.getVideoHeight() / 3;
                                }

                                // 按点击位置在画面中的比例换算为视频坐标
                                float videoWidth = sourceWidth / (textureViewWidth / x);
                                float videoHeight = sourceHeight / (textureViewHeight / y);

                                ABLogUtil.LOGI(TAG, "ABVideoThreePicturePlayer  videoWidth===" + videoWidth + "  videoHeight===" + videoHeight, false);
                                // The coordinates are reported only if, 600 ms after the press, no
                                // quick release has cleared this runnable, one pointer is down,
                                // the finger has moved under 14 px horizontally, and no double tap
                                // happened.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isLongClick && mLastPointerCount == 1 && getSumDifferences(x, mLastTouchX) < 14.0f && !isDoubleClick) {
                                            if (mOnClickTextureView != null) {
                                                ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + videoWidth + "  height===" + videoHeight, false);
                                                mOnClickTextureView.onClickTextureCallBack((int) videoWidth, (int) videoHeight, true);
                                            }
                                        } else {
                                            isDoubleClick = false;
                                        }

                                    }
                                }, MAX_CLICK_DURATION);
                                break;

                            case MotionEvent.ACTION_UP:
                                // 获取点击时间
                                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;

                                // A release after 600 ms does nothing more: the delayed runnable
                                // has already sent the coordinates or skipped them.
                                if (clickDuration > MAX_CLICK_DURATION) {
                                    isLongClick = false;
                                    // 长按事件的处理
                                } else {
                                    // 点击事件的处理
                                    isLongClick = true;
                                    if (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE) {
                                        tvZoomValue.setVisibility(GONE);
                                        tvZoomValue1.setVisibility(GONE);
                                    }
                                    mHandler.removeCallbacksAndMessages(null);
                                    if (mOnClickTextureView != null) {
                                        mOnClickTextureView.onClickTextureCallBack(0, 0, false);
                                    }
                                }
                                break;
                        }
                        // Returning true keeps the tap branch's events from reaching the
                        // scroll-intercept logic below.
                        return true;
                    }
                }
            } else if (clickTextureViewStatus == 2) {
                if (mGestureDetector1.onTouchEvent(event)) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            }
        }

        // While zoomed, the parent may not intercept, so pans and pinches stay with this view.
        if (mIsScale) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);

        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Reuses a controller already registered under mDid by reinitialising it and registering it
     * again. Otherwise it constructs a new one, which is not registered here. Both paths then
     * apply mAvFrame.
     */
    public void buildPlayerController(int pictureNumber) {
        this.pictureNumber = pictureNumber;
        ABLogUtil.LOGI(TAG, "buildPlayerController 111 did : " + mDid
                + " , mPlayerController : " + mPlayerController, false);
        // mDid must already be set by setPlayerControllerParams; the lookup and constructor both
        // use the current field values.
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        ABLogUtil.LOGI(TAG, "buildPlayerController 222 did : " + mDid
                + " , mPlayerController : " + mPlayerController, false);
        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        } else {
            mPlayerController.ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        }
        mPlayerController.setAvFrame(mAvFrame);
    }

    /**
     * Builds the controller lazily with the last pictureNumber, so callers never see null unless
     * building fails.
     */
    public ABPlayerController getPlayerController() {
        if (mPlayerController == null) {
            ABLogUtil.LOGI(TAG, " get playerController is null", false);
            buildPlayerController(pictureNumber);
        }
        return mPlayerController;
    }

    //判断是否是多目设备

    public void setFocusingVisibility(boolean isVisibility) {
        // On qualifying configs (3 cameras, or 2 cameras with 3 pictures) both the switch label
        // and the marker are shown; on others only the marker. Hiding always hides both.
        if (isVisibility) {
            if (mDevConfigs != null && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 3))) {
                tvFocusing.setVisibility(VISIBLE);
                tvFocusing.bringToFront();
            }
            ivFocusing.setVisibility(VISIBLE);

        } else {
            tvFocusing.setVisibility(GONE);
            ivFocusing.setVisibility(GONE);
        }
    }

    public void setFocusing1Visibility(boolean isVisibility) {
        if (isVisibility) {
            tvFocusing1.setVisibility(VISIBLE);
            ivFocusing1.setVisibility(VISIBLE);
            tvFocusing1.bringToFront();
        } else {
            tvFocusing1.setVisibility(GONE);
            ivFocusing1.setVisibility(GONE);
        }
    }

    /**
     * No-op until a controller exists.
     */
    public void setRegionStatus(int regionStatus) {
        if (mPlayerController != null) {
            mPlayerController.setIsRegion(regionStatus);
        }
    }

    /**
     * Binds mTextureView1's texture to the controller's primary slot. If the texture is missing
     * and isSleep is set, the calling thread sleeps 1.5 s and tries once more; if it is still
     * missing, nothing is bound.
     */
    public void setJNISurface(boolean isSleep) {
        if (mPlayerController != null) {
            SurfaceTexture surfaceTexture = getTextureView1().getSurfaceTexture();
            if (surfaceTexture == null && isSleep) {
                try {
                    Thread.sleep(1500);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                surfaceTexture = getTextureView1().getSurfaceTexture();
            }
            if (surfaceTexture != null) {
                Surface surface = new Surface(surfaceTexture);
                mPlayerController.setSurface(surface);
            }
        }
    }

    /**
     * Binds the first two views to slots 0 and 1 together. With isSleep set it retries once after
     * 500 ms; if either texture is still missing, neither is bound.
     */
    public void setJNISurface1(boolean isSleep) {
        ABLogUtil.LOGI(TAG, "setSurface step -2", false);
        if (mPlayerController != null) {
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            SurfaceTexture surfaceTexture1 = getTextureView1().getSurfaceTexture();
            if ((surfaceTexture == null || surfaceTexture1 == null) && isSleep) {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                surfaceTexture = getTextureView().getSurfaceTexture();
                surfaceTexture1 = getTextureView1().getSurfaceTexture();
            }
            ABLogUtil.LOGI(TAG, "setSurface step -1 isSleep" + isSleep, false);
            if (surfaceTexture != null && surfaceTexture1 != null) {
                ABLogUtil.LOGI(TAG, "setSurface step 0", false);
                Surface surface = new Surface(surfaceTexture);
                Surface surface1 = new Surface(surfaceTexture1);
                mPlayerController.setSurface(surface);
                mPlayerController.setSurface1(surface1);
            }
        }
    }

    /**
     * Binds all three views, the third to slot 2; all three textures must exist after at most one
     * 500 ms retry.
     */
    public void setJNISurface2(boolean isSleep) {
        ABLogUtil.LOGI(TAG, "setSurface step -2", false);
        if (mPlayerController != null) {
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            SurfaceTexture surfaceTexture1 = getTextureView1().getSurfaceTexture();
            SurfaceTexture surfaceTexture2 = getTextureView2().getSurfaceTexture();
            if (surfaceTexture == null || surfaceTexture1 == null || surfaceTexture2 == null) {
                if (isSleep) {
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    surfaceTexture = getTextureView().getSurfaceTexture();
                    surfaceTexture1 = getTextureView1().getSurfaceTexture();
                    surfaceTexture2 = getTextureView2().getSurfaceTexture();
                }
            }
            ABLogUtil.LOGI(TAG, "setSurface step -1", false);

            if (surfaceTexture != null && surfaceTexture1 != null && surfaceTexture2 != null) {
                ABLogUtil.LOGI(TAG, "setSurface step 0", false);
                Surface surface = new Surface(surfaceTexture);
                Surface surface1 = new Surface(surfaceTexture1);
                Surface surface2 = new Surface(surfaceTexture2);
                mPlayerController.setSurface(surface);
                mPlayerController.setSurface1(surface1);
                mPlayerController.setSurface2(surface2);
            }
        }
    }

    /**
     * Same as setJNISurface2, but the third view goes to slot 3, matching the listener's choice
     * when the config reports exactly 3 cameras.
     */
    public void setJNISurface3(boolean isSleep) {
        ABLogUtil.LOGI(TAG, "setSurface step -2", false);
        if (mPlayerController != null) {
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            SurfaceTexture surfaceTexture1 = getTextureView1().getSurfaceTexture();
            SurfaceTexture surfaceTexture2 = getTextureView2().getSurfaceTexture();
            if (surfaceTexture == null || surfaceTexture1 == null || surfaceTexture2 == null) {
                if (isSleep) {
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    surfaceTexture = getTextureView().getSurfaceTexture();
                    surfaceTexture1 = getTextureView1().getSurfaceTexture();
                    surfaceTexture2 = getTextureView2().getSurfaceTexture();
                }

            }
            ABLogUtil.LOGI(TAG, "setSurface step -1", false);

            if (surfaceTexture != null && surfaceTexture1 != null && surfaceTexture2 != null) {
                ABLogUtil.LOGI(TAG, "setSurface step 0", false);
                Surface surface = new Surface(surfaceTexture);
                Surface surface1 = new Surface(surfaceTexture1);
                Surface surface2 = new Surface(surfaceTexture2);
                mPlayerController.setSurface(surface);
                mPlayerController.setSurface1(surface1);
                mPlayerController.setSurface3(surface2);
            }
        }
    }


    /**
     * Fails fast with an error Observable when no live stream is running or mTextureView1 has no
     * bitmap.
     */
    public Observable<String> saveLastSnap(String path, String fileName) {
        if (mPlayerController == null || !mPlayerController.isLiveStart()) {
            return Observable.error(new Throwable("player snapVideoImage status error"));
        }
        Bitmap bitmap = mTextureView1.getBitmap();
        if (bitmap == null) {
            return Observable.error(new Throwable("mTextureView bitmap Is null"));
        }
        ABLogUtil.LOGI(TAG, "bitmap width====" + bitmap.getWidth(), false);
        // For configs with 2 or more cameras, the extra views are saved at once on the calling
        // thread with "_double" and "_three" suffixes. This happens even if nobody subscribes, and
        // the third only when the picture count is 3 or more.
        if (mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) >= 2) {
            Bitmap bitmap1 = mTextureView.getBitmap();
            if (bitmap1 != null) {
                ABFileUtil.saveDoubleVideoLastSnap(bitmap1, "_double", path);
            }
            if (ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) >= 3) {
                Bitmap bitmap2 = mTextureView2.getBitmap();
                if (bitmap2 != null) {
                    ABFileUtil.saveDoubleVideoLastSnap(bitmap2, "_three", path);
                }
            }
        }
        // The main snapshot is written on the io scheduler only when subscribed. Subscribers get
        // one path through onNext or an error; the emitter is not completed here.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String videoLastSnapPath = ABFileUtil.saveVideoLastSnap(bitmap, path);
            if (videoLastSnapPath == null) {
                emitter.onError(new Throwable("snapVideoImage failed"));
            } else {
                emitter.onNext(videoLastSnapPath);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 设置当前画面
     *
     * @param pictureStatus
     */
    public void setPictureStatus(int pictureStatus) {
        // Read by the focus marker drag limits and by the clView1 drag guard; takes effect on the
        // next touch.
        this.pictureStatus = pictureStatus;
    }

    /**
     * 设置是否缩放
     *
     * @param cameraStatus
     */
    public void setIsZoom(boolean cameraStatus) {
        // When true, pinches on the second view are swallowed without changing its zoom.
        isZoomDevice = cameraStatus;
    }


    /**
     * Sets the second view's zoom directly, with the same [1, 4] clamp and the shared mIsScale
     * update as the pinch path; the zoom label is not shown or changed.
     */
    public void scaleTextureView(float scale) {
        mScale1 = scale;
        ABLogUtil.LOGI(TAG, "set onScale1 init====scalex====" + mScale1, false);
        //缩小不能小于初始化大小
        if (mScale1 <= 1.0f) {
            mScale1 = 1.0f;
            mIsScale = false;
        } else {
            mIsScale = true;
        }

        if (mScale1 >= 4.0f) {// 放大不要超过4倍
            mScale1 = 4.0f;
        }
        mTextureView1.setScaleX(mScale1);
        mTextureView1.setScaleY(mScale1);
        //控制画面居中显示

        float translatX = mTextureView1.getTranslationX();
        float translatY = mTextureView1.getTranslationY();
        float sca = mScale1;
        int screenWidth = (int) (mTextureViewInitWidth1 * sca);
        int screenHeight = (int) (mTextureViewInitHeight1 * sca);
        //scale == 1 画面居中
        //translatX <=(screenWidth-TextureViewInitWidth)/2 画面必需在屏幕内部
        // translatY <=(screenHeight-TextureViewInitHeight)/2 && translatY >=-(screenHeight-TextureViewInitHeight)/2  画面必需在屏幕内部
        if (mScale1 == 1.0f) {
            if (translatX != 0.0f) {
                mTextureView1.setTranslationX(0.0f);
            }
            if (translatY != 0.0f) {
                mTextureView1.setTranslationY(0.0f);
            }
        } else {
            // Translation is pulled back only when zooming out. Example: base width 1080 at 2x
            // gives a 540 px limit, so a translation of -700 becomes -540 with its sign kept.
            if (preHandScale > mScale1) {
                if (Math.abs(translatX) > (screenWidth - mTextureViewInitWidth1) / 2.0f) {
                    mTextureView1.setTranslationX(Math.copySign((screenWidth - mTextureViewInitWidth1) / 2.0f, translatX));
                }

                if (translatY > (screenHeight - mTextureViewInitHeight1) / 2.0f) {
                    mTextureView1.setTranslationY((screenHeight - mTextureViewInitHeight1) / 2.0f);
                }
                if (translatY < -((screenHeight - mTextureViewInitHeight1) / 2.0f)) {
                    mTextureView1.setTranslationY(-((screenHeight - mTextureViewInitHeight1) / 2.0f));
                }
            }
        }
        preHandScale = mScale1;

    }


    /**
     * Absolute difference of the two values, e.g. (3, 17) gives 14, which is just outside the tap
     * threshold of under 14 px.
     */
    private float getSumDifferences(float x, float x1) {
        if (x > x1) {
            return x - x1;
        } else if (x1 > x) {
            return x1 - x;
        } else {
            return 0.F;
        }
    }

    /**
     * 设置各画面在下一次刷新时重新绑定Surface
     *
     * @param isEnable
     */
    private void setSurfaceStatus(boolean isEnable) {
        // All three flags are set together, so each view rebinds independently on its own next
        // frame.
        setUpdateSurface = isEnable;
        setUpdateSurface1 = isEnable;
        setUpdateSurface2 = isEnable;
    }

    public interface OnDoubleClickListener {
        void onDoubleClickCallBack();
    }

    /**
     * The gesture listeners call this listener on every double tap without a null check, so it
     * must be set before a double tap reaches a TextureView.
     */
    public void setDoubleClickListener(OnDoubleClickListener listener) {
        onDoubleClickListener = listener;
    }

    /**
     * Gets video-space coordinates with isClick true for taps and marker releases, and (0, 0,
     * false) for quick releases.
     */
    public interface OnClickTextureView {
        void onClickTextureCallBack(int mWidth, int mHeight, boolean isClick);
    }

    public void setOnClickTextureViewListener(OnClickTextureView listener) {
        mOnClickTextureView = listener;
    }

    /**
     * Gets the new picture switch value, 0 or 1, after a tap on clView1.
     */
    public interface onPictureSwitchListener {
        void onPictureSwitch(int pictureSwitch);
    }

    public void setOnPictureSwitchListener(onPictureSwitchListener listener) {
        mOnPictureSwitchListener = listener;
    }

    /**
     * 监听点击手势
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Last finger position seen during this drag; onDown resets it to 0. A value of 0 means
         * unset, so a drag starting exactly at x = 0 re-reads e1's position.
         */
        private float mOldX = 0.0F, mOldY = 0.0F;

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0.0f;
            mOldY = 0.0f;
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            isDoubleClick = true;
            // Setting isDoubleClick makes the pending single-tap runnable skip its report.
            onDoubleClickListener.onDoubleClickCallBack();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Multi-finger scrolls are left to the scale detector.
            if (e1 == null || e2 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            }
            float translatX = mTextureView.getTranslationX();
            float translatY = mTextureView.getTranslationY();
            float sca = mScale;
            int screenWidth = (int) (mTextureViewInitWidth * sca);
            int screenHeight = (int) (mTextureViewInitHeight * sca);
            // Panning is allowed while zoomed, or when the TextureView's height differs from this
            // layout's, e.g. a 16:9 view inside a taller layout.
            if (mIsScale || getHeight() != mTextureView.getHeight()) {
                //手指首次按下时处理
                if (mOldX == 0.0f) {
                    mOldX = e1.getX();
                }
                if (mOldY == 0.0f) {
                    mOldY = e1.getY();
                }
                //获取当前手指所在位置
                float x = e2.getX();
                float y = e2.getY();
                //与手指首次按下位置 相减
                float disX = mOldX - x;
                float disY = mOldY - y;
                // At 1x a move is applied only when the result is exactly 0, so the picture stays
                // centred.
                if (mScale == 1.0f) {
                    if (translatX - disX == 0.0f) {
                        mTextureView.setTranslationX(mTextureView.getTranslationX() - disX);
                    }
                    if (mTextureViewInitHeight != mTextureViewInitHeight) {
                        //大于最小范围画面且小于最大范围时，移动
                        if ((translatY - disY >= (screenHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - mTextureViewInitHeight)) && (translatY - disY <= 0.0f)) {
                            mTextureView.setTranslationY(mTextureView.getTranslationY() - disY);
                        }
                    } else {
                        if (translatY - disY == 0.0f) {
                            mTextureView.setTranslationY(mTextureView.getTranslationY() - disY);
                        }
                    }
                } else {
                    //大于最小范围画面且小于最大范围时，移动
                    if (Math.abs(translatX - disX) <= (screenWidth - mTextureViewInitWidth) / 2f) {
                        mTextureView.setTranslationX(mTextureView.getTranslationX() - disX);
                    }

                    if ((translatY - disY >= -((screenHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - mTextureViewInitHeight))) && (translatY - disY <= (screenHeight - mTextureViewInitHeight) / 2f)) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - disY);
                    }
                }
                // Each step is measured from the previous event, not from the first touch.
                mOldX = x;
                mOldY = y;
            } else {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            return true;
        }
    }

    /**
     * 监听点击手势
     */
    public class PlayerGestureListener1 extends GestureDetector.SimpleOnGestureListener {

        /**
         * Pan and double-tap handling for mTextureView1; it mirrors PlayerGestureListener, using
         * mScale1 and the second pair of base sizes.
         */
        private float mOldX = 0.0F, mOldY = 0.0F;

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0.0f;
            mOldY = 0.0f;
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            isDoubleClick = true;
            onDoubleClickListener.onDoubleClickCallBack();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            }
            float translatX = mTextureView1.getTranslationX();
            float translatY = mTextureView1.getTranslationY();
            int screenWidth = (int) (mTextureViewInitWidth1 * mScale1);
            int screenHeight = (int) (mTextureViewInitHeight1 * mScale1);

            // The shared mIsScale flag also enables this branch, but at 1x the exact-zero checks
            // below still keep the view centred.
            if (mIsScale || getHeight() != mTextureView1.getHeight()) {
                //手指首次按下时处理
                if (mOldX == 0.0f) {
                    mOldX = e1.getX();
                }
                if (mOldY == 0.0f) {
                    mOldY = e1.getY();
                }
                //获取当前手指所在位置
                float x = e2.getX();
                float y = e2.getY();
                //与手指首次按下位置 相减
                float disX = mOldX - x;
                float disY = mOldY - y;
                if (mScale1 == 1.0f) {
                    if (translatX - disX == 0.0f) {
                        mTextureView1.setTranslationX(mTextureView1.getTranslationX() - disX);
                    }
                    if (mTextureViewInitHeight1 != mTextureViewInitHeight1) {
                        //大于最小范围画面且小于最大范围时，移动
                        if ((translatY - disY >= (screenHeight - mTextureViewInitHeight1) / 2.0f - (mTextureViewInitHeight1 - mTextureViewInitHeight1)) && (translatY - disY <= 0.0f)) {
                            mTextureView1.setTranslationY(mTextureView1.getTranslationY() - disY);
                        }
                    } else {
                        if (translatY - disY == 0.0f) {
                            mTextureView1.setTranslationY(mTextureView1.getTranslationY() - disY);
                        }
                    }
                } else {
                    //大于最小范围画面且小于最大范围时，移动
                    if (Math.abs(translatX - disX) <= (screenWidth - mTextureViewInitWidth1) / 2f) {
                        mTextureView1.setTranslationX(mTextureView1.getTranslationX() - disX);
                    }

                    if ((translatY - disY >= -((screenHeight - mTextureViewInitHeight1) / 2f + (mTextureViewInitHeight1 - mTextureViewInitHeight1))) && (translatY - disY <= (screenHeight - mTextureViewInitHeight1) / 2f)) {
                        mTextureView1.setTranslationY(mTextureView1.getTranslationY() - disY);
                    }
                }
                mOldX = x;
                mOldY = y;
            } else {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            return true;
        }
    }

    /**
     * 监听放大手势
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Zoom at the previous scale event of the current pinch; onScaleBegin resets it to 1.
         */
        private float preScale = 1.0f;


        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Per-event factors multiply together, e.g. 1.0 * 1.25 * 1.2 = 1.5, before the [1, 4]
            // clamp.
            mScale *= detector.getScaleFactor();
            ABLogUtil.LOGI(TAG, "set onScale init====scalex====" + mScale, false);
            //缩小不能小于初始化大小
            if (mScale <= 1.0f) {
                mScale = 1.0f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }

            if (mScale >= 4.0f) {// 放大不要超过4倍
                mScale = 4.0f;
            }

            tvZoomValue.setVisibility(View.VISIBLE);
            // Label rounded to one decimal: 1.537 gives round(15.37) = 15, shown as "1.5X".
            tvZoomValue.setText(Math.round(10 * mScale) / 10f + "X");

            mTextureView.setScaleX(mScale);
            mTextureView.setScaleY(mScale);
            //控制画面居中显示

            float translatX = mTextureView.getTranslationX();
            float translatY = mTextureView.getTranslationY();
            float sca = mScale;
            int screenWidth = (int) (mTextureViewInitWidth * sca);
            int screenHeight = (int) (mTextureViewInitHeight * sca);
            //scale == 1 画面居中
            //translatX <=(screenWidth-TextureViewInitWidth)/2 画面必需在屏幕内部
            // translatY <=(screenHeight-TextureViewInitHeight)/2 && translatY >=-(screenHeight-TextureViewInitHeight)/2  画面必需在屏幕内部
            if (mScale == 1.0f) {
                if (translatX != 0.0f) {
                    mTextureView.setTranslationX(0.0f);
                }
                if (translatY != 0.0f) {
                    mTextureView.setTranslationY(0.0f);
                }
            } else {
                // Translation is pulled back only while shrinking. Because preScale restarts at 1,
                // the first event of a pinch from 3x to 2.8x skips this check.
                if (preScale > mScale) {
                    if (Math.abs(translatX) > (screenWidth - mTextureViewInitWidth) / 2.0f) {
                        mTextureView.setTranslationX(Math.copySign((screenWidth - mTextureViewInitWidth) / 2.0f, translatX));
                    }

                    if (translatY > (screenHeight - mTextureViewInitHeight) / 2.0f) {
                        mTextureView.setTranslationY((screenHeight - mTextureViewInitHeight) / 2.0f);
                    }
                    if (translatY < -((screenHeight - mTextureViewInitHeight) / 2.0f)) {
                        mTextureView.setTranslationY(-((screenHeight - mTextureViewInitHeight) / 2.0f));
                    }
                }
            }
            preScale = mScale;

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            ABLogUtil.LOGI(TAG, "set onScale init====begin", false);
            preScale = 1.0f;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            ABLogUtil.LOGI(TAG, "set onScale init====end", false);
            super.onScaleEnd(detector);
        }
    }

    /**
     * 监听放大手势
     */
    public class PlayerScaleGestureListener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Pinch zoom for mTextureView1; it mirrors PlayerScaleGestureListener, except that
         * isZoomDevice turns it off.
         */
        private float preScale = 1.0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning true without changing the scale keeps the detector's gesture going while
            // the second view stays at its zoom.
            if (isZoomDevice) {//判断是否为云台设备
                return true;
            }
            mScale1 *= detector.getScaleFactor();
            ABLogUtil.LOGI(TAG, "set onScale1 init====scalex====" + mScale1, false);
            //缩小不能小于初始化大小
            if (mScale1 <= 1.0f) {
                mScale1 = 1.0f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }

            if (mScale1 >= 4.0f) {// 放大不要超过4倍
                mScale1 = 4.0f;
            }

            tvZoomValue1.setVisibility(View.VISIBLE);
            tvZoomValue1.setText(Math.round(10 * mScale1) / 10f + "X");

            mTextureView1.setScaleX(mScale1);
            mTextureView1.setScaleY(mScale1);
            //控制画面居中显示

            float translatX = mTextureView1.getTranslationX();
            float translatY = mTextureView1.getTranslationY();
            float sca = mScale1;
            int screenWidth = (int) (mTextureViewInitWidth1 * sca);
            int screenHeight = (int) (mTextureViewInitHeight1 * sca);
            //scale == 1 画面居中
            //translatX <=(screenWidth-TextureViewInitWidth)/2 画面必需在屏幕内部
            // translatY <=(screenHeight-TextureViewInitHeight)/2 && translatY >=-(screenHeight-TextureViewInitHeight)/2  画面必需在屏幕内部
            if (mScale1 == 1.0f) {
                if (translatX != 0.0f) {
                    mTextureView1.setTranslationX(0.0f);
                }
                if (translatY != 0.0f) {
                    mTextureView1.setTranslationY(0.0f);
                }
            } else {
                if (preScale > mScale1) {
                    if (Math.abs(translatX) > (screenWidth - mTextureViewInitWidth1) / 2.0f) {
                        mTextureView1.setTranslationX(Math.copySign((screenWidth - mTextureViewInitWidth1) / 2.0f, translatX));
                    }

                    if (translatY > (screenHeight - mTextureViewInitHeight1) / 2.0f) {
                        mTextureView1.setTranslationY((screenHeight - mTextureViewInitHeight1) / 2.0f);
                    }
                    if (translatY < -((screenHeight - mTextureViewInitHeight1) / 2.0f)) {
                        mTextureView1.setTranslationY(-((screenHeight - mTextureViewInitHeight1) / 2.0f));
                    }
                }
            }
            preScale = mScale1;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            preScale = 1.0f;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    //圆角
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        /**
         * Corner radius in pixels; init() passes 16.
         */
        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            // The outline's size comes from the on-screen visible rectangle, placed at the view's
            // own origin, so a partly hidden view is clipped to the size of its visible part.
            view.getGlobalVisibleRect(rect);
            outline.setRoundRect(new Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top), mRadius);
        }
    }

    public int getPictureStatus() {
        return pictureStatus;
    }

    public ConstraintLayout getClTextureView() {
        return clTextureView;
    }

    public ConstraintLayout getClTextureView1() {
        return clTextureView1;
    }

    public Group getGroup() {
        return mGroup;
    }

    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public TextView getTvFocusing() {
        return tvFocusing;
    }

    public TextView getTvFocusing1() {
        return tvFocusing1;
    }

    public AppCompatImageView getIvFocusing1() {
        return ivFocusing1;
    }

    public AppCompatImageView getIvFocusing() {
        return ivFocusing;
    }

    public ConstraintLayout getClView() {
        return clView;
    }

    public ConstraintLayout getClView1() {
        return clView1;
    }

    /**
     * Always returns 0, whatever radius the outline provider uses.
     */
    public float getRadius() {
        return 0f;
    }

    public TextureView getTextureView1() {
        return mTextureView1;
    }

    /**
     * Caption accessors: getTextView and getTextView1 return the two small-window labels, and
     * getTextView2 and getTextView3 the two fixed-window labels.
     */
    public TextView getTextView() {
        return tvSmallWindow;
    }

    public TextView getTextView1() {
        return tvSmallWindow1;
    }

    public TextView getTextView2() {
        return tvImmobilizationWindow1;
    }

    public TextView getTextView3() {
        return tvImmobilizationWindow2;
    }

    public TextureView getTextureView2() {
        return mTextureView2;
    }

    public LinearLayout getLinTop() {
        return lin_top;
    }

    public LinearLayout getLinBottom() {
        return lin_bottom;
    }

    public LinearLayout getLinLeft() {
        return lin_left;
    }

    public LinearLayout getLinRight() {
        return lin_right;
    }

    /**
     * Only stores values; no controller is rebuilt here. The config map and id are read live, so a
     * change takes effect at the next surface or touch callback that queries them.
     */
    public void setPlayerControllerParams(int devType, String did, String token, String initStr, int avFrame, String devicetype, Map<Integer, String> configs, Integer customconfig) {
        this.mInitStr = initStr;
        this.mDevType = devType;
        this.mDid = did;
        this.mAvFrame = avFrame;
        this.mUserToken = token;
        this.mDeviceType = devicetype;
        this.mDevConfigs = configs;
        this.customDevConfigId = customconfig;
    }
}
